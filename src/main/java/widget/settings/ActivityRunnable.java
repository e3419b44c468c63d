package widget.settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.activity.Main5Activity;
import com.garverio.volumnbutton.fragment.Main2Fragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ui.AccessibilityRationaleFragment;
import app.ui.PremiumFragment;
import services.MobileAdsHelper;

/**
 * Main5Activity's posted jobs, by kind: 0 and 1 the follow-up once the required permissions are granted (the
 * service is started so it draws its buttons), 2 opens the premium screen and 3 the accessibility rationale screen
 * (the two intent extras), 4 and 5 end the loading shimmer (ad-free wait / ad-timeout fallback), 6 loads the banner
 * once the ads SDK is initialised.
 */
public final class ActivityRunnable implements Runnable {
    public final Main5Activity activity;
    public final int kind;

    public ActivityRunnable(Main5Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Main5Activity activity = this.activity;
        switch (kind) {
            case 0:
            case 1:
                MobileAdsHelper.restartService(activity.getApplicationContext());
                return;
            case 2:
                open(activity, PremiumFragment.class);
                return;
            case 3:
                open(activity, AccessibilityRationaleFragment.class);
                return;
            case 4:
            case 5:
                activity.onShimmerRemoved();
                return;
            default:
                AdView banner = activity.adView;
                if (banner != null) {
                    banner.setAdUnitId(activity.getString(R.string.banner_main_activity));
                    banner.setAdSize(AdSize.BANNER);
                    banner.loadAd(new AdRequest.Builder().build());
                }
                return;
        }
    }

    /** Opens a screen over Main2Fragment the way the main screen's own entries do. */
    public static void open(Main5Activity activity, Class<? extends Fragment> screen) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        transaction.setReorderingAllowed(true);
        Fragment main = fm.findFragmentById(R.id.fragment_container);
        if (main instanceof Main2Fragment) {
            transaction.hide(main);
        }
        transaction.add(R.id.fragment_container, screen, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
