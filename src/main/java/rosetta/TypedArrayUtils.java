/*
 * Reads styled attribute values for views, preferring a resource reference resolved through
 * TintResources and falling back on the TypedArray's own lookup. The two getColorStateList
 * overloads take the same steps for TypedArray and TintTypedArray, with a plain-colour path on API
 * level 15 and lower. Dimensions given as theme attribute references are resolved against the
 * context's theme. Two helpers compare the configuration's font scale with fixed thresholds.
 */
package rosetta;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.resources.TextAppearance;

public class TypedArrayUtils {
    public static ColorStateList getColorStateList(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            // A result of 0 means the value is not a resource reference, so the TintResources
            // lookup is skipped.
            int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList value = TintResources.getColorStateList(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            // -1 is the sentinel for no colour. Opaque white is also -1 as an int, so it too falls
            // through to getColorStateList.
            int color = a.getColor(index, -1);
            if (color != -1) {
                return ColorStateList.valueOf(color);
            }
        }
        // Reached when there is no usable reference; returns null if the attribute is undefined.
        return a.getColorStateList(index);
    }

    public static ColorStateList getColorStateList(Context context, TintTypedArray a, int index) {
        if (a.hasValue(index)) {
            int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList value = TintResources.getColorStateList(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            int color = a.getColor(index, -1);
            if (color != -1) {
                return ColorStateList.valueOf(color);
            }
        }
        return a.getColorStateList(index);
    }

    public static int getDimensionPixelSize(Context context, TypedArray a, int index, int defValue) {
        TypedValue tv = new TypedValue();
        // A theme attribute reference uses the theme lookup. Any other type, or an
        // absent value, uses the direct lookup with defValue.
        if (!a.getValue(index, tv) || tv.type != TypedValue.TYPE_ATTRIBUTE) {
            return a.getDimensionPixelSize(index, defValue);
        }
        // For TYPE_ATTRIBUTE, tv.data holds the referenced attribute id, which the theme resolves;
        // the temporary array is recycled before the result is returned.
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{tv.data});
        int result = ta.getDimensionPixelSize(0, defValue);
        ta.recycle();
        return result;
    }

    public static Drawable getDrawable(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                Drawable value = TintResources.getDrawable(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }
        return a.getDrawable(index);
    }

    static int getIndexOrDefault(TypedArray a, int attr, int defaultIndex) {
        // attr itself is returned when present, so callers pass an index into this array, not a
        // raw attribute id.
        return a.hasValue(attr) ? attr : defaultIndex;
    }

    public static TextAppearance getTextAppearance(Context context, TypedArray array, int attr) {
        // Null covers both an absent attribute and a value that is not a resource reference.
        if (!array.hasValue(attr)) {
            return null;
        }
        int resId = array.getResourceId(attr, 0);
        if (resId != 0) {
            return new TextAppearance(context, resId);
        }
        return null;
    }

    public static boolean isLargeFontScale(Context context) {
        // The threshold is inclusive: fontScale 1.3 counts as large and 1.29 does not; 2.0 is both
        // large and extra large.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static boolean isExtraLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }
}
