/*
 * Maps an Integer input to the captured provider's getDuration result; the cast rejects
 * non-Integer input with ClassCastException.
 */
package rosetta;

public final class DurationMapper implements ValueMapper4 {
  public final DurationProvider provider;

  public DurationMapper(DurationProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object apply(Object duration) {
    return this.provider.getDuration((Integer) duration);
  }
}
