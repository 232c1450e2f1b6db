package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.BannerListener;
import com.ixtevo.fantasygames.framework.Input;
import com.ixtevo.fantasygames.framework.MyInterstitialListener;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;

import java.text.NumberFormat;
import java.util.List;

// This file shows one section of the GameScreen class: the per-frame update logic for the
// game screen, covering touch and key handling, menu navigation, multiplayer rematch flow
// and the timers for error and status messages. The listed members below are declared in
// other sections of the class and are used by the code here:
//   private void clearbuttonClicked();
//   private void devTemplate3();
//   private void findLevel();
//   private void moveControls();
//   private void playStarsCage(float deltaTime);
//   private void resetMultiPR();
//   private void resetMultiRC();
//   private void touchDownShowControls();
//   private void touchDownShowLevelsShop();
//   private void touchShowControls();
//   private void touchShowLevelsShop(int levelGAME);
//   private void updateCheckout(float deltaTime);
//   private void updateCheckout2(float deltaTime);
//   private void updateMultiUI(float deltaTime);
public class GameScreen extends GLScreen {
    /**
     * Selected planet, always kept within 1..15 by the arrow buttons.
     */
    int planetAr;
    int devTemplate;
    boolean devAdjust;
    boolean multiClicked;
    boolean tournamentClicked;
    boolean player1UpClicked;
    boolean hypoLevel1Clicked;
    boolean hypoLevel2Clicked;
    boolean hypoLevel3Clicked;
    boolean hypoLevel4Clicked;
    boolean backClicked;
    boolean soundClicked;
    boolean musicClicked;
    boolean controlsClicked;
    boolean achievementsClicked;
    boolean leaderboardsClicked;
    boolean shopClicked;
    boolean leftArrowClicked;
    boolean rightArrowClicked;
    boolean videoClicked;
    boolean showPurcaseDialog;
    /**
     * 0 means the level shop is closed. Otherwise it holds the 1-based game level being offered.
     */
    int showLevelsShop;
    boolean showBoughtSucces;
    boolean showCheckoutScreen;
    boolean showControls;

    float tickTime;
    float tickTimeEpl;
    float tickTimeResult;
    float tickTimeNEC;
    float tickTimeBS;
    float tickTimeEgps;
    float tickTimeEfin;
    float tickTimeSignInErr;
    float tickTimeAchievErr;
    float tickTimeLeaderErr;

    /**
     * 0 means no overlay. 8..10 are the checkout states set from purchase results.
     */
    int screenstate;

    /**
     * Waiting dots, cycling 0..3.
     */
    int dots;
    float multiINVspeechTime; // for invitation speech notification on
    String coinsAmount;

    int levelGAME;
    NumberFormat defForm;
    boolean showNotEnoughDialog;
    int state;
    Camera2D guiCam;
    Vector2 touchPoint;
    World world;

    BannerListener bL;
    MyInterstitialListener mL;

    Rectangle bbGameOverBounds;
    Rectangle multiPlayerBounds;
    Rectangle singlePlayerBounds;
    Rectangle tournamentBounds;
    Rectangle videoBounds;
    Rectangle leftPlanetBounds;
    Rectangle rightPlanetBounds;
    Rectangle hypo1Bounds;
    Rectangle hypo2Bounds;
    Rectangle hypo3Bounds;
    Rectangle hypo4Bounds;
    Rectangle soundGameOverBounds;
    Rectangle musicGameOverBounds;
    Rectangle achievementsBounds;
    Rectangle leaderboardsBounds;
    Rectangle controlsBounds;
    Rectangle shopBounds;
    int lastScore;
    String scoreString;

