package rosetta;

import dagger.internal.Preconditions;

/**
 * Null checks of the factories, components and their builders.
 */
public final class a75 {
    private a75() {
    }

    // A builder's required module that was never set.
    public static <T> void checkBuilderRequirement(T reference, Class<T> requirement) {
        Preconditions.checkBuilderRequirement(reference, requirement);
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    // Value returned by a component method.
    public static <T> T checkNotNullFromComponent(T reference) {
        return Preconditions.checkNotNullFromComponent(reference);
    }

    // Value returned by a module's provide method.
    public static <T> T checkNotNullFromProvides(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
