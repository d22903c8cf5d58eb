/*
 * Hosts the onboarding screen. On first creation it passes the entry click Point from its intent
 * to the presenter, which asks the router to show language selection. On recreation it restores
 * OnboardingRouterData from saved state into its own routerData, which getRouterData() exposes to
 * OnboardingView users. The presenter is started in onResume and stopped in onPause, and it must
 * be attached before any of these calls.
 */
package com.galneno.ui.onboarding;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.galneno.SessionView;

import javax.inject.Inject;

import rosetta.AppComponent4;
import rosetta.BaseActivity;
import rosetta.Dismissable;
import rosetta.FragmentTransactor;

public final class OnboardingActivity extends BaseActivity implements SessionView, OnboardingView
{

    @Inject
    Dismissable navigator;
    @Inject
    OnboardingPresenter presenter;
    @Inject
    OnboardingRouter router;
    @Inject
    FragmentTransactor fragmentNavigator;
    @Inject
    FragmentManager fragmentManager;

    /**
     * Stays as the shared DEFAULT instance unless onCreate finds saved router data.
     */
    private OnboardingRouterData routerData = OnboardingRouterData.DEFAULT;

    public static Intent createIntent(Context context, Point entryClickCoordinates)
    {
        final Intent intent = new Intent(context, OnboardingActivity.class);
        // This key must match the one read in onCreate, or the entry point arrives as null.
        intent.putExtra("key_entry_click_location", entryClickCoordinates);
        return intent;
    }

    @Override
    public int getContainerId()
    {
        return R.id.activity_container;
    }

    @Override
    protected void injectComponent(AppComponent4 component)
    {
        component.injectOnboardingActivity(this);
    }

    @Override
    public OnboardingRouterData getRouterData()
    {
        return routerData;
    }

    @Override
    public void onBackPressed()
    {
        // The presenter is asked to handle back only when no fragments sit in the back stack;
        // otherwise nothing happens here.
        if (!fragmentNavigator.hasFragmentsInBackStack(fragmentManager))
        {
            presenter.handleBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        ButterKnife.bind(this);
        // Attaching first is required, because onEntryClicked below already uses the presenter.
        presenter.attachView(this);

        if (savedInstanceState == null)
        {
            Point entryPoint = getIntent().getParcelableExtra("key_entry_click_location");
            presenter.onEntryClicked(entryPoint);
        }
        else
        {
            // A missing entry yields null, which keeps DEFAULT rather than storing null.
            OnboardingRouterData onboardingRouterData = savedInstanceState.getParcelable("KEY_ONBOARDING_ROUTER_DATA");
            if (onboardingRouterData != null)
            {
                routerData = onboardingRouterData;
            }
        }
    }

    @Override
    protected void onPause()
    {
        presenter.onStop();
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        presenter.onStart();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Saves the router's data, not this activity's routerData field, so labels set through the
        // router survive recreation.
        outState.putParcelable("KEY_ONBOARDING_ROUTER_DATA", router.getRouterData());
        super.onSaveInstanceState(outState);
    }
}
