/*
 * Fills three fields of a SpeechRecognitionSetupFragment from providers held since construction.
 * injectMembers asks each provider once, in the order presenter, utils, settings, and writes
 * through the static inject methods. Those methods can also be called alone to set one field. The
 * field names differ from the provider names: utils lands in actionRouterProvider and settings in
 * viewUtils.
 */
package com.galneno.sre.ui;

import javax.inject.Provider;

import com.galneno.core.utils.ThrottlerSupplier;

import rosetta.TransitionHelper;
import rosetta.MembersInjector;

public final class SreFragmentMembersInjector implements MembersInjector<SpeechRecognitionSetupFragment> {

	private final Provider<SreContract.Presenter> presenterProvider;
	private final Provider<ThrottlerSupplier> utilsProvider;
	private final Provider<TransitionHelper> settingsProvider;

	public SreFragmentMembersInjector(Provider<SreContract.Presenter> presenterProvider, Provider<ThrottlerSupplier> utilsProvider,
									  Provider<TransitionHelper> settingsProvider) {
		this.presenterProvider = presenterProvider;
		this.utilsProvider = utilsProvider;
		this.settingsProvider = settingsProvider;
	}

	public static MembersInjector<SpeechRecognitionSetupFragment> create(Provider<SreContract.Presenter> presenterProvider,
																		 Provider<ThrottlerSupplier> utilsProvider, Provider<TransitionHelper> settingsProvider) {
		return new SreFragmentMembersInjector(presenterProvider, utilsProvider, settingsProvider);
	}

	public static void injectUtils(SpeechRecognitionSetupFragment instance, ThrottlerSupplier utils) {
		instance.actionRouterProvider = utils;
	}

	public static void injectPresenter(SpeechRecognitionSetupFragment instance, SreContract.Presenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectSettings(SpeechRecognitionSetupFragment instance, TransitionHelper settings) {
		instance.viewUtils = settings;
	}

	/**
	 * Each call takes new values from the providers, so injecting again may replace earlier
	 * objects, depending on how each provider is scoped.
	 */
	public void injectMembers(SpeechRecognitionSetupFragment instance) {
		injectPresenter(instance, presenterProvider.get());
		injectUtils(instance, utilsProvider.get());
		injectSettings(instance, settingsProvider.get());
	}

	/**
	 * Untyped bridge; passing anything other than a SpeechRecognitionSetupFragment throws
	 * ClassCastException at the cast.
	 */
	public void injectMembers(Object instance) {
		injectMembers((SpeechRecognitionSetupFragment) instance);
	}
}
