/*
 * Draws a Material badge positioned relative to an anchor view: a rounded shape, optionally
 * holding a number. User-settable values live in the nested BadgeState, and the setters that
 * affect size or position write the state and then recompute geometry through updateBadgeBounds.
 * Geometry starts from the anchor's drawing rect, moved into the anchor layout's coordinates.
 * updateCenterAndBounds turns that rect into a centre, a corner radius and a half-width, and
 * BadgeUtils turns those into badgeBounds and the shape's bounds. Context and anchors are held
 * weakly, so every path that needs them returns early once they are gone, and no position exists
 * until updateAnchor has run.
 */
package rosetta;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearance;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;

public class BadgeDrawable extends Drawable implements TextDrawableHelper.TextDrawableDelegate {
  /**
   * Style attribute and fallback style that create uses when no XML attributes are supplied.
   */
  private static final int DEFAULT_STYLE_RES = MaterialStyle.Widget_MaterialComponents_Badge;
  private static final int DEFAULT_STYLE_ATTR = MaterialAttr.badgeStyle;
  /**
   * Held weakly so the drawable does not keep the Context alive; every use checks for null and
   * gives up quietly.
   */
  private final WeakReference<Context> contextRef;
  private final MaterialShapeDrawable shapeDrawable;
  private final TextDrawableHelper textHelper;
  private final Rect badgeBounds;

  /**
   * Pixel sizes from resources: defaultRadius is used for a badge without a number, withTextRadius
   * for one with a number, and longTextPadding is added on each side of the text when the number
   * is above 9.
   */
  private final float defaultRadius;
  private final float withTextRadius;
  private final float longTextPadding;
  /**
   * Centre of the badge, computed by updateCenterAndBounds in the anchor layout's coordinates;
   * textY is also the vertical centre the text is drawn around.
   */
  private float textX;
  private float textY;
  /**
   * badgeHeight always equals badgeRadius; badgeHalfWidth equals the radius for single digits and
   * grows with the text width for longer numbers.
   */
  private float badgeRadius;
  private float badgeHeight;
  private float badgeHalfWidth;
  /**
   * Largest number shown in full, derived from maxCharacterCount; larger numbers are shown as this
   * value with a "+" through a string resource.
   */
  private int maxBadgeNumber;
  /**
   * anchorLayout is either the layout passed to updateAnchor or the wrapper FrameLayout built by
   * wrapAnchor.
   */
  private WeakReference<View> anchorView;
  private WeakReference<FrameLayout> anchorLayout;

  /**
   * Holds every value the setters change, so it is what BadgeState's Parcelable support can carry
   * across instances.
   */
  private final BadgeState state;

  private BadgeDrawable(Context context) {
    contextRef = new WeakReference<>(context);
    // Fails fast if the context's theme is not a Material Components theme, before any resource is
    // read.
    ThemeEnforcement.checkMaterialTheme(context);
    Resources res = context.getResources();
    badgeBounds = new Rect();

    // Badge shape setup
    shapeDrawable = new MaterialShapeDrawable();
    defaultRadius = res.getDimensionPixelSize(MaterialDimen.mtrl_badge_radius);
    longTextPadding = res.getDimensionPixelSize(MaterialDimen.mtrl_badge_long_text_horizontal_padding);
    withTextRadius = res.getDimensionPixelSize(MaterialDimen.mtrl_badge_with_text_radius);

    // Text layout setup
    textHelper = new TextDrawableHelper(this);
    // Centre alignment makes textX the horizontal centre of the drawn number, which is also the
    // badge's centre.
    textHelper.getTextPaint().setTextAlign(Paint.Align.CENTER);

    // Final initialization
    state = new BadgeState(context);
    // This runs updateBadgeBounds, which returns early here because no anchor has been set yet.
    setTextAppearanceResource(MaterialStyle.TextAppearance_MaterialComponents_Badge);
  }

  public static BadgeDrawable create(Context context) {
    // Builds with no XML attributes, so values come from the default badge style, with 4 as the
    // character count if the style lacks one.
    return createFromAttributes(context, /* attrs= */ null, DEFAULT_STYLE_ATTR, DEFAULT_STYLE_RES);
  }

  private static BadgeDrawable createFromAttributes(Context context,
      AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // The constructor must run first: loadAttributes calls setters that use textHelper,
    // shapeDrawable and state.
    BadgeDrawable badge = new BadgeDrawable(context);
    badge.loadAttributes(context, attrs, defStyleAttr, defStyleRes);
    return badge;
  }

  @Override
  public boolean isStateful() {
    // Reports no state dependence, so view state changes never reach onStateChange through a
    // stateful check.
    return false;
  }

