/*
 * Drives the main menu's Play Games features through GameDriver taps: the birth-date gate, sign-in
 * and sign-out, error cards, achievement and leaderboard screens, cloud save and multiplayer
 * sign-in. The helpers chain: approvedMainMenu starts the game and passes the age gate, signIn
 * taps the sign button and checks the result, and tap presses the centre of a world-space
 * Rectangle. Cards and outcomes are read from GameServices.screenstate. The playgames.player.id
 * property sets which player id a sign-in gets, and it is cleared after each test.
 */
package com.ixtevo.fantasygames.spacesnake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;

import com.ixtevo.fantasygames.framework.math.Rectangle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Sign-in, achievements, leaderboards, cloud save and the age gate, from the launcher's main menu. */
@RunWith(RobolectricTestRunner.class)
public class GameServicesTest {

    @After
    public void devicePlayer() {
        System.clearProperty("playgames.player.id");
    }

    static MainMenuScreen mainMenu(GameDriver d) {
        // Up to 600 frames, about ten seconds of game time, for the loading screen to give way to
        // the menu.
        assertTrue(d.runUntil(() -> d.screen() instanceof MainMenuScreen, 600));
        return (MainMenuScreen) d.screen();
    }

    static void tap(GameDriver d, Rectangle r) {
        d.tapWorld(r.lowerLeft.x + r.width / 2, r.lowerLeft.y + r.height / 2);
        // The extra frame lets the screen act on the release before the caller checks any state.
        d.frame();
    }

    // The birth-date gate: each picker is touched once, the date is set, then OK.
    static void answerAge(GameDriver d, MainMenuScreen mm, int year, int month, int day) {
        tap(d, mm.arrowDayUpBounds);
        tap(d, mm.arrowMonthUpBounds);
        tap(d, mm.arrowYearUpBounds);
        // The dates are written after the arrow taps, so they replace whatever those taps stepped;
        // fixing the current date keeps the age cases independent of the real clock.
        mm.curYear = 2026;
        mm.curMonth = 6;
        mm.curDay = 15;
        mm.userYear = year;
        mm.userMonth = month;
        mm.userDay = day;
        tap(d, mm.okAgeBounds);
    }

    static GameDriver approvedMainMenu() {
        GameDriver d = GameDriver.start();
        // This birth date is old enough to pass, as the assertion confirms.
        answerAge(d, mainMenu(d), 2000, 1, 1);
        assertTrue(d.game.userAgeApproved);
        return d;
    }

    static void signIn(GameDriver d) {
        tap(d, mainMenu(d).signBounds);
        // Five frames give the sign-in time to complete before isSignedIn is checked.
        d.frames(5);
        assertTrue(d.game.isSignedIn());
    }

    @Test
    public void ageGateAskedOnceAndKept() {
        GameDriver d = GameDriver.start();
        MainMenuScreen mm = mainMenu(d);
        assertTrue(d.game.checkUserAge);
        answerAge(d, mm, 2013, 6, 15);
        assertFalse(d.game.checkUserAge);
        assertTrue(d.game.userAgeApproved);
        // Destroying this activity and starting another shows the answer was stored, not just held
        // in memory.
        d.controller.pause().stop().destroy();

        GameDriver again = GameDriver.start();
        mainMenu(again);
        assertFalse(again.game.checkUserAge);
        assertTrue(again.game.userAgeApproved);
    }

    @Test
    public void ageIsThirteenFromTheBirthdayOn() {
        GameDriver d = GameDriver.start();
        MainMenuScreen mm = mainMenu(d);
        // today is 2026-06-15 in answerAge
        int[][] cases = {
                {2013, 6, 15, 1}, {2013, 6, 16, 0}, {2013, 5, 31, 1}, {2013, 7, 1, 0},
                {2012, 12, 31, 1}, {2014, 1, 1, 0}};
        // Each case is the birth year, month, day and 1 if approved; a birthday falling exactly on
        // the fixed current date passes, and a birth one day later fails.
        for (int[] c : cases) {
            // Answering clears checkUserAge, so the gate is armed again for each case.
            d.game.checkUserAge = true;
            answerAge(d, mm, c[0], c[1], c[2]);
            assertFalse(d.game.checkUserAge);
            assertEquals(Arrays.toString(c), c[3] == 1, d.game.userAgeApproved);
        }
    }

