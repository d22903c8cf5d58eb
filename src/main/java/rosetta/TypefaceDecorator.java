package rosetta;

import android.widget.TextView;

/**
 * Sets a language's typeface on text views (Locator.locate gives the one for a language).
 */
public interface TypefaceDecorator {
    enum Style {
        REGULAR
    }

    void decorate(TextView view, Style style);
}
