/*
 * One click handler for many screens, where mode picks the action and first and second carry the
 * objects that action needs. Several modes gate a setting behind premium: they run the change when
 * the config store reports premium and otherwise invoke a paywall or prompt action. Toggle modes
 * flip a SwitchCompat, persist the new state, increment AdManager.adCount and dispatch a
 * ConfigChangedEvent(0) through a CallbackDispatcher. The widget modes apply a JSONObject to their
 * widget and finish the configuring activity with a result.
 */
package app.ui;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.internal.ads.a80;
import com.google.android.gms.internal.ads.wk;
import com.google.android.gms.internal.ads.zn1;
import com.garverio.volumnbutton.activity.Main5Activity;
import com.garverio.volumnbutton.activity.MuteWidgetActivity;
import com.garverio.volumnbutton.activity.PowerWidgetActivity;
import com.garverio.volumnbutton.activity.VolumeWidgetActivity;

import app.ads.AdManager;
import app.ads.AutoStartHelper;

import app.billing.AppConfig;

import views.ViewFinder;

import app.config.ColorKey;
import app.config.SliderType;

import dialogs.ColorPickerDialog;

import app.monetization.ConfigChangedEvent;

import rows.SliderRow;

import app.settings.PowerButtonController;
import app.settings.SettingsPanel2;
import app.settings.ToggleAction;
import app.settings.VolumeStyleController;

import app.support.ColorRowHost;

