package rosetta;

import rx.Single;

public final class SoundResourceUseCase {

    private final CurrentLanguageIdentifier languageUseCase;
    private final CompositeView resourceRepository;

    public SoundResourceUseCase(CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase,
        CompositeView rstvResourceRepository) {
        nb5.e(getCurrentLanguageIdentifierUseCase, "getCurrentLanguageIdentifierUseCase");
        nb5.e(rstvResourceRepository, "rstvResourceRepository");
        this.languageUseCase = getCurrentLanguageIdentifierUseCase;
        this.resourceRepository = rstvResourceRepository;
    }

    /**
     * @param resourceId the id of the requested sound resource
     * @return a [Single] of [Sound] object for the requested resource
     */
    public Single<Sound> getSoundResource(String resourceId) {
        nb5.e(resourceId, "resourceId");
        // The current language identifier is resolved first. The sound is then fetched for that
        // language and resourceId, and an error from either step ends the Single.
        Single single = this.languageUseCase.getIdentifier()
            .flatMap(new LookupFunc4(this, resourceId));

        nb5.d(single,
            "getCurrentLanguageIdentifierUseCase.execute()\n            .flatMap { rstvResourceRepository.getSoundResource(resourceId, it) }");
        return single;
    }

    /**
     * Fetches the requested resource for one language from the repository.
     */
    private static final Single fetchSoundResource(SoundResourceUseCase it, String str, String $language) {
        nb5.e(it, "this$0");
        nb5.e(str, "$resourceId");
        CourseSummaryRepository courseSummaryRepository = it.resourceRepository;
        nb5.d($language, "it");
        return courseSummaryRepository.fetchCourseSummary(str, $language);
    }

}
