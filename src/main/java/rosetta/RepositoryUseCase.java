/*
 * Observable use case that returns the repository's download-state stream unchanged.
 */
package rosetta;

import rx.Observable;

import com.galneno.domain.interactor.ObservableUseCase;

public final class RepositoryUseCase implements ObservableUseCase<CourseDownloadState> {

    private final CourseRepository5 repository;

    public RepositoryUseCase(CourseRepository5 repository) {
        this.repository = repository;
    }

    @Override public Observable<CourseDownloadState> execute() {
        return repository.observeDownloadState();
    }
}
