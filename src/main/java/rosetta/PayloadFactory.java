package rosetta;

/**
 * Copies the three configuration fields, in the same order, into a new instance.
 */
public final class PayloadFactory implements o7.c {

  @Override
  public o7 a(final o7.b configuration) {
    return new SQLiteOpenHelperWrapper(configuration.a, configuration.b, configuration.c);
  }
}
