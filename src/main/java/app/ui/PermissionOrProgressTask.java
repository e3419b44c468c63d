package app.ui;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.garverio.volumnbutton.application.MyApp;

import java.util.UUID;

import app.activity.AdCallbackRunner;
import app.compat.PermissionCompat;
import app.function.ExecutorHolder;
import app.lang.Unit;
import app.progress.ProgressUpdater;
import app.support.ColorRowHost;
import app.support.ConstraintsChange;
import app.support.WorkProgress;
import app.support.WorkProgressDao;
import app.work.Logger;
import app.work.ProgressData;

/**
 * Mode 0 asks for notification permission; any other mode stores worker progress. In mode 0, uuid
 * holds the Context and progress holds the AdCallbackRunner, and target is read only in the other
 * mode.
 */
public final class PermissionOrProgressTask implements ExecutorHolder {
    public final Object uuid;
    public final Object progress;
    public final int mode;
    public final Object target;

    public PermissionOrProgressTask(Object target, Object uuid, Object progress, int mode) {
        this.mode = mode;
        this.target = target;
        this.uuid = uuid;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Context context = (Context) this.uuid;
                AdCallbackRunner adCallbackRunner = (AdCallbackRunner) this.progress;
                try {
                    // Requested only when isAtLeastT is set and the check does not return 0
                    // (granted), with request code 1. Exceptions are printed and swallowed, so
                    // this always returns Unit.
                    if (MyApp.isAtLeastT) {
                        if (PermissionCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                            PermissionCompat.requestPermissions(adCallbackRunner, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }

            default: {
                ProgressUpdater progressUpdater = (ProgressUpdater) target;
                UUID uuid = (UUID) this.uuid;
                ProgressData progressData = (ProgressData) progress;
                String uuid2 = uuid.toString();
                String str = ProgressUpdater.TAG;
                Logger.get().debug(str, "Updating progress for " + uuid + " (" + progressData + ")");
                WorkDatabase workDatabase = progressUpdater.database;
                workDatabase.c();
                try {
                    ConstraintsChange constraintsChange = workDatabase.u().getWorkSpec(uuid2);
                    // No WorkSpec for the id is an error, not a silent skip.
                    if (constraintsChange == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    int i = constraintsChange.state;
                    // Progress is stored only while the work is running
                    if (i == 2) {
                        WorkProgress workProgress = new WorkProgress(uuid2, progressData);
                        ColorRowHost colorRowHost = workDatabase.t();
                        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) colorRowHost.database;
                        workDatabase_Impl.b();
                        workDatabase_Impl.c();
                        // k() sits in finally so it runs even when insert throws.
                        try {
                            ((WorkProgressDao) colorRowHost.insertionAdapter).insert(workProgress);
                            workDatabase_Impl.p();
                        } finally {
                            workDatabase_Impl.k();
                        }
                    } else {
                        Logger.get().warning(str, "Ignoring setProgressAsync(...). WorkSpec (" + uuid2 + ") is not in a RUNNING state.");
                    }
                    workDatabase.p();
                } catch (Throwable th) {
                    // Errors are logged and rethrown. k() runs once on this path, and once after
                    // p() on the normal path.
                    try {
                        Logger.get().error(str, "Error updating Worker progress", th);
                        throw th;
                    } finally {
                        workDatabase.k();
                    }
                }
                workDatabase.k();
                // Returns null, not Unit.
                return null;
            }
        }
    }

}
