package rosetta;

import dagger.internal.Factory;

/**
 * Dagger factory. Each get asks the module again, so any reuse of the instance is up to the module
 * or component.
 */
public final class RsTvRouterProviderFactory implements Factory<RsTvRouterProvider> {
	private final RsTvPresenterModule module;

	public RsTvRouterProviderFactory(RsTvPresenterModule module) {
		this.module = module;
	}

	public static RsTvRouterProviderFactory create(RsTvPresenterModule module) {
		return new RsTvRouterProviderFactory(module);
	}

	public static RsTvRouterProvider provideSessionProvider(RsTvPresenterModule module) {
		RsTvRouterProvider provider = module.provideRouterProvider();
		// A null from the module fails here instead of being injected.
		Preconditions2.checkNonNullProvidesReturn(provider);
		return provider;
	}

	@Override
	public RsTvRouterProvider get() {
		return provideSessionProvider(module);
	}
}
