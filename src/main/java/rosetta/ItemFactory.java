/*
 * Contract for building TreeNode items from language view models and a download URL, and for
 * formatting a name by a status flag.
 */
package rosetta;

import java.util.List;

public interface ItemFactory {

    TreeNode createItem(SettingsValidator validator, LanguageViewModel language, List<LanguageViewModel> languages, String downloadUrl);

    String formatName(String name, boolean status);
}
