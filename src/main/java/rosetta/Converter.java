package rosetta;

public interface Converter {
    /**
     * Turns one LanguageViewModel into a ConvertedLanguageModel.
     */
    ConvertedLanguageModel convert(LanguageViewModel input);
}
