package rosetta;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;

/**
 * Sends values of one type under one name and encoding: each becomes an AudioSourceSpec handed to the callback.
 */
final class CallbackSender<T> implements ResponseHandler2<T> {
    private final TransportContext sourceSpec;

    private final String name;

    private final Encoding encoding;

    private final Transformer<T, byte[]> transform;

    private final ResultCallback2 callback;

    CallbackSender(TransportContext sourceSpec, String name, Encoding encoding, Transformer<T, byte[]> transform, ResultCallback2 callback) {
        this.sourceSpec = sourceSpec;
        this.name = name;
        this.encoding = encoding;
        this.transform = transform;
        this.callback = callback;
    }

    /**
     * A send without a callback: its error is dropped.
     */
    static void access$3700(Exception exception) {
    }

    @Override
    public void onResponse(PrioritizedValue<T> prioritizedValue, ErrorCallback errorCallback) {
        callback.onResult(AudioSourceSpec.builder().setSourceSpec(sourceSpec).setSourceRequest(prioritizedValue)
                .setMimeType(name).setTransform(transform).setFormat(encoding).build(), errorCallback);
    }

    @Override
    public void onError(PrioritizedValue<T> prioritizedValue) {
        onResponse(prioritizedValue, IgnoringErrorCallback.getInstance());
    }
}
