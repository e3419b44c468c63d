/*
 * Function1 callback that handles a new slider value, chosen by kind. Kinds 0 to 4 take a
 * SliderRow as first and a SliderPanel as second. They show the Integer in the row's valueText,
 * store it under one ColorKey and then broadcast a setting intent plus "showSlider"; kind 4
 * instead calls zn1.q. Any other kind takes a HandlerHolder and a PendingRunnable and removes that
 * runnable's pending posts. It always returns Unit.INSTANCE.
 */
package app.settings;

import android.content.Intent;
import android.widget.TextView;

import app.billing.AppConfig;
import app.config.ColorKey;
import rows.SliderRow;
import app.tasks.PendingRunnable;
import app.thread.HandlerHolder;
import com.google.android.gms.internal.ads.zn1;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SliderValueListener2 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Both objects are kept untyped, so the casts in invoke must match the kind or a
     * ClassCastException is thrown there.
     */
    public SliderValueListener2(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.first;
        Object obj3 = this.second;
        // Kind to setting: 0 transparency, 1 height, 2 thickness, 3 spacing and 4 timeout. The row
        // text is always updated before the value is stored.
        switch (i) {
            case 0:
                SliderRow sliderRow = (SliderRow) obj2;
                SliderPanel sliderPanel = (SliderPanel) obj3;
                Integer num = (Integer) obj;
                num.getClass();
                ((TextView) sliderRow.valueText).setText((CharSequence) sliderPanel.valueFormatter.invoke(num));
                AppConfig appConfig = sliderPanel.configManager;
                appConfig.getClass();
                appConfig.set(ColorKey.SLIDER_TRANSPARENCY, num, false);
                sliderPanel.context.sendBroadcast(new Intent("com.garverio.volumnbutton.sliderTransparency"));
                // "showSlider" goes out after the setting-specific broadcast and after the store.
                sliderPanel.context.sendBroadcast(new Intent("showSlider"));
                return unit;
            case 1:
                SliderRow sliderRow2 = (SliderRow) obj2;
                SliderPanel sliderPanel2 = (SliderPanel) obj3;
                ((TextView) sliderRow2.valueText).setText(String.valueOf(((Integer) obj).intValue()));
                AppConfig appConfig2 = sliderPanel2.configManager;
                Integer num2 = (Integer) obj;
                appConfig2.getClass();
                appConfig2.set(ColorKey.SLIDER_HEIGHT, num2, false);
                sliderPanel2.context.sendBroadcast(new Intent("sliderHeight"));
                sliderPanel2.context.sendBroadcast(new Intent("showSlider"));
                return unit;
            case 2:
                SliderRow sliderRow3 = (SliderRow) obj2;
                SliderPanel sliderPanel3 = (SliderPanel) obj3;
                ((TextView) sliderRow3.valueText).setText(String.valueOf(((Integer) obj).intValue()));
                AppConfig appConfig3 = sliderPanel3.configManager;
                Integer num3 = (Integer) obj;
                appConfig3.getClass();
                appConfig3.set(ColorKey.SLIDER_THICKNESS, num3, false);
                sliderPanel3.context.sendBroadcast(new Intent("sliderThickness"));
                sliderPanel3.context.sendBroadcast(new Intent("showSlider"));
                return unit;
            case 3:
                SliderRow sliderRow4 = (SliderRow) obj2;
                SliderPanel sliderPanel4 = (SliderPanel) obj3;
                ((TextView) sliderRow4.valueText).setText(String.valueOf(((Integer) obj).intValue()));
                AppConfig appConfig4 = sliderPanel4.configManager;
                Integer num4 = (Integer) obj;
                appConfig4.getClass();
                appConfig4.set(ColorKey.SLIDER_SPACING, num4, false);
                sliderPanel4.context.sendBroadcast(new Intent("sliderSpacing"));
                sliderPanel4.context.sendBroadcast(new Intent("showSlider"));
                return unit;
            case 4:
                SliderRow sliderRow5 = (SliderRow) obj2;
                SliderPanel sliderPanel5 = (SliderPanel) obj3;
                Integer num5 = (Integer) obj;
                num5.getClass();
                ((TextView) sliderRow5.valueText).setText((CharSequence) sliderPanel5.percentFormatter.invoke(num5));
                AppConfig appConfig5 = sliderPanel5.configManager;
                appConfig5.getClass();
                appConfig5.set(ColorKey.SLIDER_TIMEOUT, num5, false);
                zn1.q(sliderPanel5.context, "sliderTimeout");
                return unit;
            default:
                ((HandlerHolder) obj2).handler.removeCallbacks((PendingRunnable) obj3);
                return unit;
        }
    }
}
