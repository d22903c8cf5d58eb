package rosetta;

/**
 * The value a FlaggedValue carries.
 */
public interface Payload {
}
