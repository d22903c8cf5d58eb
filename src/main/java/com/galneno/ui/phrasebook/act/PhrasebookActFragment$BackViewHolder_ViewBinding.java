/*
 * Connects a BackViewHolder to its inflated back view. The constructor looks up seven views by id,
 * each one required and checked for type, and loads the four icon drawables from the view's
 * context. unbind releases the view references and can run only once: the stored target is
 * cleared, so a second call throws IllegalStateException.
 */
package com.galneno.ui.phrasebook.act;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.coreui.view.AudioIndicatorView;

public final class PhrasebookActFragment$BackViewHolder_ViewBinding implements Unbinder {
  private PhrasebookActFragment.BackViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view has a different type. The
   * quoted string names the field in that error.
   */
  public PhrasebookActFragment$BackViewHolder_ViewBinding(PhrasebookActFragment.BackViewHolder target, View source) {
    this.target = target;

    target.phraseText = Utils.findRequiredViewAsType(source, R.id.phrase_text, "field 'phraseText'", TextView.class);
    target.translationText = Utils.findRequiredViewAsType(source, R.id.translation_text, "field 'translationText'", TextView.class);
    target.sreWarningTextView = Utils.findRequiredViewAsType(source, R.id.sre_warning_message, "field 'sreWarningTextView'", TextView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'playButton'", ImageView.class);
    target.microphoneButton = Utils.findRequiredViewAsType(source, R.id.microphone_button, "field 'microphoneButton'", ImageView.class);
    target.runningIndicator = Utils.findRequiredViewAsType(source, R.id.running_indicator, "field 'runningIndicator'", AudioIndicatorView.class);
    target.scoreIndicator = Utils.findRequiredViewAsType(source, R.id.score_indicator, "field 'scoreIndicator'", ImageView.class);

    // The drawables come from the source view's context, so they follow that context's theme and
    // configuration.
    Context context = source.getContext();
    target.playDrawable = ContextCompat.getDrawable(context, R.drawable.play_button);
    target.pauseDrawable = ContextCompat.getDrawable(context, R.drawable.pause_button);
    target.stopDrawable = ContextCompat.getDrawable(context, R.drawable.stop_button);
    target.microphoneDrawable = ContextCompat.getDrawable(context, R.drawable.microphone);
  }

  @Override
  public void unbind() {
    PhrasebookActFragment.BackViewHolder target = this.target;
    // Reading the target into a local and then nulling the field makes any repeated unbind fail
    // fast instead of clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phraseText = null;
    target.translationText = null;
    target.sreWarningTextView = null;
    target.playButton = null;
    target.microphoneButton = null;
    target.runningIndicator = null;
    target.scoreIndicator = null;
  }
}
