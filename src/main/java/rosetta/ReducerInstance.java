/*
 * Stateless singleton combiner that casts its two inputs to ActivityContext and ActivityEvent and
 * delegates to BaseLessonPresenter.access$3700.
 */
package rosetta;

public final class ReducerInstance implements Combiner {
    public static final ReducerInstance INSTANCE = new ReducerInstance();

    private ReducerInstance() {
    }

    @Override
    public final Object combine(Object context, Object event) {
        return BaseLessonPresenter.access$3700((ActivityContext) context, (ActivityEvent) event);
    }
}
