package rosetta;

/**
 * Where an Element's reports come from.
 */
public interface ElementSource {
}
