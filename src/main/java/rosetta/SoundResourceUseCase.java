/*
 * Fetches a sound resource by id for the current language. It first obtains the language
 * identifier, then flatMaps into the resource repository's fetchCourseSummary with the resource id
 * and that language. The static fetchSoundResource is that second step, with the instance and
 * resource id passed in explicitly.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import rx.Single;

public final class SoundResourceUseCase {

    private final CurrentLanguageIdentifier languageUseCase;
    private final CompositeView resourceRepository;

    public SoundResourceUseCase(CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase,
        CompositeView rstvResourceRepository) {
        Intrinsics.checkNotNullParameter(getCurrentLanguageIdentifierUseCase, "getCurrentLanguageIdentifierUseCase");
        Intrinsics.checkNotNullParameter(rstvResourceRepository, "rstvResourceRepository");
        this.languageUseCase = getCurrentLanguageIdentifierUseCase;
        this.resourceRepository = rstvResourceRepository;
    }

    /**
     * @param resourceId the id of the requested sound resource
     * @return a [Single] of [Sound] object for the requested resource
     */
    public Single<Sound> getSoundResource(String resourceId) {
        // A null resource id is rejected as soon as the method is called, before the chain is
        // built. The failure is therefore thrown to the caller, not emitted by the Single.
        Intrinsics.checkNotNullParameter(resourceId, "resourceId");
        Single single = this.languageUseCase.getIdentifier()
            .flatMap(new FetchSoundResourceFunc(this, resourceId));

        Intrinsics.checkNotNullExpressionValue(single,
            "getCurrentLanguageIdentifierUseCase.execute()\n            .flatMap { rstvResourceRepository.getSoundResource(resourceId, it) }");
        return single;
    }

    /**
     * Takes the use case, the resource id captured when the chain was built, and the language
     * identifier the flatMap step receives.
     */
    static final Single fetchSoundResource(SoundResourceUseCase it, String str, String $language) {
        Intrinsics.checkNotNullParameter(it, "this$0");
        Intrinsics.checkNotNullParameter(str, "$resourceId");
        CourseSummaryRepository courseSummaryRepository = it.resourceRepository;
        // Checks the emitted language identifier for null before it reaches the repository.
        Intrinsics.checkNotNullExpressionValue($language, "it");
        return courseSummaryRepository.fetchCourseSummary(str, $language);
    }

}
