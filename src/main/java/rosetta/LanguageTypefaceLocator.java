package rosetta;

import android.graphics.Typeface;
import android.widget.TextView;

import com.galneno.core.utils.ResourceProvider;

import air.com.rosettastone.mobile.CoursePlaye.R;

/**
 * Gives the typeface decorator of a language for the path player's and the translation popup's
 * text. As in FontProvider, only "hi-IN" (any letter case) gets the Hindi font; every other
 * language, and a null one, gets the path player's regular Effra.
 */
public final class LanguageTypefaceLocator implements Locator {
    private final ResourceProvider resourceUtils;

    public LanguageTypefaceLocator(ResourceProvider resourceUtils) {
        this.resourceUtils = resourceUtils;
    }

    @Override
    public TypefaceDecorator locate(String languageIdentifier) {
        final int fontRes = "hi-IN".equalsIgnoreCase(languageIdentifier)
                ? R.font.notosans_hindi_regular
                : R.font.path_player_effra_rg;
        return (TextView view, TypefaceDecorator.Style style) -> {
            final Typeface typeface = resourceUtils.getTypeface(fontRes);
            view.setTypeface(typeface);
        };
    }
}
