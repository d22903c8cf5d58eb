/*
 * Combiner that binds two flags to a CourseTransformer and returns
 * CourseTransformer.addItemCount's result for each pair it gets.
 */
package rosetta;

import java.util.List;

/**
 * See {@link CourseTransformer#addItemCount(boolean, boolean, Integer, List)}
 */
public final class ItemCountCombiner implements Combiner {

    public final CourseTransformer courseTransformer;
    /**
     * Both flags are fixed at construction and passed unchanged on every combine call.
     */
    public final boolean includeCompleted;
    public final boolean includeSpeech;

    public ItemCountCombiner(CourseTransformer courseTransformer, boolean includeCompleted, boolean includeSpeech) {
        this.courseTransformer = courseTransformer;
        this.includeCompleted = includeCompleted;
        this.includeSpeech = includeSpeech;
    }

    @Override
    public final Object combine(Object count, Object items) {
        // The first input must be an Integer and the second a List; inputs in the other order fail
        // with ClassCastException.
        return this.courseTransformer.addItemCount(this.includeCompleted, this.includeSpeech, (Integer) count, (List) items);
    }
}
