package com.ixtevo.fantasygames.spacesnake;

import android.content.SharedPreferences;
import androidx.emoji2.text.MetadataRepo$$ExternalSynthetic$IA0;

import com.ixtevo.fantasygames.framework.BannerListener;
import com.ixtevo.fantasygames.framework.Input;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;

import io.grpc.Metadata$1$$ExternalSynthetic$IA0;

import java.text.NumberFormat;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import okio.Timeout;

/**
 * Game screen driven by `state`: 0 ready, 1 running, 2 paused, 3 level end, 4 game over. Settings
 * are read on resume and written on pause under the same PACK-prefixed keys.
 */
public class GameScreen extends GLScreen {
    int state;
    Camera2D guiCam;
    Vector2 touchPoint;
    World world;
    WorldRenderer renderer;

    boolean controlsTouch;

    int moveFinger;
    float lastX;
    float lastY;
    float tiltDevice;
    int configuration;
    boolean showControls;
    boolean anapodiConfiguration;
    float rankT;
    float tickTime;

    int move;

    Rectangle pauseBounds;

    int lastScore;
    String scoreString;

    float fAdjust;
    boolean checkBoxMarked;
    int devTemplate, planetAr;
    int levelGAME;
    int[] explodeFrame;
    String coinsAmount;

    BannerListener bL;
    boolean begunGame;
    String PACK;

    float configEpiX;
    float configEpiY;
    float configEpiZ;
    int sensitivity1;
    int sensitivity2;

    boolean maximumFriends;

    @Override
    public void resume() {
        bL = (BannerListener) game;
        // Marks that a session began; pause() resets the multiplayer match only while this is
        // true, then clears it.
        begunGame = true;
        glGame.reloading = true;
        glGame.game_screen = true;
        if (glGame.controlsFROMmainMenu) {
            showControls = true;
        }
        // One-shot flag: it is cleared before the call so the call runs once per request.
        if (gamesServices.startStopedMulti) {
            gamesServices.startStopedMulti = false;
            Metadata$1$$ExternalSynthetic$IA0.m(game);
        }
        if (gamesServices.shareGameOver) {
            gamesServices.shareGameOver = false;
            gamesServices.shareGameOver1 = true;
        }
        // Values 1 to 6 pick a chatroom query; any other value queries nothing.
        if (gamesServices.showChatroomNum == 1) {
            gamesServices.queryChatroom1();
        } else if (gamesServices.showChatroomNum == 2) {
            gamesServices.queryChatroom2();
        } else if (gamesServices.showChatroomNum == 3) {
            gamesServices.queryChatroom3();
        } else if (gamesServices.showChatroomNum == 4) {
            gamesServices.queryChatroom4();
        } else if (gamesServices.showChatroomNum == 5) {
            gamesServices.queryChatroom5();
        } else if (gamesServices.showChatroomNum == 6) {
            gamesServices.queryChatroomFriends();
        }

        defForm = NumberFormat.getInstance();
        innAppBill.loadCoinsData();
        coinsAmount = defForm.format(innAppBill.coinsAmount);
        innAppBill.loadUnlockData();
        loadSettingsData();
        gamesServices.loadTermsOfChatAccepted();

        gamesServices.multiRewVideoPR = false;
        // When returning to a running multiplayer match, the current level is kept and exactly one
        // resume flag is consumed, achieveLeaderCheckPR first. Every other case reloads the level
        // from planetAr.
        if (gamesServices.startMultiplayer && (gamesServices.achieveLeaderCheckPR || glGame.resumePlayOnGameOver)) {
            if (gamesServices.achieveLeaderCheckPR) {
                resetBACKMultiRC();
                gamesServices.achieveLeaderCheckPR = false;
            } else if (glGame.resumePlayOnGameOver) {
                glGame.resumePlayOnGameOver = false;
            }
        } else {
            world.level = planetAr;
            // Levels are 1-based (planetAr defaults to 1), so planetAr must be at least 1 to index
            // pickerPOS.
            world.hypoLevel = innAppBill.pickerPOS[world.level - 1];
            levelGAME = MetadataRepo$$ExternalSynthetic$IA0.m(world.level, 1, 4, world.hypoLevel);
            if (innAppBill.pickerPOS[world.level - 1] == 0) {
                findLevel();
            }
        }
        if (!gamesServices.startMultiplayer) {
            // Only single-player writes the shared level; in multiplayer multiLevelGAME stays as
            // the match set it, so coin rewards use the match level.
            gamesServices.multiLevelGAME = levelGAME;
        }

        // Higher sensitivity means a smaller threshold. The default setting 2 gives a 50-unit
        // swipe and a 2.0 tilt. Values outside 1 to 3 leave the previous threshold.
        if (sensitivity1 == 1) {
            moveFinger = 70;
        } else if (sensitivity1 == 2) {
            moveFinger = 50;
        } else if (sensitivity1 == 3) {
            moveFinger = 30;
        }
        if (sensitivity2 == 1) {
            tiltDevice = 2.5f;
        } else if (sensitivity2 == 2) {
            tiltDevice = 2.0f;
        } else if (sensitivity2 == 3) {
            tiltDevice = 1.5f;
        }
        // The calibrated rest vector picks the control axis. With the defaults (0, 0, 9.8), Y 0 is
        // at most |Z| 9.8, so configuration 1 is used. Y is compared without abs, so a negative
        // calibrated Y always selects configuration 1.
        float zG = Math.abs(configEpiZ);
        if (configEpiY <= zG) {
            configuration = 1;
        } else {
            configuration = 2;
        }
        // A calibration with Z at or below zero, e.g. (0, 0, -9.8), sets anapodiConfiguration,
        // which swaps the two vertical moves.
        if (configuration == 1 && configEpiZ <= 0.0f) {
            anapodiConfiguration = true;
        } else {
            anapodiConfiguration = false;
        }

    }

