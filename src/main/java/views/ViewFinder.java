package views;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.application.MyApp;
import com.garverio.volumnbutton.widget.WidgetMuteButton;
import com.garverio.volumnbutton.widget.WidgetPowerButton;
import com.garverio.volumnbutton.widget.WidgetVolumeButton;

import org.json.JSONObject;

/**
 * App helpers the code calls as ViewFinder from several packages (views, util, common, app.view,
 * app.views, app.util, app.common, audio): child-view lookup for the view bindings, stream volume
 * reads and writes, dp to px, and the RemoteViews of the three home-screen widgets.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The view with this id inside root (root itself or any descendant), or null. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View find(View root, int id) {
        return findChildViewById(root, id);
    }

    public static View findChild(View root, int id) {
        return findChildViewById(root, id);
    }

    public static View findView(View root, int id) {
        return findChildViewById(root, id);
    }

    /** The stream's current level, or its maximum when max is true. */
    public static int getVolume(AudioManager audioManager, int stream, boolean max) {
        return max ? audioManager.getStreamMaxVolume(stream) : audioManager.getStreamVolume(stream);
    }

    public static int getStreamVolume(AudioManager audioManager, int stream, boolean max) {
        return getVolume(audioManager, stream, max);
    }

    public static int getStreamLevel(AudioManager audioManager, int stream, boolean max) {
        return getVolume(audioManager, stream, max);
    }

    /** Sets the stream's level; false when the system refuses it (e.g. do-not-disturb). */
    public static boolean setVolume(AudioManager audioManager, int stream, int volume, int flags) {
        try {
            audioManager.setStreamVolume(stream, volume, flags);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    public static int dpToPx(DisplayMetrics displayMetrics, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
    }

    public static void updateMuteWidget(AppWidgetManager appWidgetManager, Context context, int appWidgetId, JSONObject json) {
        updateWidget(appWidgetManager, context, appWidgetId, json, R.layout.widget_mute, WidgetMuteButton.class, "volume_mute",
                context.getColor(R.color.colorAccent));
    }

    public static void updateVolumeWidget(AppWidgetManager appWidgetManager, Context context, int appWidgetId, JSONObject json) {
        updateWidget(appWidgetManager, context, appWidgetId, json, R.layout.widget_volume, WidgetVolumeButton.class, "volume_show",
                context.getColor(R.color.colorAccent));
    }

    public static void updatePowerWidget(AppWidgetManager appWidgetManager, Context context, int appWidgetId, JSONObject json) {
        updateWidget(appWidgetManager, context, appWidgetId, json, R.layout.widget_power, WidgetPowerButton.class,
                "com.garverio.volumnbutton.lockThePhone", 0xFFD63232);
    }

    /**
     * Draws one widget from its saved JSON (backgroundColor, outlineColor, sizeInDp, with the
     * configure screens' defaults) and makes a tap send action to the widget's own provider.
     */
    private static void updateWidget(AppWidgetManager appWidgetManager, Context context, int appWidgetId, JSONObject json,
                                     int layout, Class<?> provider, String action, int defaultBackground) {
        int backgroundColor = json.optInt("backgroundColor", defaultBackground);
        int outlineColor = json.optInt("outlineColor", -1);
        int sizeInDp = json.optInt("sizeInDp", 50);
        RemoteViews views = new RemoteViews(context.getPackageName(), layout);
        views.setInt(R.id.widgetOutline, "setColorFilter", outlineColor);
        views.setInt(R.id.widgetBackground, "setColorFilter", backgroundColor);
        if (MyApp.isAtLeastS) {
            views.setViewLayoutWidth(R.id.widgetButton, sizeInDp, TypedValue.COMPLEX_UNIT_DIP);
            views.setViewLayoutHeight(R.id.widgetButton, sizeInDp, TypedValue.COMPLEX_UNIT_DIP);
        }
        Intent intent = new Intent(context, provider);
        intent.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widgetButton, pendingIntent);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
