/*
 * Builds a new SQLiteOpenHelperWrapper on every create call from the configuration's context, name
 * and callback.
 */
package rosetta;

public final class PayloadFactory implements DatabaseOpenHelper.c {

  @Override
  public DatabaseOpenHelper create(final DatabaseOpenHelper.b configuration) {
    return new SQLiteOpenHelperWrapper(configuration.context, configuration.name, configuration.callback);
  }
}
