package rosetta;

import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * An object that can write itself to a {@link InputFieldWriter}.
 */
public interface Writable {
    /**
     * Writes to the specified writer.
     */
    void write(InputFieldWriter writer) throws IOException;

    /**
     * Forces initialization of {@link Holder}.
     */
    boolean initialized = initialize();

    /**
     * Reads Holder.INSTANCE so Holder is initialized whenever the initialized constant is computed
     * for Writable.
     */
    static boolean initialize() {
        Holder holder = Holder.INSTANCE;
        return true;
    }

    /**
     * The singleton.
     */
    final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }
    }

}
