/*
 * Callbacks for a font request's Typeface result or its int failure reason.
 */
package rosetta;

import android.graphics.Typeface;

public abstract class FontRequestCallback {
    public abstract void onFontRetrieved(Typeface typeface, boolean flag);

    public abstract void onRequestFailed(int reason);
}
