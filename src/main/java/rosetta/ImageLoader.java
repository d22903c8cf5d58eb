/*
 * Contract for loading images identified by a string. loadBitmap returns the Bitmap as a Single,
 * while the other load methods place the image into an ImageView and return a Subscription the
 * caller can unsubscribe.
 */
package rosetta;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import rx.Single;
import rx.Subscription;

public interface ImageLoader
{
    void dispose();
    
    Single<Bitmap> loadBitmap(final String p0);
    
    Subscription loadImage(final String p0, final ImageView p1);
    
    Subscription loadInto(final String p0, final ImageView p1, final int p2, final PorterDuff.Mode p3);
    
    Subscription loadWithPlaceholder(final String p0, final ImageView p1, final Drawable p2);
}
