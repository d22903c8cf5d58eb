/*
 * Gson factory that honours the @JsonAdapter annotation on a type. For an annotated type it
 * constructs the class named in the annotation and turns that instance into a TypeAdapter. For an
 * unannotated type it returns null, so Gson moves on to its other factories.
 */
package rosetta;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class JsonAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor adapterProvider;

    public JsonAdapterFactory(ConstructorConstructor provider) {
        this.adapterProvider = provider;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Only the raw class is inspected. For a type such as List<Foo>, the annotation is looked
        // up on List, not on Foo.
        JsonAdapter annotation = typeToken.getRawType().getAnnotation(JsonAdapter.class);
        if (annotation == null) {
            return null;
        }
        return (TypeAdapter<T>) createAdapter(this.adapterProvider, gson, typeToken, annotation);
    }

    TypeAdapter<?> createAdapter(ConstructorConstructor provider, Gson gson, TypeToken<?> typeToken, JsonAdapter annotation) {
        TypeAdapter adapter;
        // The annotation's value class is instantiated through the ConstructorConstructor. What
        // comes back decides which of the branches below applies.
        Object instance = provider.get(TypeToken.get(annotation.value())).construct();
        if (instance instanceof TypeAdapter) {
            adapter = (TypeAdapter) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            // A nested factory may return null for this type, and that null is passed through the
            // nullSafe step unchanged.
            adapter = ((TypeAdapterFactory) instance).create(gson, typeToken);
        } else {
            boolean isSerializer = instance instanceof JsonSerializer;
            if (isSerializer || (instance instanceof JsonDeserializer)) {
                // A class that implements both interfaces fills both slots. A class that
                // implements only one leaves the other slot null for DelegatingTypeAdapter.
                JsonSerializer serializer = isSerializer ? (JsonSerializer) instance : null;
                JsonDeserializer deserializer = instance instanceof JsonDeserializer ? (JsonDeserializer) instance : null;
                adapter = new DelegatingTypeAdapter<>(serializer, deserializer, gson, typeToken, null);
            } else {
                throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName() + " as a @JsonAdapter for " + typeToken.toString() + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            }
        }
        // When the annotation asks for null safety, the adapter is wrapped with nullSafe(). The
        // wrapper handles JSON nulls and null values itself, so the inner adapter never sees them.
        return (adapter == null || !annotation.nullSafe()) ? adapter : adapter.nullSafe();
    }
}
