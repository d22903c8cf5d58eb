/*
 * Supplies a CursorQuery<LessonPath> that ApplicationModule.providePathLoader builds from a
 * CursorHelper. get() resolves the helper from its provider on every call and delegates to the
 * static proxy method.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.LessonPath;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LessonPathSubjectFactory implements Factory<CursorQuery<LessonPath>> {
  private final ApplicationModule module;

  private final Provider<CursorHelper> cursorHelperProvider;

  public LessonPathSubjectFactory(ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {  
    this.module = module;  this.cursorHelperProvider = cursorHelperProvider;  
  }

  public static LessonPathSubjectFactory create(ApplicationModule module,
      Provider<CursorHelper> cursorHelperProvider) {  
    return new LessonPathSubjectFactory(module, cursorHelperProvider);
  }

  /**
   * The static method's name and the module method it calls differ. The LessonPath type argument
   * of the returned query is what links them.
   */
  public static CursorQuery<LessonPath> proxyProvideFullActsReadHelper(ApplicationModule module,
      CursorHelper cursorHelper) {  
    CursorQuery<LessonPath> query = module.providePathLoader(cursorHelper);
    Preconditions2.checkNonNullProvidesReturn(query);
    return query;
  }

  @Override
  public CursorQuery<LessonPath> get() {  
    // Because the helper is resolved per call, a provider that yields different helpers over time
    // yields queries built on different helpers.
    return proxyProvideFullActsReadHelper(module, cursorHelperProvider.get());  
  }
}
