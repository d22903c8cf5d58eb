/*
 * Screen that shows a welcome message and a question and lets the user pick one of three ability
 * levels or skip, forwarding each choice to an injected presenter. Injection happens in
 * initPresenter. onViewCreated then attaches the fragment to the presenter, hands it the screen
 * flow read from the arguments, reports the fragment to an optional orientation listener and wires
 * the clicks. The presenter later calls showResult, which stores the view model whose level list
 * the cards read, so a card tapped before that does nothing. onResume and onPause start and stop
 * the presenter.
 */
package rosetta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseLanguageAbilityFragment
		extends LegacyAnalyticsBase
		implements ResultView, com.galneno.core.FeatureFlags {

	private static final String TAG = ChooseLanguageAbilityFragment.class.getSimpleName();

	/**
	 * Static entry point for creating the fragment and reading its tag.
	 */
	public static final Factory FACTORY = new Factory(null);

	/**
	 * Filled by initPresenter; getPresenter throws while it is still null.
	 */
	@Inject
	public InteractivePlayerView presenter35;

	@Inject
	public HomePresenterProvider homeActivityOrientationProvider;

	@Inject
	public com.galneno.core.utils.TextSpanFormatter utilsFormatter;

	/**
	 * Resolved once, on first use, from the arguments that Factory.newInstance writes.
	 */
	private final Lazy screenFlow = LazyKt.lazy(new ScreenFlowInitializer());

	private LanguageAbilityViewModel viewModel;

	// Reads the screen flow from the fragment arguments on first access.
	private final class ScreenFlowInitializer extends Lambda<ScreenNavigator.ScreenFlow>
			implements Function0<ScreenNavigator.ScreenFlow> {

		ScreenFlowInitializer() {
			super(0);
		}

		@Override
		public final ScreenNavigator.ScreenFlow invoke() {
			Bundle arguments = getArguments();
			// Without arguments the id defaults to 0.
			return ScreenNavigator.ScreenFlow.Companion.fromId(
					arguments == null ? 0 : arguments.getInt("screen_flow"));
		}
	}

	public static final String getFragmentTag() {
		return TAG;
	}

	private final ScreenNavigator.ScreenFlow getScreenFlow() {
		return (ScreenNavigator.ScreenFlow) screenFlow.getValue();
	}

	/**
	 * Looks each view up under the fragment's root, so it must run once the view exists, as it
	 * does from onViewCreated. Each listener passes the fragment to one static handler.
	 */
	private final void bindClickListeners() {
		View root = getView();
		final ChooseLanguageAbilityFragment fragment = this;
		((AppCompatTextView) (root == null ? null : root.findViewById(com.galneno.R.id.skipTextView)))
				.setOnClickListener(
						view -> onSkipClick(fragment, view));
		root = getView();
		((CardView) (root == null ? null : root.findViewById(com.galneno.R.id.abilityBeginnerCardView)))
				.setOnClickListener(
						view -> onBeginnerClick(fragment, view));
		root = getView();
		((CardView) (root == null ? null : root.findViewById(com.galneno.R.id.abilityIntermediateCardView)))
				.setOnClickListener(
						view -> onIntermediateClick(fragment, view));
		root = getView();
		((CardView) (root == null ? null : root.findViewById(com.galneno.R.id.abilityProficientCardView)))
				.setOnClickListener(
						view -> onProficientClick(fragment, view));
	}

	private static final void onSkipClick(ChooseLanguageAbilityFragment fragment, View view) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		fragment.getPresenter().skip();
	}

	/**
	 * Selects the level at index 0 of the view model's list; nothing happens before showResult has
	 * set a view model or when that entry is null. The other two cards do the same with indexes 1
	 * and 2.
	 */
	private static final void onBeginnerClick(ChooseLanguageAbilityFragment fragment, View view) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		LanguageAbilityViewModel viewModel = fragment.viewModel;
		if (viewModel == null) {
			return;
		}
		Integer num = viewModel.getAbilityLevels().get(0);
		if (num == null) {
			return;
		}
		int intValue = num.intValue();
		fragment.getPresenter().onLevelSelected(intValue);
	}

	private static final void onIntermediateClick(ChooseLanguageAbilityFragment fragment, View view) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		LanguageAbilityViewModel viewModel = fragment.viewModel;
		if (viewModel == null) {
			return;
		}
		Integer num = viewModel.getAbilityLevels().get(1);
		if (num == null) {
			return;
		}
		int intValue = num.intValue();
		fragment.getPresenter().onLevelSelected(intValue);
	}

	private static final void onProficientClick(ChooseLanguageAbilityFragment fragment, View view) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		LanguageAbilityViewModel viewModel = fragment.viewModel;
		if (viewModel == null) {
			return;
		}
		Integer num = viewModel.getAbilityLevels().get(2);
		if (num == null) {
			return;
		}
		int intValue = num.intValue();
		fragment.getPresenter().onLevelSelected(intValue);
	}

	@Override
	protected void initPresenter(FragmentComponent fragmentComponent) {
		Intrinsics.checkNotNullParameter(fragmentComponent, "fragmentComponent");
		fragmentComponent.inject(this);
	}

	@Override
	public boolean onBackPressed() {
		// Back always goes to the presenter and returns true, so the caller treats it as handled.
		getPresenter().onBack();
		return true;
	}

	public final HomePresenterProvider getHomeActivityOrientationProvider() {
		HomePresenterProvider homePresenterProvider = homeActivityOrientationProvider;
		if (homePresenterProvider != null) {
			return homePresenterProvider;
		}
		// This call throws an uninitialized-property exception, so the following throw is never
		// reached.
		Intrinsics.throwUninitializedPropertyAccessException("homeActivityOrientationProvider");
		throw null;
	}

	public final InteractivePlayerView getPresenter() {
		InteractivePlayerView interactivePlayerView = presenter35;
		if (interactivePlayerView != null) {
			return interactivePlayerView;
		}
		Intrinsics.throwUninitializedPropertyAccessException("presenter");
		throw null;
	}

	@Override
	public boolean isEnabled() {
		// Behaves like onBackPressed: it calls the presenter's onBack and reports true.
		getPresenter().onBack();
		return true;
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {

		Intrinsics.checkNotNullParameter(inflater, "inflater");
		return inflater.inflate(
				air.com.galneno.mobile.CoursePlaye.R.layout.fragment_training_plan_choose_language_ability,
				container, false);
	}

	/**
	 * Only the change to visible is reported, with the same tag that onFragmentAttached uses. The
	 * listener may be absent.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			ScreenOrientationListener listener = getHomeActivityOrientationProvider().get();
			if (listener != null) {
				listener.onFragmentShown(TAG);
			}
		}
	}

	@Override
	public void onPause() {
		// The presenter is stopped before the fragment pauses and started only after it resumes,
		// so it runs only while the fragment is resumed.
		getPresenter().onStop();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		getPresenter().onStart();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);

		// The view is attached and the screen flow set before the clicks are wired, so a handler
		// never reaches a presenter that lacks its view.
		getPresenter().attachView(this);
		getPresenter().setScreenFlow(getScreenFlow());

		ScreenOrientationListener listener = getHomeActivityOrientationProvider().get();
		// The provider may give no listener, in which case nothing is reported.
		if (listener != null) {
			listener.onFragmentAttached(TAG);
		}

		bindClickListeners();
		// The skip option is always shown on this screen.
		View root = getView();
		((AppCompatTextView) (root == null ? null : root.findViewById(com.galneno.R.id.skipTextView)))
				.setVisibility(View.VISIBLE);
	}

	@Override
	public void
	 showResult(LanguageAbilityViewModel viewModel) {

		Intrinsics.checkNotNullParameter(viewModel, "viewModel");

		// Kept so the level cards can later look up which level each one stands for.
		this.viewModel = viewModel;
		View root = getView();
		((AppCompatTextView) (root == null ? null : root.findViewById(com.galneno.R.id.welcomeMessageTextView)))
				.setText(viewModel.getWelcomeMessage());
		View questionRoot = getView();
		((AppCompatTextView) (questionRoot == null ? null
				: questionRoot.findViewById(com.galneno.R.id.languageAbilityQuestionTextView)))
				.setText(viewModel.getQuestion());
	}

	public static final class Factory {

		private Factory() {
		}

		public Factory(DefaultConstructorMarker marker) {
			this();
		}

		public final String getTag() {
			return ChooseLanguageAbilityFragment.getFragmentTag();
		}

		public final Fragment newInstance(ScreenNavigator.ScreenFlow screenFlow) {
			Intrinsics.checkNotNullParameter(screenFlow, "screenFlow");

			Fragment fragment = new ChooseLanguageAbilityFragment();
			Bundle bundle = new Bundle();
			// The flow's id goes under "screen_flow", the key ScreenFlowInitializer reads back.
			bundle.putInt("screen_flow", screenFlow.getId());
			fragment.setArguments(bundle);
			return fragment;
		}
	}
}
