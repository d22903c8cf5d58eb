/*
 * Fetches a course's full name from CourseRepository3, passing the request's language and then its
 * key to getFullCourseName.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRepository3;

import rx.Single;

public final class StringFetchInteractor implements SingleUseCase<StringFetchInteractor.PhraseRequest, String> {
    private final CourseRepository3 translator;

    public static final class PhraseRequest {
        public final String key;
        public final String language;

        /**
         * The first argument becomes language and the second becomes key, the reverse of the field
         * declaration order.
         */
        public PhraseRequest(String str, String str2) {
            this.language = str;
            this.key = str2;
        }
    }

    public StringFetchInteractor(CourseRepository3 courseContentRepository) {
        this.translator = courseContentRepository;
    }

    @Override // com.galneno.domain.interactor.SingleUseCase
    public Single<String> execute(PhraseRequest phraseRequest) {
        return this.translator.getFullCourseName(phraseRequest.language, phraseRequest.key);
    }
}
