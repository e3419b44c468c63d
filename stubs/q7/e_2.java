// Stand-in for a Firebase Remote Config internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package q7;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
