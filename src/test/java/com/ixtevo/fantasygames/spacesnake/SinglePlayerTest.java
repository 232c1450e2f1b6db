/*
 * Plays single-player flows from a fresh launcher through GameDriver, tapping buttons found by
 * field name on whichever screen is current. Tests seed coins, unlocked levels or the age-screen
 * flag into SharedPreferences before the start, then check the game's fields and, after a pause or
 * a full stop and restart, the saved values. Settings holds static fields that outlive a driver,
 * so freshProcess resets them before each test and again in the middle of a test to stand for a
 * new process.
 */
package com.ixtevo.fantasygames.spacesnake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.ixtevo.fantasygames.framework.math.Rectangle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;

/** The single-player jobs, played from the launcher with taps and the back key. */
@RunWith(RobolectricTestRunner.class)
public class SinglePlayerTest {
    /**
     * Preference keys are this package name followed by the field name, as in PACK +
     * "coinsAmount".
     */
    static final String PACK = "com.ixtevo.fantasygames.spacesnake";

    static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        // The default preferences file, named after the package with _preferences, where the game
        // keeps coins, unlocked levels and picker positions.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Each test is a fresh process: Settings starts from its defaults. */
    @Before
    public void freshProcess() {
        // Static fields stay alive between tests in one JVM, so they are reset here by hand.
        java.util.Arrays.fill(Settings.highscores, 0);
        Settings.soundEnabled = true;
        Settings.musicEnabled = true;
    }

    /** A player who has passed the age screen before, as GameServices keeps it. */
    static void pastTheAgeScreen() {
        // Setting checkUserAge to false in the gameservices file is what lets a test skip the age
        // screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("gameservices", Context.MODE_PRIVATE)
                .edit().putBoolean("checkUserAge", false).commit();
    }

    static Object field(Object o, String name) {
        // Searches the class and then each superclass, because a bounds field may be declared in a
        // parent screen. The first class that declares the name wins.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // No class in the chain declares a field with this name.
        throw new IllegalArgumentException(name);
    }

    /** Taps the middle of the button whose bounds the current screen holds under that name. */
    static void tap(GameDriver driver, String bounds) {
        Rectangle r = (Rectangle) field(driver.screen(), bounds);
        // For a rectangle whose lower left is at (100, 200), 80 wide and 40 high, the tap lands at
        // (140, 220).
        driver.tapWorld(r.lowerLeft.x + r.width / 2, r.lowerLeft.y + r.height / 2);
    }

    static GameScreen gameScreen(GameDriver driver) {
        // Waits for the main menu, then Play opens the level-choice GameScreen.
        driver.runUntil(() -> driver.screen() instanceof MainMenuScreen, 600);
        tap(driver, "playBounds");
        assertTrue(driver.runUntil(() -> driver.screen() instanceof GameScreen, 60));
        return (GameScreen) driver.screen();
    }

    /** From the ready screen: the single-player button starts the chosen level. */
    static World startLevel(GameDriver driver, GameScreen screen) {
        tap(driver, "singlePlayerBounds");
        assertEquals(1, screen.state);
        // A score above zero shows that the level is being played, not just selected.
        assertTrue(driver.runUntil(() -> screen.world.score > 0, 300));
        return screen.world;
    }

    @Test
    public void aLockedSubLevelOpensTheLevelShopWhichUnlocksItForCoins() {
        pastTheAgeScreen();
        // 25000 coins; the unlock below leaves 5000, so it costs 20000, and the second locked
        // sub-level then finds too few coins.
        prefs().edit().putInt(PACK + "coinsAmount", 25000).commit();
        GameDriver driver = GameDriver.start();
        GameScreen screen = gameScreen(driver);
        tap(driver, "rightPlanetBounds");
        assertEquals(2, screen.world.level);
        tap(driver, "hypo1Bounds");
        // showLevelsShop is 5 after hypo1 here and 6 after hypo2 below.
        assertEquals(5, screen.showLevelsShop);

        tap(driver, "unLLBounds");
        tap(driver, "yesPurchaseBounds");
        assertEquals(1, driver.game.unlockedLevel[4]);
        assertEquals(5000, driver.game.coinsAmount);
        assertEquals(1, screen.world.hypoLevel);
        // Two back presses return to the level choice, with showLevelsShop back at 0.
        driver.back();
        driver.back();
        assertEquals(0, screen.showLevelsShop);

        tap(driver, "hypo2Bounds");
        assertEquals(6, screen.showLevelsShop);
        tap(driver, "unLLBounds");
        assertTrue(screen.showNotEnoughDialog);
        assertEquals(0, driver.game.unlockedLevel[5]);

        // Pausing writes the unlocked level and the coin count to preferences.
        driver.pause();
        assertEquals(1, prefs().getInt(PACK + "unlockedLevel4", 0));
        assertEquals(5000, prefs().getInt(PACK + "coinsAmount", 0));
    }

