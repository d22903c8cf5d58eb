/*
 * Static setters that each assign one dependency straight into a field of a
 * ChooseLanguageAbilityFragment: homeActivityOrientationProvider, presenter35 or utilsFormatter.
 * None of them checks or transforms its value, so the caller decides what is set and in which
 * order.
 */
package rosetta;

import com.galneno.core.utils.TextSpanFormatter;

public final class ChooseLanguageAbilityFragmentMembersInjector implements MembersInjector<ChooseLanguageAbilityFragment> {
	public static void injectHomeActivityOrientationProvider(ChooseLanguageAbilityFragment instance, HomePresenterProvider homeActivityOrientationProvider) {
		instance.homeActivityOrientationProvider = homeActivityOrientationProvider;
	}

	public static void injectPresenter35(ChooseLanguageAbilityFragment instance, InteractivePlayerView presenter35) {
		instance.presenter35 = presenter35;
	}

	public static void injectUtilsFormatter(ChooseLanguageAbilityFragment instance, TextSpanFormatter utilsFormatter) {
		instance.utilsFormatter = utilsFormatter;
	}
}
