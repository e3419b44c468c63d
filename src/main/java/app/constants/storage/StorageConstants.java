/*
 * Holds storage text: SQL for creating and migrating tables, database and preference keys, and
 * trace and error messages, alongside shared labels. Every field is a public static String that is
 * not final, read by class name. The class defines no methods and keeps no other state, so nothing
 * depends on call order. The SQL strings are complete statements, while the message fields are
 * fragments joined with runtime values.
 */
package app.constants.storage;

public class StorageConstants {
    public static String childKey = "child";
    public static String activityKey = "activity";
    public static String doneReceivedAction = "DONE_RCV";
    public static String slateBlueColor = "slateblue";
    public static String clickQueryParamKey = "gads:gma_attestation:click:query_param";
    public static String temporaryExperimentIdKey = "gads:temporary_experiment_id:3";
    public static String removeExpiredEntriesTrace = "QueryJsonMap.removeExpiredEntries";
    public static String pcamJarName = "pcam.jar";
    /**
     * SQLite rejects ADD COLUMN when the column already exists, so this migration can succeed only
     * once per database. Rows that exist before it runs get NULL in android_id.
     */
    public static String addAndroidIdSql = "ALTER TABLE apps ADD COLUMN android_id INTEGER;";
    public static String thumbIconColorKey = "THUMB_ICON_COLOR";
    public static String gFieldName = "zzg";
    public static String emptyString = "";
    public static String workManagerNotInitializedMessage = "WorkManager is not initialized";
    public static String ssaidKey = "ssaid";
    public static String trailerLabel = "Trailer";
    public static String kmsEnvelopeParseMessage = "Parsing KmsEnvelopeAeadKeyFormat failed: ";
    public static String fragmentManagerName = "FragmentManager";
    public static String libraryVersionPrefix = "LibraryVersion{libraryName=";
    public static String customViewOverlayMessage = "Could not get ad overlay when showing custom view.";
    public static String localUserPropertyError = "Failed to load user property from local database";
    /**
     * Begins with a colon so it follows a preceding value, e.g. "file" becomes "file: mimeType="
     * with the type appended after.
     */
    public static String mimeTypeSuffix = ": mimeType=";
    public static String connectionFailedMessage = "Connection failed.";
    public static String unsupportedMessageTypeMessage = "Unsupported message type: ";
    public static String setCookieMethod = "setCookie";
    public static String customMuteRequestedKey = "custom_mute_requested";
    /**
     * Deleting a transport_contexts row also removes its events through ON DELETE CASCADE,
     * provided SQLite foreign keys are enabled on the connection. Only the code column accepts
     * NULL; every other column rejects missing values. num_attempts has no default, so each insert
     * must supply it.
     */
    public static String createEventsTableSql = "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL,FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)";
    public static String rewardTypeKey = "rewardType";
    /**
     * Opens a backtick-quoted SQL identifier, so whatever is appended must end with a closing
     * backtick for the trigger name to parse.
     */
    public static String roomModificationTriggerPrefix = "`room_table_modification_trigger_";
    public static String headlineKey = "headline";
    public static String minimumTopicsApiVersionKey = "gads:minimum_topics_api_android_version";
    public static String initializerKey = "initializer";
    public static String gaAppIdKey = "ga_app_id";
    public static String typeKey = "type";
    /**
     * A JavaScript expression that evaluates to window.AFMA_ReceiveMessage when it is defined.
     * Otherwise it evaluates to a fallback that posts a receive_message_action to
     * window.h5_iframe. Arguments must be appended in parentheses for it to actually call
     * anything.
     */
    public static String adMessageScript = "(window.AFMA_ReceiveMessage||function(msg,params){window.h5_iframe.contentWindow.postMessage({messageName:'receive_message_action',parameters:{messageName:msg,parameters:params}},'*');})";
    public static String messageInfoError = "Unable to get message info for ";
    public static String definedByJavascriptKey = "definedByJavascript";
    public static String paleTurquoiseColor = "paleturquoise";
    public static String recurrenceModeKey = "recurrenceMode";
    public static String periodCountKey = "period_count";
    public static String viewGoneEvent = "viewGone";
    public static String createViewMessage = "moveto CREATE_VIEW: ";
    /**
     * Begins with a space so the worker's name can come first, giving "MyWorker threw exception in
     * startWork.".
     */
    public static String startWorkErrorSuffix = " threw exception in startWork.";
    public static String rtTimestampKey = "rt_t";
    /**
     * Matches the primary-key column name declared in the events table statement above.
     */
    public static String idColumn = "_id";
    public static String creationTimestampKey = "creation_timestamp";
    public static String contextKey = "context";
    public static String playerBackgroundColorMessage = "Color parameter missing from playerBackground video GMSG.";
    public static String adLoaderInterface = "com.google.android.gms.ads.internal.client.IAdLoader";
    public static String adapterInitErrorMessage = "Failed to initialize adapter. ";
}
