/*
 * Supplies a CursorQuery<Integer> that ApplicationModule.provideLessonIdQuery builds from a
 * CursorHelper. The helper is resolved from its provider on every get() call and is never cached
 * here.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class IntegerSubjectFactory implements Factory<CursorQuery<Integer>> {
  private final ApplicationModule module;

  private final Provider<CursorHelper> cursorHelperProvider;

  public IntegerSubjectFactory(ApplicationModule module,
      Provider<CursorHelper> cursorHelperProvider) {  
    this.module = module;  this.cursorHelperProvider = cursorHelperProvider;  
  }

  public static IntegerSubjectFactory create(ApplicationModule module,
      Provider<CursorHelper> cursorHelperProvider) {  
    return new IntegerSubjectFactory(module, cursorHelperProvider);
  }

  /**
   * The method name refers to an integer source, while the module method it calls is
   * provideLessonIdQuery. The Integer type argument is what ties the two together.
   */
  public static CursorQuery<Integer> proxyProvideIntegerSource(ApplicationModule module,
      CursorHelper cursorHelper) {  
    CursorQuery<Integer> query = module.provideLessonIdQuery(cursorHelper);
    Preconditions2.checkNonNullProvidesReturn(query);
    return query;
  }

  @Override
  public CursorQuery<Integer> get() {  
    // A fresh lookup of the CursorHelper provider happens on every call, before the module is
    // asked for the query.
    return proxyProvideIntegerSource(module, cursorHelperProvider.get());  
  }
}
