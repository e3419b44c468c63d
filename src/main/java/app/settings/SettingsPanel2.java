/*
 * Builds and drives the slider settings panel. The constructor labels the list rows held in
 * binding, sets their selected state from AppConfig and attaches a ButtonClickListener numbered
 * per row. Taps come back through toggleWithConfirm for on/off slider rows, or through
 * setLongPressAction for the single long-press choice. currentMask mirrors the SLIDER_VALUE stream
 * bits, and SliderChangeListener2 writes it back using maskValue. Enabling a row with a slot type
 * can open a note dialog whose "don't show" button records that slot in NEVER_SHOW_SLIDER_MSG.
 */
package app.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdManager;
import app.billing.AppConfig;
import app.config.ColorKey;
import app.monetization.ConfigChangedEvent;
import app.ui.ActivityLaunchAction;
import app.ui.CallbackDispatcher;
import app.ui.MultiClickListener;
import app.ui.NavigationAction;
import com.google.android.gms.internal.ads.a80;
import com.google.android.gms.internal.ads.zn1;
import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.application.MyApp;
import kotlin.jvm.functions.Function1;
import ui.slider.ListItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsPanel2 {
    public final Context context;
    public final a80 binding;
    public final AppConfig configStore;
    public final CallbackDispatcher eventBus;
    public final NavigationAction paywall;
    public final NavigationAction onChanged;
    public final NavigationAction permissionRequest;
    public final ActivityLaunchAction writeSettingsRequest;
    /**
     * SliderChangeListener2 calls this only when the brightness slider is turned on.
     */
    public final NavigationAction brightnessRequest;
    /**
     * Bit set of enabled slider streams: 1 music, 2 ring, 4 call and 8 notification.
     */
    public int currentMask;
    /**
     * Checked by ButtonClickListener before screen off, open notifications and screenshot. Java
     * starts it as false.
     */
    public boolean accessibilityGranted;

    /**
     * Only configManager is null-checked. Each listener number given here must match its case in
     * ButtonClickListener, which decides what a tap on that row does.
     */
    public SettingsPanel2(Context context, a80 binding, AppConfig configManager,
                          CallbackDispatcher eventBus, NavigationAction paywall,
                          NavigationAction onChanged, NavigationAction permissionRequest,
                          ActivityLaunchAction writeSettingsRequest, NavigationAction brightnessRequest) {
        Intrinsics.checkNotNullParameter(configManager, "configManager");
        this.context = context;
        this.binding = binding;
        this.configStore = configManager;
        this.eventBus = eventBus;
        this.paywall = paywall;
        this.onChanged = onChanged;
        this.permissionRequest = permissionRequest;
        this.writeSettingsRequest = writeSettingsRequest;
        this.brightnessRequest = brightnessRequest;
        // The default 7 is bits 1, 2 and 4, so music, ring and call start enabled and notification
        // (8) starts off.
        this.currentMask = ((Number) configManager.get(ColorKey.SLIDER_VALUE, Integer.valueOf(7))).intValue();

        ((LinearLayout) binding.p).setOnClickListener(new MultiClickListener(this, 7, binding));
        ((LinearLayout) binding.a).setOnClickListener(new ButtonClickListener(this, 8));

        // The stream rows read their state from currentMask bits. For example, mask 5 selects
        // music (5 & 1 = 1) and call (5 & 4 = 4) but not ring (5 & 2 = 0).
        ListItemBinding listItemBinding = (ListItemBinding) binding.j;
        listItemBinding.itemIcon.setImageResource(R.drawable.ic_music_24dp);
        listItemBinding.itemText.setText(R.string.text_music);
        listItemBinding.rootLayout.setSelected((this.currentMask & 1) == 1);
        listItemBinding.rootLayout.setOnClickListener(new ButtonClickListener(this, 9));

        ListItemBinding listItemBinding2 = (ListItemBinding) binding.k;
        listItemBinding2.itemIcon.setImageResource(R.drawable.ic_music_booster_24dp);
        listItemBinding2.itemText.setText(R.string.text_music_booster);
        // Booster, brightness and darkness take their state from their own AppConfig flags rather
        // than from the mask.
        listItemBinding2.rootLayout.setSelected(configManager.isMusicBoosterEnabled(false));
        listItemBinding2.rootLayout.setOnClickListener(new ButtonClickListener(this, 10));

        ListItemBinding listItemBinding3 = (ListItemBinding) binding.m;
        listItemBinding3.itemIcon.setImageResource(R.drawable.ic_ring_24dp);
        listItemBinding3.itemText.setText(R.string.text_ring);
        listItemBinding3.rootLayout.setSelected((this.currentMask & 2) == 2);
        listItemBinding3.rootLayout.setOnClickListener(new ButtonClickListener(this, 11));

        ListItemBinding listItemBinding4 = (ListItemBinding) binding.l;
        listItemBinding4.itemIcon.setImageResource(R.drawable.ic_notification_24dp);
        listItemBinding4.itemText.setText(R.string.text_notification);
        listItemBinding4.rootLayout.setSelected((this.currentMask & 8) == 8);
        listItemBinding4.rootLayout.setOnClickListener(new ButtonClickListener(this, 12));

        ListItemBinding listItemBinding5 = (ListItemBinding) binding.h;
        listItemBinding5.itemIcon.setImageResource(R.drawable.ic_call_24dp);
        listItemBinding5.itemText.setText(R.string.text_call);
        listItemBinding5.rootLayout.setSelected((this.currentMask & 4) == 4);
        listItemBinding5.rootLayout.setOnClickListener(new ButtonClickListener(this, 0));

        ListItemBinding listItemBinding6 = (ListItemBinding) binding.g;
        listItemBinding6.itemIcon.setImageResource(R.drawable.ic_brightness_24dp);
        listItemBinding6.itemText.setText(R.string.brightness_slider_header);
        listItemBinding6.rootLayout.setSelected(configManager.isBrightnessSliderEnabled(false));
        listItemBinding6.rootLayout.setOnClickListener(new ButtonClickListener(this, 1));

        ListItemBinding listItemBinding7 = (ListItemBinding) binding.i;
        listItemBinding7.itemIcon.setImageResource(R.drawable.ic_darkness_24dp);
        listItemBinding7.itemText.setText(R.string.darkness_slider_header);
        listItemBinding7.rootLayout.setSelected(configManager.isDarknessSliderEnabled(false));
        listItemBinding7.rootLayout.setOnClickListener(new ButtonClickListener(this, 2));

        // The five long-press rows get no selected state here. setLongPressAction at the end of
        // the constructor selects the stored one.
        ListItemBinding listItemBinding8 = (ListItemBinding) binding.b;
        listItemBinding8.itemText.setText(R.string.hide_button);
        listItemBinding8.rootLayout.setOnClickListener(new ButtonClickListener(this, 3));

        ListItemBinding listItemBinding9 = (ListItemBinding) binding.c;
        listItemBinding9.itemText.setText(R.string.text_screen_off);
        // The screen off and screenshot rows are hidden unless MyApp.isAtLeastP.
        listItemBinding9.rootLayout.setVisibility(MyApp.isAtLeastP ? View.VISIBLE : View.GONE);
        listItemBinding9.rootLayout.setOnClickListener(new ButtonClickListener(this, 4));

        ListItemBinding listItemBinding10 = (ListItemBinding) binding.d;
        listItemBinding10.itemText.setText(R.string.open_notifications);
        listItemBinding10.rootLayout.setOnClickListener(new ButtonClickListener(this, 5));

        ListItemBinding listItemBinding11 = (ListItemBinding) binding.e;
        listItemBinding11.itemText.setText(R.string.mute_music_volume);
        listItemBinding11.rootLayout.setOnClickListener(new ButtonClickListener(this, 6));

        ListItemBinding listItemBinding12 = (ListItemBinding) binding.f;
        listItemBinding12.itemText.setText(R.string.take_screenshot);
        listItemBinding12.rootLayout.setVisibility(MyApp.isAtLeastP ? View.VISIBLE : View.GONE);
        listItemBinding12.rootLayout.setOnClickListener(new ButtonClickListener(this, 7));

        // Passing persist as false only updates the rows. Opening the panel therefore neither
        // re-saves the value nor changes AdManager.adCount or dispatches an event.
        setLongPressAction(((Number) configManager.get(ColorKey.SINGLE_LONG_PRESS_ACTION, 0)).intValue(), false);
    }

    /**
     * Action 0 selects no row, and 1 to 5 select hide button, screen off, open notifications, mute
     * music and screenshot. Only when persist is true does it store the choice, increment
     * AdManager.adCount and dispatch a change event.
     */
    public final void setLongPressAction(int action, boolean persist) {
        // Selection is exclusive: each row compares against its own number, so any value outside 1
        // to 5 leaves all five rows unselected.
        a80 toggleBinding = this.binding;
        ((ListItemBinding) toggleBinding.b).rootLayout.setSelected(action == 1);
        ((ListItemBinding) toggleBinding.c).rootLayout.setSelected(action == 2);
        ((ListItemBinding) toggleBinding.d).rootLayout.setSelected(action == 3);
        ((ListItemBinding) toggleBinding.e).rootLayout.setSelected(action == 4);
        ((ListItemBinding) toggleBinding.f).rootLayout.setSelected(action == 5);
        if (persist) {
            AppConfig appConfig = this.configStore;
            appConfig.getClass();
            appConfig.set(ColorKey.SINGLE_LONG_PRESS_ACTION, Integer.valueOf(action), false);
            zn1.q(this.context, "singleLongPressAction");
            AdManager.adCount++;
            ConfigChangedEvent configChangedEvent = new ConfigChangedEvent(0);
            CallbackDispatcher callbackDispatcher = this.eventBus;
            callbackDispatcher.invoke(configChangedEvent);
        }
    }

    /**
     * Flips the row's selected state, hands the new state to callback, which stores it, and then
     * adds one to AdManager.adCount. Turning a row off ends there, with no event and no dialog.
     */
    public final void toggleWithConfirm(View view, int slotType, Function1 callback) {
        view.setSelected(!view.isSelected());
        callback.invoke(Boolean.valueOf(view.isSelected()));
        AdManager.adCount++;
        if (view.isSelected()) {
            // Slot type -1 never shows a dialog. Otherwise all of the slot's bits must already be
            // set in NEVER_SHOW_SLIDER_MSG to skip the dialog. For example, a stored 2 with slot
            // type 2 gives 2 & 2 = 2 and only dispatches the event, while slot type 1 gives 2 & 1
            // = 0 and goes on to the dialog.
            if (slotType == -1 || (((Number) this.configStore.get(ColorKey.NEVER_SHOW_SLIDER_MSG, 0)).intValue() & slotType) == slotType) {
                ConfigChangedEvent configChangedEvent = new ConfigChangedEvent(0);
                this.eventBus.invoke(configChangedEvent);
                return;
            }
            Context context = this.context;
            // The booster note joins its description and the may-not-work note with a blank line
            // between them. Passing 1 makes "don't show" set bit 1.
            if (slotType == 1) {
                String string = context.getString(R.string.text_note);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = context.getString(R.string.text_music_booster_desc);
                String string3 = context.getString(R.string.text_feature_may_not_work_note);
                StringBuilder m = new StringBuilder();
                m.append(string2);
                m.append("\n\n");
                m.append(string3);
                showNoteDialog(string, 1, m.toString());
                return;
            }
            // When a dialog is shown, no ConfigChangedEvent is dispatched here.
            // NeverShowClickListener dispatches one if "don't show" is pressed.
            if (slotType == 2) {
                String string4 = context.getString(R.string.text_note);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                String string5 = context.getString(R.string.text_notification_desc);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                showNoteDialog(string4, 2, string5);
            }
        }
    }

    /**
     * Returns the new mask without storing it; callers assign the result to currentMask. With
     * currentMask 7, enabling 8 gives 15, disabling 2 gives 7 & ~2 = 5, and enabling a bit that is
     * already set leaves 7 unchanged.
     */
    public final int maskValue(int slotType, boolean enabled) {
        if (enabled) {
            return this.currentMask | slotType;
        }
        return this.currentMask & (~slotType);
    }

    /**
     * The maskValue argument is the flag handed to NeverShowClickListener. Because the dialog is
     * cancelable, dismissing it without pressing a button leaves NEVER_SHOW_SLIDER_MSG as it was.
     */
    public final void showNoteDialog(String title, int maskValue, String message) {
        Context context = this.context;
        DialogClickListener dialogClickListener = new DialogClickListener(1, this);
        String neverShowText = context.getString(R.string.text_dont_show);
        NeverShowClickListener neverShowClickListener = new NeverShowClickListener(this, maskValue);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.button_ok), dialogClickListener);
        // The "don't show" button is added only when the string lookup returned non-null.
        if (neverShowText != null) {
            builder.setNegativeButton(neverShowText, neverShowClickListener);
        }

        Dialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
    }
}
