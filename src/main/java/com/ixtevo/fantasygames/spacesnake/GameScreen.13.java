package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;

/**
 * Screen that draws the in-game HUD: a header strip with score and coins, a footer strip with
 * level labels and a direction arrow, and in multiplayer a four-slot score board with flags.
 */
public class GameScreen extends GLScreen {
	World world;

	SpriteBatcher batcher;

	float fh2;
	String scoreString,coinsAmount;
	boolean pauseClicked = false;
	int move;
	int levelGAME;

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

}
