/*
 * Holds the colours tile's views, each stored once by the constructor. Several field names differ
 * from the constructor's parameter names, and one layout is exposed under three fields.
 */
package ui.slider;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.support.ColorItemBinding;

/**
 * Binding of the colours tile. The expandable container (additionalItemsLayout) is read under
 * three names: expandableContainer, additionalItems and contentLayout.
 */
public final class ConfigRowBinding {
    /**
     * expandableContainer, additionalItems and contentLayout are the same object, so a change made
     * through one is seen through the others.
     */
    public final LinearLayout expandableContainer;
    public final LinearLayout additionalItems;
    public final LinearLayout contentLayout;
    /**
     * noItem and yesItem take the applyStyleColorItemNo and applyStyleColorItemYes arguments.
     */
    public final ColorItemBinding noItem;
    public final ColorItemBinding yesItem;
    public final ColorItemBinding backgroundItem;
    /**
     * thumbIconItem is built from iconColorItem, while thumbBgItem below comes from
     * thumbColorItem, a separate argument.
     */
    public final ColorItemBinding thumbIconItem;
    /** Shown while the style's own colours are applied. */
    public final LinearLayout collapsedView;
    /** Shown while explicit colours are used: the colour rows. */
    public final LinearLayout expandedView;
    public final ColorItemBinding outlineItem;
    public final ColorItemBinding progressNumItem;
    /**
     * expandArrow is the showMoreItems image.
     */
    public final ImageView expandArrow;
    public final ColorItemBinding sliderBgItem;
    public final ColorItemBinding thumbBgItem;
    public final ColorItemBinding trackBgItem;
    public final ColorItemBinding trackFgItem;

    /**
     * Fourteen arguments are stored without lookup or null check; collapsedView takes
     * optionsLayoutApplyColorNo and expandedView takes optionsLayoutApplyColorYes.
     */
    public ConfigRowBinding(LinearLayout additionalItemsLayout, ColorItemBinding applyStyleColorItemNo, ColorItemBinding applyStyleColorItemYes,
                            ColorItemBinding backgroundColorItem, ColorItemBinding iconColorItem, LinearLayout optionsLayoutApplyColorNo,
                            LinearLayout optionsLayoutApplyColorYes, ColorItemBinding outlineColorItem, ColorItemBinding progressNumColorItem,
                            ImageView showMoreItems, ColorItemBinding sliderBackColorItem, ColorItemBinding thumbColorItem,
                            ColorItemBinding trackBackColorItem, ColorItemBinding trackForeColorItem) {
        this.expandableContainer = additionalItemsLayout;
        this.additionalItems = additionalItemsLayout;
        this.contentLayout = additionalItemsLayout;
        this.noItem = applyStyleColorItemNo;
        this.yesItem = applyStyleColorItemYes;
        this.backgroundItem = backgroundColorItem;
        this.thumbIconItem = iconColorItem;
        this.collapsedView = optionsLayoutApplyColorNo;
        this.expandedView = optionsLayoutApplyColorYes;
        this.outlineItem = outlineColorItem;
        this.progressNumItem = progressNumColorItem;
        this.expandArrow = showMoreItems;
        this.sliderBgItem = sliderBackColorItem;
        this.thumbBgItem = thumbColorItem;
        this.trackBgItem = trackBackColorItem;
        this.trackFgItem = trackForeColorItem;
    }
}
