/*
 * Defers a getAllCourses call on the captured repository until call runs, then returns its result
 * untyped.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class SourceCallable implements Callable {
    public final ConversationRepository source;

    public SourceCallable(ConversationRepository source) {
        this.source = source;
    }

    @Override
    public final Object call() {
      return source.getAllCourses();
    }
}
