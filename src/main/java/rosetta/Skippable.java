package rosetta;

/**
 * Lets callers ask an item whether it may be skipped.
 */
public interface Skippable {

    boolean isSkippable();
}
