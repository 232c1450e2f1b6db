package com.ixtevo.fantasygames.framework.math;

/**
 * An axis-aligned box, y pointing up; lowerLeft is its lower-left corner.
 */
public class Rectangle {
    public final Vector2 lowerLeft;
    public float width, height;

    public Rectangle(float x, float y, float width, float height) {
        this.lowerLeft = new Vector2(x, y);
        this.width = width;
        this.height = height;
    }
}
