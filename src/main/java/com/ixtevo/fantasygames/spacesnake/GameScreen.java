package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.BannerListener;
import com.ixtevo.fantasygames.framework.MyInterstitialListener;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.gl.FPSCounter;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;
import java.text.NumberFormat;
import java.util.Random;
import com.ixtevo.fantasygames.framework.Game;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.Input;
import com.ixtevo.fantasygames.framework.gl.Font;
import java.util.List;
import javax.microedition.khronos.opengles.GL10;
import com.ixtevo.fantasygames.framework.Input.TouchEvent;
import com.ixtevo.fantasygames.framework.gl.TextureRegion;
import android.opengl.GLU;
import java.util.Date;
import android.content.SharedPreferences;
import okio.Timeout;

/**
 * All state lives in package-private fields with Java default values: booleans start false,
 * numbers 0, and object references null until something assigns them.
 */
public class GameScreen extends GLScreen {
    /**
     * These are compile-time constants, so other classes inline their values and they can be used
     * as switch labels. Changing a number means recompiling every class that uses it. The five
     * values must stay distinct.
     */
    static final int GAME_READY = 0;
    static final int GAME_RUNNING = 1;
    static final int GAME_PAUSED = 2;
    static final int GAME_LEVEL_END = 3;
    static final int GAME_OVER = 4;
	
	/**
	 * TAG has no initializer, so Java requires every constructor to assign it exactly once; it
	 * cannot be changed afterwards.
	 */
	/**
	 * The declaration does not allocate this array or the other arrays in the class. Each stays
	 * null until assigned.
	 */
	
	//************** Buttons Booleans default false.............
	
	//************** Assistance booleans for Dialogs...
	boolean showDeleteDataDialog; int deleteDataMode;
	boolean showFlagsChooser, showFlagsLeft; int flX, flY; 
	boolean hidePicker; int showLevelsShop; boolean showBoughtSucces; boolean showContinueDialog; 
	int unlockL_Bill; boolean showCheckoutScreen, showAdsDialog;	
	boolean movingTags, movingTagsExit, multiplC_Flusched; int moving;
	int y3, y2, y1;
	boolean showControls; int configuration; boolean anapodiConfiguration;
	boolean controlsTouch; int moveFinger;
	float  rankT;
	/**
	 * This is a blank final, like TAG, so each constructor must set it once. Because it is public,
	 * code outside this class can draw from the same generator and advance its sequence.
	 */
	public final Random rand; int colorL;
	float tickTimeCage, tickTimeNoInt, tickTimeLights, tickTimeEpl, tickTimeEpl1, 
	tickTimeResult, tickTimeNEC, tickTimeBS, tickTimeWasnotFound,
	tickTimeEgps, tickTimeEfin, tickTimeSignInErr, tickTimeAchievErr, tickTimeLeaderErr,  tickTimeFriendshipReq,
	tickTimeReportReq;
	boolean gosh; float lastX, lastY; int move;
	int screenstate;
	boolean continuePressed, player1UPPressed;
	String purchaseSuccessful, purchaseFailed, youneedtoinstall, googleplayservices, loadingProducts0,  loadingProducts1, loadingProducts2, loadingProducts3,
	pleaseWait0, pleaseWait1, pleaseWait2, pleaseWait3,
	loadingMulti0, loadingMulti1, loadingMulti2, loadingMulti3,
	failedToLoad1, failedToLoad2, failedToLoad3,
	errorMulti0, errorMulti1, errorMultiGPS0, errorMultiGPS1, errorMultiFIN0,
	exitMulti0, exitMulti1, errLoadingWeb2, signInErr,  achievErr,  leaderErr;
	boolean movingTagExit; float magnifyR; boolean mag; boolean rot; 
	/**
	 * The brackets after magnifyKLAK make only that name a float[]; rotA, rotHand, rotAF, rotAS,
	 * magRepliesTime and both speech times are plain floats. Moving the brackets onto the type
	 * would turn every name on the line into an array.
	 */
	float rotA, rotHand, magnifyKLAK[], rotAF, rotAS, magRepliesTime, multiINVspeechTime, multiINVspeechTime1;
	String  acceptInv;
	/**
	 * Here too only explodeFrame is an int[] and levelGAME stays a scalar int, because the
	 * brackets sit on the variable name and not on the type.
	 */
	int  levelGAME, explodeFrame[];
	boolean[] magKLAK; 
	boolean multiNewGamePressed, multiMainMenuPressed, backPressed, mainMenuPressed, bbGameOverPressedS, showNotEnoughDialog, readyTongueSound;
	float randCageShakeT, randCageShakeF; boolean cageRotated, yesMultiClicked, noMultiClicked; int readyStateCounter;
	boolean initFlagDialog; int[] flagSeriesX;
	int  r1, r2, r3, r4, r5, flS , flTalantosi; float tickTimeFlag; boolean stopFlags;
	float underscoreT;
	/**
	 * sb starts as null, like every reference field here, so it must be given a StringBuilder
	 * before any text is appended.
	 */
	int cupsLowsSymbols; StringBuilder sb; boolean typeGName, typeFriendsName, typeChatAbuseName;
	int joined1X, joined2X, joined3X, joined4X;
	float fAdjust, configEpiX, configEpiY, configEpiZ,  tiltDevice;	String coinsAmount, temporaryName;
	/**
	 * Unlike the line above, the brackets are on the type, so swipeUD and swipeUD_Chat are both
	 * float[] while swipelastY is a scalar declared separately.
	 */
	float swipelastY;float[] swipeUD_Chat;
	Rectangle controlsVideoBounds;
	/**
	 * None of these rectangles is created by its declaration. Each one is null until assigned, so
	 * it must be set before any hit test reads it.
	 */
	Rectangle shareBounds, bbGameOverBounds, newGameBounds, continueBounds, mainMenuBounds,
	player1UPBounds, multiPlayerBounds, singlePlayerBounds, tournamentBounds, videoBounds,
	video_goBounds, leftPlanetBounds, rightPlanetBounds, hypo1Bounds, hypo2Bounds, hypo3Bounds, hypo4Bounds,
	pauseBounds, xClose2Bounds, exitBounds, controls2Bounds, sound2Bounds,
	music2Bounds, continueGameBounds, pauseMMenuBounds, multiGameBounds, multiContinueGameBounds,
	video_Multi_goBounds, multiMainMenuBounds, yesMultiBounds, noMultiBounds,
	soundGameOverBounds, musicGameOverBounds,  achievementsBounds, leaderboardsBounds, controlsBounds, shopBounds,
	xCloseFlags_Bounds, unLLBounds, xCloseL_Bounds, buyCoinsBounds, spaceLabLBounds, yesPurchaseBounds, noPurchaseBounds, backCBounds, coins1Bounds, coins2Bounds,
	coins3Bounds, coins4Bounds, doublerBounds, adsBounds, checkBoxBounds, uprightBounds,
	adjustBounds, flatBounds, rightArrowTBounds, leftArrowTBounds, tiltBounds, leftArrowHBounds, rightArrowHBounds, devHandBounds, devXCloseBounds,
	tiltTemp1Bounds, tiltTemp2Bounds, tiltTemp3Bounds, handTempBounds,
	autoMulti_4_PlayersBounds, autoMulti_2_PlayersBounds, friendsMultiPlayersBounds, onlinePlayersBounds,
	changeNameBounds, makeFriendBigBounds, flagsBounds, leftFlagsArrowBounds, rightFlagsArrowBounds,
	deleteDataMainBounds, deleteAllDataBounds, deleteFriendsAndChatmessagesBounds, deleteChatmessagesBounds, deleteTournamentsDataBounds, friendsButtonBounds, chatRoomsOnOffBounds,chatRoomsBounds,
	chatRoom1Bounds, chatRoom2Bounds, chatRoom3Bounds, chatRoom4Bounds, chatRoom5Bounds, chatRoomFriendsBounds, reportChatAbuseBounds,  chatAbuseLeftArrowBounds,
	chatAbuseRightArrowBounds, reportBounds, miniChatBounds, miniChat2Bounds,  qQ1Bounds, wW2Bounds, eE3Bounds, rR4Bounds, tT5Bounds, yY6Bounds, 
	uU7Bounds, iI8Bounds, oO9Bounds, pP0Bounds, papakiBounds,  aAdiediBounds, sSdollarBounds, dD_Bounds, fFandSBounds,
	gGminusBounds, hHplusBounds, jJparenthesi1Bounds, kKparenthesi2Bounds, lLslashBounds, komaBounds,
	dotUpDownBounds, zZStarBounds, xXdoubleQuotesBounds, cCquoteBounds, vVdoubleDotBounds, bBsemicolonBounds,
	nNexclamBounds, mMquestionBounds, backSpaceBounds, abc123Bounds, spaceBounds, enterBounds,
	inviteFriendsBounds, invite3FriendsBounds,invite1FriendsBounds, makeFriendsBounds,
	removeFriendsBounds,flagBounds, startMultiBounds, backArrowBounds, swipeBounds, swipeBounds1, swipeBounds_Chat;
	
	BannerListener bL;
	float fh, fh2; MyInterstitialListener mL;
	int state;
    Camera2D guiCam;
    Vector2 touchPoint;
    SpriteBatcher batcher;
    World world;
    World.WorldListener worldListener;
    WorldRenderer renderer;
    int lastScore;
    String scoreString;
    FPSCounter fpsCounter;
    NumberFormat defForm; int  planetAr;
	boolean showRemovalDialog, showNoFriendsYet, reportChatAbuseRequest, changeName, changeName1, 
	flagPickedLoaded;
	int selectChatroomNumber;
	String friendGetName; float tickTimeTournament; int phaseTournament; 
	boolean begunGame, checkBoxMarked; String removeFrName, removeFrUid; 
	int sensitivity1, sensitivity2;

/*
 * Screen that builds the camera, the sprite batcher, the world with its renderer, and the touch
 * rectangles for every menu, dialog and the on-screen keyboard. All layout is in logical units:
 * 800 wide and fh high.
 */
	final String TAG = "SpaceSnakeGame";

    String PACK = "com.ixtevo.fantasygames.spacesnake";

	int devTemplate = 0;
	boolean devAdjust = true;
	float[] fLR = {0, 0, 0, 0};
	int fLRarrow = 0;

    /**
     * One pressed flag per touch rectangle, all false at start. The letter-key flags at the end
     * match the keyboard rectangles built near the end of the constructor.
     */
    boolean multiClicked = false, tournamentClicked = false, player1UpClicked = false,
            hypoLevel1Clicked = false, hypoLevel2Clicked = false, hypoLevel3Clicked = false, hypoLevel4Clicked = false,
            backClicked = false, soundClicked = false, musicClicked = false, controlsClicked = false,
            achievementsClicked = false, leaderboardsClicked = false, shopClicked = false,
            leftArrowClicked = false, rightArrowClicked = false, multiGameClicked = false,
			multiMaiMenuClicked = false, multiContinueClicked = false, newGameClicked = false,
			mainMenuClicked = false, continueClicked = false, shareClicked = false,
			pauseClicked = false, xPauseCL = false, pauseContinueCL = false, pauseNewGameCL = false,
			pauseMainMenuCL = false, soundPauseCL = false, musicPauseCL = false, controlsPauseCL= false,
			controlsBackCL = false, controlsHandCL = false, controlsTiltCL = false,
			controlsAdjustCL = false, controlsUprightCL = false, controlsFlatCL = false,
			controlsLeftArrowHCL = false, controlsVideoCL = false, tiltTemp1CL = false, tiltTemp2CL = false, tiltTemp3CL = false,
			handTempCL = false, controlsRightArrowHCL = false, controlsLeftArrowTCL = false, controlsRightArrowTCL = false,
			player1UPClicked = false, xCloseFlags_CL = false, videoClicked = false, videoMultiClicked = false, xCloseL_CL = false,
			yesPurchaseCL = false, noPurchaseCL = false, checkBoxCL = false, buyCoinsCL = false,
			showPurcaseDialog = false, unLLCL = false, spaceLabCL = false,
			coins1Clicked = false, coins2Clicked = false, coins3Clicked = false, coins4Clicked = false, coins5Clicked = false, coins6Clicked = false,
			xCloseCCL = false, autoMulti_4_Cl = false, autoMulti_2_Cl = false, friendsMultiCl = false, changeNameCl = false,
			flagsCl = false, leftFlagsArrowCl = false, rightFlagsArrowCl = false, flagCl = false,
			online_Cl = false, friends_Cl = false, onlineFr_Cl = false, makeFriendBigCl = false, chatRoomsOnOff_Cl = false,
			deleteDataMainCl = false, deleteAllDataCl = false, deleteFriendsAndChatmessagesCl = false, deleteChatmessagesCl = false, deleteTournamentDataCl = false,
			chatRooms_Cl = false, chatRoom1_Cl = false, chatRoom2_Cl = false, chatRoom3_Cl = false, chatRoom4_Cl = false, chatRoom5_Cl = false,
			chatRoomFr_Cl = false, miniChat_Cl = false, miniChat2_Cl = false, reportChatAbuse_Cl = false,
			chatAbuseLeftArrow_Cl = false, chatAbuseRightArrow_Cl = false, report_Cl = false,
			invite3Friends_Cl = false, invite1Friends_Cl = false, backArrow_Cl = false, startMulti_Cl = false,
	qQ1_Cl = false, wW2_Cl = false, eE3_Cl = false, rR4_Cl = false, tT5_Cl = false,
	yY6_Cl = false, uU7_Cl = false, iI8_Cl = false, oO9_Cl = false, pP0_Cl = false,
	papaki_Cl = false, aAdiedi_Cl = false, sSdollar_Cl = false, dD__Cl = false, fFandS_Cl = false,
	gGminus_Cl = false, hHplus_Cl = false, jJparenthesi1_Cl = false, kKparenthesi2_Cl = false, lLslash_Cl = false,
	koma_Cl = false, dotUpDown_Cl = false, zZStar_Cl = false, xXdoubleQuotes_Cl = false, cCquote_Cl = false,
	vVdoubleDot_Cl = false, bBsemicolon_Cl = false, nNexclam_Cl = false, mMquestion_Cl = false, backSpace_Cl = false,
	abc123_Cl = false, space_Cl = false, enter_Cl = false;

    boolean showDeleteDataUI = false;
    int flIndx = -1;

	/**
	 * Creates the camera, world, renderer and touch zones, scaled to the screen's aspect ratio.
	 */
	public GameScreen(Game game) {
		super(game);
		showDeleteDataDialog = false;
		deleteDataMode = 0;
		showFlagsChooser = false;
		showFlagsLeft = true;
		flX = 0;
		flY = 0;
		hidePicker = true;
		showLevelsShop = 0;
		showBoughtSucces = false;
		showContinueDialog = false;
		unlockL_Bill = 0;
		showCheckoutScreen = false;
		showAdsDialog = false;
		movingTags = true;
		movingTagsExit = false;
		multiplC_Flusched = false;
		moving = 1;
		y3 = -140;
		y2 = -140;
		y1 = -140;
		showControls = false;
		configuration = 1;
		anapodiConfiguration = false;
		rankT = 0;
		rand = new Random();
		fallingCage = true;
		colorL = -1;
		tickTime = 0;
		tickTimeCage = 0;
		tickTimeNoInt = 0;
		tickTimeLights = 0;
		tickTimeEpl = 0;
		tickTimeEpl1 = 0;
		tickTimeResult = 0;
		tickTimeNEC = 0;
		tickTimeBS = 0;
		tickTimeWasnotFound = 0;
		tickTimeEgps = 0;
		tickTimeEfin = 0;
		tickTimeSignInErr = 0;
		tickTimeAchievErr = 0;
		tickTimeLeaderErr = 0;
		tickTimeFriendshipReq = 0;
		tickTimeMaximumFriends = 0;
		tickTimeReportReq = 0;
		tickTimeENDLEVEL = 0;
		gosh = false;
		lastX = -1;
		lastY = -1;
		move = 0;
		screenstate = 0;
		continuePressed = false;
		player1UPPressed = false;
		purchaseSuccessful = "PURCHASE SUCCESSFUL";
		purchaseFailed = "PURCHASE FAILED";
		youneedtoinstall = "You need to install and update";
		googleplayservices = "the Google Play app";
		// Four variants with zero to three trailing dots. The same pattern is used for the
		// please-wait and multiplayer texts.
		loadingProducts0 = "LOADING PRODUCTS";
		loadingProducts1 = "LOADING PRODUCTS.";
		loadingProducts2 = "LOADING PRODUCTS..";
		loadingProducts3 = "LOADING PRODUCTS...";
		pleaseWait0 = "PLEASE WAIT";
		pleaseWait1 = "PLEASE WAIT.";
		pleaseWait2 = "PLEASE WAIT..";
		pleaseWait3 = "PLEASE WAIT...";
		loadingMulti0 = "LOADING MULTIPLAYER";
		loadingMulti1 = "LOADING MULTIPLAYER.";
		loadingMulti2 = "LOADING MULTIPLAYER..";
		loadingMulti3 = "LOADING MULTIPLAYER...";
		failedToLoad1 = "FAILED TO LOAD PRODUCTS";
		failedToLoad2 = "CHECK YOUR INTERNET";
		failedToLoad3 = "CONNECTION AND TRY AGAIN";
		errorMulti0 = "All other players";
		errorMulti1 = "have left";
		errorMultiGPS0 = "Multiplayer Error";
		errorMultiGPS1 = "Please try again";
		errorMultiFIN0 = "Multiplayer is over";
		exitMulti0 = "You are going to exit Multiplayer";
		exitMulti1 = "Do you agree?";
		errLoadingWeb2 = "PLEASE TRY AGAIN";
		signInErr = "SIGN IN ERROR";
		achievErr = "ACHIEVEMENTS ERROR";
		leaderErr = "LEADERBOARDS ERROR";
		dots = 0;
		movingTagExit = false;
		magnifyR = 1;
		mag = true;
		rot = true;
		rotA = 0;
		rotHand = 0;
		magnifyKLAK = new float[]{1, 1, 1, 1};
		magKLAK = new boolean[]{true, true, true, true};
		rotAF = 0;
		rotAS = 0;
		magRepliesTime = 0;
		multiINVspeechTime = 10.0f;
		multiINVspeechTime1 = 10.0f;
		acceptInv = "Accept Multiplayer Invitation";
		levelGAME = 1;
		explodeFrame = new int[]{0, 0, 0, 0};
		multiNewGamePressed = false;
		multiMainMenuPressed = false;
		backPressed = false;
		mainMenuPressed = false;
		bbGameOverPressedS = false;
		showNotEnoughDialog = false;
		readyTongueSound = true;
		randCageShakeT = 0.3f;
		cageRotated = false;
		yesMultiClicked = false;
		noMultiClicked = false;
		readyStateCounter = 0;
		initFlagDialog = true;
		flagSeriesX = new int[]{0, 0, 0, 0, 0};
		r1 = 0;
		r2 = 0;
		r3 = 0;
		r4 = 0;
		r5 = 0;
		flS = 0;
		flTalantosi = 0;
		tickTimeFlag = 0;
		stopFlags = false;
		underscoreT = 0;
		cupsLowsSymbols = 0;
		sb = new StringBuilder();
		temporaryName = null;
		typeGName = false;
		typeFriendsName = false;
		typeChatAbuseName = false;
		moveJoined1 = true;
		moveJoined2 = true;
		moveJoined3 = true;
		moveJoined4 = true;
		movePhase1 = 3;
		movePhase2 = 3;
		movePhase3 = 3;
		movePhase4 = 3;
		// 1100 is past the 800-unit logical width, so these start outside the visible area.
		joined1X = 1100;
		joined2X = 1100;
		joined3X = 1100;
		joined4X = 1100;
		swipelastY = -1;
		swipeUD = new float[]{0, 0};
		swipeUD_Chat = new float[]{0, 0};
		makeFrTime = 0;
		makeFrHandShakeTime = 0;
		handShakePh = 0;
		showRemovalDialog = false;
		showNoFriendsYet = false;
		selectChatroomNumber = 0;
		reportChatAbuseRequest = false;
		changeName = false;
		changeName1 = false;
		maximumFriends = false;
		flagPickedLoaded = false;
		friendGetName = " ";
		tickTimeTournament = 0;
		phaseTournament = 0;
		begunGame = false;
		removeFrName = " ";
		removeFrUid = " ";
		inviterName = " ";
		inviterTrophies = 0;
		inviterRandNumber = 0;
		inviterPlNum = 4;

        // Screens wider than 1.6 stretch the logical height; others use the 800x1280 layout
		float aspectRatio = glGame.aspectRatio;
		if (aspectRatio > 1.6) {
			// 800 * aspectRatio equals 1280 at exactly 1.6, so both branches agree at the
			// boundary. fh2 is always fh / 50: at aspect 2.0, fh = 1600 and fh2 = 32; otherwise
			// 1280 / 50 = 25.6.
			fh = 800f * aspectRatio;
			fh2 = 16f * aspectRatio;
		} else {
			fh = 1280f;
			fh2 = 25.6f;
		}
        state = 0;
		// The camera spans 800 by fh, so every rectangle below must be in these units, not in
		// pixels.
		guiCam = new Camera2D(glGraphics, 800, fh);
		touchPoint = new Vector2();
		batcher = new SpriteBatcher(glGraphics, 1600);
		// Maps each world event to a sound at a fixed volume. The world raises these callbacks;
		// this screen only plays the sound.
		worldListener = new World.WorldListener() {
			@Override
			public void addPartSound() {
				Assets.playSound(Assets.addPartSound, 1.0f);
			}
			@Override
			public void eatDot() {
				Assets.playSound(Assets.eatDot, 1.0f);
			}
			@Override
			public void eatPlanet() {
				Assets.playSound(Assets.eatPlanet, 0.4f);
			}
			@Override
			public void glossa() {
				Assets.playSound(Assets.glossa, 0.5f);
			}
			@Override
			public void lifeloss() {
				Assets.playSound(Assets.lifelossSound, 0.4f);
			}
			@Override
			public void linksSound() {
				Assets.playSound(Assets.linksSound, 0.7f);
			}
			@Override
			public void multiINVSound() {
				Assets.playSound(Assets.multiINVSound, 1.0f);
			}
			@Override
			public void multiLifeSound() {
				Assets.playSound(Assets.multiLifeSound, 0.7f);
			}
			@Override
			public void pulverizeSound() {
				Assets.playSound(Assets.pulverizeSound, 1.0f);
			}
			@Override
			public void soursimo() {
				// This reads the world field when called, not when the listener is created. The
				// field is assigned only after World's constructor returns, so calls made during
				// that constructor would see the field's earlier value. Volume grows with
				// world.seirina: at 4 it is 0.4 + 4/20 = 0.6. world.seirina must stay a valid
				// index into world.soursimo.
				Assets.playSound(world.soursimo[world.seirina], 0.4f + (float)world.seirina/20f);
			}
			@Override
			public void teleportSound() {
				Assets.playSound(Assets.teleportSound, 1.0f);
			}
			@Override
			public void wallBang() {
				Assets.playSound(Assets.wallBang, 0.6f);
			}
			@Override
			public void yuchouSound() {
				Assets.playSound(Assets.yuchouSound, 0.7f);
			}
		};

		// World and renderer get the same fh2 so that game units and drawing agree. Every
		// rectangle that reads world.ikrioma or world.fhBorderUp depends on this line running
		// first.
		world = new World(worldListener, 1, 1, fh2);
		renderer = new WorldRenderer(glGraphics, batcher, world, fh2);

		// Buttons: most are placed by their centre on a 1280-high layout, scaled to fh
        shareBounds = new Rectangle(685, fh*57f/1280f - 50, 100, 100);

        bbGameOverBounds = new Rectangle(0, fh*57f/1280f - 50, 100, 100);
        // The extra world.ikrioma * 50 moves these game-over buttons up by whole 50-unit steps, on
        // top of the scaled position.
        newGameBounds = new Rectangle(208, fh*210f/1280f + world.ikrioma*50f - 40, 384, 80);
		continueBounds = new Rectangle(100, fh*470f/1280f + world.ikrioma*50f - 40, 600, 80);
		mainMenuBounds = new Rectangle(208, fh*80f/1280f + world.ikrioma*50f - 40, 384, 80);

        player1UPBounds = new Rectangle(180, fh*340f/1280f + world.ikrioma*50f - 40, 440, 80);
        multiPlayerBounds = new Rectangle(185, fh*1070f/1280f - 62, 430, 125);

        singlePlayerBounds = new Rectangle(180, fh*495f/1280f - 50, 470, 100);
        tournamentBounds = new Rectangle(125, fh*890f/1280f - 40, 550, 80);

		videoBounds = new Rectangle(125, fh*180f/1280f - 40, 550, 80);
		video_goBounds = new Rectangle(125, fh*600f/1280f + world.ikrioma*50f - 40, 550, 80);

		leftPlanetBounds = new Rectangle(10, fh*320f/1280f - 40, 80, 80);
		rightPlanetBounds = new Rectangle(710, fh*320f/1280f - 40, 80, 80);

        hypo1Bounds = new Rectangle(105, fh*320f/1280f - 70, 140, 140);
        hypo2Bounds = new Rectangle(255, fh*320f/1280f - 70, 140, 140);
        hypo3Bounds = new Rectangle(405, fh*320f/1280f - 70, 140, 140);
        hypo4Bounds = new Rectangle(555, fh*320f/1280f - 70, 140, 140);

		// (fh2 - world.fhBorderUp) is in 50-unit steps, and multiplying by 50 gives layout units.
		// The 60-high button therefore sits just above that border line.
		pauseBounds = new Rectangle(740, (fh2-world.fhBorderUp)*50f, 60, 60);// part of pause
        // The pause dialog uses fixed offsets above world.ikrioma * 50 and does not scale with fh.
        // It keeps the same spacing on every aspect ratio.
        xClose2Bounds = new Rectangle(585, world.ikrioma*50f + 568, 80, 80);
        exitBounds = new Rectangle(208, world.ikrioma*50f + 320, 384, 80);

        controls2Bounds = new Rectangle(145, world.ikrioma*50f + 30, 100, 100);
        sound2Bounds = new Rectangle(350, world.ikrioma*50f + 30, 100, 100);
        music2Bounds = new Rectangle(555, world.ikrioma*50f + 30, 100, 100);

        continueGameBounds = new Rectangle(208, world.ikrioma*50f + 455, 384, 80);
        pauseMMenuBounds = new Rectangle(208, world.ikrioma*50f + 185, 384, 80);

        multiGameBounds = new Rectangle(208, fh*650f/1280f - 40, 384, 80);
        multiContinueGameBounds = new Rectangle(100, fh*500f/1280f - 40, 600, 80);
        video_Multi_goBounds = new Rectangle(125, fh*350f/1280f - 40, 550, 80);
        multiMainMenuBounds = new Rectangle(208, fh*200f/1280f - 40, 384, 80);

        yesMultiBounds = new Rectangle(50, 8, 300, 80);
        noMultiBounds = new Rectangle(450, 8, 300, 80);

        soundGameOverBounds = new Rectangle(114, fh*57f/1280f - 50, 100, 100);
        musicGameOverBounds = new Rectangle(228, fh*57f/1280f - 50, 100, 100);
        achievementsBounds = new Rectangle(458, fh*57f/1280f - 50, 100, 100);
        leaderboardsBounds = new Rectangle(573, fh*57f/1280f - 50, 100, 100);
        controlsBounds = new Rectangle(342, fh*57f/1280f - 50, 100, 100);
        shopBounds = new Rectangle(686, fh*57f/1280f - 50, 100, 100);
		// These flag, level-unlock and purchase dialog rectangles use unscaled y values, so they
		// do not move when fh changes.
		xCloseFlags_Bounds = new Rectangle(712, 570, 80, 80);
		unLLBounds = new Rectangle(45, 370, 710, 80);
		xCloseL_Bounds = new Rectangle(690, 570, 80, 80);
		buyCoinsBounds = new Rectangle(560, 110, 160, 160);
		spaceLabLBounds = new Rectangle(82, 130, 195, 120);

		yesPurchaseBounds = new Rectangle(50, 550, 300, 80);
		noPurchaseBounds = new Rectangle(450, 550, 300, 80);

		// fh - 100 keeps this 100-high button flush with the top edge at any height.
		backCBounds = new Rectangle(700, fh-100, 100, 100);
        coins1Bounds = new Rectangle(150, fh*980f/1280f - 80, 160, 160);
        coins2Bounds = new Rectangle(490, fh*980f/1280f - 80, 160, 160);
        coins3Bounds = new Rectangle(150, fh*630f/1280f - 80, 160, 160);
        coins4Bounds = new Rectangle(490, fh*630f/1280f - 80, 160, 160);
        doublerBounds = new Rectangle(150, fh*280f/1280f - 80, 160, 160);
        adsBounds = new Rectangle(490, fh*280f/1280f - 80, 160, 160);
		checkBoxBounds = new Rectangle(690, 640, 60, 60);

		uprightBounds = new Rectangle(300, fh*160f/1280f - 35, 200, 70);
		adjustBounds = new Rectangle(550, fh*160f/1280f - 35, 200, 70);
		flatBounds = new Rectangle(50, fh*160f/1280f - 35, 200, 70);
		rightArrowTBounds = new Rectangle(630, fh*65f/1280f - 40, 80, 80);
		leftArrowTBounds = new Rectangle(390, fh*65f/1280f - 40, 80, 80);
        tiltBounds = new Rectangle(250, fh*585f/1280f - 40, 300, 80);
        leftArrowHBounds = new Rectangle(390, fh*825f/1280f - 40, 80, 80);
        rightArrowHBounds = new Rectangle(630, fh*825f/1280f - 40, 80, 80);
        devHandBounds = new Rectangle(250, fh*1220f/1280f - 40, 300, 80);
        devXCloseBounds = new Rectangle(720, fh-80, 80, 80);

		// Both the height and the centre scale with fh, and fh * 320 / 2560 is half the height.
		// With fh = 1280, the centre is 370, so y = 370 - 160 = 210 and the height is 320.
		tiltTemp1Bounds = new Rectangle(40, 370*fh/1280f - fh*320f/2560f, 220, fh*320f/1280f);
		tiltTemp2Bounds = new Rectangle(290, 370*fh/1280f - fh*320f/2560f, 220, fh*320f/1280f);
		tiltTemp3Bounds = new Rectangle(540, 370*fh/1280f - fh*320f/2560f, 220, fh*320f/1280f);
		handTempBounds = new Rectangle(175, 1025*fh/1280f - fh*290f/2560f, 450, fh*290f/1280f);

		autoMulti_4_PlayersBounds = new Rectangle(125, fh*910f/1280f - 50, 550, 100);
		autoMulti_2_PlayersBounds = new Rectangle(125, fh*775f/1280f - 50, 550, 100);
		friendsMultiPlayersBounds = new Rectangle(125, fh*640f/1280f - 50, 550, 100);
		onlinePlayersBounds = new Rectangle(25, fh*515f/1280f - 40, 350, 80);
		changeNameBounds = new Rectangle(25, fh*265f/1280f - 40, 350, 80);
		makeFriendBigBounds = new Rectangle(425, fh*265f/1280f - 40, 350, 80);

		flagsBounds = new Rectangle(45, fh*155f/1280f - 35, 310, 70);
		// The centre is the scaled 670 minus a fixed 470, with 33 as half the 66 height. With fh =
		// 1280, y = 670 - 470 - 33 = 167.
		leftFlagsArrowBounds = new Rectangle(275, fh*670f/1280f - 470 - 33, 110, 66);
		rightFlagsArrowBounds = new Rectangle(415, fh*670f/1280f - 470 - 33, 110, 66);
		deleteDataMainBounds = new Rectangle(445, fh*155f/1280f - 35, 310, 70);

		deleteAllDataBounds = new Rectangle(75, fh*1000f/1280f - 83, 650, 165);
		deleteFriendsAndChatmessagesBounds = new Rectangle(75, fh*780f/1280f - 83, 650, 165);
		deleteChatmessagesBounds = new Rectangle(75, fh*560f/1280f - 83, 650, 165);
		deleteTournamentsDataBounds = new Rectangle(75, fh*340f/1280f - 83, 650, 165);

		friendsButtonBounds = new Rectangle(425, fh*515f/1280f - 40, 350, 80);

		chatRoomsOnOffBounds = new Rectangle(642, fh*390f/1280f - 35, 115, 70);// part of chatrooms
		chatRoomsBounds = new Rectangle(75, fh*390f/1280f - 50, 550, 100);

		chatRoom1Bounds = new Rectangle(148, fh*915f/1280f - 50, 505, 100);
		chatRoom2Bounds = new Rectangle(148, fh*790f/1280f - 50, 505, 100);
		chatRoom3Bounds = new Rectangle(148, fh*665f/1280f - 50, 505, 100);
		chatRoom4Bounds = new Rectangle(148, fh*540f/1280f - 50, 505, 100);
		chatRoom5Bounds = new Rectangle(148, fh*415f/1280f - 50, 505, 100);
		chatRoomFriendsBounds = new Rectangle(130, fh*290f/1280f - 50, 540, 100);
		reportChatAbuseBounds = new Rectangle(148, fh*165f/1280f - 50, 505, 100);
		chatAbuseLeftArrowBounds = new Rectangle(40, fh*620f/1280f - 40, 80, 80);
		chatAbuseRightArrowBounds = new Rectangle(680, fh*620f/1280f - 40, 80, 80);
		reportBounds = new Rectangle(250, fh*460f/1280f - 40, 300, 80);
		miniChatBounds = new Rectangle(360, fh*190f/1280f - 34, 80, 68);
		miniChat2Bounds = new Rectangle(640, fh*650f/1280f - 40, 100, 80);

		// Keyboard rows hold ten 80-wide keys covering x 0 to 800 exactly. Row centres sit at 280,
		// 200, 120 and 40 on the 1280 layout.
		qQ1Bounds = new Rectangle(0, fh*280f/1280f - 40, 80, 80);
		wW2Bounds = new Rectangle(80, fh*280f/1280f - 40, 80, 80);
		eE3Bounds = new Rectangle(160, fh*280f/1280f - 40, 80, 80);
		rR4Bounds = new Rectangle(240, fh*280f/1280f - 40, 80, 80);
		tT5Bounds = new Rectangle(320, fh*280f/1280f - 40, 80, 80);
		yY6Bounds = new Rectangle(400, fh*280f/1280f - 40, 80, 80);
		uU7Bounds = new Rectangle(480, fh*280f/1280f - 40, 80, 80);
		iI8Bounds = new Rectangle(560, fh*280f/1280f - 40, 80, 80);
		oO9Bounds = new Rectangle(640, fh*280f/1280f - 40, 80, 80);
		pP0Bounds = new Rectangle(720, fh*280f/1280f - 40, 80, 80);
		papakiBounds = new Rectangle(0, fh*200f/1280f - 40, 80, 80);
		aAdiediBounds = new Rectangle(80, fh*200f/1280f - 40, 80, 80);
		sSdollarBounds = new Rectangle(160, fh*200f/1280f - 40, 80, 80);
		dD_Bounds = new Rectangle(240, fh*200f/1280f - 40, 80, 80);
		fFandSBounds = new Rectangle(320, fh*200f/1280f - 40, 80, 80);
		gGminusBounds = new Rectangle(400, fh*200f/1280f - 40, 80, 80);
		hHplusBounds = new Rectangle(480, fh*200f/1280f - 40, 80, 80);
		jJparenthesi1Bounds = new Rectangle(560, fh*200f/1280f - 40, 80, 80);
		kKparenthesi2Bounds = new Rectangle(640, fh*200f/1280f - 40, 80, 80);
		lLslashBounds = new Rectangle(720, fh*200f/1280f - 40, 80, 80);
		komaBounds = new Rectangle(0, fh*120f/1280f - 40, 80, 80);
		dotUpDownBounds = new Rectangle(80, fh*120f/1280f - 40, 80, 80);
		zZStarBounds = new Rectangle(160, fh*120f/1280f - 40, 80, 80);
		xXdoubleQuotesBounds = new Rectangle(240, fh*120f/1280f - 40, 80, 80);
		cCquoteBounds = new Rectangle(320, fh*120f/1280f - 40, 80, 80);
		vVdoubleDotBounds = new Rectangle(400, fh*120f/1280f - 40, 80, 80);
		bBsemicolonBounds = new Rectangle(480, fh*120f/1280f - 40, 80, 80);
		nNexclamBounds = new Rectangle(560, fh*120f/1280f - 40, 80, 80);
		mMquestionBounds = new Rectangle(640, fh*120f/1280f - 40, 80, 80);
		backSpaceBounds = new Rectangle(720, fh*120f/1280f - 40, 80, 80);
		// Bottom row: abc123 spans 0 to 200, space spans 360 to 600, and enter spans 640 to 800.
		// Touches at x 200 to 360 or 600 to 640 in this row hit no key.
		abc123Bounds = new Rectangle(0, fh*40f/1280f - 40, 200, 80);
		spaceBounds = new Rectangle(360, fh*40f/1280f - 40, 240, 80);
		enterBounds = new Rectangle(640, fh*40f/1280f - 40, 160, 80);
		startMultiBounds = new Rectangle(250, fh*300f/1280f - 40, 300, 80);
		backArrowBounds = new Rectangle(250, fh*50f/1280f - 35, 300, 70);

		// Swipe areas start 100/1280 of the height from the bottom. With fh = 1280, swipeBounds
		// covers y 100 to 980 (height 880) and swipeBounds1 covers y 100 to 800 (height 700).
		swipeBounds = new Rectangle(180, 100*fh/1280f, 620, fh - fh*300f/1280f - fh*100f/1280f);
		swipeBounds1 = new Rectangle(180, 100*fh/1280f, 620, fh - fh*480f/1280f - fh*100f/1280f);
		// This one starts at a fixed y of 270 but ends at a scaled top, fh * 1150 / 1280. With fh
		// = 1280, it covers 270 to 1150, a height of 880.
		swipeBounds_Chat = new Rectangle(0, 270, 800, fh - 130*fh/1280f - 270);
		lastScore = 0;
		scoreString = "0";

		tickTime = 0;
		makeSky();
		fpsCounter = new FPSCounter();
	}

	/**
	 * Steps 0 to 1 to 2, then back to 0. Values of 2 or more wrap to 0, and values below 0 just
	 * step up by one.
	 */
	private int calcRSeries(int old) {
		if (old < 2)
			return old + 1;
		else
			return 0;
	}

	private void clearbuttonClicked() {
        // Both clear methods reset the purchase and multi yes/no flags. miniChat2_Cl is reset only
        // here.
        yesMultiClicked = noMultiClicked = multiClicked = false;
		miniChat2_Cl = tournamentClicked = player1UpClicked = false;
		hypoLevel1Clicked = hypoLevel2Clicked = hypoLevel3Clicked = hypoLevel4Clicked = false;
		backClicked = false;
		soundClicked = musicClicked = controlsClicked = achievementsClicked = leaderboardsClicked = shopClicked = false;
		leftArrowClicked = rightArrowClicked = player1UPClicked = multiGameClicked = multiMaiMenuClicked = multiContinueClicked = newGameClicked = mainMenuClicked = continueClicked = shareClicked = false;
		pauseClicked = xPauseCL = false;
		pauseContinueCL = pauseNewGameCL = pauseMainMenuCL = soundPauseCL = musicPauseCL = controlsPauseCL = false;
		controlsBackCL = controlsHandCL = controlsTiltCL = controlsAdjustCL = controlsVideoCL = tiltTemp1CL = tiltTemp2CL = tiltTemp3CL = handTempCL = false;
		controlsUprightCL = controlsFlatCL = false;
		controlsLeftArrowHCL = videoClicked = videoMultiClicked = controlsRightArrowHCL = controlsLeftArrowTCL = controlsRightArrowTCL = xCloseFlags_CL = xCloseL_CL = yesPurchaseCL = noPurchaseCL = buyCoinsCL = unLLCL = spaceLabCL = false;
		coins1Clicked = coins2Clicked = coins3Clicked = checkBoxCL = coins4Clicked = coins5Clicked = coins6Clicked = xCloseCCL = false;
	}

	private void clearbuttonMultiUIClicked() {
		autoMulti_4_Cl = autoMulti_2_Cl = friendsMultiCl = changeNameCl = makeFriendBigCl = leftFlagsArrowCl = rightFlagsArrowCl = flagsCl = deleteDataMainCl = deleteAllDataCl = deleteFriendsAndChatmessagesCl = deleteChatmessagesCl = deleteTournamentDataCl = invite3Friends_Cl = invite1Friends_Cl = chatRoomsOnOff_Cl = chatRooms_Cl = chatRoom1_Cl = chatRoom2_Cl = chatRoom3_Cl = chatRoom4_Cl = chatRoom5_Cl = chatRoomFr_Cl = miniChat_Cl = reportChatAbuse_Cl = chatAbuseLeftArrow_Cl = chatAbuseRightArrow_Cl = report_Cl = online_Cl = friends_Cl = onlineFr_Cl = yesPurchaseCL = noPurchaseCL = yesMultiClicked = noMultiClicked = false;
		qQ1_Cl = wW2_Cl = eE3_Cl = rR4_Cl = tT5_Cl = yY6_Cl = uU7_Cl = iI8_Cl = oO9_Cl = pP0_Cl = papaki_Cl = aAdiedi_Cl = sSdollar_Cl = dD__Cl = fFandS_Cl = gGminus_Cl = hHplus_Cl = jJparenthesi1_Cl = kKparenthesi2_Cl = false;
		lLslash_Cl = koma_Cl = dotUpDown_Cl = zZStar_Cl = xXdoubleQuotes_Cl = cCquote_Cl = vVdoubleDot_Cl = bBsemicolon_Cl = nNexclam_Cl = mMquestion_Cl = backSpace_Cl = abc123_Cl = space_Cl = enter_Cl = startMulti_Cl = backArrow_Cl = false;
	}

	private void devTemplate3() {
		configEpiX = game.getInput().getAccelX();
		configEpiY = game.getInput().getAccelY();
		configEpiZ = game.getInput().getAccelZ();

		// Configuration 1 when Y does not exceed the size of Z, otherwise 2.
		if (configEpiY <= Math.abs(configEpiZ))
			configuration = 1;
		else
			configuration = 2;

		// Only configuration 1 with a Z value that is not positive sets the flag.
		if (configuration == 1 && configEpiZ <= 0)
			anapodiConfiguration = true;
		else
			anapodiConfiguration = false;
	}

	private void findLevel() {

		// Searches downward from the last level of the current planet for the highest unlocked
		// one.
		for (int l = planetAr * 4; 0 < l; l--) {
			if (innAppBill.unlockedLevel[l - 1] == 1) {
				levelGAME = l;
				// Four sublevels per planet. Level 7 gives planet 2, sublevel 3, and level 8 gives
				// planet 2, sublevel 4 after the zero remainder is mapped to 4.
				planetAr = (int) Math.floor((levelGAME - 1) / 4) + 1;
				world.level = planetAr;
				world.hypoLevel = levelGAME % 4;
				if (world.hypoLevel == 0)
					world.hypoLevel = 4;

				innAppBill.pickerPOS[planetAr - 1] = world.hypoLevel;
				// Setting l to 0 ends the search after the first unlocked level found from the
				// top.
				l = 0;
			}
		}
	}

	private void gCheckout() {
		// 7 is kept unless the purchase query state below picks another screen. Inventory states
		// other than 1 to 3 leave it.
		screenstate = 7;

		if (innAppBill.querySuccess) {
			if (innAppBill.screenstate == 0) {
				showCheckoutScreen = true;
				// Opening checkout starts all three rows at -140.
				y1 = -140;
				y2 = -140;
				y3 = -140;
			}
		} else {
			if (innAppBill.queryInventorySTATE == 3) {
				screenstate = 10;
			} else if (innAppBill.queryInventorySTATE == 2) {
				screenstate = 13;
			} else if (innAppBill.queryInventorySTATE == 1) {
				if (gamesServices.haveNetworkConnection()) {
					screenstate = 12;
					innAppBill.querySkuDetails();
				} else {
					screenstate = 13;
				}
			}
		}
	}

	private void makeSky() {
		int starTemp;
		float randScaled, randX, randY;
		// 25 by 15 gives 375 stars spread over a 16 by 25.6 area.
		for (int i = 0; i < 25; i++) {
			for (int k = 0; k < 15; k++) {
				randX = rand.nextFloat() * 16;
				randY = rand.nextFloat() * 25.6f;
				// nextInt(29) yields 0 to 28. Size 0 has 1 chance in 29, size 1 has 3, size 2 has
				// 6 and size 3 has 19, so most stars are the last size.
				starTemp = rand.nextInt(29);
				if (starTemp == 0) {
					randScaled = 0;
				} else if (1 <= starTemp && starTemp <= 3) {
					randScaled = 1;
				} else if (4 <= starTemp && starTemp <= 9) {
					randScaled = 2;
				} else if (10 <= starTemp && starTemp <= 29) {
					randScaled = 3;
				} else
					randScaled = starTemp;
				world.stars.add(new Star(randX, randY, (int) randScaled));
			}
		}
	}

	private void moveControls() {
		if (!devAdjust)
			if (game.getInput().getAccelZ() >= 0) {
				// Y acceleration over 9.8 maps to degrees: 4.9 gives 45. Face down, the same 4.9
				// gives 135, so the range spans 0 to 180.
				fAdjust = game.getInput().getAccelY() * 90 / 9.8f;
			} else {
				fAdjust = 90 - game.getInput().getAccelY() * 90 / 9.8f + 90;
			}
		else {
			// cycle the selected template's offset between -40 and 40
			if (devTemplate > -1)
				if (fLRarrow == 0) {
					if (fLR[devTemplate] < 40)
						fLR[devTemplate]++;
					else {
						fLR[devTemplate] = 0;
						fLRarrow = 2;
					}
				} else if (fLRarrow == 2) {
					if (fLR[devTemplate] > -40)
						fLR[devTemplate]--;
					else {
						fLR[devTemplate] = 0;
						fLRarrow = 1;
					}
				} else if (fLRarrow == 1) {
					if (fLR[devTemplate] > -40)
						fLR[devTemplate]--;
					else {
						fLR[devTemplate] = 0;
						fLRarrow = 3;
					}
				} else if (fLRarrow == 3) {
					if (fLR[devTemplate] < 40)
						fLR[devTemplate]++;
					else {
						fLR[devTemplate] = 0;
						fLRarrow = 0;
					}
				}
		}

		// Higher sensitivity settings give smaller values. Any setting outside 1 to 3 keeps the
		// previous value.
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
	}

	private void multiAntiCont() {
		gamesServices.continueReplies = 0;
		gamesServices.broadcastScore(null, 4, lastScore, 0, 0, 0);
		gamesServices.cPLAme = gamesServices.myUid;
		gamesServices.updatePeerScoresDisplay(gamesServices.multiPlayerMode);

		for (int i = 0; i < gamesServices.pls.size(); i++) {
			// cPLAme is blanked on the first match, so only one entry for the local player can be
			// credited.
			if (gamesServices.pls.get(i).playerId.equals(gamesServices.cPLAme)) {
				gamesServices.cPLAme = " ";
				if (!gamesServices.pls.get(i).continueR) {
					// A player whose entry lacks continueR gets 2000 coins back. They are saved
					// before the display string is reformatted.
					innAppBill.coinsAmount += 2000;
					innAppBill.saveCoinsData();
					coinsAmount = defForm.format(innAppBill.coinsAmount);

					gamesServices.contRPr = false;
				}
			}
		}

	}

	private void multiAntiRem() {
		gamesServices.rematchReplies = 0;
		gamesServices.broadcastScore(null, 3, lastScore, 0, 0, 0);
		gamesServices.rPLAme = gamesServices.myUid;
		gamesServices.updatePeerScoresDisplay(gamesServices.multiPlayerMode);

		for (int i = 0; i < gamesServices.pls.size(); i++) {
			if (gamesServices.pls.get(i).playerId.equals(gamesServices.rPLAme))
				gamesServices.rPLAme = " ";
		}
	}

	private void noFriendshipDialog() {
		gamesServices.showFriendshipDialog = false;
	}

	private void noInvitationDialog() {
		gamesServices.showInvitationDialog = false;

		for (int i = 0; i < gamesServices.invitationRooms.size(); i++) {
			if (gamesServices.invitationRooms.get(i).randNumber == inviterRandNumber) {
				for (int k = 0; k < gamesServices.friends.size(); k++) {
					// The inviter's friend entry stops showing a pending invitation.
					if (gamesServices.friends.get(k).uid.equals(gamesServices.invitationRooms.get(i).inviterName)) {
						gamesServices.friends.get(k).getInvitation = false;
					}
				}

				// Two-player rooms send null for the third and fourth names.
				if (gamesServices.invitationRooms.get(i).plNum == 2) {
					gamesServices.broadcastRemoveInvitation(gamesServices.invitationRooms.get(i).inviterName,
							gamesServices.invitationRooms.get(i).name2, null, null,
							gamesServices.invitationRooms.get(i).randNumber,
							gamesServices.invitationRooms.get(i).plNum, true);
				} else {
					gamesServices.broadcastRemoveInvitation(gamesServices.invitationRooms.get(i).inviterName,
							gamesServices.invitationRooms.get(i).name2, gamesServices.invitationRooms.get(i).name3,
							gamesServices.invitationRooms.get(i).name4,
							gamesServices.invitationRooms.get(i).randNumber,
							gamesServices.invitationRooms.get(i).plNum, true);
				}

				gamesServices.invitationRooms.remove(gamesServices.invitationRooms.get(i));
			}
		}
	}

	private void onlinePlayersSwipe(int i, Rectangle r) {
		game.getInput().getTouchEvents();
		float x = game.getInput().getTouchX(0);
		float y = game.getInput().getTouchY(0);

		// Highest scroll offset is 100 per entry minus the visible height scaled from 1280. For
		// example, i = 10 and fh = 1280 give 1000 - 760 = 240.
		int max = i * 100 - Math.round(fh * 760 / 1280f);

		guiCam.touchToWorld(touchPoint.set(x, y));
		if (game.getInput().isTouchDown(0) && OverlapTester.pointInRectangle(r, touchPoint)) {
			if (swipelastY == -1) {
				swipelastY = y;
			} else {
				float lastY = swipelastY;

				swipelastY = y;

				// drag distance, scaled up by the number of entries
				float delta = (y - lastY) * -3;
				swipeUD[0] = i * delta / 100 + delta;

				// Keep the offset in [0, max] so the list never scrolls past either end.
				if (swipeUD[1] + swipeUD[0] >= 0 && swipeUD[1] + swipeUD[0] <= max) {
					swipeUD[1] += swipeUD[0];
				} else if (swipeUD[1] + swipeUD[0] < 0)
					swipeUD[1] = 0;
				else if (swipeUD[1] + swipeUD[0] > max)
					swipeUD[1] = max;
			}

		} else {
			// -1 marks that no drag is in progress, so the next touch only records its start.
			swipelastY = -1;
			// After release, a step of 100 or more keeps scrolling while it decays by 100 each
			// call toward zero, e.g. 250, then 150, then 50, where it stops.
			if (Math.abs(swipeUD[0]) >= 100) {
				if (swipeUD[1] + swipeUD[0] >= 0 && swipeUD[1] + swipeUD[0] <= max) {
					swipeUD[1] += swipeUD[0];
				} else if (swipeUD[1] + swipeUD[0] < 0)
					swipeUD[1] = 0;
				else if (swipeUD[1] + swipeUD[0] > max)
					swipeUD[1] = max;

				if (swipeUD[0] > 0 && swipeUD[0] >= 100)
					swipeUD[0] = swipeUD[0] - 100;
				else if (swipeUD[0] > 0 && swipeUD[0] < 100)
					swipeUD[0] = 0;
				if (swipeUD[0] < 0 && swipeUD[0] <= -100)
					swipeUD[0] = swipeUD[0] + 100;
				else if (swipeUD[0] < 0 && swipeUD[0] > -100)
					swipeUD[0] = 0;
			}
		}
	}

    /**
     * Only frames 0..7 draw. Any other value draws nothing.
     */
    private void playFinishDecor(int xTran, float yTran, int xtTran, int ytTran, int index) {
        if (explodeFrame[index] == 0) batcher.drawSprite(xTran, yTran, xtTran, ytTran, Assets.explodeScore0);
        if (explodeFrame[index] == 1) batcher.drawSprite(xTran, yTran, xtTran, ytTran, Assets.explodeScore1);
        if (explodeFrame[index] == 2) batcher.drawSprite(xTran, yTran, xtTran, ytTran, Assets.explodeScore2);
        if (explodeFrame[index] == 3) batcher.drawSprite(xTran, yTran, xtTran, ytTran, Assets.explodeScore3);
        if (explodeFrame[index] == 4) batcher.drawSprite(xTran, yTran, xtTran, ytTran, Assets.explodeScore4);
        if (explodeFrame[index] == 5) batcher.drawSprite(xTran, yTran, xtTran, ytTran, Assets.explodeScore5);
        if (explodeFrame[index] == 6) batcher.drawSprite(xTran, yTran, xtTran, ytTran, Assets.explodeScore6);
        if (explodeFrame[index] == 7) batcher.drawSprite(xTran, yTran, xtTran, ytTran, Assets.explodeScore7);
    }

    /**
     * Advances the stars and the falling cage, then runs the cage shake cycle: it waits, swings
     * out and back, then flips direction.
     */
    private void playStarsCage(float deltaTime) {
        int starNumber = world.stars.size();
        // Each star that leaves is replaced in its place by a new star, so the list keeps
        // starNumber entries and get(i) stays in range.
        for (int i = 0; i < starNumber; i++) {
            world.star = world.stars.get(i);
            world.star.updateReady(deltaTime);
            if (world.star.position.y <= 0) {
                // a star that left the bottom is replaced by a new one at the top
                world.stars.remove(world.star);
                float xTk = rand.nextFloat() * 16.0f;
                // nextInt(29) yields 0..28, so the 29 branch is never reached. Odds are 1/29 for
                // 0, 3/29 for 1, 6/29 for 2 and 19/29 for 3.
                int type = rand.nextInt(29);
                if (type == 0) type = 0;
                else if (type >= 1 && type <= 3) type = 1;
                else if (type >= 4 && type <= 9) type = 2;
                else if (type >= 10 && type <= 29) type = 3;
                world.stars.add(i, new Star(xTk, 25.6f, type));
            }
        }
        if (fallingCage) {
            int cageNumber = world.cageLinks.size();
            for (int i = 0; i < cageNumber; i++) {
                Cage cage = (Cage) world.cageLinks.get(i);
                // Only the first link is tested. Once it drops below fh2 / 2, falling stops before
                // any link moves that frame, so the whole chain keeps its spacing.
                if (i == 0 && cage.position.y < fh2 * 12.8f / 25.6f) {
                    fallingCage = false;
                    break;
                } else
                    cage.position.y -= 0.5f;
            }
        }

        // While not rotated, the tongue animates after 1 s and the shake starts after
        // randCageShakeT + 2 s. While rotated, the timer measures the 0.8 s swing.
        tickTimeCage += deltaTime;
        if (!cageRotated) {
            if (tickTimeCage > 1) {
                world.cageTongue.update(deltaTime);
                // The sound plays once per cycle and is skipped when controlsFROMmainMenu is set.
                if (readyTongueSound) if (!glGame.controlsFROMmainMenu) world.listener.glossa();
                readyTongueSound = false;
            }
            if (tickTimeCage > randCageShakeT + 2) {
                if (!glGame.controlsFROMmainMenu) world.listener.linksSound();
                tickTimeCage = 0;
                readyTongueSound = true;
                world.cageTongue.stateTime = 0;
                cageRotated = true;
                // The peak scale falls in [0.5, 1.0), so the swing peaks between 10 and just under
                // 20.
                randCageShakeF = 0.5f + rand.nextFloat() / 2.0f;
            }
        } else {
            world.cageTongue.update(deltaTime);
            // The tongue sound plays 0.16 s into the swing.
            if (readyTongueSound) if (tickTimeCage > 0.16f) {
                if (!glGame.controlsFROMmainMenu) world.listener.glossa();
                readyTongueSound = false;
            }
            if (tickTimeCage < 0.4f) {
                // The angle ramps linearly to its peak at 0.4 s. With F = 0.75 and t = 0.2 it
                // gives 15 * 0.5 = 7.5.
                if (world.rotDir) world.rotCage = (20 * randCageShakeF) * tickTimeCage / 0.4f;
                else world.rotCage = (-20 * randCageShakeF) * tickTimeCage / 0.4f;
            }
            // It ramps back toward zero and would reach it at 0.8 s. Example: F = 0.75, t = 0.6
            // gives 15 - 7.5 = 7.5.
            if (tickTimeCage >= 0.4f) {
                if (world.rotDir)
                    world.rotCage = 20 * randCageShakeF - (20 * randCageShakeF) * (tickTimeCage - 0.4f) / 0.4f;
                else world.rotCage = -20 * randCageShakeF + (20 * randCageShakeF) * (tickTimeCage - 0.4f) / 0.4f;
            }
            if (tickTimeCage > 0.8f) {
                world.rotDir = !world.rotDir;
                // The next idle wait lies in [0.2, 0.533) s on top of the fixed 2 s.
                randCageShakeT = rand.nextFloat() / 3.0f + 0.2f;
                world.rotCage = 0;
                cageRotated = false;
                tickTimeCage = 0;
                world.cageTongue.stateTime = 0;
                readyTongueSound = true;
            }
        }
    }

    private void presentChatAllowDialog() {
        batcher.beginBatch(Assets.itemsWorld1);
        batcher.drawSprite(800 / 2.0f, (fh * 640) / 1280.0f, 800, fh, Assets.multiUI_bgr);
        batcher.endBatch();

        batcher.beginBatch(Assets.itemsFont2);

        // With fh = 1280: (1280 - 130 - 270) / 2 + 270 + 410 = 1120. The lines then sit 50 apart,
        // with a 70 gap between the two paragraphs.
        float yStart = ((fh - (fh * 130) / 1280.0f - 270) / 2.0f) + 270 + 410;

        int[] xTk = Font.lengthAFB("If your age is below 18,");
        // Centres the text on x = 400 by subtracting half its width and adding the offset that
        // lengthAFB returns.
        Assets.fontGlossyRed2.drawTextAFB(batcher, "If your age is below 18,", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 100, 1, 1);
        xTk = Font.lengthAFB("you are not allowed to enable");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "you are not allowed to enable", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 150, 1, 1);
        xTk = Font.lengthAFB("chat functionality.");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "chat functionality.", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 200, 1, 1);

        xTk = Font.lengthAFB("If you are a parent you can");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "If you are a parent you can", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 270, 1, 1);
        xTk = Font.lengthAFB("turn on chat functionality");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "turn on chat functionality", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 320, 1, 1);
        xTk = Font.lengthAFB("for your childs,");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "for your childs,", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 370, 1, 1);
        xTk = Font.lengthAFB("but you have to be aware");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "but you have to be aware", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 420, 1, 1);
        xTk = Font.lengthAFB("of the real world risk of");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "of the real world risk of", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 470, 1, 1);
        xTk = Font.lengthAFB("online interaction and always");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "online interaction and always", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 520, 1, 1);
        xTk = Font.lengthAFB("take measures to supervise");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "take measures to supervise", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 570, 1, 1);
        xTk = Font.lengthAFB("and protect your childs when");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "and protect your childs when", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 620, 1, 1);
        xTk = Font.lengthAFB("they chat with their friends or");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "they chat with their friends or", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 670, 1, 1);
        xTk = Font.lengthAFB("with people they do not know.");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "with people they do not know.", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 720, 1, 1);

        batcher.endBatch();

        batcher.beginBatch(Assets.itemsMultiUI);
        // The header band is fh * 130 / 1280 high and is centred half that height below the top.
        batcher.drawSprite(400, fh - (fh * 130) / 2560.0f, 800, (fh * 130) / 1280.0f, Assets.onlineplayers_bgr);
        batcher.drawSprite(400, (fh * 270) / 2560.0f, 800, 270, Assets.onlineplayers_bgr);
        batcher.endBatch();

        batcher.beginBatch(Assets.itemsChat);
        batcher.drawSprite(400, (fh * 1210) / 1280.0f, 550, 70, Assets.chatPermission);
        batcher.endBatch();

        // This first pass only sets the pressed highlight while pointer 0 is down. The choice
        // itself is made in the second pass.
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = (Input.TouchEvent) touchEvents.get(i);
            touchPoint.set(event.x, event.y);
            guiCam.touchToWorld(touchPoint);
            if (game.getInput().isTouchDown(0)) {
                // Clearing both flags first means at most one button shows as pressed.
                clearbuttonMultiUIClicked();
                if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
                    yesMultiClicked = true;
                    continue;
                }
                if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
                    noMultiClicked = true;
                    continue;
                }

            }
        }
        len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            // Re-checking the size stops get(i) from running past the end if the list becomes
            // shorter.
            if (i >= touchEvents.size()) break;
            Input.TouchEvent event = (Input.TouchEvent) touchEvents.get(i);
            touchPoint.set(event.x, event.y);
            guiCam.touchToWorld(touchPoint);
            // A type 1 event over a button records the answer and closes the dialog.
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                clearbuttonMultiUIClicked();
                if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
                    Assets.playSound(Assets.clickSound, 1);
                    gamesServices.showChatAllowDialog = false;
                    gamesServices.chatAllowed = true;
                    continue;
                }
                if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
                    Assets.playSound(Assets.clickSound, 1);
                    gamesServices.showChatAllowDialog = false;
                    gamesServices.chatAllowed = false;
                    continue;
                }
            }
        }

        batcher.beginBatch(Assets.itemsFont2);
        int[] xTkPermSt = Font.lengthAFB("Do you allow chat?");
        batcher.drawSprite(400, 120, 750, 240, Assets.greenGameOverTabela2);
        // A pressed button is drawn 1.06 times larger: 300 becomes about 318 and 70 becomes 74.2.
        if (!yesMultiClicked)
            batcher.drawSprite(200, 48, 300, 70, Assets.invYesTabela2);
        else
            batcher.drawSprite(200, 48, 317.99997f, 74.2f, Assets.invYesTabela2);
        if (!noMultiClicked)
            batcher.drawSprite(600, 48, 300, 70, Assets.invNoTabela2);
        else
            batcher.drawSprite(600, 48, 317.99997f, 74.2f, Assets.invNoTabela2);
        Assets.fontSmallRed2.drawTextAFB(batcher, "Do you allow chat?", 800 / 2 - xTkPermSt[0] / 2 + xTkPermSt[1], 165, 1, 1);
        batcher.endBatch();
    }
    /**
     * Vertical centers of the three tag rows, in 1280-high layout units, scaled by fh/1280 when
     * drawn.
     */
    /**
     * The number of tag rows revealed while the tags are moving in or out.
     */
    /**
     * Draws the checkout screen: the coin balance, the close button, up to six offer tags in three
     * rows, then any purchase result, ads dialog or invitation dialog over them.
     */
    private void presentCheckout2() {

        int hf = glGame.fontWidth / 2;

        // Each price label is the price and the currency joined by a space, rebuilt on every
        // frame.
        String showAmountCheckout1 = innAppBill.coins1Price+" "+innAppBill.curr;
        String showAmountCheckout2 = innAppBill.coins2Price+" "+innAppBill.curr;
        String showAmountCheckout3 = innAppBill.coins3Price+" "+innAppBill.curr;
        String showAmountCheckout4 = innAppBill.coins4Price+" "+innAppBill.curr;
        String showAmountCheckout5 = innAppBill.doublerPrice+" "+ innAppBill.curr;
        String showAmountCheckout6 = innAppBill.adsPrice +" "+innAppBill.curr;

        batcher.beginBatch(Assets.items3);
        // Layout is authored for a 1280-high screen and scaled by fh/1280. With fh = 1600, y = 640
        // lands at 800, the middle of the full-height background.
        batcher.drawSprite(400, 640*fh/1280f, 800, fh, Assets.checkoutBGR);

        batcher.drawSprite(30, 1250*fh/1280f, 53, 50, Assets.coin3);
        Assets.font3.drawTextAFB(batcher, coinsAmount, hf+70, fh*1250/1280f - 2, 1, 1);

        // The pressed close button grows from 80 to 88 and its center moves by 4, so the right
        // edge stays at 800 (760+40 = 756+44) and the top edge stays at fh.
        if (xCloseCCL ){
            batcher.drawSprite(756, fh - 44, 88, 88, Assets.xCloseCHECKout);
        }else{
            batcher.drawSprite(760, fh - 40, 80, 80, Assets.xCloseCHECKout);
        }

        // The && pair binds before ||, so each row shows when the tags are still, or once moving
        // passes the row's index: row one at moving > 0, row two at > 1, row three at > 2. Raising
        // moving one step at a time reveals the rows one by one.
        if (!movingTags && !movingTagsExit || moving > 0) {
            int[] toShowLength1 = Font.lengthSmallAFB(defForm.format(50000));
            int[] toShowLengthSm1 = Font.lengthSmallAFB(showAmountCheckout1);
            // A pressed tag is drawn 1.08 times larger: 160 becomes 172.8, and the text scale
            // becomes 1.08. The coin icon scales only its height, from 40 to 43.2, and keeps its
            // width of 42.
            if (coins1Clicked ) {
                batcher.drawSprite(230, y1 * fh/1280f, 172.8f, 172.8f, Assets.stack50000);
                // Text is centered on the column's x by subtracting half of element 0 of the
                // measured length and adding element 1. The integer halving truncates, so a width
                // of 101 shifts by 50.
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, defForm.format(50000), 230 - toShowLength1[0] / 2 + toShowLength1[1], y1 * fh/1280f - 102, 1, 1.08f);

                batcher.drawSprite(329, y1 * fh/1280f - 100, 42, 43.2f, Assets.coinSm3);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, showAmountCheckout1, 230 - toShowLengthSm1[0] / 2 + toShowLengthSm1[1], y1 * fh/1280f - 102 - 30, 1, 1.08f);
            } else {
                batcher.drawSprite(230, y1 * fh/1280f, 160, 160, Assets.stack50000);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, defForm.format(50000), 230 - toShowLength1[0] / 2 + toShowLength1[1], y1 * fh/1280f - 102, 1, 1);

                batcher.drawSprite(329, y1 * fh/1280f - 100, 42, 40, Assets.coinSm3);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher,showAmountCheckout1, 230 - toShowLengthSm1[0] / 2 + toShowLengthSm1[1], y1 * fh/1280f - 102 - 30, 1, 1);
            }

            int[] toShowLength2 = Font.lengthSmallAFB(defForm.format(100000));
            int[] toShowLengthSm2 = Font.lengthSmallAFB(showAmountCheckout2);
            if ( coins2Clicked ) {
                batcher.drawSprite(570, y1 * fh/1280f, 172.8f, 172.8f, Assets.stack100000);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, defForm.format(100000), 570 - toShowLength2[0] / 2 + toShowLength2[1], y1 * fh/1280f - 102, 1, 1.08f);

                batcher.drawSprite(674, y1 * fh/1280f - 100, 42, 43.2f, Assets.coinSm3);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, showAmountCheckout2, 570 - toShowLengthSm2[0] / 2 + toShowLengthSm2[1], y1 * fh/1280f - 102 - 30, 1, 1.08f);

            } else {
                batcher.drawSprite(570, y1 * fh/1280f, 160, 160, Assets.stack100000);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, defForm.format(100000), 570 - toShowLength2[0] / 2 + toShowLength2[1], y1 * fh/1280f - 102, 1, 1);

                batcher.drawSprite(674, y1 * fh/1280f - 100, 42, 40, Assets.coinSm3);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, showAmountCheckout2, 570 - toShowLengthSm2[0] / 2 + toShowLengthSm2[1], y1 * fh/1280f - 102 - 30, 1, 1);
            }
        }

        if (!movingTags && !movingTagsExit ||  moving > 1) {
            int[] toShowLength3;
            toShowLength3 = Font.lengthSmallAFB(defForm.format(400000));
            int[] toShowLengthSm3 = Font.lengthSmallAFB(showAmountCheckout3);
            if (coins3Clicked ) {
                batcher.drawSprite(230, y2 * fh/1280f, 172.8f, 172.8f, Assets.stack400000);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, defForm.format(400000), 230 - toShowLength3[0] / 2 + toShowLength3[1], y2 * fh/1280f - 102, 1, 1.08f);

                batcher.drawSprite(334, y2 * fh/1280f - 100, 42, 43.2f, Assets.coinSm3);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, showAmountCheckout3, 230 - toShowLengthSm3[0] / 2 + toShowLengthSm3[1], y2 * fh/1280f - 102 - 30, 1, 1.08f);

            } else {
                batcher.drawSprite(230, y2 * fh/1280f, 160, 160, Assets.stack400000);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, defForm.format(400000), 230 - toShowLength3[0] / 2 + toShowLength3[1], y2 * fh/1280f - 102, 1, 1);

                batcher.drawSprite(334, y2 * fh/1280f - 100, 42, 40, Assets.coinSm3);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, showAmountCheckout3, 230 - toShowLengthSm3[0] / 2 + toShowLengthSm3[1], y2 * fh/1280f - 102 - 30, 1, 1);
            }

            int[] toShowLength4;
            toShowLength4 = Font.lengthSmallAFB(defForm.format(800000));
            int[] toShowLengthSm4 = Font.lengthSmallAFB(showAmountCheckout4);
            if (coins4Clicked ) {
                batcher.drawSprite(570, y2 * fh/1280f, 172.8f, 172.8f, Assets.stack800000);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, defForm.format(800000), 570 - toShowLength4[0] / 2 + toShowLength4[1], y2 * fh/1280f - 102, 1, 1.08f);

                batcher.drawSprite(678, y2 * fh/1280f - 100, 42, 43.2f, Assets.coinSm3);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, showAmountCheckout4, 570 - toShowLengthSm4[0] / 2 + toShowLengthSm4[1], y2 * fh/1280f - 102 - 30, 1, 1.08f);

            } else {
                batcher.drawSprite(570, y2 * fh/1280f, 160, 160, Assets.stack800000);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, defForm.format(800000), 570 - toShowLength4[0] / 2 + toShowLength4[1], y2 * fh/1280f - 102, 1, 1);

                batcher.drawSprite(678, y2 * fh/1280f - 100, 42, 40, Assets.coinSm3);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, showAmountCheckout4, 570 - toShowLengthSm4[0] / 2 + toShowLengthSm4[1], y2 * fh/1280f - 102 - 30, 1, 1);
            }
        }

        if (!movingTags && !movingTagsExit ||  moving > 2) {
            // The doubler offer is drawn only while innAppBill.coinsDoubler is false. The Remove
            // Ads offer below follows innAppBill.removeAds the same way.
            if (!innAppBill.coinsDoubler) {
                int[] toShowLength5 = Font.lengthSmallAFB("Coins Doubler");
                int[] toShowLengthSm5 = Font.lengthSmallAFB(showAmountCheckout5);
                if (coins5Clicked ) {
                    batcher.drawSprite(230, y3 * fh/1280f, 172.8f, 172.8f, Assets.coinsDoubler);
                    Assets.fontSmallCheckout.drawTextSmallAFB(batcher, "Coins Doubler", 230 - toShowLength5[0] / 2 + toShowLength5[1], y3 * fh/1280f - 102, 1, 1.08f);
                    // Rows one and two put a coin icon beside the price. Rows three's price labels
                    // have no icon and sit 8 further right.
                    Assets.fontSmallCheckout.drawTextSmallAFB(batcher, showAmountCheckout5, 230 - toShowLengthSm5[0] / 2 + toShowLengthSm5[1]+8, y3 * fh/1280f - 102 - 30, 1, 1.08f);
                } else {
                    batcher.drawSprite(230, y3 * fh/1280f, 160, 160, Assets.coinsDoubler);
                    Assets.fontSmallCheckout.drawTextSmallAFB(batcher, "Coins Doubler", 230 - toShowLength5[0] / 2 + toShowLength5[1], y3 * fh/1280f - 102, 1, 1);
                    Assets.fontSmallCheckout.drawTextSmallAFB(batcher, showAmountCheckout5, 230 - toShowLengthSm5[0] / 2 + toShowLengthSm5[1]+8, y3 * fh/1280f - 102 - 30, 1, 1);
                }
            }

            if (!innAppBill.removeAds) {
                int[] toShowLength6 = Font.lengthSmallAFB("Remove Ads");
                int[] toShowLengthSm6 = Font.lengthSmallAFB(showAmountCheckout6);
                if (coins6Clicked ) {
                    batcher.drawSprite(570, y3 * fh/1280f, 172.8f, 172.8f, Assets.remove_ads3);
                    Assets.fontSmallCheckout.drawTextSmallAFB(batcher, "Remove Ads", 570 - toShowLength6[0] / 2 + toShowLength6[1], y3 * fh/1280f - 102, 1, 1.08f);
                    Assets.fontSmallCheckout.drawTextSmallAFB(batcher, showAmountCheckout6, 570 - toShowLengthSm6[0] / 2 + toShowLengthSm6[1]+8, y3 * fh/1280f - 102 - 30, 1, 1.08f);
                } else {
                    batcher.drawSprite(570, y3 * fh/1280f, 160, 160, Assets.remove_ads3);

                    Assets.fontSmallCheckout.drawTextSmallAFB(batcher, "Remove Ads", 570 - toShowLength6[0] / 2 + toShowLength6[1], y3 * fh/1280f - 102, 1, 1);
                    Assets.fontSmallCheckout.drawTextSmallAFB(batcher, showAmountCheckout6, 570 - toShowLengthSm6[0] / 2 + toShowLengthSm6[1]+8, y3 * fh/1280f - 102 - 30, 1, 1);
                }
            }
        }

        // A screenstate above 0 blurs the whole checkout. State 1 adds the success panel and state
        // 2 the failure panel, both at a fixed 640 that is not scaled by fh.
        if (innAppBill.screenstate > 0) {
            batcher.drawSprite(400, 640*fh/1280f, 800, fh, Assets.blur3);
        }

        if (innAppBill.screenstate == 1) {

            batcher.drawSprite(400, 640,  630, 168, Assets.purchaseSuccesful);
            int[]toShowLength = Font.lengthAFB(purchaseSuccessful);
            Assets.font3.drawTextAFB(batcher, purchaseSuccessful, 400-toShowLength[0]/2+toShowLength[1], 640, 1, 1);
        }

        if (innAppBill.screenstate == 2) {

            batcher.drawSprite(400, 640,  630, 168, Assets.purchaseFailed);
            int[]toShowLength = Font.lengthAFB(purchaseFailed);
            Assets.font3.drawTextAFB(batcher, purchaseFailed, 400-toShowLength[0]/2+toShowLength[1], 640, 1, 1);

        }
        // This batch is tied to the Assets.items3 texture. The dialogs below draw from
        // Assets.itemsFont2, so this batch ends before the new one begins.
        batcher.endBatch();

        // The dialogs appear only while no purchase result is showing. The ads dialog wins over a
        // pending invitation when both flags are set.
        if (innAppBill.screenstate==0 && showAdsDialog) {
            batcher.beginBatch(Assets.itemsFont2);
            batcher.drawSprite(400, 640*fh/1280f, 800, fh, Assets.blurF2);

            int[]toShowLength1 = Font.lengthAFB("Remove Ads, except from");

            batcher.drawSprite(400, 120, 750,240, Assets.greenGameOverTabela2);

            if(!yesMultiClicked) {
                // A pressed yes or no button grows from 300 by 70 to about 321 by 74.9, roughly
                // 1.07 times, around the same center.
                batcher.drawSprite(200, 48, 300, 70, Assets.invYesTabela2);
            }else{
                batcher.drawSprite(200, 48, 321.00003f, 74.9f, Assets.invYesTabela2);
            }

            if(!noMultiClicked) {
                batcher.drawSprite(600, 48, 300, 70, Assets.invNoTabela2);
            }else{
                batcher.drawSprite(600, 48, 321.00003f, 74.9f, Assets.invNoTabela2);
            }

            Assets.fontMediumCyan2.drawTextAFB(batcher, "Remove Ads, except from", 400 - toShowLength1[0] / 2 + toShowLength1[1], 185, 1, 1);

            int[]toShowLength2 = Font.lengthAFB("VIDEOS for free coins");
            Assets.fontMediumCyan2.drawTextAFB(batcher, "VIDEOS for free coins", 400 - toShowLength2[0] / 2 + toShowLength2[1], 125, 1, 1);
            batcher.endBatch();

        }else if (innAppBill.screenstate==0 && gamesServices.acceptInvitation) {

            batcher.beginBatch(Assets.itemsFont2);
            batcher.drawSprite(400, 640*fh/1280f, 800, fh, Assets.blurF2);

            int[]toShowLength1 = Font.lengthAFB(acceptInv);

            batcher.drawSprite(400, 120, 750,240, Assets.greenGameOverTabela2);

            if(!yesMultiClicked) {
                batcher.drawSprite(200, 48, 300, 70, Assets.invYesTabela2);
            }else{
                batcher.drawSprite(200, 48, 321.00003f, 74.9f, Assets.invYesTabela2);
            }

            if(!noMultiClicked) {
                batcher.drawSprite(600, 48, 300, 70, Assets.invNoTabela2);
            }else{
                batcher.drawSprite(600, 48, 321.00003f, 74.9f, Assets.invNoTabela2);
            }

            Assets.fontMediumCyan2.drawTextAFB(batcher, acceptInv, 400 - toShowLength1[0] / 2 + toShowLength1[1], 185, 1, 1);

            // The "from" line is drawn only when validInvName is set. Otherwise the invitation
            // dialog shows just acceptInv.
            if (gamesServices.validInvName) {
                int[]toShowLength2 = Font.lengthAFB("from "+ gamesServices.inviterName);
                Assets.fontSmallRed2.drawTextAFB(batcher,"from "+ gamesServices.inviterName, 400 - toShowLength2[0] / 2 + toShowLength2[1], 125, 1, 1);
            }
            batcher.endBatch();
        }

    }
   
   //Controls
   
   /**
    * Draws the controls screen in two batches around renderDevice3D(). The first batch goes down
    * before that call and the second after it, so the masks, the hand and its diamond are drawn
    * later. Vertical positions are written for a 1280-high layout and scaled by fh, while x uses a
    * fixed 800-wide layout.
    */
   private void presentControls(GL10 gl) {
      // First Draw the 2d Elements ------------------------------
      rotHand+=10;
      
      batcher.beginBatch(Assets.itemsControls);
      
      // Centring at fh/2 with height fh fills the full height; for example, fh=960 gives y=480.
      batcher.drawSprite(400,640*fh/1280,800,fh,Assets.controlsBGR);
      
      // Only one sensitivity row is shown. Without touch it is the tilt row at y=65 with
      // sensitivity2; with touch it is the hand row at y=825 with sensitivity1.
      if(!controlsTouch) {
         batcher.drawSprite(220,65*fh/1280,300,60,Assets.sensitivityC);
         // A set ...CL flag draws its item about 7.5% larger, for example 80 to 86 or 300 to
         // 322.5. Templates grow by 2.5%, for example 220 to 225.5.
         if(controlsLeftArrowTCL == true) {
            batcher.drawSprite(430,65*fh/1280,86,86,Assets.arrowsButton);
            // The negative width reuses the right-arrow image for the left button.
            batcher.drawSprite(430,65*fh/1280,-86,86,Assets.rightArrowC);
         } else {
            batcher.drawSprite(430,65*fh/1280,80,80,Assets.arrowsButton);
            batcher.drawSprite(430,65*fh/1280,-80,80,Assets.rightArrowC);
         }
         if(controlsRightArrowTCL == true) {
            batcher.drawSprite(670,65*fh/1280,86,86,Assets.arrowsButton);
            batcher.drawSprite(670,65*fh/1280,86,86,Assets.rightArrowC);
         } else {
            batcher.drawSprite(670,65*fh/1280,80,80,Assets.arrowsButton);
            batcher.drawSprite(670,65*fh/1280,80,80,Assets.rightArrowC);
         }
         // The bars form a staircase. Level 1 draws one bar, level 2 adds a two-high column at
         // 550, and level 3 adds a three-high column at 600. Any other value draws no bars.
         if(sensitivity2 == 1) {
            batcher.drawSprite(500,fh*65/1280+16,50,16,Assets.bar);
         } else if(sensitivity2 == 2) {
            batcher.drawSprite(500,fh*65/1280+16,50,16,Assets.bar);
            batcher.drawSprite(550,fh*65/1280+16,50,16,Assets.bar);
            batcher.drawSprite(550,65*fh/1280,50,16,Assets.bar);
         } else if(sensitivity2 == 3) {
            batcher.drawSprite(500,fh*65/1280+16,50,16,Assets.bar);
            batcher.drawSprite(550,fh*65/1280+16,50,16,Assets.bar);
            batcher.drawSprite(550,65*fh/1280,50,16,Assets.bar);
            batcher.drawSprite(600,fh*65/1280+16,50,16,Assets.bar);
            batcher.drawSprite(600,65*fh/1280,50,16,Assets.bar);
            batcher.drawSprite(600,fh*65/1280-16,50,16,Assets.bar);
         }
      }
      // devTemplate 1, 2 or 3 picks the tilt template at x 150, 400 or 650. A value of 0 picks the
      // hand template, which is drawn further down.
      if(devTemplate == 1) {
         if(controlsFlatCL == true || tiltTemp1CL == true) {
            batcher.drawSprite(150, 370*fh/1280, 225.5f, 328*fh/1280, Assets.template);
         } else {
            batcher.drawSprite(150, 370*fh/1280, 220, 320*fh/1280, Assets.template);
         }
      } else if(devTemplate == 2) {
         if(controlsUprightCL == true || tiltTemp2CL == true) {
            batcher.drawSprite(400, 370*fh/1280, 225.5f, 328*fh/1280, Assets.template);
         } else {
            batcher.drawSprite(400, 370*fh/1280, 220, 320*fh/1280, Assets.template);
         }
      } else if(devTemplate == 3) {
         if(controlsAdjustCL == true || tiltTemp3CL == true) {
            batcher.drawSprite(650, 370*fh/1280, 225.5f, 328*fh/1280, Assets.template);
         } else {
            batcher.drawSprite(650, 370*fh/1280, 220, 320*fh/1280, Assets.template);
         }
      }
      if(controlsUprightCL == true) {
         batcher.drawSprite(400,160*fh/1280,205,75.25f,Assets.upright);
      } else {
         batcher.drawSprite(400,160*fh/1280,200,70,Assets.upright);
      }
      if(devAdjust == true) {
         if(controlsAdjustCL == true) {
            batcher.drawSprite(650,160*fh/1280,205,75.25f,Assets.adjust);
         } else {
            batcher.drawSprite(650,160*fh/1280,200,70,Assets.adjust);
         }
      } else {
         if(controlsAdjustCL == true) {
            batcher.drawSprite(650,160*fh/1280,205,75.25f,Assets.set);
         } else {
            batcher.drawSprite(650,160*fh/1280,200,70,Assets.set);
         }
      }
      
      if(controlsFlatCL == true) {
         batcher.drawSprite(150,160*fh/1280,205,75.25f,Assets.flat);
      } else {
         batcher.drawSprite(150,160*fh/1280,200,70,Assets.flat);
      }
      
      // fLRarrow 0 draws the right arrow with negative width, 2 the plain right arrow, 1 the up
      // arrow and 3 the up arrow with negative height. Template 3 only gets an arrow when
      // devAdjust is set.
      if(devTemplate == 1) {
         if(fLRarrow == 0) {
            batcher.drawSprite(150,fh*370/1280-130,-80,80,Assets.rightArrow1C);
         } else if(fLRarrow == 2) {
            batcher.drawSprite(150,fh*370/1280-130,80,80,Assets.rightArrow1C);
         } else if(fLRarrow == 1) {
            batcher.drawSprite(150,fh*370/1280-130,80,80,Assets.upArrow1C);
         } else if(fLRarrow == 3) {
            batcher.drawSprite(150,fh*370/1280-130,80,-80,Assets.upArrow1C);
         } 
      } else if(devTemplate == 2){
         if(fLRarrow == 0) {
            batcher.drawSprite(400,fh*370/1280-130,-80,80,Assets.rightArrow1C);
         } else if(fLRarrow == 2) {
            batcher.drawSprite(400,fh*370/1280-130,80,80,Assets.rightArrow1C);
         } else if(fLRarrow == 1) {
            batcher.drawSprite(400,fh*370/1280-130,80,80,Assets.upArrow1C);
         } else if(fLRarrow == 3) {
            batcher.drawSprite(400,fh*370/1280-130,80,-80,Assets.upArrow1C);
         }
      } else if(devTemplate == 3 && devAdjust == true) {
         if(fLRarrow == 0) {
            batcher.drawSprite(650,fh*370/1280-130,-80,80,Assets.rightArrow1C);
         } else if(fLRarrow == 2) {
            batcher.drawSprite(650,fh*370/1280-130,80,80,Assets.rightArrow1C);
         } else if(fLRarrow == 1) {
            batcher.drawSprite(650,fh*370/1280-130,80,80,Assets.upArrow1C);
         } else if(fLRarrow == 3) {
            batcher.drawSprite(650,fh*370/1280-130,80,-80,Assets.upArrow1C);
         }
      }
      if(controlsTiltCL == true) {
         batcher.drawSprite(400,585*fh/1280,322.5f,86,Assets.tiltTabela);
      } else {
         batcher.drawSprite(400,585*fh/1280,300,80,Assets.tiltTabela);
      }
      if(controlsTouch) {
         batcher.drawSprite(215,825*fh/1280,300,60,Assets.sensitivityC);
         if(controlsLeftArrowHCL == true) {
            batcher.drawSprite(430,825*fh/1280,86,86,Assets.arrowsButton);
            batcher.drawSprite(430,825*fh/1280,-86,86,Assets.rightArrowC);
         } else {
            batcher.drawSprite(430,825*fh/1280,80,80,Assets.arrowsButton);
            batcher.drawSprite(430,825*fh/1280,-80,80,Assets.rightArrowC);
         }
         if(controlsRightArrowHCL == true) {
            batcher.drawSprite(670,825*fh/1280,86,86,Assets.arrowsButton);
            batcher.drawSprite(670,825*fh/1280,86,86,Assets.rightArrowC);
         } else {
            batcher.drawSprite(670,825*fh/1280,80,80,Assets.arrowsButton);
            batcher.drawSprite(670,825*fh/1280,80,80,Assets.rightArrowC);
         }
         if(sensitivity1 == 1) {
            batcher.drawSprite(500,fh*825/1280+16,50,16,Assets.bar);
         } else if(sensitivity1 == 2) {
            batcher.drawSprite(500,fh*825/1280+16,50,16,Assets.bar);
            batcher.drawSprite(550,fh*825/1280+16,50,16,Assets.bar);
            batcher.drawSprite(550,825*fh/1280,50,16,Assets.bar);
         } else if(sensitivity1 == 3) {
            batcher.drawSprite(500,fh*825/1280+16,50,16,Assets.bar);
            batcher.drawSprite(550,fh*825/1280+16,50,16,Assets.bar);
            batcher.drawSprite(550,825*fh/1280,50,16,Assets.bar);
            batcher.drawSprite(600,fh*825/1280+16,50,16,Assets.bar);
            batcher.drawSprite(600,825*fh/1280,50,16,Assets.bar);
            batcher.drawSprite(600,fh*825/1280-16,50,16,Assets.bar);
         }
      }
      
      if(controlsHandCL == true) {
         batcher.drawSprite(400,1220*fh/1280,322.5f,86,Assets.handTabela);
      } else {
         batcher.drawSprite(400,1220*fh/1280,300,80,Assets.handTabela);
      }
      
      // Close button
      if(controlsBackCL == true) {
         // The pressed close button is larger and shifted by 4 on both axes. For example, with
         // fh=1280 its centre moves from (760,1240) to (756,1236).
         batcher.drawSprite(756,-44+fh,86,86, Assets.xCloseC);
      } else {
         batcher.drawSprite(760,-40+fh,80,80, Assets.xCloseC);
      }
      
      if(devTemplate == 0) {
         if(controlsHandCL == true || handTempCL == true) {
            batcher.drawSprite(400,1025*fh/1280,461.25f,297.25f*fh/1280,Assets.templateHand);
         } else {
            batcher.drawSprite(400,1025*fh/1280,450,290*fh/1280,Assets.templateHand);
         }
      }
      
      batcher.endBatch();
      renderDevice3D();
      // Texture state and the 2D camera are set again here, so the second batch does not depend on
      // the GL state left after renderDevice3D().
      gl.glEnable(GL10.GL_TEXTURE_2D);
      guiCam.setViewportAndMatrices();
      // alpha blending for the overlay sprites
      gl.glEnable(GL10.GL_BLEND);
      gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
      batcher.beginBatch(Assets.itemsControls);
      // With the hand template, the hand and diamond slide by fLR[0]. Arrows 0 and 2 move them
      // horizontally by 1.1 times fLR[0], and arrows 1 and 3 move them vertically by 1.0 times it.
      // For example, fLR[0]=50 moves the hand's x from 400 to 345. fLR must hold at least one
      // element here, and any other fLRarrow value draws neither the hand nor the arrow.
      if(devTemplate == 0) {
         if(fLRarrow == 0) {
            batcher.drawSprite(420-fLR[0]*1.1f,fh*1025/1280+40,300,300,rotHand,Assets.handDiamond);
         } else if(fLRarrow == 2){
            batcher.drawSprite(420-fLR[0]*1.1f,fh*1025/1280+40,300,300,rotHand,Assets.handDiamond);
         } else if(fLRarrow == 1){
            batcher.drawSprite(420,fh*1025/1280+40-fLR[0]*1.0f,300,300,rotHand,Assets.handDiamond);
         } else if(fLRarrow == 3){
            batcher.drawSprite(420,fh*1025/1280+40-fLR[0]*1.0f,300,300,rotHand,Assets.handDiamond);
         }
         // The hand sits 20 to the left of and 30 below the diamond's centre.
         if(fLRarrow == 0) {
            batcher.drawSprite(400-fLR[0]*1.1f,fh*1025/1280+10,180,180,Assets.handC);
            batcher.drawSprite(160+405,fh*1025/1280+10,-80,80,Assets.rightArrow1C);
         } else if(fLRarrow == 2){
            batcher.drawSprite(400-fLR[0]*1.1f,fh*1025/1280+10,180,180,Assets.handC);
            batcher.drawSprite(160+405,fh*1025/1280+10,80,80,Assets.rightArrow1C);
         } else if(fLRarrow == 1){
            batcher.drawSprite(400,fh*1025/1280+10-fLR[0]*1.0f,180,180,Assets.handC);
            batcher.drawSprite(160+405,fh*1025/1280+10,80,80,Assets.upArrow1C);
         } else if(fLRarrow == 3){
            batcher.drawSprite(400,fh*1025/1280+10-fLR[0]*1.0f,180,180,Assets.handC);
            batcher.drawSprite(160+405,fh*1025/1280+10,80,-80,Assets.upArrow1C);
         }
      } else {
         // With a tilt template the hand stays still, and the hand template is covered by
         // templateHandMask.
         batcher.drawSprite(400,1025*fh/1280,180,180,Assets.handC);
         if(controlsHandCL == true || handTempCL == true) {
            batcher.drawSprite(400,1025*fh/1280,461.25f,297.25f*fh/1280,Assets.templateHandMask);
         } else {
            batcher.drawSprite(400,1025*fh/1280,450,290*fh/1280,Assets.templateHandMask);
         }
      }
      // With touch control, all three tilt templates are masked. Otherwise only the two templates
      // not selected are masked, and devTemplate 0 masks none.
      if(controlsTouch) {
         if(tiltTemp1CL == true) {
            batcher.drawSprite(150, 370*fh/1280, 225.5f, 328*fh/1280, Assets.templateMask);
         } else {
            batcher.drawSprite(150, 370*fh/1280, 220, 320*fh/1280, Assets.templateMask);
         }
         if(tiltTemp2CL == true) {
            batcher.drawSprite(400, 370*fh/1280, 225.5f, 328*fh/1280, Assets.templateMask);
         } else {
            batcher.drawSprite(400, 370*fh/1280, 220,  320*fh/1280, Assets.templateMask);
         }
         if(tiltTemp3CL == true) {
            batcher.drawSprite(650, 370*fh/1280, 225.5f, 328*fh/1280, Assets.templateMask);
         } else {
            batcher.drawSprite(650, 370*fh/1280, 220, 320*fh/1280, Assets.templateMask);
         }
      } else {
         if(devTemplate == 1) {
            if(tiltTemp2CL == true) {
               batcher.drawSprite(400, 370*fh/1280, 225.5f, 328*fh/1280, Assets.templateMask);
            } else {
               batcher.drawSprite(400, 370*fh/1280, 220, 320*fh/1280, Assets.templateMask);
            }
            if(tiltTemp3CL == true) {
               batcher.drawSprite(650, 370*fh/1280, 225.5f, 328*fh/1280, Assets.templateMask);
            } else {
               batcher.drawSprite(650, 370*fh/1280, 220, 320*fh/1280, Assets.templateMask);
            }
         } else if(devTemplate == 2) {
            if(tiltTemp1CL == true) {
               batcher.drawSprite(150, 370*fh/1280, 225.5f, 328*fh/1280, Assets.templateMask);
            } else {
               batcher.drawSprite(150, 370*fh/1280, 220, 320*fh/1280, Assets.templateMask);
            }
            if(tiltTemp3CL == true) {
               batcher.drawSprite(650, 370*fh/1280, 225.5f, 328*fh/1280, Assets.templateMask);
            } else {
               batcher.drawSprite(650, 370*fh/1280, 220, 320*fh/1280, Assets.templateMask);
            }
         } else if(devTemplate == 3) {
            if(tiltTemp1CL == true) {
               batcher.drawSprite(150, 370*fh/1280, 225.5f, 328*fh/1280, Assets.templateMask);
            } else {
               batcher.drawSprite(150, 370*fh/1280, 220, 320*fh/1280, Assets.templateMask);
            }
            if(tiltTemp2CL == true) {
               batcher.drawSprite(400, 370*fh/1280, 225.5f, 328*fh/1280, Assets.templateMask);
            } else {
               batcher.drawSprite(400, 370*fh/1280, 220, 320*fh/1280, Assets.templateMask);
            }
            
         }
      }
      batcher.endBatch();
   }

	// Handles touch input and drawing for the delete-data screen.
	private void presentDeleteDataUI(float deltaTime) {
		List<TouchEvent> events = game.getInput().getTouchEvents();
		int len = events.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = events.get(i);

			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);

			// This tests whether pointer 0 is down, not the type of this event, so every queued
			// event is hit-tested again while the finger stays down.
			if(game.getInput().isTouchDown(0)){
				clearbuttonMultiUIClicked();
				// While the dialog is open only Yes and No respond, so the list buttons behind it
				// can't be pressed.
				if(showDeleteDataDialog){
					if(OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)){
						yesPurchaseCL = true;
					}
					else if(OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)){
						noPurchaseCL = true;
					}
				}
				else if(OverlapTester.pointInRectangle(backArrowBounds, touchPoint)){
					backArrow_Cl = true;
				}
				else if(OverlapTester.pointInRectangle(deleteAllDataBounds, touchPoint)){
					deleteAllDataCl = true;
				}
				else if(OverlapTester.pointInRectangle(deleteFriendsAndChatmessagesBounds, touchPoint)){
					deleteFriendsAndChatmessagesCl = true;
				}
				else if(OverlapTester.pointInRectangle(deleteChatmessagesBounds, touchPoint)){
					deleteChatmessagesCl = true;
				}
				else if(OverlapTester.pointInRectangle(deleteTournamentsDataBounds, touchPoint)){
					deleteTournamentDataCl = true;
				}
			}
		}

		len = events.size();
		for (int i = 0; i < len; i++) {
			// Rechecks the list size on every pass so the loop stops if the event list gets
			// shorter while this loop is running.
			if (i >= events.size()) break;
			TouchEvent event = events.get(i);

			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);

			if(event.type == Input.TouchEvent.TOUCH_UP){
				clearbuttonMultiUIClicked();
				if(showDeleteDataDialog){
					if(OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)){
						Assets.playSound(Assets.clickSound, 1);
						showDeleteDataDialog = false;
						if(deleteDataMode == 1){
							gamesServices.queryChatroom1();
							gamesServices.queryChatroom2();
							gamesServices.queryChatroom3();
							gamesServices.queryChatroom4();
							gamesServices.queryChatroom5();
							gamesServices.queryChatroomFriends();
							gamesServices.queryDeleteChatmessages1();
							gamesServices.queryDeleteChatmessages2();
							gamesServices.queryDeleteChatmessages3();
							gamesServices.queryDeleteChatmessages4();
							gamesServices.queryDeleteChatmessages5();
							gamesServices.queryDeleteFriendsChatmessages1();
							for(int a=0; a<gamesServices.friends.size(); a++){
								Friends friend = gamesServices.friends.get(a);
								gamesServices.queryDeleteFriendsChatmessages2(friend.uid,true);
							}
							// Runs after the loop, which reads each uid from
							// gamesServices.friends.
							gamesServices.removeAllFriends();
							gamesServices.queryDeleteTournamentsPlayersData();
							gamesServices.queryDeleteTournamentsWinnersData();
						}
						else if(deleteDataMode == 2){
							gamesServices.queryChatroom1();
							gamesServices.queryChatroom2();
							gamesServices.queryChatroom3();
							gamesServices.queryChatroom4();
							gamesServices.queryChatroom5();
							gamesServices.queryChatroomFriends();
							gamesServices.queryDeleteChatmessages1();
							gamesServices.queryDeleteChatmessages2();
							gamesServices.queryDeleteChatmessages3();
							gamesServices.queryDeleteChatmessages4();
							gamesServices.queryDeleteChatmessages5();
							gamesServices.queryDeleteFriendsChatmessages1();
							for(int a=0; a<gamesServices.friends.size(); a++){
								Friends friend = gamesServices.friends.get(a);
								gamesServices.queryDeleteFriendsChatmessages2(friend.uid,true);
							}
							gamesServices.removeAllFriends();
							deleteDataMode = 0;
						}
						else if(deleteDataMode == 3){
							gamesServices.queryChatroom1();
							gamesServices.queryChatroom2();
							gamesServices.queryChatroom3();
							gamesServices.queryChatroom4();
							gamesServices.queryChatroom5();
							gamesServices.queryChatroomFriends();
							gamesServices.queryDeleteChatmessages1();
							gamesServices.queryDeleteChatmessages2();
							gamesServices.queryDeleteChatmessages3();
							gamesServices.queryDeleteChatmessages4();
							gamesServices.queryDeleteChatmessages5();
							gamesServices.queryDeleteFriendsChatmessages1();
							for(int a=0; a<gamesServices.friends.size(); a++){
								Friends friend = gamesServices.friends.get(a);
								gamesServices.queryDeleteFriendsChatmessages2(friend.uid,true);
							}
							deleteDataMode = 0;
						}
						else if(deleteDataMode == 4){
							gamesServices.queryDeleteTournamentsPlayersData();
							gamesServices.queryDeleteTournamentsWinnersData();
							deleteDataMode = 0;
						}
					}
					else if(OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)){
						Assets.playSound(Assets.clickSound, 1);
						showDeleteDataDialog = false;
						deleteDataMode = 0;
					}
				}
				else if(OverlapTester.pointInRectangle(backArrowBounds, touchPoint)){
					Assets.playSound(Assets.clickSound, 1);
					showDeleteDataUI = false;
					deleteDataMode = 0;
				}
				else if(OverlapTester.pointInRectangle(deleteAllDataBounds, touchPoint)){
					Assets.playSound(Assets.clickSound, 1);
					// With no connection the dialog never opens. Setting screenstate to -1 ends
					// this frame before drawing and makes the check at the end of the method show
					// the popup on the next frame.
					if (!gamesServices.haveNetworkConnection()) {
						gamesServices.screenstate = -1;
						return;
					}
					showDeleteDataDialog = true;
					// Modes 1 to 4 are all data, friends with chats, chats only, and tournaments.
					// The mode set here picks the branch that runs when Yes is released.
					deleteDataMode = 1;
				}
				else if(OverlapTester.pointInRectangle(deleteFriendsAndChatmessagesBounds, touchPoint)){
					Assets.playSound(Assets.clickSound, 1);
					if (!gamesServices.haveNetworkConnection()) {
						gamesServices.screenstate = -1;
						return;
					}
					showDeleteDataDialog = true;
					deleteDataMode = 2;
				}
				else if(OverlapTester.pointInRectangle(deleteChatmessagesBounds, touchPoint)){
					Assets.playSound(Assets.clickSound, 1);
					if (!gamesServices.haveNetworkConnection()) {
						gamesServices.screenstate = -1;
						return;
					}
					showDeleteDataDialog = true;
					deleteDataMode = 3;
				}
				else if(OverlapTester.pointInRectangle(deleteTournamentsDataBounds, touchPoint)){
					Assets.playSound(Assets.clickSound, 1);
					if (!gamesServices.haveNetworkConnection()) {
						gamesServices.screenstate = -1;
						return;
					}
					showDeleteDataDialog = true;
					deleteDataMode = 4;
				}
			}
		}

		batcher.beginBatch(Assets.itemsWorld1);
		// Y positions are laid out for a 1280-tall screen and scaled by fh. With fh = 1600 the
		// centre 640 becomes 800, so the background fills the full height.
		batcher.drawSprite(400, 640f*fh/1280f, 800, fh, Assets.multiUI_bgr);
		batcher.endBatch();

		batcher.beginBatch(Assets.itemsMultiUI);
		if (backArrow_Cl)
			batcher.drawSprite(400, 50f*fh/1280f, 330, 77, Assets.backArrowButton);
		else
			batcher.drawSprite(400, 50f*fh/1280f, 300, 70, Assets.backArrowButton);
		batcher.endBatch();

		batcher.beginBatch(Assets.itemsDeleteData);
		if (deleteAllDataCl)
			batcher.drawSprite(400, 1000f*fh/1280f, 715, 181.5f, Assets.deleteAllMyData);
		else
			batcher.drawSprite(400, 1000f*fh/1280f, 650, 165, Assets.deleteAllMyData);
		if (deleteFriendsAndChatmessagesCl)
			batcher.drawSprite(400, 780f*fh/1280f, 715, 181.5f, Assets.deleteFriendsAndChatmessages);
		else
			batcher.drawSprite(400, 780f*fh/1280f, 650, 165, Assets.deleteFriendsAndChatmessages);
		if (deleteChatmessagesCl)
			batcher.drawSprite(400, 560f*fh/1280f, 715, 181.5f, Assets.deleteChatMessages);
		else
			batcher.drawSprite(400, 560f*fh/1280f, 650, 165, Assets.deleteChatMessages);
		if (deleteTournamentDataCl)
			batcher.drawSprite(400, 340f*fh/1280f, 715, 181.5f, Assets.deleteTournamentData);
		else
			batcher.drawSprite(400, 340f*fh/1280f, 650, 165, Assets.deleteTournamentData);
		batcher.endBatch();

		//Dialog
		if(showDeleteDataDialog){
			batcher.beginBatch(Assets.itemsFont2);
			batcher.drawSprite(400, 640f*fh/1280f, 800, fh, Assets.blurF2);
			int[] widthAndOffset1 = Font.lengthAFB("Are you sure you want");
			int[] widthAndOffset2 = Font.lengthAFB("to delete mentioned data?");
			// The dialog uses fixed coordinates that are not scaled by fh.
			batcher.drawSprite(400, 660, 750, 240, Assets.redGameOverTabela2);
			if(!yesPurchaseCL)batcher.drawSprite(200, 590, 300, 70, Assets.invYesTabela2);
			else batcher.drawSprite(200, 590, 317.99997f, 74.2f, Assets.invYesTabela2);
			if(!noPurchaseCL)batcher.drawSprite(600, 590, 300, 70, Assets.invNoTabela2);
			else batcher.drawSprite(600, 590, 317.99997f, 74.2f, Assets.invNoTabela2);
			// Centres the line on x = 400 by using the measured width, then shifts it by the
			// offset that Font.lengthAFB returns.
			Assets.fontMediumCyan2.drawTextAFB(batcher, "Are you sure you want", 400 - widthAndOffset1[0]/2 + widthAndOffset1[1], 730, 1, 1);
			Assets.fontMediumCyan2.drawTextAFB(batcher, "to delete mentioned data?", 400 - widthAndOffset2[0]/2 + widthAndOffset2[1], 675, 1, 1);
			batcher.endBatch();
		}
		// Drawn last so the popup covers this screen.
		if(gamesServices.dataDeletedSuccessfullyPopup || gamesServices.dataDeletedErrorPopup ||
				gamesServices.screenstate == -1){
			presentPostReady(deltaTime);
		}
	}

	// Handles touch input and drawing for the flags chooser screen.
	private void presentFlagsChooserUI() {
		List<TouchEvent> events = game.getInput().getTouchEvents();
		int len = events.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = events.get(i);

			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);

			if(game.getInput().isTouchDown(0)){
				clearbuttonMultiUIClicked();
				if(OverlapTester.pointInRectangle(leftFlagsArrowBounds, touchPoint)){
					leftFlagsArrowCl = true;
				}
				else if(OverlapTester.pointInRectangle(rightFlagsArrowBounds, touchPoint)){
					rightFlagsArrowCl = true;
				}
				else if(OverlapTester.pointInRectangle(backArrowBounds, touchPoint)){
					backArrow_Cl = true;
				}
				// grid of 15 rows by 6 flags, starting at the top edge of the flags image
				for(int b=14; b>=0; b--){
					for(int c=0; c<6; c++){
						// The top edge is the sheet's centre (670 scaled) plus half its 820
						// height; row b spans 55 units below top - b*55. With fh = 1280 the top is
						// 1080, so row 0 covers y 1025 to 1080 and column 0 covers x 145 to 230.
						flagBounds = new Rectangle(145+(c*85), (fh*670f/1280f + 410f) - (b*55) - 55, 85, 55);
						if(OverlapTester.pointInRectangle(flagBounds, touchPoint)){
							// Indices run 0..89 row by row, so row 14, column 4 gives 88.
							flIndx = (b*6)+c;
							flX = c;
							flY = b;
							flagCl = true;
						}
					}
				}
			}
		}

		len = events.size();
		for (int i = 0; i < len; i++) {
			if (i >= events.size()) break;
			TouchEvent event = events.get(i);

			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);

			if (event.type == Input.TouchEvent.TOUCH_UP) {
				clearbuttonMultiUIClicked();
				if (OverlapTester.pointInRectangle(leftFlagsArrowBounds, touchPoint)) {
					Assets.playSound(Assets.clickSound, 1);
					showFlagsLeft = true;
					// Hides the picker after a page switch, because the last chosen cell may
					// belong to the other page.
					hidePicker = true;
				} else if (OverlapTester.pointInRectangle(rightFlagsArrowBounds, touchPoint)) {
					Assets.playSound(Assets.clickSound, 1);
					showFlagsLeft = false;
					hidePicker = true;
				} else if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
					Assets.playSound(Assets.clickSound, 1);
					showFlagsChooser = false;
				}
				else if(flagCl){
					Assets.playSound(Assets.clickSound, 1);
					flagPickedLoaded = false;
					flagCl = false;
					hidePicker = false;
					if(showFlagsLeft){
						// Maps the chosen cell to a pixel origin in the flag sheet: the left page
						// starts at x 5 and the right at x 515, with 85x55 steps. For example,
						// column 2, row 3 on the right page gives 685, 170.
						gamesServices.cordx = 5+(flX*85);
						gamesServices.cordy = 5+(flY*55);
					}
					else{
						if(flIndx < 88){
							gamesServices.cordx = 515+(flX*85);
							gamesServices.cordy = 5+(flY*55);
						}
						else{
							gamesServices.cordx = 940;
							gamesServices.cordy = 970;
						}
					}
				}
			}
		}

		batcher.beginBatch(Assets.itemsWorld1);
		batcher.drawSprite(400, 640f*fh/1280f, 800, fh, Assets.multiUI_bgr);
		batcher.endBatch();

		batcher.beginBatch(Assets.itemsFlag);
		batcher.drawSprite(400, 1160f*fh/1280f, 470, 65, Assets.multiplayerFlags);
		if(showFlagsLeft){
			batcher.drawSprite(400, 670f*fh/1280f, 505, 820, Assets.leftFlags);
		}
		else if(!showFlagsLeft){
			batcher.drawSprite(400, 670f*fh/1280f, 505, 820, Assets.rightFlags);
		}
		if(leftFlagsArrowCl){
			// A negative width draws the right-arrow texture mirrored, so it serves as the left
			// arrow.
			batcher.drawSprite(330, fh*670f/1280f - 470f, -121, 71.5f, Assets.rightFlagsArrow);
		}else{
			batcher.drawSprite(330, fh*670f/1280f - 470f, -110, 65, Assets.rightFlagsArrow);
		}
		if(rightFlagsArrowCl){
			batcher.drawSprite(470, fh*670f/1280f - 470f, 121, 71.5f, Assets.rightFlagsArrow);
		}else{
			batcher.drawSprite(470, fh*670f/1280f - 470f, 110, 65, Assets.rightFlagsArrow);
		}
		// A value of -1 in flIndx means no cell has been hit yet.
		if(flagCl && flIndx > -1){
			if(!showFlagsLeft && (flIndx == 88 || flIndx == 89)){
				// 570 is the centre of columns 4 and 5 together (485 to 655), which is why this
				// marker is 175 wide.
				batcher.drawSprite(570, (fh*670f/1280f + 410f) - (flY*55) - 25, 175, 60, Assets.noFlagShadowCl);
			}
			else{
				// Adding 43 and subtracting 25 centres the 90x60 marker on an 85x55 cell.
				batcher.drawSprite(145+(flX*85)+43, (fh*670f/1280f + 410f) - (flY*55) - 25, 90, 60, Assets.shadowCl);
			}
		}
		if(!flagCl && !hidePicker){
			if(!showFlagsLeft && (flIndx == 88 || flIndx == 89)){
				batcher.drawSprite(570, (fh*670f/1280f + 410f) - (flY*55) - 25, 175, 60, Assets.noFlagPicker);
			}
			else{
				batcher.drawSprite(145+(flX*85)+43, (fh*670f/1280f + 410f) - (flY*55) - 25, 90, 60, Assets.flagPicker);
			}
		}
		batcher.endBatch();

		batcher.beginBatch(Assets.itemsMultiUI);
		if (backArrow_Cl)
			batcher.drawSprite(400, 50f*fh/1280f, 330, 77, Assets.backArrowButton);
		else
			batcher.drawSprite(400, 50f*fh/1280f, 300, 70, Assets.backArrowButton);
		batcher.endBatch();
	}

/*
 * Each ...Clicked flag makes its matching button draw enlarged while it is pressed. magnifyKLAK
 * and magKLAK hold one pulse scale and one grow/shrink direction per result row, so they need at
 * least four entries.
 */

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
    
	private void presentLevelEnd(GL10 gl) {
    	if(!world.endLevelFlush)
    		renderer.renderCage(0f);
    	if(!world.endLevelFlush && !world.endLVL_Ether)
    		renderer.renderELV_PLAnets();
    	// The GUI camera is set after the world renders, so the following sprites use GUI
    	// coordinates.
    	guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		if(world.endLevelFlush) {
	        batcher.beginBatch(Assets.itemsFont2);

	        // upper strip: material rows and border above the lifted border line
	        batcher.drawSprite(200f, (fh2 - world.fhBorderUp) * 50f + 30f, 400f, 60f, Assets.runMaterial2);
	        batcher.drawSprite(600f, (fh2 - world.fhBorderUp) * 50f + 30f, 400f, 60f, Assets.runMaterial2);

	        // The height simplifies to fhBorderUp*50 - 60, filling from the top of the material
	        // row to fh2*50. With fh2=20 and fhBorderUp=4, the row spans 800 to 860 and the border
	        // spans 860 to 1000.
	        batcher.drawSprite(400f, (fh2 - world.fhBorderUp) * 50f + (fh2 * 50f - (fh2 - world.fhBorderUp) * 50f - 60f)/2f + 60f, 800f, fh2 * 50f - (fh2 - world.fhBorderUp) * 50f - 60f, Assets.border_AR);

	        // lower strip: two material rows and border below
	        batcher.drawSprite(200f, world.ikrioma * 50f - 30f, 400f, 60f, Assets.runMaterial2);
	        batcher.drawSprite(600f, world.ikrioma * 50f - 30f, 400f, 60f, Assets.runMaterial2);

	        batcher.drawSprite(200f, world.ikrioma * 50f - 90f, 400f, 60f, Assets.runMaterial2);
	        batcher.drawSprite(600f, world.ikrioma * 50f - 90f, 400f, 60f, Assets.runMaterial2);
	        
	        // The border fills y=0 up to the bottom of the two rows, which span ikrioma*50-120 to
	        // ikrioma*50.
	        batcher.drawSprite(400f, (world.ikrioma * 50f - 120f)/2f, 800f, world.ikrioma * 50f - 120f, Assets.border_AR);

	        int score;
	        if(!gamesServices.startMultiplayer) {
		        score = innAppBill.coinsDoubler ? 2*levelGAME : levelGAME;
		        String t = "x" + String.valueOf(score);
		        
		        int[] vlu = Font.lengthAFB(t);
		        // The four slot centres are 135, 315, 485 and 665, using integer halves. Text is
		        // centred by its measured width plus offset, at the lower row's y.
		        for(int i = 0; i < 4; i++) 
		            if (world.renderCFonts[i]) 
		            	if(i == 0) 
		            		Assets.fontGlossyRed2.drawTextAFB(batcher, t, 270/2 - vlu[0]/2 + vlu[1], world.ikrioma*50f - 120f + 30f, 1f, 1f);
		            	else if(i == 1) 
		            		Assets.fontGlossyRed2.drawTextAFB(batcher, t, 630/2 - vlu[0]/2 + vlu[1], world.ikrioma*50f - 120f + 30f, 1f, 1f);
		            	else if(i == 2) 
		            		Assets.fontGlossyRed2.drawTextAFB(batcher, t, 970/2 - vlu[0]/2 + vlu[1], world.ikrioma*50f - 120f + 30f, 1f, 1f);
		            	else 
		            		Assets.fontGlossyRed2.drawTextAFB(batcher, t, 1330/2 - vlu[0]/2 + vlu[1], world.ikrioma*50f - 120f + 30f, 1f, 1f);		            	
	        }

	        String raktas = scoreString;
	        // The width is estimated at 22 per character to right-align the score at x=710. For
	        // "1234", lng=88, the text starts at 622 and the trophy sits at 557.
	        int lng = raktas.length() * 22;
	        int half = glGame.fontWidth/2;
	        Assets.fontMediumCyan2.drawTextAFB(batcher, raktas, 710 - lng, (fh2 - world.fhBorderUp) * 50f + 25f, 1f, 1f);
	        batcher.drawSprite((float)30f, (fh2 - world.fhBorderUp) * 50f + 30f, 53f, 50f, Assets.runCoin2);
	        batcher.drawSprite(710 - lng - 65, (fh2 - world.fhBorderUp) * 50f + 30f, 60f, 60f, Assets.runSmallTrophy2);

	        Assets.fontMediumCyan2.drawTextAFB(batcher, coinsAmount, half + 70, (fh2 - world.fhBorderUp) * 50f + 25f, 1f, 1f);
	        
	        batcher.endBatch();      
		}
    }

	private void presentLevelsShop(int index) {
        batcher.beginBatch(Assets.itemsFont);
		// The centre 640*fh/1280 equals fh/2, so the blur covers the full height.
		batcher.drawSprite(400f, 640f*fh/1280f, 800f, fh, Assets.blurF);

        batcher.drawSprite(400f, 355f, 760f, 610f, Assets.shopConstractorL);
        
        if(xCloseL_CL) batcher.drawSprite(730f, 610f, 88f, 88f, Assets.xCloseShop);
        else batcher.drawSprite(730f, 610f, 80f, 80f, Assets.xCloseShop);
        
        // A value of 0 means locked, and the index is 1-based. The price is 4000 per level, so
        // level 3 costs 12000.
        if(innAppBill.unlockedLevel[index - 1] == 0) {
	        String raktas = "UNLOCK LEVEL " + String.valueOf(index);
	        String vertė = defForm.format(4000*index);
	        int[] vlu = Font.lengthAFB(vertė);
        	// The pressed state enlarges the plate about 1.04 by 1.06, text 1.06 and coin 1.06.
        	// The buttons below grow by 1.1.
        	if(unLLCL) {
	            batcher.drawSprite(400f, 410f, 738.39996f, 84.799995f, Assets.tabelaShop);
		        Assets.fontLargeGreen.drawTextAFB(batcher, raktas, 95f, 406f, 1f, 1.06f);
		        Assets.fontLargeGreen.drawTextAFB(batcher, vertė, 665 - vlu[0] + vlu[1], 406f, 1f, 1.06f);
		        batcher.drawSprite(705f, 410f, 56.179996f, 52.999996f, Assets.runCoin);
	        }
	        else {
	            batcher.drawSprite(400f, 410f, 710f, 80f, Assets.tabelaShop);
		        Assets.fontLargeGreen.drawTextAFB(batcher, raktas, 95f, 406f, 1f, 1f);
		        Assets.fontLargeGreen.drawTextAFB(batcher, vertė, 665 - vlu[0] + vlu[1], 406f, 1f, 1f);
		        batcher.drawSprite(705f, 410f, 53f, 50f, Assets.runCoin);
	        }
        }
        if(gamesServices.userAgeApproved){
	        if(innAppBill.unlockedLevel[index - 1] == 1) {
	        	if(spaceLabCL) batcher.drawSprite(180f, 190f, 214.5f, 132f, Assets.spaceLabShop);
	            else batcher.drawSprite(180f, 190f, 195f, 120f, Assets.spaceLabShop);
	        }
        }
       batcher.endBatch();

       batcher.beginBatch(Assets.itemsFont2);
       if(buyCoinsCL) batcher.drawSprite(640f, 190f, 176f, 176f, Assets.buyCoinsF2);
       else batcher.drawSprite(640f, 190f, 160f, 160f, Assets.buyCoinsF2);
       
       Assets.fontGlossyRed2.drawTextAFB(batcher, "Not enough coins?", 380f, 300f, 1f, 1f);
       Assets.fontMediumCyan2.drawTextAFB(batcher, "Get coins", 548f, 90f, 1f, 1f);
	   if(gamesServices.userAgeApproved){
	       if(innAppBill.unlockedLevel[index - 1] == 1) {
	        	if(spaceLabCL) Assets.fontMediumCyan2.drawTextAFB(batcher, "SpaceLab", 94f, 105f, 1f, 1.06f);
	            else Assets.fontMediumCyan2.drawTextAFB(batcher, "SpaceLab", 94f, 105f, 1f, 1f);
	        }
       }
       batcher.endBatch();

       // Each batch binds one texture, and later batches overdraw earlier ones. The order is
       // black, picker, planet, then mask and lock.
       batcher.beginBatch(Assets.items2);
       batcher.drawSprite(400f, 550f, 140f, 140f, Assets.blackBgr);
       if(innAppBill.unlockedLevel[index - 1] == 1) batcher.drawSprite(400f, 550f, 140f, 140f, Assets.unlockPicker);
       batcher.endBatch();

       // one planet picture per four levels
       TextureRegion[] bonusLVLS = {Assets.earthR, Assets.moonR, Assets.marsR, Assets.venusR, Assets.mercuryR, Assets.jupiterR, Assets.callistoR, Assets.saturnR, Assets.uranusR, Assets.neptuneR, Assets.plutoR, Assets.sunR, Assets.supernova, Assets.quasar, Assets.blackhole};
       // Levels 1 to 48 use the first twelve pictures, drawn from itemsGameOver. The last three
       // are drawn from items2, so the batch texture must match.
       if(index < 49) {
          batcher.beginBatch(Assets.itemsGameOver);
          // Integer division already truncates, so the floor has no effect. Levels 1 to 4 map to
          // entry 0, and level 49 maps to entry 12. Index must be 1 to 60, since 61 would read
          // past the 15 entries.
          batcher.drawSprite(400f, 550f, 140f, 140f, bonusLVLS[(int) Math.floor((index - 1)/4)]);
          batcher.endBatch();
       }
       else {
           batcher.beginBatch(Assets.items2);
           batcher.drawSprite(400f, 550f, 140f, 140f, bonusLVLS[(int) Math.floor((index - 1)/4)]);
           batcher.endBatch();
       }
       
       if(innAppBill.unlockedLevel[index - 1] == 0) {
          batcher.beginBatch(Assets.items2);
          batcher.drawSprite(400f, 550f, 140f, 140f, Assets.planetMask);
          batcher.drawSprite(360f, 587f, 40f, 46f, Assets.lock);
          batcher.endBatch();       
       }
	}

    /**
     * Only one overlay is drawn per frame, chosen by the first matching flag in this chain.
     * Reordering the branches changes which screen wins when several flags are set together.
     */
    private void presentMultiUI(float deltaTime)
    {
        if(typeGName || typeFriendsName || typeChatAbuseName) {
            showKeyboard(deltaTime, cupsLowsSymbols);
        }
        else if (gamesServices.showWaitRoom) {
            showWaitRoomUI(deltaTime);
        }
        else if (showFlagsChooser){
            presentFlagsChooserUI();
        }
        else if (showDeleteDataUI){
            presentDeleteDataUI(deltaTime);
        }
        else if (gamesServices.showChatroomNum > 0){
            // Zero selects no chatroom and lets the chain fall through.
            showChatrooms(deltaTime, gamesServices.showChatroomNum);
        }
        else if (gamesServices.showMatchRoom1) {
            showMatchRoomUI(deltaTime);
        }
        else if (gamesServices.showOnlinePlayers) {
            showOnlinePlayers(deltaTime);
        }
        else if (gamesServices.showFriendsPlayers) {
            showFriendsPlayers(deltaTime);
        }
        else if (gamesServices.showFriendsMultiplayer) {
            showFriendsMultiplayer(deltaTime);
        }
        else if (gamesServices.showTermsOfChat) {
            presentTermsOfChat();
        }
        else if (gamesServices.showChatAllowDialog) {
            presentChatAllowDialog();
        }
        else {
            batcher.beginBatch(Assets.itemsWorld1);
            // Y positions are laid out for a 1280-high layout and scaled to the actual height fh,
            // while X stays on an 800-wide grid. For example, fh = 1600 puts 640 at 800, the
            // vertical centre.
            batcher.drawSprite(400, (640f*fh)/1280f, 800, fh, Assets.multiUI_bgr);
            if(!gamesServices.showChatroomOptions){
                // A pressed button is drawn about 10% larger, 550x100 becoming 605x110.
                if(autoMulti_2_Cl) batcher.drawSprite(400, (775f*fh)/1280f, 605, 110, Assets.autoMulti2Players);
                else batcher.drawSprite(400, (775f*fh)/1280f, 550, 100, Assets.autoMulti2Players);
                if(autoMulti_4_Cl) batcher.drawSprite(400, (910f*fh)/1280f, 605, 110, Assets.autoMulti4Players);
                else batcher.drawSprite(400, (910f*fh)/1280f, 550, 100, Assets.autoMulti4Players);
                if(friendsMultiCl) batcher.drawSprite(400, (640f*fh)/1280f, 605, 110, Assets.friendsMultiPlayers);
                else batcher.drawSprite(400, (640f*fh)/1280f, 550, 100, Assets.friendsMultiPlayers);
                if(chatRooms_Cl) batcher.drawSprite(350, (390f*fh)/1280f, 572, 110, Assets.chatrooms);
                else batcher.drawSprite(350, (390f*fh)/1280f, 550, 100, Assets.chatrooms);
                if(chatRoomsOnOff_Cl) batcher.drawSprite(700, (390f*fh)/1280f, 126.5f, 77, gamesServices.chatAllowed?Assets.chatroomsOn:Assets.chatroomsOff);
                else batcher.drawSprite(700, (390f*fh)/1280f, 115, 70, gamesServices.chatAllowed?Assets.chatroomsOn:Assets.chatroomsOff);
                if(gamesServices.cordx == 940 && gamesServices.cordy == 970) {
                    if (flagsCl) batcher.drawSprite(200, (155f*fh)/1280f, 341, 77, Assets.flagChooser);
                    else batcher.drawSprite(200, (155f*fh)/1280f, 310, 70, Assets.flagChooser);
                }
                else{
                    if (flagsCl) batcher.drawSprite(200, (155f*fh)/1280f, 341, 77, Assets.flagChooser1);
                    else batcher.drawSprite(200, (155f*fh)/1280f, 310, 70, Assets.flagChooser1);
                }
                if(deleteDataMainCl) batcher.drawSprite(600, (155f*fh)/1280f, 341, 77, Assets.deleteDataMain);
                else batcher.drawSprite(600, (155f*fh)/1280f, 310, 70, Assets.deleteDataMain);
            }
            batcher.endBatch();

            if(!gamesServices.showChatroomOptions && (gamesServices.cordx != 940 || gamesServices.cordy != 970)) {
                // Each atlas needs its own begin/end pair, so sprites must stay inside the batch
                // of the texture they come from.
                batcher.beginBatch(Assets.itemsFlag);
                // The picked flag is loaded lazily, at most once per screen instance, on the first
                // frame that needs it. Nothing here resets the guard.
                if(!flagPickedLoaded){
                    flagPickedLoaded = true;
                    Assets.loadFlagPicked(glGame);
                }
                if (flagsCl)
                    batcher.drawSprite(275, (155f * fh) / 1280f, 88, 55, Assets.flagPicked);
                else batcher.drawSprite(275, (155f * fh) / 1280f, 80, 50, Assets.flagPicked);
                batcher.endBatch();
            }

            batcher.beginBatch(Assets.itemsMultiUI);
            // Unlike the other sprites, this template's height scales with fh as well as its
            // position.
            batcher.drawSprite(400, (1130f*fh)/1280f, 670, (225*fh)/1280f, Assets.multiBigTemplate);
            batcher.drawSprite(400, (1115f*fh)/1280f, 450, 80, Assets.typeTemplate);
            batcher.drawSprite(380, (1050f * fh) / 1280f, 40, 40, Assets.multiTrophy);
            if(backArrow_Cl) batcher.drawSprite(400, (50f * fh) / 1280f, 330, 77, Assets.backArrowButton);
            else batcher.drawSprite(400, (50f * fh) / 1280f, 300, 70, Assets.backArrowButton);

            if(!gamesServices.showChatroomOptions) {
                batcher.drawSprite(400, (1195f * fh) / 1280f, 300, 80, Assets.welcome);

                if (online_Cl) batcher.drawSprite(200, (515f * fh) / 1280f, 385, 88, Assets.onlinePlayers);
                else
                    batcher.drawSprite(200, (515f * fh) / 1280f, 350, 80, Assets.onlinePlayers);

                if (friends_Cl)
                    batcher.drawSprite(600, (515f * fh) / 1280f, 385, 88, Assets.friendsButton);
                else
                    batcher.drawSprite(600, (515f * fh) / 1280f, 350, 80, Assets.friendsButton);

                if (changeNameCl)
                    batcher.drawSprite(200, (265f * fh) / 1280f, 385, 88, Assets.changeName);
                else
                    batcher.drawSprite(200, (265f * fh) / 1280f, 350, 80, Assets.changeName);

                if (makeFriendBigCl)
                    batcher.drawSprite(600, (265f * fh) / 1280f, 385, 88, Assets.makeFriendBig);
                else
                    batcher.drawSprite(600, (265f * fh) / 1280f, 350, 80, Assets.makeFriendBig);
            }
            batcher.endBatch();

            // showChatroomOptions swaps the main buttons for the chatroom list and the welcome
            // header for chatroomsH.
            if(gamesServices.showChatroomOptions) {
                batcher.beginBatch(Assets.itemsChat);
                if (chatRoom1_Cl) {
                    batcher.drawSprite(400, 915f * fh / 1280f, 555.5f, 110, Assets.chatroom1);
                } else {
                    batcher.drawSprite(400, 915f * fh / 1280f, 505, 100, Assets.chatroom1);
                }
                if (chatRoom2_Cl) {
                    batcher.drawSprite(400, 790f * fh / 1280f, 555.5f, 110, Assets.chatroom2);
                } else {
                    batcher.drawSprite(400, 790f * fh / 1280f, 505, 100, Assets.chatroom2);
                }
                if (chatRoom3_Cl) {
                    batcher.drawSprite(400, 665f * fh / 1280f, 555.5f, 110, Assets.chatroom3);
                } else {
                    batcher.drawSprite(400, 665f * fh / 1280f, 505, 100, Assets.chatroom3);
                }
                if (chatRoom4_Cl) {
                    batcher.drawSprite(400, 540f * fh / 1280f, 555.5f, 110, Assets.chatroom4);
                } else {
                    batcher.drawSprite(400, 540f * fh / 1280f, 505, 100, Assets.chatroom4);
                }
                if (chatRoom5_Cl) {
                    batcher.drawSprite(400, 415f * fh / 1280f, 555.5f, 110, Assets.chatroom5);
                } else {
                    batcher.drawSprite(400, 415f * fh / 1280f, 505, 100, Assets.chatroom5);
                }
                if (chatRoomFr_Cl) {
                    batcher.drawSprite(400, 290f * fh / 1280f, 594, 110, Assets.friendsChatroom);
                } else {
                    batcher.drawSprite(400, 290f * fh / 1280f, 540, 100, Assets.friendsChatroom);
                }
                if (reportChatAbuse_Cl) {
                    batcher.drawSprite(400, 165f * fh / 1280f, 555.5f, 110, Assets.reportChatAbuse);
                } else {
                    batcher.drawSprite(400, 165f * fh / 1280f, 505, 100, Assets.reportChatAbuse);
                }
                batcher.endBatch();

                batcher.beginBatch(Assets.itemsMultiUI1);
                batcher.drawSprite(400, (1195f * fh) / 1280f, 350, 80, Assets.chatroomsH);
                batcher.endBatch();
            }

            // The name and trophy count are drawn only once myFullGName is set.
            if(gamesServices.myFullGName != null) {
                batcher.beginBatch(Assets.items3);
                // Centres the name on x = 400 using the measured width in l_b[0], shifted by
                // l_b[1].
                int[] l_b = Font.lengthAFB(gamesServices.myFullGName);
                Assets.font3.drawTextAFB(batcher, gamesServices.myFullGName, 400 - l_b[0] / 2 + l_b[1], (1115f * fh) / 1280f, 1, 1);
                Assets.font3.drawTextAFB(batcher, "x" + gamesServices.myMultiTrophies, 415, (1050f * fh) / 1280f, 1, 1);
                batcher.endBatch();
            }
            // Only the GPS error resets the wait room before showing the dialog. The other
            // conditions show the same dialog without a reset, and the friend limit message
            // appears only when none of them apply.
            if(gamesServices.showGameErrorGPS){
                resetWaitRoomX();
                presentPostReady(deltaTime);
            }
            else if (gamesServices.screenstate == -1 || gamesServices.showGameErrorPL || gamesServices.showGameErrorPL1
                    || changeName || gamesServices.friendWasNotFound || gamesServices.friendshipRequest || reportChatAbuseRequest) presentPostReady(deltaTime);
            else if(maximumFriends) showMaximumFriends();

            // Take over any new game invitation from a friend
            for(int i=0; i<gamesServices.friends.size(); i++){
                // Setting acceptInvitation marks the invitation as taken, so the dialog is not
                // retriggered on every frame. If several friends invite at once, the last one in
                // the list supplies the inviter fields.
                if(gamesServices.friends.get(i).getInvitation && !gamesServices.friends.get(i).acceptInvitation) {
                    gamesServices.friends.get(i).acceptInvitation = true;
                    gamesServices.showInvitationDialog = true;
                    inviterName = gamesServices.friends.get(i).name;
                    inviterTrophies = gamesServices.friends.get(i).trophies;
                    inviterRandNumber = gamesServices.friends.get(i).randNumber;
                    inviterPlNum = gamesServices.friends.get(i).plNum;
                }
            }
            // An invitation takes precedence over a pending friendship dialog.
            if(gamesServices.showInvitationDialog) {
                showInvitationDialog();
            }
            else if(gamesServices.showFriendshipDialog){
                showFriendshipDialog();
            }
        }
    }

    private void presentPaused(GL10 gl, float deltaTime) {
        if(showControls) {
            presentControls(gl);
        }
        else {
            float ofset;

            batcher.beginBatch(Assets.items5);
            // World units are converted to pixels at 50 px per unit, and (fh2 - fhBorderUp) is the
            // top edge of the playfield.
            batcher.drawSprite(200, (fh2 - world.fhBorderUp) * 50 + 30, 400, 60, Assets.materialW);
            batcher.drawSprite(600, (fh2 - world.fhBorderUp) * 50 + 30, 400, 60, Assets.materialW);
            // This equals fhBorderUp*50 - 60, the gap between the top bar and the screen top. For
            // example, fh2 = 25.6 and fhBorderUp = 2 give a bar spanning 1180..1240 and ofset =
            // 40, so the border fills 1240..1280.
            ofset = fh2 * 50 - (fh2 - world.fhBorderUp) * 50 - 60;
            batcher.drawSprite(400, (fh2 - world.fhBorderUp) * 50 + ofset / 2 + 60, 800, fh2 * 50 - (fh2 - world.fhBorderUp) * 50 - 60, Assets.border_AR_w);
            batcher.drawSprite(200, world.ikrioma * 50 - 30, 400, 60, Assets.materialW);
            batcher.drawSprite(600, world.ikrioma * 50 - 30, 400, 60, Assets.materialW);
            batcher.drawSprite(200, world.ikrioma * 50 - 90, 400, 60, Assets.materialW);
            batcher.drawSprite(600, world.ikrioma * 50 - 90, 400, 60, Assets.materialW);
            // The two 60-px bars above cover ikrioma*50-120 up to ikrioma*50, and this border
            // fills the area from 0 up to them. For example, ikrioma = 4 gives bars spanning
            // 80..200 and a border of height 80 centred at 40.
            batcher.drawSprite(400, (world.ikrioma * 50 - 120) / 2, 800, world.ikrioma * 50 - 120, Assets.border_AR_w);
            // The coin count is placed 70 px right of half of glGame.fontWidth.
            int glWidth = glGame.fontWidth / 2;
            // The score width is estimated at 22 px per character and the text is right-aligned to
            // x = 710. For example, "120" gives len = 66, so the text starts at 644 and the trophy
            // sits at 579.
            int len = scoreString.length() * 22;
            Assets.font5.drawTextAFB(batcher, scoreString, 710 - len, (fh2 - world.fhBorderUp) * 50 + 25, 1, 1);
            batcher.drawSprite(30, (fh2 - world.fhBorderUp) * 50 + 30, 53, 50, Assets.coin5);
                batcher.drawSprite(710 - len - 65, (fh2 - world.fhBorderUp) * 50 + 30, 60, 60, Assets.smallTrophy);
                Assets.font5.drawTextAFB(batcher, coinsAmount, glWidth + 70, (fh2 - world.fhBorderUp) * 50 + 25, 1, 1);
                // The blur is drawn between the HUD and the pause panel within the same batch, so
                // moving it changes which of them it covers.
                batcher.drawSprite(400, (640f * fh) / 1280f, 800, fh, Assets.blur5);

            if (!showControls) {
                // The pause panel and its buttons are offset by ikrioma*50, so they move together
                // with the bottom border.
                batcher.drawSprite(400, 335 + world.ikrioma * 50, 550, 650, Assets.pauseTag);
                if (xPauseCL)
                    batcher.drawSprite(625, 608 + world.ikrioma * 50, 88, 88, Assets.xClose);
                else
                    batcher.drawSprite(625, 608 + world.ikrioma * 50, 80, 80, Assets.xClose);

                if (controlsPauseCL)
                    batcher.drawSprite(195, 80 + world.ikrioma * 50, 110, 110, Assets.controlsIcon5);
                else
                    batcher.drawSprite(195, 80 + world.ikrioma * 50, 100, 100, Assets.controlsIcon5);

                if (soundPauseCL)
                    batcher.drawSprite(400, 80 + world.ikrioma * 50, 110, 110, Settings.soundEnabled ? Assets.soundOnW : Assets.soundOffW);
                else
                    batcher.drawSprite(400, 80 + world.ikrioma * 50, 100, 100, Settings.soundEnabled ? Assets.soundOnW : Assets.soundOffW);

                if (musicPauseCL)
                    batcher.drawSprite(605, 80 + world.ikrioma * 50, 110, 110, Settings.musicEnabled ? Assets.musicIconW : Assets.musicIcon_noW);
                else
                    batcher.drawSprite(605, 80 + world.ikrioma * 50, 100, 100, Settings.musicEnabled ? Assets.musicIconW : Assets.musicIcon_noW);

                if (pauseContinueCL)
                    batcher.drawSprite(400, 495 + world.ikrioma * 50, 384 * 1.1f, 80 * 1.1f, Assets.continueW);
                else batcher.drawSprite(400, 495 + world.ikrioma * 50, 384, 80, Assets.continueW);

                if (pauseNewGameCL)
                    batcher.drawSprite(400, 360 + world.ikrioma * 50, 384 * 1.1f, 80 * 1.1f, Assets.newGame);
                else batcher.drawSprite(400, 360 + world.ikrioma * 50, 384, 80, Assets.newGame);

                if (pauseMainMenuCL)
                    batcher.drawSprite(400, 225 + world.ikrioma * 50, 384 * 1.1f, 80 * 1.1f, Assets.mainMenuW);
                else
                    batcher.drawSprite(400, 225 + world.ikrioma * 50, 384, 80, Assets.mainMenuW);
            }
            batcher.endBatch();
        }
    }
	int dots = 0;
	
	// Draws the pop-up messages for the multiplayer, sign-in, friend and data-deletion states,
	// then the video dialog.
	private void presentPostReady(float deltaTime) {
		// Only the first set flag or state in this chain is drawn each frame, so the order of the
		// tests sets which popup wins when several are set at once.
		if (gamesServices.showGameErrorPL) {
	    	batcher.beginBatch(Assets.items3);
	    	// The blur is centered at fh/2 with height fh, so it always spans the full height;
	    	// with fh = 1280 it is centered at 640 and covers 0 to 1280. The width of 800 spans
	    	// the layout width, whose center is x = 400.
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 630, 168, Assets.purchaseFailed);
	    	int len0[] = Font.lengthAFB(errorMulti0);
	    	// Centering rule used for every line here: start x is 400 minus half the measured
	    	// width, plus the second value from lengthAFB. A width of 300 with a second value of 0
	    	// starts the text at 250.
	    	Assets.font3.drawTextAFB(batcher, errorMulti0, 400 - len0[0]/2 + len0[1], 670, 1, 1);

	    	// Two-line popups put their lines at 670 and 610, 30 above and below the frame center
	    	// at 640; one-line popups use 640.
	    	int len1[] = Font.lengthAFB(errorMulti1);
	    	Assets.font3.drawTextAFB(batcher, errorMulti1, 400 - len1[0]/2 + len1[1], 610, 1, 1);
			batcher.endBatch();
		} 
		else if (gamesServices.showGameErrorPL1) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 630, 168, Assets.purchaseFailed);
	    	int len0[] = Font.lengthAFB("A player has left");
	    	Assets.font3.drawTextAFB(batcher, "A player has left", 400 - len0[0]/2 + len0[1], 640, 1, 1);

			batcher.endBatch();
		} 
		else if (gamesServices.showGameErrorFIN) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 630, 168, Assets.greenConstractor);
	    	int len0[] = Font.lengthAFB(errorMultiFIN0);
	    	Assets.font3.drawTextAFB(batcher, errorMultiFIN0, 400 - len0[0]/2 + len0[1], 670, 1, 1);

	    	int len1[] = Font.lengthAFB(errorMultiGPS1);
	    	Assets.font3.drawTextAFB(batcher, errorMultiGPS1, 400 - len1[0]/2 + len1[1], 610, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.showGameErrorGPS) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 630, 168, Assets.purchaseFailed);
	    	int len0[] = Font.lengthAFB(errorMultiGPS0);
	    	Assets.font3.drawTextAFB(batcher, errorMultiGPS0, 400 - len0[0]/2 + len0[1], 670, 1, 1);

	    	int len1[] = Font.lengthAFB(errorMultiGPS1);
	    	Assets.font3.drawTextAFB(batcher, errorMultiGPS1, 400 - len1[0]/2 + len1[1], 610, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.screenstate == 5) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 680, 168, Assets.purchaseSuccesful);
	    	// Every dots variant is placed with the width of loadingMulti0, so the text's start x
	    	// stays fixed while dots change. This line is centered on 390, not 400.
	    	int len0[] = Font.lengthAFB(loadingMulti0);
	    	
	    	// A dots value outside 0 to 3 draws the frame with no text.
	    	if (dots == 0) Assets.font3.drawTextAFB(batcher, loadingMulti0, 390 - len0[0]/2 + len0[1], 640, 1, 1);
	    	else if (dots == 1) Assets.font3.drawTextAFB(batcher, loadingMulti1, 390 - len0[0]/2 + len0[1], 640, 1, 1);
	    	else if (dots == 2) Assets.font3.drawTextAFB(batcher, loadingMulti2, 390 - len0[0]/2 + len0[1], 640, 1, 1);
	    	else if (dots == 3) Assets.font3.drawTextAFB(batcher, loadingMulti3, 390 - len0[0]/2 + len0[1], 640, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.screenstate == -1) {
	    	// States -1 to -4 use a taller, wider 760 by 180 frame, with lines at 665 and 615.
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 760, 180, Assets.purchaseFailed);
	    	int len1[] = Font.lengthAFB(failedToLoad2);
	    	Assets.font3.drawTextAFB(batcher, failedToLoad2, 400 - len1[0]/2 + len1[1], 665, 1, 1);
	    	int len2[] = Font.lengthAFB(failedToLoad3);
	    	Assets.font3.drawTextAFB(batcher, failedToLoad3, 400 - len2[0]/2 + len2[1], 615, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.screenstate == -2) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 760, 180, Assets.purchaseFailed);
	    	// States -2, -3 and -4 share errLoadingWeb2 as the second line; only the first line
	    	// differs.
	    	int len1[] = Font.lengthAFB(signInErr);
	    	Assets.font3.drawTextAFB(batcher, signInErr, 400 - len1[0]/2 + len1[1], 665, 1, 1);
	    	int len2[] = Font.lengthAFB(errLoadingWeb2);
	    	Assets.font3.drawTextAFB(batcher, errLoadingWeb2, 400 - len2[0]/2 + len2[1], 615, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.screenstate == -3) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 760, 180, Assets.purchaseFailed);
	    	int len1[] = Font.lengthAFB(achievErr);
	    	Assets.font3.drawTextAFB(batcher, achievErr, 400 - len1[0]/2 + len1[1], 665, 1, 1);
	    	int len2[] = Font.lengthAFB(errLoadingWeb2);
	    	Assets.font3.drawTextAFB(batcher, errLoadingWeb2, 400 - len2[0]/2 + len2[1], 615, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.screenstate == -4) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 760, 180, Assets.purchaseFailed);
	    	int len1[] = Font.lengthAFB(leaderErr);
	    	Assets.font3.drawTextAFB(batcher, leaderErr, 400 - len1[0]/2 + len1[1], 665, 1, 1);
	    	int len2[] = Font.lengthAFB(errLoadingWeb2);
	    	Assets.font3.drawTextAFB(batcher, errLoadingWeb2, 400 - len2[0]/2 + len2[1], 615, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.showGameErrorResult) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 740, 168, Assets.purchaseFailed);
	    	int len0[] = Font.lengthAFB("Sign in error. You may");
	    	Assets.font3.drawTextAFB(batcher, "Sign in error. You may", 400 - len0[0]/2 + len0[1], 670, 1, 1);

	    	int len1[] = Font.lengthAFB("need to restart your device");
	    	Assets.font3.drawTextAFB(batcher, "need to restart your device", 400 - len1[0]/2 + len1[1], 610, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.friendWasNotFound) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 630, 168, Assets.purchaseFailed);
	    	// The name is measured and drawn as given, so a long name widens the line and can run
	    	// past the 630-wide frame.
	    	int len0[] = Font.lengthAFB(friendGetName);
	    	Assets.font3.drawTextAFB(batcher, friendGetName, 400 - len0[0]/2 + len0[1], 670, 1, 1);

	    	int len1[] = Font.lengthAFB("was not found");
	    	Assets.font3.drawTextAFB(batcher, "was not found", 400 - len1[0]/2 + len1[1], 610, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.friendshipRequest) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 630, 168, Assets.purchaseSuccesful);
	    	int len0[] = Font.lengthAFB("A friendship request");
	    	Assets.font3.drawTextAFB(batcher, "A friendship request", 400 - len0[0]/2 + len0[1], 670, 1, 1);

	    	int len1[] = Font.lengthAFB("has been sent");
	    	Assets.font3.drawTextAFB(batcher, "has been sent", 400 - len1[0]/2 + len1[1], 610, 1, 1);
			batcher.endBatch();
		}
		else if (reportChatAbuseRequest) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 630, 168, Assets.greenConstractor);
	    	int len0[] = Font.lengthAFB("A report for chat abuse");
	    	Assets.font3.drawTextAFB(batcher, "A report for chat abuse", 400 - len0[0]/2 + len0[1], 670, 1, 1);

	    	int len1[] = Font.lengthAFB("has been sent");
	    	Assets.font3.drawTextAFB(batcher, "has been sent", 400 - len1[0]/2 + len1[1], 610, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.dataDeletedErrorPopup) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 630, 168, Assets.purchaseFailed);
	    	int len0[] = Font.lengthAFB("Data deleted Error");
	    	Assets.font3.drawTextAFB(batcher, "Data deleted Error", 400 - len0[0]/2 + len0[1], 640, 1, 1);
			batcher.endBatch();
		}
		else if (gamesServices.dataDeletedSuccessfullyPopup) {
	    	batcher.beginBatch(Assets.items3);
	    	batcher.drawSprite(400, 640 * fh/1280f, 800, fh, Assets.blur3);
	    	batcher.drawSprite(400, 640, 630, 168, Assets.purchaseSuccesful);
	    	int len0[] = Font.lengthAFB("Data deleted successfully");
	    	Assets.font3.drawTextAFB(batcher, "Data deleted successfully", 400 - len0[0]/2 + len0[1], 640, 1, 1);
			batcher.endBatch();
		}
		
		
		// Called after the chain whatever branch ran, so the video dialog is drawn after, and
		// over, any popup.
		presentVideoDialog();

	}

/*
 * Game screen. In the ready state, presentReady draws the start menu over the world backdrop. GUI
 * y positions are written for a 1280-high layout and scaled by fh/1280, so with fh = 1600 a y of
 * 1070 lands at 1337.5. The x positions are used unscaled.
 */
    /**
     * Planet index for the picker, 1 to 15 in the branches below. It must be at least 1 because
     * (planetAr-1)*4 indexes unlockedLevel; a value of 0 gives index -4 and an
     * ArrayIndexOutOfBoundsException.
     */
    /**
     * Colour phase of the border bulbs: 1 yellow, 2 red, 3 green, 4 blue. A value of 0 draws like
     * 4, since the first increment in the top loop turns it into 1.
     */
    /**
     * Tournament overlay frame: 0 is the header, 1 to 3 are the flush frames.
     */

    /**
     * Draws one frame of the ready menu. Three overlays are checked in a fixed order: multiplayer
     * UI, then controls, then checkout. The first one that is active is drawn alone and the rest
     * of the menu is skipped for that frame, so this order decides which overlay wins when several
     * flags are set.
     */
    private void presentReady(GL10 gl, float deltaTime) {
        // These returns come before blending is set up and before any batch is begun, so no batch
        // is left open when an overlay takes over.
        if(gamesServices.showMultiUI){
            presentMultiUI(deltaTime);
            return;
        }

        if(showControls){
            presentControls(gl);
            return;
        }

        if (showCheckoutScreen) {
            presentCheckout2();
            return;
        }

        // The backdrop is drawn first so every GUI sprite below lands on top of it.
        renderer.renderCage(0.825f);

        // The GUI camera is set after the backdrop, so all following coordinates are GUI
        // coordinates whatever camera renderCage used.
        guiCam.setViewportAndMatrices();

        // Standard alpha blending, so transparent areas of the atlas sprites do not draw as solid
        // boxes.
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // A batch draws only from the atlas given to beginBatch. Whenever the next sprites come
        // from another atlas, the batch is ended and restarted.
        batcher.beginBatch(Assets.items5);

        //** BORDER LINE

        if(gamesServices.userAgeApproved){
            // The chase timer only runs while the border is drawn, so it pauses when the user is
            // not age-approved.
            tickTimeLights = tickTimeLights + deltaTime;

            // Every 0.1 s the phase steps back by one (1 goes to 0, which draws like 4; 0 goes to
            // 4). This shifts every bulb's colour by one and gives the chasing effect.
            if(tickTimeLights> 0.1f){
                tickTimeLights = 0.0f;
                if(colorL>0){colorL -= 1;}else{colorL = 4;}
            }
            // Corner bulb at the top-left of the ring.
            batcher.drawSprite(150f, (fh*1070f)/1280f + 80f, 20f, 20f, Assets.lightBlue);
            // top edge, left to right
            for (int i = 0;i<26;i++){
                // Phase counts up with wrap 5 to 1. Across the four loops the steps are +26, -7,
                // -26, +7, which sums to zero, so colorL leaves the loops with the value it
                // entered with (0 comes out as 4). Only the timer changes it between frames. If
                // one loop count is changed without balancing another, the pattern jumps every
                // frame.
                colorL += 1;
                if(colorL == 5){colorL = 1;}
                if(colorL == 1){batcher.drawSprite(150 + 20*i, (fh*1070f)/1280f + 80f, 20f, 20f, Assets.lightYellow);}else
                if(colorL == 2){batcher.drawSprite(150 + 20*i, (fh*1070f)/1280f + 80f, 20f, 20f, Assets.lightRed);}else
                if(colorL == 3){batcher.drawSprite(150 + 20*i, (fh*1070f)/1280f + 80f, 20f, 20f, Assets.lightGreen);}else
                if(colorL == 4){batcher.drawSprite(150 + 20*i, (fh*1070f)/1280f + 80f, 20f, 20f, Assets.lightBlue);}
            }
            // right edge, top to bottom
            for (int i = 1;i<8;i++){
                // The right and bottom edges count the phase down, wrapping 0 to 4.
                colorL -= 1;
                if(colorL == 0){colorL = 4;}
                if(colorL == 1){batcher.drawSprite(650f, (fh*1070f)/1280f + 20*-i + 80f, 20f, 20f, Assets.lightYellow);}else
                if(colorL == 2){batcher.drawSprite(650f, (fh*1070f)/1280f + 20*-i + 80f, 20f, 20f, Assets.lightRed);}else
                if(colorL == 3){batcher.drawSprite(650f, (fh*1070f)/1280f + 20*-i + 80f, 20f, 20f, Assets.lightGreen);}else
                if(colorL == 4){batcher.drawSprite(650f, (fh*1070f)/1280f + 20*-i + 80f, 20f, 20f, Assets.lightBlue);}
            }
            // bottom edge, right to left
            for (int i = 0;i<26;i++){
                colorL -= 1;
                if(colorL == 0){colorL = 4;}
                if(colorL == 1){batcher.drawSprite(650 - 20*i, (fh*1070f)/1280f - 80f, 20f, 20f, Assets.lightYellow);}else
                if(colorL == 2){batcher.drawSprite(650 - 20*i, (fh*1070f)/1280f - 80f, 20f, 20f, Assets.lightRed);}else
                if(colorL == 3){batcher.drawSprite(650 - 20*i, (fh*1070f)/1280f - 80f, 20f, 20f, Assets.lightGreen);}else
                if(colorL == 4){batcher.drawSprite(650 - 20*i, (fh*1070f)/1280f - 80f, 20f, 20f, Assets.lightBlue);}
            }
            // left edge, bottom to top
            for (int i = 1;i<8;i++){
                // The left edge counts up again, wrapping 5 to 1, which closes the balance with
                // the top row.
                colorL += 1;
                if(colorL == 5){colorL = 1;}
                if(colorL == 1){batcher.drawSprite(150f, (fh*1070f)/1280f + 20*i - 80f, 20f, 20f, Assets.lightYellow);}else
                if(colorL == 2){batcher.drawSprite(150f, (fh*1070f)/1280f + 20*i - 80f, 20f, 20f, Assets.lightRed);}else
                if(colorL == 3){batcher.drawSprite(150f, (fh*1070f)/1280f + 20*i - 80f, 20f, 20f, Assets.lightGreen);}else
                if(colorL == 4){batcher.drawSprite(150f, (fh*1070f)/1280f + 20*i - 80f, 20f, 20f, Assets.lightBlue);}
            }
        }

        //** END BORDER LINE

        int coinTextX = glGame.fontWidth/2;

        // Pressed buttons are drawn 10% larger (440x80 becomes 484x88) as touch feedback. Every
        // *Clicked flag below follows the same pattern.
        if(player1UpClicked){
            batcher.drawSprite(400f,(495*fh)/1280f,484f,88f, Assets.singlePlayer);
        }else{
            batcher.drawSprite(400f,(495*fh)/1280f,440f,80f, Assets.singlePlayer);
        }

        if(shopClicked){
            batcher.drawSprite(742, (fh*57)/1280f, 110f, 110f, Assets.cart);
        }else {
            batcher.drawSprite(742, (fh*57)/1280f, 100f, 100f, Assets.cart);
        }

        //** COIN ELEMENT

        batcher.drawSprite(30f, (fh*1250)/1280f, 53f, 50f, Assets.coin5);
        // Text start is fontWidth/2 (integer division) plus 70. For example, fontWidth 25 gives 12
        // + 70 = 82, which is right of the 53-wide coin icon centred at x = 30 (its edge is at
        // 56.5).
        coinTextX += 70;
        // The text sits 2 units below the coin's centre line.
        Assets.font5.drawTextAFB(batcher, coinsAmount, coinTextX, (fh*1250f)/1280f - 2f, 1.0f, 1.0f);

        //** END COIN ELEMENT

        if(!innAppBill.removeAds){presentWatchVideo(fh*180f/1280f, videoClicked);}

        // Ended here because the multiplayer and tournament buttons come from their own atlases.
        batcher.endBatch();

        //*** MULTIPLAYER AND TOURNAMENT BUTTONS

        if(gamesServices.userAgeApproved) {
            batcher.beginBatch(Assets.itemsWorld1);

            if (multiClicked) {
                // Drawn at the same y the border ring is centred on.
                batcher.drawSprite(400f, (1070 * fh) / 1280f, 473f, 137.5f, Assets.multiPlayer);
            } else {
                batcher.drawSprite(400f, (1070 * fh) / 1280f, 430f, 125f, Assets.multiPlayer);
            }
            batcher.endBatch();
        }

        if(gamesServices.userAgeApproved) {
            batcher.beginBatch(Assets.itemsTournament);

            // Like the border timer, this only advances while the user is age-approved.
            tickTimeTournament = tickTimeTournament + deltaTime;

            // Phase 0 holds the header for more than 1.0 s. Phases 1 to 3 then each last just over
            // 0.025 s before returning to 0, so the flush flashes about once every 1.1 s. Only one
            // step happens per frame and the timer resets to 0 rather than carrying over. At 30
            // fps, for example, each flush frame stays up for one full frame.
            if(phaseTournament == 0 && tickTimeTournament>1.0f){tickTimeTournament = 0.0f;phaseTournament++;}
            if(phaseTournament>0 && tickTimeTournament>0.025f){tickTimeTournament = 0.0f;if(phaseTournament<3){phaseTournament++;}else{phaseTournament = 0;}}

            //tournament
            if(tournamentClicked) {
                // The button is drawn first, and the current animation frame is drawn over it at
                // the same size.
                batcher.drawSprite(400f, (890 * fh) / 1280f, 577.5f, 88f, Assets.tournamentBttn);
                if(phaseTournament==0) {batcher.drawSprite(400f, (890 * fh) / 1280f, 577.5f, 88f, Assets.tournamentHeader);}else
                if(phaseTournament==1) {batcher.drawSprite(400f, (890 * fh) / 1280f, 577.5f, 88f, Assets.tournamentFlush1);}else
                if(phaseTournament==2) {batcher.drawSprite(400f, (890 * fh) / 1280f, 577.5f, 88f, Assets.tournamentFlush2);}else
                if(phaseTournament==3) {batcher.drawSprite(400f, (890 * fh) / 1280f, 577.5f, 88f, Assets.tournamentFlush3);}
            }else {
                batcher.drawSprite(400f, (890 * fh) / 1280f, 550f, 80f, Assets.tournamentBttn);
                if(phaseTournament==0) {batcher.drawSprite(400f, (890 * fh) / 1280f, 550F, 80F, Assets.tournamentHeader);}else
                if(phaseTournament==1) {batcher.drawSprite(400f, (890 * fh) / 1280f, 550F, 80F, Assets.tournamentFlush1);}else
                if(phaseTournament==2) {batcher.drawSprite(400f, (890 * fh) / 1280f, 550F, 80F, Assets.tournamentFlush2);}else
                if(phaseTournament==3) {batcher.drawSprite(400f, (890 * fh) / 1280f, 550F, 80F, Assets.tournamentFlush3);}
            }

            batcher.endBatch();
        }

        //*** END MULTIPLAYER AND TOURNAMENT BUTTONS

        batcher.beginBatch(Assets.itemsGameOver);

        // Bottom row of round buttons at layout y = 57. Achievements (x 514) and leaderboards (x
        // 629) are drawn only when age-approved; otherwise those spots stay empty.
        if(backClicked){batcher.drawSprite(57f, (fh*57)/1280f, 110f, 110f, Assets.backButtonGameOver);}else {batcher.drawSprite(57f, (fh*57)/1280f, 100f, 100f, Assets.backButtonGameOver);}

        if(gamesServices.userAgeApproved){
            if(achievementsClicked){batcher.drawSprite(514f, (fh*57)/1280f, 110f, 110f, Assets.achievmentsGameOver);}else {batcher.drawSprite(514f, (fh*57)/1280f, 100f, 100f, Assets.achievmentsGameOver);}

            if(leaderboardsClicked){batcher.drawSprite(629f, (fh*57)/1280f, 110f, 110f, Assets.leaderboardsGameOver);}else {batcher.drawSprite(629f, (fh*57)/1280f, 100f, 100f, Assets.leaderboardsGameOver);}
        }

        if(controlsClicked){batcher.drawSprite(399f, (fh*57)/1280f, 110f, 110f, Assets.controlsGameOver);}else {batcher.drawSprite(399f, (fh*57)/1280f, 100f, 100f, Assets.controlsGameOver);}

        // The sound and music icons show the current Settings flag, whether or not the button is
        // pressed.
        if(soundClicked){ batcher.drawSprite(171f, (fh*57)/1280f, 110f, 110f, Settings.soundEnabled?Assets.soundOnGameOver:Assets.soundOffGameOver);}else {batcher.drawSprite(171f, (fh*57)/1280f, 100f, 100f, Settings.soundEnabled?Assets.soundOnGameOver:Assets.soundOffGameOver);}

        if(musicClicked) {batcher.drawSprite(284f, (fh*57)/1280f, 110f, 110f,Settings.musicEnabled?Assets.musicOnGameOver:Assets.musicOffGameOver);}else {batcher.drawSprite(284f, (fh*57)/1280f, 100f, 100f,Settings.musicEnabled?Assets.musicOnGameOver:Assets.musicOffGameOver);}

        batcher.endBatch();

        //** LEVEL PICKER

        batcher.beginBatch(Assets.items2);

        // Arrows on both sides of the level row, at layout y = 320.
        if(rightArrowClicked){batcher.drawSprite(750f, (320*fh)/1280f, 88f, 88f, Assets.rightArrowShop);}else {batcher.drawSprite(750f, (320*fh)/1280f, 80f, 80f, Assets.rightArrowShop);}

        if(leftArrowClicked){batcher.drawSprite(50f, (320*fh)/1280f, 88f, 88f, Assets.leftArrowShop);}else {batcher.drawSprite(50f, (320*fh)/1280f, 80f, 80f, Assets.leftArrowShop);}

        // The enlarged highlight appears under a pressed slot only if that slot's level is
        // unlocked. The index is (planetAr-1)*4 + slot. For example, planet 3, slot 3 gives 8 + 2
        // = 10. With four slots per planet, 15 planets use 60 entries.
        if(hypoLevel1Clicked){
            if(innAppBill.unlockedLevel[(planetAr-1)*4 + 0]>0){batcher.drawSprite(175f, (320*fh)/1280f, 154f, 154f, Assets.objPicker);}
        }

        if(hypoLevel2Clicked){
            if(innAppBill.unlockedLevel[(planetAr-1)*4 + 1]>0){batcher.drawSprite(325f, (320*fh)/1280f, 154f, 154f, Assets.objPicker);}
        }

        if(hypoLevel3Clicked){
            if(innAppBill.unlockedLevel[(planetAr-1)*4 + 2]>0){batcher.drawSprite(475f, (320*fh)/1280f, 154f, 154f, Assets.objPicker);}
        }

        if(hypoLevel4Clicked){
            if(innAppBill.unlockedLevel[(planetAr-1)*4 + 3]>0){batcher.drawSprite(625f, (320*fh)/1280f, 154f, 154f, Assets.objPicker);}
        }

        // The normal-size highlight marks the slot of world.hypoLevel. It is hidden while that
        // slot is pressed, because the enlarged one shows instead. It is also hidden while another
        // unlocked slot is pressed, so the highlight follows the finger. Pressing a locked slot
        // leaves it in place.
        if(world.hypoLevel==1 &&!hypoLevel1Clicked && !(hypoLevel2Clicked && innAppBill.unlockedLevel[(planetAr-1)*4 + 1]>0) && !(hypoLevel3Clicked && innAppBill.unlockedLevel[(planetAr-1)*4 + 2]>0) && !(hypoLevel4Clicked && innAppBill.unlockedLevel[(planetAr-1)*4 + 3]>0)){batcher.drawSprite(175f, (320*fh)/1280f, 140f, 140f, Assets.objPicker);}else

        if(world.hypoLevel==2 &&!hypoLevel2Clicked && !(hypoLevel1Clicked && innAppBill.unlockedLevel[(planetAr-1)*4]>0) && !(hypoLevel3Clicked && innAppBill.unlockedLevel[(planetAr-1)*4 + 2]>0) && !(hypoLevel4Clicked && innAppBill.unlockedLevel[(planetAr-1)*4 + 3]>0)){batcher.drawSprite(325f, (320*fh)/1280f, 140f, 140f, Assets.objPicker);}else

        if(world.hypoLevel==3 &&!hypoLevel3Clicked && !(hypoLevel1Clicked && innAppBill.unlockedLevel[(planetAr-1)*4]>0) && !(hypoLevel2Clicked && innAppBill.unlockedLevel[(planetAr-1)*4 + 1]>0) && !(hypoLevel4Clicked && innAppBill.unlockedLevel[(planetAr-1)*4 + 3]>0)){batcher.drawSprite(475f, (320*fh)/1280f, 140f, 140f, Assets.objPicker);}else

        if(world.hypoLevel==4 &&!hypoLevel4Clicked && !(hypoLevel1Clicked && innAppBill.unlockedLevel[(planetAr-1)*4]>0) && !(hypoLevel2Clicked && innAppBill.unlockedLevel[(planetAr-1)*4 + 1]>0) && !(hypoLevel3Clicked && innAppBill.unlockedLevel[(planetAr-1)*4 + 2]>0)){batcher.drawSprite(625f, (320*fh)/1280f, 140f, 140f, Assets.objPicker);}

        // Holds the result of Font.lengthAFB. Entry [0] is halved to centre the label on x = 400,
        // and entry [1] is added unchanged. For example, {300, 10} gives x = 400 - 150 + 10 = 260.
        int[] currentTextSize;

        //** PLANET SELECT

        if(planetAr ==1){
            // For planets 1 to 12 the planet sprites come from itemsGameOver, so the batch
            // switches there and then back to items2. The label and the lock overlays after the
            // chain need items2.
            batcher.endBatch();
            batcher.beginBatch(Assets.itemsGameOver);
            if(hypoLevel1Clicked){batcher.drawSprite(175f, (320*fh)/1280f, 154f, 154f, Assets.earthR);}else {batcher.drawSprite(175f, (320*fh)/1280f, 140f, 140f, Assets.earthR);}
            if(hypoLevel2Clicked){batcher.drawSprite(325f, (320*fh)/1280f, 154f, 154f, Assets.earthR);}else {batcher.drawSprite(325f, (320*fh)/1280f, 140f, 140f, Assets.earthR);}
            if(hypoLevel3Clicked){batcher.drawSprite(475f, (320*fh)/1280f, 154f, 154f, Assets.earthR);}else {batcher.drawSprite(475f, (320*fh)/1280f, 140f, 140f, Assets.earthR);}
            if(hypoLevel4Clicked){batcher.drawSprite(625f, (320*fh)/1280f, 154f, 154f, Assets.earthR);}else {batcher.drawSprite(625f, (320*fh)/1280f, 140f, 140f, Assets.earthR);}
            batcher.endBatch();
            batcher.beginBatch(Assets.items2);
            // The Earth label always shows the level. Every other planet first checks
            // pickerPOS[planetAr-1] and shows "locked" when it is 0.
            currentTextSize = Font.lengthAFB("Earth level " + String.valueOf(levelGAME));
            Assets.font.drawTextAFB(batcher, "Earth level " + levelGAME, 400 - (currentTextSize[0]/2) + currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
        }else
        if(planetAr ==2){
            batcher.endBatch();
            batcher.beginBatch(Assets.itemsGameOver);
            if(hypoLevel1Clicked){batcher.drawSprite(175f, (320*fh)/1280f, 154f, 154f, Assets.moonR);}else {batcher.drawSprite(175f, (320*fh)/1280f, 140f, 140f, Assets.moonR);}
            if(hypoLevel2Clicked){batcher.drawSprite(325f, (320*fh)/1280f, 154f, 154f, Assets.moonR);}else {batcher.drawSprite(325f, (320*fh)/1280f, 140f, 140f, Assets.moonR);}
            if(hypoLevel3Clicked){batcher.drawSprite(475f, (320*fh)/1280f, 154f, 154f, Assets.moonR);}else {batcher.drawSprite(475f, (320*fh)/1280f, 140f, 140f, Assets.moonR);}
            if(hypoLevel4Clicked){batcher.drawSprite(625f, (320*fh)/1280f, 154f, 154f, Assets.moonR);}else {batcher.drawSprite(625f, (320*fh)/1280f, 140f, 140f, Assets.moonR);}
            batcher.endBatch();
            batcher.beginBatch(Assets.items2);
            // Same index pattern as all planets: pickerPOS[planetAr-1].
            if(innAppBill.pickerPOS[1]>0){
                currentTextSize = Font.lengthAFB("Moon level " + String.valueOf(levelGAME));
                Assets.font.drawTextAFB(batcher, "Moon level " + levelGAME, 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }else {
                currentTextSize = Font.lengthAFB("Moon locked");
                Assets.font.drawTextAFB(batcher, "Moon locked ", 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }
        }else
        if(planetAr ==3){
            batcher.endBatch();
            batcher.beginBatch(Assets.itemsGameOver);
            if(hypoLevel1Clicked){batcher.drawSprite(175f, (320*fh)/1280f, 154f, 154f, Assets.marsR);}else {batcher.drawSprite(175f, (320*fh)/1280f, 140f, 140f, Assets.marsR);}
            if(hypoLevel2Clicked){batcher.drawSprite(325f, (320*fh)/1280f, 154f, 154f, Assets.marsR);}else {batcher.drawSprite(325f, (320*fh)/1280f, 140f, 140f, Assets.marsR);}
            if(hypoLevel3Clicked){batcher.drawSprite(475f, (320*fh)/1280f, 154f, 154f, Assets.marsR);}else {batcher.drawSprite(475f, (320*fh)/1280f, 140f, 140f, Assets.marsR);}
            if(hypoLevel4Clicked){batcher.drawSprite(625f, (320*fh)/1280f, 154f, 154f, Assets.marsR);}else {batcher.drawSprite(625f, (320*fh)/1280f, 140f, 140f, Assets.marsR);}
            batcher.endBatch();
            batcher.beginBatch(Assets.items2);
            if(innAppBill.pickerPOS[2]>0){
                currentTextSize = Font.lengthAFB("Mars level " + String.valueOf(levelGAME));
                Assets.font.drawTextAFB(batcher, "Mars level " + levelGAME, 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }else {
                currentTextSize = Font.lengthAFB("Mars locked");
                Assets.font.drawTextAFB(batcher, "Mars locked ", 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }
        }else
        if(planetAr ==4){
            batcher.endBatch();
            batcher.beginBatch(Assets.itemsGameOver);
            if(hypoLevel1Clicked){batcher.drawSprite(175f, (320*fh)/1280f, 154f, 154f, Assets.venusR);}else {batcher.drawSprite(175f, (320*fh)/1280f, 140f, 140f, Assets.venusR);}
            if(hypoLevel2Clicked){batcher.drawSprite(325f, (320*fh)/1280f, 154f, 154f, Assets.venusR);}else {batcher.drawSprite(325f, (320*fh)/1280f, 140f, 140f, Assets.venusR);}
            if(hypoLevel3Clicked){batcher.drawSprite(475f, (320*fh)/1280f, 154f, 154f, Assets.venusR);}else {batcher.drawSprite(475f, (320*fh)/1280f, 140f, 140f, Assets.venusR);}
            if(hypoLevel4Clicked){batcher.drawSprite(625f, (320*fh)/1280f, 154f, 154f, Assets.venusR);}else {batcher.drawSprite(625f, (320*fh)/1280f, 140f, 140f, Assets.venusR);}
            batcher.endBatch();
            batcher.beginBatch(Assets.items2);
            if(innAppBill.pickerPOS[3]>0){
                currentTextSize = Font.lengthAFB("Venus level " + String.valueOf(levelGAME));
                Assets.font.drawTextAFB(batcher, "Venus level " + levelGAME, 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }else {
                currentTextSize = Font.lengthAFB("Venus locked");
                Assets.font.drawTextAFB(batcher, "Venus locked ", 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }
        }else
        if(planetAr ==5){
            batcher.endBatch();
            batcher.beginBatch(Assets.itemsGameOver);
            if(hypoLevel1Clicked){batcher.drawSprite(175f, (320*fh)/1280f, 154f, 154f, Assets.mercuryR);}else {batcher.drawSprite(175f, (320*fh)/1280f, 140f, 140f, Assets.mercuryR);}
            if(hypoLevel2Clicked){batcher.drawSprite(325f, (320*fh)/1280f, 154f, 154f, Assets.mercuryR);}else {batcher.drawSprite(325f, (320*fh)/1280f, 140f, 140f, Assets.mercuryR);}
            if(hypoLevel3Clicked){batcher.drawSprite(475f, (320*fh)/1280f, 154f, 154f, Assets.mercuryR);}else {batcher.drawSprite(475f, (320*fh)/1280f, 140f, 140f, Assets.mercuryR);}
            if(hypoLevel4Clicked){batcher.drawSprite(625f, (320*fh)/1280f, 154f, 154f, Assets.mercuryR);}else {batcher.drawSprite(625f, (320*fh)/1280f, 140f, 140f, Assets.mercuryR);}
            batcher.endBatch();
            batcher.beginBatch(Assets.items2);
            if(innAppBill.pickerPOS[4]>0){
                currentTextSize = Font.lengthAFB("Mercury level " + String.valueOf(levelGAME));
                Assets.font.drawTextAFB(batcher, "Mercury level " + levelGAME, 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }else {
                currentTextSize = Font.lengthAFB("Mercury locked");
                Assets.font.drawTextAFB(batcher, "Mercury locked ", 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }
        }else
        if(planetAr ==6){
            batcher.endBatch();
            batcher.beginBatch(Assets.itemsGameOver);
            if(hypoLevel1Clicked){batcher.drawSprite(175f, (320*fh)/1280f, 154f, 154f, Assets.jupiterR);}else {batcher.drawSprite(175f, (320*fh)/1280f, 140f, 140f, Assets.jupiterR);}
            if(hypoLevel2Clicked){batcher.drawSprite(325f, (320*fh)/1280f, 154f, 154f, Assets.jupiterR);}else {batcher.drawSprite(325f, (320*fh)/1280f, 140f, 140f, Assets.jupiterR);}
            if(hypoLevel3Clicked){batcher.drawSprite(475f, (320*fh)/1280f, 154f, 154f, Assets.jupiterR);}else {batcher.drawSprite(475f, (320*fh)/1280f, 140f, 140f, Assets.jupiterR);}
            if(hypoLevel4Clicked){batcher.drawSprite(625f, (320*fh)/1280f, 154f, 154f, Assets.jupiterR);}else {batcher.drawSprite(625f, (320*fh)/1280f, 140f, 140f, Assets.jupiterR);}
            batcher.endBatch();
            batcher.beginBatch(Assets.items2);
            if(innAppBill.pickerPOS[5]>0){
                currentTextSize = Font.lengthAFB("Jupiter level " + String.valueOf(levelGAME));
                Assets.font.drawTextAFB(batcher, "Jupiter level " + levelGAME, 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }else {
                currentTextSize = Font.lengthAFB("Jupiter locked");
                Assets.font.drawTextAFB(batcher, "Jupiter locked ", 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }
        }else
        if(planetAr ==7){
            batcher.endBatch();
            batcher.beginBatch(Assets.itemsGameOver);
            if(hypoLevel1Clicked){batcher.drawSprite(175f, (320*fh)/1280f, 154f, 154f, Assets.callistoR);}else {batcher.drawSprite(175f, (320*fh)/1280f, 140f, 140f, Assets.callistoR);}
            if(hypoLevel2Clicked){batcher.drawSprite(325f, (320*fh)/1280f, 154f, 154f, Assets.callistoR);}else {batcher.drawSprite(325f, (320*fh)/1280f, 140f, 140f, Assets.callistoR);}
            if(hypoLevel3Clicked){batcher.drawSprite(475f, (320*fh)/1280f, 154f, 154f, Assets.callistoR);}else {batcher.drawSprite(475f, (320*fh)/1280f, 140f, 140f, Assets.callistoR);}
            if(hypoLevel4Clicked){batcher.drawSprite(625f, (320*fh)/1280f, 154f, 154f, Assets.callistoR);}else {batcher.drawSprite(625f, (320*fh)/1280f, 140f, 140f, Assets.callistoR);}
            batcher.endBatch();
            batcher.beginBatch(Assets.items2);
            if(innAppBill.pickerPOS[6]>0){
                currentTextSize = Font.lengthAFB("Callisto level " + String.valueOf(levelGAME));
                Assets.font.drawTextAFB(batcher, "Callisto level " + levelGAME, 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }else {
                currentTextSize = Font.lengthAFB("Callisto locked");
                Assets.font.drawTextAFB(batcher, "Callisto locked ", 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }
        }else
        if(planetAr ==8){
            batcher.endBatch();
            batcher.beginBatch(Assets.itemsGameOver);
            if(hypoLevel1Clicked){batcher.drawSprite(175f, (320*fh)/1280f, 154f, 154f, Assets.saturnR);}else {batcher.drawSprite(175f, (320*fh)/1280f, 140f, 140f, Assets.saturnR);}
            if(hypoLevel2Clicked){batcher.drawSprite(325f, (320*fh)/1280f, 154f, 154f, Assets.saturnR);}else {batcher.drawSprite(325f, (320*fh)/1280f, 140f, 140f, Assets.saturnR);}
            if(hypoLevel3Clicked){batcher.drawSprite(475f, (320*fh)/1280f, 154f, 154f, Assets.saturnR);}else {batcher.drawSprite(475f, (320*fh)/1280f, 140f, 140f, Assets.saturnR);}
            if(hypoLevel4Clicked){batcher.drawSprite(625f, (320*fh)/1280f, 154f, 154f, Assets.saturnR);}else {batcher.drawSprite(625f, (320*fh)/1280f, 140f, 140f, Assets.saturnR);}
            batcher.endBatch();
            batcher.beginBatch(Assets.items2);
            if(innAppBill.pickerPOS[7]>0){
                currentTextSize = Font.lengthAFB("Saturn level " + String.valueOf(levelGAME));
                Assets.font.drawTextAFB(batcher, "Saturn level " + levelGAME, 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }else {
                currentTextSize = Font.lengthAFB("Saturn locked");
                Assets.font.drawTextAFB(batcher, "Saturn locked ", 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }
        }else
        if(planetAr ==9){
            batcher.endBatch();
            batcher.beginBatch(Assets.itemsGameOver);
            if(hypoLevel1Clicked){batcher.drawSprite(175f, (320*fh)/1280f, 154f, 154f, Assets.uranusR);}else {batcher.drawSprite(175f, (320*fh)/1280f, 140f, 140f, Assets.uranusR);}
            if(hypoLevel2Clicked){batcher.drawSprite(325f, (320*fh)/1280f, 154f, 154f, Assets.uranusR);}else {batcher.drawSprite(325f, (320*fh)/1280f, 140f, 140f, Assets.uranusR);}
            if(hypoLevel3Clicked){batcher.drawSprite(475f, (320*fh)/1280f, 154f, 154f, Assets.uranusR);}else {batcher.drawSprite(475f, (320*fh)/1280f, 140f, 140f, Assets.uranusR);}
            if(hypoLevel4Clicked){batcher.drawSprite(625f, (320*fh)/1280f, 154f, 154f, Assets.uranusR);}else {batcher.drawSprite(625f, (320*fh)/1280f, 140f, 140f, Assets.uranusR);}
            batcher.endBatch();
            batcher.beginBatch(Assets.items2);
            if(innAppBill.pickerPOS[8]>0){
                currentTextSize = Font.lengthAFB("Uranus level " + String.valueOf(levelGAME));
                Assets.font.drawTextAFB(batcher, "Uranus level " + levelGAME, 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }else {
                currentTextSize = Font.lengthAFB("Uranus locked");
                Assets.font.drawTextAFB(batcher, "Uranus locked ", 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }
        }else
        if(planetAr ==10){
            batcher.endBatch();
            batcher.beginBatch(Assets.itemsGameOver);
            if(hypoLevel1Clicked){batcher.drawSprite(175f, (320*fh)/1280f, 154f, 154f, Assets.neptuneR);}else {batcher.drawSprite(175f, (320*fh)/1280f, 140f, 140f, Assets.neptuneR);}
            if(hypoLevel2Clicked){batcher.drawSprite(325f, (320*fh)/1280f, 154f, 154f, Assets.neptuneR);}else {batcher.drawSprite(325f, (320*fh)/1280f, 140f, 140f, Assets.neptuneR);}
            if(hypoLevel3Clicked){batcher.drawSprite(475f, (320*fh)/1280f, 154f, 154f, Assets.neptuneR);}else {batcher.drawSprite(475f, (320*fh)/1280f, 140f, 140f, Assets.neptuneR);}
            if(hypoLevel4Clicked){batcher.drawSprite(625f, (320*fh)/1280f, 154f, 154f, Assets.neptuneR);}else {batcher.drawSprite(625f, (320*fh)/1280f, 140f, 140f, Assets.neptuneR);}
            batcher.endBatch();
            batcher.beginBatch(Assets.items2);
            if(innAppBill.pickerPOS[9]>0){
                currentTextSize = Font.lengthAFB("Neptune level " + String.valueOf(levelGAME));
                Assets.font.drawTextAFB(batcher, "Neptune level " + levelGAME, 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }else {
                currentTextSize = Font.lengthAFB("Neptune locked");
                Assets.font.drawTextAFB(batcher, "Neptune locked ", 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }
        }else
        if(planetAr ==11){
            batcher.endBatch();
            batcher.beginBatch(Assets.itemsGameOver);
            if(hypoLevel1Clicked){batcher.drawSprite(175f, (320*fh)/1280f, 154f, 154f, Assets.plutoR);}else {batcher.drawSprite(175f, (320*fh)/1280f, 140f, 140f, Assets.plutoR);}
            if(hypoLevel2Clicked){batcher.drawSprite(325f, (320*fh)/1280f, 154f, 154f, Assets.plutoR);}else {batcher.drawSprite(325f, (320*fh)/1280f, 140f, 140f, Assets.plutoR);}
            if(hypoLevel3Clicked){batcher.drawSprite(475f, (320*fh)/1280f, 154f, 154f, Assets.plutoR);}else {batcher.drawSprite(475f, (320*fh)/1280f, 140f, 140f, Assets.plutoR);}
            if(hypoLevel4Clicked){batcher.drawSprite(625f, (320*fh)/1280f, 154f, 154f, Assets.plutoR);}else {batcher.drawSprite(625f, (320*fh)/1280f, 140f, 140f, Assets.plutoR);}
            batcher.endBatch();
            batcher.beginBatch(Assets.items2);
            if(innAppBill.pickerPOS[10]>0){
                currentTextSize = Font.lengthAFB("Pluto level " + String.valueOf(levelGAME));
                Assets.font.drawTextAFB(batcher, "Pluto level " + levelGAME, 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }else {
                currentTextSize = Font.lengthAFB("Pluto locked");
                Assets.font.drawTextAFB(batcher, "Pluto locked ", 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }
        }else
        if(planetAr ==12){
            batcher.endBatch();
            batcher.beginBatch(Assets.itemsGameOver);
            if(hypoLevel1Clicked){batcher.drawSprite(175f, (320*fh)/1280f, 154f, 154f, Assets.sunR);}else {batcher.drawSprite(175f, (320*fh)/1280f, 140f, 140f, Assets.sunR);}
            if(hypoLevel2Clicked){batcher.drawSprite(325f, (320*fh)/1280f, 154f, 154f, Assets.sunR);}else {batcher.drawSprite(325f, (320*fh)/1280f, 140f, 140f, Assets.sunR);}
            if(hypoLevel3Clicked){batcher.drawSprite(475f, (320*fh)/1280f, 154f, 154f, Assets.sunR);}else {batcher.drawSprite(475f, (320*fh)/1280f, 140f, 140f, Assets.sunR);}
            if(hypoLevel4Clicked){batcher.drawSprite(625f, (320*fh)/1280f, 154f, 154f, Assets.sunR);}else {batcher.drawSprite(625f, (320*fh)/1280f, 140f, 140f, Assets.sunR);}
            batcher.endBatch();
            batcher.beginBatch(Assets.items2);
            if(innAppBill.pickerPOS[11]>0){
                currentTextSize = Font.lengthAFB("Sun level " + String.valueOf(levelGAME));
                Assets.font.drawTextAFB(batcher, "Sun level " + levelGAME, 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }else {
                currentTextSize = Font.lengthAFB("Sun locked");
                Assets.font.drawTextAFB(batcher, "Sun locked ", 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }
        }else
        if(planetAr ==13){
            // Planets 13 to 15 draw their sprites straight into the open items2 batch with no
            // atlas switch.
            if(hypoLevel1Clicked){batcher.drawSprite(175f, (320*fh)/1280f, 154f, 154f, Assets.supernova);}else {batcher.drawSprite(175f, (320*fh)/1280f, 140f, 140f, Assets.supernova);}
            if(hypoLevel2Clicked){batcher.drawSprite(325f, (320*fh)/1280f, 154f, 154f, Assets.supernova);}else {batcher.drawSprite(325f, (320*fh)/1280f, 140f, 140f, Assets.supernova);}
            if(hypoLevel3Clicked){batcher.drawSprite(475f, (320*fh)/1280f, 154f, 154f, Assets.supernova);}else {batcher.drawSprite(475f, (320*fh)/1280f, 140f, 140f, Assets.supernova);}
            if(hypoLevel4Clicked){batcher.drawSprite(625f, (320*fh)/1280f, 154f, 154f, Assets.supernova);}else {batcher.drawSprite(625f, (320*fh)/1280f, 140f, 140f, Assets.supernova);}
            if(innAppBill.pickerPOS[12]>0){
                currentTextSize = Font.lengthAFB("Supernova level " + String.valueOf(levelGAME));
                Assets.font.drawTextAFB(batcher, "Supernova level " + levelGAME, 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }else {
                currentTextSize = Font.lengthAFB("Supernova locked");
                Assets.font.drawTextAFB(batcher, "Supernova locked ", 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }
        }else
        if(planetAr ==14){
            if(hypoLevel1Clicked){batcher.drawSprite(175f, (320*fh)/1280f, 154f, 154f, Assets.quasar);}else {batcher.drawSprite(175f, (320*fh)/1280f, 140f, 140f, Assets.quasar);}
            if(hypoLevel2Clicked){batcher.drawSprite(325f, (320*fh)/1280f, 154f, 154f, Assets.quasar);}else {batcher.drawSprite(325f, (320*fh)/1280f, 140f, 140f, Assets.quasar);}
            if(hypoLevel3Clicked){batcher.drawSprite(475f, (320*fh)/1280f, 154f, 154f, Assets.quasar);}else {batcher.drawSprite(475f, (320*fh)/1280f, 140f, 140f, Assets.quasar);}
            if(hypoLevel4Clicked){batcher.drawSprite(625f, (320*fh)/1280f, 154f, 154f, Assets.quasar);}else {batcher.drawSprite(625f, (320*fh)/1280f, 140f, 140f, Assets.quasar);}
            if(innAppBill.pickerPOS[13]>0){
                currentTextSize = Font.lengthAFB("Quasar level " + String.valueOf(levelGAME));
                Assets.font.drawTextAFB(batcher, "Quasar level " + levelGAME, 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }else {
                currentTextSize = Font.lengthAFB("Quasar locked");
                Assets.font.drawTextAFB(batcher, "Quasar locked ", 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }
        }else
        if(planetAr ==15){
            if(hypoLevel1Clicked){batcher.drawSprite(175f, (320*fh)/1280f, 154f, 154f, Assets.blackhole);}else {batcher.drawSprite(175f, (320*fh)/1280f, 140f, 140f, Assets.blackhole);}
            if(hypoLevel2Clicked){batcher.drawSprite(325f, (320*fh)/1280f, 154f, 154f, Assets.blackhole);}else {batcher.drawSprite(325f, (320*fh)/1280f, 140f, 140f, Assets.blackhole);}
            if(hypoLevel3Clicked){batcher.drawSprite(475f, (320*fh)/1280f, 154f, 154f, Assets.blackhole);}else {batcher.drawSprite(475f, (320*fh)/1280f, 140f, 140f, Assets.blackhole);}
            if(hypoLevel4Clicked){batcher.drawSprite(625f, (320*fh)/1280f, 154f, 154f, Assets.blackhole);}else {batcher.drawSprite(625f, (320*fh)/1280f, 140f, 140f, Assets.blackhole);}
            if(innAppBill.pickerPOS[14]>0){
                currentTextSize = Font.lengthAFB("Black hole level " + String.valueOf(levelGAME));
                Assets.font.drawTextAFB(batcher, "Black hole level " + levelGAME, 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }else {
                currentTextSize = Font.lengthAFB("Black hole locked");
                Assets.font.drawTextAFB(batcher, "Black hole locked ", 400 - (currentTextSize[0]/2)+ currentTextSize[1], (fh*320f)/1280f + 100f, 1.0f, 1.0f);
            }
        }

        //LOCK HANDLING FOR PLANETS IN NORMAL PLANET PICKER

        if(hypoLevel1Clicked && innAppBill.unlockedLevel[(planetAr-1)*4 + 0]==0){
            // Lock overlays are drawn after the planet sprites so the mask and padlock cover them.
            // A pressed slot uses the 154 mask and a 44x50.6 padlock (10% over 40x46). The padlock
            // sits 40 left of and 37 above the slot centre.
            batcher.drawSprite(175f, (320*fh)/1280f, 154f, 154f, Assets.planetMaskG);
            batcher.drawSprite(135f, (fh*320f)/1280f + 37f, 44f, 50.600002f, Assets.lock);
        }

        if(hypoLevel2Clicked && innAppBill.unlockedLevel[(planetAr-1)*4 + 1]==0){
            batcher.drawSprite(325f, (320*fh)/1280f, 154f, 154f, Assets.planetMaskG);
            batcher.drawSprite(285f, (fh*320f)/1280f + 37f, 44f, 50.600002f, Assets.lock);
        }

        if(hypoLevel3Clicked && innAppBill.unlockedLevel[(planetAr-1)*4 + 2]==0){
            batcher.drawSprite(475f, (320*fh)/1280f, 154f, 154f, Assets.planetMaskG);
            batcher.drawSprite(435f, (fh*320f)/1280f + 37f, 44f, 50.600002f, Assets.lock);
        }

        if(hypoLevel4Clicked && innAppBill.unlockedLevel[(planetAr-1)*4 + 3]==0){
            batcher.drawSprite(625f, (320*fh)/1280f, 154f, 154f, Assets.planetMaskG);
            batcher.drawSprite(585f, (fh*320f)/1280f + 37f, 44f, 50.600002f, Assets.lock);
        }

        // Unpressed locked slots get the 140 mask. Pressed ones were handled above, so each locked
        // slot gets exactly one overlay.
        if(innAppBill.unlockedLevel[(planetAr-1)*4 + 0]==0 && !hypoLevel1Clicked){
            batcher.drawSprite(175f, (320*fh)/1280f, 140f, 140f, Assets.planetMaskG);
            batcher.drawSprite(135f, (fh*320f)/1280f + 37f, 40f, 46f, Assets.lock);
        }

        if(innAppBill.unlockedLevel[(planetAr-1)*4 + 1]==0 && !hypoLevel2Clicked){
            batcher.drawSprite(325f, (320*fh)/1280f, 140f, 140f, Assets.planetMaskG);
            batcher.drawSprite(285f, (fh*320f)/1280f + 37f, 40f, 46f, Assets.lock);
        }

        if(innAppBill.unlockedLevel[(planetAr-1)*4 + 2]==0 && !hypoLevel3Clicked){
            batcher.drawSprite(475f, (320*fh)/1280f, 140f, 140f, Assets.planetMaskG);
            batcher.drawSprite(435f, (fh*320f)/1280f + 37f, 40f, 46f, Assets.lock);
        }

        if(innAppBill.unlockedLevel[(planetAr-1)*4 + 3]==0 && !hypoLevel4Clicked){
            batcher.drawSprite(625f, (320*fh)/1280f, 140f, 140f, Assets.planetMaskG);
            batcher.drawSprite(585f, (fh*320f)/1280f + 37f, 40f, 46f, Assets.lock);
        }

        //END LOCK HANDLING FOR PLANETS IN NORMAL PLANET PICKER

        batcher.endBatch();

        //** level shop pop up

        if(showLevelsShop > 0){
            // Drawn after the menu batch is closed, so the shop pop-up sits over the whole menu. A
            // value of 0 hides it; any positive value is passed on.
            presentLevelsShop(showLevelsShop);
        }

        //** END LEVEL SHOP POP UP
        presentPostReady(deltaTime);
        // After the menu is drawn, a screenstate above 7 calls showCheckout.
        if(screenstate > 7){
            showCheckout();
        }

    }

/*
 * Screen that draws the in-game HUD: a header strip with score and coins, a footer strip with
 * level labels and a direction arrow, and in multiplayer a four-slot score board with flags.
 */

	/**
	 * Draws up to three batches in a fixed order, one per texture: Assets.itemsFont2, then
	 * Assets.itemsFont, then Assets.itemsFlag. Each batch is ended before the next begins, because
	 * one batch binds only one texture.
	 */
	private void presentRunning() {

        batcher.beginBatch(Assets.itemsFont2);

        // The header base is 50 * (fh2 - world.fhBorderUp). Two 400-wide tiles centred at x 200
        // and 600 cover the full 800 width, from the base up to base + 60.
        batcher.drawSprite(200, 50 * (fh2 - world.fhBorderUp) + 30, 400, 60, Assets.runMaterial2);
        batcher.drawSprite(600, 50 * (fh2 - world.fhBorderUp) + 30, 400, 60, Assets.runMaterial2);

        //header World
        batcher.drawSprite(400, 50 * (fh2-world.fhBorderUp) + (50 * fh2 - 50* (fh2-world.fhBorderUp) - 60)/2 + 60, 800, 50 * fh2 - 50* (fh2-world.fhBorderUp) - 60, Assets.border_AR);

        int centerScore = glGame.fontWidth / 2;
        // The score is right-aligned so that it ends near x 710, at 22 px per character. For
        // example, "1234" gives 88, so the text starts at 622.
        int scorelenIdx = 22*scoreString.length();
        Assets.fontMediumCyan2.drawTextAFB(batcher, scoreString, 710-scorelenIdx, 50 * (fh2 - world.fhBorderUp) + 25, 1 , 1);

        batcher.drawSprite(30, 50 * (fh2 - world.fhBorderUp) + 30, 53, 50, Assets.runCoin2);
        // The trophy stays 65 px left of the score's start, so it moves with the score's length.
        // For "1234" it sits at 557.
        batcher.drawSprite(710-scorelenIdx - 65, 50 * (fh2 - world.fhBorderUp) + 30, 60, 60, Assets.runSmallTrophy2);

        Assets.fontMediumCyan2.drawTextAFB(batcher, coinsAmount, centerScore + 70, 50 * (fh2 - world.fhBorderUp) + 25, 1 , 1);

        //footer World
        batcher.drawSprite(200, world.ikrioma * 50 - 30, 400, 60, Assets.runMaterial2);
        batcher.drawSprite(600, world.ikrioma * 50 - 30, 400, 60, Assets.runMaterial2);
        batcher.drawSprite(200, world.ikrioma * 50 - 90, 400, 60, Assets.runMaterial2);
        batcher.drawSprite(600, world.ikrioma * 50 - 90, 400, 60, Assets.runMaterial2);

        // drawSprite takes a centre point. A height of h centred at h / 2 fills from 0 up to the
        // 60-high footer strips. For example, ikrioma 10 puts the strips across 380..500 and this
        // fill across 0..380.
        batcher.drawSprite(400,  (50 * world.ikrioma - 120) / 2, 800, 50 * world.ikrioma - 120, Assets.border_AR);

        // The pause button and level labels are shown only outside multiplayer.
        if (!gamesServices.startMultiplayer) {
            if (pauseClicked) {
                // In the pressed state the button is drawn 6 px larger and its centre moves 3 px
                // on each axis.
                batcher.drawSprite(767, 50 * (fh2 - world.fhBorderUp) + 27, 66, 66, Assets.runPauseButton2);
            } else {
                batcher.drawSprite(770, 50 * (fh2 - world.fhBorderUp) + 30, 60, 60, Assets.runPauseButton2);
            }


    //4 fonts for every choosing field 2x2, so displayed 4 numbers
            String lastLevel = (innAppBill.coinsDoubler)?"x"+String.valueOf(levelGAME*2):"x"+String.valueOf(levelGAME);
            // The label shows twice the level when innAppBill.coinsDoubler is set. It is centred
            // on each field's x using half of element 0 plus element 1 of the returned lengths.
            int[] intArrayVo = Font.lengthAFB(lastLevel);

            // The field centres are x 135, 315, 485 and 665. Only fields flagged in
            // world.renderCFonts get a label.
            for (int dd = 0; dd < 4; dd++) {
                if (world.renderCFonts[dd]) {
                    if(dd==0){Assets.fontGlossyRed2.drawTextAFB(batcher, lastLevel, 135 - intArrayVo[0] / 2 + intArrayVo[1], world.ikrioma * 50 - 120 + 30, 1, 1 );}

                    else if(dd==1){Assets.fontGlossyRed2.drawTextAFB(batcher, lastLevel, 315 - intArrayVo[0] / 2 + intArrayVo[1], world.ikrioma * 50 - 120 + 30, 1, 1 );}

                    else if(dd==2){Assets.fontGlossyRed2.drawTextAFB(batcher, lastLevel, 485 - intArrayVo[0] / 2 + intArrayVo[1], world.ikrioma * 50 - 120 + 30, 1, 1 );}

                    else{Assets.fontGlossyRed2.drawTextAFB(batcher, lastLevel, 665 - intArrayVo[0] / 2 + intArrayVo[1], world.ikrioma * 50 - 120 + 30, 1, 1 );}
                }
            }
        }
        // move selects the arrow. Value 3 mirrors the left arrow with a negative width, and value
        // 4 flips the up arrow with a negative height. Any other value draws no arrow.
        if(move==1){
            batcher.drawSprite(400, world.ikrioma*50-120+60, 60, 60, Assets.runArrowWLeft2);
        } else if(move==3){
            batcher.drawSprite(400, world.ikrioma*50-120+60, -60, 60, Assets.runArrowWLeft2);
        }else if(move==2){
            batcher.drawSprite(400, world.ikrioma*50-120+60, 60, 60, Assets.runArrowWUp2);
        }else if(move==4){
            batcher.drawSprite(400, world.ikrioma*50-120+60, 60, -60, Assets.runArrowWUp2);
        }

        batcher.endBatch();

        if(gamesServices.startMultiplayer){

            batcher.beginBatch(Assets.itemsFont);
            batcher.drawSprite(795, 1675, 2, 2, Assets.somethingNothing);
            int runMultiOffset = 0;
            // Mode 2 lowers the top row of entries (slots 0 and 1) by 30 px. Slots 2 and 3 keep
            // their y.
            if(gamesServices.multiPlayerMode==2){runMultiOffset=30;}

            // Slot layout: 0 is top-left (x 185), 1 is top-right (615), 2 is bottom-left and 3 is
            // bottom-right. Each size check guards the get() that follows it.
            if(gamesServices.plGGs.size()>0){
                // The local player's entry is found by name equality. It is highlighted first, so
                // a finished-state overlay drawn after it lies on top.
                if(gamesServices.plGGs.get(0).playerName.equals(gamesServices.myGName)) {batcher.drawSprite(185, world.ikrioma * 50 - 30-runMultiOffset, 370, 55, Assets.myTabela);}
                // States 1 and 2 mark a finished entry. An exploded player also gets the finish
                // decor, passed the slot index.
                if(gamesServices.plGGs.get(0).state==1 || gamesServices.plGGs.get(0).state==2) {
                    batcher.drawSprite(185, world.ikrioma * 50 - 30-runMultiOffset, 370, 55, Assets.endTabela);
                    if(gamesServices.plGGs.get(0).exploded){playFinishDecor(185, world.ikrioma * 50 - 30-runMultiOffset,370,55,0);}
                }
                String playerScore = String.valueOf(gamesServices.plGGs.get(0).score);
                Assets.fontGlossyRed.drawTextSmallAFB(batcher, gamesServices.plGGs.get(0).playerName, 105, world.ikrioma * 50 - 33-runMultiOffset, 1, 1);
                int intvaluePlayerScore = playerScore.length();
                // The score is right-aligned at 20 px per digit. For example, "150" gives x 360 -
                // 60 + 10 = 310.
                Assets.fontGlossyGreen.drawTextMagMin(batcher, playerScore, 360-intvaluePlayerScore*20+10, world.ikrioma * 50 - 33-runMultiOffset, 1, 1,20);
            }
            if(gamesServices.plGGs.size()>1) {
                if (gamesServices.plGGs.get(1).playerName.equals(gamesServices.myGName)) {batcher.drawSprite(615, world.ikrioma * 50 - 30-runMultiOffset, 370, 55, Assets.myTabela);}
                if(gamesServices.plGGs.get(1).state==1 || gamesServices.plGGs.get(1).state==2) {
                    batcher.drawSprite(615, world.ikrioma * 50 - 30-runMultiOffset, 370, 55, Assets.endTabela);
                    if(gamesServices.plGGs.get(1).exploded){playFinishDecor(615, world.ikrioma * 50 - 30-runMultiOffset,370,55, 1);}
                }
                String playerScore = String.valueOf(gamesServices.plGGs.get(1).score);
                Assets.fontGlossyRed.drawTextSmallAFB(batcher, gamesServices.plGGs.get(1).playerName, 535, world.ikrioma * 50 - 33-runMultiOffset, 1, 1);
                int intvaluePlayerScore = playerScore.length();
                Assets.fontGlossyGreen.drawTextMagMin(batcher, playerScore, 790-intvaluePlayerScore*20+10, world.ikrioma * 50 - 33-runMultiOffset, 1, 1,20);
            }
            if(gamesServices.plGGs.size()>2) {
                if (gamesServices.plGGs.get(2).playerName.equals(gamesServices.myGName)) {batcher.drawSprite(185, world.ikrioma * 50 - 90, 370, 55, Assets.myTabela);}
                if (gamesServices.plGGs.get(2).state == 1 || gamesServices.plGGs.get(2).state == 2) {
                    batcher.drawSprite(185, world.ikrioma * 50 - 90, 370, 55, Assets.endTabela);
                    if (gamesServices.plGGs.get(2).exploded) {
                        playFinishDecor(185, world.ikrioma * 50 - 90, 370, 55, 2);
                    }
                }
                String playerScore = String.valueOf(gamesServices.plGGs.get(2).score);
                Assets.fontGlossyRed.drawTextSmallAFB(batcher, gamesServices.plGGs.get(2).playerName, 105, world.ikrioma * 50 - 93, 1, 1);
                int intvaluePlayerScore = playerScore.length();
                Assets.fontGlossyGreen.drawTextMagMin(batcher, playerScore, 360 - intvaluePlayerScore * 20+10, world.ikrioma * 50 - 93, 1, 1,20);
            }
            if(gamesServices.plGGs.size()>3) {
                if (gamesServices.plGGs.get(3).playerName.equals(gamesServices.myGName)) {batcher.drawSprite(615, world.ikrioma * 50 - 90, 370, 55, Assets.myTabela);}
                if (gamesServices.plGGs.get(3).state == 1 || gamesServices.plGGs.get(3).state == 2) {
                    batcher.drawSprite(615, world.ikrioma * 50 - 90, 370, 55, Assets.endTabela);
                    if(gamesServices.plGGs.get(3).exploded){playFinishDecor(615, world.ikrioma * 50 - 90,370,55, 3);}
                }
                String playerScore = String.valueOf(gamesServices.plGGs.get(3).score);
                Assets.fontGlossyRed.drawTextSmallAFB(batcher, gamesServices.plGGs.get(3).playerName, 535, world.ikrioma * 50 - 93, 1, 1);
                int intvaluePlayerScore = playerScore.length();
                Assets.fontGlossyGreen.drawTextMagMin(batcher, playerScore, 790 - intvaluePlayerScore * 20+10, world.ikrioma * 50 - 93, 1, 1,20);
            }

            // Flags load once per update. updatedFlags is cleared and updatedScoreFlags is set,
            // which enables the flag pass below. Slots 0 and 1 always load, so arrCordinates needs
            // rows for them even with fewer players. Slots 2 and 3 load only when pNUM is above 2
            // and above 3.
            if(gamesServices.updatedFlags){
//Load the players' flags and their coordinates

                Assets.loadFlags(glGame,0);
                gamesServices.flag0cordx=gamesServices.arrCordinates[0][0];
                gamesServices.flag0cordy=gamesServices.arrCordinates[0][1];

                Assets.loadFlags(glGame,1);
                gamesServices.flag1cordx=gamesServices.arrCordinates[1][0];
                gamesServices.flag1cordy=gamesServices.arrCordinates[1][1];
                if(gamesServices.pNUM>2) {
                    Assets.loadFlags(glGame, 2);
                    gamesServices.flag2cordx = gamesServices.arrCordinates[2][0];
                    gamesServices.flag2cordy = gamesServices.arrCordinates[2][1];
                }
                if(gamesServices.pNUM>3) {
                    Assets.loadFlags(glGame, 3);
                    gamesServices.flag3cordx = gamesServices.arrCordinates[3][0];
                    gamesServices.flag3cordy = gamesServices.arrCordinates[3][1];
                }
                gamesServices.updatedFlags=false;
                gamesServices.updatedScoreFlags=true;
            }
            batcher.endBatch();
        }

        // updatedScoreFlags is not cleared here, so once set the flags are drawn every frame.
        if(gamesServices.startMultiplayer && gamesServices.updatedScoreFlags){

            batcher.beginBatch(Assets.itemsFlag);

            batcher.drawSprite(895, 1675, 2, 2, Assets.somethingNothingFlag);
//Flag of each player beside their entry on the score board
            int runMultiOffset = 0;
            if(gamesServices.multiPlayerMode==2){runMultiOffset=30;}

            // A player's flag is found by matching their cordx/cordy to the stored flag
            // coordinates, and the first match wins. With no match, no flag is drawn for that
            // entry.
            if(gamesServices.plGGs.size()>0) {
                if (gamesServices.plGGs.get(0).cordx == gamesServices.flag0cordx && gamesServices.plGGs.get(0).cordy == gamesServices.flag0cordy) {
                    // The flag sits at the left end of the entry, at x 45 against the entry centre
                    // of 185.
                    batcher.drawSprite(45, world.ikrioma * 50 - 30 - runMultiOffset, 80, 50, Assets.flag0);
                }
                else if (gamesServices.plGGs.get(0).cordx==gamesServices.flag1cordx && gamesServices.plGGs.get(0).cordy==gamesServices.flag1cordy) {
                    batcher.drawSprite(45, world.ikrioma * 50 - 30 - runMultiOffset, 80, 50, Assets.flag1);
                }
                else if (gamesServices.plGGs.get(0).cordx==gamesServices.flag2cordx && gamesServices.plGGs.get(0).cordy==gamesServices.flag2cordy) {
                    batcher.drawSprite(45, world.ikrioma * 50 - 30 - runMultiOffset, 80, 50, Assets.flag2);
                }
                else if (gamesServices.plGGs.get(0).cordx==gamesServices.flag3cordx && gamesServices.plGGs.get(0).cordy==gamesServices.flag3cordy) {
                    batcher.drawSprite(45, world.ikrioma * 50 - 30 - runMultiOffset, 80, 50, Assets.flag3);
                }
            }
            if(gamesServices.plGGs.size()>1) {
                if (gamesServices.plGGs.get(1).cordx == gamesServices.flag0cordx && gamesServices.plGGs.get(1).cordy == gamesServices.flag0cordy) {
                    batcher.drawSprite(475, world.ikrioma * 50 - 30 - runMultiOffset, 80, 50, Assets.flag0);
                }
                else if (gamesServices.plGGs.get(1).cordx==gamesServices.flag1cordx && gamesServices.plGGs.get(1).cordy==gamesServices.flag1cordy) {
                    batcher.drawSprite(475, world.ikrioma * 50 - 30 - runMultiOffset, 80, 50, Assets.flag1);
                }
                else if (gamesServices.plGGs.get(1).cordx==gamesServices.flag2cordx && gamesServices.plGGs.get(1).cordy==gamesServices.flag2cordy) {
                    batcher.drawSprite(475, world.ikrioma * 50 - 30 - runMultiOffset, 80, 50, Assets.flag2);
                }
                else if (gamesServices.plGGs.get(1).cordx==gamesServices.flag3cordx && gamesServices.plGGs.get(1).cordy==gamesServices.flag3cordy) {
                    batcher.drawSprite(475, world.ikrioma * 50 - 30 - runMultiOffset, 80, 50, Assets.flag3);
                }
            }
            if(gamesServices.plGGs.size()>2) {
                if (gamesServices.plGGs.get(2).cordx == gamesServices.flag0cordx && gamesServices.plGGs.get(2).cordy == gamesServices.flag0cordy) {
                    batcher.drawSprite(45, world.ikrioma * 50 - 90 + runMultiOffset, 80, 50, Assets.flag0);
                }
                else if (gamesServices.plGGs.get(2).cordx==gamesServices.flag1cordx && gamesServices.plGGs.get(2).cordy==gamesServices.flag1cordy) {
                    batcher.drawSprite(45, world.ikrioma * 50 - 90 + runMultiOffset, 80, 50, Assets.flag1);
                }
                else if (gamesServices.plGGs.get(2).cordx==gamesServices.flag2cordx && gamesServices.plGGs.get(2).cordy==gamesServices.flag2cordy) {
                    batcher.drawSprite(45, world.ikrioma * 50 - 90 + runMultiOffset, 80, 50, Assets.flag2);
                }
                else if (gamesServices.plGGs.get(2).cordx==gamesServices.flag3cordx && gamesServices.plGGs.get(2).cordy==gamesServices.flag3cordy) {
                    batcher.drawSprite(45, world.ikrioma * 50 - 90 + runMultiOffset, 80, 50, Assets.flag3);
                }
            }
            if(gamesServices.plGGs.size()>3) {
                if (gamesServices.plGGs.get(3).cordx == gamesServices.flag0cordx && gamesServices.plGGs.get(3).cordy == gamesServices.flag0cordy) {
                    batcher.drawSprite(475, world.ikrioma * 50 - 90 + runMultiOffset, 80, 50, Assets.flag0);
                }
                else if (gamesServices.plGGs.get(3).cordx==gamesServices.flag1cordx && gamesServices.plGGs.get(3).cordy==gamesServices.flag1cordy) {
                    batcher.drawSprite(475, world.ikrioma * 50 - 90 + runMultiOffset, 80, 50, Assets.flag1);
                }
                else if (gamesServices.plGGs.get(3).cordx==gamesServices.flag2cordx && gamesServices.plGGs.get(3).cordy==gamesServices.flag2cordy) {
                    batcher.drawSprite(475, world.ikrioma * 50 - 90 + runMultiOffset, 80, 50, Assets.flag2);
                }
                else if (gamesServices.plGGs.get(3).cordx==gamesServices.flag3cordx && gamesServices.plGGs.get(3).cordy==gamesServices.flag3cordy) {
                    batcher.drawSprite(475, world.ikrioma * 50 - 90 + runMultiOffset, 80, 50, Assets.flag3);
                }
            }
            batcher.endBatch();
        }


    }
	
	//multiplayer UI
	
	//multiplayer UI


	/**
	 * Draws the chat terms and handles the accept and decline buttons, scrolling and key release,
	 * all in one frame.
	 */
	private void presentTermsOfChat() {		
		batcher.beginBatch(Assets.itemsWorld1);	
		//background
		batcher.drawSprite(400, 640 * fh/1280,800, fh, Assets.multiUI_bgr);
		
		batcher.endBatch();
		
		batcher.beginBatch(Assets.itemsFont2);
		// Each line is centred on x = 400 by subtracting half of element 0 of lengthAFB and adding
		// element 1. Lines are 50 apart, and paragraph gaps add 20 more. All of them shift up with
		// the scroll offset swipeUD_Chat[1].
		Assets.fontGlossyRed2.drawTextAFB(batcher, "When creating chat messages",400 - Font.lengthAFB("When creating chat messages")[0]/2 + Font.lengthAFB("When creating chat messages")[1], fh * 1195/1280 + swipeUD_Chat[1] - 100, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "you have to respect chat users",400 - Font.lengthAFB("you have to respect chat users")[0]/2 + Font.lengthAFB("you have to respect chat users")[1], fh * 1195/1280 + swipeUD_Chat[1] - 150, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "In particularly",400 - Font.lengthAFB("In particularly")[0]/2 + Font.lengthAFB("In particularly")[1], fh * 1195/1280 + swipeUD_Chat[1] - 220, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "you are not allowed",400 - Font.lengthAFB("you are not allowed")[0]/2 + Font.lengthAFB("you are not allowed")[1], fh * 1195/1280 + swipeUD_Chat[1] - 270, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "- To use offensive",400 - Font.lengthAFB("- To use offensive")[0]/2 + Font.lengthAFB("- To use offensive")[1], fh * 1195/1280 + swipeUD_Chat[1] - 330, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "or abusive language",400 - Font.lengthAFB("or abusive language")[0]/2 + Font.lengthAFB("or abusive language")[1], fh * 1195/1280 + swipeUD_Chat[1] - 380, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "- To harass or single out",400 - Font.lengthAFB("- To harass or single out")[0]/2 + Font.lengthAFB("- To harass or single out")[1], fh * 1195/1280 + swipeUD_Chat[1] - 440, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "another person for abuse",400 - Font.lengthAFB("another person for abuse")[0]/2 + Font.lengthAFB("another person for abuse")[1], fh * 1195/1280 + swipeUD_Chat[1] - 490, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "- To phrasing attack or ridicule",400 - Font.lengthAFB("- To phrasing attack or ridicule")[0]/2 + Font.lengthAFB("- To phrasing attack or ridicule")[1], fh * 1195/1280 + swipeUD_Chat[1] - 550, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "and bullying another person",400 - Font.lengthAFB("and bullying another person")[0]/2 + Font.lengthAFB("and bullying another person")[1], fh * 1195/1280 + swipeUD_Chat[1] - 600, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "- To make",400 - Font.lengthAFB("- To make")[0]/2 + Font.lengthAFB("- To make")[1], fh * 1195/1280 + swipeUD_Chat[1] - 660, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "racial discriminations",400 - Font.lengthAFB("racial discriminations")[0]/2 + Font.lengthAFB("racial discriminations")[1], fh * 1195/1280 + swipeUD_Chat[1] - 710, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "- To prompt in illegal actions",400 - Font.lengthAFB("- To prompt in illegal actions")[0]/2 + Font.lengthAFB("- To prompt in illegal actions")[1], fh * 1195/1280 + swipeUD_Chat[1] - 770, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "or mislead other users",400 - Font.lengthAFB("or mislead other users")[0]/2 + Font.lengthAFB("or mislead other users")[1], fh * 1195/1280 + swipeUD_Chat[1] - 820, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "Chat messages that",400 - Font.lengthAFB("Chat messages that")[0]/2 + Font.lengthAFB("Chat messages that")[1], fh * 1195/1280 + swipeUD_Chat[1] - 890, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "do not comply with the above",400 - Font.lengthAFB("do not comply with the above")[0]/2 + Font.lengthAFB("do not comply with the above")[1], fh * 1195/1280 + swipeUD_Chat[1] - 940, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "terms will be removed",400 - Font.lengthAFB("terms will be removed")[0]/2 + Font.lengthAFB("terms will be removed")[1], fh * 1195/1280 + swipeUD_Chat[1] - 990, 1,1);
		
		Assets.fontGlossyRed2.drawTextAFB(batcher, "If you find that a chat user",400 - Font.lengthAFB("If you find that a chat user")[0]/2 + Font.lengthAFB("If you find that a chat user")[1], fh * 1195/1280 + swipeUD_Chat[1] - 1060, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "breaches our terms you can",400 - Font.lengthAFB("breaches our terms you can")[0]/2 + Font.lengthAFB("breaches our terms you can")[1], fh * 1195/1280 + swipeUD_Chat[1] - 1110, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "report for chat abuse and we",400 - Font.lengthAFB("report for chat abuse and we")[0]/2 + Font.lengthAFB("report for chat abuse and we")[1], fh * 1195/1280 + swipeUD_Chat[1] - 1160, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "will take appropriate measures",400 - Font.lengthAFB("will take appropriate measures")[0]/2 + Font.lengthAFB("will take appropriate measures")[1], fh * 1195/1280 + swipeUD_Chat[1] - 1210, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "Alternatively you can contact",400 - Font.lengthAFB("Alternatively you can contact")[0]/2 + Font.lengthAFB("Alternatively you can contact")[1], fh * 1195/1280 + swipeUD_Chat[1] - 1280, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "us by email in",400 - Font.lengthAFB("us by email in")[0]/2 + Font.lengthAFB("us by email in")[1], fh * 1195/1280 + swipeUD_Chat[1] - 1330, 1,1);
		Assets.fontGlossyRed2.drawTextAFB(batcher, "contact@mail.example",400 - Font.lengthAFB("contact@mail.example")[0]/2 + Font.lengthAFB("contact@mail.example")[1], fh * 1195/1280 + swipeUD_Chat[1] - 1380, 1,1);
		batcher.endBatch();
		
		batcher.beginBatch(Assets.itemsMultiUI);
		
		// Both bands are drawn after the text, so scrolled lines pass under them. The top band's
		// centre sits half its height (130 * fh / 2560) below fh, so its upper edge meets fh.
		batcher.drawSprite(400, fh - 130 * fh / 2560, 800, 130*fh/1280, Assets.onlineplayers_bgr);
		//background
		batcher.drawSprite(400, 270*fh/2560,800, 270, Assets.onlineplayers_bgr);
		
		batcher.endBatch();
		
		batcher.beginBatch(Assets.itemsChat);
		batcher.drawSprite(400, fh * 1210/1280, 620, 70, Assets.termsOfChat);
		batcher.endBatch();

		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for(int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);

			// Only the highlight flags change here, while pointer 0 is down. Clearing both first
			// means at most one button shows as pressed. The actions run on touch up below.
			if(game.getInput().isTouchDown(0))	{

				clearbuttonMultiUIClicked();

				if(OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
					yesMultiClicked = true;
				} else {
					if(OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
						noMultiClicked = true;
					}
				}
			}
		} 
		
		// The size is checked again on each pass, so a list that shrinks while the handlers run is
		// never indexed past its end.
		int len2 = touchEvents.size();
		for(int i = 0; i < len2; i++) {
	    	if(i < touchEvents.size()) {
			
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);
			
			if(event.type == Input.TouchEvent.TOUCH_UP) {
				clearbuttonMultiUIClicked();
				if(OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
					Assets.playSound(Assets.clickSound, 1);
					gamesServices.countChatTerms = 0;
					gamesServices.showTermsOfChat = false;
					gamesServices.termsOfChatAccepted = true;
					// Copy the pending room before resetting chatroomNumRegi; in the other order
					// the room would always read 0.
					gamesServices.showChatroomNum = gamesServices.chatroomNumRegi;
					gamesServices.chatroomNumRegi = 0;
					bL.showEditBox();	
					
					gamesServices.showChatroomOptions = false;
					glGame.transitions += 1;
					bL.initializeChatroom();
					
					// Rooms 1 to 5 and 6 each start one query. Room 7 also broadcasts and checks
					// the own player entry first. Any other number starts no query.
					if(gamesServices.showChatroomNum == 1) {
						gamesServices.queryChatroom1();
					} else if(gamesServices.showChatroomNum == 2) {
						gamesServices.queryChatroom2();
					} else if(gamesServices.showChatroomNum == 3) {
						gamesServices.queryChatroom3();
					} else if(gamesServices.showChatroomNum == 4) {
						gamesServices.queryChatroom4();
					} else if(gamesServices.showChatroomNum == 5) {
						gamesServices.queryChatroom5();
					} else if(gamesServices.showChatroomNum == 6) {
						gamesServices.queryChatroomFriends();
					} else if(gamesServices.showChatroomNum == 7) {
				    	gamesServices.broadcastScore(null, 6,0,0,0,1);
				    	// Only the entry whose playerId equals myUid counts, and the loop stops at
				    	// the first match. rematched wins over continueR.
				    	for(int p = 0; p < gamesServices.pls.size(); p++) {
				    		if(gamesServices.pls.get(p).playerId.equals(gamesServices.myUid)) {
				    			if(gamesServices.pls.get(p).rematched) {
				    				multiAntiRem();
				    			} else {
				    				if(gamesServices.pls.get(p).continueR) {
				    					multiAntiCont();
				    				}
				    			}
				    			break;
							}
				    	}
				    	gamesServices.queryMiniChat();							
				    }
					
					
				} else {
					// Declining clears the pending room and both display flags, and it starts no
					// query.
					if(OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1);
						gamesServices.showTermsOfChat = false; 
						gamesServices.showTermsOfChatInGO = false;
						gamesServices.chatroomNumRegi = 0;
					}
				}
			}
	    	}
		}
		
		
		game.getInput().getTouchEvents();
		float x_touch = game.getInput().getTouchX(0);
		float y_touch = game.getInput().getTouchY(0);

		guiCam.touchToWorld(touchPoint.set(x_touch, y_touch));
		// Bound of the scroll offset, shrinking as fh grows; with fh = 1280 it is 864 * 800 / 1280
		// = 540. The offset in swipeUD_Chat[1] is kept within 0..maxSwipe.
		float maxSwipe = 864 * 800f/fh;
		if (game.getInput().isTouchDown(0) && OverlapTester.pointInRectangle(swipeBounds_Chat, touchPoint)) {

			//scroller
			if(lastY == -1) {
				lastY = y_touch;
			} else {
				
				float prevY = lastY;
				lastY = y_touch;
				float speed = -3;

				// The speed comes from raw touch y, not world y, scaled by -3. A drag from y 500
				// to 490 gives (490 - 500) * -3 = +30.
				swipeUD_Chat[0] = (y_touch - prevY) * speed;
				

				if(swipeUD_Chat[1] + swipeUD_Chat[0] >= 0 && swipeUD_Chat[1] + swipeUD_Chat[0] <= maxSwipe) {
					swipeUD_Chat[1] = swipeUD_Chat[1] + swipeUD_Chat[0];
				} else {
					if(swipeUD_Chat[1] + swipeUD_Chat[0] < 0) {
						swipeUD_Chat[1] = 0;
					} else {
						if(swipeUD_Chat[1] + swipeUD_Chat[0] > maxSwipe) {
							swipeUD_Chat[1] = maxSwipe;
						}
					}
				}				
			}
			
		} else {
			
			lastY = -1;
			
			//if touch released
			if(Math.abs(swipeUD_Chat[0]) >= 100) {
				if(swipeUD_Chat[1] + swipeUD_Chat[0] >= 0 && swipeUD_Chat[1] + swipeUD_Chat[0] <= maxSwipe) {
					swipeUD_Chat[1] = swipeUD_Chat[1] + swipeUD_Chat[0]; 
				} else {
					if(swipeUD_Chat[1] + swipeUD_Chat[0] < 0) {
						swipeUD_Chat[1] = 0;
					} else {
						if(swipeUD_Chat[1] + swipeUD_Chat[0] > maxSwipe) {
							swipeUD_Chat[1] = maxSwipe;
						}
					}
				}
				
				if(swipeUD_Chat[0] > 0) {
					if(swipeUD_Chat[0] >= 100) {
						swipeUD_Chat[0] -= 100;
						
					} else {
						if(swipeUD_Chat[0] < 100) {
							swipeUD_Chat[0] = 0;	
						}
					}
				}
				if(swipeUD_Chat[0] < 0) {
					if(swipeUD_Chat[0] <= -100) {
						swipeUD_Chat[0] += 100;
						
					} else {
						if(swipeUD_Chat[0] > -100) {
							swipeUD_Chat[0] = 0;
							
						}
					}
				}
				
			}
		}
		
		// Any key release closes the terms, but only when showTermsOfChatInGO is set.
		if(gamesServices.showTermsOfChatInGO) { 
			List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();
			int len3 = keyEvents.size();
			for(int i = 0; i < len3; i++) {
				Input.KeyEvent event = keyEvents.get(i);
				if(event.type == Input.KeyEvent.KEY_UP) {
					gamesServices.showTermsOfChatInGO = false;
					gamesServices.showTermsOfChat = false;
				}
			}
		}
		
		batcher.beginBatch(Assets.itemsFont2);
		int[] len4 = Font.lengthAFB("Do you accept");
		int[] len5 = Font.lengthAFB("terms of chat use?");
		batcher.drawSprite(400, 120, 750, 240, Assets.greenGameOverTabela2);
		 if(!yesMultiClicked) {
			 // A pressed button is drawn 6% larger: 300 x 70 becomes 318 x 74.2.
			 batcher.drawSprite(400 - 200, 120 - 72, 300, 70, Assets.invYesTabela2);
		 } else {
			 batcher.drawSprite(400 - 200, 120 - 72, 317.99997f, 74.2f, Assets.invYesTabela2);
		 }
		 
		 if(!noMultiClicked) {
			 batcher.drawSprite(400 + 200, 120 - 72, 300, 70, Assets.invNoTabela2);
		 } else {
			 batcher.drawSprite(400 + 200, 120 - 72, 317.99997f, 74.2f, Assets.invNoTabela2);
		 }
		 Assets.fontSmallRed2.drawTextAFB(batcher, "Do you accept", 400 - len4[0]/2 + len4[1], 185, 1, 1);
		 Assets.fontSmallRed2.drawTextAFB(batcher, "terms of chat use?", 400 - len5[0]/2 + len5[1], 125, 1, 1);
		 
		batcher.endBatch();	
	
	}

/*
 * Screen overlays use an 800-unit-wide space whose height is fh; every full-screen backdrop is
 * drawn 800 by fh, centred at x 400.
 */
    /**
     * Only indices 1 to 3 are read, one tilt angle per device in renderDevice3D, so the array
     * needs at least four entries.
     */

    private void presentVideoDialog() {
        // A non-zero video result is drawn instead of any other dialog; the flags below are only
        // checked when showVideoNotReady is 0 or another unlisted value.
        switch (glGame.showVideoNotReady) {
            case 1:
                batcher.beginBatch(Assets.items3);
                // 640*fh/1280 is fh/2, so the backdrop is centred vertically; with fh 1422 it sits
                // at y 711 and spans the whole height.
                batcher.drawSprite(400,640f*fh/1280f,800f, fh, Assets.blur3);
                batcher.drawSprite(400, 640, 760f, 180, Assets.greenConstractor);
                String coinsW = defForm.format(2000L);
                String text1 = "You have earned "+coinsW;
                // This line starts at a fixed x of 120 rather than being centred, and the coin
                // sprite at x 670 is placed to follow it.
                Assets.font3.drawTextAFB(batcher, text1, 120, 640, 1, 1);
                batcher.drawSprite(670, 642, 53, 50, Assets.coin3);
                batcher.endBatch();

                break;
            case -1:
                batcher.beginBatch(Assets.items3);
                batcher.drawSprite(400,640f*fh/1280f,800f, fh, Assets.blur3);
                batcher.drawSprite(400, 640, 760f, 180f, Assets.purchaseFailed);
                String text2 = "VIDEO is not ready yet";
                String text3 = "Please try again";
                int[] i2 = Font.lengthAFB(text2);
                int[] i3 = Font.lengthAFB(text3);
                // Centring: x is 400 minus half of element 0, plus element 1; with 300 and 4 that
                // gives 400 - 150 + 4 = 254, using integer division.
                Assets.font3.drawTextAFB(batcher, text2, (400-(i2[0]/2))+i2[1], 665, 1, 1);
                Assets.font3.drawTextAFB(batcher, text3, (400-(i3[0]/2))+i3[1], 615, 1, 1);
                batcher.endBatch();
                break;
            case -2:
                batcher.beginBatch(Assets.items3);
                batcher.drawSprite(400,640f*fh/1280f,800f, fh, Assets.blur3);
                batcher.drawSprite(400, 640, 760f, 180, Assets.purchaseFailed);
                int[] i5 = Font.lengthAFB(failedToLoad2);
                int[] i6 = Font.lengthAFB(failedToLoad3);
                Assets.font3.drawTextAFB(batcher, failedToLoad2, (400-(i5[0]/2))+i5[1], 665, 1, 1);
                Assets.font3.drawTextAFB(batcher, failedToLoad3, (400-(i6[0]/2))+i6[1], 615, 1, 1);
                batcher.endBatch();

                break;
            default:
                // The else-if chain draws at most one dialog, so when several flags are set the
                // purchase dialog wins, then continue, not-enough, bought and change-name.
                if (showPurcaseDialog) {
                    batcher.beginBatch(Assets.itemsFont2);
                    batcher.drawSprite(400,640f*fh/1280f,800f, fh, Assets.blurF2);
                    int[] i4 = Font.lengthAFB("Confirm purchase");
                    batcher.drawSprite(400, 638, 750f, 200f, Assets.greenGameOverTabela2);
                    if(!yesPurchaseCL){
                        batcher.drawSprite(200f, 590f, 300f, 70f,Assets.invYesTabela2);
                    }
                    else{
                        // The pressed button is 1.06 times its normal 300 by 70 size: 318 by 74.2.
                        batcher.drawSprite(200f, 590f, 317.99997f, 74.2f,Assets.invYesTabela2);
                    }
                    if(!noPurchaseCL){
                        batcher.drawSprite(600f, 590f, 300f, 70f,Assets.invNoTabela2);
                    }
                    else{
                        batcher.drawSprite(600f, 590f, 317.99997f, 74.2f,Assets.invNoTabela2);
                    }
                    Assets.fontMediumCyan2.drawTextAFB(batcher, "Confirm purchase", (400-(i4[0]/2))+i4[1], 680, 1, 1);
                    batcher.endBatch();

                } else if (showContinueDialog) {
                    batcher.beginBatch(Assets.itemsFont2);
                    batcher.drawSprite(400,640f*fh/1280f,800f, fh, Assets.blurF2);
                    batcher.drawSprite(400, 670, 750f, 260f, Assets.greenGameOverTabela2);
                    if(!yesPurchaseCL){
                        batcher.drawSprite(200f, 590f, 300f, 70f,Assets.invYesTabela2);
                    }
                    else{
                        batcher.drawSprite(200f, 590f, 317.99997f, 74.2f,Assets.invYesTabela2);
                    }
                    if(!noPurchaseCL){
                        batcher.drawSprite(600f, 590f, 300f, 70f,Assets.invNoTabela2);
                    }
                    else{
                        batcher.drawSprite(600f, 590f, 317.99997f, 74.2f,Assets.invNoTabela2);
                    }
                    if (checkBoxCL) {
                        // The pressed checkbox uses the same 1.06 scale, 60 becoming 63.6; the
                        // mark is drawn after the box so it lands on top.
                        batcher.drawSprite(720f, 670f, 63.6f, 63.6f, Assets.checkBox);
                        if (checkBoxMarked) {
                            batcher.drawSprite(720f, 670f, 63.6f, 63.6f, Assets.checkMark);
                        }
                    } else {
                        batcher.drawSprite(720f, 670f, 60f, 60f, Assets.checkBox);
                        if (checkBoxMarked) {
                            batcher.drawSprite(720f, 670f, 60f, 60f, Assets.checkMark);
                        }
                    }
                    batcher.endBatch();
                    // These fonts are drawn in a second batch begun with Assets.itemsFont, after
                    // the first batch has ended, so the text lands over the box.
                    batcher.beginBatch(Assets.itemsFont);
                    int[] i7 = Font.lengthAFB("Continue does not unlock levels.");
                    int[] i8 = Font.lengthAFB("Will you proceed?");
                    Assets.fontLargeGreen.drawTextAFB(batcher, "Continue does not unlock levels.", (400-(i7[0]/2))+i7[1], 760, 1, 1);
                    Assets.fontLargeGreen.drawTextAFB(batcher, "Will you proceed?", (400-(i8[0]/2))+i8[1], 720, 1, 1);
                    int [] i9 = Font.lengthSmallAFB("Don't show this message again");
                    Assets.fontGlossyRed.drawTextSmallAFB(batcher, "Don't show this message again", (400-(i9[0]/2))+i9[1], 665, 1, 1);
                    batcher.endBatch();
                    
                } else if (showNotEnoughDialog) {
                    batcher.beginBatch(Assets.itemsFont2);
                    batcher.drawSprite(400,640f*fh/1280f,800f, fh, Assets.blurF2);
                    batcher.drawSprite(400, 640f, 630f, 168f, Assets.redGameOverTabela2);
                    int[] i12 = Font.lengthAFB("NOT ENOUGH COINS");
                    Assets.fontMediumCyan2.drawTextAFB(batcher, "NOT ENOUGH COINS", (400-(i12[0]/2))+i12[1], 640f, 1, 1);
                    batcher.endBatch();

                } else if (showBoughtSucces) {
                    batcher.beginBatch(Assets.itemsFont2);
                    batcher.drawSprite(400,640f*fh/1280f,800f, fh, Assets.blurF2);
                    batcher.drawSprite(400, 640f, 630f, 168f, Assets.greenGameOverTabela2);
                    int[] i1 = Font.lengthAFB(purchaseSuccessful);
                    Assets.fontMediumCyan2.drawTextAFB(batcher, purchaseSuccessful, (400-(i1[0]/2))+i1[1], 640f, 1, 1);
                    batcher.endBatch();
                }
        else if (changeName) {
            batcher.beginBatch(Assets.itemsFont2);
            batcher.drawSprite(400, 640f * fh / 1280f, 800f, fh, Assets.blurF2);
            int[] i10 = Font.lengthAFB("Are you sure you want" );
            int[] i11 = Font.lengthAFB("to change your name?");
            batcher.drawSprite(400, 658, 750f, 240f, Assets.redGameOverTabela2);
                        if(!yesPurchaseCL){
                            batcher.drawSprite(200f, 590f, 300f, 70f,Assets.invYesTabela2);
                        }
                        else{
                            batcher.drawSprite(200f, 590f, 317.99997f, 74.2f,Assets.invYesTabela2);
                        }
                        if(!noPurchaseCL){
                            batcher.drawSprite(600f, 590f, 300f, 70f,Assets.invNoTabela2);
                        }
                        else{
                            batcher.drawSprite(600f, 590f, 317.99997f, 74.2f,Assets.invNoTabela2);
                        }

            Assets.fontMediumCyan2.drawTextAFB(batcher, "Are you sure you want", (400-(i10[0]/2))+i10[1], 730, 1, 1);
            Assets.fontMediumCyan2.drawTextAFB(batcher, "to change your name?", (400-(i11[0]/2))+i11[1], 675, 1, 1);
            batcher.endBatch();

        }
      }
    }

    private void presentWatchVideo(float y, boolean wasFreeLevel) {
    	if (wasFreeLevel) {
    		// The free-level template is 1.075 times the normal 550 by 80: 591.25 by 86.
    		batcher.drawSprite(400, y, 591.25f, 86, Assets.videoTemplate);
    	}
    	else {
    		batcher.drawSprite(400, y, 550, 80, Assets.videoTemplate);
    	}
    }

    private void renderDevice3D() {
      GL10 gl = glGraphics.getGL();
      gl.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
      // Only depth is cleared, so whatever was already drawn in colour stays behind the devices.
      gl.glClear(GL10.GL_DEPTH_BUFFER_BIT);
      gl.glMatrixMode(GL10.GL_PROJECTION);
      gl.glLoadIdentity();
      
      // 0.625 is 800/1280, the portrait aspect; the near plane at 0.1 and far plane at 10 enclose
      // every device placed between z -3 and -4.6.
      GLU.gluPerspective(gl, 67, 0.625f, 0.1f, 10);
      gl.glMatrixMode(GL10.GL_MODELVIEW);
      gl.glLoadIdentity();
      //prepare the GPU for both texture and vertex arrays!
      gl.glEnable(GL10.GL_DEPTH_TEST);
      gl.glEnable(GL10.GL_TEXTURE_2D);
      // Depth test and texturing are switched on here and off again at the end, so later 2D
      // drawing runs without them.
      Assets.deviceTexture.bind();
      Assets.device3D.bind();

      // Each device reloads the identity first so its translation and rotations do not add onto
      // the previous device's.
      gl.glLoadIdentity();
      gl.glTranslatef(0, 1.42f, -3f);
      gl.glRotatef(50.0f, 1.0f, 0.0f, 0.0f);
      // 36 vertices as GL_TRIANGLES make 12 triangles per device.
      Assets.device3D.draw(GL10.GL_TRIANGLES, 0, 36);
      // first template device, tilted when selected
      gl.glLoadIdentity();
      gl.glTranslatef(-1.1f, -1.38f, -4.4f);
      if(devTemplate==1){
    	  // Arrow values 0 and 2 tilt around z, 1 and 3 around x; any other value leaves the
    	  // device untilted.
    	  if(fLRarrow==0 || fLRarrow==2){
    		  gl.glRotatef(fLR[1], 0.0f, 0.0f, 1.0f);
    	  }
    	  else if(fLRarrow==1 || fLRarrow==3){
    		  gl.glRotatef(fLR[1], 1.0f, 0.0f, 0.0f);
    	  }
      }
      Assets.device3D.draw(GL10.GL_TRIANGLES, 0, 36);
      
      gl.glLoadIdentity();
      gl.glTranslatef(0, -1.38f, -4.4f);
      if(devTemplate==2){
    	  if(fLRarrow==0 || fLRarrow==2){
    		  gl.glRotatef(fLR[2], 0.0f, 0.0f, 1.0f);
    	  }
    	  else if(fLRarrow==1 || fLRarrow==3){
    		  gl.glRotatef(fLR[2], 1.0f, 0.0f, 0.0f);
    	  }
      }
      // Specified last, this fixed 70 degree tilt acts on the vertices before the selection tilt
      // above it.
      gl.glRotatef(70.0f, 1.0f, 0.0f, 0.0f);
      Assets.device3D.draw(GL10.GL_TRIANGLES, 0, 36);
      
      gl.glLoadIdentity();
      gl.glTranslatef(1.16f, -1.45f, -4.6f);
      // fAdjust goes either before or after the arrow tilt, so configuration 1 applies it in the
      // already tilted frame and configuration 2 applies it before the tilt acts on the vertices.
      if(configuration==1){
    	  gl.glRotatef(fAdjust, 1.0f, 0.0f, 0.0f);
      }
      if(fLRarrow==0 || fLRarrow==2){
    	  // With anapodiConfiguration set, only the z-axis tilt is mirrored; the x-axis tilt keeps
    	  // its sign.
    	  if(anapodiConfiguration==false){
    		  gl.glRotatef(fLR[3], 0.0f, 0.0f, 1.0f);
    	  }
    	  else{
    		  gl.glRotatef(-fLR[3], 0.0f, 0.0f, 1.0f);
    	  }
      }
      else if(fLRarrow==1 || fLRarrow==3){
    	  gl.glRotatef(fLR[3], 1.0f, 0.0f, 0.0f);
      }
      if(configuration==2){
    	  gl.glRotatef(fAdjust, 1.0f, 0.0f, 0.0f);
      }
      Assets.device3D.draw(GL10.GL_TRIANGLES, 0, 36);     
      
      Assets.device3D.unbind();
      gl.glDisable(GL10.GL_TEXTURE_2D);
      gl.glDisable(GL10.GL_DEPTH_TEST);
    }

    private void resetBACKMultiRC(){
    	// Reverses resetMultiRC by taking the same 2000 back; both do nothing once resetMultiPR
    	// has cleared contRPr, so they must run before it.
    	if(gamesServices.contRPr){
    		innAppBill.coinsAmount = innAppBill.coinsAmount - 2000;
            innAppBill.saveCoinsData();
            // The displayed text is reformatted after saving so it matches the stored balance.
            coinsAmount = defForm.format(innAppBill.coinsAmount);	
        }

    }
    private void resetMultiPR(){
    	gamesServices.contRPr = false;
    }
    private void resetMultiRC(){
    	if(gamesServices.contRPr){
    		innAppBill.coinsAmount = innAppBill.coinsAmount + 2000;
            innAppBill.saveCoinsData();
            coinsAmount = defForm.format(innAppBill.coinsAmount);	
        }
    }
    private void resetWaitRoomX(){
    	moveJoined1 = true;
    	moveJoined2 = true;
    	moveJoined3 = true;
    	moveJoined4 = true;
    	
    	movePhase1 = 3;
    	movePhase2 = 3;
    	movePhase3 = 3;
    	movePhase4 = 3;
    	

    	// All four joined slots start at x 1100, beyond the 800-unit width, so they begin off
    	// screen to the right.
    	joined1X = 1100;
    	joined2X = 1100;
    	joined3X = 1100;
    	joined4X = 1100;
    }
private void showChatrooms(float showChatDist, int posSq) {
	batcher.beginBatch(Assets.itemsKeyboard);
    batcher.drawSprite(400,640f*fh/1280f,800f, fh, Assets.multi_ui_bgr);
    batcher.endBatch();	
}
private void showCheckout() {
   batcher.beginBatch(Assets.items3);
   batcher.drawSprite(400,640f*fh/1280f,800f, fh, Assets.blur3);
   // The backdrop and the single batch are drawn for every screenstate, and only one of these
   // independent checks can match a given value.
   if(screenstate==8){
       batcher.drawSprite(400, 640f, 630f, 168f, Assets.purchaseSuccesful);
       int[] i1 = Font.lengthAFB(purchaseSuccessful);
       Assets.font3.drawTextAFB(batcher, purchaseSuccessful, (400-(i1[0]/2))+i1[1], 640, 1, 1);
   }
   if(screenstate==9){
       batcher.drawSprite(400, 640f, 630f, 168f, Assets.purchaseFailed);
       int[] i1 = Font.lengthAFB(purchaseFailed);
       Assets.font3.drawTextAFB(batcher, purchaseFailed, (400-(i1[0]/2))+i1[1], 640, 1, 1);
   }
   if(screenstate==10){
       // States 10 and 13 use a taller box because they show two or three lines of text.
       batcher.drawSprite(400, 640f, 770f, 195f, Assets.purchaseFailed);
       int[] i1 = Font.lengthAFB(youneedtoinstall);
       Assets.font3.drawTextAFB(batcher, youneedtoinstall, (400-(i1[0]/2))+i1[1], 670, 1, 1);
       int[] i2 = Font.lengthAFB(googleplayservices);
       Assets.font3.drawTextAFB(batcher, googleplayservices, (400-(i2[0]/2))+i2[1], 610, 1, 1);
   }
   if(screenstate==12){
       batcher.drawSprite(400, 640f, 630f, 168f, Assets.purchaseSuccesful);
       // The width is always measured from loadingProducts0, so the text keeps the same start x
       // while the dots change; dots outside 0 to 3 show no text.
       int[] i1 = Font.lengthAFB(loadingProducts0);
       if(dots==0){
       		Assets.font3.drawTextAFB(batcher, loadingProducts0, (400-(i1[0]/2))+i1[1], 640, 1, 1);
       }
       else if(dots==1){
   			Assets.font3.drawTextAFB(batcher, loadingProducts1, (400-(i1[0]/2))+i1[1], 640, 1, 1);
       }
       else if(dots==2){
   			Assets.font3.drawTextAFB(batcher, loadingProducts2, (400-(i1[0]/2))+i1[1], 640, 1, 1);
       }
       else if(dots==3){
   			Assets.font3.drawTextAFB(batcher, loadingProducts3, (400-(i1[0]/2))+i1[1], 640, 1, 1);
       }
   }
   if(screenstate==13){
       batcher.drawSprite(400, 640f, 730f, 195f, Assets.purchaseFailed);
       int[] i1 = Font.lengthAFB(failedToLoad1);
       int[] i2 = Font.lengthAFB(failedToLoad2);
       int[] i3 = Font.lengthAFB(failedToLoad3);
       Assets.font3.drawTextAFB(batcher, failedToLoad1, (400-(i1[0]/2))+i1[1], 690, 1, 1);
       Assets.font3.drawTextAFB(batcher, failedToLoad2, (400-(i2[0]/2))+i2[1], 640, 1, 1);
       Assets.font3.drawTextAFB(batcher, failedToLoad3, (400-(i3[0]/2))+i3[1], 590, 1, 1);
   }
   batcher.endBatch();	
}

    /**
     * Runs once per frame for the friends multiplayer screen. It advances the animation timers by
     * deltaTime, draws the list, handles touches and draws the dialogs on top.
     */
    private void showFriendsMultiplayer(float deltaTime) {
        // Hide the "maximum friends" notice after two seconds
        if (maximumFriends && (tickTimeMaximumFriends += deltaTime) > 2.0F) {
            maximumFriends = false;
            tickTimeMaximumFriends = 0.0F;
        }
        // Animated waiting dots (0..3)
        if ((makeFrTime += deltaTime) > 0.6F) {
            // The dots step through 0, 1, 2, 3 every 0.6 s, a full cycle of 2.4 s. Resetting to 0
            // drops the time past the limit.
            if (this.dots < 3) {
                this.dots = this.dots + 1;
            } else {
                this.dots = 0;
            }
            makeFrTime = 0.0F;
        }
        // Blinking invitation icon phase (0..1)
        if ((makeFrHandShakeTime += deltaTime) > 0.15F) {
            // The phase flips every 0.15 s, and the invitation icon is drawn only in phase 0, so
            // it blinks with a 0.3 s period.
            if (this.handShakePh < 1) {
                this.handShakePh = this.handShakePh + 1;
            } else {
                this.handShakePh = 0;
            }
            makeFrHandShakeTime = 0.0F;
        }
        this.batcher.beginBatch(Assets.itemsWorld1);
        // Layout is designed for a height of 1280 and scaled by fh / 1280. This background is
        // centred at fh / 2 with height fh, so it fills the screen.
        this.batcher.drawSprite(400.0F, 640.0F * this.fh / 1280.0F, 800.0F, this.fh, Assets.multiUI_bgr);
        this.batcher.endBatch();
        float screenH = this.fh;
        // Example: with fh = 1280 and no scroll, the invite row is at y 900 and this player's own
        // row is at y 800.
        float inviteRowY = screenH * 900.0F / 1280.0F + swipeUD[1];
        float myRowY = inviteRowY - 100.0F;
        if ((myRowY > 100.0F * screenH / 1280.0F || inviteRowY < screenH * 980.0F / 1280.0F)
                && this.gamesServices.friends.size() > 0) {
            this.batcher.beginBatch(Assets.itemsMultiUI1);
            // The mode buttons appear only before the first invite. The mode not chosen is drawn
            // shaded, and a pressed button grows from 300x80 to 330x88.
            if (this.gamesServices.invitedPlayers.size() == 0) {
                if (invite3Friends_Cl) {
                    this.batcher.drawSprite(200.0F, inviteRowY, 330.0F, 88.0F, Assets.invite3Friends);
                    if (!this.gamesServices.invite3FriendsBCl) {
                        this.batcher.drawSprite(200.0F, inviteRowY, 330.0F, 88.0F, Assets.inviteFriendsShade);
                    }
                } else {
                    this.batcher.drawSprite(200.0F, inviteRowY, 300.0F, 80.0F, Assets.invite3Friends);
                    if (!this.gamesServices.invite3FriendsBCl) {
                        this.batcher.drawSprite(200.0F, inviteRowY, 300.0F, 80.0F, Assets.inviteFriendsShade);
                    }
                }
                if (invite1Friends_Cl) {
                    this.batcher.drawSprite(600.0F, inviteRowY, 330.0F, 88.0F, Assets.invite1Friend);
                    if (this.gamesServices.invite3FriendsBCl) {
                        this.batcher.drawSprite(600.0F, inviteRowY, 330.0F, 88.0F, Assets.inviteFriendsShade);
                    }
                } else {
                    this.batcher.drawSprite(600.0F, inviteRowY, 300.0F, 80.0F, Assets.invite1Friend);
                    if (this.gamesServices.invite3FriendsBCl) {
                        this.batcher.drawSprite(600.0F, inviteRowY, 300.0F, 80.0F, Assets.inviteFriendsShade);
                    }
                }
            }
            // In four-player mode this tells the player how many more friends to invite: 1 invited
            // shows "2 more" and 2 invited shows "1 more".
            if (this.gamesServices.invitedPlayers.size() > 0) {
                if (this.gamesServices.invite3FriendsBCl) {
                    if (this.gamesServices.invitedPlayers.size() == 1) {
                        this.batcher.drawSprite(400.0F, inviteRowY, 300.0F, 80.0F, Assets.invite2moreFr);
                    }
                    if (this.gamesServices.invitedPlayers.size() == 2) {
                        this.batcher.drawSprite(400.0F, inviteRowY, 300.0F, 80.0F, Assets.invite1moreFr);
                    }
                }
            }
            this.batcher.drawSprite(900.0F, inviteRowY, 2.0F, 2.0F, Assets.somethingNothingMUI1);
            this.batcher.endBatch();
            this.batcher.beginBatch(Assets.itemsMultiUI);
            this.batcher.drawSprite(440.0F, myRowY, 500.0F, 80.0F, Assets.friendPlayersTemp);
            this.batcher.drawSprite(745.0F, myRowY, 70.0F, 35.0F, Assets.friendsOnline);
            this.batcher.endBatch();
            this.batcher.beginBatch(Assets.items3);
            // Own name, cut to at most 20 characters and 300 units of text width
            char[] nameChars = this.gamesServices.myFullGName.toCharArray();
            int maxChars = this.gamesServices.myFullGName.length() > 20 ? 20 : this.gamesServices.myFullGName.length();
            StringBuilder builder = new StringBuilder();
            StringBuilder probeBuilder = new StringBuilder();
            // probeBuilder is one character ahead of builder. The loop stops before adding the
            // character that would make the text 300 or wider, so the result is the longest prefix
            // of at most 20 characters that is narrower than 300.
            for (int j = 0; j < maxChars; j++) {
                char c = nameChars[j];
                if (Font.lengthAFB(String.valueOf(builder))[0] < 300) {
                    probeBuilder.append(c);
                    if (Font.lengthAFB(String.valueOf(probeBuilder))[0] >= 300) {
                        break;
                    }
                    builder.append(c);
                }
            }
            String shownName = builder.toString();
            int[] textSize = Font.lengthAFB(shownName);
            // This centres the text on x = 360, shifted by the second value from Font.lengthAFB.
            // Example: width 200 with a shift of 0 starts the text at 260.
            Assets.font3.drawTextAFB(this.batcher, shownName, 360 - textSize[0] / 2 + textSize[1], myRowY, 1.0F, 1.0F);
            int myMultiTrophies = this.gamesServices.myMultiTrophies;
            String trophiesText = String.valueOf(myMultiTrophies);
            // Above 999 the count is shown in whole thousands, rounded down: 1500 shows as "1K"
            // and 999 stays "999". The header below always shows the full number.
            String shownTrophies = myMultiTrophies > 999
                    ? String.valueOf((int) Math.floor(myMultiTrophies / 1000.0F)) + "K" : trophiesText;
            Assets.font3.drawTextAFB(this.batcher, "x" + shownTrophies, 575.0F, myRowY, 1.0F, 1.0F);
            this.batcher.drawSprite(540.0F, myRowY, 40.0F, 40.0F, Assets.trophyCh);
            this.batcher.endBatch();
        }
        // With no friends, only the back arrow and the friendship dialog respond. The first pass
        // marks a button as pressed while pointer 0 is down. The second pass acts on events of
        // type 1, the release.
        if (this.gamesServices.friends.size() == 0) {
            showNoFriendsYet = true;
            List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
            int size = touchEvents.size();
            for (int i = 0; i < size; i++) {
                Input.TouchEvent event = touchEvents.get(i);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);
                if (game.getInput().isTouchDown(0)) {
                    // This clears every pressed flag before the hit test, so at most one button is
                    // drawn enlarged.
                    clearbuttonMultiUIClicked();
                    if (this.gamesServices.showFriendshipDialog) {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            yesPurchaseCL = true;
                        } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            noPurchaseCL = true;
                        }
                    } else if (showNoFriendsYet && OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                        backArrow_Cl = true;
                    }
                }
            }
            int upSize = touchEvents.size();
            // The second bound guards against the event list getting shorter while the handlers
            // run.
            for (int i = 0; i < upSize && i < touchEvents.size(); i++) {
                Input.TouchEvent event = touchEvents.get(i);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);
                if (event.type == Input.TouchEvent.TOUCH_UP) {
                    clearbuttonMultiUIClicked();
                    if (this.gamesServices.showFriendshipDialog) {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1.0F);
                            yesFriendshipDialog();
                        } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1.0F);
                            noFriendshipDialog();
                        }
                    } else if (showNoFriendsYet && OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                        this.gamesServices.showFriendsMultiplayer = false;
                        // The early return skips the rest of this frame's drawing once the screen
                        // is closed.
                        return;
                    }
                }
            }
        }
        // The whole touch list is scanned again for every friend in this loop, so with n friends
        // each event is handled n times. Every handler must therefore give the same result when
        // repeated: the inviteFr_Dots guard and the clearing of removeFr_Cl further down make sure
        // a friend is added to invitedPlayers only once.
        for (int i = 0; i < this.gamesServices.friends.size(); i++) {
            showNoFriendsYet = false;
            Friends friends = this.gamesServices.friends.get(i);
            // Friend i is drawn at friendsBaseY - 100 * i, so rows are 100 units apart and move
            // with the scroll offset. Example: fh = 1280 and swipeUD[1] = 0 give 700 for friend 0
            // and 600 for friend 1, below the invite row (900) and this player's own row (800).
            float friendsBaseY = this.fh * 900.0F / 1280.0F - 200.0F + swipeUD[1];
            List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
            int size = touchEvents.size();
            for (int j = 0; j < size; j++) {
                Input.TouchEvent event = touchEvents.get(j);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);
                if (game.getInput().isTouchDown(0)) {
                    clearbuttonMultiUIClicked();
                    if (!this.gamesServices.showInvitationDialog && !this.gamesServices.showFriendshipDialog) {
                        float inviteBoundsY;
                        // These bounds are rebuilt from the current scroll position on each press.
                        // Left edges 50 and 450 with width 300 match the sprites centred at x =
                        // 200 and x = 600, and height 80 is centred on inviteRowY.
                        invite3FriendsBounds = new Rectangle(50.0F, inviteBoundsY = inviteRowY - 40.0F, 300.0F, 80.0F);
                        invite1FriendsBounds = new Rectangle(450.0F, inviteBoundsY, 300.0F, 80.0F);
                        if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                            backArrow_Cl = true;
                        }
                        if (!this.gamesServices.showFriendsRoom) {
                            if (this.gamesServices.invitedPlayers.size() == 0
                                    && OverlapTester.pointInRectangle(invite3FriendsBounds, touchPoint)) {
                                invite3Friends_Cl = true;
                            } else if (this.gamesServices.invitedPlayers.size() == 0
                                    && OverlapTester.pointInRectangle(invite1FriendsBounds, touchPoint)) {
                                invite1Friends_Cl = true;
                            } else {
                                for (int k = 0; k < this.gamesServices.friends.size(); k++) {
                                    this.gamesServices.friends.get(k).removeFr_Cl = false;
                                    // Each row's invite button covers x 20..170, matching the
                                    // 150-wide sprite at x = 95. Only online friends can be
                                    // pressed.
                                    inviteFriendsBounds = new Rectangle(20.0F, friendsBaseY - k * 100 - 40.0F, 150.0F, 80.0F);
                                    if (this.gamesServices.friends.get(k).playerIsOnline
                                            && OverlapTester.pointInRectangle(inviteFriendsBounds, touchPoint)) {
                                        this.gamesServices.friends.get(k).removeFr_Cl = true;
                                    }
                                }
                            }
                        }
                    } else if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                        yesPurchaseCL = true;
                    } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                        noPurchaseCL = true;
                    }
                }
            }
            int upSize = touchEvents.size();
            for (int j = 0; j < upSize && j < touchEvents.size(); j++) {
                Input.TouchEvent event = touchEvents.get(j);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);
                if (event.type == Input.TouchEvent.TOUCH_UP) {
                    clearbuttonMultiUIClicked();
                    // Open dialogs take every release, and the invitation dialog is checked before
                    // the friendship dialog.
                    if (this.gamesServices.showInvitationDialog) {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1.0F);
                            yesInvitationDialog();
                        } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1.0F);
                            noInvitationDialog();
                        }
                    } else if (this.gamesServices.showFriendshipDialog) {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1.0F);
                            yesFriendshipDialog();
                        } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1.0F);
                            noFriendshipDialog();
                        }
                    } else {
                        if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1.0F);
                            this.gamesServices.showFriendsMultiplayer = false;
                        }
                        if (!this.gamesServices.showFriendsRoom) {
                            if (this.gamesServices.invitedPlayers.size() == 0
                                    && OverlapTester.pointInRectangle(invite3FriendsBounds, touchPoint)) {
                                // invite3FriendsBCl true means a four-player game with 3 invitees;
                                // false means a two-player game with 1.
                                this.gamesServices.invite3FriendsBCl = true;
                            } else if (this.gamesServices.invitedPlayers.size() == 0
                                    && OverlapTester.pointInRectangle(invite1FriendsBounds, touchPoint)) {
                                this.gamesServices.invite3FriendsBCl = false;
                            } else {
                                for (int k = 0; k < this.gamesServices.friends.size(); k++) {
                                    // A row pressed on touch-down is acted on at release. If that
                                    // friend has sent an invitation, the dialog opens with the
                                    // inviter's details. Otherwise the friend is invited, and only
                                    // if not already waiting.
                                    if (this.gamesServices.friends.get(k).removeFr_Cl
                                            && this.gamesServices.friends.get(k).getInvitation) {
                                        // Friend has invited us: open the invitation dialog
                                        this.gamesServices.showInvitationDialog = true;
                                        inviterName = this.gamesServices.friends.get(k).name;
                                        inviterTrophies = this.gamesServices.friends.get(k).trophies;
                                        inviterRandNumber = this.gamesServices.friends.get(k).randNumber;
                                        inviterPlNum = this.gamesServices.friends.get(k).plNum;
                                    } else if (this.gamesServices.friends.get(k).removeFr_Cl
                                            && !this.gamesServices.friends.get(k).inviteFr_Dots) {
                                        this.gamesServices.friends.get(k).inviteFr_Dots = true;
                                        this.gamesServices.invitedPlayers.add(this.gamesServices.friends.get(k).uid);
                                        // Enough players invited: create the room and start the match
                                        if (this.gamesServices.invitedPlayers.size() == 3
                                                && this.gamesServices.invite3FriendsBCl
                                                || this.gamesServices.invitedPlayers.size() == 1
                                                && !this.gamesServices.invite3FriendsBCl) {
                                            // Math.random() is below 1, so the room number is in
                                            // 0..999999999 and fits an int. Nothing here checks
                                            // that it differs from other rooms.
                                            int roomNumber = (int) (Math.random() * 1E09);
                                            if (!this.gamesServices.invite3FriendsBCl) {
                                                Friends room = new Friends(this.gamesServices.myUid, null,
                                                        this.gamesServices.invitedPlayers.get(0), null, null,
                                                        this.gamesServices.myUid, null, 0, false,
                                                        false, false, false, false, roomNumber,
                                                        this.gamesServices.invitedPlayers.size() + 1);
                                                this.gamesServices.invitationRooms.add(room);
                                                this.gamesServices.broadcastGetInvitation(this.gamesServices.invitedPlayers.get(0),
                                                        null, null, true, roomNumber,
                                                        this.gamesServices.invitedPlayers.size() + 1);
                                            } else {
                                                Friends room = new Friends(this.gamesServices.myUid, null,
                                                        this.gamesServices.invitedPlayers.get(0),
                                                        this.gamesServices.invitedPlayers.get(1),
                                                        this.gamesServices.invitedPlayers.get(2),
                                                        this.gamesServices.myUid, null, 0, false,
                                                        false, false, false, false, roomNumber,
                                                        this.gamesServices.invitedPlayers.size() + 1);
                                                this.gamesServices.invitationRooms.add(room);
                                                // Each invitee receives its own uid first and the
                                                // other two invitees after it. Index 0 gets (0, 1,
                                                // 2), index 1 gets (1, 0, 2) and index 2 gets (2, 0,
                                                // 1).
                                                for (int m = 0; m < this.gamesServices.invitedPlayers.size(); m++) {
                                                    if (m == 0) {
                                                        this.gamesServices.broadcastGetInvitation(this.gamesServices.invitedPlayers.get(0),
                                                                this.gamesServices.invitedPlayers.get(1),
                                                                this.gamesServices.invitedPlayers.get(2), true, roomNumber,
                                                                this.gamesServices.invitedPlayers.size() + 1);
                                                    } else if (m == 1) {
                                                        this.gamesServices.broadcastGetInvitation(this.gamesServices.invitedPlayers.get(1),
                                                                this.gamesServices.invitedPlayers.get(0),
                                                                this.gamesServices.invitedPlayers.get(2), true, roomNumber,
                                                                this.gamesServices.invitedPlayers.size() + 1);
                                                    } else if (m == 2) {
                                                        this.gamesServices.broadcastGetInvitation(this.gamesServices.invitedPlayers.get(2),
                                                                this.gamesServices.invitedPlayers.get(0),
                                                                this.gamesServices.invitedPlayers.get(1), true, roomNumber,
                                                                this.gamesServices.invitedPlayers.size() + 1);
                                                    }
                                                }
                                            }
                                            if (this.gamesServices.invite3FriendsBCl) {
                                                this.gamesServices.multiPlayerMode = 4;
                                                this.gamesServices.startFriendsMultiPlayers(4, roomNumber);
                                            } else {
                                                this.gamesServices.multiPlayerMode = 2;
                                                this.gamesServices.startFriendsMultiPlayers(2, roomNumber);
                                            }
                                            // After the room starts, the waiting dots and the
                                            // invite list are reset and the screen closes, so the
                                            // next visit starts with no invites.
                                            this.gamesServices.showFriendsRoom = true;
                                            for (int m = 0; m < this.gamesServices.friends.size(); m++) {
                                                this.gamesServices.friends.get(m).inviteFr_Dots = false;
                                            }
                                            this.gamesServices.invitedPlayers.clear();
                                            this.gamesServices.showFriendsMultiplayer = false;
                                        }
                                    }
                                    // Clearing the pressed flag after each release stops the later
                                    // scans in the same frame from acting on this row again.
                                    this.gamesServices.friends.get(k).removeFr_Cl = false;
                                }
                            }
                        }
                    }
                }
            }
            float friendRowY = friendsBaseY - i * 100;
            float fh2 = this.fh;
            // Draw only rows inside the visible list area
            if (friendRowY > 100.0F * fh2 / 1280.0F && friendRowY < fh2 * 980.0F / 1280.0F) {
                this.batcher.beginBatch(Assets.itemsMultiUI);
                this.batcher.drawSprite(440.0F, friendRowY, 500.0F, 80.0F, Assets.friendPlayersTemp);
                if (friends.playerIsOnline) {
                    this.batcher.drawSprite(745.0F, friendRowY, 70.0F, 35.0F, Assets.friendsOnline);
                } else {
                    this.batcher.drawSprite(745.0F, friendRowY, 70.0F, 35.0F, Assets.friendsOffline);
                }
                // The row icon is chosen in this order: pending invitation, waiting dots, pressed,
                // then the normal invite button.
                if (friends.getInvitation) {
                    this.batcher.drawSprite(95.0F, friendRowY, 150.0F, 80.0F, Assets.makeFriendTemp);
                    if (this.handShakePh == 0) {
                        this.batcher.drawSprite(95.0F, friendRowY, 130.0F, 70.0F, Assets.smallThunder);
                    }
                } else if (friends.inviteFr_Dots) {
                    this.batcher.drawSprite(95.0F, friendRowY, 150.0F, 80.0F, Assets.makeFriendTemp);
                    // When dots is 0, no dot is drawn.
                    if (this.dots == 1) {
                        this.batcher.drawSprite(75.0F, friendRowY - 20.0F, 10.0F, 10.0F, Assets.makeFr_Dot);
                    } else if (this.dots == 2) {
                        float dotsY = friendRowY - 20.0F;
                        this.batcher.drawSprite(75.0F, dotsY, 10.0F, 10.0F, Assets.makeFr_Dot);
                        this.batcher.drawSprite(95.0F, dotsY, 10.0F, 10.0F, Assets.makeFr_Dot);
                    } else if (this.dots == 3) {
                        float dotsY = friendRowY - 20.0F;
                        this.batcher.drawSprite(75.0F, dotsY, 10.0F, 10.0F, Assets.makeFr_Dot);
                        this.batcher.drawSprite(95.0F, dotsY, 10.0F, 10.0F, Assets.makeFr_Dot);
                        this.batcher.drawSprite(115.0F, dotsY, 10.0F, 10.0F, Assets.makeFr_Dot);
                    }
                } else if (friends.removeFr_Cl) {
                    this.batcher.drawSprite(95.0F, friendRowY, 165.0F, 88.0F, Assets.inviteFriend);
                    if (!friends.playerIsOnline) {
                        this.batcher.drawSprite(95.0F, friendRowY, 165.0F, 88.0F, Assets.inviteShade);
                    }
                } else {
                    this.batcher.drawSprite(95.0F, friendRowY, 150.0F, 80.0F, Assets.inviteFriend);
                    if (!friends.playerIsOnline) {
                        this.batcher.drawSprite(95.0F, friendRowY, 150.0F, 80.0F, Assets.inviteShade);
                    }
                }
                this.batcher.endBatch();
                this.batcher.beginBatch(Assets.items3);
                // Friend name, cut to at most 20 characters and 300 units of text width
                char[] nameChars = friends.name.toCharArray();
                int maxChars = friends.name.length() > 20 ? 20 : friends.name.length();
                StringBuilder builder = new StringBuilder();
                StringBuilder probeBuilder = new StringBuilder();
                for (int j = 0; j < maxChars; j++) {
                    char c = nameChars[j];
                    if (Font.lengthAFB(String.valueOf(builder))[0] < 300) {
                        probeBuilder.append(c);
                        if (Font.lengthAFB(String.valueOf(probeBuilder))[0] >= 300) {
                            break;
                        }
                        builder.append(c);
                    }
                }
                // The cut name is written back into friends.name, so the shorter name is what is
                // stored and shown from now on.
                int[] textSize = Font.lengthAFB(friends.name = builder.toString());
                Assets.font3.drawTextAFB(this.batcher, friends.name, 360 - textSize[0] / 2 + textSize[1], friendRowY, 1.0F, 1.0F);
                int trophies = friends.trophies;
                String trophiesText = String.valueOf(trophies);
                if (trophies > 999) {
                    trophiesText = String.valueOf((int) Math.floor(trophies / 1000.0F)) + "K";
                }
                Assets.font3.drawTextAFB(this.batcher, "x" + trophiesText, 575.0F, friendRowY, 1.0F, 1.0F);
                this.batcher.drawSprite(540.0F, friendRowY, 40.0F, 40.0F, Assets.trophyCh);
                this.batcher.endBatch();
            }
        }
        // Scrolling is turned on only when the rows, counted as friends + 2 at 100 units each, are
        // taller than the list area of fh * 780 / 1280. With fh = 1280, 5 friends need 700 and do
        // not scroll, while 6 friends need 800 and do.
        if (!showNoFriendsYet) {
            if (!this.gamesServices.showInvitationDialog && !this.gamesServices.showFriendsRoom
                    && (this.gamesServices.friends.size() + 2) * 100 > this.fh * 780.0F / 1280.0F) {
                onlinePlayersSwipe(this.gamesServices.friends.size() + 2, swipeBounds1);
            }
        }
        this.batcher.beginBatch(Assets.itemsMultiUI);
        float topH = this.fh;
        // The top bar ends at fh * 980 / 1280 and the bottom bar starts at fh * 100 / 1280, which
        // are the same limits used for drawing the rows. Drawn after the list, the bars cover any
        // row that crosses those limits. The 2560 divisor is half the bar's height, so each bar
        // sits flush with the screen edge.
        this.batcher.drawSprite(400.0F, topH - topH * 300.0F / 2560.0F, 800.0F,
                topH * 300.0F / 1280.0F, Assets.onlineplayers_bgr);
        float bottomH = this.fh;
        this.batcher.drawSprite(400.0F, bottomH * 100.0F / 2560.0F, 800.0F, bottomH * 100.0F / 1280.0F, Assets.onlineplayers_bgr);
        float headerH = this.fh;
        this.batcher.drawSprite(400.0F, 1130.0F * headerH / 1280.0F, 670.0F, headerH * 225.0F / 1280.0F, Assets.multiBigTemplate);
        this.batcher.drawSprite(400.0F, this.fh * 1115.0F / 1280.0F, 450.0F, 80.0F, Assets.typeTemplate);
        this.batcher.drawSprite(380.0F, this.fh * 1050.0F / 1280.0F - 1.0F, 40.0F,
                40.0F, Assets.multiTrophy);
        if (backArrow_Cl) {
            this.batcher.drawSprite(400.0F, this.fh * 50.0F / 1280.0F, 330.0F, 77.0F, Assets.backArrowButton);
        } else {
            this.batcher.drawSprite(400.0F, this.fh * 50.0F / 1280.0F, 300.0F, 70.0F, Assets.backArrowButton);
        }
        this.batcher.endBatch();
        this.batcher.beginBatch(Assets.itemsMultiUI1);
        this.batcher.drawSprite(400.0F, this.fh * 1195.0F / 1280.0F, 430.0F, 80.0F, Assets.inviteFriendsH);
        this.batcher.endBatch();
        // The header is skipped while this player's name is still null.
        if (this.gamesServices.myFullGName != null) {
            this.batcher.beginBatch(Assets.items3);
            int[] textSize = Font.lengthAFB(this.gamesServices.myFullGName);
            Assets.font3.drawTextAFB(this.batcher, this.gamesServices.myFullGName, 400 - textSize[0] / 2 + textSize[1],
                    this.fh * 1115.0F / 1280.0F, 1.0F, 1.0F);
            Assets.font3.drawTextAFB(this.batcher, "x" + this.gamesServices.myMultiTrophies, 415.0F,
                    this.fh * 1050.0F / 1280.0F + 1.0F, 1.0F, 1.0F);
            this.batcher.endBatch();
        }
        // Overlays are drawn last so they appear on top. The invitation dialog takes precedence
        // over the friendship dialog.
        if (maximumFriends) {
            showMaximumFriends();
        }
        if (this.gamesServices.showInvitationDialog) {
            showInvitationDialog();
        } else if (this.gamesServices.showFriendshipDialog) {
            showFriendshipDialog();
        }
    }

/*
 * Screen logic for the friends list: each frame it draws the rows, banners and any yes/no dialog,
 * and turns touches into dialog actions or a friend removal.
 */

    /**
     * Runs once per frame with dt in seconds. Drawing order sets the layers: background, then
     * friend rows, then banners over them, then dialogs on top of everything.
     */
    private void showFriendsPlayers(float dt) {

        // The maximum-friends notice stays up for just over 2 seconds of summed dt. The counter is
        // reset so the next notice starts from zero.
        if (maximumFriends) {
            tickTimeMaximumFriends += dt;
            if (tickTimeMaximumFriends > 2) {
                maximumFriends = false;
                tickTimeMaximumFriends = 0;
            }
        }

        //------------------------------------------------ 7. Online Players Background------------------------------
        batcher.beginBatch(Assets.itemsWorld1);
        batcher.drawSprite(400, 640*fh/1280, 800, fh, Assets.multiUI_bgr);
        batcher.endBatch();

        // With an empty list, only the friendship dialog and the back arrow respond. The friend
        // loop below then runs zero times.
        if (gamesServices.friends.size() == 0) {
            showNoFriendsYet = true;

            //----------------- InputTouchEvents -------------------------------------------------------------
            List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
            int len = touchEvents.size();

            for (int i = 0; i < len; i++) {
                Input.TouchEvent event = touchEvents.get(i);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                //----------------- inputDown --------------------------------------------------------------
                if (game.getInput().isTouchDown(0)) {

                    clearbuttonMultiUIClicked();

                    if (gamesServices.showFriendshipDialog) {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            yesPurchaseCL = true;
                            // Returning leaves the whole method, so nothing after the background
                            // is drawn on this frame.
                            return;
                        }
                        if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            noPurchaseCL = true;
                            return;
                        }
                    } else {
                        if (showNoFriendsYet) {
                            if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                                backArrow_Cl = true;
                            }
                        }
                    }
                }
            }

            //----------------- InputTouchEvents len -------------------------------------------------------------
            len = touchEvents.size();

            for (int i = 0; i < len; i++) {
                // Keeps the index in range if the event list has become shorter than the length
                // read above.
                if (i >= touchEvents.size()) break;
                Input.TouchEvent event = touchEvents.get(i);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                //----------------- inputUp --------------------------------------------------------------
                if (event.type == Input.TouchEvent.TOUCH_UP) {

                    clearbuttonMultiUIClicked();

                    if (gamesServices.showFriendshipDialog) {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            yesFriendshipDialog();
                        } else {
                            if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);
                                noFriendshipDialog();
                            }
                        }
                    } else {
                        if (showNoFriendsYet) {
                            if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                                gamesServices.showFriendsPlayers = false;
                                return;
                            }
                        }
                    }
                }
            }
        }

        // The touch handling sits inside this per-friend loop, so each event is handled once per
        // friend on every frame. Friend list sizes are re-read with size() because removeFriend
        // may change the list mid-loop.
        for (int i = 0; i < gamesServices.friends.size(); i++) {
            // Any friend at all switches off the empty-list mode, which also re-enables swiping
            // below.
            showNoFriendsYet = false;

            Friends fr = gamesServices.friends.get(i);
            // Centre y of the first row: the top of the list plus the scroll offset. Row i sits
            // 100 units lower. Example: fh=1280 and swipeUD[1]=0 put row 0 at 900 and row 3 at
            // 600.
            float y2 = fh * 900 / 1280.0f + swipeUD[1];

            //----------------- InputTouchEvents -------------------------------------------------------------
            List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
            int len = touchEvents.size();

            for (int j = 0; j < len; j++) {
                Input.TouchEvent event = touchEvents.get(j);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                //----------------- inputDown --------------------------------------------------------------
                if (game.getInput().isTouchDown(0)) {

                    clearbuttonMultiUIClicked();

                    // While any dialog is up, presses only highlight its yes/no buttons and never
                    // reach the list or the back arrow.
                    if (!showRemovalDialog && !gamesServices.showInvitationDialog && !gamesServices.showFriendshipDialog) {
                        if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                            backArrow_Cl = true;
                        } else {

                            for (int ios = 0; ios < gamesServices.friends.size(); ios++) {
                                gamesServices.friends.get(ios).removeFr_Cl = false;

                                // The hit box matches the delete sprite drawn at centre x 95 with
                                // size 150x80. Example: left edge 95-75=20, bottom edge row y-40.
                                removeFriendsBounds = new Rectangle(20, y2 - ios * 100 - 40, 150, 80);

                                if (OverlapTester.pointInRectangle(removeFriendsBounds, touchPoint)) {
                                    gamesServices.friends.get(ios).removeFr_Cl = true;
                                }
                            }
                        }
                    } else {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            yesPurchaseCL = true;
                        } else {
                            if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                                noPurchaseCL = true;
                            }
                        }
                    }
                }
            }

            //----------------- InputTouchEvents len -------------------------------------------------------------
            len = touchEvents.size();

            for (int j = 0; j < len; j++) {
                if (j >= touchEvents.size()) break;
                Input.TouchEvent event = touchEvents.get(j);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                //----------------- inputUp --------------------------------------------------------------
                if (event.type == Input.TouchEvent.TOUCH_UP) {

                    clearbuttonMultiUIClicked();

                    // This priority (invitation, then friendship, then removal) matches the order
                    // in which the dialogs are drawn at the end, so the dialog that is acted on is
                    // the one on screen.
                    if (gamesServices.showInvitationDialog) {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            yesInvitationDialog();
                        } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            noInvitationDialog();
                        }
                    } else if (gamesServices.showFriendshipDialog) {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            yesFriendshipDialog();
                        } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            noFriendshipDialog();
                        }
                    } else if (showRemovalDialog) {

                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            // removeFrUid was captured when the removal dialog opened, so the
                            // friend removed is the one named in the dialog.
                            gamesServices.removeFriend(removeFrUid);
                            showRemovalDialog = false;
                        } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            showRemovalDialog = false;
                        }
                    } else if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                        Assets.playSound(Assets.clickSound, 1);
                        gamesServices.showFriendsPlayers = false;
                    } else {
                        for (int ios = 0; ios < gamesServices.friends.size(); ios++) {

                            // The dialog opens for the row marked on press. The loop does not stop
                            // at the first match, so if several rows are marked, the last one sets
                            // the name and uid.
                            if (gamesServices.friends.get(ios).removeFr_Cl) {
                                gamesServices.friends.get(ios).removeFr_Cl = false;
                                removeFrName = gamesServices.friends.get(ios).name;
                                removeFrUid = gamesServices.friends.get(ios).uid;
                                showRemovalDialog = true;
                            }
                        }
                    }
                }
            }


            //--------------------------------------------------------- 10. Friends Column -----------------------------------

            if (y2 - i * 100 > 100 * fh / 1280.0f && y2 - i * 100 < fh * 980 / 1280.0f) {

                // Only rows strictly between the bottom banner (100) and the top banner (980),
                // scaled by fh/1280, are drawn. Rows outside that band are skipped.
                batcher.beginBatch(Assets.itemsMultiUI);

                //--------------------------------------------------------- Friend Row Template ---------------------------------
                batcher.drawSprite(440, y2 - i * 100, 500, 80, Assets.friendPlayersTemp);


                //--------------------------------------------------------- Online/Offline Signal ---------------------------------
                if (fr.playerIsOnline) {
                    batcher.drawSprite(745, y2 - i * 100, 70, 35, Assets.friendsOnline);
                } else {
                    batcher.drawSprite(745, y2 - i * 100, 70, 35, Assets.friendsOffline);
                }

                //--------------------------------------------------------- Delete Button ---------------------------------
                if (fr.removeFr_Cl) {
                    // A pressed delete button is drawn 10% larger as feedback.
                    batcher.drawSprite(95, y2 - i * 100, 150 * 1.1f, 80 * 1.1f, Assets.removeFriend);
                } else {
                    batcher.drawSprite(95, y2 - i * 100, 150, 80, Assets.removeFriend);
                }
                batcher.endBatch();

                //--------------------------------------------------------- Names and Trophies---------------------------

                batcher.beginBatch(Assets.items3);

                char[] help_3_ag = fr.name.toCharArray();
                String name1 = "";
                String help_1 = "";


                int nameFrLen = fr.name.length();
                if (nameFrLen > 20) nameFrLen = 20;


                // keep the name at most 20 characters and narrower than 300 units
                for (int ass = 0; ass < nameFrLen; ass++) {

                    // help_1 always holds the longest prefix measured under 300 wide. name1 tries
                    // one more character, and the loop stops as soon as it reaches 300.
                    if (Font.lengthAFB(String.valueOf(help_1))[0] < 300) {
                        name1 += help_3_ag[ass];
                        if (Font.lengthAFB(String.valueOf(name1))[0] < 300) {
                            help_1 += help_3_ag[ass];
                        } else {
                            break;
                        }
                    }
                }

                // This overwrites the stored name with the shortened form. The removal and
                // invitation dialogs later read this same field.
                fr.name = String.valueOf(help_1);

                int[] size_name = Font.lengthAFB(fr.name);

                // Centres the name on x=360 using the measured width.
                Assets.font3.drawTextAFB(batcher, fr.name, (int) 360 - size_name[0] / 2 + size_name[1], y2 - i * 100, 1, 1);


                int tropF = fr.trophies;
                String helpTrofe = String.valueOf(tropF);
                // From 1000 up, the count is shown in whole thousands, rounded down. Example: 1999
                // becomes "1K" and 25400 becomes "25K".
                if (tropF > 999) {
                    helpTrofe = String.valueOf((int) (Math.floor(tropF / 1000.0f))) + "K";
                }

                Assets.font3.drawTextAFB(batcher, "x" + helpTrofe, 575, y2 - i * 100, 1, 1);


                batcher.drawSprite(540, (float) (y2 - i * 100), 40, 40, Assets.trophyCh);

                batcher.endBatch();

            }
        }


        //swipe vertical
        if (!showRemovalDialog && !gamesServices.showInvitationDialog && !showNoFriendsYet) {
            // Scrolling only turns on when the rows are taller than the 780-unit visible band.
            // Example: at fh=1280, 8 friends (800) scroll and 7 (700) do not.
            if (gamesServices.friends.size() * 100 > fh * 780 / 1280.0f) {
                onlinePlayersSwipe(gamesServices.friends.size(), swipeBounds);
            }
        }


        //--------------------------------------------------------- 6. Online Players Banners ---------------------------

        batcher.beginBatch(Assets.itemsMultiUI);

        //--------------------------------------------------------- Top Banner ---------------------------
        batcher.drawSprite(400, (float) (fh * (2560 - 300) / 2560.0), 800, fh*300.0f/1280.0f, Assets.onlineplayers_bgr);

        //--------------------------------------------------------- Bottom Banner ---------------------------
        batcher.drawSprite(400, fh * 100.0f / 2560.0f, 800, fh*100.0f/1280.0f, Assets.onlineplayers_bgr);

        //--------------------------------------------------------- Player Info Template ---------------------------
        batcher.drawSprite(400, 1130*fh/1280.0f, 670, fh*225/1280.0f, Assets.multiBigTemplate);
        batcher.drawSprite(400, fh*1115 /1280.0f, 450, 80, Assets.typeTemplate);
        batcher.drawSprite(380, fh*1050 /1280.0f, 40, 40, Assets.multiTrophy);


        //--------------------------------------------------------- Exit Button -----------------------------------

        if (backArrow_Cl) {
            batcher.drawSprite(400, fh*50/1280.0f, 330, 77, Assets.backArrowButton);
        } else {
            batcher.drawSprite(400, fh*50/1280.0f, 300, 70, Assets.backArrowButton);
        }

        batcher.endBatch();


        //--------------------------------------------------------- 8. Friends Header ---------------------------
        batcher.beginBatch(Assets.itemsMultiUI1);
        batcher.drawSprite(400, fh*1195/1280.0f, 240, 80, Assets.friendsH);
        batcher.endBatch();

        //--------------------------------------------------------- MultiPlayer Trophies ------------------------------
        if (gamesServices.myFullGName != null) {


            batcher.beginBatch(Assets.items3);
            int[] size = Font.lengthAFB(gamesServices.myFullGName);
            Assets.font3.drawTextAFB(batcher, gamesServices.myFullGName, 400 - size[0] / 2 + size[1], fh*1115/1280.0f, 1, 1);


            Assets.font3.drawTextAFB(batcher, "x" + gamesServices.myMultiTrophies, 415, fh*1050/1280.0f, 1, 1);
            batcher.endBatch();
        }


        // acceptInvitation marks an invitation as already shown, so each one opens the dialog only
        // once. If several arrive together, the last friend in the list fills the inviter fields.
        for (int ios = 0; ios < gamesServices.friends.size(); ios++) {
            if (gamesServices.friends.get(ios).getInvitation) {
                if (!gamesServices.friends.get(ios).acceptInvitation) {

                    gamesServices.friends.get(ios).acceptInvitation = true;

                    gamesServices.showInvitationDialog = true;

                    inviterName = gamesServices.friends.get(ios).name;
                    inviterTrophies = gamesServices.friends.get(ios).trophies;
                    inviterRandNumber = gamesServices.friends.get(ios).randNumber;
                    inviterPlNum = gamesServices.friends.get(ios).plNum;

                }
            }
        }

        if (maximumFriends)
            showMaximumFriends();

        // Only one dialog is drawn at a time, in the same priority used by the release handling.
        if (gamesServices.showInvitationDialog) {
            showInvitationDialog();
        } else if (gamesServices.showFriendshipDialog) {
            showFriendshipDialog();
        } else if (showRemovalDialog) {

            batcher.beginBatch(Assets.itemsFont2);

            batcher.drawSprite(400, 640*fh/1280.0f, 800, fh, Assets.blurF2);

            String helpT = "Do you want to remove";
            String helpD = removeFrName;
            String helpF = "from your friends";

            int[] size2 = Font.lengthAFB(helpT);
            int[] size3 = Font.lengthAFB(helpD);
            int[] size4 = Font.lengthAFB(helpF);

            // This box is taller than the friendship dialog's (290 vs 240) to fit three lines of
            // text.
            batcher.drawSprite(400, 685, 750, 290, Assets.redGameOverTabela2);

            if (!yesPurchaseCL) {
                batcher.drawSprite(200, 590, 300, 70, Assets.invYesTabela2); //yes button
            } else {
                batcher.drawSprite(200, 590, 300 * 1.06f, 70 * 1.06f, Assets.invYesTabela2); //yes button
            }

            if (!noPurchaseCL) {
                batcher.drawSprite(600, 590, 300, 70, Assets.invNoTabela2); //no button
            } else {
                batcher.drawSprite(600, 590, 300 * 1.06f, 70 * 1.06f, Assets.invNoTabela2); //no button
            }

            Assets.fontGlossyRed2.drawTextAFB(batcher, helpT, (int) 400 - size2[0] / 2 + size2[1], 785, 1, 1);
            Assets.fontGlossyRed2.drawTextAFB(batcher, helpD, (int) 400 - size3[0] / 2 + size3[1], 730, 1, 1);
            Assets.fontGlossyRed2.drawTextAFB(batcher, helpF, (int) 400 - size4[0] / 2 + size4[1], 675, 1, 1);

            batcher.endBatch();

        }
    }

    private void showFriendshipDialog() {
        batcher.beginBatch(Assets.itemsFont2);

        batcher.drawSprite(400, 640*fh/1280.0f, 800, fh, Assets.blurF2);

        String helpT = "Accept friendship";
        String helpD = "from " + gamesServices.friendshipSeekerName;
        int[] size2 = Font.lengthAFB(helpT);
        int[] size3 = Font.lengthAFB(helpD);

        batcher.drawSprite(400, 660, 750, 240, Assets.redGameOverTabela2);

        if (!yesPurchaseCL) {
            batcher.drawSprite(200, 590, 300, 70, Assets.invYesTabela2); //yes button
        } else {
            batcher.drawSprite(200, 590, 300 * 1.06f, 70 * 1.06f, Assets.invYesTabela2); //yes button
        }

        if (!noPurchaseCL) {
            batcher.drawSprite(600, 590, 300, 70, Assets.invNoTabela2); //no button
        } else {
            batcher.drawSprite(600, 590, 300 * 1.06f, 70 * 1.06f, Assets.invNoTabela2); //no button
        }

        Assets.fontMediumCyan2.drawTextAFB(batcher, helpT, (int) 400 - size2[0] / 2 + size2[1], 730, 1, 1);
        // The "from" line is centred at 345 rather than 400, leaving room on its right for the
        // trophy icon and count, which are placed from its measured width.
        Assets.fontMediumCyan2.drawTextAFB(batcher, helpD, 345 - size3[0] / 2 + size3[1], 675, 1, 1);


        Assets.fontMediumCyan2.drawTextAFB(batcher, "x" + gamesServices.friendshipSeekerTrophies, (int) +400 + size3[0] / 2 + 20, 675, 1, 1);


        batcher.endBatch();

        batcher.beginBatch(Assets.itemsMultiUI);
        // The icon sits just left of the count text at 400 + half the width + 20, so they stay
        // together whatever the name length.
        batcher.drawSprite((int) +400 + size3[0] / 2 - 12, 677, 40, 40, Assets.multiTrophy);          //trophies icon

        batcher.endBatch();
    }


    private void showInvitationDialog() {
        batcher.beginBatch(Assets.itemsFont2);

        batcher.drawSprite(400, 640*fh/1280.0f, 800, fh, Assets.blurF2);

        String helpT = "Accept Multiplayer Invitation";
        String helpD = "from " + inviterName;
        String helpF = "Friends Multi " + inviterPlNum + " Players";

        int[] size2 = Font.lengthAFB(helpT);
        int[] size3 = Font.lengthAFB(helpD);
        int[] size4 = Font.lengthAFB(helpF);

        batcher.drawSprite(400, 685, 750, 290, Assets.redGameOverTabela2);

        if (!yesPurchaseCL) {
            batcher.drawSprite(200, 590, 300, 70, Assets.invYesTabela2); //yes button
        } else {
            batcher.drawSprite(200, 590, 300 * 1.06f, 70 * 1.06f, Assets.invYesTabela2); //yes button
        }

        if (!noPurchaseCL) {
            batcher.drawSprite(600, 590, 300, 70, Assets.invNoTabela2); //no button
        } else {
            batcher.drawSprite(600, 590, 300 * 1.06f, 70 * 1.06f, Assets.invNoTabela2); //no button
        }

        Assets.fontMediumCyan2.drawTextAFB(batcher, helpT, (int) 400 - size2[0] / 2 + size2[1], 785, 1, 1);
        Assets.fontMediumCyan2.drawTextAFB(batcher, helpD, 345 - size3[0] / 2 + size3[1], 730, 1, 1);
        Assets.fontMediumCyan2.drawTextAFB(batcher, helpF, (int) 400 - size4[0] / 2 + size4[1], 675, 1, 1);


        Assets.fontMediumCyan2.drawTextAFB(batcher, "x" + inviterTrophies, (int) +400 + size3[0] / 2 + 20, 730, 1, 1);

        batcher.endBatch();

        batcher.beginBatch(Assets.itemsMultiUI);
        batcher.drawSprite((int) +400 + size3[0] / 2 - 12, 732, 40, 40, Assets.multiTrophy);          //trophies icon

        batcher.endBatch();
    }

/*
 * Screen class; the part shown draws the on-screen text entry keyboard. X positions use a fixed
 * 800-wide space. Y positions are written against a 1280-high reference and scaled by fh/1280.
 */
			
	/**
	 * Flags for the chat abuse controls. When a flag is set its sprite is drawn enlarged: arrows
	 * at 104 instead of 80, and report at 330x88 instead of 300x80.
	 */
	
    /**
     * One flag per key position, shared by all three layouts; the name lists the glyph that
     * position shows in each layout. A set flag draws that key at 96x96 instead of 80x80.
     */
	/**
	 * papaki_Cl and koma_Cl belong to the leftmost slots of rows two and three. Only layout 3
	 * draws those slots, so layouts 1 and 2 ignore these flags.
	 */
	/**
	 * The wide bottom-row keys grow by different amounts when set: 200x80 to 230x92, 240x80 to
	 * 264x88, and 160x80 to 192x96.
	 */
    
    /**
     * Seconds accumulated from deltaTime for the cursor blink. showKeyboard resets it to 0 only
     * once it passes 1.4.
     */
	/**
	 * May be null. A null name is drawn as no text, with a width pair of {0, 0}.
	 */
	
	/**
	 * If more than one flag is set, the friend-name title wins over the chat-abuse title. Any of
	 * the three flags shows the typed text and cursor.
	 */
	
	/**
	 * Values 0 to 6 each pick a chatroom sprite; any other value draws none.
	 */
	
	/**
	 * Screen height in drawSprite units. Every y written as n*fh/1280 lands at n on the 1280-high
	 * reference; for example, fh = 960 puts 280 at 210.
	 */
	
	// Draws the on-screen keyboard; layout 1 = upper case, 2 = lower case, 3 = numbers and symbols
	private void showKeyboard(float deltaTime, int layout) {
		// Backgrounds come first so everything after paints over them. 640*fh/1280 is fh/2 with
		// height fh, so the first sprite covers the whole screen. The panel centered at 160 and
		// 320 tall spans 0 to 320, which holds the four key rows.
		batcher.beginBatch(Assets.itemsKeyboard);
		batcher.drawSprite(400, 640*fh/1280, 800, fh, Assets.multi_ui_bgr);
		batcher.drawSprite(400, 160*fh/1280, 800, 320*fh/1280, Assets.keyboard_bgr);
		batcher.endBatch();
		    	
    	// Each batch is bound to one texture atlas, so sprites from different atlases need their
    	// own begin/end pair. The order of the batches is the draw order.
    	batcher.beginBatch(Assets.itemsMultiUI);
    	// These heights are fixed pixels, not scaled by fh; only the centers move with screen
    	// height.
    	batcher.drawSprite(400, 1020*fh/1280, 700, 120, Assets.typeYourName);
    	batcher.drawSprite(400, 1020*fh/1280 - 80, 535, 40, Assets.characters8);
    	batcher.drawSprite(400, 800*fh/1280, 450, 80, Assets.typeTemplate);
    	batcher.endBatch();
    	
    	if (typeFriendsName) {
    		// A 700x60 strip of background paints over the default title before the friend-name
    		// title is drawn. Without it both titles overlap. The characters8 line at 1020 - 80 is
    		// not covered.
    		batcher.beginBatch(Assets.itemsKeyboard);
    		batcher.drawSprite(400, 1020*fh/1280 - 25, 700, 60, Assets.multi_ui_bgr);
    		batcher.endBatch();
    		
    		batcher.beginBatch(Assets.itemsMultiUI1);
        	batcher.drawSprite(400, 1020*fh/1280 - 25, 570, 60, Assets.typeFriendName);
        	batcher.endBatch();
    	} else if (typeChatAbuseName) {
    		// Same covering strip as the friend-name branch, here under the chat-abuser title.
    		batcher.beginBatch(Assets.itemsKeyboard);
    		batcher.drawSprite(400, 1020*fh/1280 - 25, 700, 60, Assets.multi_ui_bgr);
    		batcher.endBatch();
    		
    		batcher.beginBatch(Assets.itemsChat);
    		batcher.drawSprite(400, 1020*fh/1280 - 25, 610, 60, Assets.typeChatAbuserName);
    		if (selectChatroomNumber == 0) {
    			batcher.drawSprite(400, 620*fh/1280, 505, 100, Assets.selectAbuseChatroom);    			
    		} else if (selectChatroomNumber == 1) {
    			batcher.drawSprite(400, 620*fh/1280, 505, 100, Assets.chatroom1);
    		} else if (selectChatroomNumber == 2) {
    			batcher.drawSprite(400, 620*fh/1280, 505, 100, Assets.chatroom2);
    		} else if (selectChatroomNumber == 3) {
    			batcher.drawSprite(400, 620*fh/1280, 505, 100, Assets.chatroom3);
    		} else if (selectChatroomNumber == 4) {
    			batcher.drawSprite(400, 620*fh/1280, 505, 100, Assets.chatroom4);
    		} else if (selectChatroomNumber == 5) {
    			batcher.drawSprite(400, 620*fh/1280, 505, 100, Assets.chatroom5);
    		} else if (selectChatroomNumber == 6) {
    			// Index 6 uses a wider sprite, 540 instead of 505.
    			batcher.drawSprite(400, 620*fh/1280, 540, 100, Assets.friendsChatroom);
    		}
        	
    		if (report_Cl) {
    			batcher.drawSprite(400, 460*fh/1280, 330, 88, Assets.report);    			
    		} else {
    			batcher.drawSprite(400, 460*fh/1280, 300, 80, Assets.report);
    		}
    		batcher.endBatch();
    		
    		batcher.beginBatch(Assets.itemsControls);
        	// The negative width mirrors the right-arrow sprite so it serves as the left arrow.
        	// The enlarged size keeps the sign, giving -104.
        	if (chatAbuseLeftArrow_Cl) {
            	batcher.drawSprite(80, 620*fh/1280, -104, 104, Assets.rightArrow1C);        		
        	} else {
            	batcher.drawSprite(80, 620*fh/1280, -80, 80, Assets.rightArrow1C);    
        	}
        	
        	if (chatAbuseRightArrow_Cl) {
            	batcher.drawSprite(720, 620*fh/1280, 104, 104, Assets.rightArrow1C);    		
        	} else {
            	batcher.drawSprite(720, 620*fh/1280, 80, 80, Assets.rightArrow1C);
        	}
        	batcher.endBatch();
    	}
    	
    	if (typeGName || typeFriendsName || typeChatAbuseName) {
    		batcher.beginBatch(Assets.items3);
    		// The cursor shows while the timer is under 0.8 s and hides from 0.8 to 1.4 s; then
    		// the timer restarts. The reset happens only on the first frame past 1.4, so the
    		// hidden phase runs slightly longer with long frames.
    		underscoreT += deltaTime;
    		// Width pair used when the name is null; the cursor then lands at x 226.
    		int length[] = { 0, 0 };
    		
    		if (temporaryName != null) {
    			length =  Font.lengthAFB(temporaryName);
    		}
    		
    		// blinking cursor after the typed text
    		if (underscoreT < 0.8f && length[0] < 330) {
        		// Cursor x is the text start (220 + length[1]) plus length[0] plus 6. For example,
        		// {100, 10} puts the text at 230 and the cursor at 336.
        		Assets.font3.drawTextAFB(batcher, "_", 220 + length[0] + 5 + length[1] + 1, 800*fh/1280, 1.0f, 1.0f);
        	} else if (underscoreT > 1.4f) {
        		underscoreT = 0;	
        	}
    		
    		// The text is drawn after the cursor within the same batch, so it paints over the
    		// cursor where they meet.
    		if (temporaryName != null) {
            	Assets.font3.drawTextAFB(batcher, temporaryName, 220 + length[1], 800*fh/1280, 1.0f, 1.0f);    			
    		}    		    		

    		batcher.drawSprite(900, 2280*fh/1280, 2, 2, Assets.somethingNothingCheck);
    		batcher.endBatch();
    	}
    	
    	// One keyboard batch serves every layout. It is still opened and closed when layout is not
    	// 1, 2 or 3, in which case no keys are drawn.
    	batcher.beginBatch(Assets.itemsKeyboard);    	
    	
    	// Rows sit at y 280, 200, 120 and 40 on the reference, 80 apart. They meet the 80-pixel
    	// keys exactly only at fh = 1280. Top row x is 40 + 80*i for i 0..9, so ten 80-wide keys
    	// fill 0 to 800.
    	if (layout == 1) {
    		if (qQ1_Cl) {
        		batcher.drawSprite(40, 280*fh/1280, 96, 96, Assets.ltr_Q);
        	} else {
        		batcher.drawSprite(40, 280*fh/1280, 80, 80, Assets.ltr_Q);
        	}
        	
        	if (wW2_Cl) {
        		batcher.drawSprite(40+80, 280*fh/1280, 96, 96, Assets.ltr_W);
        	} else {
        		batcher.drawSprite(40+80, 280*fh/1280, 80, 80, Assets.ltr_W);
        	}
        	
        	if (eE3_Cl) {
        		batcher.drawSprite(40+80+80, 280*fh/1280, 96, 96, Assets.ltr_E);
        	} else {
        		batcher.drawSprite(40+80+80, 280*fh/1280, 80, 80, Assets.ltr_E);
        	}
        	
        	if (rR4_Cl) {
        		batcher.drawSprite(40+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_R);
        	} else {
        		batcher.drawSprite(40+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_R);
        	}
        	
        	if (tT5_Cl) {
        		batcher.drawSprite(40+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_T);
        	} else {
        		batcher.drawSprite(40+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_T);
        	}
        	
        	if (yY6_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_Y);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_Y);
        	}
        	
        	if (uU7_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_U);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_U);
        	}
        	
        	if (iI8_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_I);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_I);
        	}
        	
        	if (oO9_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_O);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_O);
        	}
        	
        	if (pP0_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_P);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_P);
        	}
        	
        	// Row two starts at 120; the x 40 slot stays empty in layouts 1 and 2.
        	if (aAdiedi_Cl) {
        		batcher.drawSprite(120, 200*fh/1280, 96, 96, Assets.ltr_A);
        	} else {
        		batcher.drawSprite(120, 200*fh/1280, 80, 80, Assets.ltr_A);
        	}
        	
        	if (sSdollar_Cl) {
        		batcher.drawSprite(200, 200*fh/1280, 96, 96, Assets.ltr_S);
        	} else {
        		batcher.drawSprite(200, 200*fh/1280, 80, 80, Assets.ltr_S);
        	}
        	
        	if (dD__Cl) {
        		batcher.drawSprite(280, 200*fh/1280, 96, 96, Assets.ltr_D);
        	} else {
        		batcher.drawSprite(280, 200*fh/1280, 80, 80, Assets.ltr_D);
        	}
        	
        	if (fFandS_Cl) {
        		batcher.drawSprite(360, 200*fh/1280, 96, 96, Assets.ltr_F);
        	} else {
        		batcher.drawSprite(360, 200*fh/1280, 80, 80, Assets.ltr_F);
        	}
        	
        	if (gGminus_Cl) {
        		batcher.drawSprite(440, 200*fh/1280, 96, 96, Assets.ltr_G);
        	} else {
        		batcher.drawSprite(440, 200*fh/1280, 80, 80, Assets.ltr_G);
        	}
        	
        	if (hHplus_Cl) {
        		batcher.drawSprite(520, 200*fh/1280, 96, 96, Assets.ltr_H);
        	} else {
        		batcher.drawSprite(520, 200*fh/1280, 80, 80, Assets.ltr_H);
        	}
        	
        	if (jJparenthesi1_Cl) {
        		batcher.drawSprite(600, 200*fh/1280, 96, 96, Assets.ltr_J);
        	} else {
        		batcher.drawSprite(600, 200*fh/1280, 80, 80, Assets.ltr_J);
        	}
        	
        	if (kKparenthesi2_Cl) {
        		batcher.drawSprite(680, 200*fh/1280, 96, 96, Assets.ltr_K);
        	} else {
        		batcher.drawSprite(680, 200*fh/1280, 80, 80, Assets.ltr_K);
        	}
        	
        	if (lLslash_Cl) {
        		batcher.drawSprite(760, 200*fh/1280, 96, 96, Assets.ltr_L);
        	} else {
        		batcher.drawSprite(760, 200*fh/1280, 80, 80, Assets.ltr_L);
        	}
        	
        	
        	// The same position shows lowerCase_C in layout 1, upperCase_L in layout 2, and dot in
        	// layout 3. The slot at x 40 in this row stays empty here.
        	if (dotUpDown_Cl) {
        		batcher.drawSprite(120, 120*fh/1280, 96, 96, Assets.lowerCase_C);
        	} else {
        		batcher.drawSprite(120, 120*fh/1280, 80, 80, Assets.lowerCase_C);
        	}
        	
        	if (zZStar_Cl) {
        		batcher.drawSprite(200, 120*fh/1280, 96, 96, Assets.ltr_Z);
        	} else {
        		batcher.drawSprite(200, 120*fh/1280, 80, 80, Assets.ltr_Z);
        	}
        	
        	if (xXdoubleQuotes_Cl) {
        		batcher.drawSprite(280, 120*fh/1280, 96, 96, Assets.ltr_X);
        	} else {
        		batcher.drawSprite(280, 120*fh/1280, 80, 80, Assets.ltr_X);
        	}
        	
        	if (cCquote_Cl) {
        		batcher.drawSprite(360, 120*fh/1280, 96, 96, Assets.ltr_C);
        	} else {
        		batcher.drawSprite(360, 120*fh/1280, 80, 80, Assets.ltr_C);
        	}
        	
        	if (vVdoubleDot_Cl) {
        		batcher.drawSprite(440, 120*fh/1280, 96, 96, Assets.ltr_V);
        	} else {
        		batcher.drawSprite(440, 120*fh/1280, 80, 80, Assets.ltr_V);
        	}
        	
        	if (bBsemicolon_Cl) {
        		batcher.drawSprite(520, 120*fh/1280, 96, 96, Assets.ltr_B);
        	} else {
        		batcher.drawSprite(520, 120*fh/1280, 80, 80, Assets.ltr_B);
        	}
        	
        	if (nNexclam_Cl) {
        		batcher.drawSprite(600, 120*fh/1280, 96, 96, Assets.ltr_N);
        	} else {
        		batcher.drawSprite(600, 120*fh/1280, 80, 80, Assets.ltr_N);
        	}
        	
        	if (mMquestion_Cl) {
        		batcher.drawSprite(680, 120*fh/1280, 96, 96, Assets.ltr_M);
        	} else {
        		batcher.drawSprite(680, 120*fh/1280, 80, 80, Assets.ltr_M);
        	}
        	
        	if (backSpace_Cl) {
        		batcher.drawSprite(760, 120*fh/1280, 96, 96, Assets.backSpace_C);
        	} else {
        		batcher.drawSprite(760, 120*fh/1280, 80, 80, Assets.backSpace_C);
        	}
        	
        	// This position shows symbols123_C in layouts 1 and 2 and ltr_ABC_S in layout 3.
        	if (abc123_Cl) {
        		batcher.drawSprite(100, 40*fh/1280, 230, 92, Assets.symbols123_C);    			
        	} else {
            	batcher.drawSprite(100, 40*fh/1280, 200, 80, Assets.symbols123_C);
        	}
        	
        	if (space_Cl) {
        		batcher.drawSprite(480, 40*fh/1280, 264, 88, Assets.space_C);    			
        	} else {
            	batcher.drawSprite(480, 40*fh/1280, 240, 80, Assets.space_C);
        	}
        	
        	if (enter_Cl) {
        		batcher.drawSprite(720, 40*fh/1280, 192, 96, Assets.enter_C);    			
        	} else {
            	batcher.drawSprite(720, 40*fh/1280, 160, 80, Assets.enter_C);
        	}
    	} else if (layout == 2) {
    		if (qQ1_Cl) {
        		batcher.drawSprite(40, 280*fh/1280, 96, 96, Assets.ltr_q);
        	} else {
        		batcher.drawSprite(40, 280*fh/1280, 80, 80, Assets.ltr_q);
        	}
        	
        	if (wW2_Cl) {
        		batcher.drawSprite(40+80, 280*fh/1280, 96, 96, Assets.ltr_w);
        	} else {
        		batcher.drawSprite(40+80, 280*fh/1280, 80, 80, Assets.ltr_w);
        	}
        	
        	if (eE3_Cl) {
        		batcher.drawSprite(40+80+80, 280*fh/1280, 96, 96, Assets.ltr_e);
        	} else {
        		batcher.drawSprite(40+80+80, 280*fh/1280, 80, 80, Assets.ltr_e);
        	}
        	
        	if (rR4_Cl) {
        		batcher.drawSprite(40+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_r);
        	} else {
        		batcher.drawSprite(40+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_r);
        	}
        	
        	if (tT5_Cl) {
        		batcher.drawSprite(40+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_t);
        	} else {
        		batcher.drawSprite(40+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_t);
        	}
        	
        	if (yY6_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_y);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_y);
        	}
        	
        	if (uU7_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_u);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_u);
        	}
        	
        	if (iI8_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_i);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_i);
        	}
        	
        	if (oO9_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_o);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_o);
        	}
        	
        	if (pP0_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.ltr_p);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.ltr_p);
        	}
        	
        	if (aAdiedi_Cl) {
        		batcher.drawSprite(120, 200*fh/1280, 96, 96, Assets.ltr_a);
        	} else {
        		batcher.drawSprite(120, 200*fh/1280, 80, 80, Assets.ltr_a);
        	}
        	
        	if (sSdollar_Cl) {
        		batcher.drawSprite(200, 200*fh/1280, 96, 96, Assets.ltr_s);
        	} else {
        		batcher.drawSprite(200, 200*fh/1280, 80, 80, Assets.ltr_s);
        	}
        	
        	if (dD__Cl) {
        		batcher.drawSprite(280, 200*fh/1280, 96, 96, Assets.ltr_d);
        	} else {
        		batcher.drawSprite(280, 200*fh/1280, 80, 80, Assets.ltr_d);
        	}
        	
        	if (fFandS_Cl) {
        		batcher.drawSprite(360, 200*fh/1280, 96, 96, Assets.ltr_f);
        	} else {
        		batcher.drawSprite(360, 200*fh/1280, 80, 80, Assets.ltr_f);
        	}
        	
        	if (gGminus_Cl) {
        		batcher.drawSprite(440, 200*fh/1280, 96, 96, Assets.ltr_g);
        	} else {
        		batcher.drawSprite(440, 200*fh/1280, 80, 80, Assets.ltr_g);
        	}
        	
        	if (hHplus_Cl) {
        		batcher.drawSprite(520, 200*fh/1280, 96, 96, Assets.ltr_h);
        	} else {
        		batcher.drawSprite(520, 200*fh/1280, 80, 80, Assets.ltr_h);
        	}
        	
        	if (jJparenthesi1_Cl) {
        		batcher.drawSprite(600, 200*fh/1280, 96, 96, Assets.ltr_j);
        	} else {
        		batcher.drawSprite(600, 200*fh/1280, 80, 80, Assets.ltr_j);
        	}
        	
        	if (kKparenthesi2_Cl) {
        		batcher.drawSprite(680, 200*fh/1280, 96, 96, Assets.ltr_k);
        	} else {
        		batcher.drawSprite(680, 200*fh/1280, 80, 80, Assets.ltr_k);
        	}
        	
        	if (lLslash_Cl) {
        		batcher.drawSprite(760, 200*fh/1280, 96, 96, Assets.ltr_l);
        	} else {
        		batcher.drawSprite(760, 200*fh/1280, 80, 80, Assets.ltr_l);
        	}
        	
        	
        	// Layout 2 puts upperCase_L on the position that layout 1 uses for lowerCase_C.
        	if (dotUpDown_Cl) {
        		batcher.drawSprite(120, 120*fh/1280, 96, 96, Assets.upperCase_L);
        	} else {
        		batcher.drawSprite(120, 120*fh/1280, 80, 80, Assets.upperCase_L);
        	}
        	
        	if (zZStar_Cl) {
        		batcher.drawSprite(200, 120*fh/1280, 96, 96, Assets.ltr_z);
        	} else {
        		batcher.drawSprite(200, 120*fh/1280, 80, 80, Assets.ltr_z);
        	}
        	
        	if (xXdoubleQuotes_Cl) {
        		batcher.drawSprite(280, 120*fh/1280, 96, 96, Assets.ltr_x);
        	} else {
        		batcher.drawSprite(280, 120*fh/1280, 80, 80, Assets.ltr_x);
        	}
        	
        	if (cCquote_Cl) {
        		batcher.drawSprite(360, 120*fh/1280, 96, 96, Assets.ltr_c);
        	} else {
        		batcher.drawSprite(360, 120*fh/1280, 80, 80, Assets.ltr_c);
        	}
        	
        	if (vVdoubleDot_Cl) {
        		batcher.drawSprite(440, 120*fh/1280, 96, 96, Assets.ltr_v);
        	} else {
        		batcher.drawSprite(440, 120*fh/1280, 80, 80, Assets.ltr_v);
        	}
        	
        	if (bBsemicolon_Cl) {
        		batcher.drawSprite(520, 120*fh/1280, 96, 96, Assets.ltr_b);
        	} else {
        		batcher.drawSprite(520, 120*fh/1280, 80, 80, Assets.ltr_b);
        	}
        	
        	if (nNexclam_Cl) {
        		batcher.drawSprite(600, 120*fh/1280, 96, 96, Assets.ltr_n);
        	} else {
        		batcher.drawSprite(600, 120*fh/1280, 80, 80, Assets.ltr_n);
        	}
        	
        	if (mMquestion_Cl) {
        		batcher.drawSprite(680, 120*fh/1280, 96, 96, Assets.ltr_m);
        	} else {
        		batcher.drawSprite(680, 120*fh/1280, 80, 80, Assets.ltr_m);
        	}
        	
        	if (backSpace_Cl) {
        		batcher.drawSprite(760, 120*fh/1280, 96, 96, Assets.backSpace_C);
        	} else {
        		batcher.drawSprite(760, 120*fh/1280, 80, 80, Assets.backSpace_C);
        	}
        	
        	if (abc123_Cl) {
        		batcher.drawSprite(100, 40*fh/1280, 230, 92, Assets.symbols123_C);    			
        	} else {
            	batcher.drawSprite(100, 40*fh/1280, 200, 80, Assets.symbols123_C);
        	}
        	
        	if (space_Cl) {
        		batcher.drawSprite(480, 40*fh/1280, 264, 88, Assets.space_C);    			
        	} else {
            	batcher.drawSprite(480, 40*fh/1280, 240, 80, Assets.space_C);
        	}
        	
        	if (enter_Cl) {
        		batcher.drawSprite(720, 40*fh/1280, 192, 96, Assets.enter_C);    			
        	} else {
            	batcher.drawSprite(720, 40*fh/1280, 160, 80, Assets.enter_C);
        	}
    	} else if (layout == 3) {
    		if (qQ1_Cl) {
        		batcher.drawSprite(40, 280*fh/1280, 96, 96, Assets.numb_1);
        	} else {
        		batcher.drawSprite(40, 280*fh/1280, 80, 80, Assets.numb_1);
        	}
        	
        	if (wW2_Cl) {
        		batcher.drawSprite(40+80, 280*fh/1280, 96, 96, Assets.numb_2);
        	} else {
        		batcher.drawSprite(40+80, 280*fh/1280, 80, 80, Assets.numb_2);
        	}
        	
        	if (eE3_Cl) {
        		batcher.drawSprite(40+80+80, 280*fh/1280, 96, 96, Assets.numb_3);
        	} else {
        		batcher.drawSprite(40+80+80, 280*fh/1280, 80, 80, Assets.numb_3);
        	}
        	
        	if (rR4_Cl) {
        		batcher.drawSprite(40+80+80+80, 280*fh/1280, 96, 96, Assets.numb_4);
        	} else {
        		batcher.drawSprite(40+80+80+80, 280*fh/1280, 80, 80, Assets.numb_4);
        	}
        	
        	if (tT5_Cl) {
        		batcher.drawSprite(40+80+80+80+80, 280*fh/1280, 96, 96, Assets.numb_5);
        	} else {
        		batcher.drawSprite(40+80+80+80+80, 280*fh/1280, 80, 80, Assets.numb_5);
        	}
        	
        	if (yY6_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.numb_6);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.numb_6);
        	}
        	
        	if (uU7_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.numb_7);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.numb_7);
        	}
        	
        	if (iI8_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.numb_8);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.numb_8);
        	}
        	
        	if (oO9_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.numb_9);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.numb_9);
        	}
        	
        	if (pP0_Cl) {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80+80, 280*fh/1280, 96, 96, Assets.numb_0);
        	} else {
        		batcher.drawSprite(40+80+80+80+80+80+80+80+80+80, 280*fh/1280, 80, 80, Assets.numb_0);
        	}
        	
        	// Fills the row-two slot at x 40 that layouts 1 and 2 leave empty.
        	if (papaki_Cl) {
        		batcher.drawSprite(40, 200*fh/1280, 96, 96, Assets.papaki);
        	} else {
        		batcher.drawSprite(40, 200*fh/1280, 80, 80, Assets.papaki);
        	}
        	
        	if (aAdiedi_Cl) {
        		batcher.drawSprite(120, 200*fh/1280, 96, 96, Assets.diesi);
        	} else {
        		batcher.drawSprite(120, 200*fh/1280, 80, 80, Assets.diesi);
        	}
        	
        	if (sSdollar_Cl) {
        		batcher.drawSprite(200, 200*fh/1280, 96, 96, Assets.dollar);
        	} else {
        		batcher.drawSprite(200, 200*fh/1280, 80, 80, Assets.dollar);
        	}
        	
        	if (dD__Cl) {
        		batcher.drawSprite(280, 200*fh/1280, 96, 96, Assets.underScore);
        	} else {
        		batcher.drawSprite(280, 200*fh/1280, 80, 80, Assets.underScore);
        	}
        	
        	if (fFandS_Cl) {
        		batcher.drawSprite(360, 200*fh/1280, 96, 96, Assets.andSymbol);
        	} else {
        		batcher.drawSprite(360, 200*fh/1280, 80, 80, Assets.andSymbol);
        	}
        	
        	if (gGminus_Cl) {
        		batcher.drawSprite(440, 200*fh/1280, 96, 96, Assets.minus);
        	} else {
        		batcher.drawSprite(440, 200*fh/1280, 80, 80, Assets.minus);
        	}
        	
        	if (hHplus_Cl) {
        		batcher.drawSprite(520, 200*fh/1280, 96, 96, Assets.plus);
        	} else {
        		batcher.drawSprite(520, 200*fh/1280, 80, 80, Assets.plus);
        	}
        	
        	if (jJparenthesi1_Cl) {
        		batcher.drawSprite(600, 200*fh/1280, 96, 96, Assets.parenthesi1);
        	} else {
        		batcher.drawSprite(600, 200*fh/1280, 80, 80, Assets.parenthesi1);
        	}
        	
        	if (kKparenthesi2_Cl) {
        		batcher.drawSprite(680, 200*fh/1280, 96, 96, Assets.parenthesi2);
        	} else {
        		batcher.drawSprite(680, 200*fh/1280, 80, 80, Assets.parenthesi2);
        	}
        	
        	if (lLslash_Cl) {
        		batcher.drawSprite(760, 200*fh/1280, 96, 96, Assets.slash);
        	} else {
        		batcher.drawSprite(760, 200*fh/1280, 80, 80, Assets.slash);
        	}
        	
        	// Fills the row-three slot at x 40 that layouts 1 and 2 leave empty.
        	if (koma_Cl) {
        		batcher.drawSprite(40, 120*fh/1280, 96, 96, Assets.koma);
        	} else {
        		batcher.drawSprite(40, 120*fh/1280, 80, 80, Assets.koma);
        	}
        	
        	if (dotUpDown_Cl) {
        		batcher.drawSprite(120, 120*fh/1280, 96, 96, Assets.dot);
        	} else {
        		batcher.drawSprite(120, 120*fh/1280, 80, 80, Assets.dot);
        	}
        	
        	if (zZStar_Cl) {
        		batcher.drawSprite(200, 120*fh/1280, 96, 96, Assets.starSymbol);
        	} else {
        		batcher.drawSprite(200, 120*fh/1280, 80, 80, Assets.starSymbol);
        	}
        	
        	if (xXdoubleQuotes_Cl) {
        		batcher.drawSprite(280, 120*fh/1280, 96, 96, Assets.doubleQuotes);
        	} else {
        		batcher.drawSprite(280, 120*fh/1280, 80, 80, Assets.doubleQuotes);
        	}
        	
        	if (cCquote_Cl) {
        		batcher.drawSprite(360, 120*fh/1280, 96, 96, Assets.quote);
        	} else {
        		batcher.drawSprite(360, 120*fh/1280, 80, 80, Assets.quote);
        	}
        	
        	if (vVdoubleDot_Cl) {
        		batcher.drawSprite(440, 120*fh/1280, 96, 96, Assets.doubleDot);
        	} else {
        		batcher.drawSprite(440, 120*fh/1280, 80, 80, Assets.doubleDot);
        	}
        	
        	if (bBsemicolon_Cl) {
        		batcher.drawSprite(520, 120*fh/1280, 96, 96, Assets.semiColon);
        	} else {
        		batcher.drawSprite(520, 120*fh/1280, 80, 80, Assets.semiColon);
        	}
        	
        	if (nNexclam_Cl) {
        		batcher.drawSprite(600, 120*fh/1280, 96, 96, Assets.exclam);
        	} else {
        		batcher.drawSprite(600, 120*fh/1280, 80, 80, Assets.exclam);
        	}
        	
        	if (mMquestion_Cl) {
        		batcher.drawSprite(680, 120*fh/1280, 96, 96, Assets.question);
        	} else {
        		batcher.drawSprite(680, 120*fh/1280, 80, 80, Assets.question);
        	}
        	
        	if (backSpace_Cl) {
        		batcher.drawSprite(760, 120*fh/1280, 96, 96, Assets.backSpace_C);
        	} else {
        		batcher.drawSprite(760, 120*fh/1280, 80, 80, Assets.backSpace_C);
        	}
        	
        	if (abc123_Cl) {
        		batcher.drawSprite(100, 40*fh/1280, 230, 92, Assets.ltr_ABC_S);    			
        	} else {
            	batcher.drawSprite(100, 40*fh/1280, 200, 80, Assets.ltr_ABC_S);
        	}
        	
        	if (space_Cl) {
        		batcher.drawSprite(480, 40*fh/1280, 264, 88, Assets.space_C);    			
        	} else {
            	batcher.drawSprite(480, 40*fh/1280, 240, 80, Assets.space_C);
        	}
        	
        	if (enter_Cl) {
        		batcher.drawSprite(720, 40*fh/1280, 192, 96, Assets.enter_C);    			
        	} else {
            	batcher.drawSprite(720, 40*fh/1280, 160, 80, Assets.enter_C);
        	}
    	}
    	
    	// Closes the keyboard batch on every path.
    	batcher.endBatch();
	}

/*
 * Match-room screen. X positions assume an 800-unit-wide layout, and Y positions are given on a
 * 1280-unit reference height and scaled by fh.
 */

/**
 * Draws one frame of the match room. It shows up to four player rows plus the buttons and header.
 * It only draws and reads the press flags; it never changes them.
 */
private void showMatchRoomUI(float deltaTime){

    // While the chat terms are pending, they replace the whole room UI for this frame.
    if(gamesServices.showTermsOfChat){
        presentTermsOfChat();
    }else {

        // This offset pushes every player row down. Two-player rooms use a larger offset (420
        // instead of 300), so their two rows sit lower.
        int horizontalLine;
        if (gamesServices.multiPlayerMode == 2) {
            horizontalLine = 420;
        } else {
            horizontalLine = 300;
        }

        batcher.beginBatch(Assets.itemsWorld1);
        // The background is centred at half the scaled height (fh * 640 / 1280 = fh / 2) and is fh
        // tall, so it fills the screen vertically.
        batcher.drawSprite(400, fh * 640 / 1280, 800, fh, Assets.multiUI_bgr);
        batcher.endBatch();
        batcher.beginBatch(Assets.itemsFont);

        // Rows are 120 reference units apart (1145, 1025, 905, 785). With fh = 1280 in four-player
        // mode, row 0 is centred at 1145 - 300 = 845. The local player's row gets the green tile
        // and everyone else gets red.
        if (gamesServices.plGGs.size() > 0) {
            if (gamesServices.plGGs.get(0).playerId.equals(gamesServices.myUid)) {
                batcher.drawSprite(400, fh * 1145 / 1280 - horizontalLine, 670, 110, Assets.greenGameOverTabela1);
            } else batcher.drawSprite(400, fh * 1145 / 1280 - horizontalLine, 670, 110, Assets.redGameOverTabela);
        }

        if (gamesServices.plGGs.size() > 1) {
            if (gamesServices.plGGs.get(1).playerId.equals(gamesServices.myUid)) {
                batcher.drawSprite(400, fh * 1025 / 1280 - horizontalLine, 670, 110, Assets.greenGameOverTabela1);
            } else
                batcher.drawSprite(400, fh * 1025 / 1280 - horizontalLine, 670, 110, Assets.redGameOverTabela);

        }
        if (gamesServices.plGGs.size() > 2) {

            if (gamesServices.plGGs.get(2).playerId.equals(gamesServices.myUid)) {
                batcher.drawSprite(400, fh * 905 / 1280 - horizontalLine, 670, 110, Assets.greenGameOverTabela1);
            } else
                batcher.drawSprite(400, fh * 905 / 1280 - horizontalLine, 670, 110, Assets.redGameOverTabela);
        }
        if (gamesServices.plGGs.size() > 3) {
            if (gamesServices.plGGs.get(3).playerId.equals(gamesServices.myUid)) {
                batcher.drawSprite(400, fh * 785 / 1280 - horizontalLine, 670, 110, Assets.greenGameOverTabela1);
            } else
                batcher.drawSprite(400, fh * 785 / 1280 - horizontalLine, 670, 110, Assets.redGameOverTabela);
        }

        batcher.endBatch();

        // Chat bubbles pulse between 0.86 and 1.14 of their size
        if (gamesServices.plGGs.size() > 0) {
            if (gamesServices.plGGs.get(0).chat) {
                if (magKLAK[0]) {
                    // The scale moves by a fixed 0.02 per call, not by deltaTime. A full sweep
                    // from 0.86 to 1.14 takes 14 calls each way. Because the test is >= or <=
                    // after the step, the scale can overshoot the limit by up to one step.
                    magnifyKLAK[0] = (float) (magnifyKLAK[0] + 0.02);
                    if (magnifyKLAK[0] >= 1.14f) {
                        magKLAK[0] = false;
                    }
                } else {
                    magnifyKLAK[0] = (float) (magnifyKLAK[0] - 0.02);
                    if (magnifyKLAK[0] <= 0.86f) {
                        magKLAK[0] = true;
                    }
                }
                batcher.beginBatch(Assets.itemsMultiUI1);
                batcher.drawSprite(670, fh * 1145 / 1280 + 15 - horizontalLine, magnifyKLAK[0] * 80, magnifyKLAK[0] * 65, Assets.chatBubble);
                batcher.endBatch();
            } else if (gamesServices.plGGs.get(0).rematched) {
                batcher.beginBatch(Assets.itemsFont);
                // All rematch icons share magnifyR and rotA, so every rematched row animates in
                // step.
                batcher.drawSprite(670, fh * 1145 / 1280 - horizontalLine + 5, magnifyR * 65, magnifyR * 85, rotA, Assets.arcadeOn);
                batcher.endBatch();
            } else {

                batcher.beginBatch(Assets.itemsFont);
                batcher.drawSprite(670, fh * 1145 / 1280 - horizontalLine + 5, 65, 85, Assets.arcadeOff);
                batcher.endBatch();
            }
        }
        if (gamesServices.plGGs.size() > 1) {
            if (gamesServices.plGGs.get(1).chat) {
                if (magKLAK[1]) {
                    magnifyKLAK[1] = (float) (magnifyKLAK[1] + 0.02);
                    if (magnifyKLAK[1] >= 1.14f) {
                        magKLAK[1] = false;
                    }
                } else {
                    magnifyKLAK[1] = (float) (magnifyKLAK[1] - 0.02);
                    if (magnifyKLAK[1] <= 0.86f) {
                        magKLAK[1] = true;
                    }
                }
                batcher.beginBatch(Assets.itemsMultiUI1);
                batcher.drawSprite(670, fh * 1025 / 1280 + 15 - horizontalLine, magnifyKLAK[1] * 80, magnifyKLAK[1] * 65, Assets.chatBubble);
                batcher.endBatch();

            }
            else if (gamesServices.plGGs.get(1).rematched) {
                batcher.beginBatch(Assets.itemsFont);
                batcher.drawSprite(670, fh * 1025 / 1280 - horizontalLine + 5, magnifyR * 65, magnifyR * 85, rotA, Assets.arcadeOn);
                batcher.endBatch();
            } else {

                batcher.beginBatch(Assets.itemsFont);
                batcher.drawSprite(670, fh * 1025 / 1280 - horizontalLine + 5, 65, 85, Assets.arcadeOff);
                batcher.endBatch();
            }
        }
        if (gamesServices.plGGs.size() > 2) {
            // Status icons for rows 2 and 3 appear only in four-player mode. Their tiles, names
            // and trophies are still drawn whenever the list has that many entries.
            if (gamesServices.multiPlayerMode == 4)
            {
                if (gamesServices.plGGs.get(2).chat) {
                    if (magKLAK[2]) {
                        magnifyKLAK[2] = (float) (magnifyKLAK[2] + 0.02);
                        if (magnifyKLAK[2] >= 1.14f) {
                            magKLAK[2] = false;
                        }
                    } else {
                        magnifyKLAK[2] = (float) (magnifyKLAK[2] - 0.02);
                        if (magnifyKLAK[2] <= 0.86f) {
                            magKLAK[2] = true;
                        }
                    }

                    batcher.beginBatch(Assets.itemsMultiUI1);
                    batcher.drawSprite(670, fh * 905 / 1280 + 15 - horizontalLine, magnifyKLAK[2] * 80, magnifyKLAK[2] * 65, Assets.chatBubble);
                    batcher.endBatch();
                }
                else if (gamesServices.plGGs.get(2).rematched) {
                    batcher.beginBatch(Assets.itemsFont);
                    batcher.drawSprite(670, fh * 905 / 1280 - horizontalLine + 5, magnifyR * 65, magnifyR * 85, rotA, Assets.arcadeOn);
                    batcher.endBatch();
                }

                else {

                    batcher.beginBatch(Assets.itemsFont);
                    batcher.drawSprite(670, fh * 905 / 1280 - horizontalLine + 5, 65, 85, Assets.arcadeOff);
                    batcher.endBatch();
                }
            }

        }
        if (gamesServices.plGGs.size() > 3) {
            if (gamesServices.multiPlayerMode == 4) {
                if (gamesServices.plGGs.get(3).chat) {
                    if (magKLAK[3]) {
                        magnifyKLAK[3] = (float) (magnifyKLAK[3] + 0.02);
                        if (magnifyKLAK[3] >= 1.14f) {
                            magKLAK[3] = false;
                        }
                    } else {
                        magnifyKLAK[3] = (float) (magnifyKLAK[3] - 0.02);
                        if (magnifyKLAK[3] <= 0.86f) {
                            magKLAK[3] = true;
                        }
                    }

                    batcher.beginBatch(Assets.itemsMultiUI1);
                    batcher.drawSprite(670, fh * 785 / 1280 + 15 - horizontalLine, magnifyKLAK[3] * 80, magnifyKLAK[3] * 65, Assets.chatBubble);
                    batcher.endBatch();
                }
                else if (gamesServices.plGGs.get(3).rematched) {
                    batcher.beginBatch(Assets.itemsFont);
                    batcher.drawSprite(670, fh * 785 / 1280 - horizontalLine + 5, magnifyR * 65, magnifyR * 85, rotA, Assets.arcadeOn);
                    batcher.endBatch();
                }

                else {

                    batcher.beginBatch(Assets.itemsFont);
                    batcher.drawSprite(670, fh * 785 / 1280 - horizontalLine + 5, 65, 85, Assets.arcadeOff);
                    batcher.endBatch();
                }
            }

        }

        batcher.drawSprite(810, fh * 1400 / 1280, 670, 110, Assets.somethingNothing);
        batcher.beginBatch(Assets.itemsFont2);

        String pl1;
        if (gamesServices.plGGs.size() > 0) {
            pl1 = gamesServices.plGGs.get(0).playerFullName;
            // The name sits 20 units above the row centre and the trophy count 30 units below it.
            // For example, 3 trophies shows as "x3".
            Assets.fontSmallRed2.drawTextAFB(batcher, pl1, 165, 1145f * fh / 1280 - horizontalLine + 20, 1, 1);
            Assets.fontSmallRed2.drawTextAFB(batcher, "x" + String.valueOf(gamesServices.plGGs.get(0).trophies), 285, 1145f * fh / 1280 - 30 - horizontalLine, 1, 1);

        }

        if (gamesServices.plGGs.size() > 1) {
            pl1 = gamesServices.plGGs.get(1).playerFullName;
            Assets.fontSmallRed2.drawTextAFB(batcher, pl1, 165, 1025f * fh / 1280 - horizontalLine + 20, 1, 1);
            Assets.fontSmallRed2.drawTextAFB(batcher, "x" + gamesServices.plGGs.get(1).trophies, 285, 1025f * fh / 1280 - 30 - horizontalLine, 1, 1);
        }
        if (gamesServices.plGGs.size() > 2) {
            pl1 = gamesServices.plGGs.get(2).playerFullName;
            Assets.fontSmallRed2.drawTextAFB(batcher, pl1, 165, 905f * fh / 1280 - horizontalLine + 20, 1, 1);
            Assets.fontSmallRed2.drawTextAFB(batcher, "x" + gamesServices.plGGs.get(2).trophies, 285, 905f * fh / 1280 - 30 - horizontalLine, 1, 1);
        }
        if (gamesServices.plGGs.size() > 3) {
            pl1 = gamesServices.plGGs.get(3).playerFullName;
            Assets.fontSmallRed2.drawTextAFB(batcher, pl1, 165, 785f * fh / 1280 - horizontalLine + 20, 1, 1);
            Assets.fontSmallRed2.drawTextAFB(batcher, "x" + gamesServices.plGGs.get(3).trophies, 285, 785f * fh / 1280 - 30 - horizontalLine, 1, 1);
        }


        // A state of 2 marks a player who has left. The label is placed on the trophy line,
        // further right.
        if (gamesServices.plGGs.size() > 0 && gamesServices.plGGs.get(0).state == 2) {
            Assets.fontSmallRed2.drawTextAFB(batcher, "left", 505, 1145f * fh / 1280 - 30 - horizontalLine, 1, 1);
        }

        if (gamesServices.plGGs.size() > 1 && gamesServices.plGGs.get(1).state == 2) {
            Assets.fontSmallRed2.drawTextAFB(batcher, "left", 505, 1025f * fh / 1280 - 30 - horizontalLine, 1, 1);
        }
        if (gamesServices.plGGs.size() > 2 && gamesServices.plGGs.get(2).state == 2) {
            Assets.fontSmallRed2.drawTextAFB(batcher, "left", 505, 905f * fh / 1280 - 30 - horizontalLine, 1, 1);
        }
        if (gamesServices.plGGs.size() > 3 && gamesServices.plGGs.get(3).state == 2) {
            Assets.fontSmallRed2.drawTextAFB(batcher, "left", 505, 785f * fh / 1280 - 30 - horizontalLine, 1, 1);
        }

        batcher.drawSprite(800 - 5, 1680 - 5, 10, 10, Assets.somethingNothingF2);
        batcher.endBatch();

        batcher.beginBatch(Assets.itemsMultiUI);
        if (backArrow_Cl) {

            // Pressed buttons are drawn about 10% larger as click feedback (330x77 versus 300x70).
            batcher.drawSprite(400, 50f * fh / 1280, 330, 77, Assets.backArrowButton);
        } else {
            batcher.drawSprite(400, 50f * fh / 1280, 300, 70, Assets.backArrowButton);

        }
        batcher.drawSprite(400, 1130f * fh / 1280, 670, 225, Assets.multiBigTemplate);

        // This check reads pls, not plGGs. If the local player's entry there is already rematched,
        // the button becomes stop instead of start.
        boolean mayStartGame = true;

        for (int i = 0; i < gamesServices.pls.size(); i++) {
            if (gamesServices.pls.get(i).playerId.equals(gamesServices.myUid)) {
                if (gamesServices.pls.get(i).rematched) {
                    mayStartGame = false;
                }
            }
        }

        if (mayStartGame) {
            if (startMulti_Cl) {

                batcher.drawSprite(400, 300f * fh / 1280, 330, 88, Assets.startMultiButton);
            } else {
                batcher.drawSprite(400, 300f * fh / 1280, 300, 80, Assets.startMultiButton);
            }
        } else {
            if (startMulti_Cl) {

                batcher.drawSprite(400, 300f * fh / 1280, 330, 88, Assets.stopMultiButton);
            } else {
                batcher.drawSprite(400, 300f * fh / 1280, 300, 80, Assets.stopMultiButton);
            }
        }

        // Trophy icons are drawn only when the list holds enough players for the mode (four rows
        // in mode 4, two in mode 2). Otherwise no row gets one.
        if (gamesServices.plGGs.size() > 3 && gamesServices.multiPlayerMode == 4) {
            batcher.drawSprite(245, 1145f * fh / 1280 - 27 - horizontalLine, 40, 40, Assets.multiTrophy);
            batcher.drawSprite(245, 1025f * fh / 1280 - 27 - horizontalLine, 40, 40, Assets.multiTrophy);
            batcher.drawSprite(245, 905f * fh / 1280 - 27 - horizontalLine, 40, 40, Assets.multiTrophy);
            batcher.drawSprite(245, 785f * fh / 1280 - 27 - horizontalLine, 40, 40, Assets.multiTrophy);
        } else if (gamesServices.plGGs.size() > 1 && gamesServices.multiPlayerMode == 2) {

            batcher.drawSprite(245, 1145f * fh / 1280 - 27 - horizontalLine, 40, 40, Assets.multiTrophy);
            batcher.drawSprite(245, 1025f * fh / 1280 - 27 - horizontalLine, 40, 40, Assets.multiTrophy);
        }

        batcher.endBatch();

        batcher.beginBatch(Assets.itemsMultiUI1);

        // Automatic matches take the auto header and friends matches take the friends header. Any
        // mode other than 2 or 4 draws no header.
        if (gamesServices.multiPlayerMode==2 && !gamesServices.friendsMultiMode){
            batcher.drawSprite(400,fh*1130/1280,550,140,Assets.autoMultiPl2Header);
        }else if(gamesServices.multiPlayerMode==4 && !gamesServices.friendsMultiMode){
            batcher.drawSprite(400,fh*1130/1280,550,140,Assets.autoMultiPl4Header);
        }else if(gamesServices.multiPlayerMode==2 ){
            batcher.drawSprite(400,fh*1130/1280,550,140,Assets.friendsMultiPl2Header);
        }else if(gamesServices.multiPlayerMode==4){
            batcher.drawSprite(400,fh*1130/1280,550,140,Assets.friendsMultiPl4Header);
        }

        // The chat button appears only when chat is allowed. While pressed it grows to 1.1x
        // (88x71.5 versus 80x65).
        if (gamesServices.chatAllowed) {
            if (miniChat_Cl) {
                batcher.drawSprite(400, fh * 190 / 1280, 88, 71.5f, Assets.chatBubble);
            } else {
                batcher.drawSprite(400, fh * 190 / 1280, 80, 65, Assets.chatBubble);
            }
        }

        batcher.drawSprite(900, fh * 1130 / 1280, 2, 2, Assets.somethingNothingMUI1);
        batcher.endBatch();
    }
}

// Draws the maximum-friends notice and the online players screen,
// and handles touch input for making friends and for the invitation and friendship dialogs.

    boolean maximumFriends = false;
    float tickTimeMaximumFriends = 0;

    private void showMaximumFriends() {
        batcher.beginBatch(Assets.items3);
        // Full-screen backdrop: centred at half of fh and fh tall.
        batcher.drawSprite(400, fh * 640 / 1280,  800, fh, Assets.blur3);
        batcher.drawSprite(400, 640, 630, 168, Assets.purchaseFailed);
        int[] TextLengthAFB = Font.lengthAFB("You have a maximum");
        Assets.font3.drawTextAFB(batcher, "You have a maximum", 400 - (TextLengthAFB[0] / 2) + TextLengthAFB[1], 670, 1, 1);
        TextLengthAFB = Font.lengthAFB("of 50 friends");
        Assets.font3.drawTextAFB(batcher, "of 50 friends", 400 - (TextLengthAFB[0] / 2) + TextLengthAFB[1], 610, 1, 1);
        batcher.endBatch();
    }

    String inviterName = "";
    int inviterTrophies = 0;
    int inviterRandNumber = 0;
    int inviterPlNum = 0;
    /**
     * Index 1 is the vertical scroll offset added to the first row's position.
     */
    float[] swipeUD = new float[2];
    float makeFrTime = 0, makeFrHandShakeTime = 0;
    int handShakePh = 0;


    /**
     * Runs once per frame. It advances the timers, handles touches and draws the rows and the
     * fixed frame. The notice and dialogs are drawn last so they sit on top of everything.
     */
    private void showOnlinePlayers(float deltaTime) {

        // The notice stays up for just over 2 seconds of frame time, then clears itself.
        if(maximumFriends) {
            tickTimeMaximumFriends += deltaTime;
            if(tickTimeMaximumFriends > 2) {
                maximumFriends = false;
                tickTimeMaximumFriends = 0;
            }
        }

        // Steps the dot count 0, 1, 2, 3, 0 every 0.6 s, so a full cycle takes 2.4 s.
        makeFrTime += deltaTime;
        if(makeFrTime > 0.6f) {
            if(dots < 3) dots += 1;
            else dots = 0;
            makeFrTime = 0;
        }

        // Toggles between 0 and 1 every 0.15 s, which makes the pending-request handshake blink.
        makeFrHandShakeTime += deltaTime;
        if(makeFrHandShakeTime > 0.15f) {
            if(handShakePh < 1) handShakePh += 1;
            else handShakePh = 0;
            makeFrHandShakeTime = 0;
        }

        batcher.beginBatch(Assets.itemsWorld1);
        batcher.drawSprite(400, fh * 640 / 1280,  800, fh, Assets.multiUI_bgr);
        batcher.endBatch();

        // LOOP FOR THE ONLINE PLAYERS
        for(int p = 0; p < gamesServices.onlinePlayers.size(); p++) {

            // Touch events are read inside this per-row loop, so the press and release handling
            // below runs once for every online player row in the same frame.
            Users onlinePlayer = gamesServices.onlinePlayers.get(p);

            //players who are already friends
            for(int f=0; f<gamesServices.friends.size(); f++) {
                // A player who is already a friend is forced into the accepted state. That state
                // wins over every other state when the row is drawn.
                if(gamesServices.friends.get(f).uid.equals(onlinePlayer.uid)) {
                    onlinePlayer.acceptFriendship = true;
                    onlinePlayer.getFriendship = false;
                    onlinePlayer.makeFr_Dots = false;
                }
            }

            //put into the screen in swipe height
            float swipeHeight = fh * 900 / 1280 + swipeUD[1];

            //press
            List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
            int len1 = touchEvents.size();
            for (int i = 0; i < len1; i++) {
                Input.TouchEvent event = touchEvents.get(i);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);
                // This checks whether pointer 0 is currently held, not the type of the event.
                // Every event seen while it is held refreshes the pressed state.
                if (game.getInput().isTouchDown(0)) {

                    // Clearing first means only the button under the current touch shows as
                    // pressed.
                    clearbuttonMultiUIClicked();

                    if(gamesServices.showInvitationDialog || gamesServices.showFriendshipDialog) {
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            yesPurchaseCL = true;
                        } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            noPurchaseCL = true;
                        }
                    }
                    else {

                        //the back arrow
                        if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                            backArrow_Cl = true;

                        }
                        else {
                            //MAKE FRIENDS BUTTON
                            for (int k = 0; k < gamesServices.onlinePlayers.size(); k++) {
                                // The player's own row has no make-friends button, so it never
                                // gets a press state.
                                if(!gamesServices.onlinePlayers.get(k).uid.equals(gamesServices.myUid)) {
                                    gamesServices.onlinePlayers.get(k).makeFr_Cl = false;
                                    // The bounds match the button sprite centred at x 95, which is
                                    // 150 by 80. With swipeHeight 700 and k = 2, the row centre is
                                    // 500 and the box spans y 460 to 540.
                                    makeFriendsBounds = new Rectangle(20, swipeHeight - k * 100 - 40, 150, 80);
                                    if (OverlapTester.pointInRectangle(makeFriendsBounds, touchPoint))
                                        gamesServices.onlinePlayers.get(k).makeFr_Cl = true;
                                }
                            }
                        }
                    }
                }
            }

            //release the click
            int len2 = touchEvents.size();
            for (int i = 0; i < len2; i++) {
                // Keeps the index within the list if it became shorter than len2 while the
                // handlers below ran.
                if (i >= touchEvents.size()) break;

                Input.TouchEvent event = touchEvents.get(i);
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);
                if (event.type == Input.TouchEvent.TOUCH_UP) {

                    clearbuttonMultiUIClicked();

                    // While a dialog is open, it takes all taps. The invitation dialog is checked
                    // before the friendship dialog.
                    if(gamesServices.showInvitationDialog) {
                        //YES for the invitation
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            yesInvitationDialog();
                        }
                        //NO for the invitation
                        else if(OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            noInvitationDialog();
                        }
                    }
                    else if(gamesServices.showFriendshipDialog) {
                        //YES for the friendship
                        if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            yesFriendshipDialog();
                        }
                        //NO for the friendship
                        else if(OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            noFriendshipDialog();
                        }
                    }
                    else {

                        //the back arrow
                        if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            gamesServices.showOnlinePlayers = false;
                            // Leaves the method at once, so the remaining rows, the header and the
                            // dialogs are not drawn this frame.
                            return;
                        }
                        else {
                            for (int k = 0; k < gamesServices.onlinePlayers.size(); k++) {
                                if (!gamesServices.onlinePlayers.get(k).uid.equals(gamesServices.myUid)) {

                                    //make friendships
                                    if (gamesServices.onlinePlayers.get(k).makeFr_Cl && gamesServices.onlinePlayers.get(k).getFriendship) {
                                        // The cap is 50 friends. At 50 or more, the notice is
                                        // shown and nothing is broadcast.
                                        if (gamesServices.friends.size() >= 50) {
                                            maximumFriends = true;
                                        }
                                        else {
                                            gamesServices.onlinePlayers.get(k).acceptFriendship = true;
                                            gamesServices.broadcastAcceptFriendship(gamesServices.onlinePlayers.get(k).uid, gamesServices.myFullGName, gamesServices.onlinePlayers.get(k).name, gamesServices.myMultiTrophies, gamesServices.onlinePlayers.get(k).trophies, true);
                                        }
                                    } else if (gamesServices.onlinePlayers.get(k).makeFr_Cl && !gamesServices.onlinePlayers.get(k).makeFr_Dots) {

                                        if (gamesServices.friends.size() >= 50) {
                                            maximumFriends = true;
                                        }
                                        else {
                                            // Restarts the waiting animation at one dot.
                                            dots = 1;
                                            gamesServices.onlinePlayers.get(k).makeFr_Dots = true;
                                            gamesServices.broadcastGetFriendship(gamesServices.onlinePlayers.get(k).uid, gamesServices.onlinePlayers.get(k).name, gamesServices.onlinePlayers.get(k).trophies, true);
                                        }
                                    }
                                    // The press state is cleared on release for every row, whether
                                    // or not an action was taken.
                                    gamesServices.onlinePlayers.get(k).makeFr_Cl = false;
                                }
                            }
                        }

                    }
                }
            }


            //if is in screen
            if (swipeHeight - p * 100 <= fh * 100 / 1280 || swipeHeight - p * 100 >= fh * 980 / 1280)
                continue;

            batcher.beginBatch(Assets.itemsMultiUI);
            batcher.drawSprite(480, swipeHeight - p * 100,  600, 80, Assets.onlineplayersTemp);

            //accept friendship
            if(onlinePlayer.acceptFriendship) {
                batcher.drawSprite(95, swipeHeight - p * 100, 150, 80, Assets.makeFriendTemp);
                batcher.drawSprite(95, swipeHeight - p * 100, 90, 65, Assets.makeFrHandShake);
            }
            else if(onlinePlayer.getFriendship) {
                batcher.drawSprite(95, swipeHeight - p * 100, 150, 80, Assets.makeFriendTemp);
                if(handShakePh == 0) batcher.drawSprite(95, swipeHeight - p * 100, 90, 65, Assets.makeFrHandShake);
            }
            else if(onlinePlayer.makeFr_Dots) {
                batcher.drawSprite(95, swipeHeight - p * 100, 150, 80, Assets.makeFriendTemp);
                if(dots == 1) batcher.drawSprite(75, swipeHeight - p * 100 - 20, 10, 10, Assets.makeFr_Dot);
                else if(dots == 2) {
                    batcher.drawSprite(75, swipeHeight - p * 100 - 20, 10, 10, Assets.makeFr_Dot);
                    batcher.drawSprite(95, swipeHeight - p * 100 - 20, 10, 10, Assets.makeFr_Dot);
                }
                else if(dots == 3) {
                    batcher.drawSprite(75, swipeHeight - p * 100 - 20, 10, 10, Assets.makeFr_Dot);
                    batcher.drawSprite(95, swipeHeight - p * 100 - 20, 10, 10, Assets.makeFr_Dot);
                    batcher.drawSprite(115, swipeHeight - p * 100 - 20, 10, 10, Assets.makeFr_Dot);
                }
            }
            else if(!onlinePlayer.uid.equals(gamesServices.myUid)) {
                // A pressed button is drawn 10% larger, 165 by 88 instead of 150 by 80.
                if(onlinePlayer.makeFr_Cl) batcher.drawSprite(95, swipeHeight - p * 100, 165, 88, Assets.makeFriend);
                else batcher.drawSprite(95, swipeHeight - p * 100, 150, 80, Assets.makeFriend);
            }

            batcher.endBatch();

            batcher.beginBatch(Assets.items3);
            int PrBSWTextLengthAFB[] = Font.lengthAFB(onlinePlayer.name);
            // The name is centred on x 397, using the width returned by lengthAFB and adding its
            // second value.
            Assets.font3.drawTextAFB(batcher, onlinePlayer.name, 397 - (PrBSWTextLengthAFB[0] / 2) + PrBSWTextLengthAFB[1], swipeHeight - p * 100, 1, 1);
            //draw current trophies figure
            int trophies = onlinePlayer.trophies;
            String actualTrophiesTxt = String.valueOf(trophies);
            // Counts above 999 are shown in whole thousands, rounded down. 1999 becomes "1K" and
            // 25400 becomes "25K".
            if(trophies > 999) {
                actualTrophiesTxt = String.valueOf((int) Math.floor(trophies / 1000.0F));
                actualTrophiesTxt += "K";
            }
            Assets.font3.drawTextAFB(batcher, "x" + actualTrophiesTxt, 650, swipeHeight - p * 100, 1, 1);
            batcher.drawSprite(615, swipeHeight - p * 100, 40, 40, Assets.trophyCh);
            batcher.endBatch();

        }

        // Each row is 100 units tall, so swiping is enabled only when the rows overflow the
        // visible band. With fh = 1280, that needs 8 or more players (800 > 780). Swiping is off
        // while the invitation dialog shows.
        if(!gamesServices.showInvitationDialog && gamesServices.onlinePlayers.size() * 100 > fh * 780 / 1280) {
            onlinePlayersSwipe(gamesServices.onlinePlayers.size(), swipeBounds);
        }


        // These bands are drawn after the rows so that rows scrolled past the top or bottom are
        // covered.
        batcher.beginBatch(Assets.itemsMultiUI);

        //online players background
        batcher.drawSprite(400, fh - fh * 300 / 2560, 800, fh * 300 / 1280, Assets.onlineplayers_bgr);
        // Centre fh*50/1280 with height fh*100/1280 covers the bottom 100/1280 of the screen, the
        // same edge used by the visibility test.
        batcher.drawSprite(400, fh * 100 / 2560,  800, fh * 100 / 1280, Assets.onlineplayers_bgr);
        batcher.drawSprite(400, fh * 1130 / 1280, 670, fh * 225 / 1280, Assets.multiBigTemplate);
        //template
        batcher.drawSprite(400, fh * 1115 / 1280,450, 80, Assets.typeTemplate);

        //trophy mark under template
        batcher.drawSprite(380, fh * 1050 / 1280 - 1,40, 40, Assets.multiTrophy);

        //the back arrow
        if(backArrow_Cl) batcher.drawSprite(400, fh * 50 / 1280, 330, 77, Assets.backArrowButton);
        else batcher.drawSprite(400, fh * 50 / 1280, 300, 70, Assets.backArrowButton);

        batcher.endBatch();

        //Online Players heading
        batcher.beginBatch(Assets.itemsMultiUI1);
        batcher.drawSprite(400, fh * 1195 / 1280, 530, 80, Assets.onlinePlayersH);
        batcher.endBatch();


        //the text
        if(gamesServices.myFullGName != null) {
            batcher.beginBatch(Assets.items3);
            int PrBSWTextLengthAFB[] = Font.lengthAFB(gamesServices.myFullGName);
            Assets.font3.drawTextAFB(batcher, gamesServices.myFullGName, 400 - (PrBSWTextLengthAFB[0] / 2) + PrBSWTextLengthAFB[1], fh * 1115 / 1280, 1, 1);
            Assets.font3.drawTextAFB(batcher, "x" + gamesServices.myMultiTrophies, 415, fh * 1050 / 1280 + 1, 1, 1);
            batcher.endBatch();
        }

        // check for receiving invitations and accept them
        for(int f=0; f<gamesServices.friends.size(); f++) {

            //accept invitations
            if(gamesServices.friends.get(f).getInvitation && !gamesServices.friends.get(f).acceptInvitation) {
                gamesServices.friends.get(f).acceptInvitation = true;
                gamesServices.showInvitationDialog = true;
                inviterName = gamesServices.friends.get(f).name;
                inviterTrophies = gamesServices.friends.get(f).trophies;
                inviterRandNumber = gamesServices.friends.get(f).randNumber;
                inviterPlNum = gamesServices.friends.get(f).plNum;
            }
        }

        if(maximumFriends) showMaximumFriends();
        if(gamesServices.showInvitationDialog) {
            showInvitationDialog();
        }
        else if(gamesServices.showFriendshipDialog) {
            showFriendshipDialog();
        }
    }

//GameScreen class begins
	float tickTime = 0f;
	/**
	 * Phases run 3, 2, 1. Phase -1 marks the last slot as finished, which starts the exit slide.
	 */
	int movePhase1 = 0;
	int movePhase2 = 0;
	int movePhase3 = 0;
	int movePhase4 = 0;
	boolean moveJoined1 = false;
	boolean moveJoined2 = false;
	boolean moveJoined3 = false;
	boolean moveJoined4 = false;
	/**
	 * Vertical layout is authored for a height of 1280 and scaled by fh. With fh = 960, a y of 900
	 * lands at 675.
	 */
	

	//--------------------Show Wait Room UI-------------------
	private void showWaitRoomUI(float deltaTime) {
		batcher.beginBatch(Assets.itemsWorld1);
		batcher.drawSprite(400, 640 * fh / 1280, 800, fh, Assets.multiUI_bgr);
		batcher.endBatch();

		if(gamesServices.startWaitRoomCountT){
			gamesServices.waitRoomTickTime += deltaTime;
			// Counts down from 10. The room is left only when the value goes below zero: at
			// waitRoomTickTime 10.5 it still shows 0, and at 11.0 it becomes -1 and the room is
			// left.
			int wrTimer = 10 - (int) Math.floor(gamesServices.waitRoomTickTime);
			if(wrTimer < 0){
				if(gamesServices.invitationRooms.size() > 0 ){
					for(int k = 0; k < gamesServices.invitationRooms.size(); k++){
						if(gamesServices.invitationRooms.get(k).randNumber == gamesServices.myRandRoomNumb){
							for(int l = 0; l < gamesServices.friends.size(); l++){
								if(gamesServices.friends.get(l).uid.equals(gamesServices.invitationRooms.get(k).inviterName)){
									gamesServices.friends.get(l).getInvitation = false;
								}
							}
							// A two-player room has no third or fourth name, so null is sent for
							// those.
							if(gamesServices.invitationRooms.get(k).plNum == 2){
								gamesServices.broadcastRemoveInvitation(gamesServices.invitationRooms.get(k).inviterName, gamesServices.invitationRooms.get(k).name2, 
										null, null, gamesServices.invitationRooms.get(k).randNumber, gamesServices.invitationRooms.get(k).plNum, true);
							}
							else{
								gamesServices.broadcastRemoveInvitation(gamesServices.invitationRooms.get(k).inviterName, gamesServices.invitationRooms.get(k).name2, 
										gamesServices.invitationRooms.get(k).name3, gamesServices.invitationRooms.get(k).name4, gamesServices.invitationRooms.get(k).randNumber, 
										gamesServices.invitationRooms.get(k).plNum, true);
							}
							gamesServices.invitationRooms.remove(gamesServices.invitationRooms.get(k));
						}
					}
				}
				// Auto-match modes are checked before friends modes, so friendsMultiMode decides
				// which exit call runs for the same player count.
				if(gamesServices.multiPlayerMode == 4 && !gamesServices.friendsMultiMode){
					gamesServices.exitAutoWaitRoom4();
				}
				else if(gamesServices.multiPlayerMode == 2 && !gamesServices.friendsMultiMode){
					gamesServices.exitAutoWaitRoom2();
				}
				else if(gamesServices.multiPlayerMode == 4){
					gamesServices.exitFriendsWaitRoom4();
				}
				else if(gamesServices.multiPlayerMode == 2){
					gamesServices.exitFriendsWaitRoom2();
				}
				gamesServices.showWaitRoom = false;
				gamesServices.showMatchRoom = false;
				gamesServices.showMatchRoom1 = false;
				gamesServices.showMatchRoom2 = false;
				resetWaitRoomX();
				gamesServices.startMultiplayer = false;
				gamesServices.broadcastScore(null, 2, gamesServices.gameScore, 0, 0, 0);
				gamesServices.leaveRoom();
				// Returns so that nothing else is drawn after the room has been left.
				return;
			}
			else{
				batcher.beginBatch(Assets.itemsWorld1);
				String number = String.valueOf(wrTimer);
				int len =  number.length();
				int n = 0;
				// Only 10 has two digits here, and it is shifted left by 32 to stay centered.
				if(len == 2){
					n = 32;
				}
				Assets.bigFontRed.drawRedDigits(batcher, String.valueOf(wrTimer), (400 - n) , (1200 * fh / 1280), 65);
				batcher.endBatch();
			}
		}

		if(gamesServices.showMatchRoom){
			if(gamesServices.showMatchRoom2){
				if(gamesServices.multiPlayerMode == 2){
					// In two-player mode, slot 2 is always animated once the match room starts.
					moveJoined2 = true;
				}
				// Each card moves per frame, not per deltaTime. Phase 3 moves left 100 until x <=
				// 300, phase 2 bounces right 20 until x >= 440, and phase 1 settles left 10 until
				// x <= 400.
				if(moveJoined1){
					if(movePhase1 == 3){
						joined1X -= 100;
						if(joined1X <= 300){
							movePhase1 --;
						}
					}
					else if(movePhase1 == 2){
						joined1X += 20;
						if(joined1X >= 440){
							movePhase1 --;
						}
					}
					else if(movePhase1 == 1){
						joined1X -= 10;
						if(joined1X <= 400){
							moveJoined1 = false;
						}
					}
				}
				if(moveJoined2){
					if(movePhase2 == 3){
						joined2X -= 100;
						if(joined2X <= 300){
							movePhase2 --;
						}
					}
					else if(movePhase2 == 2){
						joined2X += 20;
						if(joined2X >= 440){
							movePhase2 --;
						}
					}
					else if(movePhase2 == 1){
						joined2X -= 10;
						if(joined2X <= 400){
							moveJoined2 = false;
						}
						// In two-player mode, the first phase-1 frame of slot 2 ends the
						// animation. It marks the end with -1 and snaps every card to 400.
						if(gamesServices.multiPlayerMode == 2){
							movePhase2 = -1;
							gamesServices.showMatchRoom2 = false;
							joined1X = 400;
							joined2X = 400;
							joined3X = 400;
							joined4X = 400;
						}
					}
				}
				if(gamesServices.multiPlayerMode == 4){
					if(moveJoined3){
						if(movePhase3 == 3){
							joined3X -= 100;
							if(joined3X <= 300){
								movePhase3 --;
							}
						}
						else if(movePhase3 == 2){
							joined3X += 20;
							if(joined3X >= 440){
								movePhase3 --;
							}
						}
						else if(movePhase3 == 1){
							joined3X -= 10;
							if(joined3X <= 400){
								moveJoined3 = false;
							}
						}
					}
					if(movePhase4 == 3){
						joined4X -= 100;
						if(joined4X <= 300){
							movePhase4 --;
						}
					}
					else if(movePhase4 == 2){
						joined4X += 20;
						if(joined4X >= 440){
							movePhase4 --;
						}
					}
					else if(movePhase4 == 1){
						joined4X -= 10;
						if(joined4X <= 400){
							moveJoined4 = false;
							// A phase of -1 marks the four-player slide-in as finished, and all
							// cards restart from 400.
							movePhase4 = -1;
							gamesServices.showMatchRoom2 = false;
							joined1X = 400;
							joined2X = 400;
							joined3X = 400;
							joined4X = 400;
						}
					}
				}
			}
			// Once the last slot is finished, every card slides right 20 per frame. Starting from
			// 400, joined1X reaches 1100 after 35 frames.
			if((gamesServices.multiPlayerMode == 4 && movePhase4 == -1) || (gamesServices.multiPlayerMode == 2 && movePhase2 == -1)){
				joined1X += 20;
				joined2X += 20;
				joined3X += 20;
				joined4X += 20;
			}
			batcher.beginBatch(Assets.itemsMultiUI);
			batcher.drawSprite(joined1X, (900 * fh / 1280), 600, 200, Assets.playerJoined);
			// The number badge sits 30 right of and 22 above the card's center.
			batcher.drawSprite(joined1X + 30,  (900 * fh / 1280) + 22, 40, 45, Assets.joinedNumb1);
			batcher.drawSprite(joined2X, (700 * fh / 1280), 600, 200, Assets.playerJoined);
			batcher.drawSprite(joined2X + 30,  (700 * fh / 1280) + 22, 40, 45, Assets.joinedNumb2);
			if(gamesServices.multiPlayerMode == 4){
				batcher.drawSprite(joined3X, (500 * fh / 1280), 600, 200, Assets.playerJoined);
				batcher.drawSprite(joined3X + 30,  (500 * fh / 1280) + 22, 40, 45, Assets.joinedNumb3);
				batcher.drawSprite(joined4X, (300 * fh / 1280), 600, 200, Assets.playerJoined);
				batcher.drawSprite(joined4X + 30,  (300 * fh / 1280) + 22, 40, 45, Assets.joinedNumb4);
			}

			if(backArrow_Cl){
				// The pressed back arrow is drawn about 10% larger than the normal 300x70.
				batcher.drawSprite(400, 50 * fh / 1280, 330, 77, Assets.backArrowButton);

			}
			else{
				batcher.drawSprite(400, 50 * fh / 1280, 300, 70, Assets.backArrowButton);
			}
			batcher.endBatch();
			// When card 1 has left the screen, the wait room is swapped for match room 1, and the
			// player count and card positions are reset.
			if(joined1X >= 1100){
				gamesServices.showWaitRoom = false;
				gamesServices.joinedPlayers1 = 0;
				gamesServices.showMatchRoom1 = true;
				gamesServices.showMatchRoom = false;
				resetWaitRoomX();
				if(gamesServices.multiPlayerMode == 4 && !gamesServices.friendsMultiMode){
					gamesServices.exitAutoWaitRoom4();
				}
				else if(gamesServices.multiPlayerMode == 2 && !gamesServices.friendsMultiMode){
					gamesServices.exitAutoWaitRoom2();
				}
				else if(gamesServices.multiPlayerMode == 4){
					gamesServices.exitFriendsWaitRoom4();
				}
				else if(gamesServices.multiPlayerMode == 2){
					gamesServices.exitFriendsWaitRoom2();
				}
			}
			// Returns so that the waiting rows below are never drawn over the match room.
			return;
		}

		batcher.beginBatch(Assets.itemsMultiUI);
		if(moveJoined1){
			if(movePhase1 == 3){
				joined1X -= 100;
				if(joined1X <= 300){
					movePhase1 --;
				}
			}
			else if(movePhase1 == 2){
				joined1X += 20;
				if(joined1X >= 440){
					movePhase1 --;
				}
			}
			else if(movePhase1 == 1){
				joined1X -= 10;
				if(joined1X <= 400){
					moveJoined1 = false;
				}
			}
		}
		if(backArrow_Cl){
			batcher.drawSprite(400, 50 * fh / 1280, 330, 77, Assets.backArrowButton);

		}
		else{
			batcher.drawSprite(400, 50 * fh / 1280, 300, 70, Assets.backArrowButton);
		}
		batcher.drawSprite(joined1X, (900 * fh / 1280), 600, 200, Assets.playerJoined);
		batcher.drawSprite(joined1X + 30,  (900 * fh / 1280) + 22, 40, 45, Assets.joinedNumb1);
		// Card 2 appears only after a second player has joined. Cards 3 and 4 appear only in
		// four-player mode.
		if(gamesServices.joinedPlayers1 > 1){
			if(moveJoined2){
				if(movePhase2 == 3){
					joined2X -= 100;
					if(joined2X <= 300){
						movePhase2 --;
					}
				}
				else if(movePhase2 == 2){
					joined2X += 20;
					if(joined2X >= 440){
						movePhase2 --;
					}
				}
				else if(movePhase2 == 1){
					joined2X -= 10;
					if(joined2X <= 400){
						moveJoined2 = false;
					}
				}
			}
			batcher.drawSprite(joined2X, (700 * fh / 1280), 600, 200, Assets.playerJoined);
			batcher.drawSprite(joined2X + 30,  (700 * fh / 1280) + 22, 40, 45, Assets.joinedNumb2);
		}
		if(gamesServices.joinedPlayers1 > 2 && gamesServices.multiPlayerMode == 4){
			if(moveJoined3){
				if(movePhase3 == 3){
					joined3X -= 100;
					if(joined3X <= 300){
						movePhase3 --;
					}
				}
				else if(movePhase3 == 2){
					joined3X += 20;
					if(joined3X >= 440){
						movePhase3 --;
					}
				}
				else if(movePhase3 == 1){
					joined3X -= 10;
					if(joined3X <= 400){
						moveJoined3 = false;
					}
				}
			}
			batcher.drawSprite(joined3X, (500 * fh / 1280), 600, 200, Assets.playerJoined);
			batcher.drawSprite(joined3X + 30,  (500 * fh / 1280) + 22, 40, 45, Assets.joinedNumb3);
		}
		if(gamesServices.joinedPlayers1 > 3 && gamesServices.multiPlayerMode == 4){
			if(moveJoined4){
				if(movePhase4 == 3){
					joined4X -= 100;
					if(joined4X <= 300){
						movePhase4 --;
					}
				}
				else if(movePhase4 == 2){
					joined4X += 20;
					if(joined4X >= 440){
						movePhase4 --;
					}
				}
				else if(movePhase4 == 1){
					joined4X -= 10;
					if(joined4X <= 400){
						moveJoined4 = false;
						movePhase4 = -1;
					}
				}
			}
			batcher.drawSprite(joined4X, (300 * fh / 1280), 600, 200, Assets.playerJoined);
			batcher.drawSprite(joined4X + 30,  (300 * fh / 1280) + 22, 40, 45, Assets.joinedNumb4);
		}
		batcher.endBatch();
		tickTime += deltaTime;
		// Cycles dots through 0, 1, 2, 3 every 0.6 s, so a full cycle takes 2.4 s. Any time past
		// 0.6 is dropped when tickTime resets.
		if(tickTime > 0.6f){
			if(dots < 3){
				dots ++;
			}
			else{
				dots = 0;
			}
			tickTime = 0f;
		}

		if(!gamesServices.showMatchRoom){
			if(gamesServices.joinedPlayers1 < 2){
				batcher.beginBatch(Assets.itemsMultiUI);
				// A "waiting" row is drawn at each card's height for every slot not yet filled.
				// The dots follow the counter above.
				batcher.drawSprite(360, 700 * fh / 1280, 510, 45, Assets.waitingPlayer);
				batcher.drawSprite(640, 700 * fh / 1280, 40, 45, Assets.waitingNumb2);
				if(dots == 1){
					batcher.drawSprite(675, 700 * fh / 1280, 40, 45, Assets.waitingDot);	
				}
				else if(dots == 2){
					batcher.drawSprite(675, 700 * fh / 1280, 40, 45, Assets.waitingDot);	
					batcher.drawSprite(695, 700 * fh / 1280, 40, 45, Assets.waitingDot);
				}
				else if(dots == 3){
					batcher.drawSprite(675, 700 * fh / 1280, 40, 45, Assets.waitingDot);	
					batcher.drawSprite(695, 700 * fh / 1280, 40, 45, Assets.waitingDot);
					batcher.drawSprite(715, 700 * fh / 1280, 40, 45, Assets.waitingDot);
				}
				batcher.endBatch();
			}
			if(gamesServices.joinedPlayers1 < 3 && gamesServices.multiPlayerMode == 4){
				batcher.beginBatch(Assets.itemsMultiUI);
				batcher.drawSprite(360, 500 * fh / 1280, 510, 45, Assets.waitingPlayer);
				batcher.drawSprite(640, 500 * fh / 1280, 40, 45, Assets.waitingNumb3);
				if(dots == 1){
					batcher.drawSprite(675, 500 * fh / 1280, 40, 45, Assets.waitingDot);	
				}
				else if(dots == 2){
					batcher.drawSprite(675, 500 * fh / 1280, 40, 45, Assets.waitingDot);	
					batcher.drawSprite(695, 500 * fh / 1280, 40, 45, Assets.waitingDot);
				}
				else if(dots == 3){
					batcher.drawSprite(675, 500 * fh / 1280, 40, 45, Assets.waitingDot);	
					batcher.drawSprite(695, 500 * fh / 1280, 40, 45, Assets.waitingDot);
					batcher.drawSprite(715, 500 * fh / 1280, 40, 45, Assets.waitingDot);
				}
				batcher.endBatch();
			}
			if(gamesServices.joinedPlayers1 < 4 && gamesServices.multiPlayerMode == 4){
				batcher.beginBatch(Assets.itemsMultiUI);
				batcher.drawSprite(360, 300 * fh / 1280, 510, 45, Assets.waitingPlayer);
				batcher.drawSprite(640, 300 * fh / 1280, 40, 45, Assets.waitingNumb4);
				if(dots == 1){
					batcher.drawSprite(675, 300 * fh / 1280, 40, 45, Assets.waitingDot);	
				}
				else if(dots == 2){
					batcher.drawSprite(675, 300 * fh / 1280, 40, 45, Assets.waitingDot);	
					batcher.drawSprite(695, 300 * fh / 1280, 40, 45, Assets.waitingDot);
				}
				else if(dots == 3){
					batcher.drawSprite(675, 300 * fh / 1280, 40, 45, Assets.waitingDot);	
					batcher.drawSprite(695, 300 * fh / 1280, 40, 45, Assets.waitingDot);
					batcher.drawSprite(715, 300 * fh / 1280, 40, 45, Assets.waitingDot);
				}
				batcher.endBatch();
			}
		}
	}
	//--------------------End Show Wait Room UI-------------------


//GameScreen class ends
  private void touchDownShowControls() {
    if (OverlapTester.pointInRectangle(devXCloseBounds, touchPoint)) {
      controlsBackCL = true;
    } else if (OverlapTester.pointInRectangle(devHandBounds, touchPoint)) {
      controlsHandCL = true;
    } else if (OverlapTester.pointInRectangle(tiltBounds, touchPoint)) {
      controlsTiltCL = true;
    } else if (OverlapTester.pointInRectangle(adjustBounds, touchPoint)) {
      controlsAdjustCL = true;
    } else if (OverlapTester.pointInRectangle(uprightBounds, touchPoint)) {
      controlsUprightCL = true;
    } else if (OverlapTester.pointInRectangle(flatBounds, touchPoint)) {
      controlsFlatCL = true;
    } else if (OverlapTester.pointInRectangle(tiltTemp1Bounds, touchPoint)) {
      tiltTemp1CL = true;
    } else if (OverlapTester.pointInRectangle(tiltTemp2Bounds, touchPoint)) {
      tiltTemp2CL = true;
    } else if (OverlapTester.pointInRectangle(tiltTemp3Bounds, touchPoint)) {
      tiltTemp3CL = true;
    } else if (OverlapTester.pointInRectangle(handTempBounds, touchPoint)) {
      handTempCL = true;
    }

    // This is checked apart from the chain above, so one touch can flag both a button and an
    // arrow. Only the arrow set for the current control mode is tested.
    if (controlsTouch) {
      if (OverlapTester.pointInRectangle(leftArrowHBounds, touchPoint)) {controlsLeftArrowHCL = true;}
      else if (OverlapTester.pointInRectangle(rightArrowHBounds, touchPoint)) {controlsRightArrowHCL = true;}
    } else {
      if (OverlapTester.pointInRectangle(leftArrowTBounds, touchPoint)) {controlsLeftArrowTCL = true;}
      else if (OverlapTester.pointInRectangle(rightArrowTBounds, touchPoint)) {controlsRightArrowTCL = true;}
    }
  }

  private void touchDownShowLevelsShop() {
    // An open purchase dialog takes the touch before the shop buttons do.
    if (!showPurcaseDialog && showLevelsShop > 0) {
      if (OverlapTester.pointInRectangle(unLLBounds, touchPoint)) {unLLCL = true;}
      else if (OverlapTester.pointInRectangle(xCloseL_Bounds, touchPoint)) {xCloseL_CL = true;}
      else if (OverlapTester.pointInRectangle(buyCoinsBounds, touchPoint)) {buyCoinsCL = true;}
      else if (gamesServices.userAgeApproved) {
        if (OverlapTester.pointInRectangle(spaceLabLBounds, touchPoint)) {spaceLabCL = true;};
      }
    } else if (showPurcaseDialog == true) {
      if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {yesPurchaseCL = true;}
      else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {noPurchaseCL = true;}
    }
  }

  private void touchShowControls() {
    if (OverlapTester.pointInRectangle(devXCloseBounds, touchPoint)) {
      Assets.playSound(Assets.clickSound, 1);
      // Leaving while template 3 is still being adjusted applies it first, before devAdjust is
      // forced true.
      if (devTemplate == 3) {if (devAdjust == false) {devTemplate3();}}
      devAdjust = true;
      showControls = false;
      // This only returns to the main menu when the controls were opened from there. It swaps
      // music1 back to the menu music.
      if (glGame.controlsFROMmainMenu == true) {
        glGame.controlsFROMmainMenu = false;
        if (Settings.musicEnabled == true) {
          Assets.music1.pause();
          glGame.music1Paused = true;
          Assets.music.play(glGame.musicPaused);
          glGame.musicPaused = false;
        }
        game.setScreen(new MainMenuScreen(game));
      }
      return;
    } else if (OverlapTester.pointInRectangle(devHandBounds, touchPoint) || OverlapTester.pointInRectangle(handTempBounds, touchPoint)) {
      Assets.playSound(Assets.clickSound, 1);
      controlsTouch = true;
      devAdjust = true;
      // This clears the tilt state in fLR[1..3] and the arrow, so nothing carries over between
      // control modes. fLR[0] is left as is.
      fLR[1] = 0;
      fLR[2] = 0;
      fLR[3] = 0;
      fLRarrow = 0;
      devTemplate = 0;
      return;
    } else if (OverlapTester.pointInRectangle(tiltBounds, touchPoint)) {
      Assets.playSound(Assets.clickSound, 1);
      controlsTouch = false;
      devAdjust = true;
      fLR[1] = 0;
      fLR[2] = 0;
      fLR[3] = 0;
      fLRarrow = 0;
      // cycle through templates 1..3
      if (devTemplate < 3) {
        devTemplate++;
      } else {
        devTemplate = 1;
      }
      // Template 1 expects gravity of 9.8 on Z (flat). Template 2 expects it on Y (upright).
      // Template 3 keeps the current config and enters adjust mode.
      if (devTemplate == 1) {
        configEpiX = 0;
        configEpiY = 0;
        configEpiZ = 9.8f;
        configuration = 1;
      } else if (devTemplate == 2) {
        configEpiX = 0;
        configEpiY = 9.8f;
        configEpiZ = 0;
        configuration = 2;
      }
      if (devTemplate == 3) {
        devAdjust = false;
      }
    }
    // The tilt branch above does not return, so this second chain is still tested for the same
    // touch point.
    if (OverlapTester.pointInRectangle(adjustBounds, touchPoint) || OverlapTester
        .pointInRectangle(tiltTemp3Bounds, touchPoint)) {
      Assets.playSound(Assets.clickSound, 1);
      controlsTouch = false;
      devTemplate = 3;
      fLR[1] = 0;
      fLR[2] = 0;
      fLR[3] = 0;
      fLRarrow = 0;
      // The first press opens adjust mode by clearing devAdjust. The second press sets it again
      // and applies devTemplate3().
      if (devAdjust == true) {
        devAdjust = false;
      } else {
        devAdjust = true;
        devTemplate3();
      }
    } else if (OverlapTester.pointInRectangle(uprightBounds, touchPoint) || OverlapTester
        .pointInRectangle(tiltTemp2Bounds, touchPoint)) {
      Assets.playSound(Assets.clickSound, 1);
      controlsTouch = false;
      devAdjust = true;
      fLR[1] = 0;
      fLR[2] = 0;
      fLR[3] = 0;
      fLRarrow = 0;
      devTemplate = 2;
      configEpiX = 0;
      configEpiY = 9.8f;
      configEpiZ = 0;
      configuration = 2;
    } else if (OverlapTester.pointInRectangle(flatBounds, touchPoint) || OverlapTester
        .pointInRectangle(tiltTemp1Bounds, touchPoint)) {
      Assets.playSound(Assets.clickSound, 1);
      controlsTouch = false;
      devAdjust = true;
      fLR[1] = 0;
      fLR[2] = 0;
      fLR[3] = 0;
      fLRarrow = 0;
      devTemplate = 1;
      configEpiX = 0;
      configEpiY = 0;
      configEpiZ = 9.8f;
      configuration = 1;
    }
    else if (controlsTouch == true) {
      if (OverlapTester.pointInRectangle(leftArrowHBounds, touchPoint)) {
        // Sensitivity stays in 1..3. The click only sounds when the value actually changes.
        if (sensitivity1 > 1) {
          Assets.playSound(Assets.clickSound, 1);
          sensitivity1--;
        }
        return;
      } else if (OverlapTester.pointInRectangle(rightArrowHBounds, touchPoint)) {
        if (sensitivity1 < 3) {
          Assets.playSound(Assets.clickSound, 1);
          sensitivity1++;
        }
        return;
      }
    } else {
      if (OverlapTester.pointInRectangle(leftArrowTBounds, touchPoint)) {
        if (sensitivity2 > 1) {
          Assets.playSound(Assets.clickSound, 1);
          sensitivity2--;
        }
        return;
      } else if (OverlapTester.pointInRectangle(rightArrowTBounds, touchPoint)) {
        if (sensitivity2 < 3) {
          Assets.playSound(Assets.clickSound, 1);
          sensitivity2++;
        }
        return;
      }
    }
  }

  private void touchShowLevelsShop(int levelAny) {
    // Shop buttons respond only with no dialog showing and both screen states idle.
    if (showPurcaseDialog == false && showNotEnoughDialog == false && showBoughtSucces == false
        && this.screenstate == 0 && innAppBill.screenstate == 0) {
      // levelAny is 1-based, so it indexes unlockedLevel at levelAny-1. The value 0 marks a locked
      // level and 1 an unlocked one.
      if (OverlapTester.pointInRectangle(unLLBounds, touchPoint) && innAppBill.unlockedLevel[levelAny - 1] == 0) {
        Assets.playSound(Assets.clickSound, 1);
        // The price grows with the level. Level 5 costs 5 * 4000 = 20000 coins.
        int bill = levelAny * 4000;
        if (bill > innAppBill.coinsAmount) { // not enough coins
          showNotEnoughDialog = true;
        } else {
          showPurcaseDialog = true;
          this.unlockL_Bill = bill;
          return;
        }
      } else if (OverlapTester.pointInRectangle(xCloseL_Bounds, touchPoint)) {
        Assets.playSound(Assets.clickSound, 1);
        showLevelsShop = 0;
        return;
      } else if (OverlapTester.pointInRectangle(buyCoinsBounds, touchPoint)) {
        Assets.playSound(Assets.clickSound, 1);
        gCheckout();
        return;
      } else if (gamesServices.userAgeApproved && OverlapTester.pointInRectangle(spaceLabLBounds, touchPoint)
          && innAppBill.unlockedLevel[levelAny - 1] == 1) {
        Assets.playSound(Assets.clickSound, 1);
        if (Settings.musicEnabled == true) {
          Assets.music1.pause();
          glGame.music1Paused = true;
          Assets.music.play(glGame.musicPaused);
          glGame.musicPaused = false;
        }
        Game game1 = game;
        game1.setScreen(new SaveLoadScreen(game));
        return;
      }
    } else if (showNotEnoughDialog == false && showBoughtSucces == false) {
      if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
        Assets.playSound(Assets.clickSound, 1);
        innAppBill.unlockedLevel[levelAny - 1] = 1;
        // This deducts the bill stored when the dialog opened, not one recomputed from levelAny.
        innAppBill.coinsAmount = innAppBill.coinsAmount - this.unlockL_Bill;
        coinsAmount = defForm.format(innAppBill.coinsAmount);
        // Four levels per planet, using integer division: level 6 gives planet (5/4)+1 = 2, and
        // level 8 gives planet (7/4)+1 = 2.
        planetAr = (int) (Math.floor(((levelAny - 1) / 4)) + 1);
        world.level = planetAr;
        // hypoLevel is the 1..4 slot within the planet. A remainder of 0 means the fourth slot, so
        // level 8 gives 8%4 = 0, which becomes 4.
        world.hypoLevel = levelAny % 4;
        if (world.hypoLevel == 0) {world.hypoLevel = 4;}
        innAppBill.pickerPOS[planetAr - 1] = world.hypoLevel;
        this.levelGAME = levelAny;
        gamesServices.multiLevelGAME = levelAny;
        showPurcaseDialog = false;
        showBoughtSucces = true;
        return;
      } else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
        Assets.playSound(Assets.clickSound, 1);
        showPurcaseDialog = false;
        return;
      }
    }
  }

  private void updateCheckout(float deltaTime) {
    if (screenstate == 10) {
      // The reloading flag is consumed once, and that frame's time is not counted toward the
      // timeout.
      if (glGame.reloading == true) {
        glGame.reloading = false;
      } else {
        tickTime += deltaTime;
        // After more than 2 seconds, both this state and innAppBill's state return to 0.
        if (tickTime > 2) {
          tickTime = 0;
          screenstate = 0;
          innAppBill.screenstate = 0;
        }
      }
    }

    if (screenstate == 12) {
      this.tickTime = tickTime + deltaTime;
      if (tickTime > .6f) {
        // dots cycles 0..3, stepping every 0.6 seconds while the query is pending.
        if (dots < 3) {
          dots++;
        } else {
          dots = 0;
        }
        tickTime = 0;
      }
      // On query success the checkout screen opens, and y1..y3 restart at -140.
      if (innAppBill.querySuccess) {
        tickTime = 0;
        showCheckoutScreen = true;
        screenstate = 0;
        y1 = -140;
        y2 = -140;
        y3 = -140;
      }
    }

    // This has the same 2 second timeout as state 10, but it leaves innAppBill.screenstate
    // unchanged.
    if (screenstate == 13) {
      if (glGame.reloading == true) {
        glGame.reloading = false;
      } else {
        tickTime += deltaTime;
        if (tickTime > 2) {
          screenstate = 0;
          tickTime = 0;
        }
      }
    }
  }

	/**
	 * Runs one checkout-screen frame in a fixed order: press highlights, release actions, back
	 * key, then the billing wait and the tag slide animation.
	 */
	private void updateCheckout2(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);
			// This checks whether pointer 0 is down now, not the event type. A hit only sets a
			// highlight flag, and the return skips the rest of this update, including the
			// animations, for the frame.
			if (game.getInput().isTouchDown(0)) {
				clearbuttonClicked();

				// While a dialog is open, only its yes and no buttons respond, so shop buttons
				// behind it cannot be pressed.
				if (innAppBill.screenstate == 0 && (showAdsDialog || gamesServices.acceptInvitation)) {
					if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
						yesMultiClicked = true;
						return;
					}
					if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
						noMultiClicked = true;
						return;
					}
				}
				else if (innAppBill.screenstate == 0 && !movingTags && !movingTagsExit) {
					if (OverlapTester.pointInRectangle(coins1Bounds, touchPoint)) {
						coins1Clicked = true;
						return;
					}
					if (OverlapTester.pointInRectangle(coins2Bounds, touchPoint)) {
						coins2Clicked = true;
						return;
					}
					if (OverlapTester.pointInRectangle(coins3Bounds, touchPoint)) {
						coins3Clicked = true;
						return;
					}
					if (OverlapTester.pointInRectangle(coins4Bounds, touchPoint)) {
						coins4Clicked = true;
						return;
					}
					if (!innAppBill.coinsDoubler && OverlapTester.pointInRectangle(doublerBounds, touchPoint)) {
						coins5Clicked = true;
						return;
					}
					if (!innAppBill.removeAds && OverlapTester.pointInRectangle(adsBounds, touchPoint)) {
						coins6Clicked = true;
						return;
					}
					if (OverlapTester.pointInRectangle(backCBounds, touchPoint)) {
						xCloseCCL = true;
						return;
					}
				}
			}
		}

		len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);
			// 1: touch released
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				clearbuttonClicked();

				// This branch does not return, so both buttons are tested on the same release.
				if (innAppBill.screenstate == 0 && showAdsDialog) {
					if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1);
						showAdsDialog = false;
						innAppBill.launPurFlAds();
					}
					if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1);
						showAdsDialog = false;
					}
				}
				else if (innAppBill.screenstate == 0 && gamesServices.acceptInvitation) {
					if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1);
						moving = 3;
						movingTagsExit = true;
						showLevelsShop = 0;
						gamesServices.joinInv = true;
						return;
					}
					if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1);
						gamesServices.acceptInvitation = false;
						return;
					}
				}
				else if (innAppBill.screenstate == 0 && !movingTags && !movingTagsExit) {
					if (OverlapTester.pointInRectangle(backCBounds, touchPoint)) {
						Assets.playSound(Assets.clickSound, 1);
						moving = 3;
						movingTagsExit = true;
						return;
					}
					if (innAppBill.screenstate == 0) {
						if (OverlapTester.pointInRectangle(coins1Bounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							innAppBill.launPurFl1();
							return;
						}
						if (OverlapTester.pointInRectangle(coins2Bounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							innAppBill.launPurFl2();
							return;
						}
						if (OverlapTester.pointInRectangle(coins3Bounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							innAppBill.launPurFl3();
							return;
						}
						if (OverlapTester.pointInRectangle(coins4Bounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							innAppBill.launPurFl4();
							return;
						}
						if (!innAppBill.coinsDoubler && OverlapTester.pointInRectangle(doublerBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							innAppBill.launPurFlDoubler();
							return;
						}
						if (!innAppBill.removeAds && OverlapTester.pointInRectangle(adsBounds, touchPoint)) {
							// Remove-ads opens a confirm dialog. The purchase only starts from its
							// yes button.
							Assets.playSound(Assets.clickSound, 1);
							showAdsDialog = true;
							return;
						}
					}
				}
			}
		}

		len = keyEvents.size();
		for (int i = 0; i < len; i++) {
			Input.KeyEvent event = keyEvents.get(i);
			if (event.type == Input.KeyEvent.KEY_UP && event.keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				// The back key is ignored while the exit slide runs, and only the first back
				// release per update is handled.
				if (!movingTagsExit) {
					if (!movingTags && !movingTagsExit && !showAdsDialog && !gamesServices.acceptInvitation && innAppBill.screenstate == 0) {
						moving = 3;
						movingTagsExit = true;
					}
					else if (showAdsDialog && innAppBill.screenstate == 0) {
						showAdsDialog = false;
					}
					else if (gamesServices.acceptInvitation && innAppBill.screenstate == 0) {
						gamesServices.acceptInvitation = false;
					}
					return;
				}
			}
		}

		// A nonzero billing screenstate blocks every button above. Once more than 2 seconds of
		// delta have built up, the state resets and the coin total is reloaded.
		if (innAppBill.screenstate > 0) {
			// The first update after a reload only clears the flag, so that frame's delta is not
			// added to the wait.
			if (glGame.reloading) {
				glGame.reloading = false;
			} else {
				tickTime += deltaTime;
				if (tickTime > 2) {
					innAppBill.screenstate = 0;
					tickTime = 0f;
					innAppBill.loadCoinsData();
					// This uses the default locale's grouping, so 12500 becomes "12,500" in
					// English.
					coinsAmount = NumberFormat.getInstance().format(
							innAppBill.coinsAmount);
				}
			}
		}

		// Tags slide in 1, 2, 3 by 200 per update, not scaled by time. Because moving is tested in
		// rising order, the update that finishes one tag also moves the next.
		if (movingTags) {
			if (moving == 1) {
				y1 += 200;
				if (y1 >= 980) {
					y1 = 980;
					moving++;
				}
			}
			if (moving == 2) {
				y2 += 200;
				if (y2 >= 630) {
					y2 = 630;
					moving++;
				}
			}
			if (moving == 3) {
				y3 += 200;
				if (y3 >= 280) {
					y3 = 280;
					movingTags = false;
				}
			}
		}
		// Exit runs 3, 2, 1. A decrement only takes effect next update. When tag 1 passes -140 the
		// screen closes, and moving stays 1 with movingTags set, so the next open replays the
		// entry from tag 1.
		if (movingTagsExit) {
			if (moving == 1) {
				y1 -= 200;
				if (y1 <= -140) {
					movingTagsExit = false;
					showCheckoutScreen = false;
					screenstate = 0;
					movingTags = true;
				}
			}
			if (moving == 2) {
				y2 -= 200;
				if (y2 <= -140) {
					moving--;
				}
			}
			if (moving == 3) {
				y3 -= 200;
				if (y3 <= -140) {
					moving--;
				}
			}
		}
	}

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
    boolean fallingCage = false;
    float tickTimeENDLEVEL = 0.0f;

    // Handles the end-of-level sequence: records finished levels, plays the ending animations
    // and sounds, and then starts the next level or the next world.
    private void updateLevelEnd(float deltaTime) {
        // All the world is falling apart
        tickTimeENDLEVEL += deltaTime;
        if (world.playYouchouS) {
            world.listener.yuchouSound();
            world.playYouchouS = false;
        }

        if (world.endLevelFlush && tickTimeENDLEVEL > 1.6f) {
            tickTimeENDLEVEL = 0.0f;
            world.endLevelFlush = false;
            if (gamesServices.startMultiplayer) {
                // Level numbers are 1-based: level n is recorded at index n-1, and index n unlocks
                // the following level; level 60 has no following level to unlock.
                innAppBill.finishedLevels[gamesServices.multiLevelGAME - 1] = 1;
                if (gamesServices.multiLevelGAME < 60 && world.unlockLVL)
                    innAppBill.unlockedLevel[gamesServices.multiLevelGAME] = 1;
                // UPDATE MULTILEVEL PLAYED
            } else {
                innAppBill.finishedLevels[levelGAME - 1] = 1;
                if (levelGAME < 60 && world.unlockLVL)
                    innAppBill.unlockedLevel[levelGAME] = 1;
                // UPDATE FINISHED LEVELS TO INNAPPBill

            }

            // The world's achievement is earned once all four of its levels are finished
            if (innAppBill.finishedLevels[(world.level - 1) * 4] == 1
                    && innAppBill.finishedLevels[(world.level - 1) * 4 + 1] == 1
                    && innAppBill.finishedLevels[(world.level - 1) * 4 + 2] == 1
                    && innAppBill.finishedLevels[(world.level - 1) * 4 + 3] == 1) {
                // One flag per world, with only the current world's flag set, so the call reports
                // only that world.
                boolean achievementWorld[] = {false, false, false, false, false, false, false, false,
                        false, false, false, false, false, false, false, false};
                achievementWorld[world.level - 1] = true;
                gamesServices.onEnteredAchieve(achievementWorld, false);
            }
            fallingCage = true;
            makeSky();
            // Stack the cage links above the top so they can fall in
            float cageTop = fh2 + 2.5f;
            // Link i sits at cageTop + 1.64 + i - 0.4*(i-1), so links after the first are 0.6
            // apart; for example, link 1 is at cageTop+2.64 and link 2 at cageTop+3.24.
            world.cageLinks.get(0).position.y = cageTop;
            float diminish = 0.0f;
            for (int i = 1; i < 27; i++) {
                world.cageLinks.get(i).position.y = i + cageTop + diminish + 1.64f;
                diminish += -0.40f;
            }
        }

        // This runs in the same call that cleared endLevelFlush, so levels 1 to 3 of a world move
        // straight to the next level once the flush has finished.
        if (!world.endLevelFlush && world.hypoLevel < 4) {
            // Move on to the next level of the same world
            if (gamesServices.startMultiplayer)
                gamesServices.multiLevelGAME++;
            levelGAME++;
            int nextHypoLevel = world.hypoLevel + 1;
            world.hypoLevel = nextHypoLevel;
            // Read world.level before the world is replaced.
            planetAr = world.level;
            if (world.unlockLVL) innAppBill.pickerPOS[world.level - 1] = nextHypoLevel;
            world = new World(worldListener, world.level, nextHypoLevel, fh2);
            world.updateGraphicks = true;
            world.generateLevel(gamesServices.universeCleared);
            renderer = new WorldRenderer(glGraphics, batcher, world, fh2);
            // The new World starts with its own score, so the carried score is set after
            // construction.
            world.score = lastScore;
            state = 1;
            // Drop keys pressed during the transition so they don't act on the new level.
            game.getInput().getKeyEvents().clear();
        } else if (!world.endLevelFlush) {
            // Each stage resets the timer, so every threshold counts from the end of the previous
            // stage.
            playStarsCage(deltaTime);

            if (world.endLVL_PL && tickTimeENDLEVEL > 0.5f) {
                world.listener.pulverizeSound();
                tickTimeENDLEVEL = 0.0f;

                world.beginLevelPL_ANIM = true;
                world.endLVL_PL = false;
                world.endLevelPL.stateTime = 0f;
            }

            if (world.beginLevelPL_ANIM) world.endLevelPL.stateTime = tickTimeENDLEVEL;

            if (world.beginLevelPL_ANIM && tickTimeENDLEVEL > 1.0500001f) {
                tickTimeENDLEVEL = 0.0f;
                world.beginLevelPL_ANIM = false;
                world.endLVL_Ether = true;
                world.endLevelPL.stateTime = 0f;
            }

            if (world.endLVL_Ether && tickTimeENDLEVEL > 0.5f) {
                world.listener.teleportSound();
                world.endLVL_Ether = false;
                world.beginLevelPL_ANIM1 = true;
                tickTimeENDLEVEL = 0.0f;
            }

            if (world.beginLevelPL_ANIM1) world.endLevelPL.stateTime = tickTimeENDLEVEL;

            if (world.beginLevelPL_ANIM1 && tickTimeENDLEVEL > 1.2f) {
                tickTimeENDLEVEL = 0.0f;
                world.beginLevelPL_ANIM1 = false;
                world.endLevelPL.stateTime = 0f;
                world.endLVL_PL1 = true;
            }

            if (world.endLVL_PL1 && tickTimeENDLEVEL > 1.f) {
                tickTimeENDLEVEL = 0.0f;
                world.endLevelFlush = true;
                world.endLVL_PL = true;
                world.endLVL_PL1 = false;
                // With 15 worlds of four levels each, this matches the limit of 60 levels above.
                if (world.level < 15) {
                    if (gamesServices.startMultiplayer)
                        gamesServices.multiLevelGAME++;
                    this.levelGAME++;
                    // This changes the old world, whose level is read when the replacement is
                    // built.
                    world.level++;
                } else {
                    // Last world cleared: start over from the first one
                    gamesServices.universeCleared = true;
                    if (gamesServices.startMultiplayer)
                        gamesServices.multiLevelGAME = 1;
                    levelGAME = 1;
                    world.level = 1;
                }
                world.hypoLevel = 1;
                planetAr = world.level;
                if (world.unlockLVL) innAppBill.pickerPOS[world.level - 1] = 1;
                world = new World(worldListener, world.level, 1, fh2);
                world.updateGraphicks = true;
                world.generateLevel(gamesServices.universeCleared);
                renderer = new WorldRenderer(glGraphics, batcher, world, fh2);
                world.score = lastScore;
                state = 1;
                game.getInput().getKeyEvents().clear();
            }
        }
    }
	/**
	 * Keyboard mode: 1 makes the next letter capital, 2 gives small letters, 3 gives digits on the
	 * top row.
	 */
	/**
	 * Must always hold the same text as temporaryName; backspace deletes from it using
	 * temporaryName's length.
	 */
	/**
	 * 0 means no room chosen; otherwise 1..6.
	 */
	

	/**
	 * Per-frame input and popup handling for the multiplayer menu, its name/friend/chat-abuse
	 * typing keyboard, dialogs, chatroom list, and wait and match rooms. It also handles the
	 * Android back key.
	 */
	private void updateMultiUI(float deltaTime) { 
		// While a chatroom is open (showChatroomNum 1..7), nothing here runs, including the back
		// key.
		if (gamesServices.showChatroomNum > 0) return;
		
		// transitions > transitionsLimit-1 means transitions >= transitionsLimit. The check runs
		// every frame, so showInterstitial is called each frame while all conditions hold.
		if (glGame.interstitialLoaded && !innAppBill.removeAds && gamesServices.myFullGName != null 
			&& glGame.transitions > glGame.transitionsLimit-1 && !typeGName
			&& !typeFriendsName && !typeChatAbuseName && !gamesServices.showWaitRoom && !showFlagsChooser 
			&& !gamesServices.showMatchRoom1 && !gamesServices.showOnlinePlayers
			&& !gamesServices.showFriendsPlayers && !gamesServices.showFriendsMultiplayer 
			&& !gamesServices.showTermsOfChat && !showDeleteDataUI) {
			// The game object must implement MyInterstitialListener, or this cast throws
			// ClassCastException.
			mL = (MyInterstitialListener) game;
			mL.showInterstitial();
		}
		
		// Stays {0,0} when no text is measured, so an empty field always passes the width check
		// below.
		int[] count = {0,0};
		
		// The name keyboard is shown whenever no name exists yet, or after a name change was
		// confirmed (changeName1).
		if (gamesServices.myFullGName != null && changeName1 == false) {
			typeGName = false;
		} else {
			typeGName = true;
			if (temporaryName != null) count = Font.lengthAFB(temporaryName);
		} 
		
		if (typeFriendsName || typeChatAbuseName) {
			if (temporaryName != null) count = Font.lengthAFB(temporaryName);
		}
		
		// An empty field always starts with a capital letter.
		if ((typeGName && temporaryName == null) || (typeFriendsName && temporaryName == null)) {
			cupsLowsSymbols = 1; 
		}
		
		// While any of these panels or dialogs is open, no touch events are read here.
		if (!gamesServices.showOnlinePlayers && !gamesServices.showFriendsPlayers && !gamesServices.showFriendsMultiplayer &&
			!gamesServices.showTermsOfChat && !showFlagsChooser &&  !showDeleteDataUI && !gamesServices.showChatAllowDialog) {

			List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
				
			int len = touchEvents.size();
			for (int i = 0; i < len; i++) { 
				Input.TouchEvent event = touchEvents.get(i); 
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
					
				// Touch-down pass, checked while pointer 0 is held. Every return here leaves
				// updateMultiUI, so in that frame the touch-up pass, the popup timers and the back
				// key are not processed.
				if (game.getInput().isTouchDown(0)) {
					clearbuttonMultiUIClicked();
					if (typeGName || typeFriendsName || typeChatAbuseName) {
						if (OverlapTester.pointInRectangle(qQ1Bounds, touchPoint) ) {
							qQ1_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(wW2Bounds, touchPoint)) {
							wW2_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(eE3Bounds, touchPoint)) {
							eE3_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(rR4Bounds, touchPoint)) {
							rR4_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(tT5Bounds, touchPoint)) {
							tT5_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(yY6Bounds, touchPoint)) {
							yY6_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(uU7Bounds, touchPoint)) {
							uU7_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(iI8Bounds, touchPoint)) {
							iI8_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(oO9Bounds, touchPoint)) {
							oO9_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(pP0Bounds, touchPoint)) {
							pP0_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(papakiBounds, touchPoint)) {
							papaki_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(aAdiediBounds, touchPoint)) {
							aAdiedi_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(sSdollarBounds, touchPoint)) {
							sSdollar_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(dD_Bounds, touchPoint)) {
							dD__Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(fFandSBounds, touchPoint)) {
							fFandS_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(gGminusBounds, touchPoint)) {
							gGminus_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(hHplusBounds, touchPoint)) {
							hHplus_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(jJparenthesi1Bounds, touchPoint)) {
							jJparenthesi1_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(kKparenthesi2Bounds, touchPoint)) {
							kKparenthesi2_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(lLslashBounds, touchPoint)) {
							lLslash_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(komaBounds, touchPoint)) {
							koma_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(dotUpDownBounds, touchPoint)) {
							dotUpDown_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(zZStarBounds, touchPoint)) {
							zZStar_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(xXdoubleQuotesBounds, touchPoint)) {
							xXdoubleQuotes_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(cCquoteBounds, touchPoint)) {
							cCquote_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(vVdoubleDotBounds, touchPoint)) {
							vVdoubleDot_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(bBsemicolonBounds, touchPoint)) {
							bBsemicolon_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(nNexclamBounds, touchPoint)) {
							nNexclam_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(mMquestionBounds, touchPoint)) {
							mMquestion_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(abc123Bounds, touchPoint)) {
							abc123_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(spaceBounds, touchPoint)) {								
							space_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(backSpaceBounds, touchPoint)) {								
							backSpace_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(enterBounds, touchPoint)) {	
							enter_Cl = true;
							return;
						} else if (typeChatAbuseName) {
							if (OverlapTester.pointInRectangle(chatAbuseLeftArrowBounds, touchPoint)) {	
								chatAbuseLeftArrow_Cl = true;
							} else if (OverlapTester.pointInRectangle(chatAbuseRightArrowBounds, touchPoint)) {	
								chatAbuseRightArrow_Cl = true;
							} else if (OverlapTester.pointInRectangle(reportBounds, touchPoint)) {	
								report_Cl = true;
							}
						}
					} else if (gamesServices.showInvitationDialog) {
							if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
								yesPurchaseCL = true;
								return;
							} else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
								noPurchaseCL = true;
								return; 
							}
					} else if (gamesServices.showFriendshipDialog) {
							if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
								yesPurchaseCL = true;
								return;
							} else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
								noPurchaseCL = true;
								return;
							}		
					} else if (changeName) {
							if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
								yesPurchaseCL = true;
							} else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
								noPurchaseCL = true;
							}	
				
					} else if (gamesServices.showChatroomOptions) {
										
						if (OverlapTester.pointInRectangle(chatRoom1Bounds, touchPoint)) {
							chatRoom1_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(chatRoom2Bounds, touchPoint)) {
							chatRoom2_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(chatRoom3Bounds, touchPoint)) {
							chatRoom3_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(chatRoom4Bounds, touchPoint)) {
							chatRoom4_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(chatRoom5Bounds, touchPoint)) {
							chatRoom5_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(chatRoomFriendsBounds, touchPoint)) {
							chatRoomFr_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(reportChatAbuseBounds, touchPoint)) {
							reportChatAbuse_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(backArrowBounds,touchPoint)) {
							backArrow_Cl = true;
							return;
						}
					} else {
						if (OverlapTester.pointInRectangle(friendsMultiPlayersBounds, touchPoint)) {
							friendsMultiCl = true;
							return;
						} else if (OverlapTester.pointInRectangle(autoMulti_4_PlayersBounds, touchPoint)) {
							autoMulti_4_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(autoMulti_2_PlayersBounds, touchPoint)) {
							autoMulti_2_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(onlinePlayersBounds, touchPoint)) {
							online_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(friendsButtonBounds, touchPoint)) {
							friends_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(changeNameBounds, touchPoint)) {
							changeNameCl = true;
							return;
						} else if (OverlapTester.pointInRectangle(makeFriendBigBounds, touchPoint)) {
							makeFriendBigCl = true;
							return;
						} else if (OverlapTester.pointInRectangle(chatRoomsBounds, touchPoint)) {
							chatRooms_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(chatRoomsOnOffBounds, touchPoint)) {
							chatRoomsOnOff_Cl = true;
							return;
						} else if (OverlapTester.pointInRectangle(flagsBounds, touchPoint)) {
							flagsCl = true;
							return;
						} else if (OverlapTester.pointInRectangle(deleteDataMainBounds, touchPoint)) {
							deleteDataMainCl = true;
							return;
						} else if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
							backArrow_Cl  = true;
							return;
						} else if (gamesServices.startMultiplayer && !gamesServices.multiGAMER && 
								   !gamesServices.multiRRR && !gamesServices.multiRematched && !gamesServices.multiRRematched) {
							if (OverlapTester.pointInRectangle(startMultiBounds, touchPoint)) {
								startMulti_Cl = true;
								return;
							} else if (OverlapTester.pointInRectangle(miniChatBounds, touchPoint)) {
								miniChat_Cl = true;
								return;
							} 
						}
					}
				}
			}
				
			// Touch-up pass that performs the button actions. The index is also bounded by the
			// current list size, so it stays valid if the list is shorter than len.
			len = touchEvents.size();
			for (int i = 0; i < len && i < touchEvents.size(); i++) {
				Input.TouchEvent event = touchEvents.get(i);
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);

				// Every key in this pass plays the click sound even when it appends nothing.
				if (event.type == Input.TouchEvent.TOUCH_UP) {
					clearbuttonMultiUIClicked(); 
					if (typeGName || typeFriendsName || typeChatAbuseName) {
						// character keys only work while the typed text is narrower than the input field
						if (count[0] < 330) {
							if (OverlapTester.pointInRectangle(qQ1Bounds, touchPoint) ) {
								Assets.playSound(Assets.clickSound, 1);
								// cupsLowsSymbols 1 appends the capital and drops to 2, so only
								// the first letter after a reset is upper case. 2 appends the
								// small letter, and 3 appends the digit on this top row.
								if (cupsLowsSymbols == 1) {
									sb.append("Q");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("q");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("1");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(wW2Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("W");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("w");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("2");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(eE3Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("E");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("e");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("3");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(rR4Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("R");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("r");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("4");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(tT5Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("T");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("t");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("5");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(yY6Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("Y");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("y");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("6");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(uU7Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("U");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("u");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("7");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(iI8Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("I");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("i");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("8");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(oO9Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("O");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("o");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("9");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(pP0Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("P");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("p");
									temporaryName = sb.toString();
								} else if (cupsLowsSymbols == 3) {
									sb.append("0");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(papakiBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								return;
							} else  if (OverlapTester.pointInRectangle(aAdiediBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("A");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("a");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(sSdollarBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("S");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("s");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(dD_Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("D");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("d");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(fFandSBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("F");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("f");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(gGminusBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("G");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("g");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(hHplusBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("H");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("h");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(jJparenthesi1Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("J");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("j");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(kKparenthesi2Bounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("K");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("k");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(lLslashBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("L");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("l");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(komaBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								return;
							} else  if (OverlapTester.pointInRectangle(dotUpDownBounds, touchPoint)) {
								// Shift toggles between 1 and 2. From 1 it only drops to 2 when
								// there is text, so an empty field stays capital; in digit mode 3
								// it does nothing.
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									if (temporaryName != null && temporaryName.length() > 0) {
										cupsLowsSymbols = 2;
										return;
									}
								} 
								if (cupsLowsSymbols == 2) {
									cupsLowsSymbols = 1;
									return;
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(zZStarBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("Z");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("z");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(xXdoubleQuotesBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("X");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("x");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(cCquoteBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("C");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("c");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(vVdoubleDotBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("V");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("v");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(bBsemicolonBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("B");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("b");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(nNexclamBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("N");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("n");
									temporaryName = sb.toString();
								} 
								return;
							} else  if (OverlapTester.pointInRectangle(mMquestionBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 1) {
									sb.append("M");
									temporaryName = sb.toString();
									cupsLowsSymbols = 2;
								} else if (cupsLowsSymbols == 2) {
									sb.append("m");
									temporaryName = sb.toString();
								}
								return;
							} else  if (OverlapTester.pointInRectangle(abc123Bounds, touchPoint)) {
								// Toggles digit mode: 2 goes to 3, 1 goes to 3 only when there is
								// text, and 3 returns to 2, so the next letter after digits is
								// small.
								Assets.playSound(Assets.clickSound, 1);
								if (cupsLowsSymbols == 2) {
									cupsLowsSymbols = 3;
									return;
								} 
								if (cupsLowsSymbols == 1) {
									if (temporaryName != null && temporaryName.length() > 0) {
										cupsLowsSymbols = 3;
										return;
									}
								} 
								if (cupsLowsSymbols == 3) {
									cupsLowsSymbols = 2;
									return;
								} 
								return;
							} else if (OverlapTester.pointInRectangle(spaceBounds, touchPoint)) {	
								Assets.playSound(Assets.clickSound, 1);
								return;
							} 
						}
						
						if (OverlapTester.pointInRectangle(backSpaceBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							if (temporaryName != null && temporaryName.length() > 0) {
								// Deleting by temporaryName's length only works because every
								// append assigns sb.toString() to temporaryName, keeping both the
								// same text. An emptied field goes back to a capital first letter.
								sb.delete(temporaryName.length()-1, temporaryName.length());
								temporaryName = sb.toString();
								if (temporaryName.length() == 0) cupsLowsSymbols = 1;
							}
							return;
						} else if (OverlapTester.pointInRectangle(enterBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							// A name needs at least 8 characters. continue, not return, skips the
							// friend check for this event but keeps processing the remaining touch
							// events. typeGName turns false on the next frame because myFullGName
							// is now set and changeName1 is cleared.
							if (typeGName && temporaryName != null && temporaryName.length() > 7) {
								gamesServices.myFullGName = temporaryName;
								gamesServices.myUid = gamesServices.firebaseUser.getUid();
								gamesServices.onlinePlayers();
								gamesServices.changeNameFr();
								changeName1 = false;
								continue;
							}
						
							// The friend list is capped at 50. getFriendFound is reset before the
							// search starts.
							if (typeFriendsName && temporaryName != null && temporaryName.length() > 7) {
								if (gamesServices.friends.size() >= 50) {
									maximumFriends = true;
									typeFriendsName = false;
								} else {
									friendGetName = temporaryName;
									gamesServices.getFriendFound = false;
									gamesServices.searchOnlinePlayers(friendGetName);
									typeFriendsName = false;	
								}
								return;
							}
						} else if (typeChatAbuseName) {
							if (OverlapTester.pointInRectangle(chatAbuseLeftArrowBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								// selectChatroomNumber 0 means no room is chosen; rooms are 1..6.
								// Left steps 6..1 then reaches 0, while right wraps from 6 to 1
								// and never reaches 0.
								if (selectChatroomNumber == 0 ) {
									selectChatroomNumber = 6;
								} else {
									selectChatroomNumber--;
								}	
							} else if (OverlapTester.pointInRectangle(chatAbuseRightArrowBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (selectChatroomNumber == 6 ) {
									selectChatroomNumber = 1;
								} else {
									selectChatroomNumber++;
								}	
							} else if (OverlapTester.pointInRectangle(reportBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								// A report needs a chosen room and a name of at least 8
								// characters; otherwise the tap only clicks.
								if (selectChatroomNumber != 0) {
									if (temporaryName != null && temporaryName.length() > 7) {
										gamesServices.broadcastReportChatAbuse(gamesServices.myFullGName, temporaryName, selectChatroomNumber); 
										typeChatAbuseName = false;
										reportChatAbuseRequest = true;
									}
								}
							}
						}
					} 
					else if (gamesServices.showInvitationDialog) {
						if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							yesInvitationDialog();
						} else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							noInvitationDialog();
						}
					} 
					else if (gamesServices.showFriendshipDialog) {
						if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							yesFriendshipDialog();
						} else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							noFriendshipDialog();
						}		
					}
					
					else if (changeName) {
						if (OverlapTester.pointInRectangle(yesPurchaseBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							changeName = false;
							changeName1 = true;
							temporaryName = null;
							sb = new StringBuilder();
						} else if (OverlapTester.pointInRectangle(noPurchaseBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							changeName = false;
						}	
					}
					
					else if (gamesServices.showChatroomOptions) {
						if (OverlapTester.pointInRectangle(chatRoom1Bounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							// Every chatroom entry counts toward countChatTerms. Past 25 entries
							// the terms must be accepted again. chatroomNumRegi remembers the room
							// to open after acceptance: 1..5 rooms, 6 friends, 7 mini chat. The
							// terms check comes before the network check, so the terms dialog
							// shows even offline.
							if (++gamesServices.countChatTerms > 25) {
								gamesServices.termsOfChatAccepted = false;
							}
							if (!gamesServices.termsOfChatAccepted) {
								gamesServices.showTermsOfChat = true;
								gamesServices.chatroomNumRegi = 1;
								return;
							}
							// screenstate -1 shows the network error for about 2 seconds, after
							// which the timer below sets it back to 0.
							if (!gamesServices.haveNetworkConnection()) {
								gamesServices.screenstate = -1;
								return;
							}
							bL.showEditBox();
							gamesServices.showChatroomNum = 1;
							gamesServices.showChatroomOptions = false;
							// Every screen change adds to glGame.transitions. Once it reaches
							// transitionsLimit, the interstitial condition at the top of the
							// method can trigger.
							glGame.transitions += 1;
							bL.initializeChatroom();
							gamesServices.queryChatroom1();

						} else if (OverlapTester.pointInRectangle(chatRoom2Bounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);	
							if (++gamesServices.countChatTerms > 25) {
								gamesServices.termsOfChatAccepted = false;
							}
							if (!gamesServices.termsOfChatAccepted) {
								gamesServices.showTermsOfChat = true;
								gamesServices.chatroomNumRegi = 2;
								return;
							}
							if (!gamesServices.haveNetworkConnection()) {
								gamesServices.screenstate = -1;
								return;
							}
							bL.showEditBox();
							gamesServices.showChatroomNum = 2;
							gamesServices.showChatroomOptions = false;
							glGame.transitions += 1;
							bL.initializeChatroom();
							gamesServices.queryChatroom2();
						} else if (OverlapTester.pointInRectangle(chatRoom3Bounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							if (++gamesServices.countChatTerms > 25) {
								gamesServices.termsOfChatAccepted = false;
							}
							if (!gamesServices.termsOfChatAccepted) {
								gamesServices.showTermsOfChat = true;
								gamesServices.chatroomNumRegi = 3;
								return;
							}
							if (!gamesServices.haveNetworkConnection()) {
								gamesServices.screenstate = -1;
								return;
							}
							bL.showEditBox();
							gamesServices.showChatroomNum = 3;
							gamesServices.showChatroomOptions = false;
							glGame.transitions += 1;
							bL.initializeChatroom();
							gamesServices.queryChatroom3();
						} else if (OverlapTester.pointInRectangle(chatRoom4Bounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							if (++gamesServices.countChatTerms > 25) {
								gamesServices.termsOfChatAccepted = false;
							}
							if (!gamesServices.termsOfChatAccepted) {
								gamesServices.showTermsOfChat = true;
								gamesServices.chatroomNumRegi = 4;
								return;
							}
							if (!gamesServices.haveNetworkConnection()) {
								gamesServices.screenstate = -1;
								return;
							}
							bL.showEditBox();
							gamesServices.showChatroomNum = 4;
							gamesServices.showChatroomOptions = false;
							glGame.transitions += 1;
							bL.initializeChatroom();
							gamesServices.queryChatroom4();
						} else if (OverlapTester.pointInRectangle(chatRoom5Bounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);	
							if (++gamesServices.countChatTerms > 25) {
								gamesServices.termsOfChatAccepted = false;
							}
							if (!gamesServices.termsOfChatAccepted) {
								gamesServices.showTermsOfChat = true;
								gamesServices.chatroomNumRegi = 5;
								return;
							}
							if (!gamesServices.haveNetworkConnection()) {
								gamesServices.screenstate = -1;
								return;
							}
							bL.showEditBox();
							gamesServices.showChatroomNum = 5;
							gamesServices.showChatroomOptions = false;
							glGame.transitions += 1;
							bL.initializeChatroom();
							gamesServices.queryChatroom5();
						} else if (OverlapTester.pointInRectangle(chatRoomFriendsBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);	
							if (++gamesServices.countChatTerms > 25) {
								gamesServices.termsOfChatAccepted = false;
							}
							if (!gamesServices.termsOfChatAccepted) {
								gamesServices.showTermsOfChat = true;
								gamesServices.chatroomNumRegi = 6;
								return;
							}
							if (!gamesServices.haveNetworkConnection()) {
								gamesServices.screenstate = -1;
								return;
							}
							bL.showEditBox();
							gamesServices.showChatroomNum = 6;
							gamesServices.showChatroomOptions = false;
							glGame.transitions += 1;
							bL.initializeChatroom();		
							gamesServices.queryChatroomFriends();	
						} else if (OverlapTester.pointInRectangle(reportChatAbuseBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							// Opens the abuse-report keyboard with an empty buffer, a capital
							// first letter, and no room chosen.
							typeChatAbuseName = true;
							temporaryName = null;
							sb = new StringBuilder();
							cupsLowsSymbols = 1; 
							selectChatroomNumber = 0;
							return;
						} else if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							gamesServices.showChatroomOptions = false;
						}
					} else if (!gamesServices.showGameErrorGPS && gamesServices.screenstate == 0) {
						// Menu buttons only work outside the wait room and match room.
						if (!gamesServices.showWaitRoom && !gamesServices.showMatchRoom1) {
							if (OverlapTester.pointInRectangle(autoMulti_4_PlayersBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (!gamesServices.haveNetworkConnection()) {
									gamesServices.screenstate = -1;
									return;
								}
								gamesServices.multiPlayerMode = 4;
								gamesServices.startAutoMultiPlayers(4);
								glGame.transitions += 1;
								return;
							} else if (OverlapTester.pointInRectangle(autoMulti_2_PlayersBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (!gamesServices.haveNetworkConnection()) {
									gamesServices.screenstate = -1;
									return;
								}
								gamesServices.multiPlayerMode = 2;
								gamesServices.startAutoMultiPlayers(2);
								glGame.transitions += 1;
								return;
							} else if (OverlapTester.pointInRectangle(friendsMultiPlayersBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (!gamesServices.haveNetworkConnection()) {
									gamesServices.screenstate = -1;
									return;
								}
								gamesServices.showFriendsMultiplayer = true;
								gamesServices.showFriendsRoom = false;
								swipeUD[0] = 0;
								swipeUD[1] = 0;	
								glGame.transitions += 1;
								return;
							} else if (OverlapTester.pointInRectangle(onlinePlayersBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (!gamesServices.haveNetworkConnection()) {
									gamesServices.screenstate = -1;
									return;
								}
								swipeUD[0] = 0;
								swipeUD[1] = 0;	
								gamesServices.showOnlinePlayers = true;
								glGame.transitions += 1;
								return;
							} else if (OverlapTester.pointInRectangle(friendsButtonBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								if (!gamesServices.haveNetworkConnection()) {
									gamesServices.screenstate = -1;
									return;
								}
								swipeUD[0] = 0;
								swipeUD[1] = 0;	
								gamesServices.showFriendsPlayers = true;
								glGame.transitions += 1;
								return;
							} else if (OverlapTester.pointInRectangle(changeNameBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								changeName = true;
								return;
							} else if (OverlapTester.pointInRectangle(makeFriendBigBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								// The friend list is capped at 50; at the cap, a 2-second notice
								// is shown instead of the keyboard.
								if (gamesServices.friends.size() >= 50) {
									maximumFriends = true;
								} else {
									typeFriendsName = true;
									temporaryName = null;
									sb = new StringBuilder();
									cupsLowsSymbols = 1; 
								}
								return;
							} else if (OverlapTester.pointInRectangle(chatRoomsBounds, touchPoint)) {	
								Assets.playSound(Assets.clickSound, 1);
								// Without chat permission, the chatrooms button opens the
								// permission dialog instead.
								if (gamesServices.chatAllowed) {
									gamesServices.showChatroomOptions = true;
									glGame.transitions += 1;
									return;
								}
								gamesServices.showChatAllowDialog = true;
							} else if (OverlapTester.pointInRectangle(chatRoomsOnOffBounds, touchPoint)) {	
								Assets.playSound(Assets.clickSound, 1);
								gamesServices.showChatAllowDialog = true;
							} else if (OverlapTester.pointInRectangle(flagsBounds, touchPoint)) {	
								Assets.playSound(Assets.clickSound, 1);
								showFlagsChooser = true;
								glGame.transitions += 1;
								return;
							} else if (OverlapTester.pointInRectangle(deleteDataMainBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								showDeleteDataUI = true;
								glGame.transitions += 1;
								return;
							}
						} else if (gamesServices.startMultiplayer && !gamesServices.multiGAMER && 
								   !gamesServices.multiRRR && !gamesServices.multiRematched && !gamesServices.multiRRematched) {
							if (OverlapTester.pointInRectangle(startMultiBounds, touchPoint)) {
								Assets.playSound(Assets.clickSound, 1);
								// rPLAme ends as " " when my uid is found in pls; otherwise it
								// keeps my uid.
								gamesServices.rematchReplies++;
								gamesServices.continueReplies = 0; 
								gamesServices.broadcastScore(null, 3, lastScore, 0, 0, gamesServices.rematchReplies); 
								gamesServices.rPLAme =  gamesServices.myUid;
								
								gamesServices.updatePeerScoresDisplay(gamesServices.multiPlayerMode);
								
								for (int p=0; p < gamesServices.pls.size(); p++) {
									if (gamesServices.pls.get(p).playerId.equals(gamesServices.rPLAme)) {
										gamesServices.rPLAme = " ";
									}
								}
								return;
							} else if (OverlapTester.pointInRectangle(miniChatBounds, touchPoint) && !gamesServices.termsOfChatAccepted 
										&& gamesServices.chatAllowed) {
								Assets.playSound(Assets.clickSound, 1); 
								gamesServices.countChatTerms++;
								gamesServices.showTermsOfChat = true;
								gamesServices.chatroomNumRegi = 7;
							} else if (OverlapTester.pointInRectangle(miniChatBounds, touchPoint) && gamesServices.chatAllowed) {
								Assets.playSound(Assets.clickSound, 1);
								if (++gamesServices.countChatTerms > 25) {
									gamesServices.termsOfChatAccepted = false;
								}
								bL.showEditBox();
								gamesServices.showChatroomNum = 7;
						
								gamesServices.broadcastScore(null, 6, 0, 0, 0, 1); 
								for (int p=0; p < gamesServices.pls.size(); p++) {
									if (gamesServices.pls.get(p).playerId.equals(gamesServices.myUid)) {
										// Only my own entry in pls is checked; the loop stops at
										// the first match.
										if (gamesServices.pls.get(p).rematched) multiAntiRem();
										break;
									}
								}
								
								bL.initializeChatroom();
								gamesServices.queryMiniChat();
								return;
							}
						}
						// Back arrow is tested both in the wait/match room and on the main menu,
						// after the other buttons missed.
						if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
							Assets.playSound(Assets.clickSound, 1);
							if (gamesServices.showWaitRoom) {
								if (gamesServices.invitationRooms.size() > 0) {
									// Withdraws every invitation that belongs to my room, clears
									// the invitation flag on the inviting friend, and removes the
									// room from the local list.
									for (int p = 0; p < gamesServices.invitationRooms.size(); p++) {
										if (gamesServices.invitationRooms.get(p).randNumber == gamesServices.myRandRoomNumb) {
											for (int a = 0; a < gamesServices.friends.size(); a++) {
												if (gamesServices.friends.get(a).uid.equals(gamesServices.invitationRooms.get(p).inviterName)) {
													gamesServices.friends.get(a).getInvitation = false;
												}
											}
											// Two-player invitations have no third or fourth name,
											// so nulls are passed for them.
											if(gamesServices.invitationRooms.get(p).plNum == 2) {
												gamesServices.broadcastRemoveInvitation(gamesServices.invitationRooms.get(p).inviterName, gamesServices.invitationRooms.get(p).name2, 
																				null,null, gamesServices.invitationRooms.get(p).randNumber, 
																				gamesServices.invitationRooms.get(p).plNum, true);
											} else {
												gamesServices.broadcastRemoveInvitation(gamesServices.invitationRooms.get(p).inviterName, gamesServices.invitationRooms.get(p).name2, 
																				gamesServices.invitationRooms.get(p).name3, gamesServices.invitationRooms.get(p).name4, 
																				gamesServices.invitationRooms.get(p).randNumber,
																				gamesServices.invitationRooms.get(p).plNum, true);
											}
											gamesServices.invitationRooms.remove(gamesServices.invitationRooms.get(p));
										}
									}
								}
								// The exit call depends on room size and on whether the room was
								// made from friends or by auto-match. Other multiPlayerMode values
								// exit nothing.
								if (gamesServices.multiPlayerMode == 4 && !gamesServices.friendsMultiMode) gamesServices.exitAutoWaitRoom4();
								else if (gamesServices.multiPlayerMode == 2 && !gamesServices.friendsMultiMode) gamesServices.exitAutoWaitRoom2();
								else if (gamesServices.multiPlayerMode == 4 ) gamesServices.exitFriendsWaitRoom4();
								else if (gamesServices.multiPlayerMode == 2 ) gamesServices.exitFriendsWaitRoom2();
								gamesServices.showWaitRoom = false;
								gamesServices.showMatchRoom = false;
								gamesServices.showMatchRoom1 = false;
								gamesServices.showMatchRoom2 = false;
								resetWaitRoomX();
								// Once the wait-room countdown has started, leaving also
								// broadcasts type 2 with the current score and leaves the room.
								if (gamesServices.startWaitRoomCountT) {
									gamesServices.startMultiplayer = false;
									gamesServices.broadcastScore(null, 2, gamesServices.gameScore, 0, 0, 0);
									gamesServices.leaveRoom();
								}
							} else if (gamesServices.showMatchRoom1) {
								gamesServices.showMatchRoom = false;
								gamesServices.showMatchRoom1 = false;
								gamesServices.showMatchRoom2 = false;
								gamesServices.broadcastScore(null, 2, gamesServices.gameScore, 0, 0, 0);
								gamesServices.startMultiplayer = false;
								gamesServices.leaveRoom();
							} else {
								gamesServices.showMultiUI = false;
							}
							return;
						} 
					}
				}
			}
		}
			
			
			
		// Same wait-room teardown as the back arrow, except that invitations are not withdrawn.
		if (gamesServices.showGameErrorPL1 && gamesServices.showWaitRoom) {
			if (gamesServices.multiPlayerMode == 4 && !gamesServices.friendsMultiMode)
			gamesServices.exitAutoWaitRoom4();
			else if (gamesServices.multiPlayerMode == 2 && !gamesServices.friendsMultiMode) gamesServices.exitAutoWaitRoom2();
			else if (gamesServices.multiPlayerMode == 4) gamesServices.exitFriendsWaitRoom4();
			else if (gamesServices.multiPlayerMode == 2) gamesServices.exitFriendsWaitRoom2();
			gamesServices.showWaitRoom = false;
			gamesServices.showMatchRoom = false;
			gamesServices.showMatchRoom1 = false;
			gamesServices.showMatchRoom2 = false;
			resetWaitRoomX();
			if (gamesServices.startWaitRoomCountT) {
				gamesServices.startMultiplayer = false;
				gamesServices.broadcastScore(null, 2, gamesServices.gameScore, 0, 0, 0);
				gamesServices.leaveRoom();
			}
		}

		// The match ends once only one player is left. With 4 players, leftPL must exceed 2, so 3
		// have left; with 2 players, leftPL must exceed 0.
		if (gamesServices.showMatchRoom1 && gamesServices.leftPL > gamesServices.multiPlayerMode - 2) {
			gamesServices.startMultiplayer = false;
			gamesServices.leaveRoom();
			gamesServices.showGameErrorPL = true;
			gamesServices.showMatchRoom1 = false;	
		}
		
		// This block runs only while multiRematched is set and neither multiRRematched nor
		// multiRRR is. rotA moves 1.42 and magnifyR moves 0.02 per frame, not per second, so the
		// sweep between -10..10 degrees and 0.7..1.3 scale runs faster at higher frame rates.
		if (gamesServices.multiGAMER && !gamesServices.multiRRematched && !gamesServices.multiRRR && gamesServices.multiRematched) {
			
			if (rot == true) {
				rotA += 1.42f;
				if (rotA >= 10f) rot = false;
			} 
			
			if (rot == false) { 
				rotA -= 1.42f;
				if (rotA <= -10) rot = true;
			} 
			
			if (mag == true) {
				magnifyR += 0.02;
				if (magnifyR >= 1.3f) mag = false;
			} else { 
				magnifyR -= 0.02;
				if (magnifyR <= 0.7f) mag = true;
			}  
			
			magRepliesTime += deltaTime;
			if (magRepliesTime > 2.3f) {
				magRepliesTime = 0;
				mag = true; magnifyR = 1; rot = true; rotA = 0;
				// Advances the rematch state after 2.3 seconds and resets the animation to scale 1
				// and angle 0.
				if (gamesServices.multiRematched) {
					gamesServices.multiRematched = false;
					gamesServices.multiRRematched = true;
				}
				// The two checks run back to back in the same tick, so one expiry turns
				// multiRematched into multiRRematched and at once into multiRRR, leaving
				// multiRematched and multiRRematched both false and updating the score display.
				if (gamesServices.multiRRematched) {
					gamesServices.multiRRR = true;
					gamesServices.multiRRematched = false;
					gamesServices.updatePeerScoresDisplay(gamesServices.multiPlayerMode);
				}
			}
		}
			
			
		// A reload frame only clears the flag; no popup timer advances in that frame.
		if (glGame.reloading) {
			glGame.reloading = false;
		} else if (gamesServices.showGameErrorPL) {
			// Only one popup timer advances per frame, in this order, and each popup closes a
			// little after 2 seconds. tickTimeEpl is shared with dataDeletedSuccessfullyPopup, and
			// tickTimeEpl1 with dataDeletedErrorPopup.
			tickTimeEpl += deltaTime;
			if (tickTimeEpl > 2) {
				tickTimeEpl = 0;
				gamesServices.showGameErrorPL = false;
			}
		} else if (gamesServices.showGameErrorPL1) {
			tickTimeEpl1 += deltaTime;
			if (tickTimeEpl1 > 2) {
				tickTimeEpl1 = 0;
				gamesServices.showGameErrorPL1 = false;
			}
		} else if (gamesServices.showGameErrorGPS) {
			tickTimeEgps += deltaTime;
			if (tickTimeEgps > 2) {
				tickTimeEgps = 0;
				gamesServices.showGameErrorGPS = false;
			}
		} else if (maximumFriends) {
			tickTimeMaximumFriends += deltaTime;
			if (tickTimeMaximumFriends > 2) {
				maximumFriends = false;
				tickTimeMaximumFriends = 0;
			}
		} else if (gamesServices.friendshipRequest) {
			tickTimeFriendshipReq += deltaTime;
			if (tickTimeFriendshipReq > 2) {
				gamesServices.friendshipRequest = false;
				tickTimeFriendshipReq = 0;
			}
		} else if (gamesServices.friendWasNotFound) {
			tickTimeWasnotFound += deltaTime;
			if (tickTimeWasnotFound > 2) {
				gamesServices.friendWasNotFound = false;
				tickTimeWasnotFound = 0;
			}
		} else if (reportChatAbuseRequest) {
			tickTimeReportReq += deltaTime;
			if (tickTimeReportReq > 2) {
				reportChatAbuseRequest = false;
				tickTimeReportReq = 0;
			}
		} else if (gamesServices.screenstate == -1) {
			tickTime += deltaTime;
			if (tickTime > 2) {
				gamesServices.screenstate = 0;
				tickTime = 0;
			}
		} else if (gamesServices.dataDeletedSuccessfullyPopup) {
			tickTimeEpl += deltaTime;
			if (tickTimeEpl > 2) {
				tickTimeEpl = 0;
				gamesServices.dataDeletedSuccessfullyPopup = false;
				//operation mode 1 is for deleting player profile.
				if (deleteDataMode == 1) {
					showDeleteDataUI = false;
					deleteDataMode = 0;
					gamesServices.showMultiUI = false;
					gamesServices.myFullGName = null;
				}
			}
		} else if (gamesServices.dataDeletedErrorPopup ) {
			tickTimeEpl1 += deltaTime;
			if (tickTimeEpl1 > 2) {
				tickTimeEpl1 = 0;
				gamesServices.dataDeletedErrorPopup = false;
				//operation mode 1 is for deleting player profile.
				if (deleteDataMode == 1) {
					showDeleteDataUI = false;
					deleteDataMode = 0;
					gamesServices.showMultiUI = false;
					gamesServices.myFullGName = null;
				}
			}
		}
		
		List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();
		int len = keyEvents.size();
		for (int i = 0; i < len; i++) {
			Input.KeyEvent event = keyEvents.get(i); 
			// key code 4 is the Android back key
			if (event.type == Input.KeyEvent.KEY_UP &&
			event.keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				// The back key resets every popup timer, so a popup shown again later gets its
				// full 2 seconds.
				tickTimeEgps = 0;
				tickTime = 0;
				tickTimeEpl = 0;
				tickTimeEpl1 = 0;
				tickTimeWasnotFound = 0;
				tickTimeFriendshipReq = 0;
				tickTimeReportReq = 0;
				tickTimeMaximumFriends = 0;
				
				
				// Each back key-up closes one layer, in this priority order, with the wait room
				// and match room first.
				if (gamesServices.showWaitRoom)	{
					if (gamesServices.invitationRooms.size() > 0) {
						for (int p = 0; p < gamesServices.invitationRooms.size(); p++) {
							if (gamesServices.invitationRooms.get(p).randNumber == gamesServices.myRandRoomNumb) {
								for (int a = 0; a < gamesServices.friends.size(); a++) {
									if (gamesServices.friends.get(a).uid.equals(gamesServices.invitationRooms.get(p).inviterName)) {
										gamesServices.friends.get(a).getInvitation = false;
									}
								}
								if(gamesServices.invitationRooms.get(p).plNum == 2) {
									gamesServices.broadcastRemoveInvitation(gamesServices.invitationRooms.get(p).inviterName, gamesServices.invitationRooms.get(p).name2, 
																	null,null, gamesServices.invitationRooms.get(p).randNumber, 
																	gamesServices.invitationRooms.get(p).plNum, true);
								} else {
									gamesServices.broadcastRemoveInvitation(gamesServices.invitationRooms.get(p).inviterName, gamesServices.invitationRooms.get(p).name2, 
																	gamesServices.invitationRooms.get(p).name3, gamesServices.invitationRooms.get(p).name4, 
																	gamesServices.invitationRooms.get(p).randNumber,
																	gamesServices.invitationRooms.get(p).plNum, true);
								}
								gamesServices.invitationRooms.remove(gamesServices.invitationRooms.get(p));
							}
						}
					}
					if (gamesServices.multiPlayerMode == 4 && !gamesServices.friendsMultiMode) gamesServices.exitAutoWaitRoom4();
					else if (gamesServices.multiPlayerMode == 2 && !gamesServices.friendsMultiMode) gamesServices.exitAutoWaitRoom2();
					else if (gamesServices.multiPlayerMode == 4 ) gamesServices.exitFriendsWaitRoom4();
					else if (gamesServices.multiPlayerMode == 2 ) gamesServices.exitFriendsWaitRoom2();
					gamesServices.showWaitRoom = false;
					gamesServices.showMatchRoom = false;
					gamesServices.showMatchRoom1 = false;
					gamesServices.showMatchRoom2 = false;
					resetWaitRoomX();
					if (gamesServices.startWaitRoomCountT) {
						gamesServices.startMultiplayer = false;
						gamesServices.broadcastScore(null, 2, gamesServices.gameScore, 0, 0, 0);
						gamesServices.leaveRoom();
					}
				} else if (gamesServices.showMatchRoom1) {
					// In the match room, back closes the terms dialog first and keeps the room
					// open.
					if (gamesServices.showTermsOfChat) {
						gamesServices.showTermsOfChat = false;
						return;
					}
					gamesServices.showMatchRoom = false;
					gamesServices.showMatchRoom1 = false;
					gamesServices.showMatchRoom2 = false;
					gamesServices.broadcastScore(null, 2, gamesServices.gameScore, 0, 0, 0);
					gamesServices.startMultiplayer = false;
					gamesServices.leaveRoom();
				} else if (gamesServices.showGameErrorGPS) {
					gamesServices.showGameErrorGPS = false;
				} else if (gamesServices.showGameErrorPL) {
					gamesServices.showGameErrorPL = false;
				} else if (gamesServices.showGameErrorPL1) {
					gamesServices.showGameErrorPL1 = false;
				} else if (gamesServices.screenstate == -1) {
					gamesServices.screenstate = 0;
				} else if (maximumFriends) {
					maximumFriends = false;
				} else if (gamesServices.friendWasNotFound) {
					gamesServices.friendWasNotFound = false;
				} else if (gamesServices.friendshipRequest) {
					gamesServices.friendshipRequest = false;
				} else if (reportChatAbuseRequest) {
					reportChatAbuseRequest = false;
				} else if (changeName1) {
					changeName1 = false;
				} else if (typeFriendsName) {
					typeFriendsName = false;
				} else if (changeName) {
					changeName = false;
				} else if (showFlagsChooser) {
					showFlagsChooser = false;
				} else if (showDeleteDataUI &&
						  (gamesServices.dataDeletedSuccessfullyPopup || gamesServices.dataDeletedErrorPopup)) {
					gamesServices.dataDeletedSuccessfullyPopup = false;
					gamesServices.dataDeletedErrorPopup = false;
					//operation mode 1 is for deleting player profile.
					if (deleteDataMode == 1) {
						showDeleteDataUI = false;
						deleteDataMode = 0;
						gamesServices.showMultiUI = false;
						gamesServices.myFullGName = null;
					}
				} else if (showDeleteDataUI ) {
					// With delete data open, the first back closes the confirmation dialog and the
					// second closes the delete UI.
					if (showDeleteDataDialog) {
						showDeleteDataDialog = false;
						deleteDataMode = 0;
					} else {
						showDeleteDataUI = false;
						deleteDataMode = 0;
					}
				} else if (typeChatAbuseName) {
					typeChatAbuseName = false;
				} else if (gamesServices.showInvitationDialog) {
					gamesServices.showInvitationDialog = false;
				} else if (gamesServices.showFriendshipDialog) {
					gamesServices.showFriendshipDialog = false;
				} else if (showRemovalDialog) {
					showRemovalDialog = false;
				} else if (gamesServices.showOnlinePlayers) {
					gamesServices.showOnlinePlayers = false;
				} else if (gamesServices.showFriendsPlayers) {
					gamesServices.showFriendsPlayers = false;
				} else if (gamesServices.showFriendsMultiplayer) {
					gamesServices.showFriendsMultiplayer = false;
				} else if (gamesServices.showTermsOfChat) {
					gamesServices.showTermsOfChat = false;
				} else if (gamesServices.showChatAllowDialog) {
					gamesServices.showChatAllowDialog = false;
				} else if (gamesServices.showChatroomOptions) {
					gamesServices.showChatroomOptions = false;
				} else {
					// Nothing else is open, so back leaves the multiplayer UI.
					gamesServices.showMultiUI = false;
				} 
			} 
		}
		
	}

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

            if (event.type == Input.TouchEvent.TOUCH_UP) {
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
            if (event.type == Input.KeyEvent.KEY_UP) {
                // Android back key
                if (event.keyCode == android.view.KeyEvent.KEYCODE_BACK) {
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
    /**
     * Selected planet, always kept within 1..15 by the arrow buttons.
     */
    /**
     * 0 means the level shop is closed. Otherwise it holds the 1-based game level being offered.
     */

    /**
     * 0 means no overlay. 8..10 are the checkout states set from purchase results.
     */

    /**
     * Waiting dots, cycling 0..3.
     */ // for invitation speech notification on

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
                if (event.type == Input.TouchEvent.TOUCH_UP) {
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
                if (event.type == Input.KeyEvent.KEY_UP && event.keyCode == android.view.KeyEvent.KEYCODE_BACK) {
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

/*
 * Game screen driven by `state`: 0 ready, 1 running, 2 paused, 3 level end, 4 game over. Settings
 * are read on resume and written on pause under the same PACK-prefixed keys.
 */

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
            game.setScreen(new GameScreen(game));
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
            levelGAME = (world.level - 1) * 4 + world.hypoLevel;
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
