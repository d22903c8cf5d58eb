package rosetta;

import android.content.Context;

/**
 * Filter over the cache manager; a record matches when its flags value is true.
 */
public class FlagFilter extends BaseFilter<Boolean> {
    public FlagFilter(Context context, AppExecutors appExecutors) {
        super(StorageManagers.getInstance(context, appExecutors).getCacheManager());
    }

    @Override
    boolean negate(Boolean bool) {
        // Unboxing throws NullPointerException for a null Boolean.
        return !bool.booleanValue();
    }

    @Override
    boolean matches(WorkSpecRecord record) {
        return record.flags.getValue();
    }
}
