/*
 * Eagerly created singleton with no state, reachable only through getInstance.
 */
package rosetta;

public final class SharedInstance {
  private static final SharedInstance INSTANCE = new SharedInstance();

  private SharedInstance() {}

  public static SharedInstance getInstance() {
    return INSTANCE;
  }
}
