/*
 * A 1-unit square wall object that only counts its own state time.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.GameObject;

public class Wall extends GameObject {
    /**
     * These sizes are not final, so changing them affects every Wall built afterward.
     */
    public static float WALL_WIDTH = 1f;
    public static float WALL_HEIGHT = 1f;

    float stateTime;

    public Wall(float x, float y) {
        super(x, y, WALL_WIDTH, WALL_HEIGHT);
        this.stateTime = 0f;
    }

    public void update(float deltaTime) {
        stateTime += deltaTime;
    }
}
