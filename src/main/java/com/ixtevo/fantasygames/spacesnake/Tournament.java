/*
 * Runs the tournament screen. It shows one of three scrolling tabs (the fixed prize table, the
 * current player ranking, or past winners), a countdown to the tournament's end, and a button that
 * opens a video in an external viewer. update reads input, works out the countdown and list
 * scrolling, and checks whether the local user is an unclaimed winner. present draws from the
 * state that update leaves behind. When a prize is found, prizeAssigned sends both calls to a
 * separate prize flow (updatePrizeAssigned, presentPrizeAssigned and renderTourCubes) until the
 * user leaves it. The chosen tab is saved to shared preferences on pause and read back on resume.
 */
package com.ixtevo.fantasygames.spacesnake;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.ixtevo.fantasygames.framework.Game;
import com.ixtevo.fantasygames.framework.Input;
import com.ixtevo.fantasygames.framework.MyInterstitialListener;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.gl.FPSCounter;
import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.LookAtCamera;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import okio.Timeout;

public class Tournament extends GLScreen {

    final String TAG = "SpaceSnakeTournament";

    String PACK = "com.ixtevo.fantasygames.spacesnake";
    public final List<Cube> tourCubes;
    Camera2D guiCam, wCam;
    LookAtCamera camera;

    Vector2 touchPoint;
    SpriteBatcher batcher;
    FPSCounter fpsCounter;
    /**
     * GUI height in units where the screen width is 800. It stays 1280 up to an aspect ratio of
     * 1.6 and is stretched beyond that, so a 2.0 screen gets 1600 GUI units and 16 world units.
     * Most y positions below are written as a fraction of 1280 times this value.
     */
    float virtualHeight, worldHeight;
    MyInterstitialListener interstitialListener;
    Rectangle multiplayerVideoBounds, prizesBounds, playersBounds, historyBounds, backArrowBounds, getCoinsBounds;
    Rectangle swipeBounds;
    boolean multiPlayerVideoClicked = false;
    boolean prizesClicked = false;
    boolean playersClicked = false;
    boolean historyClicked = false;
    boolean backArrow_Cl = false;
    boolean getCoins_Cl = false;
    String errLoadingWeb1 = "LOADING ERROR";
    String errLoadingWeb2 = "PLEASE TRY AGAIN";
    String failedToLoad2 = "CHECK YOUR INTERNET";
    String failedToLoad3 = "CONNECTION AND TRY AGAIN";
    boolean showErrLoadWebsite = false;
    int modeTour; // 1 = Prizes, 2 = Players, 3 = History
    /**
     * Index 0 is the current scroll velocity per frame and index 1 is the accumulated scroll
     * offset that is added to every row's y. Index 1 is kept between 0 and the list's maxScroll.
     */
    float[] swipeUD = {0.f, 0.f};
    /**
     * -1 means no drag is in progress, so the next touch only records its y and does not scroll.
     */
    float lastY = -1.f;
    float tickTimeTournament = 0;
    /**
     * Frame index 0 to 3 of the blinking header. Frame 0 is the plain header and frames 1 to 3 are
     * flash images.
     */
    int phaseTournament = 0;
    float tickTimeErrLoadWeb = 0;
    float tickTimeNoInt = 0;
    String daysStr = " ";
    String hoursStr = " ";
    String minsStr = " ";
    String secStr = " ";
    boolean tourWinChecked = false;
    int myRank = 0;
    boolean prizeAssigned = false;
    boolean playTourCubes = false;
    boolean playGetCoins = false;
    boolean prClaimed = false;
    float tickTimeCube = 0;
    String coinsAmount;
    boolean playCoinsSound = true;
    float tickTimeCoinsS = 0;
    /**
     * Minimum gap between two coin sounds while the prize counter runs.
     */
    float coinsSDur = 1.21f; //seconds
    /**
     * Prize still to be paid out during the claim animation. It falls by 5000 per frame while
     * coinsA rises by the same amount.
     */
    int curPrize = 0;
    int coinsA = 0; // Coins amount of device

    public Tournament(Game game) {
        super(game);

        tourCubes = new ArrayList<>();
        virtualHeight = 1280;
        worldHeight = 12.8f;
        // Taller screens keep the 800-unit width and get a taller virtual height, so content is
        // not squashed.
        if (glGame.aspectRatio > 1.6) {
            virtualHeight = glGame.aspectRatio * 800;
            worldHeight = glGame.aspectRatio * 8;
        }

        guiCam = new Camera2D(glGraphics, 800, virtualHeight);
        wCam = new Camera2D(glGraphics, 8, worldHeight);
        camera = new LookAtCamera(67, (float) glGraphics.getWidth() / glGraphics.getHeight(), 0.1f, 110.0f);

        camera.getPosition().set(0, 6, 2);
        camera.getLookAt().set(0, 0, 0);
        batcher = new SpriteBatcher(glGraphics, 600);

        touchPoint = new Vector2();

        // Buttons (lower-left corner = center - half height)
        multiplayerVideoBounds = new Rectangle(125, virtualHeight * 950 / 1280 - 60, 550, 120);
        prizesBounds = new Rectangle(20, virtualHeight * 820 / 1280 - 40, 240, 80);
        playersBounds = new Rectangle(280, virtualHeight * 820 / 1280 - 40, 240, 80);
        historyBounds = new Rectangle(540, virtualHeight * 820 / 1280 - 40, 240, 80);
        backArrowBounds = new Rectangle(250, virtualHeight * 50 / 1280 - 35, 300, 70);
        getCoinsBounds = new Rectangle(165, virtualHeight * 320 / 1280 - 40, 470, 80);
        // The scrollable list area. At height 1280 it covers y 100 to 770, and a drag only scrolls
        // when it starts inside it.
        swipeBounds = new Rectangle(0, virtualHeight * 100 / 1280, 800, virtualHeight * 670 / 1280);

        // Forty small cubes are created once and parked far behind the camera at z -150.
        // updatePrizeAssigned repositions them for every burst.
        for (int i = 0; i < 40; i++) {
            tourCubes.add(new Cube(0, 0, -150, .2f, .2f, .2f));
        }

        fpsCounter = new FPSCounter();
    }

