/*
 * Reduces the course access status from CourseStatusLoader to one Boolean. zipStatus emits a
 * status, isAvailable casts it to CourseAccess, and isExtendedLearningAvailable compares the
 * audio, phrasebook and stories levels against DISABLED.
 */
package com.galneno.domain.interactor;

import kotlin.jvm.internal.Intrinsics;
import rosetta.CourseAccess;
import rosetta.Preconditions5;

import rx.Single;

/**
 * Checks whether any extended learning mode (audio only, phrasebook or stories) is enabled.
 */
public final class ExtendedLearningChecker {

    private final CourseStatusLoader extendedLearningAvailabilityUseCase;

    public ExtendedLearningChecker(final CourseStatusLoader extendedLearningAvailabilityUseCase) {
        // A null loader throws here, so isAvailable can rely on the field.
        Intrinsics.checkNotNullParameter(extendedLearningAvailabilityUseCase, "extendedLearningAvailabilityUseCase");
        this.extendedLearningAvailabilityUseCase = extendedLearningAvailabilityUseCase;
    }

    static Boolean isExtendedLearningAvailable(CourseAccess it) {
        final CourseAccess.AccessLevel disabled = CourseAccess.AccessLevel.DISABLED;
        // Any level other than DISABLED counts, so stories alone being on gives true; only all
        // three DISABLED gives false.
        return it.audio != disabled || it.phrasebook != disabled || it.stories != disabled;
    }

    public Single<Boolean> isAvailable() {
        // Each emitted status is cast to CourseAccess; any other type fails the Single with
        // ClassCastException.
        Single map = extendedLearningAvailabilityUseCase.zipStatus()
                .map(s -> isExtendedLearningAvailable((CourseAccess) s));
        // The check throws if map is null; the long string serves only as the error message.
        Intrinsics.checkNotNullExpressionValue(map, "extendedLearningAvailabilityUseCase.execute()\n            .map {\n                it.audioOnlyStatus != DISABLED || it.phrasebookStatus != DISABLED || it.storiesStatus != DISABLED\n            }");
        return map;
    }

}
