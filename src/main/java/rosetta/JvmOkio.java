/*
 * Builds this package's Sink and okio Source objects for JVM files, streams and sockets. Files
 * become FileInputStream or FileOutputStream objects that are passed to the stream adapters, each
 * with a fresh okio Timeout that sets no deadline. Socket ends come from okio's own Okio.sink and
 * Okio.source, and the sink is wrapped in an anonymous Sink that forwards every call.
 */
package rosetta;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

/**
 * The JVM sinks and sources behind OkioUtils: files and streams through the copied stream adapters,
 * sockets through okio's socket timeouts.
 */
final class JvmOkio {

    static Sink fileSink(File file) throws FileNotFoundException {
        // Opening the stream truncates an existing file or creates a new one. A missing directory
        // or an unwritable path fails with FileNotFoundException before any sink exists.
        return outputStreamSink(new FileOutputStream(file));
    }

    static Sink appendingFileSink(File file, boolean append) throws FileNotFoundException {
        return outputStreamSink(new FileOutputStream(file, append));
    }

    // Kotlin's default-argument form: bit 1 of the mask means append was left out (false).
    static Sink appendingFileSinkDefaults(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
        // For example, mask 1 with append true still opens the file for overwriting, while mask 0
        // keeps the flag that was passed.
        if ((mask & 1) != 0) {
            append = false;
        }
        return appendingFileSink(file, append);
    }

    static Sink outputStreamSink(OutputStream outputStream) {
        return new OkioSinkAdapter(outputStream, new Timeout());
    }

    static Sink socketSink(Socket socket) throws IOException {
        // Every call is forwarded, so timeout() exposes okio's socket timeout, which closes the
        // socket when it expires, rather than a fresh Timeout.
        final okio.Sink sink = Okio.sink(socket);
        return new Sink() {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                sink.write(source, byteCount);
            }

            @Override
            public void flush() throws IOException {
                sink.flush();
            }

            @Override
            public Timeout timeout() {
                return sink.timeout();
            }

            @Override
            public void close() throws IOException {
                sink.close();
            }
        };
    }

    static Source fileSource(File file) throws FileNotFoundException {
        return inputStreamSource(new FileInputStream(file));
    }

    static Source inputStreamSource(InputStream inputStream) {
        return new InputStreamSource(inputStream, new Timeout());
    }

    static Source socketSource(Socket socket) throws IOException {
        return Okio.source(socket);
    }

    static boolean isAndroidGetsocknameError(AssertionError error) {
        return Okio.isAndroidGetsocknameError(error);
    }
}
