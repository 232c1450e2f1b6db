// Stand-in for Firebase Auth (sign-in service, not rebuilt): signs a Play Games player in as a Firebase user whose uid is the player id.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    // The Play Games stand-in's code is "<player id>\n<player name>".
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        int nl = credential.code == null ? -1 : credential.code.indexOf('\n');
        if (!PlayGamesAuthProvider.PROVIDER_ID.equals(credential.provider) || nl <= 0) {
            return Tasks.forException(new IllegalArgumentException("Invalid credential"));
        }
        final FirebaseUser user = new FirebaseUser(credential.code.substring(0, nl), credential.code.substring(nl + 1));
        synchronized (this) {
            currentUser = user;
        }
        return Tasks.<AuthResult>forResult(new AuthResult() {
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
