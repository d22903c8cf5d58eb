/*
 * Rx mapping function that hands each incoming Bitmap to the view's transformBitmap, together with
 * the stored image request and flag.
 */
package rosetta;

import android.graphics.Bitmap;

import rx.functions.Func1;

public final class BitmapMapper implements Func1 {
    public final boolean checkFlag;
    public final ImageRequest request;
    public final PathPlayerActView transformer;

    public BitmapMapper(PathPlayerActView pathPlayerActView, ImageRequest imageRequest, boolean checkFlag) {
        this.transformer = pathPlayerActView;
        this.request = imageRequest;
        this.checkFlag = checkFlag;
    }

    @Override
    public final Object call(Object obj) {
        // The input is cast to Bitmap, so any other element type throws ClassCastException here.
        return this.transformer.transformBitmap(this.request, this.checkFlag, (Bitmap) obj);
    }
}
