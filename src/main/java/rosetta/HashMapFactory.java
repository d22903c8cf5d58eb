/*
 * Singleton supplier whose get returns a new, empty HashMap on every call.
 */
package rosetta;

import java.util.HashMap;

public final class HashMapFactory implements Supplier2 {

  public static final HashMapFactory instance = new HashMapFactory();


  private HashMapFactory() {
  }


  @Override
  public final Object get() {
    return new HashMap<>();
  }
}
