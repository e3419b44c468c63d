/*
 * Builds the slider settings screen as a list of SettingTile rows, one per SliderItem, each stored
 * at its enum ordinal. Each tile listener that changes a value writes it to SliderPreferences and
 * sends the broadcast named by the matching SliderAction. Most of them also send a "showSlider"
 * broadcast unless the system bar error is shown. Height, thickness and spacing are saved only
 * while premium is unlocked; otherwise a tap opens the rewarded intro, and onPostResume re-reads
 * the settings to lock or unlock those three tiles. Color tiles share one color picker, and the
 * theme's color map decides which of them stay visible.
 */
package com.garverio.volumnbutton.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.application.MyApp;

import j6.BaseActivity;

import java.util.ArrayList;
import java.util.Map;

import k6.TileAdapter;

import l6.RewardedAdsManager;

import m6.ColorPickerOptions;

import n6.ColorPickerBuilder;
import n6.ColorSelectedListener;

import s6.RewardedInterstitialIntroDialog;

import t6.AnimationType;
import t6.SliderAction;
import t6.ThemeRegistry;

import v6.TileListener;

import w6.SliderPreferences;

import y6.AdHelper;
import y6.NativeAdHelper;
import y6.SettingTile;
import y6.ValueFormatter;

/**
 * Fields other than showError are package-private, so AnimationSelectionListener can read
 * settings, tiles, adapter and rewardedAds, and call getAnimation and showRewardedIntro.
 */
public class SliderSettingsActivity extends BaseActivity {
    /**
     * Created with the activity and used by AnimationSelectionListener to open the animation
     * selector under the RewardedAdsManager simple class name as its tag.
     */
    final RewardedAdsManager rewardedAds = new RewardedAdsManager();
    /**
     * Assigned in onCreate and refreshed on every onPostResume; it is null before onCreate runs,
     * so no listener may use it earlier.
     */
    SliderPreferences settings;
    TileAdapter adapter;
    /**
     * Indexed by SliderItem.ordinal(); after onCreate it holds exactly one entry per SliderItem
     * constant, and every lookup in this class and in AnimationSelectionListener goes through an
     * ordinal.
     */
    ArrayList<SettingTile> tiles;
    /**
     * Read once in onCreate from isSystemBarError(). When true, the error text is visible and the
     * listeners that check it skip the "showSlider" broadcast. onPostResume does not update it.
     */
    private boolean showError;

    /**
     * Turns the stored animation key back into an AnimationType. It supplies the animation tile's
     * first subtitle and the current choice handed to the selector.
     */
    final AnimationType getAnimation() {
        return AnimationType.Companion.fromName(settings.getAnimationKey(false));
    }

    /**
     * The %% escape gives a literal percent sign, so 80 becomes "80%". Used as the transparency
     * tile's value formatter.
     */
    private static String formatPercent(int value) {
        return String.format("%d%%", value);
    }

    /**
     * Opens a circular color picker that starts at the color stored for key, with defaultColor as
     * the fallback. tileIndex must be the SliderItem ordinal of the tile that shows this color,
     * because OK writes the chosen color back into that tile.
     */
    private void showColorPicker(final SliderAction key,
                                 final int defaultColor,
                                 final int tileIndex) {
        ColorPickerBuilder.create(this, R.style.ColorPickerTheme)
                .setTitle(R.string.color_picker_header)
                .setInitialColor((Integer) settings.getColor(key, defaultColor))
                .setWheelType(ColorPickerOptions.WheelType.CIRCLE)
                .setDensity(11)
                .applyDefaults()
                .setPositiveButton(R.string.button_ok, new ColorSelectedListener() {
                    @Override
                    public void onColorSelected(DialogInterface dialog,
                                                int selectedColor,
                                                Integer[] allColors) {
                        // The color is saved before the tile is updated and before the broadcast,
                        // so the stored value is already in place when the key's broadcast action
                        // is sent.
                        settings.setColor(key, selectedColor);
                        tiles.get(tileIndex).setColor(selectedColor);
                        adapter.notifyDataSetChanged();
                        getApplicationContext().sendBroadcast(new Intent(key.getBroadcastAction()));
                        // The extra "showSlider" broadcast is skipped while the system bar error
                        // text is showing.
                        if (!showError) {
                            getApplicationContext().sendBroadcast(new Intent("showSlider"));
                        }
                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    // Cancelling leaves both the stored color and the tile's color unchanged.
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // No operation
                    }
                })
                .build()
                .show();
    }

