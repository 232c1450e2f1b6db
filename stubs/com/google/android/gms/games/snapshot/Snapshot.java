// Stand-in for Play Games services' saved game, Snapshot (sign-in service, not rebuilt).
package com.google.android.gms.games.snapshot;

public interface Snapshot {
    SnapshotContents getSnapshotContents();
}
