package rosetta;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;

import androidx.core.provider.FontRequest;

/**
 * Helper for loading typefaces from font requests.
 */
public class TypefaceCompat {

    /**
     * Loads a typeface for the given request, either blocking for up to {@code timeout} or
     * asynchronously, and reports the outcome to the given callback.
     */
    public static Typeface loadFont(Context context,
                                    FontRequest request,
                                    int style,
                                    boolean isBlockingFetch,
                                    int timeout,
                                    Handler handler,
                                    final FontRequestCallback fontRequestCallback) {
        // One dispatcher carries the callback and handler into whichever fetch path runs.
        final TypefaceResultDispatcher dispatcher = new TypefaceResultDispatcher(fontRequestCallback, handler);
        // Only the blocking path uses timeout. The async path ignores it and passes null as its
        // fourth argument.
        return isBlockingFetch ? FontFetcher.fetchTypefaceSync(
                context, request, dispatcher, style, timeout) : FontFetcher.fetchTypefaceAsync(
                        context, request, style, null, dispatcher);
    }

    /**
     * Callback used to notify a typeface object or an error.
     */
    public static abstract class FontRequestCallback {
        public abstract void onFontRetrieved(Typeface typeface);

        /**
         * Failure is reported as an int reason code, not as an exception.
         */
        public abstract void onFontRequestFailed(int reason);
    }

    /**
     * A font retrieval status code together with the fonts that were returned.
     */
    public static class FontFamilyResult {

        private final int statusCode;
        private final FontFile[] fonts;

        /**
         * create is the package-level factory around this constructor.
         */
        @Deprecated
        public FontFamilyResult(int statusCode, FontFile[] fonts) {
            this.statusCode = statusCode;
            this.fonts = fonts;
        }

        static FontFamilyResult create(int statusCode, FontFile[] fonts) {
            return new FontFamilyResult(statusCode, fonts);
        }

        public FontFile[] getFonts() {
            // Returns the stored array itself, so callers and this result share one array.
            return fonts;
        }

        public int getStatusCode() {
            return statusCode;
        }
    }

    /**
     * A simple representation of a font file: its uri, collection index, result code, style and
     * weight.
     */
    public static class FontFile {

        private final Uri uri;
        private final int ttcIndex;
        private final int resultCode;
        private final boolean italic;
        private final int weight;

        @Deprecated
        public FontFile(Uri uri, int ttcIndex, int resultCode, boolean italic, int weight) {
            // Only uri is null-checked. ttcIndex, resultCode and weight are stored as given,
            // without range checks.
            androidx.core.util.Preconditions.checkNotNull(uri);
            this.uri = uri;
            this.ttcIndex = ttcIndex;
            this.resultCode = resultCode;
            this.italic = italic;
            this.weight = weight;
        }

        static FontFile create(
                Uri uri, int ttcIndex, int resultCode, boolean italic, int weight) {
            return new FontFile(uri, ttcIndex, resultCode, italic, weight);
        }

        public int getWeight() {
            return weight;
        }

        public int getTtcIndex() {
            return this.ttcIndex;
        }

        public Uri getUri() {
            return uri;
        }

        public int getResultCode() {
            return this.resultCode;
        }

        public boolean isItalic() {
            return italic;
        }
    }
}
