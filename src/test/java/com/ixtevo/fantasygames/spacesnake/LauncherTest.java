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
        assertTrue(driver.runUntil(() -> driver.screen() instanceof MainMenuScreen, 600));
    }
}
