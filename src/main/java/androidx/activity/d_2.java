/*
 * Runs one deferred action against the object in x, with the case id in w choosing the action, so
 * one Runnable class can carry many unrelated jobs. Some actions are quick UI nudges: refreshing
 * the menu, showing the soft keyboard, setting text-field icons or laying out slider bars. Others
 * do longer work: loading the emoji font and reporting to its callback, starting a shimmer sweep,
 * recreating an activity through reflection on older APIs, and stepping spring animations. Case 10
 * is a frame loop that advances the scheduler's animations and, while any remain, posts the
 * scheduler's own frameRunnable back to Choreographer, so state is kept on the scheduler and on
 * each animation between frames. Each case casts x to its own type, so the id and target must be
 * paired correctly when the object is built.
 */
package androidx.activity;

import android.accessibilityservice.AccessibilityService;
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

import com.google.android.gms.internal.ads.na;
import com.google.android.gms.internal.ads.wk;

import sheets.SideSheetBehavior;
import textfield.TextInputLayout;
import com.garverio.volumnbutton.application.MyApp;
import com.garverio.volumnbutton.customlayout.ShimmerFrameLayout;

import androidx.core.content.ContextCompat;


import databinding.SliderBinding;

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

import app.slider2.BarSlider;
import app.slider2.ColorSlider;
import app.slider2.CompactSlider;
import app.slider2.GradientSlider;
import app.slider2.GradientSlider2;
import app.slider2.NormalSlider;
import app.slider2.PillSlider;
import app.slider2.ProgressSlider;
import app.slider2.SuitSlider;
import app.slider2.TouchSlider;
import app.slider2.VerticalSlider;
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

import ui.slider.CardSliderBinding;
import ui.slider.CardSliderBinding2;
import ui.slider.HeartSliderBinding;
import ui.slider.VerticalSliderBinding;

import widgets.HostComponent;

public final class d_2 implements Runnable {
    /**
     * Values 0 to 28 each select a specific action, and any other value falls to the default
     * CompactSlider layout.
     */
    public final int w;
    /**
     * run() casts this to the type its case expects, so a mismatched id and target are only caught
     * as a ClassCastException when run() executes, not at construction. Case 17 tolerates null
     * here.
     */
    public final Object x;

    public d_2(int caseId, Object target) {
        this.w = caseId;
        this.x = target;
    }

