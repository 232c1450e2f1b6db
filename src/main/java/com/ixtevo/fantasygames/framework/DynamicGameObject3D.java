package com.ixtevo.fantasygames.framework;

import com.ixtevo.fantasygames.framework.math.Vector3;

/**
 * The size arguments are accepted for the callers' sake; nothing uses them.
 */
public class DynamicGameObject3D {
    public final Vector3 position;
    public final Vector3 velocity;

    public DynamicGameObject3D(float x, float y, float z, float width, float height, float depth) {
        this.position = new Vector3(x, y, z);
        this.velocity = new Vector3();
    }
}
