/*
 * A moving game object of fixed 1.1 by 1.1 size. It records a caller-supplied type and direction
 * and starts in state 2.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.DynamicGameObject;

public class Cage extends DynamicGameObject {

    public static final float SNAKE_WIDTH = 1.1F;
    public static final float SNAKE_HEIGHT = 1.1F;

    public int type;
    public int dir;
    int state;
    float stateTime;


    public Cage(float x, float y, int type, int dir) {
        super(x, y, SNAKE_WIDTH, SNAKE_HEIGHT);

        this.type = type;
        this.dir = dir;

        state = 2;

    }
}
