/*
 * Creates Typeface objects through one platform-specific creator, chosen once by SDK level in the
 * static block. Results are cached in a 16-entry LRU cache keyed by resource package, resource id
 * and style. Font families parsed from resources go either to a system-font lookup followed by a
 * downloadable-font load, or to the creator's file-based loader, and the caller's FontCallback is
 * told of success or failure. createFromResources and createFromFontRequest fill the cache, and
 * getCachedTypeface reads it using the same key format.
 */
package rosetta;

import androidx.collection.LruCache;
import androidx.core.content.res.ResourcesCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

/**
 * Typeface用ヘルパークラス、フォント取得/キャッシュのためのManager.
 */
@SuppressLint({"NewApi"})
public class TypefaceCompat2 {

	private static TypefaceCreatorBase impl;
	private static final LruCache<String, Typeface> typefaceCache;

	static {
		// Levels are checked newest first, so the first match wins. On N and above, Api24Impl is
		// used only when its isSupported check passes; otherwise the chain falls through to
		// Api21Impl.
		int sdkInt = Build.VERSION.SDK_INT;
		if (sdkInt >= Build.VERSION_CODES.Q) {
			impl = new FontFamilyCreator();
		} else if (sdkInt >= Build.VERSION_CODES.P) {
			impl = new FallbackTypefaceFactory();
		} else if (sdkInt >= Build.VERSION_CODES.O) {
			impl = new Api26Impl();
		} else if (sdkInt >= Build.VERSION_CODES.N && Api24Impl.isSupported()) {
			impl = new Api24Impl();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			impl = new Api21Impl();
		} else {
			impl = new TypefaceCreatorBase();
		}
		// At most 16 typefaces are kept, and the least recently used entry is evicted first.
		typefaceCache = new LruCache<>(16);
	}

	// Below LOLLIPOP, this first tries to rebuild the base typeface from its font files through
	// impl and falls back to Typeface.create; from LOLLIPOP on, only Typeface.create is used.
	public static Typeface createTypefaceWithStyle(Context context, Typeface baseTypeface, int style) {
		if (context == null) {
			throw new IllegalArgumentException("Context cannot be null");
		} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			Typeface result = createFromCompatFont(context, baseTypeface, style);
			return result != null ? result : Typeface.create(baseTypeface, style);
		} else {
			return Typeface.create(baseTypeface, style);
		}

	}

	public static Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, TypefaceCompat.FontFile[] fonts, int style) {
		return impl.createFontFamily(context, cancellationSignal, fonts, style);
	}

	// For a provider family, an installed system font with the given name wins; otherwise the font
	// is loaded through TypefaceCompat.loadFont. For a file family, impl builds the typeface and
	// the callback gets either success or failure code -3. Any non-null result is cached under
	// resources, cacheId and style.
	public static Typeface createFromFontRequest(Context context, FontResourceParser.FontFamilyResult family, Resources resources, int cacheId, int style, ResourcesCompat.FontCallback callback, Handler handler, boolean isRequestFont) {
		Typeface typeface;
		if (family instanceof FontResourceParser.ProviderFontFamily) {
			FontResourceParser.ProviderFontFamily providers = (FontResourceParser.ProviderFontFamily) family;
			typeface = createFromSystemFamily(providers.getSystemFontFamily());
			if (typeface != null) {
				if (callback != null) {
					callback.callbackSuccessAsync(typeface, handler);
				}

				return typeface;
			} else {
				// Loading is synchronous for a font request with fetch strategy 0, or for a
				// non-request with no callback. For example, isRequestFont false with a callback
				// gives an asynchronous load. The timeout is the provider's value only for
				// requests; otherwise it is -1.
				boolean synchronous = false;
				if (isRequestFont) {
					if (providers.getFetchStrategy() == 0) {
						synchronous = true;
					}
				} else if (callback == null) {
					synchronous = true;
				}

				int timeout = isRequestFont ? providers.getTimeout() : -1;
				Handler callbackHandler = ResourcesCompat.FontCallback.getHandler(handler);
				CallbackAdapter cb = new CallbackAdapter(callback);
				typeface = TypefaceCompat.loadFont(context, providers.getRequest(), style, synchronous, timeout, callbackHandler, cb);
			}
		} else {
			typeface = impl.createFontFamily(context, (FontResourceParser.FontFamilyFiles) family, resources, style);
			if (callback != null) {
				if (typeface != null) {
					callback.callbackSuccessAsync(typeface, handler);
				} else {
					callback.callbackFailAsync(-3, handler);
				}
			}
		}

		if (typeface != null) {
			typefaceCache.put(createCacheKey(resources, cacheId, style), typeface);
		}

		return typeface;
	}

	public static Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
		Typeface result = impl.createFromResourcesFontFile(context, resources, id, path, style);
		if (result != null) {
			String key = createCacheKey(resources, id, style);
			typefaceCache.put(key, result);
		}

		return result;
	}

	// Key format is package-id-style; for example, resource 42 in package app with style 1 gives
	// app-42-1.
	private static String createCacheKey(Resources resources, int id, int style) {
		return resources.getResourcePackageName(id) + "-" + id + "-" + style;
	}

	public static Typeface getCachedTypeface(Resources resources, int id, int style) {
		return typefaceCache.get(createCacheKey(resources, id, style));
	}

	private static Typeface createFromCompatFont(Context context, Typeface baseTypeface, int style) {
		FontResourceParser.FontFamilyFiles family = impl.getFontFamilyFiles(baseTypeface);
		return family == null ? null : impl.createFontFamily(context, family, context.getResources(), style);
	}

	// Returns the named family only if it differs from the default normal typeface, because
	// Typeface.create falls back to the default for unknown names. A null or empty name gives
	// null.
	private static Typeface createFromSystemFamily(String familyName) {
		if (familyName != null && !familyName.isEmpty()) {
			Typeface font = Typeface.create(familyName, Typeface.NORMAL);
			Typeface defaultFont = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
			return font != null && !font.equals(defaultFont) ? font : null;
		} else {
			return null;
		}
	}


	// Forwards font request results to an optional ResourcesCompat.FontCallback; with a null
	// callback, both events are dropped.
	public static class CallbackAdapter extends TypefaceCompat.FontRequestCallback {

		private ResourcesCompat.FontCallback callback;

		public CallbackAdapter(ResourcesCompat.FontCallback callback) {
			this.callback = callback;
		}

		@Override
		public void onFontRequestFailed(int reason) {
			if (this.callback != null) {
				this.callback.onFontRetrievalFailed(reason);
			}

		}

		@Override
		public void onFontRetrieved(Typeface typeface) {
			if (this.callback != null) {
				this.callback.onFontRetrieved(typeface);
			}

		}

	}
}
