package com.galneno.domain.interactor;

import rosetta.LanguageProduct;

public final class EnabledLanguageFilter implements rosetta.Predicate {
    public static final EnabledLanguageFilter INSTANCE = new EnabledLanguageFilter();

    private EnabledLanguageFilter() {
    }

    /**
     * The input must be a LanguageProduct. The test is done by UserCoursesInteractor.isEnabled.
     */
    @Override
    public final boolean test(Object obj) {
        return UserCoursesInteractor.isEnabled((LanguageProduct) obj);
    }
}
