/*
 * Callable that runs CourseUnitsInteractor.executeSync with the stored argument on the calling
 * thread and returns its result; exceptions propagate out of call.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class ServiceCall implements Callable {
    public final CourseUnitsInteractor service;
    public final String argument;

    public ServiceCall(CourseUnitsInteractor courseUnitProvider, String argument) {
        this.service = courseUnitProvider;
        this.argument = argument;
    }

    @Override
    public final Object call() throws Exception {
        return this.service.executeSync(this.argument);
    }
}
