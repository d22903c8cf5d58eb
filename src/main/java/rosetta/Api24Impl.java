/*
 * Replaces both of Api21Impl's creation paths with in-memory loading. Each font goes into a
 * FontFamily as a ByteBuffer through the five-argument addFontWeightStyle, which also takes the
 * font's ttc index. Provider fonts are memory-mapped by URI, and resource fonts are copied into a
 * direct buffer. Any font that cannot be loaded or added makes the whole family null. isSupported
 * reports whether that method was found.
 */
package rosetta;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.core.graphics.TypefaceCompatUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * The typeface creator for API 24 and 25: every font of a family goes into the hidden FontFamily class from
 * memory, so all weights and styles stay in the one typeface.
 */
class Api24Impl extends Api21Impl {
    private static final String TAG = "TypefaceCompatApi24Impl";
    private static final Method ADD_FONT_WEIGHT_STYLE;

    static {
        Method addFontWeightStyle = null;
        try {
            addFontWeightStyle = FONT_FAMILY.getMethod("addFontWeightStyle", ByteBuffer.class, int.class, List.class, int.class, boolean.class);
        } catch (NoSuchMethodException | NullPointerException e) {
            Log.e(TAG, e.getClass().getName(), e);
        }
        ADD_FONT_WEIGHT_STYLE = addFontWeightStyle;
    }

    public static boolean isSupported() {
        // The warning is logged on each call while the method is missing.
        if (ADD_FONT_WEIGHT_STYLE == null) {
            Log.w(TAG, "Unable to collect necessary private methods. Fallback to legacy implementation.");
        }
        return ADD_FONT_WEIGHT_STYLE != null;
    }

    private static boolean addFontWeightStyle(Object family, ByteBuffer buffer, int ttcIndex, int weight, boolean italic) {
        try {
            // null fills the List parameter.
            return (Boolean) ADD_FONT_WEIGHT_STYLE.invoke(family, buffer, ttcIndex, null, weight, italic);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflective failure reads as a rejected font, so the callers return null instead of
            // throwing.
            return false;
        }
    }

    @Override
    public Typeface createFontFamily(Context context, CancellationSignal cancellationSignal, TypefaceCompat.FontFile[] fonts, int style) {
        Object family = newFamily();
        for (TypefaceCompat.FontFile font : fonts) {
            ByteBuffer buffer = TypefaceCompatUtil.mmap(context, cancellationSignal, font.getUri());
            // A null buffer means mapping failed; the family is given up, and no font is skipped.
            if (buffer == null || !addFontWeightStyle(family, buffer, font.getTtcIndex(), font.getWeight(), font.isItalic())) {
                return null;
            }
        }
        Typeface typeface = familyTypeface(family);
        // Typeface.create applies the requested style on top of the family; for example,
        // Typeface.BOLD asks for the bold variant.
        return typeface == null ? null : Typeface.create(typeface, style);
    }

    @Override
    public Typeface createFontFamily(Context context, FontResourceParser.FontFamilyFiles entry, Resources resources, int style) {
        Object family = newFamily();
        for (FontResourceParser.FontFile file : entry.getFiles()) {
            ByteBuffer buffer = TypefaceCompatUtil.copyToDirectBuffer(context, resources, file.getResourceId());
            if (buffer == null || !addFontWeightStyle(family, buffer, file.getTtcIndex(), file.getWeight(), file.isItalic())) {
                return null;
            }
        }
        return familyTypeface(family);
    }
}
