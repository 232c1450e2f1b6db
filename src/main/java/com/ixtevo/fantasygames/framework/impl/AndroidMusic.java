/*
 * Wraps one MediaPlayer for a piece of music: the constructor loads and prepares it synchronously,
 * and play, pause, looping and volume all act on that one player.
 */
package com.ixtevo.fantasygames.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.ixtevo.fantasygames.framework.Music;

import java.io.IOException;

/**
 * A MediaPlayer on one asset, prepared once.
 */
public class AndroidMusic implements Music {
    final MediaPlayer mediaPlayer;

    public AndroidMusic(AssetFileDescriptor assetDescriptor) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
                    assetDescriptor.getStartOffset(), assetDescriptor.getLength());
            mediaPlayer.prepare();
        } catch (IOException e) {
            // On a load failure the player is released before the unchecked NullPointerException
            // goes up, so no half-built object is returned.
            mediaPlayer.release();
            throw new NullPointerException("Couldn't load music");
        } finally {
            try {
                // The descriptor is closed whether loading worked or failed; a failure to close is
                // ignored.
                assetDescriptor.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void play(boolean wasPaused) {
        if (mediaPlayer.isPlaying())
            return;
        // play(false) rewinds to the start and play(true) resumes where pause stopped; a call
        // while the music is playing does nothing.
        if (!wasPaused)
            mediaPlayer.seekTo(0);
        mediaPlayer.start();
    }

    @Override
    public void pause() {
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }

    @Override
    public void setLooping(boolean isLooping) {
        mediaPlayer.setLooping(isLooping);
    }

    @Override
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }
}
