/*
 * Resolves android.graphics.FontFamily and its methods by reflection once, in the static
 * initializer. If any lookup fails, the missing fields stay null. A provider font is handled by
 * picking the best font for the style and opening its descriptor. It is then loaded from its real
 * path when readable, else from a stream over the descriptor. A resource family is handled by
 * copying each file to a temp file and adding it to a FontFamily by path, weight and italic. The
 * family is then turned into a typeface.
 */
package rosetta;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The typeface creator for API 21 to 23: a provider font is opened by its file path, and a font family is put
 * together from its files through the platform's hidden FontFamily class.
 */
class Api21Impl extends TypefaceCreatorBase {
    private static final String TAG = "TypefaceCompatApi21Impl";
    static final Class<?> FONT_FAMILY;
    private static final Constructor<?> FONT_FAMILY_CTOR;
    private static final Method ADD_FONT_WEIGHT_STYLE;
    private static final Method CREATE_FROM_FAMILIES_WITH_DEFAULT;

    static {
        Class<?> fontFamily = null;
        Constructor<?> ctor = null;
        Method addFontWeightStyle = null;
        Method createFromFamiliesWithDefault = null;
        try {
            fontFamily = Class.forName("android.graphics.FontFamily");
            ctor = fontFamily.getConstructor();
            addFontWeightStyle = fontFamily.getMethod("addFontWeightStyle", String.class, int.class, boolean.class);
            // The FontFamily[] parameter type is only known at run time, so it comes from the
            // class of a one-element array.
            createFromFamiliesWithDefault = Typeface.class.getMethod("createFromFamiliesWithDefault",
                    Array.newInstance(fontFamily, 1).getClass());
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // Lookup errors are logged, not thrown, so class loading succeeds and subclasses can
            // test the fields.
            Log.e(TAG, e.getClass().getName(), e);
        }
        FONT_FAMILY = fontFamily;
        FONT_FAMILY_CTOR = ctor;
        ADD_FONT_WEIGHT_STYLE = addFontWeightStyle;
        CREATE_FROM_FAMILIES_WITH_DEFAULT = createFromFamiliesWithDefault;
    }

    static Object newFamily() {
        try {
            return FONT_FAMILY_CTOR.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            // Reflective errors become RuntimeException.
            throw new RuntimeException(e);
        }
    }

    // The typeface of the one family, with the system's default families behind it.
    static Typeface familyTypeface(Object family) {
        try {
            Object families = Array.newInstance(FONT_FAMILY, 1);
            Array.set(families, 0, family);
            // A null receiver because the method is static.
            return (Typeface) CREATE_FROM_FAMILIES_WITH_DEFAULT.invoke(null, families);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean addFontWeightStyle(Object family, String path, int weight, boolean italic) {
        try {
            // The Boolean is unboxed; false means the platform rejected the font.
            return (Boolean) ADD_FONT_WEIGHT_STYLE.invoke(family, path, weight, italic);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    // The file behind the descriptor, where it is a plain file this process can name.
    private static File getFile(ParcelFileDescriptor fd) {
        try {
            // Reading the /proc/self/fd link yields the path the descriptor points at. For
            // example, descriptor 42 reads "/proc/self/fd/42".
            String path = Os.readlink("/proc/self/fd/" + fd.getFd());
            // Sockets, pipes and other non-regular files give null, as does any errno failure.
            return OsConstants.S_ISREG(Os.stat(path).st_mode) ? new File(path) : null;
        } catch (ErrnoException e) {
            return null;
        }
    }

    @Override
    public Typeface createFontFamily(Context context, CancellationSignal cancellationSignal, TypefaceCompat.FontFile[] fonts, int style) {
        // An empty array returns null before findBestFont is reached.
        if (fonts.length < 1) {
            return null;
        }
        TypefaceCompat.FontFile best = findBestFont(fonts, style);
        ContentResolver resolver = context.getContentResolver();
        // try-with-resources closes the descriptor on every return path, including after the
        // typeface is made.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(best.getUri(), "r", cancellationSignal)) {
            if (pfd == null) {
                return null;
            }
            File file = getFile(pfd);
            // A path that exists but cannot be read falls back to reading through the already open
            // descriptor.
            if (file != null && file.canRead()) {
                return Typeface.createFromFile(file);
            }
            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                return createFromInputStream(context, fis);
            }
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public Typeface createFontFamily(Context context, FontResourceParser.FontFamilyFiles entry, Resources resources, int style) {
        Object family = newFamily();
        for (FontResourceParser.FontFile file : entry.getFiles()) {
            File tmpFile = TypefaceCompatUtil.getTempFile(context);
            if (tmpFile == null) {
                return null;
            }
            try {
                // The copy must succeed before the font is added; either failure makes the whole
                // family null.
                if (!TypefaceCompatUtil.copyToFile(tmpFile, resources, file.getResourceId())
                        || !addFontWeightStyle(family, tmpFile.getPath(), file.getWeight(), file.isItalic())) {
                    return null;
                }
            } catch (RuntimeException e) {
                return null;
            } finally {
                // Deleted on every way out of the try, so each pass leaves no temp file behind.
                tmpFile.delete();
            }
        }
        return familyTypeface(family);
    }
}
