package app.support;

import androidx.work.impl.WorkDatabase;

/** Stand-in for a Room insertion adapter that WorkManager generates for its own DAO (not public API): only what app/support/CompatHolder calls. */
public class InsertionAdapter {
    public final WorkDatabase database;
    public final int kind;

    public InsertionAdapter(WorkDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