  @Override
  public void onTextSizeChange() {
    // A text size change from the helper only triggers a redraw; bounds are not recomputed here.
    invalidateSelf();
  }

  private void updateMaxBadgeNumber() {
    // One character is kept for the "+" suffix; for a count of 4 this gives 10^3 - 1 = 999, and
    // for a count of 1 it gives 10^0 - 1 = 0.
    maxBadgeNumber = (int) Math.pow(10, getMaxCharacterCount() - 1) - 1;
  }

  @Override
  public boolean onStateChange(int[] state) {
    return super.onStateChange(state);
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    // Check if we are completely transparent and return early to save some work.
    if (bounds.isEmpty() || getAlpha() == 0 || !isVisible()) {
      return;
    }
    // The shape is drawn first so the number is painted on top of it.
    shapeDrawable.draw(canvas);
    if (hasNumber()) {
      drawBadgeText(canvas);
    }
  }

  /**
   * Returns null when hidden; a numberless badge gets the stored description, and a numbered one
   * gets a plural string while within maxBadgeNumber or the over-limit string otherwise.
   */
  public CharSequence getContentDescription() {
    if (isVisible()) {
      if (hasNumber()) {
        // A non-positive resource id means no plural description is available, so null is
        // returned.
        if (state.numberQuantityRes <= 0) {
          return null;
        }

        Context context = contextRef.get();
        if (context == null) {
          return null;
        }

        // With a count of 4 the limit is 999, so 1500 takes the else branch and is described
        // through the over-limit string with 999.
        if (getNumber() <= maxBadgeNumber) {
          return context.getResources().getQuantityString(state.numberQuantityRes, getNumber(),
              getNumber());
        } else {
          return context.getString(state.numberContentDescRes, maxBadgeNumber);
        }
      } else {
        return state.contentDescription;
      }
    }
    return null;
  }

  /**
   * Measures the text so that adding half its height to textY centres the glyphs vertically on the
   * badge centre; the height is halved with integer division.
   */
  private void drawBadgeText(Canvas canvas) {
    Rect textBounds = new Rect();
    String badgeText = getBadgeText();
    textHelper.getTextPaint().getTextBounds(badgeText, 0, badgeText.length(), textBounds);
    canvas.drawText(badgeText, textX, textY + (textBounds.height() / 2), textHelper.getTextPaint());
  }

  /**
   * Numbers within the limit use the default locale's format, which may insert grouping
   * separators; larger ones use the suffix string, and an empty string is returned once the
   * context is gone.
   */
  private String getBadgeText() {
    if (getNumber() <= maxBadgeNumber) {
      return NumberFormat.getInstance().format(getNumber());
    }
    Context context = contextRef.get();
    if (context == null) {
      return "";
    }
    return context.getString(MaterialString.mtrl_exceed_max_badge_number_suffix, maxBadgeNumber, "+");
  }

  private void loadAttributes(Context context,
      AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // The TypedArray is recycled at the end of this method, so every read must happen before that.
    TypedArray a =
        ThemeEnforcement.obtainStyledAttributes(
            context, attrs, MaterialStyleable.Badge, defStyleAttr, defStyleRes);

    // 4 is the fallback when neither the attributes nor the style set a count.
    setMaxCharacterCount(a.getInt(MaterialStyleable.Badge_maxCharacterCount, 4));
    // Without this attribute the number stays at BADGE_NUMBER_NONE, so the badge is numberless.
    if (a.hasValue(MaterialStyleable.Badge_number)) {
      setNumber(a.getInt(MaterialStyleable.Badge_number, 0));
    }
    setBackgroundColor(getColorFromAttributes(context, a, MaterialStyleable.Badge_backgroundColor));
    if (a.hasValue(MaterialStyleable.Badge_badgeTextColor)) {
      setBadgeTextColor(getColorFromAttributes(context, a, MaterialStyleable.Badge_badgeTextColor));
    }
    // Top-end is the fallback placement.
    setBadgeGravity(a.getInt(MaterialStyleable.Badge_badgeGravity, Gravity.TOP | Gravity.END));
    setHorizontalOffset(a.getDimensionPixelOffset(MaterialStyleable.Badge_horizontalOffset, 0));
    setVerticalOffset(a.getDimensionPixelOffset(MaterialStyleable.Badge_verticalOffset, 0));
    a.recycle();
  }

  private static int getColorFromAttributes(Context context, TypedArray a,
      int index) {
    // Only the default colour of the list is kept; state-specific colours are dropped.
    return MaterialResources.getColorStateList(context, a, index).getDefaultColor();
  }

