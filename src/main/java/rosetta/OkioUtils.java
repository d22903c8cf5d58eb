/*
 * Static facade over Okio helpers. Each method forwards directly to JvmOkio or BufferKt to make
 * sinks and sources from files, streams and sockets, or to wrap them in buffered forms.
 */
package rosetta;

import okio.Source;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class OkioUtils {
    public static final Sink fileSink(File file) throws FileNotFoundException {
        return JvmOkio.fileSink(file);
    }

    public static final Sink blackholeSink() {
        return BufferKt.createBuffer();
    }

    public static final SwfWriter bufferSink(Sink sink) {
        // Returns the SwfWriter that BufferKt builds around the given sink; bufferSource likewise
        // returns the BufferedByteSource that BufferKt builds.
        return BufferKt.buffer(sink);
    }

    public static final BufferedByteSource bufferSource(Source source) {
        return BufferKt.bufferSource(source);
    }

    /**
     * Delegates the test to JvmOkio and returns its answer unchanged.
     */
    public static final boolean isAndroidGetsocknameError(AssertionError assertionError) {
        return JvmOkio.isAndroidGetsocknameError(assertionError);
    }

    public static final Sink appendingFileSink(File file, boolean append) throws FileNotFoundException {
        // append is forwarded to JvmOkio as given.
        return JvmOkio.appendingFileSink(file, append);
    }

    public static final Sink outputStreamSink(OutputStream outputStream) {
        return JvmOkio.outputStreamSink(outputStream);
    }

    public static final Sink socketSink(Socket socket) throws IOException {
        return JvmOkio.socketSink(socket);
    }

    public static Sink appendingFileSinkDefaults(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
        // mask and marker are passed through as given, and their meaning is set by
        // JvmOkio.appendingFileSinkDefaults.
        return JvmOkio.appendingFileSinkDefaults(file, append, mask, marker);
    }

    public static final Source fileSource(File file) throws FileNotFoundException {
        return JvmOkio.fileSource(file);
    }

    public static final Source inputStreamSource(InputStream inputStream) {
        return JvmOkio.inputStreamSource(inputStream);
    }

    public static final Source socketSource(Socket socket) throws IOException {
        return JvmOkio.socketSource(socket);
    }
}
