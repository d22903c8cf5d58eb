/*
 * Supplies an optional SettingsView, or runs an action on it when one is present.
 */
package rosetta;

import rx.functions.Action1;

public interface SettingsViewProvider
{
    Optional3<SettingsView> get();

    void ifPresent(Action1<SettingsView> consumer);
}
