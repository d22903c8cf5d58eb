/*
 * Creates CallbackSender loaders for one fixed set of encodings, handing every loader the same
 * TransportContext and ResultCallback2 given at construction.
 */
package rosetta;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import java.util.Set;

final class EncoderFactory implements LoaderFactory {
    private final Set<Encoding> supportedEncodings;

    private final TransportContext storage;

    private final ResultCallback2 options;

    EncoderFactory(Set<Encoding> supportedEncodings, TransportContext storage, ResultCallback2 options) {
        this.supportedEncodings = supportedEncodings;
        this.storage = storage;
        this.options = options;
    }

    @Override
    public <T> ResponseHandler2<T> createLoader(String tag, Class<T> responseName, Encoding encoding, Transformer<T, byte[]> encodeResponse) {
        // Rejects an unsupported encoding before any loader is built; requesting an encoding
        // absent from the set throws IllegalArgumentException, and its message lists the accepted
        // set.
        if (!this.supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.",  encoding, this.supportedEncodings));
        } else {
            return new CallbackSender<T>(this.storage,  tag, encoding, encodeResponse, this.options);
        }
    }
}
