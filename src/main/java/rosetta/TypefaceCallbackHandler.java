/*
 * Adapts platform font-request callbacks to a single-method Callback. A retrieved typeface is
 * forwarded as is, and a failed request forwards the fallback typeface given at construction
 * instead. cancel sets a flag that suppresses any forwarding after it; nothing resets the flag.
 */
package rosetta;

import android.graphics.Typeface;

public final class TypefaceCallbackHandler extends FontRequestCallback {
    private final Callback callback;
    private boolean cancelled;
    private final Typeface typeface;

    public TypefaceCallbackHandler(final Callback callback, final Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    private void applyFont(final Typeface font) {
        if (!this.cancelled) {
            this.callback.onFontRetrieved(font);
        }
    }

    @Override
    public void onRequestFailed(final int reason) {
        // The failure reason is ignored; every failure delivers the fallback typeface.
        this.applyFont(this.typeface);
    }

    @Override
    public void onFontRetrieved(final Typeface typeface, final boolean synchronous) {
        // The synchronous flag is ignored, so both paths reach the callback the same way.
        this.applyFont(typeface);
    }

    public void cancel() {
        this.cancelled = true;
    }

    public interface Callback {
        void onFontRetrieved(Typeface typeface);
    }
}
