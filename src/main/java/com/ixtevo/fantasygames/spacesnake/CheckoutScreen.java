/*
 * Runs the in-game store screen, where the player buys four coin stacks, a coin doubler and ad
 * removal. The item tiles slide in one row at a time and must finish moving before they accept
 * taps. Each update first marks the pressed tile for highlighting, then acts on releases and the
 * back key, and then advances the billing-result timer and the slide animations. Leaving the
 * screen through the close button or the back key slides the rows out and then switches to
 * ShopScreen. resume builds the price tags and the number format that present draws with, so it
 * must run before the first present.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.Game;
import com.ixtevo.fantasygames.framework.Input;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;

import java.text.NumberFormat;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class CheckoutScreen extends GLScreen {
    /**
     * World-space camera for all drawing and touch mapping: 800 units wide and frameHeight units
     * tall.
     */
    Camera2D guiCam;
    Camera2D rCam;
    SpriteBatcher batcher;
    /**
     * Rectangles are given as left, bottom, width and height. Each 160-unit tile box therefore
     * spans its centre ±80; for example, coins1Bounds covers x 150..310 around the sprite drawn at
     * x 230.
     */
    Rectangle backBounds, coins1Bounds, coins2Bounds, coins3Bounds, coins4Bounds, doublerBounds, adsBounds, yesMultiBounds, noMultiBounds;
    Vector2 touchPoint;
    /**
     * Created in resume and used by present to format the coin counts shown on the tiles.
     */
    NumberFormat defForm;

    /**
     * Height of the world frame. Layout is designed for 1280 units, and every y position scaled by
     * frameHeight / 1280 keeps rows proportionally placed on taller screens.
     */
    float frameHeight;
    String coinsAmount, purchaseSuccessful = "PURCHASE SUCCESSFUL", purchaseFailed = "PURCHASE FAILED",
            youneedtoinstall = "You need to install and update", googleplayservices = "the Google Play services app", acceptInv = "Accept Multiplayer Invitation";
    String buy50000tag, buy100000tag, buy400000tag, buy800000tag, buyCoinsDoublerTag, buyRemoveAdsTag;

    float tickTime = 0;
    /**
     * This screen's own state, required to be 0 by every touch branch in update; the billing
     * overlay state lives separately in innAppBill.screenstate.
     */
    int screenstate = 0;
    /**
     * movingTags is the entry slide, which starts immediately, and movingTagsExit is the exit
     * slide. moving names the row (1 top, 3 bottom) currently sliding; rows are drawn only once
     * moving has reached them.
     */
    boolean movingTags = true, movingTagsExit = false;
    int moving = 1;
    /**
     * Press highlights: coins1..coins4 are the coin stacks, coins5 the doubler, coins6 remove-ads,
     * and xClose the close button. present draws a pressed item 1.07 or 1.08 times larger.
     */
    boolean yesMultiClicked = false, noMultiClicked = false, coins1Clicked = false, coins2Clicked = false,
            coins3Clicked = false, coins4Clicked = false, coins5Clicked = false, coins6Clicked = false, xCloseClicked = false;
    /**
     * Set when the Remove Ads tile is released; a confirmation dialog is shown before the purchase
     * starts.
     */
    boolean showAdsDialog = false;
    /**
     * Row centres in the 1280-unit reference space, starting off-screen at -140. They come to rest
     * at 980, 630 and 280, the same heights the tile bounds use.
     */
    int y1 = -140, y2 = -140, y3 = -140;


    public CheckoutScreen(Game game) {
        super(game);

        // Initialize the cameras, SpriteBatcher and bounds.
        float aspectRatio = glGame.aspectRatio;
        // For example, an aspect ratio of 2.0 gives a frame 1600 units tall, while 1.5 falls back
        // to the 1280 design height.
        if (aspectRatio > 1.6) {
            frameHeight = aspectRatio * 800;
        } else {
            frameHeight = 1280;
        }
        guiCam = new Camera2D(glGraphics, 800, frameHeight);
        rCam = new Camera2D(glGraphics, 10, 16);

        // The 80×80 box in the top-right corner, x 720..800, covers the close icon drawn centred
        // at 760, frameHeight - 40.
        this.backBounds = new Rectangle(720, frameHeight - 80, 80, 80);
        // Tile centres sit at reference heights 980, 630 and 280 scaled to the frame. With
        // frameHeight 1600, the top row centres at 1225, so its box starts at 1145.
        this.coins1Bounds = new Rectangle(150, frameHeight * 980 / 1280 - 80, 160, 160);
        this.coins2Bounds = new Rectangle(490, frameHeight * 980 / 1280 - 80, 160, 160);
        this.coins3Bounds = new Rectangle(150, frameHeight * 630 / 1280 - 80, 160, 160);
        this.coins4Bounds = new Rectangle(490, frameHeight * 630 / 1280 - 80, 160, 160);
        this.doublerBounds = new Rectangle(150, frameHeight * 280 / 1280 - 80, 160, 160);
        this.adsBounds = new Rectangle(490, frameHeight * 280 / 1280 - 80, 160, 160);
        // Dialog buttons are not scaled. They span x 50..350 and 450..750 with y 8..88, centred on
        // the yes/no sprites drawn at (200, 48) and (600, 48). The two boxes never overlap.
        this.yesMultiBounds = new Rectangle(50, 8, 300, 80);
        this.noMultiBounds = new Rectangle(450, 8, 300, 80);

        touchPoint = new Vector2();
        batcher = new SpriteBatcher(glGraphics, 500);
    }

    /**
     * Resets every press highlight. It is called before each hit test, so at most one item is
     * highlighted, and on release, so the highlight disappears when the finger lifts.
     */
    private void clearbuttonClicked() {
        yesMultiClicked = false;
        noMultiClicked = false;
        coins1Clicked = false;
        coins2Clicked = false;
        coins3Clicked = false;
        coins4Clicked = false;
        coins5Clicked = false;
        coins6Clicked = false;
        xCloseClicked = false;
    }

    @Override
    public void update(float deltaTime) {
        // The same touch list is walked twice: once for press highlights and once for release
        // actions.
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        int len = touchEvents.size();

        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            touchPoint.set(event.x, event.y);
            guiCam.touchToWorld(touchPoint);

            // Tests whether pointer 0 is currently down, not the event's type. Any event in the
            // list while the finger is held, such as a drag, re-evaluates the highlight. The first
            // hit returns from update for this frame.
            if (game.getInput().isTouchDown(0)) {
                clearbuttonClicked();
                // While either dialog is open, only its yes/no buttons respond and the tiles
                // underneath are ignored.
                if (screenstate == 0 && innAppBill.screenstate == 0 && (showAdsDialog || gamesServices.acceptInvitation)) {
                    if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
                        yesMultiClicked = true;
                        return;
                    }
                    if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
                        noMultiClicked = true;
                        return;
                    }
                } else if (screenstate == 0 && innAppBill.screenstate == 0 && !movingTags && !movingTagsExit) {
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
                    // Doubler and remove-ads tiles are hit-tested only while not yet owned,
                    // matching present, which hides them once bought.
                    if (!innAppBill.coinsDoubler) {
                        if (OverlapTester.pointInRectangle(doublerBounds, touchPoint)) {
                            coins5Clicked = true;
                            return;
                        }
                    }
                    if (!innAppBill.removeAds) {
                        if (OverlapTester.pointInRectangle(adsBounds, touchPoint)) {
                            coins6Clicked = true;
                            return;
                        }
                    }
                    if (OverlapTester.pointInRectangle(backBounds, touchPoint)) {
                        xCloseClicked = true;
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

            // Release pass: actions fire on TOUCH_UP at the lifted position, so sliding off a tile
            // before lifting does nothing.
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                clearbuttonClicked();
                // Ad-removal confirmation: yes closes the dialog and starts the ad-removal
                // purchase flow, and no just closes it. Because the two boxes are disjoint, at
                // most one fires.
                if (screenstate == 0 && innAppBill.screenstate == 0 && showAdsDialog) {
                    if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
                        Assets.playSound(Assets.clickSound, 1);
                        showAdsDialog = false;
                        innAppBill.launPurFlAds();
                    }
                    if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
                        Assets.playSound(Assets.clickSound, 1);
                        showAdsDialog = false;
                    }
                } else if (screenstate == 0 && innAppBill.screenstate == 0 && gamesServices.acceptInvitation) {
                    if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
                        Assets.playSound(Assets.clickSound, 1);
                        gamesServices.acceptInvitation = false;
                        if (Settings.musicEnabled) {
                            Assets.music.pause();
                            glGame.musicPaused = true;
                            Assets.music1.play(glGame.music1Paused);
                            glGame.music1Paused = false;
                        }
                        gamesServices.joinInv = true;
                        game.setScreen(new GameScreen(game));
                        return;
                    }
                    if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
                        Assets.playSound(Assets.clickSound, 1);
                        gamesServices.acceptInvitation = false;
                        return;
                    }
                } else if (screenstate == 0 && innAppBill.screenstate == 0 && !movingTags && !movingTagsExit) {
                    // Close starts the exit slide with moving = 3, so the bottom row leaves first.
                    if (OverlapTester.pointInRectangle(backBounds, touchPoint)) {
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
                        if (!innAppBill.coinsDoubler) {
                            if (OverlapTester.pointInRectangle(doublerBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);
                                innAppBill.launPurFlDoubler();
                                return;
                            }
                        }
                        if (!innAppBill.removeAds) {
                            if (OverlapTester.pointInRectangle(adsBounds, touchPoint)) {
                                Assets.playSound(Assets.clickSound, 1);
                                // Remove Ads does not buy directly; it opens the confirmation
                                // dialog handled above.
                                showAdsDialog = true;
                                return;
                            }
                        }
                    }
                }
            }
        }


        List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();
        len = keyEvents.size();
        for (int i = 0; i < len; i++) {
            Input.KeyEvent event = keyEvents.get(i);
            // Back is handled on key release and ignored while the exit slide is running. When
            // idle, it starts the exit slide like the close button. Otherwise it dismisses
            // whichever dialog is open. Only the first back release per frame is handled.
            if (event.type == Input.KeyEvent.KEY_UP) {
                if (event.keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                    if (!movingTagsExit) {
                        if (!movingTags && !movingTagsExit && !showAdsDialog && !gamesServices.acceptInvitation && innAppBill.screenstate == 0) {
                            moving = 3;
                            movingTagsExit = true;
                        } else if (showAdsDialog && innAppBill.screenstate == 0) {
                            showAdsDialog = false;
                        } else if (gamesServices.acceptInvitation && innAppBill.screenstate == 0) {
                            gamesServices.acceptInvitation = false;
                        }
                        return;
                    }
                }
            }
        }

        // A nonzero innAppBill.screenstate shows the purchase result. After more than 2 seconds of
        // accumulated deltaTime, the overlay is cleared, coin data is reloaded and the balance
        // text is reformatted. The first update after resume clears reloading instead of counting
        // time.
        if (innAppBill.screenstate > 0) {
            if (glGame.reloading == true) {
                glGame.reloading = false;
            } else {
                tickTime += deltaTime;
                if (tickTime > 2) {
                    innAppBill.screenstate = 0;
                    tickTime = 0;
                    innAppBill.loadCoinsData();
                    coinsAmount = NumberFormat.getInstance().format(innAppBill.coinsAmount);
                }
            }
        }

        // Also clears the flag when no result overlay is pending, so it never survives past one
        // update.
        if (glGame.reloading == true) {
            glGame.reloading = false;
        }

        // Entry slide: rows move 200 units per update, not per second, one after another from the
        // top. Row 1 takes 6 updates (-140 to 1060, clamped to 980), row 2 takes 4 and row 3 takes
        // 3. Because moving++ happens before the next if, the following row starts in the same
        // update.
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

        // Exit slide runs bottom to top without clamping. When row 3 passes -140, moving drops to
        // 2, but the moving == 2 check has already run this update, so row 2 starts on the next
        // one. Once row 1 leaves, the screen switches to ShopScreen.
        if (movingTagsExit) {
            if (moving == 1) {
                y1 -= 200;
                if (y1 <= -140) {
                    movingTagsExit = false;
                    game.setScreen(new ShopScreen(game));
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

    @Override
    public void present(float deltaTime) {

        GL10 gl = glGraphics.getGL();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        gl.glEnable(GL10.GL_TEXTURE_2D);

        guiCam.setViewportAndMatrices();

        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);


        batcher.beginBatch(Assets.itemsShopBgr);
        // Background fills the whole frame: centre (400, frameHeight / 2), size 800 × frameHeight.
        batcher.drawSprite(400, 640 * frameHeight / 1280, 800, frameHeight, Assets.shopBgr);
        batcher.endBatch();

        // The balance text starts 70 units right of the coin icon, plus half of glGame.fontWidth.
        int coinsW = glGame.fontWidth / 2;
        batcher.beginBatch(Assets.items3);
        batcher.drawSprite(30, frameHeight * 1250 / 1280, 53, 50, Assets.coin3);
        Assets.font3.drawTextAFB(batcher, coinsAmount, coinsW + 70, frameHeight * 1250 / 1280 - 2, 1, 1);


        // The pressed close icon grows to 88 and moves its centre 4 units left and down, keeping
        // its top-right corner at (800, frameHeight).
        if (xCloseClicked)
            batcher.drawSprite(756, frameHeight - 44, 88, 88, Assets.xCloseCHECKout);
        else
            batcher.drawSprite(760, frameHeight - 40, 80, 80, Assets.xCloseCHECKout);


        // Row 1 is drawn once moving reaches 1. During entry, row 2 appears only when moving
        // reaches 2, and so on. During exit, moving falls, so each row stops being drawn after it
        // has slid away.
        if ((!movingTags && !movingTagsExit) || moving > 0) {
            // Text is centred on the tile as centre - width / 2 + the second element returned by
            // lengthSmallAFB. The label sits 102 units below the tile centre and the price tag 30
            // units below that.
            int[] priceW = Font.lengthSmallAFB(defForm.format(50000));
            int[] priceWW = Font.lengthSmallAFB(buy50000tag);
            if (coins1Clicked) {
                // Pressed sprites are scaled by 1.08: 160 × 1.08 = 172.8 and 40 × 1.08 = 43.2.
                batcher.drawSprite(230, y1 * frameHeight / 1280, 172.8f, 172.8f, Assets.stack50000);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, defForm.format(50000), 230 - priceW[0] / 2 + priceW[1], y1 * frameHeight / 1280 - 102, 1, 1.08f);
                batcher.drawSprite(329, y1 * frameHeight / 1280 - 100, 42, 43.2f, Assets.coinSm3);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, buy50000tag, 230 - priceWW[0] / 2 + priceWW[1], y1 * frameHeight / 1280 - 102 - 30, 1, 1.08f);
            } else {
                batcher.drawSprite(230, y1 * frameHeight / 1280, 160, 160, Assets.stack50000);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, defForm.format(50000), 230 - priceW[0] / 2 + priceW[1], y1 * frameHeight / 1280 - 102, 1, 1);
                batcher.drawSprite(329, y1 * frameHeight / 1280 - 100, 42, 40, Assets.coinSm3);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, buy50000tag, 230 - priceWW[0] / 2 + priceWW[1], y1 * frameHeight / 1280 - 102 - 30, 1, 1);
            }

            priceW = Font.lengthSmallAFB(defForm.format(100000));
            priceWW = Font.lengthSmallAFB(buy100000tag);
            if (coins2Clicked) {
                batcher.drawSprite(570, y1 * frameHeight / 1280, 172.8f, 172.8f, Assets.stack100000);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, defForm.format(100000), 570 - priceW[0] / 2 + priceW[1], y1 * frameHeight / 1280 - 102, 1, 1.08f);
                batcher.drawSprite(674, y1 * frameHeight / 1280 - 100, 42, 43.2f, Assets.coinSm3);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, buy100000tag, 570 - priceWW[0] / 2 + priceWW[1], y1 * frameHeight / 1280 - 102 - 30, 1, 1.08f);
            } else {
                batcher.drawSprite(570, y1 * frameHeight / 1280, 160, 160, Assets.stack100000);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, defForm.format(100000), 570 - priceW[0] / 2 + priceW[1], y1 * frameHeight / 1280 - 102, 1, 1);
                batcher.drawSprite(674, y1 * frameHeight / 1280 - 100, 42, 40, Assets.coinSm3);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, buy100000tag, 570 - priceWW[0] / 2 + priceWW[1], y1 * frameHeight / 1280 - 102 - 30, 1, 1);
            }
        }

        if ((!movingTags && !movingTagsExit) || moving > 1) {
            int[] priceW = Font.lengthSmallAFB(defForm.format(400000));
            int[] priceWW = Font.lengthSmallAFB(buy400000tag);
            if (coins3Clicked) {
                batcher.drawSprite(230, y2 * frameHeight / 1280, 172.8f, 172.8f, Assets.stack400000);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, defForm.format(400000), 230 - priceW[0] / 2 + priceW[1], y2 * frameHeight / 1280 - 102, 1, 1.08f);
                batcher.drawSprite(334, y2 * frameHeight / 1280 - 100, 42, 43.2f, Assets.coinSm3);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, buy400000tag, 230 - priceWW[0] / 2 + priceWW[1], y2 * frameHeight / 1280 - 102 - 30, 1, 1.08f);
            } else {
                batcher.drawSprite(230, y2 * frameHeight / 1280, 160, 160, Assets.stack400000);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, defForm.format(400000), 230 - priceW[0] / 2 + priceW[1], y2 * frameHeight / 1280 - 102, 1, 1);
                batcher.drawSprite(334, y2 * frameHeight / 1280 - 100, 42, 40, Assets.coinSm3);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, buy400000tag, 230 - priceWW[0] / 2 + priceWW[1], y2 * frameHeight / 1280 - 102 - 30, 1, 1);
            }

            priceW = Font.lengthSmallAFB(defForm.format(800000));
            priceWW = Font.lengthSmallAFB(buy800000tag);
            if (coins4Clicked) {
                batcher.drawSprite(570, y2 * frameHeight / 1280, 172.8f, 172.8f, Assets.stack800000);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, defForm.format(800000), 570 - priceW[0] / 2 + priceW[1], y2 * frameHeight / 1280 - 102, 1, 1.08f);
                batcher.drawSprite(678, y2 * frameHeight / 1280 - 100, 42, 43.2f, Assets.coinSm3);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, buy800000tag, 570 - priceWW[0] / 2 + priceWW[1], y2 * frameHeight / 1280 - 102 - 30, 1, 1.08f);
            } else {
                batcher.drawSprite(570, y2 * frameHeight / 1280, 160, 160, Assets.stack800000);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, defForm.format(800000), 570 - priceW[0] / 2 + priceW[1], y2 * frameHeight / 1280 - 102, 1, 1);
                batcher.drawSprite(678, y2 * frameHeight / 1280 - 100, 42, 40, Assets.coinSm3);
                Assets.fontSmallCheckout.drawTextSmallAFB(batcher, buy800000tag, 570 - priceWW[0] / 2 + priceWW[1], y2 * frameHeight / 1280 - 102 - 30, 1, 1);
            }

        }

        if ((!movingTags && !movingTagsExit) || moving > 2) {
            // Owned items are not drawn. Their price tag is shifted 8 units right of the centred
            // position.
            if (!innAppBill.coinsDoubler) {
                int[] priceW = Font.lengthSmallAFB("Coins Doubler");
                int[] priceWW = Font.lengthSmallAFB(buyCoinsDoublerTag);
                if (coins5Clicked) {
                    batcher.drawSprite(230, y3 * frameHeight / 1280, 172.8f, 172.8f, Assets.coinsDoubler);
                    Assets.fontSmallCheckout.drawTextSmallAFB(batcher, "Coins Doubler", 230 - priceW[0] / 2 + priceW[1], y3 * frameHeight / 1280 - 102, 1, 1.08f);
                    Assets.fontSmallCheckout.drawTextSmallAFB(batcher, buyCoinsDoublerTag, 230 - priceWW[0] / 2 + priceWW[1] + 8, y3 * frameHeight / 1280 - 102 - 30, 1, 1.08f);
                } else {
                    batcher.drawSprite(230, y3 * frameHeight / 1280, 160, 160, Assets.coinsDoubler);
                    Assets.fontSmallCheckout.drawTextSmallAFB(batcher, "Coins Doubler", 230 - priceW[0] / 2 + priceW[1], y3 * frameHeight / 1280 - 102, 1, 1);
                    Assets.fontSmallCheckout.drawTextSmallAFB(batcher, buyCoinsDoublerTag, 230 - priceWW[0] / 2 + priceWW[1] + 8, y3 * frameHeight / 1280 - 102 - 30, 1, 1);
                }
            }

            if (!innAppBill.removeAds) {
                int[] priceW = Font.lengthSmallAFB("Remove Ads");
                int[] priceWW = Font.lengthSmallAFB(buyRemoveAdsTag);
                if (coins6Clicked) {
                    batcher.drawSprite(570, y3 * frameHeight / 1280, 172.8f, 172.8f, Assets.remove_ads3);
                    Assets.fontSmallCheckout.drawTextSmallAFB(batcher, "Remove Ads", 570 - priceW[0] / 2 + priceW[1], y3 * frameHeight / 1280 - 102, 1, 1.08f);
                    Assets.fontSmallCheckout.drawTextSmallAFB(batcher, buyRemoveAdsTag, 570 - priceWW[0] / 2 + priceWW[1] + 8, y3 * frameHeight / 1280 - 102 - 30, 1, 1.08f);
                } else {
                    batcher.drawSprite(570, y3 * frameHeight / 1280, 160, 160, Assets.remove_ads3);
                    Assets.fontSmallCheckout.drawTextSmallAFB(batcher, "Remove Ads", 570 - priceW[0] / 2 + priceW[1], y3 * frameHeight / 1280 - 102, 1, 1);
                    Assets.fontSmallCheckout.drawTextSmallAFB(batcher, buyRemoveAdsTag, 570 - priceWW[0] / 2 + priceWW[1] + 8, y3 * frameHeight / 1280 - 102 - 30, 1, 1);
                }
            }
        }

        // Result overlay: a full-frame blur, then a success (1) or failure (2) banner at the
        // unscaled height 640.
        if (innAppBill.screenstate > 0) {
            batcher.drawSprite(400, 640 * frameHeight / 1280, 800, frameHeight, Assets.blur3);
        }
        if (innAppBill.screenstate == 1) {
            batcher.drawSprite(400, 640, 630, 168, Assets.purchaseSuccesful);
            int[] w = Font.lengthAFB(purchaseSuccessful);
            Assets.font3.drawTextAFB(batcher, purchaseSuccessful, 400 - w[0] / 2 + w[1], 640, 1, 1);
        }
        if (innAppBill.screenstate == 2) {
            batcher.drawSprite(400, 640, 630, 168, Assets.purchaseFailed);
            int[] w = Font.lengthAFB(purchaseFailed);
            Assets.font3.drawTextAFB(batcher, purchaseFailed, 400 - w[0] / 2 + w[1], 640, 1, 1);
        }
        // Closes the batch opened on Assets.items3, which covers the balance, close button, tiles
        // and result banner.
        batcher.endBatch();


        // Local copy of the billing overlay state; it shadows this screen's own screenstate field.
        int screenstate = innAppBill.screenstate;
        // Dialogs use a separate texture batch and are drawn only while no purchase result is
        // showing, the same conditions update uses to route taps to them.
        if (screenstate == 0 && showAdsDialog) {
            batcher.beginBatch(Assets.itemsFont2);
            batcher.drawSprite(400, 640 * frameHeight / 1280, 800, frameHeight, Assets.blurF2);
            int[] w0 = Font.lengthAFB("Remove Ads, except from");
            batcher.drawSprite(400, 120, 750, 240, Assets.greenGameOverTabela2);
            if (!yesMultiClicked) {
                batcher.drawSprite(200, 48, 300, 70, Assets.invYesTabela2);
            } else {
                batcher.drawSprite(200, 48, 300f * 1.07f, 70f * 1.07f, Assets.invYesTabela2);
            }
            if (!noMultiClicked) {
                batcher.drawSprite(600, 48, 300, 70, Assets.invNoTabela2);
            } else {
                batcher.drawSprite(600, 48, 300f * 1.07f, 70f * 1.07f, Assets.invNoTabela2);
            }
            Assets.fontMediumCyan2.drawTextAFB(batcher, "Remove Ads, except from", 400 - w0[0] / 2 + w0[1], 185, 1, 1);
            int[] w1 = Font.lengthAFB("VIDEOS for free coins");
            Assets.fontMediumCyan2.drawTextAFB(batcher, "VIDEOS for free coins", 400 - w1[0] / 2 + w1[1], 125, 1, 1);
            batcher.endBatch();

        } else if (screenstate == 0 && gamesServices.acceptInvitation) {
            batcher.beginBatch(Assets.itemsFont2);
            batcher.drawSprite(400, 640 * frameHeight / 1280, 800, frameHeight, Assets.blurF2);
            int[] w0 = Font.lengthAFB(acceptInv);
            batcher.drawSprite(400, 120, 750, 240, Assets.greenGameOverTabela2);
            if (!yesMultiClicked) {
                batcher.drawSprite(200, 48, 300, 70, Assets.invYesTabela2);
            } else {
                batcher.drawSprite(200, 48, 300f * 1.07f, 70f * 1.07f, Assets.invYesTabela2);
            }
            if (!noMultiClicked) {
                batcher.drawSprite(600, 48, 300, 70, Assets.invNoTabela2);
            } else {
                batcher.drawSprite(600, 48, 300f * 1.07f, 70f * 1.07f, Assets.invNoTabela2);
            }
            Assets.fontMediumCyan2.drawTextAFB(batcher, acceptInv, 400 - w0[0] / 2 + w0[1], 185, 1, 1);

            // The inviter line is added only when gamesServices reports a valid name.
            if (gamesServices.validInvName) {
                int[] w2 = Font.lengthAFB("from " + gamesServices.inviterName);
                Assets.fontSmallRed2.drawTextAFB(batcher, "from " + gamesServices.inviterName, 400 - w2[0] / 2 + w2[1], 125, 1, 1);
            }
            batcher.endBatch();
        }


        gl.glDisable(GL10.GL_BLEND);
    }


    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        // Makes the next update clear the flag rather than advance the result timer.
        glGame.reloading = true;
        // Each tag is the price from innAppBill, a space and its currency field, rebuilt on every
        // resume.
        buy50000tag = innAppBill.coins1Price + " " + innAppBill.curr;
        buy100000tag = innAppBill.coins2Price + " " + innAppBill.curr;
        buy400000tag = innAppBill.coins3Price + " " + innAppBill.curr;
        buy800000tag = innAppBill.coins4Price + " " + innAppBill.curr;
        buyCoinsDoublerTag = innAppBill.doublerPrice + " " + innAppBill.curr;
        buyRemoveAdsTag = innAppBill.adsPrice + " " + innAppBill.curr;

        innAppBill.loadCoinsData();
        // defForm uses the default locale's number format, and present depends on it being set
        // here.
        defForm = NumberFormat.getInstance();
        coinsAmount = defForm.format(innAppBill.coinsAmount);
    }

    @Override
    public void dispose() {
        // Resets the billing overlay so a pending result banner is not carried to the next screen.
        glGame.transitions++;
        innAppBill.screenstate = 0;
    }
}
