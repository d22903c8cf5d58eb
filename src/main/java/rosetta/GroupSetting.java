/*
 * A SettingsValidator that carries child validators and accepts only the GROUP item type;
 * SettingsRepository indexes the children recursively when it stores the group.
 */
package rosetta;

import com.galneno.domain.settings.SettingsException;
import com.galneno.domain.settings.SettingsItem;
import com.galneno.domain.settings.SettingsItemType;

import java.util.Arrays;
import java.util.List;

public final class GroupSetting extends SettingsValidator {
  public final List<SettingsValidator> children;

  public GroupSetting(SettingsItem setting, List<SettingsValidator> children) {
    super(setting);
    this.children = children;
  }

  public GroupSetting(SettingsItem setting, SettingsValidator... children) {
    super(setting);
    // Arrays.asList gives a fixed-size list backed by the argument array, so adding or removing
    // children throws.
    this.children = Arrays.asList(children);
  }

  @Override
  public void validateType(SettingsItemType type) {
    SettingsException.validateItemType(type, SettingsItemType.GROUP);
  }
}
