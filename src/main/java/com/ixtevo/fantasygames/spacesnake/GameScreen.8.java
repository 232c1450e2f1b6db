package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;

import java.text.NumberFormat;

import javax.microedition.khronos.opengles.GL10;

/**
 * Each ...Clicked flag makes its matching button draw enlarged while it is pressed. magnifyKLAK
 * and magKLAK hold one pulse scale and one grow/shrink direction per result row, so they need at
 * least four entries.
 */
public class GameScreen extends GLScreen {
    String coinsAmount;
    NumberFormat defForm;
    boolean backClicked;
    boolean soundClicked;
    boolean musicClicked;
    boolean controlsClicked;
    boolean achievementsClicked;
    boolean leaderboardsClicked;
    boolean multiGameClicked;
    boolean multiMaiMenuClicked;
    boolean multiContinueClicked;
    boolean newGameClicked;
    boolean mainMenuClicked;
    boolean continueClicked;
    boolean shareClicked;
    boolean player1UPClicked;
    boolean videoClicked;
    boolean videoMultiClicked;
    boolean miniChat2_Cl;
    boolean showContinueDialog;
    boolean showControls;
    int screenstate;
    String failedToLoad2;
    String failedToLoad3;
    String exitMulti0;
    String exitMulti1;
    String errLoadingWeb2;
    String signInErr;
    String achievErr;
    String leaderErr;
    float magnifyR;
    float rotA;
    float[] magnifyKLAK;
    boolean[] magKLAK;
    float rotAF;
    float rotAS;
    String acceptInv;
    int levelGAME;
    boolean showNotEnoughDialog;
    boolean yesMultiClicked;
    boolean noMultiClicked;
    float fh;
    float fh2;
    SpriteBatcher batcher;
    World world;
    String scoreString;

