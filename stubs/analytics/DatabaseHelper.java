package analytics;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls, nothing more than lets that code compile and run. */
public class DatabaseHelper {
    public Object a;
    public Owner owner;
    public SQLiteDatabase database;

    public void ensureWorkerThread() {
    }

    public void ensureInitialized() {
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public static class Owner {
        public EventConverter converter;
    }
}
