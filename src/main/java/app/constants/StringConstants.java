/*
 * Holds shared text as public static String fields with no methods: log and error messages, flag
 * and setting keys, tags, query text and separators that other code reads by field name. The
 * fields are not final, so an assignment anywhere replaces the value for every reader in the
 * process. No field is built from another, so each one changes on its own.
 */
package app.constants;

public class StringConstants {

    public static String filterDefinitionLabel = "Filter definition";
    /**
     * A full sentence with closing punctuation, so it can be logged or thrown as it is, with
     * nothing added after it.
     */
    public static String keylineCountMessage = "Keylines being linearly interpolated must have the same number of keylines.";
    public static String unbindIntentLogMessage = "onUnbind called for intent. action";

    public static String contentFetchEnableKey = "gads:content_fetch_enable_new_content_score";
    public static String hbsSrpTag = "hbs-srp";
    public static String fluidValue = "fluid";
    public static String v4StylesTag = "[V4 Styles]";
    /**
     * Starts with a period and a space, so it reads correctly only when appended directly after
     * the end of another message.
     */
    public static String circularDependencyHint = ". This is likely due to a circular dependency.";
    public static String baselineAlignment = "BASELINE";

    public static String zzcKey = "zzc";
    public static String zznKey = "zzn";
    public static String remoteCallErrorMessage = "#007 Could not call remote method.";
    public static String omidPartnerMessage = "Not starting OMID session. OM partner name has not been configured.";
    public static String valueKey = "value";
    public static String zzeKey = "zze";
    public static String tpe2Tag = "TPE2";
    public static String timeToLiveKey = "timeToLiveMillis";

    public static String variantIdKey = "variantId";
    public static String activeState = "Active";
    public static String powerKey = "power";
    /**
     * Ends with a colon and a space, so a value concatenated after it is set off from the label;
     * specialEffectsLogPrefix and spuriousAudioTimestampMessage follow the same pattern.
     */
    public static String dispatchViewRecycledPrefix = "dispatchViewRecycled: ";
    public static String colonSeparator = ":";
    public static String ownerKey = "owner";

    public static String rewardedCallbackInterface = "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback";
    /**
     * Opens an angle bracket that the string never closes, so code building the full text must
     * append the value and the closing part itself.
     */
    public static String supplierMessagePrefix = "<supplier that returned ";
    /**
     * A comma followed by a space, unlike the bare comma in MiscMessages.commaDelimiter and
     * listSeparator; choose by whether the joined output needs the space.
     */
    public static String commaSeparator = ", ";
    public static String tooManyRequestsMessage = "Firebase servers have received too many requests from this client in a short period of time. Please try again later.";

    /**
     * Has two positional placeholders, so the caller must bind exactly two arguments in clause
     * order: the app id first, the metadata fingerprint second.
     */
    public static String metadataQuery = "app_id = ? and metadata_fingerprint = ?";
    public static String dropLatestPolicy = "DROP_LATEST";
    public static String doesNotExistSuffix = " does not exist";
    public static String eventSuffix = "_ev";
    public static String errorKey = "error";
    public static String spuriousAudioTimestampMessage = "Spurious audio timestamp (frame position mismatch): ";
    /**
     * Includes the trailing newline, so appending it also ends the current line without a separate
     * line break.
     */
    public static String closingBraceLine = "}\n";
    public static String specialEffectsLogPrefix = "SpecialEffectsController: ";
    public static String debugDataUrl = "https://www.google.com/dfp/sendDebugData";
    public static String monthsViewGroupTag = "MONTHS_VIEW_GROUP_TAG";
    public static String cldRKey = "cld_r";
    public static String inspectorSdkVersionFlag = "gads:inspector:sdk_version_enabled";
    public static String slidersSpaceTag = "SLIDERS_SPACE";
    public static String lifecycleRegisterError = "Unable to register lifecycle notifications. Application null.";
    public static String firebaseName = "firebase";
    public static String chapTag = "CHAP";
    /**
     * Holds the same single letter as MiscMessages.readModeKey, and the two fields are independent
     * copies.
     */
    public static String readMode = "r";
    public static String adapterInitFinishedEvent = "adapter_init_finished";
    public static String xtPrefix = "_xt";
    public static String mediaEventsOwnerKey = "mediaEventsOwner";

    public static String referrerApiV2Label = "referrer API v2";
    public static String rootWindowError = "Exception in getRootInActiveWindow()";
    public static String runnableErrorPrefix = "Exception while executing runnable ";
    public static String placeholderSurfaceName = "PlaceholderSurface";

    public static String charsetKey = "charset";
    public static String returnKey = "return";
    public static String storageNotLowRequirement = "requires_storage_not_low";
    public static String flatBufferOverflowMessage = "CodedOutputStream was writing to a flat byte array and ran out of space.: ";
    public static String hsdpMigrationSupportedMethod = "HsdpMigrationSignal.isHsdpMigrationSupported";
    public static String zziKey = "zzi";

}
