/*
 * Gson adapter that reads through its delegate but, when writing, may switch to the adapter for
 * the value's runtime class. This lets a field declared as Object or a type variable be written
 * with the fields of the actual object.
 */
package rosetta;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    private final Gson context;
    private final TypeAdapter<T> delegate;
    private final Type type;

    RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type type) {
        this.context = gson;
        this.delegate = delegate;
        this.type = type;
    }

    private Type getRuntimeType(Type type, Object obj) {
        // A null value has no class to inspect, so the declared type is kept.
        if (obj == null) {
            return type;
        }
        // Only these declared types are widened, and a parameterized type keeps its type
        // arguments; for a declared Object holding a String, this returns String.class.
        if (type == Object.class || (type instanceof TypeVariable) || (type instanceof Class)) {
            return obj.getClass();
        }
        return type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return this.delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        Type runtimeType = getRuntimeType(this.type, value);
        TypeAdapter chosen = this.delegate;
        // When the runtime type equals the declared type, the delegate is used without a Gson
        // lookup.
        if (runtimeType != this.type) {
            TypeAdapter alternative = this.context.getAdapter(TypeToken.get(runtimeType));
            // A reflective adapter for the runtime type only wins over a non-reflective declared one.
            if (!(alternative instanceof ReflectiveTypeAdapterFactory.Adapter) || (chosen instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                chosen = alternative;
            }
        }
        chosen.write(out, value);
    }
}
