package rosetta;

import rx.functions.Func1;

/**
 * Resolves the access list for the user's current language (CourseUnlockInteractor); input that is
 * not a CourseRequest throws ClassCastException.
 */
public final class UserLanguageMapper implements Func1 {
    public final CourseUnlockInteractor interactor;

    public UserLanguageMapper(CourseUnlockInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final Object call(Object language) {
        return interactor.resolveAccess((CourseRequest) language);
    }
}
