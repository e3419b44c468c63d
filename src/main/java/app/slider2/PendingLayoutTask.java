package app.slider2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * A layout job posted for a view. Kind 2: the style tile's row of styles scrolls so the selected
 * style is centred (VolumeStyleController posts it one second after binding).
 * (Written by tiles for VolumeStyleController.)
 */
public final class PendingLayoutTask implements Runnable {
    public final int kind;
    public final View view;

    public PendingLayoutTask(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        HorizontalScrollView scrollView = (HorizontalScrollView) view;
        if (scrollView.getChildCount() == 0) {
            return;
        }
        ViewGroup row = (ViewGroup) scrollView.getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child.isSelected()) {
                scrollView.smoothScrollTo(child.getLeft() - (scrollView.getWidth() - child.getWidth()) / 2, 0);
                return;
            }
        }
    }
}
