package com.ixtevo.fantasygames.framework;

import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;

/**
 * velocity starts at (0, 0). boundsHead and boundsHeadPL are half the size of bounds, centred on
 * position: the snake's head hits a part or eats a planet only when it moves into that part's or
 * planet's cell, not when it passes beside it or across a corner, one cell (1.0) away.
 */
public class DynamicGameObject extends GameObject {
    public final Vector2 velocity;
    public final Rectangle boundsHead;
    public final Rectangle boundsHeadPL;

    public DynamicGameObject(float x, float y, float width, float height) {
        super(x, y, width, height);
        velocity = new Vector2();
        boundsHead = new Rectangle(x - width / 4, y - height / 4, width / 2, height / 2);
        boundsHeadPL = new Rectangle(x - width / 4, y - height / 4, width / 2, height / 2);
    }
}
