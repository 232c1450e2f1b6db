package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;

public class GameScreen extends GLScreen {

    int planetAr;
    boolean fallingCage = false;
    float tickTimeENDLEVEL = 0.0f;
    int levelGAME;
    float fh2;
    int state;
    SpriteBatcher batcher;
    World.WorldListener worldListener;
    World world;
    WorldRenderer renderer;
    int lastScore;

    // Handles the end-of-level sequence: records finished levels, plays the ending animations
    // and sounds, and then starts the next level or the next world.
    private void updateLevelEnd(float deltaTime) {
        // All the world is falling apart
        tickTimeENDLEVEL += deltaTime;
        if (world.playYouchouS) {
            world.listener.yuchouSound();
            world.playYouchouS = false;
        }

        if (world.endLevelFlush && tickTimeENDLEVEL > 1.6f) {
            tickTimeENDLEVEL = 0.0f;
            world.endLevelFlush = false;
            if (gamesServices.startMultiplayer) {
                // Level numbers are 1-based: level n is recorded at index n-1, and index n unlocks
                // the following level; level 60 has no following level to unlock.
                innAppBill.finishedLevels[gamesServices.multiLevelGAME - 1] = 1;
                if (gamesServices.multiLevelGAME < 60 && world.unlockLVL)
                    innAppBill.unlockedLevel[gamesServices.multiLevelGAME] = 1;
                // UPDATE MULTILEVEL PLAYED
            } else {
                innAppBill.finishedLevels[levelGAME - 1] = 1;
                if (levelGAME < 60 && world.unlockLVL)
                    innAppBill.unlockedLevel[levelGAME] = 1;
                // UPDATE FINISHED LEVELS TO INNAPPBill

            }

            // The world's achievement is earned once all four of its levels are finished
            if (innAppBill.finishedLevels[(world.level - 1) * 4] == 1
                    && innAppBill.finishedLevels[(world.level - 1) * 4 + 1] == 1
                    && innAppBill.finishedLevels[(world.level - 1) * 4 + 2] == 1
                    && innAppBill.finishedLevels[(world.level - 1) * 4 + 3] == 1) {
                // One flag per world, with only the current world's flag set, so the call reports
                // only that world.
                boolean achievementWorld[] = {false, false, false, false, false, false, false, false,
                        false, false, false, false, false, false, false, false};
                achievementWorld[world.level - 1] = true;
                gamesServices.onEnteredAchieve(achievementWorld, false);
            }
            fallingCage = true;
            makeSky();
            // Stack the cage links above the top so they can fall in
            float cageTop = fh2 + 2.5f;
            // Link i sits at cageTop + 1.64 + i - 0.4*(i-1), so links after the first are 0.6
            // apart; for example, link 1 is at cageTop+2.64 and link 2 at cageTop+3.24.
            world.cageLinks.get(0).position.y = cageTop;
            float diminish = 0.0f;
            for (int i = 1; i < 27; i++) {
                world.cageLinks.get(i).position.y = i + cageTop + diminish + 1.64f;
                diminish += -0.40f;
            }
        }

        // This runs in the same call that cleared endLevelFlush, so levels 1 to 3 of a world move
        // straight to the next level once the flush has finished.
        if (!world.endLevelFlush && world.hypoLevel < 4) {
            // Move on to the next level of the same world
            if (gamesServices.startMultiplayer)
                gamesServices.multiLevelGAME++;
            levelGAME++;
            int nextHypoLevel = world.hypoLevel + 1;
            world.hypoLevel = nextHypoLevel;
            // Read world.level before the world is replaced.
            planetAr = world.level;
            if (world.unlockLVL) innAppBill.pickerPOS[world.level - 1] = nextHypoLevel;
            world = new World(worldListener, world.level, nextHypoLevel, fh2);
            world.updateGraphicks = true;
            world.generateLevel(gamesServices.universeCleared);
            renderer = new WorldRenderer(glGraphics, batcher, world, fh2);
            // The new World starts with its own score, so the carried score is set after
            // construction.
            world.score = lastScore;
            state = 1;
            // Drop keys pressed during the transition so they don't act on the new level.
            game.getInput().getKeyEvents().clear();
        } else if (!world.endLevelFlush) {
            // Each stage resets the timer, so every threshold counts from the end of the previous
            // stage.
            playStarsCage(deltaTime);

            if (world.endLVL_PL && tickTimeENDLEVEL > 0.5f) {
                world.listener.pulverizeSound();
                tickTimeENDLEVEL = 0.0f;

                world.beginLevelPL_ANIM = true;
                world.endLVL_PL = false;
                world.endLevelPL.stateTime = 0f;
            }

            if (world.beginLevelPL_ANIM) world.endLevelPL.stateTime = tickTimeENDLEVEL;

            if (world.beginLevelPL_ANIM && tickTimeENDLEVEL > 1.0500001f) {
                tickTimeENDLEVEL = 0.0f;
                world.beginLevelPL_ANIM = false;
                world.endLVL_Ether = true;
                world.endLevelPL.stateTime = 0f;
            }

            if (world.endLVL_Ether && tickTimeENDLEVEL > 0.5f) {
                world.listener.teleportSound();
                world.endLVL_Ether = false;
                world.beginLevelPL_ANIM1 = true;
                tickTimeENDLEVEL = 0.0f;
            }

            if (world.beginLevelPL_ANIM1) world.endLevelPL.stateTime = tickTimeENDLEVEL;

            if (world.beginLevelPL_ANIM1 && tickTimeENDLEVEL > 1.2f) {
                tickTimeENDLEVEL = 0.0f;
                world.beginLevelPL_ANIM1 = false;
                world.endLevelPL.stateTime = 0f;
                world.endLVL_PL1 = true;
            }

            if (world.endLVL_PL1 && tickTimeENDLEVEL > 1.f) {
                tickTimeENDLEVEL = 0.0f;
                world.endLevelFlush = true;
                world.endLVL_PL = true;
                world.endLVL_PL1 = false;
                // With 15 worlds of four levels each, this matches the limit of 60 levels above.
                if (world.level < 15) {
                    if (gamesServices.startMultiplayer)
                        gamesServices.multiLevelGAME++;
                    this.levelGAME++;
                    // This changes the old world, whose level is read when the replacement is
                    // built.
                    world.level++;
                } else {
                    // Last world cleared: start over from the first one
                    gamesServices.universeCleared = true;
                    if (gamesServices.startMultiplayer)
                        gamesServices.multiLevelGAME = 1;
                    levelGAME = 1;
                    world.level = 1;
                }
                world.hypoLevel = 1;
                planetAr = world.level;
                if (world.unlockLVL) innAppBill.pickerPOS[world.level - 1] = 1;
                world = new World(worldListener, world.level, 1, fh2);
                world.updateGraphicks = true;
                world.generateLevel(gamesServices.universeCleared);
                renderer = new WorldRenderer(glGraphics, batcher, world, fh2);
                world.score = lastScore;
                state = 1;
                game.getInput().getKeyEvents().clear();
            }
        }
    }

}
