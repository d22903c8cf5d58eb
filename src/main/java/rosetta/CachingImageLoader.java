/*
 * Loads images by relative path: bytes come from a resource source, are decoded and cached on the
 * io scheduler, and are set on image views on the main scheduler. Each load method checks the
 * cache first. On a hit it sets the view at once on the caller's thread and returns an empty
 * subscription. On a miss it builds the chain, keeps the view only through a weak reference, and
 * adds the subscription to a shared composite. dispose() cancels the tracked loads and empties the
 * cache.
 */
package rosetta;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.galneno.core.utils.BitmapDecoder;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Caches decoded bitmaps by relative path until dispose. The cache has no size limit, and each
 * call on it is synchronized.
 */
public final class CachingImageLoader implements ImageLoader {

	private static final String TAG = ImageLoader.class.getSimpleName();
	private final ResourceLoader3 imageSource;
	private final BitmapDecoder bitmapTransformer;
	private final Scheduler mainScheduler;
	private final Scheduler ioScheduler;
	private final CompositeSubscription subscriptions;
	private final Map<String, Bitmap> bitmapCache;

	public CachingImageLoader(
			ResourceLoader3 imageSource,
			Scheduler mainScheduler,
			Scheduler ioScheduler,
			BitmapDecoder bitmapTransformer) {

		this.subscriptions = new CompositeSubscription();
		this.imageSource = imageSource;
		this.mainScheduler = mainScheduler;
		this.ioScheduler = ioScheduler;
		this.bitmapTransformer = bitmapTransformer;
		this.bitmapCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	}

	private Bitmap storeBitmap(String relativePath, Bitmap bitmap) {
		bitmapCache.put(relativePath, bitmap);
		return bitmap;
	}

	/**
	 * Builds an unscheduled chain: load bytes, decode, store under the path and pass the bitmap
	 * on. Nothing runs until subscribed, and callers of loadBitmap must pick the schedulers.
	 */
	private Single<Bitmap> loadBitmap2(String relativePath) {
		Single<byte[]> resourceSingle = imageSource.load(relativePath);
		Single<Bitmap> bitmapSingle = resourceSingle.map(new BytesMapper(bitmapTransformer));

		Func1<Bitmap, Bitmap> storeFunc = new BitmapKeyLoader(this, relativePath);
		return bitmapSingle.map(storeFunc);
	}

	public static void logError(CachingImageLoader loader, Throwable throwable) {
		loader.logException(throwable);
	}

	private void logException(Throwable throwable) {
		// A null throwable, or one with a null or empty message, is dropped without logging.
		String message = throwable == null ? null : throwable.getMessage();
		if( message != null && !TextUtils.isEmpty(message)) {
			Log.e(TAG, message);
		}
	}

	private void setBitmap(Bitmap bitmap, WeakReference<ImageView> viewRef) {
		// The view may have been collected while the load ran; in that case the bitmap is still
		// cached but shown nowhere.
		ImageView imageView = viewRef.get();
		if( imageView != null) {
			imageView.setImageBitmap(bitmap);
		}
	}

	private void setBitmapWithFilter(Bitmap bitmap, WeakReference<ImageView> viewRef, int color, PorterDuff.Mode mode) {
		ImageView imageView = viewRef.get();
		if( imageView != null) {
			imageView.setColorFilter(color, mode);
			imageView.setImageBitmap(bitmap);
		}
	}

	@Override
	public Subscription loadInto(String relativePath, ImageView target, int filterColor, PorterDuff.Mode filterMode) {
		// The hit path runs on the caller's thread, so this method must be called where touching
		// the view is allowed.
		if(bitmapCache.containsKey(relativePath)) {
         target.setImageBitmap(bitmapCache.get(relativePath));
         target.setColorFilter(filterColor, filterMode);
         return Subscriptions.empty();
		} else {
			// Only a weak reference enters the chain, so a pending load does not keep the view
			// alive.
			WeakReference viewRef = new WeakReference(target);
			Single resourceSingle = imageSource.load(relativePath);
			Single bitmapSingle = resourceSingle.map(new BytesMapper(bitmapTransformer)).map(new BitmapSaveFunc(this, relativePath));
			// Work runs on io and delivery on main, where the view is updated.
			Single scheduledSingle = bitmapSingle.subscribeOn(ioScheduler).observeOn(mainScheduler);
			BitmapTarget bitmapTarget = new BitmapTarget(this, viewRef, filterColor, filterMode);
			ImageLoadErrorAction errorHandler = new ImageLoadErrorAction(this);
			Subscription subscription = scheduledSingle.subscribe(bitmapTarget, errorHandler);

			// Tracked so dispose() can cancel it, and also returned so the caller can cancel just
			// this load.
			subscriptions.add(subscription);
			return subscription;
		}
	}

