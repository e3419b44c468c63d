/*
 * Calls the boot receiver, the mute, volume and power widget providers and the mute widget's
 * configure activity directly. Each test then checks what they leave in Robolectric's shadows:
 * started services and activities, sent broadcasts, stream volumes and saved config. Each test
 * starts from a config reset by TestConfigs.fresh, so values one test writes do not reach the
 * next.
 */
package com.garverio.volumnbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.test.core.app.ApplicationProvider;

import app.billing.AppConfig;
import app.billing.TestConfigs;
import app.config.ColorKey;

import com.garverio.volumnbutton.activity.Main5Activity;
import com.garverio.volumnbutton.activity.MuteWidgetActivity;
import com.garverio.volumnbutton.receiver.BootReceiver;
import com.garverio.volumnbutton.service.ServiceAssistiveVolume;
import com.garverio.volumnbutton.widget.WidgetMuteButton;
import com.garverio.volumnbutton.widget.WidgetPowerButton;
import com.garverio.volumnbutton.widget.WidgetVolumeButton;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowSystemClock;

/** Boot receiver, the three widgets and their configure screens. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private AppConfig config;

    @Before
    public void freshConfig() throws Exception {
        config = TestConfigs.fresh(context);
    }

    /**
     * getNextStartedService removes the intent it returns, so successive calls walk the queue, and
     * null means nothing more was started.
     */
    private Intent nextStartedService() {
        return shadowOf((Application) context).getNextStartedService();
    }

    @Test
    public void bootWithinFifteenMinutesAndRestartStartTheService() {
        new BootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = nextStartedService();
        assertNotNull(started);
        assertEquals(ServiceAssistiveVolume.class.getName(), started.getComponent().getClassName());

        new BootReceiver().onReceive(context, new Intent("restartService"));
        assertNotNull(nextStartedService());

        // Sixteen minutes puts uptime past 15 × 60 × 1000 = 900 000 ms, so the same boot action is
        // now expected to be ignored.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(16));
        assertTrue(SystemClock.uptimeMillis() > 15 * 60 * 1000);
        new BootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The two earlier starts were already taken from the queue, so null here means this call
        // started nothing.
        assertNull(nextStartedService());
    }

    @Test
    public void widgetsDrawTheirSavedSizeAndAct() throws Exception {
        // Colours and an 80 dp size are saved under the mute widget's key before the widget is
        // created, so its first draw reads them.
        JSONObject saved = new JSONObject().put("backgroundColor", 0xFF00FF00).put("outlineColor", 0xFF0000FF).put("sizeInDp", 80);
        config.set(ColorKey.WIDGET_MUTE, saved, false);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(WidgetMuteButton.class, R.layout.widget_mute);
        View view = widgets.getViewFor(id);
        assertNotNull(view);
        View button = view.findViewById(R.id.widgetButton);
        float density = context.getResources().getDisplayMetrics().density;
        // The saved dp size is scaled to pixels: at density 2 the button would be 160 pixels wide.
        assertEquals(Math.round(80 * density), button.getLayoutParams().width);
        // The volume and power widgets are only created here; the test asserts nothing about their
        // views.
        widgets.createWidget(WidgetVolumeButton.class, R.layout.widget_volume);
        widgets.createWidget(WidgetPowerButton.class, R.layout.widget_power);

        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        new WidgetMuteButton().onReceive(context, new Intent("volume_mute"));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // The accessibility service is not enabled: the power widget opens the app's accessibility screen.
        new WidgetPowerButton().onReceive(context, new Intent("com.garverio.volumnbutton.lockThePhone"));
        Intent opened = shadowOf((Application) context).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Main5Activity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("isNavigateToAccessibility", false));

        // With the service enabled, the power widget asks the service to lock the phone.
        Settings.Secure.putInt(context.getContentResolver(), "accessibility_enabled", 1);
        Settings.Secure.putString(context.getContentResolver(), "enabled_accessibility_services",
                "com.garverio.volumnbutton/com.garverio.volumnbutton.service.ServiceAssistiveVolume");
        new WidgetPowerButton().onReceive(context, new Intent("com.garverio.volumnbutton.lockThePhone"));
        // The activity started earlier was already taken from the queue, so null shows this press
        // opened nothing.
        assertNull(shadowOf((Application) context).getNextStartedActivity());
        List<Intent> sent = shadowOf((Application) context).getBroadcastIntents();
        // Only the last broadcast is checked, since earlier ones stay in the list.
        assertEquals("com.garverio.volumnbutton.lockThePhone", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void configureScreenSavesSizeAndReturnsOkWithTheWidgetId() throws Exception {
        // A real widget id is created first so the configure screen has one to return.
        int widgetId = shadowOf(AppWidgetManager.getInstance(context)).createWidget(WidgetMuteButton.class, R.layout.widget_mute);
        Intent start = new Intent(context, MuteWidgetActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        ActivityController<MuteWidgetActivity> controller = Robolectric.buildActivity(MuteWidgetActivity.class, start).setup();
        MuteWidgetActivity activity = controller.get();
        // Runs work the activity posted during setup before its views are read.
        shadowOf(Looper.getMainLooper()).idle();

        SeekBar size = activity.findViewById(R.id.widgetSizeItem).findViewById(R.id.rowSeekBar);
        // Calls the listener directly with fromUser true, as a drag to 70 would; the size is
        // expected in the config at once, before Save is pressed.
        shadowOf(size).getOnSeekBarChangeListener().onProgressChanged(size, 70, true);
        assertEquals(70, ((JSONObject) config.get(ColorKey.WIDGET_MUTE, new JSONObject())).optInt("sizeInDp"));

        ((Button) activity.findViewById(R.id.widgetButtonSave)).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // getIntExtra returns the default 0 when the extra is missing, so this checks the id was
        // put into the result.
        assertEquals(widgetId, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));

        // A second instance on the same intent checks that Cancel finishes with RESULT_CANCELED.
        Activity cancelled = Robolectric.buildActivity(MuteWidgetActivity.class, start).setup().get();
        ((Button) cancelled.findViewById(R.id.widgetButtonCancel)).performClick();
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }
}
