/*
 * Gson adapter that reads and writes java.sql.Time as 12-hour strings such as "02:30:00 PM".
 * FACTORY lets it be registered with Gson for exactly the Time type.
 */
package rosetta;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeTypeAdapter extends TypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null for other types lets Gson fall through to its other factories.
            return type.getRawType() == Time.class ? (TypeAdapter<T>) new TimeTypeAdapter() : null;
        }
    };

    /**
     * SimpleDateFormat is not thread-safe, which is why both read and write lock on this adapter;
     * the AM/PM marker follows the default locale.
     */
    private final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public Time read(JsonReader in) throws IOException {
        synchronized (this) {
            // A JSON null becomes a null Time and consumes the token.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            try {
                // Only time fields are parsed, so "02:30:00 PM" becomes 14:30 on 1 January 1970 in
                // the default time zone.
                Date date = timeFormat.parse(in.nextString());
                return new Time(date.getTime());
            } catch (ParseException e) {
                // Parse failures surface as JsonSyntaxException, Gson's error for malformed input.
                throw new JsonSyntaxException(e);
            }
        }
    }

    @Override
    public void write(JsonWriter out, Time value) throws IOException {
        synchronized (this) {
            // A null Time is written as JSON null.
            out.value(value == null ? null : timeFormat.format(value));
        }
    }
}
