/*
 * Holds eight loosely typed fields whose meaning depends on which of four constructors filled
 * them, and its methods cast those fields back to the concrete types they need. One shape drives
 * the volume overlays: decrementRemaining counts down a stored allowance, and resetState returns
 * every overlay setting to its non-premium default once that allowance runs out. Another shape
 * handles consent-form traffic: handleConsentAction parses an action URI and hands it to a task on
 * a background executor, and handleAction reacts to the load, browser, dismiss and asset actions.
 * createForm posts a JSON description of the device, screen and app and parses the reply.
 * getInstance keeps one lazily built instance tied to the application.
 */
package consent;

import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonWriter;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.work.impl.WorkDatabase;

import app.billing.AppConfig;
import app.holder.ValueHolder;
import app.support.ColorRowHost;
import app.support.CompatHolder;
import app.support.ConstraintsChange;
import app.support.TagDispatcher;
import app.task.TaskRunner;
import app.tasks.AnimationParser;
import app.tasks.SwitchFunction;
import app.volume.sensor.ProximityWakeController;
import app.volume.sensor.VolumeMonitor;
import app.work.WorkConfig;
import app.work2.WorkRunner;

import com.google.android.gms.internal.ads.ih0;
import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.lh0;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.mz;
import com.google.android.gms.internal.ads.nd0;
import com.google.android.gms.internal.ads.oi;
import com.google.android.gms.internal.ads.s71;
import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.sz;
import com.google.android.gms.internal.ads.uz;
import com.google.android.gms.internal.ads.wk;
import com.google.android.gms.internal.ads.wp0;
import com.google.android.gms.internal.measurement.e3_2;
import com.garverio.volumnbutton.service.ServiceAssistiveVolume;

import app.config.AnimationType;
import app.config.SliderType;
import notification.SliderRow;
import preset.PresetStore;
import query.QueryParams;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each method works only with an instance whose constructor stored the types that method casts to;
 * a field holding any other type makes the cast throw ClassCastException.
 */
public final class ConsentController implements s71, ActionHandler {

    /**
     * Filled lazily by getInstance while it holds the class lock.
     */
    public static ConsentController instance;

    /**
     * The fields are declared Object because the four constructors store unrelated types in the
     * same slots.
     */
    public final Object service;
    public Object adConfig;
    public final Object context;
    public final Object configManager;
    public final Object handler;
    public final Object executor;
    public final Object actionHandler;
    public Object formUrl;
    /**
     * Wires a provider graph around the application; the context holder, handler and executor are
     * created first because every later binding takes them as constructor arguments, and the form
     * holder is also kept in formUrl.
     */
    public ConsentController(Application application) {
        service = this;
        context = new ValueHolder(application);
        handler = Providers.of(new ProductListBuilder(17, context));
        executor = Providers.of(EmptyProvider.INSTANCE);
        QueryParams queryParams1 = new QueryParams(19, this);
        configManager = Providers.of(new QueryParams(22, queryParams1));
        e3_2 providerContext = new e3_2(context, handler, 7, false);
        Providers adConfig = Providers.of(new ConsentFactory(20));
        this.adConfig = adConfig;
        Providers queryProvider = Providers.of(new QueryParams(20, context));
        Providers dispatcherProvider = Providers.of(new TagDispatcher(context, 6, queryProvider));
        FormHolder formHolder = new FormHolder((ValueHolder) context, (Providers) handler, dispatcherProvider);
        formUrl = formHolder;
        ActivityBinding activityBinding = new ActivityBinding(adConfig, formHolder, handler, 13);
        // SliderBinding takes every earlier piece, so it comes last, and only the ActivityBinding
        // provider that wraps it is stored as actionHandler.
        SliderBinding sliderBinding = new SliderBinding(context, executor, handler, configManager, providerContext,
                activityBinding, adConfig);
        actionHandler = Providers.of(new ActivityBinding(handler, sliderBinding, configManager, 15));
    }

