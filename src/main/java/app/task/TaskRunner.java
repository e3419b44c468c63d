/*
 * Runs one of many small deferred jobs, selected by the kind code fixed at construction, with
 * three untyped slots (first, second, third) whose types depend on that kind. Callers build an
 * instance with the constructor that fits their job and hand it to an executor, handler or thread.
 * run() then casts the slots and performs the job: billing calls, consent-form actions,
 * cookie-aware query building, analytics parameter storage and event dispatch, an HTTP fetch, app
 * instance id lookup, a view animation, or toggling constraint proxy components. Several kinds
 * delegate to private helpers, and the HTTP kind reports back through deliverResponse, which posts
 * the outcome to the dispatcher. Any kind outside 0 to 21 is handled as a broadcast-receiver job
 * that must finish its pending result.
 */
package app.task;

import analytics.AppHolder;
import analytics.AppIdentityService;
import analytics.AppInfo;
import analytics.AppLogger;
import analytics.ConditionalProperty;
import analytics.ConfigStore;
import analytics.ConsentSettings;
import analytics.ConsentType;
import analytics.DatabaseHelper;
import analytics.DeliveryTask;
import analytics.EventBundle;
import analytics.EventConverter;
import analytics.EventManager;
import analytics.EventNames;
import analytics.EventPayload;
import analytics.EventUtils;
import analytics.IdStore;
import analytics.InstanceIdFetcher;
import analytics.JobHost;
import analytics.JobServiceCompat;
import analytics.ServiceBinder;
import analytics.ServiceHolder;
import analytics.ServiceWrapper;
import analytics.UserProperty;
import analytics.WorkDispatcher;

import android.animation.ValueAnimator;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import anim.AnimatorParams;
import anim.ViewAnimationHelper;


import async.ResultProvider;
import async.ResultRunnable;

import app.callbacks.DismissCallback;

import client.AdConfig;

import com.google.android.gms.internal.ads.gl;
import com.google.android.gms.internal.ads.mz;
import com.google.android.gms.internal.ads.rd0;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.xp;
import com.google.android.gms.internal.ads.zn1;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.gms.internal.measurement.v0_2;

import common.Checks;

import components.ComponentSwitch;

import consent.ConfigManager;
import consent.ActionHandler;
import consent.ConsentController;

import core.AdServices;

import dispatch.PostedTask;

import forms.FormResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import app.billing.PurchaseQueryListener;

import load.AdRequest;

import logging.WorkLog;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import platform.ResponseCallback;
import platform.WebViewUtils;

import queryinfo.CacheEntry;
import queryinfo.CookieCache;
import queryinfo.QueryInfoRequest;

import request.AdCallbackWrapper;
import request.RequestBuilder;

import state.ActionState;

public final class TaskRunner implements Runnable {

    /**
     * Selects the branch taken by run(). It is final, so a task can't switch jobs after
     * construction. Values 0 to 21 have their own branches, and every other value falls through to
     * the default broadcast job.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind. A value of the wrong type for the kind is only
     * caught as a ClassCastException when run() executes, not when the task is built.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Builds a kind 19 task with all three slots null. The slots must be assigned before the task
     * runs, because callAndPost casts second and posts through the Handler in third.
     */
    public TaskRunner() {
        this.kind = 19;
    }

