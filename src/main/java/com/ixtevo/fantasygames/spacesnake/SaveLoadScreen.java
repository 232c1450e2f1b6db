/*
 * A save-and-restore menu screen that draws a drifting starfield under a 10 by 16 camera, then its
 * logo, buttons, status overlays and an invitation dialog under an 800-wide GUI camera. update
 * moves the stars, turns touches into pressed flags on touch-down and actions on touch-up, handles
 * the back key and runs the overlay, logo and rotation timers; present only reads that state. It
 * shares state with gamesServices: a shared screenstate (1 in progress, 3 failed, 4 succeeded),
 * dontLeaveS_R, acceptInvitation and saveloadscreen, which resume sets and dispose clears.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.Game;
import com.ixtevo.fantasygames.framework.Input;
import com.ixtevo.fantasygames.framework.MyInterstitialListener;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * Local screenstate is 0 for the normal panel or 1 for the no-internet notice;
 * gamesServices.screenstate drives the cloud-result overlays separately.
 */
public class SaveLoadScreen extends GLScreen{

    /**
     * Set only in resume, and only when an interstitial is shown.
     */
    MyInterstitialListener interstitialListener;
	final String TAG = "SpaceSnakeSaveRestore";
	Star star;

	/**
	 * Drawn in turn as dots goes from 0 to 3 while a shared cloud operation is in progress.
	 */
	String saveRestore = "SAVE-RESTORE";
	String saveRestore1 = "SAVE-RESTORE.";
	String saveRestore2 = "SAVE-RESTORE..";
	String saveRestore3 = "SAVE-RESTORE...";
	String unlockedLevels = "Unlocked Levels";

	String noInternet = "No Internet connection found";
	String pleaseTry = "Please try again later";
	String loadingSuccessful = "SAVE-RESTORE SUCCESSFUL";
	String loadingFailed = "SAVE-RESTORE FAILED";

	String acceptInv = "Accept Multiplayer Invitation";

	/**
	 * These flags only make the matching sprite draw larger; actions happen on touch-up.
	 */
	boolean yesMultiClicked = false;
	boolean noMultiClicked = false;
	boolean backClicked = false;
	boolean shopClicked = false;
	boolean playClicked = false;
	boolean saveRestoreClicked = false;
	
	/**
	 * One timer used by the no-internet notice, the dots animation and the result overlay.
	 */
	float tickTime = 0;
	float tickTimeFonts = 0;
	int dots = 0;
	/**
	 * 0 shows only the base logo; 1 to 5 each add one extra logo frame.
	 */
	int phase = 0;

	Random random = new Random();

	boolean rotRight = true;
	float rotSat = 0;
	float maxRot;
	
	public List<Star> stars = new ArrayList<Star>();
	
	float screenHeight;
	Camera2D guiCam;
	Rectangle yesMultiBounds;
	Rectangle noMultiBounds;
	Rectangle backBounds;
	Rectangle playBounds;
	Rectangle shopBounds;
	Rectangle saveRestoreBounds;
	Vector2 touchPoint;
	Camera2D rCam;
	SpriteBatcher batcher;
	int screenstate;

