/*
 * Callable that returns the bound presenter's fetchCourseSummary result each time it is called.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class CallableFunc implements Callable {

    public final StoryRepositoryImpl presenter;

    public CallableFunc(StoryRepositoryImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call() throws Exception {
        return presenter.fetchCourseSummary();
    }
}
