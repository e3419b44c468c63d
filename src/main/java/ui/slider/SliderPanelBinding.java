package ui.slider;

import event.EventBuilder;

import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.a80;
import com.google.android.gms.internal.ads.wk;
import com.google.android.gms.internal.ads.z70;
import com.google.android.gms.internal.measurement.e3_2;

import consent.ConsentController;

import row.SliderRow;

import query.QueryParams;

/**
 * Holder for the views and bindings of one slider panel. It looks nothing up and checks nothing,
 * so every field is exactly what the caller passed, null included. sliderBinding and
 * secondarySlider share a type, so the compiler cannot catch them being swapped.
 */
public final class SliderPanelBinding {

    public final LinearLayout rootLayout;
    public final z70 titleView;
    public final EventBuilder subtitleView;
    public final VerticalSliderBinding sliderBinding;
    public final ConfigRowBinding buttonGroup;
    public final EventBuilder iconView;
    public final e3_2 measurementView;
    public final LinearLayout contentLayout;
    public final wk firstAction;
    public final wk secondAction;
    public final EventBuilder statusView;
    public final ConsentController detailsView;
    public final SliderRow dataView;
    public final QueryParams listView;
    public final SliderRow summaryView;
    public final a80 bottomBar;
    public final VerticalSliderBinding secondarySlider;

    /**
     * Parameters follow field order. Several neighbouring parameters share a type, such as the two
     * wk values, so a swapped pair still compiles.
     */
    public SliderPanelBinding(final LinearLayout rootLayout, final z70 titleView,
                              final EventBuilder subtitleView, final VerticalSliderBinding sliderBinding,
                              final ConfigRowBinding buttonGroup, final EventBuilder iconView,
                              final e3_2 measurementView, final LinearLayout contentLayout, final wk firstAction, final wk secondAction,
                              final EventBuilder statusView, final ConsentController detailsView,
                              final SliderRow dataView, final QueryParams listView,
                              final SliderRow summaryView, final a80 bottomBar,
                              final VerticalSliderBinding secondarySlider) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.sliderBinding = sliderBinding;
        this.buttonGroup = buttonGroup;
        this.iconView = iconView;
        this.measurementView = measurementView;
        this.contentLayout = contentLayout;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.statusView = statusView;
        this.detailsView = detailsView;
        this.dataView = dataView;
        this.listView = listView;
        this.summaryView = summaryView;
        this.bottomBar = bottomBar;
        this.secondarySlider = secondarySlider;
    }

}
