/*
 * Models a background star that drifts down and to the left, with a speed chosen by its type to
 * give layered depth.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.DynamicGameObject;

public class Star extends DynamicGameObject {
    public static final float STAR_WIDTH = 0.5f;
    public static final float STAR_HEIGHT = 0.5f;
    public static final float STAR_VELOCITYY = -1f;
    public static final float STAR_VELOCITYX = -3f;
    public int type;

    public Star(float x, float y, int type) {
        super(x, y, STAR_WIDTH, STAR_HEIGHT);
        this.type = type;
        // The speed depends on type: 0 moves at (-6, -2), 1 at (-3, -1), 2 at (-2, -0.667) and 3
        // at (-1.2, -0.4). Any other type keeps zero velocity.
        if (type == 0) {
            this.velocity.x = STAR_VELOCITYX * 2;
            this.velocity.y = STAR_VELOCITYY * 2;
        } else if (type == 1) {
            this.velocity.x = STAR_VELOCITYX;
            this.velocity.y = STAR_VELOCITYY;
        } else if (type == 2) {
            this.velocity.x = STAR_VELOCITYX * 2 / 3f;
            this.velocity.y = STAR_VELOCITYY * 2 / 3f;
        } else if (type == 3) {
            this.velocity.x = STAR_VELOCITYX * 2 / 5f;
            this.velocity.y = STAR_VELOCITYY * 2 / 5f;
        }
    }

    public void update(float deltaTime) {
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
    }

    /**
     * Moves only vertically, at seven times the y speed, with the step capped at 0.1 s. A type 1
     * star moves at most 0.7 units per call.
     */
    public void updateReady(float deltaTime) {
        if (deltaTime > 0.1f)
            deltaTime = 0.1f;
        position.add(0, velocity.y * 7f * deltaTime);
    }
}
