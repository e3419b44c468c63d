/*
 * Keeps a set of public static String fields that other code reads by name; there are no methods
 * and no logic. The fields are mutable statics rather than constants, so the value seen at a read
 * is the one currently assigned. Several entries are fragments with leading or trailing
 * punctuation and are meant to be joined with other values into a longer string.
 */
package androidx.privacysandbox.ads.adservices.topics.UQlu;

public class EseLngImJyQury {
    /**
     * The single ? placeholder means one bind argument is needed; with 100 it matches rows whose
     * rowid is at most 100.
     */
    public static String BTGykvMk = "rowid <= ?";
    /**
     * The leading space lets it follow another value directly when concatenated.
     */
    public static String EtgcWZvPe = " tokenExpirationTimestamp";
    public static String FyFso = "androidx.work.impl.background.systemalarm.UpdateProxies";
    public static String IfSeZ = "xiaomi";
    public static String JqLIPsLd = ".jpg";
    public static String KBNVQzbbl = "GDT_CLIENT_METRICS";
    public static String LDWUTlzRAvd = "timestamp_ms";
    public static String MFy = "#007 Could not call remote method.";
    public static String MJuWUtaaBHk = "_cis";
    /**
     * It closes a parenthesis and then opens a number marker: "(a" + this + 3 gives "(a) #3".
     */
    public static String NGLTWjPeDvyIEp = ") #";
    public static String RLCie = "F3111";
    public static String RyiSTnrkVIYsU = "Scoped provider was invoked recursively returning different results: ";
    /**
     * This has the same ", " value as TyBThcfp, but the two are separate fields, so reassigning
     * one does not affect the other.
     */
    public static String Tit = ", ";
    public static String TyBThcfp = ", ";
    /**
     * The parenthesis is opened here and not closed, so the concatenation that uses it must supply
     * the closing ")".
     */
    public static String UNKfmJhUEBcQ = "AesGcm Parameters (variant: ";
    public static String VlXbRIRDOm = "com.google.android.gms.ads.internal.client.ILiteSdkInfo";
    public static String YeXKjADaDApy = "Please set start drawable using R.attr#chipIcon.";
    public static String YkWhpEEGemZ = "audio/mp4a-latm";
    public static String YxbE = "ivory";
    public static String arFFEs = "adWebview missing";
    public static String baqQPvObasUR = "propertyValuesHolder";
    /**
     * The single %s means String.format needs one argument: with "A" it gives "new request,
     * sending to network A".
     */
    public static String bpwPGP = "new request, sending to network %s";
    public static String cpzvVzaCR = "unset";
    public static String enEfqQy = ">>>>> SharedElementFirstOutViews <<<<<";
    public static String fNlsdU = "activity";
    public static String famUmmGzdJJzpOC = "build";
    public static String gohPdoZYXYLO = "";
    public static String iJObQlyN = "make_wv";
    /**
     * It holds five names separated by commas with no spaces, so splitting on "," yields five
     * entries that need no trimming.
     */
    public static String iWZqD = "customTargeting,npa,tagForChildDirectedTreatment,tagForUnderAgeOfConsent,maxAdContentRating";
    public static String jBlLcmGAEAEy = "firebase";
    public static String jkPUaAhjrSKp = "Unsupported sampling rate ";
    public static String kBbD = "is_aia";
    public static String kbjBNYrJ = "n";
    public static String laKBZRgbSqjOx = "No native ad mappers";
    public static String ljMcHSZ = "EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface";
    public static String nEcJMvjU = "gad:publisher_testing:force_local_request:enabled";
    public static String nWwCW = "width";
    public static String qHLTh = "javax.";
    public static String qeyJUJSSRLB = "NO_UNSUPPORTED_TYPE";
    public static String sIjoFGBZCKkcO = ".";
    public static String sSHXHpR = "getString(R.string.privacy_options)";
    public static String uHxsTwwSSGsXW = "arm_value";
    public static String unIBOQJae = "DOUBLE_LIST";
    public static String vGFgWndXkaiSXp = "BANNER";
    /**
     * The leading space separates the closing brace from the preceding content: "{ a" + this gives
     * "{ a }".
     */
    public static String vuEdkdxor = " }";
    public static String vvEsdsbST = "messageType";
    /**
     * The trailing space makes it a prefix: the URL is appended directly after it.
     */
    public static String xqXslP = "Failed to preload url ";
}
