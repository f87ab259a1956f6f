package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Installations (firebase-installations, which no registry here serves): this build
 * has no Firebase project to register the installation with, so a token request fails with the reason,
 * which the diagnostics' listener shows.
 */
public final class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

    private FirebaseInstallations() {
    }

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    /** The installation's auth token; {@code forceRefresh} asks for a new one. Fails here: no Firebase backend. */
    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        return Tasks.forException(new IllegalStateException("Firebase Installations is not available in this build"));
    }
}
