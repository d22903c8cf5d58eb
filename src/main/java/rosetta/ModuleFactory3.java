package rosetta;

public final class ModuleFactory3 implements Factory<ModeResolver> {
    private final BubbleModule module;

    public ModuleFactory3(BubbleModule module) {
        this.module = module;
    }

    public static ModuleFactory3 create(BubbleModule module) {
        return new ModuleFactory3(module);
    }

    /**
     * A null from the module fails here. The module is asked for a value again on every get().
     */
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
