/*
 * Rx function that maps each emitted String through CourseDataManager.mapValue, together with the
 * captured owner and key, and returns that call's result.
 */
package rosetta;

import rx.functions.Func1;

public final class StringMapFunc implements Func1 {
    public final CourseDataManager owner;
    public final String key;

    public StringMapFunc(CourseDataManager owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object call(Object o) {
        return CourseDataManager.mapValue(owner, key, (String)o);
    }
}
