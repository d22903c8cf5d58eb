package com.galneno.ui.lessondetails.viewholders;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.core.utils.IndexUtils;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import rosetta.CourseUnitSource;
import rosetta.LessonLabelFormatter;
import rosetta.LessonPathViewModel;
import rosetta.ViewClicks;

import rx.Observable;

/**
 * Back face of a lesson card: time estimate, start button and, for speech lessons, a
 * skipping-ahead note. Once layout is known it moves the steps row so the note and the button do
 * not overlap it.
 */
public final class NewPathBackViewHolder {

    @BindView(R.id.lesson_steps_count) TextView lessonStepsCountView;
    @BindView(R.id.lesson_steps_icon) ImageView lessonStepsIconView;
    @BindView(R.id.start_button) Button startButton;
    @BindView(R.id.skipping_ahead_container) ViewGroup skippingAheadContainer;
    @BindView(R.id.skipping_ahead_subtitle) TextView skippingAheadSubtitle;
    @BindView(R.id.steps_container) View stepsContainer;
    @BindDimen(R.dimen.smallest_margin) int smallMargin;

    private int stepsTop;
    private int skippingAheadBottom;
    private int startButtonTop;

    public NewPathBackViewHolder(LessonPathViewModel lessonPathViewModel,
                                 View view,
                                 ResourceProvider resources,
                                 TextSpanFormatter textFormatter,
                                 CourseUnitSource lessonProgress,
                                 LessonLabelFormatter lessonLabelFormatter) {

        ButterKnife.bind(this, view);

        String stepsCountMessage = resources
                .getFormattedString(R.string.lesson_details_min, lessonProgress.getMinutes(lessonPathViewModel));

        lessonStepsCountView.setText(textFormatter.boldFirstWordDefault(stepsCountMessage));

        PorterDuffColorFilter filter =
                new PorterDuffColorFilter(ContextCompat.getColor(lessonStepsIconView.getContext(),
                        lessonPathViewModel.colorRes), PorterDuff.Mode.MULTIPLY);

        // Locked lessons put the purchase label on the same button. startClicks fires in both
        // cases.
        startButton.setText(lessonPathViewModel.isLocked ? R.string.units_buy_all_lessons : R.string.lesson_details_start_learning);
        lessonStepsIconView.setColorFilter(filter);

        final boolean isSpeechPrompt = lessonPathViewModel.isSpeechLesson;

        // A GONE container is not measured, so its listener stays attached and skippingAheadBottom
        // stays 0. The steps row then stays where the layout put it.
        skippingAheadContainer.setVisibility(isSpeechPrompt ? View.VISIBLE : View.GONE);
        if (isSpeechPrompt) {
            // An alpha of 25 out of 255 leaves the white background at about 10% opacity.
            startButton.setBackgroundColor(Color.WHITE);
            startButton.getBackground().setAlpha(25);
            String skippingAheadMessage = resources.getFormattedString(R.string.focused_learning_skipping_ahead_description, lessonPathViewModel.hasChunk() ?
                    lessonLabelFormatter.format(lessonPathViewModel.lessonIndex, lessonPathViewModel.chunkIndex) :
                    IndexUtils.incrementedString(lessonPathViewModel.lessonIndex));
            skippingAheadSubtitle.setText(skippingAheadMessage);
        }

        // Positions exist only after layout, so they are read from the first frames.
        addPreDrawListeners();
    }

    /**
     * Three one-shot listeners, one per view. Each records its position on the first frame where
     * its view has height, detaches itself and re-runs the layout check. Returning true lets every
     * frame draw.
     */
    private void addPreDrawListeners() {
        skippingAheadContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (skippingAheadContainer.getMeasuredHeight() > 0) {
                    skippingAheadContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                    skippingAheadBottom = skippingAheadContainer.getBottom();
                    updateStepsLayout();
                }
                return true;
            }
        });

        stepsContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (stepsContainer.getMeasuredHeight() > 0) {
                    stepsContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                    stepsTop = stepsContainer.getTop();
                    updateStepsLayout();
                }
                return true;
            }
        });

        startButton.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (startButton.getMeasuredHeight() > 0) {
                    startButton.getViewTreeObserver().removeOnPreDrawListener(this);
                    startButtonTop = startButton.getTop();
                    updateStepsLayout();
                }
                return true;
            }
        });
    }

    private void updateStepsLayout() {
        // 0 means a position is not recorded yet, so nothing moves until all three are known.
        if (stepsTop > 0 && skippingAheadBottom > 0 && startButtonTop > 0) {
            // Acts only when the steps row would start less than one margin below the note.
            if (skippingAheadBottom + smallMargin > stepsTop) {
                // True when the steps row, with a margin on each side, does not fit between the
                // note and the button. Example: margin 8, note bottom 500, steps height 100,
                // button top 600. Then 500+16+100 = 616 > 600, so the note shrinks by 16 to end at
                // 484, and the steps row starts at 492.
                if (skippingAheadBottom + 2 * smallMargin + stepsContainer.getMeasuredHeight() > startButtonTop) {
                    // The cast requires the container's parent to be a FrameLayout; any other
                    // parent throws.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) skippingAheadContainer.getLayoutParams();
                    layoutParams.height = skippingAheadContainer.getMeasuredHeight() -
                            (skippingAheadBottom - (startButtonTop - 2 * smallMargin - stepsContainer.getMeasuredHeight()));
                    skippingAheadContainer.setLayoutParams(layoutParams);
                    stepsContainer.setTranslationY(startButtonTop - smallMargin - stepsContainer.getMeasuredHeight() - stepsTop);
                } else {
                    // Example: note bottom 400, steps top 380, margin 8 give a shift of 28, so the
                    // row starts at 408.
                    stepsContainer.setTranslationY(skippingAheadBottom + smallMargin - stepsTop);
                }
            }
        }
    }

    public Observable<Void> startClicks() {
        return ViewClicks.throttledClicks(startButton);
    }
}
