package com.ixtevo.fantasygames.framework;

public interface Game {
    Input getInput();

    FileIO getFileIO();

    Audio getAudio();

    /**
     * Pauses and disposes the current screen, then resumes the new one.
     */
    void setScreen(Screen screen);

    Screen getCurrentScreen();

    Screen getStartScreen();

    /**
     * Leaves a screen that has no exit of its own, such as Tournament.
     */
    void backPressed();
}
