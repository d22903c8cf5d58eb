/*
 * Stateless singleton mapper that wraps an incoming List with Stream.fromList; any non-List input
 * throws ClassCastException.
 */
package rosetta;

import java.util.List;

public final class ListFirstMapper implements ValueMapper4 {
   public static final ListFirstMapper INSTANCE = new ListFirstMapper();

   private ListFirstMapper() {
   }

   @Override
   public final Object apply(Object value) {
      return Stream.fromList((List)value);
   }
}
