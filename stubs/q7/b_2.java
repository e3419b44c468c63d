// Stand-in for a Firebase Remote Config internal (not served) that the first commit's merged holders
// (app.ads.MultiTask, app.monetization.MultiTaskCallback) name by its shrunk name. Called members only.
package q7;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class b_2 {
    public Executor c;
    public Store e;

    public interface Store {
        Task e(r7.c_2 container);
    }
}
