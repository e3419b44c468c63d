// Stand-in for a Firebase Remote Config internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package q7;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 implements SuccessContinuation {
    public final b_2 fetcher;

    public a_2(b_2 fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(Boolean.TRUE);
    }
}
