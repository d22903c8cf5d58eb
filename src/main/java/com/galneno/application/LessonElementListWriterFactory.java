/*
 * Supplies a ContentWriter for List<LessonElement> by passing a CursorHelper and a
 * CollectionHelper to ApplicationModule.providePathStepScoreWriter. get() resolves both helpers on
 * each call and delegates to the static provideLessonElementListWriter, which also serves callers
 * that already hold the helpers.
 */
package com.galneno.application;

import java.util.List;

import javax.inject.Provider;

import com.galneno.core.utils.CollectionHelper;

import rosetta.ContentWriter;
import rosetta.CursorHelper;
import rosetta.Factory;
import rosetta.LessonElement;
import rosetta.Preconditions2;

/**
 * The bound type is the full generic ContentWriter<List<LessonElement>>, so requests for a
 * ContentWriter with another element type do not match it.
 */
public final class LessonElementListWriterFactory implements Factory<ContentWriter<List<LessonElement>>> {
  private final ApplicationModule serviceModule;

  private final Provider<CursorHelper> cursorHelperProvider;

  private final Provider<CollectionHelper> collectionHelperProvider;

  public LessonElementListWriterFactory(
      ApplicationModule serviceModule,
      Provider<CursorHelper> cursorHelperProvider,
      Provider<CollectionHelper> collectionHelperProvider) {
    this.serviceModule = serviceModule;
    this.cursorHelperProvider = cursorHelperProvider;
    this.collectionHelperProvider = collectionHelperProvider;
  }

  @Override
  public ContentWriter<List<LessonElement>> get() {
    // CursorHelper is fetched first, then CollectionHelper, once each per call.
    return provideLessonElementListWriter(serviceModule, cursorHelperProvider.get(), collectionHelperProvider.get());
  }

  public static LessonElementListWriterFactory create(
      ApplicationModule serviceModule,
      Provider<CursorHelper> cursorHelperProvider,
      Provider<CollectionHelper> collectionHelperProvider) {
    return new LessonElementListWriterFactory(serviceModule, cursorHelperProvider, collectionHelperProvider);
  }

  public static ContentWriter<List<LessonElement>> provideLessonElementListWriter(
      ApplicationModule instance, CursorHelper cursorHelper, CollectionHelper collectionHelper) {
    // The module method called is providePathStepScoreWriter; its return value is used as the
    // lesson element list writer without conversion.
    ContentWriter<List<LessonElement>> writer = instance.providePathStepScoreWriter(cursorHelper, collectionHelper);
    Preconditions2.checkNonNullProvidesReturn(writer);
    return writer;
  }
}