    @Test
    public void aTapStepsTheDayAfterAHoldWasLiftedOffTheArrow() {
        GameDriver d = GameDriver.start();
        MainMenuScreen mm = mainMenu(d);
        Rectangle up = mm.arrowDayUpBounds;
        // A finger holds the day arrow for a second, slides off, then lifts elsewhere; a later tap
        // must still step the day by exactly one.
        d.touchWorld(MotionEvent.ACTION_DOWN, up.lowerLeft.x + up.width / 2, up.lowerLeft.y + up.height / 2);
        d.waitSeconds(1);
        d.touch(MotionEvent.ACTION_MOVE, 5, 5);
        d.frame();
        d.touch(MotionEvent.ACTION_UP, 5, 5);
        d.frame();
        int day = mm.userDay;

        tap(d, up);
        // Days wrap at 31: day 31 steps to 1, and any other day steps to day + 1.
        assertEquals(day % 31 + 1, mm.userDay);
    }

    @Test
    public void signInAndOutFromMainMenu() {
        GameDriver d = approvedMainMenu();
        MainMenuScreen mm = mainMenu(d);
        assertFalse(d.game.isSignedIn());
        signIn(d);
        // The signed-in uid is also copied into myUid.
        assertEquals("g00000000000000000001", d.game.firebaseUser.getUid());
        assertEquals("g00000000000000000001", d.game.myUid);
        // The same button signs out when signed in, which clears firebaseUser.
        tap(d, mm.signBounds);
        d.frames(2);
        assertFalse(d.game.isSignedIn());
        assertEquals(null, d.game.firebaseUser);
    }

    @Test
    public void aSignInAfterAMultiplayerVisitLeavesPlayOnTheReadyScreen() {
        GameDriver d = approvedMainMenu();
        signIn(d);
        tap(d, mainMenu(d).multiplayerBounds);
        assertTrue(d.runUntil(() -> d.game.showMultiUI, 30));
        // The first back closes the multiplayer UI, and the second leaves GameScreen for the menu.
        d.back();
        assertFalse(d.game.showMultiUI);
        d.back();
        MainMenuScreen mm = mainMenu(d);
        tap(d, mm.signBounds);
        signIn(d);
        // After signing in again, Play must open GameScreen without the multiplayer UI coming
        // back.
        tap(d, mm.playBounds);
        assertTrue(d.runUntil(() -> d.screen() instanceof GameScreen, 60));
        d.frames(5);
        assertFalse(d.game.showMultiUI);
    }

    @Test
    public void signInErrorsShowTheirCards() {
        GameDriver d = approvedMainMenu();
        MainMenuScreen mm = mainMenu(d);
        ConnectivityManager cm = (ConnectivityManager) d.game.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // With no active network, the sign tap fails at once with card -1, which clears to 0
        // within 2.5 s.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(d, mm.signBounds);
        assertEquals(-1, ((GameServices) d.game).screenstate);
        d.waitSeconds(2.5f);
        assertEquals(0, ((GameServices) d.game).screenstate);

        shadowOf(cm).setActiveNetworkInfo(connected);
        System.setProperty("playgames.player.id", "");
        tap(d, mm.signBounds);
        d.frames(2);
        // With the property set as above, sign-in fails with card -2 and the player stays signed
        // out.
        assertEquals(-2, ((GameServices) d.game).screenstate);
        assertFalse(d.game.isSignedIn());
    }

