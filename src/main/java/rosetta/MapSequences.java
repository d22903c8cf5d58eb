package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

class MapSequences extends MapExtensionsBase {
   public static <K, V> LazySequence<Map.Entry<K, V>> asSequence(Map<? extends K, ? extends V> $this$asSequence) {
      // A null map is rejected, reported with the parameter name, before its entry set is wrapped.
      Intrinsics.checkParameterIsNotNull($this$asSequence, "$this$asSequence");
      return CollectionsKt.asSequence($this$asSequence.entrySet());
   }
}
