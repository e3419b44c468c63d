// Stand-in for a WorkManager internal suspend lambda (launchFuture's body; private in the served library) that the
// first commit's merged app.monetization.MultiTaskCallback names by its shrunk name. Called members only.
package a1;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class w_2 implements Function2 {
    public final Function2 block;
    public final CallbackToFutureAdapter.Completer completer;

    public w_2(Function2 block, CallbackToFutureAdapter.Completer completer, Object unused) {
        this.block = block;
        this.completer = completer;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
