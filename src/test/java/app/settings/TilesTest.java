/*
 * Drives Main5Activity under Robolectric with legacy graphics. Each test builds and shows the
 * activity, then idles the main looper so that posted work settles. It then clicks, touches or
 * calls seek-bar listeners on tile rows, and asserts what the shared AppConfig holds and which
 * broadcast actions the application recorded. The @Before step resets the per-process AppConfig
 * and grants the overlay permission, so every test starts as a new free user. Two helpers search a
 * view tree for the colour wheel and a fragment manager for a shown screen.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.activity.Main5Activity;
import com.garverio.volumnbutton.fragment.Main2Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import app.billing.AppConfig;
import app.billing.TestConfigs;
import app.config.ColorKey;
import app.pickerview.ColorPickerView;
import app.ui.NavigationAction;
import app.ui.ScreenOffDelayFragment;
import app.ui.SliderAnimationFragment;
import ui.slider.ListItemBinding;

/**
 * The main screen's tiles, from the start (Main5Activity): each control stores its setting in
 * AppConfig and sends the broadcast the service listens for; premium-only controls stay gated for
 * a free user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class TilesTest {

    /** A new user who has granted the overlay permission: the tiles are shown. */
    @Before
    public void newUserOverlayGranted() throws Exception {
        // This must run before the activity is built, so that the activity creates its AppConfig
        // anew for this test's application.
        TestConfigs.fresh(ApplicationProvider.getApplicationContext());
        // Robolectric's settings shadow answers the overlay-permission query with this value for
        // the rest of the test.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void tilesStoreAndAnnounce() {
        Application application = ApplicationProvider.getApplicationContext();
        // Builds the activity through its start-up lifecycle and makes its window visible, so its
        // views are laid out and accept clicks.
        Activity activity = Robolectric.buildActivity(Main5Activity.class).setup().visible().get();
        // Runs everything posted to the main thread, including delayed jobs due within three
        // seconds, so the screen is settled before the first click.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView().getRootView();
        // The instance the activity already created. The asserts below read back, through it, what
        // each tile wrote.
        AppConfig config = (AppConfig) AppConfig.holder.getInstance(activity);

        // Show-buttons tile: system volume bar row.
        root.findViewById(R.id.systemBarItem).performClick();
        // get returns Object, so the asserts compare boxed values; a value stored with another
        // type would fail the comparison.
        assertEquals(Boolean.TRUE, config.get(ColorKey.SYSTEM_VOLUME_BAR, null));

        // Colours tile: "No" stores apply-style-colour false.
        root.findViewById(R.id.applyStyleColorItemNo).performClick();
        assertEquals(Boolean.FALSE, config.get(ColorKey.APPLY_STYLE_COLOR, null));

        // Style tile: a free style is stored, a premium-only style stays gated.
        root.findViewById(R.id.styleItemIos).performClick();
        assertEquals("IOS", config.get(ColorKey.UI_STYLE, null));
        // For a free user, tapping the premium RGB style must leave IOS stored. The lock icons
        // show which rows are gated: hidden on IOS, visible on RGB.
        root.findViewById(R.id.styleItemRgb).performClick();
        assertEquals("IOS", config.get(ColorKey.UI_STYLE, null));
        assertEquals(View.GONE, root.findViewById(R.id.styleItemIos).findViewById(R.id.styleLock).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.styleItemRgb).findViewById(R.id.styleLock).getVisibility());

        // Expanding the tiles binds every style preview and the detail rows.
        View styleTile = root.findViewById(R.id.allStyleTile);
        styleTile.findViewById(R.id.showMoreItems).performClick();
        View buttonTile = root.findViewById(R.id.buttonSettingsTile);
        buttonTile.findViewById(R.id.showMoreItems).performClick();
        View sliderTile = root.findViewById(R.id.sliderSettingsTile);
        sliderTile.findViewById(R.id.showMoreItems).performClick();
        View colorTile = root.findViewById(R.id.colorSettingsTile);
        colorTile.findViewById(R.id.showMoreItems).performClick();
        // The two-second idle lets the expansion's posted binding work run before the detail rows
        // are looked up.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // Button-settings tile: transparency seek bar.
        SeekBar transparency = buttonTile.findViewById(R.id.transparencyItem).findViewById(R.id.rowSeekBar);
        // The listener is called directly, with fromUser true as a drag would pass it. Progress 42
        // is stored as 42 and shown as 42%.
        Shadows.shadowOf(transparency).getOnSeekBarChangeListener().onProgressChanged(transparency, 42, true);
        assertEquals(42, ((Number) config.get(ColorKey.BUTTON_TRANSPARENCY, null)).intValue());
        assertEquals("42%", ((TextView) buttonTile.findViewById(R.id.transparencyItem).findViewById(R.id.rowValue)).getText().toString());

        // Slider-settings tile: timeout seek bar and the percent option.
        SeekBar timeout = sliderTile.findViewById(R.id.timeoutItem).findViewById(R.id.rowSeekBar);
        // Progress 7 is stored unchanged but shown as 0.7 s, so each step of this bar is a tenth
        // of a second.
        Shadows.shadowOf(timeout).getOnSeekBarChangeListener().onProgressChanged(timeout, 7, true);
        assertEquals(7, ((Number) config.get(ColorKey.SLIDER_TIMEOUT, null)).intValue());
        assertEquals("0.7 s", ((TextView) sliderTile.findViewById(R.id.timeoutItem).findViewById(R.id.rowValue)).getText().toString());
        sliderTile.findViewById(R.id.progressNumPercentItem).performClick();
        assertEquals(Boolean.TRUE, config.get(ColorKey.PROGRESS_NUM_IN_PERCENT, null));

        // Colours tile: the colour picker stores the colour picked on its wheel (not the one "No" wrote).
        Object colorBefore = config.get(ColorKey.BUTTON_COLOR, null);
        // Opens the colour picker; the dialog is taken as the most recent AlertDialog that
        // Robolectric recorded.
        colorTile.findViewById(R.id.backgroundColorItem).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The idle lets the dialog lay out, so the wheel has a real width and height before the
        // touches below use them.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ColorPickerView wheel = findWheel(dialog.getWindow().getDecorView());
        // The brightness bar (under the wheel) to 80%, then a hue on the wheel.
        float bar = 32f * activity.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // The 32 dp bar height is scaled by density into pixels. The touch lands 80% across and
        // 1.75 bar heights above the bottom edge, on the brightness bar. At density 1 that is y =
        // height - 56.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() * 0.8f, wheel.getHeight() - 1.75f * bar, 0));
        // A second down event, 70% across and 30% down, picks a hue on the wheel itself.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() * 0.7f, wheel.getHeight() * 0.3f, 0));
        int picked = wheel.getSelectedColor();
        // Guards against a pick that equals the stored colour, which would let the final assert
        // pass without the picker's value ever being written.
        assertNotEquals(colorBefore, picked);
        // The positive button confirms the pick. The value is read only after the idle, so that
        // work posted by the dialog has run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(picked, ((Number) config.get(ColorKey.BUTTON_COLOR, null)).intValue());

        // Premium-gated rows stay gated for a free user.
        root.findViewById(R.id.singleButtonTile).findViewById(R.id.showSlidersItemRing).performClick();
        // A free user's tap on the gated ring row must not change SLIDER_VALUE, which the test
        // expects to hold 7 at this point.
        assertEquals(7, ((Number) config.get(ColorKey.SLIDER_VALUE, null)).intValue());
        root.findViewById(R.id.proximityTile).findViewById(R.id.proximityAwayItem1).performClick();
        // The away row is gated too, so TURN_SCREEN_ON must still read FALSE.
        assertEquals(Boolean.FALSE, config.get(ColorKey.TURN_SCREEN_ON, null));

        // One more idle, so that broadcasts sent from posted work are recorded before the intents
        // are collected.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Collects the action of every broadcast the application sent. The list is put into each
        // failure message, so a missing action shows what was sent instead.
        List<String> actions = new ArrayList<>();
        for (Intent intent : Shadows.shadowOf(application).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        assertTrue(actions.toString(), actions.contains("systemVolumeBar"));
        assertTrue(actions.toString(), actions.contains("com.garverio.volumnbutton.applyStyleColor"));
        assertTrue(actions.toString(), actions.contains("com.garverio.volumnbutton.uiStyle"));
        assertTrue(actions.toString(), actions.contains("com.garverio.volumnbutton.buttonTransparency"));
        assertTrue(actions.toString(), actions.contains("sliderTimeout"));
        assertTrue(actions.toString(), actions.contains("com.garverio.volumnbutton.progressNumInPercent"));
        assertTrue(actions.toString(), actions.contains("iconColor"));
    }

    /**
     * Depth-first search that returns the first ColorPickerView in pre-order, or null when the
     * tree has none; a null result makes the later touch dispatch throw.
     */
    private static ColorPickerView findWheel(View view) {
        if (view instanceof ColorPickerView) return (ColorPickerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ColorPickerView found = findWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the first fragment of the given type that the manager currently holds. It throws an
     * AssertionError naming the type, so a screen that did not open fails with a clear message.
     */
    private static Fragment added(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void dialogPicksRefreshTheirTileRows() {
        Main5Activity activity = Robolectric.buildActivity(Main5Activity.class).setup().visible().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The tile rows live in Main2Fragment's view, so they are looked up from it rather than
        // from the activity's decor view.
        Main2Fragment main = (Main2Fragment) added(activity.getSupportFragmentManager(), Main2Fragment.class);
        View root = main.requireView();

        // Slider tile, animation row: a free pick ("None") shows in the row once the dialog closes.
        View sliderTile = root.findViewById(R.id.sliderSettingsTile);
        sliderTile.findViewById(R.id.showMoreItems).performClick();
        View animationRow = sliderTile.findViewById(R.id.animationItem);
        animationRow.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The dialog is looked up in Main2Fragment's parent manager, which is where it was added.
        SliderAnimationFragment animations = (SliderAnimationFragment) added(main.getParentFragmentManager(), SliderAnimationFragment.class);
        // Field e of the dialog's binding is the None item, per SliderAnimationBinding; clicking
        // its root row makes that pick.
        animations.binding.e.rootLayout.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the idle, the row's value text must match the picked animation's string resource.
        assertEquals(activity.getString(R.string.animation_none),
                ((TextView) animationRow.findViewById(R.id.rowValue)).getText().toString());

        // Proximity tile: the screen-off delay dialog sits behind the premium gate, so it is opened directly; the
        // near rows are redrawn from what is stored (for a free user, the free default "do nothing") after a pick.
        View nearOff = root.findViewById(R.id.proximityNearItem1);
        View nearNothing = root.findViewById(R.id.proximityNearItem2);
        // The rows start in the opposite of the expected end state, so the final asserts prove
        // that they were redrawn after the pick.
        nearOff.setSelected(true);
        nearNothing.setSelected(false);
        ((NavigationAction) main.powerPanel.E).invoke();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Reached through the fragment's stored navigation action instead of the gated row tap.
        ScreenOffDelayFragment delays = (ScreenOffDelayFragment) added(main.getParentFragmentManager(), ScreenOffDelayFragment.class);
        ((ListItemBinding) delays.binding.delay2).rootLayout.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Value 2 is stored as picked, while the selection asserts that follow expect the
        // free-user view of the rows rather than a row matching 2.
        assertEquals(2, ((Number) AppConfig.holder.getInstance(activity).get(ColorKey.TURN_SCREEN_OFF, null)).intValue());
        assertFalse(nearOff.isSelected());
        assertTrue(nearNothing.isSelected());
    }

    @Test
    public void touchingTheShowButtonsSwitchStoresAndSends() {
        Application application = ApplicationProvider.getApplicationContext();
        Activity activity = Robolectric.buildActivity(Main5Activity.class).setup().visible().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AppConfig config = (AppConfig) AppConfig.holder.getInstance(activity);
        // The starting state is read rather than assumed, so the test holds whichever way the
        // overlay flag starts.
        boolean before = config.isOverlayEnabled();
        ViewGroup header = activity.findViewById(R.id.showButtonsTile).findViewById(R.id.tileHeaderLayout);
        SwitchCompat tileSwitch = header.findViewById(R.id.tileCheckBox);
        assertEquals(before, tileSwitch.isChecked());
        // The centre of the switch, from getLeft and getTop, is in its parent's coordinates.
        // Dispatching at that point to the header is right only when the switch is a direct child
        // of the header.
        float x = tileSwitch.getLeft() + tileSwitch.getWidth() / 2f;
        float y = tileSwitch.getTop() + tileSwitch.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The touches go to the header layout, not to the switch, so the header's own touch
        // routing must deliver them; a down followed 50 ms later by an up forms a tap.
        header.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        header.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Both the switch and the stored overlay flag must flip to the opposite of the starting
        // value.
        assertEquals(!before, tileSwitch.isChecked());
        assertEquals(!before, config.isOverlayEnabled());
        // Finds the first recorded broadcast carrying the show-hide action, or null if none was
        // sent.
        Intent sent = Shadows.shadowOf(application).getBroadcastIntents().stream()
                .filter(intent -> "com.garverio.volumnbutton.showHideButtons".equals(intent.getAction())).findFirst().orElse(null);
        assertNotNull(sent);
        // The default for the missing-extra case is the old state, so an intent without
        // floatEnabled also fails this assert.
        assertEquals(!before, sent.getBooleanExtra("floatEnabled", before));
    }
}