	public SaveLoadScreen(Game game) {
		super(game);

		// Width stays 800 and height follows the aspect ratio past 1.6, e.g. a ratio of 2.0 gives
		// 1600; narrower screens use 1280.
		if (glGame.aspectRatio > 1.6) {screenHeight = 800 * glGame.aspectRatio;}
        else {screenHeight = 1280;}
        guiCam = new Camera2D(glGraphics, 800f, screenHeight);
		// Star positions are made in these units, x in 0 to 10 and y in 0 to 16.
		rCam = new Camera2D(glGraphics, 10, 16);

		// Each rectangle is offset by half its size from the centre present draws it at, e.g. the
		// play button is drawn at x 400 and here starts at 210 with width 380; y scales with
		// screenHeight like the sprites.
		backBounds = new Rectangle(0, screenHeight * 56 / 1280 - 50f, 100, 100);
		playBounds = new Rectangle(210, screenHeight * 56 / 1280 - 45, 380, 90);
		shopBounds = new Rectangle(685, screenHeight * 56 / 1280 - 50f, 100, 100);
		saveRestoreBounds = new Rectangle(70, screenHeight * 343 / 1280 - 90f, 660, 180);
		// The invitation buttons use fixed y values because the dialog is drawn at fixed heights,
		// not scaled by screenHeight.
		yesMultiBounds = new Rectangle(50, 8, 300, 80);
		noMultiBounds = new Rectangle(450, 8, 300, 80);
		touchPoint = new Vector2();

		batcher = new SpriteBatcher(glGraphics, 1000);

		screenstate = 0;
		// Limit in 0 to 1 for the logo swing in update.
		maxRot = (float) Math.random() * 1;

		makeSky();
	}

	/**
	 * Called on every touch-down and touch-up before hit-testing, so at most one button shows as
	 * pressed.
	 */
	private void clearbuttonClicked() {
		yesMultiClicked = false;
		noMultiClicked = false;
		backClicked = false;
		shopClicked = false;
		playClicked = false;
		saveRestoreClicked = false;
	}

	/**
	 * Fills the sky with 25 times 15, which is 375 stars, spread over the whole 10 by 16 area.
	 */
	private void makeSky() {
		for (int y = 0; y < 25; y++) {
			for (int x = 0; x < 15; x++) {
				float X = random.nextFloat() * 10;
				float Y = random.nextFloat() * 16;
				int c = random.nextInt(29);
				// nextInt(29) gives 0 to 28, so type 0 gets 1 value in 29, type 1 gets 3, type 2
				// gets 6 and type 3 gets 19; rarer types are drawn larger.
				if (c == 0)
					c = 0;
				else if (c >= 1 && c <= 3)
					c = 1;
				else if (c >= 4 && c <= 9)
					c = 2;
				else if (c >= 10 && c <= 29)
					c = 3;

				stars.add(new Star(X, Y, c));
			}
		}
	}

	/**
	 * Must run between beginBatch and endBatch on Assets.items, as renderObjects does.
	 */
	private void renderStars() {
		
		for (int i = 0, len = stars.size(); i < len; i++) {
			Star star = stars.get(i);
			if (star.type == 0) {batcher.drawSprite(star.position.x, star.position.y, 0.1f, 0.1f, Assets.star4);}
			if (star.type == 1) {batcher.drawSprite(star.position.x, star.position.y, 0.075f, 0.075f, Assets.star1);}
			if (star.type == 2) {batcher.drawSprite(star.position.x, star.position.y, 0.05f, 0.05f, Assets.star2);}
			if (star.type == 3) {batcher.drawSprite(star.position.x, star.position.y, 0.025f, 0.025f, Assets.star3);}
		}
	}

	@Override
	public void dispose() {

		glGame.transitions++;
		
		gamesServices.saveloadscreen = false;
		glGame.resumePlayOnGameOver = false;
		gamesServices.dontLeaveS_R = false;
		gamesServices.screenstate = 0;
	}

	@Override
	public void pause() {

	}

