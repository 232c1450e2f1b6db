package com.ixtevo.fantasygames.framework.gl;

import com.ixtevo.fantasygames.framework.impl.GLGraphics;
import com.ixtevo.fantasygames.framework.math.Vector2;

import javax.microedition.khronos.opengles.GL10;

/**
 * Shows frustumWidth × frustumHeight world units, centred on position, over the whole view; y
 * points up.
 */
public class Camera2D {
    public final Vector2 position;
    final float frustumWidth;
    final float frustumHeight;
    final GLGraphics glGraphics;

    public Camera2D(GLGraphics glGraphics, float frustumWidth, float frustumHeight) {
        this.glGraphics = glGraphics;
        this.frustumWidth = frustumWidth;
        this.frustumHeight = frustumHeight;
        this.position = new Vector2(frustumWidth / 2, frustumHeight / 2);
    }

    /**
     * Leaves MODELVIEW current and reset, so callers can draw straight away.
     */
    public void setViewportAndMatrices() {
        GL10 gl = glGraphics.getGL();
        gl.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        gl.glOrthof(position.x - frustumWidth / 2,
                position.x + frustumWidth / 2,
                position.y - frustumHeight / 2,
                position.y + frustumHeight / 2,
                1, -1);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
    }

    /**
     * Turns a touch in view pixels (y down) into world units, in place, stretching each axis as
     * the projection does.
     */
    public void touchToWorld(Vector2 touch) {
        touch.x = (touch.x / (float) glGraphics.getWidth()) * frustumWidth;
        touch.y = (1 - touch.y / (float) glGraphics.getHeight()) * frustumHeight;
        touch.add(position.x - frustumWidth / 2, position.y - frustumHeight / 2);
    }
}
