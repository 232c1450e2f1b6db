package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.BannerListener;
import com.ixtevo.fantasygames.framework.Input;
import com.ixtevo.fantasygames.framework.MyInterstitialListener;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;

import java.text.NumberFormat;
import java.util.Date;
import java.util.List;

public class GameScreen extends GLScreen {
	Camera2D guiCam;
	Vector2 touchPoint;
	SpriteBatcher batcher;
	World.WorldListener worldListener;

	WorldRenderer renderer;

	String coinsAmount, scoreString;
	BannerListener bL;
	MyInterstitialListener mL;
	int devTemplate;
	float fh2;
	int lastScore;
	int state;
	NumberFormat defForm;
	int move;
	int screenstate;
	boolean showContinueDialog, multiplC_Flusched, yesPurchaseCL, noPurchaseCL, checkBoxCL, checkBoxMarked, videoClicked, videoMultiClicked, continuePressed, player1UPPressed, backPressed, bbGameOverPressedS, yesMultiClicked, noMultiClicked, backClicked, newGameClicked, mainMenuClicked, continueClicked, soundClicked, musicClicked, controlsClicked, achievementsClicked, leaderboardsClicked, shareClicked, showNotEnoughDialog, movingTagExit, gosh, mainMenuPressed, devAdjust, miniChat2_Cl, multiGameClicked, multiMaiMenuClicked, multiMainMenuPressed, multiContinueClicked, multiNewGamePressed;
	boolean mag, rot, player1UPClicked;
	boolean showControls;
	float tickTime, tickTimeNoInt, tickTimeSignInErr, tickTimeAchievErr, tickTimeLeaderErr, rotA, magnifyR, magRepliesTime, multiINVspeechTime1;
	
	int levelGAME;
	
	int[] explodeFrame;
	
	Rectangle newGameBounds, continueBounds, mainMenuBounds, player1UPBounds, soundGameOverBounds, musicGameOverBounds, achievementsBounds, leaderboardsBounds, shareBounds, bbGameOverBounds, controlsBounds, yesPurchaseBounds, noPurchaseBounds, checkBoxBounds, video_goBounds, video_Multi_goBounds, yesMultiBounds, noMultiBounds, miniChat2Bounds;
	Rectangle multiGameBounds, multiContinueGameBounds, multiMainMenuBounds;
	
	World world;

