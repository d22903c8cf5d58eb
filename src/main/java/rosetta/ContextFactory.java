/*
 * Supplies a Context from an AppModule3 through the Factory interface: get() calls the static
 * provideContext with the stored module, which asks the module for its Context and passes it to
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package rosetta;

import android.content.Context;

public final class ContextFactory implements Factory<Context> {

    private final AppModule3 module;

    public ContextFactory(AppModule3 module) {
        this.module = module;
    }

    public static ContextFactory create(AppModule3 module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(AppModule3 instance) {
        Context context = instance.provideContext();
        Preconditions2.checkNonNullProvidesReturn(context);
        return context;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
