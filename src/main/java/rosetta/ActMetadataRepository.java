package rosetta;

import com.galneno.domain.interactor.SingleUseCase;

import rx.Single;

/**
 * The act a topic reopens at: the index the phrasebook player saved for the topic id
 * (ProgressRepository3.countItems reads it, updateLevel writes it).
 */
public final class ActMetadataRepository implements SingleUseCase<String, Integer> {
    private final ProgressRepository3 phrasebookRepository;

    public ActMetadataRepository(ProgressRepository3 phrasebookRepository) {
        this.phrasebookRepository = phrasebookRepository;
    }

    @Override
    public Single<Integer> execute(String topicId) {
        return phrasebookRepository.countItems(topicId);
    }
}
