package rosetta;

import rx.Single;

/**
 * Loads a conversation-practice path of the learning language: its steps with their words, from
 * the course content (CourseLoader: path id first, then language).
 */
public final class GetConversationPracticePathUseCase {
    private final CourseLoader conversationPracticeRepository;

    public GetConversationPracticePathUseCase(CourseLoader conversationPracticeRepository) {
        this.conversationPracticeRepository = conversationPracticeRepository;
    }

    public Single<ConversationPracticePath> execute(Params params) {
        return conversationPracticeRepository.loadCourse(params.pathId, params.languageIdentifier);
    }

    public static final class Params {
        public final String pathId;
        public final String languageIdentifier;

        public Params(String pathId, String languageIdentifier) {
            this.pathId = pathId;
            this.languageIdentifier = languageIdentifier;
        }
    }
}
