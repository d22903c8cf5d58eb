/*
 * Full-screen activity that hosts a PathPlayerFragment for the lesson request passed in its
 * intent. createIntent stores the request under "start_request", and getStartRequest reads it back
 * from the same key, throwing InvalidPathIdException when the intent or the extra is absent. The
 * injected presenter is attached in onCreate, started in onResume and stopped in onPause. Back
 * presses go to the fragment when this instance created one.
 */
package com.galneno.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.galneno.SessionView;
import com.galneno.pathplayer.exception.InvalidPathIdException;
import com.galneno.pathplayer.presentation.PathPlayerFragment;

import javax.inject.Inject;

import rosetta.AppComponent4;
import rosetta.BaseActivity;
import rosetta.FragmentTransactor;
import rosetta.LessonRequest;

public final class PathPlayerActivity extends BaseActivity implements SessionView {

	@Inject FragmentTransactor router;
	@Inject PathPlayerPresenter lifecycleHandler;

	private PathPlayerFragment fragment;

	public static Intent createIntent(final Context context, final LessonRequest startRequest) {
		final Intent intent = new Intent(context, PathPlayerActivity.class);
		intent.putExtra("start_request", startRequest);

		return intent;
	}

	private LessonRequest getStartRequest() {
		final Intent intent = getIntent();

		if (intent == null) {
			throw new InvalidPathIdException("Intent is null");
		}
		if (!intent.hasExtra("start_request")) {
			throw new InvalidPathIdException("No path start request in intent: " + intent);
		}

		return intent.getParcelableExtra("start_request");
	}

	@Override
	protected void injectComponent(final AppComponent4 appComponent) {
		appComponent.injectPathPlayerActivity(this);
	}

	@Override
	public void onBackPressed() {
		// Instead of closing, back hands control to the fragment's presenter flow whenever this
		// instance created the fragment.
		if (fragment == null) {
			super.onBackPressed();
		} else {
			fragment.resumePresenterFlow();
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features can only be requested before
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN
		);
		setContentView(air.com.galneno.mobile.CoursePlaye.R.layout.path_player_activity_layout);

		// Not allow screen off
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		lifecycleHandler.attachView(this);

		// On recreation the fragment manager restores the existing fragment, so none is built
		// here. The fragment field then stays null, and back falls through to default handling.
		if (savedInstanceState == null) {
			fragment = PathPlayerFragment.newInstance(getStartRequest());
			router.replaceFragment(
					getSupportFragmentManager(),
					fragment,
					air.com.galneno.mobile.CoursePlaye.R.id.root,
					"path_player_fragment"
			);
		}
	}

	@Override
	protected void onPause() {
		// The presenter is stopped before the activity's own pause and started after its resume,
		// so it runs only while the activity is resumed.
		lifecycleHandler.onStop();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		lifecycleHandler.onStart();
	}
}
