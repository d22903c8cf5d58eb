/*
 * Reports whether extended learning is available for the current language. It fetches the current
 * language data, reads the phrasebook link from its resource links, and asks the feature use case
 * about that resource. The steps run in sequence through flatMap, so the feature check starts only
 * after the language data arrives, and an error in either step ends the Single with that error.
 */
package com.galneno.domain.interactor;

import kotlin.jvm.internal.Intrinsics;
import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions5;

import rx.Single;

public final class IsExtendedLearningAvailableUseCase {
    private final LanguageRepositoryWrapper languageDataUseCase;
    private final IsExtendedLearningFeatureAvailableUseCase extendedLearningUseCase;

    public IsExtendedLearningAvailableUseCase(LanguageRepositoryWrapper getCurrentLanguageDataUseCase, IsExtendedLearningFeatureAvailableUseCase isExtendedLearningFeatureAvailableUseCase) {
        // Null dependencies are rejected at construction, not on the first execute.
        Intrinsics.checkNotNullParameter(getCurrentLanguageDataUseCase, "getCurrentLanguageDataUseCase");
        Intrinsics.checkNotNullParameter(isExtendedLearningFeatureAvailableUseCase, "isExtendedLearningFeatureAvailableUseCase");
        this.languageDataUseCase = getCurrentLanguageDataUseCase;
        this.extendedLearningUseCase = isExtendedLearningFeatureAvailableUseCase;
    }

    /**
     * Static, so the flatMap lambda can call it with the instance passed explicitly; that instance
     * must not be null.
     */
    private static Single checkPhrasebookResource(IsExtendedLearningAvailableUseCase useCase, CourseRequest courseId) {
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        // getResourceLinks() is dereferenced directly, so language data without resource links
        // ends the chain with a NullPointerException.
        return useCase.extendedLearningUseCase.execute(courseId.getResourceLinks().getPhrasebook());
    }

    public Single<Boolean> execute() {
        IsExtendedLearningAvailableUseCase self = this;
        Single single = languageDataUseCase.getLanguage().flatMap(courseRequest -> checkPhrasebookResource(self,courseRequest));
        // Checks that flatMap produced a non-null Single; the long string only labels the check.
        Intrinsics.checkNotNullExpressionValue(single,
                "getCurrentLanguageDataUseCase.execute()\n        .flatMap { languageData ->\n            isExtendedLearningFeatureAvailableUseCase.execute(languageData.resourceLinks.phrasebookResource)\n        }");
        return single;
    }
}
