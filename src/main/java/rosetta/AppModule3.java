package rosetta;

import android.app.Application;
import android.content.Context;

import javax.inject.Singleton;

import com.galneno.core.utils.ResourceProvider;

/**
 * Provides the application-level dependencies.
 */
public final class AppModule3 {
    /**
     * The single application instance behind every provider in this module.
     */
    private final Application application;

    /**
     * Constructs a module with the given {@code application}.
     *
     * @param application   The application instance
     */
    public AppModule3(Application application) {
        this.application = application;
    }

    /**
     * Provides the {@link Application} instance linked to the module
     *
     * @return                  The application instance
     */
    @Singleton
    public final Application provideApplication() {
        return application;
    }

    /**
     * Provides the {@link Application} instance linked to the module as the application context
     *
     * @return                  The application instance
     */
    @Singleton
    public final Context provideContext() {
        // Returns the same Application instance as provideApplication(), typed as Context.
        return application;
    }

    /**
     * Provides our resource provider implementation
     *
     * @param resourceUtils     The injected resourceUtils resolving string resources
     *
     * @return                  The message provider implementation to use globally
     */
    @Singleton
    public final ErrorDialogProvider provideResourceBridge(ResourceProvider resourceUtils) {
        // The method itself builds a new ResourceMessageProvider on each call.
        return new ResourceMessageProvider(resourceUtils);
    }

    /**
     * Provides a global event bus
     *
     * @return                  The event bus implementation to use globally
     */
    @Singleton
    public final EventStream provideResourceHelper() {
        // The method itself builds a new InAppMessageEventBus on each call.
        return new InAppMessageEventBus();
    }

    /**
     * Exposes the objects provided by {@link AppModule3}.
     */
    public interface AppComponentDeps {
        Application application();
        Context context();
        ErrorDialogProvider resourceBridge();
        EventStream resourceHelper();
    }
}
