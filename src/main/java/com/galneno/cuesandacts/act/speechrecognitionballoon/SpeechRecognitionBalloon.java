/*
 * Speech-recognition balloon that shows the recognized text and one of two indicators. The first
 * is an animated running indicator whose volume can be set, and the second is a score image chosen
 * from a percentage. The layout is inflated and its children are bound once, in the constructor.
 * After that the setters only reconfigure those children. setIndicatorRunning(true) switches to
 * the running indicator, and setPercentage switches to the score image.
 */
package com.galneno.cuesandacts.act.speechrecognitionballoon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galneno.coreui.view.AudioIndicatorView;

import java.util.Locale;

import rosetta.CuesAndActsIds;
import rosetta.CuesAndActsLayouts;
import rosetta.IntegerResources;

public final class SpeechRecognitionBalloon extends LinearLayout {
    private AudioIndicatorView runningIndicator;
    private ImageView scoreIndicator;
    private TextView speechRecognitionText;

    public SpeechRecognitionBalloon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void bindViews() {
        this.scoreIndicator = findViewById(CuesAndActsIds.score_indicator);
        this.runningIndicator = findViewById(CuesAndActsIds.running_indicator);
        this.speechRecognitionText = findViewById(CuesAndActsIds.speech_recognition_text);
    }

    private void initView() {
        LinearLayout.inflate(getContext(), CuesAndActsLayouts.speech_recognition_balloon_layout, this);
        // Must come after inflate, since the ids are only found once the layout's views are
        // children of this view.
        bindViews();
        ((AnimationDrawable) runningIndicator.getBackground()).start();
    }

    public void setAudioLevelListener(AudioIndicatorView.Volume volume) {
        runningIndicator.setVolume(volume);
    }

    public void setRecognizedText(final Spannable text) {
        speechRecognitionText.setText(text, android.widget.TextView.BufferType.SPANNABLE);
    }

    public void setIndicatorRunning(final boolean running) {
        // Stopping only hides the running indicator and leaves the score image as it is.
        if (running) {
            scoreIndicator.setVisibility(GONE);
            runningIndicator.setVisibility(VISIBLE);
        } else {
            runningIndicator.setVisibility(GONE);
        }
    }

    public void setPercentage(final int percentage) {
        // Out-of-range values return early and leave both indicators unchanged.
        if (percentage < 0 || percentage > 100) {
            return;
        }

        final TypedArray indicators = getResources().obtainTypedArray(IntegerResources.speech_score_indicator);
        // Maps 0..100 onto the array's indexes, rounding down. For example, with 5 entries, 60%
        // gives (int)(0.6 × 4) = 2, and 100% gives the last index, 4.
        final int position = (int) (percentage / 100.0 * (indicators.length() - 1));
        // The default -1 is used if the entry at that position holds no resource id.
        final int resid = indicators.getResourceId(position, -1);
        // The TypedArray is released right after reading, as the platform requires for obtained
        // typed arrays.
        indicators.recycle();

        runningIndicator.setVisibility(GONE);
        scoreIndicator.setImageResource(resid);
        scoreIndicator.setVisibility(VISIBLE);
    }

    public void setTextLocale(final Locale locale) {
        speechRecognitionText.setTextLocale(locale);
    }

    public void setTypeface(final Typeface typeface) {
        speechRecognitionText.setTypeface(typeface);
    }
}
