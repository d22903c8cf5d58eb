/*
 * Yields a CursorQuery producing lists of AudioLessonProgress, obtained from
 * ApplicationModule.provideAudioLessonProgressList with a CursorHelper resolved for each get call.
 */
package com.galneno.application;

import java.util.List;

import javax.inject.Provider;

import rosetta.AudioLessonProgress;
import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class LessonListFactory
  implements Factory<CursorQuery<List<AudioLessonProgress>>>
{
  private final ApplicationModule module;
  private final Provider<CursorHelper> cursorHelperProvider;
  
  public LessonListFactory(ApplicationModule applicationModule, Provider<CursorHelper> cursorHelperProvider)
  {
    module = applicationModule;
    this.cursorHelperProvider = cursorHelperProvider;
  }
  
  public static LessonListFactory create(ApplicationModule applicationModule, Provider<CursorHelper> cursorHelperProvider)
  {
    return new LessonListFactory(applicationModule, cursorHelperProvider);
  }
  
  /**
   * Forwards the helper to the module and runs the resulting query through
   * Preconditions2.checkNonNullProvidesReturn before returning that same reference.
   */
  public static CursorQuery<List<AudioLessonProgress>> proxyLessonList(ApplicationModule applicationModule, CursorHelper cursorHelper)
  {
    CursorQuery<List<AudioLessonProgress>> query = applicationModule.provideAudioLessonProgressList(cursorHelper);
    Preconditions2.checkNonNullProvidesReturn(query);
    return query;
  }
  
  @Override
  public CursorQuery<List<AudioLessonProgress>> get()
  {
    // Neither the helper nor the query is kept in a field, so whether repeated get calls share a
    // query depends entirely on the module.
    return proxyLessonList(module, cursorHelperProvider.get());
  }
}
