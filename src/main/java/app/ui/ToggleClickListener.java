/*
 * Handles taps on the show and hide toggles of an automation entry: mode 0 is the show toggle and
 * writes forceShow, any other mode is the hide toggle and writes forceHide.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import app.ads.AppConfigEntry;
import ui.slider.EditAutomationBinding;

// The two toggles are mutually exclusive; both may be off
public final class ToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final AppConfigEntry item;
    public final EditAutomationBinding binding;

    public ToggleClickListener(final AppConfigEntry item, final EditAutomationBinding binding, final int mode) {
        this.mode = mode;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0:
                // For example, tapping show while hide is selected sets forceShow true and
                // forceHide false; tapping show again sets forceShow false and leaves hide off.
                view.setSelected(!view.isSelected());
                this.item.forceShow = view.isSelected();
                if (view.isSelected()) {
                    ((TextView)this.binding.hideText).setSelected(false);
                    this.item.forceHide = false;
                    return;
                }
                return;
            default:
                view.setSelected(!view.isSelected());
                this.item.forceHide = view.isSelected();
                if (view.isSelected()) {
                    ((TextView)this.binding.showText).setSelected(false);
                    this.item.forceShow = false;
                    return;
                }
                return;
        }
    }
}
