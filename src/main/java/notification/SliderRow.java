/*
 * Turns the service's premium flag and its ringerMode count into the text of a custom notification
 * view, then posts it again. buildRemoteViews makes a fresh RemoteViews on each call.
 * updateNotification runs it, puts the result on notificationBuilder and notifies, so callers
 * never need to build the views first.
 */
package notification;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.service.ServiceAssistiveVolume;

/**
 * The service's ongoing notification (id 1, channel "volume_button_service"): a small custom
 * view with the app name and the state of premium or of the try-by-ad days.
 */
public final class SliderRow {
    public final ServiceAssistiveVolume service;
    public final Context context;
    public final NotificationManager notificationManager;
    public RemoteViews remoteViews;
    /**
     * Stays null until it is assigned from outside; while it is null, updateNotification returns
     * without posting.
     */
    public NotificationCompat.Builder notificationBuilder;

    public SliderRow(ServiceAssistiveVolume service, Context context) {
        this.service = service;
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final void buildRemoteViews() {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_service);
        views.setTextViewText(R.id.notificationTitle, context.getString(R.string.app_name));
        String status;
        // Premium is checked first, so a premium service shows the premium text even when it still
        // has days left.
        if (service.isPremiumActive) {
            status = context.getString(R.string.notification_status_premium);
        } else if (service.ringerMode > 0) {
            // With ringerMode 3, the plural form for 3 is chosen and 3 is also its format
            // argument; zero or below falls through to the free text.
            status = context.getResources().getQuantityString(R.plurals.notification_status_try_days, service.ringerMode, service.ringerMode);
        } else {
            status = context.getString(R.string.notification_status_free);
        }
        views.setTextViewText(R.id.notificationText, status);
        this.remoteViews = views;
    }

    /** Rebuilds the view and posts the notification again under the same id. */
    public final void updateNotification() {
        if (notificationBuilder == null || notificationManager == null) {
            return;
        }
        try {
            buildRemoteViews();
            notificationBuilder.setCustomContentView(remoteViews);
            notificationManager.notify(1, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
