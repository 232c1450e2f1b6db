/*
 * A 3D moving box. updateTourCube advances its position by velocity times elapsed time and adds
 * that time to stateTime.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.DynamicGameObject3D;

public class Cube extends DynamicGameObject3D {

    float stateTime, length, height, width;

    public Cube(float x, float y, float z, float length, float height, float width) {
        // The superclass receives width before height, the reverse of this constructor's parameter
        // order.
        super(x, y, z, length, width, height);
        this.length = length;
        this.height = height;
        this.width = width;
        stateTime = 0;
    }

    public void updateTourCube(float deltaTime) {
        position.add(velocity.x * deltaTime, velocity.y * deltaTime, velocity.z * deltaTime);
        stateTime += deltaTime;

    }


}
