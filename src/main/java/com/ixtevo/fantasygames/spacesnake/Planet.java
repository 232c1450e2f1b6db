/*
 * A collectable planet object that keeps its collision bounds centred on its position and counts
 * how long it has been in its current state.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.DynamicGameObject;

public class Planet extends DynamicGameObject {
    public static final float PLANET_WIDTH = 1.05f;
    public static final float PLANET_HEIGHT = 1.05f;
    public static final int PLANET_SCORE = 10;
    public static final int PLANET_COINS = 1;
    public static final float PLANET_TELEPORT_TIME = 1.2f;
    public static final float PLANET_PULVERIZE_TIME = 1.0500001f;

    public int state;
    public int dir;
    float stateTime;

    public Planet(float x, float y, int state, int dir) {
        super(x, y, PLANET_WIDTH, PLANET_HEIGHT);
        this.state = state;
        this.dir = dir;
        this.stateTime = 0;
    }

    public void update(float deltaTime) {
        // Moves the bounds' lower-left corner to position minus half the size, so the bounds stay
        // centred wherever position was moved.
        bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
        // stateTime keeps growing until some outside code resets it.
        stateTime += deltaTime;
    }
}
