package rosetta;

/**
 * The argument PairedAction binds to its target; no file reads a value of it.
 */
public final class PairedActionArgument {
}
