package androidx.activity;

import com.garverio.volumnbutton.activity.Main5Activity;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import rows.SliderRow;

/**
 * The app's follow-up actions under one name; kind picks the target:
 * 5 = the optional-permissions tile's "additional" row after the interstitial chance: open the maker's auto-start
 * settings (the row's autoStartTask); 6 = Main5Activity's consent step is over (updated, failed or form closed): start
 * the ads when consent allows them and show the privacy-options entry when it is required; 1 = the end of the service's purchase re-check (ConsentController.formUrl).
 */
public final class e_2 implements Function0 {
    public final int kind;
    public final Object x;

    public e_2(int kind, Object x) {
        this.kind = kind;
        this.x = x;
    }

    public final void a() {
        switch (kind) {
            case 5:
                ((Function0) ((SliderRow) x).autoStartTask).invoke();
                return;
            case 6: {
                Main5Activity activity = (Main5Activity) x;
                if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
                    activity.startAdLoad();
                }
                activity.updatePrivacyOptions();
                return;
            }
            default:
                // Kind 1: the re-check has nothing left to do once its result is stored.
        }
    }

    @Override
    public final Object invoke() {
        a();
        return Unit.INSTANCE;
    }
}
