package platform;

import android.webkit.CookieManager;

/** Stand-in for an internal class of Google Mobile Ads, which is not served here: only the members app/task/TaskRunner calls. */
public class WebViewUtils {
    public static CookieManager getCookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
