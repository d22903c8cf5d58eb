/*
 * Action1 that casts its input to SettingsValidator and passes it, with the bound presenter, to
 * SettingsRepository.putSettingFromCallback.
 */
package rosetta;

import rx.functions.Action1;

public final class ReplaceUserAction implements Action1 {

    public final SettingsRepository presenter;

    public ReplaceUserAction(SettingsRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        SettingsRepository.putSettingFromCallback(presenter, (SettingsValidator) obj);
    }
}
