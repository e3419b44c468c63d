/*
 * Handles clicks for a SliderPanel: mode 0 plays the expand or collapse animation, and any other
 * mode invokes actionHandler.
 */
package app.settings;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final int mode;     // 0 = expand/collapse, otherwise = animation row
    public final SliderPanel panel;

    public ToggleClickListener(SliderPanel panel, int mode) {
        this.mode = mode;
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // An open panel runs from 50 to 0 and a closed one from 0 to 50; AnimatorCallback
                // changes expanded when the animation ends, not here.
                if (panel.expanded) {
                    // Collapse animation
                    panel.animator.setIntValues(50, 0);
                } else {
                    // Expand animation
                    panel.animator.setIntValues(0, 50);

                }
                // Bind sliders
                panel.bindSliders();
                // bindSliders has already run, so the rows have content before they are shown.
                panel.animator.start();
                break;
            default:
                panel.actionHandler.invoke();
                break;
        }
    }

}
