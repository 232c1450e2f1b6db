/*
 * A mutable 3D vector: set and add change this instance in place and return it for chaining, e.g.
 * (0,0,0).add(1,2,3) becomes (1,2,3).
 */
package com.ixtevo.fantasygames.framework.math;

public class Vector3 {
    public float x, y, z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3 set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public Vector3 add(float x, float y, float z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }
}
