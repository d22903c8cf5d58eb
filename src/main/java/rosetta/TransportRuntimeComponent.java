/*
 * Singleton-scoped component that exposes a RecordStore and a TransportRuntime. Closing the
 * component closes its record store.
 */
package rosetta;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

import javax.inject.Singleton;

@Singleton
abstract class TransportRuntimeComponent implements Closeable {
    abstract RecordStore getRecordStore();

    abstract TransportRuntime getTransportRuntime();

    @Override
    public void close() throws IOException {
        // Closes only the record store returned by getRecordStore; the transport runtime is not
        // closed here.
        getRecordStore().close();
    }

    /**
     * setContext is expected to be called before build so the component can be created with an
     * Android Context.
     */
    interface Builder {
        TransportRuntimeComponent build();

        Builder setContext(Context context);
    }
}
