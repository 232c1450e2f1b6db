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
	final String TAG;
	
	String PACK;

	int devTemplate;
	boolean devAdjust;
	/**
	 * The declaration does not allocate this array or the other arrays in the class. Each stays
	 * null until assigned.
	 */
	float[] fLR;
	int fLRarrow;
	
	//************** Buttons Booleans default false.............
	boolean multiClicked, tournamentClicked, player1UpClicked, hypoLevel1Clicked, hypoLevel2Clicked,
	hypoLevel3Clicked, hypoLevel4Clicked, backClicked, soundClicked, musicClicked,
	controlsClicked, achievementsClicked, leaderboardsClicked, shopClicked, leftArrowClicked,
	rightArrowClicked, multiGameClicked, multiMaiMenuClicked, multiContinueClicked,
	newGameClicked, mainMenuClicked, continueClicked, shareClicked, pauseClicked, xPauseCL,
	pauseContinueCL, pauseNewGameCL, pauseMainMenuCL, soundPauseCL, musicPauseCL,
	controlsPauseCL, controlsBackCL, controlsHandCL, controlsTiltCL, controlsAdjustCL	;
	boolean controlsUprightCL, controlsFlatCL, controlsLeftArrowHCL, controlsVideoCL, tiltTemp1CL,
	tiltTemp2CL, tiltTemp3CL, handTempCL, controlsRightArrowHCL, controlsLeftArrowTCL, controlsRightArrowTCL, player1UPClicked, xCloseFlags_CL, videoClicked, videoMultiClicked, xCloseL_CL;
	boolean yesPurchaseCL, noPurchaseCL, checkBoxCL, buyCoinsCL, showPurcaseDialog, unLLCL, spaceLabCL, coins1Clicked, coins2Clicked,
	coins3Clicked, coins4Clicked, coins5Clicked, coins6Clicked, xCloseCCL, autoMulti_4_Cl, autoMulti_2_Cl, friendsMultiCl, changeNameCl;
	boolean flagsCl, leftFlagsArrowCl, rightFlagsArrowCl, flagCl, online_Cl , friends_Cl, onlineFr_Cl, makeFriendBigCl, chatRoomsOnOff_Cl,deleteDataMainCl,
	deleteAllDataCl, deleteFriendsAndChatmessagesCl, deleteChatmessagesCl, deleteTournamentDataCl;
	boolean chatRooms_Cl, chatRoom1_Cl, chatRoom2_Cl, chatRoom3_Cl, chatRoom4_Cl,chatRoom5_Cl, chatRoomFr_Cl, miniChat_Cl, miniChat2_Cl, reportChatAbuse_Cl,
	chatAbuseLeftArrow_Cl,chatAbuseRightArrow_Cl, report_Cl, invite3Friends_Cl, invite1Friends_Cl, backArrow_Cl, startMulti_Cl;
	boolean qQ1_Cl, wW2_Cl, eE3_Cl, rR4_Cl, tT5_Cl, yY6_Cl, uU7_Cl, iI8_Cl, oO9_Cl,
	pP0_Cl, papaki_Cl, aAdiedi_Cl, sSdollar_Cl, dD__Cl, fFandS_Cl, gGminus_Cl, hHplus_Cl, jJparenthesi1_Cl, kKparenthesi2_Cl,
	lLslash_Cl, koma_Cl, dotUpDown_Cl, zZStar_Cl, xXdoubleQuotes_Cl, cCquote_Cl, vVdoubleDot_Cl, bBsemicolon_Cl, nNexclam_Cl, mMquestion_Cl,
	backSpace_Cl, abc123_Cl, space_Cl, enter_Cl;
	
	//************** Assistance booleans for Dialogs...
	boolean showDeleteDataUI, showDeleteDataDialog; int deleteDataMode;
	boolean showFlagsChooser, showFlagsLeft; int flIndx, flX, flY; 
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
	public final Random rand;
	boolean fallingCage; int colorL;
	float tickTime, tickTimeCage, tickTimeNoInt, tickTimeLights, tickTimeEpl, tickTimeEpl1, 
	tickTimeResult, tickTimeNEC, tickTimeBS, tickTimeWasnotFound,
	tickTimeEgps, tickTimeEfin, tickTimeSignInErr, tickTimeAchievErr, tickTimeLeaderErr,  tickTimeFriendshipReq, tickTimeMaximumFriends,
	tickTimeReportReq, tickTimeENDLEVEL;
	boolean gosh; float lastX, lastY; int move;
	int screenstate;
	boolean continuePressed, player1UPPressed;
	String purchaseSuccessful, purchaseFailed, youneedtoinstall, googleplayservices, loadingProducts0,  loadingProducts1, loadingProducts2, loadingProducts3,
	pleaseWait0, pleaseWait1, pleaseWait2, pleaseWait3,
	loadingMulti0, loadingMulti1, loadingMulti2, loadingMulti3,
	failedToLoad1, failedToLoad2, failedToLoad3,
	errorMulti0, errorMulti1, errorMultiGPS0, errorMultiGPS1, errorMultiFIN0,
	exitMulti0, exitMulti1, errLoadingWeb2, signInErr,  achievErr,  leaderErr;
	int dots;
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
	boolean moveJoined1, moveJoined2, moveJoined3, moveJoined4;
	int movePhase1, movePhase2, movePhase3, movePhase4;
	int joined1X, joined2X, joined3X, joined4X;
	float fAdjust, configEpiX, configEpiY, configEpiZ,  tiltDevice;	String coinsAmount, temporaryName;
	/**
	 * Unlike the line above, the brackets are on the type, so swipeUD and swipeUD_Chat are both
	 * float[] while swipelastY is a scalar declared separately.
	 */
	float swipelastY;float[] swipeUD, swipeUD_Chat;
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
    NumberFormat defForm;
    float makeFrTime, makeFrHandShakeTime; int  handShakePh, planetAr;
	boolean showRemovalDialog, showNoFriendsYet, reportChatAbuseRequest, changeName, changeName1, maximumFriends, 
	flagPickedLoaded;
	int selectChatroomNumber;
	String friendGetName; float tickTimeTournament; int phaseTournament; 
	boolean begunGame, checkBoxMarked; String removeFrName, removeFrUid, inviterName; 
	int inviterTrophies, inviterRandNumber, inviterPlNum, sensitivity1, sensitivity2;
}
