/*
 * Decides which classes and fields Gson skips. It uses a version number checked against the
 * ScaleFactor and Multiplier annotations, a modifier mask, and rules for inner, anonymous and
 * local classes. It also applies an optional @Expose requirement and separate strategy lists for
 * serialization and deserialization. As a TypeAdapterFactory it returns null for kept types and
 * otherwise a wrapper that writes null or skips input in the excluded direction. shouldSkipField
 * applies the same rules per field.
 */
package rosetta;

import com.google.gson.reflect.TypeToken;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Excluder implements TypeAdapterFactory, Cloneable {
  public static final Excluder DEFAULT = new Excluder();

  /**
   * -1 means no version is set, and both annotation checks are then skipped.
   */
  private double version = -1.0D;
  // static | transient
  private int excludedModifiers = 136;
  private boolean serializeInnerClasses = true;

  /**
   * Empty by default, so the strategy checks report no exclusion until strategies are installed.
   */
  private List<ExclusionStrategy> serializationStrategies = Collections.emptyList();

  private List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

  private boolean requireExpose;

  private boolean isExcludedClass(Class<?> clazz) {
    // A class is excluded if its version range misses, if it is a non-static member class while
    // inner classes are off, or if it is anonymous or local.
    if (this.version != -1.0D
        && !this.isValidVersion(
            clazz.getAnnotation(ScaleFactor.class), clazz.getAnnotation(Multiplier.class))) {
      return true;
    } else if (!this.serializeInnerClasses && this.isInnerClass(clazz)) {
      return true;
    } else {
      return this.isAnonymousOrLocal(clazz);
    }
  }

  /**
   * Returns true at the first strategy whose shouldSkipClass is true; an empty list returns false.
   */
  private boolean isExcludedByStrategy(Class<?> clazz, boolean serialize) {
    List<ExclusionStrategy> list =
        serialize ? this.serializationStrategies : this.deserializationStrategies;
    Iterator<ExclusionStrategy> iterator = list.iterator();

    ExclusionStrategy exclusionStrategy;
    do {
      if (!iterator.hasNext()) {
        return false;
      }

      exclusionStrategy = iterator.next();
    } while (!exclusionStrategy.shouldSkipClass(clazz));

    return true;
  }

  private boolean isAnonymousOrLocal(Class<?> clazz) {
    // Enums are never treated as anonymous, because an enum constant with a body compiles to an
    // anonymous class.
    return !Enum.class.isAssignableFrom(clazz)
        && (clazz.isAnonymousClass() || clazz.isLocalClass());
  }

  private boolean isInnerClass(Class<?> clazz) {
    return clazz.isMemberClass() && !this.isStaticClass(clazz);
  }

  private boolean isStaticClass(Class<?> clazz) {
    // 8 is the static bit of java.lang.reflect.Modifier.
    return (clazz.getModifiers() & 8) != 0;
  }

  private boolean isValidSince(ScaleFactor annotation) {
    if (annotation != null) {
      double annotationVersion = annotation.value();
      // This lower bound is inclusive. A value of 1.5 at version 1.0 fails because 1.5 > 1.0; at
      // version 1.5 it passes.
      if (annotationVersion > this.version) {
        return false;
      }
    }

    return true;
  }

  private boolean isValidUntil(Multiplier annotation) {
    if (annotation != null) {
      double annotationVersion = annotation.value();
      // This upper bound is exclusive. A value of 2.0 fails at version 2.0, since 2.0 <= 2.0, and
      // passes only at versions below 2.0.
      if (annotationVersion <= this.version) {
        return false;
      }
    }

    return true;
  }

  /**
   * A missing annotation counts as valid, so an unannotated class or field passes at any version.
   */
  private boolean isValidVersion(ScaleFactor since, Multiplier until) {
    return this.isValidSince(since) && this.isValidUntil(until);
  }

  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean excludeClass = this.isExcludedClass(rawType);
    // A class excluded outright is skipped in both directions; otherwise each direction consults
    // only its own strategy list.
    final boolean skipWrite =
        !excludeClass && !this.isExcludedByStrategy(rawType, true) ? false : true;
    final boolean skipRead =
        !excludeClass && !this.isExcludedByStrategy(rawType, false) ? false : true;
    // Returning null tells Gson this factory does not handle the type, so the normal adapter is
    // used.
    return !skipWrite && !skipRead
        ? null
        : new TypeAdapter<T>() {
          private TypeAdapter<T> delegate;

          @Override
          public T read(JsonReader in) throws IOException {
            if (skipRead) {
              // skipValue consumes the whole value, nested objects included, and the result is
              // null.
              in.skipValue();
              return null;
            } else {
              return this.delegate().read(in);
            }
          }

          @Override
          public void write(JsonWriter out, T value) throws IOException {
            if (skipWrite) {
              out.nullValue();
            } else {
              this.delegate().write(out, value);
            }
          }

          // Looked up lazily and cached.
          private TypeAdapter<T> delegate() {
            TypeAdapter<T> d = this.delegate;
            // Passing this factory to getDelegateAdapter makes Gson look past it, so the wrapper
            // never finds itself again.
            return d != null ? d : (this.delegate = gson.getDelegateAdapter(Excluder.this, type));
          }
        };
  }

  @Override
  protected Excluder clone() {
    try {
      // Object.clone copies field references, so the clone shares the strategy lists with the
      // original.
      return (Excluder) super.clone();
    } catch (CloneNotSupportedException e) {
      // Cannot occur, because the class implements Cloneable.
      throw new AssertionError(e);
    }
  }

  public boolean isExcluded(Class<?> clazz, boolean serialize) {
    return this.isExcludedClass(clazz) || this.isExcludedByStrategy(clazz, serialize);
  }

  public boolean shouldSkipField(Field f, boolean serialize) {
    // With the default mask 136 (8 | 128), a transient field gives 136 & 128 = 128, which is
    // nonzero, so the field is skipped.
    if ((this.excludedModifiers & f.getModifiers()) != 0) {
      return true;
    } else if (this.version != -1.0D
        && !this.isValidVersion(
            f.getAnnotation(ScaleFactor.class), f.getAnnotation(Multiplier.class))) {
      return true;
    } else if (f.isSynthetic()) {
      return true;
    } else if (requireExpose) {
      Expose annotation = f.getAnnotation(Expose.class);
      // When @Expose is required, a field without it is skipped. With it, the serialize or
      // deserialize flag for the current direction decides.
      if (annotation == null
          || (serialize ? !annotation.serialize() : !annotation.deserialize())) {
        return true;
      }
    }

    // The field's type gets the inner, anonymous and local rules but no version check.
    if (!this.serializeInnerClasses
        && this.isInnerClass(f.getType())) return true;
        else if (this.isAnonymousOrLocal(f.getType())) return true;
        else {
          List<ExclusionStrategy> list =
              serialize ? this.serializationStrategies : this.deserializationStrategies;
          // FieldAttributes is built only when there is a strategy to ask.
          if (!list.isEmpty()) {
            FieldAttributes fieldAttributes = new FieldAttributes(f);
            Iterator<ExclusionStrategy> iterator = list.iterator();

            while (iterator.hasNext()) {
              ExclusionStrategy exclusionStrategy = iterator.next();
              if (exclusionStrategy.shouldSkipField(fieldAttributes)) {
                return true;
              }
            }
          }

          return false;
        }
  }
}
