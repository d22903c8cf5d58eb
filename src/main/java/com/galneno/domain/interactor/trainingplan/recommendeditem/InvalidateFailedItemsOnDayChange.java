/*
 * Clears the failed training-plan items when the stored active day differs from a requested day
 * number. updateActiveDay loads the current active day and compares it with the request. If they
 * differ, or no current day is known, it runs the failed-items updater with an empty request;
 * otherwise it completes at once. Request is a value class carrying the day number, with copy,
 * equality and hashing based on that number alone.
 */
package com.galneno.domain.interactor.trainingplan.recommendeditem;

import rosetta.ActiveDayNumberUseCase;

import rx.Completable;

public final class InvalidateFailedItemsOnDayChange {
    private final ActiveDayNumberUseCase activeDayNumberUseCase;
    private final FailedTrainingPlanItemsUpdater updateFailedItemsUseCase;

    public InvalidateFailedItemsOnDayChange(final ActiveDayNumberUseCase getTrainingPlanActiveDayNumberUseCase,
            FailedTrainingPlanItemsUpdater updateFailedTrainingPlanLearningItemsForActiveDayUseCase) {
        this.activeDayNumberUseCase = getTrainingPlanActiveDayNumberUseCase;
        this.updateFailedItemsUseCase = updateFailedTrainingPlanLearningItemsForActiveDayUseCase;
    }

    private static Boolean isActiveDayChanged(
            final Request request,
            final Integer currentActiveDayNumber
    ) {
        // The Integer is unboxed against the int, so values are compared, not references. Current
        // 4 with request 4 gives false, current 4 with request 5 gives true, and a null current
        // day gives true.
        return !(currentActiveDayNumber != null
                && currentActiveDayNumber == request.getActiveDayNumber());
    }

    private Completable invalidateIfChanged(Boolean shouldInvalidateFailedItems) {
        // The flag comes from isActiveDayChanged and is never null, so unboxing it cannot throw
        // here.
        return shouldInvalidateFailedItems
                ? this.updateFailedItemsUseCase.execute(
                FailedTrainingPlanItemsUpdater.FailedItemsRequest.Companion.getEmpty())
                : Completable.complete();
    }

    public Completable updateActiveDay(final Request request) {
        // A failure to load the current day fails the Completable, and the updater is then not
        // run.
        Completable completable = this.activeDayNumberUseCase
                .getActiveDayNumber()
                .map(currentDayNumber -> isActiveDayChanged(
                        request,
                        currentDayNumber))
                .flatMapCompletable(shouldInvalidate -> invalidateIfChanged(shouldInvalidate));
        return completable;
    }

    /**
     * Untyped entry point; an argument that is not a Request throws ClassCastException.
     */
    public Completable execute(Object request) {
        return updateActiveDay((Request) request);
    }

    public static final class Request {

        private final int newActiveDayNumber;

        public Request(int newActiveDayNumber) {
            this.newActiveDayNumber = newActiveDayNumber;
        }

        /**
         * Bit 0 of the mask set means keep this request's day: mask 1 copies the same day, while
         * mask 0 uses i. The last argument is ignored.
         */
        public static Request copy$default(Request request, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                i = request.newActiveDayNumber;
            }
            return request.copy(i);
        }

        public final int component1() {
            return this.newActiveDayNumber;
        }

        public final Request copy(int i) {
            return new Request(i);
        }

        public final int getActiveDayNumber() {
            return this.newActiveDayNumber;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Request) {
                    if (this.newActiveDayNumber == ((Request) obj).newActiveDayNumber) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the same single field that equals compares, so equal Requests share a hash.
            return Integer.hashCode(this.newActiveDayNumber);
        }

        @Override
        public String toString() {
            return "Request(newActiveDayNumber=" + this.newActiveDayNumber + ")";
        }
    }
}
