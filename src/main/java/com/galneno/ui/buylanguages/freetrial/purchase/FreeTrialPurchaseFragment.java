/*
 * Shows the free trial offer screen. It binds views, draws each FreeTrialPurchaseViewState the
 * presenter sends and forwards button taps to the presenter. newInstanceWithLink stores the
 * arguments, and onViewCreated reads them back and hands them to the presenter with the deep link.
 * onResume and onPause start and stop the presenter, so the screen loads again on each resume. A
 * scroll listener added in onCreateView changes the toolbar's color and elevation as the content
 * scrolls.
 */
package com.galneno.ui.buylanguages.freetrial.purchase;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galneno.core.FeatureFlags;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.ui.buylanguages.LanguagePurchaseViewModel;
import com.galneno.ui.buylanguages.freetrial.FreeTrialActivity;
import com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsFragment;
import com.galneno.ui.buylanguages.subscriptions.LanguageSubscriptionsPresenter;
import com.galneno.ui.deeplinking.DeepLinkData;

import java.util.Locale;

import javax.inject.Inject;

import rosetta.ActivityRouter;
import rosetta.DialogFactory2;
import rosetta.FragmentComponent;
import rosetta.TrainingPlanView;
import androidx.core.view.ViewCompat;

/**
 * Implements FreeTrialPurchaseView, so the presenter drives this screen through renderState and
 * showAlreadySubscribedDialog.
 */