    @Test
    public void achievementsAndLeaderboardsOpenPlayGamesScreens() {
        System.setProperty("playgames.player.id", "g-achievements");
        GameDriver d = approvedMainMenu();
        MainMenuScreen mm = mainMenu(d);
        // While signed out, the achievements and leaderboards buttons show cards -3 and -4 instead
        // of opening screens, and each card is waited out before the next tap.
        tap(d, mm.achievementsBounds);
        assertEquals(-3, ((GameServices) d.game).screenstate);
        d.waitSeconds(2.5f);
        tap(d, mm.leaderboardsBounds);
        assertEquals(-4, ((GameServices) d.game).screenstate);
        d.waitSeconds(2.5f);

        signIn(d);
        // Levels 2 to 4 are marked finished, so clearing level 1 finishes all four levels of world
        // 1.
        for (int i = 1; i < 4; i++) d.game.finishedLevels[i] = 1;
        d.game.saveUnlockData();
        tap(d, mm.playBounds);
        assertTrue(d.runUntil(() -> d.screen() instanceof GameScreen, 60));
        GameScreen gs = (GameScreen) d.screen();
        tap(d, gs.singlePlayerBounds);
        assertEquals(1, gs.state);
        // the last dot of level 1 is eaten: world 1 has all four levels finished
        gs.world.dots.clear();
        // The cleared level moves state to 3 and then back to 1 on the next level; forcing game
        // over then moves it to 4.
        assertTrue(d.runUntil(() -> gs.state == 3, 10));
        assertTrue(d.runUntil(() -> gs.state == 1, 300));
        gs.world.score = 1234;
        gs.world.state = World.WORLD_STATE_GAME_OVER;
        assertTrue(d.runUntil(() -> gs.state == 4, 10));

        tap(d, gs.achievementsBounds);
        // Both screens are started for result: the achievements intent lists what was unlocked,
        // and the leaderboard intent carries the score under LEADERBOARD_ID.
        Intent screen = shadowOf(d.game).getNextStartedActivityForResult().intent;
        assertEquals(Arrays.asList("achievement_world_1"), screen.getStringArrayListExtra("unlocked"));
        tap(d, gs.leaderboardsBounds);
        screen = shadowOf(d.game).getNextStartedActivityForResult().intent;
        assertEquals(1234L, screen.getLongExtra(GameServices.LEADERBOARD_ID, 0));
    }

    @Test
    public void cloudSaveRestoresUnlockedLevels() {
        System.setProperty("playgames.player.id", "g-cloud");
        GameDriver d = approvedMainMenu();
        signIn(d);
        d.game.unlockedLevel[7] = 1;
        d.game.saveUnlockData();
        tap(d, mainMenu(d).cloudBounds);
        assertTrue(d.runUntil(() -> d.screen() instanceof SaveLoadScreen, 60));
        SaveLoadScreen sl = (SaveLoadScreen) d.screen();
        ConnectivityManager cm = (ConnectivityManager) d.game.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // Offline, the tap sets SaveLoadScreen's screenstate to 1 while GameServices shows no
        // card; three seconds let that pass before the network returns.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(d, sl.saveRestoreBounds);
        assertEquals(1, sl.screenstate);
        assertEquals(0, ((GameServices) d.game).screenstate);
        d.waitSeconds(3);
        shadowOf(cm).setActiveNetworkInfo(connected);

        tap(d, sl.saveRestoreBounds);
        d.frames(3);
        // Online, the sync shows card 4, and dontLeaveS_R holds the player on the screen until the
        // card ends about 5.5 s later.
        assertEquals(4, ((GameServices) d.game).screenstate);
        assertTrue(d.game.dontLeaveS_R);
        d.waitSeconds(5.5f);
        assertEquals(0, ((GameServices) d.game).screenstate);
        assertFalse(d.game.dontLeaveS_R);

        // level 8 is lost on the device and the saved game brings it back; level 10, unlocked
        // only on the device, stays and is saved
        d.game.unlockedLevel[7] = 0;
        d.game.unlockedLevel[9] = 1;
        d.game.saveUnlockData();
        // The next sync merges: the saved level 8 comes back and the device-only level 10 stays,
        // so unlocks are combined rather than overwritten.
        tap(d, sl.saveRestoreBounds);
        d.frames(3);
        assertEquals(4, ((GameServices) d.game).screenstate);
        d.game.loadUnlockData();
        assertEquals(1, d.game.unlockedLevel[7]);
        assertEquals(1, d.game.unlockedLevel[9]);
    }

    @Test
    public void multiplayerSignsInFirstAndCarriesOn() {
        System.setProperty("playgames.player.id", "g-multi");
        GameDriver d = approvedMainMenu();
        tap(d, mainMenu(d).multiplayerBounds);
        // While signed out, the multiplayer tap switches to GameScreen at once and signs in first;
        // within 10 frames either card 5 or the multiplayer UI shows.
        assertTrue(d.screen() instanceof GameScreen);
        GameServices services = d.game;
        assertTrue(d.runUntil(() -> services.screenstate == 5 || services.showMultiUI, 10));
        assertEquals("g-multi", d.game.firebaseUser.getUid());
        assertEquals("g-multi", d.game.myUid);
        // signInMode reads 0 once the sign-in started by multiplayer has finished.
        assertEquals(0, d.game.signInMode);
    }
}
