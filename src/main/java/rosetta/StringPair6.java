/*
 * Holds two strings in public final fields, set once at construction.
 */
package rosetta;

public final class StringPair6
{
  public final String first;

  public StringPair6(final String first, final String second)
  {
    super();
    this.first = first;
    this.second = second;
  }

  public final String second;
}
