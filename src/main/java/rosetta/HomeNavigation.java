package rosetta;

import com.galneno.ui.selectlearninglanguage.LearningLanguageSource;

/**
 * Switches the pages of Home's bottom navigation and opens what Home leads to.
 */
public interface HomeNavigation {

    void openLearn();

    void openExtras();

    void openHome();

    void openOnDemand();

    void openFullAccess();

    void openSettings();

    void navigateTo(LearningLanguageSource learningLanguageSource);

    void refreshNavigation();

    void openManageDownloads();
}
