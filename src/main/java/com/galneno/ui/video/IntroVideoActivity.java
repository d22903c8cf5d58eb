/*
 * Activity that plays an intro video, with heading, body and button text taken from extras set by
 * IntroVideoIntentFactory, and returns a result to the activity that launched it. The continue
 * button finishes with RESULT_OK and back finishes with RESULT_CANCELED. Both put progressComplete
 * into the launching intent under PROGRESS and return that intent. Player callbacks set
 * progressComplete and switch a fullscreen layout. The playback position, the fullscreen flag and
 * the container height before fullscreen survive recreation through the saved state and are
 * applied again by onResume and onScaleChange.
 */
package com.galneno.ui.video;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galneno.ViewIds;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

public final class IntroVideoActivity extends AppCompatActivity implements UniversalVideoView.VideoViewCallback {

    /**
     * Shared factory. Its constructor is private, so only this class file can create instances.
     */
    public static final IntroVideoIntentFactory intentFactory = new IntroVideoIntentFactory();

    /**
     * Package-visible so the launching activity can read the result flag; the other keys are
     * private to this activity and its factory.
     */
    static final String PROGRESS = "progress";
    private static final String VIDEO_URI = "videoUri";
    private static final String HEADING_TEXT = "headingText";
    private static final String BODY_TEXT = "bodyText";
    private static final String BUTTON_TEXT = "buttonText";
    private static final String IS_FULLSCREEN = "isFullscreen";
    private static final String PROGRESS_COMPLETE = "progressComplete";
    private static final String LAST_TIME_STAMP = "lastTimeStamp";
    private static final String CACHED_HEIGHT = "cachedHeight";

    private boolean isFullscreen;
    private boolean progressComplete;
    private int cachedHeight;
    /**
     * Starts at 1, so the first onResume seeks to position 1 rather than 0. After that it holds
     * the position read in onPause.
     */
    private int lastTimeStamp = 1;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(IS_FULLSCREEN, isFullscreen);
        outState.putBoolean(PROGRESS_COMPLETE, progressComplete);
        outState.putInt(LAST_TIME_STAMP, lastTimeStamp);
        outState.putInt(CACHED_HEIGHT, cachedHeight);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // onRestoreInstanceState runs after onStart and before onResume, so the restored
        // lastTimeStamp is already in place when onResume seeks.
        if (savedInstanceState != null) {
            isFullscreen = savedInstanceState.getBoolean(IS_FULLSCREEN);
            progressComplete = savedInstanceState.getBoolean(PROGRESS_COMPLETE);
            lastTimeStamp = savedInstanceState.getInt(LAST_TIME_STAMP);
            cachedHeight = savedInstanceState.getInt(CACHED_HEIGHT);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rs_tv_video_player);

        Intent intent = getIntent();

