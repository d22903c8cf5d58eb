/*
 * Gson type adapter factory that reads and writes any Collection type as a JSON array. create
 * returns null for types that are not collections, so Gson moves on to its other factories.
 * Otherwise it resolves the element type, gets Gson's adapter for that type, and pairs it with a
 * constructor that ConstructorConstructor provides for the concrete collection class. The inner
 * adapter asks that constructor for a new collection on each read and sends every element through
 * the element adapter wrapped in RuntimeTypeAdapter.
 */
package rosetta;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionTypeAdapterFactory implements com.google.gson.TypeAdapterFactory {
    private final ConstructorConstructor constructorProvider;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorProvider) {
        this.constructorProvider = constructorProvider;
    }

    @Override
    public <T> com.google.gson.TypeAdapter<T> create(com.google.gson.Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        Class rawType = typeToken.getRawType();
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }
        // For a token such as List<String> this gives String; for a raw List it gives Object.
        Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
        return new CollectionTypeAdapter(gson, elementType, gson.getAdapter(TypeToken.get(elementType)),
                this.constructorProvider.get(typeToken)::construct);
    }

    private static final class CollectionTypeAdapter<E> extends com.google.gson.TypeAdapter<Collection<E>> {
        private final com.google.gson.TypeAdapter<E> elementAdapter;
        private final Supplier<? extends Collection<E>> collectionConstructor;

        public CollectionTypeAdapter(com.google.gson.Gson gson, Type type, com.google.gson.TypeAdapter<E> elementAdapter,
                Supplier<? extends Collection<E>> supplier) {
            this.elementAdapter = new RuntimeTypeAdapter<>(gson, elementAdapter, type);
            this.collectionConstructor = supplier;
        }

        @Override
        public Collection<E> read(com.google.gson.stream.JsonReader reader) throws IOException {
            // A JSON null is consumed and read as a null collection, not an empty one, which
            // matches write emitting null for a null collection.
            if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // Each read asks the supplier for its own collection and adds elements in array order,
            // so [1,2] read into a list gives [1, 2].
            Collection<E> collection = this.collectionConstructor.get();
            reader.beginArray();
            while (reader.hasNext()) {
                collection.add(this.elementAdapter.read(reader));
            }
            reader.endArray();
            return collection;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter writer, Collection<E> collection) throws IOException {
            if (collection == null) {
                writer.nullValue();
                return;
            }
            writer.beginArray();
            // Elements are written in the collection's iteration order, and null elements are
            // handed to the element adapter as they are.
            for (E element : collection) {
                this.elementAdapter.write(writer, element);
            }
            writer.endArray();
        }
    }
}
