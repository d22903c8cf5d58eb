package rosetta;

import android.view.View;

/**
 * Forwards the click to CueTranslationPopup's static handler, with the popup and unit action
 * captured here.
 */
public final class ClickForwarder2 implements View.OnClickListener {
    public final CueTranslationPopup handler;
    public final UnitAction item;

    public ClickForwarder2(CueTranslationPopup cueTranslationPopup, UnitAction unitAction) {
        this.handler = cueTranslationPopup;
        this.item = unitAction;
    }

    @Override
    public final void onClick(View view) {
        CueTranslationPopup.backgroundClickStatic(this.handler, this.item, view);
    }
}
