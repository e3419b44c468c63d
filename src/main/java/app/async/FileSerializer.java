/*
 * Supplies an empty value, reads one from a file stream, and writes one to an OutputSink.
 */
package app.async;

import java.io.FileInputStream;
import java.io.IOException;

public interface FileSerializer {
    Object createEmpty();

    Object read(FileInputStream fileInputStream);

    void write(Object obj, OutputSink outputSink) throws IOException;
}
