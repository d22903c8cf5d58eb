package rosetta;

import com.galneno.domain.interactor.SingleUseCase;

import rx.Single;

/**
 * Loads a phrasebook topic with its subtopics and acts: request.first is the topic id,
 * request.second its resource key. The stored topic is used when present, else the topic resource
 * is read and stored (ProgressRepository3.loadUnit).
 */
public final class ActUseCase implements SingleUseCase<StringPair5, ConfigModel> {
    private final ProgressRepository3 phrasebookRepository;

    public ActUseCase(ProgressRepository3 phrasebookRepository) {
        this.phrasebookRepository = phrasebookRepository;
    }

    @Override
    public Single<ConfigModel> execute(StringPair5 request) {
        return phrasebookRepository.loadUnit(request);
    }
}
