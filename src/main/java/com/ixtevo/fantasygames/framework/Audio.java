package com.ixtevo.fantasygames.framework;

/**
 * Paths are relative to the assets folder. A file that can't be loaded throws
 * NullPointerException, which is what callers catch.
 */
public interface Audio {
    public Music newMusic(String filename);

    public Sound newSound(String filename);
}
