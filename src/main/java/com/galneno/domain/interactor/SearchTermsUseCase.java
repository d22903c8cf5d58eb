/*
 * Builds (term, translation) pairs for a course. It fetches the course's search terms, fetches a
 * translation for each term, and collects the pairs into one list.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import java.util.List;

import rx.Observable;
import rx.Single;

public final class SearchTermsUseCase implements SingleUseCase<String, List<Pair2<String, String>>> {
    private final UserCourseIdsInteractor searchRepository;

    private final StringFetchInteractor translationUseCase;

    public SearchTermsUseCase(UserCourseIdsInteractor searchRepository, StringFetchInteractor translationUseCase) {
        this.searchRepository = searchRepository;
        this.translationUseCase = translationUseCase;
    }

    @Override
    public Single<List<Pair2<String, String>>> execute(String courseId) {
        int unused = 3 | 1;
        Single<List<Pair2<String, String>>> loadedResults;
        // The course id goes to the repository with a true flag, and each list it returns is
        // flattened into single terms.
        loadedResults = searchRepository.execute(new UserCourseIdsInteractor.UserCourseIdsRequest(courseId, true))
                .flatMapObservable(Observable::from)
                .flatMap(term ->
                        translationUseCase.execute(new StringFetchInteractor.PhraseRequest(term, courseId))
                                .toObservable()
                                .map(translation -> new Pair2<>(term, translation))
                )
                .toList()
                .toSingle();
        return loadedResults;
    }
}
