/*
 * Builds the empty training-plan view model for a language. The identifier is checked for null,
 * then resolved through ContentPathProvider.resolveOriginCode with the PURCHASE origin; every call
 * uses that origin. The resolved value is wrapped in a new TrainingPlanEmptyViewModel.
 */
package rosetta;

public final class LanguageItemMapper implements ScreenFactory2 {

    private final ContentPathProvider languageMappingUtils;

    public LanguageItemMapper(ContentPathProvider languageMappingUtils) {
        Preconditions5.checkNotNullParameter(languageMappingUtils, "languageMappingUtils");
        this.languageMappingUtils = languageMappingUtils;
    }

    @Override
    public TrainingPlanEmptyViewModel createScreen(String languageIdentifier) {
        Preconditions5.checkNotNullParameter(languageIdentifier, "languageIdentifier");
        return new TrainingPlanEmptyViewModel(this.languageMappingUtils.resolveOriginCode(languageIdentifier, ContentPathProvider.PurchaseOrigin.PURCHASE));
    }
}
