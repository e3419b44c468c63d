/*
 * Bundles two objects and a mode number into one object that serves as several unrelated
 * callbacks: paged loading of stored events from SQLite, component creation, Remote Config task
 * continuations, consent-form loading, colour updates and future completion. Each callback casts
 * first and second to the types it expects. An instance must therefore be built with the pair
 * matching the callback it is handed to, or a ClassCastException follows. The methods b,
 * then(Task) and e choose their behaviour by mode, while the other callbacks ignore it.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.wk;
import com.google.firebase.FirebaseCommonRegistrar;
import com.garverio.volumnbutton.activity.Main5Activity;

import app.color.EventCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.DirectExecutor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MultiTask implements ConsentInformation.OnConsentInfoUpdateSuccessListener, CallbackToFutureAdapter.Resolver, r3.b_2, z6.c_2, q3.f_2, SuccessContinuation, Continuation, OnCompleteListener, EventCallback {
    // Selects which of the callbacks this instance stands for.
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * Builds the attachCompleter form with mode 1. The block is cast to a Kotlin Lambda here, so
     * any other Function0 throws at construction.
     */
    public MultiTask(Executor executor, Function0 block) {
        mode = 1;
        this.first = executor;
        this.second = (Lambda) block;
    }

    public MultiTask(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Reads one page of events for transportContext, tops up the page from the same backend with
     * the other priorities, then attaches each event's metadata. For example, with a page size
     * config.b of 10, if the first query returns 4 events the next priority is asked for up to 6.
     * Once 10 are loaded, the loop stops before any further query.
     */
    @Override
    public Object apply(Object obj) {
        q3.h_2 store = (q3.h_2) this.first;
        j3.i_2 transportContext = (j3.i_2) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        q3.a_2 config = store.z;
        ArrayList list = store.f(database, transportContext, config.b);
        // Fill the remaining page size with events of the other priorities.
        for (g3.c_2 priority : g3.c_2.values()) {
            if (priority != transportContext.c) {
                int remaining = config.b - list.size();
                if (remaining <= 0) {
                    break;
                }
                f5.e_2 builder = j3.i_2.a();
                builder.u(transportContext.a);
                if (priority == null) {
                    // The check comes before the assignment, so the builder never holds a null
                    // priority.
                    throw new NullPointerException("Null priority");
                }
                builder.z = priority;
                builder.y = transportContext.b;
                list.addAll(store.f(database, builder.f(), remaining));
            }
        }
        // Metadata for all loaded events comes from one query whose ids are joined by commas, for
        // example event_id IN (3,7,9), and the rows are grouped into a set per event id.
        HashMap map = new HashMap<>();
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int index = 0; index < list.size(); index++) {
            selection.append(((q3.b_2) list.get(index)).a);
            if (index < list.size() - 1) {
                selection.append(',');
            }
        }
        StringBuilder closedSelection = selection.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, closedSelection.toString(),
                null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set set = (Set) map.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    map.put(eventId, set);
                }
                set.add(new q3.g(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }
        // Attach the loaded metadata to each event.
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            q3.b_2 storedEvent = (q3.b_2) iterator.next();
            long id = storedEvent.a;
            if (!map.containsKey(id)) {
                continue;
            }
            // Each event with metadata is rebuilt from its payload builder and replaced in place
            // through iterator.set, keeping its id and context. Events without metadata stay as
            // loaded.
            a4.o_2 eventBuilder = storedEvent.c.c();
            for (q3.g metadata : (Set<q3.g>) map.get(id)) {
                eventBuilder.b(metadata.a, metadata.b);
            }
            j3.i_2 eventContext = storedEvent.b;
            j3.h_2 event = eventBuilder.e();
            iterator.set(new q3.b_2(id, eventContext, event));
        }
        return list;
    }

    @Override
    public Object b(y2.i_2 container) {
        switch (this.mode) {
            case 4:
                String name = (String) this.first;
                a7.m_2 extractor = (a7.m_2) this.second;
                Context context = (Context) container.a(Context.class);
                int kind = extractor.w;
                String minSdk = "";
                String value = "";
                switch (kind) {
                    case 21:
                        ApplicationInfo minInfo = context.getApplicationInfo();
                        int sdkInt = Build.VERSION.SDK_INT;
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // yield the empty string.
                        if (minInfo != null && sdkInt >= 24) {
                            minSdk = String.valueOf(minInfo.minSdkVersion);
                        }
                        value = minSdk;
                        break;
                    case 20:
                        ApplicationInfo targetInfo = context.getApplicationInfo();
                        if (targetInfo != null) {
                            value = String.valueOf(targetInfo.targetSdkVersion);
                            break;
                        }
                        value = "";
                        break;
                    case 22:
                        int sdkVersion = Build.VERSION.SDK_INT;
                        // Features are tested in a fixed order and the first match wins, and a
                        // device with none gives the empty string. The embedded feature is only
                        // checked on API 26 and later.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        } else if (sdkVersion >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                            break;
                        }
                        value = "";
                        break;
                    default:
                        // A null installer name yields the empty string; otherwise the name passes
                        // through FirebaseCommonRegistrar.a.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        }
                        value = "";
                        break;
                }
                return new p7.a_2(name, value);
            default:
                String sectionName = (String) this.first;
                z6.a_2 component = (z6.a_2) this.second;
                try {
                    // The finally block ends the section even when creation throws, keeping
                    // beginSection and endSection paired on this thread.
                    Trace.beginSection(sectionName);
                    Object obj = component.f.b(container);
                    return obj;
                } finally {
                    Trace.endSection();
                }

        }
    }

    @Override
    public Task then(Object unused) {
        r7.b_2 cache = (r7.b_2) this.first;
        r7.c_2 update = (r7.c_2) this.second;
        synchronized (cache) {
            cache.c = Tasks.forResult(update);
        }
        return Tasks.forResult(update);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Runs once the consent information has been refreshed. The OverlayDismissCallback built
        // from graph handles the form's dismissal.
        Main5Activity activity = (Main5Activity) this.first;
        androidx.activity.e_2 graph = (androidx.activity.e_2) this.second;
        OverlayDismissCallback overlay = new OverlayDismissCallback(graph);
        // The form shows only while consent is required; otherwise the callback runs at once.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, overlay);
    }

    @Override
    public void onColorChanged(int color) {
        // The card is recoloured before the listener is told, so the listener already sees the new
        // colour.
        CardView cardView = (CardView) first;
        Function1 listener = (Function1) second;
        cardView.setCardBackgroundColor(color);
        listener.invoke(color);
    }

    /**
     * Kind 9: the remote-config read (app/volume/sensor/TaskRunner) has finished; its result is taken by the
     * request itself, so nothing is left to do here.
     */
    @Override
    public void onComplete(Task task) {
    }

    @Override
    public Object then(Task task) {
        try {
            switch (mode) {
                case 7:
                    final r7.e_2 c = (r7.e_2) this.first;
                    return c.b(task, 0L, (HashMap) this.second);
                case 8:
                    return recordFetchResult(task);
                default:
                    r7.h_2 connection = (r7.h_2) this.first;
                    Task connectionTask = (Task) this.second;
                    InputStream inputStream = null;
                    InputStream errorStream = null;
                    Integer responseCode = null;
                    try {
                        try {
                            // A failed opening task becomes an IOException, so it takes the same
                            // catch path as a stream error.
                            if (!connectionTask.isSuccessful()) {
                                throw new IOException(connectionTask.getException());
                            }
                            connection.f = (HttpURLConnection) connectionTask.getResult();
                            inputStream = connection.f.getInputStream();
                            errorStream = connection.f.getErrorStream();
                            responseCode = connection.f.getResponseCode();
                            // Only status 200 sets state 8 under the connection's lock, calls q.g,
                            // and builds g through m before calling its d(). Other codes go
                            // straight to the finally block.
                            if (responseCode == 200) {
                                synchronized (connection) {
                                    connection.c = 8;
                                }
                                connection.q.g(0, r7.j_2.f);
                                (connection.g = connection.m(connection.f)).d();
                            }
                        } catch (IOException e) {
                            // With the e flag set the error goes to h(); otherwise it is only
                            // logged, and the finally block decides what follows.
                            if (connection.e) {
                                connection.h();
                            } else {
                                Log.d("FirebaseRemoteConfig",
                                        "Exception connecting to real-time RC backend. Retrying the connection...",
                                        e);
                            }
                        }
                    } finally {
                        // Both streams go to b, and j(false) is called on every outcome before the
                        // status is judged.
                        connection.b(inputStream, errorStream);
                        connection.j(false);
                        // A missing or retryable status while in the foreground counts as a failed attempt.
                        boolean failedAttempt = !connection.e && (responseCode == null || r7.h_2.d(responseCode));
                        // A failed attempt is stamped with the current time through n.
                        if (failedAttempt) {
                            long currentTimeMillis = System.currentTimeMillis();
                            connection.n(new Date(currentTimeMillis));
                        }
                        // A status other than 200 for which d is false is reported to g as a
                        // q7.f_2. For 403 the message is read from the error stream via f;
                        // otherwise it is the formatted text, for example 400 gives "... HTTP
                        // status code: 400". A failed attempt or a 200 goes to i().
                        if (!failedAttempt && responseCode != 200) {
                            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                    responseCode);
                            String errorMessage = responseCode == 403 ? r7.h_2.f(connection.f.getErrorStream()) : message;
                            connection.g(new q7.f_2(errorMessage, responseCode, 0));
                        } else {
                            connection.i();
                        }
                    }
                    // Both fields are cleared so the next attempt starts without the old
                    // connection or stream reader.
                    connection.f = null;
                    connection.g = null;
                    return Tasks.forResult(null);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged instead of wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * On success, saves last_fetch_status -1 and the time from the stored Date under the store's
     * lock. On failure, calls i() for a q7.e_2 and h() for any other exception, and records
     * nothing when there is no exception. The same task is returned in every case, so the chain
     * keeps its result.
     */
    private Object recordFetchResult(Task task) {
        final r7.e_2 c = (r7.e_2) this.first;
        Date date = (Date) this.second;
        if (task.isSuccessful()) {
            r7.j_2 statusStore = c.g;
            synchronized (statusStore.b) {
                statusStore.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception == null) {
                return task;
            }
            if (exception instanceof q7.e_2) {
                c.g.i();
            } else {
                c.g.h();
            }
        }
        return task;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Executor executor = (Executor) this.first;
        Lambda block = (Lambda) this.second;
        AtomicBoolean cancelled = new AtomicBoolean(false);
        p2.o_2 cancelListener = new p2.o_2(cancelled, 1);
        // The cancel listener runs when the future is cancelled.
        completer.addCancellationListener(cancelListener, DirectExecutor.INSTANCE);

        executor.execute(new androidx.emoji2.text.m_2(cancelled, completer, (Function0) block));
        return Unit.INSTANCE;
    }

    @Override
    public Object e() {
        switch (mode) {
            case 2:
                wk transport = (wk) this.first;
                Iterable ids = (Iterable) this.second;
                q3.h_2 store = (q3.h_2) (q3.d_2) transport.c;
                if (ids.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in " + q3.h_2.m(ids);
                    store.a().compileStatement(statement).execute();
                }
                return null;
            default:
                wk transportHolder = (wk) this.first;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    q3.c_2 counter = (q3.c_2) transportHolder.i;
                    long count = ((Integer) entry.getValue()).intValue();
                    String logSource = (String) entry.getKey();
                    ((q3.h_2) counter).j(count, m3.c_2.INVALID_PAYLOD, logSource);
                }

                return null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast to T is erased and never checked, the original throwable reaches the
        // caller as it is. The RuntimeException return type is never produced and only lets
        // callers write throw.
        throw (T) thrown;
    }
}
