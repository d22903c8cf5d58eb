/*
 * Dagger-style factory that supplies an Encryptor from AppModule. get and the static
 * provideDataCommon both ask the module for it on every call and pass the result through
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package rosetta;

import com.galneno.data_common.Encryptor;

public final class DataCommonFactory implements Factory<Encryptor> {

    private final AppModule component;

    public DataCommonFactory(final AppModule component) {
        this.component = component;
    }

    public static DataCommonFactory create(final AppModule component) {
        return new DataCommonFactory(component);
    }

    public static Encryptor provideDataCommon(final AppModule component) {
        Encryptor dataCommonStore = component.provideDataCommonStore();
        Preconditions2.checkNonNullProvidesReturn(dataCommonStore);
        return dataCommonStore;
    }

    @Override
    public Encryptor get() {
        return provideDataCommon(component);
    }
}