    /**
     * Clears all pressed-button highlights. Both touch passes call it before hit testing, so at
     * most one button is drawn enlarged.
     */
    private void clearbuttonClicked() {
        multiPlayerVideoClicked = false;
        prizesClicked = false;
        playersClicked = false;
        historyClicked = false;
        backArrow_Cl = false;
        getCoins_Cl = false;
    }

    /**
     * Draws the cube burst over the prize screen. The depth buffer is cleared first so cubes are
     * not hidden by stale depth values. Cubes are drawn only while a burst is active. Each cube is
     * drawn as 36 vertices, which is 12 triangles, from the same bound mesh, shifted by its own
     * position.
     */
    private void renderTourCubes(float deltaTime) {
        GL10 gl = glGraphics.getGL();
        camera.setMatrices(gl);
        camera.getPosition().set(0, 0, 20);
        camera.getLookAt().set(0, 0, 0);
        gl.glClear(GL10.GL_DEPTH_BUFFER_BIT);
        gl.glEnable(GL10.GL_DEPTH_TEST);

        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        if (playTourCubes) {
            Assets.cubeTourTexture.bind();
            Assets.cubeTour3D.bind();
            for (int i = 0, len = tourCubes.size(); i < len; i++) {
                Cube cube = tourCubes.get(i);
                gl.glPushMatrix();
                gl.glTranslatef(cube.position.x, cube.position.y, cube.position.z);
                Assets.cubeTour3D.draw(GL10.GL_TRIANGLES, 0, 36);
                gl.glPopMatrix();
            }
            Assets.cubeTour3D.unbind();
        }

        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glDisable(GL10.GL_DEPTH_TEST);
        gl.glDisable(GL10.GL_BLEND);
    }

    @Override
    public void dispose() {
        // resume compares this counter against transitionsLimit to decide whether to show an
        // interstitial ad.
        glGame.transitions++;
    }

    /**
     * Opens a fixed web address through an ACTION_VIEW intent. If no activity can handle it,
     * showErrLoadWebsite raises the error overlay, which update hides after 2 seconds or on a key
     * press.
     */
    public void executeMultiVideo() {
        Uri intentUri = Uri.parse("https://www.youtube.com/watch?v=1mcg5Au5X7g");
        Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
        try {
            this.glGame.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showErrLoadWebsite = true;
            e.printStackTrace();
        }
    }

    /**
     * Restores the last chosen tab. It falls back to 1 (Prizes) when nothing has been saved. The
     * key is the package string plus "modeTour", the same key that saveTourData writes.
     */
    public void loadTourData() {
        SharedPreferences tournamentData = Timeout.getDefaultSharedPreferences(glGame);
        modeTour = tournamentData.getInt(PACK + "modeTour", 1);
    }

    /**
     * Clearing tourWinChecked makes the next update scan the winners again. This is the only way a
     * dismissed but unclaimed prize screen can come back.
     */
    @Override
    public void pause() {
        saveTourData();
        innAppBill.saveCoinsData();
        tourWinChecked = false;
    }

