package support;

import java.nio.MappedByteBuffer;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (emoji2: reads the emoji metadata of a font file) */
public final class MetadataReader {
    public static Object read(MappedByteBuffer buffer) {
        return buffer;
    }
}
