// Stand-in for a Firebase Remote Config internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package r7;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

public final class e_2 {
    public j_2 g = new j_2();

    public Task b(Task task, long minimumFetchInterval, HashMap customHeaders) {
        return Tasks.forException(new IllegalStateException("Remote config fetch is not served in this build"));
    }
}
