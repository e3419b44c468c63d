/*
 * Deletes one named file from the app's private file storage through Context.deleteFile.
 */
package storage;

import android.content.Context;

import java.util.HashMap;

public final class FileDeleter {

    public static final HashMap cache = new HashMap();

    public final Context context;

    public final String fileName;

    public FileDeleter(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /**
     * synchronized locks only this instance, so two deleters for the same name do not wait for
     * each other.
     */
    public final synchronized void deleteFile() {
        this.context.deleteFile(this.fileName);
    }

}
