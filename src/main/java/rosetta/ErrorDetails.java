package rosetta;

/**
 * What went wrong, as a ResultListener4 hears of an error.
 */
public class ErrorDetails {
}
