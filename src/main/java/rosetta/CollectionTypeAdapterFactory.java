package rosetta;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Gson adapter factory for any Collection type. The element adapter is resolved from the declared
 * element type.
 */
public final class CollectionTypeAdapterFactory implements com.google.gson.t {
    private final ConstructorProvider constructorProvider;

    public CollectionTypeAdapterFactory(ConstructorProvider constructorProvider) {
        this.constructorProvider = constructorProvider;
    }

    @Override
    public <T> com.google.gson.s<T> a(com.google.gson.f gson, GsonTypeCapture<T> typeToken) {
        Type type = typeToken.getType();
        Class rawType = typeToken.getRawType();
        // Non-collection types get null from this factory.
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }
        Type elementType = TypeUtils.getCollectionElementType(type, rawType);
        // The concrete collection class comes from the constructor provider, not from the declared
        // type.
        return new CollectionTypeAdapter(gson, elementType, gson.k(GsonTypeCapture.get(elementType)),
                this.constructorProvider.get(typeToken));
    }

    private static final class CollectionTypeAdapter<E> extends com.google.gson.s<Collection<E>> {
        private final com.google.gson.s<E> elementAdapter;
        private final Supplier<? extends Collection<E>> collectionConstructor;

        public CollectionTypeAdapter(com.google.gson.f gson, Type type, com.google.gson.s<E> elementAdapter,
                Supplier<? extends Collection<E>> supplier) {
            this.elementAdapter = new RuntimeTypeAdapter<>(gson, elementAdapter, type);
            this.collectionConstructor = supplier;
        }

        @Override
        public Collection<E> b(com.google.gson.stream.a reader) throws IOException {
            // A NULL token reads as a null collection rather than an empty one. d writes null back
            // through writer.v(), so null round-trips.
            if (reader.E() == com.google.gson.stream.b.NULL) {
                reader.x();
                return null;
            }
            // Each read gets a fresh collection and adds elements in input order. Duplicates
            // follow that collection's rules, so a Set drops them.
            Collection<E> collection = this.collectionConstructor.get();
            reader.a();
            while (reader.hasNext()) {
                collection.add(this.elementAdapter.b(reader));
            }
            reader.f();
            return collection;
        }

        @Override
        public void d(com.google.gson.stream.c writer, Collection<E> collection) throws IOException {
            if (collection == null) {
                writer.v();
                return;
            }
            writer.c();
            for (E element : collection) {
                this.elementAdapter.d(writer, element);
            }
            writer.f();
        }
    }
}
