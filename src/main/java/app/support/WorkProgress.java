/*
 * Immutable pair of a work id and its progress Data; progress must be non-null, while the id is
 * not checked.
 */
package app.support;

import androidx.work.Data;

import kotlin.jvm.internal.Intrinsics;

public final class WorkProgress {
    public final String workId;
    public final Data progress;

    public WorkProgress(String str, Data data) {
        Intrinsics.checkNotNullParameter(data, "progress");
        this.workId = str;
        this.progress = data;
    }
}
