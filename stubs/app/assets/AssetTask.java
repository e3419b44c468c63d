// Stand-in for androidx.profileinstaller's internal executor task that reports a result code,
// merged into PowerButtonController.postMessage; no served package holds it under this name.
// Called members only: it reports nothing further.
package app.assets;

import java.io.Serializable;

public final class AssetTask implements Runnable {
    public final Object owner;
    public final int type;
    public final Serializable data;

    public AssetTask(Object owner, int type, Serializable data) {
        this.owner = owner;
        this.type = type;
        this.data = data;
    }

    @Override
    public void run() {
    }
}
