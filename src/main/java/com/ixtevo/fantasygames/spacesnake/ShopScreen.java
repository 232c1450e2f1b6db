/*
 * Runs the coin shop for level unlocks. It shows a grid of 15 entries, each owning four
 * unlockedLevel slots in innAppBill, and a page for each entry where a slot costs (index+1) × lC
 * coins and is bought through a confirm dialog. update moves the starfield, handles the back key,
 * highlights a control while a finger is down, acts on release, then runs the popup timers.
 * present draws the background, stars, HUD, grid or page, pressed controls and the popup chosen by
 * screenstate. resume must run first because it loads data and creates defForm; pause saves.
 */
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
import com.ixtevo.fantasygames.framework.gl.Font;
import javax.microedition.khronos.opengles.GL10;
import com.ixtevo.fantasygames.framework.Input.KeyEvent;
import com.ixtevo.fantasygames.framework.Input.TouchEvent;
import com.ixtevo.fantasygames.framework.math.OverlapTester;

/**
 * Everything drawn and hit-tested here uses guiCam units, 800 wide and fh tall, with vertical
 * positions written as offsets from the centre line fh*640/1280, which is fh/2. Only the starfield
 * uses rCam, at 1/80 of that scale.
 */
public class ShopScreen extends GLScreen {

	final String TAG = "SpaceSnakeShop";

	/**
	 * Starfield particles, with positions in rCam units. makeSky adds 160 of them (16 × 10), and
	 * update swaps each one that leaves the band for a fresh one, so the count stays at 160.
	 */
	public List<Star> stars = new ArrayList<Star>();
	/**
	 * Shared source for star positions and size classes in makeSky and update.
	 */
	Random random = new Random();

	/**
	 * Assigned in resume only when an interstitial is due; it is the game object itself cast to
	 * MyInterstitialListener.
	 */
	MyInterstitialListener mL;
	/**
	 * Balance text for the top-left counter, formatted by defForm. It is refreshed in resume,
	 * after each coin unlock confirmed in update, and when an innAppBill message closes.
	 */
	String coinsAmount;
	/**
	 * Popup code for this screen: 0 none, 1 unlock bought, 2 not enough coins, 3 please-wait text,
	 * 4 loading products, 5 load failed, 6 and 10 install message, 7 confirm dialog. 8 and 9 are
	 * purchase success and failure mirrored from innAppBill.screenstate. Any value other than 0
	 * and 7 ignores grid and page taps until its timer or the back key clears it.
	 */
	int screenstate;
	/**
	 * Locale number formatter. It stays null until resume creates it, while present and update
	 * call format on it, so resume must run before the first frame.
	 */
	NumberFormat defForm;
	/**
	 * Scratch reference reused by the star loop in update; renderStars uses its own local instead.
	 */
	Star star;

	/**
	 * Grid labels. Their order matches the planetPressed values 1 (Earth) to 15 (Black hole) that
	 * update assigns on a tap.
	 */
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

	/**
	 * 0 shows the 3 × 5 grid; 1..15 shows the unlock page of that grid entry. Entry p owns
	 * unlockedLevel indices (p−1)*4 to (p−1)*4+3 and pickerPOS[p−1]. For example, p = 3 (Mars)
	 * owns levels 8..11 and pickerPOS[2].
	 */
	int planetPressed = 0;
	/**
	 * Press-highlight flags. update sets at most one of them while a finger is held over a
	 * control, and present then skips the normal sprite and draws an enlarged copy.
	 * clearbuttonClicked resets the whole group on every press and release pass.
	 */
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

	/**
	 * Popup texts drawn with font3: boughtSuccessful for screenstate 1, notEnoughCoins for 2,
	 * purchaseSuccessful for 8 and purchaseFailed for 9.
	 */
	String purchaseSuccessful = "PURCHASE SUCCESSFUL";
	String purchaseFailed = "PURCHASE FAILED";
	String boughtSuccessful = "PURCHASE SUCCESSFUL";
	String notEnoughCoins = "NOT ENOUGH COINS";
	/**
	 * Variants with 0 to 3 trailing dots, picked by dots while screenstate is 4. present measures
	 * only the dot-less string, so the text's left edge stays put as the dots appear.
	 */
	String loadingProducts0 = "LOADING PRODUCTS";
	String loadingProducts1 = "LOADING PRODUCTS.";
	String loadingProducts2 = "LOADING PRODUCTS..";
	String loadingProducts3 = "LOADING PRODUCTS...";
	/**
	 * Same dot scheme, used by the screenstate 3 popup.
	 */
	String pleaseWait0 = "PLEASE WAIT";
	String pleaseWait1 = "PLEASE WAIT.";
	String pleaseWait2 = "PLEASE WAIT..";
	String pleaseWait3 = "PLEASE WAIT...";
	/**
	 * State 5 stacks these three lines at y 690, 640 and 590 on a wider panel.
	 */
	String failedToLoad1 = "FAILED TO LOAD PRODUCTS";
	String failedToLoad2 = "CHECK YOUR INTERNET";
	String failedToLoad3 = "CONNECTION AND TRY AGAIN";
	/**
	 * Title of the invitation overlay. The inviter's name goes on a second line when gamesServices
	 * marks it valid.
	 */
	String acceptInv = "Accept Multiplayer Invitation";
	/**
	 * The two lines shown in states 6 and 10, at y 670 and 610.
	 */
	String youneedtoinstall = "You need to install and update";
	String googleplayservices = "the Google Play app";

	/**
	 * For entry p, the suffixes 5, 10, 15 and PER stand for the four unlock rows from top to
	 * bottom, so they map to levels (p−1)*4 to (p−1)*4+3. Earth has no 5 flag, so its offers start
	 * at level 1. At most one flag is set at a time, by a release on an affordable row.
	 */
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

	/**
	 * Seconds counted by the popup timers in update. One counter serves every timed state, and it
	 * goes back to 0 when a state closes or a dot step fires.
	 */
	float tickTime = 0;
	/**
	 * Dot count 0..3 for the loading text, advanced every 0.6 s while screenstate is 4.
	 */
	int dots = 0;
	/**
	 * 2000, so level index k is offered at (k+1) × 2000. For example, level 1 costs 4,000 coins,
	 * level 10 costs 22,000 and level 59 costs 120,000.
	 */
	int lC = 2000;

	/**
	 * Height of guiCam: 1280 when aspectRatio is at most 1.6, else 800 × aspectRatio. All vertical
	 * layout is anchored to fh/2, written fh*640/1280.
	 */
	float fh;
	/**
	 * Height of rCam, always fh/80 (16 with fh 1280, 20 with fh 1600). With the width of 10 =
	 * 800/80, rCam keeps guiCam's shape.
	 */
	float fh2;

	/**
	 * HUD, grid, pages and popups are drawn and hit-tested in this 800 × fh space.
	 */
	Camera2D guiCam;
	/**
	 * Stars only; render() switches to it, and present switches back to guiCam afterwards.
	 */
	Camera2D rCam;

	/**
	 * Touch boxes in guiCam units, given as lower-left corner plus size. Each corner is the sprite
	 * centre minus half the box size, so every box is centred on the sprite present draws.
	 */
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

	/**
	 * The four unlock rows of a page from top to bottom, plus the continue tag under them. What a
	 * row buys depends on planetPressed.
	 */
	Rectangle unlockLevelX5Bounds;
	Rectangle unlockLevelX10Bounds;
	Rectangle unlockLevelX15Bounds;
	Rectangle unlockLevelPERBounds;
	Rectangle saveUnlockedPERBounds;

	/**
	 * The Multi pair serves the invitation overlay at the bottom edge, and the Purchase pair
	 * serves the confirm dialog. Their y values are fixed rather than derived from fh.
	 */
	Rectangle yesMultiBounds;
	Rectangle noMultiBounds;
	Rectangle yesPurchaseBounds;
	Rectangle noPurchaseBounds;

	/**
	 * Reused for every touch. It holds screen coordinates until guiCam.touchToWorld converts them
	 * in place.
	 */
	Vector2 touchPoint;
	/**
	 * One batcher serves every layer. present and renderObjects open and close its batches one
	 * after another, and a texture change needs an endBatch and a new beginBatch.
	 */
	SpriteBatcher batcher;
	/**
	 * logFrame is called once at the end of each present.
	 */
	FPSCounter fpsCounter;

	/**
	 * Builds both cameras and every touch box from fh, then fills the sky. Nothing here reads
	 * innAppBill or formats numbers; that waits for resume.
	 */
	public ShopScreen(Game game) {
		super(game);
		
		float aspectRatio = glGame.aspectRatio;
		// Taller screens get a taller virtual canvas while the width stays at 800 units. For
		// example, aspectRatio 2.0 gives fh = 1600 and fh2 = 20, while any ratio of 1.6 or less
		// gives 1280 and 16.
		if (aspectRatio > 1.6) {
			fh = 800f * aspectRatio;
			fh2 = 10f * aspectRatio;
		} else {
			fh = 1280f;
			fh2 = 16f;
		}

		// fh2 is fh/80 and 10 is 800/80, so the two frustums have the same shape and one rCam unit
		// spans 80 gui units.
		guiCam = new Camera2D(glGraphics, 800, fh);
		rCam = new Camera2D(glGraphics, 10, fh2);
		// 100 × 100 box covering x 10..110, centred on the back button drawn at (60, fh*60/1280).
		// With fh 1280 it spans y 10..110.
		backBounds = new Rectangle(10, fh * 60f / 1280f - 50f, 100f, 100f);
		// Centred on the buy-coins sprite at (400, 90). Its y is fixed, so the box stays at the
		// bottom whatever fh is.
		buyCoinsBounds = new Rectangle(
				320,
				10,
				160,
				160);
		// Centred at (400, fh/2 + 520), where the play or levels button is drawn. With fh 1280 it
		// spans y 1115..1205.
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
		// Grid cells are 200 × 180 with columns centred at x 200, 400 and 600. Rows are 180 apart,
		// centred at fh/2 + 375, 195, 15, −165 and −345. With fh 1280 the top row spans y
		// 925..1105. The cells are larger than the 100-unit icons, so the label 80 units below
		// each icon is inside its cell too.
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
		// Second row, centred at fh/2 + 195 (835 with fh 1280).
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
		// Third row, centred at fh/2 + 15.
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
		// Fourth row, centred at fh/2 − 165.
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
		// Bottom row, centred at fh/2 − 345. With fh 1280 it spans y 205..385.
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

		// Rows are 520 × 100 covering x 140..660, centred at fh/2 + 225, 75, −75 and −225, 150
		// apart. present draws the row sprites 120 tall at the same centres, so each box is 10
		// units short of the sprite at top and bottom.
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
		// 196 × 120 box centred at (400, fh/2 − 370), where the continue tag sits. With fh 1280 it
		// spans y 210..330.
		saveUnlockedPERBounds = new Rectangle(
				302, 
				fh * 640f / 1280f + 454f - 824f - 60f,
				196f,
				120f);

		// Centred at (200, 48) and (600, 48), on the invitation's Yes and No sprites.
		yesMultiBounds = new Rectangle(50, 8, 300, 80);
		noMultiBounds = new Rectangle(450, 8, 300, 80);
		// Centred at (200, 590) and (600, 590), on the confirm dialog's Yes and No sprites.
		yesPurchaseBounds = new Rectangle(50, 550, 300, 80);
		noPurchaseBounds = new Rectangle(450, 550, 300, 80);

		touchPoint = new Vector2();
		batcher = new SpriteBatcher(glGraphics, 1200);
		fpsCounter = new FPSCounter();

		// The list must be filled before the first update or present, since both walk it.
		makeSky();
	}

