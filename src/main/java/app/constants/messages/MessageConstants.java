/*
 * Collects message prefixes, preference and bundle keys, type names and labels as shared strings.
 * Every field is public static and not final, so any class can read or overwrite it without
 * creating an instance, and there is no behaviour or call order to respect.
 */
package app.constants.messages;

public class MessageConstants {
    /**
     * Ends after the colon and a space so the limit can be concatenated: 5000 yields "Timeout
     * exceeded. Limit: 5000".
     */
    public static String timeoutLimitMessage = "Timeout exceeded. Limit: ";
    public static String playbackStateKey = "playbackState";
    public static String instanceCreationMessage = "Failed to create an instance of ";
    public static String arrayLabel = "array";
    /**
     * Ends in a colon with no trailing space, so anything appended needs its own leading separator
     * to keep words apart.
     */
    public static String missingPropertiesMessage = "Missing required properties:";
    public static String firebaseInstanceIdDisableKey = "measurement.integration.disable_firebase_instance_id";
    public static String workTaskExecutorKey = "workTaskExecutor";
    public static String channelReadError = "Failed to read from channel";
    /**
     * Stored as an opaque literal. This class attaches no meaning to it and does not transform it.
     */
    public static String encodedValue = "K/sgHSTVeE1LLZ4HP+m5KF6ND+k7W4ID3M3VTul8bAI=";
    public static String hFieldName = "zzh";
    public static String nativeAdSignalsReadyEvent = "nativeAdViewSignalsReady";
    public static String nullClientVersionMessage = "Null clientVersion";
    public static String oLabel = "o";
    public static String blCode = "BL";
    public static String asnpdiKey = "asnpdi";
    public static String runAttemptCountKey = "run_attempt_count";
    public static String inAppResponseCodeKey = "IN_APP_MESSAGE_RESPONSE_CODE";
    public static String cFieldName = "zzc";
    public static String slidersContainerCardId = "slidersContainerCard";
    /**
     * The trailing space lets the state's text follow directly, e.g. "unexpected state: 4".
     */
    public static String unexpectedStateMessage = "unexpected state: ";
    /**
     * URI scheme prefix for telephone numbers, so appending digits produces a tel: URI such as
     * "tel:5551234".
     */
    public static String telPrefix = "tel:";
    public static String commLabel = "COMM";
    /**
     * US-ASCII is a charset every Java platform must support, so Charset.forName with this name
     * does not throw UnsupportedCharsetException.
     */
    public static String usAsciiCharsetName = "US-ASCII";
    public static String clientDefaultName = "ClientDefault";
    public static String extrasKey = "extras";
    public static String fillUrlsKey = "fill_urls";
    public static String definedByJavaScriptKey = "definedByJavaScript";
    public static String legacyUserPropertiesError = "(legacy) Failed to get user properties; not connected to service";
    public static String aesGcmSivKeyType = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    public static String dropNoActivityMessage = "Can't handle drop: no activity: view=";
    public static String dialogClickEvent = "dialog_click";
    public static String clickUrlMissingMessage = "URL missing from click GMSG.";
    public static String exoCacheBufferSizeKey = "exo_cache_buffer_size";
    public static String dynamiteModuleName = "DynamiteModule";
    public static String recursiveRendererName = "RecursiveRendererNative";
    public static String fastScrollerDrawablesMessage = "Trying to set fast scroller without both required drawables.";
    /**
     * Opens a parenthesis without closing it, so text appended after the duration has to supply
     * the closing parenthesis for balanced output.
     */
    public static String durPrefix = "dur(";
    public static String intentLookupFailedMessage = "Dynamic lookup for intent failed for action: ";
    /**
     * Same open-parenthesis form as the duration prefix: the closed value and a closing
     * parenthesis must follow for complete text.
     */
    public static String closedPrefix = "Closed(";
    public static String analyticsDeactivatedMessage = "App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics";
    public static String undefinedRuleMessage = "Rule function is undefined: ";
    public static String handleLifecycleEventName = "handleLifecycleEvent";
    public static String keyboardHiddenName = "com.garverio.volumnbutton.keyboardHidden";
    public static String adapterCreatorInterface = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";
    public static String emptyString2 = "";
    public static String adsPackageName = "com.google.android.gms.ads";
}
