/*
 * Drives the launcher's Play Billing code end to end under Robolectric. Each test starts
 * MainActivity through GameDriver and lets the billing client answer on its own thread while until
 * or settle idles the main looper. It then reads prices, screen states, coins and flags, some of
 * them private fields read by reflection. The static BillingClientImpl.owned map is the store's
 * inventory, shared by every test; it is cleared before each one, and own is the only way a
 * purchase enters it. Coin packs are expected to leave that map once granted, while the doubler
 * and ad removal stay in it, acknowledged.
 */
package com.ixtevo.fantasygames.framework.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.spacesnake.CheckoutScreen;
import com.ixtevo.fantasygames.spacesnake.GameDriver;
import com.ixtevo.fantasygames.spacesnake.MainActivity;
import com.ixtevo.fantasygames.spacesnake.MainMenuScreen;
import com.ixtevo.fantasygames.spacesnake.ShopScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * The in-app purchases of the launcher against the Play Billing stand-in, which sells its
 * catalogue, takes no payment and owns only what these tests put in BillingClientImpl.owned.
 */
@RunWith(RobolectricTestRunner.class)
public class InnAppBillTest {
    /**
     * Prefix of the preference keys the game saves; coins are stored under PACK + "coinsAmount",
     * as the last test checks.
     */
    static final String PACK = "com.ixtevo.fantasygames.spacesnake";

    @Before
    public void storeOwnsNothing() {
        // owned is static and outlives a test; without clearing it, a purchase left by one test
        // would show up in the next test's inventory query.
        BillingClientImpl.owned.clear();
    }

    /** A purchase the store owns: set up here alone, since nothing in the game pays. */
    static void own(String token, String product, int purchaseState) throws Exception {
        // The token is also the map key, so owning a token twice replaces the first purchase; the
        // tests grant state 1 purchases and treat state 2 as pending.
        BillingClientImpl.owned.put(token, new Purchase("{\"productIds\":[\"" + product + "\"],\"purchaseToken\":\""
                + token + "\",\"purchaseState\":" + purchaseState + "}"));
    }

    /** Runs the UI thread until done; the store answers from the billing client's own thread. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of 5 ms: the sleep gives the billing thread time to post its answer,
        // and idle then runs what it posted on the main looper.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition is still false after the last round, instead of
        // returning silently.
        assertTrue(done.getAsBoolean());
    }

    /** Lets the store answer every call in flight. */
    static void settle() throws InterruptedException {
        // No condition to wait for here: 20 rounds of 10 ms, about 200 ms, let follow-up calls
        // such as consume and acknowledge finish before the map is checked.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * getDeclaredField does not search superclasses, so type must be the class that declares the
     * field, not a subclass of it.
     */
    static Object field(Object owner, Class<?> type, String name) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void checkoutShowsThePricesFromTheStore() throws Exception {
        // A bare GameDriver is enough here, since only the product query has to finish, not the
        // menu.
        MainActivity game = new GameDriver().game;
        until(() -> game.querySuccess);
        CheckoutScreen checkout = new CheckoutScreen(game);
        checkout.resume();
        // The tags are filled in resume from the product details the finished query brought back,
        // one per product.
        assertEquals("$0.99 USD", field(checkout, CheckoutScreen.class, "buy50000tag"));
        assertEquals("$7.99 USD", field(checkout, CheckoutScreen.class, "buy800000tag"));
        assertEquals("$2.99 USD", field(checkout, CheckoutScreen.class, "buyCoinsDoublerTag"));
    }

    @Test
    public void theCloseIconsRightEdgeLeavesTheCheckoutForTheShop() {
        GameDriver driver = GameDriver.start();
        driver.game.checkUserAge = false;
        driver.game.setScreen(new CheckoutScreen(driver.game));
        driver.waitSeconds(2);
        // the icon spans x 720 to 800 in the top 80 of the screen
        driver.tapWorld(790, 800 * driver.game.aspectRatio - 40);
        // 300 frames of 16 ms give the screen change about five seconds.
        assertTrue(driver.runUntil(() -> driver.screen() instanceof ShopScreen, 300));
    }

    @Test
    public void pricesFailToLoadWhenTheStoreCannotBeReached() throws Exception {
        // The device looks offline before the activity is built, so the very first inventory query
        // already fails.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        GameDriver driver = GameDriver.start();
        MainActivity game = driver.game;
        game.checkUserAge = false; // the age gate was answered before
        // The tap waits for the inventory query state to read 2, so that it sees the query's
        // outcome.
        until(() -> game.queryInventorySTATE == 2);
        tapDoubler(driver);
        assertEquals(13, field(driver.screen(), MainMenuScreen.class, "screenstate")); // could not load
        assertEquals("...", game.doublerPrice);
        // No billing flow Activity may be started when the prices never loaded.
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void buyingTheDoublerIsNotPaid() throws Exception {
        GameDriver driver = GameDriver.start();
        MainActivity game = driver.game;
        game.checkUserAge = false;
        until(() -> game.querySuccess);
        tapDoubler(driver);
        // The doubler tap launches the billing flow as an Activity start, which Robolectric only
        // records.
        Intent flow = shadowOf(game).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), flow.getComponent().getClassName());
        // Running ProxyBillingActivity by hand lets the flow finish; its result reaches the game
        // from the billing thread, hence the wait that follows.
        Robolectric.buildActivity(ProxyBillingActivity.class, flow).setup();
        until(() -> game.screenstate == 2);
        // The frame lets MainMenuScreen act on the result that game.screenstate now holds.
        driver.frame();
        assertEquals(9, field(driver.screen(), MainMenuScreen.class, "screenstate")); // PURCHASE FAILED
        assertFalse(game.coinsDoubler);
        assertTrue(BillingClientImpl.owned.isEmpty());
    }

