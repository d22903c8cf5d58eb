/*
 * Assembles a PlaybackRepository from six collaborators: an AppDatabaseHelper, a CursorHelper, a
 * CursorQuery of ActRecord, a ContentWriter of ModelSpec, a RecordWriter of ActRecord and a
 * CursorQuery of List<String>. The factory keeps the ApplicationModule and one Provider per
 * collaborator. get() resolves all six and hands them to the static providePlaybackRepository,
 * which obtains the repository from module.provideActsDataStore and checks it with Preconditions2
 * before returning it. No repository is stored, so each get() repeats the module call.
 */
package com.galneno.application;

import java.util.List;

import javax.inject.Provider;

import rosetta.ActRecord;
import rosetta.RecordWriter;
import rosetta.ContentWriter;
import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.ModelSpec;
import rosetta.PlaybackRepository;
import rosetta.AppDatabaseHelper;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class PlaybackRepositoryFactory implements Factory<PlaybackRepository> {
   private final ApplicationModule module;
   private final Provider<AppDatabaseHelper> firstProvider;
   private final Provider<CursorHelper> secondProvider;
   /**
    * The two CursorQuery providers differ only by type argument: thirdProvider yields ActRecord
    * queries and sixthProvider yields queries producing List<String>, so swapping them would not
    * type-check.
    */
   private final Provider<CursorQuery<ActRecord>> thirdProvider;
   private final Provider<ContentWriter<ModelSpec>> fourthProvider;
   private final Provider<RecordWriter<ActRecord>> fifthProvider;
   private final Provider<CursorQuery<List<String>>> sixthProvider;

   public PlaybackRepositoryFactory(ApplicationModule module, Provider<AppDatabaseHelper> dbHelperProvider,
                             Provider<CursorHelper> cursorHelperProvider, Provider<CursorQuery<ActRecord>> actRecordCursorQueryProvider, Provider<ContentWriter<ModelSpec>> modelSpecContentWriterProvider, Provider<RecordWriter<ActRecord>> actRecordInserterProvider, Provider<CursorQuery<List<String>>> categoryCursorQueryProvider) {
      this.module = module;
      this.firstProvider = dbHelperProvider;
      this.secondProvider = cursorHelperProvider;
      this.thirdProvider = actRecordCursorQueryProvider;
      this.fourthProvider = modelSpecContentWriterProvider;
      this.fifthProvider = actRecordInserterProvider;
      this.sixthProvider = categoryCursorQueryProvider;
   }

   /**
    * provider1 to provider4 map to the act query, model-spec writer, act record writer and
    * List<String> query providers, matching the constructor.
    */
   public static PlaybackRepositoryFactory create(ApplicationModule module, Provider<AppDatabaseHelper> provider,
                                           Provider<CursorHelper> cursorHelperProvider, Provider<CursorQuery<ActRecord>> provider1, Provider<ContentWriter<ModelSpec>> provider2, Provider<RecordWriter<ActRecord>> provider3, Provider<CursorQuery<List<String>>> provider4) {
      return new PlaybackRepositoryFactory(module, provider, cursorHelperProvider, provider1, provider2, provider3, provider4);
   }

   public static PlaybackRepository providePlaybackRepository(ApplicationModule module, AppDatabaseHelper dbHelper, CursorHelper cursorHelper, CursorQuery<ActRecord> actRecordCursorQuery, ContentWriter<ModelSpec> modelSpecContentWriter, RecordWriter<ActRecord> actRecordInserter, CursorQuery<List<String>> categoryCursorQuery) {
      PlaybackRepository res = module.provideActsDataStore(dbHelper, cursorHelper, actRecordCursorQuery, modelSpecContentWriter, actRecordInserter, categoryCursorQuery);
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public PlaybackRepository get() {
      // All six lookups run left to right before the module is called; a throw in any of them
      // stops the chain.
      return providePlaybackRepository(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(),
         fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
   }
}
