/*
 * Emits true only when the language has at least one product right and the first right has a
 * non-empty shortIds list; later rights are not examined, and the value is computed when execute
 * is called.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;
import rosetta.PayloadModel;
import rosetta.Preconditions5;

import rx.Single;

public final class HasProductRightsUseCase implements SingleUseCase<CourseRequest,Boolean> {

    @Override
    public Single<Boolean> execute(CourseRequest languageData) {
        Preconditions5.checkParameterIsNotNull(languageData, "languageData");
        Single just = Single.just(languageData.getProductRights().size() > 0 && ((PayloadModel) languageData.getProductRights().get(0)).shortIds.size() > 0);
        Preconditions5.checkExpressionValueIsNotNull(just, "just(languageData.productRights.size > 0 && languageData.productRights[0].unitsAllowed.size > 0)");
        return just;
    }

}
