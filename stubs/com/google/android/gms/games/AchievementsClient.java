// Stand-in for Play Games services' AchievementsClient (sign-in service, not rebuilt): keeps each player's unlocked achievements.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

public final class AchievementsClient {
    private final Activity activity;

    AchievementsClient(Activity activity) {
        this.activity = activity;
    }

    public void unlock(String id) {
        synchronized (PlayGames.class) {
            String player = PlayGames.playerOf(activity);
            if (player != null) PlayGames.of(PlayGames.achievements, player).put(id, true);
        }
    }

    // The achievements screen: extra "unlocked" lists what it shows as unlocked.
    public Task<Intent> getAchievementsIntent() {
        synchronized (PlayGames.class) {
            String player = PlayGames.playerOf(activity);
            if (player == null) return Tasks.forException(new IllegalStateException("Not signed in to Play Games"));
            Intent intent = new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
            intent.putStringArrayListExtra("unlocked", new ArrayList<>(PlayGames.of(PlayGames.achievements, player).keySet()));
            return Tasks.forResult(intent);
        }
    }
}
