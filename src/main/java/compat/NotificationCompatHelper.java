package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The service notification's channel, id "volume_button_service" (the id the service's builder
 * uses), at the lowest importance so the ongoing notification stays quiet.
 */
public final class NotificationCompatHelper {
    public static final String CHANNEL_ID = "volume_button_service";

    public static NotificationChannel getChannel(NotificationManager manager) {
        return manager.getNotificationChannel(CHANNEL_ID);
    }

    /** Nothing has to exist before the channel is created; kept for the service's call order. */
    public static void prepareChannel() {
    }

    public static NotificationChannel createChannel(String name) {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_MIN);
        return channel;
    }
}