import tiles.EventBuilder;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class MultiClickListener implements View.OnClickListener {

    public final int mode;

    /**
     * The object the action works on; its type depends on mode, from a fragment or slider type to
     * an event builder or JSON object.
     */
    public final Object first;

    /**
     * The context or owning controller for the action; each case casts it to the type it expects,
     * so a wrong pairing throws ClassCastException.
     */
    public final Object second;

    /**
     * Fixes mode 1, opening the subscription link; here first is the fragment and second the
     * context, the reverse of the general constructor's parameter order.
     */
    public MultiClickListener(PremiumFragment first, Context second) {
        this.mode = 1;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        Object first = this.first;
        Object second = this.second;
        switch (i) {
            case 0:
                // The handler is read from the fragment at click time and is null once
                // onDestroyView has run or when the host is not a Main5Activity.
                AutoStartHelper.openPermissionSettings(4, (Context) second, Main5Activity.class, ((AccessibilityRationaleFragment) first).handler);
                return;
            case 1:
                PremiumFragment premiumFragment = (PremiumFragment) first;
                Context context = (Context) second;
                Intent intent = new Intent("android.intent.action.VIEW");
                // The URL is read from the fragment when clicked; an ACTION_VIEW intent lets the
                // system pick the app that opens it.
                intent.setData(Uri.parse(premiumFragment.subscriptionUrl));
                context.startActivity(intent);
                return;
            case 2:
                VolumeStyleController volumeStyleController = (VolumeStyleController) second;
                NavigationAction secondaryCallback = volumeStyleController.secondaryCallback;
                SliderType sliderType = (SliderType) first;
                // Free styles and premium users both select the style and then run
                // secondaryCallback; only a premium-only style for a non-premium user runs
                // sliderCallback instead, without calling selectStyle.
                if (!sliderType.premiumOnly) {
                    volumeStyleController.selectStyle(sliderType, true);
                    secondaryCallback.invoke();
                    return;
                } else if (volumeStyleController.configManager.isPremium()) {
                    volumeStyleController.selectStyle(sliderType, true);
                    secondaryCallback.invoke();
                    return;
                } else {
                    volumeStyleController.sliderCallback.invoke();
                    return;
                }
            case 3:
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) second;
                EventBuilder eventBuilder = (EventBuilder) first;
                AppConfig appConfig = (AppConfig) colorPickerDialog.source;
                // Checks run in order: non-premium runs action, a disabled dialog runs
                // extraAction, and only then is the switch flipped.
                if (!appConfig.isPremium()) {
                    ((NavigationAction) colorPickerDialog.action).invoke();
                    return;
                } else if (!colorPickerDialog.enabled) {
                    ((NavigationAction) colorPickerDialog.extraAction).invoke();
                    return;
                } else {
                    SwitchCompat switchCompat = (SwitchCompat) eventBuilder.switchView;
                    // The switch is flipped first and then read, so the stored value is the new
                    // state; an unchecked switch stores true.
                    switchCompat.setChecked(!switchCompat.isChecked());
                    boolean isChecked = switchCompat.isChecked();
                    appConfig.getClass();
                    appConfig.set(ColorKey.SENSITIVE_TO_KEYBOARD, isChecked, false);
                    zn1.q((Context) colorPickerDialog.item, "sensitiveToKeyboard");
                    // Each completed toggle bumps the shared counter before the change event is
                    // dispatched.
                    AdManager.adCount++;
                    ((CallbackDispatcher) colorPickerDialog.handler).invoke(new ConfigChangedEvent(0));
                    return;
                }
            case 4:
                PowerButtonController powerButtonController = (PowerButtonController) second;
                wk request = (wk) first;
                // The action is built on every click but runs only when accessibilityGranted is
                // true. When it is false, permissionRequest runs instead.
                ToggleAction toggleAction = new ToggleAction(powerButtonController, 0, request);
                if (!powerButtonController.accessibilityGranted) {
                    ((NavigationAction) powerButtonController.permissionRequest).invoke();
                    return;
                } else {
                    toggleAction.invoke();
                    return;
                }
            case 5:
                SliderRow sliderRow = (SliderRow) second;
                EventBuilder eventBuilder2 = (EventBuilder) first;
                AppConfig appConfig2 = (AppConfig) sliderRow.appConfig;
                // Premium users toggle TURN_SCREEN_ON the same way as the keyboard setting;
                // everyone else gets fallbackAction and the switch is left untouched.
                if (appConfig2.isPremium()) {
                    SwitchCompat switchCompat2 = (SwitchCompat) eventBuilder2.switchView;
                    switchCompat2.setChecked(!switchCompat2.isChecked());
                    Boolean valueOf = switchCompat2.isChecked();
                    appConfig2.set(ColorKey.TURN_SCREEN_ON, valueOf, false);
                    zn1.q((Context) sliderRow.context, "turnScreenOn");
                    AdManager.adCount++;
                    ((CallbackDispatcher) sliderRow.target).invoke(new ConfigChangedEvent(0));
                    return;
                }
                ((NavigationAction) sliderRow.fallbackAction).invoke();
                return;
            case 6:
                ColorRowHost colorRowHost = (ColorRowHost) second;
                // No premium gate here: the float toggle always flips.
                SwitchCompat switchCompat3 = (SwitchCompat) ((SliderRow) first).target;
                switchCompat3.setChecked(!switchCompat3.isChecked());
                boolean isChecked2 = switchCompat3.isChecked();
                ((AppConfig) colorRowHost.cancelButton).setFloatEnabled(isChecked2);
                ((Context) colorRowHost.hintLayout)
                        .sendBroadcast(new Intent("com.garverio.volumnbutton.showHideButtons")
                        .putExtra("floatEnabled", isChecked2));
                AdManager.adCount++;
                ((CallbackDispatcher) colorRowHost.gotItButton).invoke(new ConfigChangedEvent(0));
                return;
            case 7:
                SettingsPanel2 settingsPanel2 = (SettingsPanel2) second;
                a80 toggleBinding = (a80) first;
                // Unlike mode 4, the gate here is premium, and the paywall runs otherwise.
                Function0 action = new ToggleAction(settingsPanel2, 1, toggleBinding);
                if (settingsPanel2.configStore.isPremium()) {
                    action.invoke();
                    return;
                } else {
                    settingsPanel2.paywall.invoke();
                    return;
                }
            case 8:
                MuteWidgetActivity muteWidgetActivity = (MuteWidgetActivity) second;
                JSONObject jSONObject = (JSONObject) first;
                int i2 = MuteWidgetActivity.DEFAULT_INT;
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(muteWidgetActivity);
                Intrinsics.checkNotNull(appWidgetManager);
                // The widget is redrawn from the JSON before the activity finishes; setResult with
                // RESULT_OK (-1) and the appWidgetId extra tells the caller which widget was
                // configured.
                ViewFinder.updateMuteWidget(appWidgetManager, muteWidgetActivity, muteWidgetActivity.widgetId, jSONObject);
                Intent putExtra = new Intent().putExtra("appWidgetId", muteWidgetActivity.widgetId);
                Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                muteWidgetActivity.setResult(-1, putExtra);
                muteWidgetActivity.finish();
                return;
            case 9:
                PowerWidgetActivity powerWidgetActivity = (PowerWidgetActivity) second;
                JSONObject jSONObject2 = (JSONObject) first;
                int i3 = PowerWidgetActivity.DEFAULT_INT;
                AppWidgetManager appWidgetManager2 = AppWidgetManager.getInstance(powerWidgetActivity);
                Intrinsics.checkNotNull(appWidgetManager2);
                // Same steps as the mute widget branch, applied to the power widget.
                ViewFinder.updatePowerWidget(appWidgetManager2, powerWidgetActivity, powerWidgetActivity.widgetId, jSONObject2);
                Intent putExtra2 = new Intent().putExtra("appWidgetId", powerWidgetActivity.widgetId);
                Intrinsics.checkNotNullExpressionValue(putExtra2, "putExtra(...)");
                powerWidgetActivity.setResult(-1, putExtra2);
                powerWidgetActivity.finish();
                return;
            default:
                VolumeWidgetActivity volumeWidgetActivity = (VolumeWidgetActivity) second;
                JSONObject jSONObject3 = (JSONObject) first;
                int i4 = VolumeWidgetActivity.DEFAULT_INT;
                AppWidgetManager appWidgetManager3 = AppWidgetManager.getInstance(volumeWidgetActivity);
                Intrinsics.checkNotNull(appWidgetManager3);
                // Mode 10 and any other unlisted mode end here, configuring a volume widget.
                ViewFinder.updateVolumeWidget(appWidgetManager3, volumeWidgetActivity, volumeWidgetActivity.widgetId, jSONObject3);
                Intent putExtra3 = new Intent().putExtra("appWidgetId", volumeWidgetActivity.widgetId);
                Intrinsics.checkNotNullExpressionValue(putExtra3, "putExtra(...)");
                volumeWidgetActivity.setResult(-1, putExtra3);
                volumeWidgetActivity.finish();
                return;
        }
    }

    /**
     * second comes before mode and first after it; swapping the two objects makes each case's
     * casts fail.
     */
    public MultiClickListener(Object second, int i, Object first) {
        this.mode = i;
        this.second = second;
        this.first = first;
    }
}
