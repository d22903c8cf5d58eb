/*
 * Gson TypeAdapterFactory for any Map type. create works out the map's key and value types and
 * picks an adapter for each. It also gets a constructor for the concrete map class, then builds a
 * MapAdapter from these. MapAdapter reads either a JSON object or an array of [key, value] pairs.
 * It writes an object unless complexMapKeySerialization is on and some key serializes to an array
 * or object; in that case it writes the pair array. When reading, a repeated key whose earlier
 * value was non-null fails with JsonSyntaxException.
 */
package rosetta;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MapTypeAdapterFactory implements com.google.gson.TypeAdapterFactory {
  private final ConstructorConstructor constructorConstructor;
  /**
   * Read by MapAdapter.write: when false, keys become names through String.valueOf; when true,
   * each key is first turned into a JSON tree so its shape can decide the output form.
   */
  final boolean complexMapKeySerialization;

  public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor,
      boolean complexMapKeySerialization) {
    this.constructorConstructor = constructorConstructor;
    this.complexMapKeySerialization = complexMapKeySerialization;
  }

  /**
   * Both primitive and boxed boolean keys use TypeAdapters.BOOLEAN instead of whatever adapter the
   * Gson instance would pick for the type.
   */
  private com.google.gson.TypeAdapter<?> getKeyAdapter(com.google.gson.Gson context, Type keyType) {
    return (keyType == boolean.class || keyType == Boolean.class)
        ? TypeAdapters.BOOLEAN
        : context.getAdapter(TypeToken.get(keyType));
  }

  @Override
  public <T> com.google.gson.TypeAdapter<T> create(com.google.gson.Gson context, TypeToken<T> typeToken) {
    Type type = typeToken.getType();

    // Returning null tells Gson this factory does not handle the type, so it goes on to its other
    // factories.
    if (!Map.class.isAssignableFrom(typeToken.getRawType())) {
      return null;
    }

    // Yields the resolved key and value types in slots 0 and 1; for example Map<String, Integer>
    // gives String and Integer.
    Type[] keyAndValueTypes = $Gson$Types.getMapKeyAndValueTypes(type, $Gson$Types.getRawType(type));
    com.google.gson.TypeAdapter<?> keyAdapter = getKeyAdapter(context, keyAndValueTypes[0]);
    com.google.gson.TypeAdapter<?> valueAdapter = context
        .getAdapter(TypeToken.get(keyAndValueTypes[1]));
    // The ObjectConstructor is looked up once when the method reference is created, and each read
    // calls construct on it for a fresh map.
    Supplier<?> constructor = constructorConstructor.get(typeToken)::construct;

    // The key and value types are only known as wildcards here, so MapAdapter is built raw and
    // cast to the requested type.
    @SuppressWarnings({"unchecked", "rawtypes"})
    com.google.gson.TypeAdapter<T> result = new MapAdapter(context, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1],
        valueAdapter, constructor);
    return result;
  }

  private final class MapAdapter<K, V> extends com.google.gson.TypeAdapter<Map<K, V>> {
    private final com.google.gson.TypeAdapter<K> keyAdapter;
    private final com.google.gson.TypeAdapter<V> valueAdapter;
    private final Supplier<? extends Map<K, V>> mapConstructor;

    public MapAdapter(com.google.gson.Gson context, Type keyType,
        com.google.gson.TypeAdapter<K> keyTypeAdapter, Type valueType, com.google.gson.TypeAdapter<V> valueTypeAdapter,
        Supplier<? extends Map<K, V>> mapConstructor) {
      // Both adapters are wrapped in RuntimeTypeAdapter with their declared types, and only these
      // wrappers are used for reading and writing.
      this.keyAdapter =
          new RuntimeTypeAdapter<>(context, keyTypeAdapter, keyType);
      this.valueAdapter =
          new RuntimeTypeAdapter<>(context, valueTypeAdapter, valueType);
      this.mapConstructor = mapConstructor;
    }

    /**
     * Called only from write's object branch, where no key tree is an array or object, so only
     * primitives and JSON null arrive; for example the number 7 becomes "7" and true becomes
     * "true".
     */
    private String keyToString(com.google.gson.JsonElement keyElement) {
      if (keyElement.isJsonPrimitive()) {
        com.google.gson.JsonPrimitive primitive = keyElement.getAsJsonPrimitive();
        if (primitive.isNumber()) {
          return String.valueOf(primitive.getAsNumber());
        } else if (primitive.isBoolean()) {
          return Boolean.toString(primitive.getAsBoolean());
        } else if (primitive.isString()) {
          return primitive.getAsString();
        }
        throw new AssertionError();
      } else if (keyElement.isJsonNull()) {
        // A JSON null key tree, for example from a null map key, is written as the name "null".
        return "null";
      }
      throw new AssertionError();
    }

    @Override
    public Map<K, V> read(com.google.gson.stream.JsonReader in) throws IOException {
      // The first token picks the form: JSON null yields a null map, an array means [key, value]
      // pairs, and anything else is read as an object.
      com.google.gson.stream.JsonToken token = in.peek();

      if (token == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      // A new map is created for each non-null read and is never shared between reads.
      Map<K, V> result = mapConstructor.get();

      if (token == com.google.gson.stream.JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          // Each element must itself be a two-item array, key first, so [[1,"a"],[2,"b"]] reads as
          // {1="a", 2="b"}.
          in.beginArray();
          K key = keyAdapter.read(in);
          V value = valueAdapter.read(in);
          // put returns the previous value, so a repeat is caught only when the earlier value was
          // non-null; an earlier null value is overwritten without error.
          V replaced = result.put(key, value);
          if (replaced != null) {
            throw new JsonSyntaxException("duplicate key: " + key);
          }
          in.endArray();
        }
        in.endArray();
      } else {
        in.beginObject();
        while (in.hasNext()) {
          // The reader is passed to JsonSerializer.DEFAULT.write before the key adapter reads the
          // entry's name as the key.
          JsonSerializer.DEFAULT.write(in);
          K key = keyAdapter.read(in);
          V value = valueAdapter.read(in);
          V replaced = result.put(key, value);
          if (replaced != null) {
            throw new JsonSyntaxException("duplicate key: " + key);
          }
        }
        in.endObject();
      }
      return result;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter out, Map<K, V> map) throws IOException {
      if (map == null) {
        out.nullValue();
        return;
      }

      // Simple mode ignores the key adapter: names come from String.valueOf, so a null key becomes
      // "null" and any other key uses its toString.
      if (!complexMapKeySerialization) {
        out.beginObject();
        for (Map.Entry<K, V> entry : map.entrySet()) {
          out.name(String.valueOf(entry.getKey()));
          valueAdapter.write(out, entry.getValue());
        }
        out.endObject();
        return;
      }

      // Both lists are sized to the map and filled in the same iteration order, so index i pairs
      // each key tree with its value.
      List<com.google.gson.JsonElement> keys = new ArrayList<>(map.size());
      List<V> values = new ArrayList<>(map.size());
      boolean hasComplexKeys = false;

      for (Map.Entry<K, V> entry : map.entrySet()) {
        // The key is converted to a tree first so its JSON shape is known before any output is
        // written.
        com.google.gson.JsonElement keyElement = keyAdapter.toJsonTree(entry.getKey());
        keys.add(keyElement);
        values.add(entry.getValue());
        // One array or object key is enough to switch the whole map to the pair form; for example
        // a key that is the list [1,2] with value "a" is written as [[[1,2],"a"]].
        hasComplexKeys |= keyElement.isJsonArray() || keyElement.isJsonObject();
      }

      // Complex keys are written as an array of [key, value] pairs
      if (hasComplexKeys) {
        out.beginArray();
        for (int i = 0, size = keys.size(); i < size; i++) {
          out.beginArray();
          // The key is written from its precomputed tree and the value through the value adapter,
          // keeping each pair in the same order that read expects.
          GsonStreams.writeTree(keys.get(i), out);
          valueAdapter.write(out, values.get(i));
          out.endArray();
        }
        out.endArray();
      } else {
        // Every key tree here is a primitive or JSON null, so keyToString can turn each one into
        // an object name.
        out.beginObject();
        for (int i = 0, size = keys.size(); i < size; i++) {
          out.name(keyToString(keys.get(i)));
          valueAdapter.write(out, values.get(i));
        }
        out.endObject();
      }
    }
  }
}
