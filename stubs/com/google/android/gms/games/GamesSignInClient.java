// Stand-in for Play Games services v2's GamesSignInClient (sign-in service, not rebuilt): signs in the device's player.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GamesSignInClient {
    private final Activity activity;

    GamesSignInClient(Activity activity) {
        this.activity = activity;
    }

    public Task<AuthenticationResult> signIn() {
        synchronized (PlayGames.class) {
            String id = PlayGames.devicePlayerId();
            if (id.isEmpty()) {
                PlayGames.signedIn.remove(activity);
                return Tasks.forResult(new AuthenticationResult(false));
            }
            PlayGames.signedIn.put(activity, id);
            return Tasks.forResult(new AuthenticationResult(true));
        }
    }

    // The code carries the player's id, from which the Firebase Auth stand-in makes its user.
    public Task<String> requestServerSideAccess(String serverClientId, boolean forceRefreshToken) {
        synchronized (PlayGames.class) {
            String id = PlayGames.playerOf(activity);
            if (id == null) {
                return Tasks.forException(new IllegalStateException("Not signed in to Play Games"));
            }
            return Tasks.forResult(id);
        }
    }
}
