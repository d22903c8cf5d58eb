/*
 * Maps two upload-variant settings to a reporting level: NONE unless the datatransport flag holds,
 * JAVA_ONLY when only that flag holds, and ALL when both hold.
 */
package rosetta;

public enum ReportingState {
  NONE,
  JAVA_ONLY,
  ALL;

  static final int REPORT_UPLOAD_VARIANT_LEGACY = 1;
  static final int REPORT_UPLOAD_VARIANT_DATATRANSPORT = 2;

  static ReportingState getState(ReportVariantConfig config) {
    return getState(
        config.datatransportVariant == REPORT_UPLOAD_VARIANT_DATATRANSPORT,
        config.legacyVariant == REPORT_UPLOAD_VARIANT_DATATRANSPORT
    );
  }

  /**
   * The datatransport flag is checked first, so the pair (false, true) still gives NONE.
   */
  static ReportingState getState(boolean datatransportEnabled, boolean legacyEnabled) {
    if (!datatransportEnabled) {
      return NONE;
    } else if (!legacyEnabled) {
      return JAVA_ONLY;
    } else {
      return ALL;
    }
  }
}
