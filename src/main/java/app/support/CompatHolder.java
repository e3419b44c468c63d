/*
 * A general-purpose holder whose integer kind picks the behaviour an instance provides, while
 * first and second hold the objects that behaviour works on. Each constructor fixes kind and fills
 * the two slots. Each method then casts the slots to the types its behaviour expects, so calling a
 * method on an instance built for a different kind fails with a ClassCastException or
 * NullPointerException. The behaviours are a cross-process file lock, a Room dependency query,
 * slider label and volume callbacks, action-mode forwarding, operator-table dispatch for an
 * expression evaluator, a billing product builder, a cached content-provider lookup, and
 * assembling a consent request. Several of them read or fill static state held by other classes.
 */
package app.support;

import androidx.room.RoomSQLiteQuery;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.ActionMode;
import android.view.DisplayCutout;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.ads.wk;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.measurement.x2_2;
import com.google.android.gms.internal.measurement.y2_2;
import com.garverio.volumnbutton.activity.Main5Activity;
import com.garverio.volumnbutton.application.MyApp;

import d4.d0_2;
import d4.g0_2;

import f.y_2;

import consent.m0_2;

import app.ads.AppConfigEntry;
import app.ads.OverlayDismissCallback;
import app.binding.ActivityBinding;
import app.data.DataHelper;
import app.preset.PresetStore;
import app.slider.BaseSlider;
import app.slider2.OnProgressChangeListener;
import app.ui.EditAutomationFragment;
import views.ViewFinder;
import app.volume.panel.VolumeSliderPanel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import androidx.collection.SimpleArrayMap;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;
import i5.AppInfo;
import i5.ScreenInfo;
import com.android.billingclient.api.QueryProductDetailsParams;
import k.ActionModeCallbackWrapper;

/**
 * Implements three callback interfaces at once. Whether the overridden methods work depends on
 * kind, so an instance should only be handed to the listener its constructor prepared it for.
 */
public final class CompatHolder implements e4.c_2, q6.e_2, OnProgressChangeListener {
    // Selects which of the behaviours below this instance provides; first and second hold its state.
    public final int kind;

    /**
     * Primary slot, whose runtime type depends on kind. For example, it is the FileChannel for
     * kind 12, the operator HashMap for kind 4 and the WorkDatabase_Impl for kind 0.
     */
    public Object first;

    /**
     * Secondary slot. For example, it is the FileLock for kind 12, the fallback operator group for
     * kind 4, or the VolumeSliderPanel read by the slider callbacks.
     */
    public Object second;

    /**
     * Stores the arguments as given, without checking that their types match what the chosen
     * kind's methods will cast them to.
     */
    public CompatHolder(Object firstValue, int kind, Object secondValue) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Kind 0 keeps the database in first, which is what getDependentWorkIds queries. It also keeps
     * an InsertionAdapter bound to that same database in second.
     */
    public CompatHolder(WorkDatabase_Impl workDatabase) {
        this.kind = 0;
        this.first = workDatabase;
        this.second = new InsertionAdapter(workDatabase, 0);
    }

    /**
     * Kind 7 holds the frame layout in first and the drawer layout in second.
     */
    public CompatHolder(LinearLayout linearLayout, FrameLayout frameLayout, ActivityBinding activityBinding, ActivityBinding activityBinding2, ColorRowHost colorRowHost, DrawerLayout drawerLayout, TextView textView) {
        this.kind = 7;
        this.first = frameLayout;
        this.second = drawerLayout;
    }

    /**
     * Kind 2 with a view Animation puts it in first and leaves second null. The Animator overload
     * below does the reverse, so which slot is non-null tells the two apart.
     */
    public CompatHolder(Animation animation) {
        this.kind = 2;
        this.first = animation;
        this.second = null;
    }

    /**
     * The single Animator is placed inside a new AnimatorSet, so later code sees a set in either
     * case.
     */
    public CompatHolder(Animator animator) {
        this.kind = 2;
        this.first = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.second = animatorSet;
        animatorSet.play(animator);
    }

