package rosetta;

import com.google.auto.value.AutoValue;

/**
 * AutoValue type. Factory a returns an et built from the id, context and event.
 */
@AutoValue
public abstract class lt {
   public static lt a(long id, is context, ds event) {
      return new et(id, context, event);
   }

   public abstract ds b();

   public abstract long c();

   public abstract is d();
}
