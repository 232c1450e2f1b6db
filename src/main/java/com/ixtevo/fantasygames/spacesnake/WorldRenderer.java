/*
 * Draws a snake game's world with OpenGL ES sprite batches: walls, corner edges, dots, masks, the
 * snake, planets, a star and cage scene, and end-of-level planet animations. The caller supplies a
 * GLGraphics, a shared SpriteBatcher and a World. render sets the game camera and hands off to
 * renderObjects, which opens one batch per texture atlas and calls the private helpers in a fixed
 * order, so sprites drawn later sit on top of earlier ones. Cached fields hold the current level's
 * wall, edge and planet graphics. renderWalls, renderWallEdges and renderObjects refresh them
 * while world.updateGraphicks is set, and renderPlanet refreshes its own and then clears the flag,
 * so it has to run last in a frame. renderCage, renderELV_PLAnets and renderEatPlanet each set
 * their own camera, blending and batches.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.gl.Animation;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.gl.Texture;
import com.ixtevo.fantasygames.framework.gl.TextureRegion;
import com.ixtevo.fantasygames.framework.impl.GLGraphics;

import javax.microedition.khronos.opengles.GL10;

/**
 * Reads every sprite from static Assets fields and keeps no GL objects of its own. Its only
 * changing state is the cached per-level regions and animations, plus the World it was handed,
 * whose walls and edges it advances while drawing.
 */
public class WorldRenderer {
    /**
     * Width in world units shared by both cameras, so x coordinates mean the same thing in the
     * star pass and the game pass.
     */
    static final float FRUSTUM_WIDTH = 16;
    /**
     * Height used only by sCam. The game camera takes its height from the constructor argument
     * instead.
     */
    static final float FRUSTUM_HEIGHT = 25.6f;
    /**
     * Keeps the height given to the constructor, the same value the game camera cam is built with.
     */
    float fh2;
    GLGraphics glGraphics;
    World world;
    /**
     * Game-space camera, 16 units wide by the caller's height. render, the cage pass of
     * renderCage, renderELV_PLAnets and renderEatPlanet all draw through it.
     */
    Camera2D cam;
    /**
     * Fixed 16 by 25.6 camera used only for the star field in renderCage, so the stars' layout
     * does not depend on the height the game camera was given.
     */
    Camera2D sCam;
    /**
     * Batcher shared with the caller; every beginBatch here is paired with an endBatch before
     * another atlas is bound.
     */
    SpriteBatcher batcher;

    /**
     * Wall region for the current level and hypoLevel, plus its animation just below. Both start
     * with the level 1, hypoLevel 1 values so a frame drawn before the first refresh still has a
     * valid sprite. renderWalls overwrites them.
     */
    TextureRegion wallB = Assets.wallEarth;
    Animation wallAnim = Assets.wallEarthAnim;

    /**
     * Corner-edge region and animation for the current level and hypoLevel, with the same level 1
     * defaults. renderWallEdges overwrites them.
     */
    TextureRegion skyObjEdge = Assets.edgeEarth;
    Animation edgeAnim = Assets.edgeEarthAnim;

    /**
     * Planet still image, the animation played for planet state 1 (and 8 in renderEatPlanet), and
     * the one played for state 3 (and 6). renderPlanet refreshes all three per level, and
     * renderEatPlanet reuses whatever was last chosen.
     */
    TextureRegion skyObject = Assets.earth2;
    Animation pulverize = Assets.earthAnim;
    Animation teleport = Assets.earthAnim1;

    /**
     * Atlas for the level-specific sprites and the coin image drawn beside eaten planets.
     * renderObjects switches both between three level bands.
     */
    Texture itemsGame = Assets.items6;
    TextureRegion runCOIN = Assets.runEatCoin;