    /**
     * Called by the three premium-gated tiles on a tap while locked, and by
     * AnimationSelectionListener when a locked animation is picked. It starts the rewarded ad load
     * first and then shows the intro dialog under a fixed fragment tag.
     */
    final void showRewardedIntro() {
        AdHelper.loadRewardedAd(this);
        new RewardedInterstitialIntroDialog().show(getSupportFragmentManager(), "RewardedInterstitialIntroDialog");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If inflating the layout or setting the title throws, the exception is only printed and
        // onCreate carries on with the steps below.
        try {
            setContentView(R.layout.activity_slider_settings);
            setTitle(R.string.slider_settings_header);
        }catch(Exception e){
            e.printStackTrace();
        }
        // refresh() runs right after get(), so every value read below for the tiles and for
        // showError reflects what is stored now.
        settings = SliderPreferences.Companion.get(this);
        settings.refresh();
        showError = settings.isSystemBarError();
        TextView errorTextView = findViewById(R.id.sliderSettingsErrorText);
        errorTextView.setVisibility(showError ? View.VISIBLE : View.GONE);
        // The error message is built by passing the system volume bar label as the format argument
        // of the error string.
        errorTextView.setText(getString(R.string.slider_settings_error_text, (Object) getString(R.string.system_volume_bar)));
        ListView listViewTiles = findViewById(R.id.sliderSettingsTileList);

        // Pre-filled with one null per SliderItem so the set(ordinal, ...) calls below can fill
        // slots in any order. Calling set on an empty ArrayList would throw
        // IndexOutOfBoundsException.
        tiles = new ArrayList<>();
        for (int i = 0; i < SliderItem.values().length; i++) {
            tiles.add(null);
        }

        // Every transparency change is saved and broadcast immediately, and the shown value goes
        // through formatPercent.
        tiles.set(SliderItem.TRANSPARENCY.ordinal(), new SettingTile(R.drawable.icon_button_opacity,
                getString(R.string.text_transparency),
                "",
                "",
                true,
                false,
                false,
                0,
                0,
                true,
                100,
                settings.getTransparency(),
                SliderSettingsActivity::formatPercent,
                new TileListener() {
                    @Override
                    public void onValueChanged(int newValue) {
                        settings.setTransparency(newValue);
                        getApplicationContext().sendBroadcast(new Intent(SliderAction.SLIDER_TRANSPARENCY.getBroadcastAction()));
                        if (!showError) {
                            getApplicationContext().sendBroadcast(new Intent("showSlider"));
                        }
                    }
                }));
        // The subtitle starts as the stored animation's label. AnimationSelectionListener replaces
        // it after a successful pick, and the tile is hidden further down when
        // MyApp.animationSupported is false.
        tiles.set(SliderItem.ANIMATION.ordinal(), new SettingTile(false, R.drawable.icon_slider_animation,
                getString(R.string.slider_animation),
                "",
                "",
                getAnimation().getLabel(),
                true,
                false,
                false,
                0,
                0,
                false,
                0,
                0,
                null,
                new AnimationSelectionListener(this)
        ));
        // The timeout is saved as the raw slider integer and shown in tenths of a second: the
        // formatter divides by 10, so 35 shows as "3.5 sec".
        tiles.set(SliderItem.SLIDER_TIMEOUT.ordinal(), new SettingTile(
                R.drawable.icon_slider_timeout,
                getString(R.string.slider_timeout),
                "",
                "",
                true,
                false,
                false,
                0,
                0,
                true,
                50,
                settings.getTimeout(),
                new ValueFormatter() {
                    @Override
                    public String format(int sliderValue) {
                        return String.format("%.1f sec", sliderValue / 10.0F);
                    }
                },
                new TileListener() {
                    @Override
                    public void onValueChanged(int newValue) {
                        // Unlike the other slider and toggle tiles, this listener sends no
                        // "showSlider" broadcast.
                        settings.setTimeout(newValue);
                        getApplicationContext().sendBroadcast(new Intent(SliderAction.SLIDER_TIMEOUT.getBroadcastAction()));
                    }
                }
        ));


        // Height
        tiles.set(SliderItem.SLIDER_HEIGHT.ordinal(), new SettingTile(
                R.drawable.icon_slider_height, getString(R.string.slider_height), "", "",
                true,
                false,
                false,
                R.drawable.ic_premium,
                0,
                false,
                com.garverio.volumnbutton.application.MyApp.maxSliderHeight,
                settings.getHeight(false),
                null,
                new TileListener() {
                    // Height uses the premium badge drawable. While premium is locked, the early
                    // return below drops the change before saving, so neither the stored height
                    // nor any broadcast changes. onPostResume later updates the badge, the enabled
                    // state and the value.
                    @Override
                    public void onValueChanged(int value) {
                        if (!settings.isPremiumUnlocked()) return;
                        settings.setHeight(value);
                        getApplicationContext().sendBroadcast(new Intent(SliderAction.SLIDER_HEIGHT.getBroadcastAction()));
                        if (!showError) {
                            getApplicationContext().sendBroadcast(new Intent("showSlider"));
                        }
                    }

                    @Override
                    public void onItemClick() {
                        // A tap on the locked tile opens the rewarded intro. When premium is
                        // unlocked, a tap does nothing here.
                        if (!settings.isPremiumUnlocked()) {
                            showRewardedIntro();
                        }
                    }
                }
        ));

        // Thickness
        tiles.set(SliderItem.SLIDER_THICKNESS.ordinal(), new SettingTile(
                R.drawable.icon_slider_thickness, getString(R.string.slider_thickness), "", "",
                true, false, false,
                R.drawable.ic_premium, 0, false,
                com.garverio.volumnbutton.application.MyApp.maxSliderThickness,
                settings.getThickness(false), null,
                new TileListener() {
                    // Thickness follows the same premium gate as height: a change made while
                    // locked is ignored and nothing is broadcast.
                    @Override
                    public void onValueChanged(int value) {
                        if (!settings.isPremiumUnlocked()) return;
                        settings.setThickness(value);
                        getApplicationContext().sendBroadcast(new Intent(SliderAction.SLIDER_THICKNESS.getBroadcastAction()));
                        if (!showError) {
                            getApplicationContext().sendBroadcast(new Intent("showSlider"));
                        }
                    }

                    @Override
                    public void onItemClick() {
                        // A locked tap leads to the rewarded intro, the same as on the height
                        // tile.
                        if (!settings.isPremiumUnlocked()) showRewardedIntro();
                    }
                }
        ));

// Slider Spacing
        tiles.set(SliderItem.SLIDERS_SPACE.ordinal(), new SettingTile(
                R.drawable.icon_slider_distance, getString(R.string.slider_spacing), "", "",
                true, false, false,
                R.drawable.ic_premium, 0, false,
                com.garverio.volumnbutton.application.MyApp.maxSliderSpacing,
                settings.getSpacing(false), null,
                new TileListener() {
                    // Spacing follows the same premium gate as height and thickness: a change made
                    // while locked is discarded.
                    @Override
                    public void onValueChanged(int value) {
                        if (!settings.isPremiumUnlocked()) return;
                        settings.setSpacing(value);
                        getApplicationContext().sendBroadcast(new Intent(SliderAction.SLIDER_SPACING.getBroadcastAction()));
                        if (!showError) {
                            getApplicationContext().sendBroadcast(new Intent("showSlider"));
                        }
                    }

                    @Override
                    public void onItemClick() {
                        // A locked tap leads to the rewarded intro, as on the other premium tiles.
                        if (!settings.isPremiumUnlocked()) showRewardedIntro();
                    }
                }
        ));

        // Show Progress
        tiles.set(SliderItem.SHOW_PROGRESS.ordinal(), new SettingTile(
                R.drawable.icon_slider_progress_num, getString(R.string.show_progress_number), "", "",
                true, true, settings.isShowProgress(), 0, 0, false, 0, 0, null,
                new TileListener() {
                    // The toggle is saved and broadcast as soon as the switch changes, followed by
                    // "showSlider" when no error is shown.
                    @Override
                    public void onCheckedChanged(boolean enabled) {
                        settings.setShowProgress(enabled);
                        getApplicationContext().sendBroadcast(new Intent(SliderAction.SHOW_PROGRESS_NUMBER.getBroadcastAction()));
                        if (!showError) {
                            getApplicationContext().sendBroadcast(new Intent("showSlider"));
                        }
                    }
                }
        ));

        // Progress in Percent
        tiles.set(SliderItem.PROGRESS_IN_PERCENT.ordinal(), new SettingTile(
                R.drawable.icon_slider_progress_num_percent, getString(R.string.progress_number_in_percent), "", "",
                true, true, settings.isProgressInPercent(), 0, 0, false, 0, 0, null,
                new TileListener() {
                    @Override
                    public void onCheckedChanged(boolean enabled) {
                        // The percent-format toggle works the same way as the show-progress toggle
                        // but uses its own preference and broadcast action.
                        settings.setProgressInPercent(enabled);
                        getApplicationContext().sendBroadcast(new Intent(SliderAction.PROGRESS_NUM_IN_PERCENT.getBroadcastAction()));
                        if (!showError) {
                            getApplicationContext().sendBroadcast(new Intent("showSlider"));
                        }
                    }
                }
        ));

        // The tile's swatch starts from getSliderBackgroundColor(false), while the picker gets
        // getSliderBackgroundColor(true) as its fallback. The action button and a row tap open the
        // same picker.
        tiles.set(SliderItem.SLIDER_BACKGROUND.ordinal(),
                new SettingTile(
                        R.drawable.icon_slider_back_color,
                        getString(R.string.slider_slider_background_color),
                        "",
                        "",
                        true,
                        false,
                        false,
                        0,
                        settings.getSliderBackgroundColor(false),
                        false,
                        0,
                        0,
                        null,
                        new TileListener() {
                            @Override
                            public void onActionClick() {
                                // The index passed must match the slot this tile was set into, or
                                // the picker would recolor a different tile.
                                showColorPicker(
                                        SliderAction.SLIDER_BG_COLOR,
                                        settings.getSliderBackgroundColor(true),
                                        SliderItem.SLIDER_BACKGROUND.ordinal()
                                );
                            }

                            @Override
                            public void onItemClick() {
                                showColorPicker(
                                        SliderAction.SLIDER_BG_COLOR,
                                        settings.getSliderBackgroundColor(true),
                                        SliderItem.SLIDER_BACKGROUND.ordinal()
                                );
                            }
                        }
                )
        );

        // Track background follows the same pattern: swatch from the false variant, picker
        // fallback from the true variant, and both click paths opening one picker.
        tiles.set(SliderItem.TRACK_BACKGROUND.ordinal(),
                new SettingTile(
                        R.drawable.icon_track_back_color,
                        getString(R.string.slider_track_background_color),
                        "",
                        "",
                        true,
                        false,
                        false,
                        0,
                        settings.getTrackBackgroundColor(false),
                        false,
                        0,
                        0,
                        null,
                        new TileListener() {
                            @Override
                            public void onActionClick() {
                                // The action and the slot index both name the track background, so
                                // OK saves and recolors this tile.
                                showColorPicker(
                                        SliderAction.TRACK_BG_COLOR,
                                        settings.getTrackBackgroundColor(true),
                                        SliderItem.TRACK_BACKGROUND.ordinal()
                                );
                            }

                            @Override
                            public void onItemClick() {
                                showColorPicker(
                                        SliderAction.TRACK_BG_COLOR,
                                        settings.getTrackBackgroundColor(true),
                                        SliderItem.TRACK_BACKGROUND.ordinal()
                                );
                            }
                        }
                )
        );

        // Track foreground follows the same pattern and is hidden below when the theme has no
        // TRACK_FG_COLOR.
        tiles.set(SliderItem.TRACK_FOREGROUND.ordinal(),
                new SettingTile(
                        R.drawable.icon_track_fore_color,
                        getString(R.string.slider_track_foreground_color),
                        "",
                        "",
                        true,
                        false,
                        false,
                        0,
                        settings.getTrackForegroundColor(false),
                        false,
                        0,
                        0,
                        null,
                        new TileListener() {
                            @Override
                            public void onActionClick() {
                                // The action and the slot index both name the track foreground, so
                                // OK saves and recolors this tile.
                                showColorPicker(
                                        SliderAction.TRACK_FG_COLOR,
                                        settings.getTrackForegroundColor(true),
                                        SliderItem.TRACK_FOREGROUND.ordinal()
                                );
                            }

                            @Override
                            public void onItemClick() {
                                showColorPicker(
                                        SliderAction.TRACK_FG_COLOR,
                                        settings.getTrackForegroundColor(true),
                                        SliderItem.TRACK_FOREGROUND.ordinal()
                                );
                            }
                        }
                )
        );

// Thumb Icon Color
        tiles.set(SliderItem.THUMB_ICON_COLOR.ordinal(),
                new SettingTile(
                        R.drawable.icon_slider_icon_color,
                        getString(R.string.slider_thumb_icon_color),
                        "",
                        "",
                        true,
                        false,
                        false,
                        0,
                        settings.getThumbIconColor(false),
                        false,
                        0,
                        0,
                        null,
                        new TileListener() {
                            // Thumb icon color uses the THUMB_ICON_COLOR action and the slot of
                            // the same name, so the picker updates this tile.
                            @Override
                            public void onActionClick() {
                                showColorPicker(
                                        SliderAction.THUMB_ICON_COLOR,
                                        settings.getThumbIconColor(true),
                                        SliderItem.THUMB_ICON_COLOR.ordinal()
                                );
                            }

                            @Override
                            public void onItemClick() {
                                showColorPicker(
                                        SliderAction.THUMB_ICON_COLOR,
                                        settings.getThumbIconColor(true),
                                        SliderItem.THUMB_ICON_COLOR.ordinal()
                                );
                            }
                        }
                )
        );

// Progress Number Color
        tiles.set(SliderItem.PROGRESS_NUM_COLOR.ordinal(),
                new SettingTile(
                        R.drawable.icon_slider_progress_num_color,
                        getString(R.string.slider_progress_number_color),
                        "",
                        "",
                        true,
                        false,
                        false,
                        0,
                        settings.getProgressNumColor(false),
                        false,
                        0,
                        0,
                        null,
                        new TileListener() {
                            // Progress number color uses the PROGRESS_NUM_COLOR action and slot.
                            // The tile is hidden below if the theme lacks that key.
                            @Override
                            public void onActionClick() {
                                showColorPicker(
                                        SliderAction.PROGRESS_NUM_COLOR,
                                        settings.getProgressNumColor(true),
                                        SliderItem.PROGRESS_NUM_COLOR.ordinal()
                                );
                            }

                            @Override
                            public void onItemClick() {
                                showColorPicker(
                                        SliderAction.PROGRESS_NUM_COLOR,
                                        settings.getProgressNumColor(true),
                                        SliderItem.PROGRESS_NUM_COLOR.ordinal()
                                );
                            }
                        }
                )
        );

// Thumb Background Color
        tiles.set(SliderItem.THUMB_BACKGROUND.ordinal(),
                new SettingTile(
                        R.drawable.icon_slider_thumb_color,
                        getString(R.string.slider_thumb_background_color),
                        "",
                        "",
                        true,
                        false,
                        false,
                        0,
                        settings.getThumbBackgroundColor(false),
                        false,
                        0,
                        0,
                        null,
                        new TileListener() {
                            // Thumb background color uses the THUMB_BG_COLOR action and the
                            // THUMB_BACKGROUND slot, whose names differ.
                            @Override
                            public void onActionClick() {
                                showColorPicker(
                                        SliderAction.THUMB_BG_COLOR,
                                        settings.getThumbBackgroundColor(true),
                                        SliderItem.THUMB_BACKGROUND.ordinal()
                                );
                            }

                            @Override
                            public void onItemClick() {
                                showColorPicker(
                                        SliderAction.THUMB_BG_COLOR,
                                        settings.getThumbBackgroundColor(true),
                                        SliderItem.THUMB_BACKGROUND.ordinal()
                                );
                            }
                        }
                )
        );
        // Ad tile
        tiles.set(SliderItem.AD.ordinal(), new SettingTile(
                !settings.isAdsRemoved(),
                0 ,
                "" ,
                "",
                "",
                "",
                true,
                false,
                false,
                0,
                0,
                false,
                0,
                0,
                null,
        new TileListener(){

        }));
        // The adapter gets the AD slot index. The AD tile itself has an empty listener and is
        // passed with the adapter to NativeAdHelper at the end of onCreate.
        adapter = new TileAdapter(this, tiles, SliderItem.AD.ordinal());
        // Hiding goes through the adapter, while tiles keeps all its entries, so the ordinal
        // lookups in the listeners and in onPostResume still find the right slot.
        if (!MyApp.animationSupported) adapter.hideItem(SliderItem.ANIMATION.ordinal());
        // The stored custom color key selects a theme, and only colors present in that theme's map
        // keep their tile visible. For example, a theme whose map has no TRACK_FG_COLOR hides the
        // track foreground tile.
        ThemeRegistry themeRegistry= ThemeRegistry.Companion.fromKey(settings.getCustomColors(false));
        Map<SliderAction, ?> map = themeRegistry.getColors();

        if (!map.containsKey(SliderAction.SLIDER_BG_COLOR)) {
            adapter.hideItem(SliderItem.SLIDER_BACKGROUND.ordinal());
        }

        if (!map.containsKey(SliderAction.TRACK_BG_COLOR)) {
            adapter.hideItem(SliderItem.TRACK_BACKGROUND.ordinal());
        }

        if (!map.containsKey(SliderAction.TRACK_FG_COLOR)) {
            adapter.hideItem(SliderItem.TRACK_FOREGROUND.ordinal());
        }

        if (!map.containsKey(SliderAction.THUMB_BG_COLOR)) {
            adapter.hideItem(SliderItem.THUMB_BACKGROUND.ordinal());
        }

        if (!map.containsKey(SliderAction.THUMB_ICON_COLOR)) {
            adapter.hideItem(SliderItem.THUMB_ICON_COLOR.ordinal());
        }

        if (!map.containsKey(SliderAction.PROGRESS_NUM_COLOR)) {
            adapter.hideItem(SliderItem.PROGRESS_NUM_COLOR.ordinal());
        }
        // The adapter is attached only after all hide calls are made.
        listViewTiles.setAdapter(adapter);
        // The helper gets the ads-removed flag together with the AD tile and the adapter that
        // displays it.
        NativeAdHelper.loadInto(
                /* activity  = */ this,
                /* adId      = */ R.string.native_ad_slider_settings,
                /* isAdFree  = */ settings.isAdsRemoved(),
                /* tile      = */ tiles.get(SliderItem.AD.ordinal()),
                /* adapter   = */ adapter
        );
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter built in onCreate, after the superclass teardown.
        super.onDestroy();
        adapter.release();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Settings are re-read, so a premium unlock that happened while this activity was not in
        // front shows up now.
        settings.refresh();
        // When unlocked, each of the three tiles loses its badge (0), is enabled and is reset to
        // its stored value. When locked, the badge returns and the tile is disabled, while its
        // value is left as it was.
        if (settings.isPremiumUnlocked()) {
            tiles.get(SliderItem.SLIDER_HEIGHT.ordinal()).setBadgeIcon(0);
            tiles.get(SliderItem.SLIDER_HEIGHT.ordinal()).setEnabled(true);
            tiles.get(SliderItem.SLIDER_HEIGHT.ordinal()).setValue(settings.getHeight(false));
            tiles.get(SliderItem.SLIDER_THICKNESS.ordinal()).setBadgeIcon(0);
            tiles.get(SliderItem.SLIDER_THICKNESS.ordinal()).setEnabled(true);
            tiles.get(SliderItem.SLIDER_THICKNESS.ordinal()).setValue(settings.getThickness(false));
            tiles.get(SliderItem.SLIDERS_SPACE.ordinal()).setBadgeIcon(0);
            tiles.get(SliderItem.SLIDERS_SPACE.ordinal()).setEnabled(true);
            tiles.get(SliderItem.SLIDERS_SPACE.ordinal()).setValue(settings.getSpacing(false));
        } else {
            tiles.get(SliderItem.SLIDER_HEIGHT.ordinal()).setBadgeIcon(R.drawable.ic_premium);
            tiles.get(SliderItem.SLIDER_HEIGHT.ordinal()).setEnabled(false);
            tiles.get(SliderItem.SLIDER_THICKNESS.ordinal()).setBadgeIcon(R.drawable.ic_premium);
            tiles.get(SliderItem.SLIDER_THICKNESS.ordinal()).setEnabled(false);
            tiles.get(SliderItem.SLIDERS_SPACE.ordinal()).setBadgeIcon(R.drawable.ic_premium);
            tiles.get(SliderItem.SLIDERS_SPACE.ordinal()).setEnabled(false);
        }
        // Redraws the list once after all the tile changes above.
        adapter.notifyDataSetChanged();
    }

    /**
     * Declaration order sets each tile's index in tiles. AD sits between TRACK_FOREGROUND and
     * THUMB_BACKGROUND. Reordering the constants moves rows and changes every ordinal used in this
     * file and in AnimationSelectionListener.
     */
    enum SliderItem {
        TRANSPARENCY,
        ANIMATION,
        SLIDER_TIMEOUT,
        SLIDER_BACKGROUND,
        TRACK_BACKGROUND,
        TRACK_FOREGROUND,
        AD,
        THUMB_BACKGROUND,
        THUMB_ICON_COLOR,
        SHOW_PROGRESS,
        PROGRESS_IN_PERCENT,
        PROGRESS_NUM_COLOR,
        SLIDER_HEIGHT,
        SLIDER_THICKNESS,
        SLIDERS_SPACE
    }
}
