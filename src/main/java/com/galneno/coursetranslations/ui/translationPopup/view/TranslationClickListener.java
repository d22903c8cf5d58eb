/*
 * Passes each click on the view it is attached to into TranslationView.handleClick, which flips
 * the translation between shown and hidden.
 */
package com.galneno.coursetranslations.ui.translationPopup.view;

import android.view.View;

public final class TranslationClickListener implements View.OnClickListener {
    public final TranslationView translationView;

    public TranslationClickListener(TranslationView translationView) {
        this.translationView = translationView;
    }

    @Override
    public final void onClick(View view) {
        TranslationView.handleClick(this.translationView, view);
    }
}
