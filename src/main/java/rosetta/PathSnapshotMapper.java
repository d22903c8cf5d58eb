/*
 * Rx Func1 that hands each PathSnapshot, together with the stored controller, to
 * PathController.applyPath and returns the result.
 */
package rosetta;

import rx.functions.Func1;

public final class PathSnapshotMapper implements Func1 {
    public final PathController mapper;

    public PathSnapshotMapper(PathController controller) {
        this.mapper = controller;
    }

    @Override
    public final Object call(Object obj) {
        return PathController.applyPath(this.mapper, (PathController.PathSnapshot) obj);
    }
}
