/*
 * Gson TypeAdapter that sends reading and writing through an optional JsonDeserializer and
 * JsonSerializer working on JsonElement trees. When either one is absent, it falls back to the
 * next adapter Gson would choose for the same type after skipping the given factory. That fallback
 * is resolved on first use and then cached. An inner context lets the custom serializer and
 * deserializer call back into the same Gson for nested values.
 */
package rosetta;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DelegatingTypeAdapter<T> extends TypeAdapter<T> {

    final Gson gson;

    private final JsonDeserializer<T> deserializer;

    private final JsonSerializer<T> serializer;

    private final TypeToken<T> typeToken;

    /**
     * Passed to getDelegateAdapter so the fallback lookup skips this factory and does not return
     * the adapter it produced.
     */
    private final TypeAdapterFactory skipPast;

    private final DelegatingTypeAdapter<T>.GsonContext context = new GsonContext();

    /**
     * Null until getDelegate first runs; after that, every fallback call reuses the same adapter.
     */
    private TypeAdapter<T> delegate;

    public DelegatingTypeAdapter(JsonSerializer<T> serializer, JsonDeserializer<T> deserializer, Gson gson, TypeToken<T> typeToken, TypeAdapterFactory skipPast) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.skipPast = skipPast;
    }

    // Lazily resolves the adapter used when no serializer or deserializer is set.
    private TypeAdapter<T> getDelegate() {
        TypeAdapter<T> adapter = this.delegate;
        if (adapter != null) {
            return adapter;
        }
        TypeAdapter<T> resolved = this.gson.getDelegateAdapter(this.skipPast, this.typeToken);
        this.delegate = resolved;
        return resolved;
    }

    @Override
    public T read(JsonReader reader) throws IOException {
        if (this.deserializer == null) {
            return getDelegate().read(reader);
        }
        // The whole value is parsed into a tree first, because the deserializer works on a
        // JsonElement rather than on the stream.
        JsonElement element = GsonStreams.parseReader(reader);
        // A JSON null is returned as null directly and never reaches the deserializer.
        if (element.isJsonNull()) {
            return null;
        }
        return this.deserializer.deserialize(element, this.typeToken.getType(), this.context);
    }

    @Override
    public void write(JsonWriter writer, T value) throws IOException {
        JsonSerializer<T> serializer = this.serializer;
        if (serializer == null) {
            getDelegate().write(writer, value);
        } else if (value == null) {
            writer.nullValue();
        } else {
            // Serializes to a tree using the token's declared type, then streams that tree out to
            // the writer.
            GsonStreams.writeTree(serializer.serialize(value, this.typeToken.getType(), this.context), writer);
        }
    }

    private final class GsonContext implements JsonSerializationContext, JsonDeserializationContext {
        private GsonContext() {
        }

        @Override
        public JsonElement serialize(Object src) {
            return gson.toJsonTree(src);
        }

        @Override
        public JsonElement serialize(Object src, java.lang.reflect.Type typeOfSrc) {
            return gson.toJsonTree(src, typeOfSrc);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <R> R deserialize(JsonElement json, java.lang.reflect.Type typeOfT) {
            // The cast is unchecked, so a mismatch between R and typeOfT only shows up as a
            // ClassCastException where the caller uses the result.
            return (R) gson.fromJson(json, typeOfT);
        }
    }
}
