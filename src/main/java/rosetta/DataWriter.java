package rosetta;

/**
 * Where a Writable writes itself.
 */
public interface DataWriter {
}
