/*
 * Postpones ContentRepository4.removePhrase for the stored AudioCompanionProgress until call runs
 * and returns its result. Any exception that removePhrase throws leaves call unchanged.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class RemovePhraseCallable implements Callable {
	public final ContentRepository4 repository;
	public final AudioCompanionProgress request;

	public RemovePhraseCallable(ContentRepository4 repository, AudioCompanionProgress request) {
		this.repository = repository;
		this.request = request;
	}

	@Override
	public final Object call() throws Exception {
		return this.repository.removePhrase(this.request);
	}
}
