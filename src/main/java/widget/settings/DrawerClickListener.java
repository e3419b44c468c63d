/*
 * Each instance is bound to one drawer row. onClick shuts the drawer before it branches on the
 * fixed mode, so the drawer is closed whether or not the next screen manages to open.
 */
package widget.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;

import app.billing.RemoteConfig;
import app.support.MainLayoutBinding;

import com.garverio.volumnbutton.activity.Main5Activity;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The drawer's privacy entries of Main5Activity: mode 0 opens the privacy policy (remote "privacy_policy_url"),
 * mode 1 shows the consent privacy-options form. The drawer is closed first.
 */
public final class DrawerClickListener implements View.OnClickListener {
    public final Main5Activity activity;
    public final MainLayoutBinding binding;
    public final int mode;

    public DrawerClickListener(Main5Activity activity, MainLayoutBinding binding, int mode) {
        this.activity = activity;
        this.binding = binding;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        switch (mode) {
            case 0:
                try {
                    // A failing parse, or an intent that no installed app can handle
                    // (ActivityNotFoundException), is caught and only logged, so the tap leaves
                    // the user on the main screen.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfig.getString("privacy_policy_url", ""))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                // The callback ignores its error argument, so a form that cannot be shown gives no
                // feedback.
                UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> {
                });
                return;
        }
    }
}
