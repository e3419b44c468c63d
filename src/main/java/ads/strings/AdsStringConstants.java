/*
 * Holds string literals as public static fields of a single class, so callers read them by class
 * name without creating an instance; there are no methods, no logic and no required call order.
 * The fields are not final, so assigning one anywhere changes the value every later reader sees.
 * The values mix keys, messages, sentence fragments and a SQL statement.
 */
package ads.strings;

public class AdsStringConstants {
    public static String FULL_SCREEN_1PX_OPEN_ENABLED = "gads:full_screen_1px_open:enabled";
    public static String ADS_DYNAMITE_MODULE = "com.google.android.gms.ads.dynamite";
    public static String BINDING_THUMB_EXPR = "binding.thumb";
    public static String CONTENT_FETCH_SLEEPING = "ContentFetchTask: sleeping";
    public static String LONG_PRESS_ITEM2_EXPR = "longPressLayout.findViewById(R.id.longPressItem2)";
    public static String RESET_FAILED = "Reset failed.";
    /**
     * Begins with a space and has no subject, so it only reads as a sentence when concatenated
     * after other text: "X" plus this gives "X already has a parent view. Removing its old
     * parent."
     */
    public static String ALREADY_HAS_PARENT = " already has a parent view. Removing its old parent.";
    public static String MESSAGES = "messages";
    public static String GMP_APP_ID = "gmp_app_id";
    public static String APP_ID = "app_id";
    public static String BIT_CHROMA = "bit Chroma";
    public static String MY = "my";
    /**
     * ZZH_MEMBER and ZZH_FIELD (further down) both hold "zzh" but are separate fields, so
     * reassigning one leaves the other unchanged.
     */
    public static String ZZH_MEMBER = "zzh";
    public static String BACKING = "backing";
    /**
     * The one-character string "3", not an int, so comparing it with a number needs parsing first.
     */
    public static String THREE = "3";
    public static String IDLE_DISCONNECT_MILLIS_FLAG = "measurement.service_client.idle_disconnect_millis";
    public static String PRIV = "PRIV";
    public static String CANCELLED = "CANCELLED";
    public static String SEND_EVENT_FAILED = "Failed to send event to the service";
    public static String NATIVE_IMAGE_SAMPLE_ENABLED = "gads:nativeads:image:sample:enabled";
    public static String WORK_SPEC = "WorkSpec";
    public static String VIEW_TREE_OBSERVER_UNREGISTER_ERROR = "Error while unregistering listeners from the ViewTreeObserver.";
    public static String ORIGIN = "origin";
    public static String PCS_VIEW_PATH = "/pcs/view";
    public static String USE_CUSTOM_MUTE = "use_custom_mute";
    public static String CLOSE_BRACKET = "]";
    public static String MINIMUM_RETENTION_DURATION = "minimum_retention_duration";
    public static String ZZH_FIELD = "zzh";
    public static String UNDEFINED_RULE_TYPE = "Undefined rule type";
    public static String NATIVE_ADVANCED_SETTINGS_UPDATE_FAILED = "Could not update native advanced settings";
    /**
     * Sets schedule_requested_at to -1 on every workspec row whose state is not 2, 3 or 5; there
     * is no other condition, so all such rows change in one statement.
     */
    public static String RESET_SCHEDULED_STATE_QUERY = "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
    public static String SYSTEM_PROPERTIES_ACCESS_FAILED = "Could not access SystemProperties.get()";
    /**
     * Two column names joined by a comma with no space, app_id first and consent_state second.
     */
    public static String APP_ID_CONSENT_STATE_COLUMNS = "app_id,consent_state";
    public static String NAME = "name";
    public static String EMPTY_JSON_OBJECT = "{}";
    public static String NEW_MUTABLE_INSTANCE = "NEW_MUTABLE_INSTANCE";
    public static String VIEW_CLASS_NAME = "android.view.View";
    public static String GET_DRAWABLE_ERROR = "Error while getting drawable.";
    /**
     * Ends in "0x" with no trailing space, so text appended after it follows directly: appending
     * "1f" yields "Expected object header. Got 0x1f".
     */
    public static String EXPECTED_OBJECT_HEADER = "Expected object header. Got 0x";
    /**
     * The trailing space separates the appended text: adding "x" gives "Failed to store x".
     */
    public static String FAILED_TO_STORE = "Failed to store ";
    public static String PK = "PK";
    /**
     * Ends with ": " so that any value concatenated after it reads as the received input.
     */
    public static String MOTION_EASING_CONTROL_POINTS_ERROR = "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ";
    public static String FUSION = "Fusion";
    public static String ZZE_MEMBER = "zze";
    public static String HANDLE_LIFECYCLE_EVENT = "handleLifecycleEvent";
    /**
     * Begins with ", " so it can be appended after an earlier value: "a" plus this plus 2 gives
     * "a, maxChannelCount=2".
     */
    public static String MAX_CHANNEL_COUNT_SEPARATOR = ", maxChannelCount=";
    public static String PRIMARY_PROFILE_FILE = "primary.prof";
    public static String RETURNED_A = " returned a ";
    /**
     * A java.util.Formatter pattern that right-aligns an integer in a field at least three
     * characters wide: formatting 7 gives "  7", while 1234 keeps all four digits.
     */
    public static String THREE_DIGIT_FORMAT = "%3d";
    public static String NESTED_REMOVE_VIEW_ERROR = "Cannot call removeView(At) within removeView(At)";
    public static String CURRENCY = "currency";
    public static String READ_INPUT_ERROR = "Unexpected error when reading input.";
}
