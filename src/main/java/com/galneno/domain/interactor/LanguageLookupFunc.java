/*
 * ValueMapper4 that resolves each emitted String through the captured use case's lookupPathId. It
 * passes along the CourseRequest captured at construction, and both stay fixed for the function's
 * lifetime.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;
import rosetta.ValueMapper4;

public final class LanguageLookupFunc implements ValueMapper4 {
    public final LanguageFilteredPathIdsUseCase useCase;
    public final CourseRequest languageData;

    public LanguageLookupFunc(LanguageFilteredPathIdsUseCase languageFilteredPathIdsUseCase, CourseRequest courseRequest) {
        this.useCase = languageFilteredPathIdsUseCase;
        this.languageData = courseRequest;
    }

    @Override
    public final Object apply(Object obj) {
        return this.useCase.lookupPathId(this.languageData, (String) obj);
    }
}
