/*
 * Opens a color picker for one of eight color rows. The row index chooses the current color to
 * start from, a title string resource, and the ColorChangeListener index that will save the
 * result. The row's card view is passed along as well. Row and listener indexes differ: row 0 uses
 * listener 7, 1 uses 4, 2 uses 0, 3 uses 3, 4 uses 2, 5 uses 6, 6 uses 5, and any other row uses
 * 1.
 */
package app.settings;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.garverio.volumnbutton.R;

import app.billing.AppConfig;
import app.config.ColorKey;
import app.config.ConfigTag;
import app.support.ColorItemBinding;

public final class ColorPickerClickListener implements android.view.View.OnClickListener {
    /**
     * The row binding whose card is cast to CardView and handed to the picker.
     */
    public final ColorItemBinding row;
    /**
     * The row position that selects the branch in onClick; it is not the same as the
     * ColorChangeListener index.
     */
    public final int index;
    /**
     * Supplies the configManager for reading the current color and runs showColorPicker.
     */
    public final ColorPanelController panel;

    public ColorPickerClickListener(ColorPanelController panelController, ColorItemBinding colorItemBinding, int i) {
        this.index = i;
        this.panel = panelController;
        this.row = colorItemBinding;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ColorItemBinding colorItemBinding = this.row;
        ColorPanelController panelController = this.panel;
        switch (index) {
            case 0: {
                AppConfig appConfig = panelController.configManager;
                ConfigTag tag = AppConfig.holder;
                // The thumb icon row starts from getThumbIconColor and saves through listener
                // index 7, which falls into that listener's default branch.
                panelController.showColorPicker(appConfig.getThumbIconColor(), R.string.slider_thumb_icon_color, (CardView) colorItemBinding.card, new ColorChangeListener(panelController, 7));
                return;
            }
            case 1: {
                AppConfig appConfig = panelController.configManager;
                ConfigTag tag = AppConfig.holder;
                panelController.showColorPicker(appConfig.getProgressNumColor(), R.string.slider_progress_number_color, (CardView) colorItemBinding.card, new ColorChangeListener(panelController, 4));
                return;
            }
            case 2:
                // Button and outline colors are read through static AppConfig getters that take
                // the config. The other rows use instance getters.
                panelController.showColorPicker(AppConfig.getButtonColor(panelController.configManager), R.string.background_color_header, (CardView) colorItemBinding.card, new ColorChangeListener(panelController, 0));
                return;
            case 3:
                panelController.showColorPicker(AppConfig.getButtonOutlineColor(panelController.configManager), R.string.outline_color_header, (CardView) colorItemBinding.card, new ColorChangeListener(panelController, 3));
                return;
            case 4: {
                AppConfig appConfig = panelController.configManager;
                ConfigTag tag = AppConfig.holder;
                Integer defaultSliderBgColor = appConfig.getDefaultSliderBgColor();
                // The slider background uses the generic get with the config's default as the
                // fallback. The result is unboxed through Number, so a stored value of any numeric
                // type still yields an int.
                panelController.showColorPicker(((Number) appConfig.get(ColorKey.SLIDER_BG_COLOR, defaultSliderBgColor)).intValue(), R.string.slider_slider_background_color, (CardView) colorItemBinding.card, new ColorChangeListener(panelController, 2));
                return;
            }
            case 5: {
                AppConfig appConfig = panelController.configManager;
                ConfigTag tag = AppConfig.holder;
                panelController.showColorPicker(appConfig.getTrackBgColor(), R.string.slider_track_background_color, (CardView) colorItemBinding.card, new ColorChangeListener(panelController, 6));
                return;
            }
            case 6: {
                AppConfig appConfig = panelController.configManager;
                ConfigTag tag = AppConfig.holder;
                panelController.showColorPicker(appConfig.getTrackFgColor(), R.string.slider_track_foreground_color, (CardView) colorItemBinding.card, new ColorChangeListener(panelController, 5));
                return;
            }
            // Any row index other than 0 to 6 opens the thumb background picker, which saves
            // through listener index 1.
            default: {
                AppConfig appConfig = panelController.configManager;
                ConfigTag tag = AppConfig.holder;
                panelController.showColorPicker(appConfig.getThumbBgColor(), R.string.slider_thumb_background_color, (CardView) colorItemBinding.card, new ColorChangeListener(panelController, 1));
                return;
            }
        }
    }
}
