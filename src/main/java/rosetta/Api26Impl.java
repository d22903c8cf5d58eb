/*
 * Looks up the hidden FontFamily methods per instance, in the constructor, unlike Api21Impl and
 * Api24Impl, which look them up once per class. Each creation path makes a FontFamily, adds fonts,
 * then calls finish to freeze it and build the typeface. A failed add or freeze calls
 * abortCreation and yields null. The availability test reads only mAddFontFromAssetManager, and
 * the catch clears that field. So any failed lookup sends every call to the fallbacks. Subclasses
 * can supply a different createFromFamiliesWithDefault through
 * obtainCreateFromFamiliesWithDefaultMethod.
 */
package rosetta;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * The typeface creator for API 26 and later, until the public font API: fonts go into the hidden FontFamily
 * class from the assets or from memory, with their variation settings. Without those hidden methods it falls
 * back to the API 21 creator (or, for provider fonts, Typeface.Builder over the best font).
 */
public class Api26Impl extends Api21Impl {
    private static final String TAG = "TypefaceCompatApi26Impl";
    protected final Class<?> mFontFamily;
    protected final Constructor<?> mFontFamilyCtor;
    protected final Method mAddFontFromAssetManager;
    protected final Method mAddFontFromBuffer;
    protected final Method mFreeze;
    protected final Method mAbortCreation;
    protected final Method mCreateFromFamiliesWithDefault;

    public Api26Impl() {
        Class<?> fontFamily = null;
        Constructor<?> ctor = null;
        Method addFontFromAssetManager = null;
        Method addFontFromBuffer = null;
        Method freeze = null;
        Method abortCreation = null;
        Method createFromFamiliesWithDefault = null;
        try {
            fontFamily = Class.forName("android.graphics.FontFamily");
            ctor = fontFamily.getConstructor();
            addFontFromAssetManager = fontFamily.getMethod("addFontFromAssetManager", AssetManager.class, String.class,
                    int.class, boolean.class, int.class, int.class, int.class, FontVariationAxis[].class);
            addFontFromBuffer = fontFamily.getMethod("addFontFromBuffer", ByteBuffer.class, int.class,
                    FontVariationAxis[].class, int.class, int.class);
            freeze = fontFamily.getMethod("freeze");
            abortCreation = fontFamily.getMethod("abortCreation");
            // This overridable method runs from the constructor, so an override runs before the
            // subclass's own fields are set.
            createFromFamiliesWithDefault = obtainCreateFromFamiliesWithDefaultMethod(fontFamily);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.e(TAG, "Unable to collect necessary methods for class " + e.getClass().getName(), e);
            // Only these two are reset. Others found before the failure keep their values, but the
            // availability test keeps them from being used.
            fontFamily = null;
            addFontFromAssetManager = null;
        }
        mFontFamily = fontFamily;
        mFontFamilyCtor = ctor;
        mAddFontFromAssetManager = addFontFromAssetManager;
        mAddFontFromBuffer = addFontFromBuffer;
        mFreeze = freeze;
        mAbortCreation = abortCreation;
        mCreateFromFamiliesWithDefault = createFromFamiliesWithDefault;
    }

