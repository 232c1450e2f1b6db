package com.ixtevo.fantasygames.framework.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;

import com.ixtevo.fantasygames.framework.impl.GLGraphics;
import com.ixtevo.fantasygames.framework.math.OverlapTester;
import com.ixtevo.fantasygames.framework.math.Rectangle;
import com.ixtevo.fantasygames.framework.math.Vector2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Camera2DTest {
    /**
     * Screens lay out an 800 × fh world, fh = 800 × aspect ratio (clamped to 2.16), at least 1280;
     * a tap in view pixels (y down) must land on the button drawn under it.
     */
    @Test
    public void tapsMapOntoThe800WideWorldAtEveryAllowedAspectRatio() {
        int[][] views = { { 1000, 1600 }, { 1000, 2160 }, { 1080, 2592 } };
        for (int[] size : views) {
            GLSurfaceView view = new GLSurfaceView(RuntimeEnvironment.getApplication());
            view.layout(0, 0, size[0], size[1]);
            float fh = Math.max(1280, 800 * Math.min(2.16f, size[1] / (float) size[0]));
            Camera2D guiCam = new Camera2D(new GLGraphics(view), 800, fh);

            Vector2 touch = new Vector2(0, 0);
            guiCam.touchToWorld(touch);
            assertEquals(0, touch.x, 0.01f);
            assertEquals(fh, touch.y, 0.01f);
            guiCam.touchToWorld(touch.set(size[0], size[1]));
            assertEquals(800, touch.x, 0.01f);
            assertEquals(0, touch.y, 0.01f);

            // The main menu's play button, tapped near its top-left corner and just above it.
            Rectangle play = new Rectangle(210, fh * 755 / 1280 - 45, 380, 90);
            float buttonTop = (1 - (fh * 755 / 1280 + 45) / fh) * size[1];
            guiCam.touchToWorld(touch.set(215f / 800 * size[0], buttonTop + 2));
            assertTrue(OverlapTester.pointInRectangle(play, touch));
            guiCam.touchToWorld(touch.set(215f / 800 * size[0], buttonTop - 2));
            assertFalse(OverlapTester.pointInRectangle(play, touch));
        }
    }
}
