package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.Game;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.gl.FPSCounter;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;

import java.util.Random;

/**
 * Screen that builds the camera, the sprite batcher, the world with its renderer, and the touch
 * rectangles for every menu, dialog and the on-screen keyboard. All layout is in logical units:
 * 800 wide and fh high.
 */
public class GameScreen extends GLScreen {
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

}
