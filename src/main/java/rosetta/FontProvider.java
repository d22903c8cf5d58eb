/*
 * Picks the typeface for a language tag: the Hindi font resource for "hi-IN" (case ignored), and
 * the effra_medium resource for every other tag, null included.
 */
package rosetta;

import androidx.core.content.res.ResourcesCompat;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.graphics.Typeface;

public final class FontProvider implements TypefaceProvider {
    private final Context context;

    public FontProvider(Context context) {
        this.context = context;
    }

    @Override
    public Typeface getTypeface(String languageTag) {
        if (languageTag != null && "hi-IN".equalsIgnoreCase(languageTag)) {
            return loadFont(this.context, R.font.notosans_hindi_regular);
        }
        return loadFont(this.context, R.font.effra_medium);
    }

    private Typeface loadFont(Context context, int fontResource) {
        // Every call loads the font again through ResourcesCompat; this class keeps no cache.
        return ResourcesCompat.getFont(context, fontResource);
    }
}
