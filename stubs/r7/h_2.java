// Stand-in for a Firebase Remote Config internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package r7;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public final class h_2 {
    public HttpURLConnection f;
    public a_2 g;
    public int c;
    public boolean e;
    public j_2 q = new j_2();
    public Object n;

    public static boolean d(int responseCode) {
        return responseCode == 408 || responseCode == 429 || responseCode == 502 || responseCode == 503 || responseCode == 504;
    }

    public static String f(InputStream errorStream) {
        return "";
    }

    public String c(Object projectNumber) {
        return "";
    }

    public void l(HttpURLConnection connection, String installationId, String authToken) {
    }

    public a_2 m(HttpURLConnection connection) {
        return new a_2();
    }

    public void b(InputStream inputStream, InputStream errorStream) {
    }

    public void j(boolean inProgress) {
    }

    public void n(Date retryAfter) {
    }

    public void g(Exception error) {
    }

    public void h() {
    }

    public void i() {
    }
}
