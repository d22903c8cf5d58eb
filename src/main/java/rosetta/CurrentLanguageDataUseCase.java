package rosetta;

import rx.Single;

/**
 * The phrasebook of the current learning language, as the phrasebook repository keeps it for that
 * language.
 */
public class CurrentLanguageDataUseCase {
    private final LanguageRepositoryWrapper languageRepository;
    private final ProgressRepository3 phrasebookRepository;

    public CurrentLanguageDataUseCase(LanguageRepositoryWrapper languageRepository, ProgressRepository3 phrasebookRepository) {
        this.languageRepository = languageRepository;
        this.phrasebookRepository = phrasebookRepository;
    }

    public Single<ItemGroup> execute() {
        return languageRepository.getLanguage().flatMap(phrasebookRepository::getStats);
    }
}
