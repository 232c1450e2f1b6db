/*
 * Keeps the game's online state in public fields that the screens poll and flip each frame, while
 * Play Games and Firebase callbacks fill them in as answers arrive. Sign-in chains Play Games, a
 * server auth code and a Firebase credential; loadOnlineState then reads the profile and attaches
 * listeners that rebuild onlinePlayers, friends and friend requests on each change. In a match,
 * joinRoom takes a slot through a counter and writes the player record, and child listeners turn
 * records and pushed messages into pls entries that applyMessage advances. broadcastScore writes
 * an own action and applies it locally, so the room listener skips it.
 */
package com.ixtevo.fantasygames.spacesnake;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PlayGamesAuthProvider;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The online layer under InnAppBill and GLGame: Play Games sign-in, achievements, leaderboards,
 * saved games, the age gate, and the Firebase profile, friends, chat and multiplayer state the
 * screens read and write every frame.
 */
public abstract class GameServices extends Activity {

    // 2a. Screen state shown by the screens' cards
    public int screenstate = 0;

    // 3.1 Sign-in & Play Games UI
    static final String SERVER_CLIENT_ID = "spacesnake-server";
    static final String LEADERBOARD_ID = "leaderboard_high_scores";
    /**
     * Name of the one saved game; onShowCloudLoadRequested opens it with creation allowed, so the
     * first save-restore makes it.
     */
    static final String SAVED_GAME = "unlocked_levels";
    /**
     * Request code passed when the achievements and leaderboard screens of Play Games are
     * launched.
     */
    static final int RC_UNUSED = 5001;
    GamesSignInClient gamesSignInClient;
    AchievementsClient achievementsClient;
    LeaderboardsClient leaderboardsClient;
    SnapshotsClient snapshotsClient;
    /**
     * Set once Play Games sign-in authenticates, before Firebase has answered; achievements,
     * leaderboards, scores and cloud save check it through isSignedIn.
     */
    boolean signedIn = false;
    /**
     * Set only after the Firebase credential sign-in succeeds; loadOnlineState dereferences it, so
     * executeGoogleServices must follow a finished sign-in.
     */
    public FirebaseUser firebaseUser = null;
    /**
     * 10 asks onSignInButtonClicked to go on to executeGoogleServices once Firebase sign-in
     * succeeds; any failure in the chain sets it back to 0.
     */
    public int signInMode = 0;
    public boolean showMultiUI = false;
    public boolean showGameErrorResult = false;
    public boolean showGameErrorGPS = false;

    // 3.2 Achievements, leaderboards, scores
    public boolean achieveLeaderCheckPR = false;

    // 3.3 Cloud save
    public boolean saveloadscreen = false;
    /**
     * True while a save-restore runs; cloudSaveDone clears it only when the save screen was left,
     * otherwise the screen shows the result.
     */
    public boolean dontLeaveS_R = false;

    // 3.4 Firebase user & profile
    public String myUid = null;
    public String myFullGName = null;
    /**
     * At most the first 10 characters of myFullGName, from shortName.
     */
    public String myGName = null;
    public int myMultiTrophies = 0;
    /**
     * cordx and cordy default to 940 and 970, the same fallbacks playerJoined uses for a record
     * without coordinates; onPause stores them.
     */
    public int cordx = 940;
    public int cordy = 970;

    // 3.5 Friends & friendship requests
    public List<Friends> friends = new ArrayList<>();
    /**
     * Raised by syncRequests for one new request at a time; friendshipSeekerUid, Name and Trophies
     * describe that request.
     */
    public boolean showFriendshipDialog = false;
    public String friendshipSeekerUid;
    public String friendshipSeekerName;
    public int friendshipSeekerTrophies;
    public boolean friendshipRequest = false;
    public boolean showFriendsPlayers = false;

    // 3.6 Online players & friend search
    public List<Users> onlinePlayers = new ArrayList<>();
    public boolean showOnlinePlayers = false;
    public boolean getFriendFound = false;
    public boolean friendWasNotFound = false;

    // 3.7 Chatrooms, mini chat, abuse reports, terms of chat
    public int showChatroomNum = 0;
    public boolean showChatroomOptions = false;
    /**
     * The seven message lists are only cleared and refilled, never replaced, because an adapter
     * holds on to them.
     */
    public List<ChatMessage> chat1Messages = new ArrayList<>();
    public List<ChatMessage> chat2Messages = new ArrayList<>();
    public List<ChatMessage> chat3Messages = new ArrayList<>();
    public List<ChatMessage> chat4Messages = new ArrayList<>();
    public List<ChatMessage> chat5Messages = new ArrayList<>();
    public List<ChatMessage> chatFriendsMessages = new ArrayList<>();
    public List<ChatMessage> multiChatMessages = new ArrayList<>();
    public int chatroomNumRegi = 0;
    public boolean termsOfChatAccepted = false;
    public int countChatTerms = 0;
    public boolean showTermsOfChat = false;
    public boolean showTermsOfChatInGO = false;
    public boolean chatAllowed = false;
    public boolean showChatAllowDialog = false;

    // 3.8 Age check
    public boolean checkUserAge = true;
    public boolean userAgeApproved = false;

    // 3.9 Multiplayer: rooms, rounds, rematch/continue, leaving, invitations
    public boolean startMultiplayer = false;
    /**
     * Players a room needs before the match starts; checkRoundEnd gives the four-place table for 4
     * and the two-place one otherwise.
     */
    public int multiPlayerMode = 2;
    public boolean friendsMultiMode = false;
    public boolean showWaitRoom = false;
    /**
     * Players shown in the wait room: 1 for oneself on opening, then pls.size() as records arrive,
     * 0 after leaving.
     */
    public int joinedPlayers1 = 0;
    public boolean startWaitRoomCountT = false;
    public float waitRoomTickTime = 0;
    public boolean showMatchRoom = false;
    public boolean showMatchRoom2 = false;
    public boolean showMatchRoom1 = false;
    public boolean showGameErrorPL1 = false;
    /**
     * The room number, also the key of the room's mini chat and of its invitations.
     */
    public int myRandRoomNumb;
    public boolean showFriendsMultiplayer = false;
    public boolean showFriendsRoom = false;
    public List<String> invitedPlayers = new ArrayList<>();
    public boolean invite3FriendsBCl = false;
    /**
     * Every player record of the room in slot order, oneself included; plGGs is the ranked copy
     * the HUD reads.
     */
    public List<ScPlFl> pls = new ArrayList<>();
    public List<ScPlFl> plGGs = new ArrayList<>();
    /**
     * Players in the room when it filled.
     */
    public int pNUM = 0;
    /**
     * cordx and cordy of each player, in pls order, copied when the room fills.
     */
    public int[][] arrCordinates = new int[4][2];
    public boolean updatedFlags = false;
    public boolean updatedScoreFlags = false;
    public int flag0cordx, flag0cordy, flag1cordx, flag1cordy, flag2cordx, flag2cordy, flag3cordx, flag3cordy;
    public boolean multiGAMER = false;
    public boolean multiRematched = false;
    public boolean multiRRematched = false;
    public boolean multiRRR = false;
    public boolean multiContinue = false;
    public boolean multiCContinue = false;
    public boolean multiCCC = false;
    /**
     * -1 while nothing is agreed, 1 after a rematch and 2 after a continue was agreed by
     * checkAgreement.
     */
    public int multi1stRC = -1;
    public boolean paixnidiSTATE1 = false;
    public boolean showWaitMulti = false;
    public int multiLevelGAME = 1;
    public int maxMultiLVL = 1;
    public boolean universeCleared = false;
    public int gameScore = 0;
    /**
     * Other players who left this match; own leaving is not counted.
     */
    public int leftPL = 0;
    public int matchPL = 0;
    /**
     * Indices into pls of other players who exploded this round, in the order they did; values of
     * -1 or less are free slots and resetGameVars fills them with -2.
     */
    public int[] flPLA = {-2, -2, -2, -2};
    /**
     * Grows by one for each other player's explosion.
     */
    public int playLifeSound = 0;
    public String[] finishedPlayers = {" ", " ", " ", " "};
    public int finishedPL = 0;
    public boolean credited = false;
    /**
     * Points of one's own place after a round: 5, 3, 2, 1 with four players, 3 or 1 with two.
     */
    public int creditMyS = 1;
    public boolean allFinished = false;
    public int rematchReplies = 0;
    public int continueReplies = 0;
    public String rPLAme;
    public String cPLAme;
    public boolean contRPr = false;
    public boolean shareGameOver = false;
    public boolean shareGameOver1 = false;
    public boolean startStopedMulti = false;
    public boolean showGameErrorPL = false;
    public boolean showGameErrorFIN = false;
    /**
     * Each invitation received, as its Friends fields; entries leave when the database row goes or
     * the inviter's room fills.
     */
    public List<Friends> invitationRooms = new ArrayList<>();
    public boolean showInvitationDialog = false;
    public boolean acceptInvitation = false;
    public boolean validInvName = false;
    public String inviterName;
    public boolean joinInv = false;
    public boolean lightsInvitation = false;

