/*
 * Factory that gets a LessonCompletionGate from FragmentModule.provideLessonsPresenter each time
 * get() runs. The result passes through Preconditions2.checkNonNullProvidesReturn before it is
 * returned.
 */
package rosetta;

import com.galneno.ui.lessons.LessonCompletionGate;

public final class LessonsViewFactory implements Factory<LessonCompletionGate> {
    private final FragmentModule module;


    public LessonsViewFactory(FragmentModule module) {
        this.module = module;
    }


    public static LessonsViewFactory create(FragmentModule module) {
        return new LessonsViewFactory(module);
    }


    /**
     * Static form of get() for callers that already hold the module.
     */
    public static LessonCompletionGate provideLessonsView(FragmentModule instance) {
        LessonCompletionGate lessonCompletionGate = instance.provideLessonsPresenter();
        Preconditions2.checkNonNullProvidesReturn(lessonCompletionGate);
        return lessonCompletionGate;
    }


    @Override
    public LessonCompletionGate get() {
        return provideLessonsView(module);
    }
}
