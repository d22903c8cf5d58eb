/*
 * Resolves color state lists and drawables for a Context. From API level 23 the platform call is
 * used directly; below it, a lock-guarded cache keyed weakly by Context and then by resource id
 * holds lists inflated from XML, each stored with the Configuration it was built under, so a
 * configuration change invalidates it. Plain color resources and failed inflations fall through to
 * ContextCompat and are not cached. Drawables are delegated to AppCompat's
 * ResourceManagerInternal.
 */
package rosetta;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.core.content.res.ColorStateListInflaterCompat;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class TintResources {
    /**
     * One TypedValue per thread is reused by isColorResource, since getValue overwrites its fields
     * and sharing one across threads would mix results.
     */
    private static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();
    /**
     * Weak keys let a Context be collected without explicit removal; WeakHashMap is not
     * synchronized, so every access goes through CACHE_LOCK.
     */
    private static final WeakHashMap<Context, SparseArray<CachedColorStateList>> CACHE = new WeakHashMap<>(0);
    private static final Object CACHE_LOCK = new Object();

    private static void cacheColorStateList(Context context, int i, ColorStateList csl) {
        synchronized (CACHE_LOCK) {
            SparseArray<CachedColorStateList> sparseArray = CACHE.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray<>();
                CACHE.put(context, sparseArray);
            }
            sparseArray.append(i, new CachedColorStateList(csl, context.getResources().getConfiguration()));
        }
    }

    private static ColorStateList getCachedColorStateList(Context context, int i) {
        synchronized (CACHE_LOCK) {
            SparseArray<CachedColorStateList> sparseArray = CACHE.get(context);
            if (sparseArray != null) {
                if (sparseArray.size() > 0) {
                    CachedColorStateList cachedColorStateList = sparseArray.get(i);
                    if (cachedColorStateList != null) {
                        // A list built under another configuration, for example before a locale or
                        // night-mode change, is removed so the caller re-inflates it.
                        if (cachedColorStateList.configuration.equals(context.getResources().getConfiguration())) {
                            return cachedColorStateList.colorStateList;
                        }
                        sparseArray.remove(i);
                    }
                }
            }
            return null;
        }
    }

    public static ColorStateList getColorStateList(Context context, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(i);
        }
        // Below API 23 the lookup order is cache, then XML inflation, then ContextCompat.
        ColorStateList colorStateList = TintResources.getCachedColorStateList(context, i);
        if (colorStateList != null) {
            return colorStateList;
        }
        colorStateList = TintResources.inflateColorStateList(context, i);
        // Null means the id is a plain color or inflation failed; neither result is cached, so
        // such ids go through inflateColorStateList on every call.
        if (colorStateList == null) {
            return androidx.core.content.ContextCompat.getColorStateList(context, i);
        }
        TintResources.cacheColorStateList(context, i, colorStateList);
        return colorStateList;
    }

    public static Drawable getDrawable(Context context, int i) {
        return androidx.appcompat.widget.ResourceManagerInternal.get().getDrawable(context, i);
    }

    private static TypedValue getTypedValue() {
        TypedValue typedValue = TYPED_VALUE.get();
        if (typedValue != null) {
            return typedValue;
        }
        typedValue = new TypedValue();
        TYPED_VALUE.set(typedValue);
        return typedValue;
    }

    private static ColorStateList inflateColorStateList(Context context, int i) {
        // A plain color value has no XML to parse, so returning null sends the caller to the
        // ContextCompat fallback.
        if (TintResources.isColorResource(context, i)) {
            return null;
        }
        Resources resources = context.getResources();
        XmlResourceParser xml = resources.getXml(i);
        try {
            return ColorStateListInflaterCompat.createFromXml(resources, xml, context.getTheme());
        } catch (Exception e) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            return null;
        }
    }

    private static boolean isColorResource(Context context, int i) {
        Resources resources = context.getResources();
        TypedValue typedValue = TintResources.getTypedValue();
        boolean z = true;
        // Passing true resolves references, so the type tested is that of the final value.
        resources.getValue(i, typedValue, true);
        // 28..31 is the range of the plain color value types
        if (typedValue.type < 28 || typedValue.type > 31) {
            z = false;
        }
        return z;
    }

    private static class CachedColorStateList {
        final ColorStateList colorStateList;
        final Configuration configuration;

        CachedColorStateList(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }
}
