package app.ui;

import app.ads.AdManager;

/**
 * Every mode checks the callback, wraps it in a CallbackAction and shows an ad. Only the code
 * passed to CallbackAction differs from mode to mode.
 */
public final class CallbackDispatcher implements f9.l_2 {
    public final int mode;
    public final f.g activity;

    public CallbackDispatcher(f.g fa, int i) {
        mode = i;
        activity = fa;
    }

    @Override
    public final Object g(Object obj) {
        f9.a_2 callback = (f9.a_2) obj;
        // The mode-to-code table is not the identity: 0→0, 1→9, 2→10, 3→3, 4→5, 5→2, 6→8, 7→11,
        // 8→6, 9→7, 10→4, and any other mode→1. Each of the codes 0 to 11 is used exactly once.
        switch (mode) {
            case 0:
                g9.g.e(callback, "callback");
                AdManager.showAd(activity, new CallbackAction(callback, 0));
                break;
            case 1:
                g9.g.e(callback, "callback");
                AdManager.showAd(activity, new CallbackAction(callback, 9));
                break;
            case 2:
                g9.g.e(callback, "callback");
                AdManager.showAd(activity, new CallbackAction(callback, 10));
                break;
            case 3:
                g9.g.e(callback, "callback");
                AdManager.showAd(activity, new CallbackAction(callback, 3));
                break;
            case 4:
                g9.g.e(callback, "callback");
                AdManager.showAd(activity, new CallbackAction(callback, 5));
                break;
            case 5:
                g9.g.e(callback, "callback");
                AdManager.showAd(activity, new CallbackAction(callback, 2));
                break;
            case 6:
                g9.g.e(callback, "callback");
                AdManager.showAd(activity, new CallbackAction(callback, 8));
                break;
            case 7:
                g9.g.e(callback, "callback");
                AdManager.showAd(activity, new CallbackAction(callback, 11));
                break;
            case 8:
                g9.g.e(callback, "callback");
                AdManager.showAd(activity, new CallbackAction(callback, 6));
                break;
            case 9:
                g9.g.e(callback, "callback");
                AdManager.showAd(activity, new CallbackAction(callback, 7));
                break;
            case 10:
                g9.g.e(callback, "callback");
                AdManager.showAd(activity, new CallbackAction(callback, 4));
                break;
            default:
                g9.g.e(callback, "callback");
                AdManager.showAd(activity, new CallbackAction(callback, 1));
                break;
        }
        // Returns the unit value whichever branch ran.
        return t8.i_2.a;
    }
}
