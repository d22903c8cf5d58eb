/*
 * Supplies AppComponent2 instances by asking a BillingModule to build one from an Application,
 * which is taken from a Provider. get() resolves the provider and delegates to the static
 * provideService, which callers that already hold both arguments can also use directly.
 */
package rosetta;

import android.app.Application;

import javax.inject.Provider;

/**
 * Factory providing {@link AppComponent2} from a {@link BillingModule}.
 */
public final class AppComponentFactory implements Factory<AppComponent2> {

	private final BillingModule module;
	private final Provider<Application> applicationProvider;

	public AppComponentFactory(
			BillingModule module,
			Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	public static AppComponentFactory create (
			BillingModule module,
			Provider<Application> applicationProvider
	) {
		return new AppComponentFactory(module, applicationProvider);
	}

	public static AppComponent2 provideService(
			BillingModule module,
			Application application
	) {
		AppComponent2 service = module.providePlayStoreStoreDataProvider (
				application
		);
		Preconditions2.checkNonNullProvidesReturn(service);
		return service;
	}

	@Override
	public AppComponent2 get() {
		// Nothing is cached here, so each get() fetches the Application from the provider again
		// and asks the module to build a new result.
		return provideService(
				module,
				applicationProvider.get()
		);
	}

}
