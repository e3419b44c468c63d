package core;

import platform.WebViewUtils;

/** Stand-in for an internal class of Google Mobile Ads, which is not served here: only the members app/task/TaskRunner calls. */
public class AdServices {
    public static final AdServices instance = new AdServices();
    public final WebViewUtils webViewUtils = new WebViewUtils();
    public final Object clock = new Object();
}
