package rosetta;

/**
 * The report upload variants that the settings name: one for the datatransport reports and one for the
 * legacy ones.
 */
final class ReportVariantConfig {
    final int datatransportVariant;
    final int legacyVariant;

    ReportVariantConfig(int datatransportVariant, int legacyVariant) {
        this.datatransportVariant = datatransportVariant;
        this.legacyVariant = legacyVariant;
    }
}
