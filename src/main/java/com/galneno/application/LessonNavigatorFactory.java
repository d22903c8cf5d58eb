/*
 * Turns a Context into a LessonNavigator. get() resolves the Context and delegates to the static
 * proxy method, which holds no state and returns the CoreModule's result after
 * Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import android.content.Context;

import javax.inject.Provider;

import rosetta.LessonNavigator;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies LessonNavigator from CoreModule.provideNotificationHelper. The Context it passes is
 * resolved from its provider on every get() rather than captured at construction.
 */
public final class LessonNavigatorFactory implements Factory<LessonNavigator> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public LessonNavigatorFactory(CoreModule module, Provider<Context> contextProvider) {  
    this.module = module;  this.contextProvider = contextProvider;  
  }

  public static LessonNavigatorFactory create(CoreModule module, Provider<Context> contextProvider) {  
    return new LessonNavigatorFactory(module, contextProvider);
  }

  /**
   * The navigator is built by a CoreModule method whose name differs from the returned type.
   * Changing provideNotificationHelper therefore changes what this factory supplies.
   */
  public static LessonNavigator proxyProvideLessonNavigator(CoreModule module, Context context) {  
    LessonNavigator navigator = module.provideNotificationHelper(context);
    Preconditions2.checkNonNullProvidesReturn(navigator);
    // Returned as given by the module; nothing here wraps or caches it, so repeated calls depend
    // entirely on what the module hands back.
    return navigator;
  }

  @Override
  public LessonNavigator get() {  
    return proxyProvideLessonNavigator(module, contextProvider.get());  
  }
}
