// Stand-in for Firebase (firebase-common FirebaseApp), which no served package holds. Written from the app's calls only.
package com.google.firebase;

import android.content.Context;

/** Holds the application context for the Firebase stand-ins; MyApp initializes it at start. */
public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // Each start of the application (a new process, or a new test) brings its own context.
        Context app = context.getApplicationContext();
        instance = new FirebaseApp(app != null ? app : context);
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
