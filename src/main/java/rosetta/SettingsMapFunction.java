package rosetta;

import java.util.Set;

import com.galneno.domain.settings.Settings;

/**
 * Captures the resolver arguments so one Settings value can be mapped later. apply casts its input
 * to Settings and fails on any other type.
 */
public final class SettingsMapFunction implements ValueMapper4 {
    public final ItemResolver keys;
    public final Set source;
    public final ValueResolver valueResolver;
    public final boolean settingsMapper;
    public final boolean sourceItems;

    public SettingsMapFunction(ItemResolver keys, Set source, ValueResolver valueResolver, boolean settingsMapper, boolean sourceItems) {
        this.keys = keys;
        this.source = source;
        this.valueResolver = valueResolver;
        this.settingsMapper = settingsMapper;
        this.sourceItems = sourceItems;
    }

    @Override
    public final Object apply(Object obj) {
        return this.keys.resolveItemAt(this.source, this.valueResolver, this.settingsMapper, this.sourceItems, (Settings) obj);
    }
}
