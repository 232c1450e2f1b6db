// Stand-in for Play Games services' SnapshotMetadata (sign-in service, not rebuilt).
package com.google.android.gms.games.snapshot;

public interface SnapshotMetadata {
}
