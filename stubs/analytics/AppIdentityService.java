package analytics;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls, nothing more than lets that code compile and run. */
public interface AppIdentityService {
    void setDefaultEventParameters(Bundle params, AppInfo info) throws RemoteException;

    String getAppInstanceId(AppInfo info) throws RemoteException;
}
