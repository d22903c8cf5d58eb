package rosetta;

import rx.functions.Func1;

/**
 * Binds a name and locale tag so each emitted LessonGroupList is filtered through the target.
 */
public final class TargetCallFunc implements Func1 {
    public final CourseDataManager target;
    public final String name;
    public final LocaleTag options;

    public TargetCallFunc(CourseDataManager courseDataManager, String str, LocaleTag localeTag) {
        this.target = courseDataManager;
        this.name = str;
        this.options = localeTag;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.target.toSessions(this.name, this.options, (LessonGroupList) obj);
    }
}