    // 3.10 Tournaments
    public int tournamentNr;
    public boolean tourNrLoaded = false;
    /**
     * End of the running tournament in epoch milliseconds, compared against
     * System.currentTimeMillis().
     */
    public long endTime;
    public boolean tourEndTimeLoaded = false;
    public boolean tournamentExpired = false;
    public int lastTournamentNr = 0;
    /**
     * Players of the running tournament, most trophies first.
     */
    public List<TournamentPlayers> tournamentPlayers = new ArrayList<>();
    public List<TournamentPlayers> tournamentWinners = new ArrayList<>();
    public boolean winnersLoaded = false;
    public boolean winnersChecked = false;
    /**
     * Trophies of the shown winners; not written in this class.
     */
    public int myWinnersTrophies = 0;

    // 3.11 Data deletion
    public boolean dataDeletedSuccessfullyPopup = false;
    public boolean dataDeletedErrorPopup = false;

    // 3.13 Misc
    public boolean showInterAd = false;
    public boolean multiRewVideoPR = false;

    // Player state kept across restarts
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The stored player state is restored before the Play Games clients are created.
        super.onCreate(savedInstanceState);
        // One preferences file, "gameservices", holds these values and the terms-of-chat values;
        // onPause writes the same keys.
        SharedPreferences prefs = getSharedPreferences("gameservices", Context.MODE_PRIVATE);
        checkUserAge = prefs.getBoolean("checkUserAge", true);
        userAgeApproved = prefs.getBoolean("userAgeApproved", false);
        myFullGName = prefs.getString("myFullGName", null);
        cordx = prefs.getInt("cordx", 940);
        cordy = prefs.getInt("cordy", 970);
        myMultiTrophies = prefs.getInt("myMultiTrophies", 0);
        loadTermsOfChatAccepted();
        // The four Play Games clients are fetched once per activity and reused by every later
        // call.
        gamesSignInClient = PlayGames.getGamesSignInClient(this);
        achievementsClient = PlayGames.getAchievementsClient(this);
        leaderboardsClient = PlayGames.getLeaderboardsClient(this);
        snapshotsClient = PlayGames.getSnapshotsClient(this);
    }

    @Override
    public void onPause() {
        // apply() queues the write in the background, so onPause does not wait for storage.
        getSharedPreferences("gameservices", Context.MODE_PRIVATE).edit()
                .putBoolean("checkUserAge", checkUserAge)
                .putBoolean("userAgeApproved", userAgeApproved)
                .putString("myFullGName", myFullGName)
                .putInt("cordx", cordx)
                .putInt("cordy", cordy)
                .putInt("myMultiTrophies", myMultiTrophies)
                .apply();
        saveTermsOfChatAccepted();
        super.onPause();
    }

    // 3.1 Sign-in & Play Games UI: methods
    public boolean isSignedIn() {
        return signedIn;
    }

    // Play Games first, then Firebase with the Play Games server code; with signInMode 10 the
    // multiplayer loading follows.
    public void onSignInButtonClicked() {
        // Each step starts only after the one before succeeds: Play Games sign-in, the server auth
        // code, the Firebase credential.
        gamesSignInClient.signIn().addOnCompleteListener(task -> {
            // A failed or unauthenticated sign-in shows screenstate -2 and cancels any pending
            // multiplayer load.
            if (!task.isSuccessful() || !task.getResult().isAuthenticated()) {
                screenstate = -2;
                signInMode = 0;
                return;
            }
            signedIn = true;
            gamesSignInClient.requestServerSideAccess(SERVER_CLIENT_ID, false).addOnCompleteListener(code -> {
                if (!code.isSuccessful()) {
                    showGameErrorResult = true;
                    signInMode = 0;
                    return;
                }
                // The server auth code from Play Games becomes the Firebase credential, so the
                // Firebase uid belongs to this Play Games player.
                FirebaseAuth.getInstance().signInWithCredential(PlayGamesAuthProvider.getCredential(code.getResult()))
                        .addOnCompleteListener(auth -> {
                            if (!auth.isSuccessful()) {
                                showGameErrorResult = true;
                                signInMode = 0;
                                return;
                            }
                            firebaseUser = auth.getResult().getUser();
                            myUid = firebaseUser.getUid();
                            // With any mode other than 10, signInMode stays as it is and nothing
                            // more is loaded.
                            if (signInMode == 10) {
                                signInMode = 0;
                                executeGoogleServices();
                            }
                        });
            });
        });
    }

    public void onSignOutButtonClicked() {
        // Only Firebase is signed out, and only signedIn and firebaseUser are cleared; myUid and
        // attached listeners stay as they are.
        FirebaseAuth.getInstance().signOut();
        signedIn = false;
        firebaseUser = null;
    }

    public void executeGoogleServices() {
        signInMode = 0;
        // screenstate 5 stays on until the profile read answers and loadOnlineState sets 0.
        screenstate = 5;
        loadOnlineState();
    }

    // GS2: loads the profile and the online lists, then opens the multiplayer UI.
    void loadOnlineState() {
        myUid = firebaseUser.getUid();
        // Invitations are followed as soon as the uid is known, before the profile read answers.
        listenInvitations();
        // A single read of users/<uid>; later profile writes come from publishProfile.
        db().child("users").child(myUid).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // No profile yet (first visit, or all data deleted): the screen asks for a name.
                myFullGName = null;
                // Without a name child no profile counts, and myFullGName stays null so the screen
                // asks for a name.
                if (snapshot.child("name").exists()) {
                    Users me = snapshot.getValue(Users.class);
                    myFullGName = me.name;
                    myGName = shortName(me.name);
                    myMultiTrophies = me.trophies;
                    // intValue keeps the device's current coordinates when the stored value is
                    // missing or not a number.
                    cordx = intValue(snapshot.child("cordx"), cordx);
                    cordy = intValue(snapshot.child("cordy"), cordy);
                    // Writing the profile back marks this player online and sets profilePublished,
                    // which lets onStart and onStop keep presence up to date.
                    publishProfile(true);
                }
                // The listeners start with or without a profile, so friends and online players
                // load for a new player as well.
                listenOnline();
                screenstate = 0;
                showMultiUI = true;
            }

            @Override
            public void onCancelled(DatabaseError error) {
                screenstate = 0;
                showGameErrorGPS = true;
            }
        });
    }

    // 3.2 Achievements, leaderboards, scores: methods
    public void onShowAchievementsRequested() {
        // screenstate -3 reports both a signed-out player and a failure to get the achievements
        // intent.
        if (!isSignedIn()) {
            screenstate = -3;
            return;
        }
        achievementsClient.getAchievementsIntent()
                .addOnSuccessListener(intent -> startActivityForResult(intent, RC_UNUSED))
                .addOnFailureListener(e -> screenstate = -3);
    }

    public void onShowLeaderboardsRequested() {
        // screenstate -4 plays the same part for the leaderboards.
        if (!isSignedIn()) {
            screenstate = -4;
            return;
        }
        leaderboardsClient.getAllLeaderboardsIntent()
                .addOnSuccessListener(intent -> startActivityForResult(intent, RC_UNUSED))
                .addOnFailureListener(e -> screenstate = -4);
    }

    public void onEnteredScore(int score) {
        // A score entered while signed out is dropped, not kept for later.
        if (isSignedIn()) leaderboardsClient.submitScore(LEADERBOARD_ID, score);
    }

    // flags[0..14]: world 1..15 finished; flags[15]: a multiplayer match won.
    public void onEnteredAchieve(boolean[] flags, boolean multi) {
        if (!isSignedIn()) return;
        for (int i = 0; i < flags.length; i++) {
            // Index i < 15 unlocks "achievement_world_" + (i + 1), so index 0 is world 1 and index
            // 14 world 15; index 15 and up unlock the multiplayer achievement.
            if (flags[i]) achievementsClient.unlock(i < 15 ? "achievement_world_" + (i + 1) : "achievement_multiplayer_win");
        }
    }

    // 3.2 trophies (GS3)
    /** Saves myMultiTrophies in the profile; what it gained since the last save counts for the running tournament. */
    public void updateTrophies() {
        if (myUid == null) return;
        final DatabaseReference db = FirebaseDatabase.getInstance().getReference();
        // A transaction reads the saved count and writes the new one in one step, so the gain is
        // measured against what the server held.
        db.child("users/" + myUid + "/trophies").runTransaction(new Transaction.Handler() {
            int gain;

            @Override
            public Transaction.Result doTransaction(MutableData data) {
                Integer saved = data.getValue(Integer.class);
                // A first save counts no gain; saved 120 with myMultiTrophies 135 gives a gain of
                // 15, and a drop gives a negative gain.
                gain = saved == null ? 0 : myMultiTrophies - saved;
                data.setValue(myMultiTrophies);
                return Transaction.success(data);
            }

            @Override
            public void onComplete(DatabaseError error, boolean committed, DataSnapshot snapshot) {
                // An uncommitted write, a drop or no change adds nothing to the tournament.
                if (!committed || gain <= 0) return;
                final int add = gain;
                db.child("tournament").addListenerForSingleValueEvent(new DataListener() {
                    @Override
                    public void onDataChange(DataSnapshot s) {
                        final Integer nr = s.child("number").getValue(Integer.class);
                        Long end = s.child("endTime").getValue(Long.class);
                        // trophies stop counting once the tournament has expired
                        if (nr == null || end == null || end <= System.currentTimeMillis()) return;
                        // The tournament row is also changed in a transaction, so two gains close
                        // together both count.
                        db.child("tournamentPlayers/" + myUid).runTransaction(new Transaction.Handler() {
                            @Override
                            public Transaction.Result doTransaction(MutableData data) {
                                TournamentPlayers p = data.getValue(TournamentPlayers.class);
                                // A missing row or one left from an earlier tournament number
                                // starts over at 0 trophies for the current number.
                                if (p == null || p.tournamentNumber != nr) p = new TournamentPlayers(myUid, myFullGName, null, 0, false, false, nr);
                                p.name = myFullGName;
                                // e.g. a row at 40 with a gain of 15 becomes 55.
                                p.trophies += add;
                                data.setValue(p);
                                return Transaction.success(data);
                            }

                            @Override
                            public void onComplete(DatabaseError error, boolean committed, DataSnapshot snapshot) {
                            }
                        });
                    }
                });
            }
        });
    }

    // 3.3 Cloud save: methods
    // One saved game holds savePER()'s 59 unlock flags. Save-restore joins it with this device's
    // flags (a level unlocked on either side stays unlocked), restores that and saves it back.
    public void onShowCloudLoadRequested() {
        if (!isSignedIn()) {
            // screenstate 3 is the failure result, so a signed-out player sees the same outcome as
            // a failed save.
            screenstate = 3;
            return;
        }
        // screenstate 1 shows progress until cloudSaveDone reports 3 or 4.
        screenstate = 1;
        dontLeaveS_R = true;
        // Conflicting versions of the save are resolved by keeping the most recently modified one.
        snapshotsClient.open(SAVED_GAME, true, SnapshotsClient.RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED).addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                cloudSaveDone(3);
                return;
            }
            Snapshot snapshot = task.getResult().getData();
            String joined;
            try {
                // A snapshot just created reads as an empty string, so joinSaved returns the
                // device flags unchanged.
                joined = joinSaved(new String(snapshot.getSnapshotContents().readFully(), StandardCharsets.UTF_8), savePER());
            } catch (IOException e) {
                cloudSaveDone(3);
                return;
            }
            // The joined flags are applied on the device before being written, so the device and
            // the cloud end up with the same string.
            saveANDrestore(joined);
            snapshot.getSnapshotContents().writeBytes(joined.getBytes(StandardCharsets.UTF_8));
            snapshotsClient.commitAndClose(snapshot, SnapshotMetadataChange.EMPTY_CHANGE)
                    .addOnCompleteListener(commit -> cloudSaveDone(commit.isSuccessful() ? 4 : 3));
        });
    }

    /**
     * Keeps the device string's length and turns on each position the cloud has at '1': cloud
     * "101" with device "0110" gives "1110"; cloud characters past the device length are dropped.
     */
    static String joinSaved(String cloud, String device) {
        StringBuilder joined = new StringBuilder(device);
        for (int i = 0; i < joined.length() && i < cloud.length(); i++) {
            if (cloud.charAt(i) == '1') joined.setCharAt(i, '1');
        }
        return joined.toString();
    }

    // The save screen shows the result (3 failed, 4 successful) and clears it; left meanwhile, nothing is shown.
    void cloudSaveDone(int result) {
        // Left meanwhile, the result is not shown and only dontLeaveS_R is cleared.
        if (saveloadscreen) {
            screenstate = result;
        } else {
            dontLeaveS_R = false;
        }
    }

    /**
     * The device's unlock flags as a string of '0' and '1', one character per level.
     */
    public abstract String savePER();

    /**
     * Applies a joined flags string on the device.
     */
    public abstract void saveANDrestore(String savePER);

    // 3.4 Firebase user & profile: methods
    // In the database users/<uid> holds name, trophies, flag and presence (online), friends/<uid>/
    // <friendUid> the friend rows, friendRequests/<toUid>/<fromUid> the open requests.
    private boolean profilePublished = false;
    /**
     * Handles of the three listeners from listenOnline, kept so a later call can detach them
     * before attaching new ones.
     */
    private ValueEventListener onlineListener, friendsListener, requestsListener;
    private Query onlineQuery;
    private DatabaseReference friendsRef, requestsRef;

    // Publishes the own record to the online list after a new name.
    public void onlinePlayers() {
        // Called after a new name is chosen; publishProfile writes nothing while myUid or
        // myFullGName is null.
        myGName = shortName(myFullGName);
        publishProfile(true);
    }

    // Friends keep a copy of the name in their rows (friends/<friendUid>/<myUid>).
    public void changeNameFr() {
        Map<String, Object> update = new HashMap<>();
        // One multi-path update renames this player in each friend's row in a single write.
        for (Friends friend : friends) update.put("friends/" + friend.uid + "/" + myUid + "/name", myFullGName);
        // With no friends no write is sent.
        if (!update.isEmpty()) db().updateChildren(update);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Returning to the foreground marks this player online again, but only once a profile
        // exists.
        if (profilePublished) publishProfile(true);
    }

    @Override
    public void onStop() {
        // Leaving the foreground marks this player offline, so he drops out of the other players'
        // online lists.
        if (profilePublished) publishProfile(false);
        super.onStop();
    }

    static DatabaseReference db() {
        return FirebaseDatabase.getInstance().getReference();
    }

    // The short name the match HUD shows (ScPlFl.playerName of one's own entry).
    static String shortName(String name) {
        // Names over 10 characters are cut, e.g. "Starfighter99" becomes "Starfighte"; null and
        // short names come back unchanged.
        return name == null || name.length() <= 10 ? name : name.substring(0, 10);
    }

    private static int intValue(DataSnapshot snapshot, int otherwise) {
        // The database returns whole numbers as Long, so any Number is accepted and narrowed to
        // int.
        Object value = snapshot.getValue();
        return value instanceof Number ? ((Number) value).intValue() : otherwise;
    }

    private void publishProfile(boolean online) {
        if (myUid == null || myFullGName == null) return;
        Map<String, Object> profile = new HashMap<>();
        profile.put("uid", myUid);
        profile.put("name", myFullGName);
        profile.put("trophies", myMultiTrophies);
        profile.put("cordx", cordx);
        profile.put("cordy", cordy);
        profile.put("online", online);
        // updateChildren changes only these six children of users/<uid> and leaves others there.
        db().child("users").child(myUid).updateChildren(profile);
        profilePublished = true;
    }

    // Online players, friend rows and friendship requests follow the database from here on.
    private void listenOnline() {
        // onlineQuery is set only together with the other two listeners, so one check covers all
        // three.
        if (onlineQuery != null) {
            onlineQuery.removeEventListener(onlineListener);
            friendsRef.removeEventListener(friendsListener);
            requestsRef.removeEventListener(requestsListener);
        }
        // Only users whose online child equals true are returned, this player included once his
        // profile is published.
        onlineQuery = db().child("users").orderByChild("online").equalTo(true);
        onlineListener = onlineQuery.addValueEventListener(new DataListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                syncOnlinePlayers(snapshot);
            }
        });
        friendsRef = db().child("friends").child(myUid);
        friendsListener = friendsRef.addValueEventListener(new DataListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                syncFriends(snapshot);
            }
        });
        // Requests sent to this player are stored under his own uid, keyed by the sender's uid.
        requestsRef = db().child("friendRequests").child(myUid);
        requestsListener = requestsRef.addValueEventListener(new DataListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                syncRequests(snapshot);
            }
        });
    }

    // 3.5 Friends & friendship requests: methods
    static final int MAX_FRIENDS = 50;
    // Requests to me by sender uid, and the ones whose dialog was shown already.
    private final Map<String, Users> requestsToMe = new HashMap<>();
    /**
     * Only grows, so each sender's dialog comes up once while this activity lives.
     */
    private final Set<String> shownRequests = new HashSet<>();

    public void broadcastAcceptFriendship2(String uid, String name, int trophies) {
        acceptFriendship(uid, name, trophies);
    }

    public void removeFriend(String uid) {
        Map<String, Object> update = new HashMap<>();
        // Both rows go in one update, so the friendship is gone on both sides together.
        update.put("friends/" + myUid + "/" + uid, null);
        update.put("friends/" + uid + "/" + myUid, null);
        db().updateChildren(update);
        // The local list and the online row change at once, without waiting for the friends
        // listener.
        Friends friend = findFriend(uid);
        if (friend != null) friends.remove(friend);
        Users player = findOnlinePlayer(uid);
        if (player != null) {
            player.acceptFriendship = false;
            player.makeFr_Dots = false;
        }
    }

    public void removeAllFriends() {
        Map<String, Object> update = new HashMap<>();
        update.put("friends/" + myUid, null);
        // The whole own friend list and the open requests go, along with this player's row in each
        // friend's list.
        update.put("friendRequests/" + myUid, null);
        for (Friends friend : friends) update.put("friends/" + friend.uid + "/" + myUid, null);
        // The update counts in pendingDeletes, so its outcome shows in the batch popup.
        deleting(db().updateChildren(update));
        // Lets queryDeleteTournamentsPlayersData remove the profile as well in the same batch.
        friendsRemovedInBatch = true;
        friends.clear();
    }

    // Who may be asked: not oneself, not a friend, and only while the own list has room.
    private boolean mayAskFriendship(String uid) {
        return uid != null && !uid.equals(myUid) && findFriend(uid) == null && friends.size() < MAX_FRIENDS;
    }

    // Both rows at once, and the requests either way are gone; refused when either list is full.
    private void acceptFriendship(final String uid, final String name, final int trophies) {
        if (!mayAskFriendship(uid)) return;
        // The other player's friend list is read first to learn whether it still has room.
        db().child("friends").child(uid).addListenerForSingleValueEvent(new DataListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Map<String, Object> update = new HashMap<>();
                // Open requests in both directions are removed even when the friendship is refused
                // because his list is full.
                update.put("friendRequests/" + myUid + "/" + uid, null);
                update.put("friendRequests/" + uid + "/" + myUid, null);
                if (snapshot.getChildrenCount() < MAX_FRIENDS) {
                    // Each side gets a row holding the other's uid, name and trophies.
                    update.put("friends/" + myUid + "/" + uid, playerRecord(uid, name, trophies));
                    update.put("friends/" + uid + "/" + myUid, playerRecord(myUid, myFullGName, myMultiTrophies));
                }
                db().updateChildren(update);
            }
        });
    }

    static Map<String, Object> playerRecord(String uid, String name, int trophies) {
        Map<String, Object> record = new HashMap<>();
        record.put("uid", uid);
        record.put("name", name);
        record.put("trophies", trophies);
        return record;
    }

    private Friends findFriend(String uid) {
        for (Friends friend : friends) if (friend.uid.equals(uid)) return friend;
        return null;
    }

    // Friend objects are kept by uid, so the flags screens and invitations put on them survive.
    private void syncFriends(DataSnapshot snapshot) {
        List<Friends> fresh = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            Friends stored = child.getValue(Friends.class);
            Friends friend = findFriend(child.getKey());
            // A friend not seen before takes the stored object, with the key as uid because the
            // stored record may lack it.
            if (friend == null) {
                friend = stored;
                friend.uid = child.getKey();
            }
            // Name and trophies come from the stored row, then markOnline replaces them with the
            // live values when the friend is online.
            friend.name = stored.name;
            friend.trophies = stored.trophies;
            markOnline(friend);
            fresh.add(friend);
        }
        // The list is emptied and refilled, not replaced, so holders of the list object see the
        // change.
        friends.clear();
        friends.addAll(fresh);
    }

    // A new request shows the friendship dialog once; all of them mark the sender's online row.
    private void syncRequests(DataSnapshot snapshot) {
        requestsToMe.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            Users seeker = child.getValue(Users.class);
            requestsToMe.put(child.getKey(), seeker);
            // The dialog flag is tested before shownRequests.add, so senders passed over while a
            // dialog is up are not marked shown and get their dialog on a later update.
            if (!showFriendshipDialog && findFriend(child.getKey()) == null && shownRequests.add(child.getKey())) {
                friendshipSeekerUid = child.getKey();
                friendshipSeekerName = seeker.name;
                friendshipSeekerTrophies = seeker.trophies;
                showFriendshipDialog = true;
            }
        }
        // Each online row shows whether that player has asked this one.
        for (Users player : onlinePlayers) player.getFriendship = requestsToMe.containsKey(player.uid);
    }

    // 3.6 Online players & friend search: methods
    // Any player by his exact name; a match sends him a request.
    public void searchOnlinePlayers(String name) {
        // Exact, case-sensitive equality on the stored name; no partial matches.
        db().child("users").orderByChild("name").equalTo(name).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    // The first player who may be asked gets the request and the loop ends; the
                    // rest are skipped.
                    if (mayAskFriendship(child.getKey())) {
                        Users player = child.getValue(Users.class);
                        getFriendFound = true;
                        broadcastGetFriendship(child.getKey(), player.name, player.trophies, true);
                        friendshipRequest = true;
                        return;
                    }
                }
                // Reached when no player has that name or none of them may be asked.
                friendWasNotFound = true;
            }

            @Override
            public void onCancelled(DatabaseError error) {
                friendWasNotFound = true;
            }
        });
    }

    // Asking someone who has asked me already makes us friends.
    public void broadcastGetFriendship(String uid, String name, int trophies, boolean b) {
        if (!mayAskFriendship(uid)) return;
        // A pending request from him turns asking into accepting, so two crossing requests end in
        // a friendship.
        if (requestsToMe.containsKey(uid)) {
            acceptFriendship(uid, name, trophies);
            return;
        }
        // The request carries this player's uid, name and trophies, which syncRequests on his side
        // reads.
        db().child("friendRequests").child(uid).child(myUid).setValue(playerRecord(myUid, myFullGName, myMultiTrophies));
    }

    public void broadcastAcceptFriendship(String uid, String myName, String hisName, int myTrophies, int hisTrophies, boolean b) {
        acceptFriendship(uid, hisName, hisTrophies);
    }

    Users findOnlinePlayer(String uid) {
        for (Users player : onlinePlayers) if (player.uid.equals(uid)) return player;
        return null;
    }

    // Rows are kept by uid, so the button states the screen put on them survive a refresh.
    private void syncOnlinePlayers(DataSnapshot snapshot) {
        List<Users> fresh = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            Users stored = child.getValue(Users.class);
            Users player = findOnlinePlayer(child.getKey());
            if (player == null) {
                player = stored;
                player.uid = child.getKey();
            }
            player.name = stored.name;
            player.trophies = stored.trophies;
            // The request mark is recomputed on each refresh from requestsToMe.
            player.getFriendship = requestsToMe.containsKey(player.uid);
            fresh.add(player);
        }
        onlinePlayers.clear();
        onlinePlayers.addAll(fresh);
        // Friends are marked again because the online list they depend on has just changed.
        for (Friends friend : friends) markOnline(friend);
    }

    // An online friend shows his current name and trophies.
    private void markOnline(Friends friend) {
        Users online = findOnlinePlayer(friend.uid);
        friend.playerIsOnline = online != null;
        if (online != null) {
            friend.name = online.name;
            friend.trophies = online.trophies;
        }
    }

    // 3.7 Chatrooms, mini chat, abuse reports, terms of chat: methods
    // Rooms 1..5 are chatrooms/<n>, 6 is friendsChat/<myUid> (each player's copy of the friends'
    // room), 7 is miniChat/<match room number>. One room is followed at a time.
    private static final int CHAT_LENGTH = 50;
    private Query chatQuery;
    private ValueEventListener chatListener;

    public void queryChatroom1() {
        queryChatroom(1, db().child("chatrooms").child("1"), chat1Messages);
    }

    public void queryChatroom2() {
        queryChatroom(2, db().child("chatrooms").child("2"), chat2Messages);
    }

    public void queryChatroom3() {
        queryChatroom(3, db().child("chatrooms").child("3"), chat3Messages);
    }

    public void queryChatroom4() {
        queryChatroom(4, db().child("chatrooms").child("4"), chat4Messages);
    }

    public void queryChatroom5() {
        queryChatroom(5, db().child("chatrooms").child("5"), chat5Messages);
    }

    public void queryChatroomFriends() {
        // myUid must be set, since the friends' room is keyed by it.
        queryChatroom(6, db().child("friendsChat").child(myUid), chatFriendsMessages);
    }

    public void queryMiniChat() {
        // The mini chat belongs to the current match room, keyed by myRandRoomNumb.
        queryChatroom(7, db().child("miniChat").child(String.valueOf(myRandRoomNumb)), multiChatMessages);
    }

    // A message to the friends' room goes to one's own copy and to each friend's.
    public void broadcastChatMessage(int room, String text, String date, long timeMs, String msgId) {
        // The uid lets syncChat tell sent from received and lets deleteMine find this player's
        // messages.
        ChatMessage message = new ChatMessage(myUid, ChatMessage.MSG_TYPE_SENT, text, myFullGName, date, timeMs, msgId);
        if (room == 6) {
            // One push key serves every copy, so the same message carries the same key in each
            // friend's room.
            String key = db().child("friendsChat").child(myUid).push().getKey();
            Map<String, Object> update = new HashMap<>();
            update.put("friendsChat/" + myUid + "/" + key, message);
            // Only friends in the list at send time get a copy.
            for (Friends friend : friends) update.put("friendsChat/" + friend.uid + "/" + key, message);
            db().updateChildren(update);
        } else if (room == 7) {
            db().child("miniChat").child(String.valueOf(myRandRoomNumb)).push().setValue(message);
        } else {
            db().child("chatrooms").child(String.valueOf(room)).push().setValue(message);
        }
    }

    public void removeChatroomListener() {
        if (chatQuery != null) chatQuery.removeEventListener(chatListener);
        chatQuery = null;
    }

    public void broadcastReportChatAbuse(String reporter, String reported, int room) {
        Map<String, Object> report = new HashMap<>();
        report.put("reporter", reporter);
        report.put("reporterUid", myUid);
        report.put("reported", reported);
        report.put("room", room);
        // The server fills in the time the report was stored.
        report.put("timestamp", ServerValue.TIMESTAMP);
        db().child("abuse").push().setValue(report);
    }

    private void queryChatroom(final int room, Query query, final List<ChatMessage> messages) {
        // The old room is detached first, so its updates stop reaching its list.
        removeChatroomListener();
        chatQuery = query.limitToLast(CHAT_LENGTH);
        chatListener = chatQuery.addValueEventListener(new DataListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                syncChat(room, messages, snapshot);
            }
        });
    }

    // The list keeps its identity (GLGame's adapter wraps it). New messages are appended; one's own
    // message, which GLGame shows before sending, is already there and is not added again.
    private void syncChat(int room, List<ChatMessage> messages, DataSnapshot snapshot) {
        List<ChatMessage> fresh = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            ChatMessage message = child.getValue(ChatMessage.class);
            // Type comes from the uid, whatever the stored message says, so one's own messages
            // show as sent on any device.
            message.msgType = message.uid != null && message.uid.equals(myUid) ? ChatMessage.MSG_TYPE_SENT : ChatMessage.MSG_TYPE_RECEIVED;
            fresh.add(message);
        }
        int same = 0;
        while (same < messages.size() && same < fresh.size() && fresh.get(same).randString.equals(messages.get(same).randString)) same++;
        boolean onScreen = showChatroomNum == room;
        // If the held list is not a prefix of the fresh one, e.g. held A,B,C against fresh B,C,D
        // after A dropped past the 50-message window, everything is replaced and the adapter is
        // fully refreshed.
        if (same == messages.size()) {
            for (int i = same; i < fresh.size(); i++) {
                messages.add(fresh.get(i));
                // The adapter is told once for each appended message.
                if (onScreen) chatMessageReveived(messages);
            }
        } else {
            messages.clear();
            messages.addAll(fresh);
            if (onScreen) updateChatMessageAdapter(messages);
        }
    }

    public void loadTermsOfChatAccepted() {
        SharedPreferences prefs = getSharedPreferences("gameservices", Context.MODE_PRIVATE);
        // These values default to not accepted and not allowed on a first run.
        termsOfChatAccepted = prefs.getBoolean("termsOfChatAccepted", false);
        countChatTerms = prefs.getInt("countChatTerms", 0);
        chatAllowed = prefs.getBoolean("chatAllowed", false);
    }

    public void saveTermsOfChatAccepted() {
        getSharedPreferences("gameservices", Context.MODE_PRIVATE).edit()
                .putBoolean("termsOfChatAccepted", termsOfChatAccepted)
                .putInt("countChatTerms", countChatTerms)
                .putBoolean("chatAllowed", chatAllowed)
                .apply();
    }

    public abstract void updateChatMessageAdapter(List<ChatMessage> tempMessage);

    public abstract void chatMessageReveived(List<ChatMessage> tempMessage);

    // 3.9 Multiplayer: methods (GS3)
    // Database (notes/db-layout.md): autoRooms/<mode> = {room, count} (the auto room being filled),
    // rooms/<n>/count (join slots), rooms/<n>/players/<uid> = {slot, name, trophies, cordx, cordy, level},
    // rooms/<n>/msgs/<pushKey> = PlayRoomMessage (broadcastScore), invitations/<toUid>/<n> = Friends fields.
    private DatabaseReference roomRef;
    private ChildEventListener roomPlayersListener, roomMsgsListener;
    /**
     * roomFull stops playerJoined from starting the match twice; roundDone stops checkRoundEnd
     * from crediting a round twice.
     */
    private boolean roomFull, roundDone;
    /**
     * The uid whose invitations are followed, so listenInvitations attaches one listener per uid.
     */
    private String invitationsUid;
    /**
     * Slot of each player from the room counter; pls is ordered by it and a uid already in it is
     * not added again.
     */
    private final Map<String, Long> plSlots = new HashMap<>();
    /**
     * Players whose next-round state was set early by applyMessage; resetGameVars leaves them as
     * they are.
     */
    private final Set<String> aheadPlayers = new HashSet<>();

    public void startAutoMultiPlayers(int n) {
        friendsMultiMode = false;
        openWaitRoom(n);
        final int mode = n;
        FirebaseDatabase.getInstance().getReference("autoRooms/" + n).runTransaction(new Transaction.Handler() {
            // Set by the last run of doTransaction, which is the one the server committed.
            int room;

            @Override
            public Transaction.Result doTransaction(MutableData data) {
                Long count = data.child("count").getValue(Long.class);
                Long r = data.child("room").getValue(Long.class);
                // A missing or full entry starts a new random room; with mode 2, count 1 joins
                // that room and makes it 2, while count 2 opens a new room at count 1.
                if (count == null || r == null || count >= mode) {
                    // Math.random() * 1E09 lies in 0 to 999,999,999, which fits an int.
                    room = (int) (Math.random() * 1E09);
                    count = 0L;
                } else {
                    room = r.intValue();
                }
                data.child("room").setValue(room);
                data.child("count").setValue(count + 1);
                return Transaction.success(data);
            }

            @Override
            public void onComplete(DatabaseError error, boolean committed, DataSnapshot snapshot) {
                if (!committed) {
                    showGameErrorGPS = true;
                } else if (startMultiplayer && showWaitRoom && roomRef == null && !friendsMultiMode) {
                    joinRoom(room);
                }
            }
        });
    }

    public void startFriendsMultiPlayers(int n, int room) {
        friendsMultiMode = true;
        joinInv = false;
        pendingInvitation = null;
        showInvitationDialog = false;
        openWaitRoom(n);
        // the invitation of this room is taken
        for (Friends f : friends) {
            // Friend rows that carry an invitation to this room lose their mark.
            if (f.getInvitation && f.randNumber == room) f.getInvitation = false;
        }
        for (Friends r : invitationRooms) {
            // An invitation from another player to this room turns off the prompt; myUid must be
            // set here.
            if (r.randNumber == room && !myUid.equals(r.inviterName)) {
                acceptInvitation = false;
                lightsInvitation = false;
            }
        }
        joinRoom(room);
    }

    private void openWaitRoom(int n) {
        listenInvitations();
        // A room still held is left first, which announces the leave to its players.
        if (roomRef != null) leaveRoom();
        multiPlayerMode = n;
        pls.clear();
        plGGs.clear();
        plSlots.clear();
        pNUM = 0;
        leftPL = 0;
        roomFull = false;
        paixnidiSTATE1 = false;
        multiGAMER = false;
        multiRematched = false;
        multiContinue = false;
        multi1stRC = -1;
        updatedScoreFlags = false;
        // pls is already empty, so only the round flags and tables are reset.
        resetGameVars(1);
        // Counts oneself before one's own record arrives from the room.
        joinedPlayers1 = 1;
        startWaitRoomCountT = false;
        waitRoomTickTime = 0;
        showMatchRoom = false;
        showMatchRoom2 = false;
        showWaitRoom = true;
        showMultiUI = true;
        startMultiplayer = true;
    }

    private void joinRoom(int room) {
        myRandRoomNumb = room;
        roomRef = FirebaseDatabase.getInstance().getReference("rooms/" + room);
        final DatabaseReference ref = roomRef;
        roomPlayersListener = ref.child("players").addChildEventListener(new RoomListener() {
            @Override
            public void onChildAdded(DataSnapshot s, String previous) {
                if (ref == roomRef) playerJoined(s);
            }
        });
        roomMsgsListener = ref.child("msgs").addChildEventListener(new RoomListener() {
            @Override
            public void onChildAdded(DataSnapshot s, String previous) {
                // Own messages are skipped because broadcastScore has applied them already.
                PlayRoomMessage m = s.getValue(PlayRoomMessage.class);
                if (ref == roomRef && m != null && m.name != null && !m.name.equals(myUid)) {
                    // The action arrives as a string; a5 carries the sender's myCordy field and a6
                    // his multiLVL field, the same mapping broadcastScore uses.
                    applyMessage(m.name, Integer.parseInt(m.action), m.myScore, m.myCordy, m.multiLVL);
                }
            }
        });
        // The counter hands each joiner a distinct number: the first joiner sees 1 and takes slot
        // 0, the second 2 and slot 1.
        ref.child("count").runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData data) {
                Long count = data.getValue(Long.class);
                data.setValue(count == null ? 1 : count + 1);
                return Transaction.success(data);
            }

            @Override
            public void onComplete(DatabaseError error, boolean committed, DataSnapshot snapshot) {
                // A room left before the counter answered gets no player record.
                if (ref != roomRef) return;
                if (!committed) {
                    showGameErrorGPS = true;
                    return;
                }
                Map<String, Object> me = new HashMap<>();
                me.put("slot", snapshot.getValue(Long.class) - 1);
                me.put("name", myFullGName);
                me.put("trophies", myMultiTrophies);
                me.put("cordx", cordx);
                me.put("cordy", cordy);
                me.put("level", multiLevelGAME);
                ref.child("players/" + myUid).setValue(me);
            }
        });
    }

    /** A player's record in the room becomes his ScPlFl in pls, kept in join order. */
    private void playerJoined(DataSnapshot s) {
        String uid = s.getKey();
        // A record seen before is not added again.
        if (plSlots.containsKey(uid)) return;
        String name = s.child("name").getValue(String.class);
        if (name == null) name = "";
        Integer trophies = s.child("trophies").getValue(Integer.class);
        Integer x = s.child("cordx").getValue(Integer.class), y = s.child("cordy").getValue(Integer.class);
        Integer level = s.child("level").getValue(Integer.class);
        Long slot = s.child("slot").getValue(Long.class);
        // Missing coordinates fall back to 940 and 970, the level to 1 and trophies to 0.
        ScPlFl p = new ScPlFl(0, shortName(name), name, name, uid,
                x == null ? 940 : x, y == null ? 970 : y, 0, level == null ? 1 : level,
                false, false, false, false, false, trophies == null ? 0 : trophies, false);
        plSlots.put(uid, slot == null ? 0 : slot);
        int i = 0;
        while (i < pls.size() && plSlots.get(pls.get(i).playerId) <= plSlots.get(uid)) i++;
        pls.add(i, p);
        joinedPlayers1 = pls.size();
        // After the room is full, later records are added to pls but start nothing.
        if (roomFull) return;
        if (pls.size() >= multiPlayerMode) {
            // room full: the wait room hands over to the match room
            roomFull = true;
            startWaitRoomCountT = false;
            pNUM = pls.size();
            maxMultiLVL = 1;
            // maxMultiLVL becomes the highest level any player brought.
            for (int k = 0; k < pls.size(); k++) {
                arrCordinates[k][0] = pls.get(k).cordx;
                arrCordinates[k][1] = pls.get(k).cordy;
                maxMultiLVL = Math.max(maxMultiLVL, pls.get(k).multiLevel);
            }
            updatedFlags = true;
            showMatchRoom = true;
            showMatchRoom2 = true;
            updatePeerScoresDisplay(multiPlayerMode);
            // the inviter's invitations of this room are answered
            for (int k = invitationRooms.size() - 1; k >= 0; k--) {
                Friends r = invitationRooms.get(k);
                // Only the inviter's own invitations for this room are withdrawn.
                if (r.randNumber == myRandRoomNumb && myUid.equals(r.inviterName)) {
                    removeInvitations(r.randNumber, r.name2, r.name3, r.name4);
                    invitationRooms.remove(k);
                }
            }
        } else if (pls.size() > 1 && !startWaitRoomCountT) {
            // a second player is in: the room must fill within the wait room's countdown
            startWaitRoomCountT = true;
            waitRoomTickTime = 0;
        }
    }

    public void exitAutoWaitRoom4() {
        exitWaitRoom();
    }

    public void exitAutoWaitRoom2() {
        exitWaitRoom();
    }

    public void exitFriendsWaitRoom4() {
        exitWaitRoom();
    }

    public void exitFriendsWaitRoom2() {
        exitWaitRoom();
    }

    /** The wait room is over: either the match room has taken over or the player gave up waiting. */
    private void exitWaitRoom() {
        joinedPlayers1 = 0;
        // giving up before the countdown: the screen does not leave the room itself
        if (!showMatchRoom1 && !startWaitRoomCountT) {
            startMultiplayer = false;
            leaveRoom();
        }
    }

    public void leaveRoom() {
        if (roomRef == null) return;
        ScPlFl me = findPlayer(myUid);
        // A leave is announced once; an entry already at state 2 sends nothing more.
        if (me == null || me.state != 2) {
            roomRef.child("msgs").push().setValue(new PlayRoomMessage(myUid, "2", gameScore, 0, 0, 0));
            if (me != null) me.state = 2;
        }
        // The listeners are removed before roomRef is cleared, so this room sends no more
        // callbacks.
        roomRef.child("players").removeEventListener(roomPlayersListener);
        roomRef.child("msgs").removeEventListener(roomMsgsListener);
        // An auto room left before it filled must not take more joiners.
        if (!friendsMultiMode && !roomFull) {
            // nobody else may join the abandoned auto room
            final long room = myRandRoomNumb;
            FirebaseDatabase.getInstance().getReference("autoRooms/" + multiPlayerMode).runTransaction(new Transaction.Handler() {
                @Override
                public Transaction.Result doTransaction(MutableData data) {
                    Long r = data.child("room").getValue(Long.class);
                    // The transaction aborts when the entry already points to another room, so a
                    // newer room stays open.
                    if (r == null || r != room) return Transaction.abort();
                    data.setValue(null);
                    return Transaction.success(data);
                }

                @Override
                public void onComplete(DatabaseError error, boolean committed, DataSnapshot snapshot) {
                }
            });
        }
        roomRef = null;
        roomFull = false;
        startWaitRoomCountT = false;
        joinedPlayers1 = 0;
        leftPL = 0;
        multiGAMER = false;
        multiRematched = false;
        multiContinue = false;
        multi1stRC = -1;
        paixnidiSTATE1 = false;
    }

    private ScPlFl findPlayer(String uid) {
        for (ScPlFl p : pls) {
            if (p.playerId.equals(uid)) return p;
        }
        return null;
    }

    /** One broadcastScore action of player uid, applied to his pls entry (table 2b). */
    private void applyMessage(String uid, int action, int score, int a5, int a6) {
        ScPlFl p = findPlayer(uid);
        boolean mine = uid.equals(myUid);
        // Before the room is full, another player's leave or declined invitation shows the
        // wait-room error.
        if (action == 2 && !roomFull) {
            // a player left the wait room (or declined the room's invitation)
            if (!mine) showGameErrorPL1 = true;
        }
        // A message from a player whose record has not arrived is dropped after that error check.
        if (p == null) return;
        // Here the round is over, but he sends a score or a finish while finished, so he is in the
        // next round; his entry is reset now and kept out of resetGameVars.
        if (roundDone && !mine && p.state == 1 && action <= 1) {
            // he already plays the agreed next round, which this device has not reset yet
            aheadPlayers.add(uid);
            p.state = 0;
            p.exploded = false;
            p.credited = false;
            p.rematched = false;
            p.continueR = false;
        }
        if (action == 0) {
            p.score = score;
            p.multiLevel = a6;
        } else if (action == 1 && p.state == 0) {
            p.state = 1;
            p.score = score;
            // a5, the myCordy field of the message, carries the trophies in a finish.
            p.trophies = a5;
            p.multiLevel = a6;
            if (!mine) {
                p.exploded = true;
                playLifeSound++;
                for (int k = 0; k < flPLA.length; k++) {
                    // The first free slot takes his pls index: {1,-2,-2,-2} with him at index 3
                    // becomes {1,3,-2,-2}.
                    if (flPLA[k] <= -1) {
                        flPLA[k] = pls.indexOf(p);
                        break;
                    }
                }
            }
        } else if (action == 2 && p.state != 2) {
            p.state = 2;
            if (!mine) leftPL++;
        } else if (action == 3) {
            // An odd a6 sets the request and an even one clears it: 3 sets it, 2 clears it; the
            // same rule holds for action 4.
            p.rematched = a6 % 2 == 1;
            if (p.rematched && !mine) p.continueR = false;
        } else if (action == 4) {
            p.continueR = a6 % 2 == 1;
            if (p.continueR && !mine) p.rematched = false;
        } else if (action == 5) {
            p.seeVideo = a6 == 1;
        } else if (action == 6) {
            p.chat = a6 == 1;
        }
        // A finish or a leave may be the last step of the round.
        if (action == 1 || action == 2) checkRoundEnd();
        // A leave can complete an agreement too, since leavers stop counting as present.
        if (action >= 2 && action <= 4) checkAgreement();
        updatePeerScoresDisplay(multiPlayerMode);
    }

    /** When every player still in the match has finished, the places are credited once. */
    private void checkRoundEnd() {
        if (roundDone) return;
        List<ScPlFl> finished = new ArrayList<>();
        for (ScPlFl p : pls) {
            // Any player still playing keeps the round open.
            if (p.state == 0) return;
            if (p.state == 1) finished.add(p);
        }
        // If every player left, nobody is credited.
        if (finished.isEmpty()) return;
        roundDone = true;
        multiGAMER = false;
        // Highest score first.
        finished.sort((a, b) -> b.score - a.score);
        int[] places = multiPlayerMode == 4 ? new int[] {5, 3, 2, 1} : new int[] {3, 1};
        for (int i = 0; i < finished.size(); i++) {
            finished.get(i).credited = true;
            if (finished.get(i).playerId.equals(myUid)) {
                // The place index looks up the points, and an index past the table takes its last
                // value; in a four-player match the third place gets 2.
                creditMyS = places[Math.min(i, places.length - 1)];
                credited = true;
            }
        }
    }

    /**
     * All players still in the match asked for a rematch (or all for a continue): the next round is agreed.
     * One left alone agrees with himself; the screens then end the match (leftPL > mode - 2).
     */
    private void checkAgreement() {
        // Nothing is checked once a round is agreed or outside a room.
        if (multiGAMER || roomRef == null) return;
        int present = 0, rematch = 0, cont = 0;
        for (ScPlFl p : pls) {
            if (p.state == 2) continue;
            present++;
            if (p.rematched) rematch++;
            if (p.continueR) cont++;
        }
        if (present == 0) return;
        // A rematch is checked before a continue.
        if (rematch == present) {
            multiGAMER = true;
            multiRematched = true;
            multi1stRC = 1;
        } else if (cont == present) {
            multiGAMER = true;
            multiContinue = true;
            multi1stRC = 2;
        }
    }

    // 2b. broadcastScore (GS3)
    public void broadcastScore(String name, int action, int myScore, int myCordx, int myCordy, int multiLVL) {
        if (roomRef == null || myUid == null) return;
        ScPlFl me = findPlayer(myUid);
        // A second leave is not sent.
        if (action == 2 && me != null && me.state == 2) return;
        roomRef.child("msgs").push().setValue(new PlayRoomMessage(myUid, String.valueOf(action), myScore, myCordx, myCordy, multiLVL));
        // The action is applied locally at once, because the room listener skips this player's own
        // messages.
        applyMessage(myUid, action, myScore, myCordy, multiLVL);
    }

    /** plGGs: the players still in the match by score, best first, then those who left; at most four. */
    public void updatePeerScoresDisplay(int mode) {
        List<ScPlFl> ranked = new ArrayList<>(pls);
        // Players still in come first by score, then leavers by score: A 10 in, B 30 left, C 20 in
        // gives C, A, B.
        ranked.sort((a, b) -> (a.state == 2) != (b.state == 2) ? (a.state == 2 ? 1 : -1) : b.score - a.score);
        plGGs.clear();
        plGGs.addAll(ranked.subList(0, Math.min(4, ranked.size())));
        // After an agreed rematch, the match room makes way for the game once multiRRR is set and
        // paixnidiSTATE1 is not.
        if (multiRRR && multi1stRC == 1 && !paixnidiSTATE1 && showMultiUI) {
            // the first round starts: the match room makes way for the game
            showMultiUI = false;
            showMatchRoom1 = false;
        }
    }

    /** Round data back to the start for the players still in the match: 1 rematch (scores 0), 2 continue. */
    public void resetGameVars(int mode) {
        for (ScPlFl p : pls) {
            // Leavers keep their state, and players already in the next round keep what
            // applyMessage gave them.
            if (p.state == 2 || aheadPlayers.contains(p.playerId)) continue;
            p.state = 0;
            // Mode 1 zeroes the scores; any other mode keeps them.
            if (mode == 1) p.score = 0;
            p.exploded = false;
            p.credited = false;
            p.rematched = false;
            p.continueR = false;
        }
        aheadPlayers.clear();
        Arrays.fill(finishedPlayers, " ");
        Arrays.fill(flPLA, -2);
        finishedPL = 0;
        playLifeSound = 0;
        roundDone = false;
        credited = false;
        allFinished = false;
        // the 2000 coins held for a continue are spent once the next round starts
        contRPr = false;
    }

    public void broadcastGetInvitation(String to, String other1, String other2, boolean b, int room, int plNum) {
        Map<String, Object> inv = new HashMap<>();
        inv.put("uid", myUid);
        inv.put("name", myFullGName);
        inv.put("trophies", myMultiTrophies);
        // inviterName holds the inviter's uid, which other methods compare with myUid.
        inv.put("inviterName", myUid);
        inv.put("name2", to);
        inv.put("name3", other1);
        inv.put("name4", other2);
        inv.put("randNumber", room);
        inv.put("plNum", plNum);
        // Each invitee gets one row per room, keyed by the room number.
        FirebaseDatabase.getInstance().getReference("invitations/" + to + "/" + room).setValue(inv);
    }

    /** Withdraws (inviter) or declines (invitee) the invitations of room; a decliner tells the room he is not coming. */
    public void broadcastRemoveInvitation(String inviter, String uid2, String uid3, String uid4, int room, int plNum, boolean b) {
        removeInvitations(room, uid2, uid3, uid4);
        // A declining invitee also posts a leave to the room, so its players learn he is not
        // coming.
        if (myUid != null && !myUid.equals(inviter)) {
            FirebaseDatabase.getInstance().getReference("rooms/" + room + "/msgs").push()
                    .setValue(new PlayRoomMessage(myUid, "2", 0, 0, 0, 0));
        }
    }

    private void removeInvitations(int room, String... uids) {
        Map<String, Object> gone = new HashMap<>();
        for (String uid : uids) {
            // Null uids are skipped, so an invitation with fewer invitees works too.
            if (uid != null) gone.put("invitations/" + uid + "/" + room, null);
        }
        // A null value in a multi-path update deletes that row, so all named rows go in one write.
        FirebaseDatabase.getInstance().getReference().updateChildren(gone);
    }

    /**
     * The newest invitation received; removed again when its row leaves the database.
     */
    private Friends pendingInvitation;
    /**
     * Runs invitationCheck on the main thread.
     */
    private final Handler invitationHandler = new Handler(Looper.getMainLooper());

    /** The prompt of any screen answered Yes (joinInv): the newest invitation's room is joined. */
    private final Runnable invitationCheck = new Runnable() {
        @Override
        public void run() {
            // A screen's Yes sets joinInv, and the newest invitation's room is joined with its
            // player count.
            if (joinInv && pendingInvitation != null) {
                multiPlayerMode = pendingInvitation.plNum;
                startFriendsMultiPlayers(pendingInvitation.plNum, pendingInvitation.randNumber);
            } else if (acceptInvitation && pendingInvitation != null) {
                invitationHandler.postDelayed(this, 200);
            }
        }
    };

    /** Offers each invitation to this player: in the multiplayer UI (the inviter's friends row) and on any screen. */
    public void listenInvitations() {
        // One listener per uid; later calls with the same uid do nothing.
        if (myUid == null || myUid.equals(invitationsUid)) return;
        invitationsUid = myUid;
        FirebaseDatabase.getInstance().getReference("invitations/" + myUid).addChildEventListener(new RoomListener() {
            @Override
            public void onChildAdded(DataSnapshot s, String previous) {
                Friends r = s.getValue(Friends.class);
                if (r == null || r.inviterName == null) return;
                invitationRooms.add(r);
                for (Friends f : friends) {
                    // The inviter's friend row gets the invitation and its room.
                    if (f.uid.equals(r.inviterName)) {
                        f.getInvitation = true;
                        f.acceptInvitation = false;
                        f.randNumber = r.randNumber;
                        f.plNum = r.plNum;
                    }
                }
                inviterName = r.name;
                validInvName = r.name != null;
                acceptInvitation = true;
                lightsInvitation = true;
                pendingInvitation = r;
                // Polling restarts for the newest invitation.
                invitationHandler.removeCallbacks(invitationCheck);
                invitationHandler.postDelayed(invitationCheck, 200);
            }

            @Override
            public void onChildRemoved(DataSnapshot s) {
                Friends r = s.getValue(Friends.class);
                if (r == null) return;
                for (int k = invitationRooms.size() - 1; k >= 0; k--) {
                    // Every held invitation to that room goes, whoever sent it.
                    if (invitationRooms.get(k).randNumber == r.randNumber) invitationRooms.remove(k);
                }
                for (Friends f : friends) {
                    if (f.uid.equals(r.inviterName) && f.randNumber == r.randNumber) {
                        f.getInvitation = false;
                        f.acceptInvitation = false;
                    }
                }
                if (pendingInvitation != null && pendingInvitation.randNumber == r.randNumber) pendingInvitation = null;
                // The prompt goes off only if it shows the inviter of the removed invitation.
                if (r.name != null && r.name.equals(inviterName)) {
                    acceptInvitation = false;
                    validInvName = false;
                    lightsInvitation = false;
                }
            }
        });
    }

    /** A value listener for reads whose failure changes nothing. */
    private abstract static class DataListener implements ValueEventListener {
        @Override
        public void onCancelled(DatabaseError error) {
        }
    }

    /** A child listener that only hears what it overrides. */
    private static class RoomListener implements ChildEventListener {
        @Override
        public void onChildAdded(DataSnapshot s, String previous) {
        }

        @Override
        public void onChildChanged(DataSnapshot s, String previous) {
        }

        @Override
        public void onChildRemoved(DataSnapshot s) {
        }

        @Override
        public void onChildMoved(DataSnapshot s, String previous) {
        }

        @Override
        public void onCancelled(DatabaseError error) {
        }
    }

    // 3.10 Tournaments: methods (GS3)
    // Database (the server's): tournament = {number, endTime}; tournamentPlayers/<uid> = TournamentPlayers
    // (trophies earned in matches of tournament number); tournamentWinners/<nr>/<uid> = TournamentPlayers.
    private ValueEventListener tournamentPlayersListener;

    public void tournamentNrEndTime() {
        FirebaseDatabase.getInstance().getReference("tournament").addListenerForSingleValueEvent(new DataListener() {
            @Override
            public void onDataChange(DataSnapshot s) {
                Integer number = s.child("number").getValue(Integer.class);
                Long end = s.child("endTime").getValue(Long.class);
                if (number == null || end == null) return;
                tournamentNr = number;
                tourNrLoaded = true;
                endTime = end;
                tourEndTimeLoaded = true;
                tournamentExpired = endTime <= System.currentTimeMillis();
                // The players listener is attached once; later calls only refresh number and end
                // time.
                if (tournamentPlayersListener == null) {
                    tournamentPlayersListener = FirebaseDatabase.getInstance().getReference("tournamentPlayers")
                            .orderByChild("trophies").addValueEventListener(new DataListener() {
                                @Override
                                public void onDataChange(DataSnapshot s) {
                                    tournamentPlayers.clear();
                                    for (DataSnapshot c : s.getChildren()) {
                                        TournamentPlayers p = c.getValue(TournamentPlayers.class);
                                        // Adding at the front reverses the order, so the most
                                        // trophies come first; rows of other tournament numbers
                                        // are left out.
                                        if (p != null && p.uid != null && p.tournamentNumber == tournamentNr) tournamentPlayers.add(0, p);
                                    }
                                }
                            });
                }
            }
        });
    }

    /** The winners of the tournament before the current one, best first. */
    public void queryTournamentWinners() {
        FirebaseDatabase.getInstance().getReference("tournament/number").addListenerForSingleValueEvent(new DataListener() {
            @Override
            public void onDataChange(DataSnapshot s) {
                Integer number = s.getValue(Integer.class);
                if (number == null) return;
                lastTournamentNr = number;
                // The winners of the tournament before the current number are read.
                FirebaseDatabase.getInstance().getReference("tournamentWinners/" + (number - 1))
                        .orderByChild("trophies").addListenerForSingleValueEvent(new DataListener() {
                            @Override
                            public void onDataChange(DataSnapshot s) {
                                tournamentWinners.clear();
                                for (DataSnapshot c : s.getChildren()) {
                                    TournamentPlayers p = c.getValue(TournamentPlayers.class);
                                    // Adding at the front turns the ascending trophy order into
                                    // best first.
                                    if (p != null && p.uid != null) tournamentWinners.add(0, p);
                                }
                                winnersLoaded = true;
                            }
                        });
            }
        });
    }

    public void prizeClaimedWinners() {
        // lastTournamentNr comes from queryTournamentWinners; below 2 there is no earlier
        // tournament to claim.
        if (myUid == null || lastTournamentNr < 2) return;
        FirebaseDatabase.getInstance().getReference("tournamentWinners/" + (lastTournamentNr - 1) + "/" + myUid + "/prizeClaimed").setValue(true);
    }

    // 3.11 Data deletion: methods (GS2)
    // Each delete of one batch (one Yes in the delete-data dialog) counts in pendingDeletes; when
    // the last one is done, one popup tells how the batch went.
    private int pendingDeletes = 0;
    private boolean deleteFailed = false;
    // Only "delete all" removes the friends and the tournament data together: then the profile goes.
    private boolean friendsRemovedInBatch = false;

    public void queryDeleteChatmessages1() {
        deleteMine(db().child("chatrooms").child("1"));
    }

    public void queryDeleteChatmessages2() {
        deleteMine(db().child("chatrooms").child("2"));
    }

    public void queryDeleteChatmessages3() {
        deleteMine(db().child("chatrooms").child("3"));
    }

    public void queryDeleteChatmessages4() {
        deleteMine(db().child("chatrooms").child("4"));
    }

    public void queryDeleteChatmessages5() {
        deleteMine(db().child("chatrooms").child("5"));
    }

    public void queryDeleteFriendsChatmessages1() {
        // The whole own copy of the friends' room is removed, other players' messages in it too.
        deleting(db().child("friendsChat").child(myUid).removeValue());
    }

    // My messages in that friend's copy of the friends' room.
    public void queryDeleteFriendsChatmessages2(String friendUid, boolean b) {
        deleteMine(db().child("friendsChat").child(friendUid));
    }

    public void queryDeleteTournamentsPlayersData() {
        Map<String, Object> update = new HashMap<>();
        update.put("tournamentPlayers/" + myUid, null);
        // The profile goes only when removeAllFriends ran earlier in the same batch.
        if (friendsRemovedInBatch) {
            update.put("users/" + myUid, null);
            // With profilePublished false, onStart and onStop no longer write presence, so the
            // deleted profile is not written back.
            profilePublished = false;
        }
        deleting(db().updateChildren(update));
    }

    public void queryDeleteTournamentsWinnersData() {
        // The read counts as pending, so the popup cannot come up before its deletes are queued.
        pendingDeletes++;
        db().child("tournamentWinners").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot tournament : snapshot.getChildren()) {
                    if (tournament.hasChild(myUid)) deleting(tournament.child(myUid).getRef().removeValue());
                }
                // Released after every delete has been counted; a read that fails marks the batch
                // as failed.
                deleteDone(true);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                deleteDone(false);
            }
        });
    }

    // Removes the messages with my uid under that room.
    private void deleteMine(DatabaseReference room) {
        // With two matching messages the count goes 1, then 3 with the deletes, then 2 when the
        // read is done, and 0 once both deletes end, and only then does the popup show.
        pendingDeletes++;
        room.orderByChild("uid").equalTo(myUid).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot message : snapshot.getChildren()) deleting(message.getRef().removeValue());
                deleteDone(true);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                deleteDone(false);
            }
        });
    }

    private void deleting(Task<Void> task) {
        pendingDeletes++;
        // Each task counts until it completes, whether it succeeds or fails.
        task.addOnCompleteListener(done -> deleteDone(done.isSuccessful()));
    }

    private void deleteDone(boolean successful) {
        if (!successful) deleteFailed = true;
        // Only the last completion of the batch gets past here.
        if (--pendingDeletes > 0) return;
        if (deleteFailed) dataDeletedErrorPopup = true;
        else dataDeletedSuccessfullyPopup = true;
        // Reset so the next batch starts clean.
        deleteFailed = false;
        friendsRemovedInBatch = false;
    }

    // 3.12 Network check
    public boolean haveNetworkConnection() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // True only when an active network exists and is connected.
        return info != null && info.isConnected();
    }
}
