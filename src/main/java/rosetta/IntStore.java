/*
 * Contract for a string-keyed store of int values that can be cleared.
 */
package rosetta;

public interface IntStore {

  int get(String tag);

  void put(String key, int value);

  void clear();
}
