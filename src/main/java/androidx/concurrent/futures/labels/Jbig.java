/*
 * Holds a flat table of public static String fields, with no methods or logic; other code reads
 * each text through its field. None of the fields is final, so none is a compile-time constant.
 * Every read fetches the field's current value at run time. Any code can reassign a field, and
 * that changes the text seen by every later reader.
 */
package androidx.concurrent.futures.labels;

/**
 * Only the implicit public no-argument constructor exists, so the class can be instantiated even
 * though every member is static.
 */
public class Jbig {
    public static String AjXZDxwR = "action";
    public static String BOLRavdSLHgA = "Firebase Installations failed to get installation ID for fetch.";
    public static String BwnlCwurZDFeCFs = "adapter.loadRtbInterscrollerAd";
    public static String DKQr = "INSTANCE";
    /**
     * The trailing space makes this a prefix for concatenation, so appending a value needs no
     * separator: adding 5 gives "Illegal AMR 5".
     */
    public static String FYIbJAZ = "Illegal AMR ";
    public static String GXFBJd = "#008 Must be called on the main UI thread.";
    public static String HgnbHiaY = "WindowInsetsCompat";
    public static String IETneY = "ATTRIBUTION_BEHAVIOR";
    /**
     * The trailing space marks this as the start of a longer message that is built by appending
     * more text.
     */
    public static String IgGh = "Method ";
    public static String KpJyPap = "trigger_timeout";
    public static String NsclBNLQjGLbbi = "TVSHOW";
    public static String NtqJhrhDlaw = "runtime.counter";
    public static String PBX = "loadNewJavascriptEngine (success): Lock acquired";
    public static String PONqn = "fwd_common_cld";
    public static String PhcVkyE = "gads:debug_logging_feature:intercept_web_view";
    public static String TZJpESbHi = "gads:interstitial:foreground_report:enabled";
    /**
     * It starts with a period and space and ends with a colon and space, so it sits between two
     * concatenated parts: "bad" + this + 42 gives "bad. ZIP End of Central Directory offset: 42".
     */
    public static String USczm = ". ZIP End of Central Directory offset: ";
    public static String UcGOPnYJdqdcJ = "video/avc";
    public static String VTEiVI = "Omid display and video webview are null. Skipping initialization.";
    public static String WECakKzNdGKfQQH = "\nThe InputStream implementation is buggy.";
    public static String ZBUHqVZdfFBFYr = "BillingClient";
    public static String ZTPmCN = "Null context";
    public static String ZTxvAZE = "next_schedule_time_override";
    public static String aKtVMtHx = "zzg";
    public static String aNkVZtZ = "Asynchronous call to Billing Override Service timed out.";
    public static String bnrVQTbnY = "gads:webviewgone:kill_process:enabled";
    public static String cQIcRwVontzFb = "DEBUG_MESSAGE";
    /**
     * The leading space lets this be appended straight after another word without adding a
     * separator.
     */
    public static String dygFAvox = " tokenCreationTimestamp";
    public static String eVkIngQd = "template_id";
    public static String goDHBhykL = ". ErrorDomain: ";
    public static String iUebDPolFPxDRU = "]";
    public static String keNOVhHLQIA = "ad_impression";
    public static String krrWk = "/open";
    /**
     * It holds three %s placeholders, so String.format must receive three arguments in order:
     * "index", 7 and 5 give "index (7) must not be greater than size (5)".
     */
    public static String lULjgEvZw = "%s (%s) must not be greater than size (%s)";
    public static String lYzB = " ";
    public static String mecPfHIzCcnwJ = "languageCode";
    /**
     * The spaces on both sides mean that joining "a", this and "b" gives "a + b".
     */
    public static String oXHuG = " + ";
    public static String pZSF = "get-cache-key";
    public static String pxoVuQiZssqVPU = "ThirdPartyRenderer";
    public static String qsbSoFMESH = "mediaview_graphics_matrix";
    public static String uAD = "requestRelaunchActivity";
    public static String uVky = "binding.thumb";
    public static String vTNQLlYqQqzvvwg = "n";
    public static String xDGDatjIObz = "AES";
    public static String xKF = "range_http_data_source_low_water_mark";
    public static String xOEEbDj = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    public static String xnpzBAoexRytk = "No corresponding native ad listener";
    public static String xyPyTxZvY = "Close button resource not found, falling back to default.";
    public static String yQTSlUftedVz = "device";
    public static String ynGVuDEg = "Registering AES EAX is not supported in FIPS mode";
    public static String zAgKqQ = "PathParser";
}
