// Stand-in for Play Games services' SnapshotContents, a saved game's bytes (sign-in service, not rebuilt).
package com.google.android.gms.games.snapshot;

import java.io.IOException;

public interface SnapshotContents {
    byte[] readFully() throws IOException;

    boolean writeBytes(byte[] content);
}
