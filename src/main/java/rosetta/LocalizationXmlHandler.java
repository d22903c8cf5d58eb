/*
 * Abstract XML element handler that collects the text of each supported locale element and passes
 * it to onKeyValue as a locale/text pair. Subclasses implement onKeyValue.
 */
package rosetta;

import com.galneno.data_common.AbstractElementHandler;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public abstract class LocalizationXmlHandler extends AbstractElementHandler {

    public static final String LOCALIZATION_TAG = "localization";

    private static final Set<String> SUPPORTED_LOCALES = new HashSet<>(
            Arrays.asList("de-DE", "en-US", "es-419", "fr-FR", "it-IT", "ja-JP", "ko-KR", "pt-BR", "zh-CN", "ru-RU"));

    private StringBuilder textBuffer = new StringBuilder();

    @Override
    public boolean matchesElement(String s) {
        // Locale codes must match exactly, including case, while the wrapper tag name ignores
        // case.
        return SUPPORTED_LOCALES.contains(s) || LOCALIZATION_TAG.equalsIgnoreCase(s);
    }

    @Override
    protected String elementName() {
        return LocalizationXmlHandler.LOCALIZATION_TAG;
    }

    protected abstract void onKeyValue(String key, String value);

    @Override
    public void characters(char[] ch, int start, int length) {
        super.characters(ch, start, length);
        // Text is buffered because one element's text can arrive over several calls.
        textBuffer.append(ch, start, length);
    }

    @Override
    public boolean endElement(String uri, String localName, String key) {
        if (SUPPORTED_LOCALES.contains(key)) {
            // The buffer is cleared only here, so whitespace read before a locale element is
            // included and then trimmed: "\n  Hello" becomes "Hello".
            onKeyValue(key, textBuffer.toString().trim());
            textBuffer.setLength(0);
            return false;
        }

        return true;
    }
}