    protected Method obtainCreateFromFamiliesWithDefaultMethod(Class<?> fontFamily) throws NoSuchMethodException {
        // getDeclaredMethod searches only Typeface itself and finds non-public methods too.
        // setAccessible(true) then allows invoke to call it.
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault",
                Array.newInstance(fontFamily, 1).getClass(), int.class, int.class);
        method.setAccessible(true);
        return method;
    }

    protected Typeface createFromFamiliesWithDefault(Object family) {
        try {
            Object families = Array.newInstance(mFontFamily, 1);
            Array.set(families, 0, family);
            // -1: the weight and italic come from the fonts.
            return (Typeface) mCreateFromFamiliesWithDefault.invoke(null, families, -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // A failure here makes finish return null.
            return null;
        }
    }

    private boolean isFontFamilyPrivateAPIAvailable() {
        if (mAddFontFromAssetManager == null) {
            Log.w(TAG, "Unable to collect necessary private methods. Fallback to legacy implementation.");
        }
        return mAddFontFromAssetManager != null;
    }

    /**
     * A reflective failure returns null. Callers compare with Boolean.TRUE, so null and false both
     * count as failure.
     */
    private Object invoke(Method method, Object family, Object... args) {
        try {
            return method.invoke(family, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    private Object newFontFamily() {
        try {
            return mFontFamilyCtor.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            return null;
        }
    }

    private boolean addFontFromAssetManager(Context context, Object family, String fileName, int ttcIndex, int weight,
            int style, FontVariationAxis[] axes) {
        return Boolean.TRUE.equals(invoke(mAddFontFromAssetManager, family, context.getAssets(), fileName, 0, false,
                ttcIndex, weight, style, axes));
    }

    // A family that cannot be finished is given up, so the platform frees what it holds.
    private Typeface finish(Object family) {
        // freeze must return true before the family can become a typeface.
        if (!Boolean.TRUE.equals(invoke(mFreeze, family))) {
            invoke(mAbortCreation, family);
            return null;
        }
        return createFromFamiliesWithDefault(family);
    }

    @Override
    public Typeface createFontFamily(Context context, FontResourceParser.FontFamilyFiles entry, Resources resources, int style) {
        // Without the hidden methods, Api21Impl's temp-file path is used.
        if (!isFontFamilyPrivateAPIAvailable()) {
            return super.createFontFamily(context, entry, resources, style);
        }
        Object family = newFontFamily();
        if (family == null) {
            return null;
        }
        for (FontResourceParser.FontFile file : entry.getFiles()) {
            // italic becomes 1 or 0. The variation settings string is parsed into axes, so "'wght'
            // 700" gives one weight axis.
            if (!addFontFromAssetManager(context, family, file.getFileName(), file.getTtcIndex(), file.getWeight(),
                    file.isItalic() ? 1 : 0, FontVariationAxis.fromFontVariationSettings(file.getVariationSettings()))) {
                // The first font that fails aborts the whole family.
                invoke(mAbortCreation, family);
                return null;
            }
        }
        return finish(family);
    }

    @Override
    public Typeface createFontFamily(Context context, CancellationSignal cancellationSignal, TypefaceCompat.FontFile[] fonts, int style) {
        if (fonts.length < 1) {
            return null;
        }
        if (!isFontFamilyPrivateAPIAvailable()) {
            // The fallback loads only the single best font for the style. Typeface.Builder is
            // given that font's own weight and italic.
            TypefaceCompat.FontFile best = findBestFont(fonts, style);
            ContentResolver resolver = context.getContentResolver();
            try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(best.getUri(), "r", cancellationSignal)) {
                // The descriptor is closed after build returns, through try-with-resources.
                return pfd == null ? null : new Typeface.Builder(pfd.getFileDescriptor())
                        .setWeight(best.getWeight()).setItalic(best.isItalic()).build();
            } catch (IOException e) {
                return null;
            }
        }
        Object family = newFontFamily();
        if (family == null) {
            return null;
        }
        boolean atLeastOneFont = false;
        for (TypefaceCompat.FontFile font : fonts) {
            // Fonts the provider could not give (result code other than 0) are left out.
            ByteBuffer buffer = font.getResultCode() != 0 ? null : TypefaceCompatUtil.mmap(context, cancellationSignal, font.getUri());
            // A font with no buffer is skipped rather than fatal. Of three fonts where the first
            // failed, the other two still make a typeface.
            if (buffer == null) {
                continue;
            }
            if (!Boolean.TRUE.equals(invoke(mAddFontFromBuffer, family, buffer, font.getTtcIndex(), null, font.getWeight(),
                    font.isItalic() ? 1 : 0))) {
                // A buffer the platform rejects still aborts the whole family.
                invoke(mAbortCreation, family);
                return null;
            }
            atLeastOneFont = true;
        }
        // If every font was skipped, the empty family is aborted and null returned.
        if (!atLeastOneFont) {
            invoke(mAbortCreation, family);
            return null;
        }
        Typeface typeface = finish(family);
        // The requested style is applied on top, as in Api24Impl.
        return typeface == null ? null : Typeface.create(typeface, style);
    }

    @Override
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
        if (!isFontFamilyPrivateAPIAvailable()) {
            // Falls back to the inherited creator.
            return super.createFromResourcesFontFile(context, resources, id, path, style);
        }
        Object family = newFontFamily();
        if (family == null) {
            return null;
        }
        // ttc index 0 takes the file's first face. The -1 weight and style follow the same
        // convention as createFromFamiliesWithDefault, and no variation axes are given.
        if (!addFontFromAssetManager(context, family, path, 0, -1, -1, null)) {
            invoke(mAbortCreation, family);
            return null;
        }
        return finish(family);
    }
}
