package rosetta;

import java.util.Map;

class MapSequences extends MapExtensionsBase {
   public static <K, V> LazySequence<Map.Entry<K, V>> asSequence(Map<? extends K, ? extends V> $this$asSequence) {
      // A null map is rejected, reported with the parameter name, before its entry set is wrapped.
      Preconditions5.checkParameterIsNotNull($this$asSequence, "$this$asSequence");
      return CollectionsKt.asSequence($this$asSequence.entrySet());
   }
}
