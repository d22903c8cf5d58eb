/*
 * Abstract base whose subclasses build TreeNode items from LanguageViewModel entries and supply
 * the label pattern used by formatLabel.
 */
package rosetta;

import android.text.TextUtils;

import java.util.List;

public abstract class LabelFormatter {
    public abstract TreeNode buildItem(
        final TreeNode.Builder parent, final List<LanguageViewModel> path,
        final LanguageViewModel item, SettingsValidator validator
    );

    protected abstract String formatPattern();

    protected String formatLabel(final LanguageViewModel child) {
        // TextUtils.isEmpty is true for a null or empty variant, and both fall back to the bare
        // language name.
        if (TextUtils.isEmpty(child.variantName)) {
            return child.languageName;
        }
        // The pattern receives languageName as its first argument and variantName as its second.
        return String.format(formatPattern(), child.languageName, child.variantName);
    }
}
