/*
 * Abstract type with one write operation taking a Gson JsonReader, plus a settable shared DEFAULT
 * instance.
 */
package rosetta;

import java.io.IOException;

public abstract class JsonSerializer {

    public static JsonSerializer DEFAULT;

    public abstract void write(com.google.gson.stream.JsonReader stream) throws IOException;
}