    @Test
    public void aSwipeSteersTheSnakeAndTheLastDotOpensTheNextLevel() {
        pastTheAgeScreen();
        GameDriver driver = GameDriver.start();
        GameScreen screen = gameScreen(driver);
        World world = startLevel(driver, screen);

        // An upward swipe turns the head to dir 2.
        driver.swipe(540, 1200, 540, 900);
        assertTrue(driver.runUntil(() -> world.head.dir == 2, 60));

        // Eating every dot takes minutes: all but the one ahead of the head are cleared.
        for (Dot dot : new java.util.ArrayList<>(world.dots)) {
            // Keeps only the dots in the head's column whose y is one or two greater than the
            // head's, the cells the snake reaches next while heading dir 2.
            if (dot.position.x != world.head.position.x || dot.position.y < world.head.position.y + 1
                    || dot.position.y > world.head.position.y + 2) {
                world.dots.remove(dot);
                world.dotGrid.removeObject(dot);
            }
        }
        // State 3 follows the last dot, and a new World for hypoLevel 2 then replaces the old one.
        assertTrue(driver.runUntil(() -> screen.state == 3, 120));
        assertTrue(driver.runUntil(() -> screen.world != world, 300));
        assertEquals(2, screen.world.hypoLevel);
        assertEquals(1, driver.game.unlockedLevel[1]);
        driver.pause();
        assertEquals(1, prefs().getInt(PACK + "unlockedLevel1", 0));
        // pickerPOS0 keeps sub-level 2 as the choice for planet one.
        assertEquals(2, prefs().getInt(PACK + "pickerPOS0", 0));
    }

    @Test
    public void withNoSubLevelRememberedOnPlanetOneItsHighestUnlockedLevelIsPicked() {
        pastTheAgeScreen();
        // Planet one has level 1 unlocked and no remembered sub-level, so sub-level 2 is picked.
        prefs().edit().putInt(PACK + "unlockedLevel1", 1).putInt(PACK + "pickerPOS0", 0).commit();
        GameDriver driver = GameDriver.start();
        GameScreen screen = gameScreen(driver);
        assertEquals(1, screen.world.level);
        assertEquals(2, screen.world.hypoLevel);
    }

    @Test
    public void pauseContinueNewGameMenuAndAContinueForCoins() {
        pastTheAgeScreen();
        // 2500 coins; one continue costs 2000, leaving 500, which is too few for a second.
        prefs().edit().putInt(PACK + "coinsAmount", 2500).commit();
        GameDriver driver = GameDriver.start();
        GameScreen first = gameScreen(driver);
        startLevel(driver, first);
        // Back, then exit, gives a new GameScreen rather than the same one.
        driver.back();
        tap(driver, "exitBounds");
        assertTrue(driver.screen() instanceof GameScreen && driver.screen() != first);
        GameScreen screen = (GameScreen) driver.screen();
        startLevel(driver, screen);

        driver.back();
        assertEquals(2, screen.state);
        tap(driver, "continueGameBounds");
        assertTrue(driver.runUntil(() -> screen.state == 1, 60));

        // Steered north, the snake runs into itself.
        driver.swipe(540, 1200, 540, 900);
        assertTrue(driver.runUntil(() -> screen.world.head.dir == 2, 60));
        screen.world.head.hitHimshelf();
        assertTrue(driver.runUntil(() -> screen.state == 4, 120));
        driver.waitSeconds(3);
        tap(driver, "continueBounds");
        assertTrue(screen.showContinueDialog);
        tap(driver, "yesPurchaseBounds");
        assertEquals(500, driver.game.coinsAmount);
        assertTrue(driver.runUntil(() -> screen.state == 1, 300));
        // The continued snake starts over with three parts.
        assertEquals(3, screen.world.parts.size());
        // the new snake heads west until steered
        driver.frames(20);
        assertEquals(1, screen.world.head.dir);

        screen.world.head.hitHimshelf();
        assertTrue(driver.runUntil(() -> screen.state == 4, 120));
        driver.waitSeconds(3);
        tap(driver, "continueBounds");
        assertTrue(screen.showNotEnoughDialog);
        assertEquals(500, driver.game.coinsAmount);
        // Back closes the not-enough dialog, so the game-over button can be tapped.
        driver.back();
        tap(driver, "bbGameOverBounds");
        assertTrue(driver.runUntil(() -> driver.screen() instanceof MainMenuScreen, 300));
    }

