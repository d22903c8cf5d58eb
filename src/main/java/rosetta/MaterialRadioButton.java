/*
 * Radio button that wraps its context in the Material theme overlay, applies any buttonTint from
 * the attributes, and can instead build a tint from the theme's activated, on-surface and surface
 * colors. The useMaterialThemeColors flag read at construction takes effect when the view is
 * attached, and only if no tint is set by then.
 */
package rosetta;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/** A radio button that can tint its button with the Material theme colors. */
public class MaterialRadioButton extends AppCompatRadioButton {

  /**
   * Fallback style passed both to the theme overlay and to the attribute lookup when the theme
   * gives none.
   */
  private static final int DEFAULT_STYLE = MaterialStyle.Widget_MaterialComponents_CompoundButton_RadioButton;

  // Enabled/checked state combinations, in the order of the tint colors below.
  private static final int[][] ENABLED_STATES =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  /**
   * Built lazily on first use and then reused, so theme colors are resolved only once per view.
   */
  private ColorStateList tintList;
  private boolean useMaterialThemeColors;

  public MaterialRadioButton(Context context, AttributeSet attrs) {
    this(context, attrs, MaterialAttr.radioButtonStyle);
  }

  public MaterialRadioButton(Context context, AttributeSet attrs, int defStyle) {
    // The overlay must wrap the context before super runs so that the view inflates with the
    // Material theme.
    super(MaterialThemeOverlay.wrap(context, attrs, defStyle, DEFAULT_STYLE), attrs, defStyle);
    // Rebinds to the wrapped context so that attributes and colors resolve against the overlay,
    // not the caller's context.
    context = getContext();

    TypedArray attributes =
        com.google.android.material.internal.ThemeEnforcement.obtainStyledAttributes(context, attrs, MaterialStyleable.MaterialRadioButton, defStyle, DEFAULT_STYLE);
    // An explicit buttonTint is applied right away; because it makes the tint non-null,
    // onAttachedToWindow then leaves it in place.
    if (attributes.hasValue(MaterialStyleable.MaterialRadioButton_buttonTint)) {
      androidx.core.widget.CompoundButtonCompat.setButtonTintList(
          this, MaterialResources.getColorStateList(context, attributes, MaterialStyleable.MaterialRadioButton_buttonTint));
    }
    useMaterialThemeColors =
        attributes.getBoolean(MaterialStyleable.MaterialRadioButton_useMaterialThemeColors, false);
    attributes.recycle();
  }

  /**
   * Index order of the colors must match ENABLED_STATES: enabled checked, enabled unchecked,
   * disabled checked, disabled unchecked.
   */
  private ColorStateList getMaterialThemeColorsTintList() {
    if (tintList == null) {
      int colorControlActivated = MaterialColors.resolveViewColor(this, MaterialAttr.colorControlActivated);
      int colorOnSurface = MaterialColors.resolveViewColor(this, MaterialAttr.colorOnSurface);
      int colorSurface = MaterialColors.resolveViewColor(this, MaterialAttr.colorSurface);

      int[] colors = new int[ENABLED_STATES.length];
      // Enabled checked uses the activated color at factor 1; enabled unchecked uses on-surface at
      // 0.54; both disabled states use on-surface at 0.38, all over the same surface color.
      colors[0] = MaterialColors.blendWithAlpha(colorSurface, colorControlActivated, 1f);
      colors[1] = MaterialColors.blendWithAlpha(colorSurface, colorOnSurface, 0.54f);
      colors[2] = MaterialColors.blendWithAlpha(colorSurface, colorOnSurface, 0.38f);
      colors[3] = MaterialColors.blendWithAlpha(colorSurface, colorOnSurface, 0.38f);

      tintList = new ColorStateList(ENABLED_STATES, colors);
    }
    return tintList;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The themed tint is applied at attach time only when the flag is on and no tint is set, so a
    // tint from XML or code keeps priority.
    if (useMaterialThemeColors && androidx.core.widget.CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  /**
   * Whether the button tint should be set to the color state list built from the Material theme
   * colors.
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      // Reuses the cached list, so a later theme change is not picked up by this view.
      androidx.core.widget.CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
    } else {
      // Turning the flag off sets the tint to null, which also removes any tint that came from
      // attributes or code.
      androidx.core.widget.CompoundButtonCompat.setButtonTintList(this, null);
    }
  }
}
