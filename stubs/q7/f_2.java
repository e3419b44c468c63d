// Stand-in for a Firebase Remote Config internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package q7;

public class f_2 extends Exception {
    public f_2(String message, int httpStatusCode, int code) {
        super(message);
    }
}
