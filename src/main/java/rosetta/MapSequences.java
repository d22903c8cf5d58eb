package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import java.util.Map;

class MapSequences extends MapExtensionsBase {
   public static <K, V> Sequence<Map.Entry<K, V>> asSequence(Map<? extends K, ? extends V> $this$asSequence) {
      // A null map is rejected, reported with the parameter name, before its entry set is wrapped.
      Intrinsics.checkParameterIsNotNull($this$asSequence, "$this$asSequence");
      // Kotlin declares Sequence<out T>, which Java cannot see: the entries of K/V subtypes are entries of K/V.
      return (Sequence) CollectionsKt.asSequence($this$asSequence.entrySet());
   }
}
