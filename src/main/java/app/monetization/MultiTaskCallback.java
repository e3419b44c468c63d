/*
 * Packs several unrelated callback roles into one class: the int kind picks the behaviour, and the
 * three Object slots hold that role's collaborators, cast on use. The roles are a purchase query
 * that chains a subscription check into an in-app query, rewarded-ad grants, storing and reading
 * events in a SQLite store with chunked payloads, building client metrics, adapting coroutines or
 * executor tasks to a future, a colour-change handler, and two Task continuations for a config
 * update connection. Each interface method must be paired with a kind and slot contents that match
 * its casts, or a ClassCastException follows. e() itself builds a kind-6 instance and passes it to
 * the store.
 */
package app.monetization;

import a4.o_2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.emoji2.text.m_2;

import app.billing.AnalyticsHelper;
import app.billing.AppConfig;
import app.billing.Booleans;
import app.billing.CallbackRunnable;
import app.billing.PurchaseHistoryListener;
import app.billing.RemoteConfig;
import app.color.EventCallback;
import app.settings.ColorPanelController;
import app.ui.PremiumFragment;


import app.billing.PurchaseManager;
import app.tasks.SwitchFunction;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import app.service.ServiceStart;
import app.support.AdViewState;
import com.garverio.volumnbutton.R;

import kotlin.jvm.internal.Intrinsics;

import j3.l_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;


import q3.f_2;
import q3.h_2;


