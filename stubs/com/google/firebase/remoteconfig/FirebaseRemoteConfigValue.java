// Stand-in for Firebase Remote Config (FirebaseRemoteConfigValue), which no served package holds. Written from the app's calls only.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    long asLong();

    String asString();

    /** FirebaseRemoteConfig.VALUE_SOURCE_STATIC (no value), _DEFAULT or _REMOTE. */
    int getSource();
}
