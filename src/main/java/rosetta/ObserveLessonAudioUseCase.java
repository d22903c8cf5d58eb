/*
 * Produces a stream of PhrasebookDownloadState for the user's current language. execute reads the
 * language request from the profile repository and reduces it to a PhrasebookSessionKey holding
 * only its language id. It then switches to an observable through ActivityResultFunc.
 * buildObservable builds the audio stream for a given key from the lesson repository, passing it
 * both the key and the request mapper's result for that key.
 */
package rosetta;

import rx.Observable;

public final class ObserveLessonAudioUseCase implements com.galneno.domain.interactor.ObservableUseCase<PhrasebookDownloadState>
{
    private final LanguageRepositoryWrapper userProfileRepository;
    private final CourseDataInteractor requestMapper;
    private final CourseRepository5 lessonRepository;
    
    public ObserveLessonAudioUseCase(final LanguageRepositoryWrapper userProfileRepository, final CourseDataInteractor requestMapper, final CourseRepository5 lessonRepository) {
        this.userProfileRepository = userProfileRepository;
        this.requestMapper = requestMapper;
        this.lessonRepository = lessonRepository;
    }
    
    static PhrasebookSessionKey toSessionKey(final CourseRequest request) {
        return new PhrasebookSessionKey(request.getLanguageId());
    }
    
    public Observable buildObservable(final PhrasebookSessionKey phrasebookSessionKey) {
        return this.lessonRepository.observeAudioFor(phrasebookSessionKey, this.requestMapper.execute(phrasebookSessionKey));
    }
    
    @Override
    public Observable<PhrasebookDownloadState> execute() {
        return this.userProfileRepository.getLanguage().map(ObserveLessonAudioUseCase::toSessionKey).flatMapObservable(new ActivityResultFunc(this));
    }
}
