/*
 * Starts the video screen through IntroVideoActivity.intentFactory with fixed sample texts and an
 * android.resource video URI, and reads the returned PROGRESS extra when the result comes back.
 */
package com.galneno.ui.video;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galneno.ViewIds;

/**
 * Bare bones sample activity containing a button that launches IntroVideoActivity with an intent holding all of
 * the required extras, and shows in a toast how the video activity was closed.
 */

public final class WolfBreadSamplesActivity extends AppCompatActivity {

        /**
         * The same constant tags the launch and filters onActivityResult, so results with any
         * other request code are ignored.
         */
        private static final int INTRO_VIDEO_REQUEST_CODE = 1;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_wolf_bread_samples);

            ((Button) findViewById(ViewIds.btnIntroVideo)).setOnClickListener(view -> launchIntroVideo());
        }


        private void launchIntroVideo() {
            // The URI points into this app's own package, built with getPackageName.
            Intent intent = IntroVideoActivity.intentFactory.createIntent(
                    this,
                    "android.resource://" + getPackageName() + "/2131755015",
                    "Intro to Latin",
                    "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Aliquam auctor orci enim, id tempus elit consequat nec.",
                    "Continue"
            );

            startActivityForResult(intent, INTRO_VIDEO_REQUEST_CODE);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            // RESULT_OK comes from the continue button and RESULT_CANCELED from back; any other
            // result code shows no toast.
            if (requestCode == INTRO_VIDEO_REQUEST_CODE) {
                if (resultCode == RESULT_OK) {
                    Toast.makeText(this, "Video Activity closed with Continue button", Toast.LENGTH_LONG).show();
                } else if (resultCode == RESULT_CANCELED) {
                    // A null data intent and a missing PROGRESS extra both read as false.
                    Toast.makeText(this, "Video Activity closed with Back button, progressComplete=" + (data != null && data.getBooleanExtra(IntroVideoActivity.PROGRESS, false)), Toast.LENGTH_LONG).show();
                }


            }


        }
    }
