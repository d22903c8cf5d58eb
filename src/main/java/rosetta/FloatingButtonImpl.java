/*
 * Defines the abstract contract for a floating button's visuals. It covers background, border,
 * overlay, ripple and text colours, elevation and hover elevation, shape appearance, stroke width,
 * content drawable and size, shadow visibility, padding and button size, as setters and getters.
 * Subclasses hold the actual state and decide how setters change the MaterialShapeDrawable
 * returned by getShapeDrawable. The onAttach and onDetach hooks, along with
 * jumpDrawableToCurrentState, invalidateShadow and reset, let the owning view pass lifecycle and
 * redraw events to the implementation.
 */
package rosetta;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

abstract class FloatingButtonImpl {
   abstract void setBackgroundTint(ColorStateList tint);

   abstract void setElevation(float elevation);

   abstract void setHoverElevation(float elevation);

   abstract void setBorderTint(ColorStateList tint);

   abstract void setShapeAppearance(ShapeAppearanceModel appearance);

   abstract void setOverlayTint(ColorStateList tint);

   abstract void setStrokeWidth(int width);

   abstract void onAttach();

   abstract void onDetach();

   abstract void jumpDrawableToCurrentState();

   abstract void invalidateShadow();

   abstract void reset();

   abstract MaterialShapeDrawable getShapeDrawable();

   abstract ColorStateList getBackgroundTint();

   abstract ColorStateList getBorderTint();

   abstract Drawable getContentDrawable();

   abstract int getContentWidth();

   abstract int getContentHeight();

   abstract ColorStateList getOverlayTint();

   abstract float getElevation();

   abstract float getHoverElevation();

   abstract ColorStateList getRippleColor();

   abstract ShapeAppearanceModel getShapeAppearance();

   abstract int getStrokeWidth();

   abstract ColorStateList getTextColor();

   abstract int getSize();

   abstract Rect getContentBounds();

   abstract boolean shouldAddPadding();

   abstract boolean isShadowVisible();

   /**
    * The width and height are set together here but read back separately through getContentWidth
    * and getContentHeight.
    */
   abstract void setContentSize(int width, int height);

   abstract void setShadowVisible(boolean visible);

   abstract void setRippleColor(ColorStateList color);

   abstract void setTextColor(ColorStateList color);

   abstract void setCompatPadding(boolean enabled);

   abstract void setContentDrawable(Drawable drawable);

   abstract void setSize(int size);

   abstract void setPaddingSize(int size);
}
