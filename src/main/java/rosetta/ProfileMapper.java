/*
 * Rx Func1 that casts each input to Pair2 and returns PathController.computeStepState for the held
 * controller and that pair.
 */
package rosetta;

import rx.functions.Func1;

public final class ProfileMapper implements Func1 {
    public final PathController profileService;

    public ProfileMapper(PathController pathController) {
        this.profileService = pathController;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return PathController.computeStepState(this.profileService, (com.galneno.core.utils.Pair2) obj);
    }
}
