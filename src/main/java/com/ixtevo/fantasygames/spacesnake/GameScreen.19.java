package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;

/**
 * Match-room screen. X positions assume an 800-unit-wide layout, and Y positions are given on a
 * 1280-unit reference height and scaled by fh.
 */
public class GameScreen extends GLScreen {
    float fh;
    SpriteBatcher batcher;
    boolean backArrow_Cl;
    boolean startMulti_Cl;
    boolean miniChat_Cl;
    float[] magnifyKLAK;
    float magnifyR;
    float rotA;
    boolean[] magKLAK;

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
}
