package rosetta;

/**
 * Immutable pair of two booleans whose equality requires exactly this class.
 */
public final class BooleanPair {
  public final boolean first;
  public final boolean second;

  public BooleanPair(boolean first, boolean second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other != null && BooleanPair.class == other.getClass()) {
      BooleanPair pair = (BooleanPair) other;
      if (this.first != pair.first) {
        return false;
      }
      return this.second == pair.second;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each pair gets a distinct code: (false,false) 0, (false,true) 1, (true,false) 31,
    // (true,true) 32.
    return (this.first ? 1 : 0) * 31 + (this.second ? 1 : 0);
  }
}
