/*
 * Builds and drives the app's main settings screen: it inflates one layout holding about fifteen
 * tiles, finds each tile's views by ID, and packs them into per-tile binding objects collected in
 * one SliderPanelBinding. The lifecycle sets things up in order: onAttach loads appConfig,
 * onCreate restores four expansion flags, onCreateView builds the binding, and onViewCreated
 * builds one controller per tile, but only when appConfig is non-null. refreshVisibility reads the
 * host activity's PermissionState and appConfig to show, hide and sync each tile's rows, switches
 * and lock icons, and then unlocks the navigation drawer. It runs on every resume and whenever the
 * fragment is shown again. onPause and onHiddenChanged lock the drawer, and onDestroyView drops
 * every view-holding field.
 */
package com.garverio.volumnbutton.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.billing.AppConfig;
import app.billing.RemoteConfig;
import app.monetization.ConfigChangedEvent;
import app.monetization.RewardedAdController;
import app.settings.ColorPanelController;
import app.settings.HostClickListener;
import app.settings.PowerButtonController;
import app.settings.SettingsPanel;
import app.settings.SettingsPanel2;
import app.settings.SliderPanel;
import app.settings.VolumeStyleController;
import app.slider.BaseSlider;
import app.support.ColorItemBinding;
import app.support.ColorRowHost;
import app.support.MainLayoutBinding;
import app.support.ProductDetailsParamsBuilder;
import app.ui.ActivityLaunchAction;
import app.ui.BooleanSetter;
import app.ui.CallbackDispatcher;
import app.ui.DrawerClickListener;
import app.ui.FragmentResultHandler;
import app.ui.MultiClickListener;
import app.ui.NavigationAction;
import app.ui.PermissionOrProgressTask;
import app.ui.PowerManagerCheckTask;

import com.google.android.gms.internal.ads.a80;
import com.google.android.gms.internal.ads.di0;
import com.google.android.gms.internal.ads.wk;
import com.google.android.gms.internal.ads.z70;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.material.datepicker.m_2;
import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.activity.Main5Activity;
import com.garverio.volumnbutton.application.MyApp;
import com.garverio.volumnbutton.customlayout.ShimmerFrameLayout;

import consent.ConsentController;

import dialogs.ColorPickerDialog;

import app.config.ColorKey;
import app.config.SliderType;

import query.QueryParams;

import rows.SliderRow;

import shortcut.ShortcutHost;

import tiles.EventBuilder;

import ui.slider.ConfigRowBinding;
import ui.slider.ListItemBinding;
import ui.slider.SliderPanelBinding;
import ui.slider.VerticalSliderBinding;

import views.ViewFinder;

import java.util.Map;
import java.util.Set;

import widget.settings.PermissionState;

/**
 * All per-view state lives in public fields. These are filled between onViewCreated and
 * onDestroyView, so any method that dereferences binding or a controller must run inside that
 * window.
 */
