/*
 * Bundles several unrelated callbacks into one object whose two untyped fields, target and source,
 * are cast to whatever each method needs. The kind field picks the branch in formatValue,
 * adjustProgress and toString. The other methods use fixed casts, so each instance must be built
 * with the matching objects or a ClassCastException follows. These include consent manager
 * creation, slider label and progress handling, billing reconnection results, bottom-sheet inset
 * padding, emoji span collection, a worktag query, event-store creation and matrix printing. The
 * last three constructors fill target and source with parallel colour and position arrays.
 */
package app.support;

import app.db.DbRunnable;
import androidx.room.RoomSQLiteQuery;

import app.callback.ResultRunnable;

import android.app.Application;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.emoji2.text.r_2;
import androidx.emoji2.text.x_2;
import androidx.emoji2.text.y_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.task.BillingClient;
import app.task.BillingResult;
import app.task.SheetInsetsConfig;
import app.task.TaskCallback;
import app.task.TaskStatus;

import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.play_billing.a4_2;
import com.google.android.gms.internal.play_billing.t_2;
import sheets.BottomSheetBehavior;
import com.garverio.volumnbutton.application.MyApp;

import consent.ConsentInfo;
import consent.ConsentListener;
import consent.ConsentManager;
import consent.ConsentSettings;

import app.ui.EditAutomationFragment;

import java.util.ArrayList;

import app.work.MathUtils;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import app.slider2.OnProgressChangeListener;
import app.lifecycle.LifecycleListener;

import app.cache.DefaultCache;
import app.holder.ValueHolder;
import app.ads.AppConfigEntry;
import app.factory.ModeFactory;
import androidx.core.graphics.Insets;
import com.google.android.gms.internal.measurement.ScriptScope;
import app.inject.Provider;
import app.volume.panel.VolumeSliderPanel;
import app.solver.Matrix;
import app.source.ModeSource;
import app.store.EventStore;
import app.store.EventStoreConfig;
import app.store.StoreSchema;

/**
 * Multi-purpose callback; {@code kind} selects the behaviour and the meaning of
 * {@code target} and {@code source}.
 */
public final class TagDispatcher implements r_2, TaskCallback, v_2, OnApplyWindowInsetsListener, ConsentListener, OnProgressChangeListener, LifecycleListener {
    /**
     * Only 7 (formatValue, adjustProgress) and 11 (toString) are tested. Any other value takes the
     * default path, and the no-argument constructors set 0, 5 or 12.
     */
    public final int kind;
    /**
     * Not final because g assigns the spannable lazily on its first span.
     */
    public Object target;
    public final Object source;

    /**
     * Needs target to be a ValueHolder wrapping an Application, and source a ConsentInfo whose
     * create() yields the settings.
     */
    @Override
    public Object create() {
        Application application = (Application) ((ValueHolder) target).value;
        ConsentSettings settings = (ConsentSettings) ((ConsentInfo) source).create();
        return new ConsentManager(application, settings);
    }

    @Override
    public String formatValue(int value) {
        switch (kind) {
            case 7:
                // Float arithmetic keeps the fraction before rounding. For example, value 7 with
                // onePercentSize 3 gives 233.33 before rounding.
                return String.valueOf(MathUtils.round(value * 100.0f / MyApp.onePercentSize));
            default:
                final VolumeSliderPanel room = (VolumeSliderPanel) this.source;
                // With labels visible the raw slider value is shown. Otherwise the value is scaled
                // against the slider maximum and MyApp.maxSeconds.
                return room.labelsVisible
                        ? "" + value
                        : VolumeSliderPanel.scaleValue(room, value, room.notificationSlider.getMaxValue(), MyApp.maxSeconds) + "";
        }
    }

    @Override
    public int adjustProgress(int value) {
        switch (kind) {
            case 7:
                // The level is copied into source only while the fragment has a brightness slider.
                // The value is returned unchanged either way.
                if (((EditAutomationFragment) this.target).brightnessSlider != null)
                    ((AppConfigEntry) this.source).brightnessLevel = value;
                return value;
            default:
                // The slider value is scaled to the stream range before the call. On success the
                // unscaled value stays as the progress.
                final VolumeSliderPanel room = (VolumeSliderPanel) this.source;
                // If setVolume fails, the result is maxValue / the stream maximum in integer division. For
                // example, 100 / 30 gives 3.
                if (views.ViewFinder.setVolume(
                        (AudioManager) this.target,
                        5,
                        VolumeSliderPanel.scaleValue(room, value, room.notificationSlider.getMaxValue(), MyApp.maxSeconds),
                        16))
                    return value;
                return room.notificationSlider.getMaxValue() / MyApp.maxSeconds;
        }
    }

