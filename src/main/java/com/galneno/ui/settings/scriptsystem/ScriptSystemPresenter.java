/*
 * Contract for the script system screen's presenter: remember a choice, then save it.
 */
package com.galneno.ui.settings.scriptsystem;

import com.galneno.core.PresenterView;
import com.galneno.course.domain.model.LocalizedText;

public interface ScriptSystemPresenter extends PresenterView<ScriptSystemView> {

    void setSelectedScriptSystem(LocalizedText scriptSystem);

    void saveSelection();
}
