/*
 * Keeps keys, labels, MIME and permission names, and message fragments as shared strings. Like the
 * other constant holders, each field is public, static and reassignable, and the class holds no
 * methods or state beyond these values.
 */
package app.constants.settings;

public class SettingsConstants {
    public static String xLabel = "x";
    public static String closedComma = "closed,";
    public static String javascriptEngineLoadedMessage = "loadJavascriptEngine > After createJavascriptEngine";
    public static String applicationLocalesKey = "application_locales";
    public static String mediationAdLoadFailedMessage = "failed to loaded mediation ad: ErrorCode = ";
    public static String importantWorkerMessage = "Worker was marked important (";
    public static String endIconSizeError = "endIconSize cannot be less than 0";
    public static String instreamDestroyedError = "getVideoController: Instream ad should not be used after destroyed";
    public static String noPlayStoreMessage = "The device doesn't have valid Play Store.";
    /**
     * The leading space keeps the appended suffix apart from the word in front of it, e.g. "tap"
     * becomes "tap triggerMode".
     */
    public static String triggerModeSuffix = " triggerMode";
    public static String eac3JocMimeType = "audio/eac3-joc";
    public static String encodedValue = "361aY1ErIwpwsXwpamiiDSCpkl/IcdBM93dd8sW9a/Y=";
    public static String responseIdKey = "responseId";
    public static String bytesListType = "BYTES_LIST";
    public static String periodCountKey = "period_count";
    public static String adSize300x250Key = "300x250_as";
    public static String asusModelName = "ASUS_X00AD_2";
    /**
     * An Android runtime permission name; it is granted through a runtime request rather than at
     * install time.
     */
    public static String postNotificationsPermission = "android.permission.POST_NOTIFICATIONS";
    public static String httpsScheme = "https";
    public static String emptyResourceMessage = "Got empty resource: ";
    /**
     * The leading space lets a view description come first, such as "view" giving "view to
     * INVISIBLE".
     */
    public static String invisibleSuffix = " to INVISIBLE";
    /**
     * In DecimalFormat syntax the comma sets grouping every three digits, and the pattern shows no
     * decimals, so 1234567 formats as "1,234,567".
     */
    public static String numberFormatPattern = "#,###";
    public static String unavailableMessage = " is not available: ";
    public static String twoLabel = "2";
    /**
     * Ends with an opened double quote, so the URL appended after it needs a closing quote for the
     * message to read as quoted.
     */
    public static String preloadFailedMessage = "Preload failed for URL \"";
    public static String pornGrooveName = "Porn Groove";
    public static String txtType = "TXT";
    public static String uploadActionName = "com.google.android.gms.measurement.UPLOAD";
    public static String z12ProName = "Z12_PRO";
    public static String networkErrorTitleKey = "common_google_play_services_network_error_title";
    public static String pubIdKey = "pubId";
    public static String upperCFieldName = "zzC";
    public static String powerButtonKey = "powerButton";
    public static String bluegrassName = "Bluegrass";
    public static String executorNullMessage = "Executor was null.";
    public static String failedLabel = "failed";
    public static String widthKey = "width";
    /**
     * Holds the Java source text of a view lookup as a plain string; it is never evaluated, so it
     * returns no view.
     */
    public static String sliderTileLookup = "styleItem1.findViewById(R.id.styleTileItemSlider)";
    public static String scarLabel = "scar";
    public static String genderKey = "gender";
    public static String referrerClickTimestampKey = "referrer_click_timestamp_seconds";
    public static String closeParen = ")";
    public static String urlSchemeConfigKey = "measurement.config.url_scheme";
    public static String yLabel = "y";
}
