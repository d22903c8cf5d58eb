/*
 * Resolves theme attributes and resources into colors, color state lists, booleans, dimensions,
 * drawables, gravities and strings, and shows or hides the soft keyboard for a MaterialDialog's
 * input field. The OrDefault methods and resolveGravity open a one-entry TypedArray on the theme,
 * read index 0 with a fallback, and recycle the array in a finally block. A plain color value
 * becomes a two-state list through createColorStateList, which uses multiplyAlpha for the disabled
 * shade. Each method with an SDK check uses the newer platform call when the running release has
 * it.
 */
package rosetta;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.MaterialDialog;

public class ThemeUtils {

  /**
   * Only the alpha is scaled, rounded to the nearest integer; for example, alpha 255 with alphaMod
   * 0.4 gives 102 (0x66), and red, green and blue are unchanged.
   */
  public static int multiplyAlpha(int argbColor, float alphaMod) {
    return Color.argb(
        Math.round(Color.alpha(argbColor) * alphaMod),
        Color.red(argbColor),
        Color.green(argbColor),
        Color.blue(argbColor));
  }

  /**
   * resId names a resource, not a theme attribute; with resolveRefs true, getValue follows
   * references to the final value before its type is checked.
   */
  @SuppressWarnings("deprecation")
  public static ColorStateList resolveColorStateList(Context context, int resId) {
    TypedValue outValue = new TypedValue();
    context.getResources().getValue(resId, outValue, true);

    if (outValue.type >= TypedValue.TYPE_FIRST_COLOR_INT
        && outValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
      // The resource resolved to a plain color value.
      return ThemeUtils.createColorStateList(context, outValue.data);
    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
      //noinspection deprecation
      return context.getResources().getColorStateList(resId);
    } else {
      // Context.getColorStateList exists from API 23; releases 22 and below use the deprecated
      // Resources call above.
      return context.getColorStateList(resId);
    }
  }

  public static ColorStateList createColorStateList(Context context, int color) {
    int primary = resolveColor(context, android.R.attr.textColorPrimary);

    // A color of 0 (fully transparent) counts as unset and is replaced by textColorPrimary, which
    // resolveColor returns as 0 when the theme lacks it.
    if (color == 0) {
      color = primary;
    }

    // ColorStateList picks the first spec that matches, and the empty spec matches every state, so
    // the disabled spec must come first; in reverse order, disabled views would get the full
    // color.
    final int[][] states = new int[][] {
        new int[] { -android.R.attr.state_enabled }, // disabled
        new int[] {}                                 // enabled
    };

    // Disabled keeps the hue at 40% alpha: opaque 0xFF2196F3 becomes 0x662196F3.
    final int[] colors = new int[] {
        multiplyAlpha(color, 0.4f),
        color
    };

    return new ColorStateList(states, colors);
  }

