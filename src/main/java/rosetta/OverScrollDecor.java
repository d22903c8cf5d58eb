package rosetta;

/**
 * An over-scroll decor whose listeners are told of its state changes and progress.
 */
public interface OverScrollDecor {
}
