package com.ixtevo.fantasygames.framework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.ixtevo.fantasygames.framework.Audio;
import com.ixtevo.fantasygames.framework.Music;
import com.ixtevo.fantasygames.framework.Sound;

import java.io.IOException;

/**
 * All instances share one sound pool. release = true releases it (after the sounds were
 * released); release = false makes a new one. newSound on a released pool throws
 * NullPointerException, as does a file that can't be opened.
 */
public class AndroidAudio implements Audio {
    static SoundPool soundPool;
    AssetManager assets;

    public AndroidAudio(Activity activity, boolean release) {
        if (release) {
            if (soundPool != null)
                soundPool.release();
            soundPool = null;
            return;
        }
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.assets = activity.getAssets();
        soundPool = new SoundPool.Builder().setMaxStreams(20).build();
    }

    @Override
    public Music newMusic(String filename) {
        return new AndroidMusic(openFd(filename));
    }

    @Override
    public Sound newSound(String filename) {
        AssetFileDescriptor assetDescriptor = openFd(filename);
        int soundId;
        try {
            soundId = soundPool.load(assetDescriptor, 0);
        } finally {
            try {
                assetDescriptor.close();
            } catch (IOException e) {
                // the descriptor is no longer needed once the pool has loaded it
            }
        }
        return new AndroidSound(soundPool, soundId);
    }

    private AssetFileDescriptor openFd(String filename) {
        try {
            return assets.openFd(filename);
        } catch (IOException e) {
            throw new NullPointerException("Couldn't load '" + filename + "'");
        }
    }
}
