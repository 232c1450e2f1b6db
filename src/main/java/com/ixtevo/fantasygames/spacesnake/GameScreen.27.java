package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.Input;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;

import java.util.List;

public class GameScreen extends GLScreen {

    int state;
    Camera2D guiCam;
    Vector2 touchPoint;
    World world;

    boolean xPauseCL;
    boolean pauseContinueCL;
    boolean pauseNewGameCL;
    boolean pauseMainMenuCL;
    boolean soundPauseCL;
    boolean musicPauseCL;
    boolean controlsPauseCL;
    Rectangle xClose2Bounds;
    Rectangle exitBounds;
    Rectangle controls2Bounds;
    Rectangle sound2Bounds;
    Rectangle music2Bounds;
    Rectangle continueGameBounds;
    Rectangle pauseMMenuBounds;
    boolean showControls;
    int devTemplate;
    boolean devAdjust;

    /**
     * Handles input while paused: touches first, then the controls overlay, then the back key. Any
     * button hit returns at once, so later touch and key events wait for a later update.
     */
    private void updatePaused() {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();
        int len = touchEvents.size();
        int len2 = keyEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            touchPoint.set(event.x, event.y);
            guiCam.touchToWorld(touchPoint);
            // This tests whether pointer 0 is down now, not this event's type. Every event in a
            // press re-highlights the button under it, and clearing first keeps only one
            // highlight.
            if (game.getInput().isTouchDown(0)) {
                clearbuttonClicked();
                if (!showControls) {
                    if (OverlapTester.pointInRectangle(xClose2Bounds, touchPoint)) {
                        xPauseCL = true;
                        // The first matching rectangle wins, so overlapping bounds resolve in this
                        // order.
                        return;
                    }
                    if (OverlapTester.pointInRectangle(controls2Bounds, touchPoint)) {
                        controlsPauseCL = true;
                        return;
                    }
                    if (OverlapTester.pointInRectangle(exitBounds, touchPoint)) {
                        pauseNewGameCL = true;
                        return;
                    }
                    if (OverlapTester.pointInRectangle(pauseMMenuBounds, touchPoint)) {
                        pauseMainMenuCL = true;
                        return;
                    }
                    if (OverlapTester.pointInRectangle(continueGameBounds, touchPoint)) {
                        pauseContinueCL = true;
                        return;
                    }
                    if (OverlapTester.pointInRectangle(sound2Bounds, touchPoint)) {
                        soundPauseCL = true;
                        return;
                    }

                    if (OverlapTester.pointInRectangle(music2Bounds, touchPoint)) {
                        musicPauseCL = true;
                        return;
                    }
                }else {
                    touchDownShowControls();
                }
            }

            // touch released
            if (event.type == 1) {
                // A release drops all highlights before acting, so a press that ends off a button
                // leaves nothing highlighted.
                clearbuttonClicked();

                if (!showControls) {
                    if (OverlapTester.pointInRectangle(xClose2Bounds, touchPoint)) {
                        Assets.playSound(Assets.clickSound, 1);
                        // Close and continue both set state 1.
                        state = 1;
                        return;
                    }

                    if (OverlapTester.pointInRectangle(controls2Bounds, touchPoint)) {
                        Assets.playSound(Assets.clickSound, 1);
                        showControls = true;
                        return;
                    }

                    if (OverlapTester.pointInRectangle(exitBounds, touchPoint)) {
                        Assets.playSound(Assets.clickSound, 1);
                        // The flag is set before the screen is replaced, so the new GameScreen
                        // starts with it already true.
                        gamesServices.showInterAd = true;
                        game.setScreen(new GameScreen(game));
                        return;
                    }


                    if (OverlapTester.pointInRectangle(pauseMMenuBounds, touchPoint)) {
                        Assets.playSound(Assets.clickSound, 1);
                        // Only when music is on: music1 is paused and flagged, music is played
                        // with the stored musicPaused flag, and that flag is then cleared.
                        if (Settings.musicEnabled) {
                            Assets.music1.pause();
                            glGame.music1Paused = true;
                            Assets.music.play(glGame.musicPaused);
                            glGame.musicPaused = false;
                        }
                        game.setScreen(new MainMenuScreen(game));
                        return;
                    }

                    if (OverlapTester.pointInRectangle(continueGameBounds, touchPoint)) {

                        Assets.playSound(Assets.clickSound, 1);
                        state = 1;
                        return;
                    }

                    if (OverlapTester.pointInRectangle(sound2Bounds, touchPoint)) {
                        Assets.playSound(Assets.clickSound, 1);
                        // This is checked before the toggle below, so the block runs only when
                        // sound is being turned off.
                        if (Settings.soundEnabled) {
                            glGame.onSoundButton();
                            world.soursimo[0] = Assets.soursimo1;
                            world.soursimo[1] = Assets.soursimo2;
                            world.soursimo[2] = Assets.soursimo3;
                        }
                        Settings.soundEnabled = !Settings.soundEnabled;
                        return;
                    }

                    if (OverlapTester.pointInRectangle(music2Bounds, touchPoint)) {
                        Assets.playSound(Assets.clickSound, 1);
                        // The toggle comes first here, so the branch follows the new setting.
                        Settings.musicEnabled = !Settings.musicEnabled;
                        if (Settings.musicEnabled) {
                            Assets.music1.play(glGame.music1Paused);
                            glGame.music1Paused = false;
                        } else {
                            Assets.music1.pause();
                            glGame.music1Paused = true;
                        }
                        return;
                    }
                }else {
                    touchShowControls();
                }
            }
        }

        if (showControls) {
            // This runs only if no touch above hit a button, because a hit returns first.
            moveControls();
        }

        for (int i = 0; i < len2; i++) {
            Input.KeyEvent event = keyEvents.get(i);
            // key released
            if (event.type == 1) {
                // Android back key
                if (event.keyCode == 4) {
                    if (!showControls) {
                        state = 1;
                    } else if (showControls) {
                        // devTemplate3 runs only once after devAdjust is false. Setting devAdjust
                        // true below skips it on later closes until something else clears it.
                        if (devTemplate == 3) {
                            if (!devAdjust) {
                                devTemplate3();
                            }
                        }
                        showControls = false;
                        devAdjust = true;
                    }
                    return;
                }
            }
        }
    }

}