    /**
     * Stores the slots in argument order. Most kinds use this constructor.
     */
    public TaskRunner(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Works like the general constructor but rotates the arguments: monitor goes to third, tag to
     * first and message to second. Callers must match this layout to what the chosen kind expects.
     */
    public TaskRunner(Object monitor, Object tag, Object message, int kind, boolean unused) {
        this.kind = kind;
        this.third = monitor;
        this.first = tag;
        this.second = message;
    }

    /**
     * Builds the HTTP fetch task (kind 13). The holder must go in second, because both run() and
     * deliverResponse read the dispatcher from it. The URL goes in first and the callback in
     * third, and paramName must be non-empty.
     */
    public TaskRunner(AppHolder holder, String paramName, URL url, ResponseCallback callback) {
        this.kind = 13;
        this.second = holder;
        Checks.checkNotEmpty(paramName);
        this.first = url;
        this.third = callback;
    }

    /**
     * Builds the view transition task (kind 21). animateView later applies the collapse transition
     * to root and then starts the animator.
     */
    public TaskRunner(View root, AnimatorParams params, e3_2 collapse, ValueAnimator animator) {
        this.kind = 21;
        this.first = root;
        this.second = collapse;
        this.third = animator;
    }

    @Override
    public final void run() {
        // The meaning of first, second and third depends on the kind of task.
        switch (kind) {
            // Only starts the asynchronous product details query. The results arrive later at the
            // listener in third, not inside this task.
            case 0: {
                ((BillingClient) first).queryProductDetailsAsync((QueryProductDetailsParams) second, (PurchaseQueryListener) third);
                break;
            }
            // Starts the acknowledgement asynchronously. Completion is reported to the callback in
            // third.
            case 1: {
                ((BillingClient) first).acknowledgePurchase((AcknowledgePurchaseParams) second, (DismissCallback) third);
                break;
            }
            case 2: {
                // The holder's listener may be unset; in that case nothing is reported.
                xp listener = (mz) ((CallbackHolder) first).listener;
                if (listener != null) {
                    listener.a((String) second, (HashMap) third);
                }
                break;
            }
            case 3: {
                // Handles a named consent-form action with JSON arguments by offering it to each
                // handler in third, in order.
                String action = (String) first;
                if (TextUtils.isEmpty(action)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                } else {
                    String args = (String) second;
                    // The lower-cased name is used both in the log lines and in every handler
                    // call.
                    String actionName = action.toLowerCase();
                    JSONObject arguments;
                    // Missing or empty args become an empty JSON object. Args that can't be parsed
                    // abandon the action before any handler is tried.
                    if (TextUtils.isEmpty(args)) {
                        arguments = new JSONObject();
                    } else {
                        try {
                            arguments = new JSONObject(args);
                        } catch (JSONException e) {
                            Log.d("UserMessagingPlatform", "Action[" + actionName + "]: failed to parse args: " + args);
                            return;
                        }
                    }
                    ActionHandler[] handlers = (ActionHandler[]) third;
                    Log.d("UserMessagingPlatform", "Action[" + actionName + "]: " + arguments.toString());
                    // The first handler that reports the action as handled ends the search.
                    for (int i = 0; i < handlers.length; i++) {
                        ActionHandler handler = handlers[i];
                        // Each handler runs on its own background executor, but task.get() blocks
                        // this thread until that handler finishes. Handlers are therefore tried
                        // one at a time, never at once.
                        FutureTask task = new FutureTask<>(new ActionCallable(handler, actionName, arguments, 3));
                        handler.getBackgroundExecutor().execute(task);
                        try {
                            // A true result ends the action. A false result, a failure or an
                            // interrupt moves on to the next handler, and if no handler returns
                            // true the action ends silently after the loop.
                            if ((Boolean) task.get()) {
                                return;
                            }
                        } catch (ExecutionException e) {
                            Log.d("UserMessagingPlatform", zn1.l("Failed to run Action[", actionName, "]: "),
                                    e.getCause());
                        } catch (InterruptedException e) {
                            Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + actionName + "]: ", e);
                        }
                    }
                }
                break;
            }
            case 4: {
                ConsentController controller = (ConsentController) first;
                FormResult result = (FormResult) second;
                ActionState state = (ActionState) third;
                // The form result is posted to the controller's handler before any reset, so
                // delivery is queued even when the configuration is then reset.
                PostedTask task = new PostedTask(23, result);
                ((Handler) controller.handler).post(task);
                // The config manager is reset for every status except 2.
                if (state.status != 2) {
                    ((ConfigManager) controller.configManager).reset();
                }
                break;
            }
            case 5: {
                // Records whether the platform cookie manager accepts third-party cookies for the
                // request's web view, then builds the request with those extras and generates the
                // query.
                QueryInfoRequest request = (QueryInfoRequest) first;
                Bundle extras = (Bundle) second;
                gl callback = (gl) third;
                WebViewUtils webViewUtils = AdServices.instance.webViewUtils;
                Context context = request.context;
                // getClass() here only forces a null check on webViewUtils, since getCookieManager
                // is static.
                webViewUtils.getClass();
                CookieManager manager = WebViewUtils.getCookieManager();
                // When no cookie manager is available, the flag is false.
                extras.putBoolean("accept_3p_cookie",
                        manager != null ? manager.acceptThirdPartyCookies(request.webView) : false);
                RequestBuilder builder = (RequestBuilder) new RequestBuilder(5).addExtras(extras);
                JobHost.generate(context, new AdCallbackWrapper(builder), callback);
                break;
            }
            case 6: {
                CookieCache cache = (CookieCache) first;
                Object view = second;
                Pair callback = (Pair) third;
                // Only a WebView is asked about third-party cookies. Any other view object, or a
                // missing cookie manager, uses the false key.
                boolean isWebView = view instanceof WebView;
                boolean acceptsCookies = false;
                if (isWebView) {
                    Context context = cache.context;
                    AdServices.instance.webViewUtils.getClass();
                    CookieManager manager = WebViewUtils.getCookieManager();
                    if (manager != null) {
                        acceptsCookies = manager.acceptThirdPartyCookies((WebView) view);
                    }
                }
                HashMap cachedEntries = cache.cachedEntries;
                // Both the cached entries and the waiting callbacks are keyed by the cookie flag,
                // so the two kinds of web view never share a result.
                Boolean key = acceptsCookies;
                CacheEntry entry = (CacheEntry) cachedEntries.get(key);
                if (entry != null) {
                    AdServices.instance.clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // An entry counts as fresh only while expiresAt is strictly later than now.
                    // For example, with expiresAt 1000 and a current time of 1000 the entry is
                    // treated as stale and the callback is queued instead.
                    if (entry.expiresAt > currentTimeMillis) {
                        cache.deliver(entry, callback, true);
                        return;
                    }
                }
                // No fresh entry: queue the callback until one is available.
                HashMap pendingCallbacks = cache.pendingCallbacks;
                // The list is created on first use, so several callers waiting on the same key are
                // queued together in arrival order.
                List list = (List) pendingCallbacks.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    pendingCallbacks.put(key, list);
                }
                list.add(callback);
                break;
            }
            case 7: {
                String action = (String) second;
                Pair[] extras = (Pair[]) third;
                rd0 reporter = (rd0) first;
                reporter.getClass();
                // The entries added below go into this new map, so the map it was copied from is
                // left unchanged.
                ConcurrentHashMap map = new ConcurrentHashMap<>(reporter.a);
                // The action entry is added only when action is non-empty.
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
                    map.put("action", action);
                }
                // Pairs with an empty name or value are skipped. A later pair with the same name
                // overwrites an earlier pair, and a pair named action overwrites the action entry.
                for (int i = 0; i < extras.length; i++) {
                    Pair pair = extras[i];
                    String name = (String) pair.first;
                    String value = (String) pair.second;
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                        map.put(name, value);
                    }
                }
                reporter.a(map, false);
                break;
            }
            case 8: {
                // Stores default event parameters for appId: the bundle is cleaned, serialized and
                // written as one row keyed by app_id.
                ServiceWrapper wrapper = (ServiceWrapper) first;
                String appId = (String) second;
                Bundle params = (Bundle) third;
                DatabaseHelper database = wrapper.manager.database;
                // The state and worker-thread checks run before any parameter is read or the
                // database is touched.
                EventManager.requireInitialized(database);
                database.ensureWorkerThread();
                database.ensureInitialized();
                ServiceHolder services = (ServiceHolder) database.a;
                Checks.checkNotEmpty(appId);
                Checks.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                EventBundle eventBundle;
                // A null or empty params bundle still writes a row, holding an empty parameter
                // set.
                if (params != null && !params.isEmpty()) {
                    // Drop parameters whose name or value can't be stored.
                    Bundle bundle = new Bundle(params);
                    Iterator<String> iterator = bundle.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        if (key == null) {
                            AppLogger logger = services.logger;
                            ServiceHolder.checkInitialized(logger);
                            logger.error.log("Param name can't be null");
                            iterator.remove();
                            continue;
                        }
                        EventUtils eventUtils = services.eventUtils;
                        ServiceHolder.checkCreated(eventUtils);
                        // A value that normalizes to null is dropped with a warning. Otherwise the
                        // normalized value is written back under the same key.
                        Object value = eventUtils.normalizeParamValue(bundle.get(key), key);
                        if (value == null) {
                            AppLogger logger = services.logger;
                            ServiceHolder.checkInitialized(logger);
                            logger.warning.logValue(services.logFormatter.formatParamName(key), "Param value can't be null");
                            iterator.remove();
                            continue;
                        }
                        EventUtils putUtils = services.eventUtils;
                        ServiceHolder.checkCreated(putUtils);
                        putUtils.putParam(bundle, key, value);
                    }
                    eventBundle = new EventBundle(bundle);
                } else {
                    eventBundle = new EventBundle(new Bundle());
                }
                BaseBundle stored = eventBundle.bundle;
                EventConverter converter = database.owner.converter;
                EventManager.requireInitialized(converter);
                c2_2 builder = d2_2.p();
                if (builder.y) {
                    builder.f();
                    builder.y = false;
                }
                d2_2.A(0L, (d2_2) builder.x);
                // Each remaining key becomes one parameter entry. Values can't be null here,
                // because the cleaning loop removed every key whose normalized value was null.
                for (String key : stored.keySet()) {
                    f2_2 param = g2_2.p();
                    param.h(key);
                    Object value = stored.get(key);
                    Checks.checkNotNull(value);
                    converter.setParamValue(param, value);
                    builder.i(param);
                }
                // The serialized bytes are stored in the parameters column, and their length is
                // logged.
                byte[] data = ((d2_2) builder.d()).b();
                AppLogger logger = services.logger;
                ServiceHolder.checkInitialized(logger);
                logger.verbose.logValues(services.logFormatter.formatEventName(appId), data.length, "Saving default event parameters, appId, data size");
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", data);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // clashes on a unique constraint is replaced rather than rejected. A return of
                    // -1 and an SQLiteException are both logged, not rethrown.
                    if (database.getDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        ServiceHolder.checkInitialized(logger);
                        logger.error.logValue(AppLogger.formatAppId(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e) {
                    ServiceHolder.checkInitialized(logger);
                    logger.error.logValues(AppLogger.formatAppId(appId), e, "Error storing default event parameters. appId");
                }
                break;
            }
            case 9: {
                AppInfo info = (AppInfo) second;
                EventManager manager = ((ServiceWrapper) third).manager;
                // checkState runs before the property is read, as it does in kinds 11 and 12.
                manager.checkState();
                ConditionalProperty property = (ConditionalProperty) first;
                // A null value in the property's user property means a clear request; any other
                // value means set.
                if (property.userProperty.getValue() == null) {
                    manager.clearConditionalProperty(property, info);
                } else {
                    manager.setConditionalProperty(property, info);
                }
                break;
            }
            case 10: {
                ServiceWrapper wrapper = (ServiceWrapper) third;
                EventManager manager = wrapper.manager;
                EventPayload event = (EventPayload) first;
                String name = event.name;
                EventBundle params = event.params;
                // Campaign events that came from the install referrer are renamed.
                if ("_cmp".equals(name) && params != null) {
                    BaseBundle bundle = params.bundle;
                    if (bundle.size() != 0) {
                        String source = bundle.getString("_cis");
                        // Only these two referrer sources cause the rename to _cmpx. An event with
                        // any other source, or with an empty bundle, passes through unchanged.
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                            manager.getLogger().debug.logValue(event.toString(), "Event has been filtered ");
                            event = new EventPayload("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }
                String eventName = event.name;
                AppInfo info = (AppInfo) second;
                ConfigStore configStore = manager.configStore;
                EventConverter converter = manager.converter;
                EventManager.requireInitialized(configStore);
                String appId = info.appId;
                // The EES path runs only when the app id is non-empty and its stored config has a
                // non-zero l() value. Otherwise the event is dispatched as it is.
                if (!TextUtils.isEmpty(appId)) {
                    u1_2 config = (u1_2) configStore.eesConfigs.get(appId);
                    if (config != null && config.l() != 0) {
                        manager.getLogger().verbose.logValue(appId, "EES config found for");
                        ConfigStore store = manager.configStore;
                        EventManager.requireInitialized(store);
                        f0_2 ees;
                        if (TextUtils.isEmpty(appId)) {
                            ees = null;
                        } else {
                            ees = (f0_2) store.eesCache.lookup(appId);
                        }
                        // If nothing is cached for the app, the event is dispatched unchanged.
                        if (ees != null) {
                            c_2 result = null;
                            boolean applied = false;
                            try {
                                result = ees.c;
                                EventManager.requireInitialized(converter);
                                HashMap map = EventConverter.toMap(event.params.toBundle(), true);
                                // The name is mapped through the EventNames source and target
                                // tables before evaluation. A name with no mapping is used as it
                                // is.
                                String mapped = EventNames.mapName(eventName, EventNames.sourceNames, EventNames.targetNames);
                                String resolved = mapped == null ? eventName : mapped;
                                applied = ees.b(new b_2(resolved, event.timestamp, map));
                            } catch (v0_2 e) {
                                manager.getLogger().error.logValues(info.gmpAppId, eventName, "EES error. appId, eventName");
                            }
                            // When ees.b returns false or throws v0_2, the unchanged event is
                            // dispatched and the result's lists are not examined.
                            if (!applied) {
                                manager.getLogger().verbose.logValue(eventName, "EES was not applied to event");
                                wrapper.dispatchEvent(event, info);
                                return;
                            }
                            // If the result's b and a values differ, b is converted and dispatched
                            // in place of the event, which the log calls an edited event.
                            if (!result.b.equals(result.a)) {
                                manager.getLogger().verbose.logValue(eventName, "EES edited event");
                                EventManager.requireInitialized(converter);
                                wrapper.dispatchEvent(EventConverter.toEvent(result.b), info);
                            } else {
                                wrapper.dispatchEvent(event, info);
                            }
                            // Each extra item in the result's c list is converted and dispatched
                            // after the main event, in list order.
                            if (!result.c.isEmpty()) {
                                ArrayList created = result.c;
                                int size = created.size();
                                int i = 0;
                                while (i < size) {
                                    Object item = created.get(i);
                                    i++;
                                    b_2 createdEvent = (b_2) item;
                                    manager.getLogger().verbose.logValue(createdEvent.a, "EES logging created event");
                                    EventManager.requireInitialized(converter);
                                    wrapper.dispatchEvent(EventConverter.toEvent(createdEvent), info);
                                }
                            }
                            return;
                        }
                        manager.getLogger().verbose.logValue(appId, "EES not loaded for");
                        wrapper.dispatchEvent(event, info);
                        return;
                    }
                }
                wrapper.dispatchEvent(event, info);
                break;
            }
            case 11: {
                EventManager manager = ((ServiceWrapper) third).manager;
                manager.checkState();
                // The event is logged with the string from second after the state check.
                manager.logEvent((EventPayload) first, (String) second);
                break;
            }
            case 12: {
                AppInfo info = (AppInfo) second;
                EventManager manager = ((ServiceWrapper) third).manager;
                manager.checkState();
                UserProperty property = (UserProperty) first;
                // The same rule as kind 9 applies: a null value clears the property, and any other
                // value sets it.
                if (property.getValue() == null) {
                    manager.clearUserProperty(property, info);
                } else {
                    manager.setUserProperty(property, info);
                }
                break;
            }
            case 13: {
                // Fetches the URL and hands status, error, body and headers to deliverResponse.
                // That method reads the dispatcher from the same holder in second.
                ServiceHolder services = (ServiceHolder) ((AppHolder) second).a;
                WorkDispatcher dispatcher = services.dispatcher;
                ServiceHolder.checkInitialized(dispatcher);
                // The fetch must run on the dispatcher's worker thread.
                dispatcher.checkOnWorkerThread();
                int responseCode = 0;
                Map<String, List<String>> headers = null;
                HttpURLConnection connection = null;
                byte[] responseBody;
                try {
                    URLConnection urlConnection = ((URL) first).openConnection();
                    // A URL that doesn't open an HTTP connection, such as a file URL, is turned
                    // into an IOException so it takes the error delivery path.
                    if (!(urlConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
                    httpConnection.setDefaultUseCaches(false);
                    services.getClass();
                    // The connect timeout is 60 s and the read timeout 61 s. Caches and redirect
                    // following are turned off, so a redirect is delivered as its own 3xx status
                    // and headers.
                    httpConnection.setConnectTimeout(60000);
                    services.getClass();
                    httpConnection.setReadTimeout(61000);
                    httpConnection.setInstanceFollowRedirects(false);
                    httpConnection.setDoInput(true);
                    connection = httpConnection;
                    // getResponseCode performs the request. The code and headers are captured
                    // before the body is read, so the error path can still report them.
                    responseCode = connection.getResponseCode();
                    headers = connection.getHeaderFields();
                    InputStream inputStream = null;
                    try {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        inputStream = connection.getInputStream();

                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = inputStream.read(buffer);
                            // read returns -1 at end of stream, and a return of 0 also stops the
                            // loop.
                            if (read <= 0) {
                                break;
                            }
                            baos.write(buffer, 0, read);
                        }
                        responseBody = baos.toByteArray();
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                } catch (IOException ioException) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    deliverResponse(responseCode, ioException, null, headers);
                    break;
                } catch (Throwable throwable) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    deliverResponse(responseCode, null, null, headers);
                    throw throwable;
                }
                // On success, the connection is closed before delivery.
                connection.disconnect();
                deliverResponse(responseCode, null, responseBody, headers);
                break;
            }
            case 14: {
                // This is the blocking variant: it fills the AtomicReference in first and wakes
                // the thread waiting on it.
                fetchAppInstanceIdInternal((AtomicReference) first, (AppInfo) second, (InstanceIdFetcher) third);
                break;
            }
            case 15: {
                // This is the callback variant: the id goes to the callback in second rather than
                // to a waiting thread.
                this.fetchAppInstanceId();
                break;
            }
            case 16: {
                AppInfo info = (AppInfo) first;
                InstanceIdFetcher fetcher = (InstanceIdFetcher) third;
                AppIdentityService identityService = fetcher.identityService;
                ServiceHolder services = (ServiceHolder) fetcher.a;
                // Without a bound identity service, or on a RemoteException, the failure is only
                // logged and the parameters are not retried.
                if (identityService == null) {
                    AppLogger logger = services.logger;
                    ServiceHolder.checkInitialized(logger);
                    logger.error.log("Failed to send default event parameters to service");
                } else {
                    try {
                        identityService.setDefaultEventParameters((Bundle) second, info);
                    } catch (RemoteException e) {
                        AppLogger logger = services.logger;
                        ServiceHolder.checkInitialized(logger);
                        logger.error.logValue(e, "Failed to send default event parameters to service");
                    }
                }
                break;
            }
            case 17: {
                JobHost host = (JobHost) first;
                AppLogger logger = (AppLogger) second;
                JobParameters params = (JobParameters) third;
                // Logs the message and then finishes the job through the host's service, using the
                // parameters from third.
                logger.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobServiceCompat) (Service) host.service).finishJob(params);
                break;
            }
            case 18: {
                EventManager manager = ((ServiceBinder) third).eventManager;
                EventUtils eventUtils = manager.getEventUtils();
                Bundle params = (Bundle) second;
                // getClass() only forces a null check on the clock; the timestamp comes from
                // System.currentTimeMillis.
                manager.getClock().getClass();
                // Builds an _err event from the bundle in second with the origin "auto" and the
                // current time, then logs it with the string in first.
                EventPayload event = eventUtils.createEvent("_err", params, "auto", System.currentTimeMillis(), false);
                Checks.checkNotNull(event);
                manager.logEvent(event, (String) first);
                break;
            }
            case 19: {
                callAndPost();
                break;
            }
            case 20: {
                startRequest();
                break;
            }
            case 21: {
                animateView();
                break;
            }
            default: {
                // Every kind without its own branch copies the intent's four constraint flags onto
                // the matching ConstraintProxy receiver components.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) third;
                Context context = (Context) second;
                Intent intent = (Intent) first;
                try {
                    // A missing extra reads as false, and false is passed to setEnabled for that
                    // proxy.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    String message = "Updating proxies: (BatteryNotLowProxy (" + batteryNotLow
                            + "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy ("
                            + storageNotLow + "), NetworkStateProxy (" + networkState + "), ";
                    WorkLog.get().debug("ConstraintProxyUpdateReceiver", message);
                    ComponentSwitch.setEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy", batteryNotLow);
                    ComponentSwitch.setEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy", batteryCharging);
                    ComponentSwitch.setEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy", storageNotLow);
                    ComponentSwitch.setEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy", networkState);
                } finally {
                    // finish() runs in a finally block, so the broadcast's pending result is
                    // released even when a component switch throws.
                    pendingResult.finish();
                }
                break;
            }
        }
    }

    /**
     * Fetches the app instance id only while analytics storage consent is granted, and stores it
     * in both the id store and the consent settings. The callback is called in the finally block,
     * so it receives null when consent is denied, no service is bound or the remote call fails.
     */
    private void fetchAppInstanceId() {
        AppInfo info = (AppInfo) first;
        k0_2 callback = (k0_2) second;
        InstanceIdFetcher fetcher = (InstanceIdFetcher) third;
        ServiceHolder services = (ServiceHolder) fetcher.a;
        String appInstanceId = null;
        try {
            ConsentSettings consentSettings = services.consentSettings;
            ServiceHolder.checkCreated(consentSettings);
            // Denied consent clears both stored copies of the id.
            if (!consentSettings.getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                AppLogger logger = services.logger;
                ServiceHolder.checkInitialized(logger);
                logger.info.log("Analytics storage consent denied; will not get app instance id");
                IdStore idStore = services.idStore;
                ServiceHolder.checkRegistered(idStore);
                idStore.value.set(null);
                consentSettings = services.consentSettings;
                ServiceHolder.checkCreated(consentSettings);
                consentSettings.store.set(null);
            } else {
                AppIdentityService identityService = fetcher.identityService;
                if (identityService == null) {
                    AppLogger logger = services.logger;
                    ServiceHolder.checkInitialized(logger);
                    logger.error.log("Failed to get app instance id");
                } else {
                    appInstanceId = identityService.getAppInstanceId(info);
                    // A null id from the service leaves the stored values untouched.
                    if (appInstanceId != null) {
                        IdStore idStore = services.idStore;
                        ServiceHolder.checkRegistered(idStore);
                        idStore.value.set(appInstanceId);
                        consentSettings = services.consentSettings;
                        ServiceHolder.checkCreated(consentSettings);
                        consentSettings.store.set(appInstanceId);
                    }
                    fetcher.resetAppInstanceId();
                }
            }
        } catch (RemoteException e2) {
            AppLogger logger = services.logger;
            ServiceHolder.checkInitialized(logger);
            logger.error.logValue(e2, "Failed to get app instance id");
        } finally {
            // This runs on every path, including after a RemoteException, so the callback is never
            // left waiting.
            EventUtils eventUtils = services.eventUtils;
            ServiceHolder.checkCreated(eventUtils);
            eventUtils.setAppInstanceIdAsync(appInstanceId, callback);
        }
    }

    /**
     * Calls the provider and posts the result to the Handler's thread together with the listener.
     * An exception from call() is swallowed, and null is posted in its place.
     */
    private void callAndPost() {
        Object result = null;
        try {
            result = ((ResultProvider) first).call();
        } catch (Exception ignored) {
        }
        ResultListener listener = (ResultListener) second;
        ((Handler) third).post(new ResultRunnable(listener, 0, result));
    }

    /**
     * Takes the settings from the callback wrapper in second and passes them, with the context in
     * first, to a new rt, which then receives the ad request from third.
     */
    private void startRequest() {
        AdConfig adConfig = ((AdCallbackWrapper) second).settings;
        AdRequest adRequest = (AdRequest) third;
        Context context = (Context) first;
        rt rtVar = new rt(context, 0, adConfig);
        rtVar.r(adRequest);
    }

    /**
     * Used by kind 21: the transition is applied to the view before the animator in third is
     * started.
     */
    private void animateView() {
        ViewAnimationHelper.applyTransition((View) first, (e3_2) second);
        ((ValueAnimator) third).start();
    }

    /**
     * Hands the outcome of the request to the dispatcher thread.
     *
     * @param statusCode      the HTTP status code, or 0 if none was received
     * @param error           the I/O error that ended the request, if any
     * @param data            the response body, if it was read
     * @param responseHeaders the HTTP response headers, if they were read
     */
    public void deliverResponse(int statusCode, IOException error, byte[] data, Map responseHeaders) {
        // Valid only when second holds an AppHolder, as the kind 13 constructor arranges. The
        // response is wrapped with this runner and posted to the dispatcher, not handled on the
        // fetching thread.
        WorkDispatcher dispatcher = ((ServiceHolder) ((AppHolder) second).a).dispatcher;
        ServiceHolder.checkInitialized(dispatcher);
        dispatcher.post(new DeliveryTask(this, statusCode, error, data, responseHeaders));
    }

    /**
     * Blocking twin of fetchAppInstanceId. The waiting thread uses the AtomicReference as its
     * monitor, and the notify in finally wakes it whether the id was set, cleared or the call
     * failed. The lock is held for the whole body because notify may only be called by the thread
     * that owns the monitor.
     */
    private static void fetchAppInstanceIdInternal(AtomicReference atomicReference, AppInfo info, InstanceIdFetcher fetcher) {
        synchronized (atomicReference) {
            try {
                ConsentSettings consentSettings = ((ServiceHolder) fetcher.a).consentSettings;
                ServiceHolder.checkCreated(consentSettings);
                if (consentSettings.getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    AppIdentityService identityService = fetcher.identityService;
                    // With no bound service the method returns early, leaving the reference as it
                    // was. The finally block still wakes the waiter.
                    if (identityService == null) {
                        AppLogger logger = ((ServiceHolder) fetcher.a).logger;
                        ServiceHolder.checkInitialized(logger);
                        logger.error.log("Failed to get app instance id");
                        return;
                    } else {
                        // The fetched id is written into the reference before it is copied to the
                        // stores, so the waiter sees the same value that gets stored.
                        atomicReference.set(identityService.getAppInstanceId(info));
                        String id = (String) atomicReference.get();
                        if (id != null) {
                            IdStore idStore = ((ServiceHolder) fetcher.a).idStore;
                            ServiceHolder.checkRegistered(idStore);
                            idStore.value.set(id);
                            consentSettings = ((ServiceHolder) fetcher.a).consentSettings;
                            ServiceHolder.checkCreated(consentSettings);
                            consentSettings.store.set(id);
                        }
                        fetcher.resetAppInstanceId();
                    }
                } else {
                    AppLogger logger = ((ServiceHolder) fetcher.a).logger;
                    ServiceHolder.checkInitialized(logger);
                    logger.info.log("Analytics storage consent denied; will not get app instance id");
                    IdStore idStore = ((ServiceHolder) fetcher.a).idStore;
                    ServiceHolder.checkRegistered(idStore);
                    idStore.value.set(null);
                    consentSettings = ((ServiceHolder) fetcher.a).consentSettings;
                    ServiceHolder.checkCreated(consentSettings);
                    consentSettings.store.set(null);
                    // Denied consent leaves null in the reference for the waiter.
                    atomicReference.set(null);
                }
            } catch (RemoteException e) {
                AppLogger logger = ((ServiceHolder) fetcher.a).logger;
                ServiceHolder.checkInitialized(logger);
                logger.error.logValue(e, "Failed to get app instance id");
            } finally {
                // Wake the thread waiting for the id.
                atomicReference.notify();
            }
        }
    }
}
