/*
 * javax.inject provider of CourseModelOperations. get takes a CollectionHelper from its provider
 * and calls the static provideClient. provideClient builds the value with
 * AppModule4.provideEncryptor and null-checks it before returning.
 */
package rosetta;

import com.galneno.core.utils.CollectionHelper;

import javax.inject.Provider;

public final class ClientFactory implements Factory<CourseModelOperations> {
    private final AppModule4 module;
    private final Provider<CollectionHelper> dependencyProvider;

    public ClientFactory(AppModule4 module, Provider<CollectionHelper> provider) {
        this.module = module;
        this.dependencyProvider = provider;
    }

    public static ClientFactory create(AppModule4 module, Provider<CollectionHelper> provider) {
        return new ClientFactory(module, provider);
    }

    public static CourseModelOperations provideClient(AppModule4 module, CollectionHelper collectionHelper) {
        // The value comes from provideEncryptor, despite the provideClient name.
        CourseModelOperations encryptor = module.provideEncryptor(collectionHelper);
        Preconditions2.checkNonNullProvidesReturn(encryptor);
        return encryptor;
    }

    @Override // javax.inject.Provider
    public CourseModelOperations get() {
        return provideClient(this.module, this.dependencyProvider.get());
    }
}