	@Override
	public void present(float deltaTime) {
		// Stars are drawn first under rCam; the GUI camera is set only after, and batches follow
		// one texture each, with the invitation dialog last so it covers everything.
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glEnable(GL10.GL_TEXTURE_2D);

		render();

		guiCam.setViewportAndMatrices();

		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		batcher.beginBatch(Assets.itemsLogosLab);
		batcher.drawSprite(400, screenHeight * 1210/1280, 465, 85, Assets.spaceLabLogo);
		// The frame overlays the base logo at the same spot; phase 0 draws no frame.
		if (phase == 1) batcher.drawSprite(400, screenHeight * 1210/1280, 465, 85, Assets.spaceLabLogo1);
		else if (phase == 2) batcher.drawSprite(400, screenHeight * 1210/1280, 465, 85, Assets.spaceLabLogo2);
		else if (phase == 3) batcher.drawSprite(400, screenHeight * 1210/1280, 465, 85, Assets.spaceLabLogo3);
		else if (phase == 4) batcher.drawSprite(400, screenHeight * 1210/1280, 465, 85, Assets.spaceLabLogo4);
		else if (phase == 5) batcher.drawSprite(400, screenHeight * 1210/1280, 465, 85, Assets.spaceLabLogo5);
		
		batcher.drawSprite(400, screenHeight * 800/1280, 700, 431, rotSat, Assets.spaceLab);
		batcher.endBatch();

		batcher.beginBatch(Assets.items);
        // Pressed buttons draw at about 110% size, e.g. 418 by 99 instead of 380 by 90.
        if (playClicked) {batcher.drawSprite(400, screenHeight * 56/1280, 418, 99, Assets.play);}
        else {batcher.drawSprite(400, screenHeight * 56/1280, 380, 90, Assets.play);}
        if (shopClicked) {batcher.drawSprite(744, screenHeight * 56/1280, 110, 110, Assets.shop_Main);}
        else {batcher.drawSprite(744, screenHeight * 56/1280, 100, 100, Assets.shop_Main);}
		batcher.endBatch();

        batcher.beginBatch(Assets.items3);
        if (backClicked) {batcher.drawSprite(56, screenHeight * 56/1280, 110, 110, Assets.backButton3);}
        else {batcher.drawSprite(56, screenHeight * 56/1280, 100, 100, Assets.backButton3);}

        // The panel and its label appear only when neither the local nor the shared state shows an
        // overlay.
        if (screenstate == 0 && gamesServices.screenstate == 0) {
            int[] lengths = Font.lengthAFB(unlockedLevels);
            if (saveRestoreClicked) {
                batcher.drawSprite(400, screenHeight * 342/1280, 748, 198, Assets.greenConstractor);
                batcher.drawSprite(400, screenHeight * 342 / 1280 + 30, 460, 66, Assets.save_restoreLab);
                Assets.font3.drawTextAFB(batcher, unlockedLevels, 400 - lengths[0] / 2 + lengths[1], 342 * screenHeight / 1280 - 30, 1f, 1.1f);
            }
            else {
                batcher.drawSprite(400, screenHeight * 342/1280, 680, 180, Assets.greenConstractor);
                batcher.drawSprite(400, screenHeight * 342 / 1280 + 30, 460, 60, Assets.save_restoreLab);
                Assets.font3.drawTextAFB(batcher, unlockedLevels, 400 - lengths[0] / 2 + lengths[1], 342 * screenHeight / 1280 - 30, 1f, 1f);
            }
        }
        // The blur is centred at half of screenHeight with the full 800 by screenHeight size, so
        // it covers the whole GUI view.
        if (screenstate > 0 || gamesServices.screenstate > 0) {
            batcher.drawSprite(400, screenHeight * 640/1280, 800, screenHeight, Assets.blur3);

            if (screenstate == 1) {
                batcher.drawSprite(400, screenHeight * 342/1280, 680, 180, Assets.purchaseFailed);
                int[] lengths = Font.lengthAFB(noInternet);
                int[] length2 = Font.lengthAFB(pleaseTry);
                Assets.font3.drawTextAFB(batcher, noInternet, 400 - lengths[0] / 2 + lengths[1], screenHeight * 342 / 1280 + 30, 1, 1);
                Assets.font3.drawTextAFB(batcher, pleaseTry, 400 - length2[0] / 2 + length2[1], 342 * screenHeight / 1280 - 30, 1f, 1f);
            }
            if (gamesServices.screenstate == 1) {
                batcher.drawSprite(400, screenHeight * 342/1280, 680, 180, Assets.purchaseSuccesful);
                int[] lengths = Font.lengthAFB(saveRestore);
                // Every dotted variant uses the width of the undotted string, so its left edge
                // stays put while the dots grow.
                if (dots == 0) {
                    Assets.font3.drawTextAFB(batcher, saveRestore, 400 - lengths[0] / 2 + lengths[1], 342 * screenHeight/1280, 1f, 1f);
                } else if (dots == 1) {
                    Assets.font3.drawTextAFB(batcher, saveRestore1, 400 - lengths[0] / 2 + lengths[1], 342 * screenHeight/1280, 1f, 1f);
                } else if (dots == 2) {
                    Assets.font3.drawTextAFB(batcher, saveRestore2, 400 - lengths[0] / 2 + lengths[1], 342 * screenHeight/1280, 1f, 1f);
                } else if (dots == 3) {
                    Assets.font3.drawTextAFB(batcher, saveRestore3, 400 - lengths[0] / 2 + lengths[1], 342 * screenHeight/1280, 1f, 1f);
                }
            }

            if (gamesServices.screenstate == 3) {
                batcher.drawSprite(400, screenHeight * 342/1280, 680, 180, Assets.purchaseFailed);
                int[] lengths = Font.lengthAFB(loadingFailed);
                Assets.font3.drawTextAFB(batcher, loadingFailed, 400 - lengths[0] / 2 + lengths[1], 342 * screenHeight/1280, 1f, 1f);
            }

            if (gamesServices.screenstate == 4) {
                batcher.drawSprite(400, screenHeight * 342/1280, 680, 180, Assets.purchaseSuccesful);
                int[] lengths = Font.lengthAFB(loadingSuccessful);
                Assets.font3.drawTextAFB(batcher, loadingSuccessful, 400 - lengths[0] / 2 + lengths[1], 342 * screenHeight/1280, 1f, 1f);
            }
        }

		batcher.endBatch();

		// While an invitation is pending, update routes touches to the yes and no buttons only.
		if (gamesServices.acceptInvitation) {
			batcher.beginBatch(Assets.itemsFont2);
			batcher.drawSprite(400, screenHeight * 640/1280, 800, screenHeight, Assets.blurF2);
			int[] lengthsI1 = Font.lengthAFB(acceptInv);
			batcher.drawSprite(400, 120, 750, 240, Assets.greenGameOverTabela2);
			if (!yesMultiClicked) {batcher.drawSprite(200, 48, 300, 70, Assets.invYesTabela2);}
			else {batcher.drawSprite(200, 48, 300 * 1.07f, 70 * 1.07f, Assets.invYesTabela2);}
			if (!noMultiClicked) {batcher.drawSprite(600, 48, 300, 70, Assets.invNoTabela2);}
			else {batcher.drawSprite(600, 48, 300 * 1.07f, 70 * 1.07f, Assets.invNoTabela2);}
			Assets.fontMediumCyan2.drawTextAFB(batcher, acceptInv, 400 - lengthsI1[0] / 2  + lengthsI1[1], 185, 1f, 1f);
			if (gamesServices.validInvName) {
				// The inviter line appears only when validInvName is set.
				int[] lengthsN1 = Font.lengthAFB("from " + gamesServices.inviterName);
				Assets.fontSmallRed2.drawTextAFB(batcher, "from " + gamesServices.inviterName, 400 - lengthsN1[0] / 2 + lengthsN1[1], 125, 1f, 1f);
			}
			batcher.endBatch();
		}

		gl.glDisable(GL10.GL_BLEND);

	}

