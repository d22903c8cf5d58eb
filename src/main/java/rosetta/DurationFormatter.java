package rosetta;

/**
 * DurationFormatter as AppServiceModule binds it.
 */
public interface DurationFormatter {
}
