/*
 * Saves an edited or new per-app automation entry when its save control is tapped. It counts and
 * may show an ad, reloads the per-app JSON from the fragment's settings, replaces or appends the
 * item in that package's array, writes the config back and broadcasts "changedPerAppConfig". It
 * then pops the back stack up to and including the "AllAutomationTransaction" entry. If the
 * brightness box is checked but permission 3 is not granted, it also shows a toast and opens the
 * permission settings.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.ads.AdManager;
import app.ads.AppConfigEntry;
import app.ads.AutoStartHelper;
import androidx.fragment.app.FragmentActivity;
import app.billing.AppConfig;
import app.callbacks.DismissCallback;
import ui.slider.EditAutomationBinding;
import app.config.ColorKey;
import com.garverio.volumnbutton.activity.Main5Activity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PerAppConfigListener implements View.OnClickListener {
    public final Context context;
    public final EditAutomationFragment fragment;
    public final AppConfigEntry item;
    public final EditAutomationBinding binding;

    public PerAppConfigListener(final EditAutomationFragment fragment, final AppConfigEntry item, final Context c, final EditAutomationBinding c2) {
        this.fragment = fragment;
        this.item = item;
        this.context = c;
        this.binding = c2;
    }

    @Override
    public final void onClick(final View view) {
        final AppConfigEntry item = this.item;
        final String oldKey = item.packageName;
        final Context context = this.context;
        // Counted before the activity check, so it rises even when getActivity() returns null and
        // no ad is shown.
        AdManager.adCount++;
        final EditAutomationFragment fragment = this.fragment;
        final FragmentActivity g = fragment.getActivity();
        if (g != null) {
            AdManager.showAd(g, new DismissCallback(4));
        }
        // If getPerAppConfig throws, this empty object is kept and the entry is saved into a
        // config holding only this package; a null settings object makes it null and skips the
        // save, the pop and the permission check.
        fragment.automationJson = new JSONObject();
        try {
            final AppConfig settings = fragment.settings;
            fragment.automationJson = settings != null ? settings.getPerAppConfig() : null;
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
        final JSONObject automationJson = fragment.automationJson;
        if (automationJson != null) {
            JSONArray jsonArray = new JSONArray();
            try {
                final JSONArray jsonArray2 = automationJson.getJSONArray(oldKey);
                jsonArray = jsonArray2;
            } catch (final JSONException ex2) {
                ex2.printStackTrace();
            }
            // A negative position means a new entry that is appended
            final int position = item.position;
            if (position >= 0) {
                try {
                    // Overwrites the element at that index; an index past the end pads the gap
                    // with nulls, as the indexed put of org.json's JSONArray does.
                    jsonArray.put(position, item.toJson());
                }
                catch (final JSONException ex3) {
                    ex3.printStackTrace();
                }
            }
            else {
                jsonArray.put(item.toJson());
            }
            try {
                automationJson.put(oldKey, jsonArray);
                final AppConfig h = fragment.settings;
                if (h != null) {
                    h.set(ColorKey.PER_APP_CONFIG, automationJson, false);
                }
                context.sendBroadcast(new Intent("changedPerAppConfig"));
            }
            catch (final JSONException ex4) {
                ex4.printStackTrace();
            }
            final FragmentManager fragmentManager = fragment.getParentFragmentManager();
            fragmentManager.popBackStack("AllAutomationTransaction", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // Checked only after the entry is saved and the back stack popped, so a missing
            // permission never blocks the save.
            if (((CheckBox) this.binding.brightCheck).isChecked() && !AutoStartHelper.isPermissionGranted(3, context, null, false)) {
                Toast.makeText(context, "Require permission to adjust brightness.", Toast.LENGTH_LONG).show();
                AutoStartHelper.openPermissionSettings(3, context, Main5Activity.class, fragment.handler);
            }
        }
    }
}
