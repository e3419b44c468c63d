package storage;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (core: maps a font file); without font files it maps none. */
public final class FileMapper {
    public static MappedByteBuffer map(Context context, Uri uri) {
        return null;
    }
}
