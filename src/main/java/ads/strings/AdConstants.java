/*
 * Keeps fixed text in one place: preference and flag keys, log and error fragments, intent
 * actions, interface descriptors, a SQL filter and format patterns. Every field is a public static
 * String that is not final, so any code reads it by class name without an instance, and any code
 * can also reassign it, which every later reader then sees. The class has no methods and no state
 * beyond these values, so no call order applies. Many fields are fragments that get joined with
 * runtime values where they are used.
 */
package ads.strings;

public class AdConstants {
    public static String configManagerKey = "configManager";
    public static String cuiMonitoringEnabledKey = "gads:cui_monitoring_enabled";
    /**
     * Ends in a colon and a space so the tag can be appended directly, giving text that finishes
     * with "The tag was: " followed by the tag.
     */
    public static String completerGcMessage = "The completer object was garbage collected - this future would otherwise never complete. The tag was: ";
    public static String loadTaskTag = "LoadTask";
    public static String roomTag = "ROOM";
    public static String sharedPreferenceChangedSource = "InspectorSharedPreferenceCollector.onSharedPreferenceChanged";
    /**
     * A newline followed by two spaces, so joining items with it puts each item on its own line,
     * indented two columns.
     */
    public static String indentSeparator = "\n  ";
    public static String appEventListenerInterface = "com.google.android.gms.ads.internal.client.IAppEventListener";
    public static String uploadAction = "com.google.android.gms.measurement.UPLOAD";
    public static String attestationTokenEnabledKey = "gads:attestation_token:enabled";
    public static String directBootErrorMessage = "Cannot initialize WorkManager in direct boot mode";
    public static String dashSeparator = "-";
    /**
     * Starts with a space because a number comes before it: 250 gives "250 ms at timeout.
     * Rejecting.".
     */
    public static String timeoutRejectMessage = " ms at timeout. Rejecting.";
    public static String cPrefix = "c:";
    public static String appInstanceIdKey = "appInstanceId";
    /**
     * The two placeholders bind in order, first the app id and then the current time. A row
     * matches when active is nonzero and the absolute gap to triggered_timestamp is greater than
     * time_to_live. For example, now 5000, triggered 1000 and ttl 3000 give a gap of 4000, which
     * is greater than 3000, so the row matches. Using abs means a trigger time later than now also
     * counts once the gap passes the ttl.
     */
    public static String expiredEventsQuery = "active<>0 and app_id=? and abs(? - triggered_timestamp) > time_to_live";
    public static String uLabel = "u";
    public static String invalidTimingMessage = "Skipping invalid timing: ";
    public static String upperGFieldName = "zzG";
    public static String commaSeparator = ", ";
    public static String generatedMessageClassName = "com.google.protobuf.GeneratedMessage";
    public static String viewLabel = "view";
    public static String keyIdRequirementMessage = "Cannot create key with ID requirement with parameters without ID requirement";
    public static String fFieldName = "zzf";
    public static String sliderSettingsHeaderLookup = "getString(R.string.slider_settings_header)";
    public static String lemonChiffonColor = "lemonchiffon";
    public static String peekIntMethod = "peekInt";
    /**
     * In SimpleDateFormat syntax the quoted T and Z are literal characters, so the Z does not make
     * the output UTC. The formatter's zone must be set separately. A time of 9:05:07.042 renders
     * its time part as 09:05:07.042.
     */
    public static String isoTimestampPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static String unknownValue = "unknown";
    public static String groupLabel = "group";
    public static String sendIntentAction = "android.intent.action.SEND";
    public static String videoLifecycleCallbacksInterface = "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks";
    public static String emptyString = "";
    public static String saiTimeoutKey = "sai_timeout";
    public static String visualStateCallbackName = "VISUAL_STATE_CALLBACK";
    public static String dolbyVisionMessage = "Ignoring malformed Dolby Vision codec string: ";
    /**
     * The arguments for String.format are an integer, then a string. For example, 3 and "k" give
     * "3 waiting requests for cacheKey=k; resend to network". A non-integer first argument throws
     * IllegalFormatConversionException.
     */
    public static String waitingRequestsFormat = "%d waiting requests for cacheKey=%s; resend to network";
    public static String lastFetchEtagKey = "last_fetch_etag";
    public static String mainEventMessage = "No unique parameters in main event. eventName";
    public static String itemVariantKey = "item_variant";
    public static String peekByteMethod = "peekByte";
    public static String multidexMessage = "runtime with built-in multidex capabilty but it's not the ";
    public static String allowOrientationChangeKey = "allowOrientationChange";
    public static String pnSuffix = "_pn";
    public static String fFieldTag = "zzf";
    public static String scarLabel = "scar";
    /**
     * Takes four string arguments joined by underscores, so "a", "b", "c", "d" yield
     * "a_b_c_d.json". Passing fewer than four throws MissingFormatArgumentException.
     */
    public static String jsonFileNameFormat = "%s_%s_%s_%s.json";
    public static String moduleDescriptorMessage = "Failed to load module descriptor class: ";
    public static String rttLabel = "RTT";
    public static String remoteCallErrorMessage = "#007 Could not call remote method.";
    public static String centerXKey = "centerX";
    public static String mraidBannerUrl = "https://googleads.g.doubleclick.net/mads/static/mad/sdk/native/production/mraid/v3/mraid_app_banner.js";
    public static String cleanupMessage = "Performing cleanup operations.";
    public static String appOpenLabel = "app_open";
    public static String googleApiHandlerName = "GoogleApiHandler";
    public static String eFieldName = "zze";
}
