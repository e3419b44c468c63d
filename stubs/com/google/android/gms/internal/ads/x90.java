package com.google.android.gms.internal.ads;

import app.work2.Processor;
import app.work2.WorkSpecId;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (WorkManager: the start/stop work command; the first commit gives it a Google Mobile Ads name) */
public class x90 implements Runnable {
    public final Processor processor;
    public final WorkSpecId workSpecId;
    public final boolean stopInForeground;
    public final int reason;

    public x90(Processor processor, WorkSpecId workSpecId, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.workSpecId = workSpecId;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    @Override
    public void run() {
    }
}
