/*
 * Click listener that holds a popup and a unit action, and passes each click, with the clicked
 * view, to the popup's static backgroundClickStatic handler.
 */
package rosetta;

import android.view.View;

public final class BackgroundClickForwarder implements View.OnClickListener {
    public final CueTranslationPopup handler;
    public final UnitAction item;

    public BackgroundClickForwarder(CueTranslationPopup cueTranslationPopup, UnitAction unitAction) {
        this.handler = cueTranslationPopup;
        this.item = unitAction;
    }

    @Override
    public final void onClick(View view) {
        CueTranslationPopup.backgroundClickStatic(this.handler, this.item, view);
    }
}
