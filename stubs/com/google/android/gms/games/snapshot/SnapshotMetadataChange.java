// Stand-in for Play Games services' SnapshotMetadataChange (sign-in service, not rebuilt): only the empty change.
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataChange {
    public static final SnapshotMetadataChange EMPTY_CHANGE = new SnapshotMetadataChange();

    private SnapshotMetadataChange() {
    }
}
