// Stand-in for Firebase's FirebaseCommonRegistrar (not served): only the installer-name helper that the first commit's
// merged app.ads.MultiTask calls under its shrunk name a(String).
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String installerPackageName) {
        return installerPackageName.replace(' ', '_').replace('/', '_');
    }
}
