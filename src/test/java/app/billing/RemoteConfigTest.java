package app.billing;

import static org.junit.Assert.assertEquals;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private static final Continuation<Boolean> NO_WAIT = new Continuation<Boolean>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @After
    public void forgetFetchedValues() throws Exception {
        // An empty fetch leaves only the defaults active for the tests that follow.
        File empty = File.createTempFile("remote-config", ".json");
        try (Writer out = new FileWriter(empty)) {
            out.write("{}");
        }
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, empty.getPath());
        RemoteConfig.INSTANCE.checkEnabled(NO_WAIT);
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
    }

    @Test
    public void givesTheDefaultsThenTheFetchedValues() throws Exception {
        assertEquals(15L, RemoteConfig.getLong("video_ad_reward_days", 1L));
        assertEquals(65L, RemoteConfig.getLong("minimum_app_version_code", 0L));
        assertEquals("Samsung", RemoteConfig.getString("text_samsung", ""));
        assertEquals("none", RemoteConfig.getString("no_such_key", "none"));
        // No fetched file: the fetch fails as without network and the defaults stay.
        assertEquals(Boolean.FALSE, RemoteConfig.INSTANCE.checkEnabled(NO_WAIT));

        File fetched = File.createTempFile("remote-config", ".json");
        try (Writer out = new FileWriter(fetched)) {
            out.write("{\"video_ad_reward_days\": 30, \"text_samsung\": \"Galaxy\"}");
        }
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, fetched.getPath());
        assertEquals(Boolean.TRUE, RemoteConfig.INSTANCE.checkEnabled(NO_WAIT));
        assertEquals(30L, RemoteConfig.getLong("video_ad_reward_days", 1L));
        assertEquals("Galaxy", RemoteConfig.getString("text_samsung", ""));
        assertEquals(65L, RemoteConfig.getLong("minimum_app_version_code", 0L));
    }
}
