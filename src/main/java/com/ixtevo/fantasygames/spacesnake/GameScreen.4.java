package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.Input;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;

import java.util.List;
import java.util.Random;

public class GameScreen extends GLScreen {
    Camera2D guiCam;
    SpriteBatcher batcher;
    World world;
    Vector2 touchPoint;
    Rectangle yesMultiBounds;
    Rectangle noMultiBounds;
    float fh2;
    float fh;
    boolean yesMultiClicked;
    boolean noMultiClicked;
    int[] explodeFrame;
    boolean fallingCage;
    boolean cageRotated;
    boolean readyTongueSound;
    float tickTimeCage;
    public final Random rand;
    float randCageShakeT;
    float randCageShakeF;

    /**
     * Only frames 0..7 draw. Any other value draws nothing.
     */
    private void playFinishDecor(int xTran, float yTran, int xtTran, int ytTran, int index) {
        if (explodeFrame[index] == 0) batcher.drawSprite(xTran, yTran, xtTran, ytTran, Assets.explodeScore0);
        if (explodeFrame[index] == 1) batcher.drawSprite(xTran, yTran, xtTran, ytTran, Assets.explodeScore1);
        if (explodeFrame[index] == 2) batcher.drawSprite(xTran, yTran, xtTran, ytTran, Assets.explodeScore2);
        if (explodeFrame[index] == 3) batcher.drawSprite(xTran, yTran, xtTran, ytTran, Assets.explodeScore3);
        if (explodeFrame[index] == 4) batcher.drawSprite(xTran, yTran, xtTran, ytTran, Assets.explodeScore4);
        if (explodeFrame[index] == 5) batcher.drawSprite(xTran, yTran, xtTran, ytTran, Assets.explodeScore5);
        if (explodeFrame[index] == 6) batcher.drawSprite(xTran, yTran, xtTran, ytTran, Assets.explodeScore6);
        if (explodeFrame[index] == 7) batcher.drawSprite(xTran, yTran, xtTran, ytTran, Assets.explodeScore7);
    }

