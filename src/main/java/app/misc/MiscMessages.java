/*
 * Groups more shared strings as public static fields that are not final: messages, flag and
 * setting keys, MIME types, device names and separators. Some values repeat ones found here or in
 * StringConstants, and changing one copy leaves the others as they were.
 */
package app.misc;

public class MiscMessages {

    public static String seKey = "se";
    /**
     * Ends on a word rather than punctuation, so any value placed after it needs its own
     * separator.
     */
    public static String activityResumedMessage = "Activity resumed, time";
    public static String wireInterstitialListenerFlag = "gads:wire_interstitial_listener_after_request:enabled";
    public static String mp43MimeType = "video/mp43";
    public static String networkCoarseKey = "network_coarse";
    public static String underscoreSeparator = "_";
    public static String emptyString = "";
    public static String notKnownAppMessage = "Not updating daily counts, app is not known. appId";
    /**
     * Ends with the words event and param joined by a comma, so values appended after it should
     * keep that order to match the wording.
     */
    public static String doubleParamFilterMessage = "No number filter for double param. event, param";
    public static String interstitialStayActiveFlag = "gad:interstitial_ad_stay_active_in_multi_window";
    public static String startedWithoutExtrasMessage = "Activity started without extras";
    /**
     * Same single comma as listSeparator; StringConstants.commaSeparator differs by its added
     * space.
     */
    public static String commaDelimiter = ",";
    public static String emptyTokenMessage = "BUG: empty/null token!";
    public static String displayRefreshRateError = "Unable to query display refresh rate";
    public static String maxBundlesKey = "measurement.upload.max_bundles";
    public static String exampleUrl = "http://www.example.com";
    /**
     * Ends with a trailing space and an unfinished sentence, so the rest of the text must be
     * concatenated after it.
     */
    public static String boxBackgroundModeMessage = "The current box background mode ";
    public static String predicateKey = "predicate";

    public static String zzjKey = "zzJ";
    /**
     * Begins with a space, so joined after text such as startedWithoutExtrasMessage it reads as
     * one sentence.
     */
    public static String nullExtrasSuffix = " and extras is null";
    public static String appMetadataKey = "internal.appMetadata";
    public static String whyredDevice = "whyred";
    public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";
    /**
     * A standard charset name that the Java charset lookup accepts.
     */
    public static String utf8Charset = "UTF-8";
    public static String cea608MimeType = "application/x-mp4-cea-608";
    public static String emptyText = "";
    public static String inputKey = "input";
    public static String peekByteArrayMethod = "peekByteArray";
    public static String id3Version2Message = "Skipped ID3 tag with majorVersion=2 and undefined compression scheme";

    public static String subscriptionsUpdateMessage = "Client does not support subscriptions update.";
    public static String readModeKey = "r";
    public static String blankString = "";
    public static String missingAppIdMessage = "Failed to load the ad because app ID is missing.";
    public static String tilapiaDevice = "tilapia";
    public static String listSeparator = ",";
    public static String doubleQuote = "\"";

    public static String predictivePrefetchFlag = "gads:predictive_prefetch_from_cld:enabled";

}
