package app.support;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.garverio.volumnbutton.R;

import app.ads.AdManager;
import app.billing.AppConfig;
import app.config.ColorKey;
import app.monetization.ConfigChangedEvent;
import app.settings.ColorRowClickListener;
import app.ui.CallbackDispatcher;
import app.ui.MultiClickListener;
import kotlin.jvm.functions.Function1;
import rows.SliderRow;

/**
 * Holders merged under one name. Which fields are set depends on the constructor:
 * - a premium row (layout tile_premium_item): container = rootLayout, badge, icon, label;
 * - the show-buttons tile controller: context = hintLayout, rowBinding, config = configSource =
 *   appConfig = cancelButton, the event bus = gotItButton, the change event;
 * - the accessibility rationale screen: root, hintLayout, backBar, cancelButton, gotItButton.
 */
public final class ColorRowHost {
    // Premium row
    public FrameLayout container;
    public FrameLayout rootLayout;
    public ImageView badge;
    public ImageView icon;
    public TextView label;

    // Show-buttons tile / rationale screen
    public Object root;
    public Object context;
    public Object rowBinding;
    public Object config;
    public Object configSource;
    public Object appConfig;
    public Object backBar;
    public Object hintLayout;
    public Object cancelButton;
    public Object gotItButton;
    public Object changeEvent;

    public ColorRowHost(FrameLayout container, ImageView badge, ImageView icon, TextView label) {
        this.container = container;
        this.rootLayout = container;
        this.badge = badge;
        this.icon = icon;
        this.label = label;
    }

    public ColorRowHost(ScrollView root, LinearLayout hintLayout, Object backBar, Button cancelButton, Button gotItButton) {
        this.root = root;
        this.hintLayout = hintLayout;
        this.backBar = backBar;
        this.cancelButton = cancelButton;
        this.gotItButton = gotItButton;
    }

    /**
     * Show-buttons tile: the header switch shows or hides the buttons (MultiClickListener mode 6);
     * the three option rows store fixed position, only-media and system volume bar.
     */
    public ColorRowHost(Context context, SliderRow rowBinding, AppConfig appConfig, CallbackDispatcher eventBus, ConfigChangedEvent changeEvent) {
        this.context = context;
        this.hintLayout = context;
        this.rowBinding = rowBinding;
        this.config = appConfig;
        this.configSource = appConfig;
        this.appConfig = appConfig;
        this.cancelButton = appConfig;
        this.gotItButton = eventBus;
        this.changeEvent = changeEvent;
        bindOption((ColorItemBinding) rowBinding.root, R.drawable.icon_fixed_position, R.string.fix_button_position,
                (Boolean) appConfig.get(ColorKey.FIX_BUTTON_POS, null), 1);
        bindOption((ColorItemBinding) rowBinding.first, R.drawable.icon_only_media, R.string.only_media_volume,
                (Boolean) appConfig.get(ColorKey.IS_ONLY_MUSIC, null), 0);
        bindOption((ColorItemBinding) rowBinding.second, R.drawable.icon_system_volume_bar, R.string.use_system_volume_bar,
                (Boolean) appConfig.get(ColorKey.SYSTEM_VOLUME_BAR, null), 2);
        ((SwitchCompat) rowBinding.third).setChecked(appConfig.isOverlayEnabled());
        ((LinearLayout) rowBinding.fourth).setOnClickListener(new MultiClickListener(this, 6, rowBinding));
    }

    private void bindOption(ColorItemBinding row, int iconRes, int titleRes, boolean checked, int mode) {
        ((ImageView) row.icon).setImageResource(iconRes);
        ((TextView) row.title).setText(titleRes);
        FrameLayout root = (FrameLayout) row.root;
        root.setSelected(checked);
        ((TextView) row.value).setText(checked ? R.string.text_yes : R.string.text_no);
        root.setOnClickListener(new ColorRowClickListener(this, row, mode));
    }

    /**
     * Flips an option row and hands the new state to the listener that stores it, then counts the
     * action toward the interstitial.
     */
    public final void showSelector(ColorItemBinding row, Function1 listener) {
        FrameLayout root = (FrameLayout) row.root;
        root.setSelected(!root.isSelected());
        ((TextView) row.value).setText(root.isSelected() ? R.string.text_yes : R.string.text_no);
        listener.invoke(root.isSelected());
        AdManager.adCount++;
        ((CallbackDispatcher) gotItButton).invoke(changeEvent);
    }
}
