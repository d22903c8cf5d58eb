/*
 * Finds the first learning item in the active training plan that matches a given item. execute
 * loads the plan, streams its learning items in list order and asks the request's item whether
 * each candidate matches. The first match is emitted, or null when nothing matches.
 */
package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems;

import com.galneno.domain.interactor.SingleUseCase;

import rosetta.BaseUnit;
import rosetta.LearningItemLoader;
import rosetta.TrainingPlan;
import kotlin.jvm.internal.Intrinsics;

import rx.Observable;
import rx.Single;

/*
 * Interactor for finding training plan item by its request
 */
public final class SearchLearningItemInteractor implements SingleUseCase<SearchLearningItemInteractor.SearchLearningItemRequest, BaseUnit> {

    /**
     * Value wrapper around the item to search for; equality, hash and toString rest on that item
     * alone.
     */
    public static final class SearchLearningItemRequest {

        private final BaseUnit searchLearningItem;

        public SearchLearningItemRequest( BaseUnit searchLearningItem) {
            Intrinsics.checkNotNullParameter(searchLearningItem, "searchLearningItem");
            this.searchLearningItem = searchLearningItem;
        }

        /**
         * Bit 1 of i keeps a1's item instead of searchLearningItem. Example: mask 1 returns a
         * request equal to a1; mask 0 returns a request for the given item.
         */
        public static SearchLearningItemRequest copyWithDefaults(SearchLearningItemRequest a1,  BaseUnit searchLearningItem, int i, Object obj) {

            return a1.withSearchLearningItem((i & 1) != 0 ? a1.searchLearningItem : searchLearningItem);
        }

        public final BaseUnit getSearchLearningItem() {
            return this.searchLearningItem;
        }

        public final SearchLearningItemRequest withSearchLearningItem(BaseUnit searchLearningItem) {
            Intrinsics.checkNotNullParameter(searchLearningItem, "searchLearningItem");
            return new SearchLearningItemRequest(searchLearningItem);
        }

        /**
         * Returns the same field as getSearchLearningItem; the matching predicate reads the
         * request through this accessor.
         */
        public final BaseUnit getItem() {
            return searchLearningItem;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SearchLearningItemRequest)) {
                return false;
            }
            SearchLearningItemRequest a1 = (SearchLearningItemRequest) o;
            if (!Intrinsics.areEqual(this.searchLearningItem, a1.searchLearningItem)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.searchLearningItem.hashCode();
        }

        @Override
        public String toString() {
            return "Request(searchLearningItem=" + this.searchLearningItem + ")";
        }
    }

    private final LearningItemLoader getActiveTrainingPlanUseCase;

    public SearchLearningItemInteractor( LearningItemLoader getActiveTrainingPlanUseCase) {
        Intrinsics.checkNotNullParameter(getActiveTrainingPlanUseCase, "getActiveTrainingPlanUseCase");
        this.getActiveTrainingPlanUseCase = getActiveTrainingPlanUseCase;
    }


    /**
     * firstOrDefault stops at the first item the predicate accepts and otherwise emits the default
     * null. An empty plan or no match therefore gives a Single of null, not an error, and callers
     * must handle a null result.
     */
    private static final Single firstMatchingItem(SearchLearningItemRequest $request, TrainingPlan it) {
        Intrinsics.checkNotNullParameter($request, "$request");
        return Observable.from(it.getLearningItems()).firstOrDefault(null, bw -> isMatchingRequest($request, bw)).toSingle();
    }

    /**
     * matches is called on the request's item with the plan item as argument. If matches is not
     * symmetric, swapping the two would change which items are found.
     */
    private static final Boolean isMatchingRequest(SearchLearningItemRequest $request, BaseUnit bw) {
        Intrinsics.checkNotNullParameter($request, "$request");
        BaseUnit bw1 = $request.getItem();
        Intrinsics.checkNotNullExpressionValue(bw, "it");
        return bw1.matches(bw);
    }

    @Override
    public Single<BaseUnit> execute(SearchLearningItemRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single single = getActiveTrainingPlanUseCase.load().flatMap(it -> firstMatchingItem(request, it));
        Intrinsics.checkNotNullExpressionValue(single, "getActiveTrainingPlanUseCase.execute()\n            .flatMap {\n                Observable.from(it.items)\n                    .firstOrDefault(null) { request.searchLearningItem.isMatching(it) }\n                    .toSingle()\n            }");
        return single;
    }
}