	@Override
	public Single<Bitmap> loadBitmap(String relativePath) {
		if(bitmapCache.containsKey(relativePath)) {
         // A hit returns a Single that emits the cached bitmap at once.
         return Single.just(bitmapCache.get(relativePath));
		} else {
			return loadBitmap2(relativePath);
		}
	}

	@Override
	public Subscription loadWithPlaceholder(String relativePath, ImageView target, Drawable placeholder) {
		// On a hit the placeholder is not used at all; on a miss it is passed only to the error
		// handler.
		if(bitmapCache.containsKey(relativePath)) {
         Bitmap bitmap = bitmapCache.get(relativePath);
         target.setImageBitmap(bitmap);
         return Subscriptions.empty();
		} else {
			WeakReference viewRef = new WeakReference(target);
			Single bitmapSingle = loadBitmap2(relativePath);
			Single scheduledSingle = bitmapSingle.subscribeOn(ioScheduler).observeOn(mainScheduler);
			BitmapSetter bitmapSetter = new BitmapSetter(this, viewRef);
			// The error handler is given the view itself, not the weak reference that the success
			// path uses.
			ImageErrorAction errorHandler = new ImageErrorAction(this, target, placeholder);
			Subscription subscription = scheduledSingle.subscribe(bitmapSetter, errorHandler);
			subscriptions.add(subscription);
			return subscription;
		}
	}

	@Override
	public Subscription loadImage(String relativePath, ImageView target) {
		if(bitmapCache.containsKey(relativePath)) {
         Bitmap bitmap = bitmapCache.get(relativePath);
         target.setImageBitmap(bitmap);
         return Subscriptions.empty();
		} else {
			WeakReference viewRef = new WeakReference<>(target);
			Single bitmapSingle = loadBitmap2(relativePath);
			Single scheduledSingle = bitmapSingle.subscribeOn(ioScheduler).observeOn(mainScheduler);
			BitmapSetter bitmapSetter = new BitmapSetter(this, viewRef);
			ImageLoadErrorAction errorHandler = new ImageLoadErrorAction(this);
			Subscription subscription = scheduledSingle.subscribe( bitmapSetter, errorHandler);

			subscriptions.add(subscription);
			return subscription;
		}
	}

	@Override
	public void dispose() {
		// CompositeSubscription.clear cancels and drops every tracked load but leaves the
		// composite open for new ones.
		subscriptions.clear();
		bitmapCache.clear();
	}

	/**
	 * Stores the bitmap under the key and returns the same bitmap, so it can continue down a map
	 * chain.
	 */
	public Bitmap cacheBitmap(String key, Bitmap bitmap) {
		storeBitmap(key, bitmap);
		return bitmap;
	}

	public void applyBitmap(WeakReference viewRef, Bitmap bitmap) {
		setBitmap(bitmap, viewRef);
	}

	public Bitmap cacheBitmapResult(String key, Bitmap bitmap) {
		storeBitmap(key, bitmap);
		return bitmap;
	}

	public void applyBitmapWithFilter(WeakReference viewRef, int color, PorterDuff.Mode mode, Bitmap bitmap) {
		setBitmapWithFilter(bitmap, viewRef, color, mode);
	}

	public void applyBitmapToReference(WeakReference viewRef, Bitmap bitmap) {
		setBitmap(bitmap, viewRef);
	}

	/**
	 * Touches the view directly, so it must run where the view may be touched, such as after the
	 * main-scheduler hop.
	 */
	public void showPlaceholderOnError(ImageView target, Drawable placeholder, Throwable throwable) {
		logException(throwable);
		target.setImageDrawable(placeholder);
	}
}