    @Override
    public ScriptScope d(o_2 analyticsConnector) {
        // Sets the analytics connector under the String key held in source and returns the same
        // scope, so calls can be chained.
        ScriptScope colorsPickerDialog = (ScriptScope) this.target;
        colorsPickerDialog.set((String) source, analyticsConnector);
        return colorsPickerDialog;
    }

    @Override
    public void onConnectionResult(BillingResult billingResult) {

        t_2.g("BillingClient", "Reconnection finished with result: "
                + billingResult.responseCode);
        // Any Throwable from completing target is logged and swallowed, so the listener below is
        // still notified.
        try {
            ((a4_2) target).a(billingResult);
        } catch (Throwable t) {
            t_2.i("BillingClient", "Exception setting completer.", t);
        }

        if (((BillingClient) source).listener != null) {
            Handler handler = ((BillingClient) source).handler;
            Runnable runnable = new ResultRunnable(this, 6, billingResult);
            // On the main thread the runnable runs at once. From any other thread it is posted to
            // the client's handler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        }
    }


    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // target supplies the behavior and the gesture flag. source carries the start, end and
        // bottom paddings in its fields a, b and c.
        final SheetInsetsConfig config = (SheetInsetsConfig) this.target;
        final h0_2 padding = (h0_2) this.source;
        final int startPaddingDp = padding.a;
        final int endPaddingDp = padding.b;
        final int bottomPaddingDp = padding.c;

        final Insets systemBarInsets = insets.getInsets(7);
        final Insets gestureInsets = insets.getInsets(32);
        final BottomSheetBehavior bs = (BottomSheetBehavior) config.behavior;

        final int navBarLeftPadding = systemBarInsets.left;
        final int navBarRightPadding = systemBarInsets.right;
        // The top inset is recorded on the behavior on every call, before any flag is checked.
        bs.w = systemBarInsets.top;

        boolean layoutDirectionRtl =
                v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        // Handles padding
        int bottomPadding = v.getPaddingBottom();
        int leftPadding = v.getPaddingLeft();
        int rightPadding = v.getPaddingRight();

        final boolean bottomPaddingFromInsets = bs.o;
        // The bottom padding becomes the inset plus the stored bottom padding, and the inset is
        // also saved on the behavior. For example, inset 48 plus 16 gives 64. Without the flag the
        // view's current padding is kept.
        if (bottomPaddingFromInsets) {
            bottomPadding = (bs.v = insets.getSystemWindowInsetBottom()) + bottomPaddingDp;
        }

        if (bs.p) {
            // RTL swaps start and end. For example, RTL with start 16, end 8 and left inset 24
            // gives left padding 8 + 24 = 32.
            leftPadding =
                    (layoutDirectionRtl ? endPaddingDp : startPaddingDp) + navBarLeftPadding;
        }
        if (bs.q) {
            rightPadding =
                    (layoutDirectionRtl ? startPaddingDp : endPaddingDp) + navBarRightPadding;
        }

        boolean paddingChanged = false;

        // Handles margin
        final ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        // Each margin is written only when it differs. setLayoutParams runs once at the end, and
        // only if something changed.
        if (bs.s
                && marginLayoutParams.leftMargin != navBarLeftPadding) {
            marginLayoutParams.leftMargin = navBarLeftPadding;
            paddingChanged = true;
        }

        if (bs.t
                && marginLayoutParams.rightMargin != navBarRightPadding) {
            marginLayoutParams.rightMargin = navBarRightPadding;
            paddingChanged = true;
        }

        if (bs.u
                && marginLayoutParams.topMargin != systemBarInsets.top) {
            marginLayoutParams.topMargin = systemBarInsets.top;
            paddingChanged = true;
        }

        if (paddingChanged) {
            v.setLayoutParams(marginLayoutParams);
        }

        // Set padding
        v.setPadding(
                leftPadding,
                v.getPaddingTop(),
                rightPadding,
                bottomPadding);

        final boolean handleGestureInsets = config.handleGestureInsets;
        if (handleGestureInsets) {
            bs.m = gestureInsets.bottom;
        }

        // The behavior is refreshed only when the bottom padding or the gesture inset was taken
        // from the insets.
        if (bottomPaddingFromInsets || handleGestureInsets) {
            bs.I();
        }

        // Insets are returned unchanged, so other listeners and children still receive them.
        return insets;
    }

