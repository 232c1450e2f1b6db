/*
 * Groups the rows of a DataHolder into runs of adjacent rows that share one
 * external_leaderboard_id, and exposes each run as one buffer entry. getCount and get both call
 * zab first. zab builds the list of run start rows once and sets zaa, so later calls reuse the
 * list. get turns entry i into a LeaderboardRef that spans from that entry's start row up to the
 * next start row, or up to the holder's total row count for the last entry.
 */
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

import kotlin.ExceptionsKt;

public final class LeaderboardBuffer extends AbstractDataBuffer {
    /**
     * Set only after zab has finished building the start-row list; while it is false, zab may
     * still be null.
     */
    public boolean zaa = false;
    /**
     * Ascending start row of each run, one element per buffer entry.
     */
    public ArrayList zab;

    public LeaderboardBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override // com.google.android.gms.common.data.AbstractDataBuffer
    public final Object get(int i) {
        int rowCount;
        zab();
        // zaa throws IllegalArgumentException for an index outside 0..size-1, so a bad index fails
        // here before any row count is computed.
        int rowStart = zaa(i);
        DataHolder dataHolder = this.mDataHolder;
        if (i < 0 || i == this.zab.size()) {
            rowCount = 0;
        } else {
            if (i == this.zab.size() - 1) {
                ExceptionsKt.checkNotNull(dataHolder);
                // The last run ends at the holder's total row count. With starts [0, 3, 5] and 7
                // rows, entry 2 spans 7 - 5 = 2 rows.
                rowCount = dataHolder.zad - ((Integer) this.zab.get(i)).intValue();
            } else {
                // Any other run ends where the next one starts, so entry 0 of [0, 3, 5] spans 3 -
                // 0 = 3 rows.
                rowCount = ((Integer) this.zab.get(i + 1)).intValue() - ((Integer) this.zab.get(i)).intValue();
            }
            if (rowCount == 1) {
                int groupStart = zaa(i);
                ExceptionsKt.checkNotNull(dataHolder);
                dataHolder.getWindowIndex(groupStart);
            }
        }
        return new LeaderboardRef(dataHolder, rowStart, rowCount);
    }

    @Override // com.google.android.gms.common.data.AbstractDataBuffer
    public final int getCount() {
        zab();
        // The count is the number of runs, not rows, and a holder with no rows gives 0.
        return this.zab.size();
    }

    /**
     * Maps an entry index to its first row. zab must have run first, because zab is null until
     * then.
     */
    public final int zaa(int i) {
        if (i >= 0 && i < this.zab.size()) {
            return ((Integer) this.zab.get(i)).intValue();
        }
        throw new IllegalArgumentException("Position " + i + " is out of bounds for this buffer");
    }

    // Records the first row of each run of rows sharing the same external_leaderboard_id.
    public final void zab() {
        // The lock keeps concurrent first calls from building the list twice. zaa is set only at
        // the end, so a build that throws leaves it false, and the next call rebuilds from
        // scratch.
        synchronized (this) {
            if (!this.zaa) {
                DataHolder dataHolder = this.mDataHolder;
                ExceptionsKt.checkNotNull(dataHolder);
                int totalRows = dataHolder.zad;
                ArrayList arrayList = new ArrayList();
                this.zab = arrayList;
                if (totalRows > 0) {
                    // Row 0 always opens the first run when the holder has any rows.
                    arrayList.add(0);
                    int windowIndex = this.mDataHolder.getWindowIndex(0);
                    String previousId = this.mDataHolder.getString(0, windowIndex, "external_leaderboard_id");
                    for (int row = 1; row < totalRows; row++) {
                        int rowWindowIndex = this.mDataHolder.getWindowIndex(row);
                        String currentId = this.mDataHolder.getString(row, rowWindowIndex, "external_leaderboard_id");
                        // Only rows after the first are checked for null. A null id aborts the
                        // build with an exception that names the row and its window.
                        if (currentId == null) {
                            StringBuilder sb = new StringBuilder("Missing value for markerColumn: external_leaderboard_id, at row: ");
                            sb.append(row);
                            sb.append(", for window: ");
                            sb.append(rowWindowIndex);
                            throw new NullPointerException(sb.toString());
                        }
                        // Each id is compared only with the id of the current run, so an id that
                        // reappears later opens a new run. Ids A, A, B, A give starts [0, 2, 3].
                        if (!currentId.equals(previousId)) {
                            this.zab.add(Integer.valueOf(row));
                            previousId = currentId;
                        }
                    }
                }
                this.zaa = true;
            }
        }
    }
}
