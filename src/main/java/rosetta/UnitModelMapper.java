/*
 * Stateless singleton Rx function that casts its input to SettingsValidator and returns
 * SettingsRepository.access$3700 for it.
 */
package rosetta;

import rx.functions.Func1;

public final class UnitModelMapper implements Func1 {
    public static final UnitModelMapper INSTANCE = new UnitModelMapper();

    private UnitModelMapper() {
    }

    @Override
    public final Object call(Object value) {
        return SettingsRepository.access$3700((SettingsValidator) value);
    }
}
