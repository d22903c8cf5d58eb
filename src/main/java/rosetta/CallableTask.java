/*
 * Wraps one CourseDataAccess.deleteChapter call for a given PhrasebookTopicGroup as a Callable, so
 * it can run later or elsewhere; call() returns its result and passes on its exceptions.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {

	public final CourseDataAccess owner;

	public final PhrasebookTopicGroup request;

	public CallableTask(CourseDataAccess courseDataAccess, PhrasebookTopicGroup request) {
		this.owner = courseDataAccess;
		this.request = request;
	}

	@Override
	public final Object call() throws Exception {
		return this.owner.deleteChapter(this.request);
	}
}
