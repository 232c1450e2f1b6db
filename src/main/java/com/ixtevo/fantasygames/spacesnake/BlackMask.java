/*
 * A game object at a given position whose size comes from the static fields, both 1.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.GameObject;

public class BlackMask extends GameObject {
    public static float DOT_WIDTH = 1;
    public static float DOT_HEIGHT = 1;

    public BlackMask(float x, float y) {
        super(x, y, DOT_WIDTH, DOT_HEIGHT);
    }
}