    /**
     * Taps the centre of the doubler button's private bounds, so the test follows the layout
     * instead of fixed coordinates.
     */
    static void tapDoubler(GameDriver driver) throws ReflectiveOperationException {
        Rectangle r = (Rectangle) field(driver.screen(), MainMenuScreen.class, "coinsDoublerBounds");
        driver.tapWorld(r.lowerLeft.x + r.width / 2, r.lowerLeft.y + r.height / 2);
    }

    @Test
    public void anOwnedCoinPackIsGrantedOnceAndKept() throws Exception {
        own("t1", "coins400000", 1);
        GameDriver driver = new GameDriver();
        until(() -> driver.game.coinsAmount == 400000);
        // Pause and resume start a second query; the total still reading 400000 later shows the
        // pack was not granted twice.
        driver.controller.pause().resume();
        settle();
        driver.controller.pause().stop().destroy();
        // A fresh activity must load the 400000 from storage, and the empty map shows the pack was
        // consumed.
        MainActivity restarted = new GameDriver().game;
        settle();
        assertEquals(400000, restarted.coinsAmount);
        assertTrue(BillingClientImpl.owned.isEmpty());
    }

    @Test
    public void purchasesAreQueriedOnResumeAndTheConnectionEndsOnDestroy() throws Exception {
        GameDriver driver = new GameDriver();
        until(() -> driver.game.querySuccess);
        // The purchase appears only after the first query finished, so only the query run on
        // resume can find it.
        own("t2", "coins50000", 1);
        driver.controller.pause().resume();
        until(() -> driver.game.coinsAmount == 50000);
        // Read through InnAppBill, the class that declares the private billingClient field.
        BillingClient client = (BillingClient) field(driver.game, InnAppBill.class, "billingClient");
        driver.controller.pause().stop().destroy();
        // After destroy, the same client reports not ready, so the connection was ended.
        assertFalse(client.isReady());
    }

    @Test
    public void coinPacksAreConsumedAndTheDoublerAndAdRemovalAcknowledged() throws Exception {
        own("c", "coins100000", 1);
        own("d", "coins_doubler", 1);
        own("a", "remove_ads", 1);
        own("p", "coins800000", 2); // pending: left for when it completes
        MainActivity game = new GameDriver().game;
        // Only the 100000 pack counts; the pending 800000 pack adds no coins.
        until(() -> game.coinsDoubler && game.coinsAmount == 100000);
        settle();
        // Only the consumed coin pack leaves the map; the remaining keys keep the order in which
        // own added them.
        assertEquals(Arrays.asList("d", "a", "p"), new ArrayList<>(BillingClientImpl.owned.keySet()));
        // Acknowledging sets the acknowledged flag in the purchase's zzc object.
        assertTrue(BillingClientImpl.owned.get("d").zzc.getBoolean("acknowledged"));
        assertTrue(BillingClientImpl.owned.get("a").zzc.getBoolean("acknowledged"));
        // The pending purchase is neither consumed nor acknowledged.
        assertFalse(BillingClientImpl.owned.get("p").zzc.has("acknowledged"));
        assertEquals(100000, game.coinsAmount);
    }

    @Test
    public void priceTextKeepsPrintableAsciiOnly() {
        MainActivity game = new GameDriver().game;
        // Characters outside printable ASCII are dropped: the euro sign goes and the plain space
        // stays, while the no-break space is removed rather than turned into a space.
        assertEquals("1,99 ", game.coinsString("1,99 \u20ac"));
        assertEquals("$0.99", game.coinsString("$\u00a00.99"));
    }

    @Test
    public void theUnlockStringHoldsLevelsTwoToSixty() {
        MainActivity game = new GameDriver().game;
        // One character per level from 2 to 60, so index i stands for level i + 2.
        char[] levels = new char[59];
        Arrays.fill(levels, '0');
        levels[0] = '1'; // level 2
        levels[6] = '1'; // level 8
        game.saveANDrestore(new String(levels));
        // unlockedLevel is indexed by level minus one: level 8 is index 7, and level 3 is index 2.
        assertEquals(1, game.unlockedLevel[7]);
        assertEquals(0, game.unlockedLevel[2]);
        // saveANDrestore also sets the picker positions, which this string pins to 2 and 4.
        assertEquals(2, game.pickerPOS[0]);
        assertEquals(4, game.pickerPOS[1]);
        // savePER gives back the same string, so the encoding round-trips.
        assertEquals(new String(levels), game.savePER());
    }

    @Test
    public void coinsAndUnlocksAreKeptInTheDefaultPreferences() {
        MainActivity game = new GameDriver().game;
        // With nothing saved yet, removeAds reads true.
        assertTrue(game.removeAds); // nothing saved yet
        game.coinsAmount = 1234;
        game.coinsDoubler = true;
        game.saveCoinsData();
        game.unlockedLevel[5] = 1;
        game.finishedLevels[4] = 1;
        game.saveUnlockData();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(game);
        assertEquals(1234, prefs.getInt(PACK + "coinsAmount", 0));
        // A second activity shares the same default preferences, so loading there proves the
        // values were written, not just held in memory.
        MainActivity other = new GameDriver().game;
        other.loadCoinsData();
        other.loadUnlockData();
        assertEquals(1234, other.coinsAmount);
        assertTrue(other.coinsDoubler);
        assertEquals(1, other.unlockedLevel[5]);
        assertEquals(1, other.finishedLevels[4]);
    }
}
