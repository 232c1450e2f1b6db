/*
 * Runs the main menu as a GLScreen: update reads key and touch input and advances timers, and
 * present draws a drifting starfield and torch in world cameras, then a GUI layer in an
 * 800-unit-wide camera. While gamesServices.checkUserAge is set, both methods take a separate path
 * that shows only a date-of-birth picker with repeating bursts of 3D cubes, and its OK release
 * sets gamesServices.userAgeApproved. Otherwise modal layers (dialogs, purchase and error cards,
 * info panels) are chosen by flags and state numbers shared with innAppBill, gamesServices and
 * glGame. A press sets one ...Clicked flag so that sprite draws larger, and a release over the
 * same bounds runs the action.
 */
package com.ixtevo.fantasygames.spacesnake;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import com.ixtevo.fantasygames.framework.BannerListener;
import com.ixtevo.fantasygames.framework.Game;
import com.ixtevo.fantasygames.framework.Input;
import com.ixtevo.fantasygames.framework.MyInterstitialListener;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.gl.FPSCounter;
import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.LookAtCamera;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.gl.TextureRegion;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds all menu state in plain fields that update writes and present reads on the same screen
 * object. There is no separate model, so the two methods must agree on which flag or state number
 * means which layer is visible.
 */
public class MainMenuScreen extends GLScreen {

    BannerListener bannerListener;
    MyInterstitialListener interstitialListener;
    final String TAG = "SpaceSnakeMainMenu";
    Random random = new Random();
    /**
     * Holds the star currently being moved in update's star loop. It is overwritten on every pass,
     * so it carries no state between frames.
     */
    Star star;
    /**
     * Starfield in sCam units (10 wide, 16 high). makeSky fills it with 375 stars, and update
     * swaps each star that leaves for a new one at the same index, so the count stays at 375.
     */
    public List<Star> stars = new ArrayList<>();
    /**
     * Shared timer for the purchase cards (screenstate 8, 9, 10, 12 and 13). Each branch in update
     * zeroes it when its card ends, so the next card starts counting from zero.
     */
    float tickTime = 0;
    /**
     * Timers for the games-service error cards (gamesServices.screenstate -1 to -4) and the
     * website error card. Each one hides its card once it passes 2 seconds, and BACK zeroes it
     * when it closes the card early.
     */
    float tickTimeNoInt = 0;
    float tickTimeErrLoadWeb = 0;
    float tickTimeSignInErr = 0;
    float tickTimeAchievErr = 0;
    float tickTimeLeaderErr = 0;
    boolean showIxtevo = false;
    boolean showCredits = false;
    boolean showIxtevoGames = false;
    boolean showErrLoadWebsite = false;
    boolean showTip = false;
    float tickTimeTip = 0;
    float tickTimeCredits = 0;
    /**
     * Local card state for purchases: 0 shows nothing, 7 is set when a checkout starts and draws
     * only the blurred backdrop, 8 is success, 9 is failure, 10 asks for a store update, 12 shows
     * animated loading text and 13 reports that products failed to load. Any value above 0 blocks
     * the main buttons.
     */
    int screenstate;
    /**
     * Set after the first auto-repeat step while a date arrow is held. From then on the repeat
     * interval drops from 0.5 to 0.15 seconds until the arrow is released.
     */
    boolean speedChangeDate;
    /**
     * GUI y positions for the 37 credits lines, one entry per line drawn in present. Lines in a
     * group are 40 apart and groups are 100 apart. update raises every entry by 1 each 0.075 s and
     * wraps any entry above 600 to -1360. present draws a line only while its y is above 150.
     */
    int[] creditsHeights = new int[]{500, 460, 360, 320, 220, 180, 140, 100, 60, 20, -20, -120, -160, -200, -240, -280, -380, -420, -460, -500, -540, -580, -680, -720, -760, -800, -900, -940, -980, -1020, -1060, -1100, -1200, -1240, -1280, -1320, -1360};
    /**
     * Serves as the prefix of the preference key in loadSettingsData and saveSettingsData, and as
     * the store id that executeRate appends to its address.
     */
    final String PACK = "com.ixtevo.fantasygames.spacesnake";

    /**
     * Pressed-state flags, one per button. A touch down sets at most one of them, because
     * clearbuttonClicked runs first and each hit returns. present draws that button enlarged, and
     * the next touch up clears them all again.
     */
    boolean shopClicked = false;
    boolean settingsClicked = false;
    boolean playClicked = false;
    boolean adsClicked = false;
    boolean soundClicked = false;
    boolean musicClicked = false;
    boolean controlsClicked = false;
    boolean highscoresClicked = false;
    boolean rateClicked = false;
    boolean ixtevoClicked = false;
    boolean achievementsClicked = false;
    boolean leaderboardsClicked = false;
    boolean multiplayerClicked = false;
    boolean cloudClicked = false;
    boolean signClicked = false;
    boolean shareClicked = false;
    boolean coinsDoublerClicked = false;
    boolean yesExitClicked = false;
    boolean noExitClicked = false;
    boolean giftClicked = false;
    boolean ixtevoWebClicked = false;
    boolean legalDocClicked = false;
    boolean xCloseTempKClicked = false;
    boolean tipClicked = false;
    boolean creditsClicked = false;
    boolean aetherSurferIconClicked = false;
    boolean googleBadgeClicked = false;
    boolean xCloseKGClicked = false;

    /**
     * Pressed flags for the age gate. Besides enlarging the arrow sprite, a held arrow flag drives
     * the auto-repeat stepping in update.
     */
    boolean arrowDayUpClicked = false;
    boolean arrowDayDownClicked = false;
    boolean arrowMonthUpClicked = false;
    boolean arrowMonthDownClicked = false;
    boolean arrowYearUpClicked = false;
    boolean arrowYearDownClicked = false;
    boolean okAgeClicked = false;

    /**
     * Fixed message lines for the cards and dialogs. present centres each one on x 400 from the
     * widths that Font.lengthAFB returns.
     */
    String purchaseSuccessful = "PURCHASE SUCCESSFUL";
    String purchaseFailed = "PURCHASE FAILED";
    String youneedtoinstall = "You need to install and update";
    String googleplayservices = "the Google Play app";
    String loadingProducts0 = "LOADING PRODUCTS";
    String loadingProducts1 = "LOADING PRODUCTS.";
    String loadingProducts2 = "LOADING PRODUCTS..";
    String loadingProducts3 = "LOADING PRODUCTS...";
    String errLoadingWeb1 = "LOADING ERROR";
    String errLoadingWeb2 = "PLEASE TRY AGAIN";
    String failedToLoad1 = "FAILED TO LOAD PRODUCTS";
    String failedToLoad2 = "CHECK YOUR INTERNET";
    String failedToLoad3 = "CONNECTION AND TRY AGAIN";
    String acceptInv = "Accept Multiplayer Invitation";
    String signInErr = "SIGN IN ERROR";
    String achievErr = "ACHIEVEMENTS ERROR";
    String leaderErr = "LEADERBOARDS ERROR";

    boolean yesMultiClicked = false;
    boolean noMultiClicked = false;
    /**
     * Chooses which product gCheckout and the loading card launch: true for remove-ads, false for
     * the coins doubler. After a successful purchase it also decides whether the banner is hidden.
     */
    boolean checkOutAds = true;
    /**
     * Shows the exit dialog. In the age gate, BACK toggles it directly. In the menu, BACK toggles
     * it only when no other layer is open and billing is idle.
     */
    boolean exitGame = false;
    boolean showAdsDialog = false;
    float tickTimeFonts = 0;
    /**
     * Logo frame: 0 shows only the two sliding halves, and 1 to 5 each add one overlay frame.
     * update cycles it once the slide-in has finished.
     */
    int phase = 0;
    boolean moveLogos = true;
    Torch torch;
    /**
     * Starting x of the two logo halves, off screen. update moves each by 100 per frame and stops
     * after 6 frames, when spaceX reaches 212 and snakeX 572. With widths 345 and 375, their inner
     * edges then both sit at x 384.5.
     */
    float spaceX = -388;
    float snakeX = 1200 - 28;
    /**
     * Today's date, filled in by resume only while the age check is active. The year and day
     * arrows use it as their upper limit.
     */
    int curYear = 0;
    int curMonth = 1;
    int curDay = 1;
    /**
     * Date of birth being picked. resume starts the year at curYear − 10, and day and month start
     * at 0 but stay hidden behind blank cells until first stepped.
     */
    int userYear = 0;
    int userMonth = 0;
    int userDay = 0;
    /**
     * True until that field has been stepped at least once. While true, present draws blank cells
     * instead of digits, and the OK button stays unavailable until all three are false.
     */
    boolean initDay = true;
    boolean initMonth = true;
    boolean initYear = true;
    /**
     * Controls the cube burst in the age gate: one burst runs while this is true, and
     * showBirthCubesReplies counts restarts, stopping them after 10.
     */
    boolean showBirthCubes = true;

    /**
     * 40 small cubes for the age-gate burst. Each starts at z -150, and every restart moves it to
     * (0, 4.4, 0) with a random velocity.
     */
    public final List<Cube> tourCubes = new ArrayList<Cube>();
    /**
     * Set when auto-repeat has already stepped that field during the current hold. The release
     * then skips its own single step, so a long press does not step one extra time.
     */
    boolean dayChanged = false;
    boolean monthChanged = false;
    boolean yearChanged = false;
    /**
     * True once all three date fields have been set. It is only set on a release over a date
     * arrow, and it gates both the OK sprite and the OK touch.
     */
    boolean userAgeReady = false;
    int showBirthCubesReplies = 0;

    /**
     * tickTimeArrows times the hold for auto-repeat, and tickTimeCube times the pause between cube
     * bursts.
     */
    float tickTimeArrows = 0;
    float tickTimeCube = 0;
    /**
     * Current repeat interval for a held arrow. update writes it every frame before comparing, so
     * the starting value only documents the initial delay.
     */
    float dateChangeLimit = 0.5f;
    /**
     * Number of trailing dots (0 to 3) shown on the loading-products card.
     */
    int dots = 0;

    /**
     * GUI height for an 800-wide layout and the matching rCam height. Both come from the
     * aspect-ratio check in the constructor and always keep 80 GUI units per rCam unit.
     */
    float screenHeight;
    float rCamHeight;
    /**
     * guiCam maps touches and draws the GUI. rCam draws the torch on the same 80:1 scale. sCam is
     * always 10 by 16 for the starfield. camera is the 3D view for the cube burst.
     */
    Camera2D guiCam;
    Camera2D rCam;
    Camera2D sCam;
    LookAtCamera camera;
    SpriteBatcher batcher;
    Rectangle playBounds;
    Rectangle settingsBounds;
    Rectangle soundBounds;
    Rectangle musicBounds;
    Rectangle controlsBounds;
    Rectangle highscoresBounds;
    Rectangle rateBounds;
    Rectangle ixtevoBounds;
    Rectangle shareBounds;
    Rectangle coinsDoublerBounds;
    Rectangle adsBounds;
    Rectangle giftBounds;
    Rectangle shopBounds;
    Rectangle achievementsBounds;
    Rectangle leaderboardsBounds;
    Rectangle multiplayerBounds;
    Rectangle signBounds;
    Rectangle cloudBounds;
    Rectangle yesMultiBounds;
    Rectangle noMultiBounds;
    Rectangle yesExitBounds;
    Rectangle noExitBounds;
    Rectangle ixtevoWebBounds;
    Rectangle legalDocBounds;
    Rectangle creditsBounds;
    Rectangle xCloseTempKBounds;
    Rectangle tipBounds;
    Rectangle aetherSurferIconBounds;
    Rectangle googleBadgeBounds;
    Rectangle xCloseKGBounds;

    Rectangle arrowDayUpBounds;
    Rectangle arrowDayDownBounds;
    Rectangle arrowMonthUpBounds;
    Rectangle arrowMonthDownBounds;
    Rectangle arrowYearUpBounds;
    Rectangle arrowYearDownBounds;
    Rectangle okAgeBounds;

    /**
     * Shows the side column (sound, music, high scores, rate). The settings button toggles it, and
     * it is saved to preferences in pause and loaded in resume.
     */
    boolean settingsEnabled = false;
    Vector2 touchPoint;
    FPSCounter fpsCounter;

