/*
 * Draws one lesson circle of the player overview. It inflates its own layout and gets an icon
 * helper injected through the hosting activity's injector. bind then fills in the progress icon,
 * the speech badge, the focus background and a 1-based lesson number. injectDependencies must run
 * before bind, because bind reads iconProvider.
 */
package com.galneno.playeroverview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import rosetta.PlayerOverviewInjectorProvider;
import rosetta.PathSegmentInfo;
import rosetta.LessonDisplayHelper;

public final class PathPlayerOverviewLessonView extends FrameLayout {

    /**
     * Set by the members injector during injectDependencies and null until then.
     */
    @Inject LessonDisplayHelper iconProvider;

    /**
     * Public so the dialog fragment can collect these icons for its speech animations.
     */
    public ImageView speechIndicatorIcon;
    private FrameLayout focusBackground;
    private TextView lessonNumberText;
    private ImageView progressIcon;

    public PathPlayerOverviewLessonView(Context context) {
        this(context, null);
    }

    public PathPlayerOverviewLessonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor funnels into this one, so the child views are bound whichever constructor
     * the framework uses.
     */
    public PathPlayerOverviewLessonView(Context context,
                                        AttributeSet attrs,
                                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews(context);
    }

    private void bindViews(Context context) {
        inflate(context, R.layout.path_player_overview_lesson_view, this);
        focusBackground = (FrameLayout) findViewById(R.id.background_focused);
        lessonNumberText = (TextView) findViewById(R.id.lesson_number);
        progressIcon = (ImageView) findViewById(R.id.progress_icon);
        speechIndicatorIcon = (ImageView) findViewById(R.id.speech_indicator_icon);
    }

    /**
     * The cast requires the application context to implement PlayerOverviewInjectorProvider;
     * otherwise it throws ClassCastException.
     */
    public void injectDependencies(AppCompatActivity activity) {
        ((PlayerOverviewInjectorProvider) activity.getApplicationContext()).createPlayerOverviewActivityInjector(activity)
                                                              .injectLessonView(this);
    }

    public void bind(PathSegmentInfo.Status2 status,
                     boolean isSpeechEnabled,
                     int index,
                     boolean isFocused) {
        Context context = getContext();
        Drawable icon = iconProvider.getIconDrawable(context, status);
        progressIcon.setImageDrawable(icon);

        speechIndicatorIcon.setVisibility(isSpeechEnabled ?
                                          View.VISIBLE :
                                          View.GONE);

        focusBackground.setVisibility(isFocused ?
                                      View.VISIBLE :
                                      View.GONE);

        // index is 0-based and the label is 1-based, so index 0 shows 1.
        String lessonNumber = String.valueOf(index + 1);
        lessonNumberText.setText(lessonNumber);
    }

    /**
     * Dims the view to 70% opacity when disabled, and also sets the standard enabled flag.
     */
    public void setIsEnabled(boolean isEnabled) {
        setAlpha(isEnabled ?
                 1.0f :
                 0.7f);
        setEnabled(isEnabled);
    }
}
