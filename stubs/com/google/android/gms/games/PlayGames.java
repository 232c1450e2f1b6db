// Stand-in for Play Games services v2's PlayGames entry point (sign-in service, not rebuilt): the device's player and what the service keeps for each player.
package com.google.android.gms.games;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PlayGames {
    // The device's player is a setting: system property playgames.player.id
    // (an empty id means no account on the device, so sign-in fails).
    static final String DEFAULT_PLAYER_ID = "g00000000000000000001";

    // What the service keeps, by player id; and which player each Activity signed in as.
    static final Map<String, Map<String, Boolean>> achievements = new HashMap<>();
    static final Map<String, Map<String, Long>> scores = new HashMap<>();
    static final Map<String, Map<String, byte[]>> snapshots = new HashMap<>();
    static final Map<Activity, String> signedIn = new WeakHashMap<>();

    private PlayGames() {
    }

    static synchronized String devicePlayerId() {
        return System.getProperty("playgames.player.id", DEFAULT_PLAYER_ID);
    }

    static synchronized String playerOf(Activity activity) {
        return signedIn.get(activity);
    }

    static <V> Map<String, V> of(Map<String, Map<String, V>> store, String playerId) {
        Map<String, V> m = store.get(playerId);
        if (m == null) {
            m = new HashMap<>();
            store.put(playerId, m);
        }
        return m;
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient(activity);
    }

    public static AchievementsClient getAchievementsClient(Activity activity) {
        return new AchievementsClient(activity);
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity) {
        return new LeaderboardsClient(activity);
    }

    public static SnapshotsClient getSnapshotsClient(Activity activity) {
        return new SnapshotsClient(activity);
    }
}
