package app.billing;

import com.garverio.volumnbutton.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Firebase Remote Config with the app's defaults (R.xml.remote_config_defaults). A key with no value at all gives
 * the caller's default.
 */
public final class RemoteConfig {
    public static final RemoteConfig INSTANCE = new RemoteConfig();
    private static FirebaseRemoteConfig config;

    private RemoteConfig() {
    }

    private static synchronized FirebaseRemoteConfig config() {
        if (config == null) {
            config = FirebaseRemoteConfig.getInstance();
            config.setDefaultsAsync(R.xml.remote_config_defaults);
        }
        return config;
    }

    public static long getLong(String key, long def) {
        FirebaseRemoteConfigValue value = config().getValue(key);
        return value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? def : value.asLong();
    }

    public static String getString(String key, String def) {
        FirebaseRemoteConfigValue value = config().getValue(key);
        return value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? def : value.asString();
    }

    /**
     * Fetches and activates the remote values; answers true when new values were activated, false when nothing
     * changed or the fetch failed. Suspends until the fetch completes.
     */
    public Object checkEnabled(Continuation<? super Boolean> continuation) {
        Task<Boolean> task = config().fetchAndActivate();
        if (task.isComplete()) {
            return outcome(task);
        }
        // A successful kotlin.Result is the value itself.
        task.addOnCompleteListener(done -> continuation.resumeWith(outcome(done)));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    private static Boolean outcome(Task<Boolean> task) {
        return task.isSuccessful() && Boolean.TRUE.equals(task.getResult());
    }
}
