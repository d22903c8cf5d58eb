package rosetta;

import com.galneno.data_common.DataCommonStore;

/**
 * Factory that returns whatever the module provides on each get call. This class does no caching.
 */
public final class DataCommonFactory implements Factory<DataCommonStore> {

    private final AppModule component;

    public DataCommonFactory(final AppModule component) {
        this.component = component;
    }

    public static DataCommonFactory create(final AppModule component) {
        return new DataCommonFactory(component);
    }

    public static DataCommonStore provideDataCommon(final AppModule component) {
        DataCommonStore dataCommonStore = component.provideDataCommonStore();
        // A null store from the module fails here rather than being handed on to callers.
        Preconditions2.checkNonNullProvidesReturn(dataCommonStore);
        return dataCommonStore;
    }

    @Override
    public DataCommonStore get() {
        return provideDataCommon(component);
    }
}
