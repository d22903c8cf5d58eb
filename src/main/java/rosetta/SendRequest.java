/*
 * Bundles what is needed to send one event: the transport context, the transport name, the event,
 * the transformer that turns it into bytes, and the encoding. The constructor is private, so
 * requests come only through builder(). Each setter stores one field and returns the same builder
 * for chaining, and build() copies the current fields into a new request whose fields are final.
 */
package rosetta;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;

/**
 * The transport copy's send request: an event with the context, transport name, transformer and
 * encoding it is sent with (the runtime's own request class is package-private).
 */
final class SendRequest {
    final TransportContext transportContext;
    final String transportName;
    final Event<?> event;
    final Transformer<?, byte[]> transformer;
    final Encoding encoding;

    private SendRequest(TransportContext transportContext, String transportName, Event<?> event,
            Transformer<?, byte[]> transformer, Encoding encoding) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    /**
     * Each call starts from a new builder whose fields are all null.
     */
    static a builder() {
        return new a();
    }

    static final class a {
        private TransportContext transportContext;
        private String transportName;
        private Event<?> event;
        private Transformer<?, byte[]> transformer;
        private Encoding encoding;

        a setTransportContext(TransportContext transportContext) {
            this.transportContext = transportContext;
            return this;
        }

        a setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        a setEvent(Event<?> event) {
            this.event = event;
            return this;
        }

        a setTransformer(Transformer<?, byte[]> transformer) {
            this.transformer = transformer;
            return this;
        }

        a setEncoding(Encoding encoding) {
            this.encoding = encoding;
            return this;
        }

        /**
         * Unset fields reach the request as null, and the builder can still be changed and built
         * again.
         */
        SendRequest build() {
            return new SendRequest(transportContext, transportName, event, transformer, encoding);
        }
    }
}