    /**
     * Handles one frame of the ready state. The multiplayer UI, when shown, takes the whole frame,
     * and the checkout screen also returns early. Otherwise the order is: invitations, ad,
     * touches, purchase results, back key, multiplayer launch, then message timers.
     */
    private void updateReady(float deltaTime) {
        if (gamesServices.showMultiUI) {
            updateMultiUI(deltaTime);
        } else {

            if (showCheckoutScreen) {
                updateCheckout2(deltaTime);
                return;
            }

            // check if invitation dialog shows
            for (int i = 0; i < gamesServices.friends.size(); i++) {
                // This only ever sets the dialog flag: any friend with an invitation not yet
                // accepted shows it.
                if (gamesServices.friends.get(i).getInvitation
                        && !gamesServices.friends.get(i).acceptInvitation) {
                    gamesServices.showInvitationDialog = true;
                }
            }

            // play invitation speech notification if invitation dialog shows
            multiINVspeechTime = multiINVspeechTime + deltaTime;
            if (gamesServices.showInvitationDialog && multiINVspeechTime > 10) {
                multiINVspeechTime = 0;
                world.listener.multiINVSound();
            }

            // play the inter ad
            if (glGame.interstitialLoaded && !innAppBill.removeAds && !gamesServices.startMultiplayer) {
                // The interstitial is shown once transitions reaches transitionsLimit, unless ads
                // are removed or a multiplayer game is starting.
                if (glGame.transitions > glGame.transitionsLimit - 1) {
                    mL = (MyInterstitialListener) game;
                    mL.showInterstitial();
                }
            }

            // The star animation is paused while the controls screen is open.
            if (!showControls) {
                playStarsCage(deltaTime);
            }

            // Key events are fetched before the touch loops. Any early return below also skips the
            // back key, purchase results and message timers for this frame.
            List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
            List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();
            int len = touchEvents.size();
            for (int i = 0; i < len; i++) {
                Input.TouchEvent event = touchEvents.get(i);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                // This checks whether pointer 0 is currently down, not the event type. Any event
                // in the list can set a pressed highlight while a finger is on the screen.
                if (game.getInput().isTouchDown(0)) {
                    // Highlights are cleared first, so at most one button shows as pressed.
                    clearbuttonClicked();
                    // Menu buttons react only with no overlay open (controls, level shop,
                    // not-enough or bought dialog) and with both screen states at 0.
                    if (!showControls && showLevelsShop == 0 && !showNotEnoughDialog && !showBoughtSucces
                            && screenstate == 0 && gamesServices.screenstate == 0) {
                        // With age approval only the four online buttons get a pressed highlight
                        // here. Without it, the remaining buttons are checked instead.
                        if (gamesServices.userAgeApproved) {
                            if (OverlapTester.pointInRectangle(multiPlayerBounds, touchPoint)) {
                                multiClicked = true;
                                return;
                            }

                            if (OverlapTester.pointInRectangle(tournamentBounds, touchPoint)) {
                                tournamentClicked = true;
                                return;
                            }

                            if (OverlapTester.pointInRectangle(achievementsBounds, touchPoint)) {
                                achievementsClicked = true;
                                return;
                            }

                            if (OverlapTester.pointInRectangle(leaderboardsBounds, touchPoint)) {
                                leaderboardsClicked = true;
                                return;
                            }
                        } else {
                            if (OverlapTester.pointInRectangle(singlePlayerBounds, touchPoint)) {
                                player1UpClicked = true;
                                return;
                            }

                            if (!innAppBill.removeAds && OverlapTester.pointInRectangle(videoBounds, touchPoint)) {
                                videoClicked = true;
                                return;
                            }

                            if (OverlapTester.pointInRectangle(leftPlanetBounds, touchPoint)) {
                                leftArrowClicked = true;
                                return;
                            }

                            if (OverlapTester.pointInRectangle(rightPlanetBounds, touchPoint)) {
                                rightArrowClicked = true;
                                return;
                            }

                            if (OverlapTester.pointInRectangle(hypo1Bounds, touchPoint)) {
                                hypoLevel1Clicked = true;
                                return;
                            }

                            if (OverlapTester.pointInRectangle(hypo2Bounds, touchPoint)) {
                                hypoLevel2Clicked = true;
                                return;
                            }

                            if (OverlapTester.pointInRectangle(hypo3Bounds, touchPoint)) {
                                hypoLevel3Clicked = true;
                                return;
                            }

                            if (OverlapTester.pointInRectangle(hypo4Bounds, touchPoint)) {
                                hypoLevel4Clicked = true;
                                return;
                            }

                            if (OverlapTester.pointInRectangle(bbGameOverBounds, touchPoint)) {
                                backClicked = true;
                                return;
                            }

                            if (OverlapTester.pointInRectangle(soundGameOverBounds, touchPoint)) {
                                soundClicked = true;
                                return;
                            }

                            if (OverlapTester.pointInRectangle(musicGameOverBounds, touchPoint)) {
                                musicClicked = true;
                                return;
                            }

                            if (OverlapTester.pointInRectangle(controlsBounds, touchPoint)) {
                                controlsClicked = true;
                                return;
                            }

                            if (OverlapTester.pointInRectangle(shopBounds, touchPoint)) {
                                shopClicked = true;
                                return;
                            }
                        }
                    } else if (showControls) {
                        touchDownShowControls();
                    } else if (showLevelsShop > 0) {
                        touchDownShowLevelsShop();
                    }
                }// END TOUCH DOWN
            }// END TOUCH DOWN FOR

            // The loop stops at the smaller of the original count and the list's current size.
            for (int i = 0; i < len && i < touchEvents.size(); i++) {
                Input.TouchEvent event = touchEvents.get(i);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);
                // touch up
                if (event.type == 1) {
                    clearbuttonClicked();
                    if (!showControls && showLevelsShop == 0 && !showNotEnoughDialog && !showBoughtSucces
                            && screenstate == 0 && gamesServices.screenstate == 0) {
                        if (OverlapTester.pointInRectangle(controlsBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            showControls = true;
                            return;
                        }

                        if (OverlapTester.pointInRectangle(bbGameOverBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            // Leaving for the menu pauses the game music, marks it paused and
                            // resumes the menu music from where it was paused.
                            gamesServices.screenstate = 0;
                            if (Settings.musicEnabled) {
                                Assets.music1.pause();
                                glGame.music1Paused = true;
                                Assets.music.play(glGame.musicPaused);
                                glGame.musicPaused = false;
                            }
                            game.setScreen(new MainMenuScreen(game));
                            return;
                        }

                        if (OverlapTester.pointInRectangle(soundGameOverBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            // onSoundButton runs only when sound was on, just before it is turned
                            // off.
                            if (Settings.soundEnabled) {
                                glGame.onSoundButton();
                            }
                            Settings.soundEnabled = !Settings.soundEnabled;

                            return;
                        }

                        if (OverlapTester.pointInRectangle(musicGameOverBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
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

                        if (OverlapTester.pointInRectangle(shopBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            if (Settings.musicEnabled) {
                                Assets.music1.pause();
                                glGame.music1Paused = true;
                                Assets.music.play(glGame.musicPaused);
                                glGame.musicPaused = false;
                            }
                            game.setScreen(new ShopScreen(game));
                            return;
                        }

                        if (OverlapTester.pointInRectangle(singlePlayerBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            // A sub-level of 0 means none is chosen, so findLevel picks one before
                            // the level is generated.
                            if (world.hypoLevel == 0) {
                                findLevel();
                            }
                            gamesServices.universeCleared = false;
                            world.updateGraphicks = true;
                            world.generateLevel(false);
                            // The score is captured after generateLevel, so the display starts
                            // from the freshly generated world.
                            lastScore = world.score;
                            scoreString = defForm.format(lastScore);
                            state = 1;

                            return;
                        }

                        if (gamesServices.userAgeApproved) {
                            if (OverlapTester.pointInRectangle(achievementsBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);
                                gamesServices.onShowAchievementsRequested();
                                return;
                            }

                            if (OverlapTester.pointInRectangle(leaderboardsBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);
                                gamesServices.onShowLeaderboardsRequested();
                                return;
                            }

                            if (OverlapTester.pointInRectangle(multiPlayerBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);
                                // Without a network, screenstate -1 shows an error that the timer
                                // below clears after 2 seconds.
                                if (!gamesServices.haveNetworkConnection()) {
                                    gamesServices.screenstate = -1;
                                    return;
                                }
                                gamesServices.signInMode = 10;
                                if (gamesServices.isSignedIn() && gamesServices.firebaseUser != null) {
                                    gamesServices.executeGoogleServices();
                                } else {
                                    gamesServices.onSignInButtonClicked();
                                }
                                return;
                            }

                            if (OverlapTester.pointInRectangle(tournamentBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);

                                if (!gamesServices.haveNetworkConnection()) {
                                    gamesServices.screenstate = -1;
                                    return;
                                }

                                // The tournament screen opens even when sign-in was only just
                                // requested.
                                if (!gamesServices.isSignedIn()) {
                                    gamesServices.onSignInButtonClicked();
                                }

                                game.setScreen(new Tournament(game));
                                return;
                            }
                        }

                        if (!innAppBill.removeAds && OverlapTester.pointInRectangle(videoBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            // show video
                            this.bL.showRewVideo();
                            return;
                        }

                        // Planet and sub-level picking is ignored while gamesServices.screenstate
                        // is 5, the waiting-dots display.
                        if (gamesServices.screenstate != 5) {
                            if (OverlapTester.pointInRectangle(leftPlanetBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);
                                // planetAr wraps within 1..15: left from 1 goes to 15.
                                if (planetAr > 1) {
                                    planetAr = planetAr - 1;
                                } else {
                                    planetAr = 15;
                                }
                                world.level = planetAr;
                                // pickerPOS holds the remembered sub-level for each planet, 0..4,
                                // indexed by planet - 1. Planet 3 with sub-level 2 gives levelGAME
                                // 10. A 0 means nothing is picked yet, and then multiLevelGAME
                                // keeps its old value.
                                int s = innAppBill.pickerPOS[world.level - 1];
                                world.hypoLevel = s;

                                levelGAME = (world.level - 1) * 4 + s;

                                if (s != 0) {
                                    gamesServices.multiLevelGAME = levelGAME;
                                }

                                return;
                            }
                            if (OverlapTester.pointInRectangle(rightPlanetBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);

                                // Right from 15 wraps to 1.
                                if (planetAr < 15) {
                                    planetAr = planetAr + 1;
                                } else {
                                    planetAr = 1;
                                }

                                world.level = planetAr;
                                int s = innAppBill.pickerPOS[world.level - 1];
                                world.hypoLevel = s;

                                levelGAME = (world.level - 1) * 4 + s;

                                if (s != 0) {
                                    gamesServices.multiLevelGAME = levelGAME;
                                }

                                return;
                            }

                            // -------- HYPOLEVELS_BOUNDS -------------//
                            if (OverlapTester.pointInRectangle(hypo1Bounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);

                                // unlockedLevel is indexed by the 0-based game level (planet - 1)
                                // * 4 + slot - 1. A 0 there opens the level shop with the 1-based
                                // game level instead: planet 2, slot 1 reads index 4 and sets
                                // showLevelsShop to 5.
                                int s = innAppBill.unlockedLevel[(world.level - 1) * 4];

                                if (s == 0) {
                                    showLevelsShop = (world.level - 1) * 4 + 1;
                                } else {
                                    world.hypoLevel = 1;
                                    innAppBill.pickerPOS[world.level - 1] = 1;
                                    levelGAME = (world.level - 1) * 4 + 1;
                                    gamesServices.multiLevelGAME = levelGAME;
                                }

                                return;
                            }

                            if (OverlapTester.pointInRectangle(hypo2Bounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);

                                int s = innAppBill.unlockedLevel[(world.level - 1) * 4 + 1];

                                if (s == 0) {
                                    showLevelsShop = (world.level - 1) * 4 + 2;
                                } else {
                                    world.hypoLevel = 2;
                                    innAppBill.pickerPOS[world.level - 1] = 2;
                                    levelGAME = (world.level - 1) * 4 + 2;
                                    gamesServices.multiLevelGAME = levelGAME;
                                }

                                return;
                            }

                            if (OverlapTester.pointInRectangle(hypo3Bounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);

                                int s = innAppBill.unlockedLevel[(world.level - 1) * 4 + 2];

                                if (s == 0) {
                                    showLevelsShop = (world.level - 1) * 4 + 3;
                                } else {
                                    world.hypoLevel = 3;
                                    innAppBill.pickerPOS[world.level - 1] = 3;
                                    levelGAME = (world.level - 1) * 4 + 3;
                                    gamesServices.multiLevelGAME = levelGAME;
                                }

                                return;
                            }

                            if (OverlapTester.pointInRectangle(hypo4Bounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);

                                int s = innAppBill.unlockedLevel[(world.level - 1) * 4 + 3];

                                if (s == 0) {
                                    showLevelsShop = (world.level - 1) * 4 + 4;
                                } else {
                                    world.hypoLevel = 4;
                                    innAppBill.pickerPOS[world.level - 1] = 4;
                                    levelGAME = (world.level - 1) * 4 + 4;
                                    gamesServices.multiLevelGAME = levelGAME;
                                }

                                return;
                            }
                        }
                    } else if (showControls) {
                        touchShowControls();
                    } else if (showLevelsShop > 0) {
                        touchShowLevelsShop(showLevelsShop);
                    }
                }// END TOUCH UP
            }// END TOUCH UP FOR

            // Purchase results 1..3 become checkout states 8..10, and any state above 7 runs
            // updateCheckout. Other values leave screenstate unchanged.
            switch (innAppBill.screenstate) {
                case 0:
                    break;

                case 1:
                    screenstate = 8;
                    break;

                case 2:
                    screenstate = 9;
                    break;

                case 3:
                    screenstate = 10;
                    break;
            }

            // After 2 seconds the purchase result is dropped and the coin count reloaded. A frame
            // with reloading set only consumes that flag, without advancing the timer.
            if (innAppBill.screenstate > 0) {
                if (glGame.reloading) {
                    glGame.reloading = false;
                } else {
                    tickTime = tickTime + deltaTime;
                    if (tickTime > 2.0f) {
                        innAppBill.screenstate = 0;
                        screenstate = 0;
                        tickTime = 0;
                        innAppBill.loadCoinsData();

                        NumberFormat defaultFormat = NumberFormat.getInstance();
                        coinsAmount = defaultFormat.format(innAppBill.coinsAmount);
                    }
                }
            }

            if (screenstate > 7) {
                updateCheckout(deltaTime);
            }

            len = keyEvents.size();
            for (int i = 0; i < len; i++) {
                Input.KeyEvent event = keyEvents.get(i);
                // back key released
                if (event.type == 1 && event.keyCode == 4) {
                    // Timers are reset so the next message shown gets its full display time.
                    tickTime = 0;
                    tickTimeEfin = 0;
                    tickTimeEgps = 0;
                    tickTimeEpl = 0;
                    tickTimeNEC = 0;
                    tickTimeBS = 0;

                    if (showControls) {
                        // devTemplate3 runs only on the first exit from controls, because
                        // devAdjust is set right after.
                        if (devTemplate == 3 && !devAdjust)
                            devTemplate3();

                        showControls = false;
                        devAdjust = true;
                        // When the controls were opened from the main menu, closing them returns
                        // there.
                        if (glGame.controlsFROMmainMenu) {
                            glGame.controlsFROMmainMenu = false;
                            if (Settings.musicEnabled) {
                                Assets.music1.pause();
                                glGame.music1Paused = true;
                                Assets.music.play(glGame.musicPaused);
                                glGame.musicPaused = false;
                            }
                            game.setScreen(new MainMenuScreen(game));
                        }
                        return;
                    } else if (showPurcaseDialog) {
                        showPurcaseDialog = false;
                        return;
                    } else if (showNotEnoughDialog) {
                        showNotEnoughDialog = false;
                        return;
                    } else if (showBoughtSucces) {
                        showBoughtSucces = false;
                        return;
                    } else {
                        if (gamesServices.screenstate == 5) {
                            gamesServices.screenstate = 0;
                            return;
                        }
                        // Any error message or video-not-ready notice is dismissed together, along
                        // with its timers.
                        if (gamesServices.showGameErrorPL || gamesServices.showGameErrorGPS
                                || gamesServices.showGameErrorFIN || gamesServices.screenstate <= -1
                                || glGame.showVideoNotReady != 0) {
                            gamesServices.showGameErrorPL = false;
                            gamesServices.showGameErrorGPS = false;
                            gamesServices.showGameErrorFIN = false;
                            glGame.showVideoNotReady = 0;
                            gamesServices.screenstate = 0;
                            tickTimeSignInErr = 0;
                            tickTimeAchievErr = 0;
                            tickTimeLeaderErr = 0;
                            return;
                        }

                        if (screenstate > 7) {
                            screenstate = 0;
                            return;
                        }

                        if (showLevelsShop > 0) {
                            showLevelsShop = 0;
                            return;
                        }

                        if (Settings.musicEnabled) {
                            Assets.music1.pause();
                            glGame.music1Paused = true;
                            Assets.music.play(glGame.musicPaused);
                            glGame.musicPaused = false;
                        }
                        game.setScreen(new MainMenuScreen(game));
                        return;
                    } // end else
                } // end if key events
            } // end for keyevents.size

            if (showControls) {
                moveControls();
            } else {

                // two players playing and 1Stroom collecting completed so launch game
                if (gamesServices.multiRRR && (gamesServices.multi1stRC == 1)
                        && !gamesServices.paixnidiSTATE1) {

                    gamesServices.matchPL = 0;

                    for (int i = 0; i < gamesServices.pls.size(); i++) {
                        if (gamesServices.pls.get(i).state == 0) {
                            gamesServices.matchPL = gamesServices.matchPL + 1;
                        }
                    }
                    // The shared level is raised to at least maxMultiLVL, so the match never
                    // starts below it.
                    gamesServices.multiLevelGAME = Math.max(gamesServices.maxMultiLVL,
                            gamesServices.multiLevelGAME);

                    gamesServices.showWaitMulti = false;
                    // This decodes a game level into planet and sub-level, the inverse of (level -
                    // 1) * 4 + hypoLevel. Level 10 gives planet 3, sub-level 2. Level 12 gives
                    // planet 3 with remainder 0, which maps to sub-level 4.
                    world.level = (int) Math.floor((gamesServices.multiLevelGAME - 1) / 4f) + 1;
                    world.hypoLevel = (gamesServices.multiLevelGAME) % 4;
                    if (world.hypoLevel == 0)
                        world.hypoLevel = 4;
                    levelGAME = gamesServices.multiLevelGAME;
                    gamesServices.universeCleared = false;
                    world.updateGraphicks = true;
                    world.generateLevel(false);

                    lastScore = world.score;
                    scoreString = defForm.format(lastScore);
                    state = 1;
                    gamesServices.rematchReplies = 0;
                    gamesServices.paixnidiSTATE1 = true;
                    gamesServices.multi1stRC = -1;
                    gamesServices.multiRRR = false;
                    gamesServices.screenstate = 0;
                    // showGameErrorFIN is cleared again by the one-second timer below the next
                    // time this method reaches it.
                    gamesServices.showGameErrorFIN = true;
                    return;
                }


                 // This is the rematch branch, used after the first game. It ends the match when
                 // leftPL exceeds multiPlayerMode - 2. With multiPlayerMode 2 any leftPL above 0
                 // ends it, and with 4 the match ends once leftPL reaches 3.
                 if(gamesServices.multiRRR && gamesServices.paixnidiSTATE1){
                    gamesServices.rematchReplies = 0;
                    gamesServices.continueReplies = 0;

                    gamesServices.updatePeerScoresDisplay( gamesServices.multiPlayerMode);

                    if(gamesServices.leftPL > (gamesServices.multiPlayerMode -2)){
                        resetMultiRC();
                        resetMultiPR();
                        gamesServices.startMultiplayer = false;
                        gamesServices.leaveRoom();
                        gamesServices.showGameErrorPL = true;
                        }else{

                // Without multi1stRC == 1 nothing is launched, and the frame falls through to the
                // message timers below.
                if(gamesServices.multi1stRC == 1){

                    gamesServices.resetGameVars(1);
                    int maxLevel = gamesServices.multiLevelGAME;
                    gamesServices.matchPL = 0;

                    // select highest level
                    if(gamesServices.universeCleared)
                        maxLevel = maxLevel+ 60;
                    for (int i = 0; i < gamesServices.pls.size(); i++) {
                        if(gamesServices.pls.get(i).state == 0){
                            gamesServices.matchPL = gamesServices.matchPL + 1;
                            if(gamesServices.pls.get(i).multiLevel > maxLevel)
                               maxLevel = gamesServices.pls.get(i).multiLevel;
                        }
                    }

                    // This is cleared before the wrap check, so it stays true only when maxLevel
                    // went past 60 on this rematch.
                    gamesServices.universeCleared = false;

                    // past the last level: wrap around and mark the universe as cleared
                    if(maxLevel > 60){
                        gamesServices.multiLevelGAME = maxLevel - 60;
                        gamesServices.universeCleared = true;
                    }else
                        gamesServices.multiLevelGAME = maxLevel;

                    levelGAME = gamesServices.multiLevelGAME;

                    world.level = (int) Math.floor((levelGAME-1)/4f) + 1;
                    world.hypoLevel = gamesServices.multiLevelGAME % 4;

                    if(world.hypoLevel == 0)
                        world.hypoLevel = 4;

                    world.updateGraphicks = true;
                    world.generateLevel(gamesServices.universeCleared);

                    lastScore = world.score;
                    scoreString = defForm.format(lastScore);
                    state = 1;
                    gamesServices.multi1stRC = -1;
                    gamesServices.multiRRR = false;
                    gamesServices.showGameErrorFIN = true;
                    return;
                    }
                    } // multi1stRC
                }

                // A frame with reloading set only consumes the flag, so no message timer advances
                // in it.
                if (glGame.reloading) {
                    glGame.reloading = false;
                } else {
                    // Only one message timer runs per frame, in this order; lower ones wait until
                    // the higher ones finish. The player-left timer also clears the finish flag,
                    // and the finish timer also clears the GPS flag.
                    if (gamesServices.showGameErrorPL) {
                        tickTimeEpl = tickTimeEpl + deltaTime;
                        if (tickTimeEpl > 2.0f) {
                            tickTimeEpl = 0;
                            gamesServices.showGameErrorPL = false;
                            gamesServices.showGameErrorFIN = false;
                        }
                    } else if (gamesServices.showGameErrorFIN) {
                        tickTimeEfin = tickTimeEfin + deltaTime;
                        if (tickTimeEfin > 1.0f) {
                            tickTimeEfin = 0;
                            gamesServices.showGameErrorFIN = false;
                            gamesServices.showGameErrorGPS = false;
                        }
                    } else if (gamesServices.showGameErrorGPS) {
                        tickTimeEgps = tickTimeEgps + deltaTime;
                        if (tickTimeEgps > 2.0f) {
                            tickTimeEgps = 0;
                            gamesServices.showGameErrorGPS = false;
                        }
                    } else {
                        // tickTime is shared by this dots animation, the network error, the video
                        // notice and the purchase-result timer, so one can shorten another. The
                        // dots cycle 0..3, stepping every 0.6 s.
                        if (gamesServices.screenstate == 5) {
                            tickTime = tickTime + deltaTime;
                            if (tickTime > 0.6f) {
                                if (dots < 3) {
                                    dots++;
                                } else {
                                    dots = 0;
                                }
                                tickTime = 0;
                            }
                        } else if (gamesServices.screenstate == -1) {
                            tickTime = tickTime + deltaTime;
                            if (tickTime > 2.0f) {
                                gamesServices.screenstate = 0;
                                tickTime = 0;
                            }
                        } else if (gamesServices.screenstate == -2) {
                            tickTimeSignInErr = tickTimeSignInErr + deltaTime;
                            if (tickTimeSignInErr > 2.0f) {
                                gamesServices.screenstate = 0;
                                tickTimeSignInErr = 0;
                            }
                        } else if (gamesServices.screenstate == -3) {
                            tickTimeAchievErr = tickTimeAchievErr + deltaTime;
                            if (tickTimeAchievErr > 2.0f) {
                                gamesServices.screenstate = 0;
                                tickTimeAchievErr = 0;
                            }
                        } else if (gamesServices.screenstate == -4) {
                            tickTimeLeaderErr = tickTimeLeaderErr + deltaTime;
                            if (tickTimeLeaderErr > 2.0f) {
                                gamesServices.screenstate = 0;
                                tickTimeLeaderErr = 0;
                            }
                        } else if (gamesServices.showGameErrorResult) {
                            tickTimeResult = tickTimeResult + deltaTime;
                            if (tickTimeResult > 3.0f) {
                                gamesServices.showGameErrorResult = false;
                                tickTimeResult = 0;
                            }
                        } else if (showNotEnoughDialog) {
                            tickTimeNEC = tickTimeNEC + deltaTime;
                            if (tickTimeNEC > 2.0f) {
                                showNotEnoughDialog = false;
                                tickTimeNEC = 0;
                            }
                        } else if (showBoughtSucces) {
                            tickTimeBS = tickTimeBS + deltaTime;
                            if (tickTimeBS > 2.0f) {
                                showBoughtSucces = false;
                                tickTimeBS = 0;
                            }
                        } else if (glGame.showVideoNotReady != 0) {
                            tickTime = tickTime + deltaTime;
                            if (tickTime > 2.0f) {
                                glGame.showVideoNotReady = 0;
                                tickTime = 0;
                            }
                        }
                    }
                }
            }
        }
    }

}
