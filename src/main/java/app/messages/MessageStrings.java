/*
 * Collects message, key and identifier texts as public static String fields that have descriptive
 * names; other code reads them directly. Like a constant table, it has no methods. Its fields are
 * not final, however, so each read sees the value currently assigned, and code anywhere can
 * replace a text for every later reader.
 */
package app.messages;

public class MessageStrings {
    public static String emptyString = "";
    public static String handleClickFailure = "Failed to call handleClick";
    public static String removeViewWarning = "Cannot call removeView(At) within removeViewIfHidden";
    public static String getShaderivName = "getShaderiv";
    public static String kmsAeadKeyType = "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    /**
     * Ending with "0x" means the caller appends hex digits: adding Integer.toHexString(255) gives
     * "...header: 0xff".
     */
    public static String id3HeaderError = "Unexpected first three bytes of ID3 tag header: 0x";
    public static String blockValue = "block";
    /**
     * The leading space lets a view description come first: "v" + this gives "v is not a drawer".
     */
    public static String notDrawerSuffix = " is not a drawer";
    /**
     * The trailing colon and space make it a prefix for the duplicated key: appending "k" gives
     * "Multiple entries with same key: k".
     */
    public static String duplicateKeyMessage = "Multiple entries with same key: ";
    public static String commonSettings = "common_settings";
    public static String commandsCompleteCheck = "Checking if commands are complete.";
    public static String categoryExclusions = "category_exclusions";
    public static String debugSettingError = "Fail to determine debug setting.";
    public static String csiPingError = "Error in making CSI ping for reporting paid event callback";
    public static String encodedBlob = "vvYcBqgI4aoC3GZZ7n1bdLp71k52s6EJLh0/nA6ME39LmvOZf3TBZ+H4xg1YfQXg";
    public static String aeSuffix = "_ae";
    public static String titleTextKey = "TITLE_TEXT_KEY";
    public static String triggeredEvent = "triggered_event";
    public static String adunitExposure = "adunit_exposure";
    public static String connectedState = "CONNECTED";
    public static String writeExternalStoragePermission = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static String pawId = "paw_id";
    public static String fetchAppSettingsAction = "google.afma.config.fetchAppSettings";
    public static String playStoreNotFound = "Play Store not found.";
    /**
     * It is a prefix whose trailing space separates it from the name appended after it.
     */
    public static String statusForPrefix = "Status for ";
    public static String model = "model";
    public static String reflectiveFieldName = "zze";
    public static String protectActivityClass = "com.huawei.systemmanager.optimize.process.ProtectActivity";
    public static String videoViewError = "can not get video view.";
    public static String fixed64ListType = "FIXED64_LIST";
    /**
     * This holds the same text as koeUWTs in YWutyBVvbHzFg, but the two are distinct fields that
     * can diverge once either is reassigned.
     */
    public static String databaseName = "db";
    public static String offlineImpressionEvent = "offline_notification_impression";
    public static String requestId = "request_id";
    public static String pvid = "pvid";
    /**
     * Every Java platform must support the UTF-8 charset, so passing this value to Charset.forName
     * cannot raise UnsupportedCharsetException while the field still holds it.
     */
    public static String utf8Charset = "UTF-8";
    /**
     * It opens a parenthesis that the surrounding concatenation must close.
     */
    public static String secondaryDexSuffix = " for secondary dex (";
    public static String googleName = "Google";
    public static String protoType = "proto";
    /**
     * The trailing space keeps the appended parent description apart from the word "ViewParent".
     */
    public static String viewParentPrefix = "ViewParent ";
    /**
     * The trailing space separates "Fragment" from the fragment description appended after it.
     */
    public static String fragmentPrefix = "Fragment ";
    public static String savedStateRegistryKey = "savedStateRegistry";
    public static String display = "display";
    public static String malformedConfigError = "Malformed config loading JSON.";
    public static String ccSuffix = "_cc";
}
