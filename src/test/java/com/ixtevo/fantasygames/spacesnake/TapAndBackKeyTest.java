/*
 * Checks under Robolectric that taps in world coordinates hit the same button on 1000-wide screens
 * 1600 and 2160 tall. BACK must raise the main menu's exitGame flag, and only a tap inside the
 * button may clear it.
 */
package com.ixtevo.fantasygames.spacesnake;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TapAndBackKeyTest {
    /** BACK opens the main menu's exit dialog; a tap closes it only on its "no" button (y 550..630). */
    @Test
    public void aTapLandsOnTheButtonUnderTheFingerAtAspectRatios1_6And2_16() {
        for (int height : new int[] { 1600, 2160 }) {
            GameDriver driver = new GameDriver(1000, height);
            assertTrue(driver.runUntil(() -> driver.screen() instanceof MainMenuScreen, 600));
            MainMenuScreen menu = (MainMenuScreen) driver.screen();
            driver.back();
            assertTrue(menu.exitGame);
            // Five units below the button's edge at y 550, so the dialog must stay open. The tap
            // at 555, five units past the edge, closes it.
            driver.tapWorld(600, 545);
            assertTrue(menu.exitGame);
            driver.tapWorld(600, 555);
            assertFalse(menu.exitGame);
        }
    }
}
