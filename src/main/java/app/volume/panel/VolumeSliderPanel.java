/*
 * Builds and runs a floating window of volume-style sliders: music, a loudness booster, ring,
 * notification, call, Bluetooth call, screen brightness and a darkness overlay. The constructor
 * inflates the panel, creates one progress listener per slider, lets buildSliders create the
 * slider views for the configured style, and then applies size, alpha, timing and booster
 * settings. updateLayout is the show path: it reads current levels, numbers the visible sliders in
 * order, positions the window next to the button, animates it in and arms a timer. hide and
 * scheduleHide share one Handler, and the static sliderMask is shared by every instance.
 */
package app.volume.panel;

import drag.DragState;

import views.ViewFinder;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.billing.AppConfig;
import app.slider2.BarSlider;
import app.slider2.BaseSlider;
import app.slider2.CardIconSlider;
import app.slider2.ColorSlider;
import app.slider2.CompactSlider;
import app.slider2.GradientSlider;
import app.slider2.GradientSlider2;
import app.slider2.LoadingSlider;
import app.slider2.NormalSlider;
import app.slider2.PillSlider;
import app.slider2.ProgressSlider;
import app.slider2.SuitSlider;
import app.slider2.TouchSlider;
import app.slider2.VerticalSlider;
import app.support.CompatHolder;
import listener.DarknessListener;
import app.support.SwitchableHolder;
import app.support.TagDispatcher;
import app.volume.ConfigHolder;
import app.volume.sensor.ButtonPositioner;
import app.volume.sensor.TaskRunner;

import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.application.MyApp;

import app.config.AnimationType;
import app.config.ColorKey;
import app.config.SliderConfig;
import app.config.SliderType;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import preset.PresetStore;

import touch.PanelTouchListener;

import progress.SliderProgressListener;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import anim.PanelAnimator;

public final class VolumeSliderPanel {
    // Bit mask of visible sliders: 1 music, 2 ring, 4 call, 8 notification
    public static int sliderMask;
    /**
     * Window height in pixels: the value given to setHeight plus MyApp.sizeSmall. updateLayout
     * uses it to centre and clamp the window, and notifyHeight passes it to each slider.
     */
    public int panelHeight;
    /**
     * True while the loudness booster is on. updateLayout shows the booster slider only when this
     * is set.
     */
    public boolean enabled;
    public boolean darknessVisible;
    /**
     * Null while the booster is off, and also when creating the effect threw.
     */
    public LoudnessEnhancer loudnessEnhancer;
    public BaseSlider musicSlider, boosterSlider, ringSlider;
    public BaseSlider notificationSlider, callSlider, bluetoothSlider;
    public BaseSlider brightnessSlider, darknessSlider;
    /**
     * Same order as the left-side layout: music, booster, ring, notification, call, Bluetooth,
     * brightness, darkness. Each bulk setter below loops over this list, so it must exist before
     * any of them runs.
     */
    public List<BaseSlider> sliders;
    public AnimationType animationType = AnimationType.NONE;
    public SliderType sliderType = SliderType.DEFAULT;
    /**
     * Used only for the auto-hide timer. Both hide and scheduleHide clear every callback and
     * message on it.
     */
    public final Handler handler = new Handler();
    public boolean autoBrightness = false;
    public int brightnessAdjustment = 0;
    public boolean layoutLeft = false;
    public boolean labelsVisible = false;
    /**
     * Passed to PanelAnimator.transition when the panel animates in; hideCallback is the one
     * passed when it animates out.
     */
    public final PanelAnimationCallback showCallback = new PanelAnimationCallback(this, 0);
    public final PanelAnimationCallback hideCallback = new PanelAnimationCallback(this, 1);
    public final Context context;
    public final AppConfig appConfig;
    public final WindowManager windowManager;
    public final AudioManager audioManager;
    public final ButtonPositioner positioner;
    /**
     * Starts true. updateLayout clears it when the show animation starts, and hide sets it again.
     * It decides whether a show animation is needed and whether a toggle press hides the panel.
     */
    public boolean hidden;
    public final View view;
    /**
     * Mutated in place by setHeight, applyAlpha and updateLayout, then pushed to the WindowManager
     * through updateViewLayout.
     */
    public final WindowManager.LayoutParams layoutParams;
    public final CardView slidersContainer;
    public final LinearLayout sliderLinearLayout;
    /**
     * Upper bound for the panel's y position in updateLayout.
     */
    public int screenHeight;
    public final DragState musicListener;
    public final SliderProgressListener boosterListener;
    public final CompatHolder ringListener;
    public final TagDispatcher notificationListener;
    public final SwitchableHolder callListener;
    public final BluetoothCallListener bluetoothListener;
    public final SwitchableHolder brightnessListener;
    public final DarknessListener darknessListener;
    /**
     * Delay passed to Handler.postDelayed, so it is read as milliseconds. A value of zero or less
     * makes updateLayout return without showing anything.
     */
    public int hideDelay;
    /**
     * Read by buildSliders and updateLayout to decide whether the brightness slider takes a place
     * in the panel.
     */
    public boolean brightnessVisible;
    public final ConfigHolder configHolder;

