/*
 * Home-screen widget provider for locking: updates redraw each widget from the WIDGET_POWER
 * settings, and its lockThePhone broadcast either calls zn1.q with that action or, when the
 * permission check fails, opens Main5Activity instead. The base onReceive runs first so standard
 * widget broadcasts still reach onUpdate.
 */
package com.garverio.volumnbutton.widget;

import views.ViewFinder;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import app.billing.AppConfig;

import app.ads.AutoStartHelper;

import com.google.android.gms.internal.ads.zn1;
import com.garverio.volumnbutton.activity.Main5Activity;

import app.config.ColorKey;

import org.json.JSONObject;

public final class WidgetPowerButton extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            int i = 0;

            for(int length = appWidgetIds.length; i < length; ++i) {
                int appWidgetId = appWidgetIds[i];
                // Config is fetched and reloaded per widget id; any exception, including the
                // checked JSONException, leaves through sneakyThrow unwrapped.
                AppConfig h = (AppConfig) AppConfig.holder.getInstance(context);
                h.reload();
                JSONObject jsonObject = new JSONObject("{}");
                JSONObject value = (JSONObject)h.get(ColorKey.WIDGET_POWER, jsonObject);
                ViewFinder.updatePowerWidget(appWidgetManager, context, appWidgetId, value);
            }

        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action != null && action.hashCode() == -409528559 && action.equals("com.garverio.volumnbutton.lockThePhone")) {
            if (AutoStartHelper.isPermissionGranted(4, context, null, false)) {
                zn1.q(context, "com.garverio.volumnbutton.lockThePhone");
            } else {
                Intent i = new Intent(context, Main5Activity.class);
                // NEW_TASK is required when starting an activity from a receiver's non-activity
                // Context; CLEAR_TASK clears whatever task would host it, so Main5Activity starts
                // as its root.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The flag is set only on this failure path, so Main5Activity can tell this launch
                // apart.
                i.putExtra("isNavigateToAccessibility", true);
                context.startActivity(i);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
