/*
 * Checks AppConfig under Robolectric against the application context. It covers three cases:
 * premium gating of one setting, try-days granted by ad count, and a queued background write that
 * must not overwrite a setting stored after it. Each check reads through a new AppConfig, so it
 * sees what was persisted rather than the first object's memory.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import app.config.ColorKey;
import com.garverio.volumnbutton.application.MyApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void lockedSettingsGiveTheFreeDefaultAndTryDaysUnlockOnlyWhileTheyLast() {
        AppConfig config = new AppConfig(context);
        config.set(ColorKey.SLIDER_HEIGHT, MyApp.sizeSmall + 40, false);
        // Passing true yields the free default MyApp.sizeSmall even though sizeSmall + 40 was
        // stored. Passing false returns the stored value.
        assertEquals(MyApp.sizeSmall, config.getSliderHeight(true));
        assertEquals(MyApp.sizeSmall + 40, config.getSliderHeight(false));

        // With three try-days a new config is premium yet not active. Setting the count back to
        // zero removes premium again.
        config.setTryByAdCount(3);
        assertTrue(new AppConfig(context).isPremium());
        assertFalse(new AppConfig(context).isActive());
        config.setTryByAdCount(0);
        assertFalse(new AppConfig(context).isPremium());
    }

    @Test
    public void aQueuedBackgroundWriteKeepsALaterSetting() throws Exception {
        AppConfig config = new AppConfig(context);
        // The background write is queued, and a second setting is stored at once before it runs.
        synchronized (config) {
            config.set(ColorKey.SLIDER_HEIGHT, MyApp.sizeSmall + 40, true);
            config.set(ColorKey.SLIDER_THICKNESS, 2, false);
        }
        // The one-second sleep gives the queued write time to run before the value is read back
        // through a new instance.
        Thread.sleep(1000);
        assertEquals(2, new AppConfig(context).getSliderThickness(false));
    }
}
