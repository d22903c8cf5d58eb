/*
 * Provider that builds a UserSessionApi through AppModule4.provideUserManager from five injected
 * dependencies. create and the constructor only store the module and the providers. get pulls one
 * value from each provider in field order and passes them to proxyProvide. proxyProvide can also
 * be called directly with ready instances.
 */
package rosetta;

import android.app.Application;

import com.galneno.secure_preferences.SecurePreferencesProvider;

public final class PreferencesStoreFactory implements Factory<UserSessionApi> {

    private final AppModule4 module;
    private final javax.inject.Provider<UserSessionStoreProvider> firstProvider;
    private final javax.inject.Provider<SecurePreferencesProvider> secondProvider;
    /**
     * The Application provider sits between the secure-preferences and course-operations
     * providers; get and proxyProvide depend on this position.
     */
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<CourseModelOperations> fourthProvider;
    private final javax.inject.Provider<LearningItemResolver> fifthProvider;

    public PreferencesStoreFactory(AppModule4 module, javax.inject.Provider<UserSessionStoreProvider> firstProvider,
            javax.inject.Provider<SecurePreferencesProvider> secondProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<CourseModelOperations> fourthProvider,
            javax.inject.Provider<LearningItemResolver> fifthProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.applicationProvider = applicationProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    public static PreferencesStoreFactory create(AppModule4 module,
             javax.inject.Provider<UserSessionStoreProvider> firstProvider,
             javax.inject.Provider<SecurePreferencesProvider> secondProvider,
             javax.inject.Provider<Application> applicationProvider,
             javax.inject.Provider<CourseModelOperations> fourthProvider,
             javax.inject.Provider<LearningItemResolver> fifthProvider) {
        return new PreferencesStoreFactory(module, firstProvider, secondProvider, applicationProvider, fourthProvider, fifthProvider);
    }

    /**
     * The parameter named securePreferencesProvider is the Application, and the order here must
     * match provideUserManager: store provider, secure preferences, application, course
     * operations, item resolver.
     */
    public static UserSessionApi proxyProvide(AppModule4 appModule4, UserSessionStoreProvider userRepositoryProvider,
            SecurePreferencesProvider secureInfo, Application securePreferencesProvider,
            CourseModelOperations courseModelOperations, LearningItemResolver learningItemResolver) {
        UserSessionApi presenter = appModule4.provideUserManager(
                userRepositoryProvider,
                secureInfo,
                securePreferencesProvider,
                courseModelOperations,
                learningItemResolver
        );
        // The module's result goes through Preconditions2.checkNonNullProvidesReturn before it is
        // returned.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    /**
     * Every call asks all five providers again, so whether a new UserSessionApi is produced each
     * time depends on provideUserManager and on those providers.
     */
    @Override
    public UserSessionApi get() {
        return proxyProvide(module, firstProvider.get(), secondProvider.get(), applicationProvider.get(), fourthProvider.get(), fifthProvider.get());
    }
}