	/**
	 * Runs in two phases. While movingTagExit is false it handles taps, keys, message timers,
	 * multiplayer crediting and explosions, then returns. Once movingTagExit is set, the next call
	 * reaches the exit code below, which acts on whichever pressed flag was raised.
	 */
	private void updateGameOver(float deltaTime) {
		if (gamesServices.showChatroomNum > 0)
			return;
		if (gamesServices.showTermsOfChat)
			return;
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();
	
		// transitions > transitionsLimit - 1 means transitions has reached the limit. Never shown
		// in multiplayer or when ads are removed.
		if (glGame.interstitialLoaded && !innAppBill.removeAds && !gamesServices.startMultiplayer && glGame.transitions > glGame.transitionsLimit - 1) {
			mL = (MyInterstitialListener) game;
			mL.showInterstitial();
		}
		// The invitation sound plays at most once every 10 seconds, and only while a dialog or the
		// controls overlay is up.
		multiINVspeechTime1 += deltaTime;
		if (gamesServices.lightsInvitation  && multiINVspeechTime1 > 10 && (showControls||showNotEnoughDialog||showContinueDialog)){
			multiINVspeechTime1 = 0;
			world.listener.multiINVSound();
			}

		// A share finished elsewhere forces the exit through the back-button path, which reloads
		// with an interstitial request.
		if (gamesServices.shareGameOver1) {
			gamesServices.shareGameOver1 = false;
			gamesServices.showGameErrorFIN = true;
			bbGameOverPressedS = true;
			movingTagExit = true;
		}
		if (!movingTagExit) {
			if (gamesServices.startMultiplayer) {
				// Cleared first so the credit is applied once. Coins gained are creditMyS times
				// levelGAME, e.g. 5 at level 3 adds 15.
				if (gamesServices.credited) {
					gamesServices.credited = false;
					innAppBill.coinsAmount += gamesServices.creditMyS * levelGAME;
					innAppBill.saveCoinsData();
					coinsAmount = defForm.format(innAppBill.coinsAmount);
					Date date = new Date();
					// Both times are in whole seconds, and endTime is the seconds left. Expiry is
					// only marked once the tournament end time has loaded.
					int currentTimeMillis = (int) (date.getTime() / 1000);
					int endTime = (int) (gamesServices.endTime / 1000) - currentTimeMillis;
					if (gamesServices.tourEndTimeLoaded)
						if (endTime <= 0)
							gamesServices.tournamentExpired = true;
					int trophiesNeeded;
					// In mode 4 the trophy gain depends on creditMyS. A value of 5 gives
					// matchPL-1, 3 gives matchPL-2 and 2 gives matchPL-3. With matchPL 4 and
					// creditMyS 5, three trophies are added. Nothing is added once the tournament
					// has expired.
					if (gamesServices.multiPlayerMode == 4) {
						trophiesNeeded = 5;
						if (!gamesServices.tournamentExpired)
							if (gamesServices.creditMyS == 5 && gamesServices.matchPL > 1) {
								gamesServices.myMultiTrophies += gamesServices.matchPL - 1;
								gamesServices.updateTrophies();
							} else if (gamesServices.creditMyS == 3 && gamesServices.matchPL > 2) {
								gamesServices.myMultiTrophies += gamesServices.matchPL - 2;
								gamesServices.updateTrophies();
							} else if (gamesServices.creditMyS == 2 && gamesServices.matchPL > 3) {
								gamesServices.myMultiTrophies += gamesServices.matchPL - 3;
								gamesServices.updateTrophies();
							}
					} else {
						// Outside mode 4, only creditMyS 3 earns trophies, namely matchPL-1.
						trophiesNeeded = 3;
						if (!gamesServices.tournamentExpired && gamesServices.creditMyS == 3 && gamesServices.matchPL > 1) {
							gamesServices.myMultiTrophies += gamesServices.matchPL - 1;
							gamesServices.updateTrophies();
						}
					}
					// trophiesNeeded is the creditMyS value that unlocks the achievement: 5 in
					// mode 4 and 3 otherwise. Only the sixteenth entry of the array is set.
					if (gamesServices.creditMyS == trophiesNeeded) {
						boolean[] worldAchievements = { false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, true };
						gamesServices.onEnteredAchieve(worldAchievements, true);
					}
					// Gates the rematch and continue buttons in both touch passes.
					gamesServices.allFinished = true;
				}

				// The inner if governs the block. The tag animates only while a rematch or
				// continue request is raised and not yet promoted. Steps are per frame, not scaled
				// by deltaTime.
				if (gamesServices.multiGAMER && !gamesServices.multiRRematched && !gamesServices.multiCContinue && !gamesServices.multiCCC && !gamesServices.multiRRR)
					if (gamesServices.multiRematched || gamesServices.multiContinue) {
					// These two checks are not exclusive. When rot turns false at 35, the second
					// block runs in the same frame and brings the angle back to 30.
					if (rot) {
						rotA += 5;
						if (rotA >= 35)
							rot = false;
					}
					if (!rot) {
						rotA -= 5;
						if (rotA <= -35)
							rot = true;
					}
					if (mag) {
						magnifyR += 0.02f;
						if (magnifyR >= 1.3f)
							mag = false;
					} else {
						magnifyR -= 0.02f;
						if (magnifyR <= 0.7f)
							mag = true;
					}
					magRepliesTime += deltaTime;
					// After 2.3 seconds the animation resets. The request is promoted:
					// multiRematched becomes multiRRematched, or multiContinue becomes
					// multiCContinue. Setting movingTagExit sends the next call to the exit phase.
					if (magRepliesTime > 2.3f) {
						magRepliesTime = 0;
						mag = true;
						magnifyR = 1;
						rot = true;
						rotA = 0;
						if (gamesServices.multiRematched) {
							gamesServices.multiRematched = false;
							gamesServices.multiRRematched = true;
						} else if (gamesServices.multiContinue) {
							gamesServices.multiContinue = false;
							gamesServices.multiCContinue = true;
						}
						movingTagExit = true;
					}
				}
			}

			// Touch-down pass. It only records which button is under the finger. A hit returns
			// from the whole method, so the touch-up pass, the timers and the key handling are
			// skipped for that frame.
			for (int i = 0; i < touchEvents.size(); i++) {
				Input.TouchEvent event = touchEvents.get(i);
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);

				// This tests whether pointer 0 is down now, not the event's type, so every queued
				// event is checked while a finger is held.
				if (game.getInput().isTouchDown(0)) {
					clearbuttonClicked();
					// Buttons take no taps while the controls overlay is up, a video-not-ready or
					// not-enough-coins message is showing, or gamesServices.screenstate is not 0.
					if ((!showControls && glGame.showVideoNotReady == 0 && !showNotEnoughDialog) && gamesServices.screenstate == 0) {
						if (showContinueDialog) {
							if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
								yesPurchaseCL = true;
								return;
							}
							if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
								noPurchaseCL = true;
								return;
							}
							if (OverlapTester.pointInRectangle(checkBoxBounds, touchPoint)) {
								checkBoxCL = true;
								return;
							}
						} else if (gamesServices.acceptInvitation) {
							if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
								yesMultiClicked = true;
								return;
							}
							if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
								noMultiClicked = true;
								return;
							}
						} else if (gamesServices.startMultiplayer && gamesServices.shareGameOver) {
							if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
								yesMultiClicked = true;
								return;
							}
							if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
								noMultiClicked = true;
								return;
							}
						} else if (screenstate == 0) {
							if (gamesServices.startMultiplayer && !gamesServices.multiCCC && !gamesServices.multiRRR && !gamesServices.multiRematched && !gamesServices.multiContinue && !gamesServices.multiRRematched && !gamesServices.multiCContinue) {
								if (OverlapTester.pointInRectangle(multiGameBounds, touchPoint)) {
									if (gamesServices.allFinished) {
										multiGameClicked = true;
										return;
									}
								}
								if (OverlapTester.pointInRectangle(multiMainMenuBounds, touchPoint)) {
									multiMaiMenuClicked = true;
									return;
								}
								if (OverlapTester.pointInRectangle(multiContinueGameBounds, touchPoint)) {
									if (gamesServices.allFinished) {
										multiContinueClicked = true;
										return;
									}
								}
								if (!innAppBill.removeAds ) {
									if (OverlapTester.pointInRectangle(video_Multi_goBounds, touchPoint)) {
										videoMultiClicked = true;
										return;
									}
								}
								if (OverlapTester.pointInRectangle(miniChat2Bounds, touchPoint)) {
									miniChat2_Cl = true;
									return;
								}
							}
							if (!gamesServices.startMultiplayer) {
								if (OverlapTester.pointInRectangle(newGameBounds, touchPoint)) {
									newGameClicked = true;
									return;
								}
								if (OverlapTester.pointInRectangle(mainMenuBounds, touchPoint)) {
									mainMenuClicked = true;
									return;
								}
								if (OverlapTester.pointInRectangle(continueBounds, touchPoint)) {
									continueClicked = true;
									return;
								}
								if (OverlapTester.pointInRectangle(player1UPBounds, touchPoint)) {
									player1UPClicked = true;
									return;
								}
								if (!innAppBill.removeAds) {
									if (OverlapTester.pointInRectangle(video_goBounds, touchPoint)) {
										videoClicked = true;
										return;
									}
								}
							}
							// While any rematch or continue step is pending in multiplayer, the
							// back, share, sound, music, controls, leaderboard and achievement
							// buttons are left inert.
							if ((gamesServices.startMultiplayer && (gamesServices.multiRematched || gamesServices.multiRRematched || gamesServices.multiContinue || gamesServices.multiCContinue || gamesServices.multiRRR || gamesServices.multiCCC))) {
							
							} else{
								if (OverlapTester.pointInRectangle(bbGameOverBounds, touchPoint)) {
									backClicked = true;
									return;
								}
								if (OverlapTester.pointInRectangle(shareBounds, touchPoint)) {
									shareClicked = true;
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
								if (gamesServices.userAgeApproved) {
									if (OverlapTester.pointInRectangle(leaderboardsBounds, touchPoint)) {
										leaderboardsClicked = true;
										return;
									}
									if (OverlapTester.pointInRectangle(achievementsBounds, touchPoint)) {
										achievementsClicked = true;
										return;
									}
								}
							}
						}
					}
					if (showControls) {
						touchDownShowControls();
					}
				}
			}

			for (int i = 0; i < touchEvents.size(); i++) {
				Input.TouchEvent event = touchEvents.get(i);
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				if (event.type == Input.TouchEvent.TOUCH_UP) {
					clearbuttonClicked();
					if ((!showControls && glGame.showVideoNotReady == 0 && !showNotEnoughDialog) && gamesServices.screenstate == 0) {

						if (showContinueDialog) {
							if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								showContinueDialog = false;
								if (!gamesServices.startMultiplayer) {
									// Confirming in the dialog charges the same 2000 coins as a
									// press with the box ticked.
									innAppBill.coinsAmount -= 2000;
									innAppBill.saveCoinsData();
									coinsAmount = defForm.format(innAppBill.coinsAmount);
									world.continueGame();
									move = 0;
									continuePressed = true;
									movingTagExit = true;
								} else {
									// Multiplayer continue. The reply count is broadcast and the
									// display updated. The player's own entry then decides the
									// coins: continueR still clear refunds 2000, and continueR set
									// charges 2000. cPLAme is blanked after the match.
									gamesServices.continueReplies++;
									gamesServices.rematchReplies = 0;
									gamesServices.broadcastScore(null, 4, lastScore, 0, 0, gamesServices.continueReplies);
									gamesServices.cPLAme = gamesServices.myUid;
									gamesServices.updatePeerScoresDisplay(gamesServices.multiPlayerMode);
									for (int i1 = 0; i1 < gamesServices.pls.size(); i1++) {
										if (gamesServices.pls.get(i1).playerId.equals(gamesServices.cPLAme)) {
											gamesServices.cPLAme = " ";
											if (!gamesServices.pls.get(i1).continueR) {
												innAppBill.coinsAmount += 2000;
												innAppBill.saveCoinsData();
												coinsAmount = defForm.format(innAppBill.coinsAmount);
												gamesServices.contRPr = false;
											} else {
												if (gamesServices.pls.get(i1).rematched) {
													gamesServices.pls.get(i1).rematched = false;
													gamesServices.updatePeerScoresDisplay(gamesServices.multiPlayerMode);
												}
												innAppBill.coinsAmount -= 2000;
												innAppBill.saveCoinsData();
												coinsAmount = defForm.format(innAppBill.coinsAmount);
												gamesServices.contRPr = true;
											}
											return;
										}
									}
								}
							}
							
							if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								showContinueDialog = false;
								multiplC_Flusched = false;
								return;
							}
							if (OverlapTester.pointInRectangle(checkBoxBounds, touchPoint)) {
								checkBoxMarked = !checkBoxMarked;
								return;
							}
						} else if (gamesServices.acceptInvitation) {
							// The screenstate values 7 here and 6 below keep back-key handling
							// enabled while these dialogs are open.
							screenstate = 7;
							if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								gamesServices.acceptInvitation = false;
								screenstate = 0;
								// An accepted invitation first leaves the current room, then
								// reloads with joinInv set.
								if (gamesServices.startMultiplayer) {
									resetMultiRC();
									resetMultiPR();
									gamesServices.startMultiplayer = false;
									gamesServices.leaveRoom();
									gamesServices.showGameErrorFIN = true;
								}
								gamesServices.shareGameOver = false;
								gamesServices.joinInv = true;
								game.setScreen(new LoadingScreen(game));
								return;
							}
							if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								gamesServices.acceptInvitation = false;
								screenstate = 0;
								return;
							}
						} else if (gamesServices.startMultiplayer && gamesServices.shareGameOver) {
							screenstate = 6;
							if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								glGame.gameovershare = true;
								gosh = true;
								glGame.inBitmapGame = null;
								gamesServices.achieveLeaderCheckPR = true;
								return;
							}
							if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								gamesServices.shareGameOver = false;
								screenstate = 0;
								return;
							}
						} else if (screenstate == 0) {
							if (gamesServices.startMultiplayer && !gamesServices.multiCCC && !gamesServices.multiRRR && !gamesServices.multiRematched && !gamesServices.multiContinue && !gamesServices.multiRRematched && !gamesServices.multiCContinue) {
								if (OverlapTester.pointInRectangle(multiGameBounds, touchPoint)) {
									if (gamesServices.allFinished) {
										Assets.playSound(Assets.clickSound, 1);
										gamesServices.rematchReplies++;
										gamesServices.continueReplies = 0;
										gamesServices.broadcastScore(null, 3, lastScore, 0, 0, gamesServices.rematchReplies);
										gamesServices.rPLAme = gamesServices.myUid;
										gamesServices.updatePeerScoresDisplay(gamesServices.multiPlayerMode);
										for (int i1 = 0; i1 < gamesServices.pls.size(); i1++) {
											if (gamesServices.pls.get(i1).playerId.equals(gamesServices.rPLAme)) {
												gamesServices.rPLAme = " ";
												if (gamesServices.pls.get(i1).continueR) {
													gamesServices.pls.get(i1).continueR = false;
													gamesServices.updatePeerScoresDisplay(gamesServices.multiPlayerMode);
													innAppBill.coinsAmount += 2000;
													innAppBill.saveCoinsData();
													coinsAmount = defForm.format(innAppBill.coinsAmount);
													gamesServices.contRPr = false;
												}
												return;
											}
										}
									}
								}
								if (!innAppBill.removeAds) {
									if (OverlapTester.pointInRectangle(video_Multi_goBounds, touchPoint)) {
										Assets.playSound(Assets.clickSound, 1);
										// Only the player's own entry is checked, and rematch is
										// looked at before continue. At most one withdrawal is
										// made before the rewarded video opens.
										for (int i1 = 0; i1 < gamesServices.pls.size(); i1++) {
											if (gamesServices.pls.get(i1).playerId.equals(gamesServices.myUid)) {
												if (gamesServices.pls.get(i1).rematched) {
													multiAntiRem();
													break;
												} else if (gamesServices.pls.get(i1).continueR) {
													multiAntiCont();
													break;
												}
												break;
											}
										}
										bL.showMultiRewVideo();
										return;
									}
								}
								// The first chat tap without accepted terms shows the terms
								// instead. countChatTerms counts chat taps. Once it passes 25,
								// acceptance is cleared, so the next tap shows the terms again.
								if (OverlapTester.pointInRectangle(miniChat2Bounds, touchPoint) && !gamesServices.termsOfChatAccepted && gamesServices.chatAllowed) {
									gamesServices.countChatTerms++;
									gamesServices.showTermsOfChat = true;
									gamesServices.showTermsOfChatInGO = true;
									gamesServices.chatroomNumRegi = 7;
								} else if (OverlapTester.pointInRectangle(miniChat2Bounds, touchPoint) && gamesServices.chatAllowed) {
									gamesServices.countChatTerms++;
									if (gamesServices.countChatTerms > 25)
										gamesServices.termsOfChatAccepted = false;
									bL.showEditBox();
									// The chatroom state makes the early returns at the top of the
									// method skip input until it is cleared.
									gamesServices.showChatroomNum = 7;
									gamesServices.broadcastScore(null, 6, 0, 0, 0, 1);
									for (int i1 = 0; i1 < gamesServices.pls.size(); i1++) {
										if (gamesServices.pls.get(i1).playerId.equals(gamesServices.myUid)) {
											if (gamesServices.pls.get(i1).rematched) {
												multiAntiRem();
												break;
											} else if (gamesServices.pls.get(i1).continueR) {
												multiAntiCont();
												break;
											}
											break;
										}
									}
									bL.initializeChatroom();
									gamesServices.queryMiniChat();
									return;
								}
								if (OverlapTester.pointInRectangle(multiMainMenuBounds, touchPoint)) {
									Assets.playSound(Assets.clickSound, 1);
									multiMainMenuPressed = true;
									movingTagExit = true;
									return;
								}
								if (OverlapTester.pointInRectangle(multiContinueGameBounds, touchPoint)) {
									if (gamesServices.allFinished) {
										Assets.playSound(Assets.clickSound, 1);
										if (gamesServices.startMultiplayer) {
											for (int i1 = 0; i1 < gamesServices.pls.size(); i1++) {
												if (gamesServices.pls.get(i1).playerId.equals(gamesServices.myUid)) {
													// The coin check is skipped when this player's
													// continueR is already set, since that press refunds
													// rather than charges.
													if (!gamesServices.pls.get(i1).continueR && innAppBill.coinsAmount < 2000) {
														showNotEnoughDialog = true;
														return;
													}
												}
											}
										} else if (innAppBill.coinsAmount < 2000) {
											showNotEnoughDialog = true;
											return;
										}
										
										// The confirmation dialog opens once per request unless
										// the box is ticked. multiplC_Flusched stops it reopening.
										// The no, back and refund paths clear that flag.
										if (!checkBoxMarked && !multiplC_Flusched) {
											showContinueDialog = true;
											multiplC_Flusched = true;
											return;
										}
										
										gamesServices.continueReplies++;
										gamesServices.rematchReplies = 0;
										gamesServices.broadcastScore(null, 4, lastScore, 0, 0, gamesServices.continueReplies);
										gamesServices.cPLAme = gamesServices.myUid;
										gamesServices.updatePeerScoresDisplay(gamesServices.multiPlayerMode);
										for (int i1 = 0; i1 < gamesServices.pls.size(); i1++) {
											if (gamesServices.pls.get(i1).playerId.equals(gamesServices.cPLAme)) {
												gamesServices.cPLAme = " ";
												if (!gamesServices.pls.get(i1).continueR) {
													innAppBill.coinsAmount += 2000;
													innAppBill.saveCoinsData();
													coinsAmount = defForm.format(innAppBill.coinsAmount);
													gamesServices.contRPr = false;
													multiplC_Flusched = false;
												} else {
													if (gamesServices.pls.get(i1).rematched) {
														gamesServices.pls.get(i1).rematched = false;
														gamesServices.updatePeerScoresDisplay(gamesServices.multiPlayerMode);
													}
													innAppBill.coinsAmount -= 2000;
													innAppBill.saveCoinsData();
													coinsAmount = defForm.format(innAppBill.coinsAmount);
													gamesServices.contRPr = true;
												}
												return;
											}
										}
										
									}
								}
							} else if (!gamesServices.startMultiplayer) {
								
								if (OverlapTester.pointInRectangle(newGameBounds, touchPoint)) {
									Assets.playSound(Assets.clickSound, 1);
									movingTagExit = true;
									backPressed = true;
									return;
								}
								if (OverlapTester.pointInRectangle(mainMenuBounds, touchPoint)) {
									Assets.playSound(Assets.clickSound, 1);
									movingTagExit = true;
									mainMenuPressed = true;
									return;
								}
								if (OverlapTester.pointInRectangle(player1UPBounds, touchPoint)) {
									Assets.playSound(Assets.clickSound, 1);
									movingTagExit = true;
									player1UPPressed = true;
									return;
								}
								if (!innAppBill.removeAds) {
									if (OverlapTester.pointInRectangle(video_goBounds, touchPoint)) {
										Assets.playSound(Assets.clickSound, 1);
										bL.showRewVideo();
										return;
									}
								}
								if (OverlapTester.pointInRectangle(continueBounds, touchPoint)) {
									Assets.playSound(Assets.clickSound, 1);
									// Single-player continue costs 2000 coins. Without the ticked
									// box, the dialog opens on every press.
									if (innAppBill.coinsAmount < 2000) {
										showNotEnoughDialog = true;
										return;
									}
									if (!checkBoxMarked) {
										showContinueDialog = true;
										return;
									}
									innAppBill.coinsAmount -= 2000;
									innAppBill.saveCoinsData();
									coinsAmount = defForm.format(innAppBill.coinsAmount);
									world.continueGame();
									move = 0;
									continuePressed = true;
									movingTagExit = true;
								}
							}
							if ((gamesServices.startMultiplayer && (gamesServices.multiRematched || gamesServices.multiRRematched || gamesServices.multiContinue || gamesServices.multiCContinue || gamesServices.multiRRR || gamesServices.multiCCC))) {
								
							} else{
								if (OverlapTester.pointInRectangle(bbGameOverBounds, touchPoint)) {
									Assets.playSound(Assets.clickSound, 1);
									if (!gamesServices.startMultiplayer)
										bbGameOverPressedS = true;
									movingTagExit = true;
									return;
								}
								if (OverlapTester.pointInRectangle(shareBounds, touchPoint)) {
									Assets.playSound(Assets.clickSound, 1);
									if (gamesServices.startMultiplayer)
										gamesServices.shareGameOver = true;
									else {
										glGame.resumePlayOnGameOver = true;
										glGame.gameovershare = true;
										gosh = true;
										glGame.inBitmapGame = null;
									}
									return;
								}
								if (OverlapTester.pointInRectangle(soundGameOverBounds, touchPoint)) {
									Assets.playSound(Assets.clickSound, 1);
									// onSoundButton is called only when sound was on, before the
									// flag flips.
									if (Settings.soundEnabled)
										glGame.onSoundButton();
									Settings.soundEnabled = !Settings.soundEnabled;
									return;
								}
								if (OverlapTester.pointInRectangle(musicGameOverBounds, touchPoint)) {
									Assets.playSound(Assets.clickSound, 1);
									Settings.musicEnabled = !Settings.musicEnabled;
									if (Settings.musicEnabled) {
										// Resumes or restarts according to music1Paused, which is
										// then kept in step with the toggle.
										Assets.music1.play(glGame.music1Paused);
										glGame.music1Paused = false;
									} else {
										Assets.music1.pause();
										glGame.music1Paused = true;
									}
									return;
								}
								if (OverlapTester.pointInRectangle(controlsBounds, touchPoint)) {
									Assets.playSound(Assets.clickSound, 1);
									showControls = true;
									return;
								}
								if (gamesServices.userAgeApproved) {
									if (OverlapTester.pointInRectangle(leaderboardsBounds, touchPoint)) {
										Assets.playSound(Assets.clickSound, 1);
										if (gamesServices.startMultiplayer)
											gamesServices.achieveLeaderCheckPR = true;
										else
											glGame.resumePlayOnGameOver = true;
										gamesServices.onShowLeaderboardsRequested();
										return;
									}
									if (OverlapTester.pointInRectangle(achievementsBounds, touchPoint)) {
										Assets.playSound(Assets.clickSound, 1);
										if (gamesServices.startMultiplayer)
											gamesServices.achieveLeaderCheckPR = true;
										else
											glGame.resumePlayOnGameOver = true;
										gamesServices.onShowAchievementsRequested();
										return;
									}
								}
							}
						}
					}

					if (showControls) {
						touchShowControls();
					}
				}
			}

			if (showControls) {
				moveControls();
			}
			// Only one message timer advances per frame, in this priority order. Each message
			// clears itself after 2 seconds. A reload frame skips them all once.
			if (glGame.reloading) {
				glGame.reloading = false;
			} else if (glGame.showVideoNotReady != 0) {
				// tickTime is shared with the not-enough-coins message and the explosion
				// animation, and any key-up resets it.
				tickTime += deltaTime;
				if (tickTime > 2.0f) {
					glGame.showVideoNotReady = 0;
					tickTime = 0;
				}
			} else if (showNotEnoughDialog) {
				tickTime += deltaTime;
				if (tickTime > 2.0f) {
					showNotEnoughDialog = false;
					tickTime = 0;
				}
			} else if (gamesServices.screenstate == -1) {
				tickTimeNoInt += deltaTime;
				if (tickTimeNoInt > 2.0f) {
					gamesServices.screenstate = 0;
					tickTimeNoInt = 0;
				}
			} else if (gamesServices.screenstate == -2) {
				tickTimeSignInErr += deltaTime;
				if (tickTimeSignInErr > 2.0f) {
					gamesServices.screenstate = 0;
					tickTimeSignInErr = 0;
				}
			} else if (gamesServices.screenstate == -3) {
				tickTimeAchievErr += deltaTime;
				if (tickTimeAchievErr > 2.0f) {
					gamesServices.screenstate = 0;
					tickTimeAchievErr = 0;
				}
			} else if (gamesServices.screenstate == -4) {
				tickTimeLeaderErr += deltaTime;
				if (tickTimeLeaderErr > 2.0f) {
					gamesServices.screenstate = 0;
					tickTimeLeaderErr = 0;
				}
			}

			for (int i = 0; i < keyEvents.size(); i++) {
				Input.KeyEvent event = keyEvents.get(i);
				if (event.type == Input.KeyEvent.KEY_UP) {
					tickTime = 0;
					// Back is handled only on the main game-over view or the share and invitation
					// dialogs. Each press closes the topmost overlay first and leaves the screen
					// only when none is open.
					if ((screenstate == 0 || screenstate == 6 || screenstate == 7)) {
						if (event.keyCode == android.view.KeyEvent.KEYCODE_BACK) {
							if (showControls) {
								if (devTemplate == 3 && !devAdjust) {
									devTemplate3();
								}
								showControls=false;
								devAdjust = true;
								return;
							}
							if (showContinueDialog) {
								showContinueDialog = false;
								multiplC_Flusched = false;
								return;
							}
							if (glGame.showVideoNotReady != 0) {
								glGame.showVideoNotReady = 0;
								return;
							}
							// Any negative screenstate is a timed error message. Back clears it
							// along with all of their timers.
							if (gamesServices.screenstate <= -1) {
								gamesServices.screenstate = 0;
								tickTimeSignInErr = 0;
								tickTimeAchievErr = 0;
								tickTimeLeaderErr = 0;
								tickTimeNoInt = 0;
								return;
							}
							if (gamesServices.acceptInvitation) {
								gamesServices.acceptInvitation = false;
								screenstate = 0;
								return;
							}
							if (gamesServices.startMultiplayer && gamesServices.shareGameOver) {
								gamesServices.shareGameOver = false;
								screenstate = 0;
								return;
							}
							if (showNotEnoughDialog) {
								showNotEnoughDialog = false;
								return;
							}
							if (screenstate > 7) {
								screenstate = 0;
								return;
							}
							if ((gamesServices.startMultiplayer && (gamesServices.multiRematched||gamesServices.multiRRematched||gamesServices.multiContinue||gamesServices.multiCContinue||gamesServices.multiRRR||gamesServices.multiCCC))) {
								return;
							} else{
								
								if (!gamesServices.startMultiplayer)
									backPressed = true;
								movingTagExit = true;
								return;
							}
						}
					}
				}
			}
			// Sharing waits until inBitmapGame has been filled after being nulled on the share
			// tap.
			if (gosh && glGame.inBitmapGame != null) {
				gosh = false;
				if (gamesServices.startMultiplayer) {
					// Broadcasts only while fewer than multiPlayerMode-1 players have left. With
					// mode 4, leftPL 2 broadcasts and leftPL 3 does not.
					if (gamesServices.leftPL < gamesServices.multiPlayerMode - 1)
						gamesServices.broadcastScore(null, 2, lastScore, 0, 0, 0);
					{
						resetMultiRC();
						resetMultiPR();
						gamesServices.startMultiplayer = false;
						gamesServices.leaveRoom();
						screenstate = 0;
					}
				}
				bL.saveImageGame();
			}
			// Each exploding player's frame advances every 0.1 seconds up to 8, then resets. On
			// reset, the first flPLA slot holding a player index clears that player's explosion
			// and is marked -2.
			for (int i = 0; i < gamesServices.plGGs.size(); i++) {
				if (gamesServices.plGGs.get(i).exploded) {
					if (gamesServices.playLifeSound>0){
						gamesServices.playLifeSound--;
						world.listener.multiLifeSound();
						}
					tickTime += deltaTime;
					if (tickTime > 0.1f) {
						if (explodeFrame[i] >= 8) {
							explodeFrame[i] = 0;
							for (int i1 = 0; i1 < gamesServices.multiPlayerMode; i1++) {
								if (gamesServices.flPLA[i1] > -1) {
									gamesServices.pls.get(gamesServices.flPLA[i1]).exploded = false;
									gamesServices.flPLA[i1] = -2;
									break;
								}
							}
							gamesServices.plGGs.get(i).exploded = false;
						} else
							explodeFrame[i]++;
						tickTime = 0;
					}
				}
				// only the first four explosions are animated
				if (i > 2) {
					return;
				}
			}
			return;
		}

		// Exit phase, reached only with movingTagExit set. A pending continue is abandoned with an
		// error once more than multiPlayerMode-2 players have left, e.g. 3 in mode 4.
		if (gamesServices.multiCContinue) {
			gamesServices.updatePeerScoresDisplay(gamesServices.multiPlayerMode);
			if (gamesServices.leftPL > gamesServices.multiPlayerMode - 2) {
				resetMultiRC();
				resetMultiPR();
				gamesServices.startMultiplayer = false;
				gamesServices.leaveRoom();
				gamesServices.showGameErrorPL = true;
				game.setScreen(new LoadingScreen(game));
				return;
			}
			// multi1stRC 2 promotes the continue to multiCCC, handled at the end of this chain.
			if (gamesServices.multi1stRC == 2) {
				gamesServices.multiCContinue = false;
				gamesServices.multiCCC = true;
			}
		}
		// Only the first raised flag in this chain is acted on per call. Each branch clears
		// movingTagExit so the next call returns to the input phase or leaves the screen.
		if (backPressed) {
			movingTagExit = false;
			backPressed = false;
			gamesServices.showInterAd = true;
			game.setScreen(new LoadingScreen(game));
		} else if (bbGameOverPressedS) {
			movingTagExit = false;
			bbGameOverPressedS = false;
			gamesServices.showInterAd = true;
			game.setScreen(new LoadingScreen(game));
		} else if (mainMenuPressed) {
			movingTagExit = false;
			mainMenuPressed = false;
			if (Settings.musicEnabled) {
				Assets.music1.pause();
				glGame.music1Paused = true;
				Assets.music.play(glGame.musicPaused);
				glGame.musicPaused = false;
			}
			game.setScreen(new MainMenuScreen(game));
		} else if (continuePressed) {
			movingTagExit = false;
			continuePressed = false;
			state = 1;
		} else if (player1UPPressed) {
			movingTagExit = false;
			player1UPPressed = false;
			// The transition count feeds the interstitial threshold checked at the top of this
			// method.
			glGame.transitions++;
			// The new World keeps the current level and hypoLevel.
			world = new World(worldListener, world.level, world.hypoLevel, fh2);
			world.updateGraphicks = true;
			world.generateLevel(gamesServices.universeCleared);
			lastScore = world.score;
			scoreString = defForm.format(lastScore);
			renderer = new WorldRenderer(glGraphics, batcher, world, fh2);
			state = 1;
		} else if (gamesServices.startMultiplayer && !gamesServices.multiRematched && !gamesServices.multiContinue && !gamesServices.multiRRematched && !gamesServices.multiCContinue && !gamesServices.multiCCC) {
			if (gamesServices.leftPL < gamesServices.multiPlayerMode - 1)
				gamesServices.broadcastScore(null, 2, lastScore, 0, 0, 0);
			{
				resetMultiRC();
				resetMultiPR();
				gamesServices.startMultiplayer = false;
				gamesServices.leaveRoom();
			}
			gamesServices.showGameErrorFIN = true;
			movingTagExit = false;
			if (multiNewGamePressed) {
				multiNewGamePressed = false;
				gamesServices.showInterAd = true;
				game.setScreen(new LoadingScreen(game));
			} else if (multiMainMenuPressed) {
				multiMainMenuPressed = false;
				if (Settings.musicEnabled) {
					Assets.music1.pause();
					glGame.music1Paused = true;
					Assets.music.play(glGame.musicPaused);
					glGame.musicPaused = false;
				}
				game.setScreen(new MainMenuScreen(game));
			} else{
				gamesServices.showInterAd = true;
				game.setScreen(new LoadingScreen(game));
			} 
		} else if (gamesServices.multiRRematched) {
			gamesServices.multiRRR = true;
			gamesServices.multiRRematched = false;
			movingTagExit = false;
			gamesServices.showGameErrorFIN = false;
			game.setScreen(new LoadingScreen(game));
		} else if (gamesServices.multiCCC) {
			// Multiplayer continue. Reply counters reset, and matchPL is recounted as the players
			// whose state is 0. multi1stRC -1 marks the round as consumed.
			gamesServices.rematchReplies = 0;
			gamesServices.continueReplies = 0;
			multiplC_Flusched = false;
			world.continueGame();
			move = 0;
			gamesServices.resetGameVars(2);
			gamesServices.matchPL = 0;
			for (int i = 0; i < gamesServices.pls.size(); i++) {
				if (gamesServices.pls.get(i).state == 0) {
					gamesServices.matchPL = gamesServices.matchPL + 1;
				}
			}
			state = 1;
			gamesServices.multi1stRC = -1;
			gamesServices.multiCCC = false;
			movingTagExit = false;
		}
	}

}
