package rosetta;

import com.galneno.core.utils.ApplicationModule;

public interface AppComponent extends ApplicationModule.ApplicationComponent, SchedulerModule.SchedulerComponent, AppModule.AppComponentDeps, FeatureModule.FeatureComponent {

    public static final class Factory {

        /**
         * Each call builds a new component with a new FeatureModule; only coreComponent and
         * featureModule are set here.
         */
        public static AppComponent create(CoreComponent coreComponent) {
            AppComponentImpl.Builder builder = AppComponentImpl.builder();
            builder.coreComponent(coreComponent);
            builder.featureModule(new FeatureModule());
            return builder.build();
        }
    }
}
