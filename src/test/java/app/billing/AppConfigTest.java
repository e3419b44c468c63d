package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import app.config.ColorKey;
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
}
