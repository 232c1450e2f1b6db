/*
 * Sells six in-app products through the Play Billing client and keeps the player's coins, coin
 * doubler, ad removal and level unlock progress in default shared preferences. onStart creates and
 * connects the client, and onBillingSetupFinished then asks for product details and for owned
 * purchases. Product details fill the price strings and mSkuDetailsMap. Owned or newly bought
 * purchases go through processPurchases to acknowledgePurchase, and from there to handlePurchase
 * for consumable coin packs. initiatePurchaseFlow needs the product's details already in
 * mSkuDetailsMap; it asks the client for a buy intent and starts ProxyBillingActivity with it. The
 * callbacks record outcomes in screenstate, queryInventorySTATE and querySuccess, and onResume
 * reloads saved data and queries purchases again.
 */
package com.ixtevo.fantasygames.framework.impl;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextHelper$1;
import androidx.emoji2.text.MetadataRepo$$ExternalSynthetic$IA0;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingFlowParams$ProductDetailsParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsParams$Builder;
import com.android.billingclient.api.QueryProductDetailsParams$Product;
import com.android.billingclient.api.zzaf;
import com.android.billingclient.api.zzat;
import com.android.billingclient.api.zzbk;
import com.android.billingclient.api.zzh;
import com.android.billingclient.api.zzk;
import com.android.billingclient.api.zzs;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzz;
import com.google.common.collect.ImmutableList;
import com.google.firebase.auth.zzu;
import com.ixtevo.fantasygames.spacesnake.GameServices;

import io.grpc.SynchronizationContext$1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okio.Timeout;

import org.json.JSONObject;

/**
 * The class is passed to the billing client as its own listener for purchase updates, connection
 * state, product details and purchase queries, so all billing results come back into the methods
 * below.
 */
