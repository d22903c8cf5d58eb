/*
 * Fills each AudioOnlyFragment view field by id under the given root. It also wires the back and
 * buy-all buttons to onToolbarBackClicked and onBuyAllClicked. Each lookup fails with the field
 * name, and the method name where one is wired, if the view is absent or of the wrong type. unbind
 * undoes this once: it nulls the fields, detaches both click listeners and throws on a second
 * call.
 */
package com.galneno.ui.audioonly;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.ui.view.Lilyndicator;

public final class AudioOnlyFragment_ViewBinding implements Unbinder {
  private AudioOnlyFragment target;

  private View toolbarBackIconView;

  private View buyAllButtonView;

  public AudioOnlyFragment_ViewBinding(AudioOnlyFragment target, View source) {
    this.target = target;

    target.rootView =
        Utils.findRequiredView(source, R.id.audio_only_overview_root, "field 'rootView'");
    target.contentRootView =
        Utils.findRequiredView(source, R.id.content_root, "field 'contentRootView'");
    target.unitsScrollView = Utils.findRequiredViewAsType(source, R.id.units_scroll_view,
        "field 'unitsScrollView'", ScrollView.class);
    target.lessonsContainerView =
        Utils.findRequiredView(source, R.id.lessons_container, "field 'lessonsContainerView'");
    target.unitsIndicator =
        Utils.findRequiredViewAsType(source, R.id.units_indicator, "field 'unitsIndicator'", Lilyndicator.class);
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbarBackgroundView =
        Utils.findRequiredView(source, R.id.toolbar_background, "field 'toolbarBackgroundView'");
    View view;
    view = Utils.findRequiredView(source, R.id.back_button, "field 'toolbarBackIcon' and method 'onToolbarBackClicked'");
    target.toolbarBackIcon = view;
    toolbarBackIconView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that come before it re-enables itself
    // after a click, then calls the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackClicked();
      }
    });
    target.toolbarTitle =
        Utils.findRequiredView(source, R.id.audio_only_toolbar_title, "field 'toolbarTitle'");
    view = Utils.findRequiredView(source, R.id.buy_all_button, "field 'buyAllLessonsButton' and method 'onBuyAllClicked'");
    // The view is fetched as a plain View so the same object can carry the click listener;
    // castView then checks that it is a TextView for the field.
    target.buyAllLessonsButton = Utils.castView(view, R.id.buy_all_button, "field 'buyAllLessonsButton'", TextView.class);
    buyAllButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyAllClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AudioOnlyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.contentRootView = null;
    target.unitsScrollView = null;
    target.lessonsContainerView = null;
    target.unitsIndicator = null;
    target.toolbar = null;
    target.toolbarBackgroundView = null;
    target.toolbarBackIcon = null;
    target.toolbarTitle = null;
    target.buyAllLessonsButton = null;

    // The binding keeps its own references to the two clickable views, so it can detach their
    // listeners after the target's fields are nulled.
    toolbarBackIconView.setOnClickListener(null);
    toolbarBackIconView = null;
    buyAllButtonView.setOnClickListener(null);
    buyAllButtonView = null;
  }
}
