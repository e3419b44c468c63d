/*
 * Home-screen widget provider for muting: on each update it redraws every listed widget from the
 * WIDGET_MUTE settings, and on its own volume_mute broadcast it sets the music stream to zero.
 * onReceive first hands the intent to the base class, which routes standard widget broadcasts to
 * onUpdate.
 */
package com.garverio.volumnbutton.widget;

import views.ViewFinder;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import app.billing.AppConfig;

import app.config.ColorKey;

import org.json.JSONObject;

public final class WidgetMuteButton extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            int i = 0;

            for(int length = appWidgetIds.length; i < length; ++i) {
                int appWidgetId = appWidgetIds[i];
                // The shared AppConfig is fetched and reloaded once per widget id; a missing key
                // falls back to the empty JSON object, and an empty id array does nothing.
                AppConfig h = (AppConfig) AppConfig.holder.getInstance(context);
                h.reload();
                JSONObject jsonObject = new JSONObject("{}");
                JSONObject value = (JSONObject)h.get(ColorKey.WIDGET_MUTE, jsonObject);
                ViewFinder.updateMuteWidget(appWidgetManager, context, appWidgetId, value);
            }

        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action != null && action.hashCode() == -874937314 && action.equals("volume_mute")) {
            Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
            AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager)systemService : null;
            if (audioManager != null) {
                // FLAG_SHOW_UI makes the system show its volume panel as the level drops to zero.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_SHOW_UI);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException and the cast is erased, so the original Throwable,
        // checked JSONException included, leaves unwrapped and undeclared.
        throw (T) thrown;
    }
}
