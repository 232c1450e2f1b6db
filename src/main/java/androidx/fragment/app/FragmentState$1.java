/*
 * Builds Parcelable objects for many unrelated types through one Parcelable.Creator, choosing the
 * type from the integer given at construction and kept in $r8$classId. createFromParcel and
 * newArray both switch on that integer: ids 0 through 28 each map to one type, and every other
 * value falls to the BeginSignInRequest$PasskeysRequestOptions branch in both methods. Ids 0 to 10
 * pass the whole Parcel to the target type's own Parcel constructor. Ids 11 and up read a bounded
 * object instead. They get an end position from Grpc.validateObjectHeader, read tagged fields in a
 * loop keyed on the low 16 bits of each header int, and check the final position before calling
 * the constructor.
 */
package androidx.fragment.app;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.core.widget.NestedScrollView$SavedState;
import androidx.recyclerview.widget.LinearLayoutManager$SavedState;
import androidx.recyclerview.widget.StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem;
import androidx.recyclerview.widget.StaggeredGridLayoutManager$SavedState;
import androidx.startup.StartupException;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInRequest$GoogleIdTokenRequestOptions;
import com.google.android.gms.auth.api.identity.BeginSignInRequest$PasskeyJsonRequestOptions;
import com.google.android.gms.auth.api.identity.BeginSignInRequest$PasskeysRequestOptions;
import com.google.android.gms.auth.api.identity.BeginSignInRequest$PasswordRequestOptions;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import io.grpc.Grpc;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The only state is the final id, so an instance never changes after construction. Because the raw
 * Parcelable.Creator type is implemented, both methods return Object or Object[], and callers must
 * cast to the type the id selects.
 */
public final class FragmentState$1 implements Parcelable.Creator {

    // Selects which Parcelable type this creator builds.
    public final int $r8$classId;

    /**
     * No range check is made here. Any int is accepted, and an id outside 0 to 28, such as 29 or
     * -1, later behaves like the default branch and yields
     * BeginSignInRequest$PasskeysRequestOptions.
     */
    public FragmentState$1(int classId) {
        this.$r8$classId = classId;
    }

