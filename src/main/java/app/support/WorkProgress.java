package app.support;

import app.work.WorkData;

import checks.Intrinsics;

public final class WorkProgress {
    public final String workId;
    public final WorkData progress;

    public WorkProgress(String str, WorkData data) {
        // Progress must be non-null; workId is not checked.
        Intrinsics.checkNotNullParameter(data, "progress");
        this.workId = str;
        this.progress = data;
    }
}
