/*
 * Binds StoriesHomeFragment's views and span count from an inflated layout and wires click
 * handlers for the back button, the buy-all button and the optional drop-down. Required views
 * throw when absent. The container, description, drop-down container and selected-unit text are
 * looked up optionally and may stay null. unbind nulls every field, removes the listeners it set,
 * and throws if called a second time.
 */
package com.galneno.ui.stories;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.coreui.view.DrawableAnimationView;
import com.galneno.ui.settings.GridRecyclerView;

public final class StoriesHomeFragment_ViewBinding implements Unbinder {
  private StoriesHomeFragment target;

  /**
   * Clickable views are kept in their own fields so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View backButtonView;

  private View buyAllButtonView;

  private View dropDownContainerView;

  public StoriesHomeFragment_ViewBinding(final StoriesHomeFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbarTitle = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onBackButtonClick'");
    target.backButton = view;
    backButtonView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling
    // onBackButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackButtonClick();
      }
    });
    target.rootView = Utils.findRequiredView(source, R.id.stories_home_root, "field 'rootView'");
    target.contentRootView = Utils.findRequiredView(source, R.id.content_root, "field 'contentRootView'");
    // A plain findViewById, so container is null when the layout lacks it, matching the @Nullable
    // field.
    target.container = source.findViewById(R.id.stories_home_container);
    target.storiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.stories_recycler_view, "field 'storiesRecyclerView'", GridRecyclerView.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menu_recycler_view, "field 'menuRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buy_all_button, "field 'buyAllLessonsButton' and method 'onBuyAllClicked'");
    // castView throws with the field name if the view is not a TextView.
    target.buyAllLessonsButton = Utils.castView(view, R.id.buy_all_button, "field 'buyAllLessonsButton'", TextView.class);
    buyAllButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBuyAllClicked();
      }
    });
    target.description = Utils.findOptionalViewAsType(source, R.id.fragment_stories_description, "field 'description'", TextView.class);
    // The drop-down is optional. The listener is attached and dropDownContainerView is set only
    // when the view exists, which unbind checks.
    view = source.findViewById(R.id.fragment_stories_drop_down_container);
    target.dropdownContainer = view;
    if (view != null) {
      dropDownContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onDropDownClicked();
        }
      });
    }
    target.selectedUnitTextView = Utils.findOptionalViewAsType(source, R.id.fragment_stories_selected_unit, "field 'selectedUnitTextView'", TextView.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", DrawableAnimationView.class);
    Context context = source.getContext();
    // Read through the source view's context, so the count follows the resource qualifiers of the
    // current configuration.
    target.spanCount = context.getResources().getInteger(R.integer.fragment_stories_home_stories_span_count);
  }

  @Override
  public void unbind() {
    StoriesHomeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.backButton = null;
    target.rootView = null;
    target.contentRootView = null;
    target.container = null;
    target.storiesRecyclerView = null;
    target.menuRecyclerView = null;
    target.buyAllLessonsButton = null;
    target.description = null;
    target.dropdownContainer = null;
    target.selectedUnitTextView = null;
    target.loadingIndicator = null;

    // The back and buy-all listeners are removed without a check, since their views are required
    // at bind time.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    buyAllButtonView.setOnClickListener(null);
    buyAllButtonView = null;
    // The drop-down listener is removed only if one was set.
    if (dropDownContainerView != null) {
      dropDownContainerView.setOnClickListener(null);
      dropDownContainerView = null;
    }
  }
}