    /**
     * Advances the stars and the falling cage, then runs the cage shake cycle: it waits, swings
     * out and back, then flips direction.
     */
    private void playStarsCage(float deltaTime) {
        int starNumber = world.stars.size();
        // Each star that leaves is removed and one new star is appended, so the list keeps
        // starNumber entries and get(i) stays in range.
        for (int i = 0; i < starNumber; i++) {
            world.star = world.stars.get(i);
            world.star.updateReady(deltaTime);
            if (world.star.position.y <= 0) {
                // a star that left the bottom is replaced by a new one at the top
                world.stars.remove(world.star);
                float xTk = rand.nextFloat() * 16.0f;
                // nextInt(29) yields 0..28, so the 29 branch is never reached. Odds are 1/29 for
                // 0, 3/29 for 1, 6/29 for 2 and 19/29 for 3.
                int y = rand.nextInt(29);
                if (y == 0) y = 0;
                else if (y >= 1 && y <= 3) y = 1;
                else if (y >= 4 && y <= 9) y = 2;
                else if (y >= 10 && y <= 29) y = 3;
                world.stars.add(new Star(xTk, 25.6f, y));
            }
        }
        if (fallingCage) {
            int cageNumber = world.cageLinks.size();
            for (int i = 0; i < cageNumber; i++) {
                Cage cage = (Cage) world.cageLinks.get(i);
                // Only the first link is tested. Once it drops below fh2 / 2, falling stops before
                // any link moves that frame, so the whole chain keeps its spacing.
                if (i == 0 && cage.position.y < fh2 * 12.8f / 25.6f) {
                    fallingCage = false;
                    break;
                } else
                    cage.position.y -= 0.5f;
            }
        }

        // While not rotated, the tongue animates after 1 s and the shake starts after
        // randCageShakeT + 2 s. While rotated, the timer measures the 0.8 s swing.
        tickTimeCage += deltaTime;
        if (!cageRotated) {
            if (tickTimeCage > 1) {
                world.cageTongue.update(deltaTime);
                // The sound plays once per cycle and is skipped when controlsFROMmainMenu is set.
                if (readyTongueSound) if (!glGame.controlsFROMmainMenu) world.listener.glossa();
                readyTongueSound = false;
            }
            if (tickTimeCage > randCageShakeT + 2) {
                if (!glGame.controlsFROMmainMenu) world.listener.linksSound();
                tickTimeCage = 0;
                readyTongueSound = true;
                world.cageTongue.stateTime = 0;
                cageRotated = true;
                // The peak scale falls in [0.5, 1.0), so the swing peaks between 10 and just under
                // 20.
                randCageShakeF = 0.5f + rand.nextFloat() / 2.0f;
            }
        } else {
            world.cageTongue.update(deltaTime);
            // The tongue sound plays 0.16 s into the swing.
            if (readyTongueSound) if (tickTimeCage > 0.16f) {
                if (!glGame.controlsFROMmainMenu) world.listener.glossa();
                readyTongueSound = false;
            }
            if (tickTimeCage < 0.4f) {
                // The angle ramps linearly to its peak at 0.4 s. With F = 0.75 and t = 0.2 it
                // gives 15 * 0.5 = 7.5.
                if (world.rotDir) world.rotCage = (20 * randCageShakeF) * tickTimeCage / 0.4f;
                else world.rotCage = (-20 * randCageShakeF) * tickTimeCage / 0.4f;
            }
            // It ramps back toward zero and would reach it at 0.8 s. Example: F = 0.75, t = 0.6
            // gives 15 - 7.5 = 7.5.
            if (tickTimeCage >= 0.4f) {
                if (world.rotDir)
                    world.rotCage = 20 * randCageShakeF - (20 * randCageShakeF) * (tickTimeCage - 0.4f) / 0.4f;
                else world.rotCage = -20 * randCageShakeF + (20 * randCageShakeF) * (tickTimeCage - 0.4f) / 0.4f;
            }
            if (tickTimeCage > 0.8f) {
                world.rotDir = !world.rotDir;
                // The next idle wait lies in [0.2, 0.533) s on top of the fixed 2 s.
                randCageShakeT = rand.nextFloat() / 3.0f + 0.2f;
                world.rotCage = 0;
                cageRotated = false;
                tickTimeCage = 0;
                world.cageTongue.stateTime = 0;
                readyTongueSound = true;
            }
        }
    }

