/*
 * Groups shared text as top-level const val strings: error messages, a format template, namespaced
 * flag keys, MIME types and fragments made to be joined with other text. Const values are inlined
 * where they are used, so a changed value reaches only callers that are recompiled.
 */
package app.constants

/**
 * Arguments go end first, then start: String.format(END_INDEX_ERROR_FORMAT, 2, 5) gives "end index
 * (2) must not be less than start index (5)".
 */
const val END_INDEX_ERROR_FORMAT = "end index (%s) must not be less than start index (%s)"
const val PHENOTYPE_PACKAGE = "com.google.android.gms.phenotype"
const val ARRAY = "array"
const val C2_AAC_DECODER = "c2.android.aac.decoder"
/**
 * A constant in package app.labels has this same name, so a file that imports both needs an alias
 * or a qualified name.
 */
const val EMPTY = ""
const val ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android"
const val RAW_EVENTS = "raw_events"
const val INDEX = "index"
const val VECTOR_HEIGHT_ERROR = "<vector> tag requires height > 0"
const val AUDIO_RAW_MIME = "audio/raw"
const val DTS_HD_LBR_MIME = "audio/vnd.dts.hd;profile=lbr"
const val ONE = "1"
const val UPDATING_DIALOG_TAG = "GooglePlayServicesUpdatingDialog"
const val SEPARATOR = "separator"
const val GMS_DYNAMITE_MODULE = "GmsDynamite"
/**
 * Ends with an opening quote and has no closing one, so any text built from it must add its own.
 */
const val MODULE_DESCRIPTOR_ID_PREFIX = "Module descriptor id '"
const val ACTION_RUN_FAILED_PREFIX = "Failed to run Action["
const val BRACKET_COMMA_SEPARATOR = "], "
const val STOP_FOREGROUND_FAILED = "Unable to stop foreground service"
const val PACKAGE_MANAGER_UNAVAILABLE_ERROR = "Failed to obtain Package Manager to verify binding conditions for Install Referrer"
const val IS_GBID = "is_gbid"
const val TRACK_NO_SAMPLE_TABLE_SIZE_ERROR = "Track has no sample table size information"
const val END = "end"
const val CONTEXT = "context"
const val PRICE_AMOUNT_MICROS_KEY = "priceAmountMicros"
/**
 * Ends with an open parenthesis that has no matching close inside the string.
 */
const val ALREADY_EXISTS_SUFFIX = " already exists ("
const val INDEX_SUFFIX_PREFIX = " (index "
const val APP_SESSION_TIMEOUT_FLAG = "gads:app_activity_tracker:app_session_timeout_ms"
const val CCT_DIRECT_LAUNCH_FLAG = "gads:cct_v2_direct_launch:enabled"
const val CLEAR_GLOBAL_PARAMS_ON_UNINSTALL_FLAG = "measurement.service.clear_global_params_on_uninstall"
const val FIREBASE_FEATURE_ROLLOUT_FLAG = "measurement.client.firebase_feature_rollout.v1.enable"
const val NONE = "NONE"
const val ALPHA = "alpha"
const val BATTERY_MANAGER_SERVICE = "batterymanager"
const val HIDE_PREFIX = "hide: "
const val ACTIVITY_REQUEST_PREFIX = "activity_rq#"
const val SLIDE_IN = "SLIDE_IN"
const val IS_MEASURING_LABEL = ", mIsMeasuring="
const val SHOW_SLIDER = "showSlider"
const val COUNTRY = "Country"
const val COROUTINE_RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"
/**
 * The backslashes are escapes, so the stored text is tagWithPrefix("WorkSpec") with literal quote
 * marks.
 */
const val TAG_WITH_PREFIX_WORKSPEC = "tagWithPrefix(\"WorkSpec\")"
const val EQUALS_QUESTION = "=?"
const val CREATE_CODEC_PREFIX = "createCodec:"
const val NATIVE_AD_POLICY_OVERLAY_MESSAGE = "Show native ad policy validator overlay."
const val OMID_ALREADY_STARTED_MESSAGE = "Omid javascript session service already started for ad."
const val CIPHERTEXT_TOO_SHORT_ERROR = "ciphertext too short"
const val CLOSE_BRACE = "}"
const val SAVING_COMPLEX_EVENT_LOG = "Saving complex main event, appId, data size"
