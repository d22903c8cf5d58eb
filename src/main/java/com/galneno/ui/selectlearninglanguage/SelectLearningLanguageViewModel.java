/*
 * Holds one snapshot of the language screen in final fields: the language list, the selected
 * language, five display flags and an optional message. equals and hashCode cover all eight
 * fields, so two snapshots with equal content count as the same. copy builds a changed snapshot.
 * copy$default and the masked constructor take an int whose bits 1 through 128 mark the arguments
 * in parameter order, choosing between the given value and either the current value or a default.
 */
package com.galneno.ui.selectlearninglanguage;

import java.util.List;

import rosetta.DefaultArgsMarker;
import rosetta.LanguageViewModel;
import rosetta.Preconditions5;
import kotlin.collections.CollectionsKt;

public final class SelectLearningLanguageViewModel {

    /**
     * Passed through checkParameterNotNull in the main constructor and in copy; with mask bit 1
     * the masked constructor puts an empty list here instead.
     */
    private final List<LanguageViewModel> languageViewModels;

    /**
     * May be null when no language is selected; hashCode counts a null selection as 0.
     */
    private final LanguageViewModel selectedLanguageViewModel;

    private final boolean shouldMarkLanguageAsPreselected;

    private final boolean isUserAllowedToSeeRestorePurchaseButton;

    private final boolean isUserRsUnlimitedUser;

    private final boolean isRsUnlimitedFeatureEnabled;

    private final boolean shouldShowLoadingIndicator;

    /**
     * Null when nothing is pending; otherwise one of the ViewModelMessage values the presenter
     * handles after the view reports it.
     */
    private final ViewModelMessage message;

    public SelectLearningLanguageViewModel() {
        // 255 is binary 11111111, so all eight bits are set and every argument, including the null
        // list, is replaced by its default: an empty list, null, false five times, then null.
        this(null, null, false, false, false, false, false, null, 255, null);
    }

    public SelectLearningLanguageViewModel(List<LanguageViewModel> languageViewModels,
                                           LanguageViewModel selectedLanguageViewModel,
                                           boolean shouldMarkLanguageAsPreselected,
                                           boolean isUserAllowedToSeeRestorePurchaseButton,
                                           boolean isUserRsUnlimitedUser,
                                           boolean isRsUnlimitedFeatureEnabled,
                                           boolean shouldShowLoadingIndicator,
                                           ViewModelMessage message) {
        Preconditions5.checkParameterNotNull(languageViewModels, "languageViewModels");
        this.languageViewModels = languageViewModels;
        this.selectedLanguageViewModel = selectedLanguageViewModel;
        this.shouldMarkLanguageAsPreselected = shouldMarkLanguageAsPreselected;
        this.isUserAllowedToSeeRestorePurchaseButton = isUserAllowedToSeeRestorePurchaseButton;
        this.isUserRsUnlimitedUser = isUserRsUnlimitedUser;
        this.isRsUnlimitedFeatureEnabled = isRsUnlimitedFeatureEnabled;
        this.shouldShowLoadingIndicator = shouldShowLoadingIndicator;
        this.message = message;
    }

