/*
 * Groups the root layout and the tile bindings of one slider panel into a single immutable object
 * that callers read field by field.
 */
package ui.slider;

import tiles.EventBuilder;

import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.a80;
import com.google.android.gms.internal.ads.wk;
import com.google.android.gms.internal.ads.z70;
import com.google.android.gms.internal.measurement.e3_2;

import consent.ConsentController;

import rows.SliderRow;

import query.QueryParams;

/**
 * Holder for the views and bindings of one slider panel. It looks nothing up and checks nothing,
 * so every field is exactly what the caller passed, null included. buttonSettingsTile and
 * sliderSettingsTile share a type, so the compiler cannot catch them being swapped.
 */
public final class SliderPanelBinding {

    public final LinearLayout root;
    public final z70 allStyleTile;
    public final EventBuilder automationTile;
    /**
     * VerticalSliderBinding has separate constructors for the button-settings and the
     * slider-settings row sets. Which of its row fields are non-null depends on which constructor
     * built the value passed here.
     */
    public final VerticalSliderBinding buttonSettingsTile;
    public final ConfigRowBinding colorSettingsTile;
    public final EventBuilder keyboardTile;
    public final e3_2 mainActionBar;
    public final LinearLayout nonPermissionsTileLayout;
    public final wk optionalPermissionsTile;
    public final wk powerButtonTile;
    public final EventBuilder proximitySimpleTile;
    public final ConsentController proximityTile;
    public final SliderRow requiredPermissionsTile;
    public final QueryParams shimmerViewContainer;
    public final SliderRow showButtonsTile;
    public final a80 singleButtonTile;
    public final VerticalSliderBinding sliderSettingsTile;

    /**
     * Stores arguments in declaration order. Besides the pair already noted, several other
     * parameters share a type. root and nonPermissionsTileLayout are both LinearLayout.
     * automationTile, keyboardTile and proximitySimpleTile are all EventBuilder.
     * optionalPermissionsTile and powerButtonTile share one type, and requiredPermissionsTile and
     * showButtonsTile are both SliderRow. Any of these can be swapped without a compile error.
     */
    public SliderPanelBinding(final LinearLayout root, final z70 allStyleTile,
                              final EventBuilder automationTile, final VerticalSliderBinding buttonSettingsTile,
                              final ConfigRowBinding colorSettingsTile, final EventBuilder keyboardTile,
                              final e3_2 mainActionBar, final LinearLayout nonPermissionsTileLayout, final wk optionalPermissionsTile, final wk powerButtonTile,
                              final EventBuilder proximitySimpleTile, final ConsentController proximityTile,
                              final SliderRow requiredPermissionsTile, final QueryParams shimmerViewContainer,
                              final SliderRow showButtonsTile, final a80 singleButtonTile,
                              final VerticalSliderBinding sliderSettingsTile) {
        this.root = root;
        this.allStyleTile = allStyleTile;
        this.automationTile = automationTile;
        this.buttonSettingsTile = buttonSettingsTile;
        this.colorSettingsTile = colorSettingsTile;
        this.keyboardTile = keyboardTile;
        this.mainActionBar = mainActionBar;
        this.nonPermissionsTileLayout = nonPermissionsTileLayout;
        this.optionalPermissionsTile = optionalPermissionsTile;
        this.powerButtonTile = powerButtonTile;
        this.proximitySimpleTile = proximitySimpleTile;
        this.proximityTile = proximityTile;
        this.requiredPermissionsTile = requiredPermissionsTile;
        this.shimmerViewContainer = shimmerViewContainer;
        this.showButtonsTile = showButtonsTile;
        this.singleButtonTile = singleButtonTile;
        this.sliderSettingsTile = sliderSettingsTile;
    }

}
