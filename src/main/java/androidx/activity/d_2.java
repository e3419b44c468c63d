package androidx.activity;

import app.animation.ViewAnimatorUpdateListener;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.y0_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.SimpleArrayMap;

import sheets.SideSheetBehavior;
import textfield.TextInputLayout;
import com.garverio.volumnbutton.application.MyApp;
import com.garverio.volumnbutton.customlayout.ShimmerFrameLayout;

import androidx.core.content.ContextCompat;


import dragging.DragHelper;

import dynamics.AnimationScheduler;
import dynamics.FrameCallbackAdapter;
import dynamics.MotionState;
import dynamics.ScaleChangeListener;
import dynamics.SpringAnimator;
import dynamics.SpringModel;

import endicon.ClearTextDelegate;
import endicon.DropdownDelegate;

import errors.ErrorFactory;

import fontrequest.FontFetcher;

import fontrequest.FontQueryResult;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import loading.LoadCallback;

import app.volume.ConfigHolder;
import app.volume.sensor.ProximityListener;
import app.volume.sensor.ProximityWakeController;

import app.slider2.BaseSlider;
import app.volume.panel.ButtonState;

import recreate.ActivityRecreateHelper;
import recreate.RecreationCallbacks;

import screens.HostFragment;

import sheets.StateSettler;



import storage.FileMapper;

import screens.HostTask;
import support.MetadataRepo;
import support.ListenerHolder;
import support.MetadataReader;

import tasks.IndexedRunnable;

import tracing.TraceSupport;

import transition.AnimationEndListener;

import typeface.TypefaceLoader;

import widgets.HostComponent;

/**
 * One Runnable for many small tasks, chosen by w. x is cast to the type that case expects, so a
 * mismatched pair fails with ClassCastException when run.
 */
public final class d_2 implements Runnable {
    public final int w;
    public final Object x;

    public d_2(int caseId, Object target) {
        this.w = caseId;
        this.x = target;
    }

