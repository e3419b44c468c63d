/*
 * Holds more shared text as top-level const val strings: log prefixes, binding and tag names,
 * settings keys, error messages and label fragments that start with a separator so they can be
 * appended.
 */
package app.labels

const val AD_DEBUG_PREFIX = "AD-DBG "
const val BAR_BACKGROUND_BINDING = "binding.barBackground"
const val CHIP = "Chip"
/**
 * Has the same name as app.constants.EMPTY, so importing both without qualification makes the
 * reference ambiguous.
 */
const val EMPTY = ""
const val FRAGMENT_MANAGER = "FragmentManager"
const val GENERATED_ADAPTER_CAST_ERROR = "null cannot be cast to non-null type java.lang.Class<out androidx.lifecycle.GeneratedAdapter>"
/**
 * Starts with a space so it can be appended directly after other text.
 */
const val KOTLIN_REFLECTION_UNAVAILABLE_SUFFIX = " (Kotlin reflection is not available)"
const val LIFECYCLE_REPORT_FRAGMENT_TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"
const val TH = "TH"
const val RESPONSE_INFO_CLASS_NAME = "com.google.android.gms.ads.internal.client.IResponseInfo"
const val ZZX_KEY = "zzx"
const val BILLING_CLIENT_TESTING_TAG = "BillingClientTesting"
const val BAR_CARD_VIEW_BINDING = "binding.barCardView"
const val REWARDED_AD_LOAD = "RewardedAd.load"
const val SLIDER_TYPE = "sliderType"
const val TEST_AD_LABEL = "Test Ad"
const val AFTB = "AFTB"
const val REQUIRES_STORAGE_NOT_LOW = "requires_storage_not_low"
const val REMOTE_MODULE_LOAD_ERROR = "Failed to load remote module."
const val APP_SETTINGS_JSON_KEY = "app_settings_json"
const val LABEL = "label"
const val NOTIFICATION = "notification"
const val INSPECTOR_OUT_OF_CONTEXT_TEST_PATH = "/inspectorOutOfContextTest"
const val COLON_SEPARATOR = ": "
const val NO_INTERNET_PERMISSION_ERROR = "App is missing INTERNET permission"
const val SDK_VERSION = "sdkVersion"
const val LIMITED_AD_TRACKING = "limited_ad_tracking"
const val OMX_SEC_AAC_DECODER = "OMX.SEC.aac.dec"
/**
 * Ends with an open parenthesis, which leaves the closing one to the text built from it.
 */
const val MULTIDEX_EXTRACTOR_PREFIX = "MultiDexExtractor("
const val SIGN_IN_API = "SignIn.API"
const val STREAM_CACHE_HIT_PREFIX = "Stream cache hit at "
const val SAMPLE_RATE = "sample-rate"
/**
 * Like STRUCTURE_CHANGED_LABEL below, begins with ", " so it can follow a previous field on one
 * line of output.
 */
const val SIZE_LABEL = ", Size:"
const val STRUCTURE_CHANGED_LABEL = ", mStructureChanged="
const val OPUS_MIME = "audio/opus"
