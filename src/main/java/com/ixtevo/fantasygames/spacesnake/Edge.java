package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.GameObject;

/**
 * A corner piece of one cell. Types 1 to 4 are inner corners on an open cell, 5 to 8 outer
 * corners on a wall cell; the corners at a snake's turn use 1 to 4 too.
 */
public class Edge extends GameObject {
    public int type;
    float stateTime;

    public Edge(float x, float y, int type) {
        super(x, y, 1, 1);
        this.type = type;
    }

    public void update(float deltaTime) {
        stateTime += deltaTime;
    }
}
