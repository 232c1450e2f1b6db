/*
 * Turns a field of view, aspect ratio and clip planes, plus an eye point, a target and an up
 * vector, into the GL projection and modelview matrices. setMatrices replaces both matrices on
 * each call, so it runs before any model transforms for the frame.
 */
package com.ixtevo.fantasygames.framework.gl;

import android.opengl.GLU;

import com.ixtevo.fantasygames.framework.math.Vector3;

import javax.microedition.khronos.opengles.GL10;

/**
 * A perspective camera at position looking at lookAt, with y up. The vectors are live: changes
 * apply at the next setMatrices.
 */
public class LookAtCamera {
    final Vector3 position;
    final Vector3 up;
    final Vector3 lookAt;
    float fieldOfView;
    float aspectRatio;
    float near;
    float far;

    public LookAtCamera(float fieldOfView, float aspectRatio, float near, float far) {
        this.fieldOfView = fieldOfView;
        this.aspectRatio = aspectRatio;
        this.near = near;
        this.far = far;

        position = new Vector3();
        up = new Vector3(0, 1, 0);
        // By default the eye sits at the origin and looks down the negative z axis.
        lookAt = new Vector3(0, 0, -1);
    }

    public Vector3 getPosition() {
        return position;
    }

    public Vector3 getLookAt() {
        return lookAt;
    }

    /**
     * Leaves MODELVIEW current.
     */
    public void setMatrices(GL10 gl) {
        gl.glMatrixMode(GL10.GL_PROJECTION);
        // Identity is loaded first because gluPerspective multiplies onto the current matrix
        // instead of replacing it.
        gl.glLoadIdentity();
        GLU.gluPerspective(gl, fieldOfView, aspectRatio, near, far);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        // Resetting before gluLookAt likewise stops transforms from piling up across frames;
        // models drawn afterwards are placed relative to the eye.
        gl.glLoadIdentity();
        GLU.gluLookAt(gl, position.x, position.y, position.z, lookAt.x, lookAt.y, lookAt.z, up.x, up.y, up.z);
    }
}
