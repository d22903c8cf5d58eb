/*
 * Vertical layout that shows or hides a child view by animating its height between 0 and its
 * measured height, and rotates an optional icon from 0 to 180 degrees at the same time. A click on
 * the layout reaches toggle through ToggleClickListener. toggle flips expanded, and animateHeight
 * plays heightAnimator forward or in reverse. HeightUpdateListener then feeds each value through
 * onHeightAnimated into the child's layout params. setExpandableView has to be called before the
 * transition-end callback runs measureAndCollapse, which dereferences that reference. The expanded
 * flag is saved in a Bundle, and measureAndCollapse replays it by toggling open once the height is
 * known.
 */
package com.galneno.coreui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import com.galneno.application.GalneNoApplication;
import rosetta.ComponentFactory4;
import rosetta.TransitionHelper;

/**
 * A linear layout containing a header and an expandable view
 */
public class ExpandableLinearLayout extends LinearLayout {
  /**
   * Filled by componentFactory.injectExpandable in initView and used there to schedule
   * measureAndCollapse.
   */
  @Inject TransitionHelper presenter;

  /**
   * Set and cleared by animatorListener around heightAnimator runs; toggle ignores clicks while it
   * is true, so height animations never overlap.
   */
  private boolean animating;
  /**
   * Weak reference, so the layout does not keep the child alive; setHeight and measureAndCollapse
   * call get() without a null check.
   */
  private WeakReference<View> expandableView;
  private ValueAnimator heightAnimator;
  private WeakReference<ImageView> expandIcon;
  private ObjectAnimator rotateAnimator;
  /**
   * Captured once in measureAndCollapse; heightAnimator is built lazily from this value and never
   * rebuilt.
   */
  private int expandedHeight;
  protected boolean expanded;

  public ExpandableLinearLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public ExpandableLinearLayout(
      final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    initView(context);
  }

  /**
   * Attached only to heightAnimator, so the icon rotation does not affect the animating guard.
   */
  private Animator.AnimatorListener animatorListener =
      new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(final Animator animation) {
          animating = true;
        }

        @Override
        public void onAnimationEnd(final Animator animation) {

          animating = false;
        }

        @Override
        public void onAnimationCancel(final Animator animation) {}

        @Override
        public void onAnimationRepeat(final Animator animation) {}
      };

  /**
   * Animates from 0 to expandedHeight over 500 ms; start() plays it upward to expand and reverse()
   * plays it back down to collapse.
   */
  private void createHeightAnimator() {
    heightAnimator = ValueAnimator.ofInt(0, expandedHeight);
    heightAnimator.setDuration(500);
    heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    heightAnimator.addUpdateListener(new HeightUpdateListener(this));
    heightAnimator.addListener(animatorListener);
  }

  /**
   * Animates the icon's rotation property from 0 to 180 degrees; it is only called after
   * animateIcon has checked that expandIcon was set.
   */
  private void createRotateAnimator() {
    rotateAnimator =
        ObjectAnimator.ofFloat(expandIcon.get(), "rotation", new float[] {0F, 180F});
    rotateAnimator.setDuration(500);
    rotateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
  }

  /**
   * Injection must come before runOnTransitionEnd, because that call goes through the injected
   * presenter.
   */
  private void initView(final Context context) {
    final ComponentFactory4 componentFactory =
        ComponentFactory4.Factory.create(GalneNoApplication.from(context).getLanguageComponent());
    componentFactory.injectExpandable(this);
    setOrientation(LinearLayout.VERTICAL);
    setOnClickListener(new ToggleClickListener(this));
    presenter.runOnTransitionEnd(this, this::measureAndCollapse, false);
  }

  private void toggle() {
    if (!animating) {
      expanded = !expanded;
      animateHeight();
      animateIcon();
    }
  }

  private void animateIcon() {
    if (null != expandIcon) {
      if (null == rotateAnimator) {
        createRotateAnimator();
      }
      if (expanded) {
        rotateAnimator.start();
      } else {
        rotateAnimator.reverse();
      }
    }
  }

  /**
   * The cast requires the child to carry LinearLayout.LayoutParams; setLayoutParams is called
   * again so the new height triggers a relayout.
   */
  private void setHeight(final int height) {
    final ViewGroup.LayoutParams params = expandableView.get().getLayoutParams();
    ((LinearLayout.LayoutParams) params).height = height;
    expandableView.get().setLayoutParams(params);
  }

  public void onHeightAnimated(final ValueAnimator animator) {
    setHeight(((Integer) animator.getAnimatedValue()).intValue());
  }

  public void onHeaderClicked(final View view) {
    toggle();
  }

  /**
   * Records the full height before collapsing to 0. If a restored state said expanded, the flag is
   * cleared and toggle flips it back to true, so the child animates open from 0 to expandedHeight.
   */
  protected void measureAndCollapse() {
    expandedHeight = expandableView.get().getMeasuredHeight();
    setHeight(0);
    if (expanded) {
      expanded = false;
      toggle();
    }
  }

  /**
   * The same animator serves both directions: expanded picks start(), collapsed picks reverse().
   */
  protected void animateHeight() {
    if (null == heightAnimator) {
      createHeightAnimator();
    }
    if (expanded) {
      heightAnimator.start();
    } else {
      heightAnimator.reverse();
    }
  }

  @Override
  protected void onRestoreInstanceState(final Parcelable state) {
    // Assumes the state is the Bundle built by onSaveInstanceState below, under the keys
    // superState and isExpanded.
    final Bundle bundle = (Bundle) state;
    super.onRestoreInstanceState(bundle.getParcelable("superState"));
    expanded = bundle.getBoolean("isExpanded");
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    final Bundle bundle = new Bundle();
    bundle.putParcelable("superState", super.onSaveInstanceState());
    bundle.putBoolean("isExpanded", expanded);
    return bundle;
  }

  public void setExpandIcon(final ImageView imageView) {
    expandIcon = new WeakReference<>(imageView);
  }

  public void setExpandableView(final View expandableView) {
    this.expandableView = new WeakReference<>(expandableView);
  }
}
