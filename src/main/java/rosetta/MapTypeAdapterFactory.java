package rosetta;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Handles any type whose raw type is a Map; key and value adapters come from the map's declared
 * type arguments.
 */
public final class MapTypeAdapterFactory implements com.google.gson.t {
  private final ConstructorConstructor constructorConstructor;
  /**
   * When false, maps are always written as JSON objects keyed by String.valueOf, even for
   * structured keys.
   */
  final boolean complexMapKeySerialization;

  public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor,
      boolean complexMapKeySerialization) {
    this.constructorConstructor = constructorConstructor;
    this.complexMapKeySerialization = complexMapKeySerialization;
  }

  private com.google.gson.s<?> getKeyAdapter(com.google.gson.f context, Type keyType) {
    // Boolean keys always use the fixed boolean adapter instead of a context lookup.
    return (keyType == boolean.class || keyType == Boolean.class)
        ? TypeAdapters.BOOLEAN
        : context.k(GsonTypeCapture.get(keyType));
  }

  @Override
  public <T> com.google.gson.s<T> a(com.google.gson.f context, GsonTypeCapture<T> typeToken) {
    Type type = typeToken.getType();

    // Non-map types are declined with null.
    if (!Map.class.isAssignableFrom(typeToken.getRawType())) {
      return null;
    }

    Type[] keyAndValueTypes = TypeUtils.getMapKeyAndValueTypes(type, TypeUtils.getRawType(type));
    com.google.gson.s<?> keyAdapter = getKeyAdapter(context, keyAndValueTypes[0]);
    com.google.gson.s<?> valueAdapter = context
        .k(GsonTypeCapture.get(keyAndValueTypes[1]));
    Supplier<?> constructor = constructorConstructor.get(typeToken);

    // Raw construction, because key and value types are only known at runtime; the result is cast
    // unchecked.
    @SuppressWarnings({"unchecked", "rawtypes"})
    com.google.gson.s<T> result = new MapAdapter(context, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1],
        valueAdapter, constructor);
    return result;
  }

  private final class MapAdapter<K, V> extends com.google.gson.s<Map<K, V>> {
    private final com.google.gson.s<K> keyAdapter;
    private final com.google.gson.s<V> valueAdapter;
    private final Supplier<? extends Map<K, V>> mapConstructor;

    public MapAdapter(com.google.gson.f context, Type keyType,
        com.google.gson.s<K> keyTypeAdapter, Type valueType, com.google.gson.s<V> valueTypeAdapter,
        Supplier<? extends Map<K, V>> mapConstructor) {
      this.keyAdapter =
          new RuntimeTypeAdapter<>(context, keyTypeAdapter, keyType);
      this.valueAdapter =
          new RuntimeTypeAdapter<>(context, valueTypeAdapter, valueType);
      this.mapConstructor = mapConstructor;
    }

    /**
     * Only two key element shapes are accepted; the second yields the literal field name "null".
     * Any other shape throws AssertionError, which the hasComplexKeys check in the writer avoids.
     */
    private String keyToString(com.google.gson.l keyElement) {
      if (keyElement.m()) {
        com.google.gson.o primitive = keyElement.e();
        if (primitive.z()) {
          return String.valueOf(primitive.s());
        } else if (primitive.u()) {
          return Boolean.toString(primitive.n());
        } else if (primitive.D()) {
          return primitive.t();
        }
        throw new AssertionError();
      } else if (keyElement.h()) {
        return "null";
      }
      throw new AssertionError();
    }

    @Override
    public Map<K, V> b(com.google.gson.stream.a in) throws IOException {
      com.google.gson.stream.b token = in.E();

      // A NULL token yields a null map, not an empty one.
      if (token == com.google.gson.stream.b.NULL) {
        in.x();
        return null;
      }

      Map<K, V> result = mapConstructor.get();

      // Array form: each entry is a nested [key, value] pair, matching what the writer emits when
      // any key is complex.
      if (token == com.google.gson.stream.b.BEGIN_ARRAY) {
        in.a();
        while (in.hasNext()) {
          in.a();
          K key = keyAdapter.b(in);
          V value = valueAdapter.b(in);
          V replaced = result.put(key, value);
          // A repeated key fails the whole read rather than keeping the last value. A repeat whose
          // earlier value was null is not caught, because put returns null.
          if (replaced != null) {
            throw new JsonSyntaxException("duplicate key: " + key);
          }
          in.f();
        }
        in.f();
      } else {
        // Object form: field names are read back through the key adapter.
        in.b();
        while (in.hasNext()) {
          JsonSerializer.DEFAULT.write(in);
          K key = keyAdapter.b(in);
          V value = valueAdapter.b(in);
          V replaced = result.put(key, value);
          if (replaced != null) {
            throw new JsonSyntaxException("duplicate key: " + key);
          }
        }
        in.i();
      }
      return result;
    }

    @Override
    public void d(com.google.gson.stream.c out, Map<K, V> map) throws IOException {
      if (map == null) {
        out.v();
        return;
      }

      // A null key is written as the field name "null" here.
      if (!complexMapKeySerialization) {
        out.d();
        for (Map.Entry<K, V> entry : map.entrySet()) {
          out.p(String.valueOf(entry.getKey()));
          valueAdapter.d(out, entry.getValue());
        }
        out.i();
        return;
      }

      // Every key is converted first, because a single complex key switches the whole map to the
      // array form.
      List<com.google.gson.l> keys = new ArrayList<>(map.size());
      List<V> values = new ArrayList<>(map.size());
      boolean hasComplexKeys = false;

      for (Map.Entry<K, V> entry : map.entrySet()) {
        com.google.gson.l keyElement = keyAdapter.c(entry.getKey());
        keys.add(keyElement);
        values.add(entry.getValue());
        hasComplexKeys |= keyElement.g() || keyElement.k();
      }

      // Complex keys are written as an array of [key, value] pairs
      if (hasComplexKeys) {
        out.c();
        for (int i = 0, size = keys.size(); i < size; i++) {
          out.c();
          GsonStreams.writeTree(keys.get(i), out);
          valueAdapter.d(out, values.get(i));
          out.f();
        }
        out.f();
      } else {
        // Every key here passed the complex-key check, which keyToString depends on.
        out.d();
        for (int i = 0, size = keys.size(); i < size; i++) {
          out.p(keyToString(keys.get(i)));
          valueAdapter.d(out, values.get(i));
        }
        out.i();
      }
    }
  }
}
