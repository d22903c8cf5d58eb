/*
 * Turns font files into Typefaces. Each candidate file is scored against the requested style and
 * the lowest score wins. The chosen file is copied to a temp file and loaded with
 * Typeface.createFromFile. Typefaces built from resource families go into a weak, synchronized
 * map, so getFontFamilyFiles can later return the family they came from.
 */
package rosetta;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Builds typefaces from font files: picks the file closest to the style asked for and loads it through a
 * temporary file.
 */
public class TypefaceCreatorBase {
    // The family files each typeface built from resources came from.
    private final Map<Typeface, FontResourceParser.FontFamilyFiles> fontFamilies = Collections.synchronizedMap(new WeakHashMap<>());

    // How far a font is from the style: bit 1 asks for weight 700 (else 400), bit 2 for italic.
    private static int mismatch(int weight, boolean italic, int style) {
        int wanted = (style & 1) == 0 ? 400 : 700;
        // Weight distance counts double and a wrong slant adds only 1, so weight decides first.
        // For style 3 (bold italic), an upright 700 font scores 1 and an italic 400 font scores
        // 600.
        return Math.abs(weight - wanted) * 2 + (italic == ((style & 2) != 0) ? 0 : 1);
    }

    protected TypefaceCompat.FontFile findBestFont(TypefaceCompat.FontFile[] fonts, int style) {
        TypefaceCompat.FontFile best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (TypefaceCompat.FontFile font : fonts) {
            int diff = mismatch(font.getWeight(), font.isItalic(), style);
            // Strict less-than keeps the earliest of equally close fonts; an empty array returns
            // null.
            if (best == null || diff < bestDiff) {
                best = font;
                bestDiff = diff;
            }
        }
        return best;
    }

    protected Typeface createFromInputStream(Context context, InputStream inputStream) {
        File tmpFile = TypefaceCompatUtil.getTempFile(context);
        // Without a temp file nothing can be loaded, so the caller gets null.
        if (tmpFile == null) {
            return null;
        }
        try {
            // A failed copy and a RuntimeException from createFromFile both give null.
            return TypefaceCompatUtil.copyToFile(tmpFile, inputStream) ? Typeface.createFromFile(tmpFile.getPath()) : null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The temp file is deleted whether or not loading succeeded.
            tmpFile.delete();
        }
    }

    public Typeface createFontFamily(Context context, CancellationSignal cancellationSignal, TypefaceCompat.FontFile[] fonts, int style) {
        // Guards findBestFont, which returns null for an empty array, so getUri would otherwise
        // throw.
        if (fonts.length < 1) {
            return null;
        }
        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(findBestFont(fonts, style).getUri());
            return createFromInputStream(context, is);
        } catch (IOException e) {
            return null;
        } finally {
            // Runs even when loading failed; is is still null here if openInputStream threw.
            TypefaceCompatUtil.closeQuietly(is);
        }
    }

    public Typeface createFontFamily(Context context, FontResourceParser.FontFamilyFiles entry, Resources resources, int style) {
        FontResourceParser.FontFile best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (FontResourceParser.FontFile file : entry.getFiles()) {
            int diff = mismatch(file.getWeight(), file.isItalic(), style);
            if (best == null || diff < bestDiff) {
                best = file;
                bestDiff = diff;
            }
        }
        // A family with no files gives null without creating a temp file.
        Typeface typeface = best == null ? null : createFromResourcesFontFile(context, resources, best.getResourceId(), best.getFileName(), style);
        if (typeface != null) {
            // Only successful typefaces are recorded. Weak keys let a typeface that is no longer
            // referenced drop out of the map with its entry.
            fontFamilies.put(typeface, entry);
        }
        return typeface;
    }

    FontResourceParser.FontFamilyFiles getFontFamilyFiles(Typeface typeface) {
        // Returns null for a typeface that was not created through the resource overload above.
        return fontFamilies.get(typeface);
    }

    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
        File tmpFile = TypefaceCompatUtil.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            // Same copy, load and cleanup steps as createFromInputStream, with the resource id as
            // the source.
            return TypefaceCompatUtil.copyToFile(tmpFile, resources, id) ? Typeface.createFromFile(tmpFile.getPath()) : null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }
}
