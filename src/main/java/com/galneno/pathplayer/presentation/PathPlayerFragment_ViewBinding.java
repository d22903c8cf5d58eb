/*
 * Uses ButterKnife to connect PathPlayerFragment to its layout: the constructor finds each
 * required view by id under source, assigns it to the matching fragment field, and for ten views
 * installs a debounced click listener that calls a fragment handler method. It also reads two
 * dimension resources into the fragment's pixel fields. unbind reverses the view bindings: it
 * nulls every view field on the fragment and removes each click listener through the private
 * copies kept here. The fragment's view fields are valid only between construction and unbind, and
 * unbind can succeed once; a second call throws IllegalStateException.
 */
package com.galneno.pathplayer.presentation;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.cuesandacts.tooltip.TranslationContainer;
import com.galneno.pathplayer.utils.FlingLayout;
import com.galneno.ui.view.ClickEventsInterceptorView;

public final class PathPlayerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PathPlayerFragment target;

  /**
   * The ten private View fields keep the clickable views so unbind can still remove their
   * listeners after the fragment's own fields have been nulled.
   */
  private View eyeContainer;

  private View pauseContainer;

  private View translationIconContainerView;

  private View translationOverlayView;

  private View bulbContainer;

  private View hintOverlayView;

  private View hintEyeContainerView;

  private View hintCloseButtonView;

  private View lessonZeroHintContainerView;

  private View tutorialTipButtonView;

  public PathPlayerFragment_ViewBinding(final PathPlayerFragment target, View source) {
    this.target = target;

    // Reused for each view that both fills a fragment field and receives a click listener, so the
    // same instance can be stored privately and wired up.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the given class. The quoted description only appears in that error message.
    target.actContainer = Utils.findRequiredViewAsType(source, R.id.act_container, "field 'actContainer'", FrameLayout.class);
    target.cueContainer = Utils.findRequiredViewAsType(source, R.id.cue_container, "field 'cueContainer'", LinearLayout.class);
    target.hiddenSoundButtonsContainer = Utils.findRequiredViewAsType(source, R.id.hidden_sound_play_buttons_container, "field 'hiddenSoundButtonsContainer'", FrameLayout.class);
    target.zoomedViewContainer = Utils.findRequiredViewAsType(source, R.id.zoomed_view_container, "field 'zoomedViewContainer'", ViewGroup.class);
    target.clickEventsInterceptorView = Utils.findRequiredViewAsType(source, R.id.click_events_interceptor, "field 'clickEventsInterceptorView'", ClickEventsInterceptorView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", FlingLayout.class);
    // The description names both the field and the handler, since one lookup serves both; a
    // missing eye_container makes construction fail with that text.
    view = Utils.findRequiredView(source, R.id.eye_container, "field 'eyeButton' and method 'onEyeClick'");
    target.eyeButton = view;
    eyeContainer = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled on the main thread, so a rapid double tap reaches onEyeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEyeClick();
      }
    });
    target.eyeIcon = Utils.findRequiredViewAsType(source, R.id.eye_icon, "field 'eyeIcon'", ImageView.class);
    // The same pattern as the eye button: bind the field, keep a private copy, then attach the
    // debounced handler.
    view = Utils.findRequiredView(source, R.id.pause_container, "field 'pauseButton' and method 'onPauseClick'");
    target.pauseButton = view;
    pauseContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPauseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.translation_icon_container, "field 'translationIconContainer' and method 'onTranslationContainerClicked'");
    target.translationIconContainer = view;
    translationIconContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTranslationContainerClicked();
      }
    });
    target.translationIcon = Utils.findRequiredViewAsType(source, R.id.translation_icon, "field 'translationIcon'", ImageView.class);
    target.translationBackground = Utils.findRequiredView(source, R.id.translation_background, "field 'translationBackground'");
    target.translationTextContainer = Utils.findRequiredView(source, R.id.translation_text_container, "field 'translationTextContainer'");
    target.translationTextView = Utils.findRequiredViewAsType(source, R.id.translation_text, "field 'translationTextView'", TextSwitcher.class);
    // The translation overlay is clickable in its own right, separately from the icon container
    // above, and the two forward to different fragment methods.
    view = Utils.findRequiredView(source, R.id.translation_overlay, "field 'translationOverlay' and method 'onTranslationOverlayClicked'");
    target.translationOverlay = view;
    translationOverlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTranslationOverlayClicked();
      }
    });
    target.translationToolTipContainer = Utils.findRequiredViewAsType(source, R.id.translation_tool_tip_container, "field 'translationToolTipContainer'", TranslationContainer.class);
    view = Utils.findRequiredView(source, R.id.bulb_container, "field 'bulbIconContainer' and method 'onBulbClick'");
    target.bulbIconContainer = view;
    bulbContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBulbClick();
      }
    });
    target.hintTextContainer = Utils.findRequiredView(source, R.id.hint_text_container, "field 'hintTextContainer'");
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintTextView'", TextSwitcher.class);
    view = Utils.findRequiredView(source, R.id.hint_overlay, "field 'hintOverlayView' and method 'onHintOverlayClicked'");
    // The fragment field needs a FrameLayout, so the plain View is cast with castView, which fails
    // with the described message on a type mismatch. The private field keeps the uncast View for
    // listener removal.
    target.hintOverlayView = Utils.castView(view, R.id.hint_overlay, "field 'hintOverlayView'", FrameLayout.class);
    hintOverlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHintOverlayClicked();
      }
    });
    target.overlayModeActContainer = Utils.findRequiredViewAsType(source, R.id.overlay_mode_act_container, "field 'overlayModeActContainer'", FrameLayout.class);
    target.overlayModeCueContainer = Utils.findRequiredViewAsType(source, R.id.overlay_mode_cue_container, "field 'overlayModeCueContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.hint_eye_container, "field 'hintEyeContainer' and method 'onHintEyeContainerClicked'");
    // Cast to ViewGroup for the fragment field, while the click listener goes on the same
    // underlying view.
    target.hintEyeContainer = Utils.castView(view, R.id.hint_eye_container, "field 'hintEyeContainer'", ViewGroup.class);
    hintEyeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHintEyeContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.hint_close_button, "field 'hintCloseButton' and method 'onHintCloseButtonClicked'");
    target.hintCloseButton = view;
    hintCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHintCloseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lesson_zero_hint_container, "field 'lessonZeroHintContainer' and method 'lessonZeroHintClicked'");
    // Same cast-then-listen pattern; the listener calls lessonZeroHintClicked on the fragment.
    target.lessonZeroHintContainer = Utils.castView(view, R.id.lesson_zero_hint_container, "field 'lessonZeroHintContainer'", ViewGroup.class);
    lessonZeroHintContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lessonZeroHintClicked();
      }
    });
    target.tutorialTipOverlay = Utils.findRequiredView(source, R.id.tutorial_tip_overlay, "field 'tutorialTipOverlay'");
    target.swipeHintView = Utils.findRequiredViewAsType(source, R.id.swipe_hint_view, "field 'swipeHintView'", ImageView.class);
    target.tutorialTipContainer = Utils.findRequiredViewAsType(source, R.id.tutorial_tip_container, "field 'tutorialTipContainer'", ViewGroup.class);
    target.tutorialTipContentTextView = Utils.findRequiredViewAsType(source, R.id.tutorial_tip_content, "field 'tutorialTipContentTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tutorial_tip_button, "field 'tutorialTipButton' and method 'onLessonZeroTutorialTipContinueButtonClicked'");
    // The tutorial tip button is a ViewGroup, so taps on its child text and arrow, bound just
    // below, land on this container's handler.
    target.tutorialTipButton = Utils.castView(view, R.id.tutorial_tip_button, "field 'tutorialTipButton'", ViewGroup.class);
    tutorialTipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLessonZeroTutorialTipContinueButtonClicked();
      }
    });
    target.tutorialTipButtonText = Utils.findRequiredViewAsType(source, R.id.tutorial_tip_button_text, "field 'tutorialTipButtonText'", TextView.class);
    target.tutorialTipButtonArrow = Utils.findRequiredViewAsType(source, R.id.tutorial_tip_button_arrow, "field 'tutorialTipButtonArrow'", ImageView.class);
    // Resources come from the source view's context, so the dimensions resolve for that context's
    // configuration.
    Resources res = source.getContext().getResources();
    // getDimensionPixelSize converts the dimension to whole pixels, rounding and giving at least
    // one pixel for any non-zero value.
    target.topMargin = res.getDimensionPixelSize(R.dimen.path_player_fragment_marginTop);
    // Reads the controls container size resource into containerStartMargin, so this margin is that
    // size in pixels.
    target.containerStartMargin = res.getDimensionPixelSize(R.dimen.path_player_controls_container_size);
  }

  @Override
  public void unbind() {
    PathPlayerFragment target = this.target;
    // The target is cleared on the first call, so a second unbind fails here instead of touching
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the guard above stops any later call.
    this.target = null;

    // Dropping these references lets the views be collected after unbind; topMargin and
    // containerStartMargin are int fields and keep their values.
    target.actContainer = null;
    target.cueContainer = null;
    target.hiddenSoundButtonsContainer = null;
    target.zoomedViewContainer = null;
    target.clickEventsInterceptorView = null;
    target.loadingIndicator = null;
    target.rootLayout = null;
    target.eyeButton = null;
    target.eyeIcon = null;
    target.pauseButton = null;
    target.translationIconContainer = null;
    target.translationIcon = null;
    target.translationBackground = null;
    target.translationTextContainer = null;
    target.translationTextView = null;
    target.translationOverlay = null;
    target.translationToolTipContainer = null;
    target.bulbIconContainer = null;
    target.hintTextContainer = null;
    target.hintTextView = null;
    target.hintOverlayView = null;
    target.overlayModeActContainer = null;
    target.overlayModeCueContainer = null;
    target.hintEyeContainer = null;
    target.hintCloseButton = null;
    target.lessonZeroHintContainer = null;
    target.tutorialTipOverlay = null;
    target.swipeHintView = null;
    target.tutorialTipContainer = null;
    target.tutorialTipContentTextView = null;
    target.tutorialTipButton = null;
    target.tutorialTipButtonText = null;
    target.tutorialTipButtonArrow = null;

    // The fragment's fields are already null at this point, so listeners are removed through the
    // private copies kept by the constructor.
    eyeContainer.setOnClickListener(null);
    eyeContainer = null;
    pauseContainer.setOnClickListener(null);
    pauseContainer = null;
    translationIconContainerView.setOnClickListener(null);
    translationIconContainerView = null;
    translationOverlayView.setOnClickListener(null);
    translationOverlayView = null;
    bulbContainer.setOnClickListener(null);
    bulbContainer = null;
    hintOverlayView.setOnClickListener(null);
    hintOverlayView = null;
    hintEyeContainerView.setOnClickListener(null);
    hintEyeContainerView = null;
    hintCloseButtonView.setOnClickListener(null);
    hintCloseButtonView = null;
    lessonZeroHintContainerView.setOnClickListener(null);
    lessonZeroHintContainerView = null;
    tutorialTipButtonView.setOnClickListener(null);
    tutorialTipButtonView = null;
  }
}
