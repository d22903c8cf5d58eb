/*
 * Dagger factory that supplies a ConfuserBubbleViewModelMapper from BubbleModule: get calls the
 * static provide method, which asks the module on every call, with no caching here, and passes the
 * result through Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package rosetta;

import dagger.internal.Factory;

public final class ProgressProviderFactory implements Factory<ConfuserBubbleViewModelMapper> {
	private final BubbleModule module;

	public ProgressProviderFactory(BubbleModule module) {
		this.module = module;
	}

	public static ProgressProviderFactory create(BubbleModule module) {
		return new ProgressProviderFactory(module);
	}

	public static ConfuserBubbleViewModelMapper provideConfuserBubbleViewModelMapper(BubbleModule module) {
		ConfuserBubbleViewModelMapper mapper = module.provideConfuserBubbleViewModelMapper();
		Preconditions2.checkNonNullProvidesReturn(mapper);
		return mapper;
	}

	@Override
	public ConfuserBubbleViewModelMapper get() {
		return provideConfuserBubbleViewModelMapper(this.module);
	}
}