    /**
     * Keys and defaults must stay in step with saveSettingsData.
     */
    public void loadSettingsData() {
        SharedPreferences prefs = Timeout.getDefaultSharedPreferences(glGame);
        controlsTouch = prefs.getBoolean(PACK + "controlsTouch", true);
        sensitivity1 = prefs.getInt(PACK + "sensitivity1", 2);
        sensitivity2 = prefs.getInt(PACK + "sensitivity2", 2);
        configEpiX = prefs.getFloat(PACK + "configEpiX", 0.0f);
        configEpiY = prefs.getFloat(PACK + "configEpiY", 0.0f);
        configEpiZ = prefs.getFloat(PACK + "configEpiZ", 9.8f);
        fAdjust = prefs.getFloat(PACK + "fAdjust", 45.f);
        devTemplate = prefs.getInt(PACK + "devTemplate", 0);
        planetAr = prefs.getInt(PACK + "planetAr", 1);
        checkBoxMarked = prefs.getBoolean(PACK + "checkBoxMarked", false);
    }

    boolean pauseClicked;
    NumberFormat defForm;

    @Override
    public void update(float deltaTime) {
        // Any other state value makes update do nothing.
        switch (state) {
            case 0: // ready
                updateReady(deltaTime);
                break;
            case 1: // running
                updateRunning(deltaTime);
                break;
            case 2: // paused
                updatePaused();
                break;
            case 3: // level end
                updateLevelEnd(deltaTime);
                break;
            case 4: // game over
                updateGameOver(deltaTime);
                break;
        }
    }

