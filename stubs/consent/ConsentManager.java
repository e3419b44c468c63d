package consent;

import android.app.Application;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (UMP: the consent manager) */
public class ConsentManager {
    public final Application application;
    public final ConsentSettings settings;

    public ConsentManager(Application application, ConsentSettings settings) {
        this.application = application;
        this.settings = settings;
    }
}