        // Without a launching intent, nothing is set up: no video path, controller, callback,
        // texts or continue listener.
        if (intent != null) {
            ((UniversalVideoView) findViewById(ViewIds.videoView)).setVideoPath(intent.getStringExtra(VIDEO_URI));

            ((UniversalVideoView) findViewById(ViewIds.videoView))
                    .setMediaController((UniversalMediaController) findViewById(ViewIds.universalMediaController));


            ((UniversalVideoView) findViewById(ViewIds.videoView)).setVideoViewCallback(this);

            // set texts from intent
            ((TextView) findViewById(ViewIds.textHeader)).setText(intent.getStringExtra(HEADING_TEXT));
            ((TextView) findViewById(ViewIds.textBody)).setText(intent.getStringExtra(BODY_TEXT));
            ((Button) findViewById(ViewIds.continueButton)).setText(intent.getStringExtra(BUTTON_TEXT));


            // clicking the continue button passes value to the activity that
            // initiated this video activity
            ((Button) findViewById(ViewIds.continueButton)).setOnClickListener( view -> {
                // The flag is written into the intent that started this activity, and that same
                // intent is returned as the result data.
                getIntent().putExtra(PROGRESS, progressComplete);
                setResult(RESULT_OK, getIntent());

                finish();
            });

        }

    }

    @Override
    protected void onResume() {

        // Seeking after super.onResume continues playback from lastTimeStamp, whether that value
        // came from onPause or from restored state.
        super.onResume();
        ((UniversalVideoView) findViewById(ViewIds.videoView)).seekTo(lastTimeStamp);

    }

    @Override
    protected void onPause() {

        ((UniversalVideoView) findViewById(ViewIds.videoView)).pause();
        // The position is read after pausing, so it matches where playback stopped; it is also the
        // value onSaveInstanceState stores.
        lastTimeStamp = ((UniversalVideoView) findViewById(ViewIds.videoView)).getCurrentPosition();

        super.onPause();

    }

    @Override
    public void onBackPressed() {
        // clicking the back button passes value to the activity that initiated
        // this video activity

        if (isFullscreen) {
            ((UniversalVideoView) findViewById(ViewIds.videoView)).setFullscreen(false);
        }

        // Fullscreen is left before the result is set. super.onBackPressed is never reached, so
        // the activity closes itself with RESULT_CANCELED and the same PROGRESS extra the continue
        // button sends.
        getIntent().putExtra(PROGRESS, progressComplete);
        setResult(RESULT_CANCELED, getIntent());

        finish();
    }

    @Override
    public void onScaleChange(final boolean isFullscreen) {

        // Saved in onSaveInstanceState, and tells onBackPressed to leave fullscreen first.
        this.isFullscreen = isFullscreen;

        if (isFullscreen) {


            ViewGroup.LayoutParams layoutParams = ((FrameLayout) findViewById(ViewIds.videoContainer)).getLayoutParams();

            // The container's height before fullscreen is kept so the else branch can restore it,
            // and it is saved across recreation. Example: a container 600 px tall becomes
            // MATCH_PARENT here and gets 600 back on exit.
            cachedHeight = layoutParams.height;

            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            ((FrameLayout) findViewById(ViewIds.videoContainer)).setLayoutParams(layoutParams);

            // getSupportActionBar returns null when the theme has no action bar, hence the checks.
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }

            ((TextView) findViewById(ViewIds.textHeader)).setVisibility(View.GONE);

            ((TextView) findViewById(ViewIds.textBody)).setVisibility(View.GONE);

            ((Button) findViewById(ViewIds.continueButton)).setVisibility(View.GONE);

        } else {

            ViewGroup.LayoutParams layoutParams = ((FrameLayout) findViewById(ViewIds.videoContainer)).getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // If no switch to fullscreen was recorded in this instance or in restored state,
            // cachedHeight is still 0 and the container gets height 0.
            layoutParams.height = cachedHeight;
            ((FrameLayout) findViewById(ViewIds.videoContainer)).setLayoutParams(layoutParams);

            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
            }

            ((TextView) findViewById(ViewIds.textHeader)).setVisibility(View.VISIBLE);

            ((TextView) findViewById(ViewIds.textBody)).setVisibility(View.VISIBLE);

            ((Button) findViewById(ViewIds.continueButton)).setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onStart(MediaPlayer mp) {

        Button continueButton = (Button) findViewById(ViewIds.continueButton);
        if (continueButton != null) {
            continueButton.setEnabled(true);
        }
        // Set to true when the player reports a start. No callback sets it back to false, so every
        // later continue or back result reports true.
        progressComplete = true;
    }

    /**
     * Pause, buffering start and buffering end do nothing; only onStart and onScaleChange act on
     * player events.
     */
    @Override
    public void onPause(MediaPlayer mp) {

    }

    @Override
    public void onBufferingStart(MediaPlayer mp) {

    }

    @Override
    public void onBufferingEnd(MediaPlayer mp) {

    }


    public static final class IntroVideoIntentFactory {

        private IntroVideoIntentFactory() {}

        /**
         * Each argument is stored under the key onCreate reads. PROGRESS is not set here and
         * appears only in the returned result.
         */
        public final Intent createIntent(Context context, String videoUri, String headingText, String bodyText, String buttonText) {
            Intent intent = new Intent(context, IntroVideoActivity.class);
            intent.putExtra(VIDEO_URI, videoUri);
            intent.putExtra(HEADING_TEXT, headingText);
            intent.putExtra(BODY_TEXT, bodyText);
            intent.putExtra(BUTTON_TEXT, buttonText);

            return intent;
        }
    }

}