    /**
     * Draws one frame from the state that update leaves behind. The GUI camera is set before any
     * sprite, and every beginBatch has a matching endBatch before the next texture is used.
     */
    @Override
    public void present(float deltaTime) {
        GL10 gl = glGraphics.getGL();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        gl.glEnable(GL10.GL_TEXTURE_2D);

        guiCam.setViewportAndMatrices();

        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        fpsCounter.logFrame();

        // The prize screen replaces the whole tab view. Returning here skips the tabs, countdown
        // and overlays, and the cube burst is drawn after the 2D batch.
        if (prizeAssigned) {
            presentPrizeAssigned(deltaTime);
            gl.glDisable(GL10.GL_BLEND);
            renderTourCubes(deltaTime);
            return;
        }

        batcher.beginBatch(Assets.itemsTournament);
        batcher.drawSprite(400, virtualHeight * 640 / 1280, 800, virtualHeight, Assets.tournamentBgr);

        // Tour. Mode
        if (modeTour == 1) { // Prizes

            // The list panel spans from the bottom bar at 100/1280 to 870/1280, so its centre is
            // the bottom edge plus half of that span.
            float swipeHeight = virtualHeight * 100 / 1280;
            batcher.drawSprite(400, swipeHeight + (virtualHeight * 870 / 1280 - swipeHeight) / 2, 800, virtualHeight * 870 / 1280 - swipeHeight, Assets.prizesBgr);

            // Row 0 sits at 720/1280 plus the scroll offset, and each next row is 100 units lower.
            // Only rows between 50/1280 and 770/1280 are drawn, so scrolling moves rows in and out
            // of view.
            float startX = virtualHeight * 720 / 1280 + swipeUD[1];
            for (int i = 0; i < 20; i++) {
                float yPos = startX - i * 100;
                if (yPos > virtualHeight * 50 / 1280 && yPos < virtualHeight * 770 / 1280) {
                    // Prize rank
                    Assets.prizesFont.drawCountDownDigits(batcher, String.valueOf(i + 1) + ":", 130, yPos, 40);
                    // Prize amount
                    String am = String.valueOf(800000 - i * 35000);
                    // Rank i+1 earns 800000 - i*35000, from 800000 for rank 1 down to 135000 for
                    // rank 20. Each amount has six digits, so a ':' goes after the third digit
                    // (800000 becomes "800:000"), the result is seven characters long, and the
                    // offset is always 280.
                    String num = "";
                    int lenA = am.length();
                    char[] chars = am.toCharArray();
                    int offset = 0;
                    for (int c = 0; c < lenA; c++) {
                        num = num + chars[c];
                        if (lenA == 7) {
                            if (c == 0 || c == 3) num = num + ':';
                        } else if (lenA == 6) {
                            if (c == 2) num = num + ':';
                        }
                    }
                    lenA = num.length();
                    if (lenA < 8) offset = 280;
                    else offset = 340;
                    Assets.prizesFont.drawCountDownDigits(batcher, num, 600 - offset, yPos, 40);
                    batcher.drawSprite(630, yPos + 5, 53, 50, Assets.tourCoin);
                }
            }

        } else if (modeTour == 2) { // Players

            float swipeHeight = virtualHeight * 100 / 1280;
            batcher.drawSprite(400, swipeHeight + (virtualHeight * 870 / 1280 - swipeHeight) / 2, 800, virtualHeight * 870 / 1280 - swipeHeight, Assets.playersBgr);

            // Counts how many player rows are inside the visible band this frame.
            int c = 0;
            float startX = virtualHeight * 720 / 1280 + swipeUD[1];
            for (int i = 0; i < gamesServices.tournamentPlayers.size(); i++) {
                if (i < gamesServices.tournamentPlayers.size()) {
                    TournamentPlayers thisTourPl = gamesServices.tournamentPlayers.get(i);
                    float yPos = startX - i * 100;
                    if (yPos > virtualHeight * 50 / 1280 && yPos < virtualHeight * 770 / 1280) {
                        c++;
                        // Me highlight
                        if (gamesServices.myUid != null && thisTourPl.uid.equals(gamesServices.myUid))
                            batcher.drawSprite(400, yPos, 800, 100, Assets.myWinnerBar);
                        // Winners highlight
                        if (i == 19) batcher.drawSprite(400, yPos - 50, 800, 10, Assets.winnersBar);
                        // Player Background
                        batcher.drawSprite(455, yPos, 630, 80, Assets.tourPlayersTemp);
                        // The name and trophy count come from the items3 texture, so the batch is
                        // flushed and restarted on that texture and then switched back to
                        // itemsTournament for the rank.
                        batcher.endBatch();
                        batcher.beginBatch(Assets.items3);
                        // Player name
                        String name = thisTourPl.name;
                        // Centres the name on x 370 using the two values that Font.lengthAFB
                        // returns for the string.
                        int[] lengthAFB = Font.lengthAFB(name);
                        int startPoint = 370 - lengthAFB[0] / 2 + lengthAFB[1];
                        Assets.font3.drawTextAFB(batcher, name, startPoint, yPos, 1, 1);
                        // Tropies Amount
                        int trophies = thisTourPl.trophies;
                        String bestStr = String.valueOf(trophies);
                        // Counts above 9999 are shortened to whole thousands, so 12345 is shown as
                        // "x12K".
                        if (trophies > 9999) {
                            int numK = (int) Math.floor((float) trophies / 1000);
                            bestStr = String.valueOf(numK) + "K";
                        }
                        Assets.font3.drawTextAFB(batcher, "x" + bestStr, 625, yPos, 1, 1);
                        batcher.drawSprite(590, yPos, 40, 40, Assets.trophyCh);
                        batcher.endBatch();
                        batcher.beginBatch(Assets.itemsTournament);
                        // Rank
                        String rkStr = String.valueOf(i + 1) + ":";
                        int pxs = 0;
                        // Ranks 1 to 9 give a two-character string drawn at x 85. Ranks 10 to 99
                        // give three characters drawn at x 45, which keeps the colons roughly
                        // aligned.
                        if (rkStr.length() == 2) pxs = 80;
                        else if (rkStr.length() == 3) pxs = 40;
                        Assets.prizesFont.drawCountDownDigits(batcher, rkStr, pxs + 5, yPos, 40);
                    }
                }
            }

            // When fewer than six rows are visible and the offset is above 50, the offset steps
            // back toward the top by 50 per frame, so a shorter list does not stay scrolled past
            // its end.
            if (c < 6 && swipeUD[1] > 50) {
                swipeUD[1] -= 50;
            }
        } else if (modeTour == 3) { // History

            // The history list is shown only once more than one tournament has run. Otherwise an
            // empty panel with a "no data" sprite is drawn.
            if (gamesServices.lastTournamentNr > 1) {
                float swipeHeight = virtualHeight * 100 / 1280;
                batcher.drawSprite(400, swipeHeight + (virtualHeight * 870 / 1280 - swipeHeight) / 2, 800, virtualHeight * 870 / 1280 - swipeHeight, Assets.historyBgr);

                float startX = virtualHeight * 720 / 1280 + swipeUD[1];
                for (int i = 0; i < gamesServices.tournamentWinners.size(); i++) {
                    if (i < gamesServices.tournamentWinners.size()) {
                        TournamentPlayers thisTourPl = gamesServices.tournamentWinners.get(i);
                        float yPos = startX - i * 100;
                        if (yPos > virtualHeight * 50 / 1280 && yPos < virtualHeight * 770 / 1280) {
                            // Me highlight
                            if (gamesServices.myUid != null && thisTourPl.uid.equals(gamesServices.myUid))
                                batcher.drawSprite(400, yPos, 800, 100, Assets.myWinnerBar);

                            // Player Background
                            batcher.drawSprite(455, yPos, 630, 80, Assets.tourPlayersTemp);
                            batcher.endBatch();
                            batcher.beginBatch(Assets.items3);
                            // Player name
                            String name = thisTourPl.name;
                            int[] lengthAFB = Font.lengthAFB(name);
                            int startPoint = 370 - lengthAFB[0] / 2 + lengthAFB[1];
                            Assets.font3.drawTextAFB(batcher, name, startPoint, yPos, 1, 1);
                            // Tropies Amount
                            int trophies = thisTourPl.trophies;
                            String bestStr = String.valueOf(trophies);
                            if (trophies > 9999) {
                                int numK = (int) Math.floor((float) trophies / 1000);
                                bestStr = String.valueOf(numK) + "K";
                            }
                            Assets.font3.drawTextAFB(batcher, "x" + bestStr, 625, yPos, 1, 1);
                            batcher.drawSprite(590, yPos, 40, 40, Assets.trophyCh);
                            batcher.endBatch();
                            batcher.beginBatch(Assets.itemsTournament);
                            // Rank
                            String rkStr = String.valueOf(i + 1) + ":";
                            int pxs = 0;
                            if (rkStr.length() == 2) pxs = 80;
                            else if (rkStr.length() == 3) pxs = 40;
                            Assets.prizesFont.drawCountDownDigits(batcher, rkStr, pxs + 5, yPos, 40);
                        }
                    }
                }
            } else {
                batcher.drawSprite(400, virtualHeight * 100 / 1280 + (virtualHeight * 870 / 1280 - virtualHeight * 100 / 1280) / 2, 800, virtualHeight * 870 / 1280 - virtualHeight * 100 / 1280, Assets.historyBgr);
                batcher.drawSprite(400, virtualHeight * 500 / 1280, 360, 60, Assets.noDataYet);
            }
        }

        // Mid tabs
        batcher.drawSprite(133, virtualHeight * 820 / 1280, 268, virtualHeight * 100 / 1280, Assets.prizesBgr);
        // Tab backgrounds are drawn after the list so that rows scrolled up behind the tab strip
        // are covered.
        batcher.drawSprite(667, virtualHeight * 820 / 1280, 268, virtualHeight * 100 / 1280, Assets.historyBgr);
        batcher.drawSprite(400, virtualHeight * 820 / 1280, 268, virtualHeight * 100 / 1280, Assets.playersBgr);

        // Tournament-Trophy texts
        tickTimeTournament += deltaTime;
        // Holds frame 0 for one second, then steps through frames 1, 2 and 3 every 0.025 seconds
        // before returning to 0. Because the first branch resets the timer, the second branch
        // cannot also fire in the same frame.
        if (phaseTournament == 0 && tickTimeTournament > 1) {
            tickTimeTournament = 0;
            phaseTournament++;
        }
        if (phaseTournament > 0 && tickTimeTournament > .025f) {
            tickTimeTournament = 0;
            if (phaseTournament < 3) phaseTournament++;
            else phaseTournament = 0;
        }
        if (phaseTournament == 0)
            batcher.drawSprite(400, 1230 * virtualHeight / 1280, 550, 80, Assets.tournamentHeader);
        else if (phaseTournament == 1)
            batcher.drawSprite(400, 1230 * virtualHeight / 1280, 550, 80, Assets.tournamentFlush1);
        else if (phaseTournament == 2)
            batcher.drawSprite(400, 1230 * virtualHeight / 1280, 550, 80, Assets.tournamentFlush2);
        else if (phaseTournament == 3)
            batcher.drawSprite(400, 1230 * virtualHeight / 1280, 550, 80, Assets.tournamentFlush3);

        // Tournament Number
        if (gamesServices.tourNrLoaded) {
            // Drawn only after the games service has loaded the tournament number.
            batcher.drawSprite(365, 1170 * virtualHeight / 1280, 70, 60, Assets.tourNumber);
            Assets.prizesFont.drawCountDownDigits(batcher, String.valueOf(gamesServices.tournamentNr), 430, 1170 * virtualHeight / 1280, 40);
        }

        // Remaining Time to Tournament Expiration
        if (gamesServices.tourEndTimeLoaded) {
            // These strings are zero-padded in update every frame and show "00" once the
            // tournament has expired.
            Assets.countDownFont.drawCountDownDigits(batcher, daysStr, 150, virtualHeight * 1100 / 1280, 60);
            Assets.countDownFont.drawCountDownDigits(batcher, hoursStr, 300, virtualHeight * 1100 / 1280, 60);
            Assets.countDownFont.drawCountDownDigits(batcher, minsStr, 450, virtualHeight * 1100 / 1280, 60);
            Assets.countDownFont.drawCountDownDigits(batcher, secStr, 600, virtualHeight * 1100 / 1280, 60);
            batcher.drawSprite(180, virtualHeight * 1100 / 1280 - 50, 120, 50, Assets.tourDays);
            batcher.drawSprite(330, virtualHeight * 1100 / 1280 - 50, 90, 50, Assets.tourHours);
            batcher.drawSprite(480, virtualHeight * 1100 / 1280 - 50, 90, 50, Assets.tourMins);
            batcher.drawSprite(630, virtualHeight * 1100 / 1280 - 50, 90, 50, Assets.tourSec);
        }

        // A pressed button is drawn 1.1 times larger (550x120 becomes 605x132) as touch feedback.
        // The tab buttons below grow the same way from 230x80 to 243.8x88.
        if (multiPlayerVideoClicked)
            batcher.drawSprite(400, virtualHeight * 950 / 1280, 605, 132, Assets.multiplayerVideo);
        else batcher.drawSprite(400, virtualHeight * 950 / 1280, 550, 120, Assets.multiplayerVideo);

        if (prizesClicked)
            batcher.drawSprite(140, virtualHeight * 820 / 1280, 243.8f, 88, Assets.prizesTour);
        else batcher.drawSprite(140, virtualHeight * 820 / 1280, 230, 80, Assets.prizesTour);

        if (playersClicked)
            batcher.drawSprite(400, virtualHeight * 820 / 1280, 243.8f, 88, Assets.playersTour);
        else batcher.drawSprite(400, virtualHeight * 820 / 1280, 230, 80, Assets.playersTour);

        if (historyClicked)
            batcher.drawSprite(660, virtualHeight * 820 / 1280, 243.8f, 88, Assets.winnersTour);
        else batcher.drawSprite(660, virtualHeight * 820 / 1280, 230, 80, Assets.winnersTour);

        // Bottom Bar
        batcher.drawSprite(400, 50 * virtualHeight / 1280, 800, virtualHeight * 100 / 1280, Assets.tournamentBgr);
        // The back arrow lives on the itemsMultiUI texture, so the current batch has to end first.
        batcher.endBatch();


        batcher.beginBatch(Assets.itemsMultiUI);

        // Go Back Arrow key
        if (backArrow_Cl)
            batcher.drawSprite(400, virtualHeight * 50 / 1280, 330, 77, Assets.backArrowButton);
        else
            batcher.drawSprite(400, virtualHeight * 50 / 1280, 300, 70, Assets.backArrowButton);

        batcher.endBatch();

        // -1 = no internet connection
        if (gamesServices.screenstate == -1) {
            // The no-internet overlay is drawn last so its blur covers everything else. update
            // clears screenstate after 2 seconds or on a key press.
            batcher.beginBatch(Assets.items3);

            batcher.drawSprite(400, 640 * virtualHeight / 1280, 800, virtualHeight, Assets.blur3);
            batcher.drawSprite(400, 640, 760, 180, Assets.purchaseFailed);

            int[] lengthAFB = Font.lengthAFB(failedToLoad2);
            int startPoint = 400 - lengthAFB[0] / 2 + lengthAFB[1];
            Assets.font3.drawTextAFB(batcher, failedToLoad2, startPoint, 665, 1, 1);
            lengthAFB = Font.lengthAFB(failedToLoad3);
            startPoint = 400 - lengthAFB[0] / 2 + lengthAFB[1];
            Assets.font3.drawTextAFB(batcher, failedToLoad3, startPoint, 615, 1, 1);

            batcher.endBatch();
        }

        // Error overlay raised when no activity could open the video.
        if (showErrLoadWebsite) {
            batcher.beginBatch(Assets.items3);

            batcher.drawSprite(400, 640 * virtualHeight / 1280, 800, virtualHeight, Assets.blur3);
            batcher.drawSprite(400, 640, 760, 180, Assets.purchaseFailed);

            Assets.font3.drawTextAFB(batcher, errLoadingWeb1, 400 - Font.lengthAFB(errLoadingWeb1)[0] / 2 + Font.lengthAFB(errLoadingWeb1)[1], 665, 1, 1);
            Assets.font3.drawTextAFB(batcher, errLoadingWeb2, 400 - Font.lengthAFB(errLoadingWeb2)[0] / 2 + Font.lengthAFB(errLoadingWeb2)[1], 615, 1, 1);

            batcher.endBatch();
        }

        gl.glDisable(GL10.GL_BLEND);
    }

