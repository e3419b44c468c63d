/*
 * Groups string literals as public static fields with no methods, read directly by class name.
 * Because the fields are not final, any assignment replaces the value for all readers. Several
 * values are fragments with leading or trailing punctuation or spaces, so they only read correctly
 * when concatenated with other text.
 */
package app.strings;

public class AppStringConstants {
    public static String TEAL = "teal";
    /**
     * Same text as the standard Java system property key, so System.getProperty with it returns
     * the operating system's name.
     */
    public static String OS_NAME = "os.name";
    /**
     * The trailing dot lets a name be appended directly: "c2." plus "x" gives "c2.x".
     */
    public static String PACKAGE_PREFIX = "c2.";
    /**
     * Opens a parenthesis that this string does not close; CLOSE_PAREN_PERIOD below holds the
     * matching ").".
     */
    public static String FAILURE_PREFIX = "FAILURE (";
    public static String SEND_MESSAGE_TO_NATIVE_JS = "sendMessageToNativeJs";
    public static String ACTIVE = "active";
    public static String ZZAU_MEMBER = "zzau";
    public static String UNKNOWN = "UNKNOWN";
    /**
     * Ends with ": " so an index appended after it reads as "Out of bounds index: 5".
     */
    public static String OUT_OF_BOUNDS_INDEX = "Out of bounds index: ";
    /**
     * A Tink-style type URL: the "type.googleapis.com/" prefix followed by a fully qualified key
     * type name.
     */
    public static String KMS_AEAD_KEY_TYPE_URL = "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    public static String GET_SERVICE_FAILED = "IGmsServiceBroker.getService failed";
    public static String NO_OUTPUT_DEVICE = "noOutputDevice";
    public static String NN = "nn";
    public static String KEYBOARD_SENSITIVE_DESC_EXPR = "getString(R.string.keyboard_sensitive_desc)";
    /**
     * Wrapped in "@" on both sides, so a text search for the whole token will not match a bare
     * "gw_sdkver".
     */
    public static String SDK_VERSION_PLACEHOLDER = "@gw_sdkver@";
    public static String CONTEXT = "context";
    public static String AD_REQUEST = "AD_REQUEST";
    public static String CN_GOOGLE = "cn.google";
    public static String CONTAINER_VERSION = "container_version";
    public static String ASSET = "asset";
    public static String FLAGS_ACCESSED_BEFORE_INITIALIZED = "FlagsAccessedBeforeInitialized";
    public static String CLOSE_BRACKET = "]";
    public static String CLOSE_PAREN_PERIOD = ").";
    public static String TOOLTIP_COMPAT_HANDLER = "TooltipCompatHandler";
    public static String PROGRESS_STR = "progressStr";
    public static String PROCESSING_COMMAND = "Processing command ";
    public static String DEVICE = "device";
    public static String ANDROID = "android";
    public static String RESET_DATA_NOT_CONNECTED = "Failed to reset data on the service: not connected to service";
    public static String MEASUREMENT_UPLOAD_URL = "measurement.upload.url";
    public static String NOTIFICATION = "notification";
    public static String ATTACH_INFO_FIELD = "mAttachInfo";
    public static String NAV_UTILS = "NavUtils";
    public static String NO_CACHE_DIR = "noCacheDir";
    public static String GASS_CLEARCUT_LOGGER_CLASS = "com.google.android.gms.gass.internal.clearcut.GassDynamiteClearcutLogger";
    public static String NEGATIVE_BUTTON_TEXT_RES_ID_KEY = "NEGATIVE_BUTTON_TEXT_RES_ID_KEY";
    /**
     * Message text only; it does not perform any index comparison itself.
     */
    public static String TO_INDEX_LESS_THAN_FROM_INDEX = "toIndex < fromIndex";
    public static String RTYPE = "rtype";
    /**
     * An empty string, distinct from null: its length is 0 and concatenating it changes nothing.
     */
    public static String EMPTY = "";
    /**
     * Starts with ", " and ends with a space, so it sits between two other pieces of text.
     */
    public static String A_FILE_SEPARATOR = ", a file ";
    public static String AD_REQUESTED = "AD_REQUESTED";
}
