package com.ixtevo.fantasygames.spacesnake;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;

import javax.microedition.khronos.opengles.GL10;

/**
 * Game screen. In the ready state, presentReady draws the start menu over the world backdrop. GUI
 * y positions are written for a 1280-high layout and scaled by fh/1280, so with fh = 1600 a y of
 * 1070 lands at 1337.5. The x positions are used unscaled.
 */
public class GameScreen extends GLScreen {
    String coinsAmount;
    /**
     * Planet index for the picker, 1 to 15 in the branches below. It must be at least 1 because
     * (planetAr-1)*4 indexes unlockedLevel; a value of 0 gives index -4 and an
     * ArrayIndexOutOfBoundsException.
     */
    int planetAr;
    boolean multiClicked;
    boolean tournamentClicked;
    boolean player1UpClicked;
    boolean hypoLevel1Clicked;
    boolean hypoLevel2Clicked;
    boolean hypoLevel3Clicked;
    boolean hypoLevel4Clicked;
    boolean backClicked;
    boolean soundClicked;
    boolean musicClicked;
    boolean controlsClicked;
    boolean achievementsClicked;
    boolean leaderboardsClicked;
    boolean shopClicked;
    boolean leftArrowClicked;
    boolean rightArrowClicked;
    boolean videoClicked;
    int showLevelsShop;
    boolean showCheckoutScreen;
    boolean showControls;
    /**
     * Colour phase of the border bulbs: 1 yellow, 2 red, 3 green, 4 blue. A value of 0 draws like
     * 4, since the first increment in the top loop turns it into 1.
     */
    int colorL;
    float tickTimeLights;
    int screenstate;
    int levelGAME;
    float tickTimeTournament;
    /**
     * Tournament overlay frame: 0 is the header, 1 to 3 are the flush frames.
     */
    int phaseTournament;
    float fh;
    Camera2D guiCam;
    SpriteBatcher batcher;
    World world;
    WorldRenderer renderer;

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
}