	public void render() {

        // Stars are drawn in 10 by 16 world units, independent of screenHeight.
        rCam.setViewportAndMatrices();
		renderObjects();
	}

	public void renderObjects() {
		GL10 gl = glGraphics.getGL();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		batcher.beginBatch(Assets.items);
		renderStars();
		batcher.endBatch();
		gl.glDisable(GL10.GL_BLEND);

	}

	@Override
	public void resume() {
        
        glGame.game_screen = false;
        glGame.reloading = true; 
		innAppBill.loadCoinsData();
		innAppBill.loadUnlockData();

		gamesServices.saveloadscreen = true;

        // The cast requires the game object to implement MyInterstitialListener; the ad is shown
        // only when ads are not removed and transitions is over the limit.
        if (!innAppBill.removeAds) {
            if (glGame.transitions > glGame.transitionsLimit) {
            	interstitialListener = (MyInterstitialListener)game;
                interstitialListener.showInterstitial();
            }
        }
	}

	@Override
	public void update(float deltaTime) {
		// Capping the step keeps stars from jumping far after a long frame.
		if (deltaTime > 0.1f)
			deltaTime = 0.1f;

		for (int i = 0, len = stars.size(); i < len; i++) {
			star = stars.get(i);
			star.update(deltaTime);
			// Each star that is removed is replaced in its place by one at the right or top edge. The
			// count stays the same, so the cached len stays valid.
			if (star.position.x <= 0) {
				stars.remove(star);
				float Y = random.nextFloat() * 16;
				int c = random.nextInt(29);
				if (c == 0)
					c = 0;
				else if (c >= 1 && c <= 3)
					c = 1;
				else if (c >= 4 && c <= 9)
					c = 2;
				else if (c >= 10 && c <= 29)
					c = 3;

				stars.add(i, new Star(10, Y, c));
			}

			else if (star.position.y <= 0) {
				stars.remove(star);
				float X = random.nextFloat() * 10;
				int c = random.nextInt(29);
				if (c == 0)
					c = 0;
				else if (c >= 1 && c <= 3)
					c = 1;
				else if (c >= 4 && c <= 9)
					c = 2;
				else if (c >= 10 && c <= 29)
					c = 3;

				stars.add(i, new Star(X, 16, c));
			}
		}

		// Event
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);
			// This checks whether pointer 0 is down now, not the event type; each return leaves
			// update itself, so key events, timers and animations skip that frame.
			if (game.getInput().isTouchDown(0)) {
                clearbuttonClicked();
				if (gamesServices.acceptInvitation) {
					if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
						yesMultiClicked = true;
						return;
					}
					if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
						noMultiClicked = true;
						return;
					}
				}
				else {
					if (OverlapTester.pointInRectangle(backBounds, touchPoint)) {
						backClicked = true;
						return;
					}
					if (OverlapTester.pointInRectangle(shopBounds, touchPoint)) {
						shopClicked = true;
						return;
					}
					if (OverlapTester.pointInRectangle(playBounds, touchPoint)) {
						playClicked = true;
						return;
					}
					if (screenstate == 0 && gamesServices.screenstate == 0){
						if (OverlapTester.pointInRectangle(saveRestoreBounds, touchPoint)) {
							saveRestoreClicked = true;
							return;
						}
					}

				}

			}
			// Touch-up performs the action; nothing fires while a shared cloud overlay is up or
			// dontLeaveS_R is set.
			if (event.type == Input.TouchEvent.TOUCH_UP) {
                clearbuttonClicked();
				if (gamesServices.screenstate > 0 || gamesServices.dontLeaveS_R)
					return;
				if (gamesServices.acceptInvitation) {
					if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1);
						gamesServices.acceptInvitation = false;
						if (Settings.musicEnabled) {
							Assets.music.pause();
							glGame.musicPaused = true;
							Assets.music1.play(glGame.music1Paused);
							glGame.music1Paused = false;
						}
						// joinInv is set before the switch, so GameScreen is built with the join
						// request already in place.
						gamesServices.joinInv = true;
						game.setScreen(new GameScreen(game));
						return;
					}
					if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1);
						gamesServices.acceptInvitation = false;
						return;
					}
				} 
				else if (screenstate == 0) {
					if (OverlapTester.pointInRectangle(backBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1);
						game.setScreen(new MainMenuScreen(game));
						return;
					}
					if (OverlapTester.pointInRectangle(shopBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1);
						game.setScreen(new ShopScreen(game));
						return;
					}
					if (OverlapTester.pointInRectangle(playBounds, touchPoint)) {
                        Assets.playSound(Assets.clickSound, 1);
                        if (Settings.musicEnabled) {
                			Assets.music.pause();
                			glGame.musicPaused = true;
                			Assets.music1.play(glGame.music1Paused);
                			glGame.music1Paused = false;
                		}
                        game.setScreen(new GameScreen(game));
                        return;
                    }
					if (OverlapTester.pointInRectangle(saveRestoreBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1);
						// Without a network the local no-internet notice shows and closes after 2
						// seconds.
						if (gamesServices.haveNetworkConnection()) {
							gamesServices.onShowCloudLoadRequested();
						}
						else screenstate = 1;
						return;
					}
				}
			}
		}

		List<Input.KeyEvent> events = game.getInput().getKeyEvents();
		len = events.size();
		for (int i = 0; i < len; i++) {
			Input.KeyEvent event = events.get(i);
			// The back key first does nothing under dontLeaveS_R, then closes a shared overlay,
			// then the local notice, then leaves for the main menu, and last declines a pending
			// invitation.
			if (event.type == Input.KeyEvent.KEY_UP && event.keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				if (gamesServices.dontLeaveS_R) return;
				else if (gamesServices.screenstate > 0) {
					gamesServices.screenstate = 0;
					return;
				} else if (screenstate != 0) {
					screenstate = 0;
					tickTime = 0;
					return;
				} else if (!gamesServices.acceptInvitation) {
					game.setScreen(new MainMenuScreen(game));
					return;
				} else gamesServices.acceptInvitation = false;
				return;
			}
		}

		// The no-internet notice closes itself after 2 seconds.
		if (screenstate > 0) {
			tickTime += deltaTime;
			if (tickTime > 2) {
				screenstate = 0;
				tickTime = 0;
			}
		}

		// Every 0.6 seconds dots goes 0, 1, 2, 3 and back to 0.
		if (gamesServices.screenstate == 1) {
			tickTime += deltaTime;
			if (tickTime > 0.6f) {
				if (dots < 3) dots++;
				else dots = 0;

				tickTime = 0;
			}
		}

		// The frame right after resume only clears reloading; from then on results stay up for 5
		// seconds before the shared state and dontLeaveS_R are cleared.
		if (glGame.reloading) glGame.reloading = false;
        else if (gamesServices.screenstate == 3 || gamesServices.screenstate == 4) {
			tickTime += deltaTime;
			if (tickTime > 5) {
				tickTime = 0;
				gamesServices.screenstate = 0;
				gamesServices.dontLeaveS_R = false;
			}
		}

		// The step is per frame, not scaled by deltaTime; with maxRot 0.5 the angle rises about 15
		// frames, then falls to minus a new random limit.
		if (rotRight) {
			rotSat += 0.035f;
			if (rotSat >= maxRot) {
				rotRight = false;
				maxRot = (float) Math.random() * 1;
			}
		} else {
			rotSat -= 0.035f;
			if (rotSat <= -maxRot) {
				rotRight = true;
				maxRot = (float) Math.random() * 1;
			}
		}

		// The logo rests in phase 0 for 2 seconds, then moves up one phase on each frame after
		// more than 0.025 seconds pass, and after phase 5 returns to 0.
		tickTimeFonts += deltaTime;
		if (phase == 0 && tickTimeFonts > 2) {
			tickTimeFonts = 0;
			phase++;
		}

		if (phase > 0 && tickTimeFonts > 0.025f) {
			tickTimeFonts = 0;

			if (phase < 5)
				phase++;
			else
				phase = 0;
		}

	}

}
