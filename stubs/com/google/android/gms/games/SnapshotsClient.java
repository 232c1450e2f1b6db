// Stand-in for Play Games services' SnapshotsClient (sign-in service, not rebuilt): keeps each player's saved games by name.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Map;

public final class SnapshotsClient {
    public static final int RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED = 3;

    private final Activity activity;

    SnapshotsClient(Activity activity) {
        this.activity = activity;
    }

    public static final class DataOrConflict<T> {
        private final T data;

        DataOrConflict(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }

    public Task<DataOrConflict<Snapshot>> open(String fileName, boolean createIfNotFound, int conflictPolicy) {
        synchronized (PlayGames.class) {
            String player = PlayGames.playerOf(activity);
            if (player == null) return Tasks.forException(new IllegalStateException("Not signed in to Play Games"));
            byte[] saved = PlayGames.of(PlayGames.snapshots, player).get(fileName);
            if (saved == null && !createIfNotFound) return Tasks.forException(new IOException("No saved game " + fileName));
            // The conflict policy is ignored and the result never holds a conflict, unlike Play
            // Games, where a conflicting save comes back for the caller to resolve.
            return Tasks.forResult(new DataOrConflict<Snapshot>(new OpenSnapshot(player, fileName, saved == null ? new byte[0] : saved.clone())));
        }
    }

    public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange change) {
        OpenSnapshot s = (OpenSnapshot) snapshot;
        synchronized (PlayGames.class) {
            if (s.closed) return Tasks.forException(new IllegalStateException("Snapshot already closed"));
            s.closed = true;
            // The metadata change is ignored here; Play Games applies its description, cover image
            // and played time.
            PlayGames.of(PlayGames.snapshots, s.player).put(s.name, s.data.clone());
        }
        return Tasks.forResult(s);
    }

    private static final class OpenSnapshot implements Snapshot, SnapshotContents, SnapshotMetadata {
        final String player;
        final String name;
        byte[] data;
        boolean closed;

        OpenSnapshot(String player, String name, byte[] data) {
            this.player = player;
            this.name = name;
            this.data = data;
        }

        public SnapshotContents getSnapshotContents() {
            return this;
        }

        public byte[] readFully() throws IOException {
            if (closed) throw new IOException("Snapshot closed");
            return data.clone();
        }

        public boolean writeBytes(byte[] content) {
            if (closed) return false;
            data = content.clone();
            return true;
        }
    }
}
