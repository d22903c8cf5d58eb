package rosetta;

/**
 * What a Filter tests.
 */
public interface FilterInput {
}
