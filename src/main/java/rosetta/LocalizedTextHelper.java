/*
 * Turns a language name or code into resource lookups and text fragments: lowercased codes become
 * string and drawable resource names, and names with a parenthesized part are split at the first
 * opening parenthesis, ASCII '(' or full-width U+FF08, with ASCII taking priority.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.utils.ResourceProvider;

import java.util.Locale;

public final class LocalizedTextHelper implements ContentPathProvider {
    private final ResourceProvider resources;

    public LocalizedTextHelper(ResourceProvider resources) {
        this.resources = resources;
    }

    /**
     * The empty string means neither kind of parenthesis occurs.
     */
    private String findFirstOpenParen(String text) {
        if (text.contains("(")) {
            return "(";
        } else if (text.contains("\uff08")) {
            return "\uff08";
        } else {
            return "";
        }
    }

    private String findFirstOpenParenthesis(String text) {

        if (text.contains("(")) {
            return "(";
        } else if (text.contains("\uff08")) {
            return "\uff08";
        } else {
            return "";
        }
    }

    private boolean containsParenthesis(String text) {
        return text.contains("(") || text.contains("\uff08");
    }

    @Override
    public String buildHomePath(String gravity) {
        String lowerCase = gravity.toLowerCase(Locale.ENGLISH);
        // The resource name is the text of R.string.language_prefix followed by the lowercased
        // argument, so "ES" looks up the prefix plus "es".
        String str = resources.getStringByName(this.resources.getStringById(R.string.language_prefix) + lowerCase);

        return str;
    }

    @Override
    public String buildCardPath(String text) {
        if (this.containsParenthesis(text)) {
            String openParenthesis = this.findFirstOpenParen(text);
            if (!openParenthesis.isEmpty()) {
                // Keeps what lies between the first opening parenthesis and the last character, so
                // the text must end with the closing parenthesis: "Spanish (Latin America)" gives
                // "Latin America".
                int startIndex = text.indexOf(openParenthesis) + 1;
                return text.substring(startIndex, text.length() - 1);
            } else {
                return "";
            }

        } else {
            return "";
        }
    }

    @Override
    public String buildPurchasePath(String language) {

        // Looks up the resolved string, then strips any parenthesized suffix from it.
        return normalizePath(buildHomePath(language));
    }


    @Override
    public int resolveOriginCode(String language, PurchaseOrigin origin) {
        StringBuilder builder = new StringBuilder();
        switch(origin) {
            case HOME:
                builder.append("background_home_");
                break;
            case CARD:
                builder.append("background_card_");
                break;
            case PURCHASE:
                builder.append("background_purchase_");
                break;
            default:
                break;
        }

        // ("EN", CARD) gives "background_card_en"; an origin matching no case adds no prefix, and
        // a null origin throws in the switch.
        StringBuilder path = builder.append(language.toLowerCase(Locale.ENGLISH));

        return this.resources.getDrawableIdentifier(path.toString());
    }

    @Override
    public String normalizePath(String language) {

        String result = language;
        if (containsParenthesis(language)) {
            String openParenthesis = this.findFirstOpenParenthesis(language);
            if (!openParenthesis.isEmpty()) {
                // Cuts at the first opening parenthesis and trims: "Spanish (Latin America)"
                // becomes "Spanish".
                result = language.substring(0, language.indexOf(openParenthesis)).trim();
            }
        }

        return result;
    }
}
