/*
 * Value holder for a label, a path and a list of ConfigSnapshot items, with field-by-field
 * equality; EMPTY has blank strings and an empty list.
 */
package rosetta;

import java.util.Collections;
import java.util.List;

public final class TextBundle {
  public static final TextBundle EMPTY = new TextBundle("", "", Collections.emptyList());
  public final String label;
  public final String path;
  public final List<ConfigSnapshot> items;

  public TextBundle(String label, String path, List<ConfigSnapshot> items) {
    this.label = label;
    this.path = path;
    this.items = items;
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) {
      return true;
    } else if(o != null && TextBundle.class == o.getClass()) {
      TextBundle than = (TextBundle)o;
      if(this.label != null) {
        if(!this.label.equals(than.label)) {
          return false;
        }
      } else if(than.label != null) {
        return false;
      }

      if(this.path != null) {
        if(!this.path.equals(than.path)) {
          return false;
        }
      } else if(than.path != null) {
        return false;
      }

      // Lists compare element by element in order, so bundles holding the same items in a
      // different order are not equal.
      return this.items != null?this.items.equals(than.items):than.items == null;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, with the usual 31 multiplier and null
    // counted as 0, so equal bundles get equal hashes.
    int result = this.label != null?this.label.hashCode():0;
    result = 31 * result + (this.path != null?this.path.hashCode():0);
    result = 31 * result + (this.items != null?this.items.hashCode():0);
    return result;
  }
}