    /** Decrements the remaining count; resets the state once it runs out unless kept unlocked. */
    public static final void decrementRemaining(ConsentController controller) {
        // Expects the five-argument constructor's shape, where service is the overlay service,
        // configManager the AppConfig and executor the SliderRow.
        ServiceAssistiveVolume svc = (ServiceAssistiveVolume) controller.service;
        int remaining = svc.ringerMode;
        // Nothing happens at zero or below: there is no save, no row update and no reset. For
        // example, a count of 1 becomes 0, is saved and the row is updated, and then resetState
        // runs unless premium is active.
        if (remaining > 0) {
            remaining--;
            svc.ringerMode = remaining;
            ((AppConfig) controller.configManager).setTryByAdCount(remaining);
            ((SliderRow) controller.executor).updateNotification();
            // Tests the value just written, so the reset runs on the step that reaches zero; later
            // calls see zero and skip the whole block.
            if (!svc.isPremiumActive && svc.ringerMode <= 0) {
                controller.resetState();
            }
        }
    }

    /**
     * The class lock stops two threads from each building an instance; the context argument
     * matters only on the first call, and only its application context is kept.
     */
    public static ConsentController getInstance(Context context) {
        synchronized (ConsentController.class) {
            if (instance == null) {
                instance = new ConsentController(
                        (Application) context.getApplicationContext());
            }
            return instance;
        }
    }

    @Override
    public Executor getBackgroundExecutor() {
        // handler must be a Handler; requireNonNull fails here rather than later inside the
        // executor, and each call returns a new HandlerExecutor wrapper.
        Handler handler = (Handler) this.handler;
        Objects.requireNonNull(handler);
        return new HandlerExecutor(handler, 0);
    }

    @Override
    public boolean handleAction(String action, JSONObject args) {

        // actionHandler must hold a ConsentSession here. Every known action returns true, even
        // when it does nothing, and only an unknown action returns false.
        ConsentSession session = (ConsentSession) this.actionHandler;
        switch (action) {
            case "load_complete":
                // getAndSet(null) hands the pending listener to a single caller, so a repeated
                // load_complete finds null and simply reports the action as handled.
                LoadListener listener = session.pendingLoad.getAndSet(null);
                if (listener == null) return true;
                listener.onLoadComplete(session);
                return true;
                case "browser":
                    // optString returns an empty string when url is missing. An empty URL or a URI
                    // without a scheme is only logged, and the VIEW intent is still built and
                    // started.
                    String url = args.optString("url");
            if (TextUtils.isEmpty(url)) {
                        Log.d("UserMessagingPlatform", "Action[browser]: empty url.");
                    }
                    Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (scheme == null) {
                        Log.d("UserMessagingPlatform", "Action[browser]: empty scheme: " + url);
                    }
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        ((ActivityHost) this.context).startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open the URI; the failure is logged and the action
                        // still counts as handled.
                        Log.d("UserMessagingPlatform", "Action[browser]: can not open url: " + url, e);
                        return true;
                    }
                case "dismiss":
                    // Maps the status text to the stored code: CONSENT_SIGNAL_NOT_REQUIRED gives
                    // 1; the three CONSENT_SIGNAL values and personalized or non_personalized give
                    // 3; anything else, a missing status included, leaves status at 0 and creates
                    // error code 1.
                    String statusStr = args.optString("status");
            FormError error = null;
            int status = 0;
            
            switch (statusStr) {
                case "CONSENT_SIGNAL_NOT_REQUIRED":
                            status = 1;
                            break;
                        case "CONSENT_SIGNAL_PERSONALIZED_ADS":
                        case "CONSENT_SIGNAL_NON_PERSONALIZED_ADS":
                        case "CONSENT_SIGNAL_SUFFICIENT":
                        case "personalized":
                        case "non_personalized":
                        status = 3;
                            break;
                        default:
                        error = new FormError(1, "We are getting something wrong with the webview.");
            }

                    // The teardown runs before the callback check, so the dialog is closed and the
                    // listener cleared even when no form callback is waiting.
                    Dialog dialog = session.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        session.dialog = null;
                    }
                    session.listenerHolder.listener = null;
                    // The reader is taken atomically, so a second dismiss finds null and cannot
                    // unregister the lifecycle callbacks twice.
                    AccessibilityWindowReader reader = session.windowReader.getAndSet(null);
                    if (reader != null) reader.owner.application.unregisterActivityLifecycleCallbacks(reader);
                    
                    // The atomic swap lets only one dismiss finish the callback; later ones return
                    // true without touching storage.
                    FormCallback callback = session.formCallback.getAndSet(null);
                    if (callback == null) return true;
                    