    /**
     * The order of steps matters. Listeners must exist before buildSliders attaches them. Sliders
     * must exist before setHeight, because setHeight calls notifyHeight, which loops over them.
     * configHolder must be assigned before setDarknessVisible reads it. Only screenSize[1] is
     * kept; the width is read but not stored.
     */
    public VolumeSliderPanel(Context context, AppConfig appConfig, WindowManager windowManager, int layoutType, AudioManager audioManager, int[] screenSize, int height, int delaySeconds, AnimationType animationType, float alpha, boolean loudnessEnabled, boolean brightnessVisible, boolean darknessVisible, ConfigHolder configHolder, ButtonPositioner positioner) {
        this.context = context;
        this.appConfig = appConfig;
        this.windowManager = windowManager;
        this.audioManager = audioManager;
        this.positioner = positioner;
        // Resets the static mask that all panels share: 1 shows only music and 2 shows only ring,
        // per the bit layout above.
        sliderMask = MyApp.isAtLeastP ? 1 : 2;
        this.hidden = true;
        // Inflated with a null parent, so the view is not attached to anything here; the
        // WindowManager layout params built next are the ones later updates use.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_sliders, null);
        this.view = inflate;

        // Stays GONE until a show transition runs; the panel is never visible straight after
        // construction.
        inflate.setVisibility(View.GONE);
        this.layoutParams = new WindowManager.LayoutParams(
                -2,
                -2,
                layoutType,
                262152, // FLAG_WATCH_OUTSIDE_TOUCH | FLAG_NOT_FOCUSABLE
                -3);

        this.slidersContainer = (CardView) inflate.findViewById(R.id.slidersContainer);
        this.sliderLinearLayout = (LinearLayout) inflate.findViewById(R.id.sliderLinearLayout);
        int screenWidth = screenSize[0];
        this.screenHeight = screenSize[1];

        // Touches on the panel background go to PanelTouchListener with mode 1 and a
        // back-reference to this panel.
        inflate.setOnTouchListener(new PanelTouchListener(1, this));


        // The music listener is a DragState set up through its fields instead of a constructor; it
        // keeps a reference to the panel and the AudioManager.
        DragState dragState = new DragState();
        dragState.panel = this;
        dragState.audioManager = audioManager;
        dragState.pointerId = -1;
        this.musicListener = dragState;

        this.boosterListener = new SliderProgressListener(this);
        // All eight listeners are created here, once, and outlive slider rebuilds. buildSliders
        // re-attaches the same instances to each new set of slider views.
        this.ringListener = new CompatHolder(this, audioManager, 14, false);
        this.notificationListener = new TagDispatcher(this, audioManager, 9, false);
        this.callListener = new SwitchableHolder(this, audioManager, 14, false);
        this.bluetoothListener = new BluetoothCallListener(this, 10, audioManager);

        // Brightness and darkness listeners
        this.brightnessListener = new SwitchableHolder(this, context, 13, false);
        this.darknessListener = new DarknessListener(this, configHolder);

        // Initialize slider type and build sliders
        String sliderStyle = appConfig.getUiStyle(false);
        // The style's showLabel flag, combined with a non-premium check, becomes the useSavedStyle
        // argument of buildSliders. That argument decides whether preset colours replace the
        // stored defaults.
        SliderType uiStyle = PresetStore.fromName(sliderStyle);
        boolean showLabel = uiStyle.showLabel;
        this.buildSliders(showLabel && !appConfig.isPremium());

        // Apply initial settings
        this.applyAlpha(alpha, true);
        // Runs after buildSliders because setHeight ends in notifyHeight, which walks
        // this.sliders.
        this.setHeight(height);
        // postDelayed reads this as milliseconds, so delaySeconds 3 gives a 300 ms hide delay.
        this.hideDelay = delaySeconds * 100;
        this.setAnimation(animationType);
        // buildSliders has already run with enabled still false, so the booster slider starts
        // GONE. updateLayout makes it visible later if the effect is on.
        this.setLoudnessEnabled(loudnessEnabled);
        // Assigned after buildSliders, so during construction the brightness slider (and the
        // darkness slider, whose flag is still false) is built as GONE.
        this.brightnessVisible = brightnessVisible;
        this.brightnessAdjustment = ((Number) appConfig.get(ColorKey.BRIGHTNESS_ADJUSTMENT, Integer.valueOf(0))).intValue();
        this.configHolder = configHolder;
        // Must follow the configHolder assignment; with a null holder the overlay view would be
        // left unchanged.
        this.setDarknessVisible(darknessVisible);
    }

    /**
     * Only styles whose barEnabled flag is set get the panel height. For other styles this does
     * nothing.
     */
    public final void notifyHeight() {
        if (this.sliderType.barEnabled) {
            for (BaseSlider slider : this.sliders) {
                slider.onBarChanged(this.panelHeight);
            }
        }
    }