    private void presentChatAllowDialog() {
        batcher.beginBatch(Assets.itemsWorld1);
        batcher.drawSprite(800 / 2.0f, (fh * 640) / 1280.0f, 800, fh, Assets.multiUI_bgr);
        batcher.endBatch();

        batcher.beginBatch(Assets.itemsFont2);

        // With fh = 1280: (1280 - 130 - 270) / 2 + 270 + 410 = 1120. The lines then sit 50 apart,
        // with a 70 gap between the two paragraphs.
        float yStart = ((fh - (fh * 130) / 1280.0f - 270) / 2.0f) + 270 + 410;

        int[] xTk = Font.lengthAFB("If your age is below 18,");
        // Centres the text on x = 400 by subtracting half its width and adding the offset that
        // lengthAFB returns.
        Assets.fontGlossyRed2.drawTextAFB(batcher, "If your age is below 18,", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 100, 1, 1);
        xTk = Font.lengthAFB("you are not allowed to enable");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "you are not allowed to enable", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 150, 1, 1);
        xTk = Font.lengthAFB("chat functionality.");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "chat functionality.", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 200, 1, 1);

        xTk = Font.lengthAFB("If you are a parent you can");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "If you are a parent you can", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 270, 1, 1);
        xTk = Font.lengthAFB("turn on chat functionality");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "turn on chat functionality", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 320, 1, 1);
        xTk = Font.lengthAFB("for your childs,");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "for your childs,", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 370, 1, 1);
        xTk = Font.lengthAFB("but you have to be aware");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "but you have to be aware", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 420, 1, 1);
        xTk = Font.lengthAFB("of the real world risk of");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "of the real world risk of", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 470, 1, 1);
        xTk = Font.lengthAFB("online interaction and always");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "online interaction and always", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 520, 1, 1);
        xTk = Font.lengthAFB("take measures to supervise");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "take measures to supervise", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 570, 1, 1);
        xTk = Font.lengthAFB("and protect your childs when");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "and protect your childs when", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 620, 1, 1);
        xTk = Font.lengthAFB("they chat with their friends or");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "they chat with their friends or", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 670, 1, 1);
        xTk = Font.lengthAFB("with people they do not know.");
        Assets.fontGlossyRed2.drawTextAFB(batcher, "with people they do not know.", 800 / 2 - xTk[0] / 2 + xTk[1], yStart - 720, 1, 1);

        batcher.endBatch();

        batcher.beginBatch(Assets.itemsMultiUI);
        // The header band is fh * 130 / 1280 high and is centred half that height below the top.
        batcher.drawSprite(400, fh - (fh * 130) / 2560.0f, 800, (fh * 130) / 1280.0f, Assets.onlineplayers_bgr);
        batcher.drawSprite(400, (fh * 270) / 2560.0f, 800, 270, Assets.onlineplayers_bgr);
        batcher.endBatch();

        batcher.beginBatch(Assets.itemsChat);
        batcher.drawSprite(400, (fh * 1210) / 1280.0f, 550, 70, Assets.chatPermission);
        batcher.endBatch();

        // This first pass only sets the pressed highlight while pointer 0 is down. The choice
        // itself is made in the second pass.
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = (Input.TouchEvent) touchEvents.get(i);
            touchPoint.set(event.x, event.y);
            guiCam.touchToWorld(touchPoint);
            if (game.getInput().isTouchDown(0)) {
                // Clearing both flags first means at most one button shows as pressed.
                clearbuttonMultiUIClicked();
                if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
                    yesMultiClicked = true;
                    continue;
                }
                if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
                    noMultiClicked = true;
                    continue;
                }

            }
        }
        len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            // Re-checking the size stops get(i) from running past the end if the list becomes
            // shorter.
            if (i >= touchEvents.size()) break;
            Input.TouchEvent event = (Input.TouchEvent) touchEvents.get(i);
            touchPoint.set(event.x, event.y);
            guiCam.touchToWorld(touchPoint);
            // A type 1 event over a button records the answer and closes the dialog.
            if (event.type == 1) {
                clearbuttonMultiUIClicked();
                if (OverlapTester.pointInRectangle(yesMultiBounds, touchPoint)) {
                    Assets.playSound(Assets.clickSound, 1);
                    gamesServices.showChatAllowDialog = false;
                    gamesServices.chatAllowed = true;
                    continue;
                }
                if (OverlapTester.pointInRectangle(noMultiBounds, touchPoint)) {
                    Assets.playSound(Assets.clickSound, 1);
                    gamesServices.showChatAllowDialog = false;
                    gamesServices.chatAllowed = false;
                    continue;
                }
            }
        }

        batcher.beginBatch(Assets.itemsFont2);
        int[] xTkPermSt = Font.lengthAFB("Do you allow chat?");
        batcher.drawSprite(400, 120, 750, 240, Assets.greenGameOverTabela2);
        // A pressed button is drawn 1.06 times larger: 300 becomes about 318 and 70 becomes 74.2.
        if (!yesMultiClicked)
            batcher.drawSprite(200, 48, 300, 70, Assets.invYesTabela2);
        else
            batcher.drawSprite(200, 48, 317.99997f, 74.2f, Assets.invYesTabela2);
        if (!noMultiClicked)
            batcher.drawSprite(600, 48, 300, 70, Assets.invNoTabela2);
        else
            batcher.drawSprite(600, 48, 317.99997f, 74.2f, Assets.invNoTabela2);
        Assets.fontSmallRed2.drawTextAFB(batcher, "Do you allow chat?", 800 / 2 - xTkPermSt[0] / 2 + xTkPermSt[1], 165, 1, 1);
        batcher.endBatch();
    }
}
