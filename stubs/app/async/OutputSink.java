package app.async;

import java.io.OutputStream;

/** Stand-in for a DataStore internal (datastore is not on the build's class path) that the first commit's app/async continuation classes name; nothing in the app runs it. Called members only. (the stream a serializer writes to) */
public abstract class OutputSink extends OutputStream {
}
