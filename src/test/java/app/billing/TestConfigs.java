package app.billing;

import android.content.Context;
import app.config.ConfigTag;
import java.lang.reflect.Field;

/** Tests' helper: AppConfig is one per process, so each test forgets the one of the previous test's application. */
public final class TestConfigs {
    private TestConfigs() {
    }

    public static AppConfig fresh(Context context) throws Exception {
        Field instance = ConfigTag.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(AppConfig.holder, null);
        return AppConfig.holder.getInstance(context);
    }
}
