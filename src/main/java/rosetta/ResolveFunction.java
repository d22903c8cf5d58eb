/*
 * Rx function bound to a repository and a course request. For each key passed in, it returns
 * fetchRemoteFor on that repository with the request and the key; a key that is not a String fails
 * the cast.
 */
package rosetta;

import rx.functions.Func1;

public final class ResolveFunction implements Func1 {

    public final LocalizedStringRepository localizedStringRepository;
    public final CourseRequest courseRequest;

    public ResolveFunction(final LocalizedStringRepository localizedStringRepo, final CourseRequest courseRequest) {
        this.localizedStringRepository = localizedStringRepo;
        this.courseRequest = courseRequest;
    }

    @Override
    public final Object call(final Object key) {
        return localizedStringRepository.fetchRemoteFor(courseRequest, (String) key);
    }
}
