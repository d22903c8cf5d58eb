/*
 * An RxJava Func1 that maps each CourseRequest to the result of the stored UserEnabledChecker's
 * isEligible.
 */
package rosetta;

import rx.functions.Func1;

public final class LanguageDataMapper implements Func1 {
    public final UserEnabledChecker checker;

    public LanguageDataMapper(UserEnabledChecker checker) {
        this.checker = checker;
    }

    @Override
    public final Object call(Object obj) {
        return this.checker.isEligible((CourseRequest) obj);
    }
}
