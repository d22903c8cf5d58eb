/*
 * Wraps a SettingsItem and checks at construction, through SettingsException.validateItemType,
 * that its type is SettingsItemType.ITEM. Equality depends on the identity of the wrapped setting.
 */
package rosetta;

import com.galneno.domain.settings.SettingsException;
import com.galneno.domain.settings.SettingsItem;
import com.galneno.domain.settings.SettingsItemType;

import java.util.Objects;

public class SettingsValidator {
    public final SettingsItem setting;

    public SettingsValidator(SettingsItem setting2) {
        this.setting = setting2;
        // This call runs during construction, so an override of validateType in a subclass runs
        // before that subclass's own fields are set.
        validateType(setting2.getType());
    }

    public void validateType(SettingsItemType type) {
        SettingsException.validateItemType(type, SettingsItemType.ITEM);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SettingsValidator that = (SettingsValidator) obj;
        // Two validators are equal only when they are of the same class and wrap the very same
        // SettingsItem instance.
        return this.setting == that.setting;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.setting});
    }
}
