package queryinfo;

import android.content.Context;
import android.webkit.WebView;

/** Stand-in for an internal class of Google Mobile Ads, which is not served here: only the members app/task/TaskRunner calls. */
public class QueryInfoRequest {
    public Context context;
    public WebView webView;
}