    public MainMenuScreen(Game game) {
        super(game);

        // Tall screens keep the width at 800 and stretch the height. At an aspect ratio of 2.0,
        // screenHeight becomes 1600 and rCamHeight 20. Anything up to 1.6 uses 1280 and 16, so GUI
        // layouts designed for 1280 scale by screenHeight / 1280.
        if (glGame.aspectRatio > 1.6) {
            screenHeight = 800 * glGame.aspectRatio;
            rCamHeight = 10 * glGame.aspectRatio;
        } else {
            screenHeight = 1280;
            rCamHeight = 16;
        }
        guiCam = new Camera2D(glGraphics, 800, screenHeight);
        rCam = new Camera2D(glGraphics, 10, rCamHeight);
        sCam = new Camera2D(glGraphics, 10, 16);

        // 67° field of view with near and far planes at 0.1 and 110. present moves this camera to
        // (0, 0, 20) looking at the origin for the cube burst.
        camera = new LookAtCamera(67,
                (float) glGraphics.getWidth() / glGraphics.getHeight(),
                0.1f, 110f);
        camera.getPosition().set(0, 6, 2f);
        camera.getLookAt().set(0, 0, 0);

        batcher = new SpriteBatcher(glGraphics, 2000);

        // Each Rectangle takes x, y, width and height, and its y subtracts half the height, so the
        // box is centred on the sprite present draws. At screenHeight 1280, play spans x 210 to
        // 590 and y 710 to 800, around the sprite drawn at (400, 755) sized 380 by 90.
        playBounds = new Rectangle(210, screenHeight * 755 / 1280 - 45, 380, 90);
        settingsBounds = new Rectangle(6, screenHeight * 56 / 1280 - 50, 100, 100);
        // The side column is stacked in 114-unit steps above settings, and sound, music, high
        // scores and rate match the sprites drawn at +114, +228, +342 and +456 in present.
        soundBounds = new Rectangle(6, screenHeight * 56 / 1280 + 114 - 50, 100, 100);
        musicBounds = new Rectangle(6, screenHeight * 56 / 1280 + 228 - 50, 100, 100);
        controlsBounds = new Rectangle(550, screenHeight * 580 / 1280 - 50, 100, 100);
        highscoresBounds = new Rectangle(6, screenHeight * 56 / 1280 + 342 - 50, 100, 100);
        // Rate's hit box is 114 square, slightly larger than its 100-unit sprite, so it reaches 14
        // units further right and up than the drawn star.
        rateBounds = new Rectangle(6, screenHeight * 56 / 1280 + 456 - 50, 114, 114);
        // ixtevoBounds uses rCamHeight × 192 / 16, which equals 192 × screenHeight / 1280. That
        // centres it on the torch, which is drawn in rCam units.
        ixtevoBounds = new Rectangle(694, rCamHeight * 192 / 16 - 50, 100, 100);
        shareBounds = new Rectangle(694, screenHeight * 56 / 1280 - 50, 100, 100);
        coinsDoublerBounds = new Rectangle(220, screenHeight * 300 / 1280 - 50, 100, 100);
        adsBounds = new Rectangle(350, screenHeight * 300 / 1280 - 50, 100, 100);
        giftBounds = new Rectangle(680, screenHeight * 400 / 1280 - 50, 100, 100);
        shopBounds = new Rectangle(480, screenHeight * 300 / 1280 - 50, 100, 100);
        achievementsBounds = new Rectangle(240, screenHeight * 60 / 1280 - 50, 100, 100);
        leaderboardsBounds = new Rectangle(350, screenHeight * 60 / 1280 - 50, 100, 100);
        multiplayerBounds = new Rectangle(460, screenHeight * 60 / 1280 - 50, 100, 100);
        // The sign button's centre is 100 units above the games-service row at 60 × screenHeight /
        // 1280, matching the sign sprite drawn 250 by 80 in present.
        signBounds = new Rectangle(275, ((60 * screenHeight) / 1280) - 40 + 100, 250, 80);
        cloudBounds = new Rectangle(202, screenHeight * 580 / 1280 - 60, 196, 120);
        // Dialog and panel boxes use fixed GUI coordinates with no screenHeight scaling, because
        // present draws those dialogs at fixed y values too. For example, yesExitBounds spans x 50
        // to 350 and y 550 to 630, around the yes sprite at (200, 590).
        yesMultiBounds = new Rectangle(50, 8, 300, 80);
        noMultiBounds = new Rectangle(450, 8, 300, 80);
        yesExitBounds = new Rectangle(50, 550, 300, 80);
        noExitBounds = new Rectangle(450, 550, 300, 80);
        ixtevoWebBounds = new Rectangle(155, 510, 490, 80);
        legalDocBounds = new Rectangle(100, 380, 600, 80);
        creditsBounds = new Rectangle(200, 250, 400, 80);
        xCloseTempKBounds = new Rectangle(662, 630, 80, 80);
        tipBounds = new Rectangle(325, screenHeight * 410 / 1280 - 30, 150, 60);
        // The icon is drawn 512 square centred on x 400, so its box starts 256 to the left and 256
        // below the scaled centre.
        aetherSurferIconBounds = new Rectangle(400 - 256, screenHeight * 840 / 1280 - 256, 2 * 256, 2 * 256);
        googleBadgeBounds = new Rectangle(115, screenHeight * 240 / 1280 - 85, 570, 170);
        // Top-right 80 by 80 corner, centred on the close sprite at (760, screenHeight − 40).
        xCloseKGBounds = new Rectangle(800 - 80, screenHeight - 40 - 40, 80, 80);

        // Arrow boxes are 80 square, centred at x 175, 350 and 570 and at vert1 + 120 and vert1 −
        // 70. These are the places present draws the up and down arrows, with vert1 = 690 ×
        // screenHeight / 1280.
        arrowDayUpBounds = new Rectangle(135, screenHeight * 690 / 1280 + 120 - 40, 80, 80);
        arrowDayDownBounds = new Rectangle(135, screenHeight * 690 / 1280 - 70 - 40, 80, 80);
        arrowMonthUpBounds = new Rectangle(310, screenHeight * 690 / 1280 + 120 - 40, 80, 80);
        arrowMonthDownBounds = new Rectangle(310, screenHeight * 690 / 1280 - 70 - 40, 80, 80);
        arrowYearUpBounds = new Rectangle(530, screenHeight * 690 / 1280 + 120 - 40, 80, 80);
        arrowYearDownBounds = new Rectangle(530, screenHeight * 690 / 1280 - 70 - 40, 80, 80);
        okAgeBounds = new Rectangle(275, screenHeight * 400 / 1280 - 40, 250, 80);

        touchPoint = new Vector2();

        // z -150 puts the cubes far behind the origin until the first burst restart in update
        // moves them to (0, 4.4, 0).
        for (int i = 0; i < 40; i++) {
            tourCubes.add(new Cube(0, 0, -150, 0.2f, 0.2f, 0.2f));
        }

        fpsCounter = new FPSCounter();
        makeSky();
        torch = new Torch(0.7f, 9.275f);
    }

    /**
     * Clears every pressed flag, so the touch handling that follows can set at most one. The date
     * arrow and OK flags are only cleared while the age check is active, the only time they can be
     * set.
     */
    private void clearbuttonClicked() {
        shopClicked = false;
        settingsClicked = false;
        playClicked = false;
        coinsDoublerClicked = false;
        soundClicked = false;
        musicClicked = false;
        controlsClicked = false;
        highscoresClicked = false;
        rateClicked = false;
        ixtevoClicked = false;
        achievementsClicked = false;
        leaderboardsClicked = false;
        multiplayerClicked = false;
        cloudClicked = false;
        signClicked = false;
        shareClicked = false;
        giftClicked = false;
        adsClicked = false;
        yesMultiClicked = false;
        noMultiClicked = false;
        yesExitClicked = false;
        noExitClicked = false;
        ixtevoWebClicked = false;
        legalDocClicked = false;
        xCloseTempKClicked = false;
        tipClicked = false;
        creditsClicked = false;
        aetherSurferIconClicked = false;
        googleBadgeClicked = false;
        xCloseKGClicked = false;

        if (gamesServices.checkUserAge) {
            arrowDayUpClicked = false;
            arrowDayDownClicked = false;
            arrowMonthUpClicked = false;
            arrowMonthDownClicked = false;
            arrowYearUpClicked = false;
            arrowYearDownClicked = false;
            okAgeClicked = false;
        }
    }

