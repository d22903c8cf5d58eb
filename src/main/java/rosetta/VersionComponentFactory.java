/*
 * Gives the component container one shared, stateless factory. Each create call builds the version
 * component from what that container holds, through LibraryVersionComponent.fromContainer, so
 * results differ only by container.
 */
package rosetta;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Builds the LibraryVersionComponent from the versions the component container holds.
 */
final class VersionComponentFactory implements ComponentFactory<VersionComponent> {
    private static final VersionComponentFactory INSTANCE = new VersionComponentFactory();

    static VersionComponentFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public VersionComponent create(ComponentContainer container) {
        return LibraryVersionComponent.fromContainer(container);
    }
}