    @Override
    public final void run() {
        int i = w;
        int i2 = 1;
        FrameLayout.LayoutParams layoutParams = null;
        switch (i) {
            case 0:
                ((ComponentActivity) x).invalidateOptionsMenu();
                return;
            case 1:
                // The pending runnable runs at most once. It is cleared after running, so a second
                // run does nothing.
                l_2 runnableHolder = (l_2) x;
                Runnable runnable = runnableHolder.x;
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.x = null;
                    return;
                }
                return;
            case 2:
                o_2.a((o_2) x);
                return;
            case 3:
                androidx.emoji2.text.s_2 loader = (androidx.emoji2.text.s_2) x;
                Object lock = loader.d;
                synchronized (lock) {
                    // A cleared callback means nobody is waiting for this load, so no font is
                    // fetched.
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontQueryResult fontResult = loader.d();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        Object lock2 = loader.d;
                        synchronized (lock2) {
                        }
                    }
                    // Any result other than 0 is turned into an exception. The catch below reports
                    // it through onFailed, just like any other failure.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        Method method = TraceSupport.reflectedMethod;
                        // Every beginSection is paired with an endSection on both the normal and
                        // the throwing path, so the nested trace sections stay balanced.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontFetcher fontFetcher = loader.c;
                        Context context = loader.a;
                        fontFetcher.getClass();
                        Typeface typeface = TypefaceLoader.impl.createFromFonts(context, new FontQueryResult[]{fontResult}, 0);
                        MappedByteBuffer buffer = FileMapper.map(loader.a, fontResult.uri);
                        // Both the typeface and the mapped font file are needed to build the
                        // metadata. A missing one is reported as a failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new MetadataRepo(typeface, MetadataReader.read(buffer));
                        } catch (Throwable th) {
                            Method method2 = TraceSupport.reflectedMethod;
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th2) {
                        Method method3 = TraceSupport.reflectedMethod;
                        Trace.endSection();
                        throw th2;
                    }
                    Trace.endSection();
                    // The callback is read and invoked under the same lock that guards it, so it
                    // cannot be cleared between the check and the call.
                    synchronized (loader.d) {
                        LoadCallback callback = loader.h;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    // loader.b() runs after both success and failure.
                    loader.b();
                } catch (Throwable th3) {
                    synchronized (loader.d) {
                        LoadCallback callback = loader.h;
                        if (callback != null) {
                            callback.onFailed(th3);
                        }
                    }
                    loader.b();
                }
                return;
            case 4:
                androidx.fragment.app.w_2 fragment = (androidx.fragment.app.w_2) x;
                y0_2 manager = fragment.l0_2;
                Bundle bundle = fragment.z;
                manager.A.c(bundle);
                // The bundle is cleared after it is handed over, so a later run passes null
                // instead of applying it again.
                fragment.z = null;
                return;
            case 5:
                Iterator it = ((q0_2) x).o.iterator();
                // An empty list makes this a no-op. Any element leads to an exception built from
                // the iterator.
                if (it.hasNext()) {
                    throw ErrorFactory.fromIterator(it);
                }
                return;
            case 6:
                androidx.lifecycle.c0_2 lifecycleOwner = (androidx.lifecycle.c0_2) x;
                androidx.lifecycle.LifecycleRegistry registry = lifecycleOwner.B;
                int i4 = lifecycleOwner.x;
                // ON_PAUSE is dispatched and y is set first. ON_STOP follows only when w is also 0
                // and y is set, from now or an earlier run, so a stop never comes before a pause.
                if (i4 == 0) {
                    lifecycleOwner.y = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.w == 0 && lifecycleOwner.y) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    lifecycleOwner.z = true;
                    return;
                }
                return;
            case 7:
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) x;
                int i5 = ShimmerFrameLayout.DEFAULT_STYLE;
                float width = shimmerFrameLayout.getWidth();
                // A width of zero or less means the layout has not been measured yet, so no
                // animator is created.
                if (width <= 0.0f) {
                    return;
                }
                float tan = (float) Math.tan(Math.toRadians(shimmerFrameLayout.angle));
                // The sweep starts one slant-width left of the view and ends past its right edge.
                // For example, width 300, height 100 and angle 20° give tan ≈ 0.364, a start of ≈
                // -36.4 and an end of ≈ (300 + 12.1) × 1.5 ≈ 468.2.
                ValueAnimator shimmerAnimator = ValueAnimator.ofFloat(-(shimmerFrameLayout.getHeight() * tan), (width + ((shimmerFrameLayout.getHeight() * tan) / 3)) * 1.5f);
                shimmerAnimator.setDuration(1400L);
                // -1 is ValueAnimator.INFINITE, so the sweep repeats until the stored animator is
                // cancelled.
                shimmerAnimator.setRepeatCount(-1);
                shimmerAnimator.setInterpolator(new LinearInterpolator());
                shimmerAnimator.addUpdateListener(new ViewAnimatorUpdateListener(0, shimmerFrameLayout));
                shimmerAnimator.start();
                shimmerFrameLayout.animator = shimmerAnimator;
                return;
            case 8:
                Activity activity = (Activity) x;
                // A finishing activity is never recreated.
                if (activity.isFinishing()) {
                    return;
                }
                Handler handler = ActivityRecreateHelper.mainHandler;
                Method relaunchMethod = ActivityRecreateHelper.relaunchMethod;
                int sdk = Build.VERSION.SDK_INT;
                // From API 28 the platform recreate is used directly.
                if (sdk >= 28) {
                    activity.recreate();
                    return;
                }
                // On API 26 and 27 this path needs the relaunch method. On every level it needs
                // one of the two stop methods; without them it goes straight to a plain recreate.
                if (((sdk != 26 && sdk != 27) || relaunchMethod != null)
                        && (ActivityRecreateHelper.stopMethod != null || ActivityRecreateHelper.legacyStopMethod != null)) {
                    try {
                        Object token = ActivityRecreateHelper.tokenField.get(activity);
                        // A null token or activity thread, or any reflection failure caught below,
                        // also ends in a plain recreate.
                        if (token != null) {
                            Object activityThread = ActivityRecreateHelper.threadField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                                // The callbacks are registered before the recreate starts, so they
                                // see the lifecycle events that it triggers.
                                handler.post(new IndexedRunnable(callbacks, 9, token));
                                boolean relaunch = sdk == 26 || sdk == 27;
                                try {
                                    if (relaunch) {
                                        relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // Posted in finally, so this follow-up is queued even if the
                                    // relaunch call throws.
                                    handler.post(new IndexedRunnable(application, 10, callbacks));
                                }
                                return;
                            }
                        }
                    } catch (Throwable th4) {
                        // falls back to a plain recreate below
                    }
                }
                activity.recreate();
                return;
            case 9:
                View focusView = (View) x;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                ContextCompat.getSystemService(focusView.getContext(), InputMethodManager.class).showSoftInput(focusView, 1);
                return;
            case 10:
                // The scheduler that is ticked is the one reached through frameSource.x, not the
                // object passed in.
                AnimationScheduler scheduler = (AnimationScheduler) ((AnimationScheduler) x).frameSource.x;
                // Two clock readings are taken. The first is the frame time given to every
                // animation; the second is only compared against delayed start times.
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList animations = scheduler.animations;
                long uptimeMillis2 = SystemClock.uptimeMillis();
                int index = 0;
                while (index < animations.size()) {
                    SpringAnimator springAnimator = (SpringAnimator) animations.get(index);
                    // left early while the animation's start is still delayed
                    frame:
                    {
                        if (springAnimator != null) {
                            SimpleArrayMap delayedStartTimes = scheduler.delayedStartTimes;
                            Long startTime = (Long) delayedStartTimes.get(springAnimator);
                            if (startTime != null) {
                                // A start time still at or after now leaves the animation
                                // untouched this frame. Once passed, the entry is dropped so later
                                // frames skip the lookup.
                                if (startTime >= uptimeMillis2) {
                                    break frame;
                                }
                                delayedStartTimes.remove(springAnimator);
                            }
                            long lastFrameTime = springAnimator.lastFrameTime;
                            // Zero means the animation has not run a frame yet. This frame only
                            // records the time and writes the current value, because there is no
                            // elapsed time to step by.
                            if (lastFrameTime == 0L) {
                                springAnimator.lastFrameTime = uptimeMillis;
                                springAnimator.setPropertyValue(springAnimator.value);
                            } else {
                                springAnimator.lastFrameTime = uptimeMillis;
                                float durationScale = SpringAnimator.getScheduler().durationScale;
                                // A zero duration scale means animations are switched off, so the
                                // step becomes Integer.MAX_VALUE ms and the spring lands on its
                                // end in one frame. Otherwise elapsed time is divided by the
                                // scale: 32 ms elapsed at scale 0.5 gives a 64 ms step.
                                long deltaT = durationScale == 0.0f ? Integer.MAX_VALUE : (long) ((uptimeMillis - lastFrameTime) / durationScale);
                                // An end request jumps straight to the final position with zero
                                // velocity. i2 is still 1 here, so the animation finishes on this
                                // frame.
                                if (springAnimator.endRequested) {
                                    float pendingPosition = springAnimator.pendingPosition;
                                    // Float.MAX_VALUE marks that no pending target is waiting, so
                                    // it must never be a real position.
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        springAnimator.spring.finalPosition = pendingPosition;
                                        springAnimator.pendingPosition = Float.MAX_VALUE;
                                    }
                                    springAnimator.value = (float) springAnimator.spring.finalPosition;
                                    springAnimator.velocity = 0.0f;
                                    springAnimator.endRequested = false;
                                } else {
                                    if (springAnimator.pendingPosition != Float.MAX_VALUE) {
                                        SpringModel spring = springAnimator.spring;
                                        // A new target arrived mid-flight. Half the step runs
                                        // toward the old target, then the target is swapped and
                                        // the second half continues from that midpoint state.
                                        // Integer halving drops an odd millisecond, so deltaT 33
                                        // runs as 16 + 16.
                                        MotionState halfway = spring.updateValues(springAnimator.value, springAnimator.velocity, deltaT / 2);
                                        SpringModel spring2 = springAnimator.spring;
                                        spring2.finalPosition = springAnimator.pendingPosition;
                                        springAnimator.pendingPosition = Float.MAX_VALUE;
                                        MotionState end = spring2.updateValues(halfway.value, halfway.velocity, deltaT / 2);
                                        springAnimator.value = end.value;
                                        springAnimator.velocity = end.velocity;
                                    } else {
                                        MotionState state = springAnimator.spring.updateValues(springAnimator.value, springAnimator.velocity, deltaT);
                                        springAnimator.value = state.value;
                                        springAnimator.velocity = state.velocity;
                                    }
                                    // The value is clamped to [minValue, maxValue] before the rest
                                    // test, so an overshoot past a bound still counts as distance
                                    // from the final position.
                                    float max = Math.max(springAnimator.value, springAnimator.minValue);
                                    springAnimator.value = max;
                                    float min = Math.min(max, springAnimator.maxValue);
                                    springAnimator.value = min;
                                    float velocity = springAnimator.velocity;
                                    SpringModel spring3 = springAnimator.spring;
                                    spring3.getClass();
                                    // The animation is at rest only when both speed and distance
                                    // to the final position are under their thresholds. It then
                                    // snaps exactly onto the final position.
                                    if (Math.abs(velocity) < spring3.velocityThreshold && Math.abs(min - ((float) spring3.finalPosition)) < spring3.valueThreshold) {
                                        springAnimator.value = (float) springAnimator.spring.finalPosition;
                                        springAnimator.velocity = 0.0f;
                                        i2 = 1;
                                    } else {
                                        // i2 holds the finished flag for this animation only. It
                                        // is set back to 1 at the bottom of the loop for the next
                                        // one.
                                        i2 = 0;
                                    }
                                }
                                float min2 = Math.min(springAnimator.value, springAnimator.maxValue);
                                springAnimator.value = min2;
                                springAnimator.value = Math.max(min2, springAnimator.minValue);
                                springAnimator.setPropertyValue(springAnimator.value);
                                if (i2 != 0) {
                                    ArrayList endListeners = springAnimator.endListeners;
                                    springAnimator.running = false;
                                    AnimationScheduler instance = SpringAnimator.getScheduler();
                                    instance.delayedStartTimes.remove(springAnimator);
                                    ArrayList instanceAnimations = instance.animations;
                                    int indexOf = instanceAnimations.indexOf(springAnimator);
                                    if (indexOf >= 0) {
                                        // The entry is nulled rather than removed so that an
                                        // index-based loop over this list keeps its positions.
                                        // listDirty asks for the compaction after the loop.
                                        instanceAnimations.set(indexOf, null);
                                        instance.listDirty = true;
                                    }
                                    springAnimator.lastFrameTime = 0L;
                                    springAnimator.startValueSet = false;
                                    for (int i8 = 0; i8 < endListeners.size(); i8++) {
                                        if (endListeners.get(i8) != null) {
                                            AnimationEndListener endListener = (AnimationEndListener) endListeners.get(i8);
                                            float endValue = springAnimator.value;
                                            endListener.getClass();
                                            if (endValue < 1.0f) {
                                                throw null;
                                            }
                                            throw null;
                                        }
                                    }
                                    // Null listeners are removed back to front, so each removal
                                    // shifts only entries already visited.
                                    for (int i9 = endListeners.size() - 1; i9 >= 0; i9--) {
                                        if (endListeners.get(i9) == null) {
                                            endListeners.remove(i9);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    index++;
                    i2 = 1;
                }
                if (scheduler.listDirty) {
                    // Nulled slots are compacted back to front for the same reason as the listener
                    // list. This is done only when something was nulled.
                    for (int i10 = animations.size() - 1; i10 >= 0; i10--) {
                        if (animations.get(i10) == null) {
                            animations.remove(i10);
                        }
                    }
                    // With no animations left, the duration-scale listener is unregistered on API
                    // 33 and later, and the holder is cleared.
                    if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        ListenerHolder holder = scheduler.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((ScaleChangeListener) holder.listener);
                        holder.listener = null;
                    }
                    scheduler.listDirty = false;
                }
                // The next frame is requested only while animations remain, so the ticking stops
                // by itself once the list is empty.
                if (animations.size() > 0) {
                    AnimationScheduler.Source choreographerHolder = scheduler.choreographerHolder;
                    d_2 frameRunnable = scheduler.frameRunnable;
                    ((Choreographer) choreographerHolder.x).postFrameCallback(new FrameCallbackAdapter(frameRunnable));
                    return;
                }
                return;
            case 11:
                StateSettler settler = (StateSettler) x;
                // The posted flag is cleared first so that the settle can be posted again below.
                settler.isPosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settler.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                // While the drag helper is still settling, settling continues toward the same
                // target. Otherwise the target state is applied only when h is 2.
                if (dragHelper != null && dragHelper.isSettling()) {
                    settler.continueSettlingToState(settler.targetState);
                    return;
                } else {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.r(settler.targetState);
                        return;
                    }
                    return;
                }
            case 12:
                ProximityWakeController controller = ((ProximityListener) x).controller;
                // Nothing happens while the controller is suppressed or the screen is already off.
                if (controller.suppressed || controller.screenOff) {
                    return;
                }
                ConfigHolder serviceBridge = controller.settings;
                serviceBridge.getClass();
                if (MyApp.isAtLeastP) {
                    // Global action 8 is AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN, which
                    // exists from API 28.
                    serviceBridge.service.performGlobalAction(8);
                    return;
                }
                return;
            case 13:
                ((ClearTextDelegate) x).animateIcon(true);
                return;
            case 14:
                DropdownDelegate dropdownDelegate = (DropdownDelegate) x;
                boolean popupShowing = dropdownDelegate.autoCompleteTextView.isPopupShowing();
                dropdownDelegate.setIconChecked(popupShowing);
                dropdownDelegate.popupWasShowing = popupShowing;
                return;
            case 15:
                ((TextInputLayout) x).A.requestLayout();
                return;
            case 16:
                ((ButtonState) x).rootView.setVisibility(0);
                return;
            case 17:
                Job coroutineJob = (Job) x;
                // A null job is allowed and ignored.
                if (coroutineJob != null) {
                    coroutineJob.cancel((CancellationException) null);
                    return;
                }
                return;
            case 18:
                HostTask colorRowHost = (HostTask) x;
                HostComponent owner = (HostComponent) colorRowHost.owner;
                androidx.fragment.app.a0_2 task = new androidx.fragment.app.a0_2(11, colorRowHost);
                ((HostFragment) owner).runOnHost(task);
                return;
            // 19 to 28 and every other id: a slider2 bar style; it lays out its own bar (card, background,
            // progress, thumb) from its binding, and refreshBar posts that relayout.
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                ((BaseSlider) x).refreshBar();
                return;
        }
    }
}
