/*
 * Returns a Completable that marks the given chapter stale in the repository on each subscription.
 * execute casts its argument right away, so an argument that is not a String fails before any
 * Completable exists.
 */
package rosetta;

import rx.Completable;
import rx.functions.Action0;

public final class StringSaveUseCase {

	private final CourseRepository5 repository;

	public StringSaveUseCase(CourseRepository5 repository) {
		this.repository = repository;
	}

	public Completable execute(Object chapterId) {
		return buildCompletable((String) chapterId);
	}

	public Completable buildCompletable(final String chapterId) {
		Action0 action = () -> save(chapterId);
		return Completable.fromAction(action);
	}

	public void save(String chapterId) {
		repository.markStale(chapterId);
	}
}
