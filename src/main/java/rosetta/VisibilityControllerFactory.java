/*
 * Provider that obtains a VisibilityController from the module's provideAudioPresenter and checks
 * it with Preconditions2 before returning it; get asks the module again on every call, with no
 * caching here.
 */
package rosetta;

import com.galneno.ui.audioonly.VisibilityController;

public final class VisibilityControllerFactory implements Factory<VisibilityController> {
    private final ActivityRouterModule component;

    public VisibilityControllerFactory(ActivityRouterModule component) {
        this.component = component;
    }

    @Override
    public VisibilityController get() {
        return provideInstance(component);
    }

    public static VisibilityController provideInstance(ActivityRouterModule component) {
        VisibilityController controller = component.provideAudioPresenter();
        Preconditions2.checkNonNullProvidesReturn(controller);
        return controller;
    }

    public static VisibilityControllerFactory create(ActivityRouterModule component) {
        return new VisibilityControllerFactory(component);
    }
}
