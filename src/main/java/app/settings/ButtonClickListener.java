/*
 * Turns a tap on one SettingsPanel2 row into a settings change, chosen by the action number the
 * panel passed when it attached this listener. Every branch first checks configStore.isPremium()
 * and calls the paywall action when it is false. Slider rows go through toggleWithConfirm with a
 * SliderChangeListener2 that stores the new state, while actions 3 to 7 pick the single long-press
 * action through setLongPressAction. Some of these branches also need a permission first.
 */
package app.settings;

import android.view.View;

import app.ads.AutoStartHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * SettingsPanel2 passes 0 to 12, and any number without its own case runs the default branch,
     * as 12 does for the notification row.
     */
    public final int action;
    public final SettingsPanel2 panel;

    public ButtonClickListener(SettingsPanel2 settingsPanel2, int i) {
        this.action = i;
        this.panel = settingsPanel2;
    }

    @Override
    public final void onClick(View view) {
        SettingsPanel2 settingsPanel2 = this.panel;
        int i = this.action;
        switch (i) {
            case 0:
                if (!settingsPanel2.configStore.isPremium()) {
                    settingsPanel2.paywall.invoke();
                    return;
                }
                // checkNotNull throws on a null view before toggleWithConfirm flips its selected
                // state. Slot type -1 means no note dialog, and listener action 3 sets or clears
                // bit 4 (call) of the slider mask.
                Intrinsics.checkNotNull(view);
                settingsPanel2.toggleWithConfirm(view, -1, new SliderChangeListener2(settingsPanel2, 3));
                return;
            case 1:
                if (settingsPanel2.configStore.isPremium()) {
                    // The brightness row also needs permission 3. Without it, the write-settings request
                    // runs and the row stays as it was.
                    if (AutoStartHelper.isPermissionGranted(3, settingsPanel2.context, null, false)) {
                        Intrinsics.checkNotNull(view);
                        // Slot type 4 is matched against NEVER_SHOW_SLIDER_MSG in
                        // toggleWithConfirm. Listener action 2 stores BRIGHTNESS_SLIDER and calls
                        // brightnessRequest when the slider turns on.
                        settingsPanel2.toggleWithConfirm(view, 4, new SliderChangeListener2(settingsPanel2, 2));
                        return;
                    }
                    settingsPanel2.writeSettingsRequest.invoke();
                    return;
                }
                settingsPanel2.paywall.invoke();
                return;
            case 2:
                if (!settingsPanel2.configStore.isPremium()) {
                    settingsPanel2.paywall.invoke();
                    return;
                }
                Intrinsics.checkNotNull(view);
                settingsPanel2.toggleWithConfirm(view, -1, new SliderChangeListener2(settingsPanel2, 0));
                return;
            case 3:
                if (settingsPanel2.configStore.isPremium()) {
                    // isSelected() ^ true is the negation. Tapping the unselected hide-button row
                    // picks action 1, and tapping it while selected passes 0, which deselects all
                    // long-press rows.
                    settingsPanel2.setLongPressAction(view.isSelected() ^ true ? 1 : 0, true);
                    return;
                } else {
                    settingsPanel2.paywall.invoke();
                    return;
                }
            case 4:
                if (!settingsPanel2.configStore.isPremium()) {
                    settingsPanel2.paywall.invoke();
                    return;
                } else if (!settingsPanel2.accessibilityGranted) {
                    settingsPanel2.permissionRequest.invoke();
                    return;
                } else {
                    settingsPanel2.setLongPressAction(view.isSelected() ^ true ? 2 : 0, true);
                    return;
                }
            case 5:
                if (!settingsPanel2.configStore.isPremium()) {
                    settingsPanel2.paywall.invoke();
                    return;
                } else if (!settingsPanel2.accessibilityGranted) {
                    settingsPanel2.permissionRequest.invoke();
                    return;
                } else {
                    settingsPanel2.setLongPressAction(view.isSelected() ^ true ? 3 : 0, true);
                    return;
                }
            case 6:
                if (settingsPanel2.configStore.isPremium()) {
                    settingsPanel2.setLongPressAction(view.isSelected() ^ true ? 4 : 0, true);
                    return;
                } else {
                    settingsPanel2.paywall.invoke();
                    return;
                }
            case 7:
                if (!settingsPanel2.configStore.isPremium()) {
                    settingsPanel2.paywall.invoke();
                    return;
                } else if (!settingsPanel2.accessibilityGranted) {
                    settingsPanel2.permissionRequest.invoke();
                    return;
                } else {
                    settingsPanel2.setLongPressAction(view.isSelected() ^ true ? 5 : 0, true);
                    return;
                }
            case 8:
                if (!settingsPanel2.configStore.isPremium()) {
                    settingsPanel2.paywall.invoke();
                    return;
                }
                return;
            case 9:
                if (!settingsPanel2.configStore.isPremium()) {
                    settingsPanel2.paywall.invoke();
                    return;
                }
                // Music row: listener action 1 sets or clears bit 1 of the slider mask.
                Intrinsics.checkNotNull(view);
                settingsPanel2.toggleWithConfirm(view, -1, new SliderChangeListener2(settingsPanel2, 1));
                return;
            case 10:
                if (!settingsPanel2.configStore.isPremium()) {
                    settingsPanel2.paywall.invoke();
                    return;
                }
                Intrinsics.checkNotNull(view);
                // Music booster uses slot type 1, so enabling it shows the booster note unless bit
                // 1 of NEVER_SHOW_SLIDER_MSG is set. Listener action 6 falls to its default and
                // stores MEDIA_BOOSTER_SLIDER.
                settingsPanel2.toggleWithConfirm(view, 1, new SliderChangeListener2(settingsPanel2, 6));
                return;
            case 11:
                if (!settingsPanel2.configStore.isPremium()) {
                    settingsPanel2.paywall.invoke();
                    return;
                }
                Intrinsics.checkNotNull(view);
                settingsPanel2.toggleWithConfirm(view, -1, new SliderChangeListener2(settingsPanel2, 4));
                return;
            default:
                // Notification row: slot type 2 can show the notification note, and listener
                // action 5 updates bit 8 of the mask.
                if (!settingsPanel2.configStore.isPremium()) {
                    settingsPanel2.paywall.invoke();
                    return;
                }
                Intrinsics.checkNotNull(view);
                settingsPanel2.toggleWithConfirm(view, 2, new SliderChangeListener2(settingsPanel2, 5));
                return;
        }
    }
}