    /**
     * Clearing the handler first means each call restarts the countdown instead of stacking
     * timers. updateLayout calls this on every show or refresh, so repeated button presses keep
     * the panel open.
     */
    public final void scheduleHide() {
        Handler handler = this.handler;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new TaskRunner(3, this), this.hideDelay);
    }

    /**
     * Any pending auto-hide is cancelled first, so a timer cannot fire during the hide animation.
     */
    public final void hide(boolean immediately) {
        this.handler.removeCallbacksAndMessages(null);
        // A second hide on an already hidden panel does nothing unless immediately is true.
        // setAnimation relies on that flag to force the reset.
        if (this.hidden && !immediately) return;
        this.hidden = true;

        // Clears the max value held by the positioner's volume object whenever the panel starts
        // hiding.
        this.positioner.volume.sliderMaxValue = 0;
        // The slide direction comes from the window gravity that updateLayout last wrote.
        boolean isLeft = (this.layoutParams.gravity & Gravity.LEFT) == Gravity.LEFT;
        PanelAnimator.transition(this.animationType, this.view, false, isLeft, this.hideCallback);
    }

    /**
     * Updates the flag updateLayout reads and, when a ConfigHolder is present, shows or hides the
     * service's dark overlay view at once.
     */
    public final void setDarknessVisible(boolean visible) {
        this.darknessVisible = visible;
        ConfigHolder listener = this.configHolder;
        if (listener != null) {
            View layout = (View) listener.service.darkOverlay.view;
            layout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Acts only on a real change, so repeated calls with the same value neither create nor release
     * effects.
     */
    public final void setLoudnessEnabled(boolean enabled) {
        // If creation below throws, enabled stays true while loudnessEnhancer stays null.
        // updateLayout then still shows the booster, and its gain read falls back to 0.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                if (this.loudnessEnhancer == null) {
                    try {
                        // Created enabled with a target gain of 0, so turning the booster on adds
                        // no boost until its slider moves.
                        LoudnessEnhancer loudnessEnhancer = new LoudnessEnhancer(0);
                        this.loudnessEnhancer = loudnessEnhancer;
                        loudnessEnhancer.setEnabled(true);
                        this.loudnessEnhancer.setTargetGain(0);
                        this.loudnessEnhancer.hasControl();
                        return;
                    } catch (Exception unused) {
                        this.loudnessEnhancer = null;
                        return;
                    }
                }
                return;
            }
            // Turning the booster off releases the native effect and drops the reference, so a
            // later enable builds a fresh one.
            AudioEffect audioEffect = this.loudnessEnhancer;
            if (audioEffect != null) {
                audioEffect.release();
                this.loudnessEnhancer = null;
            }
        }
    }

    /**
     * Sets panel transparency in one of two ways chosen by MyApp.useViewAlpha.
     * PanelAnimator.savedAlpha is the alpha that setAnimation animates the view back to.
     */
    public final void applyAlpha(float alpha, boolean force) {
        // View-alpha mode: the view itself carries the transparency, and savedAlpha is set so
        // later animations return to it.
        if (MyApp.useViewAlpha) {
            PanelAnimator.savedAlpha = alpha;
            this.view.setAlpha(alpha);
        } else {
            // Window-alpha mode: the window carries the transparency and savedAlpha is 1, so
            // animations restore full view alpha on top of it.
            this.layoutParams.alpha = alpha;
            PanelAnimator.savedAlpha = 1.0F;
            // Only window-alpha mode touches the WindowManager, and force=true skips that update.
            // A failed update is printed and ignored.
            if (!force) {
                try {
                    this.windowManager.updateViewLayout(this.view, this.layoutParams);
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            }
        }
    }

    /**
     * Zero means "use the app default", so a colour value of exactly 0 can never reach the sliders
     * through this or the other colour setters.
     */
    public final void setTextColor(int color) {
        AppConfig appConfig = this.appConfig;
        int defaultTextColor = appConfig.getProgressNumColor();
        if (color == 0) color = defaultTextColor;
        for (BaseSlider slider : this.sliders) {
            slider.setTextColor2(color);
        }
    }

    /**
     * Reads both settings fresh on every call. labelsVisible keeps the percent flag, and each
     * slider receives it together with the show-number flag.
     */
    public final void refreshTextVisibility() {
        AppConfig appConfig = this.appConfig;
        boolean showText = appConfig.isShowProgressNumber();
        this.labelsVisible = appConfig.isProgressInPercent();
        for (BaseSlider slider : this.sliders) {
            slider.setTextVisible(showText, this.labelsVisible);
        }
    }

    /**
     * Resets any leftover scale, translation and alpha from an earlier transition before switching
     * types. hide(true) then forces the panel hidden, even when already hidden, so the next show
     * uses the new animation from a clean state.
     */
    public final void setAnimation(AnimationType animationType) {
        this.animationType = animationType;
        View view = this.view;
        view.animate()
                .alpha(PanelAnimator.savedAlpha)
                .scaleX(1.0F)
                .scaleY(1.0F)
                .translationX(0.0F)
                .translationY(0.0F)
                .start();
        this.hide(true);
    }

    /**
     * The fallback comes from the stored slider background colour, with the app default used when
     * nothing is stored. Each slider gets the colour as its accent.
     */
    public final void setBgColor(int color) {
        AppConfig appConfig = this.appConfig;
        Integer defaultBgColor = appConfig.getDefaultSliderBgColor();
        int savedBgColor = ((Number) appConfig.get(ColorKey.SLIDER_BG_COLOR, defaultBgColor)).intValue();
        if (color == 0) {
            color = savedBgColor;
        }
        for (BaseSlider slider : this.sliders) {
            // For bar-style sliders the shared card behind all sliders is painted too. Every
            // slider gets the same colour, so repeated sets on the card leave the same result.
            if (slider.isBarStyle()) {
                this.slidersContainer.setCardBackgroundColor(color);
            }
            slider.setAccentColor(color);
        }
    }

    /**
     * The stored height and the window height both include MyApp.sizeSmall: for example, 400 with
     * sizeSmall 24 gives 424.
     */
    public final void setHeight(int height) {
        this.panelHeight = height + MyApp.sizeSmall;
        this.layoutParams.height = height + MyApp.sizeSmall;

        try {
            this.windowManager.updateViewLayout(this.view, this.layoutParams);
        } catch (Exception e6) {
            e6.printStackTrace();
        }

        // Bar-style sliders are told the new height after the window update, even when that update
        // threw.
        this.notifyHeight();
    }

    /**
     * Sets equal left and right margins on each slider. Sliders whose layout params are not
     * LinearLayout params are skipped. buildSliders calls this after setLayoutSide has added the
     * sliders to the LinearLayout.
     */
    public final void setMargins(boolean isTablet) {
        AppConfig appConfig = this.appConfig;
        int margin = appConfig.getSliderSpacing(isTablet);

        for (BaseSlider slider : this.sliders) {
            LinearLayout.LayoutParams layoutParams = null;
            ViewGroup.LayoutParams layoutParams1 = slider.getLayoutParams();
            if (layoutParams1 instanceof LinearLayout.LayoutParams) {
                layoutParams = (LinearLayout.LayoutParams) layoutParams1;
            }
            if (layoutParams != null) {
                layoutParams.leftMargin = margin;
                layoutParams.rightMargin = margin;
                slider.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * The thickness is read from settings once and applied to every slider, visible or not.
     */
    public final void setBarWidths(boolean isTablet) {
        AppConfig appConfig = this.appConfig;
        int barWidth = appConfig.getSliderThickness(isTablet);

        for (BaseSlider slider : this.sliders) {
            slider.setBarWidth(barWidth);
        }
    }

    /**
     * Re-adds all eight slider views so music sits first on the left side and last on the right
     * side. Visibility is left as it was, so GONE sliders keep their place in the order.
     */
    public final void setLayoutSide(boolean left, boolean force) {
        // Skips the rebuild when the side is unchanged. buildSliders passes force=true because
        // newly created slider views must be added even if the side stays the same.
        if (this.layoutLeft == left && !force) return;
        this.layoutLeft = left;

        LinearLayout linearLayout = this.sliderLinearLayout;
        // Clears the old views first; adding a view that already has a parent would throw.
        linearLayout.removeAllViews();

        if (left) {
            linearLayout.addView(this.musicSlider);
            linearLayout.addView(this.boosterSlider);
            linearLayout.addView(this.ringSlider);
            linearLayout.addView(this.notificationSlider);
            linearLayout.addView(this.callSlider);
            linearLayout.addView(this.bluetoothSlider);
            linearLayout.addView(this.brightnessSlider);
            linearLayout.addView(this.darknessSlider);
        } else {
            // Right-side order is the exact reverse of the left-side order.
            linearLayout.addView(this.darknessSlider);
            linearLayout.addView(this.brightnessSlider);
            linearLayout.addView(this.bluetoothSlider);
            linearLayout.addView(this.callSlider);
            linearLayout.addView(this.notificationSlider);
            linearLayout.addView(this.ringSlider);
            linearLayout.addView(this.boosterSlider);
            linearLayout.addView(this.musicSlider);
        }
    }

    /**
     * Fallback is the thumb background colour from settings.
     */
    public final void setCardColor(int color) {
        AppConfig appConfig = this.appConfig;
        int defaultCardColor = appConfig.getThumbBgColor();
        if (color == 0) color = defaultCardColor;

        for (BaseSlider slider : this.sliders) {
            slider.setCardColor(color);
        }
    }

    /**
     * Fallback is the thumb icon colour from settings.
     */
    public final void setIconTint(int color) {
        AppConfig appConfig = this.appConfig;
        int defaultIconTint = appConfig.getThumbIconColor();
        if (color == 0) color = defaultIconTint;

        for (BaseSlider slider : this.sliders) {
            slider.setIconTint(color);
        }
    }

    /**
     * Fallback is the track background colour from settings.
     */
    public final void setProgressColor(int color) {
        AppConfig appConfig = this.appConfig;
        int defaultProgressColor = appConfig.getTrackBgColor();
        if (color == 0) color = defaultProgressColor;

        for (BaseSlider slider : this.sliders) {
            slider.setProgressColor(color);
        }
    }

    /**
     * Fallback is the track foreground colour from settings.
     */
    public final void setBarColor(int color) {
        AppConfig appConfig = this.appConfig;
        int defaultBarColor = appConfig.getTrackFgColor();
        if (color == 0) color = defaultBarColor;

        for (BaseSlider slider : this.sliders) {
            slider.setBarColor(color);
        }
    }

    /**
     * Replaces all eight slider views with new ones of the current style, re-attaches the
     * long-lived listeners, sets first visibility, lays them out, then applies colours, text,
     * widths, margins and height. It is called from the constructor, and the listeners,
     * sliderMask, enabled, brightnessVisible and darknessVisible must already hold the intended
     * values.
     */
    public final void buildSliders(boolean useSavedStyle) {
        AppConfig appConfig = this.appConfig;
        // The style name goes through PresetStore.fromName, and the result replaces sliderType
        // before any slider is made, so later reads of sliderType see the new style.
        String style = appConfig.getUiStyle(useSavedStyle);
        SliderType parsedType = PresetStore.fromName(style);

        this.sliderType = parsedType;
        SliderType uiStyle = this.sliderType;

        Context context = this.context;

        Map map;
        // The enum position picks one slider class for all eight keys: 0 vertical, 1 normal, 2
        // bar, and so on to 12 pill. Any other position falls back to NormalSlider.
        switch (uiStyle.ordinal()) {
            case 0:
                map = MapsKt.mapOf(
                        TuplesKt.to(SliderConfig.MUSIC, new VerticalSlider(context, SliderConfig.MUSIC)),
                        TuplesKt.to(SliderConfig.MUSIC_BOOSTER, new VerticalSlider(context, SliderConfig.MUSIC_BOOSTER)),
                        TuplesKt.to(SliderConfig.RING, new VerticalSlider(context, SliderConfig.RING)),
                        TuplesKt.to(SliderConfig.NOTIFICATION, new VerticalSlider(context, SliderConfig.NOTIFICATION)),
                        TuplesKt.to(SliderConfig.CALL, new VerticalSlider(context, SliderConfig.CALL)),
                        TuplesKt.to(SliderConfig.BLUETOOTH_CALL, new VerticalSlider(context, SliderConfig.BLUETOOTH_CALL)),
                        TuplesKt.to(SliderConfig.BRIGHTNESS, new VerticalSlider(context, SliderConfig.BRIGHTNESS)),
                        TuplesKt.to(SliderConfig.DARKNESS, new VerticalSlider(context, SliderConfig.DARKNESS))
                );
                break;
            case 1:
                map = MapsKt.mapOf(
                        new Pair(SliderConfig.MUSIC, new NormalSlider(context, SliderConfig.MUSIC)),
                        new Pair(SliderConfig.MUSIC_BOOSTER, new NormalSlider(context, SliderConfig.MUSIC_BOOSTER)),
                        new Pair(SliderConfig.RING, new NormalSlider(context, SliderConfig.RING)),
                        new Pair(SliderConfig.NOTIFICATION, new NormalSlider(context, SliderConfig.NOTIFICATION)),
                        new Pair(SliderConfig.CALL, new NormalSlider(context, SliderConfig.CALL)),
                        new Pair(SliderConfig.BLUETOOTH_CALL, new NormalSlider(context, SliderConfig.BLUETOOTH_CALL)),
                        new Pair(SliderConfig.BRIGHTNESS, new NormalSlider(context, SliderConfig.BRIGHTNESS)),
                        TuplesKt.to(SliderConfig.DARKNESS, new NormalSlider(context, SliderConfig.DARKNESS))
                );
                break;
            case 2:
                map = MapsKt.mapOf(
                        new Pair(SliderConfig.MUSIC, new BarSlider(context, SliderConfig.MUSIC)),
                        new Pair(SliderConfig.MUSIC_BOOSTER, new BarSlider(context, SliderConfig.MUSIC_BOOSTER)),
                        new Pair(SliderConfig.RING, new BarSlider(context, SliderConfig.RING)),
                        new Pair(SliderConfig.NOTIFICATION, new BarSlider(context, SliderConfig.NOTIFICATION)),
                        new Pair(SliderConfig.CALL, new BarSlider(context, SliderConfig.CALL)),
                        new Pair(SliderConfig.BLUETOOTH_CALL, new BarSlider(context, SliderConfig.BLUETOOTH_CALL)),
                        new Pair(SliderConfig.BRIGHTNESS, new BarSlider(context, SliderConfig.BRIGHTNESS)),
                        new Pair(SliderConfig.DARKNESS, new BarSlider(context, SliderConfig.DARKNESS))
                );
                break;
            case 3:
                map = MapsKt.mapOf(
                        new Pair(SliderConfig.MUSIC, new CompactSlider(context, SliderConfig.MUSIC)),
                        new Pair(SliderConfig.MUSIC_BOOSTER, new CompactSlider(context, SliderConfig.MUSIC_BOOSTER)),
                        new Pair(SliderConfig.RING, new CompactSlider(context, SliderConfig.RING)),
                        new Pair(SliderConfig.NOTIFICATION, new CompactSlider(context, SliderConfig.NOTIFICATION)),
                        new Pair(SliderConfig.CALL, new CompactSlider(context, SliderConfig.CALL)),
                        new Pair(SliderConfig.BLUETOOTH_CALL, new CompactSlider(context, SliderConfig.BLUETOOTH_CALL)),
                        new Pair(SliderConfig.BRIGHTNESS, new CompactSlider(context, SliderConfig.BRIGHTNESS)),
                        new Pair(SliderConfig.DARKNESS, new CompactSlider(context, SliderConfig.DARKNESS))
                );
                break;
            case 4:
                map = MapsKt.mapOf(
                        TuplesKt.to(SliderConfig.MUSIC, new CardIconSlider(context, SliderConfig.MUSIC)),
                        TuplesKt.to(SliderConfig.MUSIC_BOOSTER, new CardIconSlider(context, SliderConfig.MUSIC_BOOSTER)),
                        TuplesKt.to(SliderConfig.RING, new CardIconSlider(context, SliderConfig.RING)),
                        TuplesKt.to(SliderConfig.NOTIFICATION, new CardIconSlider(context, SliderConfig.NOTIFICATION)),
                        TuplesKt.to(SliderConfig.CALL, new CardIconSlider(context, SliderConfig.CALL)),
                        TuplesKt.to(SliderConfig.BLUETOOTH_CALL, new CardIconSlider(context, SliderConfig.BLUETOOTH_CALL)),
                        TuplesKt.to(SliderConfig.BRIGHTNESS, new CardIconSlider(context, SliderConfig.BRIGHTNESS)),
                        TuplesKt.to(SliderConfig.DARKNESS, new CardIconSlider(context, SliderConfig.DARKNESS))
                );
                break;
            case 5:
                map = MapsKt.mapOf(
                        TuplesKt.to(SliderConfig.MUSIC, new ProgressSlider(context, SliderConfig.MUSIC)),
                        TuplesKt.to(SliderConfig.MUSIC_BOOSTER, new ProgressSlider(context, SliderConfig.MUSIC_BOOSTER)),
                        TuplesKt.to(SliderConfig.RING, new ProgressSlider(context, SliderConfig.RING)),
                        TuplesKt.to(SliderConfig.NOTIFICATION, new ProgressSlider(context, SliderConfig.NOTIFICATION)),
                        TuplesKt.to(SliderConfig.CALL, new ProgressSlider(context, SliderConfig.CALL)),
                        TuplesKt.to(SliderConfig.BLUETOOTH_CALL, new ProgressSlider(context, SliderConfig.BLUETOOTH_CALL)),
                        TuplesKt.to(SliderConfig.BRIGHTNESS, new ProgressSlider(context, SliderConfig.BRIGHTNESS)),
                        TuplesKt.to(SliderConfig.DARKNESS, new ProgressSlider(context, SliderConfig.DARKNESS))
                );
                break;
            case 6:
                map = MapsKt.mapOf(
                        TuplesKt.to(SliderConfig.MUSIC, new LoadingSlider(context, SliderConfig.MUSIC)),
                        TuplesKt.to(SliderConfig.MUSIC_BOOSTER, new LoadingSlider(context, SliderConfig.MUSIC_BOOSTER)),
                        TuplesKt.to(SliderConfig.RING, new LoadingSlider(context, SliderConfig.RING)),
                        TuplesKt.to(SliderConfig.NOTIFICATION, new LoadingSlider(context, SliderConfig.NOTIFICATION)),
                        TuplesKt.to(SliderConfig.CALL, new LoadingSlider(context, SliderConfig.CALL)),
                        TuplesKt.to(SliderConfig.BLUETOOTH_CALL, new LoadingSlider(context, SliderConfig.BLUETOOTH_CALL)),
                        TuplesKt.to(SliderConfig.BRIGHTNESS, new LoadingSlider(context, SliderConfig.BRIGHTNESS)),
                        TuplesKt.to(SliderConfig.DARKNESS, new LoadingSlider(context, SliderConfig.DARKNESS))
                );
                break;
            case 7:
                map = MapsKt.mapOf(
                        TuplesKt.to(SliderConfig.MUSIC, new GradientSlider2(context, SliderConfig.MUSIC)),
                        TuplesKt.to(SliderConfig.MUSIC_BOOSTER, new GradientSlider2(context, SliderConfig.MUSIC_BOOSTER)),
                        TuplesKt.to(SliderConfig.RING, new GradientSlider2(context, SliderConfig.RING)),
                        TuplesKt.to(SliderConfig.NOTIFICATION, new GradientSlider2(context, SliderConfig.NOTIFICATION)),
                        TuplesKt.to(SliderConfig.CALL, new GradientSlider2(context, SliderConfig.CALL)),
                        TuplesKt.to(SliderConfig.BLUETOOTH_CALL, new GradientSlider2(context, SliderConfig.BLUETOOTH_CALL)),
                        TuplesKt.to(SliderConfig.BRIGHTNESS, new GradientSlider2(context, SliderConfig.BRIGHTNESS)),
                        TuplesKt.to(SliderConfig.DARKNESS, new GradientSlider2(context, SliderConfig.DARKNESS))
                );
                break;
            case 8:
                map = MapsKt.mapOf(
                        TuplesKt.to(SliderConfig.MUSIC, new ColorSlider(context, SliderConfig.MUSIC)),
                        TuplesKt.to(SliderConfig.MUSIC_BOOSTER, new ColorSlider(context, SliderConfig.MUSIC_BOOSTER)),
                        TuplesKt.to(SliderConfig.RING, new ColorSlider(context, SliderConfig.RING)),
                        TuplesKt.to(SliderConfig.NOTIFICATION, new ColorSlider(context, SliderConfig.NOTIFICATION)),
                        TuplesKt.to(SliderConfig.CALL, new ColorSlider(context, SliderConfig.CALL)),
                        TuplesKt.to(SliderConfig.BLUETOOTH_CALL, new ColorSlider(context, SliderConfig.BLUETOOTH_CALL)),
                        TuplesKt.to(SliderConfig.BRIGHTNESS, new ColorSlider(context, SliderConfig.BRIGHTNESS)),
                        TuplesKt.to(SliderConfig.DARKNESS, new ColorSlider(context, SliderConfig.DARKNESS))
                );
                break;
            case 9:
                map = MapsKt.mapOf(
                        TuplesKt.to(SliderConfig.MUSIC, new SuitSlider(context, SliderConfig.MUSIC)),
                        TuplesKt.to(SliderConfig.MUSIC_BOOSTER, new SuitSlider(context, SliderConfig.MUSIC_BOOSTER)),
                        TuplesKt.to(SliderConfig.RING, new SuitSlider(context, SliderConfig.RING)),
                        TuplesKt.to(SliderConfig.NOTIFICATION, new SuitSlider(context, SliderConfig.NOTIFICATION)),
                        TuplesKt.to(SliderConfig.CALL, new SuitSlider(context, SliderConfig.CALL)),
                        TuplesKt.to(SliderConfig.BLUETOOTH_CALL, new SuitSlider(context, SliderConfig.BLUETOOTH_CALL)),
                        TuplesKt.to(SliderConfig.BRIGHTNESS, new SuitSlider(context, SliderConfig.BRIGHTNESS)),
                        TuplesKt.to(SliderConfig.DARKNESS, new SuitSlider(context, SliderConfig.DARKNESS))
                );
                break;
            case 10:
                map = MapsKt.mapOf(
                        new Pair(SliderConfig.MUSIC, new GradientSlider(context, SliderConfig.MUSIC)),
                        new Pair(SliderConfig.MUSIC_BOOSTER, new GradientSlider(context, SliderConfig.MUSIC_BOOSTER)),
                        new Pair(SliderConfig.RING, new GradientSlider(context, SliderConfig.RING)),
                        new Pair(SliderConfig.NOTIFICATION, new GradientSlider(context, SliderConfig.NOTIFICATION)),
                        new Pair(SliderConfig.CALL, new GradientSlider(context, SliderConfig.CALL)),
                        new Pair(SliderConfig.BLUETOOTH_CALL, new GradientSlider(context, SliderConfig.BLUETOOTH_CALL)),
                        new Pair(SliderConfig.BRIGHTNESS, new GradientSlider(context, SliderConfig.BRIGHTNESS)),
                        new Pair(SliderConfig.DARKNESS, new GradientSlider(context, SliderConfig.DARKNESS))
                );
                break;
            case 11:
                map = MapsKt.mapOf(
                        new Pair(SliderConfig.MUSIC, new TouchSlider(context, SliderConfig.MUSIC)),
                        new Pair(SliderConfig.MUSIC_BOOSTER, new TouchSlider(context, SliderConfig.MUSIC_BOOSTER)),
                        new Pair(SliderConfig.RING, new TouchSlider(context, SliderConfig.RING)),
                        new Pair(SliderConfig.NOTIFICATION, new TouchSlider(context, SliderConfig.NOTIFICATION)),
                        new Pair(SliderConfig.CALL, new TouchSlider(context, SliderConfig.CALL)),
                        new Pair(SliderConfig.BLUETOOTH_CALL, new TouchSlider(context, SliderConfig.BLUETOOTH_CALL)),
                        new Pair(SliderConfig.BRIGHTNESS, new TouchSlider(context, SliderConfig.BRIGHTNESS)),
                        new Pair(SliderConfig.DARKNESS, new TouchSlider(context, SliderConfig.DARKNESS))
                );
                break;
            case 12:
                map = MapsKt.mapOf(
                        TuplesKt.to(SliderConfig.MUSIC, new PillSlider(context, SliderConfig.MUSIC)),
                        TuplesKt.to(SliderConfig.MUSIC_BOOSTER, new PillSlider(context, SliderConfig.MUSIC_BOOSTER)),
                        TuplesKt.to(SliderConfig.RING, new PillSlider(context, SliderConfig.RING)),
                        TuplesKt.to(SliderConfig.NOTIFICATION, new PillSlider(context, SliderConfig.NOTIFICATION)),
                        TuplesKt.to(SliderConfig.CALL, new PillSlider(context, SliderConfig.CALL)),
                        TuplesKt.to(SliderConfig.BLUETOOTH_CALL, new PillSlider(context, SliderConfig.BLUETOOTH_CALL)),
                        TuplesKt.to(SliderConfig.BRIGHTNESS, new PillSlider(context, SliderConfig.BRIGHTNESS)),
                        TuplesKt.to(SliderConfig.DARKNESS, new PillSlider(context, SliderConfig.DARKNESS))
                );
                break;
            default:
                map = MapsKt.mapOf(
                        new Pair(SliderConfig.MUSIC, new NormalSlider(context, SliderConfig.MUSIC)),
                        new Pair(SliderConfig.MUSIC_BOOSTER, new NormalSlider(context, SliderConfig.MUSIC_BOOSTER)),
                        new Pair(SliderConfig.RING, new NormalSlider(context, SliderConfig.RING)),
                        new Pair(SliderConfig.NOTIFICATION, new NormalSlider(context, SliderConfig.NOTIFICATION)),
                        new Pair(SliderConfig.CALL, new NormalSlider(context, SliderConfig.CALL)),
                        new Pair(SliderConfig.BLUETOOTH_CALL, new NormalSlider(context, SliderConfig.BLUETOOTH_CALL)),
                        new Pair(SliderConfig.BRIGHTNESS, new NormalSlider(context, SliderConfig.BRIGHTNESS)),
                        new Pair(SliderConfig.DARKNESS, new NormalSlider(context, SliderConfig.DARKNESS))
                );
                break;
        }

        // Each key lookup replaces a field only when the map has a value for it; the maps built
        // above fill all eight keys.
        if (map.get(SliderConfig.MUSIC) != null)
            this.musicSlider = (BaseSlider) map.get(SliderConfig.MUSIC);

        if (map.get(SliderConfig.MUSIC_BOOSTER) != null)
            this.boosterSlider = (BaseSlider) map.get(SliderConfig.MUSIC_BOOSTER);

        if (map.get(SliderConfig.RING) != null)
            this.ringSlider = (BaseSlider) map.get(SliderConfig.RING);

        if (map.get(SliderConfig.NOTIFICATION) != null)
            this.notificationSlider = (BaseSlider) map.get(SliderConfig.NOTIFICATION);

        if (map.get(SliderConfig.CALL) != null)
            this.callSlider = (BaseSlider) map.get(SliderConfig.CALL);

        if (map.get(SliderConfig.BLUETOOTH_CALL) != null)
            this.bluetoothSlider = (BaseSlider) map.get(SliderConfig.BLUETOOTH_CALL);

        if (map.get(SliderConfig.BRIGHTNESS) != null)
            this.brightnessSlider = (BaseSlider) map.get(SliderConfig.BRIGHTNESS);

        if (map.get(SliderConfig.DARKNESS) != null)
            this.darknessSlider = (BaseSlider) map.get(SliderConfig.DARKNESS);

        // Re-attaches the listeners created in the constructor, so each new view reports to the
        // same handler its predecessor used.
        this.musicSlider.setOnProgressChangerListener(this.musicListener);
        this.boosterSlider.setOnProgressChangerListener(this.boosterListener);
        this.ringSlider.setOnProgressChangerListener(this.ringListener);
        this.notificationSlider.setOnProgressChangerListener(this.notificationListener);
        this.callSlider.setOnProgressChangerListener(this.callListener);
        this.bluetoothSlider.setOnProgressChangerListener(this.bluetoothListener);
        this.brightnessSlider.setOnProgressChangerListener(this.brightnessListener);
        this.darknessSlider.setOnProgressChangerListener(this.darknessListener);

        // Rebuilt on every call, so loops over sliders always reach the current views.
        this.sliders = Arrays.asList(this.musicSlider, this.boosterSlider, this.ringSlider,
                this.notificationSlider, this.callSlider, this.bluetoothSlider,
                this.brightnessSlider, this.darknessSlider);

        // Sets first visibility from the static mask; updateLayout later recomputes all of it on
        // every show. For example, mask 1 shows only music, and mask 6 shows ring plus the call
        // pair.
        int mask = sliderMask;
        boolean maskMusic = (mask & 1) == 1;

        boolean maskRing = false;
        if ((mask & 2) == 2) {
            maskRing = true;
        }

        boolean call = false;
        if ((mask & 4) == 4) {
            call = true;
        }

        boolean notification = false;
        if ((mask & 8) == 8) {
            notification = true;
        }

        this.musicSlider.setVisibility(maskMusic ? View.VISIBLE : View.GONE);

        // The booster follows the loudness flag, not a mask bit.
        this.boosterSlider.setVisibility(this.enabled ? View.VISIBLE : View.GONE);

        this.ringSlider.setVisibility(maskRing ? View.VISIBLE : View.GONE);

        this.notificationSlider.setVisibility(notification ? View.VISIBLE : View.GONE);

        // At build time the call and Bluetooth sliders both follow bit 4. updateLayout later keeps
        // just one of them visible, depending on whether Bluetooth SCO is on.
        this.callSlider.setVisibility(call ? View.VISIBLE : View.GONE);
        this.bluetoothSlider.setVisibility(call ? View.VISIBLE : View.GONE);

        this.brightnessSlider.setVisibility(this.brightnessVisible ? View.VISIBLE : View.GONE);

        this.darknessSlider.setVisibility(this.darknessVisible ? View.VISIBLE : View.GONE);

        // Each slider is given the shared card container, which bar-style colouring above also
        // targets.
        for (BaseSlider slider : this.sliders) {
            slider.setupSlider(this.slidersContainer);
        }

        // Mask 3 covers the same bits as Gravity.LEFT, which hide() uses for the same test.
        boolean isLeft = (this.layoutParams.gravity & 3) == 3;
        this.setLayoutSide(isLeft, true);

        // Colour setup is wrapped so that a failure, such as a preset value that is not an
        // Integer, is printed and skips the remaining colours instead of stopping the rebuild.
        try {
            boolean isDarkMode = appConfig.isDarkMode();
            Map colorOverrides = sliderType.colors;

            int barStyleColor;

            // With the saved style or dark mode, a colour comes from the preset's colour map or a
            // fixed fallback. Otherwise 0 is passed, and each setter turns 0 into the stored app
            // default.
            if (useSavedStyle || isDarkMode) {
                if (colorOverrides.containsKey(ColorKey.SLIDER_BG_COLOR)) {
                    barStyleColor = ((Integer) colorOverrides.get(ColorKey.SLIDER_BG_COLOR)).intValue();
                } else {
                    barStyleColor = Color.parseColor("#ffffff");
                }
            } else {
                // For example, in light mode with useSavedStyle false, 0 reaches setBgColor, which
                // then uses the stored SLIDER_BG_COLOR.
                barStyleColor = 0;
            }

            this.setBgColor(barStyleColor);

            int progressColor;
            if (useSavedStyle || isDarkMode) {
                if (colorOverrides.containsKey(ColorKey.TRACK_BG_COLOR)) {
                    progressColor = ((Integer) colorOverrides.get(ColorKey.TRACK_BG_COLOR)).intValue();
                } else {
                    progressColor = Color.parseColor("#d2e3fd");
                }
            } else {
                progressColor = 0;
            }
            this.setProgressColor(progressColor);

            int barColor;
            if (useSavedStyle || isDarkMode) {
                if (colorOverrides.containsKey(ColorKey.TRACK_FG_COLOR)) {
                    barColor = ((Integer) colorOverrides.get(ColorKey.TRACK_FG_COLOR)).intValue();
                } else {
                    barColor = Color.parseColor("#1e74f6");
                }
            } else {
                barColor = 0;
            }
            this.setBarColor(barColor);

            int progressBgColor;
            if (useSavedStyle || isDarkMode) {
                if (colorOverrides.containsKey(ColorKey.THUMB_BG_COLOR)) {
                    progressBgColor = ((Integer) colorOverrides.get(ColorKey.THUMB_BG_COLOR)).intValue();
                } else {
                    progressBgColor = Color.parseColor("#1e74f6");
                }
            } else {
                progressBgColor = 0;
            }
            this.setCardColor(progressBgColor);

            int progressTextColor;
            if (useSavedStyle || isDarkMode) {
                if (colorOverrides.containsKey(ColorKey.THUMB_ICON_COLOR)) {
                    progressTextColor = ((Integer) colorOverrides.get(ColorKey.THUMB_ICON_COLOR)).intValue();
                } else {
                    progressTextColor = Color.parseColor("#1e74f6");
                }
            } else {
                progressTextColor = 0;
            }
            this.setIconTint(progressTextColor);

            // Starts at 0 so that light mode without the saved style falls through to the stored
            // progress-number colour.
            int defaultColor = 0;
            if (useSavedStyle || isDarkMode) {
                if (colorOverrides.containsKey(ColorKey.PROGRESS_NUM_COLOR)) {
                    defaultColor = ((Integer) colorOverrides.get(ColorKey.PROGRESS_NUM_COLOR)).intValue();
                } else {
                    defaultColor = Color.parseColor("#1e74f6");
                }
            }
            this.setTextColor(defaultColor);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Text, widths and margins are applied after layout and colours, on the views that are now
        // in the LinearLayout. notifyHeight runs last so bar styles receive the current
        // panelHeight.
        this.refreshTextVisibility();
        this.setBarWidths(useSavedStyle);
        this.setMargins(useSavedStyle);
        this.notifyHeight();
    }

    /**
     * Shows or refreshes the panel next to the button: it updates sliderMask, sets each slider's
     * value and index in order, places the window, restarts the hide timer, and animates in only
     * when the panel was hidden. The mask bits follow the sliderMask layout, and hideRing drops
     * the ring slider even when its bit is set.
     */
    public final void updateLayout(int buttonSize, int gravity, int offsetX, int buttonY, int mask, boolean useMask, int gap, int darknessProgress,
                                   boolean toggle, boolean shifted, boolean hideRing) {
        View view = this.view;
        boolean isLeft = false;
        int offset;
        int targetY;
        // With toggle set, a call while the panel is showing hides it and does nothing else.
        if (toggle && !hidden) {
            hide(false);
            return;
        }

        // A zero or negative delay turns the panel off completely; nothing is positioned or shown.
        if (hideDelay <= 0) {
            return;
        }

        // When useMask is false, a mask of 0 means "keep the current mask".
        if (!useMask && mask == 0) {
            mask = sliderMask;
        }
        // A mask change first starts hiding the panel and marks it hidden. The show transition at
        // the end then plays again for the new set of sliders.
        if (sliderMask != mask) {
            hide(false);
            sliderMask = mask;
        }

        boolean showMusic, showRing, showCall, showNotification;

        if ((mask & 1) == 1) {
            showMusic = true;
        } else {
            showMusic = false;
        }

        if ((mask & 2) == 2) {
            showRing = true;
        } else {
            showRing = false;
        }

        if ((mask & 4) == 4) {
            showCall = true;
        } else {
            showCall = false;
        }

        if ((mask & 8) == 8) {
            showNotification = true;
        } else {
            showNotification = false;
        }

        AudioManager audioManager = this.audioManager;

        // Position of the next visible slider
        int index = 0;
        // Each visible slider takes the next index in this fixed order. For example, with mask 3
        // and the booster on, music gets 0, booster 1 and ring 2.
        if (showMusic) {
            musicSlider.setVisibility(View.VISIBLE);
            BaseSlider slider = this.musicSlider;
            int volume = ViewFinder.getVolume(audioManager, 3, false);
            int maxVolume = MyApp.defaultLimit;
            // Scales the stream level to the slider range with integer division. For example, a
            // max of 100, volume 7 and divisor 15 gives 700 / 15 = 46.
            slider.setProgress(musicSlider.getMaxValue() * volume / maxVolume);
            this.musicSlider.setupForEachVisibleSlider(0);

            index = 1;
        } else {
            musicSlider.setVisibility(View.GONE);
        }

        if (this.enabled) {
            boosterSlider.setVisibility(View.VISIBLE);
            BaseSlider slider = this.boosterSlider;
            int gain = 0;
            try {
                // The target gain is cast from float to int. A null enhancer throws here and
                // leaves the gain at 0, so the booster shows empty.
                gain = (int) loudnessEnhancer.getTargetGain();
            } catch (Exception e) {
            }

            int maxGain = MyApp.timeoutMillis;
            // Same scaling as the volume sliders, with MyApp.timeoutMillis as the divisor.
            slider.setProgress(boosterSlider.getMaxValue() * gain / maxGain);
            this.boosterSlider.setupForEachVisibleSlider(index);
            index = index + 1;
        } else {
            boosterSlider.setVisibility(View.GONE);
        }

        // The ring slider needs both its mask bit and hideRing false.
        if (showRing && !hideRing) {
            ringSlider.setVisibility(View.VISIBLE);
            BaseSlider slider = this.ringSlider;
            int volume = ViewFinder.getVolume(audioManager, 2, false);
            int maxVolume = MyApp.minSeconds;
            slider.setProgress(ringSlider.getMaxValue() * volume / maxVolume);
            this.ringSlider.setupForEachVisibleSlider(index);
            index = index + 1;
        } else {
            ringSlider.setVisibility(View.GONE);
        }

        if (showNotification) {
            notificationSlider.setVisibility(View.VISIBLE);
            BaseSlider slider = this.notificationSlider;
            int volume = ViewFinder.getVolume(audioManager, 5, false);
            int maxVolume = MyApp.maxSeconds;
            slider.setProgress(notificationSlider.getMaxValue() * volume / maxVolume);
            this.notificationSlider.setupForEachVisibleSlider(index);
            index = index + 1;
        } else {
            notificationSlider.setVisibility(View.GONE);
        }

        // Bit 4 picks exactly one of the call and Bluetooth sliders, so only one index is used.
        if (showCall) {
            boolean bluetoothScoOn = false;

            try {
                // If the SCO query throws, the panel treats SCO as off and falls back to the
                // normal call slider.
                bluetoothScoOn = audioManager.isBluetoothScoOn();
            } catch (Exception e) {
            }

            if (bluetoothScoOn) {
                this.bluetoothSlider.setVisibility(View.VISIBLE);
                callSlider.setVisibility(View.GONE);
                BaseSlider slider = this.bluetoothSlider;
                int volume = ViewFinder.getVolume(audioManager, 6, false);
                int maxVolume = MyApp.retryCount;
                slider.setProgress(bluetoothSlider.getMaxValue() * volume / maxVolume);
                BaseSlider slider1 = this.bluetoothSlider;
                slider1.setupForEachVisibleSlider(index);
                index = index + 1;

            } else {
                this.callSlider.setVisibility(View.VISIBLE);
                bluetoothSlider.setVisibility(View.GONE);
                BaseSlider slider = this.callSlider;
                int volume = ViewFinder.getVolume(audioManager, 0, false);
                int maxVolume = MyApp.loopCount;
                slider.setProgress(callSlider.getMaxValue() * volume / maxVolume);
                BaseSlider slider1 = this.callSlider;
                slider1.setupForEachVisibleSlider(index);
                index = index + 1;
            }
        } else {
            callSlider.setVisibility(View.GONE);
            bluetoothSlider.setVisibility(View.GONE);
        }

        // Brightness is read from system settings each time the panel shows, so outside changes
        // appear on the next show.
        if (brightnessVisible) {
            BaseSlider slider = this.brightnessSlider;
            slider.setVisibility(View.VISIBLE);
            Context context = this.context;
            int brightness;
            // With no adjustment the raw system value goes straight to the slider.
            if (brightnessAdjustment == 0) {
                brightness = Settings.System.getInt(context.getContentResolver(), "screen_brightness", 0);
            } else {
                // Map the raw 0..255 system brightness onto a perceptual curve (linear below 15, logarithmic above)
                int rawBrightness = Settings.System.getInt(context.getContentResolver(), "screen_brightness", 0);
                // Worked values: raw 14 takes the linear branch, 0.0549 × 5.6 × 255 = 78.4, which
                // rounds up to 79. Raw 15 takes the log branch, about 0.329 × 255 = 83.9, giving
                // 84. Raw 255 gives about 0.999 × 255 = 254.8, giving 255.
                double curveOffset = 0.5d - Math.log(0.8535540816d) * 0.2133885204d;
                double ratio = rawBrightness / 255.0d;
                double curve;
                if (rawBrightness <= 14) {
                    curve = ratio * 5.6d;
                } else {
                    curve = Math.log(ratio * 9.0d - 0.14644591839999999d) * 0.2133885204d + curveOffset;
                }

                // Always rounded up, so any positive raw value gives a slider value of at least 1.
                brightness = (int) Math.ceil(curve * 255.0d);
            }

            slider.setProgress(brightness);
            BaseSlider slider1 = this.brightnessSlider;
            slider1.setupForEachVisibleSlider(index);
            index += 1;
            // Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC is 1, so this records whether
            // automatic brightness is on; 0 is used when the setting is missing.
            this.autoBrightness = Settings.System.getInt(context.getContentResolver(), "screen_brightness_mode", 0) == 1;
        } else {
            BaseSlider slider = this.brightnessSlider;
            slider.setVisibility(View.GONE);
        }

        // Darkness is always the last visible slider, so the index is not advanced after it. Its
        // progress comes from the caller, not from system settings.
        if (darknessVisible) {
            BaseSlider slider = this.darknessSlider;
            slider.setVisibility(View.VISIBLE);
            slider.setProgress(darknessProgress);
            slider.setupForEachVisibleSlider(index);
        } else {
            BaseSlider slider = this.darknessSlider;
            slider.setVisibility(View.GONE);
        }

        // Vertical offset from the button position depends on how many buttons are stacked
        int buttonCount = (!useMask ? 1 : 0) + 1 + (shifted ? 1 : 0);

        // buttonCount is 1 to 3, so the default branch is never reached. With buttonSize 120, gap
        // 20 and buttonY 500: one button gives 500 + 60 = 560, two give 500 + 10 + 120 = 630, and
        // three give 500 + 180 + 20 = 700.
        switch (buttonCount) {
            case 1:
                offset = buttonSize / 2;
                targetY = offset + buttonY;
                break;
            case 2:
                offset = gap / 2 + buttonSize;
                targetY = offset + buttonY;
                break;
            case 3:
                offset = buttonSize * 3 / 2 + gap;
                targetY = offset + buttonY;
                break;
            default:
                targetY = buttonY;
        }

        // The horizontal distance is at least twentyDpPx + 25, plus a further 20. For example,
        // buttonSize 120 and twentyDpPx 60 give max(120, 85) + 20 = 140, before offsetX is added.
        int limitedX = Math.max(buttonSize, MyApp.twentyDpPx + 25);
        int finalX = limitedX + 20 + offsetX;
        int minY = MyApp.fortiethSize;
        // The panel is centred on targetY, then clamped to at least one fortiethSize from the top
        // and at least three from the bottom.
        int centeredY = targetY - (panelHeight / 2);
        int clampedY = Math.max(centeredY, minY);
        int margin = MyApp.fortiethSize;
        int maxY = screenHeight - panelHeight - (margin * 3);
        // The upper clamp is applied last, so it wins when both limits conflict. For example,
        // screenHeight 2000, panelHeight 800, fortiethSize 50 and targetY 1800 give 1400, which is
        // clamped to 2000 − 800 − 150 = 1050.
        int finalY = Math.min(clampedY, maxY);

        WindowManager.LayoutParams params = layoutParams;
        // The gravity passed in also sets the slide direction for both show and hide, since those
        // read it back from these params.
        params.gravity = gravity;
        params.x = finalX;
        params.y = finalY;

        // Mask 3 matches Gravity.LEFT. Sliders are re-ordered only when the side actually changes.
        int side = gravity & 3;
        this.setLayoutSide(side == 3, false);

        // A failed window update is printed and ignored; the panel still arms its timer and
        // animates.
        try {
            this.windowManager.updateViewLayout(view, params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each call restarts the auto-hide countdown, including refreshes while the panel is
        // already showing.
        this.scheduleHide();

        // The show animation plays only on the transition from hidden. While already showing,
        // values and position update in place.
        if (this.hidden) {
            this.hidden = false;
            if (side == 3) {
                isLeft = true;
            }

            PanelAnimator.transition(this.animationType, view, true, isLeft, this.showCallback);
        }
    }

    /**
     * Rounds value1 × scale / value2 up, using double arithmetic. For example, 7, 15, 100 gives
     * 46.67, which becomes 47. A value2 of 0 does not throw; the cast turns Infinity into
     * Integer.MAX_VALUE and NaN into 0.
     */
    public static int scaleValue(VolumeSliderPanel volumeSliderPanel, int value1, int value2, int scale) {
        return (int) Math.ceil((double) value1 * scale / value2);
    }
}
