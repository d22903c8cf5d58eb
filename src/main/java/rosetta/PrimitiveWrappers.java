package rosetta;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Utility class to look up the wrapper of a primitive type. */
public final class PrimitiveWrappers {

  private static final Map<Class<?>, Class<?>> primitiveToWrapper;

  static {
    // A capacity of 16 holds all nine pairs without rehashing, because 16 × 0.75 gives a threshold
    // of 12.
    final Map<Class<?>, Class<?>> primToWrap = new HashMap<>(16);
    final Map<Class<?>, Class<?>> wrapToPrim = new HashMap<>(16);

    addPairToMaps(primToWrap, wrapToPrim, Boolean.TYPE, Boolean.class);
    addPairToMaps(primToWrap, wrapToPrim, Byte.TYPE, Byte.class);
    addPairToMaps(primToWrap, wrapToPrim, Character.TYPE, Character.class);
    addPairToMaps(primToWrap, wrapToPrim, Double.TYPE, Double.class);
    addPairToMaps(primToWrap, wrapToPrim, Float.TYPE, Float.class);
    addPairToMaps(primToWrap, wrapToPrim, Integer.TYPE, Integer.class);
    addPairToMaps(primToWrap, wrapToPrim, Long.TYPE, Long.class);
    addPairToMaps(primToWrap, wrapToPrim, Short.TYPE, Short.class);
    addPairToMaps(primToWrap, wrapToPrim, Void.TYPE, Void.class);

    primitiveToWrapper = Collections.unmodifiableMap(primToWrap);
    Collections.unmodifiableMap(wrapToPrim);
  }

  private static void addPairToMaps(Map<Class<?>, Class<?>> primToWrap, Map<Class<?>, Class<?>> wrapToPrim, Class<?> primitive, Class<?> wrapper) {
    primToWrap.put(primitive, wrapper);
    wrapToPrim.put(wrapper, primitive);
  }

  /**
   * Return true if the type is a primitive type, else false.
   *
   * @param type {@link Type} to check.
   * @return whether the given Type is one of the primitive types.
   */
  public static boolean isPrimitive(final Type type) {
    // Only the nine primitive classes, including void.class, match. Wrapper classes and non-Class
    // types return false.
    return primitiveToWrapper.containsKey(type);
  }

  /**
   * Return the wrapper class for a given primitive class, or the class itself otherwise.
   *
   * @param cls the given class.
   * @param <T> the type of class.
   * @return a primitive wrapper class for given.
   */
  @SuppressWarnings("unchecked")
  public static <T> Class<T> toWrapper(Class<T> cls) {
    com.google.gson.internal.$Gson$Preconditions.checkNotNull(cls);

    final Class<T> result = (Class<T>) primitiveToWrapper.get(cls);
    // Non-primitive classes come back unchanged. For example, int.class gives Integer.class and
    // String.class gives String.class.
    return result != null ? result : cls;
  }
}
