/*
 * Saves labels for one course language to the course repository. execute fetches the user id and
 * the language's search terms together, pairs them, and then maps the pair through
 * LanguageUnitMapper, which is built with this instance and the request. fetchMatching performs
 * the save and turns its completion into a Single.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import java.util.List;

import rosetta.CourseRepository4;
import rosetta.CourseRequest;
import rosetta.UserRepository2;

import rx.Completable;
import rx.Single;

public final class ProgressSyncUseCase {

    private final CourseRepository4 courseRepository;
    private final UserRepository2 userRepository;
    private final SearchTermsUseCase searchTermsUseCase;

    public ProgressSyncUseCase(final CourseRepository4 courseRepository,
                               final UserRepository2 userRepository,
                               final SearchTermsUseCase searchTermsUseCase) {
        this.courseRepository = courseRepository;
        this.userRepository = userRepository;
        this.searchTermsUseCase = searchTermsUseCase;
    }

    public Completable execute(final CourseRequest language) {
        // Single.zip waits for both sources. If either one fails, the result fails, and the
        // flatMap that leads to saving never runs.
        return Completable.fromSingle(Single
                .zip(
                        userRepository.fetchUserId(),
                        searchTermsUseCase.execute(language.getLanguageId()),
                        StringListPairCombiner.INSTANCE
                )
                .flatMap(new LanguageUnitMapper(this, language)));
    }

    public Completable executeUnchecked(Object language) {
        return execute((CourseRequest) language);
    }

    public Single<Boolean> fetchMatching(final CourseRequest language,
                                         final Pair2<String, List<Pair2<String, String>>> pair) {
        return courseRepository
                .saveLabels(pair.second, pair.first, language.getLanguageId())
                .toSingle(DefaultSupplier.instance);
    }

    static Boolean alwaysTrue() {
        return true;
    }
}
