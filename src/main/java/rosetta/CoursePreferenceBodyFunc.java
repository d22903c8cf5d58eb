/*
 * Shared stateless Func1 that unwraps a Retrofit Response and returns its body cast to
 * CoursePreference. The private constructor keeps instance the only object of this class.
 */
package rosetta;

import retrofit2.Response;

import rx.functions.Func1;

public final class CoursePreferenceBodyFunc implements Func1 {
    public static final CoursePreferenceBodyFunc instance = new CoursePreferenceBodyFunc();

    private CoursePreferenceBodyFunc() {
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return (CoursePreference) ((Response) obj).body();
    }
}
