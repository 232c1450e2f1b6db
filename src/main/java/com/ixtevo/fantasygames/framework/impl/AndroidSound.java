/*
 * Plays one loaded SoundPool sample and remembers the stream of its latest play, which pause and
 * resume act on.
 */
package com.ixtevo.fantasygames.framework.impl;

import android.media.SoundPool;

import com.ixtevo.fantasygames.framework.Sound;

public class AndroidSound implements Sound {
    final SoundPool soundPool;
    final int soundId;
    int streamId;

    public AndroidSound(SoundPool soundPool, int soundId) {
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    @Override
    public void play(float volume) {
        // Volume is clamped to 0..1, so 1.5 becomes 1 and -0.2 becomes 0; the play uses priority
        // 0, no repeat and normal rate.
        volume = Math.max(0, Math.min(1, volume));
        streamId = soundPool.play(soundId, volume, volume, 0, 0, 1);
    }

    @Override
    public void pause() {
        soundPool.pause(streamId);
    }

    @Override
    public void resume() {
        soundPool.resume(streamId);
    }

    @Override
    public void release() {
        soundPool.unload(soundId);
    }
}
