// Stand-in for Play Games services' LeaderboardsClient (sign-in service, not rebuilt): keeps each player's best score per leaderboard.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class LeaderboardsClient {
    private final Activity activity;

    LeaderboardsClient(Activity activity) {
        this.activity = activity;
    }

    public void submitScore(String leaderboardId, long score) {
        synchronized (PlayGames.class) {
            String player = PlayGames.playerOf(activity);
            if (player == null) return;
            Map<String, Long> board = PlayGames.of(PlayGames.scores, leaderboardId);
            Long best = board.get(player);
            // Only a higher score replaces the player's best here, while a Play Games leaderboard
            // set to smaller-is-better keeps the lower score.
            if (best == null || score > best) board.put(player, score);
        }
    }

    // The leaderboards screen: one long extra per leaderboard, this player's best score.
    public Task<Intent> getAllLeaderboardsIntent() {
        synchronized (PlayGames.class) {
            String player = PlayGames.playerOf(activity);
            if (player == null) return Tasks.forException(new IllegalStateException("Not signed in to Play Games"));
            Intent intent = new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
            for (Map.Entry<String, Map<String, Long>> board : PlayGames.scores.entrySet()) {
                Long best = board.getValue().get(player);
                if (best != null) intent.putExtra(board.getKey(), (long) best);
            }
            return Tasks.forResult(intent);
        }
    }
}
