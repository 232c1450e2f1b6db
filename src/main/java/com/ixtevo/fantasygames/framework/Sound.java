package com.ixtevo.fantasygames.framework;

public interface Sound {
    /**
     * volume is clamped to 0..1.
     */
    public void play(float volume);

    /**
     * pause and resume act on the stream that play started last.
     */
    public void pause();

    public void resume();

    public void release();
}