  private void setTextAppearance(TextAppearance textAppearance) {
    if (textHelper.getTextAppearance() == textAppearance) {
      return;
    }
    Context context = contextRef.get();
    if (context == null) {
      return;
    }
    textHelper.setTextAppearance(textAppearance, context);
    updateBadgeBounds();
  }

  private void setTextAppearanceResource(int id) {
    Context context = contextRef.get();
    if (context == null) {
      return;
    }
    setTextAppearance(new TextAppearance(context, id));
  }

  @Override
  public int getIntrinsicWidth() {
    // Intrinsic size is the last computed badge rect, which stays empty until an anchor has been
    // set.
    return badgeBounds.width();
  }

  @Override
  public int getIntrinsicHeight() {
    return badgeBounds.height();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public int getAlpha() {
    return state.alpha;
  }

  @Override
  public void setAlpha(int alpha) {
    // Alpha is stored in state, which draw reads to skip fully transparent badges, and is applied
    // to the text paint.
    state.alpha = alpha;
    textHelper.getTextPaint().setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    // Do nothing
  }

  /**
   * Example for END gravity in LTR with anchorRect.right 100, half-width 8, edge offset 4 and
   * horizontal offset 0: textX = 100 + 8 - 4 - 0 = 104, so the badge straddles the anchor's right
   * edge. RTL mirrors the sides, and gravity values are compared exactly.
   */
  private void updateCenterAndBounds(Context context, Rect anchorRect, View anchor) {
    // Bottom gravities place the badge on the anchor's bottom edge, all others on its top edge
    if (state.gravity != (Gravity.BOTTOM | Gravity.START)
        && state.gravity != (Gravity.BOTTOM | Gravity.END)) {
      textY = anchorRect.top + state.verticalOffset;
    } else {
      textY = anchorRect.bottom - state.verticalOffset;
    }

    // getNumber returns 0 for a numberless badge, so this branch covers both the plain dot and
    // single digits, both round with half-width equal to radius.
    if (getNumber() <= 9) {
      badgeHeight = badgeRadius =
          !hasNumber()
              ? defaultRadius
              : withTextRadius;
      badgeHalfWidth = badgeRadius;
    } else {
      badgeHeight = badgeRadius = withTextRadius;
      String badgeText = getBadgeText();
      badgeHalfWidth = (textHelper.getTextWidth(badgeText) / 2f) + longTextPadding;
    }

    // The edge overlap depends on whether a number is shown, taken from two different dimension
    // resources.
    int horizontalEdgeOffset =
        context
            .getResources()
            .getDimensionPixelSize(
                hasNumber()
                    ? MaterialDimen.mtrl_badge_text_horizontal_edge_offset
                    : MaterialDimen.mtrl_badge_horizontal_edge_offset);
    // Any gravity other than the two START combinations is treated as the end side.
    if (state.gravity != (Gravity.TOP | Gravity.START)
        && state.gravity != (Gravity.BOTTOM | Gravity.START)) {
      textX = ViewCompat.getLayoutDirection(anchor) == View.LAYOUT_DIRECTION_LTR
          ? (anchorRect.right + badgeHalfWidth) - horizontalEdgeOffset - state.horizontalOffset
          : (anchorRect.left - badgeHalfWidth) + horizontalEdgeOffset + state.horizontalOffset;
    } else {
      textX =
          ViewCompat.getLayoutDirection(anchor) == View.LAYOUT_DIRECTION_LTR
              ? (anchorRect.left - badgeHalfWidth) + horizontalEdgeOffset + state.horizontalOffset
              : (anchorRect.right + badgeHalfWidth) - horizontalEdgeOffset - state.horizontalOffset;
    }
  }

  public FrameLayout getAnchorLayout() {
    // Null if no anchor was ever set or the layout has been garbage collected.
    return anchorLayout != null ? anchorLayout.get() : null;
  }

  public int getMaxCharacterCount() {
    return state.maxCharacterCount;
  }

  public int getNumber() {
    // A numberless badge reports 0, so comparisons against maxBadgeNumber treat it as short.
    return !hasNumber() ? 0 : state.number;
  }

  public boolean hasNumber() {
    // setNumber clamps to zero or more, so it can never make the badge numberless again.
    return state.number != BadgeDrawable.BadgeState.BADGE_NUMBER_NONE;
  }

  public void setBackgroundColor(int backgroundColor) {
    state.backgroundColor = backgroundColor;
    ColorStateList c = ColorStateList.valueOf(backgroundColor);
    if (shapeDrawable.getFillColor() != c) {
      shapeDrawable.setFillColor(c);
      invalidateSelf();
    }
  }

  /**
   * Redraws only when the paint colour actually changes.
   */
  public void setBadgeTextColor(int badgeTextColor) {
    state.textColor = badgeTextColor;
    if (textHelper.getTextPaint().getColor() != badgeTextColor) {
      textHelper.getTextPaint().setColor(badgeTextColor);
      invalidateSelf();
    }
  }

  /**
   * A gravity change reruns updateAnchor to recompute placement, but only while the anchor view is
   * still alive.
   */
  public void setBadgeGravity(int gravity) {
    if (state.gravity != gravity) {
      state.gravity = gravity;
      if (anchorView != null && anchorView.get() != null) {
        updateAnchor(anchorView.get(), anchorLayout != null ? anchorLayout.get() : null);
      }
    }
  }

  public void setVerticalOffset(int verticalOffset) {
    // Recomputes bounds, which does nothing before an anchor is set.
    state.verticalOffset = verticalOffset;
    updateBadgeBounds();
  }

  public void setHorizontalOffset(int horizontalOffset) {
    state.horizontalOffset = horizontalOffset;
    updateBadgeBounds();
  }

  /**
   * A new count changes maxBadgeNumber and therefore the shown text (e.g. 1000 vs "999+"), so the
   * cached text width is marked dirty before bounds are rebuilt.
   */
  public void setMaxCharacterCount(int maxCharacterCount) {
    if (state.maxCharacterCount != maxCharacterCount) {
      state.maxCharacterCount = maxCharacterCount;
      updateMaxBadgeNumber();
      textHelper.setTextWidthDirty(true);
      updateBadgeBounds();
      invalidateSelf();
    }
  }

  public void setNumber(int number) {
    // Negative input is clamped, e.g. setNumber(-5) stores and shows 0.
    number = Math.max(0, number);
    if (state.number != number) {
      state.number = number;
      textHelper.setTextWidthDirty(true);
      updateBadgeBounds();
      invalidateSelf();
    }
  }

  /**
   * Records the anchor, then obtains a layout: under the compat flag with no layout given the
   * anchor is wrapped, otherwise the given layout is kept even if null. Without the compat flag
   * the anchor's parent stops clipping so the badge may draw outside the anchor.
   */
  public void updateAnchor(View anchor, FrameLayout anchorLayout) {
    anchorView = new WeakReference<>(anchor);
    // When a layout is passed in, the else branch runs, which is how the posted call from
    // wrapAnchor avoids wrapping again.
    if (BadgeUtils.USE_COMPAT_PARENT && anchorLayout == null) {
      wrapAnchor(anchor);
    } else {
      this.anchorLayout = new WeakReference<>(anchorLayout);
    }
    if (!BadgeUtils.USE_COMPAT_PARENT) {
      setParentClipping(anchor);
    }
    updateBadgeBounds();
    invalidateSelf();
  }

  /**
   * The anchor must already have a ViewGroup parent; clipping is turned off so the badge may
   * extend past the anchor's bounds.
   */
  private static void setParentClipping(View v) {
    ViewGroup parent = (ViewGroup) v.getParent();
    parent.setClipChildren(false);
    parent.setClipToPadding(false);
  }

  /**
   * Replaces the anchor in its parent with a FrameLayout that takes over the anchor's layout
   * params and size, with the anchor filling it.
   */
  private void wrapAnchor(final View anchor) {
    ViewGroup parent = (ViewGroup) anchor.getParent();
    // Already wrapped: the parent carries the wrapper id or is the recorded anchor layout.
    if ((parent != null && parent.getId() == MaterialId.mtrl_anchor_parent)
        || (anchorLayout != null && anchorLayout.get() == parent)) {
      return;
    }
    setParentClipping(anchor);
    final FrameLayout newParent = new FrameLayout(anchor.getContext());
    newParent.setId(MaterialId.mtrl_anchor_parent);
    newParent.setClipChildren(false);
    newParent.setClipToPadding(false);
    newParent.setLayoutParams(anchor.getLayoutParams());
    newParent.setMinimumWidth(anchor.getWidth());
    newParent.setMinimumHeight(anchor.getHeight());

    // The same index is reused below so the wrapper takes the anchor's slot and sibling order is
    // kept.
    int badgeIndex =  parent.indexOfChild(anchor);
    parent.removeViewAt(badgeIndex);

    // The anchor's original layout params now belong to the wrapper, so the anchor just fills it.
    anchor.setLayoutParams(new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    newParent.addView(anchor);
    parent.addView(newParent, badgeIndex);
    this.anchorLayout = new WeakReference<>(newParent);

    // Deferred so bounds are recomputed after the wrapper has been attached and laid out;
    // newParent is passed as non-null so no second wrap happens.
    newParent.post(new Runnable() {
      @Override
      public void run() {
        updateAnchor(anchor, newParent);
      }
    });
  }

  /**
   * Needs both the context and a live anchor; the previous bounds are copied first so the shape is
   * only re-bounded when something moved.
   */
  private void updateBadgeBounds() {
    final Context context = contextRef.get();

    final View anchor = anchorView != null ? anchorView.get() : null;
    if (context == null || anchor == null) {
      return;
    }
    Rect rect = new Rect();
    rect.set(badgeBounds);
    Rect anchorRect = new Rect();
    anchor.getDrawingRect(anchorRect);
    ViewGroup anchorLayout = this.anchorLayout != null ? this.anchorLayout.get() : null;
    // Without a layout and without the compat flag, the rect stays in the anchor's own
    // coordinates.
    if (anchorLayout != null || BadgeUtils.USE_COMPAT_PARENT) {
      if (anchorLayout == null) {
        anchorLayout = (ViewGroup) anchor.getParent();
      }
      anchorLayout.offsetDescendantRectToMyCoords(anchor, anchorRect);
    }

    updateCenterAndBounds(context, anchorRect, anchor);

    BadgeUtils.updateBadgeBounds(badgeBounds, textX, textY, badgeHalfWidth, badgeHeight);
    shapeDrawable.setCornerSize(badgeRadius);
    // The corner size is always applied, but the shape's bounds are only reset when the rect
    // changed.
    if (!rect.equals(badgeBounds)) {
      shapeDrawable.setBounds(badgeBounds);
    }
  }

  /**
   * Parcelable holder of the badge settings; the Parcel constructor must read fields in exactly
   * the order writeToParcel writes them.
   */
  public static final class BadgeState implements Parcelable {
    /**
     * Sentinel for "no number"; hasNumber compares against it.
     */
    private static final int BADGE_NUMBER_NONE = -1;
    private CharSequence contentDescription;
    private int backgroundColor;
    private int textColor;
    /**
     * 255 is fully opaque.
     */
    private int alpha = 255;
    private int numberQuantityRes;
    private int numberContentDescRes;
    private int number = BADGE_NUMBER_NONE;
    /**
     * Starts at 0, so the first setMaxCharacterCount from loadAttributes always differs and
     * computes maxBadgeNumber.
     */
    private int maxCharacterCount;
    private int gravity;
    private int horizontalOffset;
    private int verticalOffset;
    private boolean visible;

    /**
     * Defaults come from the badge text appearance and string resources; the badge starts visible
     * and numberless.
     */
    public BadgeState(Context context) {
      textColor = new TextAppearance(context, MaterialStyle.TextAppearance_MaterialComponents_Badge)
          .textColor.getDefaultColor();
      contentDescription = context.getString(MaterialString.mtrl_badge_numberless_content_description);
      numberQuantityRes = MaterialBadgeIds.mtrl_badge_content_description;
      numberContentDescRes = MaterialString.mtrl_exceed_max_badge_number_content_description;
      visible = true;
    }

    /**
     * Same order as writeToParcel: colours, alpha, number, count, description, plural id, gravity,
     * offsets, visibility.
     */
    protected BadgeState(Parcel in) {
      backgroundColor = in.readInt();
      textColor = in.readInt();
      alpha = in.readInt();
      number = in.readInt();
      maxCharacterCount = in.readInt();
      contentDescription = in.readString();
      numberQuantityRes = in.readInt();
      gravity = in.readInt();
      horizontalOffset = in.readInt();
      verticalOffset = in.readInt();
      visible  = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      out.writeInt(backgroundColor);
      out.writeInt(textColor);
      out.writeInt(alpha);
      out.writeInt(number);
      out.writeInt(maxCharacterCount);
      // contentDescription must be non-null here because toString is called on it.
      out.writeString(contentDescription.toString());
      out.writeInt(numberQuantityRes);
      out.writeInt(gravity);
      out.writeInt(horizontalOffset);
      out.writeInt(verticalOffset);
      out.writeInt(visible ? 1 : 0);
    }

    public static final Creator<BadgeState> CREATOR = new Creator<BadgeState>() {
      @Override
      public BadgeState createFromParcel(Parcel in) {
        return new BadgeState(in);
      }

      @Override
      public BadgeState[] newArray(int size) {
        return new BadgeState[size];
      }
    };
  }
}
