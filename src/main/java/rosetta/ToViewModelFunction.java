package rosetta;

/**
 * Stateless singleton that wraps each LessonPathData in a new LessonPathItem.
 */
public final class ToViewModelFunction implements ValueMapper4 {
    public static final ToViewModelFunction INSTANCE = new ToViewModelFunction();

    private ToViewModelFunction() {
    }

    @Override
    public final Object apply(Object from) {
        return new LessonPathItem((LessonPathData) from);
    }
}
