/*
 * Rx mapping function that binds an interactor and a string, then maps each PathWithPathDescriptor
 * input by calling PathsWithProgressInteractor.fetchPathWithProgress with all three.
 */
package rosetta;

import rx.functions.Func1;

public final class ParamBoundMapper implements Func1 {
    public final PathsWithProgressInteractor interactor;
    public final String param;

    public ParamBoundMapper(PathsWithProgressInteractor pathsWithProgressInteractor, String str) {
        this.interactor = pathsWithProgressInteractor;
        this.param = str;
    }

    @Override
    public final Object call(Object o) {
        return PathsWithProgressInteractor.fetchPathWithProgress(interactor, param, (PathsWithProgressInteractor.PathWithPathDescriptor) o);
    }
}
