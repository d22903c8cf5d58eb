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
   private final TransportContext a;
   private final String b;
   private final Encoding c;
   private final Transformer<T, byte[]> d;
   private final TransportInternal e;

   TransportImpl(TransportContext transportContext, String name, Encoding encoding, Transformer<T, byte[]> transformer, TransportInternal transportInternal) {
      a = transportContext;
      this.b = name;
      this.c = encoding;
      this.d = transformer;
      this.e = transportInternal;
   }

   static void access$3700(Exception e) {
   }

   @Override
   public void schedule(Event<T> event, TransportScheduleCallback callback) {
      TransportInternal transportInternal = this.e;
      SendRequest.a builder = SendRequest.builder();
      builder.setTransportContext(a);
      builder.setEvent(event);
      builder.setTransportName(b);
      builder.setTransformer(d);
      builder.setEncoding(c);
      transportInternal.send(builder.build(), callback);
   }

   /**
    * Same as a, but with the callback from DefaultScheduleCallback.b().
    */
   @Override
   public void send(Event<T> event) {
      schedule(event, DefaultScheduleCallback.b());
   }
}
