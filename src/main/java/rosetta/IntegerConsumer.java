package rosetta;

/**
 * Casts each accepted value to Integer and passes it to target.refreshAt; any other type throws
 * ClassCastException.
 */
public final class IntegerConsumer implements ValueConsumer3 {

  public final ProductRepository target;

  public IntegerConsumer(ProductRepository target) {
    this.target = target;
  }

  @Override
  public void accept(Object pagePosition) {
    target.refreshAt((Integer) pagePosition);
  }
}
