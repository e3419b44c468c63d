/*
 * Bundles unrelated helpers behind one class: the int kind decides what target and extra hold, and
 * each method casts those two fields to the types it needs. A method therefore only works on an
 * instance built by the matching constructor; a mismatch fails with ClassCastException. Slider
 * callbacks turn a slider position into text, or into a volume, brightness or stored music level.
 * The billing log methods wrap events in a log context kept in target and pass them to the
 * EventLogger in extra. target and extra are the only shared state, and logDuration, logFull and
 * findBackendFactory replace them after construction.
 */
package app.support;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.BaseBundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.work.impl.WorkDatabase_Impl;

import app.ads.AppConfigEntry;
import app.slider.BaseSlider;
import app.slider2.OnProgressChangeListener;
import app.task.EventLogger;
import app.task.EventSink;
import app.task.ProductDetailsParams;
import app.ui.EditAutomationFragment;
import app.volume.panel.VolumeSliderPanel;
import app.work2.Processor;
import app.work2.WorkSpecId;

import billingflow.BillingFlowParams;

import binding.ActivityBinding;

import cache.ResultCache;

import callback.Callback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.ads.x90;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.play_billing.c3_2;
import com.google.android.gms.internal.play_billing.i3_2;
import com.google.android.gms.internal.play_billing.j3_2;
import com.google.android.gms.internal.play_billing.m3_2;
import com.google.android.gms.internal.play_billing.o3_2;
import com.google.android.gms.internal.play_billing.p1_2;
import com.google.android.gms.internal.play_billing.p3_2;
import com.google.android.gms.internal.play_billing.q3_2;
import com.google.android.gms.internal.play_billing.t3_2;
import com.google.android.gms.internal.play_billing.t_2;
import com.google.android.gms.internal.play_billing.u3_2;
import com.google.android.gms.internal.play_billing.y2_2;
import com.google.android.gms.internal.play_billing.z2_2;
import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.application.MyApp;

import common.Checks;

import encoding.Encoding;

import executor.TaskExecutor;

import layout.LayoutHelper;
import layout.ScrollState;

import listeners.Task;
import listeners.TaskKey;
import listeners.TaskListener;

import loader.LoadResult;
import loader.LoaderCallback;
import loader.ResultCallback;

import observer.Observer;

import presets.PresetStore;

import priority.Priority;

import transport.TransportContext;
import transport.TransportRuntime;
import transport.Transformer;
import billingflow.FlowConfig;
import com.google.android.gms.internal.measurement.ScriptScope;

