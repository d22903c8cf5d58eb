package rosetta;

/**
 * Makes the ADTS extractor (the extractors factory AdtsExtractor declares).
 */
final class AdtsExtractorFactory {
    static final AdtsExtractorFactory INSTANCE = new AdtsExtractorFactory();

    private AdtsExtractorFactory() {
    }

    Extractor[] createExtractors() {
        return new Extractor[] {new AdtsExtractor()};
    }
}
