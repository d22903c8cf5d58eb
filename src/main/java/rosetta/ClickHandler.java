/*
 * Click listener that forwards each click, with its captured popup and action, to the static
 * CueTranslationPopup.onActionClicked.
 */
package rosetta;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
   public final CueTranslationPopup popup;
   public final UnitAction action;

   public ClickHandler(CueTranslationPopup popup, UnitAction action) {
      this.popup = popup;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      CueTranslationPopup.onActionClicked(this.popup, this.action, view);
   }
}
