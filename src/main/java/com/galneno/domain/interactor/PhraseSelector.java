/*
 * Picks a curriculum bookmark for the current user and language. execute reads the language
 * identifier and hands it, with the flag, to BoolStringFunc. loadPhrasebookFor resolves the user
 * id through FallbackIfEmptyFunc and looks up an ActRecord via StringLookupFunc over
 * CourseRepository3. It then merges lesson progress for both bookmarks before emitting the one the
 * flag selects.
 */
package com.galneno.domain.interactor;

import android.text.TextUtils;

import rosetta.ActRecord;
import rosetta.CourseRepository3;
import rosetta.CourseRepository4;
import rosetta.CurrentLanguageIdentifier;
import rosetta.CurriculumBookmark;
import rosetta.UserRepository2;

import rx.Single;

public final class PhraseSelector implements SingleUseCase<Boolean, CurriculumBookmark> {

    private final UserNameLoader defaultLoader;

    private final CurrentLanguageIdentifier languageRepository;

    private final CourseRepository3 lessonRepository;

    private final CourseRepository4 userRepository;

    private final UserRepository2 sessionRepository;

    public PhraseSelector(UserNameLoader nameLoader, CurrentLanguageIdentifier languageRepository, CourseRepository3 lessonRepository,
                          CourseRepository4 userRepository, UserRepository2 sessionRepository) {
        this.defaultLoader = nameLoader;
        this.languageRepository = languageRepository;
        this.lessonRepository = lessonRepository;
        this.userRepository = userRepository;
        this.sessionRepository = sessionRepository;
    }

    /**
     * Runs the stored user id through FallbackIfEmptyFunc, which is built with this selector,
     * before the id reaches the lesson lookup.
     */
    private Single<String> loadCurrentUserId() {
        return sessionRepository.fetchUserId().flatMap(
                new FallbackIfEmptyFunc(this)
        );
    }
    @Override
    public Single<CurriculumBookmark> execute(Boolean b) {
        return languageRepository.getIdentifier().flatMap(
                new BoolStringFunc(this, b)
        );
    }

    /**
     * The string s is not the user id; it is passed on as the third argument to
     * mergeLessonProgress. The user id is used only to look up the ActRecord.
     */
    public Single loadPhrasebookFor(Boolean b, String s) {
        return loadCurrentUserId()
                .flatMap(new StringLookupFunc(lessonRepository))
                .flatMap(ka -> selectPhrase(b, s, (ActRecord) ka));
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either case loads the user name from
     * defaultLoader instead. Any other string passes through unchanged.
     */
    public Single fallbackIfEmpty(String s) {
        return TextUtils.isEmpty(s) ? defaultLoader.loadUserName() : Single.just(s);
    }

    public Single selectPhrase(Boolean b, String s, ActRecord ka) {
        // true picks the speech-enabled bookmark and false the speech-disabled one; a null b throws NullPointerException on
        // unboxing. Both bookmarks always go to the merge.
        CurriculumBookmark bookmark = b.booleanValue() ? ka.speechEnabledBookmark : ka.speechDisabledBookmark;
        // toSingleDefault emits the chosen bookmark only after the merge Completable completes. An
        // error from the merge becomes the Single's error.
        return userRepository.mergeLessonProgress(ka.speechEnabledBookmark, ka.speechDisabledBookmark, s).toSingleDefault(bookmark);
    }
}
