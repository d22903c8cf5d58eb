/*
 * Java-facing set helpers that delegate to Kotlin's collection functions and choose a compact
 * empty or singleton set where the size allows.
 */
package rosetta;

import java.util.Set;

class SetsKt extends SingletonSets {
  public static <T> Set<T> emptySet() {
    return kotlin.collections.SetsKt.emptySet();
  }

  // Empty and single-element sets are swapped for compact read-only ones.
  public static final <T> Set<T> optimizeReadOnlySet(Set<? extends T> optimizeReadOnlySet) {
    Preconditions5.checkNotNullParameter(optimizeReadOnlySet, "$this$optimizeReadOnlySet");
    int set;
    set = optimizeReadOnlySet.size();
    switch (set) {
      default: { 
        // With two or more elements the same object comes back, only cast, so later changes to the
        // caller's set stay visible through it.
        return (Set<T>) optimizeReadOnlySet;
      }
      case 1: { 
        return kotlin.collections.SetsKt.setOf(optimizeReadOnlySet.iterator().next());
      }
      case 0: 
          
        return kotlin.collections.SetsKt.emptySet();
    }
  }

  public static <T> Set<T> setOf(T... elements) {
    Preconditions5.checkNotNullParameter(elements, "elements");
    // A zero-length array gives emptySet; otherwise toSet drops duplicates, so setOf(1, 1, 2)
    // yields a set of size 2.
    return elements.length > 0 ? kotlin.collections.ArraysKt.toSet(elements) : kotlin.collections.SetsKt.emptySet();
  }
}
