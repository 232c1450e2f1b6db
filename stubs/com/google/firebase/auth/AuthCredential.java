// Stand-in for Firebase Auth's AuthCredential (sign-in service, not rebuilt).
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String code;

    AuthCredential(String provider, String code) {
        this.provider = provider;
        this.code = code;
    }
}
