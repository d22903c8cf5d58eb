/*
 * Shows the purchase screen as a fragment. It inflates a layout chosen by the subclass, binds its
 * views, and builds a new presenter in onViewCreated, attaching itself before the presenter
 * subscribes to events. onDestroyView clears those subscriptions. A back press calls the
 * presenter's startPurchase, and showing or hiding the loading view also pauses or resumes the
 * injected throttler.
 */
package com.galneno.ui.buylanguages.subscriptions;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.galneno.core.FeatureFlags;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.coreui.view.DrawableAnimationView;
import com.galneno.ui.buylanguages.LanguagePurchaseViewModel;

import javax.inject.Inject;

import rosetta.FragmentComponent;
import rosetta.LegacyAnalyticsBase;

import rx.functions.Action0;

public abstract class BaseLanguageSubscriptionsFragment extends LegacyAnalyticsBase
        implements LanguageSubscriptionsView, FeatureFlags {
    public static final String TAG = BaseLanguageSubscriptionsFragment.class.getName();
    @Inject
    protected ThrottlerSupplier presenterProvider;
    @BindView(R.id.loadingView)
    protected DrawableAnimationView loadingView;
    @BindView(R.id.languageImage)
    protected ImageView languageImageView;
    /**
     * Null until onViewCreated, so handleBack, onActivityResult and onDestroyView need the view to
     * have been created.
     */
    private LanguageSubscriptionsPresenter presenter9;

    /**
     * Always marks the event as handled. Subclasses may override this to change what back does.
     */
    protected boolean handleBack() {
        presenter9.startPurchase();
        return true;
    }

    @Override
    public boolean onBackPressed() {
        return handleBack();
    }

    @Override
    public boolean isEnabled() {
        // Makes the same presenter call as a back press and returns true.
        return handleBack();
    }

    @Override
    public void showDialog(
            String title, String message, Action0 action) {
        super.showDialog(title, message, action);
    }

    @Override
    public void showText(String title, String subtitle) {
        super.showText(title, subtitle);
    }

    @Override
    public void showLoading() {
        // The loading view is touched only while bindings exist. The throttler from
        // presenterProvider is paused here and resumed in hideLoading.
        runIfBound(() -> loadingView.setVisibility(View.VISIBLE));
        presenterProvider.get().pause();
    }

    @Override
    public void hideLoading() {
        runIfBound(() -> loadingView.setVisibility(View.GONE));
        presenterProvider.get().resume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter9.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        // Injection here fills presenterProvider, which showLoading and hideLoading read.
        fragmentComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binding here sets loadingView and languageImageView before onViewCreated builds the
        // presenter.
        bindButterKnife(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter's streams first, so none of their callbacks reach views the base
        // class is tearing down.
        presenter9.clearSubscriptions();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter9 = createPresenter();
        presenter9.attachView(this);
        presenter9.subscribeToEvents();
    }

    protected abstract LanguageSubscriptionsPresenter createPresenter();

    @Override
    public void showPurchaseDetails(LanguagePurchaseViewModel purchaseViewModel) {
        // DO NOTHING
    }

    /**
     * The layout must contain R.id.loadingView, which is a required binding; R.id.languageImage is
     * optional.
     */
    protected abstract int getLayoutResId();

    @Override
    public void showAlreadyPurchasedMessage() {
        Toast.makeText(getContext(), R.string.buy_languages_you_ve_already_purchased_this_message,
                Toast.LENGTH_LONG).show();
    }
}
