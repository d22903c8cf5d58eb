/*
 * Adapts AppModule2.provideProgressTracker to the Factory interface. get() pulls a
 * CollectionHelper and a CourseModelOperations from their providers and hands them to the static
 * provideInstance. provideInstance calls the module, checks the CourseDataConverter with
 * Preconditions2.checkNonNullProvidesReturn and returns it. Callers can also use provideInstance
 * directly to supply both dependencies themselves.
 */
package rosetta;

import com.galneno.core.utils.CollectionHelper;

import javax.inject.Provider;

public final class TrackerFactory implements Factory<CourseDataConverter> {
    private final AppModule2 module;
    private final Provider<CollectionHelper> collectionHelperProvider;
    private final Provider<CourseModelOperations> courseModelOperationsProvider;

    public TrackerFactory(AppModule2 module, Provider<CollectionHelper> collectionHelperProvider, Provider<CourseModelOperations> courseModelOperationsProvider) {
        this.module = module;
        this.collectionHelperProvider = collectionHelperProvider;
        this.courseModelOperationsProvider = courseModelOperationsProvider;
    }

    public static TrackerFactory create(AppModule2 module, Provider<CollectionHelper> collectionHelperProvider, Provider<CourseModelOperations> courseModelOperationsProvider) {
        return new TrackerFactory(module, collectionHelperProvider, courseModelOperationsProvider);
    }

    public static CourseDataConverter provideInstance(AppModule2 module, CollectionHelper collectionHelper, CourseModelOperations streamParser) {
        // The module method builds a new CourseDtoMapper, so each call yields a distinct
        // converter.
        CourseDataConverter provideProgressTracker_Result = module.provideProgressTracker(collectionHelper, streamParser);
        Preconditions2.checkNonNullProvidesReturn(provideProgressTracker_Result);
        return provideProgressTracker_Result;
    }

    @Override
    public CourseDataConverter get() {
        // Both providers are queried on every call, collection helper first, matching the module
        // method's parameter order.
        return provideInstance(module, collectionHelperProvider.get(), courseModelOperationsProvider.get());
    }
}