public abstract class InnAppBill extends GameServices implements
		PurchasesUpdatedListener,
		BillingClientStateListener,
		ProductDetailsResponseListener,
		PurchasesResponseListener
{

    /**
     * Every preference key is this prefix with a field name appended directly, with no separator,
     * for example PACK + "coinsAmount" gives "com.ixtevo.fantasygames.spacesnakecoinsAmount".
     */
    String PACK = "com.ixtevo.fantasygames.spacesnake";

    static final String TAG = "SpaceSnakeInnAppBill";
    /**
     * Product ids queried in querySkuDetails. The four coin ids match the amounts credited in
     * handlePurchase: 50000, 100000, 400000 and 800000.
     */
    static final String SKU_COINS1 = "coins50000";
    static final String SKU_COINS2 = "coins100000";
    static final String SKU_COINS3 = "coins400000";
    static final String SKU_COINS4 = "coins800000";
    static final String SKU_DOUBLER = "coins_doubler";
    static final String SKU_ADS = "remove_ads";

    /**
     * The "..." placeholder stays until a product details response sets the price, and
     * onProductDetailsResponse compares against it to decide querySuccess.
     */
    public String coins1Price = "...";
    public String coins2Price = "...";
    public String coins3Price = "...";
    public String coins4Price = "...";
    public String doublerPrice = "...";
    public String adsPrice = "...";
    /**
     * Set from the zzc field of the first returned product's one-time offer, each time a non-empty
     * details response arrives.
     */
    public String curr = "";

    /**
     * querySuccess becomes true only when all six price strings differ from "...";
     * queryInventorySTATE is 0 at start, 1 after a successful setup or details response, and 2
     * after a failed setup.
     */
    public boolean querySuccess = false;
    public int queryInventorySTATE = 0;

    /**
     * Written as 1 when a purchase is granted or consumed, and as 2 when a purchase update fails
     * or no billing client exists at purchase time.
     */
    public int screenstate;

    /**
     * These three values are written to preferences by saveCoinsData and read back by
     * loadCoinsData.
     */
    public boolean removeAds;
    public boolean coinsDoubler;
    public int coinsAmount;

    /**
     * Sixty level flags where 1 means unlocked. Index 0 starts unlocked; savePER and
     * saveANDrestore cover indices 1 to 59 only.
     */
    public int[] unlockedLevel= {1,0,0,0,0,0,0,0,0,0,
            0,0,0,0,0,0,0,0,0,0,
            0,0,0,0,0,0,0,0,0,0,
            0,0,0,0,0,0,0,0,0,0,
            0,0,0,0,0,0,0,0,0,0,
            0,0,0,0,0,0,0,0,0,0};

    /**
     * Sixty entries that are loaded and saved with the unlock data but not changed in this class.
     */
    public int[] finishedLevels= {0,0,0,0,0,0,0,0,0,0,
            0,0,0,0,0,0,0,0,0,0,
            0,0,0,0,0,0,0,0,0,0,
            0,0,0,0,0,0,0,0,0,0,
            0,0,0,0,0,0,0,0,0,0,
            0,0,0,0,0,0,0,0,0,0};

    /**
     * Fifteen entries, one per group of four levels; saveANDrestore writes the slot for each
     * unlocked level.
     */
    public int[] pickerPOS = {1,0,0,0,0,0,0,0,0,0,
            0,0,0,0,0};

    /**
     * Created in onStart. Most methods cast it to BillingClientImpl and use it without a null
     * check, so they rely on onStart having run; initiatePurchaseFlow is the only one that checks
     * for null.
     */
    private BillingClient billingClient;

    /**
     * purchases receives each purchase list from processPurchases, and skusWithSkuDetails receives
     * a map from product id to details; both use postValue, so they can be set from billing
     * callback threads.
     */
    public MutableLiveData purchases = new MutableLiveData();
    public MutableLiveData skusWithSkuDetails = new MutableLiveData();

    /**
     * Static, so every instance shares it. It is filled by onProductDetailsResponse and keyed by
     * product id, and initiatePurchaseFlow looks products up in it.
     */
    public static Map<String, ProductDetails> mSkuDetailsMap = new HashMap<>();

    private boolean isUnchangedPurchaseList(List<Purchase> purchasesList) {
        // Returns false for any input, so processPurchases goes on to post every list it receives.
        return false;
    }

    /**
     * Reads each purchase's acknowledged flag from its zzc JSON, with true as the default when the
     * key is absent.
     */
    private void logAcknowledgementStatus(List<Purchase> purchasesList) {
        for (Purchase purchase : purchasesList) {
            purchase.zzc.optBoolean("acknowledged", true);
        }

    }

    /**
     * Acknowledges every purchase in state 1, then posts the list, including a null list, to
     * purchases. Purchases in any other state are skipped in the loop but still posted.
     */
    private void processPurchases(List<Purchase> purchasesList) {

        if (purchasesList != null) {
            for (Purchase purchase : purchasesList) {
                // Only completed purchases are acknowledged; pending ones are handled once they complete
                if (purchase.getPurchaseState() != 1) {
                    continue;
                }
                // The token comes from "token" and falls back to "purchaseToken". Because
                // optString returns "" when a key is missing, the value passed on is never null; a
                // purchase with neither key reaches acknowledgePurchase with "" and gets the
                // empty-token result instead of an exception.
                JSONObject jsonObject = purchase.zzc;
                acknowledgePurchase(jsonObject.optString("token", jsonObject.optString("purchaseToken")), purchase);
            }
        }

        if (isUnchangedPurchaseList(purchasesList)) {
            return;
        }
        purchases.postValue(purchasesList);
        if (purchasesList != null) {
            // Skipped for null so the loop inside does not dereference null.
            logAcknowledgementStatus(purchasesList);
        }
    }

    // Use externally. Initiates the billing flow. The result is delivered to the PurchasesUpdatedListener.
    public void initiatePurchaseFlow(final String skuId) {
        // With no client, the only effect is screenstate = 2; no details lookup or flow is
        // attempted.
        if (billingClient != null) {
            // Build the product details params for the selected product
            zzh productParamsBuilder = new zzh(8, null);
            // The details for skuId must already be in mSkuDetailsMap from
            // onProductDetailsResponse. A missing entry returns null, and the next line then
            // throws NullPointerException.
            ProductDetails productDetails = mSkuDetailsMap.get(skuId);
            productParamsBuilder.zza = productDetails;
            // The offer token is copied only when the product has a one-time offer. The two
            // zzm.zzc calls that follow are given messages that name the details and the offer
            // token as required.
            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                productParamsBuilder.zzb_2 = productDetails.getOneTimePurchaseOfferDetails().zzd;
            }
            zzm.zzc((ProductDetails) productParamsBuilder.zza, "ProductDetails is required for constructing ProductDetailsParams.");
            zzm.zzc((String) productParamsBuilder.zzb_2, "offerToken is required for constructing ProductDetailsParams.");
            // The list holds exactly one element, so hasProducts is true and the loops below
            // compare the single product only with itself.
            ImmutableList immutableParams = ImmutableList.of(
                    new BillingFlowParams$ProductDetailsParams(productParamsBuilder));
            ArrayList paramsList = new ArrayList<>(immutableParams);
            boolean hasProducts = !paramsList.isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            BillingFlowParams$ProductDetailsParams firstParams = (BillingFlowParams$ProductDetailsParams) paramsList.get(0);
            for (int i = 0; i < paramsList.size(); i++) {
                BillingFlowParams$ProductDetailsParams currentParams = (BillingFlowParams$ProductDetailsParams) paramsList.get(i);
                if (currentParams == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i != 0) {
                    ProductDetails details = currentParams.zza;
                    // Every product after the first must share the first one's type, unless it is
                    // "play_pass_subs".
                    if (!details.zzd.equals(firstParams.zza.zzd) && !details.zzd.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
            String packageName = firstParams.zza.zzb.optString("packageName");
            for (BillingFlowParams$ProductDetailsParams currentParams : (ArrayList<BillingFlowParams$ProductDetailsParams>) paramsList) {
                // Package names must match unless either product is "play_pass_subs"; with one
                // product this compares the first with itself.
                if (!firstParams.zza.zzd.equals("play_pass_subs") && !currentParams.zza.zzd.equals("play_pass_subs")
                        && !packageName.equals(currentParams.zza.zzb.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
            BillingFlowParams flowParams = new BillingFlowParams(0);
            // zza becomes true only when the first product's JSON has a non-empty packageName, and
            // it later counts as an extra parameter.
            flowParams.zza = hasProducts && !((BillingFlowParams$ProductDetailsParams) paramsList.get(0)).zza.zzb.optString("packageName")
                    .isEmpty();
            flowParams.zzb = null;
            flowParams.zzc = null;
            // TextUtils.isEmpty(null) is true, so hasOldPurchase is 0 and hasOriginalTransaction
            // is false, and the exception below cannot be thrown here.
            int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean hasOriginalTransaction = !TextUtils.isEmpty(null);
            if (hasOldPurchase != 0 && hasOriginalTransaction) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // All replacement fields stay null or zero, so the bundle below gets no prorationMode,
            // oldSkuPurchaseToken or originalExternalTransactionId.
            AppCompatTextHelper$1 updateParams = new AppCompatTextHelper$1(null);
            updateParams.val$textViewWeak = null;
            updateParams.val$fontWeight = 0;
            updateParams.val$style = 0;
            updateParams.this$0 = null;
            flowParams.zzd = updateParams;
            flowParams.zzf = new ArrayList<>();
            flowParams.zzg = false;
            flowParams.zze = com.google.android.gms.internal.play_billing.zzu.zzj(paramsList);
            BillingClientImpl client = (BillingClientImpl) billingClient;
            // When the client is not connected, the result is logged through client.zzf with code
            // 2, handed to client.zzP, and the method ends without starting an activity.
            if (!client.isReady()) {
                client.zzf.zza(Timeout.zza(2, 2, zzat.zzm));
                client.zzP(zzat.zzm);
            } else {
                // flowParams.zzf was set to a new empty list above, so skuDetailsList is empty
                // here, and the bundle code further down takes the ProductDetails branch.
                ArrayList skuDetailsList = new ArrayList<>();
                skuDetailsList.addAll((ArrayList) flowParams.zzf);
                List productParamsList = (com.google.android.gms.internal.play_billing.zzu) flowParams.zze;
                MetadataRepo$$ExternalSynthetic$IA0.m(zzz.zza(skuDetailsList, null));
                BillingFlowParams$ProductDetailsParams firstProductParams = (BillingFlowParams$ProductDetailsParams) zzz.zza(productParamsList,
                        null);
                ProductDetails firstDetails = firstProductParams.zza;
                String productId = firstDetails.zzc;
                String productType = firstDetails.zzd;
                // Subscription products need client.zzi; the products queried in this class all
                // have type "inapp".
                if (productType.equals("subs") && !client.zzi) {
                    zzb.zzj("BillingClient", "Current client doesn't support subscriptions.");
                    client.zzf.zza(Timeout.zza(9, 2, zzat.zzo));
                    client.zzP(zzat.zzo);
                } else {
                    AppCompatTextHelper$1 subscriptionParams;
                    int hasExtraParams;
                    // With the values set above, zzb, zzc, this$0, both ints and zzg are all null,
                    // zero or false, so hasExtraParams is 1 exactly when flowParams.zza is true,
                    // that is, when the product JSON has a packageName.
                    if (flowParams.zzb == null && (String) flowParams.zzc == null
                            && (String) (subscriptionParams = (AppCompatTextHelper$1) flowParams.zzd).this$0 == null
                            && subscriptionParams.val$fontWeight == 0 && subscriptionParams.val$style == 0 && !flowParams.zza && !flowParams.zzg) {
                        hasExtraParams = 0;
                    } else {
                        hasExtraParams = 1;
                    }
                    // Three capability checks run in order: extra params, then multi-item, then
                    // ProductDetails support. The first one that fails logs, records its code (18,
                    // 19 or 20) and reports through zzP.
                    if (hasExtraParams != 0 && !client.zzl) {
                        zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.");
                        client.zzf.zza(Timeout.zza(18, 2, zzat.zzh));
                        client.zzP(zzat.zzh);
                    } else if (skuDetailsList.size() > 1 && !client.zzs) {
                        zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.");
                        client.zzf.zza(Timeout.zza(19, 2, zzat.zzt));
                        client.zzP(zzat.zzt);
                    } else if (!productParamsList.isEmpty() && !client.zzt) {
                        zzb.zzj("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        client.zzf.zza(Timeout.zza(20, 2, zzat.zzv));
                        client.zzP(zzat.zzv);
                    } else {
                        // When extra params are supported, a zzs task carrying the bundle built
                        // below is submitted; otherwise a zzk task with type code 3 is used.
                        boolean supportsExtraParams = client.zzl;
                        Handler handler = client.zzc;
                        Future future;
                        if (supportsExtraParams) {
                            boolean pendingPurchases = client.zzn;
                            boolean alternativeBilling = client.zzy;
                            // Collect the extra params for the buy intent
                            Bundle bundle = new Bundle();
                            // Each key below is added only when its value is set, so the receiver
                            // sees a bundle with only the options in use.
                            bundle.putString("playBillingLibraryVersion", client.zzb_2);
                            Object updateData = flowParams.zzd;
                            // val$style takes precedence over val$fontWeight for prorationMode;
                            // both are 0 here, so the key is not added.
                            if (((AppCompatTextHelper$1) updateData).val$style != 0) {
                                bundle.putInt("prorationMode", ((AppCompatTextHelper$1) updateData).val$style);
                            } else if (((AppCompatTextHelper$1) updateData).val$fontWeight != 0) {
                                bundle.putInt("prorationMode", ((AppCompatTextHelper$1) updateData).val$fontWeight);
                            }
                            if (!TextUtils.isEmpty(flowParams.zzb)) {
                                bundle.putString("accountId", flowParams.zzb);
                            }
                            if (!TextUtils.isEmpty((String) flowParams.zzc)) {
                                bundle.putString("obfuscatedProfileId", (String) flowParams.zzc);
                            }
                            if (flowParams.zzg) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }
                            // Null is passed as the value in these checks, so TextUtils.isEmpty
                            // returns true and the skusToReplace, oldSkuPurchaseId and
                            // paymentsPurchaseParams keys are not added.
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList("skusToReplace",
                                        new ArrayList<>(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty((String) ((AppCompatTextHelper$1) flowParams.zzd).val$textViewWeak)) {
                                bundle.putString("oldSkuPurchaseToken",
                                        (String) ((AppCompatTextHelper$1) flowParams.zzd).val$textViewWeak);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty((String) ((AppCompatTextHelper$1) flowParams.zzd).this$0)) {
                                bundle.putString("originalExternalTransactionId",
                                        (String) ((AppCompatTextHelper$1) flowParams.zzd).this$0);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null);
                            }
                            // Pending purchases and alternative billing flags come from the
                            // client's own settings, read before the bundle was started.
                            if (pendingPurchases) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            if (alternativeBilling) {
                                bundle.putBoolean("enableAlternativeBilling", true);
                            }
                            // skuDetailsList is empty on this path, so the else branch builds the
                            // lists from the ProductDetails params.
                            if (!skuDetailsList.isEmpty()) {
                                ArrayList<String> detailsTokens = new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                Iterator iterator = skuDetailsList.iterator();
                                if (iterator.hasNext()) {
                                    MetadataRepo$$ExternalSynthetic$IA0.m(iterator.next());
                                    throw null;
                                }
                                if (!detailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                }
                                if (skuDetailsList.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                    if (1 < skuDetailsList.size()) {
                                        MetadataRepo$$ExternalSynthetic$IA0.m(skuDetailsList.get(1));
                                        throw null;
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            } else {
                                // The capacity is one less than the product count, 0 for the
                                // single product used here. Each product adds its offer token and,
                                // when present, its details token and serialized doc id; only
                                // products after the first go into the additional lists.
                                ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                ArrayList<String> detailsTokens = new ArrayList<>();
                                ArrayList<String> offerTokens = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                for (int i = 0; i < productParamsList.size(); i++) {
                                    BillingFlowParams$ProductDetailsParams currentParams = (BillingFlowParams$ProductDetailsParams) productParamsList.get(i);
                                    ProductDetails details = currentParams.zza;
                                    if (!details.zzh.isEmpty()) {
                                        detailsTokens.add(details.zzh);
                                    }
                                    offerTokens.add(currentParams.zzb);
                                    String serializedDocId = details.zzk;
                                    if (!TextUtils.isEmpty(serializedDocId)) {
                                        serializedDocIds.add(serializedDocId);
                                    }
                                    if (i > 0) {
                                        additionalSkus.add(((BillingFlowParams$ProductDetailsParams) productParamsList.get(i)).zza.zzc);
                                        additionalSkuTypes.add(((BillingFlowParams$ProductDetailsParams) productParamsList.get(i)).zza.zzd);
                                    }
                                }
                                // The offer token list is always added on this branch; with one
                                // product it holds one token, and additionalSkus stays empty, so
                                // the additional keys are skipped.
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                if (!detailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                }
                                if (!serializedDocIds.isEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }
                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            // A bundle with offer tokens needs client.zzq; without it, code 21 is
                            // recorded, the result is reported and no buy intent is requested.
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.zzq) {
                                client.zzf.zza(Timeout.zza(21, 2, zzat.zzu));
                                client.zzP(zzat.zzu);
                                return;
                            }
                            ProductDetails mainDetails = firstProductParams.zza;
                            int hasSkuPackage;
                            // hasSkuPackage records whether the package name was put in the
                            // bundle, and it feeds the API version choice below.
                            if (!TextUtils.isEmpty(mainDetails.zzb.optString("packageName"))) {
                                bundle.putString("skuPackageName", mainDetails.zzb.optString("packageName"));
                                hasSkuPackage = 1;
                            } else {
                                hasSkuPackage = 0;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }
                            // A PROXY_PACKAGE extra on this activity's intent is forwarded with
                            // the installed versionName of that package, or "package not found"
                            // when the lookup throws NameNotFoundException.
                            Intent intent = getIntent();
                            if (intent == null) {
                                zzb.zzj("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", proxyPackage);
                                try {
                                    bundle.putString("proxyPackageVersion",
                                            client.zze.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException e) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // Uses 17 when zzt is set and products are given, else 15 when zzr is
                            // set and a package name was added, else 9 when zzn is set, else 6. A
                            // client without zzt already returned at the ProductDetails check, so
                            // this path yields 17.
                            int apiVersion = client.zzt && !productParamsList.isEmpty() ? 17
                                    : client.zzr && hasSkuPackage != 0 ? 15 : client.zzn ? 9 : 6;
                            // The task is submitted with a 5000 ms limit, and the same limit is
                            // used to wait for its Bundle below.
                            future = client.zzS(new zzs(client, apiVersion, productId, productType, flowParams, bundle), 5000L,
                                    null, handler);
                        } else {
                            future = client.zzS(new zzk(client, productId, productType, 3), 5000L, null, handler);
                        }
                        try {
                            // future.get blocks the calling thread for up to 5000 ms. A non-zero
                            // response code is turned into a BillingResult carrying the bundle's
                            // debug message, recorded with code 3 and reported.
                            Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            int responseCode = zzb.zzb(bundle, "BillingClient");
                            String debugMessage = zzb.zzf(bundle, "BillingClient");
                            if (responseCode != 0) {
                                zzb.zzj("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                zzbk resultBuilder = BillingResult.newBuilder();
                                resultBuilder.zzb = responseCode;
                                resultBuilder.zza = debugMessage;
                                BillingResult result = resultBuilder.build();
                                client.zzf.zza(Timeout.zza(3, 2, result));
                                client.zzP(result);
                                return;
                            }
                            // Launch the billing flow through the proxy activity
                            Intent intent = new Intent(this, ProxyBillingActivity.class);
                            // The BUY_INTENT PendingIntent from the response bundle is handed to
                            // ProxyBillingActivity, which this activity starts.
                            intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                            startActivity(intent);
                        } catch (TimeoutException | CancellationException e) {
                            zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                            client.zzf.zza(Timeout.zza(4, 2, zzat.zzn));
                            client.zzP(zzat.zzn);
                            return;
                        } catch (Exception e) {
                            zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                            client.zzf.zza(Timeout.zza(5, 2, zzat.zzm));
                            client.zzP(zzat.zzm);
                            return;
                        }
                        BillingResult launchResult = zzat.zza;
                    }
                }
            }
        }
        else{
            screenstate = 2;
        }
    }

    /**
     * Acknowledges the purchase. The coins doubler and the ad removal are unlocked here,
     * every other product is consumed.
     */
    public void acknowledgePurchase(String purchaseToken, final Purchase purchase) {
        // On result code 0 the doubler and ad-removal products set their flag, save and set
        // screenstate 1, but only if the flag was false, so a repeated acknowledgement changes
        // nothing. Any other product goes to handlePurchase, which consumes it and credits coins.
        // Results with non-zero codes are ignored.
        AcknowledgePurchaseResponseListener responseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                if(billingResult.zza == 0){
                    for (String sku : purchase.getProducts()){
                        if (sku.equals(SKU_DOUBLER)) {
                            if (!coinsDoubler) {
                                coinsDoubler = true;
                                saveCoinsData();
                                screenstate = 1;
                            }
                        } else if (sku.equals(SKU_ADS)) {
                            if (!removeAds) {
                                removeAds = true;
                                saveCoinsData();
                                screenstate = 1;
                            }
                        }
                        else{
                            handlePurchase(purchase);

                        }
                    }
                }
            }
        };
        // processPurchases never passes null, because optString returns "" for missing keys, so
        // this throw only guards other callers.
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        // The purchase token is carried in zza, and this object is handed to the zzk task below.
        final ConsumeParams externalParams = new ConsumeParams(1);
        externalParams.zza = purchaseToken;
        zzh clientEventLogger  = ((BillingClientImpl) billingClient).zzf;
        BillingClient  billingClient = this.billingClient;

        final zzh eventLogger = clientEventLogger;
        final BillingClientImpl client = (BillingClientImpl) billingClient;
        final AcknowledgePurchaseResponseListener listener = responseListener;
        // Three checks report to the listener synchronously on the calling thread: not connected
        // (code 2), empty token (code 26), and client.zzn unset (code 27). Each one returns before
        // any task is submitted.
        if (!client.isReady()) {
            eventLogger.zza(Timeout.zza(2, 3, zzat.zzm));
            listener.onAcknowledgePurchaseResponse(zzat.zzm);
            return;
        }
        if (TextUtils.isEmpty(externalParams.getPurchaseToken())) {
            zzb.zzj("BillingClient", "Please provide a valid purchase token.");
            eventLogger.zza(Timeout.zza(26, 3, zzat.zzi));
            listener.onAcknowledgePurchaseResponse(zzat.zzi);
            return;
        }
        if (!client.zzn) {
            eventLogger.zza(Timeout.zza(27, 3, zzat.zzb));
            listener.onAcknowledgePurchaseResponse(zzat.zzb);
            return;
        }
        // The acknowledgement runs as a task with a 30000 ms limit. When zzS returns null, the
        // result from client.zzQ is recorded with code 25 and given to the listener directly.
        if (client.zzS(new zzk(client, externalParams, listener, 2), 30000L, new zzu(client, listener, 3), client.zzO()) == null) {
            BillingResult result = client.zzQ();
            eventLogger.zza(Timeout.zza(25, 3, result));
            listener.onAcknowledgePurchaseResponse(result);
        }
    }

    /**
     * Clear the resources
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The connection is ended only when the client reports ready; a null billingClient, when
        // onStart never ran, throws here.
        if (billingClient.isReady()) {
            BillingClientImpl client = (BillingClientImpl) billingClient;
            client.zzf.zzb(Timeout.zzb(12));
            try {
                try {
                    // zzd.zzd runs first. Then the service connection's zzd_2 is cleared and zzc
                    // is set while its zzb_2 lock is held, unbinding happens only when both zzh
                    // and zzg_2 are set, and finally the executor is shut down and dropped.
                    client.zzd.zzd();
                    if (client.zzh != null) {
                        zzaf serviceConnection = client.zzh;
                        synchronized (serviceConnection.zzb_2) {
                            serviceConnection.zzd_2 = null;
                            serviceConnection.zzc = true;
                        }
                    }
                    if (client.zzh != null && client.zzg_2 != null) {
                        zzb.zzi("BillingClient", "Unbinding from service.");
                        client.zze.unbindService(client.zzh);
                        client.zzh = null;
                    }
                    client.zzg_2 = null;
                    ExecutorService executorService = client.zzz;
                    if (executorService != null) {
                        executorService.shutdownNow();
                        client.zzz = null;
                    }
                } catch (Exception e) {
                    zzb.zzk("BillingClient", "There was an exception while ending connection!", e);
                }
            } finally {
                // The finally block sets the client's zza to 3 even when the catch above logged an
                // exception.
                client.zza = 3;
            }
        }
    }

    /**
     * Consumes the purchase and grants the purchased coins.
     */
    public void handlePurchase(Purchase purchase)  {
        // On result code 0 each product is handled: coin packs add their amount, for example
        // coins400000 adds 400000 to coinsAmount, and the doubler and ad-removal products set
        // their flag to false. coinsAmount is an int, so it wraps past 2147483647. screenstate is
        // set to 1 for every product, including unmatched ones.
        ConsumeResponseListener responseListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String token) {
                // If billingResult is OK, the purchase is consumed
                if(billingResult.zza == 0){

                    for (String sku : purchase.getProducts()){
                        if (sku.equals(SKU_COINS1)) {
                            coinsAmount += 50000;
                            saveCoinsData();
                        } else if (sku.equals(SKU_COINS2)) {
                            coinsAmount += 100000;
                            saveCoinsData();
                        } else if (sku.equals(SKU_COINS3)) {
                            coinsAmount += 400000;
                            saveCoinsData();
                        } else if (sku.equals(SKU_COINS4)) {
                            coinsAmount += 800000;
                            saveCoinsData();
                        } else if (sku.equals(SKU_DOUBLER)) {
                            coinsDoubler = false;
                            saveCoinsData();
                        } else if (sku.equals(SKU_ADS)) {
                            removeAds = false;
                            saveCoinsData();
                        }
                        screenstate = 1;
                    }
                }
            }
        };
        String purchaseToken;
        JSONObject jsonObject = purchase.zzc;
        // The token is derived as in processPurchases, so it is never null and the throw below
        // does not fire for it.
        purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"));

        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        // The token is stored in zza of a ConsumeParams built with 0, where acknowledgePurchase
        // uses 1.
        final ConsumeParams externalParams = new ConsumeParams(0);
        externalParams.zza = purchaseToken;
        BillingClient  billingClient = this.billingClient;
        final zzh clientEventLogger  = ((BillingClientImpl) billingClient).zzf;
        final BillingClientImpl client = (BillingClientImpl) billingClient;
        final ConsumeParams consumeParams = externalParams;
        final ConsumeResponseListener listener = responseListener;
        // When the client is not connected, the listener is called at once with zzat.zzm and the
        // token, so no coins are credited.
        if (!client.isReady()) {
            clientEventLogger.zza(Timeout.zza(2, 4, zzat.zzm));
            listener.onConsumeResponse(zzat.zzm, consumeParams.getPurchaseToken());
        } else {
            // The consume runs as a task with a 30000 ms limit. When zzS returns null, the
            // client.zzQ result is recorded with code 25 and passed to the listener.
            if (client.zzS(new zzk(client, consumeParams, listener, 1), 30000L, new SynchronizationContext$1(client, listener, consumeParams), client.zzO()) == null) {
                BillingResult result = client.zzQ();
                clientEventLogger.zza(Timeout.zza(25, 4, result));
                listener.onConsumeResponse(result, consumeParams.getPurchaseToken());
            }
        }
    }



    /**
     * Keeps only printable ASCII characters, codes 32 to 126, so a price "1,99 €" with a plain
     * space becomes "1,99 ": the euro sign is dropped and the space kept. Any non-breaking space
     * is dropped too. A null argument throws NullPointerException.
     */
    public String coinsString(String coins) {
        StringBuilder filteredCoins = new StringBuilder();
        char[] coinsArr = coins.toCharArray();
        int size = coins.length();
        for (int i = 0; i < size; i++) {
            char current = coinsArr[i];
            if (current <= 126 && current >= 32) {
                filteredCoins.append(current);
            }
        }
        return filteredCoins.toString();
    }


    @Override
    public void onResume()
    {
        // Android calls onStart before onResume, so billingClient exists when queryPurchases runs;
        // saved coin and unlock data are reloaded first, so the purchase callbacks add to the
        // stored values.
        super.onResume();
        loadCoinsData();
        loadUnlockData();
        queryPurchases();
    }

    @Override
    public void saveANDrestore(String savePER) {
        // Reads the first 59 characters, and character i stands for level i + 1. A string shorter
        // than 59 characters throws ArrayIndexOutOfBoundsException. Level 0 is never changed here.
        char[] ch = savePER.toCharArray();
        for(int i=0; i < 59; i++)
        {
            if(ch[i] == '1')
            {
                // Each unlocked level also sets its group's picker slot. For i = 6 that is level
                // 7, group 7 / 4 = 1, and value 7 % 4 + 1 = 4; a later unlocked level in the same
                // group overwrites the slot. Math.floor has no effect because the division is
                // already integer.
                unlockedLevel[i+1] = 1;
                pickerPOS[(int) Math.floor((i+1)/4)] = ((i+1)% 4) + 1;
            }
            else
            {
                unlockedLevel[i+1] = 0;
            }
        }
        // The restored state is written to preferences right away, so it survives a restart.
        saveUnlockData();
    }

    @Override
    public String savePER() {
        // Builds the 59-character form read by saveANDrestore, with '1' only where the value is
        // exactly 1, so the two methods round-trip levels 1 to 59.
        StringBuilder persistentString = new StringBuilder();
        for(int i=1; i < 60; i++)
        {
            String valueInBinary = (unlockedLevel[i] == 1) ? "1" : "0";

            persistentString.append(valueInBinary);
        }
        return String.valueOf(persistentString);
    }

    public void loadUnlockData() {
        // Keys are PACK, the array name and the index, for example PACK + "unlockedLevel0". Index
        // 0 of unlockedLevel and pickerPOS defaults to 1 and all other entries default to 0, which
        // matches the field initialisers.
        SharedPreferences prefs = Timeout.getDefaultSharedPreferences(this);
        for(int i = 0; i < 60; i++)
        {
            if(i == 0)
            {
                unlockedLevel[i] = prefs.getInt(PACK + "unlockedLevel" + String.valueOf(i), 1);
            }
            else
            {
                unlockedLevel[i] = prefs.getInt(PACK + "unlockedLevel" + String.valueOf(i), 0);
            }

        }
        for(int i = 0; i < 15; i++)
        {
            if(i ==0)
            {
                pickerPOS[i] = prefs.getInt(PACK + "pickerPOS" + String.valueOf(i), 1);
            }
            else
            {
                pickerPOS[i] = prefs.getInt(PACK + "pickerPOS" + String.valueOf(i), 0);
            }
        }

        for(int i = 0; i < 60; i++)
        {
            finishedLevels[i] = prefs.getInt(PACK + "finishedLevels" + String.valueOf(i), 0);
        }

    }

    public void saveUnlockData() {
        // Writes all 135 entries (60 + 15 + 60) in one editor. apply commits to memory at once and
        // to disk in the background.
        SharedPreferences.Editor editor = Timeout.getDefaultSharedPreferences(this).edit();
        for(int i = 0; i < 60; i++)
        {
            editor.putInt(PACK + "unlockedLevel" + String.valueOf(i), unlockedLevel[i]);
        }
        for(int i = 0; i < 15; i++)
        {
            editor.putInt(PACK + "pickerPOS" + String.valueOf(i), pickerPOS[i]);
        }
        for(int i = 0; i < 60; i++)
        {
            editor.putInt(PACK + "finishedLevels" + String.valueOf(i), finishedLevels[i]);
        }
        editor.apply();
    }

    public void loadCoinsData() {
        SharedPreferences prefs = Timeout.getDefaultSharedPreferences(this);
        // With nothing saved, coins start at 0, the doubler off and removeAds true.
        coinsAmount = prefs.getInt(PACK + "coinsAmount", 0);
        coinsDoubler = prefs.getBoolean(PACK + "coinsDoubler", false);
        removeAds = prefs.getBoolean(PACK + "removeAds", true);
    }

    public void saveCoinsData(){
        // The three values go into one editor and one apply, so they are committed together.
        SharedPreferences.Editor editor = Timeout.getDefaultSharedPreferences(this).edit();

        editor.putInt(PACK + "coinsAmount", coinsAmount);
        editor.putBoolean(PACK + "coinsDoubler", coinsDoubler);
        editor.putBoolean(PACK + "removeAds", removeAds);

        editor.apply();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Create a new BillingClient and connect it to the Play Store.
        billingClient = new BillingClientImpl(this, this);
        // Each call replaces billingClient with a new instance; onDestroy ends only the instance
        // current at that time. startConnection reports to onBillingSetupFinished.
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only a successful setup starts the details and purchase queries, which need a ready
        // client; a failure only sets queryInventorySTATE to 2.
        if (billingResult.zza == 0) {
            queryInventorySTATE = 1;

            querySkuDetails();
            queryPurchases();
        } else {
            queryInventorySTATE = 2;
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A null result is ignored before any state changes.
        if (billingResult == null) {
            return;
        }
        int responseCode = billingResult.zza;
        // A non-zero code or a null list sets screenstate to 2 on both branches, so cancellation
        // and other errors end the same way.
        if (responseCode != 0 || purchases == null) {
            if (responseCode == 1) {
                // Handle an error caused by a user canceling the purchase flow.
                screenstate = 2;
            } else {
                screenstate = 2;
                // Handle any other error codes.
            }
        }
        // Check the billing result
        if (billingResult.zza == 0) {
            // A successful result with a null list still calls processPurchases, which posts null
            // to purchases.
            if (purchases == null) {
                processPurchases(null);
            } else {
                processPurchases(purchases);
            }
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        if (billingResult == null) {
            return;
        }
        int responseCode = billingResult.zza;

        // Prices update only for a successful, non-empty list. Every product must have one-time
        // offer details, which the "inapp" products queried here are read through. curr comes from
        // the first product.
        if (responseCode == 0 && list != null && list.size() > 0) {
            curr = list.get(0).getOneTimePurchaseOfferDetails().zzc;
            for (ProductDetails productDetails : list) {
                // Details are stored under their product id for initiatePurchaseFlow, and the
                // price string is filtered through coinsString before it is kept.
                mSkuDetailsMap.put(productDetails.zzc, productDetails);
                String price = productDetails.getOneTimePurchaseOfferDetails().zza;
                String sku = productDetails.zzc;
                if (sku.equals(SKU_COINS1)) {
                    coins1Price = price;
                    coins1Price = coinsString(coins1Price);
                } else if (sku.equals(SKU_COINS2)) {
                    coins2Price = price;
                    coins2Price = coinsString(coins2Price);
                } else if (sku.equals(SKU_COINS3)) {
                    coins3Price = price;
                    coins3Price = coinsString(coins3Price);
                } else if (sku.equals(SKU_COINS4)) {
                    coins4Price = price;
                    coins4Price = coinsString(coins4Price);
                } else if (sku.equals(SKU_DOUBLER)) {
                    doublerPrice = price;
                    doublerPrice = coinsString(doublerPrice);
                } else if (sku.equals(SKU_ADS)) {
                    adsPrice = price;
                    adsPrice = coinsString(adsPrice);
                }
            }

            // Prices kept from earlier responses count too, so a later partial list can still
            // leave querySuccess true.
            if (coins1Price.equals("...")
                    || coins2Price.equals("...")
                    || coins3Price.equals("...")
                    || coins4Price.equals("...")
                    || doublerPrice.equals("...")
                    || adsPrice.equals("...")) {
                querySuccess = false;
            } else {
                querySuccess = true;
            }
        }

        // Any successful response posts a map, empty for a null list, and sets queryInventorySTATE
        // to 1, even when the list was empty.
        if (responseCode == 0) {
            if (list == null) {

                skusWithSkuDetails.postValue(Collections.emptyMap());
            } else {
                Map<String, ProductDetails> newSkusDetailList = new HashMap<>();
                for (ProductDetails productDetails : list) {
                    newSkusDetailList.put(productDetails.zzc, productDetails);

                }
                skusWithSkuDetails.postValue(newSkusDetailList);
            }
            queryInventorySTATE = 1;
        }

    }

    public void querySkuDetails() {
        // All six products are queried together as "inapp", so the single-type check below always
        // passes.
        List<String> skuList = new ArrayList<>();
        skuList.add(SKU_COINS1);
        skuList.add(SKU_COINS2);
        skuList.add(SKU_COINS3);
        skuList.add(SKU_COINS4);
        skuList.add(SKU_DOUBLER);
        skuList.add(SKU_ADS);


        List<QueryProductDetailsParams$Product> products = new ArrayList<>();
        for (String skuId : skuList) {
            zzh productBuilder = new zzh(9, null);
            productBuilder.zza = skuId;
            productBuilder.zzb_2 = "inapp";
            // The check comes after the builder fields are set and covers only null ids; the six
            // constants are not null.
            if (skuId == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            products.add(
                    new QueryProductDetailsParams$Product(productBuilder)
            );
        }
        QueryProductDetailsParams$Builder queryParamsBuilder = new QueryProductDetailsParams$Builder((MetadataRepo$$ExternalSynthetic$IA0) null);
        if (products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        Set<String> productTypes = new HashSet<>();
        for (QueryProductDetailsParams$Product product :
                products) {
            // "play_pass_subs" is left out of the type set, so it never causes the mixed-type
            // error.
            if (!"play_pass_subs".equals(product.zzb)) {
                productTypes.add(product.zzb);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        queryParamsBuilder.val$separatorMatcher = com.google.android.gms.internal.play_billing.zzu.zzj(products);
        QueryProductDetailsParams queryParams = new QueryProductDetailsParams(queryParamsBuilder);
        BillingClient  billingClient = this.billingClient;
        final ProductDetailsResponseListener listener = this;
        final zzh clientEventLogger = ((BillingClientImpl) billingClient).zzf;
        final BillingClientImpl client = (BillingClientImpl) billingClient;
        // Not ready (code 2) and missing ProductDetails support (code 20) call
        // onProductDetailsResponse at once with an empty list; those non-zero results leave the
        // prices and map unchanged.
        if (!client.isReady()) {
            clientEventLogger.zza(Timeout.zza(2, 7, zzat.zzm));
            listener.onProductDetailsResponse(zzat.zzm, new ArrayList());
        } else if (!client.zzt) {
            zzb.zzj("BillingClient", "Querying product details is not supported.");
            clientEventLogger.zza(Timeout.zza(20, 7, zzat.zzv));
            listener.onProductDetailsResponse(zzat.zzv, new ArrayList());
        } else {
            // The query runs as a task with a 30000 ms limit. When zzS returns null, the
            // client.zzQ result is recorded with code 25 and an empty list is delivered.
            if (client.zzS(new zzk(client, queryParams, listener, 0), 30000L, new zzu(client, listener, 2), client.zzO()) == null) {
                BillingResult result = client.zzQ();
                clientEventLogger.zza(Timeout.zza(25, 7, result));
                listener.onProductDetailsResponse(result, new ArrayList());
            }
        }
    }

    /**
     * Callback for querying purchases from the Play Store.
     * Purchase querying is triggered in onResume.
     */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // The result code is not checked; the list that arrives, including the one passed on the
        // early-exit paths of queryPurchases, is acknowledged where complete and posted.
        processPurchases(purchases);
    }

    /**
     * Query the in-app purchases and deliver the result through onQueryPurchasesResponse.
     */
    public void queryPurchases() {
        // startConnection is asynchronous, so the client may still not be ready at the next check.
        // In that case the not-ready result is reported at once, and the successful setup later
        // queries purchases again through onBillingSetupFinished.
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
        }
        BillingClientImpl client = (BillingClientImpl) billingClient;
        if (!client.isReady()) {
            client.zzf.zza(Timeout.zza(2, 9, zzat.zzm));
            onQueryPurchasesResponse(zzat.zzm, com.google.android.gms.internal.play_billing.zzu.zzk());
        } else if (TextUtils.isEmpty("inapp")) {
            zzb.zzj("BillingClient", "Please provide a valid product type.");
            client.zzf.zza(Timeout.zza(50, 9, zzat.zzg));
            onQueryPurchasesResponse(zzat.zzg, com.google.android.gms.internal.play_billing.zzu.zzk());
        } else if (client.zzS(new zzk(client, "inapp", this, 4), 30000L, new zzu(client, this, 4),
                client.zzO()) == null) {
            BillingResult result = client.zzQ();
            client.zzf.zza(Timeout.zza(25, 9, result));
            onQueryPurchasesResponse(result, com.google.android.gms.internal.play_billing.zzu.zzk());
        }
    }



    /**
     * Each of these six methods starts the purchase flow for one fixed product id, so they share
     * initiatePurchaseFlow's need for product details already in mSkuDetailsMap.
     */
    public void launPurFl1(){
        initiatePurchaseFlow(SKU_COINS1);
    }
    public void launPurFl2(){
        initiatePurchaseFlow(SKU_COINS2);
    }
    public void launPurFl3(){
        initiatePurchaseFlow(SKU_COINS3);
    }
    public void launPurFl4(){
        initiatePurchaseFlow(SKU_COINS4);
    }
    public void launPurFlDoubler(){
        initiatePurchaseFlow(SKU_DOUBLER);
    }
    public void launPurFlAds(){
        initiatePurchaseFlow(SKU_ADS);
    }
}