    private void updateRunning(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();
        float x = -1, y = -1;

        int len = touchEvents.size();
        if (!gamesServices.startMultiplayer) {
            // The pause button and back key work only outside multiplayer.
            for (int i = 0; i < len; i++) {
                Input.TouchEvent event = touchEvents.get(i);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                //for pauseClicked
                if (game.getInput().isTouchDown(0)) {
                    clearbuttonClicked();
                    if (OverlapTester.pointInRectangle(pauseBounds, touchPoint)) {
                        pauseClicked = true;
                    }
                }

                if (event.type == Input.TouchEvent.TOUCH_UP) {
                    clearbuttonClicked();
                    if (OverlapTester.pointInRectangle(pauseBounds, touchPoint)) {
                        // head state 2: snake still running
                        if (world.head.state == 2) {
                            Assets.playSound(Assets.clickSound, 1);
                            state = 2;
                        }
                        return;
                    }
                }
            }
        }

        if (controlsTouch) {
            game.getInput().getTouchEvents();
            x = game.getInput().getTouchX(0);
            y = game.getInput().getTouchY(0);
            touchPoint.set(x, y);
            guiCam.touchToWorld(touchPoint);
            float dtX = 0.0f;
            float dtY = 0.0f;
            if (game.getInput().isTouchDown(0)) {
                // lastX == -1 means no anchor yet. The anchor on the weaker axis follows the
                // finger, so only movement along the dominant axis builds up. Example: anchor
                // (100,100), finger (160,110) gives dtX 60, and lastY moves to 110; with
                // moveFinger 50 this gives move 3.
                if (lastX != -1) {
                    dtX = x - lastX;
                    dtY = y - lastY;
                    float absDtX = dtX;
                    if (absDtX < 0.0f) {
                        absDtX = -absDtX;
                    }
                    float absDtY = dtY;
                    if (absDtY < 0.0f) {
                        absDtY = -absDtY;
                    }
                    if (absDtX > absDtY) {
                        lastY = y;
                    }
                    if (absDtX < absDtY) {
                        lastX = x;
                    }
                } else {
                    lastX = x;
                    lastY = y;
                }
            } else {
                lastX = -1;
                lastY = -1;
            }
            // a swipe turns the head unless it would reverse it
            if (world.head.dir != 1 && dtX > moveFinger) {
                lastX = -1;
                lastY = -1;
                move = 3;
            } else if (world.head.dir != 3 && dtX < -moveFinger) {
                lastX = -1;
                lastY = -1;
                move = 1;
            }

            if (world.head.dir != 2 && dtY > moveFinger) {
                lastX = -1;
                lastY = -1;
                move = 4;
            } else if (world.head.dir != 4 && dtY < -moveFinger) {
                lastX = -1;
                lastY = -1;
                move = 2;
            }

        } else { //accelerometer
            float accelX = game.getInput().getAccelX();
            float accelY = game.getInput().getAccelY();
            float accelZ = game.getInput().getAccelZ();

            if (configuration == 1) {

                if (!anapodiConfiguration) {
                    // move is a field and keeps the last accepted turn across frames. Positive X
                    // tilt maps to 1, the opposite sign of a rightward swipe. X is checked after
                    // Y, so X wins.
                    if (world.head.dir != 2 && accelY - configEpiY > tiltDevice) {
                        move = 4;
                    } else if (world.head.dir != 4 && accelY - configEpiY < -tiltDevice) {
                        move = 2;
                    }
                } else { //anapodiConfiguration
                    if (world.head.dir != 4 && accelY - configEpiY > tiltDevice) {
                        move = 2;
                    } else if (world.head.dir != 2 && accelY - configEpiY < -tiltDevice) {
                        move = 4;
                    }
                }

                if (world.head.dir != 3 && accelX - configEpiX > tiltDevice) {
                    move = 1;
                } else if (world.head.dir != 1 && accelX - configEpiX < -tiltDevice) {
                    move = 3;
                }
            } else if (configuration == 2) {

                if (world.head.dir != 4 && accelZ - configEpiZ > tiltDevice) {
                    move = 2;
                } else if (world.head.dir != 2 && accelZ - configEpiZ < -tiltDevice) {
                    move = 4;
                }

                // Upright holding needs only half the tilt sideways. Example: tiltDevice 2.0 turns
                // at 1.0 past the calibrated X.
                if (world.head.dir != 3 && accelX - configEpiX > tiltDevice * .5f) {
                    move = 1;
                } else if (world.head.dir != 1 && accelX - configEpiX < -tiltDevice * .5f) {
                    move = 3;
                }
            }
        }
        if (!gamesServices.startMultiplayer) {
            len = keyEvents.size();
            for (int i = 0; i < len; i++) {
                Input.KeyEvent event = keyEvents.get(i);
                if (event.type == Input.KeyEvent.KEY_UP && event.keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                    if (world.head.state == 2) {
                        state = 2;
                    }
                    return;
                }
            }
        }

        rankT += deltaTime;
        world.update(deltaTime, move);

        // The score refreshes on change or at least every 0.2 s, which also limits multiplayer
        // score broadcasts. Broadcasting stops once leftPL reaches multiPlayerMode - 1.
        if (world.score != lastScore || rankT > 0.2f) {
            rankT = 0.0f;
            lastScore = world.score;
            scoreString = defForm.format(lastScore);
            if (gamesServices.startMultiplayer) {
                gamesServices.gameScore = lastScore;
                if (gamesServices.leftPL < gamesServices.multiPlayerMode - 1) {
                    gamesServices.broadcastScore(null, 0, lastScore, (int) 0, (int) 0, gamesServices.multiLevelGAME);
                }
                gamesServices.updatePeerScoresDisplay(gamesServices.multiPlayerMode);
            }
        }

        // Coins are scaled by level and doubled with coinsDoubler. Example: level 3 and 2 coins
        // give 6, or 12. Zeroing world.coins counts each coin once. The total is saved only on
        // game over or pause.
        if (world.coins > 0) {
            if (gamesServices.startMultiplayer) {
                if (!innAppBill.coinsDoubler) {
                    innAppBill.coinsAmount += (gamesServices.multiLevelGAME * world.coins);
                } else {
                    innAppBill.coinsAmount += (2 * gamesServices.multiLevelGAME * world.coins);
                }
            } else {
                if (!innAppBill.coinsDoubler) {
                    innAppBill.coinsAmount += (levelGAME * world.coins);
                } else {
                    innAppBill.coinsAmount += (2 * levelGAME * world.coins);
                }
            }
            world.coins = 0;
            coinsAmount = defForm.format(innAppBill.coinsAmount);
        }

        // world state 1: level finished
        if (world.state == 1) {
            move = 0;
            state = 3;
        }
        // world state 2: game over
        if (world.state == 2) {
            move = 0;
            innAppBill.saveCoinsData();

            if (gamesServices.startMultiplayer) {
                gamesServices.gameScore = lastScore;
                int mLevelGAME = gamesServices.multiLevelGAME;
                // Only the final broadcast gets the +60; multiLevelGAME itself is unchanged.
                if (gamesServices.universeCleared) {
                    mLevelGAME += 60;
                }
                if (gamesServices.leftPL < gamesServices.multiPlayerMode - 1) {
                    gamesServices.broadcastScore(null, 1, lastScore, (int) 0, gamesServices.myMultiTrophies, mLevelGAME);
                }
                // A slot holding " " is free. The first free slot is claimed, and if none is free
                // nothing is recorded.
                for (int i = 0; i < gamesServices.pNUM; i++) {
                    if (gamesServices.finishedPlayers[i].equals(" ")) {
                        if (gamesServices.leftPL == gamesServices.multiPlayerMode - 1) {
                            gamesServices.finishedPL++;
                        }
                        gamesServices.finishedPlayers[i] = gamesServices.myUid;
                        break;
                    }
                }
                for (int i = 0; i < gamesServices.pls.size(); i++) {
                    gamesServices.pls.get(i).rematched = false;
                    gamesServices.pls.get(i).continueR = false;
                }
                gamesServices.updatePeerScoresDisplay(gamesServices.multiPlayerMode);
            }
            state = 4;
            gamesServices.showInterAd = true;
            // Only a positive score from a non-test run is submitted. highscores needs at least 10
            // entries. Zeroing lastScore after a high-score save keeps pause() from submitting and
            // saving it again.
            if (lastScore > 0 && !world.testRun) {
                gamesServices.onEnteredScore(lastScore);
            }
            if (lastScore >= Settings.highscores[9]) {
                glGame.addLastScore = lastScore;
                bL.settingsAddScoreSave();
                lastScore = 0;
            }
        }

        // At most the first four entries are animated, because of the break after j = 2. tickTime
        // is shared by all exploding entries. Each step takes over 0.1 s, and frame 8 wraps to 0,
        // clearing the entry and the first flPLA slot above -1, which becomes -2.
        for (int j = 0; j < gamesServices.plGGs.size(); j++) {
            if (gamesServices.plGGs.get(j).exploded) {
                if (gamesServices.playLifeSound > 0) {
                    gamesServices.playLifeSound--;
                    world.listener.multiLifeSound();
                }
                tickTime += deltaTime;
                if (tickTime > 0.1f) {
                    if (explodeFrame[j] >= 8) {
                        explodeFrame[j] = 0;
                        for (int i = 0; i < gamesServices.multiPlayerMode; i++) {
                            int SPLf = gamesServices.flPLA[i];
                            if (SPLf > -1) {
                                gamesServices.pls.get(SPLf).exploded = false;
                                gamesServices.flPLA[i] = -2;
                                break;
                            }
                        }
                        gamesServices.plGGs.get(j).exploded = false;
                    } else {
                        explodeFrame[j] = (explodeFrame[j] + 1);
                    }
                    tickTime = 0.0f;
                }
            }
            if (j > 2) {
                break;
            }
        }
    }

