/*
 * Supplies an AuthSessionConverter from ServiceModule. get() holds no state besides the module and
 * simply delegates to the static proxy method.
 */
package com.galneno.application;

import rosetta.AuthSessionConverter;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AuthSessionConverterFactory implements Factory<AuthSessionConverter> {
  private final ServiceModule module;

  public AuthSessionConverterFactory(ServiceModule module) {  
    this.module = module;  
  }

  public static AuthSessionConverterFactory create(ServiceModule module) {  
    return new AuthSessionConverterFactory(module);
  }

  public static AuthSessionConverter proxyProvideAuthSessionConverter(ServiceModule module) {  
    // The converter comes from module.createMicrophone(), not from a module method named after the
    // returned type. Changing that module method therefore changes what this factory yields.
    AuthSessionConverter converter = module.createMicrophone();
    Preconditions2.checkNonNullProvidesReturn(converter);
    return converter;
  }

  @Override
  public AuthSessionConverter get() {  
    return proxyProvideAuthSessionConverter(module);  
  }
}
