/*
 * A Factory that asks the module's provideRatingRouter for an IntentProvider on every get call and
 * checks the result through Preconditions2 before returning it.
 */
package rosetta;

public final class IntentProviderFactory implements Factory<IntentProvider> {

    private final ActivityRouterModule module;

    public IntentProviderFactory(ActivityRouterModule module) {
        this.module = module;
    }

    /**
     * Equivalent to the constructor; each call makes a new factory.
     */
    public static IntentProviderFactory create(ActivityRouterModule module) {
        return new IntentProviderFactory(module);
    }

    @Override
    public IntentProvider get() {
        return provideStore(module);
    }

    public static IntentProvider provideStore(ActivityRouterModule instance) {
        IntentProvider provided = instance.provideRatingRouter();
        Preconditions2.checkNonNullProvidesReturn(provided);
        return provided;
    }
}
