package rosetta;

/**
 * The string resources the code names through this class, as aliases of the generated R.
 */
public final class ErrorStrings {
    public static final int mids_sapps_pop_unknown_error_occurred = R.string.mids_sapps_pop_unknown_error_occurred;

    private ErrorStrings() {
    }
}
