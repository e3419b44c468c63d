/*
 * Starts the application under Robolectric and checks that its static sizes come from the display:
 * fractions of the shorter side, and 20 dp scaled by density.
 */
package com.garverio.volumnbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import androidx.test.core.app.ApplicationProvider;
import com.garverio.volumnbutton.application.MyApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
    @Test
    public void applicationStartsAndSizesComeFromTheDisplay() {
        MyApp app = ApplicationProvider.getApplicationContext();
        DisplayMetrics m = app.getResources().getDisplayMetrics();
        int shorter = Math.min(m.widthPixels, m.heightPixels);
        assertTrue(shorter > 0);
        // The cast truncates: a 480-pixel shorter side gives 168 for the small size and 264 for
        // the large.
        assertEquals((int) (shorter * 0.35d), MyApp.sizeSmall);
        assertEquals((int) (shorter * 0.55d), MyApp.sizeLarge);
        assertEquals(Math.round(20.0f * m.density), MyApp.twentyDpPx);
    }
}
