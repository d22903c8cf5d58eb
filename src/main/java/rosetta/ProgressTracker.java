package rosetta;

/**
 * The progress tracker DomainModule builds over the progress data source and the current language.
 */
public final class ProgressTracker {
    private final ProgressDataSource progressDataSource;
    private final CurrentLanguageIdentifier currentLanguageIdentifier;

    public ProgressTracker(ProgressDataSource progressDataSource, CurrentLanguageIdentifier currentLanguageIdentifier) {
        this.progressDataSource = progressDataSource;
        this.currentLanguageIdentifier = currentLanguageIdentifier;
    }
}
