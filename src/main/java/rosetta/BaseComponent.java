package rosetta;

import android.app.Application;

import com.galneno.core.utils.ApplicationModule;

/**
 * Process-wide graph of the application, its core utilities and the schedulers. Every other
 * component is built on top of it.
 */
public interface BaseComponent extends ApplicationModule.AppComponent, SchedulerModule.SchedulerComponent, AppModule3.AppComponentDeps {

    final class Factory {
        private Factory() {
        }

        /**
         * Each call builds a new graph; AppComponentHolder keeps the one in use.
         */
        public static BaseComponent create(Application application) {
            return BaseComponentImpl.builder()
                    .setAppComponent(new AppModule3(application))
                    .setUtilsModule(new ApplicationModule(application))
                    .build();
        }
    }
}
