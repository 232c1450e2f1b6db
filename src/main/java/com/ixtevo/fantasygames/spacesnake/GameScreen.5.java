package com.ixtevo.fantasygames.spacesnake;
import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;

import java.text.NumberFormat;

public class GameScreen extends GLScreen {
    float fh;

    boolean xCloseCCL;
    /**
     * Vertical centers of the three tag rows, in 1280-high layout units, scaled by fh/1280 when
     * drawn.
     */
    int y1;
    int y2;
    int y3;
    boolean movingTags;
    boolean movingTagsExit;

    boolean coins1Clicked;
    boolean coins2Clicked;
    boolean coins3Clicked;
    boolean coins4Clicked;
    boolean coins5Clicked;
    boolean coins6Clicked;
    /**
     * The number of tag rows revealed while the tags are moving in or out.
     */
    int moving;
    String purchaseSuccessful;
    String purchaseFailed;

    String coinsAmount;
    SpriteBatcher batcher;
    NumberFormat defForm;

    boolean showAdsDialog;
    boolean yesMultiClicked;
    boolean noMultiClicked;

    String acceptInv;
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
}
