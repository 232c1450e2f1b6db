/*
 * Sets one gain value on an AudioTrack through AudioTrack.setVolume.
 */
package androidx.core.os

import android.media.AudioTrack

object ExternalSyntheticApiModelOutline1 {
    @JvmStatic
    fun setTrackVolume(audioTrack: AudioTrack, volume: Float) {
        audioTrack.setVolume(volume)
    }
}
