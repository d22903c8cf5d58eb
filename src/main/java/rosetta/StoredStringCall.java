/*
 * Callable that runs the owner's readLesson for the stored string each time call is invoked, so
 * the read happens when called, not when this object is created.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class StoredStringCall implements Callable {

    public final CourseDataSource owner;
    public final String value;

    public StoredStringCall(CourseDataSource owner, String value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object call() throws Exception {
        return this.owner.readLesson(this.value);
    }
}
