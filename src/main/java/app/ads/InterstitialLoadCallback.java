package app.ads;

import com.google.android.gms.internal.ads.wp;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends f4.b_2 {
    public InterstitialLoadCallback() {
    }

    /**
     * A failed load returns to START and drops adCount to 10. showAd starts no new load until the
     * count is back at 19.
     */
    @Override
    public final void b(u3.m_2 loadError) {
        AdManager.state = AdState.START;
        AdManager.adCount = 10;
    }

    /**
     * Stores the loaded ad. showAd displays it only once adCount reaches 20.
     */
    @Override
    public final void d(Object obj) {
        f4.a_2 interstitialAd = (f4.a_2) obj;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        AdManager.state = AdState.LOADED_ADMOB;
        AdManager.interstitial = (wp) interstitialAd;
    }
}
