/*
 * Binds AudioOnlyPortraitFragment's twelve view fields by id and wires three click listeners. The
 * dropdown background, back button and buy-all button each get a DebouncingOnClickListener that
 * calls the matching fragment handler. The three clickable views are also kept in this binding's
 * own fields, so unbind can still remove their listeners after it has cleared the fragment's
 * fields.
 */
package com.galneno.ui.audioonly;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AudioOnlyPortraitFragment_ViewBinding implements Unbinder {

  private AudioOnlyPortraitFragment target;

  /**
   * Kept here because unbind sets the fragment's fields to null first and still needs these views
   * to remove their listeners.
   */
  private View dropdownClickView;
  private View backClickView;
  private View buyAllClickView;

  /**
   * target is final so the anonymous listeners can capture it; they call the fragment directly
   * rather than through this.target.
   */
  public AudioOnlyPortraitFragment_ViewBinding(final AudioOnlyPortraitFragment target, View source) {
    this.target = target;
    target.rootView = Utils.findRequiredView(source, R.id.audio_only_overview_root, "field 'rootView'");
    target.contentRootView = Utils.findRequiredView(source, R.id.content_root, "field 'contentRootView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.fragment_audio_only_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.fragment_audio_only_description, "field 'descriptionView'", TextView.class);
    target.dropdownIconView = Utils.findRequiredView(source, R.id.fragment_audio_only_drop_down_arrow, "field 'dropdownIconView'");
    target.selectedUnitView = Utils.findRequiredViewAsType(source, R.id.fragment_audio_only_selected_unit, "field 'selectedUnitView'", TextView.class);
    // The description names both the field and the click method, so a failed lookup reports both.
    target.dropdownBackgroundView = Utils.findRequiredView(source, R.id.fragment_audio_only_drop_down_background, "field 'dropdownBackgroundView' and method 'onDropDownClicked'");
    dropdownClickView = target.dropdownBackgroundView;
    dropdownClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDropDownClicked();
      }
    });
    target.lessonsContainerView = Utils.findRequiredView(source, R.id.lessons_container, "field 'lessonsContainerView'");
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbarBackIcon = Utils.findRequiredView(source, R.id.back_button, "field 'toolbarBackIcon' and method 'onToolbarBackClicked'");
    backClickView = target.toolbarBackIcon;
    backClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolbarBackClicked();
      }
    });
    target.toolbarBackgroundView = Utils.findRequiredView(source, R.id.toolbar_background, "field 'toolbarBackgroundView'");
    // The view is found with the untyped lookup and then cast to TextView separately, so a wrong
    // type is reported against the field.
    target.buyAllLessonsButton = Utils.castView(Utils.findRequiredView(source, R.id.buy_all_button, "field 'buyAllLessonsButton' and method 'onBuyAllClicked'"), R.id.buy_all_button, "field 'buyAllLessonsButton'", TextView.class);
    buyAllClickView = target.buyAllLessonsButton;
    buyAllClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBuyAllClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AudioOnlyPortraitFragment target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.contentRootView = null;
    target.titleView = null;
    target.descriptionView = null;
    target.dropdownIconView = null;
    target.selectedUnitView = null;
    target.dropdownBackgroundView = null;
    target.lessonsContainerView = null;
    target.toolbar = null;
    target.toolbarBackIcon = null;
    target.toolbarBackgroundView = null;
    target.buyAllLessonsButton = null;

    // Listeners are detached through the locally kept references, since the fragment's fields are
    // already null.
    dropdownClickView.setOnClickListener(null);
    dropdownClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    buyAllClickView.setOnClickListener(null);
    buyAllClickView = null;
  }
}
