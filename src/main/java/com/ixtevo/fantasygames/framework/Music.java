package com.ixtevo.fantasygames.framework;

public interface Music {
    /**
     * Resumes from the paused position when wasPaused is true, else starts from the beginning.
     * Does nothing while the music is playing.
     */
    public void play(boolean wasPaused);

    /**
     * Does nothing when the music is not playing.
     */
    public void pause();

    public void setLooping(boolean looping);

    public void setVolume(float volume);
}