import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.DirectExecutor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiTaskCallback implements OnUserEarnedRewardListener, PurchasesResponseListener, r3.b_2, CallbackToFutureAdapter.Resolver, f_2, Continuation, EventCallback {
    // Selects which of the merged callback behaviours this instance performs.
    public final int kind;
    /**
     * The three slots are untyped, and each callback method casts them to the types its kind
     * needs, so their meaning differs from one kind to the next.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * References are stored as given without checks, so a kind that does not match its slots only
     * fails when a callback casts them.
     */
    public MultiTaskCallback(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * On an OK response (code 0) it scans for the premium_upgrade_subscription product and then
     * issues a second, in-app query whose listener receives the result. On any other code it skips
     * that query and posts a CallbackRunnable carrying completion to the manager's handler.
     */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        PurchaseManager billingManager = (PurchaseManager) this.primary;
        SwitchFunction switchFunction = (SwitchFunction) this.secondary;
        androidx.activity.e_2 completion = (androidx.activity.e_2) this.tertiary;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchasedItemList");
        if (billingResult.getResponseCode() == 0) {
            boolean hasActiveSubscription = false;
            Iterator<Purchase> it = ((List<Purchase>) list).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Purchase next = it.next();
                if (next.getProducts().contains("premium_upgrade_subscription")) {
                    // Ends true exactly when some purchase holding that product is in the
                    // PURCHASED state (1). The break stops at the first such purchase, so later
                    // entries cannot reset the flag to false.
                    hasActiveSubscription = next.getPurchaseState() == 1;
                    if (hasActiveSubscription) {
                        break;
                    }
                }
            }
            // The in-app query starts only after the subscription scan, because
            // PurchaseHistoryListener takes hasActiveSubscription as a constructor argument.
            QueryPurchasesParams queryParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
            billingManager.billingClient.queryPurchasesAsync(queryParams, new PurchaseHistoryListener(billingManager, switchFunction, hasActiveSubscription, completion));
            return;
        }
        billingManager.handler.post(new CallbackRunnable(completion, 0));
    }

    /**
     * Runs database work chosen by kind, with the event store always in the primary slot. Kind 6
     * inserts one event through a SQLiteDatabase, kind 7 reads a Cursor of events into the
     * secondary list, and any other kind turns a Cursor of drop counts into a metrics object.
     */
    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        // CACHE_FULL is both the reason recorded when the store is full in case 6 and the reason
        // that code 2 maps to in the default case.
        m3.c_2 dropReason = m3.c_2.CACHE_FULL;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        h_2 eventStore = (h_2) this.primary;
        switch (kind) {
            case 6:
                // Persists one event, splitting oversized payloads into chunks.
                j3.h_2 eventRecord = (j3.h_2) secondary;
                l_2 encodedPayload = eventRecord.c;
                String transportName = eventRecord.a;
                j3.i_2 transportContext = (j3.i_2) tertiary;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Integer zero = 0;
                // Current database size in bytes is page count times page size; for example, 1,000
                // pages of 4,096 bytes give 4,096,000.
                long simpleQueryForLong = eventStore.a().compileStatement("PRAGMA page_count").simpleQueryForLong() * eventStore.a().compileStatement("PRAGMA page_size").simpleQueryForLong();
                q3.a_2 eventStoreConfig = eventStore.z;
                // Once the size reaches the configured limit the event is not written. One drop is
                // recorded under CACHE_FULL for this transport name, and -1 is returned in place
                // of a row id.
                if (simpleQueryForLong >= eventStoreConfig.a) {
                    eventStore.j(1L, dropReason, transportName);
                    return -1L;
                }
                // Reuses the context row id when the lookup returns one; otherwise a new
                // transport_contexts row is inserted and its id is used.
                Long contextId = h_2.b(database, transportContext);
                if (contextId == null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.a);
                    contentValues.put("priority", Integer.valueOf(t3.a_2.a(transportContext.c)));
                    contentValues.put("next_request_ms", zero);
                    byte[] extras = transportContext.b;
                    if (extras != null) {
                        // Extras are stored Base64-encoded with default flags, and the column
                        // stays unset when extras are null.
                        contentValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    contextId = Long.valueOf(database.insert("transport_contexts", null, contentValues));
                }
                // Payloads no longer than the limit e go inline in the events row. Larger ones
                // leave an empty inline payload and are split into event_payloads rows below.
                boolean inline = encodedPayload.b.length <= eventStoreConfig.e;
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", contextId);
                contentValues2.put("transport_name", transportName);
                contentValues2.put("timestamp_ms", Long.valueOf(eventRecord.d));
                contentValues2.put("uptime_ms", Long.valueOf(eventRecord.e));
                contentValues2.put("payload_encoding", encodedPayload.a.a);
                contentValues2.put("code", eventRecord.b);
                contentValues2.put("num_attempts", zero);
                contentValues2.put("inline", Boolean.valueOf(inline));
                contentValues2.put("payload", inline ? encodedPayload.b : new byte[0]);
                long insert = database.insert("events", null, contentValues2);
                if (!inline) {
                    byte[] payload = encodedPayload.b;
                    // The chunk count rounds up: a 2,500-byte payload with a 1,000-byte limit
                    // gives 3 chunks covering bytes 0–999, 1000–1999 and 2000–2499. The min call
                    // trims the last chunk.
                    int chunkCount = (int) Math.ceil((payload.length * 1.0d) / eventStoreConfig.e);
                    for (int chunk = 1; chunk <= chunkCount; chunk++) {
                        byte[] chunkBytes = Arrays.copyOfRange(payload, (chunk - 1) * eventStoreConfig.e, Math.min(chunk * eventStoreConfig.e, payload.length));
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(insert));
                        // sequence_num starts at 1, and case 7 sorts on it to rebuild the payload
                        // in order.
                        contentValues3.put("sequence_num", Integer.valueOf(chunk));
                        contentValues3.put("bytes", chunkBytes);
                        database.insert("event_payloads", null, contentValues3);
                    }
                }
                // Each metadata entry becomes one event_metadata row tied to the new event id.
                for (Iterator iterator = Collections.unmodifiableMap(eventRecord.f).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", Long.valueOf(insert));
                    contentValues4.put("name", (String) entry.getKey());
                    contentValues4.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, contentValues4);
                }
                return Long.valueOf(insert);
            case 7:
                // Reads stored events, reassembling chunked payloads.
                ArrayList arrayList = (ArrayList) secondary;
                j3.i_2 transportContext2 = (j3.i_2) tertiary;
                Cursor cursor = (Cursor) obj;
                // Column positions read below: 0 event id, 1 transport name, 2 and 3 two long
                // values for the builder, 4 encoding name, 5 inline payload, 6 code and 7 inline
                // flag.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean isInline = cursor.getInt(7) != 0;
                    o_2 eventBuilder = new o_2(6);
                    eventBuilder.C = new HashMap();
                    String string = cursor.getString(1);
                    // A null transport name aborts the whole read with a NullPointerException
                    // rather than skipping the row.
                    if (string == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    eventBuilder.x = string;
                    eventBuilder.A = cursor.getLong(2);
                    eventBuilder.B = cursor.getLong(3);
                    if (isInline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding name falls back to h_2.B, here and in the chunked
                        // branch.
                        eventBuilder.z = new l_2(encodingName == null ? h_2.B : new g3.b_2(encodingName), cursor.getBlob(5));
                    } else {
                        String encodingName2 = cursor.getString(4);
                        g3.b_2 encoding = encodingName2 == null ? h_2.B : new g3.b_2(encodingName2);
                        // Chunks are fetched sorted by sequence_num, so concatenating them
                        // restores the original byte order.
                        Cursor query = eventStore.a().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] payload;
                        try {
                            ArrayList chunks = new ArrayList();
                            int totalLength = 0;
                            while (query.moveToNext()) {
                                byte[] blob = query.getBlob(0);
                                chunks.add(blob);
                                totalLength += blob.length;
                            }
                            // The total length is summed first so the buffer is sized once. Chunks
                            // of 1000, 1000 and 500 bytes give a 2,500-byte array, filled at
                            // offsets 0, 1000 and 2000.
                            payload = new byte[totalLength];
                            int offset = 0;
                            for (int i = 0; i < chunks.size(); i++) {
                                byte[] chunkBytes = (byte[]) chunks.get(i);
                                System.arraycopy(chunkBytes, 0, payload, offset, chunkBytes.length);
                                offset += chunkBytes.length;
                            }
                        } finally {
                            // The chunk cursor is closed in finally, so it is released even if
                            // reading a blob throws.
                            query.close();
                        }
                        eventBuilder.z = new l_2(encoding, payload);
                    }
                    // The code is set on the builder only when column 6 is not NULL.
                    if (!cursor.isNull(6)) {
                        eventBuilder.y = Integer.valueOf(cursor.getInt(6));
                    }
                    arrayList.add(new q3.b_2(eventId, transportContext2, eventBuilder.e()));
                }
                // Results are delivered through the secondary list, and the return value is null.
                return null;
            default:
                // Builds the client metrics from dropped-event counts and storage size.
                HashMap hashMap = (HashMap) secondary;
                y2.i_2 metricsBuilder = (y2.i_2) tertiary;
                ArrayList logSourceMetrics = (ArrayList) metricsBuilder.x;
                Cursor cursor2 = (Cursor) obj;
                eventStore.getClass();
                // Each row holds a log source, a reason code and a count, and the rows are grouped
                // by source.
                while (cursor2.moveToNext()) {
                    String logSource = cursor2.getString(0);
                    int reasonCode = cursor2.getInt(1);
                    m3.c_2 reason = m3.c_2.REASON_UNKNOWN;
                    // Code 0 stays REASON_UNKNOWN and codes 1 to 6 map to named reasons, so code 3
                    // becomes PAYLOAD_TOO_BIG. Any other code is logged and also treated as
                    // REASON_UNKNOWN.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = m3.c_2.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = dropReason;
                        } else if (reasonCode == 3) {
                            reason = m3.c_2.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = m3.c_2.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = m3.c_2.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = m3.c_2.SERVER_ERROR;
                        } else {
                            Log.d("TRuntime.SQLiteEventStore", String.format("%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode));
                        }
                    }
                    long count = cursor2.getLong(2);
                    // The first row for a source creates its list, so several reasons for the same
                    // source collect under one entry.
                    if (!hashMap.containsKey(logSource)) {
                        hashMap.put(logSource, new ArrayList());
                    }
                    ((List) hashMap.get(logSource)).add(new m3.d_2(count, reason));
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) hashMap.entrySet()) {
                    int sizeHint = m3.e_2.c;
                    new ArrayList();
                    // Each source becomes one entry holding an unmodifiable view of its reason
                    // list, appended to the builder's list.
                    logSourceMetrics.add(new m3.e_2((String) entry2.getKey(), Collections.unmodifiableList((List) entry2.getValue())));
                }
                long now = eventStore.x.d();
                SQLiteDatabase db = eventStore.a();
                // The stored last_metrics_upload_ms is read inside a transaction and paired with
                // the current clock value taken just before.
                db.beginTransaction();
                m3.g metricsState;
                try {
                    Cursor rawQuery = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        rawQuery.moveToNext();
                        metricsState = new m3.g(rawQuery.getLong(0), now);
                    } finally {
                        rawQuery.close();
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                metricsBuilder.w = metricsState;
                // Storage size is computed the same way as in case 6 and paired with the limit a
                // of q3.a_2.f.
                long simpleQueryForLong2 = eventStore.a().compileStatement("PRAGMA page_count").simpleQueryForLong() * eventStore.a().compileStatement("PRAGMA page_size").simpleQueryForLong();
                q3.a_2 eventStoreConfig2 = q3.a_2.f;
                metricsBuilder.y = new m3.b_2(new m3.f_2(simpleQueryForLong2, eventStoreConfig2.a));
                metricsBuilder.z = (String) eventStore.A.get();
                // The result combines the builder fields just set with an unmodifiable view of the
                // log source list.
                return new m3.a_2((m3.g) metricsBuilder.w, Collections.unmodifiableList(logSourceMetrics), (m3.b_2) metricsBuilder.y, (String) metricsBuilder.z);
        }
    }

    /**
     * Kind 0 adds the rewarded-interstitial controller's rewardDays to the stored count; any other
     * kind adds a remote-config value through the premium fragment. Both branches then set the
     * premium user property, log a reward event, start the service and show a toast naming the
     * days granted.
     */
    @Override
    public void onUserEarnedReward(RewardItem reward) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                AppConfig appConfig = (AppConfig) this.primary;
                RewardedAdController rewardedAdController = (RewardedAdController) this.secondary;
                Context context = (Context) this.tertiary;
                appConfig.setTryByAdCount(appConfig.getTryByAdCount() + rewardedAdController.rewardDays);
                kotlin.Lazy analytics = AnalyticsHelper.analytics;
                AnalyticsHelper.setUserProperty("isPremiumUser", Booleans.toText(appConfig.isActive()));
                Bundle bundle = new Bundle();
                bundle.putInt("reward_count", 1);
                AnalyticsHelper.logEvent("rewarded_interstitial_reward", bundle);
                ServiceStart.start(context);
                Toast.makeText(context, context.getString(R.string.premium_flow_reward_granted, Integer.valueOf(rewardedAdController.rewardDays)), Toast.LENGTH_LONG).show();
                return;
            default:
                PremiumFragment premiumFragment = (PremiumFragment) this.primary;
                AdViewState adViewState = (AdViewState) this.secondary;
                Context context2 = (Context) this.tertiary;
                RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
                // The remote value defaults to 15 and is cast to int, then raised to at least 1,
                // so 0 or a negative value yields 1.
                int max = Math.max((int) RemoteConfig.getLong("video_ad_reward_days", 15L), 1);
                premiumFragment.tryByAdCount = max + premiumFragment.tryByAdCount;
                ((TextView) adViewState.l).setText(context2.getString(R.string.integer, Integer.valueOf(premiumFragment.tryByAdCount)));
                // The count is persisted only when the fragment has prefs, while the field and
                // on-screen text update either way.
                AppConfig appConfig2 = premiumFragment.premiumPrefs;
                if (appConfig2 != null) {
                    appConfig2.setTryByAdCount(premiumFragment.tryByAdCount);
                }
                kotlin.Lazy analytics2 = AnalyticsHelper.analytics;
                AppConfig appConfig3 = premiumFragment.premiumPrefs;
                // The property is set to null when the fragment has no prefs.
                AnalyticsHelper.setUserProperty("isPremiumUser", appConfig3 != null ? Booleans.toText(appConfig3.isActive()) : null);
                ServiceStart.start(context2);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("reward_count", 1);
                AnalyticsHelper.logEvent("rewarded_ad1_reward", bundle2);
                Toast.makeText(context2, context2.getString(R.string.premium_flow_reward_granted, Integer.valueOf(max)), Toast.LENGTH_LONG).show();
                return;
        }
    }

    /**
     * Logs at debug level (3) when that tag allows it, stores the event through a kind-6 instance,
     * then calls g on the uploader's a with the context, 1 and false.
     */
    @Override
    public Object e() {
        o3.a_2 uploader = (o3.a_2) this.primary;
        j3.i_2 transportContext = (j3.i_2) this.secondary;
        j3.h_2 eventRecord = (j3.h_2) this.tertiary;
        h_2 eventStore = (h_2) uploader.d;
        eventStore.getClass();
        g3.c_2 priority = transportContext.c;
        String eventName = eventRecord.a;
        String destination = transportContext.a;
        String tag = "TRuntime.SQLiteEventStore";
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + eventName + " for destination " + destination);
        }
        ((Long) eventStore.e(new MultiTaskCallback(eventStore, eventRecord, transportContext, 6))).longValue();
        uploader.a.g(transportContext, 1, false);
        return null;
    }

    /**
     * The returned object is the debug label that CallbackToFutureAdapter attaches to the future:
     * the launched Job for kind 4, the label string otherwise.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 4:
                CoroutineContext coroutineContext = (CoroutineContext) this.primary;
                CoroutineStart coroutineStart = (CoroutineStart) this.secondary;
                Function2 block = (Function2) this.tertiary;
                // Cancelling the future triggers a listener built from the context's Job, run
                // directly on the cancelling thread and registered before the coroutine is
                // launched.
                Job job = (Job) coroutineContext.get(Job.Key);
                androidx.activity.d_2 cancelJob = new androidx.activity.d_2(17, job);
                completer.addCancellationListener(cancelJob, DirectExecutor.INSTANCE);
                // The scope comes from the given context, and block is passed to a1.w_2 together
                // with the completer.
                return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineContext), EmptyCoroutineContext.INSTANCE, coroutineStart, new a1.w_2(block, completer, null));
            default:
                Executor executor = (Executor) this.primary;
                String label = (String) this.secondary;
                Function0 task = (Function0) this.tertiary;
                // The same flag object is handed both to the cancellation listener and to the
                // runnable sent to the executor.
                final AtomicBoolean cancelled = new AtomicBoolean(false);
                p2.o_2 cancelListener = new p2.o_2(cancelled, 0);
                completer.addCancellationListener(cancelListener, DirectExecutor.INSTANCE);
                executor.execute(new m_2(cancelled, completer, task, 4));
                return label;
        }
    }

    /**
     * Applies a picked colour to the card, passes it to the renderer, then posts a
     * ConfigChangedEvent(0) on the controller's eventBus, in that order.
     */
    @Override
    public void onColorChanged(int color) {
        CardView cardView = (CardView) this.primary;
        Function1 cardRenderer = (Function1) this.secondary;
        ColorPanelController colorPanelController = (ColorPanelController) this.tertiary;
        cardView.setCardBackgroundColor(color);
        cardRenderer.invoke(color);
        colorPanelController.eventBus.invoke(new ConfigChangedEvent(0));
    }

    /**
     * Kind 9 returns a Task of Boolean.FALSE when the first task failed or held null, or when both
     * results carry equal c values. Otherwise it passes the first result to configFetcher.e.e and
     * chains q7.a_2 on the fetcher's executor c. Any other kind opens the HTTP connection once the
     * token and ID tasks have both succeeded.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 9:
                q7.b_2 configFetcher = (q7.b_2) this.primary;
                Task task2 = (Task) this.secondary;
                Task task3 = (Task) this.tertiary;
                if (!task2.isSuccessful() || task2.getResult() == null) {
                    return Tasks.forResult(Boolean.FALSE);
                }
                r7.c_2 configUpdate = (r7.c_2) task2.getResult();
                // A failed second task does not stop the update; only a successful, non-null
                // result with an equal c does.
                if (task3.isSuccessful()) {
                    r7.c_2 configUpdate2 = (r7.c_2) task3.getResult();
                    if (configUpdate2 != null && configUpdate.c.equals(configUpdate2.c)) {
                        return Tasks.forResult(Boolean.FALSE);
                    }
                }
                return configFetcher.e.e(configUpdate).onSuccessTask(configFetcher.c, new q7.a_2(configFetcher));
            default:
                r7.h_2 configRequest = (r7.h_2) this.primary;
                Task task4 = (Task) this.secondary;
                Task task5 = (Task) this.tertiary;
                // Each failure is wrapped with its own message and the failing task's exception as
                // cause, and the token task is checked first.
                if (!task4.isSuccessful()) {
                    return Tasks.forException(new q7.c_2("Firebase Installations failed to get installation auth token for config update listener connection.", task4.getException()));
                }
                if (!task5.isSuccessful()) {
                    return Tasks.forException(new q7.c_2("Firebase Installations failed to get installation ID for config update listener connection.", task5.getException()));
                }
                HttpURLConnection httpURLConnection;
                try {
                    URL url;
                    try {
                        url = new URL(configRequest.c(configRequest.n));
                    } catch (MalformedURLException malformedException) {
                        Log.e("FirebaseRemoteConfig", "URL is malformed");
                        url = null;
                    }
                    // The connection is configured by configRequest.l with the installation ID and
                    // the auth token. An IOException becomes a failed Task rather than being
                    // thrown.
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    String authToken = ((k7.a_2) task4.getResult()).a;
                    configRequest.l(httpURLConnection, (String) task5.getResult(), authToken);
                } catch (IOException ioException) {
                    return Tasks.forException(new q7.c_2("Failed to open HTTP stream connection", ioException));
                }
                return Tasks.forResult(httpURLConnection);
        }
    }

    /**
     * Fills the slots for kind 4 in the order attachCompleter casts them: context, start mode,
     * block.
     */
    public MultiTaskCallback(CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 block) {
        kind = 4;
        this.primary = coroutineContext;
        this.secondary = coroutineStart;
        tertiary = block;
    }
}
