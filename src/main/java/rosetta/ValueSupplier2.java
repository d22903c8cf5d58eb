package rosetta;

/**
 * A Function0 whose value is read through getValue; invoke (what LazyKt.lazy calls) returns it.
 */
public interface ValueSupplier2<R> extends kotlin.jvm.functions.Function0<R> {
   R getValue();

   @Override
   default R invoke() {
      return getValue();
   }
}
