/*
 * Supplies an AppDatabaseHelper that ApplicationModule.provideDatabaseHelper builds from an
 * Android Context. The Context is held as a provider and only resolved when get() runs.
 */
package com.galneno.application;

import android.content.Context;

import javax.inject.Provider;

import rosetta.AppDatabaseHelper;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LessonDatabaseHelperFactory implements Factory<AppDatabaseHelper> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public LessonDatabaseHelperFactory(ApplicationModule module, Provider<Context> contextProvider) {  
    this.module = module;  this.contextProvider = contextProvider;  
  }

  public static LessonDatabaseHelperFactory create(ApplicationModule module, Provider<Context> contextProvider) {  
    return new LessonDatabaseHelperFactory(module, contextProvider);
  }

  /**
   * Callers that already hold a Context can call this directly and skip the provider. The result
   * is returned only after Preconditions2.checkNonNullProvidesReturn.
   */
  public static AppDatabaseHelper proxyProvideDatabaseHelper(ApplicationModule module,
      Context context) {  
    AppDatabaseHelper databaseHelper = module.provideDatabaseHelper(context);
    Preconditions2.checkNonNullProvidesReturn(databaseHelper);
    return databaseHelper;
  }

  @Override
  public AppDatabaseHelper get() {  
    // The Context is looked up here rather than in the constructor, so the factory itself can be
    // built before any Context is available.
    return proxyProvideDatabaseHelper(module, contextProvider.get());  
  }
}