    /**
     * A set bit picks the default over the argument; mask 191 is every bit except 64, for example,
     * so only shouldShowLoadingIndicator comes from z5 and everything else defaults.
     */
    public SelectLearningLanguageViewModel(List list, LanguageViewModel languageViewModel, boolean z, boolean z2,
                                           boolean z3, boolean z4, boolean z5, ViewModelMessage viewModelMessage, int i,
                                           DefaultArgsMarker defaultArgsMarker)
    {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list,
                (i & 2) != 0 ? null : languageViewModel,
                (i & 4) != 0 ? false : z,
                (i & 8) != 0 ? false : z2,
                (i & 16) != 0 ? false : z3,
                (i & 32) != 0 ? false : z4,
                (i & 64) != 0 ? false : z5,
                (i & 128) != 0 ? null : viewModelMessage);
    }

    public static SelectLearningLanguageViewModel copy$default(SelectLearningLanguageViewModel selectLearningLanguageViewModel,
                                                               List list,
                                                               LanguageViewModel languageViewModel,
                                                               boolean z,
                                                               boolean z2,
                                                               boolean z3,
                                                               boolean z4,
                                                               boolean z5,
                                                               ViewModelMessage viewModelMessage,
                                                               int i,
                                                               Object obj)
    {
        // Here a set bit keeps the current field and a clear bit takes the argument, so mask 191
        // with z5 true copies the snapshot with only the loading indicator turned on.
        return selectLearningLanguageViewModel.copy((i & 1) != 0 ? selectLearningLanguageViewModel.languageViewModels : list,
                (i & 2) != 0 ? selectLearningLanguageViewModel.selectedLanguageViewModel : languageViewModel,
                (i & 4) != 0 ? selectLearningLanguageViewModel.shouldMarkLanguageAsPreselected : z,
                (i & 8) != 0 ? selectLearningLanguageViewModel.isUserAllowedToSeeRestorePurchaseButton : z2,
                (i & 16) != 0 ? selectLearningLanguageViewModel.isUserRsUnlimitedUser : z3,
                (i & 32) != 0 ? selectLearningLanguageViewModel.isRsUnlimitedFeatureEnabled : z4,
                (i & 64) != 0 ? selectLearningLanguageViewModel.shouldShowLoadingIndicator : z5,
                (i & 128) != 0 ? selectLearningLanguageViewModel.message : viewModelMessage);
    }

    public final SelectLearningLanguageViewModel copy(List<LanguageViewModel> languageViewModels,
                                                      LanguageViewModel selectedLanguageViewModel,
                                                      boolean shouldMarkLanguageAsPreselected,
                                                      boolean isUserAllowedToSeeRestorePurchaseButton,
                                                      boolean isUserRsUnlimitedUser,
                                                      boolean isRsUnlimitedFeatureEnabled,
                                                      boolean shouldShowLoadingIndicator,
                                                      ViewModelMessage message)
    {
        // The list is checked here as in the constructor before a new instance is built; this
        // instance's final fields stay unchanged.
        Preconditions5.checkParameterNotNull(languageViewModels, "languageViewModels");
        return new SelectLearningLanguageViewModel(languageViewModels, selectedLanguageViewModel,
                shouldMarkLanguageAsPreselected, isUserAllowedToSeeRestorePurchaseButton,
                isUserRsUnlimitedUser, isRsUnlimitedFeatureEnabled, shouldShowLoadingIndicator,
                message);
    }

    /**
     * Returns the stored list itself, so the caller sees the same instance the snapshot holds.
     */
    public final List<LanguageViewModel> getLanguageViewModels() {
        return languageViewModels;
    }

    public final ViewModelMessage getMessage() {
        return message;
    }

    public final LanguageViewModel getSelectedLanguageViewModel() {
        return selectedLanguageViewModel;
    }

    public final boolean getShouldMarkLanguageAsPreselected() {
        return shouldMarkLanguageAsPreselected;
    }

    public final boolean getShouldShowLoadingIndicator() {
        return shouldShowLoadingIndicator;
    }

    public final boolean getIsRsUnlimitedFeatureEnabled() {
        return isRsUnlimitedFeatureEnabled;
    }

    public final boolean getIsUserAllowedToSeeRestorePurchaseButton() {
        return isUserAllowedToSeeRestorePurchaseButton;
    }

    public final boolean getIsUserRsUnlimitedUser() {
        return isUserRsUnlimitedUser;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity and type checks come first; anything that is not a
        // SelectLearningLanguageViewModel, including null, is never equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectLearningLanguageViewModel)) {
            return false;
        }
        SelectLearningLanguageViewModel selectLearningLanguageViewModel = (SelectLearningLanguageViewModel) obj;
        if (!Preconditions5.areEqual(this.languageViewModels, selectLearningLanguageViewModel.languageViewModels)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.selectedLanguageViewModel, selectLearningLanguageViewModel.selectedLanguageViewModel)) {
            return false;
        }
        if (this.shouldMarkLanguageAsPreselected != selectLearningLanguageViewModel.shouldMarkLanguageAsPreselected) {
            return false;
        }
        if (this.isUserAllowedToSeeRestorePurchaseButton != selectLearningLanguageViewModel.isUserAllowedToSeeRestorePurchaseButton) {
            return false;
        }
        if (this.isUserRsUnlimitedUser != selectLearningLanguageViewModel.isUserRsUnlimitedUser) {
            return false;
        }
        if (this.isRsUnlimitedFeatureEnabled != selectLearningLanguageViewModel.isRsUnlimitedFeatureEnabled) {
            return false;
        }
        if (this.shouldShowLoadingIndicator != selectLearningLanguageViewModel.shouldShowLoadingIndicator) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough, and two null messages
        // compare equal.
        return this.message == selectLearningLanguageViewModel.message;
    }

    @Override
    public int hashCode() {
        // Each field is added and the running total is then multiplied by 31, with null as 0 and
        // booleans as 1 or 0, and int overflow simply wraps. A snapshot that differs only in the
        // loading flag hashes 31 higher, because that flag is multiplied once more before the
        // message term is added.
        int hashCode = this.languageViewModels.hashCode() * 31;
        LanguageViewModel languageViewModel = this.selectedLanguageViewModel;
        int i = 0;
        int hashCode2 = (hashCode + (languageViewModel == null ? 0 : languageViewModel.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.shouldMarkLanguageAsPreselected ? 1 : 0)) * 31;
        int hashCode4 = (hashCode3 + (this.isUserAllowedToSeeRestorePurchaseButton ? 1 : 0)) * 31;
        int hashCode5 = (hashCode4 + (this.isUserRsUnlimitedUser ? 1 : 0)) * 31;
        int hashCode6 = (hashCode5 + (this.isRsUnlimitedFeatureEnabled ? 1 : 0)) * 31;
        int i11 = (hashCode6 + (this.shouldShowLoadingIndicator ? 1 : 0)) * 31;
        ViewModelMessage viewModelMessage = this.message;
        if (viewModelMessage != null) {
            i = viewModelMessage.hashCode();
        }
        return i11 + i;
    }

    @Override
    public String toString() {
        // Prints all eight fields by name in declaration order; a null selection or message prints
        // as null.
        return "SelectLearningLanguageViewModel(languageViewModels=" + this.languageViewModels + ", selectedLanguageViewModel=" + this.selectedLanguageViewModel +
                ", shouldMarkLanguageAsPreselected=" + this.shouldMarkLanguageAsPreselected + ", isUserAllowedToSeeRestorePurchaseButton=" +
                this.isUserAllowedToSeeRestorePurchaseButton + ", isUserRsUnlimitedUser=" + this.isUserRsUnlimitedUser + ", isRsUnlimitedFeatureEnabled=" +
                this.isRsUnlimitedFeatureEnabled + ", shouldShowLoadingIndicator=" + this.shouldShowLoadingIndicator + ", message=" + this.message + ')';
    }

    /**
     * Messages the screen may show; the presenter acts on GENERAL_ERROR and UNIT_DOWNLOAD_PAUSED
     * and only clears the others.
     */
    public enum ViewModelMessage {
        GENERAL_ERROR,
        LANG_NOT_AVAILABLE_OFFLINE_ERROR,
        UNIT_DOWNLOAD_PAUSED,
        PURCHASE_RESTORED,
        NOTHING_TO_RESTORE,
        PURCHASE_RESTORE_ERROR,
        NETWORK_ERROR
    }
}
