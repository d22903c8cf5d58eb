/*
 * Supplies a ScreenFactory built by RsTvPresenterModule.provideRsTvViewModelMapper from a
 * LocaleProvider and a ResourceProvider. get pulls a fresh value from each Provider on every call
 * and hands them to the static provideScreenFactory, so this class caches no ScreenFactory.
 * Callers that already hold both values can call provideScreenFactory directly and skip the
 * Providers.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;
import javax.inject.Provider;

public final class ScreenFactoryFactory implements Factory<ScreenFactory> {
	private final RsTvPresenterModule module;
	private final Provider<LocaleProvider> localeProvider;
	private final Provider<ResourceProvider> resourceProvider;

	public ScreenFactoryFactory(RsTvPresenterModule module, Provider<LocaleProvider> localeProvider, Provider<ResourceProvider> resourceProvider) {
		this.module = module;
		this.localeProvider = localeProvider;
		this.resourceProvider = resourceProvider;
	}

	public static ScreenFactoryFactory create(RsTvPresenterModule module, Provider<LocaleProvider> localeProvider, Provider<ResourceProvider> resourceProvider) {
		return new ScreenFactoryFactory(module, localeProvider, resourceProvider);
	}

	public static ScreenFactory provideScreenFactory(RsTvPresenterModule module, LocaleProvider locale, ResourceProvider resources) {
		ScreenFactory screenFactory = module.provideRsTvViewModelMapper(locale, resources);
		Preconditions2.checkNonNullProvidesReturn(screenFactory);
		return screenFactory;
	}

	@Override
	public ScreenFactory get() {
		return provideScreenFactory(this.module, this.localeProvider.get(), this.resourceProvider.get());
	}
}