    @Override
    public final void run() {
        int i = w;
        // Finished flag for the spring step in case 10. It starts at 1 and is reset to 1 after
        // each animation, so a frame that handles an end request, which never clears it, counts as
        // finished.
        int i2 = 1;
        // Shared by cases 24 and 26. It stays null when the bar's layout params are not
        // FrameLayout params, and that skips the resize.
        FrameLayout.LayoutParams layoutParams = null;
        switch (i) {
            case 0:
                ((ComponentActivity) x).invalidateOptionsMenu();
                return;
            case 1:
                l_2 runnableHolder = (l_2) x;
                // The stored runnable runs at most once per assignment. Clearing the field after
                // running it means a repeated post does nothing until a new runnable is stored.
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
                // Loads the emoji font on the calling thread: it fetches the font, builds a
                // typeface and metadata from it, then reports to the callback in h while holding
                // the lock in d.
                androidx.emoji2.text.s_2 loader = (androidx.emoji2.text.s_2) x;
                Object lock = loader.d;
                // The callback is checked under the lock. A null callback means there is nobody to
                // report to, so no fetch is started.
                synchronized (lock) {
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
                    // Any result code other than 0 becomes a RuntimeException, which the outer
                    // catch turns into an onFailed call instead of letting it escape run().
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        Method method = TraceSupport.reflectedMethod;
                        // Each beginSection is matched by one endSection on the normal path and
                        // one on the exception path, so the nested trace sections stay balanced
                        // even when building the typeface or reading metadata throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontFetcher fontFetcher = loader.c;
                        Context context = loader.a;
                        fontFetcher.getClass();
                        Typeface typeface = TypefaceLoader.impl.createFromFonts(context, new FontQueryResult[]{fontResult}, 0);
                        MappedByteBuffer buffer = FileMapper.map(loader.a, fontResult.uri);
                        // A null buffer or a null typeface is treated as a failure and reaches the
                        // callback through onFailed.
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
                    // The callback is read again under the lock, so a callback cleared between the
                    // early check and this point is skipped instead of called.
                    synchronized (loader.d) {
                        LoadCallback callback = loader.h;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    // b() is called after reporting on both the success path and the failure path.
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
                // The saved bundle in z is handed over once. Clearing z afterwards means a later
                // run passes null instead of replaying the same state.
                manager.A.c(bundle);
                fragment.z = null;
                return;
            case 5:
                // An empty collection in o returns quietly. Any element makes run() throw the
                // exception that ErrorFactory builds from the iterator.
                Iterator it = ((q0_2) x).o.iterator();
                if (it.hasNext()) {
                    throw ErrorFactory.fromIterator(it);
                }
                return;
            case 6:
                androidx.lifecycle.c0_2 lifecycleOwner = (androidx.lifecycle.c0_2) x;
                androidx.lifecycle.LifecycleRegistry registry = lifecycleOwner.B;
                int i4 = lifecycleOwner.x;
                // ON_PAUSE is dispatched when x is 0, and y records that it happened. ON_STOP
                // follows only when w is also 0 and y is set, after which z is set.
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
                // A view that has not been laid out yet has zero width, so no animator is built
                // until there is a width to sweep across.
                if (width <= 0.0f) {
                    return;
                }
                float tan = (float) Math.tan(Math.toRadians(shimmerFrameLayout.angle));
                // The sweep starts one slant offset (height times tan of the angle) left of the
                // view and ends at 1.5 times the width plus a third of that offset. With width
                // 300, height 100 and angle 45 degrees, tan is 1, so it animates from -100 to (300
                // + 33.3) × 1.5 = 500.
                ValueAnimator shimmerAnimator = ValueAnimator.ofFloat(-(shimmerFrameLayout.getHeight() * tan), (width + ((shimmerFrameLayout.getHeight() * tan) / 3)) * 1.5f);
                shimmerAnimator.setDuration(1400L);
                // A repeat count of -1 is ValueAnimator.INFINITE, so the linear sweep restarts
                // every 1400 ms without end.
                shimmerAnimator.setRepeatCount(-1);
                shimmerAnimator.setInterpolator(new LinearInterpolator());
                shimmerAnimator.addUpdateListener(new ViewAnimatorUpdateListener(0, shimmerFrameLayout));
                shimmerAnimator.start();
                shimmerFrameLayout.animator = shimmerAnimator;
                return;
            case 8:
                Activity activity = (Activity) x;
                if (activity.isFinishing()) {
                    return;
                }
                Handler handler = ActivityRecreateHelper.mainHandler;
                Method relaunchMethod = ActivityRecreateHelper.relaunchMethod;
                int sdk = Build.VERSION.SDK_INT;
                // From API 28 the platform recreate() is used directly, without reflection.
                if (sdk >= 28) {
                    activity.recreate();
                    return;
                }
                // The reflective path needs the relaunch method on API 26 and 27, and one of the
                // two stop methods on every API below 28. Without them, control drops to the plain
                // recreate at the end.
                if (((sdk != 26 && sdk != 27) || relaunchMethod != null)
                        && (ActivityRecreateHelper.stopMethod != null || ActivityRecreateHelper.legacyStopMethod != null)) {
                    try {
                        Object token = ActivityRecreateHelper.tokenField.get(activity);
                        // A null token or a null activity thread also falls through to the plain
                        // recreate.
                        if (token != null) {
                            Object activityThread = ActivityRecreateHelper.threadField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                // The lifecycle callbacks are registered, and the runnable
                                // carrying the token is queued on the main handler, before
                                // recreation starts.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                handler.post(new IndexedRunnable(callbacks, 9, token));
                                boolean relaunch = sdk == 26 || sdk == 27;
                                try {
                                    if (relaunch) {
                                        // On API 26 and 27 the activity is relaunched through the
                                        // reflected method, using its token and fixed false and
                                        // null arguments, instead of through recreate().
                                        relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // This post sits in finally, so it is queued whether or not
                                    // the relaunch or recreate throws.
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
                // The scheduler is reached through the target's frameSource link. Its animations
                // list is the one advanced here, and when that list ends up empty the frame loop
                // stops.
                AnimationScheduler scheduler = (AnimationScheduler) ((AnimationScheduler) x).frameSource.x;
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList animations = scheduler.animations;
                // Two clock readings are taken. The first is the frame time stored on each
                // animation and used for its time step; the second is compared with delayed start
                // times.
                long uptimeMillis2 = SystemClock.uptimeMillis();
                int index = 0;
                // The loop walks by index and reads size() again on each pass. Finished animations
                // are set to null in place rather than removed, so entries not yet visited keep
                // their indices.
                while (index < animations.size()) {
                    SpringAnimator springAnimator = (SpringAnimator) animations.get(index);
                    // left early while the animation's start is still delayed
                    frame:
                    {
                        // Null slots come from animations that finished earlier and are skipped.
                        if (springAnimator != null) {
                            SimpleArrayMap delayedStartTimes = scheduler.delayedStartTimes;
                            Long startTime = (Long) delayedStartTimes.get(springAnimator);
                            if (startTime != null) {
                                // A delayed animation whose start time is now or later skips this
                                // frame. Once that time has passed, its entry is removed and it
                                // steps normally from then on.
                                if (startTime >= uptimeMillis2) {
                                    break frame;
                                }
                                delayedStartTimes.remove(springAnimator);
                            }
                            long lastFrameTime = springAnimator.lastFrameTime;
                            // On its first frame an animation only records the time and applies
                            // its current value. No physics step runs until the next frame gives
                            // it an interval.
                            if (lastFrameTime == 0L) {
                                springAnimator.lastFrameTime = uptimeMillis;
                                springAnimator.setPropertyValue(springAnimator.value);
                            } else {
                                springAnimator.lastFrameTime = uptimeMillis;
                                float durationScale = SpringAnimator.getScheduler().durationScale;
                                // The real interval is divided by the system duration scale: a 16
                                // ms gap with scale 0.5 becomes a 32 ms step, and a scale of 0
                                // gives an Integer.MAX_VALUE step.
                                long deltaT = durationScale == 0.0f ? Integer.MAX_VALUE : (long) ((uptimeMillis - lastFrameTime) / durationScale);
                                // An end request takes any pending position as the final position
                                // and jumps straight to it with zero velocity. The finished flag
                                // stays 1, so the animation ends this frame.
                                if (springAnimator.endRequested) {
                                    float pendingPosition = springAnimator.pendingPosition;
                                    // Float.MAX_VALUE in pendingPosition marks that no new target
                                    // is waiting.
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        springAnimator.spring.finalPosition = pendingPosition;
                                        springAnimator.pendingPosition = Float.MAX_VALUE;
                                    }
                                    springAnimator.value = (float) springAnimator.spring.finalPosition;
                                    springAnimator.velocity = 0.0f;
                                    springAnimator.endRequested = false;
                                } else {
                                    // A pending target is applied halfway through the step. The
                                    // spring first runs half the interval toward the old final
                                    // position, then the other half toward the new one. Integer
                                    // division drops an odd millisecond, so a 17 ms step runs as 8
                                    // plus 8.
                                    if (springAnimator.pendingPosition != Float.MAX_VALUE) {
                                        SpringModel spring = springAnimator.spring;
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
                                    // The stepped value is clamped into the range from minValue to
                                    // maxValue. With bounds 0 and 1, a value of 1.2 becomes 1.
                                    float max = Math.max(springAnimator.value, springAnimator.minValue);
                                    springAnimator.value = max;
                                    float min = Math.min(max, springAnimator.maxValue);
                                    springAnimator.value = min;
                                    float velocity = springAnimator.velocity;
                                    SpringModel spring3 = springAnimator.spring;
                                    spring3.getClass();
                                    // The animation counts as finished only when both its speed
                                    // and its distance from the final position are under the
                                    // spring's thresholds. It then snaps exactly to the final
                                    // position with zero velocity.
                                    if (Math.abs(velocity) < spring3.velocityThreshold && Math.abs(min - ((float) spring3.finalPosition)) < spring3.valueThreshold) {
                                        springAnimator.value = (float) springAnimator.spring.finalPosition;
                                        springAnimator.velocity = 0.0f;
                                        i2 = 1;
                                    } else {
                                        i2 = 0;
                                    }
                                }
                                // The bounds are applied again here, so the value reached through
                                // an end request is also clamped before it is written to the
                                // property.
                                float min2 = Math.min(springAnimator.value, springAnimator.maxValue);
                                springAnimator.value = min2;
                                springAnimator.value = Math.max(min2, springAnimator.minValue);
                                springAnimator.setPropertyValue(springAnimator.value);
                                // A finished animation is stopped and dropped from the
                                // delayed-start map. Its slot in the scheduler's list is set to
                                // null and listDirty is raised. lastFrameTime returns to 0, so a
                                // restart begins with a fresh first frame.
                                if (i2 != 0) {
                                    ArrayList endListeners = springAnimator.endListeners;
                                    springAnimator.running = false;
                                    AnimationScheduler instance = SpringAnimator.getScheduler();
                                    instance.delayedStartTimes.remove(springAnimator);
                                    ArrayList instanceAnimations = instance.animations;
                                    int indexOf = instanceAnimations.indexOf(springAnimator);
                                    if (indexOf >= 0) {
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
                                    // Null end-listener entries are pruned walking backwards, so
                                    // each removal leaves the positions still to be checked
                                    // unchanged.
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
                // Compaction runs once after the pass, back to front, and only when some slot was
                // set to null.
                if (scheduler.listDirty) {
                    for (int i10 = animations.size() - 1; i10 >= 0; i10--) {
                        if (animations.get(i10) == null) {
                            animations.remove(i10);
                        }
                    }
                    // When no animations are left on API 33 and later, the duration scale listener
                    // is unregistered and its holder is cleared.
                    if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        ListenerHolder holder = scheduler.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((ScaleChangeListener) holder.listener);
                        holder.listener = null;
                    }
                    scheduler.listDirty = false;
                }
                // While any animation remains, the scheduler's own frameRunnable is posted for the
                // next Choreographer frame, which runs this case again. An empty list ends the
                // loop.
                if (animations.size() > 0) {
                    AnimationScheduler.Source choreographerHolder = scheduler.choreographerHolder;
                    d_2 frameRunnable = scheduler.frameRunnable;
                    ((Choreographer) choreographerHolder.x).postFrameCallback(new FrameCallbackAdapter(frameRunnable));
                    return;
                }
                return;
            case 11:
                StateSettler settler = (StateSettler) x;
                // isPosted is cleared first, so the settler can be posted again from inside the
                // calls below.
                settler.isPosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settler.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                // While the drag helper is still settling, settling continues toward the same
                // target state. Otherwise the target state is passed to r only when h equals 2.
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
                    // GLOBAL_ACTION_LOCK_SCREEN exists from API 28.
                    serviceBridge.service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN);
                    return;
                }
                return;
            case 13:
                ((ClearTextDelegate) x).animateIcon(true);
                return;
            case 14:
                DropdownDelegate dropdownDelegate = (DropdownDelegate) x;
                boolean popupShowing = dropdownDelegate.autoCompleteTextView.isPopupShowing();
                // popupWasShowing keeps the popup state seen at this run, the same value just used
                // for the icon's checked state.
                dropdownDelegate.setIconChecked(popupShowing);
                dropdownDelegate.popupWasShowing = popupShowing;
                return;
            case 15:
                ((TextInputLayout) x).A.requestLayout();
                return;
            case 16:
                ((ButtonState) x).rootView.setVisibility(View.VISIBLE);
                return;
            case 17:
                Job coroutineJob = (Job) x;
                // A null job is ignored. A non-null job is cancelled with no cause.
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
            case 19:
                NormalSlider framedSlider = (NormalSlider) x;
                // Cases 19 to 28 and the default case follow one pattern. Each pulls the card,
                // background and progress views from its binding and passes them to the slider's
                // layoutBar, with a fourth view or null.
                CardView cardView = (CardView) framedSlider.binding.b;
                // Each Intrinsics check fails fast with the named view if the binding holds null.
                Intrinsics.checkNotNullExpressionValue(cardView, "barCardView");
                na barBinding = framedSlider.binding;
                View view = (View) barBinding.a_3;
                Intrinsics.checkNotNullExpressionValue(view, "barBackground");
                View view2 = (View) barBinding.c;
                Intrinsics.checkNotNullExpressionValue(view2, "barProgress");
                framedSlider.layoutBar(cardView, view, view2, (FrameLayout) barBinding.j);
                return;
            case 20:
                BarSlider compactSlider = (BarSlider) x;
                SliderBinding sliderBinding = compactSlider.b;
                compactSlider.layoutBar((CardView) sliderBinding.barCard, (View) sliderBinding.barBackground, (View) sliderBinding.barFill, null);
                return;
            case 21:
                GradientSlider plainSlider = (GradientSlider) x;
                VerticalSliderBinding simpleBinding = plainSlider.binding;
                plainSlider.layoutBar((CardView) simpleBinding.barCardView, (View) simpleBinding.barBackground, (View) simpleBinding.barProgress, null);
                return;
            case 22:
                TouchSlider thumbSlider = (TouchSlider) x;
                CardView cardView2 = thumbSlider.binding.barCardView;
                Intrinsics.checkNotNullExpressionValue(cardView2, "barCardView");
                HeartSliderBinding thumbBinding = thumbSlider.binding;
                View view3 = thumbBinding.barBackground;
                Intrinsics.checkNotNullExpressionValue(view3, "barBackground");
                View view4 = thumbBinding.barProgress;
                Intrinsics.checkNotNullExpressionValue(view4, "barProgress");
                thumbSlider.layoutBar(cardView2, view3, view4, thumbBinding.thumb);
                return;
            case 23:
                PillSlider iconSlider = (PillSlider) x;
                HeartSliderBinding iconBinding = iconSlider.binding;
                CardView cardView5 = iconBinding.barCardView;
                ImageView imageView = iconBinding.progressPlaceholder;
                Intrinsics.checkNotNullExpressionValue(cardView5, "barCardView");
                View view6 = iconBinding.barBackground;
                Intrinsics.checkNotNullExpressionValue(view6, "barBackground");
                View view7 = iconBinding.barProgress;
                Intrinsics.checkNotNullExpressionValue(view7, "barProgress");
                View view8 = iconBinding.thumb;
                iconSlider.layoutBar(cardView5, view6, view7, view8);
                View barView = iconBinding.barCardView;
                float f;
                // The icon placeholder picks its color and anchor from the free space above the
                // progress fill. When the card height minus the progress height is less than half
                // the thumb height plus the progress width, it takes the accent color and follows
                // the top of the fill. Otherwise it takes the bar color and sits at the top of the
                // card.
                if (barView.getMeasuredHeight() - view7.getLayoutParams().height < (view8.getLayoutParams().height / 2) + view7.getLayoutParams().width) {
                    imageView.setColorFilter(iconSlider.accentColor);
                    // On a 400 px card with progress height 350, thumb height 40 and progress
                    // width 60, the free space is 50, which is less than 20 + 60 = 80, so f is
                    // -350 + 10 = -340.
                    f = (-view7.getLayoutParams().height) + (view8.getLayoutParams().height / 4.0f);
                } else {
                    imageView.setColorFilter(iconSlider.barColor);
                    // With progress height 300 on the same card, the free space is 100, which is
                    // not below 80, so f is -400.
                    f = -barView.getMeasuredHeight();
                }
                // Half the progress width and half the icon width are added to center the icon.
                // From f = -340 with a 24 px icon, the translation is -340 + 30 + 12 = -298.
                float offset = f + (view7.getLayoutParams().width / 2.0f);
                imageView.setTranslationY((imageView.getLayoutParams().width / 2.0f) + offset);
                return;
            case 24:
                ColorSlider fillSlider = (ColorSlider) x;
                CardSliderBinding fillBinding = fillSlider.binding;
                View view9 = fillBinding.barBackground;
                View view10 = fillBinding.barBackground;
                View view11 = fillBinding.barCardView;
                // Both names refer to the same background view.
                ViewGroup.LayoutParams layoutParams3 = view9.getLayoutParams();
                if (layoutParams3 instanceof FrameLayout.LayoutParams) {
                    layoutParams = (FrameLayout.LayoutParams) layoutParams3;
                }
                if (layoutParams != null) {
                    int height = view11.getHeight();
                    // The background covers the unfilled part of the card. The size is computed in
                    // int arithmetic with the multiplication first: height 400, progress 30 and
                    // max 100 give 400 - 12000 / 100 = 280. getMaxValue() must not be 0, because
                    // int division by zero throws ArithmeticException.
                    layoutParams.height = height - ((fillSlider.getProgress() * view11.getHeight()) / fillSlider.getMaxValue());
                    view10.setLayoutParams(layoutParams);
                }
                // When the params are of another type the resize is skipped, but layoutBar still
                // runs.
                Intrinsics.checkNotNullExpressionValue(view11, "barCardView");
                Intrinsics.checkNotNullExpressionValue(view10, "barBackground");
                View view12 = fillBinding.barProgress;
                Intrinsics.checkNotNullExpressionValue(view12, "barProgress");
                fillSlider.layoutBar(view11, view10, view12, fillBinding.thumb);
                return;
            case 25:
                GradientSlider2 outlinedSlider = (GradientSlider2) x;
                CardView cardView3 = (CardView) outlinedSlider.binding.b;
                Intrinsics.checkNotNullExpressionValue(cardView3, "barCardView");
                na barBinding2 = outlinedSlider.binding;
                View view13 = (View) barBinding2.a_3;
                Intrinsics.checkNotNullExpressionValue(view13, "barBackground");
                View view14 = (View) barBinding2.c;
                Intrinsics.checkNotNullExpressionValue(view14, "barProgress");
                outlinedSlider.layoutBar(cardView3, view13, view14, (FrameLayout) barBinding2.j);
                return;
            case 26:
                SuitSlider slimSlider = (SuitSlider) x;
                CardSliderBinding slimBinding = slimSlider.binding;
                View view15 = slimBinding.barBackground;
                View view16 = slimBinding.barBackground;
                View view17 = slimBinding.barCardView;
                ViewGroup.LayoutParams layoutParams4 = view15.getLayoutParams();
                if (layoutParams4 instanceof FrameLayout.LayoutParams) {
                    layoutParams = (FrameLayout.LayoutParams) layoutParams4;
                }
                if (layoutParams != null) {
                    int height2 = view17.getHeight();
                    // The background is sized the same way as in case 24, so the same int
                    // arithmetic and the same need for a nonzero max value apply.
                    layoutParams.height = height2 - ((slimSlider.getProgress() * view17.getHeight()) / slimSlider.getMaxValue());
                    view16.setLayoutParams(layoutParams);
                }
                Intrinsics.checkNotNullExpressionValue(view17, "barCardView");
                Intrinsics.checkNotNullExpressionValue(view16, "barBackground");
                View view18 = slimBinding.barProgress;
                Intrinsics.checkNotNullExpressionValue(view18, "barProgress");
                slimSlider.layoutBar(view17, view16, view18, slimBinding.thumb);
                return;
            case 27:
                VerticalSlider simpleSlider = (VerticalSlider) x;
                na barBinding3 = simpleSlider.binding;
                simpleSlider.layoutBar((CardView) barBinding3.b, (View) barBinding3.a_3, (View) barBinding3.c, null);
                return;
            case 28:
                ProgressSlider roundedSlider = (ProgressSlider) x;
                CardView cardView4 = (CardView) roundedSlider.binding.barCard;
                Intrinsics.checkNotNullExpressionValue(cardView4, "barCardView");
                CardSliderBinding2 framedBinding = roundedSlider.binding;
                View view19 = (View) framedBinding.barTrack;
                Intrinsics.checkNotNullExpressionValue(view19, "barBackground");
                View view20 = (View) framedBinding.barProgress;
                Intrinsics.checkNotNullExpressionValue(view20, "barProgress");
                roundedSlider.layoutBar(cardView4, view19, view20, (FrameLayout) framedBinding.touchArea);
                return;
            // Every case id outside 0–28 lands here, so x must then be a CompactSlider or the
            // cast throws.
            default:
                CompactSlider minimalSlider = (CompactSlider) x;
                wk wkBinding = minimalSlider.binding;
                minimalSlider.layoutBar((CardView) wkBinding.c, (View) wkBinding.b, (View) wkBinding.d, null);
                return;
        }
    }
}