    /**
     * Same as the three-argument constructor, but it takes second before first. The boolean lets
     * this overload coexist with that one.
     */
    public CompatHolder(Object secondValue, Object firstValue, int kind, boolean marker) {
        this.kind = kind;
        this.second = secondValue;
        this.first = firstValue;
    }

    /**
     * Kind 17 keeps the string in second and the DataHelper in first.
     */
    public CompatHolder(String value, DataHelper dataHelper, PresetStore presetStore) {
        this.kind = 17;
        this.second = value;
        this.first = dataHelper;
    }

    /**
     * Kind 1 attaches a text watcher to the EditText and installs one editable factory that is
     * shared by every EditText set up this way.
     */
    public CompatHolder(EditText editText) {
        this.kind = 1;
        this.first = editText;
        j1.i_2 watcher = new j1.i_2(editText);
        this.second = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked locking: the outer test skips the lock once the factory exists, and the
        // inner test stops two threads from each creating one.
        if (j1.a_2.b == null) {
            synchronized (j1.a_2.a) {
                if (j1.a_2.b == null) {
                    j1.a_2 factory = new j1.a_2();
                    try {
                        // Passing false loads the class without running its static initializers.
                        // If the lookup fails, the error is swallowed and the factory is still
                        // published, with c unchanged.
                        j1.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, j1.a_2.class.getClassLoader());
                    } catch (Throwable unused) {
                    }
                    j1.a_2.b = factory;
                }
            }
        }
        editText.setEditableFactory(j1.a_2.b);
    }

    public CompatHolder(CardView cardView) {
        this.kind = 16;
        this.second = cardView;
    }

    /**
     * Only kinds 4 and 19 fill the slots here; every other kind leaves both first and second null.
     */
    public CompatHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                // first maps each operator's code, as a decimal string, to its group. second is
                // the group built with 6, which evaluate uses for any code not in the map.
                this.first = new HashMap();
                this.second = new t_2(6);
                t_2 operatorGroup2 = new t_2(0);
                w_2 operatorType = w_2.BITWISE_AND;
                ArrayList arrayList = operatorGroup2.a;
                arrayList.add(operatorType);
                arrayList.add(w_2.BITWISE_LEFT_SHIFT);
                arrayList.add(w_2.BITWISE_NOT);
                arrayList.add(w_2.BITWISE_OR);
                arrayList.add(w_2.BITWISE_RIGHT_SHIFT);
                arrayList.add(w_2.BITWISE_UNSIGNED_RIGHT_SHIFT);
                arrayList.add(w_2.BITWISE_XOR);
                // The groups are registered with numbers 0 to 5 and 7. Number 6 is not registered
                // and serves only as the fallback. An operator listed in two groups would map to
                // whichever group was registered last.
                registerOperators(operatorGroup2);
                t_2 operatorGroup3 = new t_2(1);
                w_2 operatorType2 = w_2.EQUALS;
                ArrayList arrayList2 = operatorGroup3.a;
                arrayList2.add(operatorType2);
                arrayList2.add(w_2.GREATER_THAN);
                arrayList2.add(w_2.GREATER_THAN_EQUALS);
                arrayList2.add(w_2.IDENTITY_EQUALS);
                arrayList2.add(w_2.IDENTITY_NOT_EQUALS);
                arrayList2.add(w_2.LESS_THAN);
                arrayList2.add(w_2.LESS_THAN_EQUALS);
                arrayList2.add(w_2.NOT_EQUALS);
                registerOperators(operatorGroup3);
                t_2 operatorGroup4 = new t_2(2);
                w_2 operatorType3 = w_2.APPLY;
                ArrayList arrayList3 = operatorGroup4.a;
                arrayList3.add(operatorType3);
                arrayList3.add(w_2.BLOCK);
                arrayList3.add(w_2.BREAK);
                arrayList3.add(w_2.CASE);
                arrayList3.add(w_2.DEFAULT);
                arrayList3.add(w_2.CONTINUE);
                arrayList3.add(w_2.DEFINE_FUNCTION);
                arrayList3.add(w_2.FN);
                arrayList3.add(w_2.IF);
                arrayList3.add(w_2.QUOTE);
                arrayList3.add(w_2.RETURN);
                arrayList3.add(w_2.SWITCH);
                arrayList3.add(w_2.TERNARY);
                registerOperators(operatorGroup4);
                t_2 operatorGroup5 = new t_2(3);
                w_2 operatorType4 = w_2.AND;
                ArrayList arrayList4 = operatorGroup5.a;
                arrayList4.add(operatorType4);
                arrayList4.add(w_2.NOT);
                arrayList4.add(w_2.OR);
                registerOperators(operatorGroup5);
                t_2 operatorGroup6 = new t_2(4);
                w_2 operatorType5 = w_2.FOR_IN;
                ArrayList arrayList5 = operatorGroup6.a;
                arrayList5.add(operatorType5);
                arrayList5.add(w_2.FOR_IN_CONST);
                arrayList5.add(w_2.FOR_IN_LET);
                arrayList5.add(w_2.FOR_LET);
                arrayList5.add(w_2.FOR_OF);
                arrayList5.add(w_2.FOR_OF_CONST);
                arrayList5.add(w_2.FOR_OF_LET);
                arrayList5.add(w_2.WHILE);
                registerOperators(operatorGroup6);
                t_2 operatorGroup7 = new t_2(5);
                w_2 operatorType6 = w_2.ADD;
                ArrayList arrayList6 = operatorGroup7.a;
                arrayList6.add(operatorType6);
                arrayList6.add(w_2.DIVIDE);
                arrayList6.add(w_2.MODULUS);
                arrayList6.add(w_2.MULTIPLY);
                arrayList6.add(w_2.NEGATE);
                arrayList6.add(w_2.POST_DECREMENT);
                arrayList6.add(w_2.POST_INCREMENT);
                arrayList6.add(w_2.PRE_DECREMENT);
                arrayList6.add(w_2.PRE_INCREMENT);
                arrayList6.add(w_2.SUBTRACT);
                registerOperators(operatorGroup7);
                t_2 operatorGroup8 = new t_2(7);
                w_2 operatorType7 = w_2.ASSIGN;
                ArrayList arrayList7 = operatorGroup8.a;
                arrayList7.add(operatorType7);
                arrayList7.add(w_2.CONST);
                arrayList7.add(w_2.CREATE_ARRAY);
                arrayList7.add(w_2.CREATE_OBJECT);
                arrayList7.add(w_2.EXPRESSION_LIST);
                arrayList7.add(w_2.GET);
                arrayList7.add(w_2.GET_INDEX);
                arrayList7.add(w_2.GET_PROPERTY);
                arrayList7.add(w_2.NULL);
                arrayList7.add(w_2.SET_PROPERTY);
                arrayList7.add(w_2.TYPEOF);
                arrayList7.add(w_2.UNDEFINED);
                arrayList7.add(w_2.VAR);
                registerOperators(operatorGroup8);
                return;
            case 19:
                // Kind 19 uses two SparseIntArrays; clearSparseArray empties only the one in
                // first.
                this.first = new SparseIntArray();
                this.second = new SparseIntArray();
                return;
            default:
                return;
        }
    }

    /**
     * Opens or creates a lock file in the app's files directory and blocks in channel.lock() until
     * this process holds an exclusive lock, which other processes also respect. On success it
     * returns a kind 12 holder that must later be passed to releaseFileLock.
     */
    public static CompatHolder acquireFileLock(Context context) {
        FileChannel channel = null;
        FileLock fileLock = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            fileLock = channel.lock();
            return new CompatHolder(channel, 12, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Undoes whatever was acquired before the failure. Close errors are ignored so that
            // the null result is still returned.
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException unused) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException unused) {
                }
            }
            // A null result means the caller goes on without holding the lock.
            return null;
        }
    }

    /**
     * For a positive groupSize this counts the complete groups, which equals itemCount / groupSize
     * rounded down. For example, 7 items in groups of 3 reach position 3 twice and then end at
     * position 1, giving 2. For a groupSize of zero or less, every item counts and the final test
     * adds one more, so 3 items give 4.
     */
    public static int countFullGroups(int itemCount, int groupSize) {
        int groups = 0;
        int position = 0;
        for (int index = 0; index < itemCount; index++) {
            position++;
            if (position == groupSize) {
                groups++;
                position = 0;
            } else if (position > groupSize) {
                groups++;
                position = 1;
            }
        }
        return position + 1 > groupSize ? groups + 1 : groups;
    }

    /**
     * Because T is erased, the cast has no effect at run time, so any Throwable, including a
     * checked one, leaves without being declared. The RuntimeException return type lets callers
     * write throw rethrowUnchecked(th) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public String formatValue(int value) {
        // Kind 11 reads the fragment from first. Every other kind reads the VolumeSliderPanel from
        // second.
        switch (kind) {
            case 11: {
                EditAutomationFragment fragment = (EditAutomationFragment) this.first;
                String label;
                // When useSystemTheme is set, the raw slider value is shown. Otherwise the value
                // is scaled against the slider's maximum and MyApp.loopCount.
                if (fragment.useSystemTheme) {
                    label = String.valueOf(value);
                } else {
                    BaseSlider slider = fragment.callSlider;
                    if (slider != null) {
                        int scaled = EditAutomationFragment.scaleValue(value, slider.getMaxValue(), MyApp.loopCount);
                        // The label never drops below 1, so a scaled 0 shows as "1". Without a
                        // slider the label is "0".
                        label = String.valueOf(scaled < 1 ? 1 : scaled);
                    } else {
                        label = "0";
                    }
                }
                return label;
            }
            default: {
                VolumeSliderPanel panel = (VolumeSliderPanel) this.second;
                // With labels visible, the raw value is shown; otherwise it is scaled against the
                // ring slider's maximum and MyApp.minSeconds.
                return panel.labelsVisible ? "" + value : "" + VolumeSliderPanel.scaleValue(panel, value, panel.ringSlider.getMaxValue(), MyApp.minSeconds);
            }
        }
    }

    @Override
    public int adjustProgress(int value) {
        switch (kind) {
            case 11: {
                // Kind 11 stores the scaled level, clamped to at least 1, into the AppConfigEntry
                // in second, and returns the progress unchanged.
                BaseSlider slider = ((EditAutomationFragment) this.first).callSlider;
                if (slider != null) {
                    AppConfigEntry entry = (AppConfigEntry) this.second;
                    int scaled = EditAutomationFragment.scaleValue(value, slider.getMaxValue(), MyApp.loopCount);
                    entry.callLevel = scaled < 1 ? 1 : scaled;
                }
                return value;
            }
            default: {
                AudioManager audioManager = (AudioManager) this.first;
                VolumeSliderPanel panel = (VolumeSliderPanel) this.second;
                // If setVolume reports failure, the progress becomes the ring slider's maximum
                // divided by MyApp.minSeconds. For example, a maximum of 70 and minSeconds of 7
                // give 10. minSeconds must be nonzero or the division throws ArithmeticException.
                if (!ViewFinder.setVolume(audioManager, 2, VolumeSliderPanel.scaleValue(panel, value, panel.ringSlider.getMaxValue(), MyApp.minSeconds), 16)) {
                    int steps = MyApp.minSeconds;
                    value = panel.ringSlider.getMaxValue() / steps;
                }
                return value;
            }
        }
    }

    @Override
    public void d(i5.h_2 consentForm) {
        // Passes the activity in first and the dismiss callback in second to the consent form.
        consentForm.a((Main5Activity) this.first, (OverlayDismissCallback) this.second);
    }

    /**
     * Builds a billing product query from the product id in first and the product type in second.
     */
    public QueryProductDetailsParams.Product buildProduct() {
        String productType = (String) this.second;
        // The "first_party" type is rejected before the null checks because this builder never
        // sets a serialized doc id. Any other non-null id and type, for example "sku" and "subs",
        // produce a Product.
        if ("first_party".equals(productType)) {
            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
        }
        if (((String) this.first) == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (productType == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return QueryProductDetailsParams.Product.newBuilder().setProductId((String) this.first).setProductType(productType).build();
    }

    /**
     * Kind 19: empties only the first array; second keeps its entries.
     */
    public void clearSparseArray() {
        ((SparseIntArray) this.first).clear();
    }

    @Override
    public e4.k_2 g(String value) {
        d0_2 sharedInstance = g0_2.l;
        g0_2 utilInstance = z3.j_2.C.c;
        // Runs a new d4.w_2 built from the context in first, the string in second and the given
        // value. The method returns SUCCESS whenever t() returns without throwing.
        new d4.w_2((Context) this.first, (String) this.second, value, null).t();
        return e4.k_2.SUCCESS;
    }

    /**
     * Returns the work_spec_id of every dependency row whose prerequisite_id is prerequisiteId, in
     * cursor order. The list is empty when there are none.
     */
    public ArrayList getDependentWorkIds(String prerequisiteId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        query.bindString(1, prerequisiteId);
        WorkDatabase workDatabase = (WorkDatabase_Impl) this.first;
        // This is Room's guard against running a blocking query inside a suspending transaction on
        // the wrong thread.
        workDatabase.assertNotSuspendingTransaction();
        Cursor cursor = workDatabase.query(query);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
        } finally {
            // Closing the cursor and releasing the query happen even if reading fails. After
            // release the query goes back to Room's shared pool and must not be touched.
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    /**
     * Looks up the value for the key in second through the content provider at y2_2.a, using the
     * context held by the e3_2 in first. Results are cached in static maps on y2_2, guarded by
     * that class's lock.
     */
    public Object getGservicesValue() {
        e3_2 provider = (e3_2) this.first;
        String key = (String) this.second;
        ContentResolver contentResolver = ((Context) provider.x).getContentResolver();
        Uri uri = y2_2.a;
        String fallback;
        Object version;
        synchronized (y2_2.class) {
            HashMap cache = y2_2.e;
            fallback = null;
            // The first call creates the cache and a fresh version token. It also registers an
            // observer on the provider URI, with the true argument covering descendant URIs.
            if (cache == null) {
                y2_2.d.set(false);
                y2_2.e = new HashMap();
                y2_2.j = new Object();
                contentResolver.registerContentObserver(y2_2.a, true, new x2_2(null, 0));
            } else if (y2_2.d.getAndSet(false)) {
                y2_2.e.clear();
                y2_2.f.clear();
                y2_2.g.clear();
                y2_2.h.clear();
                y2_2.i.clear();
                y2_2.j = new Object();
            }
            version = y2_2.j;
            // A cached entry is returned directly, even when the stored value is null, so a key
            // with a cached null never queries the provider again.
            if (y2_2.e.containsKey(key)) {
                String cached = (String) y2_2.e.get(key);
                if (cached != null) {
                    fallback = cached;
                }
                return fallback;
            }
            int length = y2_2.k.length;
        }
        // The key is passed as the selection arguments, and the value is read from column 1 of the
        // first row.
        Cursor query = contentResolver.query(y2_2.a, null, null, new String[]{key}, null);
        // A null cursor returns null without caching anything, so the next call queries again.
        if (query == null) {
            return null;
        }
        try {
            if (query.moveToFirst()) {
                String string = query.getString(1);
                if (string != null && string.equals(null)) {
                    string = null;
                }
                // Stores the result together with the version token captured under the lock. A
                // missing row stores null for the key.
                y2_2.a(version, key, string);
                return string != null ? string : fallback;
            }
            y2_2.a(version, key, null);
        } finally {
            query.close();
        }
        return null;
    }

    public void onActionModeDestroyed(androidx.appcompat.view.ActionMode actionMode) {
        // The framework callback receives the destroy first, with the support mode wrapped into a
        // framework ActionMode.
        ActionModeCallbackWrapper colorItemBinding = (ActionModeCallbackWrapper) this.first;
        ((ActionMode.Callback) colorItemBinding.first).onDestroyActionMode(colorItemBinding.wrapActionMode(actionMode));
        y_2 delegate = (y_2) this.second;
        if (delegate.S != null) {
            // If S is set, the pending T runnable is taken off the decor view so it does not run
            // after the mode is gone.
            delegate.H.getDecorView().removeCallbacks(delegate.T);
        }
        if (delegate.R != null) {
            ViewPropertyAnimatorCompat runningAnimator = delegate.U;
            if (runningAnimator != null) {
                // Any fade still running on R is cancelled before a new fade to alpha 0 starts.
                // The new animator is kept in U so that a later call can cancel it too.
                runningAnimator.cancel();
            }
            ViewPropertyAnimatorCompat fadeOut = ViewCompat.animate(delegate.R);
            fadeOut.alpha(0.0f);
            delegate.U = fadeOut;
            fadeOut.setListener(new f.q_2(2, this));
        }
        // Clears the reference to the ended mode, then asks the sub-decor for fresh window insets
        // before calling J.
        delegate.Q = null;
        ViewGroup subDecor = delegate.W;
        ViewCompat.requestApplyInsets(subDecor);
        delegate.J();
    }

    public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode actionMode, Menu menu) {
        // Asks for fresh window insets on the sub-decor before the callback prepares the menu.
        ViewGroup subDecor = ((y_2) this.second).W;
        ViewCompat.requestApplyInsets(subDecor);
        ActionModeCallbackWrapper colorItemBinding = (ActionModeCallbackWrapper) this.first;
        ActionMode.Callback callback = (ActionMode.Callback) colorItemBinding.first;
        SupportActionModeWrapper wrappedMode = colorItemBinding.wrapActionMode(actionMode);
        SimpleArrayMap menuCache = colorItemBinding.fourth;
        // The cache maps each support menu to its MenuWrapperICS, so repeated prepares of the same
        // menu reuse one wrapper. The cast requires the menu to implement SupportMenu.
        Menu wrappedMenu = (Menu) menuCache.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapperICS((Context) colorItemBinding.second, (SupportMenu) menu);
            menuCache.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu);
    }

    @Override
    public void onTrackingStarted() {
        ((VolumeSliderPanel) this.second).handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onTrackingStopped() {
        ((VolumeSliderPanel) this.second).scheduleHide();
    }

    /**
     * Keys each operator in the group by its numeric code w written as a decimal string. A code
     * already present is overwritten.
     */
    public void registerOperators(t_2 operatorGroup) {
        Iterator it = operatorGroup.a.iterator();
        while (it.hasNext()) {
            ((HashMap) this.first).put(Integer.toString(((w_2) it.next()).w), operatorGroup);
        }
    }

    public void releaseFileLock() {
        // The lock is released before the channel closes. If release throws, close is skipped and
        // the IOException is only logged.
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * CardView keeps its shadow bounds and its own padding private; the padding goes in through its
     * public content padding.
     */
    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.second;
        cardView.setContentPadding(left, top, right, bottom);
    }

    /**
     * Values that are not a p_2 call are returned unchanged. A call is dispatched by its operator
     * name w to the registered group, or to the fallback group in second, together with its
     * argument list x.
     */
    public o_2 evaluate(ColorRowHost colorRowHost, o_2 value) {
        HashMap hashMap = (HashMap) this.first;
        f3_2.q(colorRowHost);
        if (!(value instanceof p_2)) {
            return value;
        }
        p_2 call = (p_2) value;
        ArrayList arrayList = call.x;
        String str = call.w;
        t_2 operatorGroup = hashMap.containsKey(str) ? (t_2) hashMap.get(str) : (t_2) this.second;
        return operatorGroup.a(str, colorRowHost, arrayList);
    }

    /**
     * Assembles a wk request from the Application in first, the i5.e_2 in second and the
     * activity's window. Any Throwable is rethrown unchanged through rethrowUnchecked.
     */
    public wk buildConsentRequest(Activity activity, PresetStore presetStore) {
        try {
            Context context = (Application) this.first;
            ArrayList testDeviceIds = new ArrayList();
            Context applicationContext = context.getApplicationContext();
            // The local test-device list starts empty, so debugMode is 1 exactly when i5.r_2.c()
            // returns true. i5.r_2.a is still called either way.
            int debugMode = !i5.r_2.c() && !testDeviceIds.contains(i5.r_2.a(applicationContext)) ? 0 : 1;
            wk request = new wk(0);
            request.d = Collections.EMPTY_MAP;
            request.i = Collections.EMPTY_LIST;
            String defaultLabel = null;
            String applicationId;
            // TextUtils.isEmpty(null) is true, so the application id is always read from the
            // manifest meta-data, which GET_META_DATA (128) loads.
            if (!TextUtils.isEmpty(null)) {
                applicationId = null;
            } else {
                BaseBundle metaData = null;
                try {
                    metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                } catch (PackageManager.NameNotFoundException unused) {
                }
                if (metaData != null) {
                    applicationId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
                } else {
                    applicationId = null;
                }
                // A missing or empty meta-data entry throws m0_2 with code 3. The outer catch
                // passes it on unchanged.
                if (TextUtils.isEmpty(applicationId)) {
                    throw new m0_2(3, "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
                }
            }
            request.e = applicationId;
            List debugFeatures;
            // Debug mode adds only the previewing-debug-messages feature; otherwise the list is
            // empty.
            if (debugMode == 0) {
                debugFeatures = Collections.EMPTY_LIST;
            } else {
                ArrayList enabledFeatures = new ArrayList();
                debugFeatures = enabledFeatures;
                enabledFeatures.add(i5.o_2.PREVIEWING_DEBUG_MESSAGES);
            }
            request.i = debugFeatures;
            request.d = ((i5.e_2) this.second).a();
            request.c = Boolean.FALSE;
            request.f = Locale.getDefault().toLanguageTag();
            a2.r_2 platformInfo = new a2.r_2();
            platformInfo.w = 1;
            // The SDK level is captured once and reused for the API 28 check on cutouts below.
            int sdkInt = Build.VERSION.SDK_INT;
            platformInfo.y = sdkInt;
            platformInfo.x = Build.MODEL;
            platformInfo.w = 2;
            request.b = platformInfo;
            Configuration configuration = context.getResources().getConfiguration();
            context.getResources().getConfiguration();
            ScreenInfo screenInfo = new ScreenInfo();
            List cutoutRects = Collections.EMPTY_LIST;
            screenInfo.fourth = cutoutRects;
            // Screen width and height come in dp from the configuration, and the density comes
            // from the display metrics.
            screenInfo.first = configuration.screenWidthDp;
            screenInfo.second = configuration.screenHeightDp;
            screenInfo.third = (double) context.getResources().getDisplayMetrics().density;
            // On API 28 and above, a null window, decor view, insets or cutout leaves the cutout
            // list empty. Null rectangles are skipped, and each remaining rectangle maps left,
            // right, top and bottom to b, c, a and d.
            if (sdkInt >= 28) {
                Window window = activity.getWindow();
                View decorView;
                if (window == null) {
                    decorView = null;
                } else {
                    decorView = window.getDecorView();
                }
                WindowInsets windowInsets;
                if (decorView == null) {
                    windowInsets = null;
                } else {
                    windowInsets = decorView.getRootWindowInsets();
                }
                DisplayCutout cutout;
                if (windowInsets == null) {
                    cutout = null;
                } else {
                    cutout = windowInsets.getDisplayCutout();
                }
                if (cutout != null) {
                    a5.c_2.u(cutout);
                    ArrayList boundingRects = new ArrayList();
                    cutoutRects = boundingRects;
                    for (Rect rect : cutout.getBoundingRects()) {
                        if (rect != null) {
                            i5.p_2 bounds = new i5.p_2();
                            bounds.b = rect.left;
                            bounds.c = rect.right;
                            bounds.a = rect.top;
                            bounds.d = rect.bottom;
                            boundingRects.add(bounds);
                        }
                    }
                }
            }
            screenInfo.fourth = cutoutRects;
            request.g = screenInfo;
            // If the package is not found, packageInfo stays null and the version string on the
            // AppInfo stays unset.
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException unused) {
            }
            AppInfo appInfo = new AppInfo();
            appInfo.first = context.getPackageName();
            CharSequence applicationLabel = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
            // If getApplicationLabel returns null, the label falls back to defaultLabel, which is
            // null.
            appInfo.second = applicationLabel != null ? applicationLabel.toString() : defaultLabel;
            if (packageInfo != null) {
                // API 28 and above use the long version code; older releases use the int
                // versionCode.
                appInfo.third = Long.toString(Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
            }
            request.h = appInfo;
            request.a_3 = new PresetStore(19);
            return request;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
}