            // On error the status is not saved. On success commit() writes consent_status to disk
            // synchronously, so the value is stored before complete() runs.
            if (error != null) {
                        error.report();
                        callback.complete();
                    } else {
                        session.storage.preferences.edit().putInt("consent_status", status).commit();
                        callback.complete();
                    }
                    return true;
            // Queues the DateStamp task on the executor field and returns at once; the task's
            // outcome never changes the result.
            case "configure_app_assets":
                ((Executor) this.executor).execute(new DateStamp(this, 1));
                return true;
            // false signals that this handler did not take the action.
            default:
                return false;
        }
    }
    /**
     * Needs the five-argument constructor's field types. Every overlay access is guarded because
     * either overlay may be null; each setting present is returned to its locked, non-premium
     * value.
     */
    public void resetState() {
        AppConfig prefs = (AppConfig) this.configManager;
        ServiceAssistiveVolume svc = (ServiceAssistiveVolume) this.service;
        svc.isAppUnlocked = false;
        if (svc.buttonsOverlay != null) {
            svc.buttonsOverlay.setSizeValue(0);
        }
        if (svc.sliderOverlay != null) {
            svc.sliderOverlay.setHeight(prefs.getSliderHeight(true));
        }

        if (svc.sliderOverlay != null) {
            svc.sliderOverlay.setBarWidths(true);
        }
        if (svc.sliderOverlay != null) {
            svc.sliderOverlay.setMargins(true);
        }
        if (svc.buttonsOverlay != null) {
            svc.buttonsOverlay.setProgressNumberVisible(false);
        }
        if (svc.sliderOverlay != null) {
            svc.sliderOverlay.setLoudnessEnabled(false);
        }
        if (svc.sliderOverlay != null) {
            svc.sliderOverlay.brightnessVisible = false;
        }
        if (svc.sliderOverlay != null) {
            svc.sliderOverlay.setDarknessVisible(false);
        }
        ((ProximityWakeController) this.handler).unregister();
        VolumeMonitor primary = (VolumeMonitor) this.context;
        primary.isTracking = false;
        primary.keyboardVisible = false;
        // The power button is turned off and the overlay refreshed only while the overlay feature
        // is enabled.
        if (svc.isOverlayEnabled && svc.buttonsOverlay != null) {
            svc.buttonsOverlay.powerButtonEnabled = false;
            svc.buttonsOverlay.refresh();
        }

        if (svc.buttonsOverlay != null) {
            SliderType type = svc.buttonsOverlay.sliderType;

            // A premium-only slider type falls back to ANDROID, and the sliders are rebuilt so the
            // new type takes effect; a null or free type is left alone.
            if (type != null && type.premiumOnly) {
                svc.buttonsOverlay.setSliderType(SliderType.ANDROID, false);
                if (svc.sliderOverlay != null) {
                    svc.sliderOverlay.buildSliders(true);
                }
            }
        }
        if (svc.sliderOverlay != null) {
            AnimationType type2 = svc.sliderOverlay.animationType;

            // A premium-only animation is swapped for the one FADE names; a null or free animation
            // is kept.
            if (type2 != null && type2.premiumOnly) {
                svc.sliderOverlay.setAnimation(AnimationParser.fromName("FADE"));
            }
        }
    }
    public void handleConsentAction(String actionString) {
        Log.d("UserMessagingPlatform", "Receive consent action: " + actionString);

        // getQueryParameter returns null when action or args is absent, and that null goes into
        // the task unchanged; parsing happens on the caller's thread.
        Uri uri = Uri.parse(actionString);
        String action = uri.getQueryParameter("action");
        String actionArgs = uri.getQueryParameter("args");

        // This controller comes first in the array, then adConfig cast to ActionHandler;
        // configManager must be a TaskScheduler, and its executor runs the TaskRunner.
        ActionHandler[] handlers = new ActionHandler[]{this, (ActionHandler) adConfig};
        TaskScheduler executor = (TaskScheduler) this.configManager;

        executor.executor.execute(new TaskRunner(action, actionArgs, handlers, 3));
    }
    @Override
    public FormFuture a() throws uz {
        ll factory = SdkHolder.instance.webViewFactory;
        // Each stored field is cast to the parameter type at its position, so this method needs an
        // instance built with exactly those types.
        mz webView = ll.g(
                (Context) this.service,
                new com.google.android.gms.internal.ads.h0_2(0, 0, 0),
                "",
                false,
                false,
                (se) this.context,
                null,
                (SdkEnvironment) this.handler,
                null,
                (CompatHolder) this.executor,
                new oi(),
                null,
                null,
                (ih0) this.configManager,
                (wp0) this.adConfig,
                (nd0) this.actionHandler
        );

ji consentFuture = new ji(webView);



        // The sz callback bound to the returned object is set before loadUrl, so it is already
        // there when loading starts; formUrl must hold a String.
        webView.o0().C = new sz(consentFuture, 0);
        webView.loadUrl((String) this.formUrl);
        return consentFuture;
    }
    /**
     * Sends requestParams as JSON in a POST and parses the reply. The d map and the i list must be
     * non-null because isEmpty is called on them; every other part is optional and left out when
     * null. A timeout becomes FormError 4 and any other I/O failure FormError 2.
     */
    public lh0 createForm(wk requestParams) throws FormError {
        HttpURLConnection connection;
        int responseCode;
        try {
            URL url = new URL("https://fundingchoicesmessages.google.com/a/consent");
            connection = (HttpURLConnection) url.openConnection();
            // The default web user agent is looked up through an Application, so service must hold
            // one here.
            String userAgent = WebSettings.getDefaultUserAgent((Application) this.service);

            connection.setRequestProperty("User-Agent", userAgent);
            // Connecting may take up to 10 seconds and each read may wait up to 30 seconds before
            // a SocketTimeoutException.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            // setDoOutput(true) has to come before getOutputStream, or the request body cannot be
            // written.
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
                    connection.getOutputStream(),
                    "UTF-8");
            try {
                JsonWriter writer = new JsonWriter(outputStreamWriter);
                try {
                    writer.beginObject();
                    String message;
                    // Each optional value is written only when present, so an absent value is left
                    // out of the JSON instead of being written as null.
                    String admobAppId = (String) requestParams.e;
                    if (admobAppId != null) {
                       

                        writer.name("admob_app_id");
                        writer.value(admobAppId);
                    }
                    DeviceInfo deviceInfoMeta = (DeviceInfo) requestParams.b;
                    if (deviceInfoMeta != null) {
                        writer.name("device_info");
                        writer.beginObject();
                        // An osType of 1 leaves out os_type. Otherwise the switch key is osType
                        // minus 1: osType 2 gives key 1, so ANDROID is written.
                        int osType = deviceInfoMeta.osType;
                        if (osType != 1) {
                            writer.name("os_type");
                            String osName = "ANDROID";
                            switch (osType - 1) {
                                case 0:
                                    osName = "UNKNOWN";
                                
                                case 1:
                                    
                                    writer.value(osName);
                                
                            }
                        }
                        String model = (String) deviceInfoMeta.model;
                        if (model != null) {
                            

                            writer.name("model");
                            writer.value(model);
                        }
                        Integer apiLevel = (Integer) deviceInfoMeta.apiLevel;
                        if (apiLevel != null) {
                            

                            writer.name("android_api_level");
                            writer.value(apiLevel);
                        }
                        writer.endObject();
                    }
                    String languageCode = (String) requestParams.f;
                    if (languageCode != null) {
                        
                        writer.name("language_code");
                        writer.value(languageCode);
                    }
                    Boolean underAgeOfConsent = (Boolean) requestParams.c;
                    if (underAgeOfConsent != null) {
                        

                        writer.name("tag_for_under_age_of_consent");
                        writer.value(underAgeOfConsent.booleanValue());
                    }
                    // An empty map leaves out stored_infos_map; every key and value is cast to
                    // String before it is written.
                    Map map = (Map) requestParams.d;
                    if (!map.isEmpty()) {
                        writer.name("stored_infos_map");
                        writer.beginObject();
                        for (Map.Entry entry: (Set<Map.Entry>) map.entrySet()) {
                            
                            writer.name((String) entry.getKey());
                            writer.value((String) entry.getValue());
                        }
                        writer.endObject();
                    }
                    ColorItemBinding colorItem = (ColorItemBinding) requestParams.g;
                    if (colorItem != null) {
                        

                        // screen_info gets only the width, height and density that are set, plus
                        // insets when the list is non-empty.
                        writer.name("screen_info");
                        writer.beginObject();
                        Integer width = (Integer) colorItem.width;
                        if (width != null) {
                            
                            writer.name("width");
                            writer.value(width);
                        }
                        Integer height = (Integer) colorItem.height;
                        if (height != null) {
                            
                            writer.name("height");
                            writer.value(height);
                        }
                        Double density = (Double) colorItem.density;
                        if (density != null) {
                            
                            writer.name("density");
                            writer.value(density);
                        }
                        // insets must be non-null. Each inset becomes one object holding only its
                        // non-null sides, so an inset with every side null is written as {}.
                        List list = (List) colorItem.insets;
                        if (!list.isEmpty()) {
                            writer.name("screen_insets");
                            writer.beginArray();
                            for (ScreenInset insets: (List<ScreenInset>) list) {
                                writer.beginObject();
                                Integer top = insets.top;
                                if (top != null) {
                                    

                                    writer.name("top");
                                    writer.value(top);
                                }
                                Integer left = insets.left;
                                if (left != null) {
                                    
                                    writer.name("left");
                                    writer.value(left);
                                }
                                Integer right = insets.right;
                                if (right != null) {
                                    

                                    writer.name("right");
                                    writer.value(right);
                                }
                                Integer bottom = insets.bottom;
                                if (bottom != null) {
                                    
                                    writer.name("bottom");
                                    writer.value(bottom);
                                }
                                writer.endObject();
                            }
                            writer.endArray();
                        }
                        writer.endObject();
                    }
                    ActivityBinding binding = (ActivityBinding) requestParams.h;
                    if (binding != null) {
                        

                        writer.name("app_info");
                        writer.beginObject();
                        // app_info holds only the package name, publisher name and version that
                        // are present, and an empty object when none are.
                        String pkgName = (String) binding.packageName;
                        if (pkgName != null) {
                            
                            writer.name("package_name");
                            writer.value(pkgName);
                        }
                        String publisher = (String) binding.publisherDisplayName;
                        if (publisher != null) {
                            
                            writer.name("publisher_display_name");
                            writer.value(publisher);
                        }
                        String version = (String) binding.version;
                        if (version != null) {
                            

                            writer.name("version");
                            writer.value(version);
                        }
                        writer.endObject();
                    }
                    // sdk_info appears whenever a_3 is set, but the version it reports is a fixed
                    // string, not a value read from a_3.
                    if ((PresetStore) requestParams.a_3 != null) {
                        writer.name("sdk_info");
                        writer.beginObject();
                        writer.name("version");
                        writer.value("3.2.0");
                        writer.endObject();
                    }
                    // Each debug parameter is written as the name for its ordinal; ordinal 2, for
                    // example, gives GEO_OVERRIDE_EEA, and an ordinal above 6 writes nothing.
                    List dbg = (List) requestParams.i;
                    if (!dbg.isEmpty()) {
                        
                        writer.name("debug_params");
                        writer.beginArray();
                        for (Iterator it = dbg.iterator(); it.hasNext(); ) {
                            DebugParam debugParam = (DebugParam) it.next();
                            switch (debugParam.ordinal()) {
                                case 0:
                                    writer.value("DEBUG_PARAM_UNKNOWN");
                                    break;
                                case 1:
                                    writer.value("ALWAYS_SHOW");
                                    break;
                                case 2:
                                    writer.value("GEO_OVERRIDE_EEA");
                                    break;
                                case 3:
                                    writer.value("GEO_OVERRIDE_REGULATED_US_STATE");
                                    break;
                                case 4:
                                    writer.value("GEO_OVERRIDE_OTHER");
                                    break;
                                case 5:
                                    writer.value("GEO_OVERRIDE_NON_EEA");
                                    break;
                                case 6:
                                    writer.value("PREVIEWING_DEBUG_MESSAGES");
                                    break;
                                
                            }
                            
                        }
                        writer.endArray();
                    }
                    // Closing both writers flushes the whole body, which must be complete before
                    // getResponseCode waits for the reply.
                    writer.endObject();
                    writer.close();
                    outputStreamWriter.close();
                    responseCode = connection.getResponseCode();
                    // Any status other than 200 reads the whole error body, since the \A delimiter
                    // makes Scanner return the stream as one token, and throws an IOException; a
                    // 500 with body "x" reads "Http error code - 500.\nx". The handlers below
                    // close the writers, and the outer catch turns it into FormError 2.
                    if (responseCode != 200) {
                        InputStream errorStream = connection.getErrorStream();
                        String errorMessage = "";
                        if (errorStream != null) {
                            Scanner scanner = new Scanner(errorStream)
                                    .useDelimiter("\\A");
                            if (scanner.hasNext()) {
                                errorMessage = scanner.next();
                            }
                            scanner.close();
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append("Http error code - ");
                        sb.append(responseCode);
                        sb.append(".\n");
                        sb.append(errorMessage);
                        message = sb.toString();
                        throw new IOException(message);
                    }
                    // When x-ump-using-header is present, its value is parsed as the JSON result
                    // and the whole response body is stored in result.w; the finally block closes
                    // the scanner and disconnects even if reading fails.
                    String headerField = connection.getHeaderField("x-ump-using-header");
                    if (headerField != null) {
                        JsonReader reader = new JsonReader(new StringReader(headerField));
                        lh0 result = lh0.d(reader);
                        Scanner bodyScanner = new Scanner(connection.getInputStream())
                                .useDelimiter("\\A");
                        try {
                            result.w = bodyScanner.next();
                        } finally {
                            bodyScanner.close();
                            connection.disconnect();
                        }
                        return result;
                    }
                    // Without that header, the first line of the body is read and thrown away, and
                    // the JSON reply is parsed from the next line on.
                    BufferedReader bufferedReader = new BufferedReader(
                            new InputStreamReader(connection.getInputStream(), "UTF-8"));
                    try {
                        bufferedReader.readLine();
                        JsonReader reader = new JsonReader(bufferedReader);
                        try {
                            lh0 result = lh0.d(reader);
                            reader.close();
                            bufferedReader.close();
                            return result;
                        } catch (Throwable th) {
                            try {
                                reader.close();
                            } catch (Throwable sink2) {
                                th.addSuppressed(sink2);
                            }
                            throw th;
                        }
                    } catch (Throwable th) {
                        try {
                            bufferedReader.close();
                        } catch (Throwable sink) {
                            th.addSuppressed(sink);
                        }
                        throw th;
                    }
                } catch (Throwable th) {
                    try {
                        writer.close();
                    } catch (Throwable sink3) {
                        th.addSuppressed(sink3);
                    }
                    throw th;
                }
            } catch (Throwable th) {
                try {
                    outputStreamWriter.close();
                } catch (Throwable sink4) {
                    th.addSuppressed(sink4);
                }
                throw th;
            }
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException extends IOException, so it must be caught first to keep its
            // own error code 4.
            throw new FormError(4, "The server timed out.", e);
        } catch (IOException e2) {
            throw new FormError(2, "Error making request.", e2);
        }
    }

    /**
     * Stores all eight values as given, with no checks or casts; the caller decides which shape
     * the instance has.
     */
    public ConsentController(Object service, Object context, Object handler, Object executor, Object configManager,
            Object adConfig, Object actionHandler, Object formUrl) {
        this.service = service;
        this.context = context;
        this.handler = handler;
        this.executor = executor;
        this.configManager = configManager;
        this.adConfig = adConfig;
        this.actionHandler = actionHandler;
        this.formUrl = formUrl;
    }

    /**
     * Builds the overlay-service shape used by decrementRemaining and resetState. Every argument
     * except service is null-checked, adConfig stays null, and actionHandler and formUrl hold
     * objects bound back to this controller.
     */
    public ConsentController(ServiceAssistiveVolume service, VolumeMonitor servicePerAppConfig,
            ProximityWakeController proximityService, SliderRow serviceManager, AppConfig configManager) {
        Intrinsics.checkNotNullParameter(servicePerAppConfig, "servicePerAppConfig");
        Intrinsics.checkNotNullParameter(proximityService, "proximityService");
        Intrinsics.checkNotNullParameter(serviceManager, "serviceManager");
        Intrinsics.checkNotNullParameter(configManager, "configManager");
        this.service = service;
        context = servicePerAppConfig;
        handler = proximityService;
        executor = serviceManager;
        this.configManager = configManager;
        actionHandler = new SwitchFunction(2, this);
        formUrl = new androidx.activity.e_2(1, this);
    }

    /**
     * Stores work-related parts in the generic fields: the list goes to adConfig and the
     * application context, checked for null like the given context, goes to actionHandler instead
     * of the given context.
     */
    public ConsentController(Context context, WorkConfig workConfig, ColorItemBinding colorItemBinding,
            WorkRunner workRunner, WorkDatabase workDatabase, ConstraintsChange constraintsChange, ArrayList list) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.service = workConfig;
        this.context = colorItemBinding;
        this.handler = workRunner;
        this.executor = workDatabase;
        configManager = constraintsChange;
        adConfig = list;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        actionHandler = applicationContext;
        formUrl = new ActivityBinding(29);
    }
}
