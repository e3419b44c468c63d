/*
 * Handles list row taps for two screens chosen by mode. Mode 0 opens an existing automation from
 * AllAutomationsFragment, and any other mode starts a new one for the app picked in
 * ChooseAppFragment. Both paths serialize an AppConfigEntry under "automationInfo" and add
 * EditAutomationFragment over the hidden current fragment in one back-stack transaction.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.garverio.volumnbutton.R;

import java.util.ArrayList;

import app.ads.AdManager;
import app.ads.AppConfigEntry;
import app.ads.AppInfo;

public final class AutomationItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final androidx.fragment.app.Fragment fragment;

    /**
     * fragment must be an AllAutomationsFragment for mode 0 and a ChooseAppFragment otherwise, or
     * the casts in onItemClick fail.
     */
    public AutomationItemClickListener(int mode, androidx.fragment.app.Fragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.mode) {
            case 0: {
                AllAutomationsFragment allAutomationsFragment = (AllAutomationsFragment) this.fragment;
                AdManager.adCount++;
                Object obj = allAutomationsFragment.automationList.get(position);
                AppConfigEntry appConfigEntry = (AppConfigEntry) obj;
                // The entry is the same object held in automationList, so its icon is cleared in
                // the list too before the bundle is built.
                appConfigEntry.icon = null;
                Bundle bundle = new Bundle();
                bundle.putSerializable("automationInfo", appConfigEntry);
                androidx.fragment.app.FragmentTransaction transaction = allAutomationsFragment.getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
                transaction.setReorderingAllowed(true);
                // Hiding rather than replacing keeps the list fragment alive; popping the back
                // stack shows it again, and its onHiddenChanged(false) then reloads the list.
                transaction.hide(allAutomationsFragment);
                transaction.add(R.id.fragment_container, EditAutomationFragment.class, bundle);
                transaction.addToBackStack("AllAutomationTransaction");
                transaction.commit();
                return;
            }
            default:
                ChooseAppFragment chooseAppFragment = (ChooseAppFragment) this.fragment;
                ArrayList arrayList = chooseAppFragment.appList;
                // A null appList makes the tap do nothing.
                AppInfo appInfo = arrayList != null ? (AppInfo) arrayList.get(position) : null;
                if (appInfo != null) {
                    // New automation for the chosen app with default settings
                    AppConfigEntry appConfigEntry2 = new AppConfigEntry(appInfo.packageName, appInfo.appName, null, false, false, -1, -1, -1, -1, 0, 2359, -1);
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("automationInfo", appConfigEntry2);
                    androidx.fragment.app.FragmentTransaction transaction2 = chooseAppFragment.getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
                    transaction2.setReorderingAllowed(true);
                    transaction2.hide(chooseAppFragment);
                    transaction2.add(R.id.fragment_container, EditAutomationFragment.class, bundle2);
                    transaction2.addToBackStack(null);
                    transaction2.commit();
                    return;
                }
                return;
        }
    }
}
