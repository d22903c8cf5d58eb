/*
 * Declares the steps of one HTTP exchange over okhttp types: writing request headers and a request
 * body, flushing and finishing the request, reading response headers, opening the response body
 * and cancelling. A constant field ties the loading of a private holder singleton to the interface
 * itself.
 */
package rosetta;

import okhttp3.Request;
import okhttp3.Response;
import okio.Source;

import java.io.IOException;

public interface ExchangeCodec {

    // Touching the holder forces its initialization together with the interface.
    boolean initialized = initialize();

    /**
     * The returned true only fills the initialized constant; the local variable is never read.
     */
    static boolean initialize() {
        ExchangeCodec.Holder holder = ExchangeCodec.Holder.INSTANCE;
        return true;
    }

    void cancel();

    void finishRequest() throws IOException;

    Source openResponseBodySource(Response response2) throws IOException;

    okhttp3.internal.connection.RealConnection connection();

    void flushRequest() throws IOException;

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    long reportedContentLength(Response response2) throws IOException;

    Sink createRequestBody(Request request, long contentLength) throws IOException;

    void writeRequestHeaders(Request request) throws IOException;

    final class Holder {

        /**
         * The only instance, since the private constructor prevents others from being made.
         */
        static final ExchangeCodec.Holder INSTANCE = new ExchangeCodec.Holder();

        private Holder() {
        }
    }
}
