package rosetta;

/**
 * Keeps a fixed context, name, encoding and transformer. It wraps each event with them into one hs
 * request for ms.
 */
final class ls<T> implements dr<T> {
   private final is a;
   private final String b;
   private final zq c;
   private final cr<T, byte[]> d;
   private final ms e;

   ls(is transportContext, String name, zq encoding, cr<T, byte[]> transformer, ms transportInternal) {
      a = transportContext;
      this.b = name;
      this.c = encoding;
      this.d = transformer;
      this.e = transportInternal;
   }

   static void access$3700(Exception e) {
   }

   @Override
   public void a(ar<T> event, fr callback) {
      ms transportInternal = this.e;
      hs.a builder = hs.a();
      builder.e(a);
      builder.c(event);
      builder.f(b);
      builder.d(d);
      builder.b(c);
      transportInternal.a(builder.a(), callback);
   }

   /**
    * Same as a, but with the callback from ks.b().
    */
   @Override
   public void b(ar<T> event) {
      a(event, ks.b());
   }
}
