/*
 * Answers, as a Single<Boolean>, whether course sections are available. execute builds one zip of
 * two inputs: the user type mapped through UserTypeMapper2, and a second zip that joins the
 * offline-curricula check with the connectivity check through AndFunc. Both inputs then meet in
 * notInstitutionalAndAvailable, so the answer is true only when both are true. No field changes
 * after construction, so each call to execute builds an independent chain.
 */
package com.galneno.domain.interactor;

import com.galneno.userlib.UserType;

import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;

import rx.Single;

public final class CourseSectionsAvailability {
    private final UserTypeInteractor getUserTypeUseCase;
    private final ReviewEligibilityChecker isCurriculaAvailableOfflineUseCase;
    private final OnlineStatusProvider connectivityReceiver;

    public CourseSectionsAvailability(UserTypeInteractor userTypeInteractor,
                                      ReviewEligibilityChecker reviewEligibilityChecker, OnlineStatusProvider onlineStatusProvider) {
        // Each label passed with a check names the field that argument is stored in.
        Preconditions5.checkNotNull((Object) userTypeInteractor, "getUserTypeUseCase");
        Preconditions5.checkNotNull((Object) reviewEligibilityChecker, "isCurriculaAvailableOfflineUseCase");
        Preconditions5.checkNotNull(onlineStatusProvider, "connectivityReceiver");
        getUserTypeUseCase = userTypeInteractor;
        isCurriculaAvailableOfflineUseCase = reviewEligibilityChecker;
        connectivityReceiver = onlineStatusProvider;
    }

    private Single<Boolean> isOfflineOrConnected() {
        Single<Boolean> zip = Single.zip(isCurriculaAvailableOfflineUseCase.checkEligibility(), connectivityReceiver.checkOnline(), AndFunc.INSTANCE);
        // The string argument only labels the check; nothing in it runs.
        Preconditions5.checkNotNullExpressionValue(zip, "zip(\n            isCurriculaAvailableOfflineUseCase.execute(),\n            connectivityReceiver.isConnected()\n        ) { isCurriculaAvailableOffline, isConnectedToInternet -> isCurriculaAvailableOffline || isConnectedToInternet }");
        return zip;
    }

    /**
     * True when either flag is true, and isConnectedToInternet is read only when the offline flag
     * is false. Example: (false, true) gives true and (false, false) gives false. A null flag that
     * reaches unboxing throws NullPointerException.
     */
    private static Boolean combineOfflineOrConnected(Boolean isCurriculaAvailableOffline, Boolean isConnectedToInternet) {
        Preconditions5.checkNotNullExpressionValue(isCurriculaAvailableOffline, "isCurriculaAvailableOffline");
        boolean result;
        if (!isCurriculaAvailableOffline) {
            Preconditions5.checkNotNullExpressionValue(isConnectedToInternet, "isConnectedToInternet");
            if (!isConnectedToInternet) {
                result = false;
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    private Single<Boolean> buildNotInstitutionalAndSectionsAvailable() {
        // Zip needs both Singles to succeed; if either one fails, the result fails and no Boolean
        // is emitted.
        Single<Boolean> zip = Single.zip(getUserTypeUseCase.load().map(UserTypeMapper2.INSTANCE), isOfflineOrConnected(), CourseSectionsAvailability::notInstitutionalAndAvailable);
        Preconditions5.checkNotNullExpressionValue(zip, "zip(\n        getUserTypeUseCase.execute().map { userType -> userType != UserType.INSTITUTIONAL },\n        areCourseSectionsAvailable(),\n    ) { isNotInstitutional, areCourseSectionsAvailable -> isNotInstitutional && areCourseSectionsAvailable }");
        return zip;
    }

    private static Boolean isNotInstitutional(UserType userType) {
        return userType != UserType.INSTITUTIONAL;
    }

    /**
     * Logical AND: when isNotInstitutional is false, the method returns false without reading the
     * second flag. Example: (true, true) gives true and (true, false) gives false.
     */
    private static Boolean combineNotInstitutionalAndAvailable(Boolean isNotInstitutional, Boolean areCourseSectionsAvailable) {
        Preconditions5.checkNotNullExpressionValue(isNotInstitutional, "isNotInstitutional");
        boolean result;
        if (isNotInstitutional) {
            Preconditions5.checkNotNullExpressionValue(areCourseSectionsAvailable, "areCourseSectionsAvailable");
            if (areCourseSectionsAvailable) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Public static entry to the OR combination, with the same argument rules as
     * combineOfflineOrConnected.
     */
    public static Boolean offlineOrConnected(Boolean isCurriculaAvailableOffline, Boolean isConnectedToInternet) {
        return combineOfflineOrConnected(isCurriculaAvailableOffline, isConnectedToInternet);
    }

    /**
     * Public static entry to the AND combination; buildNotInstitutionalAndSectionsAvailable passes
     * it to zip as a method reference.
     */
    public static Boolean notInstitutionalAndAvailable(Boolean isNotInstitutional, Boolean areCourseSectionsAvailable) {
        return combineNotInstitutionalAndAvailable(isNotInstitutional, areCourseSectionsAvailable);
    }

    /**
     * Returns true for every UserType except INSTITUTIONAL, and for null as well.
     */
    public static Boolean isNotInstitutionalType(UserType userType) {
        return isNotInstitutional(userType);
    }

    /**
     * Builds a new zipped Single on each call.
     */
    public Single<Boolean> execute() {
        return buildNotInstitutionalAndSectionsAvailable();
    }
}
