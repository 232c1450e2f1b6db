package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.Game;
import com.ixtevo.fantasygames.framework.MyInterstitialListener;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.gl.FPSCounter;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ShopScreen extends GLScreen {

	final String TAG = "SpaceSnakeShop";

	public List<Star> stars = new ArrayList<Star>();
	Random random = new Random();

	MyInterstitialListener mL;
	String coinsAmount;
	int screenstate;
	NumberFormat defForm;
	Star star;

	String earth = "Earth";
	String moon = "Moon";
	String mars = "Mars";
	String venus = "Venus";
	String mercury = "Mercury";
	String jupiter = "Jupiter";
	String callisto = "Callisto";
	String saturn = "Saturn";
	String uranus = "Uranus";
	String neptune = "Neptune";
	String pluton = "Pluto";
	String sun = "Sun";
	String supernova = "Supernova";
	String quasar = "Quasar";
	String blackhole = "Black hole";

	int planetPressed = 0;
	boolean backClicked = false;
	boolean levelButtonClicked = false;
	boolean continueButtonClicked = false;
	boolean backToLevelsClicked = false;
	boolean buyCoinsClicked = false;

	boolean earthClicked = false;
	boolean moonClicked = false;
	boolean marsClicked = false;
	boolean venusClicked = false;
	boolean mercuryClicked = false;
	boolean jupiterClicked = false;
	boolean callistoClicked = false;
	boolean saturnClicked = false;
	boolean uranusClicked = false;
	boolean neptuneClicked = false;
	boolean plutonClicked = false;
	boolean sunClicked = false;
	boolean supernovaClicked = false;
	boolean quasarClicked = false;
	boolean blackholeClicked = false;
	boolean continueX5Clicked = false;
	boolean continueX10Clicked = false;
	boolean continueX15Clicked = false;
	boolean unlockLevelX5Clicked = false;
	boolean unlockLevelX10Clicked = false;
	boolean unlockLevelX15Clicked = false;
	boolean unlockLevelPERClicked = false;
	boolean saveUnlockedPERClicked = false;
	boolean yesPurchaseClicked = false;
	boolean noPurchaseClicked = false;
	boolean yesMultiClicked = false;
	boolean noMultiClicked = false;

	String purchaseSuccessful = "PURCHASE SUCCESSFUL";
	String purchaseFailed = "PURCHASE FAILED";
	String boughtSuccessful = "PURCHASE SUCCESSFUL";
	String notEnoughCoins = "NOT ENOUGH COINS";
	String loadingProducts0 = "LOADING PRODUCTS";
	String loadingProducts1 = "LOADING PRODUCTS.";
	String loadingProducts2 = "LOADING PRODUCTS..";
	String loadingProducts3 = "LOADING PRODUCTS...";
	String pleaseWait0 = "PLEASE WAIT";
	String pleaseWait1 = "PLEASE WAIT.";
	String pleaseWait2 = "PLEASE WAIT..";
	String pleaseWait3 = "PLEASE WAIT...";
	String failedToLoad1 = "FAILED TO LOAD PRODUCTS";
	String failedToLoad2 = "CHECK YOUR INTERNET";
	String failedToLoad3 = "CONNECTION AND TRY AGAIN";
	String acceptInv = "Accept Multiplayer Invitation";
	String youneedtoinstall = "You need to install and update";
	String googleplayservices = "the Google Play app";

	boolean willBuyUnEarth10 = false;
	boolean willBuyUnEarth15 = false;
	boolean willBuyUnEarthPER = false;

	boolean willBuyUnMoon5 = false;
	boolean willBuyUnMoon10 = false;
	boolean willBuyUnMoon15 = false;
	boolean willBuyUnMoonPER = false;

	boolean willBuyUnMars5 = false;
	boolean willBuyUnMars10 = false;
	boolean willBuyUnMars15 = false;
	boolean willBuyUnMarsPER = false;

	boolean willBuyUnVenus5 = false;
	boolean willBuyUnVenus10 = false;
	boolean willBuyUnVenus15 = false;
	boolean willBuyUnVenusPER = false;

	boolean willBuyUnMercury5 = false;
	boolean willBuyUnMercury10 = false;
	boolean willBuyUnMercury15 = false;
	boolean willBuyUnMercuryPER = false;

	boolean willBuyUnJupiter5 = false;
	boolean willBuyUnJupiter10 = false;
	boolean willBuyUnJupiter15 = false;
	boolean willBuyUnJupiterPER = false;

	boolean willBuyUnCallisto5 = false;
	boolean willBuyUnCallisto10 = false;
	boolean willBuyUnCallisto15 = false;
	boolean willBuyUnCallistoPER = false;

	boolean willBuyUnSaturn5 = false;
	boolean willBuyUnSaturn10 = false;
	boolean willBuyUnSaturn15 = false;
	boolean willBuyUnSaturnPER = false;

	boolean willBuyUnUranus5 = false;
	boolean willBuyUnUranus10 = false;
	boolean willBuyUnUranus15 = false;
	boolean willBuyUnUranusPER = false;

	boolean willBuyUnNeptune5 = false;
	boolean willBuyUnNeptune10 = false;
	boolean willBuyUnNeptune15 = false;
	boolean willBuyUnNeptunePER = false;

	boolean willBuyUnPluto5 = false;
	boolean willBuyUnPluto10 = false;
	boolean willBuyUnPluto15 = false;
	boolean willBuyUnPlutoPER = false;

	boolean willBuyUnSun5 = false;
	boolean willBuyUnSun10 = false;
	boolean willBuyUnSun15 = false;
	boolean willBuyUnSunPER = false;

	boolean willBuyUnSuper5 = false;
	boolean willBuyUnSuper10 = false;
	boolean willBuyUnSuper15 = false;
	boolean willBuyUnSuperPER = false;

	boolean willBuyUnQuasar5 = false;
	boolean willBuyUnQuasar10 = false;
	boolean willBuyUnQuasar15 = false;
	boolean willBuyUnQuasarPER = false;

	boolean willBuyUnBlack5 = false;
	boolean willBuyUnBlack10 = false;
	boolean willBuyUnBlack15 = false;
	boolean willBuyUnBlackPER = false;

	float tickTime = 0;
	int dots = 0;
	int lC = 2000;

	float fh;
	float fh2;

	Camera2D guiCam;
	Camera2D rCam;

	Rectangle backBounds;
	Rectangle buyCoinsBounds;
	Rectangle backToLevelsBounds;
	Rectangle earthBounds;
	Rectangle moonBounds;
	Rectangle marsBounds;
	Rectangle venusBounds;
	Rectangle mercuryBounds;
	Rectangle jupiterBounds;
	Rectangle callistoBounds;
	Rectangle saturnBounds;
	Rectangle uranusBounds;
	Rectangle neptuneBounds;
	Rectangle plutonBounds;
	Rectangle sunBounds;
	Rectangle supernovaBounds;
	Rectangle quasarBounds;
	Rectangle blackholeBounds;

	Rectangle unlockLevelX5Bounds;
	Rectangle unlockLevelX10Bounds;
	Rectangle unlockLevelX15Bounds;
	Rectangle unlockLevelPERBounds;
	Rectangle saveUnlockedPERBounds;

	Rectangle yesMultiBounds;
	Rectangle noMultiBounds;
	Rectangle yesPurchaseBounds;
	Rectangle noPurchaseBounds;

	Vector2 touchPoint;
	SpriteBatcher batcher;
	FPSCounter fpsCounter;

	public ShopScreen(Game game) {
		super(game);
		
		// Screens taller than an aspect ratio of 1.6 get a taller virtual height, and all others
		// use a fixed 800 x 1280 layout. At ratio 2.0, fh is 1600 and fh2 is 20.
		float aspectRatio = glGame.aspectRatio;
		if (aspectRatio > 1.6) {
			fh = 800f * aspectRatio;
			fh2 = 10f * aspectRatio;
		} else {
			fh = 1280f;
			fh2 = 16f;
		}

		// fh / fh2 is 80 in both branches (800/10 and 1280/16), so one rCam unit always equals 80
		// GUI units and the stars line up with the GUI layout.
		guiCam = new Camera2D(glGraphics, 800, fh);
		rCam = new Camera2D(glGraphics, 10, fh2);
		// The y value scales with the screen height, so the back button stays near the bottom
		// edge. At fh 1280 its y is 10.
		backBounds = new Rectangle(10, fh * 60f / 1280f - 50f, 100f, 100f);
		buyCoinsBounds = new Rectangle(
				320,
				10,
				160,
				160);
		// fh * 640f / 1280f is fh / 2, the vertical middle, and the other rows below are placed
		// relative to it. This button sits at fh/2 + 475, and with width 380 from x 210 it is
		// centred on x 400.
		backToLevelsBounds = new Rectangle(
				210, 
				fh * 640f / 1280f + 66f + 454f - 45f, 
				380f, 
				90);
		// planet grid: rows are placed relative to the middle of the screen
		earthBounds = new Rectangle(
				100,
				fh * 640f / 1280f + 454f - 79f - 90f, 
				200f, 
				180f);
		// Columns start at 100, 300 and 500 with width 200, so the cells touch with no gap. Rows
		// step down by 180, which is the cell height. At fh 1280 the top row's y is 925.
		moonBounds = new Rectangle(
				300, 
				fh * 640f / 1280f + 454f - 79f - 90f,
				200f, 
				180f);
		marsBounds = new Rectangle(
				500, 
				fh * 640f / 1280f + 454f - 79f - 90f,
				200f, 
				180f);
		venusBounds = new Rectangle(
				100, 
				fh * 640f / 1280f + 454f - 259f - 90f,
				200f, 
				180f);
		mercuryBounds = new Rectangle(
				300, 
				fh * 640f / 1280f + 454f - 259f - 90f,
				200f,
				180f);
		jupiterBounds = new Rectangle(
				500, 
				fh * 640f / 1280f + 454f - 259f - 90f,
				200f, 
				180f);
		callistoBounds = new Rectangle(
				100, 
				fh * 640f / 1280f + 454f - 439f - 90f,
				200f, 
				180f);
		saturnBounds = new Rectangle(
				300, 
				fh * 640f / 1280f + 454f - 439f - 90f,
				200f, 
				180f);
		uranusBounds = new Rectangle(
				500, 
				fh * 640f / 1280f + 454f - 439f - 90f,
				200f, 
				180f);
		neptuneBounds = new Rectangle(
				100, 
				fh * 640f / 1280f + 454f - 619f - 90f,
				200f, 
				180f);
		plutonBounds = new Rectangle(
				300, 
				fh * 640f / 1280f + 454f - 619f - 90f,
				200f, 
				180f);
		sunBounds = new Rectangle(
				500, 
				fh * 640f / 1280f + 454f - 619f - 90f,
				200f, 
				180f);
		supernovaBounds = new Rectangle(
				100, 
				fh * 640f / 1280f + 454f - 799f - 90f,
				200f, 
				180f);
		quasarBounds = new Rectangle(
				300, 
				fh * 640f / 1280f + 454f - 799f - 90f,
				200f, 
				180f);
		blackholeBounds = new Rectangle(
				500, 
				fh * 640f / 1280f + 454f - 799f - 90f,
				200f, 
				180f);

		// The unlock options start at fh/2 + 175 and step down by 150. With a height of 100 this
		// leaves 50 between buttons.
		unlockLevelX5Bounds = new Rectangle(
				140, 
				fh * 640f / 1280f + 454f - 229f - 50f,
				520f,
				100f);
		unlockLevelX10Bounds = new Rectangle(
				140, 
				fh * 640f / 1280f + 454f - 379f - 50f,
				520f,
				100f);
		unlockLevelX15Bounds = new Rectangle(
				140, 
				fh * 640f / 1280f + 454f - 529f - 50f,
				520f,
				100f);
		unlockLevelPERBounds = new Rectangle(
				140, 
				fh * 640f / 1280f + 454f - 679f - 50f,
				520f,
				100f);
		// Centred on x 400 (302 + 196/2), at fh/2 - 430.
		saveUnlockedPERBounds = new Rectangle(
				302, 
				fh * 640f / 1280f + 454f - 824f - 60f,
				196f,
				120f);

		// These dialog buttons use fixed y values that do not follow fh, so on tall screens they
		// keep the same distance from the bottom.
		yesMultiBounds = new Rectangle(50, 8, 300, 80);
		noMultiBounds = new Rectangle(450, 8, 300, 80);
		yesPurchaseBounds = new Rectangle(50, 550, 300, 80);
		noPurchaseBounds = new Rectangle(450, 550, 300, 80);

		touchPoint = new Vector2();
		// Holds up to 1200 sprites, so the 160 stars from makeSky fit.
		batcher = new SpriteBatcher(glGraphics, 1200);
		fpsCounter = new FPSCounter();

		makeSky();
	}

	/**
	 * Resets only the button click flags. The willBuy flags and planetPressed are not touched
	 * here.
	 */
	private void clearbuttonClicked() {
		backClicked = false;
		levelButtonClicked = false;
		continueButtonClicked = false;
		backToLevelsClicked = false;
		buyCoinsClicked = false;

		earthClicked = false;
		moonClicked = false;
		marsClicked = false;
		venusClicked = false;
		mercuryClicked = false;
		jupiterClicked = false;
		callistoClicked = false;
		saturnClicked = false;
		uranusClicked = false;
		neptuneClicked = false;
		plutonClicked = false;
		sunClicked = false;
		supernovaClicked = false;
		quasarClicked = false;
		blackholeClicked = false;
		continueX5Clicked = false;
		continueX10Clicked = false;
		continueX15Clicked = false;
		unlockLevelX5Clicked = false;
		unlockLevelX10Clicked = false;
		unlockLevelX15Clicked = false;
		unlockLevelPERClicked = false;
		saveUnlockedPERClicked = false;

		yesMultiClicked = false;
		noMultiClicked = false;
		yesPurchaseClicked = false;
		noPurchaseClicked = false;
	}

	/**
	 * Fills the sky once with 16 x 10 = 160 stars in rCam units. x spans 0.9375 to 9.0625, which
	 * is GUI 75 to 725. y spans 11.25 units, or 900 GUI units, with its lower edge at (fh/2 - 450)
	 * / 80, so the field is centred on the screen middle.
	 */
	private void makeSky() {
		for (int i = 0; i < 16; i++) {
			for (int j = 0; j < 10; j++) {
				float x = (random.nextFloat() * 8.125f) + 0.9375f;
				float y = (random.nextFloat() * 11.25f) + (fh * 640f / 1280f - 450f) / 80f;
				// nextInt(29) returns 0 to 28, so the last branch takes the remaining 19 values
				// and every star ends up with a type from 0 to 3.
				int type = random.nextInt(29);
				if (type == 0)
					type = 0; //1/29 largest star
				else if (type >= 1 && type <= 3)
					type = 1; //3/29 big star
				else if (type >= 4 && type <= 9)
					type = 2; //6/29 middle star
				else if (type >= 10 && type <= 29)
					type = 3; //19/29 small star
				stars.add(new Star(x, y, type));
			}
		}
	}

	/**
	 * Sizes are in rCam units, so 0.2 down to 0.05 is 16 down to 4 GUI units. A star with a type
	 * outside 0 to 3 would not be drawn.
	 */
	private void renderStars() {
		int len = stars.size();
		for (int i = 0; i < len; i++) {
			Star star = stars.get(i);
			if (star.type == 0)
				batcher.drawSprite(star.position.x, star.position.y, 0.2f, 0.2f, Assets.star4Shop);
			if (star.type == 1)
				batcher.drawSprite(star.position.x, star.position.y, 0.15f, 0.15f, Assets.star1Shop);
			if (star.type == 2)
				batcher.drawSprite(star.position.x, star.position.y, 0.1f, 0.1f, Assets.star2Shop);
			if (star.type == 3)
				batcher.drawSprite(star.position.x, star.position.y, 0.05f, 0.05f, Assets.star3Shop);
		}
	}

	/**
	 * Drops every pending unlock choice at once.
	 */
	private void willBuyClear() {
		willBuyUnEarth10 = false;
		willBuyUnEarth15 = false;
		willBuyUnEarthPER = false;

		willBuyUnMoon5 = false;
		willBuyUnMoon10 = false;
		willBuyUnMoon15 = false;
		willBuyUnMoonPER = false;

		willBuyUnMars5 = false;
		willBuyUnMars10 = false;
		willBuyUnMars15 = false;
		willBuyUnMarsPER = false;

		willBuyUnVenus5 = false;
		willBuyUnVenus10 = false;
		willBuyUnVenus15 = false;
		willBuyUnVenusPER = false;

		willBuyUnMercury5 = false;
		willBuyUnMercury10 = false;
		willBuyUnMercury15 = false;
		willBuyUnMercuryPER = false;

		willBuyUnJupiter5 = false;
		willBuyUnJupiter10 = false;
		willBuyUnJupiter15 = false;
		willBuyUnJupiterPER = false;

		willBuyUnCallisto5 = false;
		willBuyUnCallisto10 = false;
		willBuyUnCallisto15 = false;
		willBuyUnCallistoPER = false;

		willBuyUnSaturn5 = false;
		willBuyUnSaturn10 = false;
		willBuyUnSaturn15 = false;
		willBuyUnSaturnPER = false;

		willBuyUnUranus5 = false;
		willBuyUnUranus10 = false;
		willBuyUnUranus15 = false;
		willBuyUnUranusPER = false;

		willBuyUnNeptune5 = false;
		willBuyUnNeptune10 = false;
		willBuyUnNeptune15 = false;
		willBuyUnNeptunePER = false;

		willBuyUnPluto5 = false;
		willBuyUnPluto10 = false;
		willBuyUnPluto15 = false;
		willBuyUnPlutoPER = false;

		willBuyUnSun5 = false;
		willBuyUnSun10 = false;
		willBuyUnSun15 = false;
		willBuyUnSunPER = false;

		willBuyUnSuper5 = false;
		willBuyUnSuper10 = false;
		willBuyUnSuper15 = false;
		willBuyUnSuperPER = false;

		willBuyUnQuasar5 = false;
		willBuyUnQuasar10 = false;
		willBuyUnQuasar15 = false;
		willBuyUnQuasarPER = false;

		willBuyUnBlack5 = false;
		willBuyUnBlack10 = false;
		willBuyUnBlack15 = false;
		willBuyUnBlackPER = false;

	}



	@Override
	public void dispose() {
		// On leaving this screen, counts the transition and clears resumePlayOnGameOver.
		glGame.transitions++;
		glGame.resumePlayOnGameOver = false;
	}

	@Override
	public void pause() {
		// Runs on every pause, so the coin and unlock data are saved each time the screen is
		// paused.
		innAppBill.saveCoinsData();
		innAppBill.saveUnlockData();
	}

}
