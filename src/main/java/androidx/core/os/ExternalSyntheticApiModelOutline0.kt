/*
 * Writes ByteBuffer audio to an AudioTrack without blocking.
 */
package androidx.core.os

import android.media.AudioTrack
import java.nio.ByteBuffer

object ExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun writeBuffer(audioTrack: AudioTrack, buffer: ByteBuffer, size: Int): Int {
        // The returned count may be below size, since this call never waits for buffer space.
        return audioTrack.write(buffer, size, AudioTrack.WRITE_NON_BLOCKING)
    }
}