  @SuppressWarnings("deprecation")
  public static int getColor2(Context context, int id) {
    // Context.getColor was added in API 23; on 22 and below the deprecated Resources.getColor is
    // used.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
      return context.getResources().getColor(id);
    } else {
      return context.getColor(id);
    }
  }

  // Gravity attribute values: 0 start, 1 center, 2 end.
  private static int toGravityValue(com.afollestad.materialdialogs.GravityEnum gravity) {
    switch (gravity) {
      case CENTER:
        return 1;
      case END:
        return 2;
      default:
        return 0;
    }
  }

  /**
   * Does nothing when dialog.getInputEditText() is null. The focused view's window token is used if there is one,
   * else dialog.getView()'s; a null token skips hiding.
   */
  public static void hideKeyboard(DialogInterface dialogInterface, MaterialDialog.Builder builder) {
    // dialogInterface must be a MaterialDialog; any other implementation throws ClassCastException
    // here.
    final MaterialDialog dialog = (MaterialDialog) dialogInterface;
    if (dialog.getInputEditText() == null) {
      return;
    }

    final InputMethodManager imm =
        (InputMethodManager) builder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      final View view = dialog.getCurrentFocus();
      IBinder windowToken = view != null ? view.getWindowToken() : dialog.getView().getWindowToken();
      if (windowToken != null) {
        imm.hideSoftInputFromWindow(windowToken, 0);
      }
    }
  }

  /**
   * Whether or not a color's perceived brightness is dark.
   *
   * @param color Color to determine brightness of.
   * @return True if the argb color passed in is dark.
   */
  public static boolean isColorDark(int color) {
    int red = Color.red(color);
    int green = Color.green(color);
    int blue = Color.blue(color);
    // Green weighs most and blue least, and alpha is ignored. For example, pure blue (0,0,255)
    // gives 1 - 0.114 = 0.886, which is dark; pure yellow (255,255,0) gives 0.114, which is light.
    double darkness = 1 - (0.299 * red + 0.587 * green + 0.114 * blue) / 255;
    return darkness >= 0.5;
  }

  public static ColorStateList resolveColorStateListOrDefault(
      Context context, int resId, ColorStateList defaultColorStateList) {
    // Here resId is a theme attribute, looked up in the context's theme.
    final TypedArray a = context.getTheme().obtainStyledAttributes(new int[] { resId });
    try {
      final TypedValue tv = a.peekValue(0);
      // peekValue returns null when the theme does not define the attribute.
      if (tv == null) return defaultColorStateList;

      if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT
          && tv.type <= TypedValue.TYPE_LAST_COLOR_INT) {
        // The attribute resolved to a plain color value.
        return ThemeUtils.createColorStateList(context, tv.data);
      } else {
        // A non-color value, such as a referenced selector, is loaded whole; a null result also
        // falls back to the default.
        final ColorStateList setLabelColor = a.getColorStateList(0);
        return setLabelColor != null ? setLabelColor : defaultColorStateList;
      }
    } finally {
      // Recycling in finally returns the array even on early return or when a read throws.
      a.recycle();
    }
  }

  public static boolean resolveBoolean(Context context, int resId) {
    return resolveBooleanOrDefault(context, resId, false);
  }

  @SuppressWarnings("SameParameterValue")
  public static boolean resolveBooleanOrDefault(
      Context context, int resId, boolean defaultValue) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[] { resId });
    try {
      return a.getBoolean(0, defaultValue);
    } finally {
      a.recycle();
    }
  }

  public static int resolveColor(Context context, int resId) {
    // An absent attribute gives Color.TRANSPARENT (0), which createColorStateList treats as unset.
    return resolveColorOrDefault(context, resId, Color.TRANSPARENT);
  }

  @SuppressWarnings("SameParameterValue")
  public static int resolveColorOrDefault(
      Context context, int resId, int defaultValue) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[] { resId });
    try {
      return a.getColor(0, defaultValue);
    } finally {
      a.recycle();
    }
  }

  @SuppressWarnings("SameParameterValue")
  public static int resolveDimensionPixelSize(Context context, int resId) {
    return resolveDimensionPixelSizeOrDefault(context, resId, -1);
  }

  private static int resolveDimensionPixelSizeOrDefault(
      Context context, int resId, int defaultValue) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[] { resId });
    try {
      return a.getDimensionPixelSize(0, defaultValue);
    } finally {
      a.recycle();
    }
  }

  public static Drawable resolveDrawable(Context context, int resId) {
    return resolveDrawableOrDefault(context, resId, null);
  }

  private static Drawable resolveDrawableOrDefault(
      Context context, int resId, Drawable defaultValue) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[] { resId });
    try {
      Drawable result = a.getDrawable(0);
      // The default is used only when no drawable is found and a default exists; resolveDrawable
      // passes null, so it can return null.
      return result != null || defaultValue == null ? result : defaultValue;
    } finally {
      a.recycle();
    }
  }

  public static com.afollestad.materialdialogs.GravityEnum resolveGravity(
      Context context, int resId, com.afollestad.materialdialogs.GravityEnum defaultGravity) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[] { resId });
    try {
      // The default is turned into its integer form so the mapping below turns it back. Any value
      // other than 1 or 2 becomes START: 2 gives END, and 5 gives START.
      int gravity = a.getInt(0, toGravityValue(defaultGravity));
      if (gravity == 2) {
        return com.afollestad.materialdialogs.GravityEnum.END;
      } else if (gravity == 1) {
        return com.afollestad.materialdialogs.GravityEnum.CENTER;
      } else {
        return com.afollestad.materialdialogs.GravityEnum.START;
      }
    } finally {
      a.recycle();
    }
  }

  public static String resolveString(Context context, int resId) {
    TypedValue tv = new TypedValue();
    Resources.Theme theme = context.getTheme();
    theme.resolveAttribute(resId, tv, true);
    // tv.string holds a value only for string-typed attributes, so any other type returns null.
    return (String) tv.string;
  }

  public static void setBackgroundCompat(View view, Drawable d) {
    // View.setBackground exists from API 16; older releases use the deprecated
    // setBackgroundDrawable.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
      view.setBackgroundDrawable(d);
    } else {
      view.setBackground(d);
    }
  }

  public static void showKeyboard(DialogInterface dialogInterface, final MaterialDialog.Builder builder) {
    final MaterialDialog dialog = (MaterialDialog) dialogInterface;
    if (dialog.getInputEditText() == null) { return; }

    // Posting defers the focus and keyboard request to the view's message queue, after the current
    // UI-thread work, instead of running it at once.
    dialog.getInputEditText().post(new Runnable() {
      @Override
      public void run() {
        dialog.getInputEditText().requestFocus();
        final InputMethodManager imm =
            (InputMethodManager) builder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
          imm.showSoftInput(dialog.getInputEditText(), InputMethodManager.SHOW_FORCED);
        }
      }
    });
  }
}
