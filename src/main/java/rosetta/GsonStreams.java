/*
 * Helpers that move between Gson JSON trees and character streams. parseReader reads one element
 * from a JsonReader and turns read failures into Gson's unchecked exceptions. writeTree writes one
 * element using the built-in JSON_ELEMENT adapter, and asWriter adapts any Appendable to a Writer.
 */
package rosetta;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

/**
 * Provides method for converting data between GSON objects and streams.
 */
public final class GsonStreams {
    public static JsonElement parseReader(JsonReader json) throws JsonParseException {
        // isEmpty stays true only if peek itself reaches end of input. Once peek succeeds, an EOF
        // means truncated JSON: empty input gives JsonNull, while "{" gives JsonSyntaxException.
        boolean isEmpty = true;
        try {
            json.peek();
            isEmpty = false;
            return TypeAdapters.JSON_ELEMENT.read(json);
        } catch (EOFException e) {
            // an empty document reads as the null element
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
            return JsonNull.INSTANCE;
        } catch (MalformedJsonException e) {
            // This branch must come before the IOException branch because MalformedJsonException
            // is an IOException; in the other order, syntax errors would be reported as
            // JsonIOException.
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            // A number the adapter cannot parse is also reported as a syntax error.
            throw new JsonSyntaxException(e);
        }
    }

    public static void writeTree(JsonElement tree, JsonWriter json) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(json, tree);
    }

    public static Writer asWriter(Appendable appendable) {
        // A Writer is returned unchanged, and anything else, such as a StringBuilder, is wrapped.
        return appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
    }

    /**
     * Forwards all output to the Appendable. flush and close do nothing, so the appendable is
     * never flushed or closed through this writer.
     */
    private static final class AppendableWriter extends Writer {

        private final CharArrayBuffer buffer;
        private final Appendable appendable;

        AppendableWriter(Appendable appendable) {
            this.buffer = new CharArrayBuffer();
            this.appendable = appendable;
        }

        public void write(int c) throws IOException {
            this.appendable.append((char) c);
        }

        public void write(char[] chars, int offset, int length) throws IOException {
            // Points the single reused CharArrayBuffer at the caller's array instead of copying
            // it. Appendable.append takes an end index, hence offset + length: offset 2 with
            // length 3 appends chars 2 to 4.
            this.buffer.chars = chars;
            this.appendable.append(this.buffer, offset, offset + length);
        }

        public void flush() {
        }

        public void close() {
        }

        /**
         * A mutable char sequence.
         */
        static class CharArrayBuffer implements CharSequence {
            char[] chars;

            public char charAt(int i) {
                return this.chars[i];
            }

            public int length() {
                // Reports the whole backing array, not the written range; write therefore always
                // passes explicit bounds.
                return this.chars.length;
            }

            public CharSequence subSequence(int start, int end) {
                // Copies the range into a new String; end is exclusive.
                return new String(this.chars, start, end - start);
            }
        }
    }
}