public final class FreeTrialPurchaseFragment extends BaseLanguageSubscriptionsFragment
        implements FreeTrialPurchaseView, FeatureFlags {

    @BindView(R.id.free_trial_introduction_big_title)
    TextView bigTitle;

    @BindView(R.id.free_trial_introduction_billing_message)
    TextView billingMessage;

    @Inject
    FreeTrialPurchasePresenter freeTrialPresenter;

    @Inject
    ThrottlerSupplier mainThreadRunner;

    @Inject
    TextSpanFormatter stringFormatter;

    /**
     * Toolbar color at scroll position 0; the blend moves toward toolbarBackgroundToColor over one
     * toolbar height of scrolling.
     */
    @BindColor(R.color.default_background_color)
    int toolbarBackgroundFromColor;

    @BindColor(R.color.white)
    int toolbarBackgroundToColor;

    /**
     * Upper bound, in pixels, for the elevation that updateToolbarForScroll sets.
     */
    @BindDimen(R.dimen.lessons_max_toolbar_elevation)
    float maxToolbarElevation;

    /**
     * Scroll distance, in pixels, over which the toolbar color goes from the start color to the
     * end color.
     */
    @BindDimen(R.dimen.units_screen_toolbar_height)
    float toolbarHeightPx;

    @Inject
    ActivityRouter dialogNavigator;

    /**
     * In this class it only builds the already-subscribed dialog.
     */
    @Inject
    DialogFactory2 eventTracker;

    @BindView(R.id.free_trial_introduction_screen_no_thanks_text)
    View noThanksText;

    @BindView(R.id.free_trial_introduction_scroll_container)
    ScrollView scrollContainer;

    @BindView(R.id.free_trial_introduction_scroll_gradient)
    View scrollGradient;

    @BindView(R.id.free_trial_introduction_small_title)
    TextView smallTitle;

    @BindView(R.id.free_trial_introduction_subscription_details_header)
    TextView subscriptionDetailsHeader;

    @BindView(R.id.free_trial_introduction_subscription_details_text)
    TextView subscriptionDetailsText;

    @BindView(R.id.free_trial_introduction_toolbar_container)
    View toolbar;

    @BindView(R.id.free_trial_offer_card_duration_title)
    TextView freeTrialDurationTitle;

    /**
     * One evaluator instance serves every scroll event.
     */
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * Kept in a field so onDestroyView can pass this same listener object to
     * removeOnScrollChangedListener.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    private void setUpScrollListener() {
        // A method reference gives a new object each time it is evaluated, so the one registered
        // here must be stored to be removed later.
        scrollListener = this::updateToolbarForScroll;
        // OnScrollChanged fires for scrolls anywhere in the observer's view tree, and each one
        // reruns updateToolbarForScroll.
        scrollContainer.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    private void setUpSubscriptionDetails() {
        // LinkMovementMethod makes clickable spans in the details text respond to taps; without it
        // the links are drawn but do nothing.
        subscriptionDetailsText.setMovementMethod(LinkMovementMethod.getInstance());
        setUpScrollListener();
    }

    public static FreeTrialPurchaseFragment newInstance(boolean isPostAuthFlow) {
        // Passes DeepLinkData.EMPTY in place of a link.
        return newInstanceWithLink(isPostAuthFlow, DeepLinkData.EMPTY);
    }

    public static FreeTrialPurchaseFragment newInstanceWithLink(
            boolean isPostAuthFlow,
            DeepLinkData deepLinkData) {
        // Create the fragment through this method, because onViewCreated reads both keys from the
        // arguments Bundle.
        Bundle args = new Bundle();
        args.putBoolean(FreeTrialActivity.IS_POST_AUTH_FLOW_KEY, isPostAuthFlow);
        args.putParcelable(FreeTrialActivity.DEEP_LINK_DATA_KEY, deepLinkData);

        FreeTrialPurchaseFragment freeTrialPurchaseFragment = new FreeTrialPurchaseFragment();
        freeTrialPurchaseFragment.setArguments(args);

        return freeTrialPurchaseFragment;
    }

    // Raises the toolbar and blends its background color as the content scrolls.
    private void updateToolbarForScroll() {
        final int scrollY = scrollContainer.getScrollY();

        // Elevation grows by one pixel per 8 pixels scrolled and is capped at maxToolbarElevation.
        // For example, scrollY 40 gives 5 unless the cap is lower.
        final float elevation = Math.min(maxToolbarElevation, scrollY / 8.0f);
        ViewCompat.setElevation(toolbar, elevation);

        float scrollPosition;
        // This is the fraction of one toolbar height scrolled, clamped at 1. With toolbarHeightPx
        // 112, scrollY 0 gives the start color, 56 gives 0.5 (a halfway blend) and anything from
        // 112 up gives 1.
        scrollPosition = scrollY > toolbarHeightPx ? 1 : scrollY / toolbarHeightPx;
        // ArgbEvaluator blends each ARGB channel separately and returns a boxed Integer, hence the
        // cast.
        final int color = (int) argbEvaluator.evaluate(
                scrollPosition,
                toolbarBackgroundFromColor,
                toolbarBackgroundToColor);
        toolbar.setBackgroundColor(color);
    }

    @Override
    public void showAlreadySubscribedDialog() {
        // cancelable(false) blocks dismissal by back press or outside tap. The dialog's only
        // button runs dialogNavigator.subscribe with TrainingPlanView::execute.
        final MaterialDialog.Builder builder = eventTracker.createDialogBuilder(getContext());
        builder.title(R.string._manage_subscriptions_dialog_alr_subscr_title);
        builder.content(R.string._manage_subscriptions_dialog_alr_subscr_descr);
        // Uppercases with Locale.US so the label does not follow locale-specific case rules such
        // as the Turkish dotted i.
        builder.positiveText(getString(R.string._navigation_close).toUpperCase(Locale.US));
        builder.onPositive((dialog, which) -> dialogNavigator.subscribe(TrainingPlanView::execute));
        builder.cancelable(false);
        builder.build().show();
    }

    @Override
    protected void initPresenter(FragmentComponent frComp) {
        // Fills the @Inject fields, including the freeTrialPresenter that createPresenter returns;
        // those fields stay null until this has run.
        frComp.injectFreeTrialPurchaseFragment(this);
    }

    @Override
    protected LanguageSubscriptionsPresenter createPresenter() {
        return freeTrialPresenter;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_free_trial_purchase;
    }

    @Override
    public void renderState(final FreeTrialPurchaseViewState state) {
        runIfBound(() -> {
            smallTitle.setText(
                    stringFormatter.boldSubstring(
                            state.firstTitle,
                            state.secondTitle,
                            requireContext()));

            // The big title comes from a fixed string resource and two fonts, not from the state,
            // so it is the same on every render.
            bigTitle.setText(
                    stringFormatter.formatWithParams(
                            R.string.free_trial_big_title_text,
                            R.font.effra_bold,
                            R.font.effra_light));

            freeTrialDurationTitle.setText(state.freeTrialDurationTitle);
            billingMessage.setText(state.billingMessage);
            subscriptionDetailsHeader.setText(state.subscriptionDetailsHeader);
            subscriptionDetailsText.setText(state.subscriptionDetailsText);

            // languageImageView is inherited and can be null, so the logo is set only when that
            // view exists.
            if (languageImageView != null) {
                languageImageView.setImageResource(state.languageLogo);
            }

            // default shares the FETCHING branch, so any loading state other than CONTENT_VISIBLE
            // shows the loader and hides the content and its gradient.
            switch (state.loadingState) {
                case FETCHING:
                default:
                    scrollContainer.setVisibility(View.GONE);
                    loadingView.setVisibility(View.VISIBLE);
                    scrollGradient.setVisibility(View.GONE);
                    break;
                case CONTENT_VISIBLE:
                    scrollContainer.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    scrollGradient.setVisibility(View.VISIBLE);
                    break;
            }
        });
    }

    @OnClick(R.id.free_trial_introduction_screen_no_thanks_text)
    protected void onCloseButtonClicked() {
        // throttleDefault limits how often handleBack can fire from rapid repeated taps.
        mainThreadRunner.get().throttleDefault(this::handleBack);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The scroll and link setup below uses scrollContainer and subscriptionDetailsText, so it
        // must come after super.onCreateView.
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        setUpSubscriptionDetails();
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        // The view is already detached here, so the listener is removed from the window's observer,
        // which holds it past the view.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDestroyView();
    }

    @OnClick(R.id.free_trial_offer_card_start_free_trial_button)
    protected void onFreeTrialButtonClicked() {
        // Throttled like the close button, which limits rapid taps before they reach
        // purchaseFreeTrial.
        mainThreadRunner.get().throttleDefault(freeTrialPresenter::purchaseFreeTrial);
    }

    @Override
    public void onPause() {
        // The presenter is stopped before the base pause, mirroring onResume, where it starts
        // after the base resume.
        freeTrialPresenter.onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts the presenter again, which subscribes to the state stream again and
        // reloads the screen.
        freeTrialPresenter.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both values come from the Bundle written in newInstanceWithLink.
        final boolean isPostAuthFlow = getArguments()
                .getBoolean(FreeTrialActivity.IS_POST_AUTH_FLOW_KEY);
        final DeepLinkData deepLinkData = getArguments()
                .getParcelable(FreeTrialActivity.DEEP_LINK_DATA_KEY);

        freeTrialPresenter.handleDeepLink(isPostAuthFlow, deepLinkData);
        // The no-thanks text is hidden in the post-auth flow and shown otherwise.
        noThanksText.setVisibility(isPostAuthFlow ? View.GONE : View.VISIBLE);
    }

    /**
     * Empty here; this screen's text comes from renderState.
     */
    @Override
    public void showPurchaseDetails(LanguagePurchaseViewModel purchaseViewModel) {
    }
}
