// Stand-in for Firebase Auth (sign-in service, not rebuilt): signs a Play Games player in as a Firebase user whose uid is the player id.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return instance;
    }

    // The Play Games stand-in's code is the player id.
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (!PlayGamesAuthProvider.PROVIDER_ID.equals(credential.provider) || credential.code == null || credential.code.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Invalid credential"));
        }
        final FirebaseUser user = new FirebaseUser(credential.code);
        return Tasks.<AuthResult>forResult(new AuthResult() {
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    public void signOut() {
    }
}
