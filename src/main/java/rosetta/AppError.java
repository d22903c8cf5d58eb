package rosetta;

/**
 * Base of an act text: its policy.
 */
public abstract class AppError {
    public final String message;

    protected AppError(String message) {
        this.message = message;
    }
}
