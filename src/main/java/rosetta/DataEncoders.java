package rosetta;

import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * The JSON data encoder's value encoders for plain values.
 */
final class DataEncoders {

    private DataEncoders() {
    }

    /** Writes a boolean as it is. */
    static void access$4400(Boolean value, ValueEncoderContext context) throws IOException {
        context.add(value);
    }
}
