package app.work2;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (WorkManager: a work spec id) */
public class WorkSpecId {
    public final String workSpecId;

    public WorkSpecId(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
