/*
 * Base class for OpenGL screens. The constructor casts the given Game to GLGame, InnAppBill and
 * GameServices, so the game must implement all three or construction throws ClassCastException.
 */
package com.ixtevo.fantasygames.framework.impl;

import com.ixtevo.fantasygames.framework.Game;
import com.ixtevo.fantasygames.framework.Screen;
import com.ixtevo.fantasygames.spacesnake.GameServices;

public abstract class GLScreen extends Screen {

    protected final GLGraphics glGraphics;
    protected final GLGame glGame;
    protected final GameServices gamesServices;
    protected final InnAppBill innAppBill;

    public GLScreen(Game game) {
        super(game);
        glGame = (GLGame) game;
        innAppBill = (InnAppBill) game;
        gamesServices = (GameServices) game;
        glGraphics = glGame.getGLGraphics();
    }

}
