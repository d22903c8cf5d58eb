/*
 * A clickable text span that calls reset on the given Resettable when tapped, and draws its text
 * bold or underlined according to two flags fixed at construction. Android calls updateDrawState
 * when painting the span and onClick on a tap; both reject a null argument before acting.
 */
package rosetta;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galneno.core.utils.Resettable;

public final class LinkSpan extends ClickableSpan {

    private final Resettable listener;

    private final boolean fakeBold;
    private final boolean underline;

    public LinkSpan(
            final Resettable spanClickedListener,
            final boolean fakeBold,
            final boolean underline
    ) {
        Preconditions5.checkNotNullParameter(spanClickedListener, "spanClickedListener");
        this.listener = spanClickedListener;
        this.fakeBold = fakeBold;
        this.underline = underline;
    }

    @Override
    public void onClick(final View widget) {
        Preconditions5.checkNotNullParameter(widget, "widget");
        listener.reset();
    }

    @Override
    public void updateDrawState(final TextPaint ds) {
        Preconditions5.checkNotNullParameter(ds, "ds");

        ds.setFakeBoldText(fakeBold);
        ds.setUnderlineText(underline);
    }
}