    /**
     * Draws the prize screen: trophy, rank, Get Coins button, the remaining prize and the device
     * coin total. It also advances the coin transfer animation, so the payout moves at one step
     * per rendered frame.
     */
    public void presentPrizeAssigned(float deltaTime) {
        batcher.beginBatch(Assets.itemsTournament);
        batcher.drawSprite(400, virtualHeight * 640 / 1280, 800, virtualHeight, Assets.prAssignedBgr);

        int pxs = 0;
        // Trophy
        batcher.drawSprite(400, virtualHeight * 640 / 1280, 300, 380, Assets.prizeTrophy);
        // Rank
        String rkStr = String.valueOf(myRank);
        // Width of the rank group: a 190-wide label plus 40 per digit plus a 30 gap, centred on
        // 400. For rank 3, pxs is 260, so the label centre is at 365 and the digit at 510.
        pxs = rkStr.length() * 40 + 190 + 30;
        batcher.drawSprite(400 - pxs / 2 + 95, virtualHeight * 410 / 1280, 190, 60, Assets.tourRank);
        Assets.prizesFont.drawCountDownDigits(batcher, rkStr, 400 + pxs / 2 - rkStr.length() * 40 + 20, virtualHeight * 410 / 1280, 40);

        // Get Coins Button
        if (getCoins_Cl)
            batcher.drawSprite(400, virtualHeight * 320 / 1280, 517, 88, Assets.getCoins);
        else
            batcher.drawSprite(400, virtualHeight * 320 / 1280, 470, 80, Assets.getCoins);
        // Prize amount
        if (playGetCoins) {
            // Blocks the coin sound for coinsSDur seconds after it plays, so it does not restart
            // on every frame.
            if (!playCoinsSound) {
                tickTimeCoinsS += deltaTime;
                if (tickTimeCoinsS > coinsSDur) {
                    playCoinsSound = true;
                    tickTimeCoinsS = 0;
                }
            }
            // Once the counter reaches zero, the transfer ends. The accumulated coins become the
            // device total, the claim is reported to the games service, and the local winner entry
            // is marked claimed so later scans skip it. prClaimed stops update from scanning
            // again.
            if (curPrize <= 0) {
                playGetCoins = false;
                prClaimed = true;
                innAppBill.coinsAmount = coinsA;
                gamesServices.prizeClaimedWinners();
                for (int i = 0; i < gamesServices.tournamentWinners.size(); i++) {
                    if (i < gamesServices.tournamentWinners.size()) {
                        TournamentPlayers thisTourPl = gamesServices.tournamentWinners.get(i);
                        if (thisTourPl.uid.equals(gamesServices.myUid)) {
                            thisTourPl.prizeClaimed = true;
                            break;
                        }
                    }
                }
            } else {
                // Moves 5000 coins per frame. A rank-1 prize of 800000 takes 160 frames. The sound
                // plays only while more than 100000 remains.
                curPrize -= 5000;
                coinsA += 5000;
                if (playCoinsSound && curPrize > 100000) {
                    playCoinsSound = false;
                    Assets.playSound(Assets.tourCoins, 1);
                }
            }
        }
        // Inserts ':' between thousands groups for 4 to 7 digit values: 45000 becomes "45:000" and
        // 5000 becomes "5:000". The offset then follows the text length: 5, 6, 7 or 9 characters
        // give 240, 280, 320 or 380. Prizes and steps are multiples of 5000, so no other positive
        // length occurs.
        String am = String.valueOf(curPrize);
        String num = "";
        int lenA = am.length();
        char[] chars = am.toCharArray();
        int offset = 0;
        for (int c = 0; c < lenA; c++) {
            num = num + chars[c];
            if (lenA == 7) {
                if (c == 0 || c == 3) num = num + ':';
            } else if (lenA == 6) {
                if (c == 2) num = num + ':';
            } else if (lenA == 5) {
                if (c == 1) num = num + ':';
            } else if (lenA == 4) {
                if (c == 0) num = num + ':';
            }
        }
        lenA = num.length();
        if (lenA == 5) offset = 240;
        else if (lenA == 6) offset = 280;
        else if (lenA == 7) offset = 320;
        else if (lenA == 9) offset = 380;

        if (curPrize > 0) {
            // Shifts the number left and the coin icon right by half the offset, so the pair stays
            // centred on 400. Nothing is drawn once the prize reaches zero.
            Assets.prizesFont.drawCountDownDigits(batcher, num, 400 + 20 - offset / 2, virtualHeight * 230 / 1280, 40);
            batcher.drawSprite(400 - 25 + offset / 2, virtualHeight * 230 / 1280, 53, 50, Assets.tourCoin);
        }

        batcher.endBatch();


        batcher.beginBatch(Assets.itemsMultiUI);
        // Go Back Arrow key
        if (backArrow_Cl)
            batcher.drawSprite(400, virtualHeight * 50 / 1280, 330, 77, Assets.backArrowButton);
        else
            batcher.drawSprite(400, virtualHeight * 50 / 1280, 300, 70, Assets.backArrowButton);
        batcher.endBatch();

        // Formats the total with the locale's digit grouping. The coin icon and text are centred
        // together: offsetP is the text width plus the icon and a gap.
        coinsAmount = NumberFormat.getInstance().format(coinsA);
        int[] lengthAFB = Font.lengthAFB(coinsAmount);
        int offsetP = lengthAFB[0] + 50 + 25;
        batcher.beginBatch(Assets.items5);
        batcher.drawSprite(400 - offsetP / 2 + 26, virtualHeight * 1240 / 1280, 53, 50, Assets.coin5);
        Assets.font5.drawTextAFB(batcher, coinsAmount, 400 + offsetP / 2 + lengthAFB[1] - lengthAFB[0], virtualHeight * 1240 / 1280 - 2, 1, 1);
        batcher.endBatch();
    }

