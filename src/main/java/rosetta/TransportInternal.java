package rosetta;

import com.google.android.datatransport.TransportScheduleCallback;

/**
 * The transport copy's runtime side: takes a send request and tells the callback when it is
 * scheduled (the runtime's own interface is package-private).
 */
interface TransportInternal {
    void send(SendRequest request, TransportScheduleCallback callback);
}
