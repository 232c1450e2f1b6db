package com.ixtevo.fantasygames.framework;

/**
 * The game calls update and present once per frame, with the time since the previous frame in
 * seconds.
 */
public abstract class Screen {
    protected final Game game;

    public Screen(Game game) {
        this.game = game;
    }

    public abstract void update(float deltaTime);

    public abstract void present(float deltaTime);

    public abstract void pause();

    public abstract void resume();

    public abstract void dispose();
}
