/*
 * Flips a settings switch and stores its new state, with kind choosing which one: kind 0 is the
 * power-button switch of a PowerButtonController and any other kind is the single-button switch of
 * a SettingsPanel2. Both branches take the same steps in the same order: flip, set and save the
 * key, call zn1.q with the key name, run onChanged, bump adCount and post ConfigChangedEvent(0).
 * Every call returns Unit.INSTANCE.
 */
package app.settings;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

import app.ads.AdManager;
import app.billing.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.config.ColorKey;
import app.monetization.ConfigChangedEvent;
import app.ui.CallbackDispatcher;
import app.ui.NavigationAction;
import com.google.android.gms.internal.ads.a80;
import com.google.android.gms.internal.ads.wk;
import com.google.android.gms.internal.ads.zn1;

/**
 * This class handles toggle actions for various settings switches.
 */
public final class ToggleAction implements Function0 {

    public final int kind;
    /**
     * target and extra are cast per kind, a PowerButtonController with a wk or a SettingsPanel2
     * with an a80, and a mismatched pair throws ClassCastException.
     */
    public final Object target;
    public final Object extra;

    public ToggleAction(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                PowerButtonController controller = (PowerButtonController) target;
                SwitchCompat powerSwitch = (SwitchCompat) ((wk) extra).a_3;
                // The switch is flipped in code and its state read back, so the stored value is
                // the state after the flip. Example: a switch checked before the call stores
                // false.
                powerSwitch.setChecked(!powerSwitch.isChecked());

                Boolean powerChecked = powerSwitch.isChecked();
                AppConfig powerConfig = (AppConfig) controller.configManager;
                ColorKey powerKey = ColorKey.POWER_BUTTON;
                powerConfig.set(powerKey, powerChecked, false);
                // save(true) comes before onChanged and the event bus are notified.
                powerConfig.save(true);
                zn1.q((Context) controller.context, "powerButton");
                ((NavigationAction) controller.onChanged).invoke();
                AdManager.adCount++;
                ((CallbackDispatcher) controller.eventBus).invoke(new ConfigChangedEvent(0));
                break;
            default:
                SettingsPanel2 panel = (SettingsPanel2) target;
                SwitchCompat toggle = (SwitchCompat) ((a80) extra).o;
                toggle.setChecked(!toggle.isChecked());

                Boolean buttonChecked = toggle.isChecked();
                AppConfig config = panel.configStore;
                ColorKey buttonKey = ColorKey.SINGLE_BUTTON;
                config.set(buttonKey, buttonChecked, false);
                // Same order as the power branch: save before onChanged runs.
                config.save(true);
                zn1.q(panel.context, "singleButton");
                panel.onChanged.invoke();
                AdManager.adCount++;
                panel.eventBus.invoke(new ConfigChangedEvent(0));
                break;
        }
        return Unit.INSTANCE;
    }
}