    @Test
    public void theControlsChosenAreKeptAcrossARestartAndTiltSteers() {
        pastTheAgeScreen();
        // The accelerometer is registered before the driver starts, so the tilt controls find one.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        GameDriver driver = GameDriver.start();
        tap(driver, "controlsBounds");
        assertTrue(driver.runUntil(() -> driver.screen() instanceof GameScreen, 60));
        GameScreen screen = (GameScreen) driver.screen();
        assertTrue(screen.showControls);
        tap(driver, "tiltBounds");
        tap(driver, "uprightBounds");
        tap(driver, "rightArrowTBounds");
        tap(driver, "devXCloseBounds");
        assertTrue(driver.runUntil(() -> driver.screen() instanceof MainMenuScreen, 60));
        driver.pause();
        driver.controller.stop().destroy();

        GameDriver restarted = GameDriver.start();
        GameScreen again = gameScreen(restarted);
        // These are the tilt, upright and sensitivity choices made above, read back after the
        // restart.
        assertEquals(false, again.controlsTouch);
        assertEquals(2, again.devTemplate);
        assertEquals(3, again.sensitivity2);

        // Held upright, tipping the top away steers north.
        World world = startLevel(restarted, again);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {0, 9.8f, 3}).build());
        assertTrue(restarted.runUntil(() -> world.head.dir == 2, 60));
    }

    @Test
    public void aScoreReachesTheHighscoresAndSurvivesARestartAsTheSoundSwitchDoes() {
        pastTheAgeScreen();
        GameDriver driver = GameDriver.start();
        tap(driver, "settingsBounds");
        tap(driver, "soundBounds");
        assertEquals(false, Settings.soundEnabled);
        GameScreen screen = gameScreen(driver);
        startLevel(driver, screen);
        screen.world.head.hitHimshelf();
        assertTrue(driver.runUntil(() -> screen.state == 4, 120));
        // Two frames after game over, the score is recorded as highscores[0].
        int score = screen.world.score;
        driver.frames(2);
        assertEquals(score, Settings.highscores[0]);
        driver.pause();
        driver.controller.stop().destroy();

        // A new process starts from the defaults.
        freshProcess();
        GameDriver again = GameDriver.start();
        assertEquals(score, Settings.highscores[0]);
        assertEquals(false, Settings.soundEnabled);
        // The settings column is still open, as the menu left it.
        tap(again, "highscoresBounds");
        assertTrue(again.runUntil(() -> again.screen() instanceof HighscoreScreen, 60));
        // The screen shows scores with the default locale's grouping, so 1234 shows as 1,234 in an
        // English locale.
        assertEquals(java.text.NumberFormat.getInstance().format(score),
                ((String[]) field(again.screen(), "highScores"))[0]);
    }

    @Test
    public void theShopUnlocksThePlanetsLevelPickedAfterAYesAndTheBackKeyDropsAChoice() {
        pastTheAgeScreen();
        // 7000 coins; the X15 unlock leaves 1000, so it costs 6000, and X10 then fails.
        prefs().edit().putInt(PACK + "coinsAmount", 7000).commit();
        GameDriver driver = GameDriver.start();
        tap(driver, "shopBounds");
        assertTrue(driver.runUntil(() -> driver.screen() instanceof ShopScreen, 60));
        ShopScreen shop = (ShopScreen) driver.screen();
        tap(driver, "earthBounds");
        tap(driver, "unlockLevelX10Bounds");
        // screenstate 7 is the confirmation, and back returns to 0 without buying anything.
        assertEquals(7, shop.screenstate);
        driver.back();
        assertEquals(0, shop.screenstate);
        tap(driver, "unlockLevelX15Bounds");
        assertEquals(7, shop.screenstate);
        tap(driver, "yesPurchaseBounds");
        assertEquals(1, driver.game.unlockedLevel[2]);
        assertEquals(0, driver.game.unlockedLevel[1]);
        assertEquals(1000, driver.game.coinsAmount);
        assertTrue(driver.runUntil(() -> shop.screenstate == 0, 300));
        tap(driver, "unlockLevelX10Bounds");
        // With 1000 coins, X10 goes to state 2 instead of 7 and unlocks nothing, and the state
        // returns to 0 on its own.
        assertEquals(2, shop.screenstate);
        assertEquals(0, driver.game.unlockedLevel[1]);
        assertTrue(driver.runUntil(() -> shop.screenstate == 0, 300));

        tap(driver, "backToLevelsBounds");
        tap(driver, "backToLevelsBounds");
        assertTrue(driver.runUntil(() -> driver.screen() instanceof GameScreen, 60));
        driver.pause();
        driver.controller.stop().destroy();

        GameDriver again = GameDriver.start();
        // The unlocked level and the remaining coins outlive the stop and restart.
        assertEquals(1, again.game.unlockedLevel[2]);
        assertEquals(1000, again.game.coinsAmount);
    }
}
