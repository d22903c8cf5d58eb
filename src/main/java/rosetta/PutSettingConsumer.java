/*
 * Consumer that casts each item to SettingsValidator and passes it, with the stored repository, to
 * the static SettingsRepository.putSettingFrom.
 */
package rosetta;

public final class PutSettingConsumer implements ValueConsumer3 {
    public final SettingsRepository repository;

    public PutSettingConsumer(SettingsRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object item) {
        SettingsRepository.putSettingFrom(this.repository, (SettingsValidator)item);
    }
}
