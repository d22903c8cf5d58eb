/*
 * Produces a CompletedLessonSet of indices for the current language and caches the latest one.
 * execute returns the cached set unless forceRefresh is true or the cache still holds EMPTY.
 * Otherwise it zips the current language, an enabled flag and the user type into resolveState.
 * Institutional users, and enabled users who are not institutional, get a set built from the
 * language's product rights. Any other user gets the fixed set 0 to 19. Each computed set replaces
 * cachedState.
 */
package com.galneno.domain.interactor;

import com.galneno.userlib.UserType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import rosetta.CollectorUtils;
import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;
import rosetta.PayloadModel;
import rosetta.Stream;

import rx.Single;

public final class ProgressStateInteractor implements SingleUseCase<Boolean, CompletedLessonSet> {
    /**
     * Twenty indices, 0 through 19, used only to build initialState.
     */
    private final Set<Integer> validIndices =
            new HashSet<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19));
    private final CompletedLessonSet initialState = new CompletedLessonSet(validIndices);
    /**
     * It starts as EMPTY, so the first execute always loads, even when forceRefresh is false.
     */
    private CompletedLessonSet cachedState;

    private final LanguageRepositoryWrapper lessonRepository;
    private final LanguageEnabledChecker progressRepository;
    private final UserTypeInteractor languageRepository;

    public ProgressStateInteractor(
            final LanguageRepositoryWrapper lessonRepository,
            final LanguageEnabledChecker progressRepository,
            final UserTypeInteractor languageRepository) {
        cachedState = CompletedLessonSet.EMPTY;
        this.lessonRepository = lessonRepository;
        this.progressRepository = progressRepository;
        this.languageRepository = languageRepository;
    }

    /**
     * initialState is one shared instance, so every reset caches and returns the same object.
     */
    private CompletedLessonSet resetState() {
        CompletedLessonSet state = initialState;
        cachedState = state;
        return cachedState;
    }

    private CompletedLessonSet courseState(final CourseRequest course) {
        CompletedLessonSet state = buildState(course);
        cachedState = state;
        return cachedState;
    }

    private CompletedLessonSet institutionalState(final CourseRequest course) {
        CompletedLessonSet state = buildState(course);
        cachedState = state;
        return cachedState;
    }

    /**
     * The units allowed by all product rights are shifted down by one and deduplicated; for
     * example, units 1, 2 and 2 give indices {0, 1}.
     */
    private CompletedLessonSet buildState(final CourseRequest course) {
        // The shift has no lower bound: a short id of 0 becomes index -1.
        final Set<Integer> indices =
                Stream.of(course.getProductRights())
                        .flatMap(ProgressStateInteractor::access$3700)
                        .map(Short::intValue)
                        .map(this::previousIndex)
                        .collect(CollectorUtils.toSet());

        return new CompletedLessonSet(indices);
    }

    /**
     * The user type is checked before the flag, so an institutional user gets the rights-based set
     * even when the flag is false.
     */
    CompletedLessonSet resolveState(final CourseRequest params, final boolean flag, final UserType userType) {
        if (userType == UserType.INSTITUTIONAL) {
            return institutionalState(params);
        } else if (!flag) {
            return resetState();
        } else {
            return courseState(params);
        }
    }

    static Stream<Short> access$3700(final PayloadModel group) {
        return Stream.of(group.shortIds);
    }

    int previousIndex(final int i) {
        return i - 1;
    }

    @Override
    public Single<CompletedLessonSet> execute(final Boolean forceRefresh) {
        // EMPTY is compared by identity. The cache is written inside the zip function, so it
        // changes only when all three sources emit.
        return forceRefresh || cachedState == CompletedLessonSet.EMPTY
                ? Single.zip(lessonRepository.getLanguage(),
                progressRepository.checkEnabled(),
                languageRepository.load(),
                (course, enabled, userType) -> resolveState(course, enabled, userType))
                : Single.just(cachedState);
    }

    public Single<CompletedLessonSet> loadDefault() {
        // Always forces a reload and replaces the cache.
        return execute(true);
    }
}
