package rosetta;

/**
 * Copies the three configuration fields, in the same order, into a new instance.
 */
public final class PayloadFactory implements OpenHelper.c {

  @Override
  public OpenHelper a(final OpenHelper.b configuration) {
    return new t7(configuration.a, configuration.b, configuration.c);
  }
}
