package rosetta;

/**
 * The settings a path player controller is given (setConfig, loadProgress). Its callers read none of
 * its values.
 */
public final class PathPlayerConfig {
}