    /**
     * The game object must implement MyInterstitialListener for the cast to succeed. The ad is
     * shown only when ads are not removed and enough screen changes have been counted.
     */
    @Override
    public void resume() {
        glGame.game_screen = true;
        loadTourData();

        if (!innAppBill.removeAds && glGame.transitions > glGame.transitionsLimit) {
            interstitialListener = (MyInterstitialListener) game;
            interstitialListener.showInterstitial();
        }

        // Requests the tournament number and end time only while either one is still missing.
        if (!gamesServices.tourNrLoaded || !gamesServices.tourEndTimeLoaded)
            gamesServices.tournamentNrEndTime();

        // winnersChecked lives on the shared games service, so the winner query runs once rather
        // than on every resume.
        if (!gamesServices.winnersChecked) {
            gamesServices.queryTournamentWinners();
            gamesServices.winnersChecked = true;
        }
    }

    /**
     * apply writes the tab in the background without blocking the render thread.
     */
    public void saveTourData() {
        SharedPreferences tournamentData = Timeout.getDefaultSharedPreferences(glGame);
        SharedPreferences.Editor edt = tournamentData.edit();
        edt.putInt(PACK + "modeTour", modeTour);
        edt.apply();
    }

    /**
     * Each frame does the following in order: check for an unclaimed prize, handle keys, highlight
     * touched buttons, act on touch releases, update the countdown, scroll the active list, and
     * time out the overlays. Any early return skips the steps after it for that frame.
     */
    @Override
    public void update(float deltaTime) {
        // Runs once per resume, after the winners are loaded and the user id is known. The first
        // entry with the user's id that is not yet claimed sets the rank and prize, so rank 3 gets
        // 800000 - 2*35000 = 730000. The current device coin total is copied as the starting point
        // of the count-up.
        if (gamesServices.winnersLoaded && !tourWinChecked && gamesServices.myUid != null && !prClaimed) {
            for (int i = 0; i < gamesServices.tournamentWinners.size(); i++) {
                if (i < gamesServices.tournamentWinners.size()) {
                    TournamentPlayers thisTourPl = gamesServices.tournamentWinners.get(i);
                    if (thisTourPl.uid.equals(gamesServices.myUid) && !thisTourPl.prizeClaimed) {
                        myRank = i + 1;
                        curPrize = 800000 - (myRank - 1) * 35000;
                        coinsA = innAppBill.coinsAmount;
                        prizeAssigned = true;
                        break;
                    }
                }
            }
            // Set even when no match is found, so the list is not scanned again until the next
            // pause.
            tourWinChecked = true;
        }
        if (prizeAssigned) {
            updatePrizeAssigned(deltaTime);
            return;
        }

        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();

        // A key release first dismisses the no-internet overlay, then the web error overlay, and
        // only then acts as back. Each of these ends the frame.
        int len = keyEvents.size();
        for (int i = 0; i < len; i++) {
            if (i < keyEvents.size()) {
                Input.KeyEvent event = keyEvents.get(i);
                if (event.type == Input.KeyEvent.KEY_UP) {
                    tickTimeNoInt = 0;
                    if (gamesServices.screenstate == -1) {
                        gamesServices.screenstate = 0;
                        return;
                    }
                    if (showErrLoadWebsite) {
                        showErrLoadWebsite = false;
                        return;
                    }
                    game.backPressed();
                }
            }
        }

        // First pass: while pointer 0 is down, marks the button under the touch as pressed for
        // visual feedback only. Overlays block this.
        len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            touchPoint.set(event.x, event.y);
            guiCam.touchToWorld(touchPoint);

            if (game.getInput().isTouchDown(0) && !showErrLoadWebsite && gamesServices.screenstate != -1) {
                clearbuttonClicked();

                if (OverlapTester.pointInRectangle(multiplayerVideoBounds, touchPoint)) {
                    multiPlayerVideoClicked = true;
                    return;
                }
                if (OverlapTester.pointInRectangle(prizesBounds, touchPoint)) {
                    prizesClicked = true;
                    return;
                }
                if (OverlapTester.pointInRectangle(playersBounds, touchPoint)) {
                    playersClicked = true;
                    return;
                }
                if (OverlapTester.pointInRectangle(historyBounds, touchPoint)) {
                    historyClicked = true;
                    return;
                }
                if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                    backArrow_Cl = true;
                    return;
                }

            }
        }

        // Second pass: a touch release over a button performs its action. Each pass clears the
        // highlights first, so releasing anywhere removes them.
        len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            touchPoint.set(event.x, event.y);
            guiCam.touchToWorld(touchPoint);

            if (event.type == Input.TouchEvent.TOUCH_UP && !showErrLoadWebsite && gamesServices.screenstate != -1) {
                clearbuttonClicked();
                if (OverlapTester.pointInRectangle(multiplayerVideoBounds, touchPoint)) {
                    Assets.playSound(Assets.clickSound, 1);
                    // Without a network connection the video is not opened. Instead the
                    // no-internet overlay is raised.
                    if (!gamesServices.haveNetworkConnection()) {
                        gamesServices.screenstate = -1;
                    } else executeMultiVideo();
                    return;
                }
                if (OverlapTester.pointInRectangle(prizesBounds, touchPoint)) {
                    Assets.playSound(Assets.clickSound, 1);
                    // Switching to a different tab resets the scroll, so the new list starts at
                    // its top. Tapping the current tab keeps its position.
                    if (modeTour != 1) {
                        swipeUD[0] = 0;
                        swipeUD[1] = 0;
                    }
                    modeTour = 1;
                    return;
                }
                if (OverlapTester.pointInRectangle(playersBounds, touchPoint)) {
                    Assets.playSound(Assets.clickSound, 1);
                    if (modeTour != 2) {
                        swipeUD[0] = 0;
                        swipeUD[1] = 0;
                    }
                    modeTour = 2;
                    return;
                }
                if (OverlapTester.pointInRectangle(historyBounds, touchPoint)) {
                    Assets.playSound(Assets.clickSound, 1);
                    if (modeTour != 3) {
                        swipeUD[0] = 0;
                        swipeUD[1] = 0;
                    }
                    modeTour = 3;
                    return;
                }
                if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                    Assets.playSound(Assets.clickSound, 1);
                    game.backPressed();
                    return;
                }
            }
        }

        // Expiration Time
        int curTime = (int) (new Date().getTime() / 1000);
        // Works in whole seconds. Once the loaded end time has passed, the tournament is flagged
        // as expired and the player's multiplayer trophies are copied as the final result.
        int endTime = (int) (gamesServices.endTime / 1000), diff = endTime - curTime;

        if (gamesServices.tourEndTimeLoaded && diff <= 0) {
            gamesServices.tournamentExpired = true;
            gamesServices.myWinnersTrophies = gamesServices.myMultiTrophies;
        }
        if (gamesServices.tourEndTimeLoaded && !gamesServices.tournamentExpired) {
            // Each smaller unit is the fractional part of the larger one times its factor,
            // truncated. For example, 93600 s is 1.083 days, which gives 1 day and about 2 hours.
            float days = (float) diff / 86400f; // 86400 = secs(24h).
            int daysInt = (int) days;

            float hours = (days - daysInt) * 24;
            int hoursInt = (int) hours;

            float mins = (hours - hoursInt) * 60;
            int minsInt = (int) mins;

            float second = (mins - minsInt) * 60;
            int secondsInt = (int) second;

            daysStr = String.valueOf(daysInt);
            hoursStr = String.valueOf(hoursInt);
            minsStr = String.valueOf(minsInt);
            secStr = String.valueOf(secondsInt);
            // Pads to two digits so the countdown has a fixed width.
            if (daysInt < 10) daysStr = "0" + daysStr;
            if (hoursInt < 10) hoursStr = "0" + hoursStr;
            if (minsInt < 10) minsStr = "0" + minsStr;
            if (secondsInt < 10) secStr = "0" + secStr;
        } else if (gamesServices.tourEndTimeLoaded) {
            // After expiry the countdown freezes at zero.
            daysStr = "00";
            hoursStr = "00";
            minsStr = "00";
            secStr = "00";
        }

        // Prizes always have 20 rows, the other tabs use their list sizes, and each row is 100
        // units tall. Scrolling is enabled only when the rows exceed the 670/1280 band, for
        // example 2000 versus 670 at height 1280.
        int itemCount;
        if (modeTour == 1) itemCount = 20;
        else if (modeTour == 2) itemCount = gamesServices.tournamentPlayers.size();
        else itemCount = gamesServices.tournamentWinners.size();
        int maxHeight = itemCount * 100;

        if (maxHeight > virtualHeight * 770 / 1280 - virtualHeight * 100 / 1280) {
            game.getInput().getTouchEvents();
            float touchX = game.getInput().getTouchX(0);
            float touchY = game.getInput().getTouchY(0);
            float swipeSpeed = 3;
            float friction = 100;

            // The last row is allowed to scroll up until the list bottom fits a 580/1280 view. For
            // 20 prize rows at height 1280, maxScroll is 2000 - 580 = 1420.
            int viewMaxHeight = Math.round(virtualHeight * 580 / 1280);
            int maxScroll = maxHeight - viewMaxHeight;

            guiCam.touchToWorld(touchPoint.set(touchX, touchY));

            if (game.getInput().isTouchDown(0) && OverlapTester.pointInRectangle(swipeBounds, touchPoint)) {
                if (lastY == -1) lastY = touchY;
                else {
                    float prevY = lastY;
                    lastY = touchY;
                    // Finger movement is scaled by -3 and then by 1 + itemCount/100, so longer
                    // lists move further. A 10-unit move on the 20-row prize list gives -30, then
                    // -36.
                    float swipe = -swipeSpeed * (touchY - prevY);
                    // Longer lists scroll faster
                    swipeUD[0] = itemCount * swipe / 100 + swipe;

                    // Applies the step only if the result stays inside 0..maxScroll. Otherwise the
                    // offset is pinned to the nearer limit.
                    if (swipeUD[1] + swipeUD[0] >= 0 && swipeUD[1] + swipeUD[0] <= maxScroll)
                        swipeUD[1] += swipeUD[0];
                    else if (swipeUD[1] + swipeUD[0] < 0) swipeUD[1] = 0;
                    else if (swipeUD[1] + swipeUD[0] > maxScroll) swipeUD[1] = maxScroll;
                }
            } else {
                // On release the last velocity keeps scrolling while its magnitude is at least
                // 100, shrinking by 100 each frame. A velocity of 250 moves 250, then 150, and the
                // remaining 50 is ignored.
                lastY = -1;
                if (Math.abs(swipeUD[0]) >= friction) {
                    if (swipeUD[1] + swipeUD[0] >= 0 && swipeUD[1] + swipeUD[0] <= maxScroll)
                        swipeUD[1] += swipeUD[0];
                    else if (swipeUD[1] + swipeUD[0] < 0) swipeUD[1] = 0;
                    else if (swipeUD[1] + swipeUD[0] > maxScroll) swipeUD[1] = maxScroll;
                    if (swipeUD[0] > 0 && swipeUD[0] >= friction) swipeUD[0] -= friction;
                    else if (swipeUD[0] > 0 && swipeUD[0] < friction) swipeUD[0] = 0;
                    if (swipeUD[0] < 0 && swipeUD[0] <= -friction) swipeUD[0] += friction;
                    else if (swipeUD[0] < 0 && swipeUD[0] > -friction) swipeUD[0] = 0;
                }
            }
        }

        // The no-internet overlay clears itself after 2 seconds, and tickTimeNoInt is also reset
        // on key presses.
        if (gamesServices.screenstate == -1) {
            tickTimeNoInt += deltaTime;
            if (tickTimeNoInt > 2) {
                gamesServices.screenstate = 0;
                tickTimeNoInt = 0;
            }
        }

        // The web error overlay also clears itself after 2 seconds.
        if (showErrLoadWebsite) {
            tickTimeErrLoadWeb += deltaTime;
            if (tickTimeErrLoadWeb > 2) {
                showErrLoadWebsite = false;
                tickTimeErrLoadWeb = 0;
            }
        }

    }

    /**
     * Input and cube animation for the prize screen. Any key release leaves the screen without
     * claiming. Because tourWinChecked stays set, the prize screen is not offered again until the
     * next pause and resume.
     */
    public void updatePrizeAssigned(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();
        int len = keyEvents.size();
        for (int i = 0; i < len; i++) {
            Input.KeyEvent event = keyEvents.get(i);
            if (event.type == Input.KeyEvent.KEY_UP) {
                prizeAssigned = false;
            }
        }

        len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            touchPoint.set(event.x, event.y);
            guiCam.touchToWorld(touchPoint);

            if (game.getInput().isTouchDown(0) && !showErrLoadWebsite) {
                clearbuttonClicked();
                if (OverlapTester.pointInRectangle(getCoinsBounds, touchPoint)) {
                    getCoins_Cl = true;
                    return;
                }
                if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                    backArrow_Cl = true;
                    return;
                }
            }
        }

        len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            touchPoint.set(event.x, event.y);
            guiCam.touchToWorld(touchPoint);
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                clearbuttonClicked();
                if (OverlapTester.pointInRectangle(getCoinsBounds, touchPoint)) {
                    Assets.playSound(Assets.clickSound, 1);
                    // Starts the coin transfer, which presentPrizeAssigned advances frame by
                    // frame.
                    playGetCoins = true;
                    return;
                }
                if (OverlapTester.pointInRectangle(backArrowBounds, touchPoint)) {
                    Assets.playSound(Assets.clickSound, 1);
                    prizeAssigned = false;
                    return;
                }
            }
        }

        // Moves every cube of the active burst. The burst ends once any cube has lived longer than
        // 0.75 seconds.
        if (playTourCubes) {
            int size = tourCubes.size();
            for (int i = 0; i < size; i++) {
                Cube cube = tourCubes.get(i);
                cube.updateTourCube(deltaTime);
                if (cube.stateTime > .75f) playTourCubes = false;
            }
        }

        // The timer only advances while no burst is running, because the && stops the addition
        // otherwise. After 0.75 seconds every cube is reset to (0, 4.4, 0) with a random velocity
        // from -20 to 20 on each axis, which starts the next burst.
        if (!playTourCubes && (tickTimeCube += deltaTime) > .75f) {
            int size = tourCubes.size();
            tickTimeCube = 0;
            playTourCubes = true;
            for (int i = 0; i < size; i++) {
                Cube cube = tourCubes.get(i);
                cube.stateTime = 0;
                cube.position.z = 0;
                cube.position.x = 0;
                cube.position.y = 4.40f;
                cube.velocity.z = (float) Math.random() * 40 - 20;
                cube.velocity.x = (float) Math.random() * 40 - 20;
                cube.velocity.y = (float) Math.random() * 40 - 20;
            }
        }
    }
}
