package screens;

import widgets.HostComponent;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (fragment: runs a task on its host) */
public class HostFragment implements HostComponent {
    public void runOnHost(Object task) {
        if (task instanceof Runnable) {
            ((Runnable) task).run();
        }
    }
}
