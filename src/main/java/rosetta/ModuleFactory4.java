/*
 * Factory that builds a DeviceIdProvider from AppModule4, taking a Presenter from its Provider.
 * get calls the module anew each time, so no instance is cached here.
 */
package rosetta;

import javax.inject.Provider;

public final class ModuleFactory4 implements Factory<DeviceIdProvider> {
  
  
  private final AppModule4 module;
  
  private final Provider<Presenter> provider;
  
  public ModuleFactory4(AppModule4 module, Provider<Presenter> provider) {
    this.module = module;
    this.provider = provider;
  }
  
  public static ModuleFactory4 create(AppModule4 module, Provider<Presenter> provider) {
    return new ModuleFactory4(module, provider);
  }

  public static DeviceIdProvider provideInstance(AppModule4 module, Presenter provider) {
    DeviceIdProvider component = module.provideDeviceIdProvider(provider);
    // The module's result passes through a non-null check before it is returned.
    Preconditions2.checkNonNullProvidesReturn(component);
    return component;
  }

  @Override
  public DeviceIdProvider get() {
    DeviceIdProvider component = provideInstance(module, provider.get());

    return component;
  }
}
