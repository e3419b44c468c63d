/*
 * Handles clicks for a SettingsPanel: mode 0 plays its expand or collapse animation, and any other
 * mode invokes the panel's extraRows callback.
 */
package app.settings;

import android.view.View;

public final class ExpandClickListener implements View.OnClickListener {
    public final int mode;     // 0 = expand/collapse, otherwise = option row
    public final SettingsPanel panel;

    public ExpandClickListener(SettingsPanel panel, int mode) {
        this.mode = mode;
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // An open panel animates from 50 to 0 and a closed one from 0 to 50; expanded
                // itself is flipped later by AnimatorCallback, not here.
                if (panel.expanded) {
                    // Collapse animation
                    panel.expandAnimator.setIntValues(50, 0);
                } else {
                    // Expand animation
                    panel.expandAnimator.setIntValues(0, 50);

                }
                // Bind sliders
                panel.bindDetailSliders();
                // Detail sliders are bound before the start so the rows have content when they
                // appear.
                panel.expandAnimator.start();
                break;
            default:
                panel.extraRows.invoke();
                break;
        }
    }
}
