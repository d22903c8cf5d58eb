/*
 * Organization categories, each with a display string. fromString parses input case-insensitively
 * by lower-casing it with the US locale and matching it against five names. Any other string,
 * including "none", yields NONE.
 */
package rosetta;

import java.util.Locale;

public enum OrganizationType {
    CORPORATE("Corporate"),
    EDUCATION("Education"),
    GOVERNMENT("Government"),
    NON_PROFIT("Non-Profit"),
    OTHER("Other"),
    NONE("None");
    
    public final String value;

    private OrganizationType(String value) {
        this.value = value;
    }

    public static OrganizationType fromString(String str) {
        char c;
        // The US locale keeps lower-casing independent of the device locale. Example: "NON-PROFIT"
        // becomes "non-profit" and maps to NON_PROFIT. A null str throws a NullPointerException
        // here.
        String lowerCase = str.toLowerCase(Locale.US);
        switch (lowerCase) {
            case "corporate":
                c = 0;
                break;
            case "education":
                c = 1;
                break;
            case "government":
                c = 2;
                break;
            case "non-profit":
                c = 3;
                break;
            case "other":
                c = 4;
                break;
            default:
                // Any value outside 0 to 4 serves as the no-match marker, which the checks below
                // turn into NONE.
                c = 65535;
                break;
        }
        if (c == 0) {
            return CORPORATE;
        }
        if (c == 1) {
            return EDUCATION;
        }
        if (c == 2) {
            return GOVERNMENT;
        }
        if (c != 3) {
            return c != 4 ? NONE : OTHER;
        }
        return NON_PROFIT;
    }
}
