/*
 * Singleton Predicate that passes exactly Boolean true; a non-Boolean throws ClassCastException
 * and null throws NullPointerException on unboxing.
 */
package rosetta;

public final class BooleanTruthPredicate implements Predicate {
  public static final BooleanTruthPredicate INSTANCE = new BooleanTruthPredicate();

  private BooleanTruthPredicate() {}

  @Override
  public final boolean test(Object obj) {
    return (Boolean) obj;
  }
}
