package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.MyInterstitialListener;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.gl.FPSCounter;
import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;

import java.text.NumberFormat;

import javax.microedition.khronos.opengles.GL10;

/**
 * Shop screen. It shows either a grid of fifteen planets (planetPressed 0) or the four level rows
 * of one selected planet (planetPressed 1 to 15), with the coin balance, purchase dialogs and
 * status overlays on top. Planet k owns unlockedLevel entries 4*(k-1) to 4*(k-1)+3, so the array
 * must hold at least 60 entries. A 0 entry means that level is still locked.
 */
public class ShopScreen extends GLScreen {

    /**
     * Formatted coin balance, built in resume() from innAppBill.coinsAmount through defForm.
     */
    String  coinsAmount;
    /**
     * Locale-aware formatter created in resume() and used for every level cost drawn in present().
     */
    NumberFormat defForm;
    MyInterstitialListener mL;

    /**
     * Overlay selector. 0 shows no status overlay; 1 to 6 and 8 to 10 pick a message panel in
     * present(); 7 shows the purchase confirmation dialog.
     */
    int screenstate;
    String earth;
    String moon;
    String mars;
    String venus;
    String mercury;
    String jupiter;
    String callisto;
    String saturn;
    String uranus;
    String neptune;
    String pluton;
    String sun;
    String supernova;
    String quasar;
    String blackhole;
    /**
     * 0 selects the planet grid. 1 to 15 select one planet in grid order: Earth, Moon, Mars,
     * Venus, Mercury, Jupiter, Callisto, Saturn, Uranus, Neptune, Pluto, Sun, Supernova, Quasar,
     * Black hole. Values above 15 draw only the levels button, and negative values draw neither
     * the grid nor that button.
     */
    int planetPressed;

    /**
     * Pressed-state flags. A set flag suppresses the normal-size sprite in present(), and a larger
     * copy is drawn after all other items, so the pressed button appears on top of its neighbours.
     */
    boolean backClicked;
    boolean backToLevelsClicked;
    boolean buyCoinsClicked;
    boolean earthClicked;
    boolean moonClicked;
    boolean marsClicked;
    boolean venusClicked;
    boolean mercuryClicked;
    boolean jupiterClicked;
    boolean callistoClicked;
    boolean saturnClicked;
    boolean uranusClicked;
    boolean neptuneClicked;
    boolean plutonClicked;
    boolean sunClicked;
    boolean supernovaClicked;
    boolean quasarClicked;
    boolean blackholeClicked;
    boolean unlockLevelX5Clicked;
    boolean unlockLevelX10Clicked;
    boolean unlockLevelX15Clicked;
    boolean unlockLevelPERClicked;
    boolean saveUnlockedPERClicked;
    boolean yesPurchaseClicked;
    boolean noPurchaseClicked;

    /**
     * Pressed flags for the Yes and No buttons of the invitation dialog; a set flag draws that
     * button at 1.07 times size.
     */
    boolean yesMultiClicked;
    boolean noMultiClicked;
    String purchaseSuccessful;
    String purchaseFailed;
    String boughtSuccessful;
    String notEnoughCoins;

    String loadingProducts0;
    String loadingProducts1;
    String loadingProducts2;
    String loadingProducts3;
    String pleaseWait0;
    String pleaseWait1;
    String pleaseWait2;
    String pleaseWait3;
    String failedToLoad1;
    String failedToLoad2;
    String failedToLoad3;
    String acceptInv;
    String youneedtoinstall;
    String googleplayservices;
    /**
     * Animation step for the wait and loading messages. 0 to 3 pick pleaseWait0 to pleaseWait3 or
     * loadingProducts0 to loadingProducts3; any other value draws no text on those panels.
     */
    int dots;
    /**
     * Price step per level. Level n, numbered 1 to 60 across all planets, is listed at n * lC
     * coins; Earth level 1 instead shows a fixed "0". The product is int arithmetic, so the
     * largest cost, 60 * lC, only fits while lC is at most 35,791,394.
     */
    int lC;

    /**
     * Height of the full-screen background, which is drawn 800 wide. fh * 640/1280 is the vertical
     * centre: fh 1280 gives 640 and fh 1600 gives 800. Most y positions are offsets from this
     * centre, so the layout stays centred on taller screens.
     */
    float fh;

    Camera2D guiCam;
    Camera2D rCam;
    SpriteBatcher batcher;
    FPSCounter fpsCounter;

