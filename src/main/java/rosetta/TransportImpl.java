/*
 * Both public paths end in a single TransportInternal.send call. send routes through schedule with
 * DefaultScheduleCallback's shared instance, and schedule builds the SendRequest from the event
 * plus the five values fixed at construction. Only the event and callback change from call to
 * call, so every request from one instance carries the same context, name, transformer and
 * encoding. The class is package-private, so instances are created only from within this package.
 */
package rosetta;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;

/**
 * Keeps a fixed context, name, encoding and transformer. It wraps each event with them into one SendRequest
 * request for TransportInternal.
 */
final class TransportImpl<T> implements Transport<T> {
   private final TransportContext transportContext;
   private final String name;
   private final Encoding encoding;
   private final Transformer<T, byte[]> transformer;
   private final TransportInternal transportInternal;

   TransportImpl(TransportContext transportContext, String name, Encoding encoding, Transformer<T, byte[]> transformer, TransportInternal transportInternal) {
      this.transportContext = transportContext;
      this.name = name;
      this.encoding = encoding;
      this.transformer = transformer;
      this.transportInternal = transportInternal;
   }

   static void access$3700(Exception e) {
   }

   @Override
   public void schedule(Event<T> event, TransportScheduleCallback callback) {
      TransportInternal transportInternal = this.transportInternal;
      // A new builder per call, so requests never share builder state even when schedule runs
      // repeatedly.
      SendRequest.a builder = SendRequest.builder();
      builder.setTransportContext(transportContext);
      builder.setEvent(event);
      builder.setTransportName(name);
      builder.setTransformer(transformer);
      builder.setEncoding(encoding);
      // The callback is passed through untouched beside the request. How and when it is invoked is
      // left to TransportInternal.
      transportInternal.send(builder.build(), callback);
   }

   /**
    * Same as schedule, but with the callback from DefaultScheduleCallback.getInstance().
    */
   @Override
   public void send(Event<T> event) {
      schedule(event, DefaultScheduleCallback.getInstance());
   }
}
