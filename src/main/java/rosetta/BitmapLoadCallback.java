/*
 * Rx Action1 that casts each received value to Bitmap and hands it, with the stored popup, to
 * CueTranslationPopup.applyActImage.
 */
package rosetta;

import android.graphics.Bitmap;

import rx.functions.Action1;

public final class BitmapLoadCallback implements Action1 {
    public final CueTranslationPopup popup;

    public BitmapLoadCallback(CueTranslationPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void call(Object bitmap) {
        CueTranslationPopup.applyActImage(this.popup, (Bitmap) bitmap);
    }
}
