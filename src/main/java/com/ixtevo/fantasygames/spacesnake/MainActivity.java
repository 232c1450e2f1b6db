package com.ixtevo.fantasygames.spacesnake;

import com.ixtevo.fantasygames.framework.Screen;
import com.ixtevo.fantasygames.framework.impl.GLGame;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The launcher: the loading screen comes first. The first surface loads the splash art and the
 * settings; a surface created again reloads the textures that were lost with the old one.
 */
public class MainActivity extends GLGame {
    boolean firstTimeCreate = true;

    @Override
    public Screen getStartScreen() {
        return new LoadingScreen(this);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        if (firstTimeCreate) {
            firstTimeCreate = false;
            Settings.load(getFileIO());
            AssetsSplash.loadLoad(this);
        } else {
            if (AssetsSplash.splashItems != null) AssetsSplash.splashItems.reload();
            if (assets1stLoaded) Assets.reload(this);
        }
    }

    /**
     * The tournament screen's way out: back to the game screen it was opened from.
     */
    @Override
    public void backPressed() {
        setScreen(new GameScreen(this));
    }
}
