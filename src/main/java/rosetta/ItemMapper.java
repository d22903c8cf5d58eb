/*
 * An RxJava Func1 that casts each item to LessonPath and returns what the controller's
 * loadPathSnapshot gives for it.
 */
package rosetta;

import rx.functions.Func1;

public final class ItemMapper implements Func1 {
    public final PathController delegate;

    public ItemMapper(PathController pathController) {
        this.delegate = pathController;
    }

    @Override
    public final Object call(Object lessonPath) {
        return this.delegate.loadPathSnapshot((LessonPath) lessonPath);
    }
}
