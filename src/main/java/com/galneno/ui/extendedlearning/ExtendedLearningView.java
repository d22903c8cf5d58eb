/*
 * View side of the screen, which receives card states to render.
 */
package com.galneno.ui.extendedlearning;

import com.galneno.core.BaseView;

public interface ExtendedLearningView extends BaseView {

    void showCards(CardStates cardStates);

}
