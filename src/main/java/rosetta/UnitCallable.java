/*
 * Wraps deleting one phrasebook progress as a Callable whose call returns owner.deleteProgress for
 * the stored request.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class UnitCallable implements Callable {
    public final CourseDataAccess owner;

    public final PhrasebookProgress2 request;

    public UnitCallable(CourseDataAccess owner, PhrasebookProgress2 request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        return owner.deleteProgress(request);
    }
}