    /**
     * The dialog closes either way. From 50 friends up, no accept is broadcast and maximumFriends
     * is set instead.
     */
    private void yesFriendshipDialog() {
        gamesServices.showFriendshipDialog = false;
        if (gamesServices.friends.size() >= 50) {
            maximumFriends = true;
        } else {
            gamesServices.broadcastAcceptFriendship2(gamesServices.friendshipSeekerUid, gamesServices.friendshipSeekerName, gamesServices.friendshipSeekerTrophies);
        }
    }

    int inviterRandNumber, inviterPlNum;

    /**
     * The inviter's player count sets the mode before the room starts. The other friend and online
     * panels are hidden so only the room shows.
     */
    private void yesInvitationDialog() {
        gamesServices.multiPlayerMode = inviterPlNum;
        gamesServices.startFriendsMultiPlayers(gamesServices.multiPlayerMode, inviterRandNumber);
        gamesServices.showFriendsRoom = true;
        gamesServices.showInvitationDialog = false;
        gamesServices.showFriendsMultiplayer = false;
        gamesServices.showFriendsPlayers = false;
        gamesServices.showOnlinePlayers = false;
        gamesServices.showFriendshipDialog = false;
        gamesServices.showChatroomOptions = false;
    }

    @Override
    public void present(float deltaTime) {

        GL10 gl = glGraphics.getGL();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

        gl.glEnable(GL10.GL_TEXTURE_2D);

        // The world is drawn first with its own camera; the GUI camera then draws the overlay on
        // top.
        renderer.render(deltaTime, state);

        guiCam.setViewportAndMatrices();

        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        switch (state) {
            case 0: // ready
                presentReady(gl, deltaTime);
                break;
            case 1: // running
                presentRunning();
                break;
            case 2: // paused
                presentPaused(gl, deltaTime);
                break;
            case 3: // level end
                presentLevelEnd(gl);
                break;
            case 4: // game over
                presentGameOver(gl, deltaTime);
                break;
        }
        // && binds tighter than ||, so this reads: running, or level end while endLevelFlush. Both
        // are single-player only and need at least one eaten planet.
        if (!gamesServices.startMultiplayer && (state == 1 || state == 3 && world.endLevelFlush)
                && world.eatenPLANETS > 0) {
            renderer.renderEatPlanet();
        }
        gl.glDisable(GL10.GL_BLEND);
        gl.glDisable(GL10.GL_TEXTURE_2D);
    }

