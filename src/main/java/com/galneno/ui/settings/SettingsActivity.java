/*
 * Hosts the settings screens. On creation it inflates its layout, binds the toolbar, attaches its
 * presenter and, on a first start only, places MainSettingsFragment into the activity container.
 * The presenter runs from onResume to onPause. The toolbar's close icon asks the presenter,
 * through a throttle, to close settings.
 */
package com.galneno.ui.settings;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.ActivityScreen;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BaseView;
import com.galneno.core.utils.Throttler;

import javax.inject.Inject;

import rosetta.AppComponent4;
import rosetta.BaseActivity;
import rosetta.Dismissable;
import rosetta.FragmentTransactor;

public final class SettingsActivity extends BaseActivity implements BaseView, ActivityScreen {
    @BindView(R.id.settings_toolbar) Toolbar toolbar;
    @Inject FragmentManager fragmentManager;
    @Inject FragmentTransactor fragmentNavigator;
    @Inject SettingsActivityPresenter presenter;
    @Inject Dismissable activityRouter;
    @Inject Throttler resourceHelper;
    @Inject AnalyticsTracker analyticsTracker;

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void injectComponent(AppComponent4 appComponent) {
        appComponent.injectSettingsActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.settings_activity_layout);
        // setUpToolbar reads the toolbar field, so binding must happen before it.
        ButterKnife.bind(this);

        presenter.attachView(this);
        setUpToolbar();
        showInitialFragment(savedInstanceState);
    }

    @Override
    protected void onPause() {
        // Stopping before super.onPause and starting after super.onResume keeps the presenter
        // active only while the activity is resumed.
        presenter.onStop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onStart();
    }

    private void showInitialFragment(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the fragment it already had, so adding
        // one here again would stack a duplicate in the container.
        if (savedInstanceState == null) {
            fragmentNavigator.showFragment(
                fragmentManager,
                MainSettingsFragment.newInstance(),
                R.id.activity_container,
                MainSettingsFragment.TAG
            );
        }
    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            // The title is hidden and the up button enabled; its icon is replaced with the close
            // drawable just below.
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        toolbar.setNavigationIcon(R.drawable.settings_close);
        // Taps reach presenter.closeSettings only through throttleDefault, the same pattern the
        // settings fragment uses for list events.
        toolbar.setNavigationOnClickListener(view -> resourceHelper.throttleDefault(presenter::closeSettings));
    }
}
