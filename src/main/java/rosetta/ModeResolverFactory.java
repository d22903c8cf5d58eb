/*
 * Factory whose value is the ModeResolver returned by
 * BubbleModule.provideChallengePairBubbleStepStateMapper. get() needs no providers and delegates
 * to the static provideDependency, which passes the result through Preconditions2 before returning
 * it.
 */
package rosetta;

public final class ModeResolverFactory implements Factory<ModeResolver> {
    private final BubbleModule module;

    public ModeResolverFactory(BubbleModule module) {
        this.module = module;
    }

    public static ModeResolverFactory create(BubbleModule module) {
        return new ModeResolverFactory(module);
    }

    public static ModeResolver provideDependency(BubbleModule module) {
        ModeResolver resolver = module.provideChallengePairBubbleStepStateMapper();
        Preconditions2.checkNonNullProvidesReturn(resolver);
        return resolver;
    }

    @Override
    public ModeResolver get() {
        return provideDependency(module);
    }
}
