package rosetta;

import rx.Single;

/**
 * Whether a language's content is on the device, so it can be made current without a connection
 * (the downloaded-content check SubscriptionChecker makes for the current language).
 */
public final class IsLanguageAvailableOfflineUseCase implements com.galneno.domain.interactor.SingleUseCase<String, Boolean> {

    private final CourseRepository5 repository;

    public IsLanguageAvailableOfflineUseCase(final CourseRepository5 repository) {
        this.repository = repository;
    }

    @Override
    public Single<Boolean> execute(final String languageId) {
        return repository.hasCourse(languageId);
    }
}
