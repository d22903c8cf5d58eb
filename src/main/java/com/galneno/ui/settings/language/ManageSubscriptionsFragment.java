/*
 * Fragment for the manage-subscriptions screen. It inflates its layout, binds views, attaches the
 * injected presenter and forwards the two card button clicks to it. The presenter drives the view
 * back through setPlatformSubscribersVisible, which shows or hides both subscriber cards together.
 * Presenter start and stop follow the fragment's resume and pause.
 */
package com.galneno.ui.settings.language;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import rosetta.LegacyAnalyticsBase;
import rosetta.FragmentComponent;

public final class ManageSubscriptionsFragment extends LegacyAnalyticsBase implements ManageSubscriptionsView {
    public static final String TAG = ManageSubscriptionsFragment.class.getSimpleName();

    @BindView(R.id.card_google_play_subscribers) View googlePlaySubscribers;
    @BindView(R.id.card_web_subscribers) View webSubscribers;
    @Inject ManageSubscriptionsPresenter presenter;

    public static ManageSubscriptionsFragment newInstance() {
        return new ManageSubscriptionsFragment();
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        fragmentComponent.injectManageSubscriptionsFragment(this);
    }

    @Override
    public void setPlatformSubscribersVisible(boolean platformSubscribersVisible) {
        // One flag controls both cards: true shows them, and false removes them from the layout
        // with GONE instead of leaving blank space.
        googlePlaySubscribers.setVisibility(platformSubscribersVisible ? View.VISIBLE : View.GONE);
        webSubscribers.setVisibility(platformSubscribersVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_subscriptions, container, false);
        // Views are bound before attachView, so any callback the presenter makes already finds the
        // card fields set.
        bindButterKnife(this, view);
        presenter.attachView(this);
        return view;
    }

    @OnClick(R.id.google_play_subscribers)
    void onManageInGooglePlayClick() {
        presenter.manageInGooglePlay();
    }

    @Override
    public void onPause() {
        // Stops the presenter before the superclass pause. onResume starts it again, which reloads
        // the subscription state every time the screen comes back.
        presenter.onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @OnClick(R.id.web_subscribers)
    void onSubscribeOnTheWebClick() {
        presenter.subscribeOnTheWeb();
    }
}
