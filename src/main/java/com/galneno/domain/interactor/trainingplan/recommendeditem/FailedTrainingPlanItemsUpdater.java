/*
 * Records which training plan items a learner has failed, per language and per training plan.
 * execute first resolves the current language identifier. It then reads the active plan id and the
 * stored FailedItems for that language together with Single.zip. From these it builds a
 * FailedItems in which only the active plan's entry is replaced, and saves it under the same
 * identifier. A request equal to the empty request resets that entry to the default; any other
 * request records one failed item id for its day.
 */
package com.galneno.domain.interactor.trainingplan.recommendeditem;

import java.util.Map;
import java.util.Set;

import rosetta.CurrentLanguageIdentifier;
import rosetta.DefaultArgsMarker;
import kotlin.collections.MapsKt;
import rosetta.FailedItems;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import rosetta.TrainingPlanId;
import rosetta.TrainingPlanIdProvider;
import rosetta.UserRepository2;
import kotlin.collections.CollectionsKt;

import rx.Completable;
import rx.Single;

public final class FailedTrainingPlanItemsUpdater {
    /**
     * Supplies the identifier that keys both the read and the save, so stored data of other
     * languages is left as it is.
     */
    private final CurrentLanguageIdentifier currentLanguageIdentifierUseCase;
    private final TrainingPlanIdProvider activeTrainingPlanIdUseCase;
    private final UserRepository2 userRepository;

    public FailedTrainingPlanItemsUpdater(CurrentLanguageIdentifier currentLanguageIdentifierUseCase, TrainingPlanIdProvider activeTrainingPlanIdUseCase, UserRepository2 userRepository) {
        Intrinsics.checkNotNullParameter(currentLanguageIdentifierUseCase, "getCurrentLanguageIdentifierUseCase");
        Intrinsics.checkNotNullParameter(activeTrainingPlanIdUseCase, "getActiveTrainingPlanIdUseCase");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.currentLanguageIdentifierUseCase = currentLanguageIdentifierUseCase;
        this.activeTrainingPlanIdUseCase = activeTrainingPlanIdUseCase;
        this.userRepository = userRepository;
    }

