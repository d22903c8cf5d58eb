/*
 * Connects EndOfLessonZeroDialog to its inflated layout. The constructor looks up each bound view
 * by id and writes it into the dialog's fields, attaches debounced click handlers to the two
 * buttons, and reads the item translation dimension in pixels. unbind reverses this by nulling the
 * fields and removing the click listeners, and may run only once per binding.
 */
package com.galneno.pathplayer.presentation.progress;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Field and method binding for {@link EndOfLessonZeroDialog} using Butterknife.
 */
public final class EndOfLessonZeroDialog_ViewBinding implements Unbinder {
  private EndOfLessonZeroDialog target;

  /**
   * The button views are kept here, apart from the dialog's fields, so unbind can still remove
   * their click listeners after those fields are nulled.
   */
  private View continueButtonClickListener;

  private View backButtonClickListener;

  public EndOfLessonZeroDialog_ViewBinding(EndOfLessonZeroDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, if the
    // id is missing or the view has another type.
    target.lottieBackgroundAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_background_view, "field 'lottieBackgroundAnimationView'", LottieAnimationView.class);
    target.masteredText = Utils.findRequiredViewAsType(source, R.id.mastered_text, "field 'masteredText'", TextView.class);
    target.primaryCongratulationsText = Utils.findRequiredViewAsType(source, R.id.congratulations_text_primary, "field 'primaryCongratulationsText'", TextView.class);
    target.secondaryCongratulationsText = Utils.findRequiredViewAsType(source, R.id.congratulations_text_secondary, "field 'secondaryCongratulationsText'", TextView.class);
    target.bottomItemsContainer = Utils.findRequiredViewAsType(source, R.id.bottom_items_container, "field 'bottomItemsContainer'", ViewGroup.class);
    target.lessonZeroImage = Utils.findRequiredViewAsType(source, R.id.lesson_zero_graphic, "field 'lessonZeroImage'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.continue_learning_button, "field 'continueLearningButton' and method 'onContinueLearning'");
    target.continueLearningButton = view;
    continueButtonClickListener = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a fast
    // double tap reaches onContinueLearning once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueLearning();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "field 'goToHomeButton' and method 'onBack'");
    target.goToHomeButton = view;
    backButtonClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels, giving at least 1 for any
    // non-zero size.
    target.itemTranslation = res.getDimensionPixelSize(R.dimen.end_of_lesson_zero_item_vertical_transition);
  }

  @Override
  public void unbind() {
    EndOfLessonZeroDialog target = this.target;
    // A second unbind fails here instead of touching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieBackgroundAnimationView = null;
    target.masteredText = null;
    target.primaryCongratulationsText = null;
    target.secondaryCongratulationsText = null;
    target.bottomItemsContainer = null;
    target.lessonZeroImage = null;
    target.continueLearningButton = null;
    target.goToHomeButton = null;

    continueButtonClickListener.setOnClickListener(null);
    continueButtonClickListener = null;
    backButtonClickListener.setOnClickListener(null);
    backButtonClickListener = null;
  }
}
