/*
 * Click handler for a progress-number option row of SliderPanel. It hands the target row and a
 * ProgressOptionListener to SliderPanel.toggleOption.
 */
package app.settings;

import android.view.View;

import app.support.ColorItemBinding;

public final class ProgressOptionClickListener implements View.OnClickListener {
    public final int action;
    public final SliderPanel owner;
    public final ColorItemBinding target;

    public ProgressOptionClickListener(SliderPanel sliderPanel, ColorItemBinding colorItemBinding, int i) {
        this.action = i;
        this.owner = sliderPanel;
        this.target = colorItemBinding;
    }

    @Override
    public final void onClick(View view) {
        SliderPanel sliderPanel = this.owner;
        int i = this.action;
        // Action 0 picks listener 0, which stores SHOW_PROGRESS_NUMBER. Any other value picks
        // listener 1, which stores PROGRESS_NUM_IN_PERCENT.
        switch (i) {
            case 0:
                sliderPanel.toggleOption(this.target, new ProgressOptionListener(sliderPanel, 0));
                return;
            default:
                sliderPanel.toggleOption(this.target, new ProgressOptionListener(sliderPanel, 1));
                return;
        }
    }
}
