/*
 * RxJava Func1 that casts each argument to CourseRequest and returns the static setCurrentLanguage
 * result for the stored selector and that request.
 */
package rosetta;

import rx.functions.Func1;

public final class SetCurrentLanguageMapper implements Func1 {
    public final OfflineLanguageSelector delegate;

    public SetCurrentLanguageMapper(OfflineLanguageSelector delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object call(Object obj) {
        return OfflineLanguageSelector.setCurrentLanguage(this.delegate, (CourseRequest)obj);
    }
}