    /**
     * Starts a purchase. It sets screenstate 7 (blur only) and launches the billing flow when
     * product details are ready and billing is idle. If details are not ready, queryInventorySTATE
     * picks the card: 3 gives 10, 2 gives 13, and 1 gives 12 with a fresh query when a network
     * exists, else 13. In the 12 case, update polls querySuccess and launches the flow itself.
     */
    private void gCheckout(boolean yesAds) {
        screenstate = 7;

        if (innAppBill.querySuccess) {
            // With details loaded but billing not idle, nothing is launched and screenstate stays
            // 7, which draws only the blurred backdrop.
            if (innAppBill.screenstate == 0) {
                if (yesAds) {
                    innAppBill.launPurFlAds();
                } else {
                    innAppBill.launPurFlDoubler();
                }
            }
        } else {
            if (innAppBill.queryInventorySTATE == 3) { //play services not updated
                screenstate = 10;
            } else {
                if (innAppBill.queryInventorySTATE == 2) {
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
    }

    /**
     * The two loops only fix the count at 25 × 15 = 375 stars placed uniformly in sCam's 10 by 16
     * area. starGrade 0 to 28 sets rarity: 1 in 29 become type 0 (largest), 3 become type 1, 6
     * become type 2 and 19 become type 3 (smallest).
     */
    private void makeSky() {
        int s;
        for (int x = 0; x < 25; x++) {
            for (int y = 0; y < 15; y++) {
                float starX = random.nextFloat() * 10;
                float starY = random.nextFloat() * 16;
                int starGrade = random.nextInt(29);
                if (starGrade == 0) {
                    s = 0;
                } else if ((starGrade >= 1) && (starGrade <= 3)) {
                    s = 1;
                } else if ((starGrade >= 4) && (starGrade <= 9)) {
                    s = 2;
                } else if ((starGrade >= 10) && (starGrade <= 29)) {
                    s = 3;
                } else {
                    s = starGrade;
                }
                stars.add(new Star(starX, starY, s));
            }
        }
    }

    /**
     * Draws each star by type, from 0.1 units (type 0) down to 0.025 (type 3), each with its own
     * region. The caller must have begun a batch on Assets.items with sCam set, as renderObjects
     * does.
     */
    private void renderStars() {
        int len = stars.size();
        for (int i = 0; i < len; i++) {
            Star star = stars.get(i);
            if (star.type == 0) {
                batcher.drawSprite(star.position.x, star.position.y, 0.1f, 0.1f, Assets.star4);
            }
            if (star.type == 1) {
                batcher.drawSprite(star.position.x, star.position.y, 0.075f, 0.075f, Assets.star1);
            }
            if (star.type == 2) {
                batcher.drawSprite(star.position.x, star.position.y, 0.05f, 0.05f, Assets.star2);
            }
            if (star.type == 3) {
                batcher.drawSprite(star.position.x, star.position.y, 0.025f, 0.025f, Assets.star3);
            }
        }
    }

    /**
     * The torch at (9.3, 2.4 × rCamHeight / 16) in rCam units lines up with ixtevoBounds.
     * Multiplying by 80 gives x 744 and y 192 × screenHeight / 1280 in GUI units. When pressed it
     * grows 10%, from 1.25 to 1.375.
     */
    private void renderTorch() {
        if (ixtevoClicked) {
            batcher.drawSprite(9.3f, 2.4f * rCamHeight / 16, 1.375f, 1.375f, Assets.torchTag);
        } else {
            batcher.drawSprite(9.3f, 2.4f * rCamHeight / 16, 1.25f, 1.25f, Assets.torchTag);
        }
        // The animated flame frame comes from the torch's own stateTime, which update advances,
        // and is drawn over the tag at the same position and scale.
        TextureRegion keyFrame = Assets.torchAnim.getKeyFrame(torch.stateTime, 0);
        if (ixtevoClicked) {
            batcher.drawSprite(9.3f, 2.4f * rCamHeight / 16, 1.375f, 1.375f, keyFrame);
        } else {
            batcher.drawSprite(9.3f, 2.4f * rCamHeight / 16, 1.25f, 1.25f, keyFrame);
        }
    }

    /**
     * Resets shared flags when the screen is left: billing returns to idle, the menu flag clears,
     * transitions grows (resume compares it with transitionsLimit before showing an interstitial),
     * a visible banner is hidden and games-service error flags are dropped.
     */
    @Override
    public void dispose() {
        innAppBill.screenstate = 0;
        glGame.mainmenuscreen = false;
        glGame.transitions += 1;
        if (glGame.adBNNvisible) {
            bannerListener.hideBanner();
        }
        gamesServices.showGameErrorFIN = false;
        gamesServices.showGameErrorPL = false;
        gamesServices.showGameErrorGPS = false;
        // Only state 5 is reset, so other games-service states carry over to the next screen.
        if (gamesServices.screenstate == 5) {
            gamesServices.screenstate = 0;
        }
        glGame.resumePlayOnGameOver = false;
    }

    /**
     * Opens the store page in whatever app handles ACTION_VIEW. If no app can, the
     * ActivityNotFoundException is caught and showErrLoadWebsite draws the loading-error card,
     * which update hides after 2 seconds.
     */
    public void executeGift() {
        String URL = "http://play.google.com/store/apps/details?id=com.ixtevo.fantasygames.aethersurfer";
        Uri ixtevoURI = Uri.parse(URL);
        Intent openIxtevoURI = new Intent(Intent.ACTION_VIEW, ixtevoURI);
        try {
            glGame.startActivity(openIxtevoURI);
        } catch (ActivityNotFoundException e) {
            showErrLoadWebsite = true;
            e.printStackTrace();
        }
    }

    /**
     * Opens the legal documents page, reporting a missing handler through the same error card as
     * the other open-link methods.
     */
    public void executeLegalDoc() {
        String URL = "http://www.studio.example/spacesnake/LegalDocs.php";
        Uri ixtevoURI = Uri.parse(URL);
        Intent openIxtevoURI = new Intent(Intent.ACTION_VIEW, ixtevoURI);
        try {
            glGame.startActivity(openIxtevoURI);
        } catch (ActivityNotFoundException e) {
            showErrLoadWebsite = true;
            e.printStackTrace();
        }
    }

    /**
     * Opens this game's own store page, built from PACK, reporting a missing handler through the
     * shared error card.
     */
    public void executeRate() {
        String URL = "http://play.google.com/store/apps/details?id=" + PACK;
        Uri ixtevoURI = Uri.parse(URL);
        Intent openIxtevoURI = new Intent(Intent.ACTION_VIEW, ixtevoURI);
        try {
            glGame.startActivity(openIxtevoURI);
        } catch (ActivityNotFoundException e) {
            showErrLoadWebsite = true;
            e.printStackTrace();
        }
    }

    /**
     * Opens the studio website from the info panel, with the same error-card fallback.
     */
    public void executeWebIxtevo() {
        String URL = "http://www.studio.example";
        Uri ixtevoURI = Uri.parse(URL);
        Intent openIxtevoURI = new Intent(Intent.ACTION_VIEW, ixtevoURI);
        try {
            glGame.startActivity(openIxtevoURI);
        } catch (ActivityNotFoundException e) {
            showErrLoadWebsite = true;
            e.printStackTrace();
        }
    }

    /**
     * Reads the side-column state from default shared preferences under PACK + "settingsEnabled".
     * It defaults to false, so a first run shows the column collapsed.
     */
    public void loadSettingsData() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(glGame);
        settingsEnabled = prefs.getBoolean(PACK + "settingsEnabled", false);
    }

    /**
     * Saves banner settings and the side-column state. It also clears shownBNN unless the games
     * overlay is open, so update can mark the banner shown again when the screen returns.
     */
    @Override
    public void pause() {
        bannerListener.settingsSave();
        saveSettingsData();
        if (showIxtevoGames) {
            //do nothing
        } else {
            glGame.shownBNN = false;
        }
    }

    @Override
    public void present(float deltaTime) {

        GL10 gl = glGraphics.getGL();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        gl.glEnable(GL10.GL_TEXTURE_2D);

        // The world layer (stars and torch) is drawn first, so every GUI batch below lands on top
        // of it.
        render();

        // guiCam is set after render, because render leaves rCam's matrices active and GUI
        // coordinates would be wrong without this switch.
        guiCam.setViewportAndMatrices();
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        // The age gate replaces the whole menu: background, date picker, optional exit dialog and
        // cube burst, then an early return.
        if (gamesServices.checkUserAge) {
            batcher.beginBatch(Assets.itemsIxtevoGames);
            batcher.drawSprite(400, 640 * screenHeight / 1280, 800, screenHeight, Assets.ixtevoGamesBgr);
            batcher.endBatch();

            batcher.beginBatch(Assets.itemsNeutralAge);
            // vert1 is the digit row. The labels sit 55 above it, the up arrows 120 above and the
            // down arrows 70 below. At screenHeight 1600, vert1 is 862.5.
            float vert1 = 690 * screenHeight / 1280;
            batcher.drawSprite(400, screenHeight * 715 / 1280, 700, 300, Assets.dateTemplate);
            batcher.drawSprite(400, screenHeight * 960 / 1280, 600, 60, Assets.enterDateOfBirth);

            batcher.drawSprite(175, vert1 + 55, 90, 50, Assets.dayOfBirth);
            batcher.drawSprite(350, vert1 + 55, 140, 50, Assets.monthOfBirth);
            batcher.drawSprite(570, vert1 + 55, 110, 50, Assets.yearOfBirth);

            // OK is drawn only after all three date fields have been set, matching the touch check
            // in update.
            if (userAgeReady) {
                if (okAgeClicked) {
                    batcher.drawSprite(400, 400 * screenHeight / 1280, 275, 88, Assets.okAgeBttn);
                } else {
                    batcher.drawSprite(400, 400 * screenHeight / 1280, 250, 80, Assets.okAgeBttn);
                }
            }

            if (arrowDayUpClicked) {
                batcher.drawSprite(175, vert1 + 120, 66, 66, Assets.dateArrow);
            } else {
                batcher.drawSprite(175, vert1 + 120, 60, 60, Assets.dateArrow);
            }

            // Down arrows reuse the up arrow image with a negative height, which flips it
            // vertically. A pressed arrow grows from 60 to 66, 10% larger.
            if (arrowDayDownClicked) {
                batcher.drawSprite(175, vert1 - 70, 66, -66, Assets.dateArrow);
            } else {
                batcher.drawSprite(175, vert1 - 70, 60, -60, Assets.dateArrow);
            }

            if (arrowMonthUpClicked) {
                batcher.drawSprite(350, vert1 + 120, 66, 66, Assets.dateArrow);
            } else {
                batcher.drawSprite(350, vert1 + 120, 60, 60, Assets.dateArrow);
            }

            if (arrowMonthDownClicked) {
                batcher.drawSprite(350, vert1 - 70, 66, -66, Assets.dateArrow);
            } else {
                batcher.drawSprite(350, vert1 - 70, 60, -60, Assets.dateArrow);
            }

            if (arrowYearUpClicked) {
                batcher.drawSprite(570, vert1 + 120, 66, 66, Assets.dateArrow);
            } else {
                batcher.drawSprite(570, vert1 + 120, 60, 60, Assets.dateArrow);
            }

            if (arrowYearDownClicked) {
                batcher.drawSprite(570, vert1 - 70, 66, -66, Assets.dateArrow);
            } else {
                batcher.drawSprite(570, vert1 - 70, 60, -60, Assets.dateArrow);
            }

            batcher.drawSprite(300 - 40, vert1, 60, 60, Assets.slashDate);
            batcher.drawSprite(300 + 130, vert1, 60, 60, Assets.slashDate);

            // Blank cells stand in for a field that has never been stepped: two for day at x 140
            // and 200, two for month at 315 and 375, four for year from 480.
            if (initDay) {
                batcher.drawSprite(300 - 160, vert1, 60, 60, Assets.blankDate);
                batcher.drawSprite(300 - 100, vert1, 60, 60, Assets.blankDate);
            }

            if (initMonth) {
                batcher.drawSprite(300 + 15, vert1, 60, 60, Assets.blankDate);
                batcher.drawSprite(300 + 75, vert1, 60, 60, Assets.blankDate);
            }

            if (initYear) {
                // 960 / 2 is 480, the left cell of the year field. The four cells run to 660 and
                // line up with the year digits drawn from startTextX + 200.
                int textYear = 960 / 2;
                batcher.drawSprite(textYear, vert1, 60, 60, Assets.blankDate);
                batcher.drawSprite(textYear + 60, vert1, 60, 60, Assets.blankDate);
                batcher.drawSprite(textYear + 120, vert1, 60, 60, Assets.blankDate);
                batcher.drawSprite(textYear + 180, vert1, 60, 60, Assets.blankDate);
            }
            batcher.endBatch();

            batcher.beginBatch(Assets.itemsTournament);
            int textureWidthDate = 60;

            float textY = vert1;
            int startTextX = 280;

            String userDayS = String.valueOf(userDay);
            String userMonthS = String.valueOf(userMonth);
            String userYearS = String.valueOf(userYear);

            // Day and month are zero-padded to two digits, so day 5 draws as "05" and fills both
            // cells. The year is drawn as it stands.
            if (userDay < 10) {
                userDayS = "0" + userDayS;
            }
            if (userMonth < 10) {
                userMonthS = "0" + userMonthS;
            }

            if (!initDay) {
                // The digit strings start at x 140, 315 and 480, the first blank cell of each
                // field, so the digits replace the blanks exactly, 60 units per digit.
                Assets.countDownFont.drawCountDownDigits(batcher, userDayS, startTextX - 140, textY, textureWidthDate);
            }
            if (!initMonth) {
                Assets.countDownFont.drawCountDownDigits(batcher, userMonthS, startTextX + 35, textY, textureWidthDate);
            }
            if (!initYear) {
                Assets.countDownFont.drawCountDownDigits(batcher, userYearS, startTextX + 200, textY, textureWidthDate);
            }
            batcher.drawSprite(660, textY + 1500, 2, 2, Assets.somethingNothingTour);
            batcher.endBatch();

            // The age gate draws its own exit dialog because the menu branch below never runs
            // here. It is the same layout as the menu's.
            if (exitGame) {
                batcher.beginBatch(Assets.itemsFont2);
                batcher.drawSprite(400, 640 * screenHeight / 1280, 800, screenHeight, Assets.blurF2);
                int[] exitSizeFont = Font.lengthAFB("Exit the game?");
                batcher.drawSprite(400, 640, 750, 200, Assets.redGameOverTabela2);

                if (!yesExitClicked) {
                    batcher.drawSprite(200, 590, 300, 70, Assets.invYesTabela2);
                } else {
                    batcher.drawSprite(200, 590, 300 * 1.07f, 70 * 1.07f, Assets.invYesTabela2);
                }
                if (!noExitClicked) {
                    batcher.drawSprite(600, 590, 300, 70, Assets.invNoTabela2);
                } else {
                    batcher.drawSprite(600, 590, 300 * 1.07f, 70 * 1.07f, Assets.invNoTabela2);
                }

                Assets.fontGlossyRed2.drawTextAFB(batcher, "Exit The Game?", 400 - exitSizeFont[0] / 2 + exitSizeFont[1], 680, 1, 1);
                batcher.endBatch();
            }

            // The cube burst is a separate 3D pass: blending is turned off for the camera setup,
            // and only the depth buffer is cleared, so the cubes draw over the 2D picker with
            // depth testing among themselves.
            if (showBirthCubes && (showBirthCubesReplies < 10)) {
                gl.glDisable(GL10.GL_BLEND);
                GL10 gl2 = glGraphics.getGL();
                camera.setMatrices(gl2);
                camera.getPosition().set(0, 0, 20);
                camera.getLookAt().set(0, 0, 0);

                gl2.glClear(GL10.GL_DEPTH_BUFFER_BIT);
                gl2.glEnable(GL10.GL_DEPTH_TEST);

                gl2.glEnable(GL10.GL_TEXTURE_2D);
                gl2.glEnable(GL10.GL_BLEND);
                gl2.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

                Assets.cubeTourTexture.bind();
                Assets.cubeTour3D.bind();

                // Each cube is the same 36-vertex mesh (12 triangles), translated to that cube's
                // position between a push and pop, so one cube's offset never leaks into the next.
                int len = tourCubes.size();
                for (int i = 0; i < len; i++) {
                    Cube cube = tourCubes.get(i);
                    gl2.glPushMatrix();
                    gl2.glTranslatef(cube.position.x, cube.position.y, cube.position.z);
                    Assets.cubeTour3D.draw(GL10.GL_TRIANGLES, 0, 36);
                    gl2.glPopMatrix();
                }

                Assets.cubeTour3D.unbind();
                gl2.glDisable(GL10.GL_TEXTURE_2D);
                gl2.glDisable(GL10.GL_DEPTH_TEST);
                gl2.glDisable(GL10.GL_BLEND);
            }
            // The early return skips the whole menu branch and the frame logging after it.
            return;
        } else {
            // The two logo halves are always drawn at their sliding x. Phases 1 to 5 add a
            // full-width overlay frame on top, and phase 0 adds none.
            batcher.beginBatch(Assets.itemsLogos);
            batcher.drawSprite(spaceX, 960 * screenHeight / 1280, 345, 120, Assets.logoRed);
            batcher.drawSprite(snakeX, 960 * screenHeight / 1280, 375, 120, Assets.logoYellow);

            if (phase == 1) {
                batcher.drawSprite(400, 960 * screenHeight / 1280, 720, 120, Assets.logo1);
            } else if (phase == 2) {
                batcher.drawSprite(400, 960 * screenHeight / 1280, 720, 120, Assets.logo2);
            } else if (phase == 3) {
                batcher.drawSprite(400, 960 * screenHeight / 1280, 720, 120, Assets.logo3);
            } else if (phase == 4) {
                batcher.drawSprite(400, 960 * screenHeight / 1280, 720, 120, Assets.logo4);
            } else if (phase == 5) {
                batcher.drawSprite(400, 960 * screenHeight / 1280, 720, 120, Assets.logo5);
            }
            batcher.endBatch();

            batcher.beginBatch(Assets.items);

            // Every button follows one size rule: 100 units normally and 110 while pressed. Wider
            // sprites grow by the same 10%, such as play's 380 by 90 becoming 418 by 99.
            if (settingsClicked) {
                batcher.drawSprite(56, 56 * screenHeight / 1280, 110, 110, Assets.setIcon);
            } else {
                batcher.drawSprite(56, 56 * screenHeight / 1280, 100, 100, Assets.setIcon);
            }
            if (playClicked) {
                batcher.drawSprite(400, 755 * screenHeight / 1280, 418, 99, Assets.play);
            } else {
                batcher.drawSprite(400, 755 * screenHeight / 1280, 380, 90, Assets.play);
            }
            // Sound, music, high scores and rate only exist while the side column is open. update
            // checks the same flag before testing their bounds.
            if (settingsEnabled) {
                if (soundClicked) {
                    batcher.drawSprite(56, 56 * screenHeight / 1280 + 114, 110, 110, (Settings.soundEnabled ? Assets.soundOn : Assets.soundOff));
                } else {
                    batcher.drawSprite(56, 56 * screenHeight / 1280 + 114, 100, 100, (Settings.soundEnabled ? Assets.soundOn : Assets.soundOff));
                }

                if (musicClicked) {
                    batcher.drawSprite(56, 56 * screenHeight / 1280 + 228, 110, 110, (Settings.musicEnabled ? Assets.musicIcon : Assets.musicIcon_no));
                } else {
                    batcher.drawSprite(56, 56 * screenHeight / 1280 + 228, 100, 100, (Settings.musicEnabled ? Assets.musicIcon : Assets.musicIcon_no));
                }

                if (highscoresClicked) {
                    batcher.drawSprite(56, 56 * screenHeight / 1280 + 342, 110, 110, Assets.personalHiscores);
                } else {
                    batcher.drawSprite(56, 56 * screenHeight / 1280 + 342, 100, 100, Assets.personalHiscores);
                }
                if (rateClicked) {
                    batcher.drawSprite(56, 56 * screenHeight / 1280 + 456, 110, 110, Assets.rate_star);
                } else {
                    batcher.drawSprite(56, 56 * screenHeight / 1280 + 456, 100, 100, Assets.rate_star);
                }
            }
            if (controlsClicked) {
                batcher.drawSprite(600, 580 * screenHeight / 1280, 110, 110, Assets.controlsIcon);
            } else {
                batcher.drawSprite(600, 580 * screenHeight / 1280, 100, 100, Assets.controlsIcon);
            }
            if (tipClicked) {
                batcher.drawSprite(400, 410 * screenHeight / 1280, 165, 66, Assets.tipMainM);
            } else {
                batcher.drawSprite(400, 410 * screenHeight / 1280, 150, 60, Assets.tipMainM);
            }
            if (shareClicked) {
                batcher.drawSprite(744, 56 * screenHeight / 1280, 110, 110, Assets.share);
            } else {
                batcher.drawSprite(744, 56 * screenHeight / 1280, 100, 100, Assets.share);
            }
            // Games-service buttons appear only after the age gate approved the user, matching the
            // guard on their touches in update.
            if (gamesServices.userAgeApproved) {
                if (achievementsClicked) {
                    batcher.drawSprite(290, 60 * screenHeight / 1280, 110, 110, Assets.ggs_achievements);
                } else {
                    batcher.drawSprite(290, 60 * screenHeight / 1280, 100, 100, Assets.ggs_achievements);
                }

                if (leaderboardsClicked) {
                    batcher.drawSprite(400, 60 * screenHeight / 1280, 110, 110, Assets.ggs_leaderboards);
                } else {
                    batcher.drawSprite(400, 60 * screenHeight / 1280, 100, 100, Assets.ggs_leaderboards);
                }

                if (multiplayerClicked) {
                    batcher.drawSprite(510, 60 * screenHeight / 1280, 110, 110, Assets.ggs_multiplayer);
                } else {
                    batcher.drawSprite(510, 60 * screenHeight / 1280, 100, 100, Assets.ggs_multiplayer);
                }
                if (cloudClicked) {
                    batcher.drawSprite(300, 580 * screenHeight / 1280, 214.5f, 132, Assets.ggs_cloudsave);
                } else {
                    batcher.drawSprite(300, 580 * screenHeight / 1280, 195, 120, Assets.ggs_cloudsave);
                }
                if (cloudClicked) {
                    batcher.drawSprite(300, 580 * screenHeight / 1280 - 85, 242, 49.5f, Assets.spaceLab_mm);
                } else {
                    batcher.drawSprite(300, 580 * screenHeight / 1280 - 85, 220, 45, Assets.spaceLab_mm);
                }
                // The same button draws as sign-out when already signed in and sign-in otherwise.
                // Its release in update branches on the same isSignedIn check.
                if (signClicked) {
                    batcher.drawSprite(400, 60 * screenHeight / 1280 + 100, 265, 80 * 1.06f, (gamesServices.isSignedIn() ? Assets.g_signOut : Assets.g_signIn));
                } else {
                    batcher.drawSprite(400, 60 * screenHeight / 1280 + 100, 250, 80, (gamesServices.isSignedIn() ? Assets.g_signOut : Assets.g_signIn));
                }
            }
            if (shopClicked) {
                batcher.drawSprite(530, 300 * screenHeight / 1280, 110, 110, Assets.shop_Main);
            } else {
                batcher.drawSprite(530, 300 * screenHeight / 1280, 100, 100, Assets.shop_Main);
            }
            if (giftClicked) {
                batcher.drawSprite(730, 400 * screenHeight / 1280, 110, 110, Assets.aetherSurferButton);
                batcher.drawSprite(730, 400 * screenHeight / 1280 - 82, 121, 55, Assets.aetherSurfer_mm);
                batcher.drawSprite(730, 400 * screenHeight / 1280 - 125, 40.7f, 27.5f, Assets.aetherSurfer_mm_AD);
            } else {
                batcher.drawSprite(730, 400 * screenHeight / 1280, 100, 100, Assets.aetherSurferButton);
                batcher.drawSprite(730, 400 * screenHeight / 1280 - 76, 110, 50, Assets.aetherSurfer_mm);
                batcher.drawSprite(730, 400 * screenHeight / 1280 - 115, 37, 25, Assets.aetherSurfer_mm_AD);
            }
            // Purchase buttons disappear once owned, and their touches are guarded by the same
            // flags, so an owned product cannot be bought again from here.
            if (!innAppBill.removeAds) {
                if (adsClicked) {
                    batcher.drawSprite(400, 300 * screenHeight / 1280, 110, 110, Assets.remove_ads);
                } else {
                    batcher.drawSprite(400, 300 * screenHeight / 1280, 100, 100, Assets.remove_ads);
                }
            }
            if (!innAppBill.coinsDoubler) {
                if (coinsDoublerClicked) {
                    batcher.drawSprite(270, 300 * screenHeight / 1280, 110, 110, Assets.coinsDoublerMM);
                } else {
                    batcher.drawSprite(270, 300 * screenHeight / 1280, 100, 100, Assets.coinsDoublerMM);
                }
            }
            if (controlsClicked) {
                batcher.drawSprite(600, 580 * screenHeight / 1280 - 70, 214.5f, 44, Assets.controls_mm);
            } else {
                batcher.drawSprite(600, 580 * screenHeight / 1280 - 70, 195, 40, Assets.controls_mm);
            }

            batcher.endBatch();

            // The four games-service error cards share one layout and differ only in their text.
            // update hides each after 2 seconds or on BACK.
            if (gamesServices.screenstate == -1) {
                batcher.beginBatch(Assets.items3);
                batcher.drawSprite(400, 640 * screenHeight / 1280, 800, screenHeight, Assets.blur3);
                batcher.drawSprite(400, 640, 760, 180, Assets.purchaseFailed);
                // The text is centred on x 400 from the two values Font.lengthAFB returns: half
                // the first is subtracted and the second added. Every centred text in this method
                // uses the same rule.
                int[] sizesA = Font.lengthAFB(failedToLoad2);
                Assets.font3.drawTextAFB(batcher, failedToLoad2, 400 - sizesA[0] / 2 + sizesA[1], 640 + 25, 1, 1);
                int[] sizesB = Font.lengthAFB(failedToLoad3);
                Assets.font3.drawTextAFB(batcher, failedToLoad3, 400 - sizesB[0] / 2 + sizesB[1], 640 - 25, 1, 1);
                batcher.endBatch();
            }

            if (gamesServices.screenstate == -2) {
                batcher.beginBatch(Assets.items3);
                batcher.drawSprite(400, 640 * screenHeight / 1280, 800, screenHeight, Assets.blur3);
                batcher.drawSprite(400, 640, 760, 180, Assets.purchaseFailed);
                int[] sizesA = Font.lengthAFB(signInErr);
                Assets.font3.drawTextAFB(batcher, signInErr, 400 - sizesA[0] / 2 + sizesA[1], 640 + 25, 1, 1);
                int[] sizesB = Font.lengthAFB(errLoadingWeb2);
                Assets.font3.drawTextAFB(batcher, errLoadingWeb2, 400 - sizesB[0] / 2 + sizesB[1], 640 - 25, 1, 1);
                batcher.endBatch();
            }
            if (gamesServices.screenstate == -3) {
                batcher.beginBatch(Assets.items3);
                batcher.drawSprite(400, 640 * screenHeight / 1280, 800, screenHeight, Assets.blur3);
                batcher.drawSprite(400, 640, 760, 180, Assets.purchaseFailed);
                int[] sizesA = Font.lengthAFB(achievErr);
                Assets.font3.drawTextAFB(batcher, achievErr, 400 - sizesA[0] / 2 + sizesA[1], 640 + 25, 1, 1);
                int[] sizesB = Font.lengthAFB(errLoadingWeb2);
                Assets.font3.drawTextAFB(batcher, errLoadingWeb2, 400 - sizesB[0] / 2 + sizesB[1], 640 - 25, 1, 1);
                batcher.endBatch();
            }
            if (gamesServices.screenstate == -4) {
                batcher.beginBatch(Assets.items3);
                batcher.drawSprite(400, 640 * screenHeight / 1280, 800, screenHeight, Assets.blur3);
                batcher.drawSprite(400, 640, 760, 180, Assets.purchaseFailed);
                int[] sizesA = Font.lengthAFB(leaderErr);
                Assets.font3.drawTextAFB(batcher, leaderErr, 400 - sizesA[0] / 2 + sizesA[1], 640 + 25, 1, 1);
                int[] sizesB = Font.lengthAFB(errLoadingWeb2);
                Assets.font3.drawTextAFB(batcher, errLoadingWeb2, 400 - sizesB[0] / 2 + sizesB[1], 640 - 25, 1, 1);
                batcher.endBatch();
            }

            // Any positive screenstate blurs the menu. State 7 has no case of its own, so during a
            // checkout hand-off only the backdrop shows.
            if (screenstate > 0) {
                batcher.beginBatch(Assets.items3);
                batcher.drawSprite(400, 640 * screenHeight / 1280, 800, screenHeight, Assets.blur3);
                if (screenstate == 8) {
                    batcher.drawSprite(400, 640, 630, 168, Assets.purchaseSuccesful);
                    int[] sizesA = Font.lengthAFB(purchaseSuccessful);
                    Assets.font3.drawTextAFB(batcher, purchaseSuccessful, 400 - sizesA[0] / 2 + sizesA[1], 640, 1, 1);
                }
                if (screenstate == 9) {
                    batcher.drawSprite(400, 640, 630, 168, Assets.purchaseFailed);
                    int[] sizesA = Font.lengthAFB(purchaseFailed);
                    Assets.font3.drawTextAFB(batcher, purchaseFailed, 400 - sizesA[0] / 2 + sizesA[1], 640, 1, 1);
                }
                if (screenstate == 10) {
                    batcher.drawSprite(400, 640, 770, 195, Assets.purchaseFailed);
                    int[] sizesA = Font.lengthAFB(youneedtoinstall);
                    Assets.font3.drawTextAFB(batcher, youneedtoinstall, 400 - sizesA[0] / 2 + sizesA[1], 640 + 30, 1, 1);
                    int[] sizesB = Font.lengthAFB(googleplayservices);
                    Assets.font3.drawTextAFB(batcher, googleplayservices, 400 - sizesB[0] / 2 + sizesB[1], 640 - 30, 1, 1);
                }
                if (screenstate == 12) {
                    batcher.drawSprite(400, 640, 630, 168, Assets.purchaseSuccesful);
                    // The width is always measured from the text without dots, so the dots grow to
                    // the right while the words stay put instead of re-centring as dots are added.
                    int[] sizesA = Font.lengthAFB(loadingProducts0);
                    if (dots == 0) {
                        Assets.font3.drawTextAFB(batcher, loadingProducts0, 400 - sizesA[0] / 2 + sizesA[1], 640, 1, 1);
                    } else if (dots == 1) {
                        Assets.font3.drawTextAFB(batcher, loadingProducts1, 400 - sizesA[0] / 2 + sizesA[1], 640, 1, 1);
                    } else if (dots == 2) {
                        Assets.font3.drawTextAFB(batcher, loadingProducts2, 400 - sizesA[0] / 2 + sizesA[1], 640, 1, 1);
                    } else if (dots == 3) {
                        Assets.font3.drawTextAFB(batcher, loadingProducts3, 400 - sizesA[0] / 2 + sizesA[1], 640, 1, 1);
                    }
                }
                if (screenstate == 13) {
                    batcher.drawSprite(400, 640, 780, 195, Assets.purchaseFailed);
                    int[] sizesA = Font.lengthAFB(failedToLoad1);
                    Assets.font3.drawTextAFB(batcher, failedToLoad1, 400 - sizesA[0] / 2 + sizesA[1], 640 + 50, 1, 1);
                    int[] sizesB = Font.lengthAFB(failedToLoad2);
                    Assets.font3.drawTextAFB(batcher, failedToLoad2, 400 - sizesB[0] / 2 + sizesB[1], 640, 1, 1);
                    int[] sizesC = Font.lengthAFB(failedToLoad3);
                    Assets.font3.drawTextAFB(batcher, failedToLoad3, 400 - sizesC[0] / 2 + sizesC[1], 640 - 50, 1, 1);
                }
                batcher.endBatch();
            }
            // The tip card is shown after the tip button's release and hidden by update after 3
            // seconds or by BACK.
            if (showTip) {
                batcher.beginBatch(Assets.itemsFont2);
                batcher.drawSprite(400, 640 * screenHeight / 1280, 800, screenHeight, Assets.blurF2);
                batcher.drawSprite(400, 638, 750, 200, Assets.greenGameOverTabela2);
                int[] sizes0 = Font.lengthAFB("You can dismiss pop-ups");
                Assets.fontSmallRed2.drawTextAFB(batcher, "You can dismiss pop-ups", 400 - sizes0[0] / 2 + sizes0[1], 640 + 24, 1, 1);
                int[] sizes1 = Font.lengthAFB("immediately with the BACK KEY");
                Assets.fontSmallRed2.drawTextAFB(batcher, "immediately with the BACK KEY", 400 - sizes1[0] / 2 + sizes1[1], 640 - 26, 1, 1);
                batcher.endBatch();
            }
            // The games overlay covers the whole screen with its own close button. While it is
            // open, pause keeps shownBNN unchanged.
            if (showIxtevoGames) {
                batcher.beginBatch(Assets.itemsIxtevoGames);
                batcher.drawSprite(400, 640 * screenHeight / 1280, 800, screenHeight, Assets.ixtevoGamesBgr);
                int textureWidth = 256;
                int textureHeight = 256;
                if (aetherSurferIconClicked) {
                    batcher.drawSprite(400, 840 * screenHeight / 1280, 2.1f * textureWidth, 2.1f * textureHeight, Assets.aetherSurferIcon);
                } else {
                    batcher.drawSprite(400, 840 * screenHeight / 1280, 2 * textureWidth, 2 * textureHeight, Assets.aetherSurferIcon);
                }
                batcher.drawSprite(400, 500 * screenHeight / 1280, 650, 105, Assets.aetherSurferTitle);
                batcher.drawSprite(400, 500 * screenHeight / 1280 - 110, 500, 80, Assets.realJumper);
                if (googleBadgeClicked) {
                    batcher.drawSprite(400, 240 * screenHeight / 1280, 570 * 1.05f, 170 * 1.05f, Assets.googlePlayBadge);
                } else {
                    batcher.drawSprite(400, 240 * screenHeight / 1280, 570, 170, Assets.googlePlayBadge);
                }
                if (xCloseKGClicked) {
                    batcher.drawSprite(800 - 40 - 4, screenHeight - 40 - 4, 80 * 1.1f, 80 * 1.1f, Assets.xCloseIxtevoGames);
                } else {
                    batcher.drawSprite(800 - 40, screenHeight - 40, 80, 80, Assets.xCloseIxtevoGames);
                }
                batcher.endBatch();
            }
            // The info panel shows three link buttons, or the scrolling credits in their place.
            // The close button first leaves the credits, then the panel.
            if (showIxtevo) {
                batcher.beginBatch(Assets.itemsTempIxtevo);
                batcher.drawSprite(400, 640 * screenHeight / 1280, 800, screenHeight, Assets.blurTK);
                batcher.drawSprite(400, 420, 700, 600, Assets.tempIxtevo);
                if (xCloseTempKClicked) {
                    batcher.drawSprite(662 + 40, 630 + 40, 80 * 1.1f, 80 * 1.1f, Assets.xCloseTempK);
                } else {
                    batcher.drawSprite(662 + 40, 630 + 40, 80, 80, Assets.xCloseTempK);
                }
                // Link buttons are hidden while the credits scroll, and update skips their bounds
                // too, so they cannot be tapped under the credits.
                if (!showCredits) {
                    if (ixtevoWebClicked) {
                        batcher.drawSprite(400, 550, (int) (98 * 5.5f), (int) (16 * 5.5f), Assets.ixtevoWebsite);
                    } else {
                        batcher.drawSprite(400, 550, 98 * 5, 16 * 5, Assets.ixtevoWebsite);
                    }
                    if (legalDocClicked) {
                        batcher.drawSprite(400, 420, (int) (120 * 5.5f), (int) (16 * 5.5f), Assets.legalDoc);
                    } else {
                        batcher.drawSprite(400, 420, 120 * 5, 16 * 5, Assets.legalDoc);
                    }
                    if (creditsClicked) {
                        batcher.drawSprite(400, 290, (int) (68 * 5.5f), (int) (16 * 5.5f), Assets.credits);
                    } else {
                        batcher.drawSprite(400, 290, 68 * 5, 16 * 5, Assets.credits);
                    }
                }
                batcher.endBatch();
                // Each credits line is drawn only above y 150, the bottom of its visible area, so
                // lines appear as they rise past it. Entries 28 and 29 use fixed x offsets instead
                // of the centred width.
                if (showCredits) {
                    batcher.beginBatch(Assets.itemsFont2);
                    int[] sizes00 = Font.lengthAFB("Music by Alex Rivers");
                    int txtHeight00 = creditsHeights[0];
                    if (txtHeight00 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "Music by Alex Rivers", 400 - sizes00[0] / 2 + sizes00[1], txtHeight00, 1, 1);
                    }
                    int[] sizes01 = Font.lengthAFB("www.music-credits.example");
                    int txtHeight01 = creditsHeights[1];
                    if (txtHeight01 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "www.music-credits.example", 400 - sizes01[0] / 2 + sizes01[1], txtHeight01, 1, 1);
                    }
                    int[] sizes02 = Font.lengthAFB("Sound effects by Bfxr");
                    int txtHeight02 = creditsHeights[2];
                    if (txtHeight02 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "Sound effects by Bfxr", 400 - sizes02[0] / 2 + sizes02[1], txtHeight02, 1, 1);
                    }
                    int[] sizes03 = Font.lengthAFB("http://www.bfxr.net");
                    int txtHeight03 = creditsHeights[3];
                    if (txtHeight03 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "http://www.bfxr.net", 400 - sizes03[0] / 2 + sizes03[1], txtHeight03, 1, 1);
                    }
                    int[] sizes04 = Font.lengthAFB("Earth, Mars, Venus, Mercury,");
                    int txtHeight04 = creditsHeights[4];
                    if (txtHeight04 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "Earth, Mars, Venus, Mercury,", 400 - sizes04[0] / 2 + sizes04[1], txtHeight04, 1, 1);
                    }
                    int[] sizes05 = Font.lengthAFB("Jupiter, Saturn, Uranus,");
                    int txtHeight05 = creditsHeights[5];
                    if (txtHeight05 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "Jupiter, Saturn, Uranus,", 400 - sizes05[0] / 2 + sizes05[1], txtHeight05, 1, 1);
                    }
                    int[] sizes06 = Font.lengthAFB("Neptune, Pluto modified from");
                    int txtHeight06 = creditsHeights[6];
                    if (txtHeight06 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "Neptune, Pluto modified from", 400 - sizes06[0] / 2 + sizes06[1], txtHeight06, 1, 1);
                    }
                    int[] sizes07 = Font.lengthAFB("Copyright: <a href=");
                    int txtHeight07 = creditsHeights[7];
                    if (txtHeight07 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "Copyright: <a href=", 400 - sizes07[0] / 2 + sizes07[1], txtHeight07, 1, 1);
                    }
                    int[] sizes08 = Font.lengthAFB("https://www.123rf.com/");
                    int txtHeight08 = creditsHeights[8];
                    if (txtHeight08 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "https://www.123rf.com/", 400 - sizes08[0] / 2 + sizes08[1], txtHeight08, 1, 1);
                    }
                    int[] sizes09 = Font.lengthAFB("profile_artistone>artistone /");
                    int txtHeight09 = creditsHeights[9];
                    if (txtHeight09 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "profile_artistone>artistone /", 400 - sizes09[0] / 2 + sizes09[1], txtHeight09, 1, 1);
                    }
                    int[] sizes10 = Font.lengthAFB("123RF Stock Photo</a>");
                    int txtHeight10 = creditsHeights[10];
                    if (txtHeight10 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "123RF Stock Photo</a>", 400 - sizes10[0] / 2 + sizes10[1], txtHeight10, 1, 1);
                    }
                    int[] sizes11 = Font.lengthAFB("Moon modified from");
                    int txtHeight11 = creditsHeights[11];
                    if (txtHeight11 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "Moon modified from", 400 - sizes11[0] / 2 + sizes11[1], txtHeight11, 1, 1);
                    }
                    int[] sizes12 = Font.lengthAFB("Copyright: <a href=https://");
                    int txtHeight12 = creditsHeights[12];
                    if (txtHeight12 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "Copyright: <a href=https://", 400 - sizes12[0] / 2 + sizes12[1], txtHeight12, 1, 1);
                    }
                    int[] sizes13 = Font.lengthAFB("www.123rf.com/profile_");
                    int txtHeight13 = creditsHeights[13];
                    if (txtHeight13 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "www.123rf.com/profile_", 400 - sizes13[0] / 2 + sizes13[1], txtHeight13, 1, 1);
                    }
                    int[] sizes14 = Font.lengthAFB("artisttwo'>artisttwo /");
                    int txtHeight14 = creditsHeights[14];
                    if (txtHeight14 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "artisttwo'>artisttwo /", 400 - sizes14[0] / 2 + sizes14[1], txtHeight14, 1, 1);
                    }
                    int[] sizes15 = Font.lengthAFB("123RF Stock Photo</a>");
                    int txtHeight15 = creditsHeights[15];
                    if (txtHeight15 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "123RF Stock Photo</a>", 400 - sizes15[0] / 2 + sizes15[1], txtHeight15, 1, 1);
                    }
                    int[] sizes16 = Font.lengthAFB("Callisto modified from");
                    int txtHeight16 = creditsHeights[16];
                    if (txtHeight16 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "Callisto modified from", 400 - sizes16[0] / 2 + sizes16[1], txtHeight16, 1, 1);
                    }
                    int[] sizes17 = Font.lengthAFB("NASA/JPL/ DLR");
                    int txtHeight17 = creditsHeights[17];
                    if (txtHeight17 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "NASA/JPL/ DLR", 400 - sizes17[0] / 2 + sizes17[1], txtHeight17, 1, 1);
                    }
                    int[] sizes18 = Font.lengthAFB("(German Aerospace Center)");
                    int txtHeight18 = creditsHeights[18];
                    if (txtHeight18 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "(German Aerospace Center)", 400 - sizes18[0] / 2 + sizes18[1], txtHeight18, 1, 1);
                    }
                    int[] sizes19 = Font.lengthAFB("https://www.nasa.gov/");
                    int txtHeight19 = creditsHeights[19];
                    if (txtHeight19 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "https://www.nasa.gov/", 400 - sizes19[0] / 2 + sizes19[1], txtHeight19, 1, 1);
                    }
                    int[] sizes20 = Font.lengthAFB("multimedia/imagegallery/");
                    int txtHeight20 = creditsHeights[20];
                    if (txtHeight20 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "multimedia/imagegallery/", 400 - sizes20[0] / 2 + sizes20[1], txtHeight20, 1, 1);
                    }
                    int[] sizes21 = Font.lengthAFB("image_feature_279.html");
                    int txtHeight21 = creditsHeights[21];
                    if (txtHeight21 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "image_feature_279.html", 400 - sizes21[0] / 2 + sizes21[1], txtHeight21, 1, 1);
                    }
                    int[] sizes22 = Font.lengthAFB("Sun modified from NASA/SDO");
                    int txtHeight22 = creditsHeights[22];
                    if (txtHeight22 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "Sun modified from NASA/SDO", 400 - sizes22[0] / 2 + sizes22[1], txtHeight22, 1, 1);
                    }
                    int[] sizes23 = Font.lengthAFB("https://www.nasa.gov/");
                    int txtHeight23 = creditsHeights[23];
                    if (txtHeight23 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "https://www.nasa.gov/", 400 - sizes23[0] / 2 + sizes23[1], txtHeight23, 1, 1);
                    }
                    int[] sizes24 = Font.lengthAFB("feature/goddard/sdo-images-");
                    int txtHeight24 = creditsHeights[24];
                    if (txtHeight24 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "feature/goddard/sdo-images-", 400 - sizes24[0] / 2 + sizes24[1], txtHeight24, 1, 1);
                    }
                    int[] sizes25 = Font.lengthAFB("of-a-mid-level-solar-flare");
                    int txtHeight25 = creditsHeights[25];
                    if (txtHeight25 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "of-a-mid-level-solar-flare", 400 - sizes25[0] / 2 + sizes25[1], txtHeight25, 1, 1);
                    }
                    int[] sizes26 = Font.lengthAFB("Quasar modified from");
                    int txtHeight26 = creditsHeights[26];
                    if (txtHeight26 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "Quasar modified from", 400 - sizes26[0] / 2 + sizes26[1], txtHeight26, 1, 1);
                    }
                    int[] sizes27 = Font.lengthAFB("ESA/Hubble");
                    int txtHeight27 = creditsHeights[27];
                    if (txtHeight27 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "ESA/Hubble", 400 - sizes27[0] / 2 + sizes27[1], txtHeight27, 1, 1);
                    }
                    int txtHeight28 = creditsHeights[28];
                    if (txtHeight28 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "(J. Doe &", 400 - 300, txtHeight28, 1, 1);
                    }
                    int txtHeight29 = creditsHeights[29];
                    if (txtHeight29 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "R. Roe)", 400 - 110, txtHeight29, 1, 1);
                    }
                    int[] sizes30 = Font.lengthAFB("http://");
                    int txtHeight30 = creditsHeights[30];
                    if (txtHeight30 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "http://", 400 - sizes30[0] / 2 + sizes30[1], txtHeight30, 1, 1);
                    }
                    int[] sizes31 = Font.lengthAFB("www.spacetelescope.org");
                    int txtHeight31 = creditsHeights[31];
                    if (txtHeight31 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "www.spacetelescope.org", 400 - sizes31[0] / 2 + sizes31[1], txtHeight31, 1, 1);
                    }
                    int[] sizes32 = Font.lengthAFB("Black hole modified from");
                    int txtHeight32 = creditsHeights[32];
                    if (txtHeight32 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "Black hole modified from", 400 - sizes32[0] / 2 + sizes32[1], txtHeight32, 1, 1);
                    }
                    int[] sizes33 = Font.lengthAFB("Copyright: <a href=");
                    int txtHeight33 = creditsHeights[33];
                    if (txtHeight33 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "Copyright: <a href=", 400 - sizes33[0] / 2 + sizes33[1], txtHeight33, 1, 1);
                    }
                    int[] sizes34 = Font.lengthAFB("https://www.123rf.com/");
                    int txtHeight34 = creditsHeights[34];
                    if (txtHeight34 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "https://www.123rf.com/", 400 - sizes34[0] / 2 + sizes34[1], txtHeight34, 1, 1);
                    }
                    int[] sizes35 = Font.lengthAFB("profile_artistthree'>artistthree /");
                    int txtHeight35 = creditsHeights[35];
                    if (txtHeight35 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "profile_artistthree'>artistthree /", 400 - sizes35[0] / 2 + sizes35[1], txtHeight35, 1, 1);
                    }
                    int[] sizes36 = Font.lengthAFB("123RF Stock Photo</a>");
                    int txtHeight36 = creditsHeights[36];
                    if (txtHeight36 > 150) {
                        Assets.fontMediumCyan2.drawTextAFB(batcher, "123RF Stock Photo</a>", 400 - sizes36[0] / 2 + sizes36[1], txtHeight36, 1, 1);
                    }
                    batcher.endBatch();
                }
            }
            // The website error card is drawn after the info panel, so it shows on top of it when
            // a link cannot be opened.
            if (showErrLoadWebsite) {
                batcher.beginBatch(Assets.items3);
                batcher.drawSprite(400, 640 * screenHeight / 1280, 800, screenHeight, Assets.blur3);
                batcher.drawSprite(400, 640, 760, 180, Assets.purchaseFailed);
                int[] sizesA = Font.lengthAFB(errLoadingWeb1);
                Assets.font3.drawTextAFB(batcher, errLoadingWeb1, 400 - sizesA[0] / 2 + sizesA[1], 640 + 25, 1, 1);
                int[] sizesB = Font.lengthAFB(errLoadingWeb2);
                Assets.font3.drawTextAFB(batcher, errLoadingWeb2, 400 - sizesB[0] / 2 + sizesB[1], 640 - 25, 1, 1);
                batcher.endBatch();
            }

            // Only one of these bottom dialogs is drawn, in the order exit, ads, invitation. All
            // need billing idle, and the invitation also needs screenstate 0, so a purchase card
            // hides a pending invite.
            if (exitGame && (innAppBill.screenstate == 0)) {
                batcher.beginBatch(Assets.itemsFont2);
                batcher.drawSprite(400, 640 * screenHeight / 1280, 800, screenHeight, Assets.blurF2);
                int[] exitSizeFont = Font.lengthAFB("Exit the game?");
                batcher.drawSprite(400, 640, 750, 200, Assets.redGameOverTabela2);
                if (!yesExitClicked) {
                    batcher.drawSprite(200, 590, 300, 70, Assets.invYesTabela2);
                } else {
                    batcher.drawSprite(200, 590, 300 * 1.07f, 70 * 1.07f, Assets.invYesTabela2);
                }
                if (!noExitClicked) {
                    batcher.drawSprite(600, 590, 300, 70, Assets.invNoTabela2);
                } else {
                    batcher.drawSprite(600, 590, 300 * 1.07f, 70 * 1.07f, Assets.invNoTabela2);
                }
                Assets.fontGlossyRed2.drawTextAFB(batcher, "Exit The Game?", 400 - exitSizeFont[0] / 2 + exitSizeFont[1], 680, 1, 1);
                batcher.endBatch();
            } else if (showAdsDialog && (innAppBill.screenstate == 0)) {
                batcher.beginBatch(Assets.itemsFont2);
                batcher.drawSprite(400, 640 * screenHeight / 1280, 800, screenHeight, Assets.blurF2);
                batcher.drawSprite(400, 120, 750, 240, Assets.greenGameOverTabela2);
                if (!yesMultiClicked) {
                    batcher.drawSprite(200, 48, 300, 70, Assets.invYesTabela2);
                } else {
                    batcher.drawSprite(200, 48, 300 * 1.07f, 70 * 1.07f, Assets.invYesTabela2);
                }
                if (!noMultiClicked) {
                    batcher.drawSprite(600, 48, 300, 70, Assets.invNoTabela2);
                } else {
                    batcher.drawSprite(600, 48, 300 * 1.07f, 70 * 1.07f, Assets.invNoTabela2);
                }
                int[] sizesA = Font.lengthAFB("Remove Ads, except from");
                Assets.fontMediumCyan2.drawTextAFB(batcher, "Remove Ads, except from", 400 - sizesA[0] / 2 + sizesA[1], 185, 1, 1);
                int[] sizesB = Font.lengthAFB("VIDEOS for free coins");
                Assets.fontMediumCyan2.drawTextAFB(batcher, "VIDEOS for free coins", 400 - sizesB[0] / 2 + sizesB[1], 125, 1, 1);
                batcher.endBatch();

            } else if (screenstate == 0 && (innAppBill.screenstate == 0) && gamesServices.acceptInvitation) {
                batcher.beginBatch(Assets.itemsFont2);
                batcher.drawSprite(400, 640 * screenHeight / 1280, 800, screenHeight, Assets.blurF2);
                int[] acceptInvSizeFont = Font.lengthAFB(acceptInv);
                batcher.drawSprite(400, 120, 750, 240, Assets.greenGameOverTabela2);

                if (!yesMultiClicked) {
                    batcher.drawSprite(200, 48, 300, 70, Assets.invYesTabela2);
                } else {
                    batcher.drawSprite(200, 48, 300 * 1.07f, 70 * 1.07f, Assets.invYesTabela2);
                }
                if (!noMultiClicked) {
                    batcher.drawSprite(600, 48, 300, 70, Assets.invNoTabela2);
                } else {
                    batcher.drawSprite(600, 48, 300 * 1.07f, 70 * 1.07f, Assets.invNoTabela2);
                }

                Assets.fontMediumCyan2.drawTextAFB(batcher, acceptInv, 400 - acceptInvSizeFont[0] / 2 + acceptInvSizeFont[1], 185, 1, 1);

                // The inviter line is added only when gamesServices marks the name as valid.
                // Without it, the card shows only the invitation text.
                if (gamesServices.validInvName) {
                    int[] nameFromSizeFont = Font.lengthAFB("from " + gamesServices.inviterName);
                    Assets.fontSmallRed2.drawTextAFB(batcher, "from " + gamesServices.inviterName, 400 - nameFromSizeFont[0] / 2 + nameFromSizeFont[1], 125, 1, 1);
                }
                batcher.endBatch();
            }
        }
        fpsCounter.logFrame();
        gl.glDisable(GL10.GL_BLEND);
    }

    /**
     * Stars are drawn in sCam, fixed at 10 by 16, so on tall screens the starfield stretches to
     * fill the height instead of showing more sky.
     */
    public void render() {
        sCam.setViewportAndMatrices();
        renderObjects();
    }

    public void renderObjects() {
        GL10 gl = glGraphics.getGL();
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        batcher.beginBatch(Assets.items);
        renderStars();
        batcher.endBatch();

        // The torch switches to rCam, whose height follows the screen, so it keeps the 80-unit
        // scale the GUI uses and stays over ixtevoBounds.
        rCam.setViewportAndMatrices();
        batcher.beginBatch(Assets.items);
        renderTorch();
        batcher.endBatch();

        gl.glDisable(GL10.GL_BLEND);
    }

    @Override
    public void resume() {

        // Today's date is read only when the age gate will show. userYear then defaults to ten
        // years back, so the year field starts inside the allowed range of curYear − 100 to
        // curYear.
        if (gamesServices.checkUserAge) {
            Date today = new Date();
            Calendar cal = new GregorianCalendar();
            cal.setTime(today);

            curYear = cal.get(Calendar.YEAR);
            curMonth = (cal.get(Calendar.MONTH)) + 1;
            curDay = cal.get(Calendar.DATE);
            userYear = curYear - 10;
        }

        // reloading makes the purchase-card timers in update skip one frame, so a card pending on
        // return is not cut short by that frame's time.
        glGame.reloading = true;
        glGame.game_screen = false;
        glGame.mainmenuscreen = true;
        loadSettingsData();
        // The game object must implement BannerListener. The cast throws ClassCastException
        // otherwise, and pause and update use this reference without a null check.
        bannerListener = (BannerListener) game;
        // An interstitial is shown only when ads are not removed and the count of menu exits
        // (raised in dispose) exceeds glGame.transitionsLimit.
        if (!innAppBill.removeAds) {
            if (glGame.transitions > glGame.transitionsLimit) {
                interstitialListener = (MyInterstitialListener) game;
                interstitialListener.showInterstitial();
            }
        }
    }


    /**
     * apply writes the preference in the background, so pause does not wait on storage.
     */
    public void saveSettingsData() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(glGame).edit();
        editor.putBoolean(PACK + "settingsEnabled", settingsEnabled);
        editor.apply();
    }

    @Override
    public void update(float deltaTime) {

        if (gamesServices.checkUserAge) {
            List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
            List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();

            // In the age gate, BACK only toggles the exit dialog. No other layer can be open here.
            int len2 = keyEvents.size();
            for (int j = 0; j < len2; j++) {
                Input.KeyEvent event = keyEvents.get(j);
                if (event.type == Input.KeyEvent.KEY_UP) {
                    if (event.keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                        exitGame = !exitGame;
                    }
                }
            }
            int len = touchEvents.size();
            for (int i = 0; i < len; i++) {
                Input.TouchEvent touchEvent = touchEvents.get(i);
                touchPoint.set(touchEvent.x, touchEvent.y);
                guiCam.touchToWorld(touchPoint);
                // This tests whether pointer 0 is down, not the event's type, so every event while
                // the finger is held, drags included, re-runs the hit test and keeps the pressed
                // flag on the button under it.
                if (game.getInput().isTouchDown(0)) {
                    clearbuttonClicked();
                    if (exitGame) {
                        if (OverlapTester.pointInRectangle(yesExitBounds, touchPoint)) {
                            yesExitClicked = true;
                            // Each hit returns from update at once. That frame skips auto-repeat,
                            // the cube animation and the date clamping below.
                            return;
                        }
                        if (OverlapTester.pointInRectangle(noExitBounds, touchPoint)) {
                            noExitClicked = true;
                            return;
                        }
                    } else {
                        if (OverlapTester.pointInRectangle(arrowDayUpBounds, touchPoint)) {
                            arrowDayUpClicked = true;
                            return;
                        }
                        if (OverlapTester.pointInRectangle(arrowDayDownBounds, touchPoint)) {
                            arrowDayDownClicked = true;
                            return;
                        }
                        if (OverlapTester.pointInRectangle(arrowMonthUpBounds, touchPoint)) {
                            arrowMonthUpClicked = true;
                            return;
                        }
                        if (OverlapTester.pointInRectangle(arrowMonthDownBounds, touchPoint)) {
                            arrowMonthDownClicked = true;
                            return;
                        }
                        if (OverlapTester.pointInRectangle(arrowYearUpBounds, touchPoint)) {
                            arrowYearUpClicked = true;
                            return;
                        }
                        if (OverlapTester.pointInRectangle(arrowYearDownBounds, touchPoint)) {
                            arrowYearDownClicked = true;
                            return;
                        }
                        if (userAgeReady) {
                            if (OverlapTester.pointInRectangle(okAgeBounds, touchPoint)) {
                                okAgeClicked = true;
                                return;
                            }
                        }
                    }
                }
            }
            // Holding an arrow steps its field once per interval: the first step after 0.5 s, then
            // every 0.15 s. Holding day up from 5 gives 6 at about 0.5 s, 7 at about 0.65 s, and
            // so on. Day wraps 31 to 1 and month 12 to 1.
            if (arrowDayUpClicked) {
                tickTimeArrows += deltaTime;
                if (speedChangeDate) {
                    dateChangeLimit = 0.15f;
                } else {
                    dateChangeLimit = 0.5f;
                }
                if (tickTimeArrows > dateChangeLimit) {
                    tickTimeArrows = 0;
                    initDay = false;
                    speedChangeDate = true;
                    if (userDay < 31) {
                        userDay++;
                    } else {
                        userDay = 1;
                    }
                    dayChanged = true;
                }
            } else if (arrowDayDownClicked) {
                tickTimeArrows += deltaTime;
                if (speedChangeDate) {
                    dateChangeLimit = 0.15f;
                } else {
                    dateChangeLimit = 0.5f;
                }
                if (tickTimeArrows > dateChangeLimit) {
                    tickTimeArrows = 0;
                    initDay = false;
                    speedChangeDate = true;
                    if (userDay > 1) {
                        userDay--;
                    } else {
                        userDay = 31;
                    }
                    dayChanged = true;
                }
            } else if (arrowMonthUpClicked) {
                tickTimeArrows += deltaTime;
                if (speedChangeDate) {
                    dateChangeLimit = 0.15f;
                } else {
                    dateChangeLimit = 0.5f;
                }
                if (tickTimeArrows > dateChangeLimit) {
                    tickTimeArrows = 0;
                    initMonth = false;
                    speedChangeDate = true;
                    if (userMonth < 12) {
                        userMonth++;
                    } else {
                        userMonth = 1;
                    }
                    monthChanged = true;
                }
            } else if (arrowMonthDownClicked) {
                tickTimeArrows += deltaTime;
                if (speedChangeDate) {
                    dateChangeLimit = 0.15f;
                } else {
                    dateChangeLimit = 0.5f;
                }
                if (tickTimeArrows > dateChangeLimit) {
                    tickTimeArrows = 0;
                    initMonth = false;
                    speedChangeDate = true;
                    if (userMonth > 1) {
                        userMonth--;
                    } else {
                        userMonth = 12;
                    }
                    monthChanged = true;
                }
            } else if (arrowYearUpClicked) {
                tickTimeArrows += deltaTime;
                if (speedChangeDate) {
                    dateChangeLimit = 0.15f;
                } else {
                    dateChangeLimit = 0.5f;
                }
                if (tickTimeArrows > dateChangeLimit) {
                    tickTimeArrows = 0;
                    initYear = false;
                    speedChangeDate = true;
                    // The year wraps within a 100-year window: stepping up from curYear jumps to
                    // curYear − 100, and stepping down from curYear − 100 jumps to curYear.
                    if (userYear < curYear) {
                        userYear++;
                    } else {
                        userYear = curYear - 100;
                    }
                    yearChanged = true;
                }
            } else if (arrowYearDownClicked) {
                tickTimeArrows += deltaTime;
                if (speedChangeDate) {
                    dateChangeLimit = 0.15f;
                } else {
                    dateChangeLimit = 0.5f;
                }
                if (tickTimeArrows > dateChangeLimit) {
                    tickTimeArrows = 0;
                    initYear = false;
                    speedChangeDate = true;
                    if (userYear > curYear - 100) {
                        userYear--;
                    } else {
                        userYear = curYear;
                    }
                    yearChanged = true;
                }
            } else {
                tickTimeArrows = 0;
                speedChangeDate = false;
                dayChanged = false;
                monthChanged = false;
                yearChanged = false;
            }

            for (int i = 0; i < touchEvents.size(); i++) {
                Input.TouchEvent touchEvent = touchEvents.get(i);
                touchPoint.set(touchEvent.x, touchEvent.y);
                guiCam.touchToWorld(touchPoint);
                if (touchEvent.type == Input.TouchEvent.TOUCH_UP) {
                    // The release clears the pressed flags first, which also stops any auto-repeat
                    // on the next frame.
                    clearbuttonClicked();
                    if (exitGame) {
                        if (OverlapTester.pointInRectangle(yesExitBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            glGame.finish();
                        }
                        if (OverlapTester.pointInRectangle(noExitBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            exitGame = false;
                            return;
                        }
                    } else {
                        if (OverlapTester.pointInRectangle(arrowDayUpBounds, touchPoint)) {
                            // A quick tap steps once here. After a long press, dayChanged shows
                            // the repeat already stepped, so the release adds none. The same rule
                            // holds for month and year below.
                            if (!dayChanged) {
                                if (userDay < 31) {
                                    userDay++;
                                } else {
                                    userDay = 1;
                                }
                            }
                            dayChanged = false;
                            tickTimeArrows = 0;
                            speedChangeDate = false;
                            initDay = false;
                            // userAgeReady is set only on a release over an arrow, once the other
                            // two fields have also been set. Auto-repeat alone never enables OK.
                            if (!initMonth && !initYear) {
                                userAgeReady = true;
                            }
                            return;
                        }
                        if (OverlapTester.pointInRectangle(arrowDayDownBounds, touchPoint)) {
                            if (!dayChanged) {
                                if (userDay > 1) {
                                    userDay--;
                                } else {
                                    userDay = 31;
                                }
                            }
                            dayChanged = false;
                            tickTimeArrows = 0;
                            speedChangeDate = false;
                            initDay = false;
                            if (!initMonth && !initYear) {
                                userAgeReady = true;
                            }
                            return;
                        }
                        if (OverlapTester.pointInRectangle(arrowMonthUpBounds, touchPoint)) {
                            if (!monthChanged) {
                                if (userMonth < 12) {
                                    userMonth++;
                                } else {
                                    userMonth = 1;
                                }
                            }
                            monthChanged = false;
                            tickTimeArrows = 0;
                            speedChangeDate = false;
                            initMonth = false;
                            if (!initDay && !initYear) {
                                userAgeReady = true;
                            }
                            return;
                        }
                        if (OverlapTester.pointInRectangle(arrowMonthDownBounds, touchPoint)) {
                            if (!monthChanged) {
                                if (userMonth > 1) {
                                    userMonth--;
                                } else {
                                    userMonth = 12;
                                }
                            }
                            monthChanged = false;
                            tickTimeArrows = 0;
                            speedChangeDate = false;
                            initMonth = false;
                            if (!initDay && !initYear) {
                                userAgeReady = true;
                            }
                            return;
                        }
                        if (OverlapTester.pointInRectangle(arrowYearUpBounds, touchPoint)) {
                            if (!yearChanged) {
                                if (userYear < curYear) {
                                    userYear++;
                                } else {
                                    userYear = curYear - 100;
                                }
                            }
                            yearChanged = false;
                            tickTimeArrows = 0;
                            speedChangeDate = false;
                            initYear = false;
                            if (!initDay && !initMonth) {
                                userAgeReady = true;
                            }
                            return;
                        }
                        if (OverlapTester.pointInRectangle(arrowYearDownBounds, touchPoint)) {
                            if (!yearChanged) {
                                if (userYear > curYear - 100) {
                                    userYear--;
                                } else {
                                    userYear = curYear;
                                }
                            }
                            yearChanged = false;
                            tickTimeArrows = 0;
                            speedChangeDate = false;
                            initYear = false;
                            if (!initDay && !initMonth) {
                                userAgeReady = true;
                            }
                            return;
                        }
                        if (userAgeReady && OverlapTester.pointInRectangle(okAgeBounds, touchPoint)) {
                            // The user counts as under age while the full age is below 13. A year
                            // gap under 13 fails. A gap of exactly 13 passes only if the birth
                            // month is earlier than curMonth, or the same month with userDay at
                            // most curDay. So a gap of 13 with curMonth 5 and userMonth 6 fails,
                            // and userMonth 4 passes.
                            if ((curYear - userYear <= 13) && !((curYear - userYear == 13) && (curMonth > userMonth)) && !((curYear - userYear == 13) && (curMonth == userMonth) && (curDay >= userDay))) {
                                gamesServices.userAgeApproved = false;
                            } else {
                                gamesServices.userAgeApproved = true;
                            }
                            // Clearing checkUserAge ends the gate. The next update and present
                            // take the menu path.
                            gamesServices.checkUserAge = false;
                            return;
                        }
                    }
                }
            }

            if (showBirthCubes && (showBirthCubesReplies < 10)) {
                int len3 = tourCubes.size();
                for (int j = 0; j < len3; j++) {
                    Cube tourCube = tourCubes.get(j);
                    tourCube.updateTourCube(deltaTime);
                    // A burst ends as soon as any cube's stateTime passes 0.75 s. The restart
                    // block then waits another 0.75 s.
                    if (tourCube.stateTime > 0.75f) {
                        showBirthCubes = false;
                    }
                }
            }

            // restart the cube burst
            if (!showBirthCubes && (showBirthCubesReplies < 10)) {
                tickTimeCube += deltaTime;
                if (tickTimeCube > 0.75f) {
                    tickTimeCube = 0;
                    showBirthCubes = true;
                    showBirthCubesReplies++;
                    int len5 = tourCubes.size();
                    for (int i = 0; i < len5; i++) {
                        Cube tourCube = tourCubes.get(i);
                        tourCube.stateTime = 0;
                        tourCube.position.z = 0;
                        tourCube.position.x = 0;
                        tourCube.position.y = 4.4f;
                        // Each velocity component is uniform in [-20, 20), so cubes scatter in all
                        // directions from (0, 4.4, 0). Counting restarts stops the bursts after
                        // 10.
                        tourCube.velocity.z = (float) Math.random() * 40 - 20;
                        tourCube.velocity.x = (float) Math.random() * 40 - 20;
                        tourCube.velocity.y = (float) Math.random() * 40 - 20;
                    }
                }
            }

            // months with 30 days
            if ((userMonth == 4) || (userMonth == 6) || (userMonth == 9) || (userMonth == 11)) {
                if (userDay > 30) {
                    userDay = 30;
                }
            }
            // february
            if ((userMonth == 2) && (userYear % 4 == 0)) {
                if (userDay > 29) {
                    userDay = 29;
                }
            }
            if ((userMonth == 2) && (userYear % 4 != 0)) {
                if (userDay > 28) {
                    userDay = 28;
                }
            }

            // When the chosen year is the current one, the month is capped at curMonth and the day
            // at curDay, whatever month is chosen. With curMonth 3, picking month 7 snaps back to
            // 3.
            if (userYear == curYear) {
                if (userMonth > curMonth) {
                    userMonth = curMonth;
                }
                if (userDay > curDay) {
                    userDay = curDay;
                }
            }
            return;
        }

        // The banner is marked shown once it is ready, ads are not removed and the games overlay
        // is closed. pause and the overlay's close path clear shownBNN, so this re-arms it.
        if ((!innAppBill.removeAds) && (!glGame.shownBNN) && (!showIxtevoGames) && (glGame.readyBNN)) {
            glGame.shownBNN = true;
        }

        // Capping deltaTime at 0.1 s keeps one long frame, such as after a resume, from jumping
        // the torch, the stars and every timer below.
        if (deltaTime > 0.1f) {
            deltaTime = 0.1f;
        }
        torch.update(deltaTime);
        // The logos move 100 units per frame, not per second, so the slide-in always takes 6
        // frames whatever the frame rate.
        if (moveLogos) {
            spaceX += 100;
            snakeX -= 100;
            if (spaceX >= 212) {
                moveLogos = false;
            }
        }

        // A star that passes the left or bottom edge is replaced in its place by a new one at the
        // right edge (x 10) or the top (y 16). This keeps the list at 375 stars. len4 is read
        // once, before the loop.
        int len4 = stars.size();
        for (int i = 0; i < len4; i++) {
            star = stars.get(i);
            star.update(deltaTime);
            if (star.position.x <= 0) {
                stars.remove(star);
                float starY = random.nextFloat() * 16;
                int starGrade = random.nextInt(29);
                int s;
                if (starGrade == 0) {
                    s = 0;
                } else if ((starGrade >= 1) && (starGrade <= 3)) {
                    s = 1;
                } else if ((starGrade >= 4) && (starGrade <= 9)) {
                    s = 2;
                } else if ((starGrade >= 10) && (starGrade <= 29)) {
                    s = 3;
                } else {
                    s = starGrade;
                }
                // The replacement goes back at index i, so the list order and size stay the same
                // and the fixed loop bound stays valid. The new star is first moved on the next
                // frame.
                stars.add(i, new Star(10, starY, s));
            } else if (star.position.y <= 0) {
                stars.remove(star);
                float starX = random.nextFloat() * 10;
                int starGrade = random.nextInt(29);
                int s;
                if (starGrade == 0) {
                    s = 0;
                } else if ((starGrade >= 1) && (starGrade <= 3)) {
                    s = 1;
                } else if ((starGrade >= 4) && (starGrade <= 9)) {
                    s = 2;
                } else if ((starGrade >= 10) && (starGrade <= 29)) {
                    s = 3;
                } else {
                    s = starGrade;
                }
                stars.add(i, new Star(starX, 16, s));
            }
        }

        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();

        // BACK closes the topmost thing first, in this order: a games-services error card, the
        // games overlay, the credits, website error or Ixtevo panel, the ads dialog, a purchase
        // card, the tip, a pending invitation. If none is open, it toggles the exit dialog. Only
        // the first released BACK in a frame is handled, and the return skips touch handling for
        // that frame.
        int len2 = keyEvents.size();
        for (int j = 0; j < len2; j++) {
            Input.KeyEvent event = keyEvents.get(j);
            if (event.type == Input.KeyEvent.KEY_UP) {
                if (event.keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                    if (gamesServices.screenstate == -1) {
                        gamesServices.screenstate = 0;
                        tickTimeNoInt = 0;
                    } else if (gamesServices.screenstate == -2) {
                        gamesServices.screenstate = 0;
                        tickTimeSignInErr = 0;
                    } else if (gamesServices.screenstate == -3) {
                        gamesServices.screenstate = 0;
                        tickTimeAchievErr = 0;
                    } else if (gamesServices.screenstate == -4) {
                        gamesServices.screenstate = 0;
                        tickTimeLeaderErr = 0;
                    } else if (showIxtevoGames && (innAppBill.screenstate == 0)) {
                        showIxtevoGames = false;
                        glGame.shownBNN = false;
                    } else if (showIxtevo && (innAppBill.screenstate == 0)) {
                        if (showCredits) {
                            showCredits = false;
                        } else if (showErrLoadWebsite) {
                            showErrLoadWebsite = false;
                            tickTimeErrLoadWeb = 0;
                        } else {
                            showIxtevo = false;
                        }
                    } else if (showAdsDialog && (innAppBill.screenstate == 0)) {
                        showAdsDialog = false;
                    } else if ((screenstate > 0) && (innAppBill.screenstate == 0)) {
                        screenstate = 0;
                    } else if (showTip && (innAppBill.screenstate == 0)) {
                        showTip = false;
                        tickTimeTip = 0;
                    } else if (gamesServices.acceptInvitation && (innAppBill.screenstate == 0)) {
                        if (exitGame) {
                            exitGame = !exitGame;
                            return;
                        }
                        gamesServices.acceptInvitation = false;
                    } else {
                        // While billing is busy, a BACK with no layer open is ignored, so the exit
                        // dialog cannot open over a running purchase.
                        if (innAppBill.screenstate == 0) {
                            exitGame = !exitGame;
                        }
                    }
                    return;
                }
            }
        }
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent touchEvent = touchEvents.get(i);
            touchPoint.set(touchEvent.x, touchEvent.y);
            guiCam.touchToWorld(touchPoint);
            if (game.getInput().isTouchDown(0)) {
                // Presses are ignored while billing is busy, a games-service card shows or the
                // website error shows. Those cards close only by timer or BACK.
                if ((innAppBill.screenstate == 0) && (gamesServices.screenstate == 0) && (!showErrLoadWebsite)) {
                    clearbuttonClicked();
                    if (exitGame) {
                        if (OverlapTester.pointInRectangle(yesExitBounds, touchPoint)) {
                            yesExitClicked = true;
                            return;
                        }
                        if (OverlapTester.pointInRectangle(noExitBounds, touchPoint)) {
                            noExitClicked = true;
                            return;
                        }
                    } else if (showAdsDialog || gamesServices.acceptInvitation) {
                        if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
                            yesMultiClicked = true;
                            return;
                        }
                        if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
                            noMultiClicked = true;
                            return;
                        }
                    } else if (showIxtevoGames) {
                        if (OverlapTester.pointInRectangle(aetherSurferIconBounds, touchPoint)) {
                            aetherSurferIconClicked = true;
                            return;
                        }
                        if (OverlapTester.pointInRectangle(googleBadgeBounds, touchPoint)) {
                            googleBadgeClicked = true;
                            return;
                        }
                        if (OverlapTester.pointInRectangle(xCloseKGBounds, touchPoint)) {
                            xCloseKGClicked = true;
                            return;
                        }

                    } else if (showIxtevo) {
                        if (!showCredits) {
                            if (OverlapTester.pointInRectangle(ixtevoWebBounds, touchPoint)) {
                                ixtevoWebClicked = true;
                                return;
                            }
                        }
                        if (!showCredits) {
                            if (OverlapTester.pointInRectangle(legalDocBounds, touchPoint)) {
                                legalDocClicked = true;
                                return;
                            }
                        }
                        // The credits box is tested even while credits scroll. Pressing there only
                        // highlights it, because the sprite is hidden.
                        if (OverlapTester.pointInRectangle(creditsBounds, touchPoint)) {
                            creditsClicked = true;
                            return;
                        }
                        if (OverlapTester.pointInRectangle(xCloseTempKBounds, touchPoint)) {
                            xCloseTempKClicked = true;
                            return;
                        }
                    } else {
                        // Main buttons react only with no purchase card showing. Any positive
                        // screenstate blocks them, just as present blurs them out.
                        if (screenstate == 0) {
                            if (OverlapTester.pointInRectangle(playBounds, touchPoint)) {
                                playClicked = true;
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
                            if (OverlapTester.pointInRectangle(giftBounds, touchPoint)) {
                                giftClicked = true;
                                return;
                            }
                            if (OverlapTester.pointInRectangle(ixtevoBounds, touchPoint)) {
                                ixtevoClicked = true;
                                return;
                            }
                            if (gamesServices.userAgeApproved) {
                                if (OverlapTester.pointInRectangle(signBounds, touchPoint)) {
                                    signClicked = true;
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
                                if (OverlapTester.pointInRectangle(multiplayerBounds, touchPoint)) {
                                    multiplayerClicked = true;
                                    return;
                                }
                                if (OverlapTester.pointInRectangle(cloudBounds, touchPoint)) {
                                    cloudClicked = true;
                                    return;
                                }
                            }
                            if (OverlapTester.pointInRectangle(shareBounds, touchPoint)) {
                                shareClicked = true;
                                return;
                            }
                            if ((!innAppBill.removeAds) && OverlapTester.pointInRectangle(adsBounds, touchPoint)) {
                                adsClicked = true;
                                return;
                            }
                            if ((!innAppBill.coinsDoubler) && OverlapTester.pointInRectangle(coinsDoublerBounds, touchPoint)) {
                                coinsDoublerClicked = true;
                                return;
                            }
                            if (OverlapTester.pointInRectangle(settingsBounds, touchPoint)) {
                                settingsClicked = true;
                                return;
                            }
                            if (OverlapTester.pointInRectangle(tipBounds, touchPoint)) {
                                tipClicked = true;
                                return;
                            }
                            if (settingsEnabled) {
                                if (OverlapTester.pointInRectangle(rateBounds, touchPoint)) {
                                    rateClicked = true;
                                    return;
                                }
                                if (OverlapTester.pointInRectangle(highscoresBounds, touchPoint)) {
                                    highscoresClicked = true;
                                    return;
                                }
                                if (OverlapTester.pointInRectangle(soundBounds, touchPoint)) {
                                    soundClicked = true;
                                    return;
                                }
                                if (OverlapTester.pointInRectangle(musicBounds, touchPoint)) {
                                    musicClicked = true;
                                    return;
                                }
                            }
                        }
                    }
                }
            }

            // Releases pass the same gate as presses and, for every layer, need screenstate 0.
            // Actions run only on a release inside the bounds, so sliding off a button before
            // lifting cancels it.
            if ((touchEvent.type == Input.TouchEvent.TOUCH_UP) && (innAppBill.screenstate == 0) && (gamesServices.screenstate == 0) && (!showErrLoadWebsite)) {
                clearbuttonClicked();
                if (screenstate == 0) {
                    if (exitGame) {
                        if (OverlapTester.pointInRectangle(yesExitBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            glGame.finish();
                        }
                        if (OverlapTester.pointInRectangle(noExitBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            exitGame = false;
                            return;
                        }
                    } else if (showAdsDialog) {
                        // Yes in the ads dialog records remove-ads as the product and starts
                        // gCheckout. The coins doubler below skips any dialog and checks out at
                        // once.
                        if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            showAdsDialog = false;
                            checkOutAds = true;
                            gCheckout(true);
                            return;
                        }
                        if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            showAdsDialog = false;
                            return;
                        }
                    } else if (gamesServices.acceptInvitation) {
                        if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            gamesServices.acceptInvitation = false;
                            // Entering the game swaps tracks: the menu music pauses and is marked
                            // paused, and music1 plays, told whether it was paused before. The
                            // play and multiplayer paths repeat the same swap.
                            if (Settings.musicEnabled) {
                                Assets.music.pause();
                                glGame.musicPaused = true;
                                Assets.music1.play(glGame.music1Paused);
                                glGame.music1Paused = false;
                            }
                            // joinInv tells the new GameScreen to join the accepted invitation
                            // instead of starting a normal game.
                            gamesServices.joinInv = true;
                            game.setScreen(new GameScreen(game));
                            return;
                        }
                        if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            gamesServices.acceptInvitation = false;
                            return;
                        }
                    } else if (showIxtevoGames) {
                        // The icon and the badge both open the same store page. Only the close box
                        // leaves the overlay.
                        if (OverlapTester.pointInRectangle(aetherSurferIconBounds, touchPoint) || OverlapTester.pointInRectangle(googleBadgeBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            executeGift();
                            return;
                        }
                        if (OverlapTester.pointInRectangle(xCloseKGBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            showIxtevoGames = false;
                            glGame.shownBNN = false;
                            return;
                        }
                    } else if (showIxtevo) {
                        if (!showCredits) {
                            if (OverlapTester.pointInRectangle(ixtevoWebBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);
                                executeWebIxtevo();
                                return;
                            }
                        }
                        if (!showCredits) {
                            if (OverlapTester.pointInRectangle(legalDocBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);
                                executeLegalDoc();
                                return;
                            }
                        }
                        if (OverlapTester.pointInRectangle(creditsBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            showCredits = true;
                            return;
                        }
                        if (OverlapTester.pointInRectangle(xCloseTempKBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            if (showCredits) {
                                showCredits = false;
                            } else {
                                showIxtevo = false;
                            }
                            return;
                        }
                    } else {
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
                        if (OverlapTester.pointInRectangle(controlsBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            // Controls opens GameScreen with controlsFROMmainMenu set. GameScreen
                            // reads the flag, since this screen only sets it.
                            glGame.controlsFROMmainMenu = true;
                            game.setScreen(new GameScreen(game));
                            return;
                        }
                        if (OverlapTester.pointInRectangle(shopBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            game.setScreen(new ShopScreen(game));
                            return;
                        }
                        if (OverlapTester.pointInRectangle(giftBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            showIxtevoGames = true;
                            // The banner is hidden while the games overlay is up. shownBNN is
                            // cleared again when the overlay closes, so update can re-show it.
                            bannerListener.hideBanner();
                            return;
                        }
                        if (OverlapTester.pointInRectangle(ixtevoBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            showIxtevo = true;
                            return;
                        }
                        if (gamesServices.userAgeApproved) {
                            if (OverlapTester.pointInRectangle(signBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);
                                // Signing in with no network shows the -1 card instead of trying.
                                // Signing out needs no network check.
                                if (!gamesServices.isSignedIn() && !gamesServices.haveNetworkConnection()) {
                                    gamesServices.screenstate = -1;
                                } else {
                                    if (!gamesServices.isSignedIn()) {
                                        gamesServices.onSignInButtonClicked();
                                    } else {
                                        gamesServices.onSignOutButtonClicked();
                                    }
                                }
                                return;
                            }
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
                            if (OverlapTester.pointInRectangle(multiplayerBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);
                                if (gamesServices.haveNetworkConnection()) {
                                    if (Settings.musicEnabled) {
                                        Assets.music.pause();
                                        glGame.musicPaused = true;
                                        Assets.music1.play(glGame.music1Paused);
                                        glGame.music1Paused = false;
                                    }
                                    // signInMode 10 marks a multiplayer start. With a signed-in
                                    // session and a firebase user the services run at once.
                                    // Otherwise sign-in starts first, and either way the menu
                                    // switches to GameScreen.
                                    gamesServices.signInMode = 10;
                                    if (gamesServices.isSignedIn() && gamesServices.firebaseUser != null) {
                                        gamesServices.executeGoogleServices();
                                    } else {
                                        gamesServices.onSignInButtonClicked();
                                    }
                                    game.setScreen(new GameScreen(game));
                                    return;
                                } else {
                                    gamesServices.screenstate = -1;
                                }
                            }
                            if (OverlapTester.pointInRectangle(cloudBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);
                                game.setScreen(new SaveLoadScreen(game));
                                return;
                            }
                        }
                        if (OverlapTester.pointInRectangle(shareBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            // With no saved image and no storage path, the first tap only asks
                            // bannerListener to save the menu image, and sharing happens on a
                            // later tap. An IllegalStateException while sharing is swallowed, so
                            // the menu stays up.
                            if (glGame.snakeIcon == null && glGame.externalStoragePathMM == null) {
                                bannerListener.saveImageMainMenu();
                            } else {
                                try {
                                    glGame.executeSharingMM();
                                } catch (IllegalStateException e) {
                                    // ignored
                                }
                            }
                            return;
                        }
                        if ((!innAppBill.removeAds) && OverlapTester.pointInRectangle(adsBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            showAdsDialog = true;
                            return;
                        }
                        if ((!innAppBill.coinsDoubler) && OverlapTester.pointInRectangle(coinsDoublerBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            checkOutAds = false;
                            gCheckout(false);
                            return;
                        }
                        if (OverlapTester.pointInRectangle(settingsBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            settingsEnabled = !settingsEnabled;
                            return;
                        }
                        if (OverlapTester.pointInRectangle(tipBounds, touchPoint)) {
                            Assets.playSound(Assets.clickSound, 1);
                            showTip = true;
                            return;
                        }
                        if (settingsEnabled) {
                            if (OverlapTester.pointInRectangle(rateBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);
                                executeRate();
                                return;
                            }
                            if (OverlapTester.pointInRectangle(highscoresBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);
                                game.setScreen(new HighscoreScreen(game));
                                return;
                            }
                            if (OverlapTester.pointInRectangle(soundBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);
                                // onSoundButton runs only when sound was on, that is, as sound is
                                // being turned off, before the flag flips.
                                if (Settings.soundEnabled) {
                                    glGame.onSoundButton();
                                }
                                Settings.soundEnabled = !Settings.soundEnabled;
                                return;
                            }
                            if (OverlapTester.pointInRectangle(musicBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);
                                // The music toggle flips the flag first and then resumes or pauses
                                // Assets.music to match, keeping glGame.musicPaused in step for
                                // the screens that read it.
                                Settings.musicEnabled = !Settings.musicEnabled;
                                if (Settings.musicEnabled) {
                                    Assets.music.play(glGame.musicPaused);
                                    glGame.musicPaused = false;
                                } else {
                                    Assets.music.pause();
                                    glGame.musicPaused = true;
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Billing results are copied into local cards every frame: 1 becomes 8 (success), 2
        // becomes 9 (failure), 3 becomes 10 (update needed). The card stays as long as billing
        // keeps that state.
        if (innAppBill.screenstate == 1) {
            screenstate = 8;
        }
        if (innAppBill.screenstate == 2) {
            screenstate = 9;
        }
        if (innAppBill.screenstate == 3) {
            screenstate = 10;
        }

        // The success card stays 2 seconds, then both local and billing states return to idle. For
        // a remove-ads purchase the banner is hidden too.
        if (screenstate == 8) {
            if (glGame.reloading) {
                glGame.reloading = false;
            } else {
                tickTime += deltaTime;
                if (tickTime > 2) {
                    tickTime = 0;
                    if (checkOutAds) {
                        bannerListener.hideBanner();
                    }
                    screenstate = 0;
                    innAppBill.screenstate = 0;
                }
            }
        }

        // Failure and update-needed cards follow the same 2-second rule, with no banner change.
        if (screenstate == 9 || screenstate == 10) {
            if (glGame.reloading) {
                glGame.reloading = false;
            } else {
                tickTime += deltaTime;
                if (tickTime > 2) {
                    tickTime = 0;
                    screenstate = 0;
                    innAppBill.screenstate = 0;
                }
            }
        }

        // While products load, the dots advance every 0.6 s through 0, 1, 2, 3 and back to 0. As
        // soon as querySuccess turns true, the card closes and the purchase flow chosen by
        // checkOutAds launches. This card has no timeout.
        if (screenstate == 12) {
            tickTime += deltaTime;
            if (tickTime > 0.6f) {
                if (dots < 3) {
                    dots += 1;
                } else {
                    dots = 0;
                }
                tickTime = 0;
            }
            if (innAppBill.querySuccess) {
                screenstate = 0;
                tickTime = 0;
                if (checkOutAds) {
                    innAppBill.launPurFlAds();
                } else {
                    innAppBill.launPurFlDoubler();
                }
            }
        }

        // The failed-to-load card clears after 2 seconds but leaves innAppBill.screenstate as it
        // is.
        if (screenstate == 13) {
            if (glGame.reloading) {
                glGame.reloading = false;
            } else {
                tickTime += deltaTime;
                if (tickTime > 2) {
                    screenstate = 0;
                    tickTime = 0;
                }
            }
        }

        // After the slide-in, phase waits 2 s at 0, then steps 1 to 5 one step per 0.025 s, then
        // returns to 0. Each cycle is therefore about 2 s plus five short frames.
        if (!moveLogos) {
            tickTimeFonts += deltaTime;
            if (phase == 0 && tickTimeFonts > 2) {
                tickTimeFonts = 0;
                phase++;
            }
            if (phase > 0 && tickTimeFonts > 0.025f) {
                tickTimeFonts = 0;
                if (phase < 5) {
                    phase++;
                } else {
                    phase = 0;
                }
            }
        }

        // The tip closes itself 3 seconds after opening unless BACK closes it first.
        if (showTip) {
            tickTimeTip += deltaTime;
            if (tickTimeTip > 3) {
                tickTimeTip = 0;
                showTip = false;
            }
        }

        // Credits rise 1 unit per 0.075 s, about 13 units a second. The first line starts at 500
        // and passes 600 after 101 steps, about 7.6 s, then wraps to -1360. A full wrap cycle is
        // 1961 steps, about 147 s.
        if (showCredits) {
            tickTimeCredits += deltaTime;
            if (tickTimeCredits > 0.075f) {
                tickTimeCredits = 0;
                for (int i = 0; i < 37; i++) {
                    creditsHeights[i] += 1;
                    if (creditsHeights[i] > 600) {
                        creditsHeights[i] = -1360;
                    }
                }
            }
        }

        // Each games-service error card hides itself after 2 seconds on its own timer, which
        // restarts at zero for the next card.
        if (gamesServices.screenstate == -1) {
            tickTimeNoInt += deltaTime;
            if (tickTimeNoInt > 2) {
                gamesServices.screenstate = 0;
                tickTimeNoInt = 0;
            }
        }
        if (gamesServices.screenstate == -2) {
            tickTimeSignInErr += deltaTime;
            if (tickTimeSignInErr > 2) {
                gamesServices.screenstate = 0;
                tickTimeSignInErr = 0;
            }
        }
        if (gamesServices.screenstate == -3) {
            tickTimeAchievErr += deltaTime;
            if (tickTimeAchievErr > 2) {
                gamesServices.screenstate = 0;
                tickTimeAchievErr = 0;
            }
        }
        if (gamesServices.screenstate == -4) {
            tickTimeLeaderErr += deltaTime;
            if (tickTimeLeaderErr > 2) {
                gamesServices.screenstate = 0;
                tickTimeLeaderErr = 0;
            }
        }

        // The website error card hides itself after 2 seconds, the same rule as the games-service
        // error cards.
        if (showErrLoadWebsite) {
            tickTimeErrLoadWeb += deltaTime;
            if (tickTimeErrLoadWeb > 2) {
                showErrLoadWebsite = false;
                tickTimeErrLoadWeb = 0;
            }
        }
    }
}
