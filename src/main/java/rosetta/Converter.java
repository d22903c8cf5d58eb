package rosetta;

public interface Converter {
    /**
     * Turns one LanguageViewModel into a LanguageAbilityViewModel.
     */
    LanguageAbilityViewModel convert(LanguageViewModel input);
}
