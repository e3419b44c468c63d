/*
 * Keeps string literals as public static fields with no behaviour of their own, accessed by class
 * name. The fields are not final, so reassigning one changes it for every reader. Several fields
 * hold identical text under different names, and each is still its own field.
 */
package media.strings;

public class MediaStringConstants {
    /**
     * EMPTY, BLANK and NO_TEXT all hold "", but as separate non-final fields, reassigning one
     * leaves the others as they were.
     */
    public static String EMPTY = "";
    public static String ID_TO_STRING_EXPR = "id.toString()";
    public static String QUERY_INFO_TYPE = "query_info_type";
    /**
     * A prefix ending in "_": appending "ok" gives "result_ok".
     */
    public static String RESULT_PREFIX = "result_";
    public static String CSI_ENABLED_PER_SAMPLING = "gads:csi:enabled_per_sampling";
    public static String SYSTEM_APP = "system_app";
    /**
     * ZZF_MEMBER, ZZF_FIELD and ZZF_KEY all hold "zzf" as three independent fields.
     */
    public static String ZZF_MEMBER = "zzf";
    public static String METADATA_LOADER_NULL = "metadataLoader cannot be null.";
    /**
     * Has a space on both sides so it can join two pieces of text: "a" plus this plus "b" gives "a
     * with executor b".
     */
    public static String WITH_EXECUTOR = " with executor ";
    public static String VIEW_TYPE = "viewType";
    /**
     * The four-letter text "null", not a null reference, so comparing it with null is false.
     */
    public static String NULL_STRING = "null";
    public static String TIT2 = "TIT2";
    public static String BLANK = "";
    public static String DB = "db";
    /**
     * A "#" followed by six hex digits, two per red, green and blue channel; each pair "F6" is 246
     * out of 255.
     */
    public static String LIGHT_GRAY_COLOR = "#F6F6F6";
    public static String DEFINED_BY_JAVASCRIPT = "DEFINED_BY_JAVASCRIPT";
    public static String CENTER_Y = "centerY";
    public static String RELOAD_ACQUIRE_LOCK = "loadJavascriptEngine > /requestReload handler: Trying to acquire lock";
    /**
     * The "$" is a literal character in a Java string, so this is the seven-character text
     * "$context", not the same value as CONTEXT below.
     */
    public static String CONTEXT_PARAMETER = "$context";
    public static String RUN_ATTEMPT_COUNT = "run_attempt_count";
    public static String SET_RENDER_IN_BROWSER = "setRenderInBrowser";
    public static String AT_SIGN = "@";
    public static String RECYCLER_VIEW_COMPUTING_LAYOUT = "Cannot call this method while RecyclerView is computing a layout or scrolling";
    public static String CACHE_DATA_SOURCE_ALREADY_CLOSED = "Attempt to close an already closed CacheDataSource.";
    public static String ZZF_FIELD = "zzf";
    /**
     * Starts with ", " for appending after an earlier value: "a" plus this plus "x" gives "a,
     * fingerprint=x".
     */
    public static String FINGERPRINT_SEPARATOR = ", fingerprint=";
    public static String AD_UNIT_ID_SETTINGS = "ad_unit_id_settings";
    public static String CAUSE = "cause";
    public static String UNEXPECTED = "unexpected";
    public static String NO_TEXT = "";
    /**
     * Ends with ": " so the rejected capacity can be appended, e.g. "Invalid channel capacity:
     * -1".
     */
    public static String INVALID_CHANNEL_CAPACITY = "Invalid channel capacity: ";
    /**
     * Starts with a space and has no subject, so it must follow other text, e.g. "View has not
     * been attached yet."
     */
    public static String NOT_ATTACHED_YET = " has not been attached yet.";
    public static String TRANSLATE_X = "translateX";
    public static String ZZO_MEMBER = "zzo";
    public static String AUDIO_RAW = "audio/raw";
    public static String DEFAULT = "Default";
    public static String COMM = "COMM";
    public static String NETWORK_CALLBACK_REGISTER_ERROR = "Received exception while registering network callback";
    public static String EDIT = "edit";
    public static String AUDIO_AAC_LATM = "audio/mp4a-latm";
    public static String CLOSE_PAREN = ")";
    public static String OMID_SETTINGS = "omid_settings";
    /**
     * A single line-feed character (length 1), not the two characters backslash and n.
     */
    public static String NEWLINE = "\n";
    public static String POWER_BUTTON = "powerButton";
    public static String CONTEXT = "context";
    public static String ZZF_KEY = "zzf";
}
