/*
 * Stateless ValueMapper4 singleton that passes any value to
 * LanguageFilteredPathIdsUseCase.castToString and returns its result.
 */
package com.galneno.domain.interactor;

public final class PathIdUnwrapMapper implements rosetta.ValueMapper4 {
    public static final PathIdUnwrapMapper INSTANCE = new PathIdUnwrapMapper();

    private PathIdUnwrapMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return LanguageFilteredPathIdsUseCase.castToString(obj);
    }
}
