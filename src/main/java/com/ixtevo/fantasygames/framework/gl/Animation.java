/*
 * Picks the region to show for an elapsed time from a fixed list, each region shown for
 * frameDuration seconds.
 */
package com.ixtevo.fantasygames.framework.gl;

public class Animation {
    final TextureRegion[] keyFrames;
    final float frameDuration;

    public Animation(float frameDuration, TextureRegion... keyFrames) {
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;
    }

    /**
     * mode 0 loops; mode 1 plays once and then stays on the last frame.
     */
    public TextureRegion getKeyFrame(float stateTime, int mode) {
        // Truncation gives frame n the span from n to n+1 frame durations; e.g. 0.25 s at 0.1 s
        // per frame gives frame 2.
        int frameNumber = (int) (stateTime / frameDuration);

        if (mode == 1)
            frameNumber = Math.min(keyFrames.length - 1, frameNumber);
        else
            frameNumber = frameNumber % keyFrames.length;
        return keyFrames[frameNumber];
    }
}
