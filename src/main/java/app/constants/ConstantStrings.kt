/*
 * Holds a flat set of shared string values in one singleton object, with no logic of its own.
 * Callers read the fields directly. Because each field is a var, a write from any caller changes
 * the value that every other reader sees for the rest of the process.
 */
package app.constants

object ConstantStrings {
    @JvmField var controllersKey = "controllers"
    @JvmField var inputConnectionCommitContent = "android.support.v13.view.inputmethod.InputConnectionCompat.COMMIT_CONTENT"
    @JvmField var emptyString = ""
    @JvmField var mainThreadErrorMessage = "#008 Must be called on the main UI thread."
    @JvmField var developerErrorCode = "DEVELOPER_ERROR"
    @JvmField var adUnitIdNullMessage = "AdUnitId cannot be null."
    @JvmField var unknownBindActionMessage = "onBind received unknown action"
    @JvmField var zzvMethodName = "zzv"
    @JvmField var scaleYProperty = "scaleY"
    /**
     * The value ends in a space, so a number or text appended directly after it stays separated
     * from the last word.
     */
    @JvmField var cacheConnectionTookMessage = "Cache connection took "
    @JvmField var inOutFlagsMessage = "Only MODE_IN and MODE_OUT flags are allowed"
    @JvmField var contextKey = "context"
    @JvmField var continuationCompleteMessage = "This continuation is already complete"
    /**
     * The four leading spaces are part of the value, so concatenating it into output keeps that
     * indentation.
     */
    @JvmField var verticalChainStyleLabel = "    verticalChainStyle"
    @JvmField var sfixed64ListType = "SFIXED64_LIST"
    @JvmField var peekIntMethodName = "peekInt"
    @JvmField var remoteCallErrorMessage = "#007 Could not call remote method."
    @JvmField var totalBytesKey = "totalBytes"
    @JvmField var triggerEventNameKey = "trigger_event_name"
    @JvmField var keywordsKey = "kw"
    @JvmField var bundleLogReasonMessage = "Unexpected type for bundle log reason: "
    @JvmField var addressKey = "address"
    @JvmField var marvellVideoDecoderName = "OMX.MARVELL.VIDEO.HW.CODA7542DECODER"
    @JvmField var intrinsicsInitErrorMessage = "Could not initialize intrinsics"
    @JvmField var versionString = "7.1.1"
    @JvmField var googlebotUserAgent = "googlebot"
    @JvmField var atSign = "@"
    @JvmField var textPlainMimeType = "text/plain"
    @JvmField var doNotUpdateConfigAction = "com.example.volumnbutton.doNotUpdateConfig"
    @JvmField var onBeforeUnloadEvent = "onBeforeUnload"
    @JvmField var instanceField = "INSTANCE"
    @JvmField var nzCountryCode = "NZ"
    @JvmField var md5Algorithm = "MD5"
    @JvmField var maxBufferMsKey = "maxBufferMs"
    @JvmField var uKey = "u"
    @JvmField var serverUnavailableMessage = "The server is unavailable. Please try again later."
    @JvmField var networkErrorCode = "NETWORK_ERROR"
    @JvmField var eesNotLoadedMessage = "EES not loaded for"
    @JvmField var trueHdCodecName = "A_TRUEHD"
    @JvmField var blackColor = "black"
    @JvmField var danceLabel = "Dance"
    @JvmField var previousScreenEventName = "firebase_previous_screen"
    @JvmField var mpeg2MimeType = "video/mpeg2"
    @JvmField var maxExperimentIdsKey = "measurement.experiment.max_ids"
    @JvmField var darkTurquoiseColor = "darkturquoise"
    @JvmField var diagnosticProfileMissingCode = "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST"
    @JvmField var errorSuffix = "_err"
    @JvmField var pendingPurchaseSubscriptionsKey = "enablePendingPurchaseForSubscriptions"
    /**
     * Holds only a closing parenthesis followed by a period, with no leading space, so any spacing
     * before it has to come from the preceding text.
     */
    @JvmField var closeParenDotSuffix = ")."
    @JvmField var walSuffix = "-wal"
    @JvmField var googleAdServicesHost = "www.googleadservices.com"
    @JvmField var installBeginTimestampKey = "install_begin_timestamp_seconds"
    @JvmField var threadContextCastMessage = "null cannot be cast to non-null type kotlinx.coroutines.ThreadContextElement<kotlin.Any?>"
    @JvmField var mp4MimeType = "application/mp4"
    @JvmField var requestTimeoutSecondsKey = "gads:nonagon:request_timeout:seconds"
    @JvmField var selectStyleType = "SELECT_STYLE"
}
