/*
 * Shows the ten stored high scores over a drifting starfield, with back, share and play buttons
 * and an overlay for answering a multiplayer invitation while gamesServices.acceptInvitation is
 * set. The constructor sizes the GUI camera, formats the scores once and fills the starfield. Each
 * frame, update moves and respawns stars, handles keys and touches, and advances the title pulse.
 * present then draws the stars through rCam (a 10 by 16 world) and the GUI through guiCam (800
 * wide). A button works in two steps: a touch down inside its rectangle sets a ...Clicked flag
 * that present uses to draw it enlarged, and the touch up performs its action.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.BannerListener;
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

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class HighscoreScreen extends GLScreen {

	Random random = new Random();
	Star star;

	String acceptInv = "Accept Multiplayer Invitation";

	public List<Star> stars = new ArrayList<Star>();

	Camera2D rCam;

	SpriteBatcher batcher;

	Camera2D guiCam;

	Rectangle yesMultiBounds, noMultiBounds;
	boolean yesMultiClicked, noMultiClicked;
	Vector2 touchPoint;

	MyInterstitialListener interstitialListener;
	BannerListener bannerListener;

	String[] rankScores;
	String[] highScores;

	Rectangle backBounds;
	boolean backClicked;

	Rectangle shareBounds;
	boolean shareClicked;

	Rectangle playBounds;
	boolean playClicked;

	/**
	 * Seconds since the title pulse last changed phase; reset to zero on every phase change.
	 */
	float tickTimeFonts = 0;

	/**
	 * Phase 0 draws the title at normal size; phases 1 and 3 enlarge it by 5% and phases 2 and 4
	 * shrink it by the same factor.
	 */
	int phase = 0;

	NumberFormat defForm;

	/**
	 * Set when share is released and held until glGame.inBitmapGame becomes non-null, so
	 * saveImageGame runs once per share.
	 */
	boolean gosh = false;
	
	/**
	 * GUI height in world units, with the width fixed at 800; layout positions are given for a
	 * 1280 height and scaled by screenHeight / 1280.
	 */
	float screenHeight;

	public HighscoreScreen(Game game) {
		super(game);

		clearbuttonClicked();

		// Aspect 2.0 gives 1600; any aspect up to 1.6 gives 1280, so the GUI is never shorter than
		// the 1280 layout.
		if (glGame.aspectRatio > 1.6) {
			screenHeight = 800 * glGame.aspectRatio;
		}
		else{
			screenHeight = 800 * 1.6f; 
		}

		yesMultiClicked = false;
		noMultiClicked = false;

		backClicked = false;

		shareClicked = false;

		playClicked = false;

		defForm = NumberFormat.getInstance();

		guiCam = new Camera2D(glGraphics, 800, screenHeight);
		rCam = new Camera2D(glGraphics, 10, 16);
		backBounds = new Rectangle(0, 1280 - 114, 114, 114);
		touchPoint = new Vector2();
		batcher = new SpriteBatcher(glGraphics, 1000);

		// The invitation buttons use fixed, unscaled positions near the bottom, matching the
		// sprites present draws at y = 48.
		yesMultiBounds = new Rectangle(50, 8, 300, 80);
		noMultiBounds = new Rectangle(450, 8, 300, 80);

		// These replace the backBounds set above; the offsets of 50 and 45 are half of each box's
		// height, aligning the boxes with the button sprites drawn at height screenHeight * 56 /
		// 1280.
		backBounds = new Rectangle(0, screenHeight * 56 / 1280 - 50,
				100, 100);
		playBounds = new Rectangle(800 / 2 - (380 / 2), screenHeight * 56 / 1280 - 45,
				380, 90);
		shareBounds = new Rectangle(800 - 100 - 15,
				screenHeight * 56 / 1280 - 50, 100, 100);

		// Formatting happens once, so scores changed after construction are not shown;
		// NumberFormat adds locale grouping, e.g. 12345 becomes "12,345" in an English locale.
		// Settings.highscores needs at least ten entries.
		highScores = new String[10];
		rankScores = new String[10];
		for (int i = 0; i < 10; i++) {
			highScores[i] = defForm.format(Settings.highscores[i]);
			rankScores[i] = (i + 1) + ".";
		}

		makeSky();

	}

	/**
	 * Resets all five press flags; update calls it before each hit test so at most one button is
	 * drawn pressed.
	 */
	private void clearbuttonClicked() {
		yesMultiClicked = false;
		noMultiClicked = false;

		backClicked = false;

		shareClicked = false;

		playClicked = false;

	}

	@Override
	public void present(float deltaTime) {

		GL10 gl = glGraphics.getGL();

		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		gl.glEnable(GL10.GL_TEXTURE_2D);

		// Stars are drawn first with rCam, then the camera is switched so the GUI lands on top of
		// them.
		render();
		guiCam.setViewportAndMatrices();

		gl.glEnable(GL10.GL_BLEND);

		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		int fontPosHelper1 = glGame.fontWidth / 2;

		batcher.beginBatch(Assets.items);
		// Rows stack upward from screenHeight * 300 / 1280 in steps of glyphHeight - 5, starting
		// with index 9, so rank 10 is lowest and rank 1 highest; the text loop below uses the same
		// start and step.
		float ft = screenHeight * 300 / 1280;
		for (int i = 9; i >= 0; i--) {
			batcher.drawSprite(400, ft, 320, 50, Assets.highTabela);
			ft = ft + (Assets.font.glyphHeight - 5);
		}
		// A pressed button is drawn about 10% larger, e.g. 418x99 instead of 380x90.
		if (playClicked)
			batcher.drawSprite(400, screenHeight * 56 / 1280, 418, 99, Assets.play);
		else
			batcher.drawSprite(400, screenHeight * 56 / 1280, 380, 90, Assets.play);

		if (shareClicked)
			batcher.drawSprite(400 + 344, screenHeight * 56 / 1280, 110, 110, Assets.share);
		else
			batcher.drawSprite(400 + 344, screenHeight * 56 / 1280, 100, 100, Assets.share);
		batcher.endBatch();

		batcher.beginBatch(Assets.items3);
		if (backClicked)
			batcher.drawSprite(56, screenHeight * 56 / 1280, 110, 110, Assets.backButton3);
		else
			batcher.drawSprite(56, screenHeight * 56 / 1280, 100, 100, Assets.backButton3);
		batcher.endBatch();

		// title pulses: grow, shrink, grow, shrink
		batcher.beginBatch(Assets.items4);
		// Phases 3 and 4 repeat 1 and 2, giving two pulses per cycle.
		if (phase == 0)
			batcher.drawSprite(400, screenHeight * 920 / 1280, 570, 85, Assets.highscores);
		else if (phase == 1)
			batcher
					.drawSprite(400, screenHeight * 920 / 1280, 570 * 1.05f,
							85 * 1.05f, Assets.highscores);
		else if (phase == 2)
			batcher.drawSprite(400, screenHeight * 920 / 1280, 570 * (1 / 1.05f),
					85 * (1 / 1.05f), Assets.highscores);
		else if (phase == 3)
			batcher.drawSprite(400, screenHeight * 920 / 1280, 570 * 1.05f,
					85 * 1.05f, Assets.highscores);
		else if (phase == 4)
			batcher.drawSprite(400, screenHeight * 920 / 1280, 570 * (1 / 1.05f),
					85 * (1 / 1.05f), Assets.highscores);
		batcher.endBatch();

		batcher.beginBatch(Assets.itemsFont);
		float ftA = screenHeight * 300 / 1280;
		for (int i = 9; i >= 0; i--) {
			// Each text x is a base (310 for ranks, 520 for scores) minus the first element plus
			// the second element of lengthAFB's result.
			int[] x1 = Font.lengthAFB(rankScores[i]);
			int[] x2 = Font.lengthAFB(highScores[i]);
			Assets.fontLargeGreen.drawTextAFB(batcher, rankScores[i], 310
					- x1[0] + x1[1], ftA, 1, 1);
			Assets.fontLargeGreen.drawTextAFB(batcher, highScores[i], 520
					- x2[0] + x2[1], ftA, 1, 1);
			ftA = ftA + (Assets.font.glyphHeight - 5);
		}

		// The overlay needs a different texture, so the font batch is ended and itemsFont2 begun.
		// blurF2 covers the whole 800 by screenHeight area over the table, and the closing
		// endBatch below ends whichever batch is open.
		if (gamesServices.acceptInvitation) {
			batcher.endBatch();
			batcher.beginBatch(Assets.itemsFont2);
			batcher.drawSprite(400, screenHeight * 640 / 1280, 800, screenHeight, Assets.blurF2);
			int[] x = Font.lengthAFB(acceptInv);
			batcher.drawSprite(400, 120, 750, 240, Assets.greenGameOverTabela2);

			if (!yesMultiClicked)
				batcher.drawSprite(200, 48, 300, 70, Assets.invYesTabela2);
			else
				batcher.drawSprite(200, 48, 300 * 1.07f, 70 * 1.07f,
						Assets.invYesTabela2);

			if (!noMultiClicked)
				batcher.drawSprite(600, 48, 300, 70, Assets.invNoTabela2);
			else
				batcher.drawSprite(600, 48, 300 * 1.07f, 70 * 1.07f,
						Assets.invNoTabela2);

			Assets.fontMediumCyan2.drawTextAFB(batcher, acceptInv, 400
					- (x[0] / 2) + x[1], 185, 1, 1);

			// The "from" line appears only while validInvName is set.
			if (gamesServices.validInvName) {
				int[] y = Font.lengthAFB("from " + gamesServices.inviterName);
				Assets.fontSmallRed2.drawTextAFB(batcher,
						"from " + gamesServices.inviterName, 400
								- (y[0] / 2) + y[1], 125, 1, 1);
			}

		}
		batcher.endBatch();

		// While gameovershare is set, every frame copies the full surface after the GUI is drawn,
		// so the capture includes the score table.
		if (glGame.gameovershare)
			glGame.createBitmapFromGLSurface(0, 0, glGame.width_surface,
					glGame.height_surface, gl);

		gl.glDisable(GL10.GL_BLEND);

	}

	public void render() {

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

	/**
	 * Creates 25 x 15 = 375 stars at random points in the 10 by 16 rCam world. nextInt(29) yields
	 * 0 to 28, so types 0, 1, 2 and 3 get 1, 3, 6 and 19 chances in 29.
	 */
	private void makeSky() {

		float x;
		float y;
		int ran1;
		int type = 0;

		for (int i = 0; i < 25; i++) {
			for (int j = 0; j < 15; j++) {
				x = random.nextFloat() * 10;
				y = random.nextFloat() * 16;

				// smaller star types are more frequent
				ran1 = random.nextInt(29);
				if (ran1 == 0)
					type = 0;
				else if (1 <= ran1 && ran1 <= 3)
					type = 1;
				else if (4 <= ran1 && ran1 <= 9)
					type = 2;
				else if (10 <= ran1 && ran1 <= 29)
					type = 3;

				stars.add(new Star(x, y, type));

			}

		}

	}

	/**
	 * Higher type numbers draw smaller: 0.1 for type 0 down to 0.025 for type 3.
	 */
	private void renderStars() {
		int len = stars.size();
		for (int i = 0; i < len; i++) {
			Star star = stars.get(i);
			if (star.type == 0) {

				batcher.drawSprite(star.position.x, star.position.y, 0.1f, 0.1f,
						Assets.star4);
			}

			if (star.type == 1)
				batcher.drawSprite(star.position.x, star.position.y, 0.075f,
						0.075f, Assets.star1);
			if (star.type == 2)
				batcher.drawSprite(star.position.x, star.position.y, 0.05f,
						0.05f, Assets.star2);
			if (star.type == 3)
				batcher.drawSprite(star.position.x, star.position.y, 0.025f,
						0.025f, Assets.star3);

		}

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {
		glGame.game_screen = false;
		Game game = this.game;
		// The game object is kept as a BannerListener for saving shared images; casting fails if
		// it does not implement that interface. An interstitial is shown only when ads are not
		// removed and the transition count exceeds its limit.
		bannerListener = (BannerListener) game;
		if (!innAppBill.removeAds){	
			if ((glGame.transitions)>glGame.transitionsLimit){
					interstitialListener = (MyInterstitialListener) game;
					interstitialListener.showInterstitial();
			}
		}
	}

	@Override
	public void dispose() {
		// Each disposal counts as one transition, feeding the interstitial check in resume.
		glGame.transitions++;
		glGame.resumePlayOnGameOver = false;
	}

	@Override
	public void update(float deltaTime) {

		// Capping the step at 0.1 seconds stops stars jumping far after a long frame gap.
		if (deltaTime > 0.100f) {
			deltaTime = 0.100f;
		}

		int len = stars.size();
		for (int i = 0; i < len; i++) {

			star = stars.get(i);
			star.update(deltaTime);
			// stars leaving the screen are respawned at the opposite edge
			if (star.position.x <= 0) {
				stars.remove(star);

				int ran1 = 0;
				int ran2 = 0;

				float y = random.nextFloat() * 16;
				ran2 = random.nextInt(29);
				if (ran2 == 0)
					ran1 = 0;
				else if (1 <= ran2 && ran2 <= 3)
					ran1 = 1;
				else if (4 <= ran2 && ran2 <= 9)
					ran1 = 2;
				else if (10 <= ran2 && ran2 <= 29)
					ran1 = 3;

				stars.add(i, new Star(10, y, ran1));
			} else if (star.position.y <= 0) {
				stars.remove(star);

				int ran1 = 0;
				int ran2 = 0;

				float x = random.nextFloat() * 10;
				ran2 = random.nextInt(29);
				if (ran2 == 0)
					ran1 = 0;
				else if (1 <= ran2 && ran2 <= 3)
					ran1 = 1;
				else if (4 <= ran2 && ran2 <= 9)
					ran1 = 2;
				else if (10 <= ran2 && ran2 <= 29)
					ran1 = 3;

				stars.add(i, new Star(x, 16, ran1));
			}
		}

		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();

		int len0 = keyEvents.size();
		for (int i = 0; i < len0; i++) {
			Input.KeyEvent event = keyEvents.get(i);
			// key up on the back key
			if (event.type == Input.KeyEvent.KEY_UP
					&& event.keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				// Back closes the invitation overlay if shown, otherwise returns to the main menu.
				// The return skips the touch events and the title pulse for this frame.
				if (!gamesServices.acceptInvitation)
					game.setScreen(new MainMenuScreen(game));
				else
					gamesServices.acceptInvitation = false;
				return;
			}
		}

		len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);

			// First pass: while pointer 0 is down, mark the button under the touch. A hit returns
			// at once, skipping the action pass and the title pulse for that frame.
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
				} else {
					if (OverlapTester.pointInRectangle(backBounds, touchPoint)) {
						backClicked = true;
						return;
					}
					if (OverlapTester.pointInRectangle(shareBounds, touchPoint)) {
						shareClicked = true;
						return;
					}
					if (OverlapTester.pointInRectangle(playBounds, touchPoint)) {
						playClicked = true;
						return;
					}
				}
			}
		}

		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);
			// touch up
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				// Second pass: a release clears the highlight and runs the action of the button
				// under the release point.
				clearbuttonClicked();
				if (gamesServices.acceptInvitation) {
					if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1.0f);
						gamesServices.acceptInvitation = false;

						// Switches from the menu track to music1, which resumes according to
						// glGame.music1Paused.
						if (Settings.musicEnabled) {
							Assets.music.pause();
							glGame.musicPaused = true;

							Assets.music1.play(glGame.music1Paused);
							glGame.music1Paused = false;
						}

						// joinInv marks the new GameScreen as a joined invitation rather than a
						// normal game.
						gamesServices.joinInv = true;
						game.setScreen(new GameScreen(game));
						return;
					}
					if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1.0f);
						gamesServices.acceptInvitation = false;
						return;
					}
				} else {
					if (OverlapTester.pointInRectangle(backBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1.0f);
						game.setScreen(new MainMenuScreen(game));
						return;
					}

					if (OverlapTester.pointInRectangle(shareBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1.0f);
						// Clearing inBitmapGame makes the check at the end of update wait for a
						// new capture from present instead of reusing an old bitmap.
						glGame.gameovershare = true;
						gosh = true;
						glGame.inBitmapGame = null; 							 				
						return;
					}

					if (OverlapTester.pointInRectangle(playBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1.0f);
						
						if (Settings.musicEnabled) {
							Assets.music.pause();
							glGame.musicPaused = true;

							Assets.music1.play(glGame.music1Paused);
							glGame.music1Paused = false;
						}
						game.setScreen(new GameScreen(game));
						return;
					}

				}

			}
		}

		// once the screenshot bitmap is ready, hand it over for saving
		if (gosh) {			
			if (glGame.inBitmapGame != null){
				gosh = false;	
				bannerListener.saveImageGame();
			}
		}

		tickTimeFonts += deltaTime;

		// Phase 0 lasts just over 2 seconds, then phases 1 to 4 last just over 0.25 seconds each,
		// so one full pulse cycle takes about 3 seconds.
		if (phase == 0 && tickTimeFonts > 2) {
			tickTimeFonts = 0;
			phase = 1;
		}
		if (phase > 0 && tickTimeFonts > 0.25f) {
			tickTimeFonts = 0;
			if (phase < 4)
				phase++;
			else
				phase = 0;

		}
	}

}
