/*
 * Presenter contract for the phrasebook screen, adding a finish signal that the activity sends
 * before it closes.
 */
package com.galneno.ui.phrasebook;

import com.galneno.core.PresenterView;

public interface PhrasebookPresenter extends PresenterView<PhrasebookView>
{
    void finish();
}