	/**
	 * Clears every press flag. Calling it at the start of both the press and the release pass
	 * means a highlight never outlives the touch that caused it, and at most one control shows as
	 * pressed.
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
	 * Places 160 stars uniformly in an 8.125 × 11.25 rCam-unit band. In gui units that is x
	 * 75..725 and 900 units centred on fh/2, matching the 658 × 908 panel drawn in present.
	 */
	private void makeSky() {
		for (int i = 0; i < 16; i++) {
			for (int j = 0; j < 10; j++) {
				float x = (random.nextFloat() * 8.125f) + 0.9375f;
				// The band's lower edge is (fh/2 − 450)/80. With fh 1280 that is 190/80 = 2.375,
				// and the top edge is 2.375 + 11.25 = 13.625.
				float y = (random.nextFloat() * 11.25f) + (fh * 640f / 1280f - 450f) / 80f;
				// nextInt(29) returns 0..28, so the last branch receives 10..28.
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
	 * Draws each star as a square whose side depends on its type: 0.2, 0.15, 0.1 or 0.05 rCam
	 * units, which is 16, 12, 8 or 4 gui units. The caller must have rCam set and an items2 batch
	 * open, as renderObjects does.
	 */
	private void renderStars() {
		int len = stars.size();
		for (int i = 0; i < len; i++) {
			Star star = stars.get(i);
			// The four independent type tests draw nothing for a type outside 0..3; makeSky and
			// update only produce 0..3.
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
	 * Drops every pending coin offer. It is called when the confirm dialog is left by No or by the
	 * back key, so a later Yes cannot charge for an offer the player backed out of.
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



	/**
	 * Adds one to glGame.transitions, which resume compares with transitionsLimit before showing
	 * an interstitial, and clears resumePlayOnGameOver.
	 */
	@Override
	public void dispose() {
		glGame.transitions++;
		glGame.resumePlayOnGameOver = false;
	}

	/**
	 * Purchases in update change innAppBill's coin and unlock fields directly, and in this screen
	 * only this method calls the save methods for them.
	 */
	@Override
	public void pause() {
		innAppBill.saveCoinsData();
		innAppBill.saveUnlockData();
	}







    /**
     * Draws in layers: background panel, starfield, then HUD and either the grid or the selected
     * page, then pressed controls, and finally any popup, invitation or confirm dialog on top.
     * Each layer is its own batch, and guiCam is set again after render() because render switches
     * to rCam.
     */
    @Override
    public void present(float deltaTime) {

        GL10 gl = glGraphics.getGL();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        // Start in guiCam space for the background layer.
        guiCam.setViewportAndMatrices();

        // Draw shop bgr
        batcher.beginBatch(Assets.itemsShopBgr);
        // The background fills the whole 800 × fh canvas, drawn while blending is still off.
        batcher.drawSprite(400, fh * 640/1280, 800, fh, Assets.shopBgr);

        // The 658 × 908 panel is centred on fh/2, so it spans x 71..729 and fh/2 ± 454. The +454
        // in every offset below measures from this panel's top edge.
        batcher.drawSprite(400, fh * 640/1280, 658, 908, Assets.shopBgrObjects);

        // Close this batch so the star layer can change camera and texture.
        batcher.endBatch();

        // Stars go between the panel and the HUD.
        render();

        // Restore the 800 × fh projection that render() replaced with rCam.
        guiCam.setViewportAndMatrices();

        // Alpha blending for the HUD, grid, pages and popups. renderObjects switched it off, so it
        // has to be enabled again here.
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        // Draw coins
        batcher.beginBatch(Assets.items2);
        // Half of glGame.fontWidth, used to nudge the balance text and the coin icons in the price
        // rows.
        int fontpadX = glGame.fontWidth/2;
        // Coin icon near the top at y = fh*1250/1280, which is 1250 with fh 1280 and 1562.5 with
        // fh 1600.
        batcher.drawSprite(30, fh * 1250/1280, 53, 50, Assets.coin);
        // The balance text follows the icon, starting at x = 70 + fontpadX and 2 units higher.
        Assets.font.drawTextAFB(batcher, coinsAmount, fontpadX + 70, fh * 1250/1280 + 2, 1, 1);

        // Buy coins
        if(!buyCoinsClicked) {
            // Unpressed sprites are drawn only while their flag is clear. The pressed, larger
            // copies come later in this method so they overlap their neighbours instead of being
            // covered.
            batcher.drawSprite(400 , 90, 160, 160, Assets.buyCoins);
        }

        // Draw back
        if(!backClicked) {
            // With fh 1280 the back button sits at (60, 60) in the bottom-left corner.
            batcher.drawSprite(60 , fh * 60 / 1280, 100, 100, Assets.backButton);
        }

        // Draw planets
        if(planetPressed == 0) {
            // Draw play
            if(!backToLevelsClicked) {
                // The top slot shows playS on the grid and levelsButton on a page;
                // backToLevelsBounds covers both.
                batcher.drawSprite(400 , fh * 640/1280 + 66 + 454, 380, 90, Assets.playS);
            }

            // Earth has no lock test, so its icon always looks open.
            if(!earthClicked) {
                batcher.drawSprite(200, fh * 640/1280 + 454 - 79, 100, 100,
                        Assets.earth);
            }

            if(!moonClicked) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 79, 100, 100,
                        Assets.moon);
                // Moon looks locked while levels 4..7 are all 0, so owning any one of them opens
                // the icon. The padlock sits 23 left of and 20 above the icon centre.
                if((innAppBill.unlockedLevel[4] == 0) && (innAppBill.unlockedLevel[5] == 0) &&
                        (innAppBill.unlockedLevel[6] == 0) && (innAppBill.unlockedLevel[7] == 0)) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 79, 100, 100, Assets.planetMask);
                    batcher.drawSprite(377, fh * 640/1280 + 454 - 59, 40, 46, Assets.lock);
                }
            }

            if(!marsClicked) {
                batcher.drawSprite(600, fh * 640/1280 + 454 - 79, 100, 100,
                        Assets.mars);
                // Mars uses levels 8..11 for its lock.
                if((innAppBill.unlockedLevel[8] == 0) && (innAppBill.unlockedLevel[9] == 0) &&
                        (innAppBill.unlockedLevel[10] == 0) && (innAppBill.unlockedLevel[11] == 0)) {
                    batcher.drawSprite(600, fh * 640/1280 + 454 - 79, 100, 100, Assets.planetMask);
                    batcher.drawSprite(577, fh * 640/1280 + 454 - 59, 40, 46, Assets.lock);
                }
            }

            if(!venusClicked) {
                batcher.drawSprite(200, fh * 640/1280 + 454 - 259, 100, 100,
                        Assets.venus);
                // Venus uses levels 12..15; the padlock again sits 23 left of and 20 above its
                // icon at x 200.
                if((innAppBill.unlockedLevel[12] == 0) && (innAppBill.unlockedLevel[13] == 0) &&
                        (innAppBill.unlockedLevel[14] == 0) && (innAppBill.unlockedLevel[15] == 0)) {
                    batcher.drawSprite(200, fh * 640/1280 + 454 - 259, 100, 100, Assets.planetMask);
                    batcher.drawSprite(177, fh * 640/1280 + 454 - 239, 40, 46, Assets.lock);
                }
            }

            if(!mercuryClicked) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 259, 100, 100,
                        Assets.mercury);
                // Mercury uses levels 16..19.
                if((innAppBill.unlockedLevel[16] == 0) && (innAppBill.unlockedLevel[17] == 0) &&
                        (innAppBill.unlockedLevel[18] == 0) && (innAppBill.unlockedLevel[19] == 0)) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 259, 100, 100, Assets.planetMask);
                    batcher.drawSprite(377, fh * 640/1280 + 454 - 239, 40, 46, Assets.lock);
                }
            }

            if(!jupiterClicked) {
                batcher.drawSprite(600, fh * 640/1280 + 454 - 259, 100, 100,
                        Assets.jupiter);
                // Jupiter uses levels 20..23.
                if((innAppBill.unlockedLevel[20] == 0) && (innAppBill.unlockedLevel[21] == 0) &&
                        (innAppBill.unlockedLevel[22] == 0) && (innAppBill.unlockedLevel[23] == 0)) {
                    batcher.drawSprite(600, fh * 640/1280 + 454 - 259, 100, 100, Assets.planetMask);
                    batcher.drawSprite(577, fh * 640/1280 + 454 - 239, 40, 46, Assets.lock);
                }
            }

            if(!callistoClicked) {
                batcher.drawSprite(200, fh * 640/1280 + 454 - 439, 100, 100,
                        Assets.callisto);
                // Callisto uses levels 24..27.
                if((innAppBill.unlockedLevel[24] == 0) && (innAppBill.unlockedLevel[25] == 0) &&
                        (innAppBill.unlockedLevel[26] == 0) && (innAppBill.unlockedLevel[27] == 0)) {
                    batcher.drawSprite(200, fh * 640/1280 + 454 - 439, 100, 100, Assets.planetMask);
                    batcher.drawSprite(177, fh * 640/1280 + 454 - 419, 40, 46, Assets.lock);
                }
            }

            if(!saturnClicked) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 439, 100, 100,
                        Assets.saturn);
                // Saturn uses levels 28..31.
                if((innAppBill.unlockedLevel[28] == 0) && (innAppBill.unlockedLevel[29] == 0) &&
                        (innAppBill.unlockedLevel[30] == 0) && (innAppBill.unlockedLevel[31] == 0)) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 439, 100, 100, Assets.planetMask);
                    batcher.drawSprite(377, fh * 640/1280 + 454 - 419, 40, 46, Assets.lock);
                }
            }

            if(!uranusClicked) {
                batcher.drawSprite(600, fh * 640/1280 + 454 - 439, 100, 100,
                        Assets.uranus);
                // Uranus uses levels 32..35.
                if((innAppBill.unlockedLevel[32] == 0) && (innAppBill.unlockedLevel[33] == 0) &&
                        (innAppBill.unlockedLevel[34] == 0) && (innAppBill.unlockedLevel[35] == 0)) {
                    batcher.drawSprite(600, fh * 640/1280 + 454 - 439, 100, 100, Assets.planetMask);
                    batcher.drawSprite(577, fh * 640/1280 + 454 - 419, 40, 46, Assets.lock);
                }
            }

            if(!neptuneClicked) {
                batcher.drawSprite(200, fh * 640/1280 + 454 - 619, 100, 100,
                        Assets.neptune);
                // Neptune uses levels 36..39.
                if((innAppBill.unlockedLevel[36] == 0) && (innAppBill.unlockedLevel[37] == 0) &&
                        (innAppBill.unlockedLevel[38] == 0) && (innAppBill.unlockedLevel[39] == 0)) {
                    batcher.drawSprite(200, fh * 640/1280 + 454 - 619, 100, 100, Assets.planetMask);
                    batcher.drawSprite(177, fh * 640/1280 + 454 - 599, 40, 46, Assets.lock);
                }
            }

            if(!plutonClicked) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 619, 100, 100,
                        Assets.pluton);
                // Pluto uses levels 40..43.
                if((innAppBill.unlockedLevel[40] == 0) && (innAppBill.unlockedLevel[41] == 0) &&
                        (innAppBill.unlockedLevel[42] == 0) && (innAppBill.unlockedLevel[43] == 0)) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 619, 100, 100, Assets.planetMask);
                    batcher.drawSprite(377, fh * 640/1280 + 454 - 599, 40, 46, Assets.lock);
                }
            }

            if(!sunClicked) {
                batcher.drawSprite(600, fh * 640/1280 + 454 - 619, 100, 100,
                        Assets.sun);
                // Sun uses levels 44..47.
                if((innAppBill.unlockedLevel[44] == 0) && (innAppBill.unlockedLevel[45] == 0) &&
                        (innAppBill.unlockedLevel[46] == 0) && (innAppBill.unlockedLevel[47] == 0)) {
                    batcher.drawSprite(600, fh * 640/1280 + 454 - 619, 100, 100, Assets.planetMask);
                    batcher.drawSprite(577, fh * 640/1280 + 454 - 599, 40, 46, Assets.lock);
                }
            }

            if(!supernovaClicked) {
                batcher.drawSprite(200, fh * 640/1280 + 454 - 799, 100, 100,
                        Assets.supernova);
                // Supernova uses levels 48..51.
                if((innAppBill.unlockedLevel[48] == 0) && (innAppBill.unlockedLevel[49] == 0) &&
                        (innAppBill.unlockedLevel[50] == 0) && (innAppBill.unlockedLevel[51] == 0)) {
                    batcher.drawSprite(200, fh * 640/1280 + 454 - 799, 100, 100, Assets.planetMask);
                    batcher.drawSprite(177, fh * 640/1280 + 454 - 779, 40, 46, Assets.lock);
                }
            }

            if(!quasarClicked) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 799, 100, 100,
                        Assets.quasar);
                // Quasar uses levels 52..55.
                if((innAppBill.unlockedLevel[52] == 0) && (innAppBill.unlockedLevel[53] == 0) &&
                        (innAppBill.unlockedLevel[54] == 0) && (innAppBill.unlockedLevel[55] == 0)) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 799, 100, 100, Assets.planetMask);
                    batcher.drawSprite(377, fh * 640/1280 + 454 - 779, 40, 46, Assets.lock);
                }
            }

            if(!blackholeClicked) {
                batcher.drawSprite(600, fh * 640/1280 + 454 - 799, 100, 100,
                        Assets.blackhole);
                // Black hole uses levels 56..59, the last four slots.
                if((innAppBill.unlockedLevel[56] == 0) && (innAppBill.unlockedLevel[57] == 0) &&
                        (innAppBill.unlockedLevel[58] == 0) && (innAppBill.unlockedLevel[59] == 0)) {
                    batcher.drawSprite(600, fh * 640/1280 + 454 - 799, 100, 100, Assets.planetMask);
                    batcher.drawSprite(577, fh * 640/1280 + 454 - 779, 40, 46, Assets.lock);
                }
            }

            // Each label sits 80 units below its icon. It is centred on the column x by
            // subtracting half of the first value from lengthAFB2 and adding its second.
            int[] lengthEarth = Font.lengthAFB2(earth, 0);
            Assets.font.drawTextAFB2(batcher, earth, 200 - lengthEarth[0]/2 + lengthEarth[1],
                    fh * 640/1280 + 454 - 159, 0, 1);
            int[] lengthMoon = Font.lengthAFB2(moon, 0);
            Assets.font.drawTextAFB2(batcher, moon, 400 - lengthMoon[0]/2 + lengthMoon[1],
                    fh * 640/1280 + 454 - 159, 0, 1);
            int[] lengthMars = Font.lengthAFB2(mars, 0);
            Assets.font.drawTextAFB2(batcher, mars, 600 - lengthMars[0]/2 + lengthMars[1],
                    fh * 640/1280 + 454 - 159, 0, 1);
            int[] lengthVenus = Font.lengthAFB2(venus, 0);
            Assets.font.drawTextAFB2(batcher, venus, 200 - lengthVenus[0]/2 + lengthVenus[1],
                    fh * 640/1280 + 454 - 339, 0, 1);
            int[] lengthMercury = Font.lengthAFB2(mercury, 0);
            Assets.font.drawTextAFB2(batcher, mercury, 400 - lengthMercury[0]/2 + lengthMercury[1],
                    fh * 640/1280 + 454 - 339, 0, 1);
            int[] lengthJupiter = Font.lengthAFB2(jupiter, 0);
            Assets.font.drawTextAFB2(batcher, jupiter, 600 - lengthJupiter[0]/2 + lengthJupiter[1],
                    fh * 640/1280 + 454 - 339, 0, 1);
            int[] lengthCallisto = Font.lengthAFB2(callisto, 0);
            Assets.font.drawTextAFB2(batcher, callisto, 200 - lengthCallisto[0]/2 + lengthCallisto[1],
                    fh * 640/1280 + 454 - 519, 0, 1);
            int[] lengthSaturn = Font.lengthAFB2(saturn, 0);
            Assets.font.drawTextAFB2(batcher, saturn, 400 - lengthSaturn[0]/2 + lengthSaturn[1],
                    fh * 640/1280 + 454 - 519, 0, 1);
            int[] lengthUranus = Font.lengthAFB2(uranus, 0);
            Assets.font.drawTextAFB2(batcher, uranus, 600 - lengthUranus[0]/2 + lengthUranus[1],
                    fh * 640/1280 + 454 - 519, 0, 1);
            int[] lengthNeptune = Font.lengthAFB2(neptune, 0);
            Assets.font.drawTextAFB2(batcher, neptune, 200 - lengthNeptune[0]/2 + lengthNeptune[1],
                    fh * 640/1280 + 454 - 699, 0, 1);
            int[] lengthPluton = Font.lengthAFB2(pluton, 0);
            Assets.font.drawTextAFB2(batcher, pluton, 400 - lengthPluton[0]/2 + lengthPluton[1],
                    fh * 640/1280 + 454 - 699, 0, 1);
            int[] lengthSun = Font.lengthAFB2(sun, 0);
            Assets.font.drawTextAFB2(batcher, sun, 600 - lengthSun[0]/2 + lengthSun[1],
                    fh * 640/1280 + 454 - 699, 0, 1);
            int[] lengthSupernova = Font.lengthAFB2(supernova, 0);
            // Supernova and Black hole are centred on 197 and 603 instead of 200 and 600.
            // Supernova also passes 1 where the other labels pass 0 as the fourth argument.
            Assets.font.drawTextAFB2(batcher, supernova, 197 - lengthSupernova[0]/2 + lengthSupernova[1],
                    fh * 640/1280 + 454 - 879, 1, 1);
            int[] lengthQuasar = Font.lengthAFB2(quasar, 0);
            Assets.font.drawTextAFB2(batcher, quasar, 400 - lengthQuasar[0]/2 + lengthQuasar[1],
                    fh * 640/1280 + 454 - 879, 0, 1);
            int[] lengthBlackhole = Font.lengthAFB2(blackhole, 0);
            Assets.font.drawTextAFB2(batcher, blackhole, 603 - lengthBlackhole[0]/2 + lengthBlackhole[1],
                    fh * 640/1280 + 454 - 879, 0, 1);
        }

        if(planetPressed > 0) {
            if(!backToLevelsClicked) {
                // On any page the top slot becomes the button that returns to the grid.
                batcher.drawSprite(400 , fh * 640/1280 + 66 + 454, 380, 90, Assets.levelsButton);
            }
        }

        if(planetPressed == 1) {
            // Draw earth large
            batcher.endBatch();
            // Large planet images come from Assets.itemsGameOver. The items2 batch is closed, this
            // one sprite is drawn, and items2 is reopened for the rest of the page.
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.earthR);
            batcher.endBatch();

            // Every draw after this, including the pressed overlays after the page branches, goes
            // into this items2 batch.
            batcher.beginBatch(Assets.items2);

            // Earth's continue tag appears once any of levels 1..3 is owned; level 0 is left out
            // of the test. It is hidden while pressed because the pressed copy is drawn later.
            if((innAppBill.unlockedLevel[1] == 1 || innAppBill.unlockedLevel[2] == 1 ||
                    innAppBill.unlockedLevel[3] == 1) && !saveUnlockedPERClicked) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 824, 195, 120,
                        Assets.continueTag1);
            }

            // Draw unlock earth levels buttons
            if(innAppBill.unlockedLevel[0] == 0) {
                // Each row shows either an offer (continueTag3 with title and price) or an owned
                // state (continueTag2 with one line). The title sits 28 above the row centre and
                // the price 26 below.
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120,
                        Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Earth 1", 1);
                // Earth's first level shows a fixed price string of "0" rather than a multiple of
                // lC.
                int[] lengthCoinCost = Font.lengthAFB2("0", 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Earth 1", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 201, 1, 1);
                // The coin icon starts at the left of the price text, x = 400 − width/2 +
                // fontpadX/2. The price itself is shifted 60 further right so it follows the icon.
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 255, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, "0", 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 255, 1, 1);

            } else {
                // Owned level: a single centred line at the row's centre.
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Earth 1 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Earth 1 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 229, 1, 1);
            }

            // Level 1 is offered at 2 × lC = 4,000 coins, formatted by defForm with locale
            // grouping, for example "4,000" in an English locale.
            if(innAppBill.unlockedLevel[1] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Earth 2", 1);
                String coinCostString = String.valueOf(defForm.format(2 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Earth 2", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 351, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 405, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 405, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Earth 2 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Earth 2 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 379, 1, 1);
            }

            // Level 2 is offered at 3 × lC = 6,000.
            if(innAppBill.unlockedLevel[2] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Earth 3", 1);
                String coinCostString = String.valueOf(defForm.format(3 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Earth 3", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 501, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 555, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 555, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Earth 3 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Earth 3 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 529, 1, 1);
            }

            // Level 3 is offered at 4 × lC = 8,000, the last of Earth's rows.
            if(innAppBill.unlockedLevel[3] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Earth 4", 1);
                String coinCostString = String.valueOf(defForm.format(4 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Earth 4", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 651, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 705, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 705, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Earth 4 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Earth 4 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 679, 1, 1);
            }

        } else if(planetPressed == 2) {
            // Draw moon large
            batcher.endBatch();
            // Same texture switch as Earth's page, for the 140-unit moon image.
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.moonR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Unlike Earth's, this large image is masked and padlocked while levels 4..7 are all
            // 0, and the continue tag appears only once one of them is owned. The padlock sits 38
            // left of and 34 above the large image's centre.
            if((innAppBill.unlockedLevel[4] == 0) && (innAppBill.unlockedLevel[5] == 0) &&
                    (innAppBill.unlockedLevel[6] == 0) && (innAppBill.unlockedLevel[7] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140, Assets.planetMask);
                batcher.drawSprite(362, fh * 640/1280 + 454 - 52, 40, 46, Assets.lock);
            } else {
                if(!saveUnlockedPERClicked) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 824, 195, 120,
                            Assets.continueTag1);
                }
            }

            // Row 1 is level 4, shown as "Moon 5" and priced at 5 × lC = 10,000.
            if(innAppBill.unlockedLevel[4] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Moon 5", 1);
                String coinCostString = String.valueOf(defForm.format(5 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Moon 5", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 201, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 255, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 255, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Moon 5 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Moon 5 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 229, 1, 1);
            }

            // Level 5 is priced at 6 × lC = 12,000.
            if(innAppBill.unlockedLevel[5] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Moon 6", 1);
                String coinCostString = String.valueOf(defForm.format(6 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Moon 6", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 351, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 405, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 405, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Moon 6 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Moon 6 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 379, 1, 1);
            }

            // Level 6 is priced at 7 × lC = 14,000.
            if(innAppBill.unlockedLevel[6] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Moon 7", 1);
                String coinCostString = String.valueOf(defForm.format(7 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Moon 7", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 501, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 555, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 555, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Moon 7 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Moon 7 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 529, 1, 1);
            }

            // Level 7 is priced at 8 × lC = 16,000.
            if(innAppBill.unlockedLevel[7] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Moon 8", 1);
                String coinCostString = String.valueOf(defForm.format(8 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Moon 8", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 651, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 705, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 705, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Moon 8 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Moon 8 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 679, 1, 1);
            }

        } else if(planetPressed == 3) {
            // Draw mars large
            batcher.endBatch();
            // Mars page: the same layout as Moon's, for levels 8..11.
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.marsR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Mars stays masked until one of levels 8..11 is owned.
            if((innAppBill.unlockedLevel[8] == 0) && (innAppBill.unlockedLevel[9] == 0) &&
                    (innAppBill.unlockedLevel[10] == 0) && (innAppBill.unlockedLevel[11] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140, Assets.planetMask);
                batcher.drawSprite(362, fh * 640/1280 + 454 - 52, 40, 46, Assets.lock);
            } else {
                if(!saveUnlockedPERClicked) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 824, 195, 120,
                            Assets.continueTag1);
                }
            }

            // Level 8 is priced at 9 × lC = 18,000. The number in the text matches the multiplier.
            if(innAppBill.unlockedLevel[8] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Mars 9", 1);
                String coinCostString = String.valueOf(defForm.format(9 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Mars 9", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 201, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 255, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 255, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Mars 9 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Mars 9 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 229, 1, 1);
            }

            // Level 9 is priced at 10 × lC = 20,000.
            if(innAppBill.unlockedLevel[9] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Mars 10", 1);
                String coinCostString = String.valueOf(defForm.format(10 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Mars 10", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 351, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 405, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 405, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Mars 10 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Mars 10 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 379, 1, 1);
            }

            // Level 10 is priced at 11 × lC = 22,000.
            if(innAppBill.unlockedLevel[10] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Mars 11", 1);
                String coinCostString = String.valueOf(defForm.format(11 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Mars 11", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 501, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 555, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 555, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Mars 11 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Mars 11 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 529, 1, 1);
            }

            // Level 11 is priced at 12 × lC = 24,000.
            if(innAppBill.unlockedLevel[11] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Mars 12", 1);
                String coinCostString = String.valueOf(defForm.format(12 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Mars 12", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 651, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 705, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 705, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Mars 12 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Mars 12 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 679, 1, 1);
            }

        } else if(planetPressed == 4) {
            // Draw venus large
            batcher.endBatch();
            // Venus page, for levels 12..15.
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.venusR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Masked until one of levels 12..15 is owned.
            if((innAppBill.unlockedLevel[12] == 0) && (innAppBill.unlockedLevel[13] == 0) &&
                    (innAppBill.unlockedLevel[14] == 0) && (innAppBill.unlockedLevel[15] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140, Assets.planetMask);
                batcher.drawSprite(362, fh * 640/1280 + 454 - 52, 40, 46, Assets.lock);
            } else {
                if(!saveUnlockedPERClicked) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 824, 195, 120,
                            Assets.continueTag1);
                }
            }

            // Level 12 is priced at 13 × lC = 26,000.
            if(innAppBill.unlockedLevel[12] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Venus 13", 1);
                String coinCostString = String.valueOf(defForm.format(13 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Venus 13", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 201, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 255, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 255, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Venus 13 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Venus 13 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 229, 1, 1);
            }

            // Level 13 is priced at 14 × lC = 28,000.
            if(innAppBill.unlockedLevel[13] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Venus 14", 1);
                String coinCostString = String.valueOf(defForm.format(14 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Venus 14", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 351, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 405, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 405, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Venus 14 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Venus 14 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 379, 1, 1);
            }

            // Level 14 is priced at 15 × lC = 30,000.
            if(innAppBill.unlockedLevel[14] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Venus 15", 1);
                String coinCostString = String.valueOf(defForm.format(15 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Venus 15", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 501, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 555, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 555, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Venus 15 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Venus 15 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 529, 1, 1);
            }

            // Level 15 is priced at 16 × lC = 32,000.
            if(innAppBill.unlockedLevel[15] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Venus 16", 1);
                String coinCostString = String.valueOf(defForm.format(16 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Venus 16", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 651, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 705, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 705, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Venus 16 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Venus 16 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 679, 1, 1);
            }

        } else if(planetPressed == 5) {
            // Draw mercury large
            batcher.endBatch();
            // Mercury page, for levels 16..19.
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.mercuryR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Masked until one of levels 16..19 is owned.
            if((innAppBill.unlockedLevel[16] == 0) && (innAppBill.unlockedLevel[17] == 0) &&
                    (innAppBill.unlockedLevel[18] == 0) && (innAppBill.unlockedLevel[19] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140, Assets.planetMask);
                batcher.drawSprite(362, fh * 640/1280 + 454 - 52, 40, 46, Assets.lock);
            } else {
                if(!saveUnlockedPERClicked) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 824, 195, 120,
                            Assets.continueTag1);
                }
            }

            // Level 16 is priced at 17 × lC = 34,000.
            if(innAppBill.unlockedLevel[16] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Mercury 17", 1);
                String coinCostString = String.valueOf(defForm.format(17 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Mercury 17", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 201, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 255, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 255, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Mercury 17 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Mercury 17 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 229, 1, 1);
            }

            // Level 17 is priced at 18 × lC = 36,000.
            if(innAppBill.unlockedLevel[17] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Mercury 18", 1);
                String coinCostString = String.valueOf(defForm.format(18 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Mercury 18", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 351, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 405, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 405, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Mercury 18 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Mercury 18 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 379, 1, 1);
            }

            // Level 18 is priced at 19 × lC = 38,000.
            if(innAppBill.unlockedLevel[18] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Mercury 19", 1);
                String coinCostString = String.valueOf(defForm.format(19 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Mercury 19", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 501, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 555, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 555, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Mercury 19 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Mercury 19 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 529, 1, 1);
            }

            // Level 19 is priced at 20 × lC = 40,000.
            if(innAppBill.unlockedLevel[19] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Mercury 20", 1);
                String coinCostString = String.valueOf(defForm.format(20 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Mercury 20", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 651, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 705, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 705, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Mercury 20 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Mercury 20 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 679, 1, 1);
            }

        } else if(planetPressed == 6) {
            // Draw jupiter large
            batcher.endBatch();
            // Jupiter page, for levels 20..23.
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.jupiterR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Masked until one of levels 20..23 is owned.
            if((innAppBill.unlockedLevel[20] == 0) && (innAppBill.unlockedLevel[21] == 0) &&
                    (innAppBill.unlockedLevel[22] == 0) && (innAppBill.unlockedLevel[23] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140, Assets.planetMask);
                batcher.drawSprite(362, fh * 640/1280 + 454 - 52, 40, 46, Assets.lock);
            } else {
                if(!saveUnlockedPERClicked) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 824, 195, 120,
                            Assets.continueTag1);
                }
            }

            // Level 20 is priced at 21 × lC = 42,000.
            if(innAppBill.unlockedLevel[20] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Jupiter 21", 1);
                String coinCostString = String.valueOf(defForm.format(21 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Jupiter 21", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 201, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 255, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 255, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Jupiter 21 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Jupiter 21 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 229, 1, 1);
            }

            // Level 21 is priced at 22 × lC = 44,000.
            if(innAppBill.unlockedLevel[21] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Jupiter 22", 1);
                String coinCostString = String.valueOf(defForm.format(22 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Jupiter 22", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 351, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 405, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 405, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Jupiter 22 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Jupiter 22 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 379, 1, 1);
            }

            // Level 22 is priced at 23 × lC = 46,000.
            if(innAppBill.unlockedLevel[22] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Jupiter 23", 1);
                String coinCostString = String.valueOf(defForm.format(23 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Jupiter 23", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 501, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 555, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 555, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Jupiter 23 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Jupiter 23 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 529, 1, 1);
            }

            // Level 23 is priced at 24 × lC = 48,000.
            if(innAppBill.unlockedLevel[23] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Jupiter 24", 1);
                String coinCostString = String.valueOf(defForm.format(24 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Jupiter 24", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 651, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 705, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 705, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Jupiter 24 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Jupiter 24 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 679, 1, 1);
            }

        } else if(planetPressed == 7) {
            // Draw callisto large
            batcher.endBatch();
            // Callisto page, for levels 24..27.
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.callistoR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Masked until one of levels 24..27 is owned.
            if((innAppBill.unlockedLevel[24] == 0) && (innAppBill.unlockedLevel[25] == 0) &&
                    (innAppBill.unlockedLevel[26] == 0) && (innAppBill.unlockedLevel[27] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140, Assets.planetMask);
                batcher.drawSprite(362, fh * 640/1280 + 454 - 52, 40, 46, Assets.lock);
            } else {
                if(!saveUnlockedPERClicked) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 824, 195, 120,
                            Assets.continueTag1);
                }
            }

            // Level 24 is priced at 25 × lC = 50,000.
            if(innAppBill.unlockedLevel[24] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Callisto 25", 1);
                String coinCostString = String.valueOf(defForm.format(25 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Callisto 25", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 201, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 255, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 255, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Callisto 25 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Callisto 25 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 229, 1, 1);
            }

            // Level 25 is priced at 26 × lC = 52,000.
            if(innAppBill.unlockedLevel[25] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Callisto 26", 1);
                String coinCostString = String.valueOf(defForm.format(26 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Callisto 26", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 351, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 405, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 405, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Callisto 26 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Callisto 26 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 379, 1, 1);
            }

            // Level 26 is priced at 27 × lC = 54,000.
            if(innAppBill.unlockedLevel[26] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Callisto 27", 1);
                String coinCostString = String.valueOf(defForm.format(27 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Callisto 27", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 501, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 555, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 555, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Callisto 27 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Callisto 27 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 529, 1, 1);
            }

            // Level 27 is priced at 28 × lC = 56,000.
            if(innAppBill.unlockedLevel[27] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Callisto 28", 1);
                String coinCostString = String.valueOf(defForm.format(28 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Callisto 28", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 651, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 705, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 705, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Callisto 28 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Callisto 28 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 679, 1, 1);
            }

        } else if(planetPressed == 8) {
            // Draw saturn large
            batcher.endBatch();
            // Saturn page, for levels 28..31.
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.saturnR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Masked until one of levels 28..31 is owned.
            if((innAppBill.unlockedLevel[28] == 0) && (innAppBill.unlockedLevel[29] == 0) &&
                    (innAppBill.unlockedLevel[30] == 0) && (innAppBill.unlockedLevel[31] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140, Assets.planetMask);
                batcher.drawSprite(362, fh * 640/1280 + 454 - 52, 40, 46, Assets.lock);
            } else {
                if(!saveUnlockedPERClicked) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 824, 195, 120,
                            Assets.continueTag1);
                }
            }

            // Level 28 is priced at 29 × lC = 58,000.
            if(innAppBill.unlockedLevel[28] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Saturn 29", 1);
                String coinCostString = String.valueOf(defForm.format(29 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Saturn 29", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 201, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 255, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 255, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Saturn 29 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Saturn 29 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 229, 1, 1);
            }

            // Level 29 is priced at 30 × lC = 60,000.
            if(innAppBill.unlockedLevel[29] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Saturn 30", 1);
                String coinCostString = String.valueOf(defForm.format(30 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Saturn 30", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 351, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 405, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 405, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Saturn 30 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Saturn 30 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 379, 1, 1);
            }

            // Level 30 is priced at 31 × lC = 62,000.
            if(innAppBill.unlockedLevel[30] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Saturn 31", 1);
                String coinCostString = String.valueOf(defForm.format(31 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Saturn 31", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 501, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 555, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 555, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Saturn 31 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Saturn 31 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 529, 1, 1);
            }

            // Level 31 is priced at 32 × lC = 64,000.
            if(innAppBill.unlockedLevel[31] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Saturn 32", 1);
                String coinCostString = String.valueOf(defForm.format(32 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Saturn 32", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 651, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 705, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 705, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Saturn 32 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Saturn 32 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 679, 1, 1);
            }

        } else if(planetPressed == 9) {
            // Draw uranus large
            batcher.endBatch();
            // Uranus page, for levels 32..35.
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.uranusR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Masked until one of levels 32..35 is owned.
            if((innAppBill.unlockedLevel[32] == 0) && (innAppBill.unlockedLevel[33] == 0) &&
                    (innAppBill.unlockedLevel[34] == 0) && (innAppBill.unlockedLevel[35] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140, Assets.planetMask);
                batcher.drawSprite(362, fh * 640/1280 + 454 - 52, 40, 46, Assets.lock);
            } else {
                if(!saveUnlockedPERClicked) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 824, 195, 120,
                            Assets.continueTag1);
                }
            }

            // Level 32 is priced at 33 × lC = 66,000.
            if(innAppBill.unlockedLevel[32] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Uranus 33", 1);
                String coinCostString = String.valueOf(defForm.format(33 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Uranus 33", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 201, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 255, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 255, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Uranus 33 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Uranus 33 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 229, 1, 1);
            }

            // Level 33 is priced at 34 × lC = 68,000.
            if(innAppBill.unlockedLevel[33] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Uranus 34", 1);
                String coinCostString = String.valueOf(defForm.format(34 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Uranus 34", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 351, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 405, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 405, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Uranus 34 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Uranus 34 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 379, 1, 1);
            }

            // Level 34 is priced at 35 × lC = 70,000.
            if(innAppBill.unlockedLevel[34] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Uranus 35", 1);
                String coinCostString = String.valueOf(defForm.format(35 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Uranus 35", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 501, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 555, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 555, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Uranus 35 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Uranus 35 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 529, 1, 1);
            }

            // Level 35 is priced at 36 × lC = 72,000.
            if(innAppBill.unlockedLevel[35] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Uranus 36", 1);
                String coinCostString = String.valueOf(defForm.format(36 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Uranus 36", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 651, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 705, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 705, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Uranus 36 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Uranus 36 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 679, 1, 1);
            }

        } else if(planetPressed == 10) {
            // Draw neptune large
            batcher.endBatch();
            // Neptune page, for levels 36..39.
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.neptuneR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Masked until one of levels 36..39 is owned.
            if((innAppBill.unlockedLevel[36] == 0) && (innAppBill.unlockedLevel[37] == 0) &&
                    (innAppBill.unlockedLevel[38] == 0) && (innAppBill.unlockedLevel[39] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140, Assets.planetMask);
                batcher.drawSprite(362, fh * 640/1280 + 454 - 52, 40, 46, Assets.lock);
            } else {
                if(!saveUnlockedPERClicked) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 824, 195, 120,
                            Assets.continueTag1);
                }
            }

            // Level 36 is priced at 37 × lC = 74,000.
            if(innAppBill.unlockedLevel[36] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Neptune 37", 1);
                String coinCostString = String.valueOf(defForm.format(37 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Neptune 37", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 201, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 255, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 255, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Neptune 37 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Neptune 37 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 229, 1, 1);
            }

            // Level 37 is priced at 38 × lC = 76,000.
            if(innAppBill.unlockedLevel[37] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Neptune 38", 1);
                String coinCostString = String.valueOf(defForm.format(38 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Neptune 38", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 351, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 405, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 405, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Neptune 38 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Neptune 38 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 379, 1, 1);
            }

            // Level 38 is priced at 39 × lC = 78,000.
            if(innAppBill.unlockedLevel[38] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Neptune 39", 1);
                String coinCostString = String.valueOf(defForm.format(39 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Neptune 39", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 501, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 555, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 555, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Neptune 39 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Neptune 39 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 529, 1, 1);
            }

            // Level 39 is priced at 40 × lC = 80,000.
            if(innAppBill.unlockedLevel[39] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Neptune 40", 1);
                String coinCostString = String.valueOf(defForm.format(40 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Neptune 40", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 651, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 705, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 705, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Neptune 40 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Neptune 40 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 679, 1, 1);
            }

        } else if(planetPressed == 11) {
            // Draw pluto large
            batcher.endBatch();
            // Pluto page, for levels 40..43.
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.plutoR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Masked until one of levels 40..43 is owned.
            if((innAppBill.unlockedLevel[40] == 0) && (innAppBill.unlockedLevel[41] == 0) &&
                    (innAppBill.unlockedLevel[42] == 0) && (innAppBill.unlockedLevel[43] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140, Assets.planetMask);
                batcher.drawSprite(362, fh * 640/1280 + 454 - 52, 40, 46, Assets.lock);
            } else {
                if(!saveUnlockedPERClicked) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 824, 195, 120,
                            Assets.continueTag1);
                }
            }

            // Level 40 is priced at 41 × lC = 82,000.
            if(innAppBill.unlockedLevel[40] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Pluto 41", 1);
                String coinCostString = String.valueOf(defForm.format(41 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Pluto 41", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 201, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 255, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 255, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Pluto 41 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Pluto 41 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 229, 1, 1);
            }

            // Level 41 is priced at 42 × lC = 84,000.
            if(innAppBill.unlockedLevel[41] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Pluto 42", 1);
                String coinCostString = String.valueOf(defForm.format(42 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Pluto 42", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 351, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 405, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 405, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Pluto 42 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Pluto 42 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 379, 1, 1);
            }

            // Level 42 is priced at 43 × lC = 86,000.
            if(innAppBill.unlockedLevel[42] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Pluto 43", 1);
                String coinCostString = String.valueOf(defForm.format(43 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Pluto 43", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 501, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 555, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 555, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Pluto 43 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Pluto 43 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 529, 1, 1);
            }

            // Level 43 is priced at 44 × lC = 88,000.
            if(innAppBill.unlockedLevel[43] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Pluto 44", 1);
                String coinCostString = String.valueOf(defForm.format(44 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Pluto 44", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 651, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 705, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 705, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Pluto 44 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Pluto 44 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 679, 1, 1);
            }

        } else if(planetPressed == 12) {
            // Draw sun large
            batcher.endBatch();
            // Sun page, for levels 44..47, the last page that switches to itemsGameOver.
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.sunR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Masked until one of levels 44..47 is owned.
            if((innAppBill.unlockedLevel[44] == 0) && (innAppBill.unlockedLevel[45] == 0) &&
                    (innAppBill.unlockedLevel[46] == 0) && (innAppBill.unlockedLevel[47] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140, Assets.planetMask);
                batcher.drawSprite(362, fh * 640/1280 + 454 - 52, 40, 46, Assets.lock);
            } else {
                if(!saveUnlockedPERClicked) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 824, 195, 120,
                            Assets.continueTag1);
                }
            }

            // Level 44 is priced at 45 × lC = 90,000.
            if(innAppBill.unlockedLevel[44] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Sun 45", 1);
                String coinCostString = String.valueOf(defForm.format(45 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Sun 45", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 201, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 255, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 255, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Sun 45 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Sun 45 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 229, 1, 1);
            }

            // Level 45 is priced at 46 × lC = 92,000.
            if(innAppBill.unlockedLevel[45] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Sun 46", 1);
                String coinCostString = String.valueOf(defForm.format(46 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Sun 46", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 351, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 405, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 405, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Sun 46 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Sun 46 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 379, 1, 1);
            }

            // Level 46 is priced at 47 × lC = 94,000.
            if(innAppBill.unlockedLevel[46] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Sun 47", 1);
                String coinCostString = String.valueOf(defForm.format(47 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Sun 47", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 501, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 555, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 555, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Sun 47 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Sun 47 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 529, 1, 1);
            }

            // Level 47 is priced at 48 × lC = 96,000.
            if(innAppBill.unlockedLevel[47] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Sun 48", 1);
                String coinCostString = String.valueOf(defForm.format(48 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Sun 48", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 651, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 705, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 705, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Sun 48 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Sun 48 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 679, 1, 1);
            }

        } else if(planetPressed == 13) {
            // Draw supernova large
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.supernova);

            // Pages 13..15 draw the grid icon itself at 140 units from the open items2 batch, so
            // no batch is closed or reopened. Supernova's lock covers levels 48..51.
            if((innAppBill.unlockedLevel[48] == 0) && (innAppBill.unlockedLevel[49] == 0) &&
                    (innAppBill.unlockedLevel[50] == 0) && (innAppBill.unlockedLevel[51] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140, Assets.planetMask);
                batcher.drawSprite(362, fh * 640/1280 + 454 - 52, 40, 46, Assets.lock);
            } else {
                if(!saveUnlockedPERClicked) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 824, 195, 120,
                            Assets.continueTag1);
                }
            }

            // Level 48 is priced at 49 × lC = 98,000.
            if(innAppBill.unlockedLevel[48] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Supernova 49", 1);
                String coinCostString = String.valueOf(defForm.format(49 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Supernova 49", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 201, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 255, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 255, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Supernova 49 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Supernova 49 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 229, 1, 1);
            }

            // Level 49 is priced at 50 × lC = 100,000, the first six-digit price.
            if(innAppBill.unlockedLevel[49] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Supernova 50", 1);
                String coinCostString = String.valueOf(defForm.format(50 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Supernova 50", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 351, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 405, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 405, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Supernova 50 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Supernova 50 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 379, 1, 1);
            }

            // Level 50 is priced at 51 × lC = 102,000.
            if(innAppBill.unlockedLevel[50] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Supernova 51", 1);
                String coinCostString = String.valueOf(defForm.format(51 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Supernova 51", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 501, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 555, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 555, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Supernova 51 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Supernova 51 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 529, 1, 1);
            }

            // Level 51 is priced at 52 × lC = 104,000.
            if(innAppBill.unlockedLevel[51] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Supernova 52", 1);
                String coinCostString = String.valueOf(defForm.format(52 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Supernova 52", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 651, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 705, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 705, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Supernova 52 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Supernova 52 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 679, 1, 1);
            }

        } else if(planetPressed == 14) {
            // Draw quasar large
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.quasar);

            // Quasar page: grid icon enlarged, locked while levels 52..55 are all 0.
            if((innAppBill.unlockedLevel[52] == 0) && (innAppBill.unlockedLevel[53] == 0) &&
                    (innAppBill.unlockedLevel[54] == 0) && (innAppBill.unlockedLevel[55] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140, Assets.planetMask);
                batcher.drawSprite(362, fh * 640/1280 + 454 - 52, 40, 46, Assets.lock);
            } else {
                if(!saveUnlockedPERClicked) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 824, 195, 120,
                            Assets.continueTag1);
                }
            }

            // Level 52 is priced at 53 × lC = 106,000.
            if(innAppBill.unlockedLevel[52] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Quasar 53", 1);
                String coinCostString = String.valueOf(defForm.format(53 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Quasar 53", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 201, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 255, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 255, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Quasar 53 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Quasar 53 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 229, 1, 1);
            }

            // Level 53 is priced at 54 × lC = 108,000.
            if(innAppBill.unlockedLevel[53] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Quasar 54", 1);
                String coinCostString = String.valueOf(defForm.format(54 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Quasar 54", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 351, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 405, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 405, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Quasar 54 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Quasar 54 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 379, 1, 1);
            }

            // Level 54 is priced at 55 × lC = 110,000.
            if(innAppBill.unlockedLevel[54] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Quasar 55", 1);
                String coinCostString = String.valueOf(defForm.format(55 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Quasar 55", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 501, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 555, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 555, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Quasar 55 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Quasar 55 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 529, 1, 1);
            }

            // Level 55 is priced at 56 × lC = 112,000.
            if(innAppBill.unlockedLevel[55] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Quasar 56", 1);
                String coinCostString = String.valueOf(defForm.format(56 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Quasar 56", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 651, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 705, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 705, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Quasar 56 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Quasar 56 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 679, 1, 1);
            }

        } else if(planetPressed == 15) {
            // Draw blackhole large
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.blackhole);

            // Black hole page: grid icon enlarged, locked while levels 56..59 are all 0.
            if((innAppBill.unlockedLevel[56] == 0) && (innAppBill.unlockedLevel[57] == 0) &&
                    (innAppBill.unlockedLevel[58] == 0) && (innAppBill.unlockedLevel[59] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140, Assets.planetMask);
                batcher.drawSprite(362, fh * 640/1280 + 454 - 52, 40, 46, Assets.lock);
            } else {
                if(!saveUnlockedPERClicked) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 824, 195, 120,
                            Assets.continueTag1);
                }
            }

            // Level 56 is priced at 57 × lC = 114,000.
            if(innAppBill.unlockedLevel[56] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Black hole 57", 1);
                String coinCostString = String.valueOf(defForm.format(57 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Black hole 57", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 201, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 255, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 255, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Black hole 57 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Black hole 57 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 229, 1, 1);
            }

            // Level 57 is priced at 58 × lC = 116,000.
            if(innAppBill.unlockedLevel[57] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Black hole 58", 1);
                String coinCostString = String.valueOf(defForm.format(58 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Black hole 58", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 351, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 405, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 405, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Black hole 58 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Black hole 58 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 379, 1, 1);
            }

            // Level 58 is priced at 59 × lC = 118,000.
            if(innAppBill.unlockedLevel[58] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Black hole 59", 1);
                String coinCostString = String.valueOf(defForm.format(59 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Black hole 59", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 501, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 555, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 555, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 529, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Black hole 59 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Black hole 59 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 529, 1, 1);
            }

            // Level 59, the last slot, is priced at 60 × lC = 120,000.
            if(innAppBill.unlockedLevel[59] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Black hole 60", 1);
                String coinCostString = String.valueOf(defForm.format(60 * lC));
                int[] lengthCoinCost = Font.lengthAFB2(coinCostString, 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Black hole 60", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 651, 1, 1);
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 705, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, coinCostString, 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 705, 1, 1);
            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 679, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Black hole 60 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Black hole 60 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 679, 1, 1);
            }

        }

        // Draw clicked back/playclicked
        if(backClicked) {
            // The pressed back button is drawn 110 × 120 instead of 100 × 100.
            batcher.drawSprite(60 , fh * 60 / 1280, 110, 100 * 1.2f, Assets.backButton);
        }

        // Pressed top button: playS grows by 10 % on the grid, levelsButton by 6 % on a page.
        if(backToLevelsClicked) {
            if(planetPressed == 0) {
                batcher.drawSprite(400 , fh * 640/1280 + 66 + 454, 380 * 1.1f, 90 * 1.1f, Assets.playS);
            } else {
                batcher.drawSprite(400 , fh * 640/1280 + 66 + 454, 380 * 1.06f, 90 * 1.06f, Assets.levelsButton);
            }
        }

        // The pressed buy-coins button grows by 5 % to 168 units.
        if(buyCoinsClicked) {
            batcher.drawSprite(400 , 90, 160 * 1.05f, 160 * 1.05f, Assets.buyCoins);
        }

        // Draw clicked planets
        if(earthClicked) {
            // Pressed grid icons are drawn at 1.2 × (120 units) at the same centres, with the mask
            // and padlock scaled along. These flags are only set while planetPressed is 0.
            batcher.drawSprite(200, fh * 640/1280 + 454 - 79, 100 * 1.2f, 100 * 1.2f,
                    Assets.earth);
        }

        if(moonClicked) {
            batcher.drawSprite(400, fh * 640/1280 + 454 - 79, 100 * 1.2f, 100 * 1.2f,
                    Assets.moon);
            // The pressed Moon icon keeps its lock when levels 4..7 are all 0, so pressing a
            // locked entry still looks locked.
            if((innAppBill.unlockedLevel[4] == 0) && (innAppBill.unlockedLevel[5] == 0) &&
                    (innAppBill.unlockedLevel[6] == 0) && (innAppBill.unlockedLevel[7] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 79, 100 * 1.2f, 100 * 1.2f, Assets.planetMask);
                batcher.drawSprite(377, fh * 640/1280 + 454 - 59, 40 * 1.2f, 46 * 1.2f, Assets.lock);
            }
        }

        if(marsClicked) {
            batcher.drawSprite(600, fh * 640/1280 + 454 - 79, 100 * 1.2f, 100 * 1.2f,
                    Assets.mars);
            if((innAppBill.unlockedLevel[8] == 0) && (innAppBill.unlockedLevel[9] == 0) &&
                    (innAppBill.unlockedLevel[10] == 0) && (innAppBill.unlockedLevel[11] == 0)) {
                batcher.drawSprite(600, fh * 640/1280 + 454 - 79, 100 * 1.2f, 100 * 1.2f, Assets.planetMask);
                batcher.drawSprite(577, fh * 640/1280 + 454 - 59, 40 * 1.2f, 46 * 1.2f, Assets.lock);
            }
        }

        if(venusClicked) {
            batcher.drawSprite(200, fh * 640/1280 + 454 - 259, 100 * 1.2f, 100 * 1.2f,
                    Assets.venus);
            if((innAppBill.unlockedLevel[12] == 0) && (innAppBill.unlockedLevel[13] == 0) &&
                    (innAppBill.unlockedLevel[14] == 0) && (innAppBill.unlockedLevel[15] == 0)) {
                batcher.drawSprite(200, fh * 640/1280 + 454 - 259, 100 * 1.2f, 100 * 1.2f, Assets.planetMask);
                batcher.drawSprite(177, fh * 640/1280 + 454 - 239, 40 * 1.2f, 46 * 1.2f, Assets.lock);
            }
        }

        if(mercuryClicked) {
            batcher.drawSprite(400, fh * 640/1280 + 454 - 259, 100 * 1.2f, 100 * 1.2f,
                    Assets.mercury);
            if((innAppBill.unlockedLevel[16] == 0) && (innAppBill.unlockedLevel[17] == 0) &&
                    (innAppBill.unlockedLevel[18] == 0) && (innAppBill.unlockedLevel[19] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 259, 100 * 1.2f, 100 * 1.2f, Assets.planetMask);
                batcher.drawSprite(377, fh * 640/1280 + 454 - 239, 40 * 1.2f, 46 * 1.2f, Assets.lock);
            }
        }

        if(jupiterClicked) {
            batcher.drawSprite(600, fh * 640/1280 + 454 - 259, 100 * 1.2f, 100 * 1.2f,
                    Assets.jupiter);
            if((innAppBill.unlockedLevel[20] == 0) && (innAppBill.unlockedLevel[21] == 0) &&
                    (innAppBill.unlockedLevel[22] == 0) && (innAppBill.unlockedLevel[23] == 0)) {
                batcher.drawSprite(600, fh * 640/1280 + 454 - 259, 100 * 1.2f, 100 * 1.2f, Assets.planetMask);
                batcher.drawSprite(577, fh * 640/1280 + 454 - 239, 40 * 1.2f, 46 * 1.2f, Assets.lock);
            }
        }

        if(callistoClicked) {
            batcher.drawSprite(200, fh * 640/1280 + 454 - 439, 100 * 1.2f, 100 * 1.2f,
                    Assets.callisto);
            // Same rule for Callisto's levels 24..27; the padlock is scaled but keeps the unscaled
            // offset from the icon centre.
            if((innAppBill.unlockedLevel[24] == 0) && (innAppBill.unlockedLevel[25] == 0) &&
                    (innAppBill.unlockedLevel[26] == 0) && (innAppBill.unlockedLevel[27] == 0)) {
                batcher.drawSprite(200, fh * 640/1280 + 454 - 439, 100 * 1.2f, 100 * 1.2f, Assets.planetMask);
                batcher.drawSprite(177, fh * 640/1280 + 454 - 419, 40 * 1.2f, 46 * 1.2f, Assets.lock);
            }
        }

        if(saturnClicked) {
            batcher.drawSprite(400, fh * 640/1280 + 454 - 439, 100 * 1.2f, 100 * 1.2f,
                    Assets.saturn);
            if((innAppBill.unlockedLevel[28] == 0) && (innAppBill.unlockedLevel[29] == 0) &&
                    (innAppBill.unlockedLevel[30] == 0) && (innAppBill.unlockedLevel[31] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 439, 100 * 1.2f, 100 * 1.2f, Assets.planetMask);
                batcher.drawSprite(377, fh * 640/1280 + 454 - 419, 40 * 1.2f, 46 * 1.2f, Assets.lock);
            }
        }

        if(uranusClicked) {
            batcher.drawSprite(600, fh * 640/1280 + 454 - 439, 100 * 1.2f, 100 * 1.2f,
                    Assets.uranus);
            if((innAppBill.unlockedLevel[32] == 0) && (innAppBill.unlockedLevel[33] == 0) &&
                    (innAppBill.unlockedLevel[34] == 0) && (innAppBill.unlockedLevel[35] == 0)) {
                batcher.drawSprite(600, fh * 640/1280 + 454 - 439, 100 * 1.2f, 100 * 1.2f, Assets.planetMask);
                batcher.drawSprite(577, fh * 640/1280 + 454 - 419, 40 * 1.2f, 46 * 1.2f, Assets.lock);
            }
        }

        if(neptuneClicked) {
            batcher.drawSprite(200, fh * 640/1280 + 454 - 619, 100 * 1.2f, 100 * 1.2f,
                    Assets.neptune);
            if((innAppBill.unlockedLevel[36] == 0) && (innAppBill.unlockedLevel[37] == 0) &&
                    (innAppBill.unlockedLevel[38] == 0) && (innAppBill.unlockedLevel[39] == 0)) {
                batcher.drawSprite(200, fh * 640/1280 + 454 - 619, 100 * 1.2f, 100 * 1.2f, Assets.planetMask);
                batcher.drawSprite(177, fh * 640/1280 + 454 - 599, 40 * 1.2f, 46 * 1.2f, Assets.lock);
            }
        }

        if(plutonClicked) {
            batcher.drawSprite(400, fh * 640/1280 + 454 - 619, 100 * 1.2f, 100 * 1.2f,
                    Assets.pluton);
            if((innAppBill.unlockedLevel[40] == 0) && (innAppBill.unlockedLevel[41] == 0) &&
                    (innAppBill.unlockedLevel[42] == 0) && (innAppBill.unlockedLevel[43] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 619, 100 * 1.2f, 100 * 1.2f, Assets.planetMask);
                batcher.drawSprite(377, fh * 640/1280 + 454 - 599, 40 * 1.2f, 46 * 1.2f, Assets.lock);
            }
        }

        if(sunClicked) {
            batcher.drawSprite(600, fh * 640/1280 + 454 - 619, 100 * 1.2f, 100 * 1.2f,
                    Assets.sun);
            if((innAppBill.unlockedLevel[44] == 0) && (innAppBill.unlockedLevel[45] == 0) &&
                    (innAppBill.unlockedLevel[46] == 0) && (innAppBill.unlockedLevel[47] == 0)) {
                batcher.drawSprite(600, fh * 640/1280 + 454 - 619, 100 * 1.2f, 100 * 1.2f, Assets.planetMask);
                batcher.drawSprite(577, fh * 640/1280 + 454 - 599, 40 * 1.2f, 46 * 1.2f, Assets.lock);
            }
        }

        if(supernovaClicked) {
            batcher.drawSprite(200, fh * 640/1280 + 454 - 799, 100 * 1.2f, 100 * 1.2f,
                    Assets.supernova);
            if((innAppBill.unlockedLevel[48] == 0) && (innAppBill.unlockedLevel[49] == 0) &&
                    (innAppBill.unlockedLevel[50] == 0) && (innAppBill.unlockedLevel[51] == 0)) {
                batcher.drawSprite(200, fh * 640/1280 + 454 - 799, 100 * 1.2f, 100 * 1.2f, Assets.planetMask);
                batcher.drawSprite(177, fh * 640/1280 + 454 - 779, 40 * 1.2f, 46 * 1.2f, Assets.lock);
            }
        }

        if(quasarClicked) {
            batcher.drawSprite(400, fh * 640/1280 + 454 - 799, 100 * 1.2f, 100 * 1.2f,
                    Assets.quasar);
            if((innAppBill.unlockedLevel[52] == 0) && (innAppBill.unlockedLevel[53] == 0) &&
                    (innAppBill.unlockedLevel[54] == 0) && (innAppBill.unlockedLevel[55] == 0)) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 799, 100 * 1.2f, 100 * 1.2f, Assets.planetMask);
                batcher.drawSprite(377, fh * 640/1280 + 454 - 779, 40 * 1.2f, 46 * 1.2f, Assets.lock);
            }
        }

        if(blackholeClicked) {
            batcher.drawSprite(600, fh * 640/1280 + 454 - 799, 100 * 1.2f, 100 * 1.2f,
                    Assets.blackhole);
            // The last pressed icon, with Black hole's lock on levels 56..59.
            if((innAppBill.unlockedLevel[56] == 0) && (innAppBill.unlockedLevel[57] == 0) &&
                    (innAppBill.unlockedLevel[58] == 0) && (innAppBill.unlockedLevel[59] == 0)) {
                batcher.drawSprite(600, fh * 640/1280 + 454 - 799, 100 * 1.2f, 100 * 1.2f, Assets.planetMask);
                batcher.drawSprite(577, fh * 640/1280 + 454 - 779, 40 * 1.2f, 46 * 1.2f, Assets.lock);
            }
        }

        // Pressed unlock row: a 512 × 112 overlay on the row's 520 × 120 sprite. It is drawn for
        // any row, whether it shows an offer or an owned level.
        if(unlockLevelX5Clicked) {
            batcher.drawSprite(400 , fh * 640/1280 + 454 - 229, 512, 112,
                    Assets.smallButtonClicked);
        }

        if(unlockLevelX10Clicked) {
            batcher.drawSprite(400 , fh * 640/1280 + 454 - 379, 512, 112,
                    Assets.smallButtonClicked);
        }

        if(unlockLevelX15Clicked) {
            batcher.drawSprite(400 , fh * 640/1280 + 454 - 529, 512, 112,
                    Assets.smallButtonClicked);
        }

        if(unlockLevelPERClicked) {
            batcher.drawSprite(400 , fh * 640/1280 + 454 - 679, 512, 112,
                    Assets.smallButtonClicked);
        }

        // The pressed continue tag is drawn 10 % larger in place of the normal one, which is
        // hidden by its flag.
        if(saveUnlockedPERClicked) {
            batcher.drawSprite(400 , fh * 640/1280 + 454 - 824, 195 * 1.1f, 120 * 1.1f,
                    Assets.continueTag1);
        }

        // Ends the main HUD batch. Each overlay below opens its own batch on its own texture.
        batcher.endBatch();

        // Any non-zero screenstate first dims the whole canvas with blur3. States 1..6, 8, 9 and
        // 10 add a panel and text at the fixed y 640, which is the screen centre only when fh is
        // 1280. State 7 draws nothing more here; its dialog comes further down.
        if(screenstate > 0) {

            batcher.beginBatch(Assets.items3);
            batcher.drawSprite(400, fh * 640/1280, 800, fh, Assets.blur3);
            // State 1: a coin unlock was confirmed.
            if(screenstate == 1) {
                batcher.drawSprite(400, 640, 630, 168, Assets.purchaseSuccesful);
                int[] lengthBought = Font.lengthAFB(boughtSuccessful);
                Assets.font3.drawTextAFB(batcher, boughtSuccessful, 400 - (lengthBought[0])/2 + lengthBought[1], 640, 1, 1);
            }
            // State 2: the chosen row costs more than the balance.
            if(screenstate == 2) {
                batcher.drawSprite(400, 640, 630, 168, Assets.purchaseFailed);
                int[] lengthBought = Font.lengthAFB(notEnoughCoins);
                Assets.font3.drawTextAFB(batcher, notEnoughCoins, 400 - (lengthBought[0])/2 + lengthBought[1], 640, 1, 1);
            }

            // State 3 uses the pleaseWait texts with the same dot animation as state 4.
            if(screenstate == 3) {
                batcher.drawSprite(400, 640, 630, 168, Assets.purchaseSuccesful);
                int[] lengthWait = Font.lengthAFB(pleaseWait0);
                if(dots == 0) {
                    Assets.font3.drawTextAFB(batcher, pleaseWait0, 400 - (lengthWait[0])/2 + lengthWait[1], 640, 1, 1);
                } else if(dots == 1) {
                    Assets.font3.drawTextAFB(batcher, pleaseWait1, 400 - (lengthWait[0])/2 + lengthWait[1], 640, 1, 1);
                } else if(dots == 2) {
                    Assets.font3.drawTextAFB(batcher, pleaseWait2, 400 - (lengthWait[0])/2 + lengthWait[1], 640, 1, 1);
                } else if(dots == 3) {
                    Assets.font3.drawTextAFB(batcher, pleaseWait3, 400 - (lengthWait[0])/2 + lengthWait[1], 640, 1, 1);
                }
            }
            // State 4 stays until update sees innAppBill.querySuccess or the back key is pressed.
            if(screenstate == 4) {
                batcher.drawSprite(400, 640, 630, 168, Assets.purchaseSuccesful);
                int[] lengthWait = Font.lengthAFB(loadingProducts0);
                if(dots == 0) {
                    Assets.font3.drawTextAFB(batcher, loadingProducts0, 400 - (lengthWait[0])/2 + lengthWait[1], 640, 1, 1);
                } else if(dots == 1) {
                    Assets.font3.drawTextAFB(batcher, loadingProducts1, 400 - (lengthWait[0])/2 + lengthWait[1], 640, 1, 1);
                } else if(dots == 2) {
                    Assets.font3.drawTextAFB(batcher, loadingProducts2, 400 - (lengthWait[0])/2 + lengthWait[1], 640, 1, 1);
                } else if(dots == 3) {
                    Assets.font3.drawTextAFB(batcher, loadingProducts3, 400 - (lengthWait[0])/2 + lengthWait[1], 640, 1, 1);
                }
            }
            if(screenstate == 5) {
                batcher.drawSprite(400, 640, 780, 195, Assets.purchaseFailed);
                int[] lengthWait = Font.lengthAFB(failedToLoad1);
                Assets.font3.drawTextAFB(batcher, failedToLoad1, 400 - (lengthWait[0])/2 + lengthWait[1], 690, 1, 1);
                lengthWait = Font.lengthAFB(failedToLoad2);
                Assets.font3.drawTextAFB(batcher, failedToLoad2, 400 - (lengthWait[0])/2 + lengthWait[1], 640, 1, 1);
                lengthWait = Font.lengthAFB(failedToLoad3);
                Assets.font3.drawTextAFB(batcher, failedToLoad3, 400 - (lengthWait[0])/2 + lengthWait[1], 590, 1, 1);
            }
            // States 6 and 10 draw the same two-line panel, 770 × 195.
            if(screenstate == 6) {
                batcher.drawSprite(400, 640, 770, 195, Assets.purchaseFailed);
                int[] lengthWait0 = Font.lengthAFB(youneedtoinstall);
                int[] lengthWait1 = Font.lengthAFB(googleplayservices);
                Assets.font3.drawTextAFB(batcher, youneedtoinstall, 400 - (lengthWait0[0])/2 + lengthWait0[1], 670, 1, 1);
                Assets.font3.drawTextAFB(batcher, googleplayservices, 400 - (lengthWait1[0])/2 + lengthWait1[1], 610, 1, 1);
            }


            // States 8 and 9 mirror innAppBill.screenstate 1 and 2 as set in update.
            if(screenstate == 8) {
                batcher.drawSprite(400, 640, 630, 168, Assets.purchaseSuccesful);
                int[] lengthBought = Font.lengthAFB(purchaseSuccessful);
                Assets.font3.drawTextAFB(batcher, purchaseSuccessful, 400 - (lengthBought[0])/2 + lengthBought[1], 640, 1, 1);
            }
            if(screenstate == 9) {
                batcher.drawSprite(400, 640, 630, 168, Assets.purchaseFailed);
                int[] lengthBought = Font.lengthAFB(purchaseFailed);
                Assets.font3.drawTextAFB(batcher, purchaseFailed, 400 - (lengthBought[0])/2 + lengthBought[1], 640, 1, 1);
            }
            if(screenstate == 10) {
                batcher.drawSprite(400, 640, 770, 195, Assets.purchaseFailed);
                int[] lengthWait0 = Font.lengthAFB(youneedtoinstall);
                int[] lengthWait1 = Font.lengthAFB(googleplayservices);
                Assets.font3.drawTextAFB(batcher, youneedtoinstall, 400 - (lengthWait0[0])/2 + lengthWait0[1], 670, 1, 1);
                Assets.font3.drawTextAFB(batcher, googleplayservices, 400 - (lengthWait1[0])/2 + lengthWait1[1], 610, 1, 1);
            }

            batcher.endBatch();

        } else if((screenstate == 0) && (innAppBill.screenstate == 0)) {
            // Invitation screen
            if(gamesServices.acceptInvitation) {
                // The invitation overlay shows only when neither this screen nor innAppBill has a
                // popup. It dims the canvas with blurF2 and puts its 750 × 240 panel at the
                // bottom, y 0..240.
                batcher.beginBatch(Assets.itemsFont2);

                batcher.drawSprite(400, fh * 640/1280, 800, fh, Assets.blurF2);

                int[] lengthAd = Font.lengthAFB(acceptInv);
                batcher.drawSprite(400, 120, 750, 240, Assets.greenGameOverTabela2);
                // A pressed Yes or No button grows to 1.07 × its width and 74.9 = 70 × 1.07 tall.
                if(!yesMultiClicked) {
                    batcher.drawSprite(200, 48, 300, 70, Assets.invYesTabela2);
                } else {
                    batcher.drawSprite(200, 48, 300 * 1.07f ,74.9f, Assets.invYesTabela2);
                }

                if(!noMultiClicked) {
                    batcher.drawSprite(600, 48, 300, 70, Assets.invNoTabela2);
                } else {
                    batcher.drawSprite(600, 48, 300 * 1.07f, 74.9f, Assets.invNoTabela2);
                }
                Assets.fontMediumCyan2.drawTextAFB(batcher, acceptInv, 400 - (lengthAd[0])/2 + lengthAd[1], 185, 1, 1);
                // The second line is shown only when gamesServices marks the inviter name valid.
                if(gamesServices.validInvName) {
                    lengthAd = Font.lengthAFB("from " + gamesServices.inviterName);
                    Assets.fontSmallRed2.drawTextAFB(batcher, "from " + gamesServices.inviterName, 400 - (lengthAd[0])/2 + lengthAd[1], 125, 1, 1);
                }
                batcher.endBatch();
            }
        }

        // The confirm dialog is drawn last, above the blur3 layer the screenstate > 0 block
        // already laid, so state 7 stacks two dimming layers.
        if(screenstate == 7) {
            batcher.beginBatch(Assets.itemsFont2);

            batcher.drawSprite(400, fh * 640/1280, 800, fh, Assets.blurF2);

            int[] lengthBought = Font.lengthAFB("Confirm purchase");
            batcher.drawSprite(400, 638, 750, 200, Assets.greenGameOverTabela2);
            if(!yesPurchaseClicked) {
                batcher.drawSprite(200, 590, 300, 70, Assets.invYesTabela2);
            } else {
                // Pressed dialog buttons grow by 6 %, giving a height of 74.2 = 70 × 1.06.
                batcher.drawSprite(200, 590, 300 * 1.06f, 74.2f, Assets.invYesTabela2);
            }

            if(!noPurchaseClicked) {
                batcher.drawSprite(600, 590, 300, 70, Assets.invNoTabela2);
            } else {
                batcher.drawSprite(600, 590, 300 * 1.06f, 74.2f, Assets.invNoTabela2);
            }

            Assets.fontMediumCyan2.drawTextAFB(batcher, "Confirm purchase", 400 - (lengthBought[0])/2 + lengthBought[1], 680, 1, 1);
            batcher.endBatch();
        }

        // Disable blending
        gl.glDisable(GL10.GL_BLEND);

        // Counts this frame.
        fpsCounter.logFrame();
    }

    // 2D render code
    public void render() {
        // Switches to the 10 × fh2 star camera and draws the starfield; present must restore
        // guiCam afterwards.
        rCam.setViewportAndMatrices();
        renderObjects();
    }

    /**
     * Blending is enabled only around the star batch and disabled again, so present must enable it
     * once more for the HUD.
     */
    public void renderObjects() {
        GL10 gl = glGraphics.getGL();
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // Stars use textures from Assets.items2, the same texture as most HUD sprites.
        batcher.beginBatch(Assets.items2);
        renderStars();
        batcher.endBatch();

        gl.glDisable(GL10.GL_BLEND);
    }

    @Override
    public void resume() {
        // Raised so the first popup-timer pass in update only clears it and does not count time.
        glGame.reloading = true;
        glGame.game_screen = false;
        // Coins are loaded before the formatter runs on them, and unlock data is loaded before
        // present reads unlockedLevel.
        innAppBill.loadCoinsData();
        // NumberFormat.getInstance uses the default locale, so the separators in the balance and
        // prices follow the device, for example 12345 becoming "12,345" in an English locale.
        defForm = NumberFormat.getInstance();
        coinsAmount = String.valueOf(defForm.format(innAppBill.coinsAmount));
        innAppBill.loadUnlockData();
      if(!innAppBill.removeAds) {
          // dispose adds one to transitions each time this screen is left. Once the count passes
          // transitionsLimit, and ads aren't removed, each resume asks for an interstitial.
          if (glGame.transitions > glGame.transitionsLimit) {
              // game must implement MyInterstitialListener here, or the cast throws
              // ClassCastException.
              mL = (MyInterstitialListener) game;
              mL.showInterstitial();
          }
      }
    }

    /**
     * These are the pending offers for the purchase dialog. One is set when an affordable offer is
     * picked, and it is consumed when yes is released.
     */ 
    // lC: coin price of one unlock step, each unlock costs a multiple of it

	   @Override
	   public void update(float deltaTime) {
	      // Per frame, this moves the stars, handles the back key, handles touches (highlight
	      // while held, act on release), then advances popup timers. Delta is clamped to 0.1 s, so
	      // a 0.5 s stall moves stars and timers by only 0.1 s.
	      if (deltaTime > 0.1f) deltaTime = 0.1f;

	      // Each star removed below is followed by an add at the end, so i and len step back to
	      // update the star that moves into its place and to leave the new one for the next frame.
	      int len = stars.size();
	      // The existing note covers the index bookkeeping. Stars added in this loop sit beyond
	      // len and wait for the next frame.
	      for (int i = 0; i < len; i++) {
	     	 star = stars.get(i);
	    	 // Each star updates itself with the clamped delta before the edge tests.
	    	 star.update(deltaTime);
	         // A star at or past the left edge, 15/16 (gui x 75), is replaced by a new one at the
	         // right edge, 145/16 (gui x 725), with a fresh random y in the band and a fresh size
	         // class.
	         if (star.position.x <= 15f/16f) {
	            stars.remove(star);
	            i--; len--;
	            // The y range is the same as in makeSky: 45/4 = 11.25 units up from the band's
	            // lower edge.
	            float y = random.nextFloat()*(45f/4f)+((fh*640/1280f - 450f)/80f);
	        	// Same weighting as makeSky: size class 0 for 1 value, 1 for 3, 2 for 6 and 3 for
	        	// 19 out of 29.
	        	int n=random.nextInt(29);
	        	if (n==0) n=0;
	        	else if (n>=1 && n<=3) n=1;
	        	else if (n>=4 && n<=9) n=2;
	        	else if (n>=10 && n<=29) n=3;
	            stars.add(new Star(145f/16f, y,n));
	         }
	         else if (star.position.y <= ((fh*640/1280f - 450f)/80f)) {
	            // A star at or below the band's lower edge (gui fh/2 − 450) is replaced at the top
	            // edge, (fh/2 + 450)/80, with a random x between 15/16 and 145/16.
	            stars.remove(star);
	            i--; len--;
	            float x = random.nextFloat()*(130f/16f)+(15f/16f);
	        	int n=random.nextInt(29);
	        	if (n==0) n=0;
	        	else if (n>=1 && n<=3) n=1;
	        	else if (n>=4 && n<=9) n=2;
	        	else if (n>=10 && n<=29) n=3;
	        	stars.add(new Star(x, ((fh*640/1280f + 450f)/80f),n));
	         }
	      }
	      
	      // Touch and key lists for this frame are both fetched here; keys are handled first.
	      List<TouchEvent> events = game.getInput().getTouchEvents();
	      List<KeyEvent> kevents = game.getInput().getKeyEvents();
		     int kel= kevents.size();
		     for (int i = 0; i < kel; i++) {
		    	 KeyEvent kevent = kevents.get(i);
		         // type 1: key released
		         if (kevent.type == KeyEvent.KEY_UP) {
		            // key code 4: back key
		            if(kevent.keyCode == android.view.KeyEvent.KEYCODE_BACK) {
			           	 // Back closes the innermost layer first. Any popup goes first, dropping
			           	 // pending offers so backing out of the confirm dialog charges nothing;
			           	 // then the invitation, then the entry page. Only from the grid does it
			           	 // leave for MainMenuScreen.
			           	 if (screenstate>0) { 
		            			willBuyClear();
		            			screenstate=0;
			           	 }	else { 
		             		if (gamesServices.acceptInvitation) {
		            			gamesServices.acceptInvitation=false;
		            		}	
		             		else {
		             			if (planetPressed>0) { planetPressed=0; }
		             			else game.setScreen(new MainMenuScreen(game));
		             		}
		             	}
		                // One back press ends update for this frame, so touches and popup timers
		                // wait for the next frame.
		                return;
		            }
		         }
		      }
	      // Each touch is tested in two phases, press highlight then release action. A match in
	      // either phase usually returns from update.
	      int len1 = events.size();
	      for (int i = 0; i < len1; i++) {
	         TouchEvent event = events.get(i);
	         touchPoint.set(event.x, event.y);
	         // Converted to guiCam units so the boxes built from fh can be hit-tested directly.
	         guiCam.touchToWorld(touchPoint);

	         // The press phase is chosen by game.getInput().isTouchDown(0) rather than by the
	         // event's type. A match sets one flag and returns from update, so later events and
	         // the timers wait for the next frame.
	         if (game.getInput().isTouchDown(0)) {
	        	clearbuttonClicked();
	           	 // While the confirm dialog is up, only its Yes and No highlight.
	           	 if (screenstate==7) {
                     if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint))	{
                         yesPurchaseClicked=true; return;
                     }
	           		 if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint))	{
	           			 noPurchaseClicked=true; return;
	           		 }
               } 
	           	 else 
	           	 if (screenstate == 0 && gamesServices.acceptInvitation) {
	           		 // While the invitation is up, only its Yes and No highlight; the grid and
	           		 // page are not tested.
	           		 if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint))	{
	           			 yesMultiClicked=true; return;
	           		 }
	           		 if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint))	{
	           			 noMultiClicked=true; return;
	           		 }
	           	 }
	           	 else 
	           	 if (screenstate==0) {
	        	  		 // Back, buy coins and the top button highlight on both the grid and a
	        	  		 // page.
	        	  		 if (OverlapTester.pointInRectangle(backBounds, touchPoint))	{
	        	  			backClicked=true; return;
	        	  		 }
	        	  		 else if (OverlapTester.pointInRectangle(buyCoinsBounds, touchPoint))	{
		        	  		buyCoinsClicked=true; return;
	        	  		 }
		        	  	 else if (OverlapTester.pointInRectangle(backToLevelsBounds, touchPoint))	{
		        	  		backToLevelsClicked=true; return;
		        	  	 }
			        	 // Grid icons highlight only on the grid; their boxes also cover the
			        	 // labels.
			        	 if (planetPressed==0) {
			        		 if (OverlapTester.pointInRectangle(earthBounds, touchPoint))	{
		        	  			earthClicked=true; return;
		        	  		 }
		        	  		 else if (OverlapTester.pointInRectangle(moonBounds, touchPoint))	{
			        	  		moonClicked=true; return;
		        	  		 }
			        		 else if (OverlapTester.pointInRectangle(marsBounds, touchPoint))	{
		        	  			marsClicked=true; return;
		        	  		 }
		        	  		 else if (OverlapTester.pointInRectangle(venusBounds, touchPoint))	{
			        	  		venusClicked=true; return;
		        	  		 }
			        		 else if (OverlapTester.pointInRectangle(mercuryBounds, touchPoint))	{
		        	  			mercuryClicked=true; return;
		        	  		 }
		        	  		 else if (OverlapTester.pointInRectangle(jupiterBounds, touchPoint))	{
			        	  		jupiterClicked=true; return;
		        	  		 }
			        		 else if (OverlapTester.pointInRectangle(callistoBounds, touchPoint))	{
		        	  			callistoClicked=true; return;
		        	  		 }
		        	  		 else if (OverlapTester.pointInRectangle(saturnBounds, touchPoint))	{
			        	  		saturnClicked=true; return;
		        	  		 }
			        		 else if (OverlapTester.pointInRectangle(uranusBounds, touchPoint))	{
		        	  			uranusClicked=true; return;
		        	  		 }
		        	  		 else if (OverlapTester.pointInRectangle(neptuneBounds, touchPoint))	{
			        	  		neptuneClicked=true; return;
		        	  		 }
			        		 else if (OverlapTester.pointInRectangle(plutonBounds, touchPoint))	{
		        	  			plutonClicked=true; return;
		        	  		 }
		        	  		 else if (OverlapTester.pointInRectangle(sunBounds, touchPoint))	{
			        	  		sunClicked=true; return;
		        	  		 }
			        		 else if (OverlapTester.pointInRectangle(supernovaBounds, touchPoint))	{
		        	  			supernovaClicked=true; return;
		        	  		 }
		        	  		 else if (OverlapTester.pointInRectangle(quasarBounds, touchPoint))	{
			        	  		quasarClicked=true; return;
		        	  		 }
			        		 else if (OverlapTester.pointInRectangle(blackholeBounds, touchPoint))	{
		        	  			blackholeClicked=true; return;
		        	  		 }
			        	 }
			        	 // All four rows highlight on any page, whether or not the row is already
			        	 // owned.
			        	 if (planetPressed>0 && screenstate==0) {
		        	  			 if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
		        	  				unlockLevelX5Clicked=true; return;
		        	  			 }
		        	  			 else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
		        	  				unlockLevelX10Clicked=true; return;
		        	  			 }
		        	  			 else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
		        	  				unlockLevelX15Clicked=true; return;
		        	  			 }
			        	  		 else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
			        	  			unlockLevelPERClicked=true; return;
			        	  		 }
			        	  		 else if ((innAppBill.unlockedLevel[(planetPressed-1)*4] == 1  && planetPressed>1) || innAppBill.unlockedLevel[(planetPressed-1)*4+1] == 1  ||
			        	  				 innAppBill.unlockedLevel[(planetPressed-1)*4+2] == 1  || innAppBill.unlockedLevel[(planetPressed-1)*4+3] == 1 ||
			        	  				 innAppBill.unlockedLevel[(planetPressed)*4-1] == 1) {
			        	  					 // The continue tag highlights only when the entry
			        	  					 // owns a level. For entry p the test reads (p−1)*4
			        	  					 // (skipped for Earth, p = 1), then (p−1)*4+1, +2, and
			        	  					 // p*4−1, which equals +3. For example, p = 2 checks
			        	  					 // levels 4..7.
			        	  					 if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
			                	  				 saveUnlockedPERClicked=true; return;
			                	  			 }
				        	  	 }
                      
			        	 }
	           	 }
	         }
	         
	         // Release phase: highlights are cleared, then the control under the finger acts.
	         // Every action except opening SaveLoadScreen returns from update.
	         if (event.type == TouchEvent.TOUCH_UP) {
	        	clearbuttonClicked(); 
	           	 // The confirm dialog takes release priority over everything else.
	           	 if (screenstate==7) {
	           		 if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint))	{
	           			 Assets.playSound(Assets.clickSound, 1);
	           			 // The chain takes the first set flag, clears it, subtracts its price,
	           			 // sets its unlockedLevel slot to 1, sets the entry's pickerPOS to the row
	           			 // number, refreshes the counter and shows state 1. For example,
	           			 // willBuyUnMoon10 with 20,000 coins gives 20,000 − 6 × 2,000 = 8,000,
	           			 // unlockedLevel[5] = 1 and pickerPOS[1] = 2. The balance was checked when
	           			 // the offer was made and is not checked again.
	           			 if (willBuyUnEarth10) {
	           				// Earth's offers start at level 1, so pickerPOS[0] becomes 2, 3 or 4,
	           				// the level's place among Earth's four.
	           				willBuyUnEarth10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 2*lC; 
	           				innAppBill.unlockedLevel[1] = 1; innAppBill.pickerPOS[0]=2;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnEarth15) {
	           				willBuyUnEarth15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 3*lC; 
	           				innAppBill.unlockedLevel[2] = 1; innAppBill.pickerPOS[0]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnEarthPER) {
	           				willBuyUnEarthPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 4*lC; 
	           				innAppBill.unlockedLevel[3] = 1; innAppBill.pickerPOS[0]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMoon5) {
	           				// Moon: levels 4..7 at 10,000 to 16,000, with pickerPOS[1] set to
	           				// 1..4.
	           				willBuyUnMoon5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 5*lC; 
	           				innAppBill.unlockedLevel[4] = 1; innAppBill.pickerPOS[1]=1;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMoon10) {
	           				willBuyUnMoon10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 6*lC; 
	           			 	innAppBill.unlockedLevel[5] = 1; innAppBill.pickerPOS[1]=2;
	           			 	coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMoon15) {
	           				willBuyUnMoon15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 7*lC; 
           					innAppBill.unlockedLevel[6] = 1; innAppBill.pickerPOS[1]=3;
           					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMoonPER) {
	           				willBuyUnMoonPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 8*lC; 
         					innAppBill.unlockedLevel[7] = 1; innAppBill.pickerPOS[1]=4;
         					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMars5) {
	           				// Mars: levels 8..11 at 18,000 to 24,000, pickerPOS[2].
	           				willBuyUnMars5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 9*lC; 
       					 	innAppBill.unlockedLevel[8] = 1; innAppBill.pickerPOS[2]=1;
       					 	coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMars10) {
	           				willBuyUnMars10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 10*lC; 
	           				innAppBill.unlockedLevel[9] = 1; innAppBill.pickerPOS[2]=2;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMars15) {
	           				willBuyUnMars15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 11*lC; 
           					innAppBill.unlockedLevel[10] = 1; innAppBill.pickerPOS[2]=3;
           					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMarsPER) {
	           				willBuyUnMarsPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 12*lC; 
	           				innAppBill.unlockedLevel[11] = 1; innAppBill.pickerPOS[2]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnVenus5) {
	           				// Venus: levels 12..15 at 26,000 to 32,000, pickerPOS[3].
	           				willBuyUnVenus5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 13*lC; 
	           				innAppBill.unlockedLevel[12] = 1; innAppBill.pickerPOS[3]=1;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnVenus10) {
	           				willBuyUnVenus10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 14*lC; 
	           				innAppBill.unlockedLevel[13] = 1; innAppBill.pickerPOS[3]=2;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnVenus15) {
	           				willBuyUnVenus15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 15*lC; 
	           				innAppBill.unlockedLevel[14] = 1; innAppBill.pickerPOS[3]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnVenusPER) {
	           				willBuyUnVenusPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 16*lC; 
	           				innAppBill.unlockedLevel[15] = 1; innAppBill.pickerPOS[3]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMercury5) {
	           				// Mercury: levels 16..19 at 34,000 to 40,000, pickerPOS[4].
	           				willBuyUnMercury5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 17*lC; 
	       					innAppBill.unlockedLevel[16] = 1; innAppBill.pickerPOS[4]=1;
	       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMercury10) {
	           				willBuyUnMercury10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 18*lC; 
	           				innAppBill.unlockedLevel[17] = 1; innAppBill.pickerPOS[4]=2;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMercury15) {
	           				willBuyUnMercury15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 19*lC; 
	           				innAppBill.unlockedLevel[18] = 1; innAppBill.pickerPOS[4]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnMercuryPER) {
	           				willBuyUnMercuryPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 20*lC; 
	           				innAppBill.unlockedLevel[19] = 1; innAppBill.pickerPOS[4]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnJupiter5) {
	           				// Jupiter: levels 20..23 at 42,000 to 48,000, pickerPOS[5].
	           				willBuyUnJupiter5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 21*lC; 
       					 	innAppBill.unlockedLevel[20] = 1; innAppBill.pickerPOS[5]=1;
       					 	coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnJupiter10) {
	           				willBuyUnJupiter10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 22*lC; 
	           				innAppBill.unlockedLevel[21] = 1; innAppBill.pickerPOS[5]=2;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnJupiter15) {
	           				willBuyUnJupiter15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 23*lC; 
	           				innAppBill.unlockedLevel[22] = 1; innAppBill.pickerPOS[5]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnJupiterPER) {
	           				willBuyUnJupiterPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 24*lC; 
	           				innAppBill.unlockedLevel[23] = 1; innAppBill.pickerPOS[5]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnCallisto5) {
	           				// Callisto: levels 24..27 at 50,000 to 56,000, pickerPOS[6].
	           				willBuyUnCallisto5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 25*lC; 
	       					innAppBill.unlockedLevel[24] = 1; innAppBill.pickerPOS[6]=1;
	       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnCallisto10) {
	           				willBuyUnCallisto10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 26*lC; 
	           				innAppBill.unlockedLevel[25] = 1; innAppBill.pickerPOS[6]=2;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnCallisto15) {
	           				willBuyUnCallisto15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 27*lC; 
	           				innAppBill.unlockedLevel[26] = 1; innAppBill.pickerPOS[6]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnCallistoPER) {
	           				willBuyUnCallistoPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 28*lC; 
	           				innAppBill.unlockedLevel[27] = 1; innAppBill.pickerPOS[6]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnSaturn5) {
		           				// Saturn: levels 28..31 at 58,000 to 64,000, pickerPOS[7].
		           				willBuyUnSaturn5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 29*lC; 
		       					innAppBill.unlockedLevel[28] = 1; innAppBill.pickerPOS[7]=1;
		       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
		           			 } else
      	           		 if (willBuyUnSaturn10) {
    	           				willBuyUnSaturn10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 30*lC; 
    	           				innAppBill.unlockedLevel[29] = 1; innAppBill.pickerPOS[7]=2;
    	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
    	           			 } else
      	           		 if (willBuyUnSaturn15) {
	           				willBuyUnSaturn15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 31*lC; 
	           				innAppBill.unlockedLevel[30] = 1; innAppBill.pickerPOS[7]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
      	           		 if (willBuyUnSaturnPER) {
	           				willBuyUnSaturnPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 32*lC; 
	           				innAppBill.unlockedLevel[31] = 1; innAppBill.pickerPOS[7]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
      	           		 if (willBuyUnUranus5) {
		           				// Uranus: levels 32..35 at 66,000 to 72,000, pickerPOS[8].
		           				willBuyUnUranus5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 33*lC; 
		       					innAppBill.unlockedLevel[32] = 1; innAppBill.pickerPOS[8]=1;
		       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
		           			 } else
      	           		 if (willBuyUnUranus10) {
    	           				willBuyUnUranus10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 34*lC; 
    	           				innAppBill.unlockedLevel[33] = 1; innAppBill.pickerPOS[8]=2;
    	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
    	           			 } else
      	           		 if (willBuyUnUranus15) {
	           				willBuyUnUranus15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 35*lC; 
	           				innAppBill.unlockedLevel[34] = 1; innAppBill.pickerPOS[8]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
      	           		 if (willBuyUnUranusPER) {
	           				willBuyUnUranusPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 36*lC; 
	           				innAppBill.unlockedLevel[35] = 1; innAppBill.pickerPOS[8]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnNeptune5) {
		           				// Neptune: levels 36..39 at 74,000 to 80,000, pickerPOS[9].
		           				willBuyUnNeptune5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 37*lC; 
		       					innAppBill.unlockedLevel[36] = 1; innAppBill.pickerPOS[9]=1;
		       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
		           			 } else
      	           		 if (willBuyUnNeptune10) {
    	           				willBuyUnNeptune10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 38*lC; 
    	           				innAppBill.unlockedLevel[37] = 1; innAppBill.pickerPOS[9]=2;
    	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
    	           			 } else
      	           		 if (willBuyUnNeptune15) {
	           				willBuyUnNeptune15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 39*lC; 
	           				innAppBill.unlockedLevel[38] = 1; innAppBill.pickerPOS[9]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
      	           		 if (willBuyUnNeptunePER) {
	           				willBuyUnNeptunePER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 40*lC; 
	           				innAppBill.unlockedLevel[39] = 1; innAppBill.pickerPOS[9]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnPluto5) {
		           				// Pluto: levels 40..43 at 82,000 to 88,000, pickerPOS[10].
		           				willBuyUnPluto5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 41*lC; 
		       					innAppBill.unlockedLevel[40] = 1; innAppBill.pickerPOS[10]=1;
		       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
		           			 } else
      	           		 if (willBuyUnPluto10) {
    	           				willBuyUnPluto10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 42*lC; 
    	           				innAppBill.unlockedLevel[41] = 1; innAppBill.pickerPOS[10]=2;
    	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
    	           			 } else
      	           		 if (willBuyUnPluto15) {
	           				willBuyUnPluto15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 43*lC; 
	           				innAppBill.unlockedLevel[42] = 1; innAppBill.pickerPOS[10]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
      	           		 if (willBuyUnPlutoPER) {
	           				willBuyUnPlutoPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 44*lC; 
	           				innAppBill.unlockedLevel[43] = 1; innAppBill.pickerPOS[10]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnSun5) {
		           				// Sun: levels 44..47 at 90,000 to 96,000, pickerPOS[11].
		           				willBuyUnSun5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 45*lC; 
		       					innAppBill.unlockedLevel[44] = 1; innAppBill.pickerPOS[11]=1;
		       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
		           			 } else
      	           		 if (willBuyUnSun10) {
    	           				willBuyUnSun10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 46*lC; 
    	           				innAppBill.unlockedLevel[45] = 1; innAppBill.pickerPOS[11]=2;
    	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
    	           			 } else
      	           		 if (willBuyUnSun15) {
	           				willBuyUnSun15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 47*lC; 
	           				innAppBill.unlockedLevel[46] = 1; innAppBill.pickerPOS[11]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
      	           		 if (willBuyUnSunPER) {
	           				willBuyUnSunPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 48*lC; 
	           				innAppBill.unlockedLevel[47] = 1; innAppBill.pickerPOS[11]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnSuper5) {
		           				// Supernova: levels 48..51 at 98,000 to 104,000, pickerPOS[12].
		           				willBuyUnSuper5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 49*lC; 
		       					innAppBill.unlockedLevel[48] = 1; innAppBill.pickerPOS[12]=1;
		       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
		           			 } else
      	           		 if (willBuyUnSuper10) {
    	           				willBuyUnSuper10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 50*lC; 
    	           				innAppBill.unlockedLevel[49] = 1; innAppBill.pickerPOS[12]=2;
    	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
    	           			 } else
      	           		 if (willBuyUnSuper15) {
	           				willBuyUnSuper15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 51*lC; 
	           				innAppBill.unlockedLevel[50] = 1; innAppBill.pickerPOS[12]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
      	           		 if (willBuyUnSuperPER) {
	           				willBuyUnSuperPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 52*lC; 
	           				innAppBill.unlockedLevel[51] = 1; innAppBill.pickerPOS[12]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnQuasar5) {
		           				// Quasar: levels 52..55 at 106,000 to 112,000, pickerPOS[13].
		           				willBuyUnQuasar5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 53*lC; 
		       					innAppBill.unlockedLevel[52] = 1; innAppBill.pickerPOS[13]=1;
		       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
		           			 } else
      	           		 if (willBuyUnQuasar10) {
    	           				willBuyUnQuasar10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 54*lC; 
    	           				innAppBill.unlockedLevel[53] = 1; innAppBill.pickerPOS[13]=2;
    	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
    	           			 } else
      	           		 if (willBuyUnQuasar15) {
	           				willBuyUnQuasar15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 55*lC; 
	           				innAppBill.unlockedLevel[54] = 1; innAppBill.pickerPOS[13]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
      	           		 if (willBuyUnQuasarPER) {
	           				willBuyUnQuasarPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 56*lC; 
	           				innAppBill.unlockedLevel[55] = 1; innAppBill.pickerPOS[13]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
	           			 if (willBuyUnBlack5) {
		           				// Black hole: levels 56..59 at 114,000 to 120,000, pickerPOS[14].
		           				willBuyUnBlack5 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 57*lC; 
		       					innAppBill.unlockedLevel[56] = 1; innAppBill.pickerPOS[14]=1;
		       					coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
		           			 } else
      	           		 if (willBuyUnBlack10) {
    	           				willBuyUnBlack10 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 58*lC; 
    	           				innAppBill.unlockedLevel[57] = 1; innAppBill.pickerPOS[14]=2;
    	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
    	           			 } else
      	           		 if (willBuyUnBlack15) {
	           				willBuyUnBlack15 = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 59*lC; 
	           				innAppBill.unlockedLevel[58] = 1; innAppBill.pickerPOS[14]=3;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } else
      	           		 if (willBuyUnBlackPER) {
	           				willBuyUnBlackPER = false; innAppBill.coinsAmount = innAppBill.coinsAmount - 60*lC; 
	           				innAppBill.unlockedLevel[59] = 1; innAppBill.pickerPOS[14]=4;
	           				coinsAmount= defForm.format(innAppBill.coinsAmount); screenstate=1;
	           			 } 
	           			 // The return happens even when no flag was set; nothing is charged then,
	           			 // and screenstate stays 7.
	           			 return;
               } else
	           		 if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint))	{
	           			 // No plays the click, drops the offer and closes the dialog without
	           			 // charging.
	           			 Assets.playSound(Assets.clickSound, 1);
	           			 willBuyClear();
	           			 screenstate=0; return;
	           		 } 
	           }
	           else
	        	  if (screenstate==0 && innAppBill.screenstate==0 && gamesServices.acceptInvitation) {
	        		  // Yes hides the overlay, swaps from music to music1 when music is enabled,
	        		  // sets gamesServices.joinInv and opens GameScreen.
	        		  if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint))	{
	        			 Assets.playSound(Assets.clickSound, 1);
	        			 gamesServices.acceptInvitation=false;
	           			 if (Settings.musicEnabled) {
	           				// music is paused and marked in glGame.musicPaused; music1 is played
	           				// with the old music1Paused value, which is then cleared.
	           				Assets.music.pause(); glGame.musicPaused=true; Assets.music1.play(glGame.music1Paused); glGame.music1Paused=false;
	        			 }    	        				 
	           			 gamesServices.joinInv=true;
	        			 game.setScreen(new GameScreen(game));
	           			 return;
	        		  }
 	        		  else if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint))	{
		        			 // No only hides the overlay; the shop stays as it was.
		        			 Assets.playSound(Assets.clickSound, 1);
		        			 gamesServices.acceptInvitation=false;
 	           			 return;
 	        		  } 
	        	  }

	        	  else 
	        	  if (screenstate == 0 && innAppBill.screenstate == 0) {
	        		  // Main controls act only when neither this screen nor innAppBill shows a
	        		  // popup.
	        		  if (OverlapTester.pointInRectangle(backBounds, touchPoint))	{
	        			 Assets.playSound(Assets.clickSound, 1);
	           			 game.setScreen(new MainMenuScreen(game));
	           			 return;
	        		  }
	        		  else if (OverlapTester.pointInRectangle(buyCoinsBounds, touchPoint))	{
	        			 // With product details already queried, buy coins goes straight to
	        			 // CheckoutScreen. Otherwise queryInventorySTATE picks the popup: 3 gives
	        			 // state 6, 2 gives state 5, and 1 starts querySkuDetails under state 4 if
	        			 // a network is present, else state 5. Any other value changes nothing.
	        			 Assets.playSound(Assets.clickSound, 1);
	        			 if (innAppBill.querySuccess) {
	        				if (innAppBill.screenstate == 0) {
	        					screenstate=0;
	        					game.setScreen(new CheckoutScreen(game));
	        				}
	        			 }
						 else if (innAppBill.queryInventorySTATE==3) screenstate=6;
						 else if (innAppBill.queryInventorySTATE==2) screenstate=5;
						 else if (innAppBill.queryInventorySTATE==1) {
							if (gamesServices.haveNetworkConnection()) {
								screenstate=4;
								innAppBill.querySkuDetails();
							} else {
								screenstate=5;
							}
						}
	           			 return;
	        		  }
	        		  else if (planetPressed>0 && OverlapTester.pointInRectangle(backToLevelsBounds, touchPoint))	{
	        			// On a page the top button only returns to the grid.
	        			Assets.playSound(Assets.clickSound, 1);
	        			planetPressed=0; 
	           			 return;
	        		  }         		  
	        		  else if (planetPressed==0 && OverlapTester.pointInRectangle(backToLevelsBounds, touchPoint))	{
	        			// On the grid the top button is play: music switches as for an invitation,
	        			// then GameScreen opens.
	        			Assets.playSound(Assets.clickSound, 1);
	           			if (Settings.musicEnabled) {
	           				Assets.music.pause(); glGame.musicPaused=true; Assets.music1.play(glGame.music1Paused); glGame.music1Paused=false;
	           			}
        		  		game.setScreen(new GameScreen(game));
	           			return;
	        		  }         		  
	        		  else  if (planetPressed==0) {
	        			  // A grid tap opens a page. The value set is the entry's 1-based grid
	        			  // position, which fixes its level indices and prices.
	        			  if (OverlapTester.pointInRectangle(earthBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=1; 
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(moonBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=2;  
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(marsBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=3;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(venusBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=4;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(mercuryBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=5;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(jupiterBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=6; 
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(callistoBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=7;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(saturnBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=8;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(uranusBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=9;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(neptuneBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=10;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(plutonBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=11;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(sunBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=12;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(supernovaBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=13; 
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(quasarBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=14;
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(blackholeBounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				planetPressed=15;
	           			 return;
	        			  }
	        		  }
	        		  // Earth's handlers start at the second row, level 1 at 2 × lC. A tap on an
	        		  // owned row returns after the click. An affordable row opens the confirm
	        		  // dialog with its flag set; otherwise state 2 shows. For example, 3,000
	        		  // coins against level 1's 4,000 gives state 2.
	        		  if (planetPressed==1 && screenstate==0) {
	        			  if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				if (innAppBill.unlockedLevel[1] == 1) return;
	        				// Coins equal to the price are enough: 4,000 coins buy level 1 and
	        				// leave 0.
	        				if (innAppBill.coinsAmount >= lC*2){
	        					screenstate = 7;
	        					willBuyUnEarth10 = true;
	        				} 
	        				else {
	        					screenstate = 2;
	        				}
	           			 return;
	        			  }
	        			  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
	        				Assets.playSound(Assets.clickSound, 1);
	        				if (innAppBill.unlockedLevel[2] == 1) return;
	        				if (innAppBill.coinsAmount >= lC*3){
	        					screenstate = 7;
	        					willBuyUnEarth15 = true;
	        				} 
	        				else {
	        					screenstate = 2;
	        				}
	           			 return;
	        			  }
                          else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
                              Assets.playSound(Assets.clickSound, 1);
                              if (innAppBill.unlockedLevel[3] == 1) return;
                              if (innAppBill.coinsAmount >= lC*4){
                                  screenstate = 7;
                                  willBuyUnEarthPER = true;
                              }
                              else {
                                  screenstate = 2;
                              }
                              return;
                          }
	        			  else if (innAppBill.unlockedLevel[1] == 1 || innAppBill.unlockedLevel[2] == 1 || innAppBill.unlockedLevel[3] == 1) {
		        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
				        		  Assets.playSound(Assets.clickSound, 1);
				           		   game.setScreen(new SaveLoadScreen(game));
		        			  }
	        			  }

	        		  }
	        		  // Moon page: rows are levels 4..7 at 10,000, 12,000, 14,000 and 16,000. For
	        		  // example, 12,000 coins on row 2 open the dialog, while 12,000 on row 3
	        		  // gives state 2.
	        		  if (planetPressed==2 && screenstate==0) {
	        			  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[4] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*5){
		        					screenstate = 7;
		        					willBuyUnMoon5 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
		        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[5] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*6){
		        					screenstate = 7;
		        					willBuyUnMoon10 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
		        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[6] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*7){
		        					screenstate = 7;
		        					willBuyUnMoon15 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
	        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[7] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*8){
		        					screenstate = 7;
		        					willBuyUnMoonPER = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  } 

	        			  else if (innAppBill.unlockedLevel[4] == 1 || innAppBill.unlockedLevel[5] == 1 || 
	        					  innAppBill.unlockedLevel[6] == 1 || innAppBill.unlockedLevel[7] == 1) {
		        			  // Moon's continue tag needs any of levels 4..7 owned, and it is
		        			  // reached only when the tap missed all four rows.
		        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
				        		  Assets.playSound(Assets.clickSound, 1);
				           		   game.setScreen(new SaveLoadScreen(game));
			        		  }
	        			  }
	        		  }
	        		  
	        		  // Mars page: levels 8..11 at 18,000 to 24,000. For example, 21,000 coins on
	        		  // row 3 (level 10, 22,000) give state 2.
	        		  if (planetPressed==3 && screenstate==0) {
	        			  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[8] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*9){
		        					screenstate = 7;
		        					willBuyUnMars5 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
		        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[9] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*10){
		        					screenstate = 7;
		        					willBuyUnMars10 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
		        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[10] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*11){
		        					screenstate = 7;
		        					willBuyUnMars15 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
	        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[11] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*12){
		        					screenstate = 7;
		        					willBuyUnMarsPER = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
	        			  else if (innAppBill.unlockedLevel[8] == 1 || innAppBill.unlockedLevel[9] == 1 
	        					  || innAppBill.unlockedLevel[10] == 1 || innAppBill.unlockedLevel[11] == 1) {
		        			  // Opens SaveLoadScreen once any of levels 8..11 is owned.
		        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
				        		  Assets.playSound(Assets.clickSound, 1);
				           		   game.setScreen(new SaveLoadScreen(game));
		        			  }
	        			  }

	        		  }
	        		  // Venus page: levels 12..15 at 26,000 to 32,000. For example, 30,000 coins
	        		  // buy row 3 (level 14) exactly.
	        		  if (planetPressed==4 && screenstate==0) {
	        			  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[12] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*13){
		        					screenstate = 7;
		        					willBuyUnVenus5 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
		        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[13] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*14){
		        					screenstate = 7;
		        					willBuyUnVenus10 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
		        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[14] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*15){
		        					screenstate = 7;
		        					willBuyUnVenus15 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
	        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[15] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*16){
		        					screenstate = 7;
		        					willBuyUnVenusPER = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
	        			  else if (innAppBill.unlockedLevel[12] == 1 || innAppBill.unlockedLevel[13] == 1 || 
	        					  innAppBill.unlockedLevel[14] == 1 || innAppBill.unlockedLevel[15] == 1) {
		        			  // Opens SaveLoadScreen once any of levels 12..15 is owned.
		        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
				        		  Assets.playSound(Assets.clickSound, 1);
				           		   game.setScreen(new SaveLoadScreen(game));
		        			  }
	        			  }
	        		  }
	        		  
	        		  // Mercury page: levels 16..19 at 34,000 to 40,000.
	        		  if (planetPressed==5 && screenstate==0) {
	        			  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[16] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*17){
		        					screenstate = 7;
		        					willBuyUnMercury5 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
		        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[17] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*18){
		        					screenstate = 7;
		        					willBuyUnMercury10 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
		        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[18] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*19){
		        					screenstate = 7;
		        					willBuyUnMercury15 = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
	        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
		        				Assets.playSound(Assets.clickSound, 1);
		        				if (innAppBill.unlockedLevel[19] == 1) return;
		        				if (innAppBill.coinsAmount >= lC*20){
		        					screenstate = 7;
		        					willBuyUnMercuryPER = true;
		        				} 
		        				else {
		        					screenstate = 2;
		        				}
		           			 return;
		        			  }
	        			  else if (innAppBill.unlockedLevel[16] == 1 || innAppBill.unlockedLevel[17] == 1 || 
	        					  innAppBill.unlockedLevel[18] == 1 || innAppBill.unlockedLevel[19] == 1) {
		        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
				        		  Assets.playSound(Assets.clickSound, 1);
				           		   game.setScreen(new SaveLoadScreen(game));
		        			  }
	        			  }
	        		  }
	        		  
	        		  // Jupiter page: levels 20..23 at 42,000 to 48,000. For example, 45,000 coins
	        		  // afford rows 1 and 2 only.
	        		  if (planetPressed==6 && screenstate==0) {
	        			  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
			        				Assets.playSound(Assets.clickSound, 1);
			        				if (innAppBill.unlockedLevel[20] == 1) return;
			        				if (innAppBill.coinsAmount >= lC*21){
			        					screenstate = 7;
			        					willBuyUnJupiter5 = true;
			        				} 
			        				else {
			        					screenstate = 2;
			        				}
			           			 return;
			        			  }
			        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
			        				Assets.playSound(Assets.clickSound, 1);
			        				if (innAppBill.unlockedLevel[21] == 1) return;
			        				if (innAppBill.coinsAmount >= lC*22){
			        					screenstate = 7;
			        					willBuyUnJupiter10 = true;
			        				} 
			        				else {
			        					screenstate = 2;
			        				}
			           			 return;
			        			  }
			        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
			        				Assets.playSound(Assets.clickSound, 1);
			        				if (innAppBill.unlockedLevel[22] == 1) return;
			        				if (innAppBill.coinsAmount >= lC*23){
			        					screenstate = 7;
			        					willBuyUnJupiter15 = true;
			        				} 
			        				else {
			        					screenstate = 2;
			        				}
			           			 return;
			        			  }
	        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
			        				Assets.playSound(Assets.clickSound, 1);
			        				if (innAppBill.unlockedLevel[23] == 1) return;
			        				if (innAppBill.coinsAmount >= lC*24){
			        					screenstate = 7;
			        					willBuyUnJupiterPER = true;
			        				} 
			        				else {
			        					screenstate = 2;
			        				}
			           			 return;
			        			  }
	        			  else if (innAppBill.unlockedLevel[20] == 1 || innAppBill.unlockedLevel[21] == 1 || 
	        					  innAppBill.unlockedLevel[22] == 1 || innAppBill.unlockedLevel[23] == 1) {
		        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
				        		  Assets.playSound(Assets.clickSound, 1);
				           		   game.setScreen(new SaveLoadScreen(game));
		        			  }
	        			  }
		        		  }
	        		  
	        		  // Callisto page: levels 24..27 at 50,000 to 56,000.
	        		  if (planetPressed==7 && screenstate==0) {
	        			  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
			        				Assets.playSound(Assets.clickSound, 1);
			        				if (innAppBill.unlockedLevel[24] == 1) return;
			        				if (innAppBill.coinsAmount >= lC*25){
			        					screenstate = 7;
			        					willBuyUnCallisto5 = true;
			        				} 
			        				else {
			        					screenstate = 2;
			        				}
			           			 return;
			        			  }
			        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
			        				Assets.playSound(Assets.clickSound, 1);
			        				if (innAppBill.unlockedLevel[25] == 1) return;
			        				if (innAppBill.coinsAmount >= lC*26){
			        					screenstate = 7;
			        					willBuyUnCallisto10 = true;
			        				} 
			        				else {
			        					screenstate = 2;
			        				}
			           			 return;
			        			  }
			        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
			        				Assets.playSound(Assets.clickSound, 1);
			        				if (innAppBill.unlockedLevel[26] == 1) return;
			        				if (innAppBill.coinsAmount >= lC*27){
			        					screenstate = 7;
			        					willBuyUnCallisto15 = true;
			        				} 
			        				else {
			        					screenstate = 2;
			        				}
			           			 return;
			        			  }
	        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
			        				Assets.playSound(Assets.clickSound, 1);
			        				if (innAppBill.unlockedLevel[27] == 1) return;
			        				if (innAppBill.coinsAmount >= lC*28){
			        					screenstate = 7;
			        					willBuyUnCallistoPER = true;
			        				} 
			        				else {
			        					screenstate = 2;
			        				}
			           			 return;
			        			  }
	        			  else if (innAppBill.unlockedLevel[24] == 1 || innAppBill.unlockedLevel[25] == 1 || 
	        					  innAppBill.unlockedLevel[26] == 1 || innAppBill.unlockedLevel[27] == 1) {
		        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
				        		  Assets.playSound(Assets.clickSound, 1);
				           		   game.setScreen(new SaveLoadScreen(game));
		        			  }
	        			  }
			        		  }
	        		  
	        		  // Saturn page: levels 28..31 at 58,000 to 64,000.
	        		  if (planetPressed==8 && screenstate==0) {
			        		  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[28] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*29){
					        					screenstate = 7;
					        					willBuyUnSaturn5 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[29] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*30){
					        					screenstate = 7;
					        					willBuyUnSaturn10 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[30] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*31){
					        					screenstate = 7;
					        					willBuyUnSaturn15 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[31] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*32){
					        					screenstate = 7;
					        					willBuyUnSaturnPER = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (innAppBill.unlockedLevel[28] == 1 || innAppBill.unlockedLevel[29] == 1 || 
			        					  innAppBill.unlockedLevel[30] == 1 || innAppBill.unlockedLevel[31] == 1) {
				        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
						        		  Assets.playSound(Assets.clickSound, 1);
						           		   game.setScreen(new SaveLoadScreen(game));
				        			  }
			        			  }
				        		  }
	        		  
	        		  // Uranus page: levels 32..35 at 66,000 to 72,000.
	        		  if (planetPressed==9 && screenstate==0) {
			        		  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[32] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*33){
					        					screenstate = 7;
					        					willBuyUnUranus5 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[33] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*34){
					        					screenstate = 7;
					        					willBuyUnUranus10 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[34] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*35){
					        					screenstate = 7;
					        					willBuyUnUranus15 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[35] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*36){
					        					screenstate = 7;
					        					willBuyUnUranusPER = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (innAppBill.unlockedLevel[32] == 1 || innAppBill.unlockedLevel[33] == 1 || 
			        					  innAppBill.unlockedLevel[34] == 1 || innAppBill.unlockedLevel[35] == 1) {
				        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
						        		  Assets.playSound(Assets.clickSound, 1);
						           		   game.setScreen(new SaveLoadScreen(game));
				        			  }
			        			  }
				        		  }
	        		  
	        		  // Neptune page: levels 36..39 at 74,000 to 80,000.
	        		  if (planetPressed==10&& screenstate==0) {
			        		  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[36] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*37){
					        					screenstate = 7;
					        					willBuyUnNeptune5 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[37] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*38){
					        					screenstate = 7;
					        					willBuyUnNeptune10 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[38] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*39){
					        					screenstate = 7;
					        					willBuyUnNeptune15 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[39] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*40){
					        					screenstate = 7;
					        					willBuyUnNeptunePER = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (innAppBill.unlockedLevel[36] == 1 || innAppBill.unlockedLevel[37] == 1 || 
			        					  innAppBill.unlockedLevel[38] == 1 || innAppBill.unlockedLevel[39] == 1) {
				        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
						        		  Assets.playSound(Assets.clickSound, 1);
						           		   game.setScreen(new SaveLoadScreen(game));
				        			  }
			        			  }
				        		  }
	        		  
	        		  // Pluto page: levels 40..43 at 82,000 to 88,000.
	        		  if (planetPressed==11&& screenstate==0) {
			        		  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[40] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*41){
					        					screenstate = 7;
					        					willBuyUnPluto5 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[41] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*42){
					        					screenstate = 7;
					        					willBuyUnPluto10 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[42] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*43){
					        					screenstate = 7;
					        					willBuyUnPluto15 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[43] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*44){
					        					screenstate = 7;
					        					willBuyUnPlutoPER = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (innAppBill.unlockedLevel[40] == 1 || innAppBill.unlockedLevel[41] == 1 || 
			        					  innAppBill.unlockedLevel[42] == 1 || innAppBill.unlockedLevel[43] == 1) {
				        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
						        		  Assets.playSound(Assets.clickSound, 1);
						           		   game.setScreen(new SaveLoadScreen(game));
				        			  }
			        			  }
				        		  }
	        		  
	        		  // Sun page: levels 44..47 at 90,000 to 96,000.
	        		  if (planetPressed==12&& screenstate==0) {
			        		  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[44] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*45){
					        					screenstate = 7;
					        					willBuyUnSun5 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[45] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*46){
					        					screenstate = 7;
					        					willBuyUnSun10 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[46] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*47){
					        					screenstate = 7;
					        					willBuyUnSun15 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[47] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*48){
					        					screenstate = 7;
					        					willBuyUnSunPER = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (innAppBill.unlockedLevel[44] == 1 || innAppBill.unlockedLevel[45] == 1 || 
			        					  innAppBill.unlockedLevel[46] == 1 || innAppBill.unlockedLevel[47] == 1) {
				        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
						        		  Assets.playSound(Assets.clickSound, 1);
						           		   game.setScreen(new SaveLoadScreen(game));
				        			  }
			        			  }
				        		  }
	        		  
	        		  // Supernova page: levels 48..51 at 98,000 to 104,000.
	        		  if (planetPressed==13&& screenstate==0) {
			        		  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[48] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*49){
					        					screenstate = 7;
					        					willBuyUnSuper5 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[49] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*50){
					        					screenstate = 7;
					        					willBuyUnSuper10 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[50] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*51){
					        					screenstate = 7;
					        					willBuyUnSuper15 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[51] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*52){
					        					screenstate = 7;
					        					willBuyUnSuperPER = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (innAppBill.unlockedLevel[48] == 1 || innAppBill.unlockedLevel[49] == 1 || 
			        					  innAppBill.unlockedLevel[50] == 1 || innAppBill.unlockedLevel[51] == 1) {
				        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
						        		  Assets.playSound(Assets.clickSound, 1);
						           		   game.setScreen(new SaveLoadScreen(game));
				        			  }
			        			  }
				        		  }
	        		  
	        		  // Quasar page: levels 52..55 at 106,000 to 112,000.
	        		  if (planetPressed==14&& screenstate==0) {
			        		  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[52] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*53){
					        					screenstate = 7;
					        					willBuyUnQuasar5 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[53] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*54){
					        					screenstate = 7;
					        					willBuyUnQuasar10 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[54] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*55){
					        					screenstate = 7;
					        					willBuyUnQuasar15 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[55] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*56){
					        					screenstate = 7;
					        					willBuyUnQuasarPER = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (innAppBill.unlockedLevel[52] == 1 || innAppBill.unlockedLevel[53] == 1 || 
			        					  innAppBill.unlockedLevel[54] == 1 || innAppBill.unlockedLevel[55] == 1) {
				        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
						        		  Assets.playSound(Assets.clickSound, 1);
						           		   game.setScreen(new SaveLoadScreen(game));
				        			  }
			        			  }
				        		  }
	        		  
	        		  // Black hole page: levels 56..59 at 114,000 to 120,000. Row 4 needs at least
	        		  // 120,000 coins.
	        		  if (planetPressed==15&& screenstate==0) {
			        		  if (OverlapTester.pointInRectangle(unlockLevelX5Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[56] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*57){
					        					screenstate = 7;
					        					willBuyUnBlack5 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX10Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[57] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*58){
					        					screenstate = 7;
					        					willBuyUnBlack10 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
					        		  else if (OverlapTester.pointInRectangle(unlockLevelX15Bounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[58] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*59){
					        					screenstate = 7;
					        					willBuyUnBlack15 = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (OverlapTester.pointInRectangle(unlockLevelPERBounds, touchPoint))	{
					        				Assets.playSound(Assets.clickSound, 1);
					        				if (innAppBill.unlockedLevel[59] == 1) return;
					        				if (innAppBill.coinsAmount >= lC*60){
					        					screenstate = 7;
					        					willBuyUnBlackPER = true;
					        				} 
					        				else {
					        					screenstate = 2;
					        				}
					           			 return;
					        			  }
			        			  else if (innAppBill.unlockedLevel[56] == 1 || innAppBill.unlockedLevel[57] == 1 || 
			        					  innAppBill.unlockedLevel[58] == 1 || innAppBill.unlockedLevel[59] == 1) {
				        			  if (OverlapTester.pointInRectangle(saveUnlockedPERBounds, touchPoint))	{
						        		  Assets.playSound(Assets.clickSound, 1);
						           		   game.setScreen(new SaveLoadScreen(game));
				        			  }
			        			  }
				        		  }
	        		  }
			} 
	      }
	      
	      // States 1 and 2 close after about two seconds of clamped frame time, roughly 120 frames
	      // at 60 fps. The first pass after resume only clears glGame.reloading and counts
	      // nothing.
	      if (screenstate==1 || screenstate == 2) {
 		   if (glGame.reloading) glGame.reloading=false;
 		   else {
 			   tickTime+=deltaTime;
 			   if (tickTime > 2f) {
 				   this.screenstate=0;
 				   tickTime=0;
 			   }
 		   }
 	   }	   
	      // State 4: the dots cycle 0→1→2→3→0 every 0.6 s. As soon as innAppBill reports
	      // querySuccess, the popup closes and CheckoutScreen opens.
	      if (screenstate==4) {
	    	   tickTime+=deltaTime;
	    	   if (tickTime > 0.6f) {
	    		   if (dots<3) dots++; else dots=0;
	    		   tickTime=0;
	    	   }
	    	   if (innAppBill.querySuccess) {
		   			 	this.screenstate=0;
		   			 	tickTime=0;
   					 	game.setScreen(new CheckoutScreen(game));
	    	   }
	      }
	      // State 5 closes after two seconds like states 1 and 2.
	      if (screenstate==5) {
	     		if (glGame.reloading) glGame.reloading=false;
	     		else {
	     			tickTime+=deltaTime;
	     			if (tickTime > 2f) {
	     				this.screenstate=0;
	     				tickTime=0;
	     			}
	     		}
	     	}	
	      // State 6 also resets innAppBill.screenstate when it closes.
	      if (screenstate==6) {
	     		if (glGame.reloading) glGame.reloading=false;
	     		else {
	     			tickTime+=deltaTime;
	     			if (tickTime > 2f) {
	     				this.screenstate=0;
	     				tickTime=0;
	     				innAppBill.screenstate=0;
	     			}
	     		}
	     	}	
	      
	      // innAppBill.screenstate 1, 2 and 3 show as this screen's 8, 9 and 10. They are checked
	      // every frame, so they replace whatever state was showing.
	      if (innAppBill.screenstate==1) {
	    	  this.screenstate = 8;
	      }
	      if (innAppBill.screenstate==2) {
	    	  this.screenstate = 9;
	      }
	      if (innAppBill.screenstate==3) {
	    	  this.screenstate = 10;
	      }
	      // While innAppBill has a message, the shared tickTime runs for two seconds. Then both
	      // states reset, and the balance is reloaded through loadCoinsData and reformatted for
	      // the counter.
	      if (innAppBill.screenstate > 0) {
	    	   if (glGame.reloading) glGame.reloading=false;
	    	   else { 
	    		   tickTime+=deltaTime;
	    		   if (tickTime > 2f) {
	    			   innAppBill.screenstate = 0;
	    			   this.screenstate=0;
	    			   tickTime=0;
	    			   innAppBill.loadCoinsData();
	    			   // This local formatter shadows the field; the field keeps the one from
	    			   // resume.
	    			   NumberFormat defForm;
	    			   defForm = NumberFormat.getInstance();
	    			   coinsAmount = defForm.format(innAppBill.coinsAmount);
	    		   }
	    	   }
	       }   
	   }
}
