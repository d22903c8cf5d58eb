/*
 * Binds SreWarningDialog's views, click handlers and maximum button width from the dialog's view
 * hierarchy, and clears them again in unbind. The constructor fills the target's fields. unbind
 * nulls them and detaches the listeners, after which the object cannot be reused.
 */
package com.galneno.pathplayer.presentation.srewarnings;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.coreui.view.DrawableAnimationView;

public final class SreWarningDialog_ViewBinding implements Unbinder {
  private SreWarningDialog target;

  private View disableSpeechView;
  private View tryAgainView;

  public SreWarningDialog_ViewBinding(SreWarningDialog target, View source) {
    this.target = target;

    // The required-view lookups throw if an id is missing or has the wrong view type, so the
    // layout must contain every one of these ids.
    target.animatedIconView = Utils.findRequiredViewAsType(source, R.id.animated_icon, "field 'animatedIconView'", DrawableAnimationView.class);
    target.titleView = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
    target.speechSettingsView = Utils.findRequiredViewAsType(source, R.id.speech_settings, "field 'speechSettingsView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.disable_button, "field 'disableSpeechButton' and method 'disableSpeechClicked'");
    target.disableSpeechButton = Utils.castView(view, R.id.disable_button, "field 'disableSpeechButton'", Button.class);
    // The raw view is kept so unbind can remove its listener even after the target's field has
    // been nulled.
    disableSpeechView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not report
    // the choice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.disableSpeechClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.try_again_button, "field 'tryAgainButton' and method 'tryAgainClicked'");
    target.tryAgainButton = Utils.castView(view, R.id.try_again_button, "field 'tryAgainButton'", Button.class);
    tryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tryAgainClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Converted to whole pixels so constrainTryAgainWidth can compare it directly with measured
    // widths.
    target.buttonMaxWidth = res.getDimensionPixelSize(R.dimen.sre_warning_dialog_button_max_width);
  }

  @Override
  public void unbind() {
    SreWarningDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animatedIconView = null;
    target.titleView = null;
    target.descriptionView = null;
    target.speechSettingsView = null;
    target.disableSpeechButton = null;
    target.tryAgainButton = null;

    disableSpeechView.setOnClickListener(null);
    disableSpeechView = null;
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
  }
}
