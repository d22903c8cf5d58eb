/*
 * Immutable holder of two strings; without overrides, equality is by identity.
 */
package rosetta;

public final class StringPair8 {
  public final String first;
  public final String second;

  public StringPair8(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
