/*
 * Gson adapter for values declared as Object. The factory hands it out only for that exact type.
 * read rebuilds JSON as nested lists, maps and plain values by recursion, and write delegates to
 * the adapter for each value's runtime class.
 */
package rosetta;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Type adapter for values of type Object: reads JSON into lists, maps, strings, numbers, booleans or null.
 */
public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Only the exact raw type Object qualifies; for any other type the factory returns
            // null, so Gson asks its other factories.
            if (type.getRawType() == Object.class) {
                return (TypeAdapter<T>) new ObjectTypeAdapter(gson);
            }

            return null;
        }
    };

    private final Gson gson;

    ObjectTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();

        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                // LinkedTreeMap keeps names in arrival order, and a name that appears twice keeps
                // the later value.
                Map<String, Object> map = new com.google.gson.internal.LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // Every number becomes a Double, so 3 reads back as 3.0, and integers beyond 2^53
                // can lose precision.
                return in.nextDouble();
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Tokens such as END_ARRAY, NAME or END_DOCUMENT land here only when read is
                // called at a position where no value starts.
                throw new IllegalStateException();
        }
    }

    @Override public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // The lookup uses the runtime class, so a String held in an Object field is written as a
        // JSON string.
        TypeAdapter typeAdapter = gson.getAdapter(value.getClass());
        // For a value whose class is Object itself the lookup returns this adapter again, and
        // delegating would call back into write without end.
        if (typeAdapter instanceof ObjectTypeAdapter) {
            // A plain Object is written as an empty JSON object.
            out.beginObject();
            out.endObject();
            return;
        }

        typeAdapter.write(out, value);
    }
}
