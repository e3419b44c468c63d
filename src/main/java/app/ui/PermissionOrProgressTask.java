/*
 * Runs one of two deferred actions as a Function0, chosen by mode. Mode 0 asks for the
 * notification permission when MyApp.isAtLeastT is set and it is not yet granted. The default mode
 * records a worker's progress Data in the WorkManager database inside one transaction. The uuid,
 * progress and target fields hold different types per mode and are cast inside invoke.
 */
package app.ui;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;

import com.garverio.volumnbutton.application.MyApp;

import java.util.UUID;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class PermissionOrProgressTask implements Function0 {
    public final Object uuid;
    public final Object progress;
    public final int mode;
    public final Object target;

    /**
     * Mode 0 expects a Context in uuid and an Activity in progress; the default mode expects a
     * UUID in uuid, a Data in progress and a WorkDatabase in target.
     */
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
                Activity adCallbackRunner = (Activity) this.progress;
                try {
                    if (MyApp.isAtLeastT) {
                        // 0 is PackageManager.PERMISSION_GRANTED, so the request is made only when
                        // the permission is missing; request code 1 comes back in the activity's
                        // permission result callback.
                        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                            ActivityCompat.requestPermissions(adCallbackRunner, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
                        }
                    }
                } catch (Exception e) {
                    // Any failure is printed and swallowed, and Unit is still returned.
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }

            default: {
                // WorkManager's progress update (androidx.work.impl.utils.WorkProgressUpdater); target
                // is its database.
                UUID uuid = (UUID) this.uuid;
                Data progressData = (Data) progress;
                String uuid2 = uuid.toString();
                String str = Logger.tagWithPrefix("WorkProgressUpdater");
                Logger.get().debug(str, "Updating progress for " + uuid + " (" + progressData + ")");
                WorkDatabase workDatabase = (WorkDatabase) target;
                // Reading the spec and writing progress happen in one transaction, so the state
                // that is checked is the state the insert runs under.
                workDatabase.beginTransaction();
                try {
                    WorkSpec constraintsChange = workDatabase.workSpecDao().getWorkSpec(uuid2);
                    // A missing spec throws into the catch below, which logs, ends the transaction
                    // without marking it successful and rethrows.
                    if (constraintsChange == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    WorkInfo.State i = constraintsChange.state;
                    // Progress is stored only while the work is running
                    if (i == WorkInfo.State.RUNNING) {
                        WorkProgress workProgress = new WorkProgress(uuid2, progressData);
                        // The DAO runs the insert in its own transaction.
                        workDatabase.workProgressDao().insert(workProgress);
                    } else {
                        // Progress for work in any other state is dropped with a warning, yet the
                        // transaction is still marked successful.
                        Logger.get().warning(str, "Ignoring setProgressAsync(...). WorkSpec (" + uuid2 + ") is not in a RUNNING state.");
                    }
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable th) {
                    try {
                        Logger.get().error(str, "Error updating Worker progress", th);
                        throw th;
                    } finally {
                        workDatabase.endTransaction();
                    }
                }
                // Ends the transaction on the success path only; the failure path ends it in the
                // finally above.
                workDatabase.endTransaction();
                // This mode returns null rather than Unit.
                return null;
            }
        }
    }

}