    /**
     * Reads one object starting at the parcel's current position. The type comes from $r8$classId,
     * not from anything stored in the parcel, so the code that wrote the bytes and this creator
     * must agree on the id or the fields will be misread.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object result;
        switch (this.$r8$classId) {
            // For ids 0 to 10, all parsing is left to the constructor of the type being built,
            // including how far the read position moves.
            case 0:
                result = new FragmentState(parcel);
                break;
            case 1:
                result = new ActivityResult(parcel);
                break;
            case 2:
                result = new IntentSenderRequest(parcel);
                break;
            case 3:
                result = new NestedScrollView$SavedState(parcel);
                break;
            case 4:
                result = new BackStackState(parcel);
                break;
            case 5:
                result = new FragmentManager$LaunchedFragmentInfo(parcel);
                break;
            case 6:
                result = new FragmentManagerState(parcel);
                break;
            case 7:
                result = new LinearLayoutManager$SavedState(parcel);
                break;
            case 8:
                result = new StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem(parcel);
                break;
            case 9:
                result = new StaggeredGridLayoutManager$SavedState(parcel);
                break;
            case 10:
                result = new ParcelImpl(parcel);
                break;
            case 11: {
                // end is the parcel position where this object's fields stop, as returned by
                // validateObjectHeader. The field loop uses it as its upper bound, and the check
                // after the loop compares against it.
                int end = Grpc.validateObjectHeader(parcel);
                // Tracks which field ids were present in the parcel.
                HashSet set = new HashSet<>();
                // A field that never appears keeps its default here: 0 for the two ints and null
                // for the list and the nested zzs.
                int int1 = 0;
                ArrayList list2 = null;
                int int3 = 0;
                zzs zzs4 = null;

                // The loop stops as soon as the position reaches end. If end equals the start
                // position, the loop body never runs, and zzo is built with an empty set and all
                // defaults.
                while (parcel.dataPosition() < end) {
                    // Each field begins with one int header. Casting it to char keeps only the low
                    // 16 bits as the field id, so a header of 0x00080002 is handled as field 2.
                    // The full header is still passed to the read helper.
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            int1 = Grpc.readInt(header, parcel);
                            // The id is boxed into the set. If the same id arrives twice, the
                            // later value overwrites the earlier one and the set still holds the
                            // id once.
                            set.add(1);
                            break;
                        case 2:
                            // Field 2 becomes a typed list whose elements are built by
                            // zzu.CREATOR.
                            list2 = Grpc.createTypedList(parcel, header, zzu.CREATOR);
                            set.add(2);
                            break;
                        case 3:
                            int3 = Grpc.readInt(header, parcel);
                            set.add(3);
                            break;
                        case 4:
                            zzs4 = (zzs) Grpc.createParcelable(parcel, header, zzs.CREATOR);
                            set.add(4);
                            break;
                        default:
                            // An id with no case here, such as 5 for this object, goes to
                            // Grpc.skipUnknownField with its header and is not stored in any
                            // local.
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                // The loop exits only once dataPosition() is at or past end, so a mismatch here
                // means the last field read ran past end. For example, end 120 with a final
                // position of 124 throws StartupException before any zzo is built.
                if (parcel.dataPosition() != end) {
                    throw new StartupException("Overread allowed size end=" + end, parcel);
                }
                // The constructor receives the set of ids seen along with the values. It can
                // therefore tell a field that was absent from one that was written as 0 or null.
                result = new zzo(set, int1, list2, int3, zzs4);
                break;
            }
            case 12: {
                // Unlike ids 11, 13 and 14, this object records no set of present ids. Its end
                // check goes through Grpc.ensureAtEnd rather than an inline comparison.
                int end = Grpc.validateObjectHeader(parcel);
                int int1 = 0;
                ArrayList list2 = null;
                ArrayList list3 = null;
                ArrayList list4 = null;
                ArrayList list5 = null;
                ArrayList list6 = null;

                // Same loop shape as above: read a header, dispatch on its low 16 bits, and repeat
                // until the position reaches end.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            int1 = Grpc.readInt(header, parcel);
                            break;
                        case 2:
                            // Fields 2 to 6 are each read as a list of strings, and each local
                            // stays null unless its id appears.
                            list2 = Grpc.createStringList(header, parcel);
                            break;
                        case 3:
                            list3 = Grpc.createStringList(header, parcel);
                            break;
                        case 4:
                            list4 = Grpc.createStringList(header, parcel);
                            break;
                        case 5:
                            list5 = Grpc.createStringList(header, parcel);
                            break;
                        case 6:
                            list6 = Grpc.createStringList(header, parcel);
                            break;
                        default:
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                // This runs after the loop so it sees the final position. If it throws, no zzs is
                // constructed and the exception propagates out of createFromParcel.
                Grpc.ensureAtEnd(end, parcel);
                // The arguments follow field ids 1 to 6 in order.
                result = new zzs(int1, list2, list3, list4, list5, list6);
                break;
            }
            case 13: {
                int end = Grpc.validateObjectHeader(parcel);
                // Same presence-tracking pattern as id 11, here over five fields.
                HashSet set = new HashSet<>();
                int int1 = 0;
                zzw zzw2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The dispatch again uses the header's low 16 bits, so ids above 65535 cannot
                    // be expressed in this scheme.
                    switch ((char) header) {
                        case 1:
                            int1 = Grpc.readInt(header, parcel);
                            set.add(1);
                            break;
                        case 2:
                            // Field 2 is a nested zzw object parsed by zzw.CREATOR.
                            zzw2 = (zzw) Grpc.createParcelable(parcel, header, zzw.CREATOR);
                            set.add(2);
                            break;
                        case 3:
                            // Ids 3, 4 and 5 are strings and stay null when omitted.
                            string3 = Grpc.createString(header, parcel);
                            set.add(3);
                            break;
                        case 4:
                            string4 = Grpc.createString(header, parcel);
                            set.add(4);
                            break;
                        case 5:
                            string5 = Grpc.createString(header, parcel);
                            set.add(5);
                            break;
                        default:
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                // Same overread check as id 11: the loop only leaves with a position at or past
                // end, so inequality means a field overran end.
                if (parcel.dataPosition() != end) {
                    throw new StartupException("Overread allowed size end=" + end, parcel);
                }
                // As with zzo, the presence set goes in first, followed by the values in id order
                // 1 to 5.
                result = new zzu(set, int1, zzw2, string3, string4, string5);
                break;
            }
            case 14: {
                int end = Grpc.validateObjectHeader(parcel);
                // Presence is tracked for each of the six fields, so zzw gets both the values and
                // the ids that were actually written.
                HashSet set = new HashSet<>();
                int int1 = 0;
                String string2 = null;
                int int3 = 0;
                byte[] bytes4 = null;
                PendingIntent pendingIntent5 = null;
                DeviceMetaData metaData6 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            int1 = Grpc.readInt(header, parcel);
                            set.add(1);
                            break;
                        case 2:
                            string2 = Grpc.createString(header, parcel);
                            set.add(2);
                            break;
                        case 3:
                            int3 = Grpc.readInt(header, parcel);
                            set.add(3);
                            break;
                        case 4:
                            // Field 4 is read as a raw byte array and is null when absent.
                            bytes4 = Grpc.createByteArray(header, parcel);
                            set.add(4);
                            break;
                        case 5:
                            // Fields 5 and 6 are nested parcelables, each built by the CREATOR of
                            // its own type.
                            pendingIntent5 = (PendingIntent) Grpc.createParcelable(parcel, header, PendingIntent.CREATOR);
                            set.add(5);
                            break;
                        case 6:
                            metaData6 = (DeviceMetaData) Grpc.createParcelable(parcel, header, DeviceMetaData.CREATOR);
                            set.add(6);
                            break;
                        default:
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                // An overrun past end throws StartupException, with the parcel passed along with
                // the message.
                if (parcel.dataPosition() != end) {
                    throw new StartupException("Overread allowed size end=" + end, parcel);
                }
                // The arguments follow ids 1 to 6, after the presence set.
                result = new zzw(set, int1, string2, int3, bytes4, pendingIntent5, metaData6);
                break;
            }
            case 15: {
                int end = Grpc.validateObjectHeader(parcel);
                int int1 = 0;
                boolean bool2 = false;
                // When their fields are absent, long3 defaults to 0L and both booleans to false.
                long long3 = 0L;
                boolean bool4 = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            int1 = Grpc.readInt(header, parcel);
                            break;
                        case 2:
                            bool2 = Grpc.readBoolean(header, parcel);
                            break;
                        case 3:
                            // Field 3 is the only long read by any branch in this method.
                            long3 = Grpc.readLong(header, parcel);
                            break;
                        case 4:
                            bool4 = Grpc.readBoolean(header, parcel);
                            break;
                        default:
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                // The bounds check runs before the constructor, so a DeviceMetaData is built only
                // from a fully consumed object.
                Grpc.ensureAtEnd(end, parcel);
                result = new DeviceMetaData(int1, bool2, long3, bool4);
                break;
            }
            case 16: {
                int end = Grpc.validateObjectHeader(parcel);
                String string1 = null;
                String string2 = null;
                Uri uri3 = null;
                ArrayList list4 = null;
                String string5 = null;
                String string6 = null;
                // No locals exist for ids 7 and 8. Headers with those ids reach the default branch
                // and are skipped, so only ids 1 to 6, 9 and 10 feed the Credential constructor.
                String string9 = null;
                String string10 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            string1 = Grpc.createString(header, parcel);
                            break;
                        case 2:
                            string2 = Grpc.createString(header, parcel);
                            break;
                        case 3:
                            // Field 3 is a Uri parsed with Uri.CREATOR.
                            uri3 = (Uri) Grpc.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            // Field 4 is a typed list whose elements are built by IdToken.CREATOR.
                            list4 = Grpc.createTypedList(parcel, header, IdToken.CREATOR);
                            break;
                        case 5:
                            string5 = Grpc.createString(header, parcel);
                            break;
                        case 6:
                            string6 = Grpc.createString(header, parcel);
                            break;
                        case 9:
                            string9 = Grpc.createString(header, parcel);
                            break;
                        case 10:
                            string10 = Grpc.createString(header, parcel);
                            break;
                        default:
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                Grpc.ensureAtEnd(end, parcel);
                // The arguments follow field ids 1 to 6, then 9 and 10.
                result = new Credential(string1, string2, uri3, list4, string5, string6, string9, string10);
                break;
            }
            case 17: {
                int end = Grpc.validateObjectHeader(parcel);
                boolean bool1 = false;
                boolean bool2 = false;
                boolean bool3 = false;
                int int4 = 0;
                // version is filled from field id 1000, well outside the run of ids 1 to 4 used by
                // the other fields. It stays 0 if that field is missing.
                int version = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            bool1 = Grpc.readBoolean(header, parcel);
                            break;
                        case 2:
                            bool2 = Grpc.readBoolean(header, parcel);
                            break;
                        case 3:
                            bool3 = Grpc.readBoolean(header, parcel);
                            break;
                        case 4:
                            int4 = Grpc.readInt(header, parcel);
                            break;
                        // Id 1000 is matched like any other case, because (char) of its header
                        // keeps the value 1000 intact.
                        case 1000:
                            version = Grpc.readInt(header, parcel);
                            break;
                        default:
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                Grpc.ensureAtEnd(end, parcel);
                // The constructor takes version first and int4 second, then the three booleans in
                // id order, so argument order differs from read order. Swapping version and int4
                // would still compile but would store field 4's value in field 1000's slot.
                result = new CredentialPickerConfig(version, int4, bool1, bool2, bool3);
                break;
            }
            case 18: {
                int end = Grpc.validateObjectHeader(parcel);
                boolean bool1 = false;
                String[] strings2 = null;
                CredentialPickerConfig config3 = null;
                CredentialPickerConfig config4 = null;
                boolean bool5 = false;
                String string6 = null;
                String string7 = null;
                boolean bool8 = false;
                // Nine fields are collected here: ids 1 to 8 plus the version at id 1000.
                int version = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            bool1 = Grpc.readBoolean(header, parcel);
                            break;
                        case 2:
                            // createStringArray yields a String[], not the ArrayList that
                            // createStringList gives in other branches.
                            strings2 = Grpc.createStringArray(header, parcel);
                            break;
                        case 3:
                            // Ids 3 and 4 each hold a separate nested CredentialPickerConfig, and
                            // either one may be null when omitted.
                            config3 = (CredentialPickerConfig) Grpc.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                            break;
                        case 4:
                            config4 = (CredentialPickerConfig) Grpc.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                            break;
                        case 5:
                            bool5 = Grpc.readBoolean(header, parcel);
                            break;
                        case 6:
                            string6 = Grpc.createString(header, parcel);
                            break;
                        case 7:
                            string7 = Grpc.createString(header, parcel);
                            break;
                        case 8:
                            bool8 = Grpc.readBoolean(header, parcel);
                            break;
                        case 1000:
                            version = Grpc.readInt(header, parcel);
                            break;
                        default:
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                Grpc.ensureAtEnd(end, parcel);
                // version again leads the argument list, although it is read from id 1000. The
                // remaining arguments follow ids 1 to 8.
                result = new CredentialRequest(version, bool1, strings2, config3, config4, bool5, string6, string7, bool8);
                break;
            }
            case 19: {
                int end = Grpc.validateObjectHeader(parcel);
                // Here the nested CredentialPickerConfig is field 1, not field 3 or 4 as in the id
                // 18 object.
                CredentialPickerConfig config1 = null;
                boolean bool2 = false;
                boolean bool3 = false;
                String[] strings4 = null;
                boolean bool5 = false;
                String string6 = null;
                String string7 = null;
                int version = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            config1 = (CredentialPickerConfig) Grpc.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                            break;
                        case 2:
                            bool2 = Grpc.readBoolean(header, parcel);
                            break;
                        case 3:
                            bool3 = Grpc.readBoolean(header, parcel);
                            break;
                        case 4:
                            // Field 4 is read as a String[] array.
                            strings4 = Grpc.createStringArray(header, parcel);
                            break;
                        case 5:
                            bool5 = Grpc.readBoolean(header, parcel);
                            break;
                        case 6:
                            string6 = Grpc.createString(header, parcel);
                            break;
                        case 7:
                            string7 = Grpc.createString(header, parcel);
                            break;
                        case 1000:
                            version = Grpc.readInt(header, parcel);
                            break;
                        default:
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                Grpc.ensureAtEnd(end, parcel);
                // As with the other objects that carry id 1000, version is placed first and the
                // rest follow ids 1 to 7.
                result = new HintRequest(version, config1, bool2, bool3, strings4, bool5, string6, string7);
                break;
            }
            case 20: {
                int end = Grpc.validateObjectHeader(parcel);
                // A two-field object. A parcel holding only id 2 yields an IdToken whose first
                // argument is null.
                String string1 = null;
                String string2 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            string1 = Grpc.createString(header, parcel);
                            break;
                        case 2:
                            string2 = Grpc.createString(header, parcel);
                            break;
                        default:
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                Grpc.ensureAtEnd(end, parcel);
                // Arguments follow ids 1 and 2.
                result = new IdToken(string1, string2);
                break;
            }
            case 21: {
                int end = Grpc.validateObjectHeader(parcel);
                ArrayList list1 = null;
                String string2 = null;
                boolean bool3 = false;
                boolean bool4 = false;
                Account account5 = null;
                String string6 = null;
                String string7 = null;
                boolean bool8 = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Field 1 is a typed list built with Scope.CREATOR.
                            list1 = Grpc.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 2:
                            string2 = Grpc.createString(header, parcel);
                            break;
                        case 3:
                            bool3 = Grpc.readBoolean(header, parcel);
                            break;
                        case 4:
                            bool4 = Grpc.readBoolean(header, parcel);
                            break;
                        case 5:
                            // Field 5 is an android.accounts.Account parsed with Account.CREATOR.
                            account5 = (Account) Grpc.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 6:
                            string6 = Grpc.createString(header, parcel);
                            break;
                        case 7:
                            string7 = Grpc.createString(header, parcel);
                            break;
                        case 8:
                            bool8 = Grpc.readBoolean(header, parcel);
                            break;
                        default:
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                Grpc.ensureAtEnd(end, parcel);
                // The arguments follow ids 1 to 8 in order.
                result = new AuthorizationRequest(list1, string2, bool3, bool4, account5, string6, string7, bool8);
                break;
            }
            case 22: {
                int end = Grpc.validateObjectHeader(parcel);
                String string1 = null;
                String string2 = null;
                String string3 = null;
                ArrayList list4 = null;
                GoogleSignInAccount account5 = null;
                PendingIntent pendingIntent6 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            string1 = Grpc.createString(header, parcel);
                            break;
                        case 2:
                            string2 = Grpc.createString(header, parcel);
                            break;
                        case 3:
                            string3 = Grpc.createString(header, parcel);
                            break;
                        case 4:
                            // Field 4 is a list of strings, read the same way as the lists in the
                            // id 12 object.
                            list4 = Grpc.createStringList(header, parcel);
                            break;
                        case 5:
                            // Fields 5 and 6 are nested parcelables and stay null when absent.
                            account5 = (GoogleSignInAccount) Grpc.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        case 6:
                            pendingIntent6 = (PendingIntent) Grpc.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        default:
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                Grpc.ensureAtEnd(end, parcel);
                // The arguments follow ids 1 to 6.
                result = new AuthorizationResult(string1, string2, string3, list4, account5, pendingIntent6);
                break;
            }
            case 23: {
                int end = Grpc.validateObjectHeader(parcel);
                // Four of these seven fields are nested option objects, each parsed with its own
                // CREATOR. Ids 6 and 7 hold the passkey options, which stay null when the parcel
                // omits them.
                BeginSignInRequest$PasswordRequestOptions passwordOptions = null;
                BeginSignInRequest$GoogleIdTokenRequestOptions idTokenOptions = null;
                String string3 = null;
                boolean bool4 = false;
                int int5 = 0;
                BeginSignInRequest$PasskeysRequestOptions passkeysOptions = null;
                BeginSignInRequest$PasskeyJsonRequestOptions passkeyJsonOptions = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            passwordOptions = (BeginSignInRequest$PasswordRequestOptions) Grpc.createParcelable(parcel, header, BeginSignInRequest$PasswordRequestOptions.CREATOR);
                            break;
                        case 2:
                            idTokenOptions = (BeginSignInRequest$GoogleIdTokenRequestOptions) Grpc.createParcelable(parcel, header, BeginSignInRequest$GoogleIdTokenRequestOptions.CREATOR);
                            break;
                        case 3:
                            string3 = Grpc.createString(header, parcel);
                            break;
                        case 4:
                            bool4 = Grpc.readBoolean(header, parcel);
                            break;
                        case 5:
                            // Field 5 is an int that defaults to 0.
                            int5 = Grpc.readInt(header, parcel);
                            break;
                        case 6:
                            passkeysOptions = (BeginSignInRequest$PasskeysRequestOptions) Grpc.createParcelable(parcel, header, BeginSignInRequest$PasskeysRequestOptions.CREATOR);
                            break;
                        case 7:
                            passkeyJsonOptions = (BeginSignInRequest$PasskeyJsonRequestOptions) Grpc.createParcelable(parcel, header, BeginSignInRequest$PasskeyJsonRequestOptions.CREATOR);
                            break;
                        default:
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                Grpc.ensureAtEnd(end, parcel);
                // The arguments follow ids 1 to 7 in order.
                result = new BeginSignInRequest(passwordOptions, idTokenOptions, string3, bool4, int5, passkeysOptions, passkeyJsonOptions);
                break;
            }
            case 24: {
                int end = Grpc.validateObjectHeader(parcel);
                // A single-field object.
                PendingIntent pendingIntent1 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            pendingIntent1 = (PendingIntent) Grpc.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        default:
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                Grpc.ensureAtEnd(end, parcel);
                // If id 1 never appears, BeginSignInResult receives null.
                result = new BeginSignInResult(pendingIntent1);
                break;
            }
            case 25: {
                int end = Grpc.validateObjectHeader(parcel);
                // int1 stays 0 when field 1 is absent, and any other id is skipped.
                int int1 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            int1 = Grpc.readInt(header, parcel);
                            break;
                        default:
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                Grpc.ensureAtEnd(end, parcel);
                // The single int from field 1, or 0, is the only constructor argument.
                result = new GetPhoneNumberHintIntentRequest(int1);
                break;
            }
            case 26: {
                int end = Grpc.validateObjectHeader(parcel);
                String string1 = null;
                String string2 = null;
                String string3 = null;
                String string4 = null;
                boolean bool5 = false;
                // Four strings, a boolean and an int, all keeping their defaults when omitted.
                int int6 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            string1 = Grpc.createString(header, parcel);
                            break;
                        case 2:
                            string2 = Grpc.createString(header, parcel);
                            break;
                        case 3:
                            string3 = Grpc.createString(header, parcel);
                            break;
                        case 4:
                            string4 = Grpc.createString(header, parcel);
                            break;
                        case 5:
                            bool5 = Grpc.readBoolean(header, parcel);
                            break;
                        case 6:
                            int6 = Grpc.readInt(header, parcel);
                            break;
                        default:
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                Grpc.ensureAtEnd(end, parcel);
                // The arguments follow ids 1 to 6.
                result = new GetSignInIntentRequest(string1, string2, string3, string4, bool5, int6);
                break;
            }
            case 27: {
                int end = Grpc.validateObjectHeader(parcel);
                boolean bool1 = false;
                String string2 = null;
                String string3 = null;
                boolean bool4 = false;
                String string5 = null;
                ArrayList list6 = null;
                boolean bool7 = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            bool1 = Grpc.readBoolean(header, parcel);
                            break;
                        case 2:
                            string2 = Grpc.createString(header, parcel);
                            break;
                        case 3:
                            string3 = Grpc.createString(header, parcel);
                            break;
                        case 4:
                            bool4 = Grpc.readBoolean(header, parcel);
                            break;
                        case 5:
                            string5 = Grpc.createString(header, parcel);
                            break;
                        case 6:
                            // Field 6 is a list of strings, and ids 1, 4 and 7 are booleans.
                            list6 = Grpc.createStringList(header, parcel);
                            break;
                        case 7:
                            bool7 = Grpc.readBoolean(header, parcel);
                            break;
                        default:
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                Grpc.ensureAtEnd(end, parcel);
                // The arguments follow ids 1 to 7 in order.
                result = new BeginSignInRequest$GoogleIdTokenRequestOptions(bool1, string2, string3, bool4, string5, list6, bool7);
                break;
            }
            case 28: {
                int end = Grpc.validateObjectHeader(parcel);
                boolean bool1 = false;
                String string2 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            bool1 = Grpc.readBoolean(header, parcel);
                            break;
                        case 2:
                            string2 = Grpc.createString(header, parcel);
                            break;
                        default:
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                Grpc.ensureAtEnd(end, parcel);
                // The arguments are swapped relative to field ids: the string from id 2 comes
                // first and the boolean from id 1 second.
                result = new BeginSignInRequest$PasskeyJsonRequestOptions(string2, bool1);
                break;
            }
            // Reached for id 29 and for any other value outside 0 to 28, including negatives.
            // newArray's default builds the same type's array, so both methods agree for any id.
            default: {
                int end = Grpc.validateObjectHeader(parcel);
                boolean bool1 = false;
                byte[] bytes2 = null;
                String string3 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            bool1 = Grpc.readBoolean(header, parcel);
                            break;
                        case 2:
                            // Field 2 is raw bytes and is null when absent. Field 3 is a string.
                            bytes2 = Grpc.createByteArray(header, parcel);
                            break;
                        case 3:
                            string3 = Grpc.createString(header, parcel);
                            break;
                        default:
                            Grpc.skipUnknownField(header, parcel);
                    }
                }

                Grpc.ensureAtEnd(end, parcel);
                // Arguments follow ids 1 to 3, and this last branch needs no break.
                result = new BeginSignInRequest$PasskeysRequestOptions(bool1, bytes2, string3);
            }
        }

        // result is assigned on every path because the switch has a default. If any parse step
        // throws, no object is returned.
        return result;
    }

    /**
     * Returns an array typed to the class that createFromParcel builds for the same id, with every
     * slot null. A negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        Object[] result;
        // This switch must keep the same id-to-type mapping as createFromParcel. An array of one
        // type cannot hold elements built for another id without an ArrayStoreException.
        switch (this.$r8$classId) {
            case 0:
                result = new FragmentState[size];
                break;
            case 1:
                result = new ActivityResult[size];
                break;
            case 2:
                result = new IntentSenderRequest[size];
                break;
            case 3:
                result = new NestedScrollView$SavedState[size];
                break;
            case 4:
                result = new BackStackState[size];
                break;
            case 5:
                result = new FragmentManager$LaunchedFragmentInfo[size];
                break;
            case 6:
                result = new FragmentManagerState[size];
                break;
            case 7:
                result = new LinearLayoutManager$SavedState[size];
                break;
            case 8:
                result = new StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem[size];
                break;
            case 9:
                result = new StaggeredGridLayoutManager$SavedState[size];
                break;
            case 10:
                result = new ParcelImpl[size];
                break;
            // Ids 11 to 14 map to the same types that the matching createFromParcel branches
            // construct.
            case 11:
                result = new zzo[size];
                break;
            case 12:
                result = new zzs[size];
                break;
            case 13:
                result = new zzu[size];
                break;
            case 14:
                result = new zzw[size];
                break;
            case 15:
                result = new DeviceMetaData[size];
                break;
            case 16:
                result = new Credential[size];
                break;
            case 17:
                result = new CredentialPickerConfig[size];
                break;
            case 18:
                result = new CredentialRequest[size];
                break;
            case 19:
                result = new HintRequest[size];
                break;
            case 20:
                result = new IdToken[size];
                break;
            case 21:
                result = new AuthorizationRequest[size];
                break;
            case 22:
                result = new AuthorizationResult[size];
                break;
            case 23:
                result = new BeginSignInRequest[size];
                break;
            case 24:
                result = new BeginSignInResult[size];
                break;
            case 25:
                result = new GetPhoneNumberHintIntentRequest[size];
                break;
            case 26:
                result = new GetSignInIntentRequest[size];
                break;
            case 27:
                result = new BeginSignInRequest$GoogleIdTokenRequestOptions[size];
                break;
            case 28:
                result = new BeginSignInRequest$PasskeyJsonRequestOptions[size];
                break;
            // Any id outside 0 to 28 lands here, matching the default in createFromParcel.
            default:
                result = new BeginSignInRequest$PasskeysRequestOptions[size];
        }

        // size is used as given, so an id's array of length 0 is valid and empty.
        return result;
    }
}
