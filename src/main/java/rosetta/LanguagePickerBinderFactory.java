/*
 * Dependency-injection factory that produces a LanguagePickerBinder by resolving a
 * ResourceProvider and a TextSpanFormatter and handing them to
 * ActivityRouterModule.provideSettingsPresenter.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import javax.inject.Provider;

public final class LanguagePickerBinderFactory implements Factory<LanguagePickerBinder> {
    private final ActivityRouterModule module;
    private final Provider<ResourceProvider> utils;
    private final Provider<TextSpanFormatter> fileUtils;

    public LanguagePickerBinderFactory(
            ActivityRouterModule module,
            Provider<ResourceProvider> utils,
            Provider<TextSpanFormatter> fileUtils) {
        this.module = module;
        this.utils = utils;
        this.fileUtils = fileUtils;
    }

    public static LanguagePickerBinderFactory create(
            ActivityRouterModule module,
            Provider<ResourceProvider> utils,
            Provider<TextSpanFormatter> fileUtils) {
        // Only stores the providers; nothing is resolved until get() is called.
        return new LanguagePickerBinderFactory(module, utils, fileUtils);
    }

    public static LanguagePickerBinder provideService(
            ActivityRouterModule module,
            ResourceProvider utils,
            TextSpanFormatter fileUtils) {
        // Static so a binder can be obtained from already-resolved instances without any
        // providers.
        return Preconditions2.checkNonNullProvidesReturn(
                module.provideSettingsPresenter(utils, fileUtils));
    }

    @Override
    public LanguagePickerBinder get() {
        // Resolves both providers on each call, so every call asks the module again with whatever
        // instances the providers return at that moment.
        return provideService(module, utils.get(), fileUtils.get());
    }
}
