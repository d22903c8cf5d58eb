/*
 * Use case that turns a string into a Sound. It first gets the language as a Single, then
 * flat-maps it through a StringKeyedFunc built from this interactor and the input string.
 */
package rosetta;

import com.galneno.domain.interactor.SingleUseCase;

import rx.Single;

public final class RefreshInteractor implements SingleUseCase<String, Sound> {
    final CourseRepository5 api;
    final LanguageRepositoryWrapper sessionProvider;

    public RefreshInteractor(LanguageRepositoryWrapper localeProvider, CourseRepository5 courseRepository5) {
        this.sessionProvider = localeProvider;
        this.api = courseRepository5;
    }

    @Override
    public Single<Sound> execute(String str) {
        return this.sessionProvider.getLanguage().flatMap(new StringKeyedFunc(this, str));
    }

    /**
     * Fetches the course summary from the repository using the given string and the request's id.
     */
    public Single fetchWithId(String str, CourseRequest courseId) {
        return this.api.fetchCourseSummary(str, courseId.getId());
    }
}