import views.ViewFinder;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class SwitchableHolder implements EventSink, v_2, ResultCallback, OnProgressChangeListener, TaskListener {
    // Selects which behaviour the shared callbacks of this instance perform.
    public int kind;
    /**
     * Main object for the current kind, for example the slider's owner, the LayoutHelper, the
     * Resources or the billing log context; logDuration and logFull overwrite it with a rebuilt
     * context.
     */
    public Object target;
    /**
     * Companion object for the current kind, for example the VolumeSliderPanel, a ScrollState, a
     * package name, the EventLogger or the backend map that findBackendFactory fills on first use.
     */
    public Object extra;

    /**
     * General form: obj goes to target and obj2 to extra, unchanged.
     */
    public SwitchableHolder(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.extra = obj2;
    }

    /**
     * Same as the three-argument form but with the order reversed: the first object goes to extra
     * and the second to target.
     */
    public SwitchableHolder(Object obj, Object obj2, int kind, boolean flag) {
        this.kind = kind;
        this.extra = obj;
        this.target = obj2;
    }

    /**
     * Builds the label shown for a slider position. Kind 10 shows the raw value when
     * useSystemTheme is set, otherwise the value scaled by musicSlider's maximum and
     * MyApp.defaultLimit, or "0" while no slider exists.
     */
    @Override
    public final String formatValue(int progress) {
        String str;
        switch (this.kind) {
            case 10:
                EditAutomationFragment editAutomationFragment = (EditAutomationFragment) this.target;
                if (editAutomationFragment.useSystemTheme) {
                    str = String.valueOf(progress);
                } else {
                    BaseSlider baseSlider = editAutomationFragment.musicSlider;
                    str = baseSlider == null ? "0" : String.valueOf(EditAutomationFragment.scaleValue(progress, baseSlider.getMaxValue(), MyApp.defaultLimit));
                }
                return str;
            // Percentage of MyApp.brightnessMax, rounded: progress 128 with a maximum of 255 gives
            // 12800 / 255 = 50.2, shown as "50".
            case 13:
                return "" + Math.round((progress * 100.0f) / MyApp.brightnessMax);
            // Every other kind reads the VolumeSliderPanel from extra; with labelsVisible the raw
            // position is shown, otherwise the value scaled against callSlider's maximum and
            // MyApp.loopCount.
            default:
                VolumeSliderPanel volumeSliderPanel = (VolumeSliderPanel) this.extra;
                if (volumeSliderPanel.labelsVisible) {
                    return "" + progress;
                }
                return "" + VolumeSliderPanel.scaleValue(volumeSliderPanel, progress, volumeSliderPanel.callSlider.getMaxValue(), MyApp.loopCount);
        }
    }

    /**
     * Applies the new position as a side effect and always returns progress unchanged, so the
     * slider keeps the position the user chose.
     */
    @Override
    public final int adjustProgress(int progress) {
        switch (this.kind) {
            // Stores the scaled level in the AppConfigEntry held in extra; with no musicSlider
            // nothing is stored.
            case 10:
                BaseSlider baseSlider = ((EditAutomationFragment) this.target).musicSlider;
                if (baseSlider != null) {
                    ((AppConfigEntry) this.extra).musicLevel = EditAutomationFragment.scaleValue(progress, baseSlider.getMaxValue(), MyApp.defaultLimit);
                    break;
                }
                break;
            case 13:
                // Writes the system brightness; a failing write, such as a SecurityException when
                // the app may not change system settings, is printed and ignored, leaving the
                // position applied only on screen.
                try {
                    ContentResolver contentResolver = ((Context) this.target).getContentResolver();
                    VolumeSliderPanel volumeSliderPanel = (VolumeSliderPanel) this.extra;
                    int brightness;
                    // A brightnessAdjustment of 0 writes the position as is; any other value sends
                    // it through the curve below.
                    if (volumeSliderPanel.brightnessAdjustment == 0) {
                        brightness = progress;
                    } else {
                        // Maps the slider position onto a non-linear brightness curve.
                        double offset = 0.5d - (Math.log(0.8535540816d) * 0.2133885204d);
                        double level = progress / 255.0d;
                        double divisor;
                        // Positions up to 79 stay linear: progress 51 gives level 0.2, and 0.2 /
                        // 5.6 * 255 = 9.1, written as 9. Higher positions go through the
                        // exponential and divide by 9.
                        if (progress <= 79) {
                            divisor = 5.6d;
                        } else {
                            level = Math.exp((level - offset) / 0.2133885204d) + 0.14644591839999999d;
                            divisor = 9.0d;
                        }
                        // The cast truncates toward zero rather than rounding.
                        brightness = (int) ((level / divisor) * 255.0d);
                    }
                    Settings.System.putInt(contentResolver, "screen_brightness", brightness);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // Remaining kinds scale the position the same way formatValue does and hand it with
            // the AudioManager from target to ViewFinder.setVolume.
            default:
                VolumeSliderPanel volumeSliderPanel2 = (VolumeSliderPanel) this.extra;
                int convertValue = VolumeSliderPanel.scaleValue(volumeSliderPanel2, progress, volumeSliderPanel2.callSlider.getMaxValue(), MyApp.loopCount);
                // Math.max keeps the passed value at 1 or more: a scaled 0 is passed as 1.
                ViewFinder.setVolume((AudioManager) this.target, 0, Math.max(convertValue, 1), 0);
                break;
        }
        return progress;
    }

    /**
     * Clears every pending message on the panel's handler, which cancels a hide queued by an
     * earlier scheduleHide, so the panel stays up while the user drags.
     */
    @Override
    public final void onTrackingStarted() {
        switch (this.kind) {
            case 13:
                VolumeSliderPanel volumeSliderPanel = (VolumeSliderPanel) this.extra;
                volumeSliderPanel.handler.removeCallbacksAndMessages(null);
                // Sets screen_brightness_mode to 0, the manual mode, so that the screen_brightness
                // values written by adjustProgress take effect; failures are printed and ignored.
                if (volumeSliderPanel.autoBrightness) {
                    Context context = (Context) this.target;
                    try {
                        Settings.System.putInt(context.getContentResolver(), "screen_brightness_mode", 0);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                ((VolumeSliderPanel) this.extra).handler.removeCallbacksAndMessages(null);
                return;
        }
    }

    /**
     * Both branches queue the panel's hide again once dragging ends.
     */
    @Override
    public final void onTrackingStopped() {
        switch (this.kind) {
            case 13:
                ((VolumeSliderPanel) this.extra).scheduleHide();
                return;
            default:
                ((VolumeSliderPanel) this.extra).scheduleHide();
                return;
        }
    }

    /**
     * Kind 0: keeps the database in target and an EntityAdapter built on it in extra.
     */
    public SwitchableHolder(WorkDatabase_Impl workDatabase) {
        this.kind = 0;
        this.target = workDatabase;
        this.extra = new EntityAdapter(workDatabase, 3);
    }

    /**
     * Kind 5 starts with two empty TreeMaps, the rule tables that applyRules runs; every other
     * kind leaves both fields null.
     */
    public SwitchableHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.target = new TreeMap();
                this.extra = new TreeMap();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 18 keeps the Resources and the package that owns a known string resource, so
     * getStringByName looks names up in that package. Other kinds keep the context in target with
     * extra null, which findBackendFactory reads as "backend map not built yet".
     */
    public SwitchableHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                Checks.checkNotNull(context);
                Resources resources = context.getResources();
                this.target = resources;
                this.extra = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                return;
            default:
                this.extra = null;
                this.target = context;
                return;
        }
    }

    /**
     * Kind 1: the table names go to target and the observer to extra; a null table array throws at
     * once.
     */
    public SwitchableHolder(String[] strArr, Observer observer) {
        this.kind = 1;
        this.extra = observer;
        this.kind = 1;
        Intrinsics.checkNotNullParameter(strArr, "tables");
        this.target = strArr;
    }

    /**
     * Kind 8 holds only the callback, in extra; target stays null.
     */
    public SwitchableHolder(Callback callback) {
        this.kind = 8;
        this.extra = callback;
    }

    /**
     * Kind 19: the ScrollState in extra is scratch space that findViewInRange and isFullyVisible
     * refill on every call, so no result carries over between calls.
     */
    public SwitchableHolder(LayoutHelper layoutHelper) {
        this.kind = 19;
        this.target = layoutHelper;
        ScrollState scrollState = new ScrollState();
        scrollState.mode = 0;
        this.extra = scrollState;
    }

    /**
     * Kind 3, the billing logger. Any Throwable while setting up the transport, including the
     * IllegalArgumentException thrown when "proto" is not among the factory's encodings, only sets
     * eventLogger.failed, so construction itself never fails.
     */
    public SwitchableHolder(Context context, j3_2 logContext) {
        this.kind = 3;
        EventLogger eventLogger = new EventLogger(0);
        try {
            TransportRuntime.initialize(context);
            ActivityBinding newFactory = TransportRuntime.getInstance().newFactory(Priority.DEFAULT);
            Encoding encoding = new Encoding("proto");
            Transformer transformer = new Transformer(7);
            Set encodings = (Set) newFactory.encodings;
            if (!encodings.contains(encoding)) {
                throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, encodings));
            }
            eventLogger.factory = new ActivityBinding((TransportContext) newFactory.context, encoding, transformer, (TransportRuntime) newFactory.runtime);
        } catch (Throwable th) {
            eventLogger.failed = true;
        }
        this.extra = eventLogger;
        this.target = logContext;
    }

    /**
     * Kind 15: both arguments are required and are used together by runWorkCommand.
     */
    public SwitchableHolder(Processor processor, TaskExecutor taskExecutor) {
        this.kind = 15;
        Intrinsics.checkNotNullParameter(processor, "processor");
        Intrinsics.checkNotNullParameter(taskExecutor, "workTaskExecutor");
        this.target = processor;
        this.extra = taskExecutor;
    }

    /**
     * Kind 16 pairs the cache with an empty map that is synchronized on each call.
     */
    public SwitchableHolder(ResultCache resultCache) {
        this.kind = 16;
        this.extra = Collections.synchronizedMap(new HashMap());
        this.target = resultCache;
    }

    /**
     * Binds a card view that must contain sliderLinearLayout; the result is kind 7 with the card
     * in target and the layout in extra.
     */
    public static SwitchableHolder bind(View view) {
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(view, R.id.sliderLinearLayout);
        if (linearLayout != null) {
            return new SwitchableHolder((CardView) view, 7, linearLayout);
        }
        // A missing child fails fast with a message naming the resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.sliderLinearLayout)));
    }

    /**
     * Creates a child of the scope in target, sets the name held in extra to value in that child
     * and returns it; the parent scope is not written to.
     */
    @Override
    public final ScriptScope d(com.google.android.gms.internal.measurement.o_2 value) {
        ScriptScope child = ((ScriptScope) this.target).getChild();
        child.set((String) this.extra, value);
        return child;
    }

    /**
     * Needs target to be a list of ProductDetailsParams and extra a PresetStore. A null or empty
     * list, or any null element, throws IllegalArgumentException before anything is built.
     */
    public final BillingFlowParams buildBillingParams() {
        boolean hasPackageName;
        ArrayList products = (ArrayList) this.target;
        if (products == null || products.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        ArrayList productsToCheck = (ArrayList) this.target;
        if (productsToCheck != null) {
            for (Object obj : productsToCheck) {
                if (obj == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
            }
        }
        BillingFlowParams billingFlowParams = new BillingFlowParams(0);
        if (((ArrayList) this.target).isEmpty()) {
            hasPackageName = false;
        } else {
            // The flag is true when the first product's JSON has a non-empty "packageName";
            // optString yields "" for a missing key, so an absent key gives false.
            hasPackageName = !((ProductDetailsParams) ((ArrayList) this.target).get(0)).details.json.optString("packageName").isEmpty();
        }
        billingFlowParams.hasPackageName = hasPackageName;
        ((PresetStore) this.extra).getClass();
        if (true ^ (TextUtils.isEmpty(null) && TextUtils.isEmpty(null))) {
            if (!(TextUtils.isEmpty(null))) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
        }
        // The products list starts empty, and the product details come from the list in target.
        billingFlowParams.config = new FlowConfig(6);
        billingFlowParams.products = new ArrayList();
        ArrayList selectedProducts = (ArrayList) this.target;
        com.google.android.gms.internal.play_billing.r_2 productList;
        if (selectedProducts != null) {
            productList = com.google.android.gms.internal.play_billing.r_2.m(selectedProducts);
        } else {
            com.google.android.gms.internal.play_billing.p_2 emptyMarker = com.google.android.gms.internal.play_billing.r_2.x;
            productList = com.google.android.gms.internal.play_billing.v_2.A;
        }
        billingFlowParams.productDetailsList = productList;
        return billingFlowParams;
    }

    /**
     * Walks child indices from limitBegin toward limitEnd, stopping before limitEnd: 0 to 3 visits
     * 0, 1, 2 and 2 to -1 visits 2, 1, 0; equal bounds visit nothing and return null. A child
     * matching the deltaLimitEnd mode is returned at once. A child matching only the
     * deltaBoundsEnd mode becomes the fallback, and later matches replace it, so the last such
     * child is returned. A mode of 0 skips that test.
     */
    public final View findViewInRange(int limitBegin, int limitEnd, int deltaLimitEnd, int deltaBoundsEnd) {
        View view;
        ScrollState scrollState = (ScrollState) this.extra;
        LayoutHelper layoutHelper = (LayoutHelper) this.target;
        int start = layoutHelper.getStart();
        int end = layoutHelper.getEnd();
        int step = limitEnd > limitBegin ? 1 : -1;
        View view2 = null;
        while (limitBegin != limitEnd) {
            View childAt = layoutHelper.getChildAt(limitBegin);
            int decoratedStart = layoutHelper.getDecoratedStart(childAt);
            int decoratedEnd = layoutHelper.getDecoratedEnd(childAt);
            // The layout's bounds and the child's decorated edges are written before each test,
            // because matches() reads them from the shared ScrollState.
            scrollState.boundsStart = start;
            scrollState.boundsEnd = end;
            scrollState.viewStart = decoratedStart;
            scrollState.viewEnd = decoratedEnd;
            if (deltaLimitEnd != 0) {
                scrollState.mode = deltaLimitEnd;
                if (scrollState.matches()) {
                    return childAt;
                }
            }
            if (deltaBoundsEnd != 0) {
                scrollState.mode = deltaBoundsEnd;
                if (scrollState.matches()) {
                    view = childAt;
                    limitBegin += step;
                    view2 = view;
                    continue;
                }
            }
            view = view2;
            limitBegin += step;
            view2 = view;
        }
        return view2;
    }

    /**
     * Starts the loader with the callback from target, the context from extra and the module name,
     * then reports SUCCESS without waiting for the loader's outcome.
     */
    @Override
    public final LoadResult loadModule(String str) {
        new com.facebook.ads.internal.dynamicloading.a_2((LoaderCallback) this.target, (Context) this.extra, str).start();
        return LoadResult.SUCCESS;
    }

    /**
     * On the first call, while extra is null, reads meta-data from the TransportBackendDiscovery
     * service entry (flag 128 is GET_META_DATA) and caches a map from backend name to class name
     * in extra.
     */
    public final CctBackendFactory findBackendFactory(String str) {
        if (((Map) this.extra) == null) {
            Context context = (Context) this.target;
            BaseBundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), 128);
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    } else {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            Map backends;
            // A missing PackageManager, service entry or meta-data bundle caches an empty map, so
            // later lookups return null without reading the package again.
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap hashMap = new HashMap();
                for (String key : bundle.keySet()) {
                    Object obj = bundle.get(key);
                    // A key "backend:p.MyFactory" with value "alpha, beta" maps both "alpha" and
                    // "beta" to "p.MyFactory"; blank parts are skipped, and a name listed under
                    // two keys keeps whichever key is read last.
                    if ((obj instanceof String) && key.startsWith("backend:")) {
                        String substring = key.substring(8);
                        for (String part : ((String) obj).split(",", -1)) {
                            String trim = part.trim();
                            if (!trim.isEmpty()) {
                                hashMap.put(trim, substring);
                            }
                        }
                    }
                }
                backends = hashMap;
            }
            this.extra = backends;
        }
        String className = (String) ((Map) this.extra).get(str);
        if (className == null) {
            return null;
        }
        // Creates the class through its no-argument constructor; each reflective failure is logged
        // and ends in null. asSubclass throws ClassCastException for a class that is not a
        // CctBackendFactory, and that exception is not caught here.
        try {
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    /**
     * Kind 18: returns the string resource with this name in the stored package, or null when
     * getIdentifier reports 0 (not found).
     */
    public final String getStringByName(String str) {
        String packageName = (String) this.extra;
        Resources resources = (Resources) this.target;
        int identifier = resources.getIdentifier(str, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * Fills the shared ScrollState with the layout bounds and this view's decorated edges, then
     * tests them with the fixed mode 24579.
     */
    public final boolean isFullyVisible(View view) {
        ScrollState scrollState = (ScrollState) this.extra;
        LayoutHelper layoutHelper = (LayoutHelper) this.target;
        int start = layoutHelper.getStart();
        int end = layoutHelper.getEnd();
        int decoratedStart = layoutHelper.getDecoratedStart(view);
        int decoratedEnd = layoutHelper.getDecoratedEnd(view);
        scrollState.boundsStart = start;
        scrollState.boundsEnd = end;
        scrollState.viewStart = decoratedStart;
        scrollState.viewEnd = decoratedEnd;
        scrollState.mode = 24579;
        return scrollState.matches();
    }

    /**
     * Kind 15: a null id throws; otherwise a command holding the processor, the id, false and code
     * is queued on the executor, so it runs later rather than during this call.
     */
    public final void runWorkCommand(WorkSpecId workSpecId, int code) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        TaskExecutor taskExecutor = (TaskExecutor) this.extra;
        x90 command = new x90((Processor) this.target, workSpecId, false, code);
        ((TaskQueue) taskExecutor).enqueue(command);
    }

    /**
     * Removes the key held in target from the map stored in field y of extra.
     */
    @Override
    public final void unregister(Task task) {
        ((Map) ((e3_2) this.extra).y).remove((TaskKey) this.target);
    }

    /**
     * Logs the event under the current context in target; any Throwable is caught so a logging
     * failure never reaches the billing caller.
     */
    public final void logEvent(z2_2 billingEvent) {
        try {
            logEntry(billingEvent, (j3_2) this.target);
        } catch (Throwable th) {
            t_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Kind 5: runs every entry of target, then every entry of extra, in ascending key order, each
     * with the host and the scope as its only argument. Each target entry gets a copy of scope.b
     * taken just before it runs. When its result is not an h_2, or f3_2.g gives 2 for it, that
     * copy is put back, which undoes the entry's changes. Kept changes are seen by later entries.
     * Results of the extra entries are not checked.
     */
    public final void applyRules(ScriptScope colorRowHost, com.google.android.gms.internal.measurement.c_2 scope) {
        TreeMap treeMap = (TreeMap) this.extra;
        w4_2 scopeArgs = new w4_2(scope);
        TreeMap treeMap2 = (TreeMap) this.target;
        for (Integer key : (Set<Integer>) treeMap2.keySet()) {
            com.google.android.gms.internal.measurement.b_2 frame = scope.b.clone();
            com.google.android.gms.internal.measurement.o_2 call = ((com.google.android.gms.internal.measurement.n_2) treeMap2.get(key))
                    .a(colorRowHost, Collections.singletonList(scopeArgs));
            int type = -1;
            if (call instanceof com.google.android.gms.internal.measurement.h_2) {
                type = f3_2.g(((com.google.android.gms.internal.measurement.h_2) call).w);
            }
            if (type == 2 || type == -1) {
                scope.b = frame;
            }
        }
        for (Integer key : (Set<Integer>) treeMap.keySet()) {
            com.google.android.gms.internal.measurement.o_2 call2 = ((com.google.android.gms.internal.measurement.n_2) treeMap.get(key))
                    .a(colorRowHost, Collections.singletonList(scopeArgs));
            if (call2 instanceof com.google.android.gms.internal.measurement.h_2) {
                f3_2.g(((com.google.android.gms.internal.measurement.h_2) call2).w);
            }
        }
    }

    /**
     * i is passed to j3_2.C and the rebuilt context is stored in target, so it applies to every
     * later log from this instance. A non-zero j goes through j3_2.E on a copy used for this one
     * event only: after logDuration(e, 5, 7) target carries 5 but not 7.
     */
    public final void logDuration(z2_2 billingEvent, int i, long j) {
        try {
            p1_2 messageBuilder = (i3_2) ((j3_2) this.target).l();
            messageBuilder.c();
            j3_2.C((j3_2) messageBuilder.x, i);
            j3_2 logContext = (j3_2) messageBuilder.a();
            this.target = logContext;
            if (j != 0) {
                p1_2 messageBuilder2 = (i3_2) logContext.l();
                messageBuilder2.c();
                j3_2.E((j3_2) messageBuilder2.x, j);
                logContext = (j3_2) messageBuilder2.a();
            }
            logEntry(billingEvent, logContext);
        } catch (Throwable th) {
            t_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Leaves target unchanged: z is written into the event's u() part through o3_2.q, and a
     * non-zero j applies only to the context copy used for this event.
     */
    public final void logWithFlag(z2_2 billingEvent, long j, boolean z) {
        try {
            p1_2 messageBuilder = (y2_2) billingEvent.l();
            p1_2 messageBuilder2 = (m3_2) billingEvent.u().l();
            messageBuilder2.c();
            o3_2.q((o3_2) messageBuilder2.x, z);
            messageBuilder.c();
            z2_2.p((z2_2) messageBuilder.x, (o3_2) messageBuilder2.a());
            z2_2 billingEvent2 = (z2_2) messageBuilder.a();
            j3_2 logContext;
            if (j == 0) {
                logContext = (j3_2) this.target;
            } else {
                p1_2 messageBuilder3 = (i3_2) ((j3_2) this.target).l();
                messageBuilder3.c();
                j3_2.E((j3_2) messageBuilder3.x, j);
                logContext = (j3_2) messageBuilder3.a();
            }
            logEntry(billingEvent2, logContext);
        } catch (Throwable th) {
            t_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Combines the two above: i is stored in target for later logs, while z goes into this event
     * and a non-zero j into a context copy used once.
     */
    public final void logFull(z2_2 billingEvent, int i, long j, boolean z) {
        try {
            p1_2 messageBuilder = (i3_2) ((j3_2) this.target).l();
            messageBuilder.c();
            j3_2.C((j3_2) messageBuilder.x, i);
            this.target = (j3_2) messageBuilder.a();
            p1_2 messageBuilder2 = (y2_2) billingEvent.l();
            p1_2 messageBuilder3 = (m3_2) billingEvent.u().l();
            messageBuilder3.c();
            o3_2.q((o3_2) messageBuilder3.x, z);
            messageBuilder2.c();
            z2_2.p((z2_2) messageBuilder2.x, (o3_2) messageBuilder3.a());
            z2_2 billingEvent2 = (z2_2) messageBuilder2.a();
            j3_2 logContext = (j3_2) this.target;
            if (j != 0) {
                p1_2 messageBuilder4 = (i3_2) ((j3_2) this.target).l();
                messageBuilder4.c();
                j3_2.E((j3_2) messageBuilder4.x, j);
                logContext = (j3_2) messageBuilder4.a();
            }
            logEntry(billingEvent2, logContext);
        } catch (Throwable th) {
            t_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Each send follows the same steps: a new q3_2 builder takes the context with d, c() is called
     * before the payload is set, and the built message goes to the EventLogger in extra. A
     * Throwable is caught and reported, so the caller never sees it.
     */
    public final void logBillingStep(com.google.android.gms.internal.play_billing.f3_2 logStep) {
        try {
            p3_2 newBuilder = q3_2.q();
            newBuilder.d((j3_2) this.target);
            newBuilder.c();
            q3_2.t((q3_2) newBuilder.x, logStep);
            q3_2 logEvent = (q3_2) newBuilder.a();
            ((EventLogger) this.extra).send(logEvent);
        } catch (Throwable th) {
            t_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Same send steps as logBillingStep, with the response info as the payload and the context
     * from target.
     */
    public final void logResponse(t3_2 responseInfo) {
        try {
            EventLogger eventLogger = (EventLogger) this.extra;
            p3_2 newBuilder = q3_2.q();
            newBuilder.d((j3_2) this.target);
            newBuilder.c();
            q3_2.v((q3_2) newBuilder.x, responseInfo);
            eventLogger.send((q3_2) newBuilder.a());
        } catch (Throwable th) {
            t_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * A null purchase is dropped silently before any message is built.
     */
    public final void logPurchase(u3_2 purchaseInfo) {
        if (purchaseInfo == null) {
            return;
        }
        try {
            p3_2 newBuilder = q3_2.q();
            newBuilder.d((j3_2) this.target);
            newBuilder.c();
            q3_2.p((q3_2) newBuilder.x, purchaseInfo);
            ((EventLogger) this.extra).send((q3_2) newBuilder.a());
        } catch (Throwable th) {
            t_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Shared by logEvent, logDuration, logWithFlag and logFull, which pass the context to use. A
     * null event logs nothing.
     */
    public final void logEntry(z2_2 billingEvent, j3_2 logContext) {
        if (billingEvent == null) {
            return;
        }
        try {
            p3_2 newBuilder = q3_2.q();
            newBuilder.d(logContext);
            newBuilder.c();
            q3_2.r((q3_2) newBuilder.x, billingEvent);
            q3_2 logEvent = (q3_2) newBuilder.a();
            ((EventLogger) this.extra).send(logEvent);
        } catch (Throwable th) {
            t_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Same as logEntry but for a flow event; a null event logs nothing.
     */
    public final void logFlow(c3_2 flowEvent, j3_2 logContext) {
        if (flowEvent == null) {
            return;
        }
        try {
            p3_2 newBuilder = q3_2.q();
            newBuilder.d(logContext);
            newBuilder.c();
            q3_2.s((q3_2) newBuilder.x, flowEvent);
            ((EventLogger) this.extra).send((q3_2) newBuilder.a());
        } catch (Throwable th) {
            t_2.i("BillingLogger", "Unable to log.", th);
        }
    }
}
