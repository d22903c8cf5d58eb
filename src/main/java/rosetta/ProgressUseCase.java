package rosetta;

import java.util.Map;

import rx.Single;

/**
 * The signed-in user's phrasebook progress: topic id to act id to act progress.
 */
public final class ProgressUseCase {
    private final ProgressRepository3 phrasebookRepository;

    public ProgressUseCase(ProgressRepository3 phrasebookRepository) {
        this.phrasebookRepository = phrasebookRepository;
    }

    public Single<Map<String, Map<String, PhrasebookActProgress>>> execute() {
        return phrasebookRepository.loadAllProgress();
    }
}
