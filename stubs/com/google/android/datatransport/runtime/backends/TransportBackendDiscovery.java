package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (datatransport: the service whose metadata lists the backends; not declared in the manifest, so none are found) */
public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
