/*
 * Display contract for a settings screen. It covers lifecycle calls (init, release, close,
 * navigate back), showing and hiding dialogs, loading and progress, messages and errors, and save
 * outcomes.
 */
package rosetta;

import com.galneno.course.domain.model.LocalizedText;
import com.galneno.ui.selectlearninglanguage.LearningLanguageSource;
import com.galneno.ui.settings.lesson.CurriculumMode;
import com.galneno.ui.settings.speech.SpeechSettingsMode;

import java.util.List;

public interface SettingsView {
    void close();

    void dismissDialog();

    void hideDialog();

    void hideLoading();

    void init();

    void navigateBack();

    void release();

    void setMicrophoneEnabled(boolean enabled);

    /**
     * Receives the full list of options along with the one to mark as selected.
     */
    void setSelectedItem(List<LocalizedText> list, LocalizedText localizedText);

    void setTitle(String str);

    void showChangeDialog();

    void showConfirmation();

    void showError(String str);

    void showLanguageSelection(LearningLanguageSource source);

    void showLesson(CurriculumMode mode);

    void showLessonSelection();

    void showLessonSettings();

    void showMessage(String str);

    void showNamedDialog(String str, String str2);

    void showPlaybackError();

    void showProgress();

    void showPurposeSelection();

    void showSaveFailure();

    void showSaveSuccess();

    /**
     * The mode argument tells the view which speech-recognition setting the dialog is for.
     */
    void showSpeechRecognitionDialog(SpeechSettingsMode mode);

    void showUnsavedChanges();
}
