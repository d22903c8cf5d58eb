/*
 * Supplies the Application held by AppModule3: get passes the stored module to the static
 * provideApplication, which asks the module and runs Preconditions2.checkNonNullProvidesReturn
 * before returning.
 */
package rosetta;

import android.app.Application;

public final class ApplicationFactory3 implements Factory<Application> {

    private final AppModule3 module;

    public ApplicationFactory3(AppModule3 module) {
        this.module = module;
    }

    public static ApplicationFactory3 create(AppModule3 module) {
        return new ApplicationFactory3(module);
    }

    /**
     * Static, so it works without a factory instance.
     */
    public static Application provideApplication(AppModule3 instance) {
        Application application = instance.provideApplication();
        Preconditions2.checkNonNullProvidesReturn(application);
        return application;
    }

    @Override
    public Application get() {
        return provideApplication(module);
    }
}
