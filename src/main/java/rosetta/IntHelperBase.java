package rosetta;

/**
 * Base of the int helpers.
 */
public abstract class IntHelperBase {
}
