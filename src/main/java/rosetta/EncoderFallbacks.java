package rosetta;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * What the JSON data encoder does with an object of a type that has no encoder.
 */
final class EncoderFallbacks {

    private EncoderFallbacks() {
    }

    /** No encoder is registered for the object's type: encoding fails. */
    static void access$4200(Object value, ObjectEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
