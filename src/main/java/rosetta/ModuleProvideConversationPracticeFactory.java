/*
 * Factory that builds a GetConversationPracticePathUseCase from the module, taking the
 * CourseLoader from its provider at the moment get is called.
 */
package rosetta;

import javax.inject.Provider;

public final class ModuleProvideConversationPracticeFactory implements Factory<GetConversationPracticePathUseCase> {
    private final BubbleModule module;
    private final Provider<CourseLoader> provider;
    
    public ModuleProvideConversationPracticeFactory(BubbleModule module, Provider<CourseLoader> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    public static ModuleProvideConversationPracticeFactory create(BubbleModule module, Provider<CourseLoader> provider) {
        return new ModuleProvideConversationPracticeFactory(module, provider);
    }
    
    /**
     * Usable without a factory instance when a CourseLoader is already at hand; the module's
     * result passes through checkNonNullProvidesReturn before it is returned.
     */
    public static GetConversationPracticePathUseCase provide(BubbleModule module, CourseLoader courseLoader) {
        GetConversationPracticePathUseCase conversationPractice = module.createConversationPractice(courseLoader);
        Preconditions2.checkNonNullProvidesReturn(conversationPractice);
        return conversationPractice;
    }
    
    @Override
    public final GetConversationPracticePathUseCase get() {
        // Each call fetches the loader from the provider again and asks the module again.
        return provide(this.module, this.provider.get());
    }
}
