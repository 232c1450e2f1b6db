/*
 * A fixed torch object of 1.25 units square that only advances its own timer.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.GameObject;

public class Torch extends GameObject {
    public static final float TORCH_WIDTH = 1.25f;
    public static final float TORCH_HEIGHT = 1.25f;

    float stateTime;

    public Torch(float x, float y) {
        super(x, y, TORCH_WIDTH, TORCH_HEIGHT);
        this.stateTime = 0f;
    }

    /**
     * stateTime only grows; it is never reset here.
     */
    public void update(float deltaTime) {
        stateTime += deltaTime;
    }
}
