package rosetta;

/**
 * Folds a step's lesson items one at a time (ReducerApplier's step).
 */
public interface ItemReducer {

    interface State {
        State reduce(LessonItem item);
    }
}
