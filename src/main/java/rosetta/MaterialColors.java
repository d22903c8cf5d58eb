/*
 * Static helpers that resolve theme color attributes through MaterialAttributes and blend colors
 * with ColorUtils.
 */
package rosetta;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public class MaterialColors {


	public static int resolveColorAttr(Context context, int colorAttr, int defaultColor) {
		final TypedValue value = MaterialAttributes.resolve(context, colorAttr);
		// An attribute that is missing from the theme falls back to defaultColor instead of
		// throwing.
		return value != null ? value.data : defaultColor;
	}

	public static int resolveColorByName(Context context, int attrResId, String colorName) {
		return MaterialAttributes.resolveOrThrow(context,attrResId,colorName);
	}

	public static int resolveViewColor(View view, int colorAttr) {
		return MaterialAttributes.resolveOrThrow(view, colorAttr);
	}

	public static int resolveViewColorOr(View view, int colorAttr, int defaultColor) {
		return resolveColorAttr(view.getContext(), colorAttr, defaultColor);
	}

	public static int blendColors(int color1, int color2) {
		// color2 is composited over color1, so an opaque color2 comes back unchanged.
		return ColorUtils.compositeColors(color2, color1);
	}

	public static int blendWithAlpha(int color1, int color2, float ratio) {
		// Only color2's alpha is scaled by ratio, so alpha 200 with ratio 0.5 gives 100. A ratio
		// of 0 makes color2 fully transparent and leaves color1.
		final int a = Color.alpha(color2);

		return blendColors(color1, ColorUtils.setAlphaComponent(color2, Math.round(a * ratio)));
	}

	public static int blendViewColors(View view, int color1Attr, int color2Attr, float ratio) {

		// Both attributes must resolve, because resolveOrThrow throws when either one is missing.
		final int color1 = resolveViewColor(view, color1Attr);
		final int color2 = resolveViewColor(view, color2Attr);

		return blendWithAlpha(color1, color2, ratio);
	}


}