public final class Main2Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would make inflate return the container rather than the
        // layout root.
        View view = inflater.inflate(R.layout.fragment_main_2, container, false);

        // All styles tile
        View allStyleTile = ViewFinder.find(view, R.id.allStyleTile);
        // Every lookup in this method follows the same pattern. A null result throws a
        // NullPointerException whose message ends with getResourceName's package:type/name form of
        // the ID, so the log names the missing view directly instead of an integer.
        if (allStyleTile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.allStyleTile)));
        }
        // From here on, lookups are scoped to the tile's own view, not the whole layout. IDs such
        // as additionalItemsLayout, showMoreItems, distanceItem and tileCheckBox occur in several
        // tiles, and each search finds the copy inside the tile passed as the first argument.
        LinearLayout styleAdditionalItemsLayout = (LinearLayout) ViewFinder.find(allStyleTile, R.id.additionalItemsLayout);
        if (styleAdditionalItemsLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(allStyleTile.getResources().getResourceName(R.id.additionalItemsLayout)));
        }
        ImageView styleShowMoreItems = (ImageView) ViewFinder.find(allStyleTile, R.id.showMoreItems);
        if (styleShowMoreItems == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(allStyleTile.getResources().getResourceName(R.id.showMoreItems)));
        }
        View styleItemAndroid = ViewFinder.find(allStyleTile, R.id.styleItemAndroid);
        if (styleItemAndroid == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(allStyleTile.getResources().getResourceName(R.id.styleItemAndroid)));
        }
        // The null check above guarantees bind always receives an existing view; each of the
        // twelve style items gets its own SliderRow.
        SliderRow styleItemAndroidBinding = SliderRow.bind(styleItemAndroid);
        View styleItemAndroid12 = ViewFinder.find(allStyleTile, R.id.styleItemAndroid12);
        if (styleItemAndroid12 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(allStyleTile.getResources().getResourceName(R.id.styleItemAndroid12)));
        }
        SliderRow styleItemAndroid12Binding = SliderRow.bind(styleItemAndroid12);
        View styleItemAndroid12Custom = ViewFinder.find(allStyleTile, R.id.styleItemAndroid12Custom);
        if (styleItemAndroid12Custom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(allStyleTile.getResources().getResourceName(R.id.styleItemAndroid12Custom)));
        }
        SliderRow styleItemAndroid12CustomBinding = SliderRow.bind(styleItemAndroid12Custom);
        View styleItemAndroid12Heart = ViewFinder.find(allStyleTile, R.id.styleItemAndroid12Heart);
        if (styleItemAndroid12Heart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(allStyleTile.getResources().getResourceName(R.id.styleItemAndroid12Heart)));
        }
        SliderRow styleItemAndroid12HeartBinding = SliderRow.bind(styleItemAndroid12Heart);
        View styleItemAndroid16 = ViewFinder.find(allStyleTile, R.id.styleItemAndroid16);
        if (styleItemAndroid16 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(allStyleTile.getResources().getResourceName(R.id.styleItemAndroid16)));
        }
        SliderRow styleItemAndroid16Binding = SliderRow.bind(styleItemAndroid16);
        View styleItemAndroidCards = ViewFinder.find(allStyleTile, R.id.styleItemAndroidCards);
        if (styleItemAndroidCards == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(allStyleTile.getResources().getResourceName(R.id.styleItemAndroidCards)));
        }
        SliderRow styleItemAndroidCardsBinding = SliderRow.bind(styleItemAndroidCards);
        View styleItemAndroidCustom = ViewFinder.find(allStyleTile, R.id.styleItemAndroidCustom);
        if (styleItemAndroidCustom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(allStyleTile.getResources().getResourceName(R.id.styleItemAndroidCustom)));
        }
        SliderRow styleItemAndroidCustomBinding = SliderRow.bind(styleItemAndroidCustom);
        View styleItemAndroidHeart = ViewFinder.find(allStyleTile, R.id.styleItemAndroidHeart);
        if (styleItemAndroidHeart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(allStyleTile.getResources().getResourceName(R.id.styleItemAndroidHeart)));
        }
        SliderRow styleItemAndroidHeartBinding = SliderRow.bind(styleItemAndroidHeart);
        View styleItemEmui = ViewFinder.find(allStyleTile, R.id.styleItemEmui);
        if (styleItemEmui == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(allStyleTile.getResources().getResourceName(R.id.styleItemEmui)));
        }
        SliderRow styleItemEmuiBinding = SliderRow.bind(styleItemEmui);
        View styleItemIos = ViewFinder.find(allStyleTile, R.id.styleItemIos);
        if (styleItemIos == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(allStyleTile.getResources().getResourceName(R.id.styleItemIos)));
        }
        SliderRow styleItemIosBinding = SliderRow.bind(styleItemIos);
        View styleItemMiui = ViewFinder.find(allStyleTile, R.id.styleItemMiui);
        if (styleItemMiui == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(allStyleTile.getResources().getResourceName(R.id.styleItemMiui)));
        }
        SliderRow styleItemMiuiBinding = SliderRow.bind(styleItemMiui);
        View styleItemRgb = ViewFinder.find(allStyleTile, R.id.styleItemRgb);
        if (styleItemRgb == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(allStyleTile.getResources().getResourceName(R.id.styleItemRgb)));
        }
        SliderRow styleItemRgbBinding = SliderRow.bind(styleItemRgb);
        HorizontalScrollView styleTileHorizontalScrollView = (HorizontalScrollView) ViewFinder.find(allStyleTile, R.id.styleTileHorizontalScrollView);
        if (styleTileHorizontalScrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(allStyleTile.getResources().getResourceName(R.id.styleTileHorizontalScrollView)));
        }
        LinearLayout allStyleRoot = (LinearLayout) allStyleTile;
        // z70 takes fifteen arguments here: the additional-items layout, the show-more arrow, the
        // twelve style-item bindings in the order found above, and the horizontal scroll view. The
        // argument order must stay in step with that constructor.
        z70 styleTilesBinding = new z70(styleAdditionalItemsLayout, styleShowMoreItems, styleItemAndroidBinding, styleItemAndroid12Binding,
                styleItemAndroid12CustomBinding, styleItemAndroid12HeartBinding, styleItemAndroid16Binding, styleItemAndroidCardsBinding,
                styleItemAndroidCustomBinding, styleItemAndroidHeartBinding, styleItemEmuiBinding, styleItemIosBinding,
                styleItemMiuiBinding, styleItemRgbBinding, styleTileHorizontalScrollView);

        // Automation tile
        View automationTile = ViewFinder.find(view, R.id.automationTile);
        // Tiles directly under the root are looked up on view. The tile's inner items are then
        // looked up on the tile itself.
        if (automationTile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.automationTile)));
        }
        // The automation, keyboard and simple proximity tiles are all bound with
        // EventBuilder.bind. onViewCreated later fills in the automation and keyboard tiles' icon,
        // header and description, so all three share one row shape.
        EventBuilder automationTileBinding = EventBuilder.bind(automationTile);

        // Button settings tile
        View buttonSettingsTile = ViewFinder.find(view, R.id.buttonSettingsTile);
        if (buttonSettingsTile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.buttonSettingsTile)));
        }
        View actionRepeatItem = ViewFinder.find(buttonSettingsTile, R.id.actionRepeatItem);
        if (actionRepeatItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(buttonSettingsTile.getResources().getResourceName(R.id.actionRepeatItem)));
        }
        // All slider rows of the button-settings tile use bindCompact, while the style items above
        // use bind.
        SliderRow actionRepeatBinding = SliderRow.bindCompact(actionRepeatItem);
        LinearLayout buttonAdditionalItemsLayout = (LinearLayout) ViewFinder.find(buttonSettingsTile, R.id.additionalItemsLayout);
        if (buttonAdditionalItemsLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(buttonSettingsTile.getResources().getResourceName(R.id.additionalItemsLayout)));
        }
        View cornerRadiusItem = ViewFinder.find(buttonSettingsTile, R.id.cornerRadiusItem);
        if (cornerRadiusItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(buttonSettingsTile.getResources().getResourceName(R.id.cornerRadiusItem)));
        }
        SliderRow cornerRadiusBinding = SliderRow.bindCompact(cornerRadiusItem);
        View buttonDistanceItem = ViewFinder.find(buttonSettingsTile, R.id.distanceItem);
        if (buttonDistanceItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(buttonSettingsTile.getResources().getResourceName(R.id.distanceItem)));
        }
        SliderRow buttonDistanceBinding = SliderRow.bindCompact(buttonDistanceItem);
        View hiddenPercentPremiumItem = ViewFinder.find(buttonSettingsTile, R.id.hiddenPercentPremiumItem);
        if (hiddenPercentPremiumItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(buttonSettingsTile.getResources().getResourceName(R.id.hiddenPercentPremiumItem)));
        }
        // The hidden-percent premium item is not bound by a helper. Its action image, image and
        // text are found one by one inside that item and wrapped with its FrameLayout root into a
        // ColorRowHost.
        ImageView listItemActionImage = (ImageView) ViewFinder.find(hiddenPercentPremiumItem, R.id.list_item_action_image);
        if (listItemActionImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(hiddenPercentPremiumItem.getResources().getResourceName(R.id.list_item_action_image)));
        }
        ImageView listItemImage = (ImageView) ViewFinder.find(hiddenPercentPremiumItem, R.id.list_item_image);
        if (listItemImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(hiddenPercentPremiumItem.getResources().getResourceName(R.id.list_item_image)));
        }
        TextView listItemText = (TextView) ViewFinder.find(hiddenPercentPremiumItem, R.id.list_item_text);
        if (listItemText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(hiddenPercentPremiumItem.getResources().getResourceName(R.id.list_item_text)));
        }
        // The cast requires the hidden-percent premium item's root to be a FrameLayout; any other
        // root type throws ClassCastException.
        FrameLayout hiddenPercentPremiumRoot = (FrameLayout) hiddenPercentPremiumItem;
        ColorRowHost hiddenPercentPremiumBinding = new ColorRowHost(hiddenPercentPremiumRoot, listItemActionImage, listItemImage, listItemText);
        // The premium row above and this seekbar row are alternatives for the same setting.
        // refreshVisibility shows the premium row only to free users and this seekbar row only to
        // premium users.
        View hiddenPercentSeekbarItem = ViewFinder.find(buttonSettingsTile, R.id.hiddenPercentSeekbarItem);
        if (hiddenPercentSeekbarItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(buttonSettingsTile.getResources().getResourceName(R.id.hiddenPercentSeekbarItem)));
        }
        SliderRow hiddenPercentSeekbarBinding = SliderRow.bindCompact(hiddenPercentSeekbarItem);
        View longPressDelayItem = ViewFinder.find(buttonSettingsTile, R.id.longPressDelayItem);
        if (longPressDelayItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(buttonSettingsTile.getResources().getResourceName(R.id.longPressDelayItem)));
        }
        SliderRow longPressDelayBinding = SliderRow.bindCompact(longPressDelayItem);
        ImageView buttonShowMoreItems = (ImageView) ViewFinder.find(buttonSettingsTile, R.id.showMoreItems);
        if (buttonShowMoreItems == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(buttonSettingsTile.getResources().getResourceName(R.id.showMoreItems)));
        }
        View sizeItem = ViewFinder.find(buttonSettingsTile, R.id.sizeItem);
        if (sizeItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(buttonSettingsTile.getResources().getResourceName(R.id.sizeItem)));
        }
        SliderRow sizeBinding = SliderRow.bindCompact(sizeItem);
        View buttonTransparencyItem = ViewFinder.find(buttonSettingsTile, R.id.transparencyItem);
        if (buttonTransparencyItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(buttonSettingsTile.getResources().getResourceName(R.id.transparencyItem)));
        }
        SliderRow buttonTransparencyBinding = SliderRow.bindCompact(buttonTransparencyItem);
        LinearLayout buttonSettingsRoot = (LinearLayout) buttonSettingsTile;
        // Ten parts in constructor order. refreshVisibility later reads them back by name, such as
        // hiddenPercentPremiumItem, transparencyItem and longPressDelayItem, when it syncs
        // seekbars.
        VerticalSliderBinding buttonSettingsTileBinding = new VerticalSliderBinding(actionRepeatBinding, buttonAdditionalItemsLayout, cornerRadiusBinding,
                buttonDistanceBinding, hiddenPercentPremiumBinding, hiddenPercentSeekbarBinding, longPressDelayBinding, buttonShowMoreItems,
                sizeBinding, buttonTransparencyBinding);

        // Color settings tile
        View colorSettingsTile = ViewFinder.find(view, R.id.colorSettingsTile);
        if (colorSettingsTile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.colorSettingsTile)));
        }
        LinearLayout colorAdditionalItemsLayout = (LinearLayout) ViewFinder.find(colorSettingsTile, R.id.additionalItemsLayout);
        if (colorAdditionalItemsLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(colorSettingsTile.getResources().getResourceName(R.id.additionalItemsLayout)));
        }
        // The two apply-style-colour choices are bound with bindChecked, while the colour swatches
        // below use bindPlain. The two option layouts that belong to those choices are kept as
        // plain LinearLayouts.
        View applyStyleColorItemNo = ViewFinder.find(colorSettingsTile, R.id.applyStyleColorItemNo);
        if (applyStyleColorItemNo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(colorSettingsTile.getResources().getResourceName(R.id.applyStyleColorItemNo)));
        }
        ColorItemBinding applyStyleColorNoBinding = ColorItemBinding.bindChecked(applyStyleColorItemNo);
        View applyStyleColorItemYes = ViewFinder.find(colorSettingsTile, R.id.applyStyleColorItemYes);
        if (applyStyleColorItemYes == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(colorSettingsTile.getResources().getResourceName(R.id.applyStyleColorItemYes)));
        }
        ColorItemBinding applyStyleColorYesBinding = ColorItemBinding.bindChecked(applyStyleColorItemYes);
        View backgroundColorItem = ViewFinder.find(colorSettingsTile, R.id.backgroundColorItem);
        if (backgroundColorItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(colorSettingsTile.getResources().getResourceName(R.id.backgroundColorItem)));
        }
        ColorItemBinding backgroundColorBinding = ColorItemBinding.bindPlain(backgroundColorItem);
        View iconColorItem = ViewFinder.find(colorSettingsTile, R.id.iconColorItem);
        if (iconColorItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(colorSettingsTile.getResources().getResourceName(R.id.iconColorItem)));
        }
        ColorItemBinding iconColorBinding = ColorItemBinding.bindPlain(iconColorItem);
        LinearLayout optionsLayoutApplyColorNo = (LinearLayout) ViewFinder.find(colorSettingsTile, R.id.optionsLayoutApplyColorNo);
        if (optionsLayoutApplyColorNo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(colorSettingsTile.getResources().getResourceName(R.id.optionsLayoutApplyColorNo)));
        }
        LinearLayout optionsLayoutApplyColorYes = (LinearLayout) ViewFinder.find(colorSettingsTile, R.id.optionsLayoutApplyColorYes);
        if (optionsLayoutApplyColorYes == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(colorSettingsTile.getResources().getResourceName(R.id.optionsLayoutApplyColorYes)));
        }
        View outlineColorItem = ViewFinder.find(colorSettingsTile, R.id.outlineColorItem);
        if (outlineColorItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(colorSettingsTile.getResources().getResourceName(R.id.outlineColorItem)));
        }
        ColorItemBinding outlineColorBinding = ColorItemBinding.bindPlain(outlineColorItem);
        View progressNumColorItem = ViewFinder.find(colorSettingsTile, R.id.progressNumColorItem);
        if (progressNumColorItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(colorSettingsTile.getResources().getResourceName(R.id.progressNumColorItem)));
        }
        ColorItemBinding progressNumColorBinding = ColorItemBinding.bindPlain(progressNumColorItem);
        ImageView colorShowMoreItems = (ImageView) ViewFinder.find(colorSettingsTile, R.id.showMoreItems);
        if (colorShowMoreItems == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(colorSettingsTile.getResources().getResourceName(R.id.showMoreItems)));
        }
        View sliderBackColorItem = ViewFinder.find(colorSettingsTile, R.id.sliderBackColorItem);
        if (sliderBackColorItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(colorSettingsTile.getResources().getResourceName(R.id.sliderBackColorItem)));
        }
        ColorItemBinding sliderBackColorBinding = ColorItemBinding.bindPlain(sliderBackColorItem);
        View thumbColorItem = ViewFinder.find(colorSettingsTile, R.id.thumbColorItem);
        if (thumbColorItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(colorSettingsTile.getResources().getResourceName(R.id.thumbColorItem)));
        }
        ColorItemBinding thumbColorBinding = ColorItemBinding.bindPlain(thumbColorItem);
        View trackBackColorItem = ViewFinder.find(colorSettingsTile, R.id.trackBackColorItem);
        if (trackBackColorItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(colorSettingsTile.getResources().getResourceName(R.id.trackBackColorItem)));
        }
        ColorItemBinding trackBackColorBinding = ColorItemBinding.bindPlain(trackBackColorItem);
        View trackForeColorItem = ViewFinder.find(colorSettingsTile, R.id.trackForeColorItem);
        if (trackForeColorItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(colorSettingsTile.getResources().getResourceName(R.id.trackForeColorItem)));
        }
        ColorItemBinding trackForeColorBinding = ColorItemBinding.bindPlain(trackForeColorItem);
        LinearLayout colorSettingsRoot = (LinearLayout) colorSettingsTile;
        // Fourteen parts in constructor order, from the additional-items layout to the track
        // foreground colour binding.
        ConfigRowBinding colorSettingsTileBinding = new ConfigRowBinding(colorAdditionalItemsLayout, applyStyleColorNoBinding, applyStyleColorYesBinding,
                backgroundColorBinding, iconColorBinding, optionsLayoutApplyColorNo, optionsLayoutApplyColorYes, outlineColorBinding,
                progressNumColorBinding, colorShowMoreItems, sliderBackColorBinding, thumbColorBinding, trackBackColorBinding, trackForeColorBinding);

        // Keyboard tile
        View keyboardTile = ViewFinder.find(view, R.id.keyboardTile);
        if (keyboardTile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.keyboardTile)));
        }
        // The keyboard tile's icon, header and description are set in onViewCreated, not taken
        // from the layout.
        EventBuilder keyboardTileBinding = EventBuilder.bind(keyboardTile);

        // Action bar
        View mainActionBar = ViewFinder.find(view, R.id.mainActionBar);
        if (mainActionBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mainActionBar)));
        }
        // The drawer toggle gets its click listener in onViewCreated.
        ImageView drawerToggle = (ImageView) ViewFinder.find(mainActionBar, R.id.drawerToggle);
        if (drawerToggle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(mainActionBar.getResources().getResourceName(R.id.drawerToggle)));
        }
        View premiumIconLayout = ViewFinder.find(mainActionBar, R.id.premiumIconLayout);
        if (premiumIconLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(mainActionBar.getResources().getResourceName(R.id.premiumIconLayout)));
        }
        // The badge TextView sits inside the premium icon's FrameLayout. refreshVisibility sets
        // its text to a currency symbol or an ad-trial count, or hides it.
        TextView premiumBadge = (TextView) ViewFinder.find(premiumIconLayout, R.id.premiumBadge);
        if (premiumBadge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(premiumIconLayout.getResources().getResourceName(R.id.premiumBadge)));
        }
        FrameLayout premiumIconRoot = (FrameLayout) premiumIconLayout;
        // hideShimmer, onViewCreated and refreshVisibility reach this object again through the
        // action bar binding and read its FrameLayout root and badge.
        ProductDetailsParamsBuilder premiumIconBinding = new ProductDetailsParamsBuilder(premiumIconRoot, 5, premiumBadge);
        LinearLayout mainActionBarRoot = (LinearLayout) mainActionBar;
        e3_2 mainActionBarBinding = new e3_2(drawerToggle, premiumIconBinding, 5, false);

        // The scroll view is only required to exist and is not kept. Removing it from the layout
        // still fails creation with the named-ID exception.
        if ((ScrollView) ViewFinder.find(view, R.id.mainScrollView) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mainScrollView)));
        }
        // This layout holds every tile that depends on permissions. refreshVisibility shows it
        // only once overlay permission, and battery permission where required, are granted.
        LinearLayout nonPermissionsTileLayout = (LinearLayout) ViewFinder.find(view, R.id.nonPermissionsTileLayout);
        if (nonPermissionsTileLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nonPermissionsTileLayout)));
        }

        // Optional permissions tile
        View optionalPermissionsTile = ViewFinder.find(view, R.id.optionalPermissionsTile);
        if (optionalPermissionsTile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.optionalPermissionsTile)));
        }
        // The title and description found here are replaced in updateRemoteTexts with
        // remote-config strings, with fallbacks to local resources.
        TextView additionalPermissionDesc = (TextView) ViewFinder.find(optionalPermissionsTile, R.id.additionalPermissionDesc);
        if (additionalPermissionDesc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(optionalPermissionsTile.getResources().getResourceName(R.id.additionalPermissionDesc)));
        }
        LinearLayout additionalPermissionLayout = (LinearLayout) ViewFinder.find(optionalPermissionsTile, R.id.additionalPermissionLayout);
        if (additionalPermissionLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(optionalPermissionsTile.getResources().getResourceName(R.id.additionalPermissionLayout)));
        }
        TextView additionalPermissionTitle = (TextView) ViewFinder.find(optionalPermissionsTile, R.id.additionalPermissionTitle);
        if (additionalPermissionTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(optionalPermissionsTile.getResources().getResourceName(R.id.additionalPermissionTitle)));
        }
        // The batteryPermissionLayout and lineBelowBatteryPermission IDs also occur in the
        // required-permissions tile. Scoping the lookup to this tile keeps the two copies apart.
        LinearLayout optionalBatteryPermissionLayout = (LinearLayout) ViewFinder.find(optionalPermissionsTile, R.id.batteryPermissionLayout);
        if (optionalBatteryPermissionLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(optionalPermissionsTile.getResources().getResourceName(R.id.batteryPermissionLayout)));
        }
        View lineBelowAdditionalPermission = ViewFinder.find(optionalPermissionsTile, R.id.lineBelowAdditionalPermission);
        if (lineBelowAdditionalPermission == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(optionalPermissionsTile.getResources().getResourceName(R.id.lineBelowAdditionalPermission)));
        }
        View optionalLineBelowBatteryPermission = ViewFinder.find(optionalPermissionsTile, R.id.lineBelowBatteryPermission);
        if (optionalLineBelowBatteryPermission == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(optionalPermissionsTile.getResources().getResourceName(R.id.lineBelowBatteryPermission)));
        }
        View lineBelowNotificationPermission = ViewFinder.find(optionalPermissionsTile, R.id.lineBelowNotificationPermission);
        if (lineBelowNotificationPermission == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(optionalPermissionsTile.getResources().getResourceName(R.id.lineBelowNotificationPermission)));
        }
        LinearLayout notificationPermissionLayout = (LinearLayout) ViewFinder.find(optionalPermissionsTile, R.id.notificationPermissionLayout);
        if (notificationPermissionLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(optionalPermissionsTile.getResources().getResourceName(R.id.notificationPermissionLayout)));
        }
        LinearLayout optionalPermissionsRoot = (LinearLayout) optionalPermissionsTile;
        // Nine parts: the tile root, the additional-permission description, layout and title, the
        // battery layout, the three separator lines and the notification layout.
        wk optionalPermissionsTileBinding = new wk(optionalPermissionsRoot, additionalPermissionDesc, additionalPermissionLayout, additionalPermissionTitle,
                optionalBatteryPermissionLayout, lineBelowAdditionalPermission, optionalLineBelowBatteryPermission, lineBelowNotificationPermission,
                notificationPermissionLayout);

        // Power button tile
        View powerButtonTile = ViewFinder.find(view, R.id.powerButtonTile);
        if (powerButtonTile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.powerButtonTile)));
        }
        View powerLongPressItem1 = ViewFinder.find(powerButtonTile, R.id.longPressItem1);
        if (powerLongPressItem1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(powerButtonTile.getResources().getResourceName(R.id.longPressItem1)));
        }
        // Items bound with bindAccessibilityItem expose itemIcon. For the power-button and
        // single-button tiles, refreshVisibility shows or hides that icon on some of these items
        // from the accessibility and premium states.
        ListItemBinding powerLongPress1Binding = ListItemBinding.bindAccessibilityItem(powerLongPressItem1);
        View powerLongPressItem2 = ViewFinder.find(powerButtonTile, R.id.longPressItem2);
        if (powerLongPressItem2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(powerButtonTile.getResources().getResourceName(R.id.longPressItem2)));
        }
        ListItemBinding powerLongPress2Binding = ListItemBinding.bindAccessibilityItem(powerLongPressItem2);
        View powerLongPressItem3 = ViewFinder.find(powerButtonTile, R.id.longPressItem3);
        if (powerLongPressItem3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(powerButtonTile.getResources().getResourceName(R.id.longPressItem3)));
        }
        ListItemBinding powerLongPress3Binding = ListItemBinding.bindAccessibilityItem(powerLongPressItem3);
        // Like the scroll view, the long-press and position container layouts are only checked for
        // presence. Their child items were already bound individually above.
        if ((LinearLayout) ViewFinder.find(powerButtonTile, R.id.longPressLayout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(powerButtonTile.getResources().getResourceName(R.id.longPressLayout)));
        }
        View positionItemAbove = ViewFinder.find(powerButtonTile, R.id.positionItemAbove);
        if (positionItemAbove == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(powerButtonTile.getResources().getResourceName(R.id.positionItemAbove)));
        }
        ListItemBinding positionAboveBinding = ListItemBinding.bindAccessibilityItem(positionItemAbove);
        View positionItemBelow = ViewFinder.find(powerButtonTile, R.id.positionItemBelow);
        if (positionItemBelow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(powerButtonTile.getResources().getResourceName(R.id.positionItemBelow)));
        }
        ListItemBinding positionBelowBinding = ListItemBinding.bindAccessibilityItem(positionItemBelow);
        if ((LinearLayout) ViewFinder.find(powerButtonTile, R.id.positionLayout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(powerButtonTile.getResources().getResourceName(R.id.positionLayout)));
        }
        ImageView powerTileActionImage = (ImageView) ViewFinder.find(powerButtonTile, R.id.tileActionImage);
        if (powerTileActionImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(powerButtonTile.getResources().getResourceName(R.id.tileActionImage)));
        }
        SwitchCompat powerTileCheckBox = (SwitchCompat) ViewFinder.find(powerButtonTile, R.id.tileCheckBox);
        if (powerTileCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(powerButtonTile.getResources().getResourceName(R.id.tileCheckBox)));
        }
        LinearLayout powerTileHeaderLayout = (LinearLayout) ViewFinder.find(powerButtonTile, R.id.tileHeaderLayout);
        if (powerTileHeaderLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(powerButtonTile.getResources().getResourceName(R.id.tileHeaderLayout)));
        }
        LinearLayout powerButtonRoot = (LinearLayout) powerButtonTile;
        // The same wk type as the optional-permissions tile, built here with list-item bindings,
        // the action image, switch and header layout.
        wk powerButtonTileBinding = new wk(powerButtonRoot, powerLongPress1Binding, powerLongPress2Binding, powerLongPress3Binding,
                positionAboveBinding, positionBelowBinding, powerTileActionImage, powerTileCheckBox, powerTileHeaderLayout);

        // Proximity tiles
        View proximitySimpleTile = ViewFinder.find(view, R.id.proximitySimpleTile);
        if (proximitySimpleTile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.proximitySimpleTile)));
        }
        // Same EventBuilder shape as the automation and keyboard tiles. onViewCreated hands this
        // one to the SliderRow kept in listRow.
        EventBuilder proximitySimpleTileBinding = EventBuilder.bind(proximitySimpleTile);
        View proximityTile = ViewFinder.find(view, R.id.proximityTile);
        if (proximityTile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.proximityTile)));
        }
        View proximityAwayItem1 = ViewFinder.find(proximityTile, R.id.proximityAwayItem1);
        if (proximityAwayItem1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(proximityTile.getResources().getResourceName(R.id.proximityAwayItem1)));
        }
        ListItemBinding proximityAway1Binding = ListItemBinding.bindAccessibilityItem(proximityAwayItem1);
        View proximityAwayItem2 = ViewFinder.find(proximityTile, R.id.proximityAwayItem2);
        if (proximityAwayItem2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(proximityTile.getResources().getResourceName(R.id.proximityAwayItem2)));
        }
        ListItemBinding proximityAway2Binding = ListItemBinding.bindAccessibilityItem(proximityAwayItem2);
        if ((LinearLayout) ViewFinder.find(proximityTile, R.id.proximityAwayLayout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(proximityTile.getResources().getResourceName(R.id.proximityAwayLayout)));
        }
        View proximityNearItem1 = ViewFinder.find(proximityTile, R.id.proximityNearItem1);
        if (proximityNearItem1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(proximityTile.getResources().getResourceName(R.id.proximityNearItem1)));
        }
        ListItemBinding proximityNear1Binding = ListItemBinding.bindAccessibilityItem(proximityNearItem1);
        View proximityNearItem2 = ViewFinder.find(proximityTile, R.id.proximityNearItem2);
        if (proximityNearItem2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(proximityTile.getResources().getResourceName(R.id.proximityNearItem2)));
        }
        ListItemBinding proximityNear2Binding = ListItemBinding.bindAccessibilityItem(proximityNearItem2);
        if ((LinearLayout) ViewFinder.find(proximityTile, R.id.proximityNearLayout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(proximityTile.getResources().getResourceName(R.id.proximityNearLayout)));
        }
        ImageView proximityTileActionImage = (ImageView) ViewFinder.find(proximityTile, R.id.tileActionImage);
        if (proximityTileActionImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(proximityTile.getResources().getResourceName(R.id.tileActionImage)));
        }
        TextView proximityTileActionText = (TextView) ViewFinder.find(proximityTile, R.id.tileActionText);
        if (proximityTileActionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(proximityTile.getResources().getResourceName(R.id.tileActionText)));
        }
        LinearLayout proximityTileHeaderLayout = (LinearLayout) ViewFinder.find(proximityTile, R.id.tileHeaderLayout);
        if (proximityTileHeaderLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(proximityTile.getResources().getResourceName(R.id.tileHeaderLayout)));
        }
        LinearLayout proximityRoot = (LinearLayout) proximityTile;
        // The proximity tile's away and near items, action image, action text and header are
        // grouped into a ConsentController. onViewCreated passes it on to the di0 kept in
        // powerPanel.
        ConsentController proximityTileBinding = new ConsentController(proximityRoot, proximityAway1Binding, proximityAway2Binding, proximityNear1Binding,
                proximityNear2Binding, proximityTileActionImage, proximityTileActionText, proximityTileHeaderLayout);

        // Required permissions tile
        View requiredPermissionsTile = ViewFinder.find(view, R.id.requiredPermissionsTile);
        if (requiredPermissionsTile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.requiredPermissionsTile)));
        }
        LinearLayout requiredBatteryPermissionLayout = (LinearLayout) ViewFinder.find(requiredPermissionsTile, R.id.batteryPermissionLayout);
        if (requiredBatteryPermissionLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(requiredPermissionsTile.getResources().getResourceName(R.id.batteryPermissionLayout)));
        }
        View requiredLineBelowBatteryPermission = ViewFinder.find(requiredPermissionsTile, R.id.lineBelowBatteryPermission);
        if (requiredLineBelowBatteryPermission == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(requiredPermissionsTile.getResources().getResourceName(R.id.lineBelowBatteryPermission)));
        }
        View lineBelowOverlayPermission = ViewFinder.find(requiredPermissionsTile, R.id.lineBelowOverlayPermission);
        if (lineBelowOverlayPermission == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(requiredPermissionsTile.getResources().getResourceName(R.id.lineBelowOverlayPermission)));
        }
        LinearLayout overlayPermissionLayout = (LinearLayout) ViewFinder.find(requiredPermissionsTile, R.id.overlayPermissionLayout);
        if (overlayPermissionLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(requiredPermissionsTile.getResources().getResourceName(R.id.overlayPermissionLayout)));
        }
        LinearLayout requiredPermissionsRoot = (LinearLayout) requiredPermissionsTile;
        // Five views plus a trailing integer. refreshVisibility reads this object back through
        // shortcutHost.row and casts its root, first and fourth fields to LinearLayout and its
        // second and third fields to separator views.
        SliderRow requiredPermissionsTileBinding = new SliderRow(requiredPermissionsRoot, requiredBatteryPermissionLayout, requiredLineBelowBatteryPermission,
                lineBelowOverlayPermission, overlayPermissionLayout, 6);

        // Shimmer placeholder
        View shimmerViewContainer = ViewFinder.find(view, R.id.shimmerViewContainer);
        if (shimmerViewContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.shimmerViewContainer)));
        }
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) shimmerViewContainer;
        // onViewCreated and hideShimmer read the ShimmerFrameLayout back from this object's
        // content field.
        QueryParams shimmerBinding = new QueryParams(15, shimmerLayout);

        // Show buttons tile
        View showButtonsTile = ViewFinder.find(view, R.id.showButtonsTile);
        if (showButtonsTile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.showButtonsTile)));
        }
        View fixedPositionItem = ViewFinder.find(showButtonsTile, R.id.fixedPositionItem);
        if (fixedPositionItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(showButtonsTile.getResources().getResourceName(R.id.fixedPositionItem)));
        }
        // The three show-buttons options are all bound with bindChecked, like the
        // apply-style-colour choices.
        ColorItemBinding fixedPositionBinding = ColorItemBinding.bindChecked(fixedPositionItem);
        View onlyMediaItem = ViewFinder.find(showButtonsTile, R.id.onlyMediaItem);
        if (onlyMediaItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(showButtonsTile.getResources().getResourceName(R.id.onlyMediaItem)));
        }
        ColorItemBinding onlyMediaBinding = ColorItemBinding.bindChecked(onlyMediaItem);
        View systemBarItem = ViewFinder.find(showButtonsTile, R.id.systemBarItem);
        if (systemBarItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(showButtonsTile.getResources().getResourceName(R.id.systemBarItem)));
        }
        ColorItemBinding systemBarBinding = ColorItemBinding.bindChecked(systemBarItem);
        SwitchCompat showButtonsCheckBox = (SwitchCompat) ViewFinder.find(showButtonsTile, R.id.tileCheckBox);
        if (showButtonsCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(showButtonsTile.getResources().getResourceName(R.id.tileCheckBox)));
        }
        LinearLayout showButtonsHeaderLayout = (LinearLayout) ViewFinder.find(showButtonsTile, R.id.tileHeaderLayout);
        if (showButtonsHeaderLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(showButtonsTile.getResources().getResourceName(R.id.tileHeaderLayout)));
        }
        LinearLayout showButtonsRoot = (LinearLayout) showButtonsTile;
        // The show-buttons switch is among these parts. refreshVisibility sets it from
        // appConfig.isOverlayEnabled through the colorRowHost built from this row.
        SliderRow showButtonsTileBinding = new SliderRow(fixedPositionBinding, onlyMediaBinding, systemBarBinding, showButtonsCheckBox,
                showButtonsHeaderLayout, 7);

        // Single button tile
        View singleButtonTile = ViewFinder.find(view, R.id.singleButtonTile);
        if (singleButtonTile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.singleButtonTile)));
        }
        // The single-button tile has five long-press items, against three in the power-button
        // tile. Both tiles use the same longPressItem IDs, told apart only by the tile they are
        // searched in.
        View singleLongPressItem1 = ViewFinder.find(singleButtonTile, R.id.longPressItem1);
        if (singleLongPressItem1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(singleButtonTile.getResources().getResourceName(R.id.longPressItem1)));
        }
        ListItemBinding singleLongPress1Binding = ListItemBinding.bindAccessibilityItem(singleLongPressItem1);
        View singleLongPressItem2 = ViewFinder.find(singleButtonTile, R.id.longPressItem2);
        if (singleLongPressItem2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(singleButtonTile.getResources().getResourceName(R.id.longPressItem2)));
        }
        ListItemBinding singleLongPress2Binding = ListItemBinding.bindAccessibilityItem(singleLongPressItem2);
        View singleLongPressItem3 = ViewFinder.find(singleButtonTile, R.id.longPressItem3);
        if (singleLongPressItem3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(singleButtonTile.getResources().getResourceName(R.id.longPressItem3)));
        }
        ListItemBinding singleLongPress3Binding = ListItemBinding.bindAccessibilityItem(singleLongPressItem3);
        View singleLongPressItem4 = ViewFinder.find(singleButtonTile, R.id.longPressItem4);
        if (singleLongPressItem4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(singleButtonTile.getResources().getResourceName(R.id.longPressItem4)));
        }
        ListItemBinding singleLongPress4Binding = ListItemBinding.bindAccessibilityItem(singleLongPressItem4);
        View singleLongPressItem5 = ViewFinder.find(singleButtonTile, R.id.longPressItem5);
        if (singleLongPressItem5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(singleButtonTile.getResources().getResourceName(R.id.longPressItem5)));
        }
        ListItemBinding singleLongPress5Binding = ListItemBinding.bindAccessibilityItem(singleLongPressItem5);
        if ((LinearLayout) ViewFinder.find(singleButtonTile, R.id.longPressLayout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(singleButtonTile.getResources().getResourceName(R.id.longPressLayout)));
        }
        // The show-sliders items use bindListItem, not bindAccessibilityItem as the long-press
        // items do.
        View showSlidersItemBrightness = ViewFinder.find(singleButtonTile, R.id.showSlidersItemBrightness);
        if (showSlidersItemBrightness == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(singleButtonTile.getResources().getResourceName(R.id.showSlidersItemBrightness)));
        }
        ListItemBinding showSlidersBrightnessBinding = ListItemBinding.bindListItem(showSlidersItemBrightness);
        View showSlidersItemCall = ViewFinder.find(singleButtonTile, R.id.showSlidersItemCall);
        if (showSlidersItemCall == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(singleButtonTile.getResources().getResourceName(R.id.showSlidersItemCall)));
        }
        ListItemBinding showSlidersCallBinding = ListItemBinding.bindListItem(showSlidersItemCall);
        View showSlidersItemDarkness = ViewFinder.find(singleButtonTile, R.id.showSlidersItemDarkness);
        if (showSlidersItemDarkness == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(singleButtonTile.getResources().getResourceName(R.id.showSlidersItemDarkness)));
        }
        ListItemBinding showSlidersDarknessBinding = ListItemBinding.bindListItem(showSlidersItemDarkness);
        View showSlidersItemMedia = ViewFinder.find(singleButtonTile, R.id.showSlidersItemMedia);
        if (showSlidersItemMedia == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(singleButtonTile.getResources().getResourceName(R.id.showSlidersItemMedia)));
        }
        ListItemBinding showSlidersMediaBinding = ListItemBinding.bindListItem(showSlidersItemMedia);
        View showSlidersItemMediaBooster = ViewFinder.find(singleButtonTile, R.id.showSlidersItemMediaBooster);
        if (showSlidersItemMediaBooster == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(singleButtonTile.getResources().getResourceName(R.id.showSlidersItemMediaBooster)));
        }
        ListItemBinding showSlidersMediaBoosterBinding = ListItemBinding.bindListItem(showSlidersItemMediaBooster);
        View showSlidersItemNotification = ViewFinder.find(singleButtonTile, R.id.showSlidersItemNotification);
        if (showSlidersItemNotification == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(singleButtonTile.getResources().getResourceName(R.id.showSlidersItemNotification)));
        }
        ListItemBinding showSlidersNotificationBinding = ListItemBinding.bindListItem(showSlidersItemNotification);
        View showSlidersItemRing = ViewFinder.find(singleButtonTile, R.id.showSlidersItemRing);
        if (showSlidersItemRing == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(singleButtonTile.getResources().getResourceName(R.id.showSlidersItemRing)));
        }
        ListItemBinding showSlidersRingBinding = ListItemBinding.bindListItem(showSlidersItemRing);
        if ((LinearLayout) ViewFinder.find(singleButtonTile, R.id.showSlidersLayout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(singleButtonTile.getResources().getResourceName(R.id.showSlidersLayout)));
        }
        ImageView singleTileActionImage = (ImageView) ViewFinder.find(singleButtonTile, R.id.tileActionImage);
        if (singleTileActionImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(singleButtonTile.getResources().getResourceName(R.id.tileActionImage)));
        }
        SwitchCompat singleTileCheckBox = (SwitchCompat) ViewFinder.find(singleButtonTile, R.id.tileCheckBox);
        if (singleTileCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(singleButtonTile.getResources().getResourceName(R.id.tileCheckBox)));
        }
        LinearLayout singleTileHeaderLayout = (LinearLayout) ViewFinder.find(singleButtonTile, R.id.tileHeaderLayout);
        if (singleTileHeaderLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(singleButtonTile.getResources().getResourceName(R.id.tileHeaderLayout)));
        }
        LinearLayout singleButtonRoot = (LinearLayout) singleButtonTile;
        // Sixteen parts: the root, five long-press bindings, seven show-slider bindings, and the
        // action image, switch and header of the tile.
        a80 singleButtonTileBinding = new a80(singleButtonRoot, singleLongPress1Binding, singleLongPress2Binding, singleLongPress3Binding,
                singleLongPress4Binding, singleLongPress5Binding, showSlidersBrightnessBinding, showSlidersCallBinding, showSlidersDarknessBinding,
                showSlidersMediaBinding, showSlidersMediaBoosterBinding, showSlidersNotificationBinding, showSlidersRingBinding,
                singleTileActionImage, singleTileCheckBox, singleTileHeaderLayout);

        // Slider settings tile
        View sliderSettingsTile = ViewFinder.find(view, R.id.sliderSettingsTile);
        if (sliderSettingsTile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.sliderSettingsTile)));
        }
        LinearLayout sliderAdditionalItemsLayout = (LinearLayout) ViewFinder.find(sliderSettingsTile, R.id.additionalItemsLayout);
        if (sliderAdditionalItemsLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sliderSettingsTile.getResources().getResourceName(R.id.additionalItemsLayout)));
        }
        View animationItem = ViewFinder.find(sliderSettingsTile, R.id.animationItem);
        if (animationItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sliderSettingsTile.getResources().getResourceName(R.id.animationItem)));
        }
        // Animation, progress-percent and progress-number are toggles bound with bindChecked.
        // Distance, height, thickness, timeout and transparency are sliders bound with
        // bindCompact.
        ColorItemBinding animationBinding = ColorItemBinding.bindChecked(animationItem);
        View sliderDistanceItem = ViewFinder.find(sliderSettingsTile, R.id.distanceItem);
        if (sliderDistanceItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sliderSettingsTile.getResources().getResourceName(R.id.distanceItem)));
        }
        SliderRow sliderDistanceBinding = SliderRow.bindCompact(sliderDistanceItem);
        View heightItem = ViewFinder.find(sliderSettingsTile, R.id.heightItem);
        if (heightItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sliderSettingsTile.getResources().getResourceName(R.id.heightItem)));
        }
        SliderRow heightBinding = SliderRow.bindCompact(heightItem);
        View progressNumPercentItem = ViewFinder.find(sliderSettingsTile, R.id.progressNumPercentItem);
        if (progressNumPercentItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sliderSettingsTile.getResources().getResourceName(R.id.progressNumPercentItem)));
        }
        ColorItemBinding progressNumPercentBinding = ColorItemBinding.bindChecked(progressNumPercentItem);
        View progressNumberItem = ViewFinder.find(sliderSettingsTile, R.id.progressNumberItem);
        if (progressNumberItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sliderSettingsTile.getResources().getResourceName(R.id.progressNumberItem)));
        }
        ColorItemBinding progressNumberBinding = ColorItemBinding.bindChecked(progressNumberItem);
        ImageView sliderShowMoreItems = (ImageView) ViewFinder.find(sliderSettingsTile, R.id.showMoreItems);
        if (sliderShowMoreItems == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sliderSettingsTile.getResources().getResourceName(R.id.showMoreItems)));
        }
        View thicknessItem = ViewFinder.find(sliderSettingsTile, R.id.thicknessItem);
        if (thicknessItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sliderSettingsTile.getResources().getResourceName(R.id.thicknessItem)));
        }
        SliderRow thicknessBinding = SliderRow.bindCompact(thicknessItem);
        View timeoutItem = ViewFinder.find(sliderSettingsTile, R.id.timeoutItem);
        if (timeoutItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sliderSettingsTile.getResources().getResourceName(R.id.timeoutItem)));
        }
        SliderRow timeoutBinding = SliderRow.bindCompact(timeoutItem);
        View sliderTransparencyItem = ViewFinder.find(sliderSettingsTile, R.id.transparencyItem);
        if (sliderTransparencyItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sliderSettingsTile.getResources().getResourceName(R.id.transparencyItem)));
        }
        SliderRow sliderTransparencyBinding = SliderRow.bindCompact(sliderTransparencyItem);
        LinearLayout sliderSettingsRoot = (LinearLayout) sliderSettingsTile;
        // The same VerticalSliderBinding type as the button-settings tile, but with a different
        // argument list of ten slider-tile parts.
        VerticalSliderBinding sliderSettingsTileBinding = new VerticalSliderBinding(sliderAdditionalItemsLayout, animationBinding, sliderDistanceBinding,
                heightBinding, progressNumPercentBinding, progressNumberBinding, sliderShowMoreItems, thicknessBinding, timeoutBinding,
                sliderTransparencyBinding);

        // The inflated layout's root must be a LinearLayout, or this cast throws.
        LinearLayout rootLayout = (LinearLayout) view;
        // The binding is stored before returning. onViewCreated, which the framework calls right
        // after this method, reads it without a null check.
        this.binding = new SliderPanelBinding(rootLayout, styleTilesBinding, automationTileBinding, buttonSettingsTileBinding,
                colorSettingsTileBinding, keyboardTileBinding, mainActionBarBinding, nonPermissionsTileLayout, optionalPermissionsTileBinding,
                powerButtonTileBinding, proximitySimpleTileBinding, proximityTileBinding, requiredPermissionsTileBinding, shimmerBinding,
                showButtonsTileBinding, singleButtonTileBinding, sliderSettingsTileBinding);
        return binding.root;
    }

    /**
     * The four expansion flags survive recreation through onSaveInstanceState and onCreate.
     * onViewCreated passes each to its tile controller as that tile's starting expansion state.
     */
    public boolean allStylesExpanded;
    public boolean colorSettingsExpanded;
    public boolean buttonSettingsExpanded;
    public boolean sliderSettingsExpanded;

    /**
     * Set in onCreateView and cleared in onDestroyView. It is valid only while the fragment has a
     * view.
     */
    public SliderPanelBinding binding;
    /**
     * Set in onAttach from AppConfig.holder. When it is null, onViewCreated builds no tile
     * controllers, refreshVisibility skips every tile, and the action-bar badge is hidden.
     */
    public AppConfig appConfig;
    /**
     * Taken from Main5Activity.permissionState in onViewCreated. Under any other host activity it
     * stays null, and refreshVisibility then skips all tile updates.
     */
    public PermissionState tileState;
    public Handler handler;
    /**
     * The controllers from here down are created only inside onViewCreated's appConfig branch.
     * refreshVisibility null-checks each one separately for that reason.
     */
    public ShortcutHost shortcutHost;
    public SliderRow powerTileRow;
    public ColorRowHost colorRowHost;
    public VolumeStyleController volumeStyleController;
    public ColorPanelController colorPanelController;
    public SettingsPanel settingsPanel;
    public SliderPanel sliderPanel;
    public PowerButtonController powerButtonController;
    public SettingsPanel2 singleButtonPanel;
    public SliderRow listRow;
    public di0 powerPanel;
    public ColorPickerDialog perAppDialog;
    public ColorPickerDialog keyboardDialog;
    /**
     * Fetched lazily from Main5Activity's binding in refreshVisibility and kept until
     * onDestroyView. Null whenever the host is not Main5Activity or its binding is not set.
     */
    public DrawerLayout drawerLayout;

    @Override
    public final void onHiddenChanged(boolean hidden) {
        if (hidden) {
            if (drawerLayout != null) {
                // Lock mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, and 8388611 is
                // GravityCompat.START, the start-edge drawer. The drawer cannot be swiped open
                // while this fragment is paused or hidden.
                drawerLayout.setDrawerLockMode(1, 8388611);
            }
        } else {
            refreshVisibility();
        }
    }

    @Override
    public final void onPause() {
        // This lock pairs with the unlock at the end of refreshVisibility, which onResume
        // triggers, so the drawer is open to gestures only while this fragment is resumed.
        super.onPause();
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(1, 8388611);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume re-derives tile visibility, switches and seekbars from tileState and
        // appConfig.
        refreshVisibility();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The keys must match those read in onCreate. A mismatch would silently restore false, the
        // default of getBoolean.
        outState.putBoolean("isAllStylesExpanded", allStylesExpanded);
        outState.putBoolean("isColorSettingsExpanded", colorSettingsExpanded);
        outState.putBoolean("isButtonSettingsExpanded", buttonSettingsExpanded);
        outState.putBoolean("isSliderSettingsExpanded", sliderSettingsExpanded);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = getContext();
        // Without a context or an activity nothing is wired, and the fragment-result listener
        // below is not registered either.
        if (context == null) return;

        FragmentActivity activity = getActivity();
        if (activity == null) return;

        // --- State Initialization ---
        tileState = activity instanceof Main5Activity ? ((Main5Activity) activity).permissionState : null;
        handler = activity instanceof Main5Activity ? ((Main5Activity) activity).resumeHandler : null;

        Main5Activity mainActivity = activity instanceof Main5Activity ? (Main5Activity) activity : null;
        // Without Main5Activity, or once it reports isShimmerRemoved, the shimmer is hidden
        // straight away. Otherwise the shimmer shows in place of the premium icon.
        if (mainActivity != null && !mainActivity.isShimmerRemoved) {
            // Show shimmer loading state
            FrameLayout premiumLayout = (FrameLayout) ((ProductDetailsParamsBuilder) binding.mainActionBar.y).root;
            // INVISIBLE rather than GONE keeps the icon's space in the action bar, so the bar does
            // not reflow when hideShimmer makes it VISIBLE again.
            premiumLayout.setVisibility(View.INVISIBLE);
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding.shimmerViewContainer.content;
            shimmer.setVisibility(View.VISIBLE);
            // The runnable is posted only while the shimmer has no animator. hideShimmer sets the
            // animator back to null, so a later view creation can post again.
            if (shimmer.animator == null) {
                shimmer.post(new androidx.activity.d_2(7, shimmer));
            }
        } else {
            hideShimmer();
        }

        // --- Basic Click Listeners ---
        ((ImageView) binding.mainActionBar.x).setOnClickListener(new DrawerClickListener(this, 0)); // drawer toggle
        ((FrameLayout) ((ProductDetailsParamsBuilder) binding.mainActionBar.y).root).setOnClickListener(new DrawerClickListener(this, 1)); // premium icon

        // Everything from here to the keyboard tile needs appConfig. Each tile follows the same
        // recipe: take its binding from the SliderPanelBinding, build its callbacks, then build
        // its controller, which is kept in a field for refreshVisibility.
        if (appConfig != null) {
            // --- Required Permissions Tile Setup ---
            SliderRow dataRow = binding.requiredPermissionsTile;
            // ActivityLaunchAction is built with index 0 here and index 1 for the single-button
            // tile. PowerManagerCheckTask uses indices 0 and 1 with the same argument order.
            ActivityLaunchAction accessibilityAction = new ActivityLaunchAction(0, context, this);
            PowerManagerCheckTask batteryCheckTask = new PowerManagerCheckTask(context, appConfig, this, 0);
            // One ShortcutHost holds the row, the launch action and the check task. Both click
            // listeners below share it and differ only in the index passed to HostClickListener, 0
            // and 1.
            shortcutHost = new ShortcutHost();

            shortcutHost.row = dataRow;
            shortcutHost.launch = accessibilityAction;
            shortcutHost.check = batteryCheckTask;
            ((LinearLayout) dataRow.fourth).setOnClickListener(new HostClickListener(shortcutHost, 0));
            ((LinearLayout) dataRow.first).setOnClickListener(new HostClickListener(shortcutHost, 1));

            // --- Optional Permissions Tile Setup ---
            wk powerInfoBinding = binding.optionalPermissionsTile;
            // Each tile gets its own CallbackDispatcher index. Across this method the values 0
            // through 11 are each used exactly once, one per tile.
            CallbackDispatcher powerInfoCallback = new CallbackDispatcher(activity, 8);
            PermissionOrProgressTask permissionTask = new PermissionOrProgressTask(this, context, activity, 0);
            PowerManagerCheckTask overlayCheckTask = new PowerManagerCheckTask(context, appConfig, this, 1);
            // This PowerManagerCheckTask takes appConfig before context and has no index. The
            // argument order selects a different constructor from the two calls above it.
            PowerManagerCheckTask batteryStatusTask = new PowerManagerCheckTask(appConfig, context, this);
            powerTileRow = new SliderRow(powerInfoBinding, powerInfoCallback, permissionTask, overlayCheckTask, batteryStatusTask);

            // --- Show Buttons Tile Setup ---
            SliderRow colorRowBinding = binding.showButtonsTile;
            CallbackDispatcher colorRowCallback = new CallbackDispatcher(activity, 9);
            ConfigChangedEvent colorRowListener = new ConfigChangedEvent(0);
            colorRowHost = new ColorRowHost(context, colorRowBinding, appConfig, colorRowCallback, colorRowListener);

            // --- Volume Style Tiles Setup ---
            z70 styleTilesBinding = binding.allStyleTile;
            // The expansion flag is read once, here. After this, the controller holds the starting
            // state and onViewCreated does not read the field again.
            boolean expandedStylesInitial = allStylesExpanded;
            CallbackDispatcher styleTileCallback = new CallbackDispatcher(activity, 3);
            // NavigationAction comes in two forms, (index, context, this) and (this, index).
            // Across this class, including index 20 in showRewardedIntro, the indices 0 through 21
            // each occur exactly once.
            NavigationAction premiumUpgradeAction = new NavigationAction(11, context, this);
            // The BooleanSetter indices 0 to 3 go to the slider, style, colour and button tiles,
            // the same four tiles whose expansion flags are passed in.
            BooleanSetter changeStyleBooleanSetter = new BooleanSetter(this, 1);
            NavigationAction toggleExpansionAction = new NavigationAction(this, 19);
            volumeStyleController = new VolumeStyleController(context, styleTilesBinding, appConfig, expandedStylesInitial, styleTileCallback, premiumUpgradeAction, changeStyleBooleanSetter, toggleExpansionAction);

            // --- Color Settings Tile Setup ---
            ConfigRowBinding colorSettingsBinding = binding.colorSettingsTile;
            boolean expandedColorInitial = colorSettingsExpanded;
            CallbackDispatcher colorSettingsCallback = new CallbackDispatcher(activity, 10);
            BooleanSetter colorExpansionBooleanSetter = new BooleanSetter(this, 2);
            colorPanelController = new ColorPanelController(context, colorSettingsBinding, appConfig, expandedColorInitial, colorSettingsCallback, colorExpansionBooleanSetter);

            // --- Button Settings Tile Setup ---
            VerticalSliderBinding sliderTileBinding = binding.buttonSettingsTile;
            boolean expandedButtonInitial = buttonSettingsExpanded;
            CallbackDispatcher buttonSettingsCallback = new CallbackDispatcher(activity, 11);
            NavigationAction premiumAutomationAction = new NavigationAction(21, context, this);
            BooleanSetter buttonBooleanSetter = new BooleanSetter(this, 3);
            // SettingsPanel and SliderPanel take the callback before appConfig and the expansion
            // flag last, unlike VolumeStyleController and ColorPanelController.
            settingsPanel = new SettingsPanel(context, sliderTileBinding, buttonSettingsCallback, buttonBooleanSetter, premiumAutomationAction, appConfig, expandedButtonInitial);

            // --- Slider Settings Tile Setup ---
            VerticalSliderBinding altSliderBinding = binding.sliderSettingsTile;
            boolean expandedSliderInitial = sliderSettingsExpanded;
            CallbackDispatcher sliderSettingsCallback = new CallbackDispatcher(activity, 0);
            BooleanSetter sliderBooleanSetter = new BooleanSetter(this, 0);
            NavigationAction premiumSliderAction = new NavigationAction(this, 0);
            sliderPanel = new SliderPanel(context, altSliderBinding, sliderSettingsCallback, sliderBooleanSetter, premiumSliderAction, appConfig, expandedSliderInitial);

            // --- Power Button Tile Setup ---
            wk powerButtonTileBinding = binding.powerButtonTile;
            CallbackDispatcher powerButtonCallback = new CallbackDispatcher(activity, 1);
            NavigationAction powerPaywall = new NavigationAction(1, context, this);
            NavigationAction powerOnChanged = new NavigationAction(this, 2);
            NavigationAction powerPermissionRequest = new NavigationAction(this, 3);
            // The power-button controller gets three NavigationActions: index 1 with the context,
            // and 2 and 3 with only the fragment.
            powerButtonController = new PowerButtonController(context, powerButtonTileBinding, appConfig, powerButtonCallback, powerPaywall, powerOnChanged, powerPermissionRequest);

            // --- Single Button Tile Setup ---
            a80 simpleButtonBinding = binding.singleButtonTile;
            CallbackDispatcher simpleButtonCallback = new CallbackDispatcher(activity, 2);
            NavigationAction singlePaywall = new NavigationAction(4, context, this);
            NavigationAction singleOnChanged = new NavigationAction(this, 5);
            NavigationAction singlePermissionRequest = new NavigationAction(this, 6);
            ActivityLaunchAction singleWriteSettingsRequest = new ActivityLaunchAction(1, context, this);
            NavigationAction singleBrightnessRequest = new NavigationAction(this, 7);
            // The single-button panel takes the most callbacks, including the second
            // ActivityLaunchAction (index 1) beside NavigationActions 4 to 7.
            singleButtonPanel = new SettingsPanel2(context, simpleButtonBinding, appConfig, simpleButtonCallback, singlePaywall, singleOnChanged, singlePermissionRequest, singleWriteSettingsRequest, singleBrightnessRequest);

            // --- Proximity Simple Tile Setup ---
            EventBuilder permissionRowBinding = binding.proximitySimpleTile;
            CallbackDispatcher permissionCallback = new CallbackDispatcher(activity, 4);
            NavigationAction pipAction = new NavigationAction(8, context, this);
            // refreshVisibility reads this row's first field back as the keep-PiP EventBuilder and
            // its second field as AppConfig.
            listRow = new SliderRow(context, permissionRowBinding, appConfig, permissionCallback, pipAction);

            // --- Proximity Tile Setup ---
            ConsentController multiSettingsBinding = binding.proximityTile;
            CallbackDispatcher multiSettingsCallback = new CallbackDispatcher(activity, 5);
            NavigationAction toggleKeepCastingAction = new NavigationAction(9, context, this);
            NavigationAction firstProximityAction = new NavigationAction(this, 10);
            NavigationAction secondProximityAction = new NavigationAction(this, 12);
            NavigationAction thirdProximityAction = new NavigationAction(this, 13);
            powerPanel = new di0(context, multiSettingsBinding, appConfig, multiSettingsCallback, toggleKeepCastingAction, firstProximityAction, secondProximityAction, thirdProximityAction);

            // --- Per-Application Tile Setup ---
            EventBuilder perAppBinding = binding.automationTile;
            CallbackDispatcher perAppCallback = new CallbackDispatcher(activity, 6);
            NavigationAction perAppStartAction = new NavigationAction(14, context, this);
            NavigationAction perAppProgressAction = new NavigationAction(this, 15);
            NavigationAction perAppErrorAction = new NavigationAction(this, 16);
            // ColorPickerDialog is used here only as a holder of six fields, not shown as a
            // dialog. For this per-app instance, item holds the tile binding, target holds
            // appConfig and source holds the callback. refreshVisibility casts item and target
            // with those types, so swapping them throws ClassCastException.
            ColorPickerDialog perApp = new ColorPickerDialog();
            perApp.item = perAppBinding;
            perApp.target = appConfig;
            perApp.source = perAppCallback;
            perApp.handler = perAppStartAction;
            perApp.action = perAppProgressAction;
            perApp.extraAction = perAppErrorAction;
            ((ImageView) perAppBinding.icon).setImageResource(R.drawable.icon_config_per_app_new);
            ((TextView) perAppBinding.header).setText(R.string.hide_per_app_header);
            ((TextView) perAppBinding.description).setText(R.string.hide_per_app_desc);
            ((SwitchCompat) perAppBinding.toggle).setVisibility(View.GONE);
            ((LinearLayout) perAppBinding.rootLayout).setOnClickListener(new m_2(13, perApp));
            perAppDialog = perApp;

            // --- Keyboard Tile Setup ---
            EventBuilder touchFeedbackBinding = binding.keyboardTile;
            CallbackDispatcher touchFeedbackCallback = new CallbackDispatcher(activity, 7);
            NavigationAction touchFeedbackStartAction = new NavigationAction(17, context, this);
            NavigationAction touchFeedbackProgressAction = new NavigationAction(this, 18);
            // This instance fills the same fields in different roles than the per-app one: item
            // holds the context, target holds the tile binding and source holds appConfig.
            // refreshVisibility reads source as AppConfig and target as EventBuilder.
            ColorPickerDialog keyboard = new ColorPickerDialog();
            keyboard.item = context;
            keyboard.target = touchFeedbackBinding;
            keyboard.source = appConfig;
            keyboard.handler = touchFeedbackCallback;
            keyboard.action = touchFeedbackStartAction;
            keyboard.extraAction = touchFeedbackProgressAction;
            ((ImageView) touchFeedbackBinding.icon).setImageResource(R.drawable.icon_keyboard_new);
            ((TextView) touchFeedbackBinding.header).setText(R.string.keyboard_sensitive_header);
            ((TextView) touchFeedbackBinding.description).setText(R.string.keyboard_sensitive_desc);
            ((LinearLayout) touchFeedbackBinding.rootLayout).setOnClickListener(new MultiClickListener(keyboard, 3, touchFeedbackBinding));
            keyboardDialog = keyboard;
        }

        // The listener is tied to this fragment's lifecycle and replaces any earlier listener for
        // the key "fragmentResult". onDestroyView clears it explicitly.
        getParentFragmentManager().setFragmentResultListener("fragmentResult", this, new FragmentResultHandler(this, context));
    }

    /**
     * Reverses the loading state set up in onViewCreated: the premium icon becomes visible and the
     * shimmer GONE. Any running animator is cancelled and the field set to null, so the null check
     * in onViewCreated allows a fresh start next time. invalidate then forces a redraw without the
     * shimmer.
     */
    public final void hideShimmer() {
        FrameLayout premiumLayout = (FrameLayout) ((ProductDetailsParamsBuilder) binding.mainActionBar.y).root;
        premiumLayout.setVisibility(View.VISIBLE);
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding.shimmerViewContainer.content;
        shimmer.setVisibility(View.GONE);
        ValueAnimator animatorSet = shimmer.animator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }

        shimmer.animator = null;
        shimmer.invalidate();
    }

    /**
     * Permission tiles are refreshed first. The rest of the screen is refreshed only once overlay
     * and, where required, battery permission are granted. The action-bar badge and the drawer are
     * handled afterwards whatever tileState is.
     */
    public final void refreshVisibility() {
        if (getContext() != null && appConfig != null) {
            PermissionState tileState = this.tileState;
            if (tileState != null) {
                // Required permissions tile
                if (shortcutHost != null) {
                    // Example: overlay granted, battery permission required but not granted, gives
                    // false, so the tile stays visible with its overlay row hidden and its battery
                    // row shown. If battery permission is not required, overlay alone decides.
                    boolean isBatteryOptimized = tileState.overlayGranted && (!Main5Activity.isBatteryPermissionRequired || tileState.batteryGranted);
                    SliderRow shortcutRow = (SliderRow) shortcutHost.row;
                    View layoutEnabled = (LinearLayout) shortcutRow.root;
                    View separator2 = (View) shortcutRow.second;
                    View separator3 = (View) shortcutRow.third;

                    // When the tile is hidden, its inner rows are left as they were; they are set
                    // again on the next refresh that shows the tile.
                    layoutEnabled.setVisibility(isBatteryOptimized ? View.GONE : View.VISIBLE);
                    if (!isBatteryOptimized) {
                        ((LinearLayout) shortcutRow.fourth).setVisibility(!tileState.overlayGranted ? View.VISIBLE : View.GONE);
                        separator3.setVisibility(!tileState.overlayGranted ? View.VISIBLE : View.GONE);

                        View layoutRestricted = (LinearLayout) shortcutRow.first;
                        boolean permissionRequired = Main5Activity.isBatteryPermissionRequired;
                        layoutRestricted.setVisibility(permissionRequired && !tileState.batteryGranted ? View.VISIBLE : View.GONE);
                        separator2.setVisibility(permissionRequired && !tileState.batteryGranted ? View.VISIBLE : View.GONE);

                        // The last visible separator is hidden
                        if (separator2.getVisibility() == View.VISIBLE) {
                            separator2.setVisibility(View.GONE);
                        } else if (separator3.getVisibility() == View.VISIBLE) {
                            separator3.setVisibility(View.GONE);
                        }
                    }
                }

                // Optional permissions tile
                if (powerTileRow != null) {
                    boolean isStockAndroid = Main5Activity.isStockAndroid;
                    // The tile disappears only when notifications are granted, the device is stock
                    // Android, and either battery permission is required or it is granted.
                    // Example: granted notifications on a non-stock device keep the tile visible.
                    boolean isBatteryOptimized = tileState.notificationGranted && isStockAndroid && (Main5Activity.isBatteryPermissionRequired || tileState.batteryGranted);

                    wk layout = (wk) powerTileRow.root;
                    View batteryOptimized = (LinearLayout) layout.b;
                    View alternativeSettings = (View) layout.g;
                    View restricted = (View) layout.h;
                    View powerOptimized = (View) layout.a_3;

                    // Inside the visible tile, each row shows with its separator: the notification
                    // pair while notifications are not granted, the restricted pair while battery
                    // permission is neither required nor granted, and the alternative-settings
                    // pair off stock Android.
                    batteryOptimized.setVisibility(isBatteryOptimized ? View.GONE : View.VISIBLE);
                    if (!isBatteryOptimized) {
                        ((LinearLayout) layout.i).setVisibility(!tileState.notificationGranted ? View.VISIBLE : View.GONE);
                        powerOptimized.setVisibility(!tileState.notificationGranted ? View.VISIBLE : View.GONE);

                        View restrictedLayout = (LinearLayout) layout.f;
                        boolean permissionRequired = Main5Activity.isBatteryPermissionRequired;
                        restrictedLayout.setVisibility(!permissionRequired && !tileState.batteryGranted ? View.VISIBLE : View.GONE);
                        restricted.setVisibility(!permissionRequired && !tileState.batteryGranted ? View.VISIBLE : View.GONE);

                        ((LinearLayout) layout.d).setVisibility(!isStockAndroid ? View.VISIBLE : View.GONE);
                        alternativeSettings.setVisibility(!isStockAndroid ? View.VISIBLE : View.GONE);

                        // Only the first visible separator, checked in the order
                        // alternativeSettings, restricted, powerOptimized, is hidden. Example:
                        // with all three pairs visible, the alternativeSettings separator goes and
                        // the other two stay.
                        if (alternativeSettings.getVisibility() == View.VISIBLE) {
                            alternativeSettings.setVisibility(View.GONE);
                        } else if (restricted.getVisibility() == View.VISIBLE) {
                            restricted.setVisibility(View.GONE);
                        } else if (powerOptimized.getVisibility() == View.VISIBLE) {
                            powerOptimized.setVisibility(View.GONE);
                        }
                    }
                }

                // The same condition as the required-permissions tile uses at the top of this
                // method. When it is false the required tile shows, while the permission-dependent
                // layout and all the controller refreshes below are skipped.
                boolean permissionsGranted = tileState.overlayGranted && (!Main5Activity.isBatteryPermissionRequired || tileState.batteryGranted);
                binding.nonPermissionsTileLayout.setVisibility(permissionsGranted ? View.VISIBLE : View.GONE);

                if (permissionsGranted) {
                    if (colorRowHost != null) {
                        ((SwitchCompat) ((SliderRow) colorRowHost.rowBinding).third).setChecked(((AppConfig) colorRowHost.configSource).isOverlayEnabled());
                    }

                    if (volumeStyleController != null) {
                        z70 styleController = volumeStyleController.binding;
                        // The seven lock images below are shown to free users and hidden for
                        // premium users.
                        boolean isPremium = volumeStyleController.configManager.isPremium();

                        ((ImageView) ((SliderRow) styleController.n).first).setVisibility(!isPremium ? View.VISIBLE : View.GONE);
                        ((ImageView) ((SliderRow) styleController.i).first).setVisibility(!isPremium ? View.VISIBLE : View.GONE);
                        ((ImageView) ((SliderRow) styleController.j).first).setVisibility(!isPremium ? View.VISIBLE : View.GONE);
                        ((ImageView) ((SliderRow) styleController.h).first).setVisibility(!isPremium ? View.VISIBLE : View.GONE);
                        ((ImageView) ((SliderRow) styleController.e).first).setVisibility(!isPremium ? View.VISIBLE : View.GONE);
                        ((ImageView) ((SliderRow) styleController.f).first).setVisibility(!isPremium ? View.VISIBLE : View.GONE);
                        ((ImageView) ((SliderRow) styleController.g).first).setVisibility(!isPremium ? View.VISIBLE : View.GONE);

                        // The switch uses SliderType ordinals, so reordering or inserting enum
                        // constants changes which sliders are reset. Ordinals 5 and 6 reset when
                        // initialized is true or childCount is at most 1; ordinals 7 to 11 reset
                        // only when initialized is true; every other ordinal always resets.
                        // Example: initialized false and childCount 1 reset 5 and 6 but leave 7 to
                        // 11.
                        for (Map.Entry entry : (Set<Map.Entry>) ((Map) volumeStyleController.sliderMap).entrySet()) {
                            SliderType type = (SliderType) entry.getKey();
                            BaseSlider slider = (BaseSlider) entry.getValue();

                            switch (type.ordinal()) {
                                case 5:
                                case 6:
                                    if (volumeStyleController.initialized || volumeStyleController.childCount <= 1) {
                                        // Each reset sets the slider to 50, so every refresh,
                                        // including every resume, returns those sliders to that
                                        // value.
                                        slider.setProgress(50);
                                    }
                                    break;
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                    if (volumeStyleController.initialized) {
                                        slider.setProgress(50);
                                    }
                                    break;
                                default:
                                    slider.setProgress(50);
                            }
                        }
                    }

                    if (colorPanelController != null) {
                        colorPanelController.updateSliderRows();
                    }

                    if (settingsPanel != null) {
                        VerticalSliderBinding sliderBinding = settingsPanel.binding;
                        AppConfig settingsConfig = settingsPanel.config;
                        boolean isPremium = settingsConfig.isPremium();

                        ColorRowHost normalSlider = (ColorRowHost) sliderBinding.hiddenPercentPremiumItem;
                        SliderRow premiumSlider = (SliderRow) sliderBinding.hiddenPercentSeekbarItem;

                        ((FrameLayout) normalSlider.rootLayout).setVisibility(!isPremium ? View.VISIBLE : View.GONE);
                        ((FrameLayout) premiumSlider.root).setVisibility(isPremium ? View.VISIBLE : View.GONE);

                        ((SeekBar) ((SliderRow) sliderBinding.transparencyItem).second).setProgress(settingsConfig.getButtonTransparency());
                        ((SeekBar) ((SliderRow) sliderBinding.sizeItem).second).setProgress(settingsConfig.getButtonSize());
                        ((SeekBar) ((SliderRow) sliderBinding.cornerRadiusItem).second).setProgress(settingsConfig.getCornerRadius());
                        ((SeekBar) ((SliderRow) sliderBinding.distanceItem).second).setProgress(settingsConfig.getButtonDistance());
                        ((SeekBar) premiumSlider.second).setProgress(settingsConfig.getHiddenPercent(false));
                        ((SeekBar) ((SliderRow) sliderBinding.longPressDelayItem).second).setProgress(settingsConfig.getLongPressDelay() - 150);
                        ((SeekBar) ((SliderRow) sliderBinding.actionRepeatItem).second).setProgress(settingsConfig.getActionRepeatInterval() - 100);
                    }

                    if (sliderPanel != null) {
                        sliderPanel.refreshSliders();
                    }

                    if (powerButtonController != null) {
                        AppConfig powerConfig = (AppConfig) powerButtonController.configManager;
                        // Below API 28 the whole power-button header is hidden and the rest of
                        // this block is skipped, including the accessibilityGranted update on the
                        // controller.
                        boolean isPowerApi = MyApp.isAtLeastP;
                        wk powerLayout = (wk) powerButtonController.binding;
                        View powerHeader = (LinearLayout) powerLayout.b;
                        SwitchCompat powerToggle = (SwitchCompat) powerLayout.a_3;

                        powerHeader.setVisibility(isPowerApi ? View.VISIBLE : View.GONE);
                        if (isPowerApi) {
                            powerButtonController.accessibilityGranted = tileState.accessibilityGranted;
                            boolean isPremium = powerConfig.isPremium();

                            // With accessibility granted the switch shows; without it the action
                            // image shows instead. The item icons appear only for free users who
                            // have granted accessibility.
                            powerToggle.setVisibility(tileState.accessibilityGranted ? View.VISIBLE : View.GONE);
                            ((ImageView) powerLayout.h).setVisibility(!tileState.accessibilityGranted ? View.VISIBLE : View.GONE);
                            ((ListItemBinding) powerLayout.c).itemIcon.setVisibility(tileState.accessibilityGranted && !isPremium ? View.VISIBLE : View.GONE);
                            ((ListItemBinding) powerLayout.d).itemIcon.setVisibility(tileState.accessibilityGranted && !isPremium ? View.VISIBLE : View.GONE);
                            ((ListItemBinding) powerLayout.e).itemIcon.setVisibility(tileState.accessibilityGranted && !isPremium ? View.VISIBLE : View.GONE);

                            // get returns an Object cast to Boolean and unboxed. The FALSE default
                            // keeps the switch off when no value is stored.
                            powerToggle.setChecked((Boolean) powerConfig.get(ColorKey.POWER_BUTTON, Boolean.FALSE));
                        }
                    }

                    if (singleButtonPanel != null) {
                        AppConfig simpleConfig = singleButtonPanel.configStore;
                        a80 simpleLayout = singleButtonPanel.binding;
                        SwitchCompat activeSwitch = (SwitchCompat) simpleLayout.o;
                        boolean isPremium = simpleConfig.isPremium();

                        // Unlike the power-button tile, the single-button panel receives the
                        // accessibility flag whatever the premium state. The switch is for premium
                        // users and the image is for free users.
                        singleButtonPanel.accessibilityGranted = tileState.accessibilityGranted;
                        activeSwitch.setVisibility(isPremium ? View.VISIBLE : View.GONE);
                        ((ImageView) simpleLayout.n).setVisibility(!isPremium ? View.VISIBLE : View.GONE);
                        ((ListItemBinding) simpleLayout.c).itemIcon.setVisibility(isPremium && !tileState.accessibilityGranted ? View.VISIBLE : View.GONE);
                        ((ListItemBinding) simpleLayout.d).itemIcon.setVisibility(isPremium && !tileState.accessibilityGranted ? View.VISIBLE : View.GONE);
                        ((ListItemBinding) simpleLayout.f).itemIcon.setVisibility(isPremium && !tileState.accessibilityGranted ? View.VISIBLE : View.GONE);

                        activeSwitch.setChecked(simpleConfig.isSingleButtonMode());
                    }

                    if (listRow != null) {
                        AppConfig listConfig = (AppConfig) listRow.second;
                        boolean isAtLeastP = MyApp.isAtLeastP;
                        EventBuilder keepPipBinding = (EventBuilder) listRow.first;
                        View keepPipLayout = (LinearLayout) keepPipBinding.rootLayout;
                        SwitchCompat keepPip = (SwitchCompat) keepPipBinding.toggle;

                        // The keep-PiP row is shown only below API 28, the reverse of the
                        // power-button header. Example: on API 28 or later the row is GONE and its
                        // switch is not touched.
                        keepPipLayout.setVisibility(!isAtLeastP ? View.VISIBLE : View.GONE);
                        if (!isAtLeastP) {
                            boolean isPremium = listConfig.isPremium();

                            ((ImageView) keepPipBinding.actionImage).setVisibility(!isPremium ? View.VISIBLE : View.GONE);
                            keepPip.setVisibility(isPremium ? View.VISIBLE : View.GONE);

                            keepPip.setChecked(listConfig.isWakeEnabled(false));
                        }
                    }

                    if (powerPanel != null) {
                        powerPanel.a(tileState);
                    }

                    // The default icon is used only by the keyboard block below. The per-app block
                    // picks its resource inline.
                    int accessibilityIcon = R.drawable.ic_accessibility;
                    if (perAppDialog != null) {
                        EventBuilder perAppBinding = (EventBuilder) perAppDialog.item;
                        boolean isPremium = ((AppConfig) perAppDialog.target).isPremium();
                        // The chained assignment stores accessibility permission on the holder and
                        // in the local variable at once.
                        boolean enabled = perAppDialog.enabled = tileState.accessibilityGranted;

                        ((ImageView) perAppBinding.actionImage).setImageResource(!isPremium
                                ? R.drawable.ic_premium
                                : !enabled ? R.drawable.ic_accessibility : 0);
                    }

                    if (keyboardDialog != null) {
                        AppConfig feedbackConfig = (AppConfig) keyboardDialog.source;
                        EventBuilder touchFeedbackBinding = (EventBuilder) keyboardDialog.target;
                        SwitchCompat feedbackToggle = (SwitchCompat) touchFeedbackBinding.toggle;
                        boolean isPremium = feedbackConfig.isPremium();
                        keyboardDialog.enabled = tileState.accessibilityGranted;
                        ImageView statusImage = (ImageView) touchFeedbackBinding.actionImage;

                        // The switch and the status image are never shown together. The switch
                        // shows only for premium users with accessibility granted.
                        feedbackToggle.setVisibility(isPremium && keyboardDialog.enabled ? View.VISIBLE : View.GONE);
                        statusImage.setVisibility(isPremium && keyboardDialog.enabled ? View.GONE : View.VISIBLE);

                        // Same choice as the per-app tile. Example: a premium user with
                        // accessibility granted gets 0, but the status image is already GONE in
                        // that case.
                        if (!isPremium) {
                            accessibilityIcon = R.drawable.ic_premium;
                        } else if (keyboardDialog.enabled) {
                            accessibilityIcon = 0;
                        }
                        statusImage.setImageResource(accessibilityIcon);

                        feedbackToggle.setChecked(feedbackConfig.isSensitiveToKeyboard(false));
                    }
                }
            }
        }

        // Premium badge in the action bar
        TextView subscriptionLayout = (TextView) ((ProductDetailsParamsBuilder) binding.mainActionBar.y).badge;
        // The badge is not under the permission gate and updates even when tileState is null. An
        // active subscription shows the stored currency symbol, "$" if none is stored.
        if (appConfig != null && appConfig.isActive()) {
            subscriptionLayout.setVisibility(View.VISIBLE);
            String str = (String) appConfig.get(ColorKey.CURRENCY_SYMBOL, "$");
            subscriptionLayout.setText(str);
        } else if (appConfig != null && appConfig.getTryByAdCount() > 0) {
            subscriptionLayout.setVisibility(View.VISIBLE);
            Object[] integer = new Object[]{appConfig.getTryByAdCount()};
            subscriptionLayout.setText(requireContext().getResources().getString(R.string.integer, integer));
        } else {
            subscriptionLayout.setVisibility(View.GONE);
        }

        // The drawer is looked up again on each refresh until one is found. It stays null if the
        // host is not Main5Activity or the host's binding is not yet set.
        if (drawerLayout == null) {
            FragmentActivity activity = getActivity();
            Main5Activity mainActivity;
            if (activity instanceof Main5Activity) {
                mainActivity = (Main5Activity) activity;
            } else {
                mainActivity = null;
            }

            DrawerLayout layout = null;
            if (mainActivity != null) {
                MainLayoutBinding mainBinding = mainActivity.binding;
                if (mainBinding != null) {
                    layout = (DrawerLayout) mainBinding.drawerLayout;
                }
            }
            drawerLayout = layout;
        }

        if (drawerLayout != null) {
            // Lock mode 0 is DrawerLayout.LOCK_MODE_UNLOCKED on the start edge. This undoes the
            // lock from onPause and onHiddenChanged once the screen is up to date.
            drawerLayout.setDrawerLockMode(0, 8388611);
        }
    }

    /**
     * The callback is set before show, so it is in place before the dialog can run. The tag given
     * to show lets the fragment manager find the dialog later.
     */
    public final void showRewardedIntro() {
        RewardedAdController introDialog = new RewardedAdController();
        FragmentManager fm = getParentFragmentManager();

        introDialog.callback = new NavigationAction(this, 20);
        introDialog.show(fm, "RewardedInterstitialIntroDialog");
    }

    /** The fragment manager the navigation helpers build their transactions on. */
    public final FragmentManager k() {
        return getParentFragmentManager();
    }

    /**
     * The paywall of the tiles: a free user who taps a premium-only control (style, hidden
     * percent, power-button and single-button actions, keep-PiP, proximity, per-app and keyboard
     * tiles: NavigationAction 1, 4, 8, 9, 11, 14, 17, 21) gets the rewarded intro dialog, as the
     * slider-animation dialog asks for with "showRewardedIntroDialog"; its callback opens the
     * premium screen.
     */
    public final void performDefaultAction() {
        showRewardedIntro();
    }

    /**
     * After the remote config fetch (Main5Activity): the optional-permissions tile's
     * additional-permission title and hint come from run_in_background / run_in_background_hint,
     * as the additional-permissions screen's title does.
     */
    public final void updateRemoteTexts() {
        // Each text falls back to the local string resource when the remote key has no value.
        wk optionalTile = binding.optionalPermissionsTile;
        ((TextView) optionalTile.e).setText(RemoteConfig.getString("run_in_background", getString(R.string.main_additional_permission_title)));
        ((TextView) optionalTile.c).setText(RemoteConfig.getString("run_in_background_hint", getString(R.string.main_additional_permission_desc)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the bundle is null and all four flags keep their default of false.
        // Restored values reach the controllers in onViewCreated.
        if (savedInstanceState != null) {
            allStylesExpanded = savedInstanceState.getBoolean("isAllStylesExpanded");
            colorSettingsExpanded = savedInstanceState.getBoolean("isColorSettingsExpanded");
            buttonSettingsExpanded = savedInstanceState.getBoolean("isButtonSettingsExpanded");
            sliderSettingsExpanded = savedInstanceState.getBoolean("isSliderSettingsExpanded");
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        this.tileState = null;
        this.handler = null;
        this.drawerLayout = null;
        this.shortcutHost = null;
        this.powerTileRow = null;
        this.colorRowHost = null;
        this.volumeStyleController = null;
        this.colorPanelController = null;
        this.settingsPanel = null;
        this.sliderPanel = null;
        this.powerButtonController = null;
        this.singleButtonPanel = null;
        this.listRow = null;
        this.powerPanel = null;
        this.perAppDialog = null;
        this.keyboardDialog = null;

        // Clear the fragment result listener registered in G
        getParentFragmentManager().clearFragmentResultListener("fragmentResult");
        // Level 2 is Log.VERBOSE. The message is logged only when the fragment manager's verbose
        // logging is on.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Clearing FragmentResultListener for key fragmentResult");
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.appConfig = (AppConfig) AppConfig.holder.getInstance(context);
    }
}
