package app.tasks;

import androidx.datastore.preferences.core.Preferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the heart-beat storage of Firebase (its DataStore keys and date format) that the first commit's
 * app/tasks/SwitchFunction kind 0 and StoreLongFunction touch; no served package holds it. Called members only.
 */
public final class DateStamp {
    public static final Preferences.Key COUNT_KEY = new Preferences.Key("fire-count");
    public static final Preferences.Key TIMESTAMP_KEY = new Preferences.Key("fire-global");

    /** The day of a time, as the heart-beat entries name it (UTC, yyyy-MM-dd). */
    public String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