    /**
     * Draws one frame, in this order: the opaque background, the stars through render(), the
     * blended GUI (coins, buttons, grid or planet detail, pressed copies), then the status
     * overlays and dialogs. Each later batch covers the earlier ones, so this order decides what
     * appears on top.
     */
    @Override
    public void present(float deltaTime) {

        GL10 gl = glGraphics.getGL();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        guiCam.setViewportAndMatrices();

        // Draw shop bgr
        batcher.beginBatch(Assets.itemsShopBgr);
        // Blending was disabled at the end of the previous frame and is not enabled until after
        // render(). The background is therefore drawn opaque and fully covers the cleared frame,
        // stretched to fh in height.
        batcher.drawSprite(400, fh * 640/1280, 800, fh, Assets.shopBgr);

        // The frame objects keep a fixed 658x908 size around the same centre. On screens where fh
        // is not 908, only the background stretches to the screen height.
        batcher.drawSprite(400, fh * 640/1280, 658, 908, Assets.shopBgrObjects);

        batcher.endBatch();

        // render() switches to rCam and turns GL_BLEND off before it returns. That is why the GUI
        // camera is set again and blending is re-enabled straight after this call; without both
        // steps the rest of the GUI would be drawn with the star camera and without alpha.
        render();

        guiCam.setViewportAndMatrices();

        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        // Draw coins
        batcher.beginBatch(Assets.items2);
        // Half the font width, using integer division: fontWidth 25 gives 12. The coin icons in
        // the level rows use half of this value again as their x nudge.
        int fontpadX = glGame.fontWidth/2;
        // Sits 30 units below the top edge when fh is 1280 (1250 of 1280), and stays proportional
        // on other heights.
        batcher.drawSprite(30, fh * 1250/1280, 53, 50, Assets.coin);
        Assets.font.drawTextAFB(batcher, coinsAmount, fontpadX + 70, fh * 1250/1280 + 2, 1, 1);

        // Buy coins
        if(!buyCoinsClicked) {
            // Uses a fixed y of 90, so the buy-coins button keeps the same distance from the
            // bottom edge whatever fh is.
            batcher.drawSprite(400 , 90, 160, 160, Assets.buyCoins);
        }

        // Draw back
        if(!backClicked) {
            // fh * 60/1280 keeps the back button proportional: 60 when fh is 1280, 75 when fh is
            // 1600.
            batcher.drawSprite(60 , fh * 60 / 1280, 100, 100, Assets.backButton);
        }

        // Draw planets
        if(planetPressed == 0) {
            // Draw play
            if(!backToLevelsClicked) {
                // The top button sits 520 above the vertical centre. On the grid it is playS; once
                // a planet is selected, levelsButton takes the same spot.
                batcher.drawSprite(400 , fh * 640/1280 + 66 + 454, 380, 90, Assets.playS);
            }

            // The grid has three columns at x 200, 400 and 600, and five rows 180 apart, from
            // centre+375 down to centre-345. Earth has no lock check, so it never shows the mask
            // or the lock.
            if(!earthClicked) {
                batcher.drawSprite(200, fh * 640/1280 + 454 - 79, 100, 100,
                        Assets.earth);
            }

            if(!moonClicked) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 79, 100, 100,
                        Assets.moon);
                // The Moon is masked and locked only while all of unlockedLevel[4..7] are 0, so
                // unlocking any one of its four levels removes the lock. The lock icon sits 23
                // left of and 20 above the planet centre.
                if((innAppBill.unlockedLevel[4] == 0) && (innAppBill.unlockedLevel[5] == 0) &&
                        (innAppBill.unlockedLevel[6] == 0) && (innAppBill.unlockedLevel[7] == 0)) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 79, 100, 100, Assets.planetMask);
                    batcher.drawSprite(377, fh * 640/1280 + 454 - 59, 40, 46, Assets.lock);
                }
            }

            if(!marsClicked) {
                batcher.drawSprite(600, fh * 640/1280 + 454 - 79, 100, 100,
                        Assets.mars);
                // Mars is locked while all of unlockedLevel[8..11] are 0.
                if((innAppBill.unlockedLevel[8] == 0) && (innAppBill.unlockedLevel[9] == 0) &&
                        (innAppBill.unlockedLevel[10] == 0) && (innAppBill.unlockedLevel[11] == 0)) {
                    batcher.drawSprite(600, fh * 640/1280 + 454 - 79, 100, 100, Assets.planetMask);
                    batcher.drawSprite(577, fh * 640/1280 + 454 - 59, 40, 46, Assets.lock);
                }
            }

            if(!venusClicked) {
                batcher.drawSprite(200, fh * 640/1280 + 454 - 259, 100, 100,
                        Assets.venus);
                // Venus is locked while all of unlockedLevel[12..15] are 0.
                if((innAppBill.unlockedLevel[12] == 0) && (innAppBill.unlockedLevel[13] == 0) &&
                        (innAppBill.unlockedLevel[14] == 0) && (innAppBill.unlockedLevel[15] == 0)) {
                    batcher.drawSprite(200, fh * 640/1280 + 454 - 259, 100, 100, Assets.planetMask);
                    batcher.drawSprite(177, fh * 640/1280 + 454 - 239, 40, 46, Assets.lock);
                }
            }

            if(!mercuryClicked) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 259, 100, 100,
                        Assets.mercury);
                // Mercury is locked while all of unlockedLevel[16..19] are 0.
                if((innAppBill.unlockedLevel[16] == 0) && (innAppBill.unlockedLevel[17] == 0) &&
                        (innAppBill.unlockedLevel[18] == 0) && (innAppBill.unlockedLevel[19] == 0)) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 259, 100, 100, Assets.planetMask);
                    batcher.drawSprite(377, fh * 640/1280 + 454 - 239, 40, 46, Assets.lock);
                }
            }

            if(!jupiterClicked) {
                batcher.drawSprite(600, fh * 640/1280 + 454 - 259, 100, 100,
                        Assets.jupiter);
                // Jupiter is locked while all of unlockedLevel[20..23] are 0.
                if((innAppBill.unlockedLevel[20] == 0) && (innAppBill.unlockedLevel[21] == 0) &&
                        (innAppBill.unlockedLevel[22] == 0) && (innAppBill.unlockedLevel[23] == 0)) {
                    batcher.drawSprite(600, fh * 640/1280 + 454 - 259, 100, 100, Assets.planetMask);
                    batcher.drawSprite(577, fh * 640/1280 + 454 - 239, 40, 46, Assets.lock);
                }
            }

            if(!callistoClicked) {
                batcher.drawSprite(200, fh * 640/1280 + 454 - 439, 100, 100,
                        Assets.callisto);
                // Callisto is locked while all of unlockedLevel[24..27] are 0.
                if((innAppBill.unlockedLevel[24] == 0) && (innAppBill.unlockedLevel[25] == 0) &&
                        (innAppBill.unlockedLevel[26] == 0) && (innAppBill.unlockedLevel[27] == 0)) {
                    batcher.drawSprite(200, fh * 640/1280 + 454 - 439, 100, 100, Assets.planetMask);
                    batcher.drawSprite(177, fh * 640/1280 + 454 - 419, 40, 46, Assets.lock);
                }
            }

            if(!saturnClicked) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 439, 100, 100,
                        Assets.saturn);
                // Saturn is locked while all of unlockedLevel[28..31] are 0.
                if((innAppBill.unlockedLevel[28] == 0) && (innAppBill.unlockedLevel[29] == 0) &&
                        (innAppBill.unlockedLevel[30] == 0) && (innAppBill.unlockedLevel[31] == 0)) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 439, 100, 100, Assets.planetMask);
                    batcher.drawSprite(377, fh * 640/1280 + 454 - 419, 40, 46, Assets.lock);
                }
            }

            if(!uranusClicked) {
                batcher.drawSprite(600, fh * 640/1280 + 454 - 439, 100, 100,
                        Assets.uranus);
                // Uranus is locked while all of unlockedLevel[32..35] are 0.
                if((innAppBill.unlockedLevel[32] == 0) && (innAppBill.unlockedLevel[33] == 0) &&
                        (innAppBill.unlockedLevel[34] == 0) && (innAppBill.unlockedLevel[35] == 0)) {
                    batcher.drawSprite(600, fh * 640/1280 + 454 - 439, 100, 100, Assets.planetMask);
                    batcher.drawSprite(577, fh * 640/1280 + 454 - 419, 40, 46, Assets.lock);
                }
            }

            if(!neptuneClicked) {
                batcher.drawSprite(200, fh * 640/1280 + 454 - 619, 100, 100,
                        Assets.neptune);
                // Neptune is locked while all of unlockedLevel[36..39] are 0.
                if((innAppBill.unlockedLevel[36] == 0) && (innAppBill.unlockedLevel[37] == 0) &&
                        (innAppBill.unlockedLevel[38] == 0) && (innAppBill.unlockedLevel[39] == 0)) {
                    batcher.drawSprite(200, fh * 640/1280 + 454 - 619, 100, 100, Assets.planetMask);
                    batcher.drawSprite(177, fh * 640/1280 + 454 - 599, 40, 46, Assets.lock);
                }
            }

            if(!plutonClicked) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 619, 100, 100,
                        Assets.pluton);
                // Pluto is locked while all of unlockedLevel[40..43] are 0.
                if((innAppBill.unlockedLevel[40] == 0) && (innAppBill.unlockedLevel[41] == 0) &&
                        (innAppBill.unlockedLevel[42] == 0) && (innAppBill.unlockedLevel[43] == 0)) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 619, 100, 100, Assets.planetMask);
                    batcher.drawSprite(377, fh * 640/1280 + 454 - 599, 40, 46, Assets.lock);
                }
            }

            if(!sunClicked) {
                batcher.drawSprite(600, fh * 640/1280 + 454 - 619, 100, 100,
                        Assets.sun);
                // The Sun is locked while all of unlockedLevel[44..47] are 0.
                if((innAppBill.unlockedLevel[44] == 0) && (innAppBill.unlockedLevel[45] == 0) &&
                        (innAppBill.unlockedLevel[46] == 0) && (innAppBill.unlockedLevel[47] == 0)) {
                    batcher.drawSprite(600, fh * 640/1280 + 454 - 619, 100, 100, Assets.planetMask);
                    batcher.drawSprite(577, fh * 640/1280 + 454 - 599, 40, 46, Assets.lock);
                }
            }

            if(!supernovaClicked) {
                batcher.drawSprite(200, fh * 640/1280 + 454 - 799, 100, 100,
                        Assets.supernova);
                // Supernova is locked while all of unlockedLevel[48..51] are 0.
                if((innAppBill.unlockedLevel[48] == 0) && (innAppBill.unlockedLevel[49] == 0) &&
                        (innAppBill.unlockedLevel[50] == 0) && (innAppBill.unlockedLevel[51] == 0)) {
                    batcher.drawSprite(200, fh * 640/1280 + 454 - 799, 100, 100, Assets.planetMask);
                    batcher.drawSprite(177, fh * 640/1280 + 454 - 779, 40, 46, Assets.lock);
                }
            }

            if(!quasarClicked) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 799, 100, 100,
                        Assets.quasar);
                // Quasar is locked while all of unlockedLevel[52..55] are 0.
                if((innAppBill.unlockedLevel[52] == 0) && (innAppBill.unlockedLevel[53] == 0) &&
                        (innAppBill.unlockedLevel[54] == 0) && (innAppBill.unlockedLevel[55] == 0)) {
                    batcher.drawSprite(400, fh * 640/1280 + 454 - 799, 100, 100, Assets.planetMask);
                    batcher.drawSprite(377, fh * 640/1280 + 454 - 779, 40, 46, Assets.lock);
                }
            }

            if(!blackholeClicked) {
                batcher.drawSprite(600, fh * 640/1280 + 454 - 799, 100, 100,
                        Assets.blackhole);
                // Black hole is locked while all of unlockedLevel[56..59] are 0, the last four
                // entries the screen reads.
                if((innAppBill.unlockedLevel[56] == 0) && (innAppBill.unlockedLevel[57] == 0) &&
                        (innAppBill.unlockedLevel[58] == 0) && (innAppBill.unlockedLevel[59] == 0)) {
                    batcher.drawSprite(600, fh * 640/1280 + 454 - 799, 100, 100, Assets.planetMask);
                    batcher.drawSprite(577, fh * 640/1280 + 454 - 779, 40, 46, Assets.lock);
                }
            }

            // Names are drawn 80 below each planet centre; a planet at centre+375 has its label at
            // centre+295. Each label is centred on its column by subtracting half the measured
            // width (element 0, integer-halved) and adding element 1 from the same call.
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
            // The Supernova and Black hole labels use x 197 and 603 instead of the column centres,
            // and Supernova passes 1 rather than 0 as the fourth argument. Copying another label's
            // line here would change their placement.
            Assets.font.drawTextAFB2(batcher, supernova, 197 - lengthSupernova[0]/2 + lengthSupernova[1],
                    fh * 640/1280 + 454 - 879, 1, 1);
            int[] lengthQuasar = Font.lengthAFB2(quasar, 0);
            Assets.font.drawTextAFB2(batcher, quasar, 400 - lengthQuasar[0]/2 + lengthQuasar[1],
                    fh * 640/1280 + 454 - 879, 0, 1);
            int[] lengthBlackhole = Font.lengthAFB2(blackhole, 0);
            Assets.font.drawTextAFB2(batcher, blackhole, 603 - lengthBlackhole[0]/2 + lengthBlackhole[1],
                    fh * 640/1280 + 454 - 879, 0, 1);
        }

        // A selected planet replaces the play button with the levels button at the same position.
        // Only the pressed copies differ: 1.06 times size here, against 1.1 for play.
        if(planetPressed > 0) {
            if(!backToLevelsClicked) {
                batcher.drawSprite(400 , fh * 640/1280 + 66 + 454, 380, 90, Assets.levelsButton);
            }
        }

        if(planetPressed == 1) {
            // Draw earth large
            batcher.endBatch();
            // The large planet sprite comes from the itemsGameOver texture, so the items2 batch is
            // closed, the sprite is drawn in a batch of its own, and items2 is reopened. The
            // reopened batch has to stay open: every draw below and the endBatch after the pressed
            // overlays depend on it.
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.earthR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Earth's continue tag appears once any of indexes 1 to 3 (Earth 2 to 4) is unlocked;
            // index 0 does not count. The other planets show the tag once any of their four levels
            // is unlocked. The tag is hidden while saveUnlockedPERClicked is set, because its
            // enlarged copy is drawn later.
            if((innAppBill.unlockedLevel[1] == 1 || innAppBill.unlockedLevel[2] == 1 ||
                    innAppBill.unlockedLevel[3] == 1) && !saveUnlockedPERClicked) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 824, 195, 120,
                        Assets.continueTag1);
            }

            // Draw unlock earth levels buttons
            if(innAppBill.unlockedLevel[0] == 0) {
                // Each level row is a 520x120 tag, 150 apart, centred at centre+225, +75, -75 and
                // -225 (454-229, 454-379, 454-529, 454-679). A locked row uses continueTag3 with a
                // title 28 above the row centre and a coin cost 26 below it. An unlocked row uses
                // continueTag2 with one line of text at the row centre.
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120,
                        Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Earth 1", 1);
                // Earth 1 is priced with the literal "0"; it does not go through lC or defForm.
                int[] lengthCoinCost = Font.lengthAFB2("0", 1);
                Assets.font.drawTextAFB2(batcher, "Unlock Earth 1", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 201, 1, 1);
                // The coin icon sits at the left end of the centred cost text, nudged right by
                // fontpadX/2, and the digits are shifted 60 right to leave room for it. For
                // example, a cost width of 120 with fontWidth 24 puts the icon at 400-60+6 = 346
                // and starts the text at 340 plus element 1 plus 60.
                batcher.drawSprite(400 - lengthCoinCost[0]/2 + fontpadX/2,
                        fh * 640/1280 + 454 - 255, 53, 50, Assets.coin);
                Assets.font.drawTextAFB2(batcher, "0", 400 - lengthCoinCost[0]/2 + lengthCoinCost[1] + 60,
                        fh * 640/1280 + 454 - 255, 1, 1);

            } else {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 229, 520, 120, Assets.continueTag2);
                int[] lengthUnlock = Font.lengthAFB2("Earth 1 unlocked", 1);
                Assets.font.drawTextAFB2(batcher, "Earth 1 unlocked", 400 - lengthUnlock[0]/2 + lengthUnlock[1],
                        fh * 640/1280 + 454 - 229, 1, 1);
            }

            // Earth 2 uses index 1, Earth 3 index 2 and Earth 4 index 3. The level number in each
            // label is always its index plus one.
            if(innAppBill.unlockedLevel[1] == 0) {
                batcher.drawSprite(400, fh * 640/1280 + 454 - 379, 520, 120, Assets.continueTag3);
                int[] lengthUnlock = Font.lengthAFB2("Unlock Earth 2", 1);
                // Level 2 costs 2 * lC. defForm adds locale grouping, so lC 600 is shown as
                // "1,200" in an English locale.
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

            // Earth 3 is priced at 3 * lC; lC 250 shows as "750".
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

            // Earth 4 is priced at 4 * lC; lC 250 shows as "1,000" in an English locale.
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
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.moonR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Moon levels are unlockedLevel[4..7], priced 5*lC to 8*lC; lC 100 gives 500, 600, 700
            // and 800. While all four are 0, the large sprite is masked and the lock is drawn 38
            // left of and 34 above its centre. Otherwise the continue tag is shown unless it is
            // pressed.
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
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.marsR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Mars levels are unlockedLevel[8..11], priced 9*lC to 12*lC; lC 100 gives 900 up to
            // 1,200. Mask and continue tag follow the same rule as the Moon.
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
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.venusR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Venus levels are unlockedLevel[12..15], priced 13*lC to 16*lC; lC 100 gives 1,300 to
            // 1,600.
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
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.mercuryR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Mercury levels are unlockedLevel[16..19], priced 17*lC to 20*lC; lC 100 gives 1,700
            // to 2,000.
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
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.jupiterR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Jupiter levels are unlockedLevel[20..23], priced 21*lC to 24*lC.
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
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.callistoR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Callisto levels are unlockedLevel[24..27], priced 25*lC to 28*lC.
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
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.saturnR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Saturn levels are unlockedLevel[28..31], priced 29*lC to 32*lC.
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
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.uranusR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Uranus levels are unlockedLevel[32..35], priced 33*lC to 36*lC.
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
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.neptuneR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Neptune levels are unlockedLevel[36..39], priced 37*lC to 40*lC.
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
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.plutoR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Pluto levels are unlockedLevel[40..43], priced 41*lC to 44*lC.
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
            batcher.beginBatch(Assets.itemsGameOver);
            batcher.drawSprite(400, fh * 640/1280 + 454 - 86, 140, 140,
                    Assets.sunR);
            batcher.endBatch();

            batcher.beginBatch(Assets.items2);

            // Sun levels are unlockedLevel[44..47], priced 45*lC to 48*lC.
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

            // Supernova reuses its items2 grid sprite scaled up to 140, so unlike planets 1 to 12
            // this branch needs no batch switch. Its levels are unlockedLevel[48..51], priced
            // 49*lC to 52*lC.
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

            // Quasar also draws from items2 without a batch switch. Its levels are
            // unlockedLevel[52..55], priced 53*lC to 56*lC.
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

            // Black hole also draws from items2 without a batch switch. Its levels are
            // unlockedLevel[56..59], priced 57*lC to 60*lC; the last of these is the largest
            // product the screen forms.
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
            // Pressed copies are drawn after everything above so that they overlap their
            // neighbours. The back button grows to 110 wide and 120 high.
            batcher.drawSprite(60 , fh * 60 / 1280, 110, 100 * 1.2f, Assets.backButton);
        }

        // When pressed, playS grows by 1.1 on the grid (418x99), and levelsButton grows by 1.06
        // once a planet is selected (402.8x95.4).
        if(backToLevelsClicked) {
            if(planetPressed == 0) {
                batcher.drawSprite(400 , fh * 640/1280 + 66 + 454, 380 * 1.1f, 90 * 1.1f, Assets.playS);
            } else {
                batcher.drawSprite(400 , fh * 640/1280 + 66 + 454, 380 * 1.06f, 90 * 1.06f, Assets.levelsButton);
            }
        }

        if(buyCoinsClicked) {
            // 160 * 1.05 gives 168 on both sides.
            batcher.drawSprite(400 , 90, 160 * 1.05f, 160 * 1.05f, Assets.buyCoins);
        }

        // Draw clicked planets
        if(earthClicked) {
            // Pressed grid planets are redrawn at 120 (1.2 x 100) on the same centre. Mask and
            // lock are scaled too, but the lock keeps its unscaled offset from the planet centre.
            batcher.drawSprite(200, fh * 640/1280 + 454 - 79, 100 * 1.2f, 100 * 1.2f,
                    Assets.earth);
        }

        // Same lock rule as the normal draw (all of [4..7] zero). These checks must match the ones
        // in the grid, or a planet would gain or lose its lock while pressed.
        if(moonClicked) {
            batcher.drawSprite(400, fh * 640/1280 + 454 - 79, 100 * 1.2f, 100 * 1.2f,
                    Assets.moon);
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
            if((innAppBill.unlockedLevel[56] == 0) && (innAppBill.unlockedLevel[57] == 0) &&
                    (innAppBill.unlockedLevel[58] == 0) && (innAppBill.unlockedLevel[59] == 0)) {
                batcher.drawSprite(600, fh * 640/1280 + 454 - 799, 100 * 1.2f, 100 * 1.2f, Assets.planetMask);
                batcher.drawSprite(577, fh * 640/1280 + 454 - 779, 40 * 1.2f, 46 * 1.2f, Assets.lock);
            }
        }

        // Row highlights are drawn at the four row centres (+225, +75, -75, -225) whichever planet
        // is selected. They are 512x112, eight units smaller each way than the 520x120 tags.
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

        // The enlarged continue tag (214.5x132) stands in for the normal one, which every planet
        // branch skips while this flag is set.
        if(saveUnlockedPERClicked) {
            batcher.drawSprite(400 , fh * 640/1280 + 454 - 824, 195 * 1.1f, 120 * 1.1f,
                    Assets.continueTag1);
        }

        // Closes the items2 batch opened for the coin counter or reopened by a planet branch.
        // Everything below opens its own batch with its own texture.
        batcher.endBatch();

        // Any nonzero state dims the whole screen with blur3 before drawing its panel. State 7
        // also enters here, so the confirmation dialog further down is drawn over this blur and
        // its own blurF2 as well. Values without a panel below, such as 7 or 11, leave only the
        // blur from this block.
        if(screenstate > 0) {

            batcher.beginBatch(Assets.items3);
            batcher.drawSprite(400, fh * 640/1280, 800, fh, Assets.blur3);
            if(screenstate == 1) {
                // Panels use a fixed y of 640, which matches the vertical centre only when fh is
                // 1280.
                batcher.drawSprite(400, 640, 630, 168, Assets.purchaseSuccesful);
                int[] lengthBought = Font.lengthAFB(boughtSuccessful);
                Assets.font3.drawTextAFB(batcher, boughtSuccessful, 400 - (lengthBought[0])/2 + lengthBought[1], 640, 1, 1);
            }
            if(screenstate == 2) {
                batcher.drawSprite(400, 640, 630, 168, Assets.purchaseFailed);
                int[] lengthBought = Font.lengthAFB(notEnoughCoins);
                Assets.font3.drawTextAFB(batcher, notEnoughCoins, 400 - (lengthBought[0])/2 + lengthBought[1], 640, 1, 1);
            }

            if(screenstate == 3) {
                batcher.drawSprite(400, 640, 630, 168, Assets.purchaseSuccesful);
                // The width is always measured from pleaseWait0, whatever the value of dots. All
                // four variants therefore start at the same x, and the text does not jump sideways
                // as the animation steps.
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
            if(screenstate == 4) {
                batcher.drawSprite(400, 640, 630, 168, Assets.purchaseSuccesful);
                // Measured from loadingProducts0 for the same reason: a fixed left edge while dots
                // cycles through 0 to 3.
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
                // The load-failure panel is larger (780x195) so that it holds three lines at y
                // 690, 640 and 590.
                batcher.drawSprite(400, 640, 780, 195, Assets.purchaseFailed);
                int[] lengthWait = Font.lengthAFB(failedToLoad1);
                Assets.font3.drawTextAFB(batcher, failedToLoad1, 400 - (lengthWait[0])/2 + lengthWait[1], 690, 1, 1);
                lengthWait = Font.lengthAFB(failedToLoad2);
                Assets.font3.drawTextAFB(batcher, failedToLoad2, 400 - (lengthWait[0])/2 + lengthWait[1], 640, 1, 1);
                lengthWait = Font.lengthAFB(failedToLoad3);
                Assets.font3.drawTextAFB(batcher, failedToLoad3, 400 - (lengthWait[0])/2 + lengthWait[1], 590, 1, 1);
            }
            if(screenstate == 6) {
                batcher.drawSprite(400, 640, 770, 195, Assets.purchaseFailed);
                // States 6 and 10 draw the same two-line message, at y 670 and 610.
                int[] lengthWait0 = Font.lengthAFB(youneedtoinstall);
                int[] lengthWait1 = Font.lengthAFB(googleplayservices);
                Assets.font3.drawTextAFB(batcher, youneedtoinstall, 400 - (lengthWait0[0])/2 + lengthWait0[1], 670, 1, 1);
                Assets.font3.drawTextAFB(batcher, googleplayservices, 400 - (lengthWait1[0])/2 + lengthWait1[1], 610, 1, 1);
            }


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
                // The invitation dialog appears only when neither this screen nor innAppBill has a
                // status overlay up, so it never stacks on a purchase message. It uses its own
                // itemsFont2 batch over blurF2.
                batcher.beginBatch(Assets.itemsFont2);

                batcher.drawSprite(400, fh * 640/1280, 800, fh, Assets.blurF2);

                int[] lengthAd = Font.lengthAFB(acceptInv);
                batcher.drawSprite(400, 120, 750, 240, Assets.greenGameOverTabela2);
                if(!yesMultiClicked) {
                    batcher.drawSprite(200, 48, 300, 70, Assets.invYesTabela2);
                } else {
                    // Pressed size is 1.07 times normal: 300 becomes 321 and 70 becomes 74.9.
                    batcher.drawSprite(200, 48, 300 * 1.07f ,74.9f, Assets.invYesTabela2);
                }

                if(!noMultiClicked) {
                    batcher.drawSprite(600, 48, 300, 70, Assets.invNoTabela2);
                } else {
                    batcher.drawSprite(600, 48, 300 * 1.07f, 74.9f, Assets.invNoTabela2);
                }
                Assets.fontMediumCyan2.drawTextAFB(batcher, acceptInv, 400 - (lengthAd[0])/2 + lengthAd[1], 185, 1, 1);
                // The inviter line is drawn only when validInvName is set. The string is measured
                // and drawn with the same "from " prefix so that it stays centred.
                if(gamesServices.validInvName) {
                    lengthAd = Font.lengthAFB("from " + gamesServices.inviterName);
                    Assets.fontSmallRed2.drawTextAFB(batcher, "from " + gamesServices.inviterName, 400 - (lengthAd[0])/2 + lengthAd[1], 125, 1, 1);
                }
                batcher.endBatch();
            }
        }

        // Checked outside the chain above, because state 7 has already passed through the
        // screenstate > 0 branch and only received the blur there.
        if(screenstate == 7) {
            batcher.beginBatch(Assets.itemsFont2);

            batcher.drawSprite(400, fh * 640/1280, 800, fh, Assets.blurF2);

            int[] lengthBought = Font.lengthAFB("Confirm purchase");
            batcher.drawSprite(400, 638, 750, 200, Assets.greenGameOverTabela2);
            if(!yesPurchaseClicked) {
                batcher.drawSprite(200, 590, 300, 70, Assets.invYesTabela2);
            } else {
                // Pressed size is 1.06 times normal: 318x74.2.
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

        // Blending was turned off just above, so the next frame's background batch is drawn
        // opaque.
        fpsCounter.logFrame();
    }

    // 2D render code
    public void render() {
        // Stars use rCam, a different camera from guiCam; present() has to set guiCam again once
        // this returns.
        rCam.setViewportAndMatrices();
        renderObjects();
    }

    public void renderObjects() {
        GL10 gl = glGraphics.getGL();
        // Blending is enabled for the star batch and disabled again afterwards, so callers cannot
        // rely on the blend state surviving this call.
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        batcher.beginBatch(Assets.items2);
        renderStars();
        batcher.endBatch();

        gl.glDisable(GL10.GL_BLEND);
    }

    /**
     * Loads coin and unlock data and builds the formatter that present() depends on. defForm stays
     * null until this runs, and present() calls format on it for every locked level row. This must
     * therefore run before the first frame that shows a planet's levels.
     */
    @Override
    public void resume() {
        glGame.reloading = true;
        glGame.game_screen = false;
        // Coins are loaded before the next two lines format them. Swapping the order would build
        // coinsAmount from whatever innAppBill.coinsAmount held before the load.
        innAppBill.loadCoinsData();
        // NumberFormat.getInstance() follows the device's default locale, so grouping differs by
        // region: 12345 becomes "12,345" in English and "12.345" in German. Level costs and the
        // balance both go through this formatter.
        defForm = NumberFormat.getInstance();
        coinsAmount = String.valueOf(defForm.format(innAppBill.coinsAmount));
        // Every lock check and level row in present() reads the unlock data loaded here.
        innAppBill.loadUnlockData();
      if(!innAppBill.removeAds) {
          // The interstitial is requested only when ads are not removed and transitions is
          // strictly above transitionsLimit; equal values do not show it.
          if (glGame.transitions > glGame.transitionsLimit) {
              // The cast throws ClassCastException if game does not implement
              // MyInterstitialListener.
              mL = (MyInterstitialListener) game;
              mL.showInterstitial();
          }
      }
    }
}
