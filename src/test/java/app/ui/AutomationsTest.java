/*
 * Drives the per-app automation screens inside a bare FragmentActivity from a stored rule to an
 * edit, a save and a delete. One rule is written to PER_APP_CONFIG before the list fragment
 * starts, and the test then chooses a launcher app, builds a second rule in the editor, saves it
 * and deletes the first. The same AppConfig is the seeded input and the output read back after
 * each save and delete. Loading and storing happen off the main thread, so those steps are
 * followed by settle(), and each newly opened screen is taken as the last fragment the manager
 * holds.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.ads.AppConfigEntry;
import app.billing.AppConfig;
import app.billing.TestConfigs;
import app.config.ColorKey;

import com.garverio.volumnbutton.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The per-app automations behind their gate (the list screen opened directly): list the saved
 * rules, "+" lists the launcher apps, pick one, edit (force show, music level, start time), save
 * into PER_APP_CONFIG with the broadcast, edit and delete.
 */
@RunWith(RobolectricTestRunner.class)
public class AutomationsTest {
    /**
     * The application context is shared by the config, the package manager shadow and the
     * broadcast record, so all three see the same state.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    private AppConfig config;

    @Before
    public void freshConfig() throws Exception {
        // Each test starts from the config that TestConfigs.fresh returns; the rule is stored into
        // that instance before any fragment exists.
        config = TestConfigs.fresh(context);
    }

    private static void idle() {
        // Runs only what is already queued on the main looper; work still running on a background
        // thread is not waited for.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the loaders, which read on a background dispatcher and show on the main thread. */
    private static void settle() throws InterruptedException {
        // 20 rounds of 50 ms give background reads about one second of real time, and each round
        // idles the main looper so results they post are shown.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private void installLauncherApp(String packageName, String label) throws Exception {
        // The label goes into nonLocalizedLabel so the app list can show it without a string
        // resource.
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.name = label;
        app.nonLocalizedLabel = label;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        shadowOf(context.getPackageManager()).installPackage(info);
        // An activity with a MAIN/LAUNCHER filter is registered as well, because installing the
        // package alone would not make it appear in a launcher query.
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    private static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The fragment most recently added is last in the list; an empty manager throws
        // IndexOutOfBoundsException here.
        return fragments.get(fragments.size() - 1);
    }

    @Test
    public void listChooseEditSaveDelete() throws Exception {
        installLauncherApp("com.example.player", "Player");
        JSONObject saved = new JSONObject().put("com.example.player", new JSONArray().put(
                new AppConfigEntry("com.example.player", "Player", null, false, true, 7, -1, -1, -1, 800, 1700, -1).toJson()));
        config.set(ColorKey.PER_APP_CONFIG, saved, false);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The container gets the id the fragments navigate into, so opening the chooser and the
        // editor replaces content inside it.
        container.setId(R.id.fragment_container);
        activity.setContentView(container);
        AllAutomationsFragment list = new AllAutomationsFragment();
        // commitNow attaches the list before settle(), so its load has begun before the wait.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, list).commitNow();
        settle();

        // The saved rule is listed.
        assertEquals(1, list.automationList.size());
        AppConfigEntry first = (AppConfigEntry) list.automationList.get(0);
        assertTrue(first.forceHide);
        assertEquals(7, first.musicLevel);
        assertEquals(800, first.startTime);
        assertEquals(1, list.adapter.getCount());

        // "+" lists the launcher apps.
        activity.findViewById(R.id.headerActionIcon).performClick();
        idle();
        ChooseAppFragment choose = (ChooseAppFragment) top(activity);
        settle();
        assertNotNull(choose.appList);
        int player = -1;
        for (int i = 0; i < choose.appList.size(); i++) {
            if ("com.example.player".equals(((app.ads.AppInfo) choose.appList.get(i)).packageName)) {
                player = i;
            }
        }
        assertTrue(player >= 0);

        // Picking it opens the editor for a new rule.
        ListView apps = choose.getView().findViewById(R.id.chooseAppListView);
        // Position and id are both the index found above; a null view is enough for the list's
        // item listener.
        apps.performItemClick(null, player, player);
        idle();
        EditAutomationFragment edit = (EditAutomationFragment) top(activity);
        idle();
        edit.getView().findViewById(R.id.automationShowText).performClick();
        edit.getView().findViewById(R.id.appActionBarCheckboxMusic).performClick();
        edit.getView().findViewById(R.id.appActionTimeFrom).performClick();
        TimePickerDialog from = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 22:30 is stored as hour × 100 + minute: 22 × 100 + 30 = 2230, checked below.
        from.updateTime(22, 30);
        from.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        edit.getView().findViewById(R.id.headerSaveActionText).performClick();
        settle();

        JSONArray rules = config.getPerAppConfig().getJSONArray("com.example.player");
        // The new rule is appended after the seeded one, so it is at index 1.
        assertEquals(2, rules.length());
        assertTrue(rules.getJSONObject(1).getBoolean("showSelected"));
        assertFalse(rules.getJSONObject(1).getBoolean("hideSelected"));
        assertTrue(rules.getJSONObject(1).getInt("musicLevel") >= 0);
        assertEquals(-1, rules.getJSONObject(1).getInt("ringLevel"));
        assertEquals(2230, rules.getJSONObject(1).getInt("timeFrom"));
        // No end time was picked, so the end keeps 2359.
        assertEquals(2359, rules.getJSONObject(1).getInt("timeTo"));
        boolean announced = false;
        for (Intent sent : shadowOf((Application) context).getBroadcastIntents()) {
            announced |= "changedPerAppConfig".equals(sent.getAction());
        }
        assertTrue(announced);
        // The list fragment still behind the editor holds both rules, so it was refreshed after
        // the save.
        assertEquals(2, list.automationList.size());

        // Editing the first rule and deleting it.
        ListView rows = list.getView().findViewById(R.id.automationListView);
        // Row 0 is the seeded rule; deleting it leaves only the new rule, which moves to index 0.
        rows.performItemClick(null, 0, 0);
        idle();
        EditAutomationFragment editFirst = (EditAutomationFragment) top(activity);
        idle();
        editFirst.getView().findViewById(R.id.headerDeleteActionIcon).performClick();
        settle();
        rules = config.getPerAppConfig().getJSONArray("com.example.player");
        assertEquals(1, rules.length());
        assertTrue(rules.getJSONObject(0).getBoolean("showSelected"));
    }
}
