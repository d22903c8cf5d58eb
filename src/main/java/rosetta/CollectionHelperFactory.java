/*
 * Supplies the CollectionHelper that AppModule4.provideClock returns. Each get() calls the module
 * again, so sharing depends on the module.
 */
package rosetta;

import com.galneno.core.utils.CollectionHelper;

public final class CollectionHelperFactory implements Factory<CollectionHelper> {
    private final AppModule4 module;

    public CollectionHelperFactory(AppModule4 module) {
        this.module = module;
    }

    public static CollectionHelperFactory create(AppModule4 module) {
        return new CollectionHelperFactory(module);
    }

    /**
     * The module's result goes to Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static CollectionHelper provideClock(AppModule4 module) {
        CollectionHelper clock = module.provideClock();
        Preconditions2.checkNonNullProvidesReturn(clock);
        return clock;
    }

    @Override
    public CollectionHelper get() {
        return provideClock(module);
    }
}
