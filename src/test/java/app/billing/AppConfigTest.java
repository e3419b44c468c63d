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
    public void aValueSavedByOneConfigIsReadByAFreshOne() {
        new AppConfig(context).set(ColorKey.BUTTON_LONG_PRESS_DELAY, 420, false);
        new AppConfig(context).set(ColorKey.UI_STYLE, "IOS", false);

        AppConfig fresh = new AppConfig(context);
        assertEquals(420, fresh.getLongPressDelay());
        assertEquals(420, ((Number) fresh.get(ColorKey.BUTTON_LONG_PRESS_DELAY, 0)).intValue());
        assertEquals("IOS", fresh.getUiStyle(false));
    }

    @Test
    public void keysGiveTheirDefaultsWhenNothingIsStored() {
        AppConfig config = new AppConfig(context);
        assertEquals("FADE", config.get(ColorKey.SLIDER_ANIMATION, null));
        assertEquals(7, config.get(ColorKey.SLIDER_VALUE, null));
        assertEquals(300, config.getLongPressDelay());
        assertFalse(config.isPremium());
        assertFalse(config.isAdFree());
        assertEquals(0, config.getTryByAdCount());
        // app.slider.BaseSlider dispatches the slider colours by these ordinals.
        assertEquals(34, ColorKey.SLIDER_BG_COLOR.ordinal());
        assertEquals(39, ColorKey.PROGRESS_NUM_COLOR.ordinal());
    }

    @Test
    public void lockedSettingsGiveTheFreeDefaultAndTryDaysUnlockOnlyWhileTheyLast() {
        AppConfig config = new AppConfig(context);
        config.set(ColorKey.SLIDER_HEIGHT, MyApp.sizeSmall + 40, false);
        assertEquals(MyApp.sizeSmall, config.getSliderHeight(true));
        assertEquals(MyApp.sizeSmall + 40, config.getSliderHeight(false));

        config.setTryByAdCount(3);
        assertTrue(new AppConfig(context).isPremium());
        assertFalse(new AppConfig(context).isActive());
        config.setTryByAdCount(0);
        assertFalse(new AppConfig(context).isPremium());
    }
}