    /**
     * Zips the active plan id with the failed items read for languageIdentifier, maps the pair
     * into the updated model, then saves it under the same identifier.
     */
    private static final Completable updateFailedItemsForLanguage(FailedTrainingPlanItemsUpdater this$0, FailedItemsRequest $request, String languageIdentifier) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($request, "$request");
        return Single.zip(this$0.activeTrainingPlanIdUseCase.getActiveTrainingPlanId(), this$0.userRepository.getUserPreferences(languageIdentifier), (trainingPlanId, failedItems) -> mapToFailedItemsModel(this$0, $request, trainingPlanId, failedItems))
                .flatMapCompletable(failedItems -> setFailedItems(this$0, languageIdentifier, failedItems));
    }

    private static final FailedItems mapToFailedItemsModel(FailedTrainingPlanItemsUpdater this$0, FailedItemsRequest $request, TrainingPlanId trainingPlanId, FailedItems failedItems) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($request, "$request");
        Intrinsics.checkNotNullExpressionValue(trainingPlanId, "trainingPlanId");
        Intrinsics.checkNotNullExpressionValue(failedItems, "failedTrainingPlanItems");
        return this$0.mapToFailedTrainingPlanItemsModel($request, trainingPlanId, failedItems);
    }

    private static final Completable setFailedItems(FailedTrainingPlanItemsUpdater this$0, String languageIdentifier, FailedItems failedItems) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.userRepository.saveUserPreferences(languageIdentifier, failedItems);
    }

    /**
     * Reads the static DEFAULT entry; static field access through the null-cast reference does not
     * dereference it, so no NullPointerException is thrown.
     */
    private final FailedItems.Entry defaultFailedItems() {
        return ((FailedItems.Entry) null).DEFAULT;
    }

    /**
     * Example: stored {P1: day 2 {x}, P2: day 5 {y}}, active plan P1 and request (2, z) give {P1:
     * day 2 {x, z}, P2: day 5 {y}}.
     */
    private final FailedItems mapToFailedTrainingPlanItemsModel(FailedItemsRequest a1, TrainingPlanId trainingPlanId, FailedItems failedItems) {
        FailedItems.Entry entry;
        // equals compares day and item id, so any request built as (-1, "") also counts as empty
        // and resets the entry, not only the shared EMPTY instance.
        if (Intrinsics.areEqual(a1, FailedItemsRequest.Companion.getEmpty())) {
            entry = defaultFailedItems();
        } else {
            entry = updatedEntry(a1, trainingPlanId, failedItems);
        }
        // Working on a copy leaves the FailedItems that was read unchanged; put overwrites the
        // active plan's entry or adds one.
        Map map = MapsKt.toMutableMap(failedItems.getPlanItems());
        map.put(trainingPlanId, entry);
        return new FailedItems(map);
    }

    /**
     * Ids accumulate only while the request's day equals the stored entry's day; a new day, or no
     * entry yet for the plan, starts a fresh set holding just the request's id. Example: stored
     * day 3 {a}; request (3, b) gives day 3 {a, b}; request (4, c) gives day 4 {c}; request (3, a)
     * leaves {a}, since a set ignores duplicates.
     */
    private final FailedItems.Entry updatedEntry(FailedItemsRequest a1,  TrainingPlanId trainingPlanId, FailedItems failedItems) {
        FailedItems.Entry existing = failedItems.getPlanItems().get(trainingPlanId);
        Integer integer;
        if (existing == null) {
            integer = null;
        } else {
            integer = existing.getDay();
        }
        int day = a1.getDay();
        FailedItems.Entry entry;
        // integer is null when the plan has no entry, which sends control to the fresh-set branch,
        // so existing is not dereferenced while null.
        if (integer != null && integer.intValue() == day) {
            Set set = CollectionsKt.toMutableSet(existing.getItemIds());
            set.add(a1.getTrainingPlanItemId());
            entry = new FailedItems.Entry(a1.getDay(), set);
        } else {
            entry = new FailedItems.Entry(a1.getDay(), SetsKt.setOf(a1.getTrainingPlanItemId()));
        }
        return entry;
    }

    public static final class FailedItemsRequest {

        private final int day;
        private final String trainingPlanItemId;
        /**
         * Sentinel compared by value in mapToFailedTrainingPlanItemsModel; day -1 with an empty id
         * marks a reset request.
         */
        private static final FailedItemsRequest EMPTY = new FailedItemsRequest(-1, "");
        public static final FailedItemsRequest.Companion Companion = new FailedItemsRequest.Companion(null);

        public FailedItemsRequest(int day, String trainingPlanItemId) {
            Intrinsics.checkNotNullParameter(trainingPlanItemId, "trainingPlanItemId");
            this.day = day;
            this.trainingPlanItemId = trainingPlanItemId;
        }
        public final static class Companion {

            private Companion() {

            }
            public Companion(DefaultArgsMarker defaultArgsMarker) {
                this();
            }

            public final FailedItemsRequest getEmpty() {
                return FailedItemsRequest.empty();
            }
        }

        public static final FailedItemsRequest empty() {
            return EMPTY;
        }

        /**
         * Bit 1 of i1 keeps a1's day instead of i, bit 2 keeps a1's item id instead of s1.
         * Example: mask 2 with i = 7 gives a request for day 7 with a1's item id.
         */
        public static FailedItemsRequest copyWithDefaults(FailedItemsRequest a1, int i, String s1, int i1, Object obj) {

            return a1.copy((i1 & 1) != 0 ? a1.day : i, (i1 & 2) != 0 ? a1.trainingPlanItemId : s1);
        }

        public final int getDayValue() {
            return day;
        }

        public final String getItemId() {
            return trainingPlanItemId;
        }

        public final FailedItemsRequest copy(int i,  String trainingPlanItemId) {
            Intrinsics.checkNotNullParameter(trainingPlanItemId, "trainingPlanItemId");
            return new FailedItemsRequest(i, trainingPlanItemId);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FailedItemsRequest)) {
                return false;
            }
            FailedItemsRequest a1 = (FailedItemsRequest) o;
            if (this.day != a1.day) {
                return false;
            }
            if (!Intrinsics.areEqual(this.trainingPlanItemId, a1.trainingPlanItemId)) {
                return false;
            }
            return true;
        }

        public final int getDay() {
            return day;
        }

        public final String getTrainingPlanItemId() {
            return trainingPlanItemId;
        }

        @Override
        public int hashCode() {
            // Uses the same two fields that equals compares, so equal requests hash equally.
            return Integer.hashCode(day) * 31 + trainingPlanItemId.hashCode();
        }

        @Override
        public String toString() {
            return "Request(day=" + day + ", trainingPlanItemId=" + trainingPlanItemId + ")";
        }
    }

    /**
     * The language identifier is resolved first because both the read and the save depend on it;
     * the rest runs inside flatMapCompletable.
     */
    public Completable execute(FailedItemsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        FailedTrainingPlanItemsUpdater updater = this;
        Completable completable = currentLanguageIdentifierUseCase.getIdentifier().flatMapCompletable(languageIdentifier -> updateFailedItemsForLanguage(updater, request, languageIdentifier));
        Intrinsics.checkNotNullExpressionValue(completable, "getCurrentLanguageIdentifierUseCase\n            .execute()\n            .flatMapCompletable { languageIdentifier ->\n                Single.zip(\n                    getActiveTrainingPlanIdUseCase.execute(),\n                    userRepository.getFailedTrainingPlanItems(languageIdentifier)\n                ) { trainingPlanId, failedTrainingPlanItems -> mapToFailedTrainingPlanItemsModel(request, trainingPlanId, failedTrainingPlanItems) }\n                    .flatMapCompletable { failedTrainingPlanItems ->\n                        userRepository.setFailedTrainingPlanItems(languageIdentifier, failedTrainingPlanItems)\n                    }\n            }");
        return completable;
    }

    /**
     * Anything other than a FailedItemsRequest throws ClassCastException, and null is rejected by
     * the null check in execute.
     */
    public Completable executeUntyped(Object request) {
        return execute((FailedItemsRequest) request);
    }
}
