/*
 * Models one segment of the snake, carrying a type, a direction and a state with its timer. Each
 * update re-centres three collision rectangles on the segment's position.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.DynamicGameObject;

public class SnakePart extends DynamicGameObject {
    public static final float SNAKE_WIDTH = 1.1f;
    public static final float SNAKE_HEIGHT = 1.1f;
    public static final float SNAKE_PULVERIZE_TIME = 0.8f;
    /**
     * State values for the state field. A new part starts in HEAD_STATE_RUN.
     */
    public static final int HEAD_STATE_HIT = 1;
    public static final int HEAD_STATE_RUN = 2;
    public static final int HEAD_STATE_LEVEL_END = 3;
    public static final int HEAD_STATE_GAME_OVER = 4;
    public int type;
    public int dir;
    float stateTime;
    int state;

    public SnakePart(float x, float y, int type, int dir) {
        super(x, y, SNAKE_WIDTH, SNAKE_HEIGHT);
        this.type = type;
        this.dir = dir;
        this.state = HEAD_STATE_RUN;
    }

    /**
     * Switches to the hit state and restarts stateTime, so timing for the hit counts from zero.
     */
    public void hitHimshelf() {
        this.state = HEAD_STATE_HIT;
        this.stateTime = 0;
    }

    public void update(float deltaTime) {
        // All three rectangles are re-centred from the same position, each using its own width and
        // height.
        bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
        boundsHead.lowerLeft.set(position).sub(boundsHead.width / 2, boundsHead.height / 2);
        boundsHeadPL.lowerLeft.set(position).sub(boundsHeadPL.width / 2, boundsHeadPL.height / 2);
        stateTime += deltaTime;
    }
}