    /**
     * Builds two cameras of equal width: cam uses the supplied height, sCam the fixed
     * FRUSTUM_HEIGHT. The graphics, world and batcher references are stored as given and used by
     * every render method.
     */
    public WorldRenderer(GLGraphics glGraphics, SpriteBatcher batcher, World world, float height) {
        this.fh2 = height;
        this.glGraphics = glGraphics;
        this.world = world;
        this.cam = new Camera2D(glGraphics, FRUSTUM_WIDTH, height);
        this.sCam = new Camera2D(glGraphics, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        this.batcher = batcher;
    }

    /**
     * Draws the snake according to the head's state. States 2 and 3 draw the full live snake
     * (body, joints, tail, tongue, head and bang effect), state 1 draws the death animation for
     * every part, and any other head state draws nothing. world.parts must hold at least the head,
     * because get(0) is read before any size check.
     */
    private void renderSnake() {
        int len = world.parts.size();
        // Both live states share one drawing path; nothing in this method differs between state 2
        // and state 3.
        if (world.parts.get(0).state==2 || world.parts.get(0).state==3) {
            // index of the last tail part seen; used for the final tail overlay
            int tailIndex = 0;
            // Starts at 1 because index 0 is the head, which is drawn after this loop along with
            // its tongue and bang so they layer above the body.
            for (int i = 1; i < len; i++) {
                // Straight segment: dir 1 or 3 picks snakeBody and dir 2 or 4 picks snakeBody2;
                // any other dir draws nothing. The 1.001 size makes tiles placed one unit apart
                // overlap by a thousandth of a unit.
                if (world.parts.get(i).type == 2) {
                    if (world.parts.get(i).dir == 1 || world.parts.get(i).dir == 3)

                        batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, Assets.snakeBody);
                    else if (world.parts.get(i).dir == 2 || world.parts.get(i).dir == 4)
                        batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, Assets.snakeBody2);


                } else if (world.parts.get(i).type == 4) {
                    // Joint type 4: base sprite, then the edge13 overlay at 1.01 with signs (1,
                    // 1). Types 5, 6 and 7 use (1, -1), (-1, -1) and (-1, 1), so the same overlay
                    // region is turned differently for each corner type.
                    batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, Assets.snakeKampi4);
                    batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.01f, 1.01f, Assets.edge13);
                    // For joint type N (4 to 7), the spin test is dir == N - 3. When it holds, the
                    // small wheels turn by +kampiRot and the big wheel by -kampiRot; otherwise
                    // both signs swap, so small and large wheels always turn against each other.
                    // Example: kampiRot 30 with dir 1 draws small wheels at 30 and the big wheel
                    // at -30.
                    if (world.parts.get(i).dir == 1) {
                        // Three small wheels sit 0.375 from the centre on three of the four
                        // diagonals; for type 4 the lower-left one is left out. Example: a part at
                        // (5, 7) puts wheels at (5.375, 7.375), (4.625, 7.375) and (5.375, 6.625).
                        batcher.drawSprite(world.parts.get(i).position.x + 0.375f, world.parts.get(i).position.y + 0.375f, 0.24f, 0.24f, world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x - 0.375f, world.parts.get(i).position.y + 0.375f, 0.24f, 0.24f, world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x + 0.375f, world.parts.get(i).position.y - 0.375f, 0.24f, 0.24f, world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, -world.kampiRot, Assets.snakeWheelKampi);
                    } else {
                        batcher.drawSprite(world.parts.get(i).position.x + 0.375f, world.parts.get(i).position.y + 0.375f, 0.24f, 0.24f, -world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x - 0.375f, world.parts.get(i).position.y + 0.375f, 0.24f, 0.24f, -world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x + 0.375f, world.parts.get(i).position.y - 0.375f, 0.24f, 0.24f, -world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, world.kampiRot, Assets.snakeWheelKampi);
                    }

                } else if (world.parts.get(i).type == 5) {
                    // Type 5 leaves out the upper-left wheel and flips only the overlay's height.
                    batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, Assets.snakeKampi5);
                    batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.01f, -1.01f, Assets.edge13);
                    if (world.parts.get(i).dir == 2) {
                        batcher.drawSprite(world.parts.get(i).position.x + 0.375f, world.parts.get(i).position.y - 0.375f, 0.24f, 0.24f, world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x + 0.375f, world.parts.get(i).position.y + 0.375f, 0.24f, 0.24f, world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x - 0.375f, world.parts.get(i).position.y - 0.375f, 0.24f, 0.24f, world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, -world.kampiRot, Assets.snakeWheelKampi);
                    } else {
                        batcher.drawSprite(world.parts.get(i).position.x + 0.375f, world.parts.get(i).position.y - 0.375f, 0.24f, 0.24f, -world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x + 0.375f, world.parts.get(i).position.y + 0.375f, 0.24f, 0.24f, -world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x - 0.375f, world.parts.get(i).position.y - 0.375f, 0.24f, 0.24f, -world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, world.kampiRot, Assets.snakeWheelKampi);
                    }

                } else if (world.parts.get(i).type == 6) {
                    // Type 6 leaves out the upper-right wheel and flips both overlay sizes.
                    batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, Assets.snakeKampi6);
                    batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, -1.01f, -1.01f, Assets.edge13);

                    if (world.parts.get(i).dir == 3) {
                        batcher.drawSprite(world.parts.get(i).position.x + 0.375f, world.parts.get(i).position.y - 0.375f, 0.24f, 0.24f, world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x - 0.375f, world.parts.get(i).position.y + 0.375f, 0.24f, 0.24f, world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x - 0.375f, world.parts.get(i).position.y - 0.375f, 0.24f, 0.24f, world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, -world.kampiRot, Assets.snakeWheelKampi);
                    } else {
                        batcher.drawSprite(world.parts.get(i).position.x + 0.375f, world.parts.get(i).position.y - 0.375f, 0.24f, 0.24f, -world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x - 0.375f, world.parts.get(i).position.y + 0.375f, 0.24f, 0.24f, -world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x - 0.375f, world.parts.get(i).position.y - 0.375f, 0.24f, 0.24f, -world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, world.kampiRot, Assets.snakeWheelKampi);
                    }

                } else if (world.parts.get(i).type == 7) {
                    // Type 7 leaves out the lower-right wheel and flips only the overlay's width.
                    batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, Assets.snakeKampi7);
                    batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, -1.01f, 1.01f, Assets.edge13);
                    if (world.parts.get(i).dir == 4) {
                        batcher.drawSprite(world.parts.get(i).position.x + 0.375f, world.parts.get(i).position.y + 0.375f, 0.24f, 0.24f, world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x - 0.375f, world.parts.get(i).position.y + 0.375f, 0.24f, 0.24f, world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x - 0.375f, world.parts.get(i).position.y - 0.375f, 0.24f, 0.24f, world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, -world.kampiRot, Assets.snakeWheelKampi);
                    } else {
                        batcher.drawSprite(world.parts.get(i).position.x + 0.375f, world.parts.get(i).position.y + 0.375f, 0.24f, 0.24f, -world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x - 0.375f, world.parts.get(i).position.y + 0.375f, 0.24f, 0.24f, -world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x - 0.375f, world.parts.get(i).position.y - 0.375f, 0.24f, 0.24f, -world.kampiRot, Assets.littleWheelKampi);
                        batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, world.kampiRot, Assets.snakeWheelKampi);
                    }
                } else if (world.parts.get(i).type == 3) {
                    // Records the tail's index before drawing so the overlay after the last
                    // iteration can find it again.
                    tailIndex = i;

                    // Each tail draw puts blackMask first and the tail sprite on the same spot, so
                    // whatever was below in that cell is hidden before the tail is painted. With
                    // renderSPtail the special tail moves 0.1 along its direction: +x for dir 1,
                    // -y for 2, -x for 3, +y for 4. Dirs 3 and 4 reuse specialTail1 and
                    // specialTail2 with a negated width or height.
                    if (world.parts.get(i).dir == 1) {
                        if (world.renderSPtail) {
                            batcher.drawSprite(world.parts.get(i).position.x + 0.1f, world.parts.get(i).position.y, 1.001f, 1.001f, Assets.blackMask);
                            batcher.drawSprite(world.parts.get(i).position.x + 0.1f, world.parts.get(i).position.y, 1.001f, 1.001f, Assets.specialTail1);
                        } else {
                            batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, Assets.blackMask);
                            batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, Assets.snakeTail1);
                        }
                    } else if (world.parts.get(i).dir == 2) {
                        if (world.renderSPtail) {
                            batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y - 0.1f, 1.001f, 1.001f, Assets.blackMask);
                            batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y - 0.1f, 1.001f, 1.001f, Assets.specialTail2);
                        } else {
                            batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, Assets.blackMask);
                            batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, Assets.snakeTail2);
                        }
                    } else if (world.parts.get(i).dir == 3) {
                        if (world.renderSPtail) {
                            batcher.drawSprite(world.parts.get(i).position.x - 0.1f, world.parts.get(i).position.y, 1.001f, 1.001f, Assets.blackMask);
                            batcher.drawSprite(world.parts.get(i).position.x - 0.1f, world.parts.get(i).position.y, -1.001f, 1.001f, Assets.specialTail1);
                        } else {
                            batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, Assets.blackMask);
                            batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, Assets.snakeTail3);
                        }
                    } else if (world.parts.get(i).dir == 4) {
                        if (world.renderSPtail) {
                            batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y + 0.1f, 1.001f, 1.001f, Assets.blackMask);
                            batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y + 0.1f, 1.001f, -1.001f, Assets.specialTail2);
                        } else {
                            batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, Assets.blackMask);
                            batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, Assets.snakeTail4);
                        }
                    }
                }

                // Runs once, on the final iteration, after every part has been drawn, so this mask
                // and plain tail cover whatever the loop put at tailIndex. lastTail from 1 to 4
                // picks snakeTail1 to snakeTail4 regardless of the part's own dir and of
                // renderSPtail. With a head-only snake the loop never runs, so the overlay is
                // skipped.
                if (i == len - 1 && world.lastTail > 0) {
                    SnakePart lastPart = world.parts.get(tailIndex);
                    if (world.lastTail == 1) {
                        batcher.drawSprite(lastPart.position.x, lastPart.position.y, 1.001f, 1.001f, Assets.blackMask);
                        batcher.drawSprite(lastPart.position.x, lastPart.position.y, 1.001f, 1.001f, Assets.snakeTail1);
                    } else if (world.lastTail == 2) {
                        batcher.drawSprite(lastPart.position.x, lastPart.position.y, 1.001f, 1.001f, Assets.blackMask);
                        batcher.drawSprite(lastPart.position.x, lastPart.position.y, 1.001f, 1.001f, Assets.snakeTail2);
                    } else if (world.lastTail == 3) {
                        batcher.drawSprite(lastPart.position.x, lastPart.position.y, 1.001f, 1.001f, Assets.blackMask);
                        batcher.drawSprite(lastPart.position.x, lastPart.position.y, 1.001f, 1.001f, Assets.snakeTail3);
                    } else if (world.lastTail == 4) {
                        batcher.drawSprite(lastPart.position.x, lastPart.position.y, 1.001f, 1.001f, Assets.blackMask);
                        batcher.drawSprite(lastPart.position.x, lastPart.position.y, 1.001f, 1.001f, Assets.snakeTail4);
                    }

                }

            }

            SnakePart head = world.parts.get(0);
            // The tongue is drawn before the head so the head sprite is layered over it. Its
            // orientation comes from head.dir: 1 keeps the defaults, 2 rotates by -90, 3 negates
            // the width, and 4 rotates by 90 and negates the height. Any other dir draws it
            // unrotated.
            if (world.renderTongue) {
                int rot = 0;
                int x = 1;
                int y = 1;
                if (head.dir == 1) {
                } else if (head.dir == 2) {
                    rot = -90;
                } else if (head.dir == 3) {
                    x = -1;
                } else if (head.dir == 4) {
                    rot = 90;
                    y = -1;
                }

                batcher.drawSprite(world.tongue.position.x, world.tongue.position.y, x, y, rot, Assets.tongue);
            }

            // The head sprite is drawn only when part 0 has type 1; dir 1 to 4 picks snakeHead1 to
            // snakeHead4.
            if (head.type == 1) {
                if (head.dir == 1)
                    batcher.drawSprite(head.position.x, head.position.y, 1.001f, 1.001f, Assets.snakeHead1);
                else if (head.dir == 2)
                    batcher.drawSprite(head.position.x, head.position.y, 1.001f, 1.001f, Assets.snakeHead2);
                else if (head.dir == 3)
                    batcher.drawSprite(head.position.x, head.position.y, 1.001f, 1.001f, Assets.snakeHead3);
                else if (head.dir == 4)
                    batcher.drawSprite(head.position.x, head.position.y, 1.001f, 1.001f, Assets.snakeHead4);
            }

            // The bang sits one unit from the head, opposite for each direction: x - 1 for dir 1,
            // y + 1 for dir 2, x + 1 for dir 3, y - 1 for dir 4. Example: a head at (3, 4) with
            // dir 2 puts the bang at (3, 5), rotated -90. Every direction reads the same animation
            // frame from world.bang.stateTime.
            if (world.renderBang) {

                if (head.dir == 1) {
                    TextureRegion keyFrame = Assets.bangAnim.getKeyFrame(world.bang.stateTime, 0);
                    batcher.drawSprite(head.position.x - 1, head.position.y, 1, 1, keyFrame);
                } else if (head.dir == 2) {
                    TextureRegion keyFrame = Assets.bangAnim.getKeyFrame(world.bang.stateTime, 0);
                    batcher.drawSprite(head.position.x, head.position.y + 1, 1, 1, -90, keyFrame);
                } else if (head.dir == 3) {
                    TextureRegion keyFrame = Assets.bangAnim.getKeyFrame(world.bang.stateTime, 0);
                    batcher.drawSprite(head.position.x + 1, head.position.y, -1, 1, keyFrame);
                } else if (head.dir == 4) {
                    TextureRegion keyFrame = Assets.bangAnim.getKeyFrame(world.bang.stateTime, 0);
                    batcher.drawSprite(head.position.x, head.position.y - 1, 1, 1, 90, keyFrame);
                }
            }

        } else if (world.parts.get(0).state==1){
            // Walks from the last part back to the head so the head's frame is drawn last and ends
            // up on top. Each part uses its own stateTime, so parts can show different frames.
            // Parts with dir 2 or 4 are rotated 90 degrees, and parts with any other dir are
            // skipped.
            for (int i = len-1; i >=0 ; i--) {
                int dir = world.parts.get(i).dir;
                if (dir == 1 || dir == 3) {
                    TextureRegion keyFrame = Assets.snakeDeathAnim.getKeyFrame(world.parts.get(i).stateTime, 1);
                    batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, keyFrame);
                }
                else if (dir == 2 || dir == 4) {
                    TextureRegion keyFrame = Assets.snakeDeathAnim.getKeyFrame(world.parts.get(i).stateTime, 1);
                    batcher.drawSprite(world.parts.get(i).position.x, world.parts.get(i).position.y, 1.001f, 1.001f, 90, keyFrame);

                }
            }
        }

    }

    /**
     * Draws every dot as a one-unit dotR sprite in list order, with no state check.
     */
    private void renderDots() {
        for (int i = 0, len = world.dots.size(); i < len; i++) {
            Dot dot = world.dots.get(i);
            batcher.drawSprite(dot.position.x, dot.position.y, 1, 1, Assets.dotR);
        }
    }

    /**
     * When world.updateGraphicks is set, first picks the wall region and animation from
     * world.level (1 to 15) and world.hypoLevel (1 to 4), 60 pairs in all. A value outside those
     * ranges leaves the previous pick in place. The flag is read here but not cleared;
     * renderPlanet clears it later in the frame. The caller must already have begun a batch with
     * the atlas these regions belong to.
     */
    private void renderWalls(float deltaTime) {
        if (world.updateGraphicks) {

            if (world.level == 1) {
                if (world.hypoLevel == 1) {
                    wallB = Assets.wallEarth;
                    wallAnim = Assets.wallEarthAnim;
                } else if (world.hypoLevel == 2) {
                    wallB = Assets.wallEarth2;
                    wallAnim = Assets.wallEarth2Anim;
                } else if (world.hypoLevel == 3) {
                    wallB = Assets.wallEarth3;
                    wallAnim = Assets.wallEarth3Anim;
                } else if (world.hypoLevel == 4) {
                    wallB = Assets.wallEarth4;
                    wallAnim = Assets.wallEarth4Anim;
                }

            } else if (world.level == 2) {
                if (world.hypoLevel == 1) {
                    wallB = Assets.wallMoon;
                    wallAnim = Assets.wallMoonAnim;
                } else if (world.hypoLevel == 2) {
                    wallB = Assets.wallMoon2;
                    wallAnim = Assets.wallMoon2Anim;
                } else if (world.hypoLevel == 3) {
                    wallB = Assets.wallMoon3;
                    wallAnim = Assets.wallMoon3Anim;
                } else if (world.hypoLevel == 4) {
                    wallB = Assets.wallMoon4;
                    wallAnim = Assets.wallMoon4Anim;
                }
            } else if (world.level == 3) {
                if (world.hypoLevel == 1) {
                    wallB = Assets.wallMars;
                    wallAnim = Assets.wallMarsAnim;
                } else if (world.hypoLevel == 2) {
                    wallB = Assets.wallMars2;
                    wallAnim = Assets.wallMars2Anim;
                } else if (world.hypoLevel == 3) {
                    wallB = Assets.wallMars3;
                    wallAnim = Assets.wallMars3Anim;
                } else if (world.hypoLevel == 4) {
                    wallB = Assets.wallMars4;
                    wallAnim = Assets.wallMars4Anim;
                }
            } else if (world.level == 4) {
                if (world.hypoLevel == 1) {
                    wallB = Assets.wallVenus;
                    wallAnim = Assets.wallVenusAnim;
                } else if (world.hypoLevel == 2) {
                    wallB = Assets.wallVenus2;
                    wallAnim = Assets.wallVenus2Anim;
                } else if (world.hypoLevel == 3) {
                    wallB = Assets.wallVenus3;
                    wallAnim = Assets.wallVenus3Anim;
                } else if (world.hypoLevel == 4) {
                    wallB = Assets.wallVenus4;
                    wallAnim = Assets.wallVenus4Anim;
                }
            } else if (world.level == 5) {
                if (world.hypoLevel == 1) {
                    wallB = Assets.wallMercury;
                    wallAnim = Assets.wallMercuryAnim;
                } else if (world.hypoLevel == 2) {
                    wallB = Assets.wallMercury2;
                    wallAnim = Assets.wallMercury2Anim;
                } else if (world.hypoLevel == 3) {
                    wallB = Assets.wallMercury3;
                    wallAnim = Assets.wallMercury3Anim;
                } else if (world.hypoLevel == 4) {
                    wallB = Assets.wallMercury4;
                    wallAnim = Assets.wallMercury4Anim;
                }
            } else if (world.level == 6) {
                if (world.hypoLevel == 1) {
                    wallB = Assets.wallJupiter;
                    wallAnim = Assets.wallJupiterAnim;
                } else if (world.hypoLevel == 2) {
                    wallB = Assets.wallJupiter2;
                    wallAnim = Assets.wallJupiter2Anim;
                } else if (world.hypoLevel == 3) {
                    wallB = Assets.wallJupiter3;
                    wallAnim = Assets.wallJupiter3Anim;
                } else if (world.hypoLevel == 4) {
                    wallB = Assets.wallJupiter4;
                    wallAnim = Assets.wallJupiter4Anim;
                }
            } else if (world.level == 7) {
                if (world.hypoLevel == 1) {
                    wallB = Assets.wallCallisto;
                    wallAnim = Assets.wallCallistoAnim;
                } else if (world.hypoLevel == 2) {
                    wallB = Assets.wallCallisto2;
                    wallAnim = Assets.wallCallisto2Anim;
                } else if (world.hypoLevel == 3) {
                    wallB = Assets.wallCallisto3;
                    wallAnim = Assets.wallCallisto3Anim;
                } else if (world.hypoLevel == 4) {
                    wallB = Assets.wallCallisto4;
                    wallAnim = Assets.wallCallisto4Anim;
                }
            } else if (world.level == 8) {
                if (world.hypoLevel == 1) {
                    wallB = Assets.wallSaturn;
                    wallAnim = Assets.wallSaturnAnim;
                } else if (world.hypoLevel == 2) {
                    wallB = Assets.wallSaturn2;
                    wallAnim = Assets.wallSaturn2Anim;
                } else if (world.hypoLevel == 3) {
                    wallB = Assets.wallSaturn3;
                    wallAnim = Assets.wallSaturn3Anim;
                } else if (world.hypoLevel == 4) {
                    wallB = Assets.wallSaturn4;
                    wallAnim = Assets.wallSaturn4Anim;
                }
            } else if (world.level == 9) {
                if (world.hypoLevel == 1) {
                    wallB =  Assets.wallUranus;
                    wallAnim = Assets.wallUranusAnim;
                } else if (world.hypoLevel == 2) {
                    wallB = Assets.wallUranus2;
                    wallAnim = Assets.wallUranus2Anim;
                } else if (world.hypoLevel == 3) {
                    wallB =  Assets.wallUranus3;
                    wallAnim = Assets.wallUranus3Anim;
                } else if (world.hypoLevel == 4) {
                    wallB =  Assets.wallUranus4;
                    wallAnim = Assets.wallUranus4Anim;
                }
            } else if (world.level == 10) {
                if (world.hypoLevel == 1) {
                    wallB = Assets.wallNeptune;
                    wallAnim = Assets.wallNeptuneAnim;
                } else if (world.hypoLevel == 2) {
                    wallB = Assets.wallNeptune2;
                    wallAnim = Assets.wallNeptune2Anim;
                } else if (world.hypoLevel == 3) {
                    wallB = Assets.wallNeptune3;
                    wallAnim = Assets.wallNeptune3Anim;
                } else if (world.hypoLevel == 4) {
                    wallB = Assets.wallNeptune4;
                    wallAnim = Assets.wallNeptune4Anim;
                }
            } else if (world.level == 11) {
                if (world.hypoLevel == 1) {
                    wallB = Assets.wallPluto;
                    wallAnim = Assets.wallPlutoAnim;
                } else if (world.hypoLevel == 2) {
                    wallB = Assets.wallPluto2;
                    wallAnim = Assets.wallPluto2Anim;
                } else if (world.hypoLevel == 3) {
                    wallB = Assets.wallPluto3;
                    wallAnim = Assets.wallPluto3Anim;
                } else if (world.hypoLevel == 4) {
                    wallB = Assets.wallPluto4;
                    wallAnim = Assets.wallPluto4Anim;
                }
            } else if (world.level == 12) {
                if (world.hypoLevel == 1) {
                    wallB = Assets.wallSun;
                    wallAnim = Assets.wallSunAnim;
                } else if (world.hypoLevel == 2) {
                    wallB = Assets.wallSun2;
                    wallAnim = Assets.wallSun2Anim;
                } else if (world.hypoLevel == 3) {
                    wallB = Assets.wallSun3;
                    wallAnim = Assets.wallSun3Anim;
                } else if (world.hypoLevel == 4) {
                    wallB = Assets.wallSun4;
                    wallAnim = Assets.wallSun4Anim;
                }
            } else if (world.level == 13) {
                if (world.hypoLevel == 1) {
                    wallB = Assets.wallSuperNova;
                    wallAnim = Assets.wallSuperNovaAnim;
                } else if (world.hypoLevel == 2) {
                    wallB = Assets.wallSuperNova2;
                    wallAnim = Assets.wallSuperNova2Anim;
                } else if (world.hypoLevel == 3) {
                    wallB = Assets.wallSuperNova3;
                    wallAnim = Assets.wallSuperNova3Anim;
                } else if (world.hypoLevel == 4) {
                    wallB = Assets.wallSuperNova4;
                    wallAnim = Assets.wallSuperNova4Anim;
                }
            } else if (world.level == 14) {
                if (world.hypoLevel == 1) {
                    wallB = Assets.wallQuasar;
                    wallAnim = Assets.wallQuasarAnim;
                } else if (world.hypoLevel == 2) {
                    wallB = Assets.wallQuasar2;
                    wallAnim = Assets.wallQuasar2Anim;
                } else if (world.hypoLevel == 3) {
                    wallB = Assets.wallQuasar3;
                    wallAnim = Assets.wallQuasar3Anim;
                } else if (world.hypoLevel == 4) {
                    wallB = Assets.wallQuasar4;
                    wallAnim = Assets.wallQuasar4Anim;
                }
            } else if (world.level == 15) {
                if (world.hypoLevel == 1) {
                    wallB = Assets.wallBlackHole;
                    wallAnim = Assets.wallBlackHoleAnim;
                } else if (world.hypoLevel == 2) {
                    wallB = Assets.wallBlackHole2;
                    wallAnim = Assets.wallBlackHole2Anim;
                } else if (world.hypoLevel == 3) {
                    wallB = Assets.wallBlackHole3;
                    wallAnim = Assets.wallBlackHole3Anim;
                } else if (world.hypoLevel == 4) {
                    wallB = Assets.wallBlackHole4;
                    wallAnim = Assets.wallBlackHole4Anim;
                }
            }


        }

        // Outside world.state 1 every wall shows the static region and its stateTime is left
        // alone, so the animation resumes from where it stopped.
        int len = world.walls.size();
        if (world.state != 1) {
            for (int i = 0; i < len; i++) {
                Wall wall = world.walls.get(i);
                batcher.drawSprite(wall.position.x, wall.position.y, 1.001f, 1.001f, wallB);
            }
        } else {
            for (int i = 0; i < len; i++) {
                Wall wall = world.walls.get(i);
                // The wall's animation time advances here, during drawing, by one deltaTime per
                // call. Calling this method twice in a frame would play the animation twice as
                // fast.
                wall.update(deltaTime);
                TextureRegion keyFrame = wallAnim.getKeyFrame(wall.stateTime, 0);
                batcher.drawSprite(wall.position.x, wall.position.y, 1.001f, 1.001f, keyFrame);
            }
        }

    }

    /**
     * Handles edge types 5 to 8 with the fixed edge2 region, in signs (1, -1), (-1, -1), (-1, 1)
     * and (1, 1). Types 1 to 4 in the same list are left to renderWallEdges, which uses the same
     * sign for type k as this method uses for k + 4.
     */
    private void renderEdges() {
        for (int i = 0, len = world.edges.size(); i < len; i++) {
            Edge edge = world.edges.get(i);
            if (edge.type == 5) {
                batcher.drawSprite(edge.position.x, edge.position.y, 1.01f, -1.01f, Assets.edge2);
            }
            if (edge.type == 6) {
                batcher.drawSprite(edge.position.x, edge.position.y, -1.01f, -1.01f, Assets.edge2);
            }
            if (edge.type == 7) {
                batcher.drawSprite(edge.position.x, edge.position.y, -1.01f, 1.01f, Assets.edge2);
            }
            if (edge.type == 8) {
                batcher.drawSprite(edge.position.x, edge.position.y, 1.01f, 1.01f, Assets.edge2);
            }
        }
    }

    /**
     * Refreshes skyObjEdge and edgeAnim from level and hypoLevel the same way renderWalls does,
     * keeping the previous values for out-of-range input. It then draws edge types 1 to 4 with the
     * level's edge region; types 5 to 8 are drawn by renderEdges.
     */
    private void renderWallEdges(float deltaTime) {
        if (world.updateGraphicks) {
            if (world.level == 1) {
                if (world.hypoLevel == 1) {
                    skyObjEdge = Assets.edgeEarth;
                    edgeAnim = Assets.edgeEarthAnim;
                } else if (world.hypoLevel == 2) {
                    skyObjEdge = Assets.edgeEarth2;
                    edgeAnim = Assets.edgeEarth2Anim;
                } else if (world.hypoLevel == 3) {
                    skyObjEdge = Assets.edgeEarth3;
                    edgeAnim = Assets.edgeEarth3Anim;
                } else if (world.hypoLevel == 4) {
                    skyObjEdge = Assets.edgeEarth4;
                    edgeAnim = Assets.edgeEarth4Anim;
                }

            } else if (world.level == 2) {
                if (world.hypoLevel == 1) {
                    skyObjEdge = Assets.edgeMoon;
                    edgeAnim = Assets.edgeMoonAnim;
                } else if (world.hypoLevel == 2) {
                    skyObjEdge = Assets.edgeMoon2;
                    edgeAnim = Assets.edgeMoon2Anim;
                } else if (world.hypoLevel == 3) {
                    skyObjEdge = Assets.edgeMoon3;
                    edgeAnim = Assets.edgeMoon3Anim;
                } else if (world.hypoLevel == 4) {
                    skyObjEdge = Assets.edgeMoon4;
                    edgeAnim = Assets.edgeMoon4Anim;
                }
            } else if (world.level == 3) {
                if (world.hypoLevel == 1) {
                    skyObjEdge = Assets.edgeMars;
                    edgeAnim = Assets.edgeMarsAnim;
                } else if (world.hypoLevel == 2) {
                    skyObjEdge = Assets.edgeMars2;
                    edgeAnim = Assets.edgeMars2Anim;
                } else if (world.hypoLevel == 3) {
                    skyObjEdge = Assets.edgeMars3;
                    edgeAnim = Assets.edgeMars3Anim;
                } else if (world.hypoLevel == 4) {
                    skyObjEdge = Assets.edgeMars4;
                    edgeAnim = Assets.edgeMars4Anim;
                }
            } else if (world.level == 4) {
                if (world.hypoLevel == 1) {
                    skyObjEdge = Assets.edgeVenus;
                    edgeAnim = Assets.edgeVenusAnim;
                } else if (world.hypoLevel == 2) {
                    skyObjEdge = Assets.edgeVenus2;
                    edgeAnim = Assets.edgeVenus2Anim;
                } else if (world.hypoLevel == 3) {
                    skyObjEdge = Assets.edgeVenus3;
                    edgeAnim = Assets.edgeVenus3Anim;
                } else if (world.hypoLevel == 4) {
                    skyObjEdge = Assets.edgeVenus4;
                    edgeAnim = Assets.edgeVenus4Anim;
                }
            } else if (world.level == 5) {
                if (world.hypoLevel == 1) {
                    skyObjEdge = Assets.edgeMercury;
                    edgeAnim = Assets.edgeMercuryAnim;
                } else if (world.hypoLevel == 2) {
                    skyObjEdge = Assets.edgeMercury2;
                    edgeAnim = Assets.edgeMercury2Anim;
                } else if (world.hypoLevel == 3) {
                    skyObjEdge = Assets.edgeMercury3;
                    edgeAnim = Assets.edgeMercury3Anim;
                } else if (world.hypoLevel == 4) {
                    skyObjEdge = Assets.edgeMercury4;
                    edgeAnim = Assets.edgeMercury4Anim;
                }
            } else if (world.level == 6) {
                if (world.hypoLevel == 1) {
                    skyObjEdge = Assets.edgeJupiter;
                    edgeAnim = Assets.edgeJupiterAnim;
                } else if (world.hypoLevel == 2) {
                    skyObjEdge = Assets.edgeJupiter2;
                    edgeAnim = Assets.edgeJupiter2Anim;
                } else if (world.hypoLevel == 3) {
                    skyObjEdge = Assets.edgeJupiter3;
                    edgeAnim = Assets.edgeJupiter3Anim;
                } else if (world.hypoLevel == 4) {
                    skyObjEdge = Assets.edgeJupiter4;
                    edgeAnim = Assets.edgeJupiter4Anim;
                }
            } else if (world.level == 7) {
                if (world.hypoLevel == 1) {
                    skyObjEdge = Assets.edgeCallisto;
                    edgeAnim = Assets.edgeCallistoAnim;
                } else if (world.hypoLevel == 2) {
                    skyObjEdge = Assets.edgeCallisto2;
                    edgeAnim = Assets.edgeCallisto2Anim;
                } else if (world.hypoLevel == 3) {
                    skyObjEdge = Assets.edgeCallisto3;
                    edgeAnim = Assets.edgeCallisto3Anim;
                } else if (world.hypoLevel == 4) {
                    skyObjEdge = Assets.edgeCallisto4;
                    edgeAnim = Assets.edgeCallisto4Anim;
                }
            } else if (world.level == 8) {
                if (world.hypoLevel == 1) {
                    skyObjEdge = Assets.edgeSaturn;
                    edgeAnim = Assets.edgeSaturnAnim;
                } else if (world.hypoLevel == 2) {
                    skyObjEdge = Assets.edgeSaturn2;
                    edgeAnim = Assets.edgeSaturn2Anim;
                } else if (world.hypoLevel == 3) {
                    skyObjEdge = Assets.edgeSaturn3;
                    edgeAnim = Assets.edgeSaturn3Anim;
                } else if (world.hypoLevel == 4) {
                    skyObjEdge = Assets.edgeSaturn4;
                    edgeAnim = Assets.edgeSaturn4Anim;
                }
            } else if (world.level == 9) {
                if (world.hypoLevel == 1) {
                    skyObjEdge =   Assets.edgeUranus;
                    edgeAnim = Assets.edgeUranusAnim;
                } else if (world.hypoLevel == 2) {
                    skyObjEdge =   Assets.edgeUranus2;
                    edgeAnim = Assets.edgeUranus2Anim;
                } else if (world.hypoLevel == 3) {
                    skyObjEdge = Assets.edgeUranus3;
                    edgeAnim = Assets.edgeUranus3Anim;
                } else if (world.hypoLevel == 4) {
                    skyObjEdge =  Assets.edgeUranus4;
                    edgeAnim =  Assets.edgeUranus4Anim;
                }
            } else if (world.level == 10) {
                if (world.hypoLevel == 1) {
                    skyObjEdge = Assets.edgeNeptune;
                    edgeAnim = Assets.edgeNeptuneAnim;
                } else if (world.hypoLevel == 2) {
                    skyObjEdge = Assets.edgeNeptune2;
                    edgeAnim = Assets.edgeNeptune2Anim;
                } else if (world.hypoLevel == 3) {
                    skyObjEdge = Assets.edgeNeptune3;
                    edgeAnim = Assets.edgeNeptune3Anim;
                } else if (world.hypoLevel == 4) {
                    skyObjEdge = Assets.edgeNeptune4;
                    edgeAnim = Assets.edgeNeptune4Anim;
                }
            } else if (world.level == 11) {
                if (world.hypoLevel == 1) {
                    skyObjEdge = Assets.edgePluto;
                    edgeAnim =   Assets.edgePlutoAnim;
                } else if (world.hypoLevel == 2) {
                    skyObjEdge = Assets.edgePluto2;
                    edgeAnim =   Assets.edgePluto2Anim;
                } else if (world.hypoLevel == 3) {
                    skyObjEdge =  Assets.edgePluto3;
                    edgeAnim =   Assets.edgePluto3Anim;
                } else if (world.hypoLevel == 4) {
                    skyObjEdge =  Assets.edgePluto4;
                    edgeAnim =   Assets.edgePluto4Anim;
                }
            } else if (world.level == 12) {
                if (world.hypoLevel == 1) {
                    skyObjEdge = Assets.edgeSun;
                    edgeAnim = Assets.edgeSunAnim;
                } else if (world.hypoLevel == 2) {
                    skyObjEdge = Assets.edgeSun2;
                    edgeAnim = Assets.edgeSun2Anim;
                } else if (world.hypoLevel == 3) {
                    skyObjEdge = Assets.edgeSun3;
                    edgeAnim = Assets.edgeSun3Anim;
                } else if (world.hypoLevel == 4) {
                    skyObjEdge = Assets.edgeSun4;
                    edgeAnim = Assets.edgeSun4Anim;
                }
            } else if (world.level == 13) {
                if (world.hypoLevel == 1) {
                    skyObjEdge = Assets.edgeSuperNova;
                    edgeAnim = Assets.edgeSuperNovaAnim;
                } else if (world.hypoLevel == 2) {
                    skyObjEdge = Assets.edgeSuperNova2;
                    edgeAnim = Assets.edgeSuperNova2Anim;
                } else if (world.hypoLevel == 3) {
                    skyObjEdge = Assets.edgeSuperNova3;
                    edgeAnim = Assets.edgeSuperNova3Anim;
                } else if (world.hypoLevel == 4) {
                    skyObjEdge = Assets.edgeSuperNova4;
                    edgeAnim = Assets.edgeSuperNova4Anim;
                }
            } else if (world.level == 14) {
                if (world.hypoLevel == 1) {
                    skyObjEdge = Assets.edgeQuasar;
                    edgeAnim = Assets.edgeQuasarAnim;
                } else if (world.hypoLevel == 2) {
                    skyObjEdge = Assets.edgeQuasar2;
                    edgeAnim = Assets.edgeQuasar2Anim;
                } else if (world.hypoLevel == 3) {
                    skyObjEdge = Assets.edgeQuasar3;
                    edgeAnim = Assets.edgeQuasar3Anim;
                } else if (world.hypoLevel == 4) {
                    skyObjEdge = Assets.edgeQuasar4;
                    edgeAnim = Assets.edgeQuasar4Anim;
                }
            } else if (world.level == 15) {
                if (world.hypoLevel == 1) {
                    skyObjEdge = Assets.edgeBlackHole;
                    edgeAnim = Assets.edgeBlackHoleAnim;
                } else if (world.hypoLevel == 2) {
                    skyObjEdge = Assets.edgeBlackHole2;
                    edgeAnim = Assets.edgeBlackHole2Anim;
                } else if (world.hypoLevel == 3) {
                    skyObjEdge = Assets.edgeBlackHole3;
                    edgeAnim = Assets.edgeBlackHole3Anim;
                } else if (world.hypoLevel == 4) {
                    skyObjEdge = Assets.edgeBlackHole4;
                    edgeAnim = Assets.edgeBlackHole4Anim;
                }
            }
        }

        // Outside world.state 1 the static region is drawn and edge timers do not move.
        int len = world.edges.size();
        if (world.state != 1) {
            for (int i = 0; i < len; i++) {
                Edge edge = world.edges.get(i);
                if (edge.type == 1) {
                    batcher.drawSprite(edge.position.x, edge.position.y, 1.01f, -1.01f, skyObjEdge);
                } else if (edge.type == 2) {
                    batcher.drawSprite(edge.position.x, edge.position.y, -1.01f, -1.01f, skyObjEdge);
                } else if (edge.type == 3) {
                    batcher.drawSprite(edge.position.x, edge.position.y, -1.01f, 1.01f, skyObjEdge);
                } else if (edge.type == 4) {
                    batcher.drawSprite(edge.position.x, edge.position.y, 1.01f, 1.01f, skyObjEdge);
                }

            }
        } else {
            for (int i = 0; i < len; i++) {
                Edge edge = world.edges.get(i);
                // update runs for every edge in the list, including types 5 to 8 that this method
                // never draws, so their stateTime advances as well.
                edge.update(deltaTime);

                // The frame is fetched before the type test; for edge types outside 1 to 4 it is
                // fetched and then left undrawn.
                TextureRegion keyFrame = edgeAnim.getKeyFrame(edge.stateTime, 0);

                if (edge.type == 1) {
                    batcher.drawSprite(edge.position.x, edge.position.y, 1.01f, -1.01f, keyFrame);
                } else if (edge.type == 2) {
                    batcher.drawSprite(edge.position.x, edge.position.y, -1.01f, -1.01f, keyFrame);
                } else if (edge.type == 3) {
                    batcher.drawSprite(edge.position.x, edge.position.y, -1.01f, 1.01f, keyFrame);
                } else if (edge.type == 4) {
                    batcher.drawSprite(edge.position.x, edge.position.y, 1.01f, 1.01f, keyFrame);
                }
            }
        }
    }

    /**
     * Draws nothing unless world.headEdge is positive. Types 1 to 4 use edge13 with signs (1, 1),
     * (1, -1), (-1, -1) and (-1, 1), the same patterns renderSnake uses for joint types 4 to 7.
     */
    private void renderHeadEdges() {
        if (world.headEdge > 0) {
            for (int i = 0, len = world.headedges.size(); i < len; i++) {
                Edge edge = world.headedges.get(i);

                if (edge.type == 1) {
                    batcher.drawSprite(edge.position.x, edge.position.y, 1.01f, 1.01f, Assets.edge13);
                } else if (edge.type == 2) {
                    batcher.drawSprite(edge.position.x, edge.position.y, 1.01f, -1.01f, Assets.edge13);
                } else if (edge.type == 3) {
                    batcher.drawSprite(edge.position.x, edge.position.y, -1.01f, -1.01f, Assets.edge13);
                } else if (edge.type == 4) {
                    batcher.drawSprite(edge.position.x, edge.position.y, -1.01f, 1.01f, Assets.edge13);
                }
            }
        }
    }

    private void renderPlanet() { //отрисовка сотояния планет
        // Unlike walls and edges, the planet graphics depend only on world.level, not hypoLevel; a
        // level outside 1 to 15 keeps the previous three values.
        if (world.updateGraphicks) {
            if (world.level == 1) {
                skyObject = Assets.earth2;
                pulverize = Assets.earthAnim;
                teleport = Assets.earthAnim1;
            } else if (world.level == 2) {
                skyObject = Assets.moon2;
                pulverize = Assets.moonAnim;
                teleport = Assets.moonAnim1;
            } else if (world.level == 3) {
                skyObject = Assets.mars2;
                pulverize = Assets.marsAnim;
                teleport = Assets.marsAnim1;
            } else if (world.level == 4) {
                skyObject = Assets.venus2;
                pulverize = Assets.venusAnim;
                teleport = Assets.venusAnim1;
            } else if (world.level == 5) {
                skyObject = Assets.mercury2;
                pulverize = Assets.mercuryAnim;
                teleport = Assets.mercuryAnim1;
            } else if (world.level == 6) {
                skyObject = Assets.jupiter2;
                pulverize = Assets.jupiterAnim;
                teleport = Assets.jupiterAnim1;
            } else if (world.level == 7) {
                skyObject = Assets.callisto3;
                pulverize = Assets.callistoAnim;
                teleport = Assets.callistoAnim1;
            } else if (world.level == 8) {
                skyObject = Assets.saturn3;
                pulverize = Assets.saturnAnim;
                teleport = Assets.saturnAnim1;
            } else if (world.level == 9) {
                skyObject = Assets.uranus3;
                pulverize = Assets.uranusAnim;
                teleport = Assets.uranusAnim1;
            } else if (world.level == 10) {
                skyObject = Assets.neptune3;
                pulverize = Assets.neptuneAnim;
                teleport = Assets.neptuneAnim1;
            } else if (world.level == 11) {
                skyObject = Assets.pluto3;
                pulverize = Assets.plutoAnim;
                teleport = Assets.plutoAnim1;
            } else if (world.level == 12) {
                skyObject = Assets.sun3;
                pulverize = Assets.sunAnim;
                teleport = Assets.sunAnim1;
            } else if (world.level == 13) {
                skyObject = Assets.superNova4;
                pulverize = Assets.superNovaAnim;
                teleport = Assets.superNovaAnim1;
            } else if (world.level == 14) {
                skyObject = Assets.quasar4;
                pulverize = Assets.quasarAnim;
                teleport = Assets.quasarAnim1;
            } else if (world.level == 15) {
                skyObject = Assets.blackHole4;
                pulverize = Assets.blackHoleAnim;
                teleport = Assets.blackHoleAnim1;
            }

            // The only line in this class that clears world.updateGraphicks. renderObjects calls
            // this method after renderWalls and renderWallEdges, so they see the flag first. When
            // this method is skipped, the flag stays set and every selection is redone on the next
            // frame.
            world.updateGraphicks = false;
        }

        for (int i = 0, len = world.planets.size(); i < len; i++) {
            Planet planet = world.planets.get(i);

            // States 0 and 4 show the still image, state 1 plays the pulverize animation and state
            // 3 the teleport one, all at 2 by 2 units. State 2, and states 6 to 8 (which
            // renderEatPlanet draws), produce nothing here.
            if (planet.state == 0 || planet.state == 4) {
                batcher.drawSprite(planet.position.x, planet.position.y, 2f, 2f, skyObject);
            } else if (planet.state == 1) {
                TextureRegion keyFrame = pulverize.getKeyFrame(planet.stateTime, 1);
                batcher.drawSprite(planet.position.x, planet.position.y, 2f, 2f, keyFrame);
            } else if (planet.state == 3) {
                TextureRegion keyFrame = teleport.getKeyFrame(planet.stateTime, 1);
                batcher.drawSprite(planet.position.x, planet.position.y, 2f, 2f, keyFrame);
            }
        }
    }

    /**
     * Draws each black mask at 1.01 units so it slightly overlaps neighbouring cells.
     * renderObjects calls this before dots, edges and the snake, which therefore draw over the
     * masks.
     */
    private void renderBlackMasks() {
        for (int i = 0, len = world.blackMasks.size(); i < len; i++) {
            BlackMask blackMask = world.blackMasks.get(i);
            batcher.drawSprite(blackMask.position.x, blackMask.position.y, 1.01f, 1.01f, Assets.blackMask);

        }
    }

    /**
     * The only public entry that sets the game camera before the main pass; cond is passed through
     * unchanged to the gate in renderObjects.
     */
    public void render(float deltaTime, int cond) {
        cam.setViewportAndMatrices();
        renderObjects(deltaTime, cond);
    }

    /**
     * Two passes. Stars are drawn through sCam from items5, and then the cage, tongue and chain
     * links through cam from items4, all shifted vertically by yOffset. Blending is switched on
     * for both passes and off at the end.
     */
    public void renderCage(float yOffset) {
        sCam.setViewportAndMatrices();
        GL10 gl = glGraphics.getGL();
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        batcher.beginBatch(Assets.items5);
        // Star size falls by 0.04 per type: type 0 is 0.16, type 3 is 0.04. A type outside 0 to 3
        // is not drawn.
        for (int i = 0, len = world.stars.size(); i < len; i++) {
            Star star = world.stars.get(i);
            if (star.type == 0) {
                batcher.drawSprite(star.position.x, star.position.y, 0.16f, 0.16f, Assets.star4W);
            }
            if (star.type == 1) {
                batcher.drawSprite(star.position.x, star.position.y, 0.12f, 0.12f, Assets.star1W);
            }
            if (star.type == 2) {
                batcher.drawSprite(star.position.x, star.position.y, 0.08f, 0.08f, Assets.star2W);
            }
            if (star.type == 3) {
                batcher.drawSprite(star.position.x, star.position.y, 0.04f, 0.04f, Assets.star3W);
            }


        }
        batcher.endBatch();

        // The camera changes only after the star batch has ended, so the cage batch is built in
        // game-camera space.
        cam.setViewportAndMatrices();

        batcher.beginBatch(Assets.items4);
        for (int i = 0, len = world.cageLinks.size(); i < len; i++) {
            Cage cage = world.cageLinks.get(i);
            if (cage.type == 0) {
                // The cage back leans by rotCage / 3 degrees and slides right by rotCage / 400.
                // Example: rotCage 30 gives a 10 degree tilt and a 0.075 shift. It sits 0.4 below
                // the cage position, like the tongue.
                batcher.drawSprite(cage.position.x + world.rotCage / 400f, cage.position.y - 0.4f + yOffset, 4f, 3.47f, world.rotCage / 3f, Assets.cageBack);
                // With rotCage at 0 the straight-tongue animation is used, with offsets of 0.1;
                // otherwise the side animation is used, with offsets of 0.66 and a vertical shift
                // of rotCage / 250. rotDir true places the tongue left, unflipped, and shifted
                // down; false places it right with a negated width and shifted up. Example:
                // rotCage 50 gives a 0.2 shift.
                if (world.rotCage == 0) {
                    if (world.rotDir) {
                        TextureRegion keyFrame = Assets.cageTongueNAnim.getKeyFrame(world.cageTongue.stateTime, 1);
                        batcher.drawSprite(cage.position.x - 0.1f, cage.position.y - 0.4f + yOffset, 2.6f, 3.15f, world.rotCage / 3f, keyFrame);
                    } else {
                        TextureRegion keyFrame = Assets.cageTongueNAnim.getKeyFrame(world.cageTongue.stateTime, 1);
                        batcher.drawSprite(cage.position.x + 0.1f, cage.position.y - 0.4f + yOffset, -2.6f, 3.15f, world.rotCage / 3f, keyFrame);
                    }
                } else {
                    if (world.rotDir) {
                        TextureRegion keyFrame = Assets.cageTongueLRAnim.getKeyFrame(world.cageTongue.stateTime, 1);
                        batcher.drawSprite(cage.position.x - 0.66f, cage.position.y - 0.4f + yOffset - world.rotCage / 250f, 3.47f, 3.15f, world.rotCage / 3f, keyFrame);
                    } else {
                        TextureRegion keyFrame = Assets.cageTongueLRAnim.getKeyFrame(world.cageTongue.stateTime, 1);
                        batcher.drawSprite(cage.position.x + 0.66f, cage.position.y - 0.4f + yOffset + world.rotCage / 250f, -3.47f, 3.15f, world.rotCage / 3f, keyFrame);
                    }
                }
                // The cage front is drawn after the back and tongue, so it covers them.
                batcher.drawSprite(cage.position.x, cage.position.y + yOffset, 4f, 5f, world.rotCage / 3f, Assets.cage);
            }


            // Type 1 links turn by the full rotCage, not a third of it, and are drawn in the first
            // loop together with the cage.
            if (cage.type == 1) {
                batcher.drawSprite(cage.position.x - 0.1f / 3f, cage.position.y + yOffset, 3f / 3f, 3f / 3f, world.rotCage, Assets.link1);
            }
        }
        // Type 2 links get a second pass so every one of them lands above all cage and type 1
        // pieces; they turn by -rotCage, opposite to type 1.
        for (int i = 0, len = world.cageLinks.size(); i < len; i++) {
            Cage cage = world.cageLinks.get(i);

            if (cage.type == 2) {
                batcher.drawSprite(cage.position.x - 0.1f / 3f, cage.position.y + yOffset, 3f / 3f, 3f / 3f, -world.rotCage, Assets.link2);
            }
        }
        batcher.endBatch();
        gl.glDisable(GL10.GL_BLEND);

    }

    /**
     * Chooses two still regions and two animations from world.level; when the level is outside 1
     * to 15 the earth2, moon2 and earth animation defaults stay. For levels 1 to 14, earth243 is
     * the region that the next level uses as earth23, and level 15 wraps back to earthR. The first
     * true flag among beginLevelPL_ANIM, beginLevelPL_ANIM1, endLVL_PL and endLVL_PL1 decides what
     * is drawn at endLevelPL, at 2.8 units.
     */
    public void renderELV_PLAnets() {
        cam.setViewportAndMatrices();
        GL10 gl = glGraphics.getGL();
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        TextureRegion earth23 = Assets.earth2;
        TextureRegion earth243 = Assets.moon2;
        Animation animEL2 = Assets.earthAnim;
        Animation animEM2 = Assets.earthAnim1;

        if (world.level == 1) {
            earth23 = Assets.earthR;
            earth243 = Assets.moonR;
            animEM2 = Assets.moonAnim1;
        } else if (world.level == 2) {
            earth23 = Assets.moonR;
            earth243 = Assets.marsR;
            animEL2 = Assets.moonAnim;
            animEM2 = Assets.marsAnim1;
        } else if (world.level == 3) {
            earth23 = Assets.marsR;
            earth243 = Assets.venusR;
            animEL2 = Assets.marsAnim;
            animEM2 = Assets.venusAnim1;
        } else if (world.level == 4) {
            earth23 = Assets.venusR;
            earth243 = Assets.mercuryR;
            animEL2 = Assets.venusAnim;
            animEM2 = Assets.mercuryAnim1;

        } else if (world.level == 5) {
            earth23 = Assets.mercuryR;
            earth243 = Assets.jupiterR;
            animEL2 = Assets.mercuryAnim;
            animEM2 = Assets.jupiterAnim1;
        } else if (world.level == 6) {
            earth23 = Assets.jupiterR;
            earth243 = Assets.callistoR;
            animEL2 = Assets.jupiterAnim10;
            animEM2 = Assets.callistoAnim1;
        } else if (world.level == 7) {
            earth23 = Assets.callistoR;
            earth243 = Assets.saturnR;
            animEL2 = Assets.callistoAnim;
            animEM2 = Assets.saturnAnim1;
        } else if (world.level == 8) {
            earth23 = Assets.saturnR;
            earth243 = Assets.uranusR;
            animEL2 = Assets.saturnAnim;
            animEM2 = Assets.uranusAnim1;

        } else if (world.level == 9) {
            earth23 = Assets.uranusR;
            earth243 = Assets.neptuneR;
            animEL2 = Assets.uranusAnim;
            animEM2 = Assets.neptuneAnim1;
        } else if (world.level == 10) {
            earth23 = Assets.neptuneR;
            earth243 = Assets.plutoR;
            animEL2 = Assets.neptuneAnim;
            animEM2 = Assets.plutoAnim1;
        } else if (world.level == 11) {
            earth23 = Assets.plutoR;
            earth243 = Assets.sunR;
            animEL2 = Assets.plutoAnim;
            animEM2 = Assets.sunAnim1;

        } else if (world.level == 12) {
            earth23 = Assets.sunR;
            earth243 = Assets.superNova4;
            animEL2 = Assets.sunAnim10;
            animEM2 = Assets.superNovaAnim1;
        } else if (world.level == 13) {
            earth23 = Assets.superNova4;
            earth243 = Assets.quasar4;
            animEL2 = Assets.superNovaAnim;
            animEM2 = Assets.quasarAnim1;
        } else if (world.level == 14) {
            earth23 = Assets.quasar4;
            earth243 = Assets.blackHole4;
            animEL2 = Assets.quasarAnim;
            animEM2 = Assets.blackHoleAnim1;
        } else if (world.level == 15) {
            earth23 = Assets.blackHole4;
            earth243 = Assets.earthR;
            animEL2 = Assets.blackHoleAnim;
            animEM2 = Assets.earth11Anim1;

        }


        if (world.beginLevelPL_ANIM) {
            // The two animated cases choose items6 below level 6, items7 below 12 and items8 from
            // 12 up; these bands split one level earlier than those in renderObjects.
            if (world.level < 6) {
                batcher.beginBatch(Assets.items6);
            } else if (world.level < 12) {
                batcher.beginBatch(Assets.items7);
            } else batcher.beginBatch(Assets.items8);

            TextureRegion keyFrame1 = animEL2.getKeyFrame(world.endLevelPL.stateTime, 1);
            batcher.drawSprite(world.endLevelPL.position.x, world.endLevelPL.position.y, 2.8f, 2.8f, keyFrame1);
        } else if (world.beginLevelPL_ANIM1) {
            if (world.level < 6) {
                batcher.beginBatch(Assets.items6);
            } else if (world.level < 12) {
                batcher.beginBatch(Assets.items7);
            } else batcher.beginBatch(Assets.items8);
            TextureRegion keyFrame1 = animEM2.getKeyFrame(world.endLevelPL.stateTime, 1);
            batcher.drawSprite(world.endLevelPL.position.x, world.endLevelPL.position.y, 2.8f, 2.8f, keyFrame1);
        } else if (world.endLVL_PL) {
            // The still cases use different cut-offs. Example: at level 12, endLVL_PL uses
            // itemsGameOver since 12 < 13, but endLVL_PL1 uses items8 since 12 is neither below 12
            // nor 15.
            if (world.level < 13) {
                batcher.beginBatch(Assets.itemsGameOver);
            } else batcher.beginBatch(Assets.items8);
            batcher.drawSprite(world.endLevelPL.position.x, world.endLevelPL.position.y, 2.8f, 2.8f, earth23);
        } else if (world.endLVL_PL1) {
            if (world.level < 12 || world.level == 15) {
                batcher.beginBatch(Assets.itemsGameOver);
            } else batcher.beginBatch(Assets.items8);
            batcher.drawSprite(world.endLevelPL.position.x, world.endLevelPL.position.y, 2.8f, 2.8f, earth243);
        }

        batcher.endBatch();
        gl.glDisable(GL10.GL_BLEND);
    }


    /**
     * Reuses the cached itemsGame, skyObject, teleport and pulverize, so it reflects whatever
     * level renderObjects and renderPlanet last refreshed. It draws only planet states 7, 6 and 8,
     * at 1.8 units, smaller than the 2 units in renderPlanet.
     */
    public void renderEatPlanet() {
        cam.setViewportAndMatrices();
        GL10 gl = glGraphics.getGL();
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        batcher.beginBatch(itemsGame);

        for (int i = 0, len = world.planets.size(); i < len; i++) {
            Planet planet = world.planets.get(i);

            if (planet.state == 7) { //eat good
                batcher.drawSprite(planet.position.x, planet.position.y, 1.8f, 1.8f, skyObject);
                // Planets at indices 0 and 1 get the coin 1.8 to the right and the others 1.8 to
                // the left, always 0.4 higher. Example: index 0 at (4, 10) puts the coin at (5.8,
                // 10.4).
                if(i < 2){
                    batcher.drawSprite(planet.position.x + 1.8f, planet.position.y + 0.4f, 1.06f, 1f, runCOIN);
                } else{
                    batcher.drawSprite(planet.position.x - 1.8f, planet.position.y + 0.4f, 1.06f, 1f, runCOIN);
                }
            } else if (planet.state == 6) { //tele
                TextureRegion keyFrame = teleport.getKeyFrame(planet.stateTime, 1);
                batcher.drawSprite(planet.position.x, planet.position.y, 1.8f, 1.8f, keyFrame);
            } else if (planet.state == 8) { //pulver
                TextureRegion keyFrame = pulverize.getKeyFrame(planet.stateTime, 1);
                batcher.drawSprite(planet.position.x, planet.position.y, 1.8f, 1.8f, keyFrame);
            }
        }

        batcher.endBatch();
        gl.glDisable(GL10.GL_BLEND);
    }


    /**
     * Does not set a camera itself, so it draws with whatever matrices are current; render sets
     * cam first. It draws only when cond is positive, except that cond 3 also needs
     * world.endLevelFlush. Example: cond 3 with the flag false only toggles blending.
     */
    public void renderObjects(float deltaTime, int cond) { /// main renderer
        GL10 gl = glGraphics.getGL();
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);


        if (cond > 0 && !(cond == 3 && !world.endLevelFlush)) {
            // Picks the atlas by level: below 7 uses items6, below 13 uses items7, anything higher
            // uses items8. This must run before renderPlanet clears the flag in the same pass.
            if (world.updateGraphicks) {
                if (world.level < 7) {
                    itemsGame = Assets.items6;
                    runCOIN = Assets.runEatCoin;
                } else if (world.level < 13) {
                    itemsGame = Assets.items7;
                    runCOIN = Assets.runEatCoin7;
                } else {
                    itemsGame = Assets.items8;
                    runCOIN = Assets.runEatCoin8;
                }
            }

            // Walls go first in their own batch, so everything drawn after them covers them.
            batcher.beginBatch(itemsGame);
            renderWalls(deltaTime);

            batcher.endBatch();
            // Masks, dots, type 5 to 8 edges, the snake and head edges all share one items6 batch,
            // in that order.
            batcher.beginBatch(Assets.items6);

            renderBlackMasks();
            renderDots();
            renderEdges();

            // The snake appears in state 0, or in state 1 only while endLevelFlush is set; head
            // edges are drawn either way.
            if (world.state == 0 || (world.state == 1 && world.endLevelFlush)) {
                    renderSnake();
                }
                renderHeadEdges();

                batcher.endBatch();

                // Wall edges are drawn after the snake, so they cover any part of it that
                // overlaps.
                batcher.beginBatch(itemsGame);
                renderWallEdges(deltaTime);

                batcher.endBatch();
                if (world.renderXonepsi && world.renderXonepsi2) {
                    batcher.beginBatch(Assets.items6);
                    // The orientation is read from world.fullpart.dir but the position from
                    // world.fullSnakePart, two separate fields. dir 1 or 3 picks fullSnakePart and
                    // 2 or 4 picks fullSnakePart2, both at 2 by 2 units.
                    if (world.fullpart.dir == 1 || world.fullpart.dir == 3)
                        batcher.drawSprite(world.fullSnakePart.position.x, world.fullSnakePart.position.y, 2f, 2f, Assets.fullSnakePart);
                    else if (world.fullpart.dir == 2 || world.fullpart.dir == 4)
                        batcher.drawSprite(world.fullSnakePart.position.x, world.fullSnakePart.position.y, 2f, 2f, Assets.fullSnakePart2);

                    batcher.endBatch();
                }
                // Planets are drawn last, and only while fewer than four are eaten. When this is
                // skipped, renderPlanet does not run and world.updateGraphicks stays set.
                if(world.eatenPLANETS_G < 4) {
                    batcher.beginBatch(itemsGame);
                    renderPlanet();
                    batcher.endBatch();
                }
        }
        // Blending is switched off again whether or not the cond gate let anything draw.
        gl.glDisable(GL10.GL_BLEND);
    }

}