    /**
     * Draws the game-over screen for single player or multiplayer. The controls overlay, chatroom
     * 7 and the chat terms each replace the whole frame and return early, checked in that order.
     * After that come the frame strips, the buttons, the multiplayer results, the video button, at
     * most one dialog, and finally the optional capture for sharing.
     */
    private void presentGameOver(GL10 gl, float deltaTime) {
        if (showControls) {
            presentControls(gl);
            return;
        }
        // A value of 7 hands the whole frame to the chatroom view.
        int chatroomNum = gamesServices.showChatroomNum;
        if (chatroomNum == 7) {
            showChatrooms(deltaTime, chatroomNum);
            return;
        }
        if (gamesServices.showTermsOfChat) {
            presentTermsOfChat();
            return;
        }
        int centerX = glGame.fontWidth / 2;

        // Upper and lower frame strips with their borders
        batcher.beginBatch(Assets.itemsFont2);
        batcher.drawSprite(200.0F, (fh2 - world.fhBorderUp) * 50.0F + 30.0F, 400.0F, 60.0F, Assets.runMaterial2);
        batcher.drawSprite(600.0F, (fh2 - world.fhBorderUp) * 50.0F + 30.0F, 400.0F, 60.0F, Assets.runMaterial2);
        float upperBorderBottom = (fh2 - world.fhBorderUp) * 50.0F;
        // The upper border fills the space from the top of the 60-high strip up to fh2 * 50, so
        // its height works out to fhBorderUp * 50 - 60. For example, with fh2 25 and fhBorderUp 3
        // the strip covers 1100 to 1160 and the border covers 1160 to 1250, centred at 1205.
        float upperBorderHeight = fh2 * 50.0F - upperBorderBottom - 60.0F;
        batcher.drawSprite(400.0F, upperBorderBottom + upperBorderHeight / 2.0F + 60.0F, 800.0F, upperBorderHeight,
                Assets.border_AR);
        // Two rows of 60-high strips end at ikrioma * 50. With ikrioma 4 they cover 80 to 140 and
        // 140 to 200.
        batcher.drawSprite(200.0F, world.ikrioma * 50.0F - 30.0F, 400.0F, 60.0F, Assets.runMaterial2);
        batcher.drawSprite(600.0F, world.ikrioma * 50.0F - 30.0F, 400.0F, 60.0F, Assets.runMaterial2);
        batcher.drawSprite(200.0F, world.ikrioma * 50.0F - 90.0F, 400.0F, 60.0F, Assets.runMaterial2);
        batcher.drawSprite(600.0F, world.ikrioma * 50.0F - 90.0F, 400.0F, 60.0F, Assets.runMaterial2);
        // The lower border fills from 0 up to the bottom of the lower strips. With ikrioma 4 that
        // is 80 high and centred at 40.
        batcher.drawSprite(400.0F, (world.ikrioma * 50.0F - 120.0F) / 2.0F, 800.0F, world.ikrioma * 50.0F - 120.0F,
                Assets.border_AR);
        batcher.endBatch();

        // Score and coins in the upper strip
        batcher.beginBatch(Assets.itemsFont);
        // The score is right-aligned to about 710 at 22 units per character, so "1234" starts at
        // 622. The trophy icon follows scoreX and stays 65 to its left.
        int scoreX = 710 - scoreString.length() * 22;
        Assets.fontLargeGreen.drawTextAFB(batcher, scoreString, scoreX,
                (fh2 - world.fhBorderUp) * 50.0F + 25.0F, 1.0F, 1.0F);
        batcher.drawSprite(30.0F, (fh2 - world.fhBorderUp) * 50.0F + 30.0F, 53.0F, 50.0F, Assets.runCoin);
        batcher.drawSprite(scoreX - 65, (fh2 - world.fhBorderUp) * 50.0F + 30.0F, 60.0F, 60.0F,
                Assets.runSmallTrophy);
        Assets.fontLargeGreen.drawTextAFB(batcher, coinsAmount, centerX + 70,
                (fh2 - world.fhBorderUp) * 50.0F + 25.0F, 1.0F, 1.0F);
        batcher.endBatch();

        batcher.beginBatch(Assets.itemsGameOver);
        // These four buttons exist only outside multiplayer. Multiplayer draws its own set further
        // down.
        if (!gamesServices.startMultiplayer) {
            if (player1UPClicked) {
                // Single-player buttons are placed on a 1280-high reference and scaled by fh, so
                // at fh 1600 the value 340 becomes 425. They are then raised by ikrioma * 50 to
                // clear the lower strips. A pressed button is drawn 10% larger: 440 by 80 becomes
                // 484 by 88.
                batcher.drawSprite(400.0F, fh * 340.0F / 1280.0F + world.ikrioma * 50.0F, 484.0F, 88.0F,
                        Assets.gameOverPlayer1UP);
            } else {
                batcher.drawSprite(400.0F, fh * 340.0F / 1280.0F + world.ikrioma * 50.0F, 440.0F, 80.0F,
                        Assets.gameOverPlayer1UP);
            }
            if (continueClicked) {
                batcher.drawSprite(400.0F, fh * 470.0F / 1280.0F + world.ikrioma * 50.0F, 660.0F, 88.0F,
                        Assets.gameOverContinue);
            } else {
                batcher.drawSprite(400.0F, fh * 470.0F / 1280.0F + world.ikrioma * 50.0F, 600.0F, 80.0F,
                        Assets.gameOverContinue);
            }
            if (newGameClicked) {
                batcher.drawSprite(400.0F, fh * 210.0F / 1280.0F + world.ikrioma * 50.0F, 422.40002F, 88.0F,
                        Assets.gameOverNewGame);
            } else {
                batcher.drawSprite(400.0F, fh * 210.0F / 1280.0F + world.ikrioma * 50.0F, 384.0F, 80.0F,
                        Assets.gameOverNewGame);
            }
            if (mainMenuClicked) {
                batcher.drawSprite(400.0F, fh * 80.0F / 1280.0F + world.ikrioma * 50.0F, 422.40002F, 88.0F,
                        Assets.gameOverMainMenu);
            } else {
                batcher.drawSprite(400.0F, fh * 80.0F / 1280.0F + world.ikrioma * 50.0F, 384.0F, 80.0F,
                        Assets.gameOverMainMenu);
            }
        }
        // The bottom icon row sits at 57 on the 1280 reference. Pressed icons grow from 100 to
        // 110.
        if (backClicked) {
            batcher.drawSprite(57.0F, fh * 57.0F / 1280.0F, 110.0F, 110.0F, Assets.backButtonGameOver);
        } else {
            batcher.drawSprite(57.0F, fh * 57.0F / 1280.0F, 100.0F, 100.0F, Assets.backButtonGameOver);
        }
        // The achievements and leaderboards icons are hidden unless userAgeApproved is set.
        if (gamesServices.userAgeApproved) {
            if (achievementsClicked) {
                batcher.drawSprite(514.0F, fh * 57.0F / 1280.0F, 110.0F, 110.0F, Assets.achievmentsGameOver);
            } else {
                batcher.drawSprite(514.0F, fh * 57.0F / 1280.0F, 100.0F, 100.0F, Assets.achievmentsGameOver);
            }
            if (leaderboardsClicked) {
                batcher.drawSprite(629.0F, fh * 57.0F / 1280.0F, 110.0F, 110.0F, Assets.leaderboardsGameOver);
            } else {
                batcher.drawSprite(629.0F, fh * 57.0F / 1280.0F, 100.0F, 100.0F, Assets.leaderboardsGameOver);
            }
        }
        if (controlsClicked) {
            batcher.drawSprite(399.0F, fh * 57.0F / 1280.0F, 110.0F, 110.0F, Assets.controlsGameOver);
        } else {
            batcher.drawSprite(399.0F, fh * 57.0F / 1280.0F, 100.0F, 100.0F, Assets.controlsGameOver);
        }
        if (shareClicked) {
            batcher.drawSprite(743.0F, fh * 57.0F / 1280.0F, 110.0F, 110.0F, Assets.shareGameOver);
        } else {
            batcher.drawSprite(743.0F, fh * 57.0F / 1280.0F, 100.0F, 100.0F, Assets.shareGameOver);
        }
        if (soundClicked) {
            // The icon reflects the current Settings value, whether or not the button is pressed.
            batcher.drawSprite(171.0F, fh * 57.0F / 1280.0F, 110.0F, 110.0F,
                    Settings.soundEnabled ? Assets.soundOnGameOver : Assets.soundOffGameOver);
        } else {
            batcher.drawSprite(171.0F, fh * 57.0F / 1280.0F, 100.0F, 100.0F,
                    Settings.soundEnabled ? Assets.soundOnGameOver : Assets.soundOffGameOver);
        }
        if (musicClicked) {
            batcher.drawSprite(284.0F, fh * 57.0F / 1280.0F, 110.0F, 110.0F,
                    Settings.musicEnabled ? Assets.musicOnGameOver : Assets.musicOffGameOver);
        } else {
            batcher.drawSprite(284.0F, fh * 57.0F / 1280.0F, 100.0F, 100.0F,
                    Settings.musicEnabled ? Assets.musicOnGameOver : Assets.musicOffGameOver);
        }
        batcher.endBatch();

        if (gamesServices.startMultiplayer) {
            batcher.beginBatch(Assets.itemsGameOver);
            if (multiGameClicked) {
                batcher.drawSprite(400.0F, fh * 650.0F / 1280.0F, 422.40002F, 88.0F, Assets.gameOverMultiPlayer);
            } else {
                batcher.drawSprite(400.0F, fh * 650.0F / 1280.0F, 384.0F, 80.0F, Assets.gameOverMultiPlayer);
            }
            if (multiContinueClicked) {
                batcher.drawSprite(400.0F, fh * 500.0F / 1280.0F, 660.0F, 88.0F, Assets.gameOverContinue);
            } else {
                batcher.drawSprite(400.0F, fh * 500.0F / 1280.0F, 600.0F, 80.0F, Assets.gameOverContinue);
            }
            if (multiMaiMenuClicked) {
                batcher.drawSprite(400.0F, fh * 200.0F / 1280.0F, 422.40002F, 88.0F, Assets.gameOverMainMenu);
            } else {
                batcher.drawSprite(400.0F, fh * 200.0F / 1280.0F, 384.0F, 80.0F, Assets.gameOverMainMenu);
            }
            batcher.endBatch();

            // Result table of the multiplayer match, one row per player
            batcher.beginBatch(Assets.itemsFont);
            batcher.drawSprite(795.0F, 1275.0F, 10.0F, 10.0F, Assets.somethingNothing);
            // In multiplayer mode 2 the first two rows are shifted down
            int rowOffset;
            // Rows are 120 apart, centred 75, 195, 315 and 435 below the upper border. An offset
            // of 120 therefore moves row 0 to where row 1 normally sits and row 1 to where row 2
            // sits. Rows 2 and 3 never take the offset, in the frames, text, coins or flags.
            if (gamesServices.multiPlayerMode == 2) {
                rowOffset = 120;
            } else {
                rowOffset = 0;
            }
            // One row is drawn per entry in plGGs, for at most four entries. An empty list draws
            // no rows at all.
            if (gamesServices.plGGs.size() > 0) {
                // The four 55-high strips sit 27 above and below the row centre and span x 64 to
                // 736. Together they back the 670 by 110 template drawn over them.
                batcher.drawSprite(232.0F, (fh2 - world.fhBorderUp) * 50.0F - 75.0F + 27.0F - rowOffset, 336.0F,
                        55.0F, Assets.runMaterialGOVER);
                batcher.drawSprite(568.0F, (fh2 - world.fhBorderUp) * 50.0F - 75.0F + 27.0F - rowOffset, 336.0F,
                        55.0F, Assets.runMaterialGOVER);
                batcher.drawSprite(232.0F, (fh2 - world.fhBorderUp) * 50.0F - 75.0F - 27.0F - rowOffset, 336.0F,
                        55.0F, Assets.runMaterialGOVER);
                batcher.drawSprite(568.0F, (fh2 - world.fhBorderUp) * 50.0F - 75.0F - 27.0F - rowOffset, 336.0F,
                        55.0F, Assets.runMaterialGOVER);
                batcher.drawSprite(400.0F, (fh2 - world.fhBorderUp) * 50.0F - 75.0F - rowOffset, 670.0F, 110.0F,
                        Assets.runTemplate);
                // State 1 or 2 paints the row green for the local player and red for anyone else.
                // playerId must not be null for such a row; a null myUid only makes the comparison
                // false.
                if (gamesServices.plGGs.get(0).state == 1 || gamesServices.plGGs.get(0).state == 2) {
                    if (gamesServices.plGGs.get(0).playerId.equals(gamesServices.myUid)) {
                        batcher.drawSprite(400.0F, (fh2 - world.fhBorderUp) * 50.0F - 75.0F - rowOffset, 670.0F,
                                110.0F, Assets.greenGameOverTabela1);
                    } else {
                        batcher.drawSprite(400.0F, (fh2 - world.fhBorderUp) * 50.0F - 75.0F - rowOffset, 670.0F,
                                110.0F, Assets.redGameOverTabela);
                    }
                    if (gamesServices.plGGs.get(0).exploded) {
                        playFinishDecor(400, (fh2 - world.fhBorderUp) * 50.0F - 75.0F - rowOffset, 670, 110, 0);
                    }
                }
                // Only one indicator is shown per row, in this priority: chat bubble, video
                // clapper, rematched, continueR, then the idle arcadeOff icon. The chat and video
                // indicators share the same magnifyKLAK entry.
                if (gamesServices.plGGs.get(0).chat) {
                    // Pulsing chat bubble
                    if (magKLAK[0]) {
                        magnifyKLAK[0] += 0.02;
                        // The scale grows by 0.02 per frame until it reaches 1.14, then shrinks to
                        // 0.86 and turns again. That is about 14 frames each way and 28 per cycle,
                        // counted in frames rather than deltaTime.
                        if (magnifyKLAK[0] >= 1.14F) {
                            magKLAK[0] = false;
                        }
                    } else {
                        magnifyKLAK[0] -= 0.02;
                        if (magnifyKLAK[0] <= 0.86F) {
                            magKLAK[0] = true;
                        }
                    }
                    batcher.drawSprite(680.0F, (fh2 - world.fhBorderUp) * 50.0F - 75.0F - rowOffset + 10.0F,
                            magnifyKLAK[0] * 80.0F, magnifyKLAK[0] * 65.0F, Assets.chatBubbleF);
                } else if (gamesServices.plGGs.get(0).seeVideo) {
                    if (magKLAK[0]) {
                        magnifyKLAK[0] += 0.02;
                        if (magnifyKLAK[0] >= 1.14F) {
                            magKLAK[0] = false;
                        }
                    } else {
                        magnifyKLAK[0] -= 0.02;
                        if (magnifyKLAK[0] <= 0.86F) {
                            magKLAK[0] = true;
                        }
                    }
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 75.0F - rowOffset,
                            magnifyKLAK[0] * 65.0F, magnifyKLAK[0] * 55.0F, Assets.klaketaVideoF);
                } else if (gamesServices.plGGs.get(0).rematched) {
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 75.0F - rowOffset,
                            magnifyR * 65.0F, magnifyR * 85.0F, rotA, Assets.arcadeOn);
                } else if (gamesServices.plGGs.get(0).continueR) {
                    // rotAS and rotAF are shared by all rows. Every row in the continueR state
                    // advances them by 10 degrees per frame, so two such rows spin the star and
                    // flush twice as fast. Neither value is wrapped.
                    rotAS += 10.0F;
                    rotAF -= 10.0F;
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 75.0F - rowOffset,
                            magnifyR * 65.0F, magnifyR * 85.0F, rotA, Assets.arcadeOn);
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 75.0F - rowOffset,
                            magnifyR * 70.0F, magnifyR * 70.0F, rotAF + rotA, Assets.arcadeFlush);
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 75.0F - rowOffset,
                            magnifyR * 50.0F, magnifyR * 50.0F, rotAS + rotA, Assets.arcadeStar);
                } else {
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 75.0F - rowOffset, 65.0F, 85.0F,
                            Assets.arcadeOff);
                }
            }
            if (gamesServices.plGGs.size() > 1) {
                batcher.drawSprite(232.0F, (fh2 - world.fhBorderUp) * 50.0F - 195.0F + 27.0F - rowOffset, 336.0F,
                        55.0F, Assets.runMaterialGOVER);
                batcher.drawSprite(568.0F, (fh2 - world.fhBorderUp) * 50.0F - 195.0F + 27.0F - rowOffset, 336.0F,
                        55.0F, Assets.runMaterialGOVER);
                batcher.drawSprite(232.0F, (fh2 - world.fhBorderUp) * 50.0F - 195.0F - 27.0F - rowOffset, 336.0F,
                        55.0F, Assets.runMaterialGOVER);
                batcher.drawSprite(568.0F, (fh2 - world.fhBorderUp) * 50.0F - 195.0F - 27.0F - rowOffset, 336.0F,
                        55.0F, Assets.runMaterialGOVER);
                batcher.drawSprite(400.0F, (fh2 - world.fhBorderUp) * 50.0F - 195.0F - rowOffset, 670.0F, 110.0F,
                        Assets.runTemplate);
                if (gamesServices.plGGs.get(1).state == 1 || gamesServices.plGGs.get(1).state == 2) {
                    if (gamesServices.plGGs.get(1).playerId.equals(gamesServices.myUid)) {
                        batcher.drawSprite(400.0F, (fh2 - world.fhBorderUp) * 50.0F - 195.0F - rowOffset, 670.0F,
                                110.0F, Assets.greenGameOverTabela1);
                    } else {
                        batcher.drawSprite(400.0F, (fh2 - world.fhBorderUp) * 50.0F - 195.0F - rowOffset, 670.0F,
                                110.0F, Assets.redGameOverTabela);
                    }
                    if (gamesServices.plGGs.get(1).exploded) {
                        playFinishDecor(400, (fh2 - world.fhBorderUp) * 50.0F - 195.0F - rowOffset, 670, 110, 1);
                    }
                }
                if (gamesServices.plGGs.get(1).chat) {
                    if (magKLAK[1]) {
                        magnifyKLAK[1] += 0.02;
                        if (magnifyKLAK[1] >= 1.14F) {
                            magKLAK[1] = false;
                        }
                    } else {
                        magnifyKLAK[1] -= 0.02;
                        if (magnifyKLAK[1] <= 0.86F) {
                            magKLAK[1] = true;
                        }
                    }
                    batcher.drawSprite(680.0F, (fh2 - world.fhBorderUp) * 50.0F - 195.0F - rowOffset + 10.0F,
                            magnifyKLAK[1] * 80.0F, magnifyKLAK[1] * 65.0F, Assets.chatBubbleF);
                } else if (gamesServices.plGGs.get(1).seeVideo) {
                    if (magKLAK[1]) {
                        magnifyKLAK[1] += 0.02;
                        if (magnifyKLAK[1] >= 1.14F) {
                            magKLAK[1] = false;
                        }
                    } else {
                        magnifyKLAK[1] -= 0.02;
                        if (magnifyKLAK[1] <= 0.86F) {
                            magKLAK[1] = true;
                        }
                    }
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 195.0F - rowOffset,
                            magnifyKLAK[1] * 65.0F, magnifyKLAK[1] * 55.0F, Assets.klaketaVideoF);
                } else if (gamesServices.plGGs.get(1).rematched) {
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 195.0F - rowOffset,
                            magnifyR * 65.0F, magnifyR * 85.0F, rotA, Assets.arcadeOn);
                } else if (gamesServices.plGGs.get(1).continueR) {
                    rotAS += 10.0F;
                    rotAF -= 10.0F;
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 195.0F - rowOffset,
                            magnifyR * 65.0F, magnifyR * 85.0F, rotA, Assets.arcadeOn);
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 195.0F - rowOffset,
                            magnifyR * 70.0F, magnifyR * 70.0F, rotAF + rotA, Assets.arcadeFlush);
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 195.0F - rowOffset,
                            magnifyR * 50.0F, magnifyR * 50.0F, rotAS + rotA, Assets.arcadeStar);
                } else {
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 195.0F - rowOffset, 65.0F, 85.0F,
                            Assets.arcadeOff);
                }
            }
            if (gamesServices.plGGs.size() > 2) {
                batcher.drawSprite(232.0F, (fh2 - world.fhBorderUp) * 50.0F - 315.0F + 27.0F, 336.0F, 55.0F,
                        Assets.runMaterialGOVER);
                batcher.drawSprite(568.0F, (fh2 - world.fhBorderUp) * 50.0F - 315.0F + 27.0F, 336.0F, 55.0F,
                        Assets.runMaterialGOVER);
                batcher.drawSprite(232.0F, (fh2 - world.fhBorderUp) * 50.0F - 315.0F - 27.0F, 336.0F, 55.0F,
                        Assets.runMaterialGOVER);
                batcher.drawSprite(568.0F, (fh2 - world.fhBorderUp) * 50.0F - 315.0F - 27.0F, 336.0F, 55.0F,
                        Assets.runMaterialGOVER);
                batcher.drawSprite(400.0F, (fh2 - world.fhBorderUp) * 50.0F - 315.0F, 670.0F, 110.0F,
                        Assets.runTemplate);
                if (gamesServices.plGGs.get(2).state == 1 || gamesServices.plGGs.get(2).state == 2) {
                    if (gamesServices.plGGs.get(2).playerId.equals(gamesServices.myUid)) {
                        batcher.drawSprite(400.0F, (fh2 - world.fhBorderUp) * 50.0F - 315.0F, 670.0F, 110.0F,
                                Assets.greenGameOverTabela1);
                    } else {
                        batcher.drawSprite(400.0F, (fh2 - world.fhBorderUp) * 50.0F - 315.0F, 670.0F, 110.0F,
                                Assets.redGameOverTabela);
                    }
                    if (gamesServices.plGGs.get(2).exploded) {
                        playFinishDecor(400, (fh2 - world.fhBorderUp) * 50.0F - 315.0F, 670, 110, 2);
                    }
                }
                if (gamesServices.plGGs.get(2).chat) {
                    if (magKLAK[2]) {
                        magnifyKLAK[2] += 0.02;
                        if (magnifyKLAK[2] >= 1.14F) {
                            magKLAK[2] = false;
                        }
                    } else {
                        magnifyKLAK[2] -= 0.02;
                        if (magnifyKLAK[2] <= 0.86F) {
                            magKLAK[2] = true;
                        }
                    }
                    batcher.drawSprite(680.0F, (fh2 - world.fhBorderUp) * 50.0F - 315.0F + 10.0F,
                            magnifyKLAK[2] * 80.0F, magnifyKLAK[2] * 65.0F, Assets.chatBubbleF);
                } else if (gamesServices.plGGs.get(2).seeVideo) {
                    if (magKLAK[2]) {
                        magnifyKLAK[2] += 0.02;
                        if (magnifyKLAK[2] >= 1.14F) {
                            magKLAK[2] = false;
                        }
                    } else {
                        magnifyKLAK[2] -= 0.02;
                        if (magnifyKLAK[2] <= 0.86F) {
                            magKLAK[2] = true;
                        }
                    }
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 315.0F,
                            magnifyKLAK[2] * 65.0F, magnifyKLAK[2] * 55.0F, Assets.klaketaVideoF);
                } else if (gamesServices.plGGs.get(2).rematched) {
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 315.0F,
                            magnifyR * 65.0F, magnifyR * 85.0F, rotA, Assets.arcadeOn);
                } else if (gamesServices.plGGs.get(2).continueR) {
                    rotAS += 10.0F;
                    rotAF -= 10.0F;
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 315.0F,
                            magnifyR * 65.0F, magnifyR * 85.0F, rotA, Assets.arcadeOn);
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 315.0F,
                            magnifyR * 70.0F, magnifyR * 70.0F, rotAF + rotA, Assets.arcadeFlush);
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 315.0F,
                            magnifyR * 50.0F, magnifyR * 50.0F, rotAS + rotA, Assets.arcadeStar);
                } else {
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 315.0F, 65.0F, 85.0F,
                            Assets.arcadeOff);
                }
            }
            if (gamesServices.plGGs.size() > 3) {
                batcher.drawSprite(232.0F, (fh2 - world.fhBorderUp) * 50.0F - 435.0F + 27.0F, 336.0F, 55.0F,
                        Assets.runMaterialGOVER);
                batcher.drawSprite(568.0F, (fh2 - world.fhBorderUp) * 50.0F - 435.0F + 27.0F, 336.0F, 55.0F,
                        Assets.runMaterialGOVER);
                batcher.drawSprite(232.0F, (fh2 - world.fhBorderUp) * 50.0F - 435.0F - 27.0F, 336.0F, 55.0F,
                        Assets.runMaterialGOVER);
                batcher.drawSprite(568.0F, (fh2 - world.fhBorderUp) * 50.0F - 435.0F - 27.0F, 336.0F, 55.0F,
                        Assets.runMaterialGOVER);
                batcher.drawSprite(400.0F, (fh2 - world.fhBorderUp) * 50.0F - 435.0F, 670.0F, 110.0F,
                        Assets.runTemplate);
                if (gamesServices.plGGs.get(3).state == 1 || gamesServices.plGGs.get(3).state == 2) {
                    if (gamesServices.plGGs.get(3).playerId.equals(gamesServices.myUid)) {
                        batcher.drawSprite(400.0F, (fh2 - world.fhBorderUp) * 50.0F - 435.0F, 670.0F, 110.0F,
                                Assets.greenGameOverTabela1);
                    } else {
                        batcher.drawSprite(400.0F, (fh2 - world.fhBorderUp) * 50.0F - 435.0F, 670.0F, 110.0F,
                                Assets.redGameOverTabela);
                    }
                    if (gamesServices.plGGs.get(3).exploded) {
                        playFinishDecor(400, (fh2 - world.fhBorderUp) * 50.0F - 435.0F, 670, 110, 3);
                    }
                }
                if (gamesServices.plGGs.get(3).chat) {
                    if (magKLAK[3]) {
                        magnifyKLAK[3] += 0.02;
                        if (magnifyKLAK[3] >= 1.14F) {
                            magKLAK[3] = false;
                        }
                    } else {
                        magnifyKLAK[3] -= 0.02;
                        if (magnifyKLAK[3] <= 0.86F) {
                            magKLAK[3] = true;
                        }
                    }
                    batcher.drawSprite(680.0F, (fh2 - world.fhBorderUp) * 50.0F - 435.0F + 10.0F,
                            magnifyKLAK[3] * 80.0F, magnifyKLAK[3] * 65.0F, Assets.chatBubbleF);
                } else if (gamesServices.plGGs.get(3).seeVideo) {
                    if (magKLAK[3]) {
                        magnifyKLAK[3] += 0.02;
                        if (magnifyKLAK[3] >= 1.14F) {
                            magKLAK[3] = false;
                        }
                    } else {
                        magnifyKLAK[3] -= 0.02;
                        if (magnifyKLAK[3] <= 0.86F) {
                            magKLAK[3] = true;
                        }
                    }
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 435.0F,
                            magnifyKLAK[3] * 65.0F, magnifyKLAK[3] * 55.0F, Assets.klaketaVideoF);
                } else if (gamesServices.plGGs.get(3).rematched) {
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 435.0F,
                            magnifyR * 65.0F, magnifyR * 85.0F, rotA, Assets.arcadeOn);
                } else if (gamesServices.plGGs.get(3).continueR) {
                    rotAS += 10.0F;
                    rotAF -= 10.0F;
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 435.0F,
                            magnifyR * 65.0F, magnifyR * 85.0F, rotA, Assets.arcadeOn);
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 435.0F,
                            magnifyR * 70.0F, magnifyR * 70.0F, rotAF + rotA, Assets.arcadeFlush);
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 435.0F,
                            magnifyR * 50.0F, magnifyR * 50.0F, rotAS + rotA, Assets.arcadeStar);
                } else {
                    batcher.drawSprite(670.0F, (fh2 - world.fhBorderUp) * 50.0F - 435.0F, 65.0F, 85.0F,
                            Assets.arcadeOff);
                }
            }
            if (gamesServices.chatAllowed) {
                if (miniChat2_Cl) {
                    batcher.drawSprite(690.0F, fh * 650.0F / 1280.0F, 110.0F, 88.0F, Assets.chatBubbleButton);
                } else {
                    batcher.drawSprite(690.0F, fh * 650.0F / 1280.0F, 100.0F, 80.0F, Assets.chatBubbleButton);
                }
            }
            batcher.endBatch();

            // Places, names, scores and trophies
            batcher.beginBatch(Assets.itemsFont2);
            // In each row the place number, name and score sit 20 above the row centre, and the
            // trophy and coin line sits 30 below it.
            if (gamesServices.plGGs.size() > 0) {
                Assets.fontSmallRed2.drawTextAFB(batcher, "1.", 90.0F,
                        (fh2 - world.fhBorderUp) * 50.0F - 75.0F + 20.0F - rowOffset, 1.0F, 1.0F);
                String scoreText = defForm.format(gamesServices.plGGs.get(0).score);
                Assets.fontSmallRed2.drawTextAFB(batcher, gamesServices.plGGs.get(0).playerName2, 225.0F,
                        (fh2 - world.fhBorderUp) * 50.0F - 75.0F + 20.0F - rowOffset, 1.0F, 1.0F);
                int[] scoreLength = Font.lengthAFB(scoreText);
                // The score is right-aligned to 610. Element 0 of lengthAFB is subtracted as the
                // width and element 1 is added back.
                Assets.fontMediumCyan2.drawTextAFB(batcher, scoreText, 610 - scoreLength[0] + scoreLength[1],
                        (fh2 - world.fhBorderUp) * 50.0F - 75.0F + 20.0F - rowOffset, 1.0F, 1.0F);
                // Bonus trophies are matchPL minus the place, never below zero, so with matchPL 4
                // first place gets +3. The "+" text appears only when the bonus is above zero. The
                // own row shows myMultiTrophies unchanged, while other rows add the bonus to their
                // stored trophies. Nothing here is drawn once the tournament has expired.
                if (gamesServices.plGGs.get(0).credited && !gamesServices.tournamentExpired) {
                    int matchPL = gamesServices.matchPL;
                    int bonusTrophies;
                    if (matchPL > 1) {
                        bonusTrophies = matchPL - 1;
                    } else {
                        bonusTrophies = 0;
                    }
                    if (matchPL > 1) {
                        Assets.fontSmallRed2.drawTextAFB(batcher, "+" + String.valueOf(bonusTrophies), 110.0F,
                                (fh2 - world.fhBorderUp) * 50.0F - 75.0F - 30.0F - rowOffset, 1.0F, 1.0F);
                    }
                    batcher.drawSprite(175.0F, (fh2 - world.fhBorderUp) * 50.0F - 75.0F - 30.0F - rowOffset,
                            34.0F, 34.0F, Assets.trophyFc2);
                    if (gamesServices.plGGs.get(0).playerId.equals(gamesServices.myUid)) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher,
                                "x" + String.valueOf(gamesServices.myMultiTrophies), 211.0F,
                                (fh2 - world.fhBorderUp) * 50.0F - 75.0F - 30.0F - rowOffset, 1.0F, 1.0F);
                    } else {
                        Assets.fontMediumCyan2.drawTextAFB(batcher,
                                "x" + String.valueOf(gamesServices.plGGs.get(0).trophies + bonusTrophies), 211.0F,
                                (fh2 - world.fhBorderUp) * 50.0F - 75.0F - 30.0F - rowOffset, 1.0F, 1.0F);
                    }
                }
            }
            if (gamesServices.plGGs.size() > 1) {
                Assets.fontSmallRed2.drawTextAFB(batcher, "2.", 90.0F,
                        (fh2 - world.fhBorderUp) * 50.0F - 195.0F + 20.0F - rowOffset, 1.0F, 1.0F);
                String scoreText = defForm.format(gamesServices.plGGs.get(1).score);
                Assets.fontSmallRed2.drawTextAFB(batcher, gamesServices.plGGs.get(1).playerName2, 225.0F,
                        (fh2 - world.fhBorderUp) * 50.0F - 195.0F + 20.0F - rowOffset, 1.0F, 1.0F);
                int[] scoreLength = Font.lengthAFB(scoreText);
                Assets.fontMediumCyan2.drawTextAFB(batcher, scoreText, 610 - scoreLength[0] + scoreLength[1],
                        (fh2 - world.fhBorderUp) * 50.0F - 195.0F + 20.0F - rowOffset, 1.0F, 1.0F);
                if (gamesServices.plGGs.get(1).credited && !gamesServices.tournamentExpired) {
                    int matchPL = gamesServices.matchPL;
                    int bonusTrophies;
                    // Second place uses the same rule. With matchPL 4 the bonus is 2, and with
                    // matchPL 2 or less it is 0 and no "+" text is drawn.
                    if (matchPL > 2) {
                        bonusTrophies = matchPL - 2;
                    } else {
                        bonusTrophies = 0;
                    }
                    if (matchPL > 2) {
                        Assets.fontSmallRed2.drawTextAFB(batcher, "+" + String.valueOf(bonusTrophies), 110.0F,
                                (fh2 - world.fhBorderUp) * 50.0F - 195.0F - 30.0F - rowOffset, 1.0F, 1.0F);
                    }
                    batcher.drawSprite(175.0F, (fh2 - world.fhBorderUp) * 50.0F - 195.0F - 30.0F - rowOffset,
                            34.0F, 34.0F, Assets.trophyFc2);
                    if (gamesServices.plGGs.get(1).playerId.equals(gamesServices.myUid)) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher,
                                "x" + String.valueOf(gamesServices.myMultiTrophies), 211.0F,
                                (fh2 - world.fhBorderUp) * 50.0F - 195.0F - 30.0F - rowOffset, 1.0F, 1.0F);
                    } else {
                        Assets.fontMediumCyan2.drawTextAFB(batcher,
                                "x" + String.valueOf(gamesServices.plGGs.get(1).trophies + bonusTrophies), 211.0F,
                                (fh2 - world.fhBorderUp) * 50.0F - 195.0F - 30.0F - rowOffset, 1.0F, 1.0F);
                    }
                }
            }
            if (gamesServices.plGGs.size() > 2) {
                Assets.fontSmallRed2.drawTextAFB(batcher, "3.", 90.0F,
                        (fh2 - world.fhBorderUp) * 50.0F - 315.0F + 20.0F, 1.0F, 1.0F);
                String scoreText = defForm.format(gamesServices.plGGs.get(2).score);
                Assets.fontSmallRed2.drawTextAFB(batcher, gamesServices.plGGs.get(2).playerName2, 225.0F,
                        (fh2 - world.fhBorderUp) * 50.0F - 315.0F + 20.0F, 1.0F, 1.0F);
                int[] scoreLength = Font.lengthAFB(scoreText);
                Assets.fontMediumCyan2.drawTextAFB(batcher, scoreText, 610 - scoreLength[0] + scoreLength[1],
                        (fh2 - world.fhBorderUp) * 50.0F - 315.0F + 20.0F, 1.0F, 1.0F);
                if (gamesServices.plGGs.get(2).credited && !gamesServices.tournamentExpired) {
                    int matchPL = gamesServices.matchPL;
                    int bonusTrophies;
                    // For third place the bonus is matchPL - 3, so only matches with more than
                    // three players show it.
                    if (matchPL > 3) {
                        bonusTrophies = matchPL - 3;
                    } else {
                        bonusTrophies = 0;
                    }
                    if (matchPL > 3) {
                        Assets.fontSmallRed2.drawTextAFB(batcher, "+" + String.valueOf(bonusTrophies), 110.0F,
                                (fh2 - world.fhBorderUp) * 50.0F - 315.0F - 30.0F, 1.0F, 1.0F);
                    }
                    batcher.drawSprite(175.0F, (fh2 - world.fhBorderUp) * 50.0F - 315.0F - 30.0F, 34.0F, 34.0F,
                            Assets.trophyFc2);
                    if (gamesServices.plGGs.get(2).playerId.equals(gamesServices.myUid)) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher,
                                "x" + String.valueOf(gamesServices.myMultiTrophies), 211.0F,
                                (fh2 - world.fhBorderUp) * 50.0F - 315.0F - 30.0F, 1.0F, 1.0F);
                    } else {
                        Assets.fontMediumCyan2.drawTextAFB(batcher,
                                "x" + String.valueOf(gamesServices.plGGs.get(2).trophies + bonusTrophies), 211.0F,
                                (fh2 - world.fhBorderUp) * 50.0F - 315.0F - 30.0F, 1.0F, 1.0F);
                    }
                }
            }
            if (gamesServices.plGGs.size() > 3) {
                Assets.fontSmallRed2.drawTextAFB(batcher, "4.", 90.0F,
                        (fh2 - world.fhBorderUp) * 50.0F - 435.0F + 20.0F, 1.0F, 1.0F);
                String scoreText = defForm.format(gamesServices.plGGs.get(3).score);
                Assets.fontSmallRed2.drawTextAFB(batcher, gamesServices.plGGs.get(3).playerName2, 225.0F,
                        (fh2 - world.fhBorderUp) * 50.0F - 435.0F + 20.0F, 1.0F, 1.0F);
                int[] scoreLength = Font.lengthAFB(scoreText);
                Assets.fontMediumCyan2.drawTextAFB(batcher, scoreText, 610 - scoreLength[0] + scoreLength[1],
                        (fh2 - world.fhBorderUp) * 50.0F - 435.0F + 20.0F, 1.0F, 1.0F);
                // Fourth place never gets a bonus. Only the trophy icon and count are drawn.
                if (!gamesServices.tournamentExpired && gamesServices.plGGs.get(3).credited) {
                    batcher.drawSprite(175.0F, (fh2 - world.fhBorderUp) * 50.0F - 435.0F - 30.0F, 34.0F, 34.0F,
                            Assets.trophyFc2);
                    if (gamesServices.plGGs.get(3).playerId.equals(gamesServices.myUid)) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher,
                                "x" + String.valueOf(gamesServices.myMultiTrophies), 211.0F,
                                (fh2 - world.fhBorderUp) * 50.0F - 435.0F - 30.0F, 1.0F, 1.0F);
                    } else {
                        Assets.fontMediumCyan2.drawTextAFB(batcher,
                                "x" + String.valueOf(gamesServices.plGGs.get(3).trophies), 211.0F,
                                (fh2 - world.fhBorderUp) * 50.0F - 435.0F - 30.0F, 1.0F, 1.0F);
                    }
                }
            }

            // Coins earned per place
            if (gamesServices.plGGs.size() > 0 && gamesServices.plGGs.get(0).credited) {
                // Coins per place are levelGAME times 5, 3, 2 and 1, so at levelGAME 3 the rows
                // show +15, +9, +6 and +3. Unlike trophies, they are still shown after the
                // tournament has expired. The text is right-aligned to end at 475, just left of
                // the coin icon at 495.
                int[] coinsLength = Font.lengthAFB("+" + String.valueOf(levelGAME * 5));
                Assets.fontGlossyRed2.drawTextAFB(batcher, "+" + String.valueOf(levelGAME * 5), 475 - coinsLength[0],
                        (fh2 - world.fhBorderUp) * 50.0F - 75.0F - 30.0F - rowOffset, 1.0F, 1.0F);
                batcher.drawSprite(495.0F, (fh2 - world.fhBorderUp) * 50.0F - 75.0F - 28.0F - rowOffset, 42.0F,
                        40.0F, Assets.coinSmFc);
            }
            if (gamesServices.plGGs.size() > 1 && gamesServices.plGGs.get(1).credited) {
                int[] coinsLength = Font.lengthAFB("+" + String.valueOf(levelGAME * 3));
                Assets.fontGlossyRed2.drawTextAFB(batcher, "+" + String.valueOf(levelGAME * 3), 475 - coinsLength[0],
                        (fh2 - world.fhBorderUp) * 50.0F - 195.0F - 30.0F - rowOffset, 1.0F, 1.0F);
                batcher.drawSprite(495.0F, (fh2 - world.fhBorderUp) * 50.0F - 195.0F - 28.0F - rowOffset, 42.0F,
                        40.0F, Assets.coinSmFc);
            }
            if (gamesServices.plGGs.size() > 2 && gamesServices.plGGs.get(2).credited) {
                int[] coinsLength = Font.lengthAFB("+" + String.valueOf(levelGAME * 2));
                Assets.fontGlossyRed2.drawTextAFB(batcher, "+" + String.valueOf(levelGAME * 2), 475 - coinsLength[0],
                        (fh2 - world.fhBorderUp) * 50.0F - 315.0F - 30.0F, 1.0F, 1.0F);
                batcher.drawSprite(495.0F, (fh2 - world.fhBorderUp) * 50.0F - 315.0F - 28.0F, 42.0F, 40.0F,
                        Assets.coinSmFc);
            }
            if (gamesServices.plGGs.size() > 3 && gamesServices.plGGs.get(3).credited) {
                int[] coinsLength = Font.lengthAFB("+" + String.valueOf(levelGAME));
                Assets.fontGlossyRed2.drawTextAFB(batcher, "+" + String.valueOf(levelGAME), 475 - coinsLength[0],
                        (fh2 - world.fhBorderUp) * 50.0F - 435.0F - 30.0F, 1.0F, 1.0F);
                batcher.drawSprite(495.0F, (fh2 - world.fhBorderUp) * 50.0F - 435.0F - 28.0F, 42.0F, 40.0F,
                        Assets.coinSmFc);
            }

            // Players who left the match
            if (gamesServices.plGGs.size() > 0 && gamesServices.plGGs.get(0).state == 2) {
                // State 2 rows also got the green or red highlight above. "left" is drawn in the
                // coin line of the same row.
                Assets.fontGlossyRed2.drawTextAFB(batcher, "left", 545.0F,
                        (fh2 - world.fhBorderUp) * 50.0F - 75.0F - 30.0F - rowOffset, 1.0F, 1.0F);
            }
            if (gamesServices.plGGs.size() > 1 && gamesServices.plGGs.get(1).state == 2) {
                Assets.fontGlossyRed2.drawTextAFB(batcher, "left", 545.0F,
                        (fh2 - world.fhBorderUp) * 50.0F - 195.0F - 30.0F - rowOffset, 1.0F, 1.0F);
            }
            if (gamesServices.plGGs.size() > 2 && gamesServices.plGGs.get(2).state == 2) {
                Assets.fontGlossyRed2.drawTextAFB(batcher, "left", 545.0F,
                        (fh2 - world.fhBorderUp) * 50.0F - 315.0F - 30.0F, 1.0F, 1.0F);
            }
            if (gamesServices.plGGs.size() > 3 && gamesServices.plGGs.get(3).state == 2) {
                Assets.fontGlossyRed2.drawTextAFB(batcher, "left", 545.0F,
                        (fh2 - world.fhBorderUp) * 50.0F - 435.0F - 30.0F, 1.0F, 1.0F);
            }
            batcher.drawSprite(795.0F, 1675.0F, 10.0F, 10.0F, Assets.somethingNothingF2);
            batcher.endBatch();

            // Country flags, matched by each player's coordinates
            if (gamesServices.updatedScoreFlags && gamesServices.pNUM > 0) {
                // Flags are drawn only after updatedScoreFlags is set and pNUM is above zero.
                batcher.beginBatch(Assets.itemsFlag);
                batcher.drawSprite(895.0F, 1675.0F, 2.0F, 2.0F, Assets.somethingNothingFlag);
                if (gamesServices.plGGs.size() > 0) {
                    // Uses the same y as the row's name line, including rowOffset for the first
                    // two rows.
                    float flagY = (fh2 - world.fhBorderUp) * 50.0F - 75.0F + 20.0F - rowOffset;
                    // The flag is chosen by exact equality of the player's cordx and cordy with
                    // the four flag slots. The first matching slot wins, and a player that matches
                    // no slot gets no flag.
                    if (gamesServices.plGGs.get(0).cordx == gamesServices.flag0cordx
                            && gamesServices.plGGs.get(0).cordy == gamesServices.flag0cordy) {
                        batcher.drawSprite(160.0F, flagY, 80.0F, 50.0F, Assets.flag0);
                    } else if (gamesServices.plGGs.get(0).cordx == gamesServices.flag1cordx
                            && gamesServices.plGGs.get(0).cordy == gamesServices.flag1cordy) {
                        batcher.drawSprite(160.0F, flagY, 80.0F, 50.0F, Assets.flag1);
                    } else if (gamesServices.plGGs.get(0).cordx == gamesServices.flag2cordx
                            && gamesServices.plGGs.get(0).cordy == gamesServices.flag2cordy) {
                        batcher.drawSprite(160.0F, flagY, 80.0F, 50.0F, Assets.flag2);
                    } else if (gamesServices.plGGs.get(0).cordx == gamesServices.flag3cordx
                            && gamesServices.plGGs.get(0).cordy == gamesServices.flag3cordy) {
                        batcher.drawSprite(160.0F, flagY, 80.0F, 50.0F, Assets.flag3);
                    }
                }
                if (gamesServices.plGGs.size() > 1) {
                    float flagY = (fh2 - world.fhBorderUp) * 50.0F - 195.0F + 20.0F - rowOffset;
                    if (gamesServices.plGGs.get(1).cordx == gamesServices.flag0cordx
                            && gamesServices.plGGs.get(1).cordy == gamesServices.flag0cordy) {
                        batcher.drawSprite(160.0F, flagY, 80.0F, 50.0F, Assets.flag0);
                    } else if (gamesServices.plGGs.get(1).cordx == gamesServices.flag1cordx
                            && gamesServices.plGGs.get(1).cordy == gamesServices.flag1cordy) {
                        batcher.drawSprite(160.0F, flagY, 80.0F, 50.0F, Assets.flag1);
                    } else if (gamesServices.plGGs.get(1).cordx == gamesServices.flag2cordx
                            && gamesServices.plGGs.get(1).cordy == gamesServices.flag2cordy) {
                        batcher.drawSprite(160.0F, flagY, 80.0F, 50.0F, Assets.flag2);
                    } else if (gamesServices.plGGs.get(1).cordx == gamesServices.flag3cordx
                            && gamesServices.plGGs.get(1).cordy == gamesServices.flag3cordy) {
                        batcher.drawSprite(160.0F, flagY, 80.0F, 50.0F, Assets.flag3);
                    }
                }
                if (gamesServices.plGGs.size() > 2) {
                    float flagY = (fh2 - world.fhBorderUp) * 50.0F - 315.0F + 20.0F;
                    if (gamesServices.plGGs.get(2).cordx == gamesServices.flag0cordx
                            && gamesServices.plGGs.get(2).cordy == gamesServices.flag0cordy) {
                        batcher.drawSprite(160.0F, flagY, 80.0F, 50.0F, Assets.flag0);
                    } else if (gamesServices.plGGs.get(2).cordx == gamesServices.flag1cordx
                            && gamesServices.plGGs.get(2).cordy == gamesServices.flag1cordy) {
                        batcher.drawSprite(160.0F, flagY, 80.0F, 50.0F, Assets.flag1);
                    } else if (gamesServices.plGGs.get(2).cordx == gamesServices.flag2cordx
                            && gamesServices.plGGs.get(2).cordy == gamesServices.flag2cordy) {
                        batcher.drawSprite(160.0F, flagY, 80.0F, 50.0F, Assets.flag2);
                    } else if (gamesServices.plGGs.get(2).cordx == gamesServices.flag3cordx
                            && gamesServices.plGGs.get(2).cordy == gamesServices.flag3cordy) {
                        batcher.drawSprite(160.0F, flagY, 80.0F, 50.0F, Assets.flag3);
                    }
                }
                if (gamesServices.plGGs.size() > 3) {
                    float flagY = (fh2 - world.fhBorderUp) * 50.0F - 435.0F + 20.0F;
                    if (gamesServices.plGGs.get(3).cordx == gamesServices.flag0cordx
                            && gamesServices.plGGs.get(3).cordy == gamesServices.flag0cordy) {
                        batcher.drawSprite(160.0F, flagY, 80.0F, 50.0F, Assets.flag0);
                    } else if (gamesServices.plGGs.get(3).cordx == gamesServices.flag1cordx
                            && gamesServices.plGGs.get(3).cordy == gamesServices.flag1cordy) {
                        batcher.drawSprite(160.0F, flagY, 80.0F, 50.0F, Assets.flag1);
                    } else if (gamesServices.plGGs.get(3).cordx == gamesServices.flag2cordx
                            && gamesServices.plGGs.get(3).cordy == gamesServices.flag2cordy) {
                        batcher.drawSprite(160.0F, flagY, 80.0F, 50.0F, Assets.flag2);
                    } else if (gamesServices.plGGs.get(3).cordx == gamesServices.flag3cordx
                            && gamesServices.plGGs.get(3).cordy == gamesServices.flag3cordy) {
                        batcher.drawSprite(160.0F, flagY, 80.0F, 50.0F, Assets.flag3);
                    }
                }
                batcher.endBatch();
            }
        }

        batcher.beginBatch(Assets.items5);
        batcher.drawSprite(1400.0F, fh * 660.0F / 1280.0F, 2.0F, 2.0F, Assets.somethingNothingItems5);
        float videoButtonY;
        boolean videoButtonPressed;
        // In multiplayer the video button sits at a fixed 350 on the 1280 reference. In single
        // player it sits at 600 plus the lower strip height.
        if (gamesServices.startMultiplayer) {
            videoButtonY = fh * 350.0F / 1280.0F;
            videoButtonPressed = videoMultiClicked;
        } else {
            videoButtonY = fh * 600.0F / 1280.0F + world.ikrioma * 50.0F;
            videoButtonPressed = videoClicked;
        }
        // The watch-video button is left out entirely when removeAds is set.
        if (!innAppBill.removeAds) {
            presentWatchVideo(videoButtonY, videoButtonPressed);
        }
        // Cover the multiplayer buttons until every player has finished
        if (gamesServices.startMultiplayer && !gamesServices.allFinished) {
            // The masks are 10 smaller than the unpressed multiplayer and continue buttons, 374 by
            // 70 against 384 by 80 and 590 by 70 against 600 by 80. They come later in the same
            // batch, so they draw over those buttons.
            batcher.drawSprite(400.0F, fh * 650.0F / 1280.0F, 374.0F, 70.0F, Assets.maskRC);
            batcher.drawSprite(400.0F, fh * 500.0F / 1280.0F, 590.0F, 70.0F, Assets.maskRC);
        }
        batcher.endBatch();
        // Called after this batch has ended, so the video dialog is layered above everything drawn
        // so far.
        presentVideoDialog();

        // Only one overlay appears per frame. The invitation comes first, then the leave-match
        // confirmation, then the error panels. The invitation also waits while the controls,
        // not-enough or continue dialog is showing.
        if (gamesServices.acceptInvitation && !showControls && !showNotEnoughDialog && !showContinueDialog) {
            // Invitation dialog
            batcher.beginBatch(Assets.itemsFont2);
            // The blur covers the whole screen: 800 wide, fh high and centred at fh / 2.
            batcher.drawSprite(400.0F, 640.0F * fh / 1280.0F, 800.0F, fh, Assets.blurF2);
            int[] titleLength = Font.lengthAFB(acceptInv);
            batcher.drawSprite(400.0F, 120.0F, 750.0F, 240.0F, Assets.greenGameOverTabela2);
            if (!yesMultiClicked) {
                batcher.drawSprite(200.0F, 48.0F, 300.0F, 70.0F, Assets.invYesTabela2);
            } else {
                // The Yes and No buttons grow by 7% when pressed, from 300 by 70 to 321 by 74.9.
                batcher.drawSprite(200.0F, 48.0F, 321.00003F, 74.9F, Assets.invYesTabela2);
            }
            if (!noMultiClicked) {
                batcher.drawSprite(600.0F, 48.0F, 300.0F, 70.0F, Assets.invNoTabela2);
            } else {
                batcher.drawSprite(600.0F, 48.0F, 321.00003F, 74.9F, Assets.invNoTabela2);
            }
            // Text is centred on x 400 by subtracting half the measured width and adding element 1
            // of lengthAFB.
            Assets.fontMediumCyan2.drawTextAFB(batcher, acceptInv, 400 - titleLength[0] / 2 + titleLength[1], 185.0F,
                    1.0F, 1.0F);
            // The "from" line is drawn only when validInvName is set.
            if (gamesServices.validInvName) {
                int[] inviterLength = Font.lengthAFB("from " + gamesServices.inviterName);
                Assets.fontSmallRed2.drawTextAFB(batcher, "from " + gamesServices.inviterName,
                        400 - inviterLength[0] / 2 + inviterLength[1], 125.0F, 1.0F, 1.0F);
            }
            batcher.endBatch();
        } else if (gamesServices.startMultiplayer && gamesServices.shareGameOver) {
            // Confirm leaving the multiplayer match
            batcher.beginBatch(Assets.itemsFont2);
            // Asks for confirmation before leaving the match. It uses the same layout as the
            // invitation, with a panel 30 wider.
            batcher.drawSprite(400.0F, 640.0F * fh / 1280.0F, 800.0F, fh, Assets.blurF2);
            int[] titleLength = Font.lengthAFB(exitMulti0);
            int[] subtitleLength = Font.lengthAFB(exitMulti1);
            batcher.drawSprite(400.0F, 120.0F, 780.0F, 240.0F, Assets.greenGameOverTabela2);
            if (!yesMultiClicked) {
                batcher.drawSprite(200.0F, 48.0F, 300.0F, 70.0F, Assets.invYesTabela2);
            } else {
                batcher.drawSprite(200.0F, 48.0F, 321.00003F, 74.9F, Assets.invYesTabela2);
            }
            if (!noMultiClicked) {
                batcher.drawSprite(600.0F, 48.0F, 300.0F, 70.0F, Assets.invNoTabela2);
            } else {
                batcher.drawSprite(600.0F, 48.0F, 321.00003F, 74.9F, Assets.invNoTabela2);
            }
            Assets.fontMediumCyan2.drawTextAFB(batcher, exitMulti0, 400 - titleLength[0] / 2 + titleLength[1], 185.0F,
                    1.0F, 1.0F);
            Assets.fontSmallRed2.drawTextAFB(batcher, exitMulti1, 400 - subtitleLength[0] / 2 + subtitleLength[1],
                    125.0F, 1.0F, 1.0F);
            batcher.endBatch();
        } else {
            // Error messages for failed loading, sign-in, achievements and leaderboards
            int errorState = gamesServices.screenstate;
            // Reads gamesServices.screenstate, not this screen's own screenstate field. -1 shows
            // the load failure text, -2 the sign-in error, -3 the achievements error and -4 the
            // leaderboards error, and the last three all use errLoadingWeb2 as their second line.
            // No error panel is drawn while the controls, not-enough or continue dialog is up.
            if (errorState == -1 && !showControls && !showNotEnoughDialog && !showContinueDialog) {
                batcher.beginBatch(Assets.items3);
                batcher.drawSprite(400.0F, 640.0F * fh / 1280.0F, 800.0F, fh, Assets.blur3);
                // Unlike the buttons, the error panel sits at a fixed y of 640 and is not scaled
                // by fh.
                batcher.drawSprite(400.0F, 640.0F, 760.0F, 180.0F, Assets.purchaseFailed);
                int[] firstLength = Font.lengthAFB(failedToLoad2);
                Assets.font3.drawTextAFB(batcher, failedToLoad2, 400 - firstLength[0] / 2 + firstLength[1], 665.0F,
                        1.0F, 1.0F);
                int[] secondLength = Font.lengthAFB(failedToLoad3);
                Assets.font3.drawTextAFB(batcher, failedToLoad3, 400 - secondLength[0] / 2 + secondLength[1], 615.0F,
                        1.0F, 1.0F);
                batcher.endBatch();
            } else if (errorState == -2 && !showControls && !showNotEnoughDialog && !showContinueDialog) {
                batcher.beginBatch(Assets.items3);
                batcher.drawSprite(400.0F, 640.0F * fh / 1280.0F, 800.0F, fh, Assets.blur3);
                batcher.drawSprite(400.0F, 640.0F, 760.0F, 180.0F, Assets.purchaseFailed);
                int[] firstLength = Font.lengthAFB(signInErr);
                Assets.font3.drawTextAFB(batcher, signInErr, 400 - firstLength[0] / 2 + firstLength[1], 665.0F,
                        1.0F, 1.0F);
                int[] secondLength = Font.lengthAFB(errLoadingWeb2);
                Assets.font3.drawTextAFB(batcher, errLoadingWeb2, 400 - secondLength[0] / 2 + secondLength[1], 615.0F,
                        1.0F, 1.0F);
                batcher.endBatch();
            } else if (errorState == -3 && !showControls && !showNotEnoughDialog && !showContinueDialog) {
                batcher.beginBatch(Assets.items3);
                batcher.drawSprite(400.0F, 640.0F * fh / 1280.0F, 800.0F, fh, Assets.blur3);
                batcher.drawSprite(400.0F, 640.0F, 760.0F, 180.0F, Assets.purchaseFailed);
                int[] firstLength = Font.lengthAFB(achievErr);
                Assets.font3.drawTextAFB(batcher, achievErr, 400 - firstLength[0] / 2 + firstLength[1], 665.0F,
                        1.0F, 1.0F);
                int[] secondLength = Font.lengthAFB(errLoadingWeb2);
                Assets.font3.drawTextAFB(batcher, errLoadingWeb2, 400 - secondLength[0] / 2 + secondLength[1], 615.0F,
                        1.0F, 1.0F);
                batcher.endBatch();
            } else if (errorState == -4 && !showControls && !showNotEnoughDialog && !showContinueDialog) {
                batcher.beginBatch(Assets.items3);
                batcher.drawSprite(400.0F, 640.0F * fh / 1280.0F, 800.0F, fh, Assets.blur3);
                batcher.drawSprite(400.0F, 640.0F, 760.0F, 180.0F, Assets.purchaseFailed);
                int[] firstLength = Font.lengthAFB(leaderErr);
                Assets.font3.drawTextAFB(batcher, leaderErr, 400 - firstLength[0] / 2 + firstLength[1], 665.0F,
                        1.0F, 1.0F);
                int[] secondLength = Font.lengthAFB(errLoadingWeb2);
                Assets.font3.drawTextAFB(batcher, errLoadingWeb2, 400 - secondLength[0] / 2 + secondLength[1], 615.0F,
                        1.0F, 1.0F);
                batcher.endBatch();
            }
        }

        // Capture the game over screen for sharing
        if (glGame.gameovershare) {
            // Runs after every batch has ended, so the captured image includes any dialog drawn
            // this frame.
            glGame.createBitmapFromGLSurface(0, 0, glGame.width_surface, glGame.height_surface, gl);
        }
    }
}
