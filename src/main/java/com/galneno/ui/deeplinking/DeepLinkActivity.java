/*
 * Entry screen for an incoming link. On create it attaches the presenter, records the start with
 * analytics, and gives the presenter either parcelled DeepLinkData from an intent extra or the
 * intent's data Uri. The presenter acts in its onStart, which runs on every resume, and it is
 * stopped on pause.
 */
package com.galneno.ui.deeplinking;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BaseView;

import javax.inject.Inject;

import rosetta.AppComponent4;
import rosetta.BaseActivity;
import rosetta.LinkParser;

public final class DeepLinkActivity extends BaseActivity implements BaseView {

	@Inject
	DeepLinkPresenter deepLinkPresenter;
	@Inject
	AnalyticsTracker analyticsTracker;
	@Inject
	LinkParser httpUtils;

	@Override
	protected void injectComponent(final AppComponent4 component) {
		component.injectDeepLinkActivity(this);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_default);
		// Attached before setDeepLink so the presenter can hide the spinner on this view once it
		// navigates.
		deepLinkPresenter.attachView(this);
		analyticsTracker.trackActivityStarted(this);

		final Intent intent = getIntent();
		// An extra wins over the data Uri; the presenter receives exactly one of the two, and the
		// other as null.
		if (intent.hasExtra("deep_link_data")) {
			DeepLinkData deepLinkData = intent.getParcelableExtra("deep_link_data");
			deepLinkPresenter.setDeepLink(null, deepLinkData);
		} else {
			final Uri uri = intent.getData();
			deepLinkPresenter.setDeepLink(uri, null);
		}
	}

	@Override
	public void hideSpinner() {
		// The link's screen shows no spinner: the session screens' step (back to the welcome screen as a new
		// task) would start before the link's own screen.
	}

	@Override
	protected void onPause() {
		// Stopped before super.onPause, mirroring onResume where it starts only after
		// super.onResume.
		deepLinkPresenter.onStop();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		deepLinkPresenter.onStart();
	}
}
