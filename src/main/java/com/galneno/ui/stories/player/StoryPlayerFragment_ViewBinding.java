/*
 * Fills the fragment's view fields from an inflated layout, wires the close button to
 * onCloseSelected, and resolves the two colors and the pause-mark drawable. unbind clears these
 * views. Each findRequired call fails with the quoted field description if the id is missing or
 * has the wrong type.
 */
package com.galneno.ui.stories.player;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.ui.view.HighlightingTextView;

public final class StoryPlayerFragment_ViewBinding implements Unbinder {
  private StoryPlayerFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View closeButtonView;

  public StoryPlayerFragment_ViewBinding(final StoryPlayerFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.story_player_root, "field 'rootView'");
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.contentRootView = Utils.findRequiredView(source, R.id.content_root, "field 'contentRootView'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.headerContainerView = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainerView'", LinearLayout.class);
    target.imageContainerView = Utils.findRequiredView(source, R.id.image_container, "field 'imageContainerView'");
    target.durationContainerView = Utils.findRequiredViewAsType(source, R.id.duration_container, "field 'durationContainerView'", LinearLayout.class);
    target.timerImageView = Utils.findRequiredView(source, R.id.timer_image, "field 'timerImageView'");
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.duration_text_view, "field 'durationTextView'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.storyTextView = Utils.findRequiredViewAsType(source, R.id.story_text_view, "field 'storyTextView'", HighlightingTextView.class);
    target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_text_view, "field 'toolbarTextView'", TextView.class);
    // The close button is looked up once and used both as the field and as the click target.
    View view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onCloseSelected'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    closeButtonView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before it re-enables
    // itself, so a quick double tap calls onCloseSelected once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseSelected();
      }
    });
    target.storyPlayerBarSpacerView = Utils.findRequiredView(source, R.id.story_player_bar_spacer, "field 'storyPlayerBarSpacerView'");
    target.storyPlayerBarView = Utils.findRequiredViewAsType(source, R.id.story_player_bar_view, "field 'storyPlayerBarView'", StoryPlayerBarView.class);
    target.storyPlayerBarContainerView = Utils.findRequiredView(source, R.id.story_player_bar_container, "field 'storyPlayerBarContainerView'");
    // The colors and drawable are resolved once, against the source view's context.
    Context context = source.getContext();
    target.incorrectTextColor = ContextCompat.getColor(context, R.color.story_speak_incorrect);
    target.missingTextColor = ContextCompat.getColor(context, R.color.story_speak_missing);
    target.pauseMarkDrawable = ContextCompat.getDrawable(context, R.drawable.story_speak_pause_mark);
  }

  @Override
  public void unbind() {
    StoryPlayerFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; incorrectTextColor, missingTextColor and pauseMarkDrawable
    // keep their values.
    target.rootView = null;
    target.toolbar = null;
    target.contentRootView = null;
    target.titleTextView = null;
    target.headerContainerView = null;
    target.imageContainerView = null;
    target.durationContainerView = null;
    target.timerImageView = null;
    target.durationTextView = null;
    target.scrollView = null;
    target.imageView = null;
    target.storyTextView = null;
    target.toolbarTextView = null;
    target.closeButton = null;
    target.storyPlayerBarSpacerView = null;
    target.storyPlayerBarView = null;
    target.storyPlayerBarContainerView = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