    /**
     * target stays null here until a method assigns it.
     */
    public TagDispatcher(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
    public TagDispatcher(Object target, int kind, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    /**
     * The first argument is stored as source and the second as target.
     */
    public TagDispatcher(Object target, Object source, int kind, boolean isHorizontal) {
        this.kind = kind;
        this.target = source;
        this.source = target;
    }

    @Override
    public boolean g(CharSequence charSequence, int i, int i2, x_2 metadata) {
        // Metadata with bit 4 set gets no span, yet still returns true.
        if ((metadata.c & 4) > 0) {
            return true;
        }
        // On the first span a Spannable input is wrapped directly; any other CharSequence is
        // copied into a SpannableString first.
        if ((androidx.emoji2.text.a0_2) this.target == null) {
            this.target =
                    new androidx.emoji2.text.a0_2(
                            charSequence instanceof Spannable
                                    ? (Spannable) charSequence
                                    : new SpannableString(charSequence));
        }

        ((androidx.emoji2.text.a0_2) this.target).setSpan(
                new y_2(metadata), i, i2, 33);
        return true;
    }

    @Override
    public Object getResult() {
        // Returns null when g never added a span.
        return (androidx.emoji2.text.a0_2) this.target;
    }

    /**
     * Mirrors onConnectionResult but completes target with RECONNECTION_FAILED and hands the
     * listener a DbRunnable instead.
     */
    @Override
    public void onConnectionFailed() {
        t_2.g("BillingClient", "Reconnection attempt failed.");
        try {
            ((a4_2) target).a(TaskStatus.RECONNECTION_FAILED);
        } catch (Throwable t) {
            t_2.i("BillingClient", "Exception setting completer.", t);
        }

        if (((BillingClient) source).listener != null) {
            Handler handler = ((BillingClient) this.source).handler;
            Runnable runnable = new DbRunnable(11, this);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        }
    }

    public ArrayList getTagsForWorkSpec(String workSpecId) {
        // Returns the distinct tags for one work spec id, or an empty list when none match.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(
                "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        acquire.bindString(1, workSpecId);
        final WorkDatabase __db = (WorkDatabase_Impl) this.target;
        // Room's check that the call is not made inside a suspending transaction; it runs before
        // the query.
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = __db.query(acquire);
        try {
            final ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final String item;
                item = cursor.getString(0);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public Object get() {
        // Each call builds a fresh EventStore, reading the schema from the target provider at that
        // moment.
        ModeFactory factory = new ModeFactory(28);
        ModeSource modeSource = new ModeSource(28);
        StoreSchema schema = (StoreSchema) ((Provider) target).get();
        Provider nameProvider = (Provider) source;
        return new EventStore(factory, modeSource, EventStoreConfig.DEFAULT, schema, nameProvider);
    }

    @Override
    public void onTrackingStarted() {
        ((VolumeSliderPanel) source).handler.removeCallbacksAndMessages(null);
    }
    @Override
    public void onTrackingStopped() {
        ((VolumeSliderPanel) source).scheduleHide();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 11:
                String mm = "[ ";
                // A null matrix still prints, as "[ ] null".
                if ((Matrix) this.target != null) {
                    for (int ix = 0; ix < 9; ix++)
                        mm += ((Matrix) this.target).values[ix] + " ";
                }
                mm += "] " + (Matrix) this.target;
                return mm;
        }
        return super.toString();
    }


    /**
     * kind 0 with source a tracker over the same database used as target.
     */
    public TagDispatcher(WorkDatabase_Impl workDatabase_Impl) {
        kind = 0;
        this.target = workDatabase_Impl;
        this.source = new WorkDatabaseTracker(workDatabase_Impl, 6);
        new WorkSpecCleaner(workDatabase_Impl, 20);
    }

    /**
     * kind 12 pairs the default cache with an empty SparseIntArray.
     */
    public TagDispatcher() {
        kind = 12;
        this.source = DefaultCache.DEFAULT;
        this.target = new SparseIntArray();
    }

    public TagDispatcher(ArrayList argb8, ArrayList position) {
        kind = 5;
        // The lengths come from argb8, so position must be at least as long. A null element fails
        // on unboxing.
        int len = argb8.size();
        this.target = new int[len];
        this.source = new float[len];
        for (int i = 0; i < len; i++) {
            ((int[]) this.target)[i] = (int) argb8.get(i);
            ((float[]) this.source)[i] = (float) position.get(i);
        }
    }

    /**
     * Two colours at positions 0 and 1.
     */
    public TagDispatcher(int argb8a, int argb8b) {
        kind = 5;
        this.target = new int[]{argb8a, argb8b};
        this.source = new float[]{0.0f, 1.0f};
    }

    /**
     * Three colours at positions 0, 0.5 and 1.
     */
    public TagDispatcher(int argb8a, int argb8b, int argb8c) {
        kind = 5;
        this.target = new int[]{argb8a, argb8b, argb8c};
        this.source = new float[]{0.0f, 0.5f, 1.0f};
    }
}
