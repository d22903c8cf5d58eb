/*
 * Defers a deletion as a Callable: call() passes the stored StoryProgress to deleteCue on the
 * stored LocalCourseStore and returns that result, so nothing runs until it is invoked.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class AsyncInvocation implements Callable {
    public final LocalCourseStore target;
    public final StoryProgress request;

    public AsyncInvocation(LocalCourseStore storyDataSource, StoryProgress deleteMeetupDetailsRequest) {
        this.target = storyDataSource;
        this.request = deleteMeetupDetailsRequest;
    }

    @Override
    public final Object call() throws Exception {
        return this.target.deleteCue(this.request);
    }
}