    @Override
    public void pause() {
        // A running game comes back paused instead of moving on.
        if (state == 1) {
            state = 2;
        }
        innAppBill.saveCoinsData();
        bL.settingsSave();
        saveSettingsData();
        innAppBill.saveUnlockData();
        gamesServices.saveTermsOfChatAccepted();
        // The match is reset only after a resume began the game and while no rematch or continue
        // flag is set.
        if (begunGame && gamesServices.paixnidiSTATE1 && !gamesServices.multiRematched && !gamesServices.multiRRematched
                && !gamesServices.multiRRR && !gamesServices.multiContinue && !gamesServices.multiCContinue && !gamesServices.multiCCC) {
            resetMultiRC();
        }
        begunGame = false;
        resetWaitRoomX();
        if (lastScore > 0 && !world.testRun) {
            gamesServices.onEnteredScore(lastScore);
        }
        if (lastScore >= Settings.highscores[9]) {
            glGame.addLastScore = lastScore;
            bL.settingsAddScoreSave();
            lastScore = 0;
        }
    }

    /**
     * apply() writes in the background; keys must match loadSettingsData.
     */
    public void saveSettingsData() {
        SharedPreferences prefs = Timeout.getDefaultSharedPreferences(glGame);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PACK + "controlsTouch", controlsTouch);
        editor.putInt(PACK + "sensitivity1", sensitivity1);
        editor.putInt(PACK + "sensitivity2", sensitivity2);
        editor.putFloat(PACK + "configEpiX", configEpiX);
        editor.putFloat(PACK + "configEpiY", configEpiY);
        editor.putFloat(PACK + "configEpiZ", configEpiZ);
        editor.putFloat(PACK + "fAdjust", fAdjust);
        editor.putInt(PACK + "devTemplate", devTemplate);
        editor.putInt(PACK + "planetAr", planetAr);
        editor.putBoolean(PACK + "checkBoxMarked", checkBoxMarked);
        editor.apply();
    }

    @Override
    public void dispose() {
        // Clears the game_screen flag that resume sets.
        glGame.transitions++;
        glGame.game_screen = false;
    }
}
