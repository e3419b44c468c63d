package app.support;

import app.ads.AppConfigEntry;
import app.slider.BaseSlider;
import app.slider2.OnProgressChangeListener;
import app.ui.EditAutomationFragment;

import com.garverio.volumnbutton.application.MyApp;

/**
 * Two helpers under one name, picked by kind. Kind 5: the main action bar's premium icon, root
 * (its FrameLayout) and badge (its TextView). Kind 7: the automation editor's ring slider
 * listener, with the EditAutomationFragment in root and the edited AppConfigEntry in badge; the
 * slider position is stored as a ring level scaled to the ring stream's maximum.
 */
public final class ProductDetailsParamsBuilder implements OnProgressChangeListener {
    public final int kind;
    public final Object root;
    public final Object badge;

    public ProductDetailsParamsBuilder(Object root, int kind, Object badge) {
        this.kind = kind;
        this.root = root;
        this.badge = badge;
    }

    @Override
    public final String formatValue(int progress) {
        EditAutomationFragment fragment = (EditAutomationFragment) this.root;
        if (fragment.useSystemTheme) {
            return String.valueOf(progress);
        }
        BaseSlider slider = fragment.ringSlider;
        // "0" is shown until the ring slider exists, since scaling needs its maximum.
        return slider == null ? "0" : String.valueOf(EditAutomationFragment.scaleValue(progress, slider.getMaxValue(), MyApp.minSeconds));
    }

    @Override
    public final int adjustProgress(int progress) {
        BaseSlider slider = ((EditAutomationFragment) this.root).ringSlider;
        if (slider != null) {
            ((AppConfigEntry) this.badge).ringLevel = EditAutomationFragment.scaleValue(progress, slider.getMaxValue(), MyApp.minSeconds);
        }
        return progress;
    }

    @Override
    public final void onTrackingStarted() {
    }

    @Override
    public final void onTrackingStopped() {
    }
}
