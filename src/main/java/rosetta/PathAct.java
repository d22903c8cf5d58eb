package rosetta;

/**
 * An act of a path, as a path player controller starts and completes it. Its callers read none of
 * its values.
 */
public final class PathAct {
}
