package observer;

import com.garverio.volumnbutton.service.ServiceAssistiveVolume;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The service's coroutine scope (main thread), on which the repeating button jobs run.
 */
public final class ActivityBinding {
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    public final ServiceAssistiveVolume service;

    public ActivityBinding(ServiceAssistiveVolume service) {
        this.service = service;
    }
}
