package rosetta;

import rx.functions.Func1;

public final class ItemsObservableFunc implements Func1 {
    /**
     * The function holds no state, so one shared instance serves every caller.
     */
    public static final ItemsObservableFunc INSTANCE = new ItemsObservableFunc();

    private ItemsObservableFunc() {
    }

    @Override
    public final Object call(Object response) {
        // An input that is not an ItemListWrapper fails here with ClassCastException.
        return LearningDataRepository.access$4100((ItemListWrapper) response);
    }
}
