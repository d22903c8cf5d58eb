package rosetta;

public class SuppressedExceptionHandler extends SafeSuppressor {

    /**
     * Adds {@code exception} to the suppressed exception list of {@code cause}.
     */
    @Override
    public void suppress(final Throwable cause, final Throwable exception) {
        Preconditions5.checkNotNullParameter(cause, "cause");
        Preconditions5.checkNotNullParameter(exception, "exception");

        // Throwable.addSuppressed throws IllegalArgumentException when cause and exception are the
        // same object.
        cause.addSuppressed(exception);
    }
}
