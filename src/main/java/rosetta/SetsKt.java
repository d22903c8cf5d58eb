package rosetta;

import java.util.Set;

class SetsKt extends SingletonSets {
  public static <T> Set<T> emptySet() {
    return EmptySets.INSTANCE;
  }

  // Empty and single-element sets are swapped for compact read-only ones.
  public static final <T> Set<T> optimizeReadOnlySet(Set<? extends T> optimizeReadOnlySet) {
    Preconditions5.checkNotNullParameter(optimizeReadOnlySet, "$this$optimizeReadOnlySet");
    int set;
    set = optimizeReadOnlySet.size();
    switch (set) {
      default: { 
        // Sets with two or more elements are returned as they are, not copied.
        return (Set<T>) optimizeReadOnlySet;
      }
      case 1: { 
        // next() cannot fail here because the size is exactly one.
        return SetBuilders.setOf(optimizeReadOnlySet.iterator().next());
      }
      case 0: 
          
        return SetBuilders.emptySet();
    }
  }

  public static <T> Set<T> setOf(T... elements) {
    Preconditions5.checkNotNullParameter(elements, "elements");
    // A zero-length array gets the shared empty set, not a new instance.
    Set<T> result = elements.length > 0 ? ArraysUtil.toSet(elements) : SetBuilders.emptySet();
    return result;
  }
}
