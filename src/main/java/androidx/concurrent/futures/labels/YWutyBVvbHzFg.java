/*
 * Stores fixed texts as public static String fields, with no behaviour of its own; callers read or
 * concatenate them. The fields are not final, so each read returns whatever the field holds at
 * that moment, and a reassignment is visible to all later readers. Two fields start with the same
 * "<this>" text but stay independent, so reassigning one leaves the other unchanged.
 */
package androidx.concurrent.futures.labels;

public class YWutyBVvbHzFg {
    public static String ABtJKlJgoqWD = "showRewardedIntroDialog";
    public static String ATfrjyN = "socketReceiveBufferSize";
    public static String AXcchkO = "exoPlayerRenderingIntervalMs";
    public static String DXNaWTXEE = "backoff_delay_duration";
    public static String DkmktWiVEqOYyKd = "gads:inspector:export_request_logs_enabled";
    public static String EehJOckBoEew = "ROOM";
    /**
     * This field and HRpU form an opening and closing pair, so EqAUanRaeKZVfz + "x" + HRpU gives
     * "(x)".
     */
    public static String EqAUanRaeKZVfz = "(";
    public static String FXEngUKxdA = "GN";
    public static String HRpU = ")";
    /**
     * This has the same literal as tALVFB. Equal Java literals are interned, so both fields first
     * refer to one String instance until either is reassigned.
     */
    public static String HpPZR = "<this>";
    /**
     * The trailing colon and space make it a prefix: appending 9 gives "End index: 9".
     */
    public static String HvOYwvpuxRjN = "End index: ";
    public static String HwpuWilZFUbs = "events";
    public static String JTmCI = "KW";
    public static String LIjpErhAaG = "Storage concurrent data access panic";
    public static String MpGzYwex = "Unexpected custom template id in the response.";
    public static String MrffwTSUWzTH = "INTEGER";
    public static String NtYzZlgEmJYAbX = "transcribes-dialog";
    /**
     * This SQL selection has one ? placeholder, so any query that uses it must pass exactly one
     * selection argument, which is bound in place of the ? rather than spliced into the SQL text.
     */
    public static String OqaGdvq = "app_id = ?";
    public static String OxuVGucfTkac = "androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR";
    public static String QWdIYutRFwrGY = "raw_events";
    public static String QgPbKynP = "MaterialButton manages its own background to control elevation, shape, color and states. Consider using backgroundTint, shapeAppearance and other attributes where available. A custom background will ignore these attributes and you should consider handling interaction states such as pressed, focused and disabled";
    public static String RNPXjhGZH = "WEB_MESSAGE_ARRAY_BUFFER";
    public static String TvFDv = "blurRadius";
    public static String WBWdwJNy = "declaringFragment.parentFragmentManager";
    public static String WJrzQ = "le_x6";
    public static String YPuMG = "attok";
    public static String YsblKeosW = "app_instance_id";
    public static String YxpmgAyjzNknOOP = "REWARDED_INTERSTITIAL";
    public static String ZOHuNtWxzUcGxh = "class";
    public static String ZSLPdRgxNEFlDjX = "zzB";
    public static String ZqxDacLsEVTidTo = "Deferred Deep Link already retrieved. Not fetching again.";
    public static String dAUMzcygpY = "H93";
    public static String fCXiAsLkFXJ = "Preferred decoder instantiation failed. Sleeping for 50ms then retrying.";
    public static String fyEgxpgiQPq = "Garage Rock";
    public static String gcOvIKcJsejZUZS = "fire-installations";
    public static String hUyuARwLM = "UnknownHostException (no network)";
    public static String ihAcby = "event";
    public static String jybOiQzprJRXwre = "inapp";
    public static String kUKRV = "Not linked for in app preview.";
    public static String kfRlp = "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener";
    public static String kjdkgRj = "JAVA_COMPILER";
    /**
     * This text is equal to databaseName in MessageStrings, but the two fields are separate, so
     * changing one does not change the other.
     */
    public static String koeUWTs = "db";
    public static String kuKV = "app";
    /**
     * The leading space separates it from whatever precedes it: "name" + this gives "name @".
     */
    public static String lHIzsHSVZDbIj = " @";
    public static String olqhx = "gads:include_adapter_initialization_status_in_rtb_signals:enabled";
    public static String pPPHlEUR = "JAVA_VM_VERSION";
    public static String qkpdeJMgvRR = "Only version 0 keys are accepted";
    /**
     * The four leading spaces are part of the literal and are kept as indentation whenever the
     * text is appended.
     */
    public static String qxoAOzlp = "    verticalChainStyle";
    /**
     * The trailing space means a path appended directly after it reads as "Trying to delete old
     * file " followed by the path.
     */
    public static String slPWKxsn = "Trying to delete old file ";
    public static String tALVFB = "<this>";
    public static String wrOILMFBRgfBIpL = "@gw_ttr@";
    public static String xGezzwU = "Invalid conditional property event name";
    public static String xMEvbIAhYIcJaVu = "google.afma.Notify_dt";
    public static String yMocvy = "Dream";
    public static String yNwprEuWXIYiIkA = "slidersContainerCard";
}
