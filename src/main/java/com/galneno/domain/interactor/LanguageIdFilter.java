package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

public final class LanguageIdFilter implements rosetta.Predicate {
    public final String languageId;

    public LanguageIdFilter(String str) {
        this.languageId = str;
    }

    /**
     * Delegates to AddBookmarkInteractor.hasLanguageId with the captured language id for each
     * course.
     */
    @Override
    public final boolean test(Object obj) {
        return AddBookmarkInteractor.hasLanguageId(this.languageId, (Course) obj);
    }
}
