/*
 * Checks that the launcher opens on the loading screen and then reaches the main menu, and that a
 * later loading screen leads to the main menu or, with the multiplayer flags set, to the game
 * screen.
 */
package com.ixtevo.fantasygames.spacesnake;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void startsOnTheLoadingScreenAndHandsOverToTheMainMenu() {
        GameDriver driver = new GameDriver();
        driver.frame();
        assertTrue(driver.screen() instanceof LoadingScreen);
        // The first load gets up to 600 frames to reach the main menu.
        assertTrue(driver.runUntil(() -> driver.screen() instanceof MainMenuScreen, 600));
    }

    @Test
    public void aLaterLoadingScreenFindsTheAssetsLoadedAndMovesOn() {
        GameDriver driver = GameDriver.start();
        // The game screen leaves through a loading screen (new game, back, rematch).
        driver.game.setScreen(new LoadingScreen(driver.game));
        // Only 10 frames are allowed here.
        assertTrue(driver.runUntil(() -> driver.screen() instanceof MainMenuScreen, 10));

        // With both flags set, the same loading screen leads to the game screen instead.
        driver.game.startMultiplayer = true;
        driver.game.multiRRR = true;
        driver.game.setScreen(new LoadingScreen(driver.game));
        assertTrue(driver.runUntil(() -> driver.screen() instanceof GameScreen, 10));
    }
}
