package rosetta;

/**
 * The content of a path whose progress a path player controller loads. Its callers read none of its
 * values.
 */
public final class PathContent {
}
