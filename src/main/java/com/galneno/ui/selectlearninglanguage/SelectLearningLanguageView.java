/*
 * Screen side: render receives each view model the presenter gets from the store.
 */
package com.galneno.ui.selectlearninglanguage;

import com.galneno.core.BaseView;

public interface SelectLearningLanguageView extends BaseView {

    void render(SelectLearningLanguageViewModel viewModel);
}
