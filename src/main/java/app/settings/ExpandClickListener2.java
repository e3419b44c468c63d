/*
 * Click handler bound to a ColorPanelController by mode. It either applies the style color or
 * starts the panel's height animation in the direction given by its current expanded flag.
 */
package app.settings;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Modes 0 and 1 (the Yes and No rows) apply the style color with true and false. Any other mode
 * runs the expand/collapse animation.
 */
public final class ExpandClickListener2 implements View.OnClickListener {
    public final ColorPanelController panel;
    public final int mode;

    public ExpandClickListener2(ColorPanelController panelController, int mode) {
        this.mode = mode;
        this.panel = panelController;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.panel.applyStyleColor(true);
                return;
            case 1:
                this.panel.applyStyleColor(false);
                return;
            default:
                ColorPanelController panelController = this.panel;
                // The expanded flag is only read here, not changed. It picks the animation
                // direction: expanded runs 50 to 0, collapsed runs 0 to 50.
                boolean expanded = panelController.expanded;
                ValueAnimator valueAnimator = panelController.heightAnimator;
                if (expanded) {
                    valueAnimator.setIntValues(50, 0);
                } else {
                    valueAnimator.setIntValues(0, 50);
                }
                // The target height is recomputed before the animator starts; for example 4
                // visible rows with a collapsedRowHeight of 120 gives 480.
                panelController.panelHeight = panelController.visibleRowCount * panelController.collapsedRowHeight;
                // The outline color rows are bound before the animation begins.
                panelController.bindOutlineColorRows();
                valueAnimator.start();
                return;
        }
    }
}
