/*
 * AppError that carries a message plus a list of ValuesBlock entries. EMPTY has an empty message
 * and an empty immutable list.
 */
package rosetta;

import java.util.Collections;
import java.util.List;

public final class ValidationError extends AppError {
    public static final ValidationError EMPTY = new ValidationError("", Collections.emptyList());
    public final List<ValuesBlock> errors;

    public ValidationError(String message, List<ValuesBlock> errors) {
        super(message);
        this.errors = errors;
    }
}
