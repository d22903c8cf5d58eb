package rosetta;

import java.util.List;

import rx.functions.Func1;

/**
 * Rx Func1 wrapper around SettingsRepository.isNotEmpty; the incoming object must be a List.
 */
public final class ListMapperFunc implements Func1 {
    public final SettingsRepository repository;

    public ListMapperFunc(SettingsRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object list) {
        return this.repository.isNotEmpty((List) list);
    }
}
