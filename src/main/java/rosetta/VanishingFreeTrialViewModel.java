package rosetta;

/**
 * What the vanishing free-trial screen shows: the image of the language on offer.
 */
public final class VanishingFreeTrialViewModel {
    private final int languageImage;

    public VanishingFreeTrialViewModel(int languageImage) {
        this.languageImage = languageImage;
    }

    public int getLanguageImage() {
        return languageImage;
    }
}
