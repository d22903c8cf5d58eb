package rosetta;

/**
 * States of the path player that PathController emits through observeState(): STARTING when a path is
 * requested, PATH_LOADED once its steps and scores are in, IN_TRANSITION between steps, PLAYING while a
 * step runs, PAUSED, FINISHING at the end of the path and ERROR on a failure.
 */
public enum PathStatus {
    STARTING,
    PATH_LOADED,
    IN_TRANSITION,
    PLAYING,
    PAUSED,
    FINISHING,
    ERROR
}
