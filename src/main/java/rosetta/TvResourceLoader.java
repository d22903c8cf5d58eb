/*
 * Loads a file's bytes in two steps. It first resolves the current language identifier, then asks
 * the repository to download the given path for that language. flatMap chains the two into one
 * Single.
 */
package rosetta;

import rx.Single;
import rx.functions.Func1;

/**
 * Loads a video-screen resource (an image) for the current learning language through the video
 * resource repository.
 */
public final class TvResourceLoader implements ResourceLoader3 {
    private final CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase;
    private final CompositeView rstvResourceRepository;

    public TvResourceLoader(CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase, CompositeView rstvResourceRepository) {
        Preconditions5.checkNotNullParameter(getCurrentLanguageIdentifierUseCase, "getCurrentLanguageIdentifierUseCase");
        Preconditions5.checkNotNullParameter(rstvResourceRepository, "rstvResourceRepository");
        this.getCurrentLanguageIdentifierUseCase = getCurrentLanguageIdentifierUseCase;
        this.rstvResourceRepository = rstvResourceRepository;
    }

    @Override
    public Single<byte[]> load(final String filePath) {
        // If the identifier Single fails, flatMap never calls the download, and the error passes
        // on to the returned Single.
        return getCurrentLanguageIdentifierUseCase.getIdentifier().flatMap(new Func1<String, Single<byte[]>>() {
            @Override
            public Single<byte[]> call(String languageIdentifier) {
                return rstvResourceRepository.download(filePath, languageIdentifier);
            }
        });
    }
}
