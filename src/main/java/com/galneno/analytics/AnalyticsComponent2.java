/*
 * Joins several component interfaces into one analytics component type; DeviceType.create
 * assembles it through AnalyticsComponent's builder from the given app component, a new
 * rosetta.AnalyticsModule and a new local AnalyticsModule set as the config module.
 */
package com.galneno.analytics;

import com.galneno.core.utils.ApplicationModule;

import rosetta.AppComponent;
import rosetta.AppModule3;
import rosetta.AppModule4;
import rosetta.SchedulerModule;

public interface AnalyticsComponent2 extends ApplicationModule.AppComponent,
    SchedulerModule.SchedulerComponent,
    AppModule3.AppComponentDeps,
    AppModule4.AppComponent,
    rosetta.AnalyticsModule.AnalyticsComponent {

    final class DeviceType {

        public static AnalyticsComponent2 create(AppComponent appComponent) {
            return AnalyticsComponent
                .builder()
                .setAppComponent(appComponent)
                .setAnalyticsModule(new rosetta.AnalyticsModule())
                .setConfigModule(new AnalyticsModule())
                .build();
        }
    }

}
