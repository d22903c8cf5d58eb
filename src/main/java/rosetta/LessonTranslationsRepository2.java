/*
 * Serves the translations for one unit and lesson in the current language as an RxJava Single, and
 * keeps the most recently loaded result in a one-entry cache. getLessonTranslations reads the
 * current language and turns it into an identifier. If language, unit and lesson all match the
 * cache, it returns the cached translations; otherwise lessonTranslationsSingle2 looks up a
 * resource id, loads and maps that resource, and caches the result. Errors end in onErrorReturn's
 * fallback. The four public static methods forward to private helpers so that code outside the
 * class can call them.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import rx.Single;

public final class LessonTranslationsRepository2 {

   private final LanguageRepositoryWrapper getCurrentLanguageDataUseCase;
   private final ErrorUtils getLessonTranslationResourceIdUseCase;
   private final LessonTranslationsResourcesLoader lessonTranslationsResourcesLoader;
   private final ContentFactory lessonTranslationsMapper;
   /**
    * Starts as the shared empty cache and is replaced wholesale by storeInCache, never mutated;
    * only the last successful load is kept.
    */
   private TranslationsCache cache;

   public LessonTranslationsRepository2(
      LanguageRepositoryWrapper getCurrentLanguageDataUseCase,
      ErrorUtils getLessonTranslationResourceIdUseCase,
      LessonTranslationsResourcesLoader lessonTranslationsResourcesLoader,
      ContentFactory lessonTranslationsMapper
   ) {
      Intrinsics.checkNotNullParameter(getCurrentLanguageDataUseCase, "getCurrentLanguageDataUseCase");
      Intrinsics.checkNotNullParameter(getLessonTranslationResourceIdUseCase, "getLessonTranslationResourceIdUseCase");
      Intrinsics.checkNotNullParameter(lessonTranslationsResourcesLoader, "lessonTranslationsResourcesLoader");
      Intrinsics.checkNotNullParameter(lessonTranslationsMapper, "lessonTranslationsMapper");
      this.getCurrentLanguageDataUseCase = getCurrentLanguageDataUseCase;
      this.getLessonTranslationResourceIdUseCase = getLessonTranslationResourceIdUseCase;
      this.lessonTranslationsResourcesLoader = lessonTranslationsResourcesLoader;
      this.lessonTranslationsMapper = lessonTranslationsMapper;
      cache = TranslationsCache.Companion.getEmptyCache();
   }

   /**
    * Replaces the cache with the new result and passes that result through unchanged, so it can
    * sit as a map step at the end of a loading chain.
    */
   private final LessonTranslations storeInCache(LessonTranslations translations) {
      cache = new TranslationsCache(translations);
      return translations;
   }

   static String map(CourseRequest languageData) {
      return languageData.getIdentifier();
   }

   /**
    * Chooses between the cache and a fresh load. Example: with the cache holding language L, unit
    * 2, lesson 3, a request for unit 2, lesson 3 in L yields Single.just of the cached
    * translations with no loading. A request for unit 2, lesson 4 starts lessonTranslationsSingle2
    * and, on success, replaces the cache.
    */
   private static final Single resolveLanguageTranslations(LessonTranslationsRepository2 repository, LessonTranslationsRepository2.LessonTranslationRequest request, String languageIsoIdentifier) {
      Intrinsics.checkNotNullParameter(repository, "this$0");
      Intrinsics.checkNotNullParameter(request, "$request");
      Intrinsics.checkNotNullExpressionValue(languageIsoIdentifier, "languageIsoIdentifier");
      return repository.isCacheHit2(languageIsoIdentifier, request.getUnitNumber(), request.getLessonNumber()) ? Single.just(repository.getCache().getTranslations()) : repository.lessonTranslationsSingle2(languageIsoIdentifier, request.getUnitNumber(), request.getLessonNumber());
   }

   /**
    * Ignores the error and returns DefaultStyle.getDefault(), so every failure passed here maps to
    * that same value.
    */
   private static final LessonTranslations emptyTranslations(Throwable e) {
      return DefaultStyle.getDefault();
   }

   /**
    * All three fields must match; the language identifiers are compared with Intrinsics.areEqual,
    * which also treats two nulls as equal.
    */
   private final boolean isCacheHit2(String languageIsoIdentifier, int unitNumber, int lessonNumber) {
      return Intrinsics.areEqual(cache.getTranslations().getLanguageIsoIdentifier(), languageIsoIdentifier) && cache.getTranslations().getUnitNumber() == unitNumber && cache.getTranslations().getLessonNumber() == lessonNumber;
   }

   /**
    * Public forwarders: each of these four passes its arguments straight to a private helper and
    * adds no logic.
    */
   public static Single resolveLanguageTranslationsBridge(LessonTranslationsRepository2 repository, LessonTranslationsRepository2.LessonTranslationRequest request, String languageIsoIdentifier) {
      return resolveLanguageTranslations(repository, request, languageIsoIdentifier);
   }

   public static Single loadLessonTranslations(LessonTranslationsRepository2 repository, String languageIsoIdentifier, String resourceId) {
      return loadTranslationResource(repository, languageIsoIdentifier, resourceId);
   }

   public static LessonTranslations emptyTranslationsOnError(Throwable e) {
      return emptyTranslations(e);
   }

   public static LessonTranslations cacheAndReturn(LessonTranslationsRepository2 repository, LessonTranslations translations) {
      return repository.storeInCache(translations);
   }

   private final Single<LessonTranslations> lessonTranslationsSingle2(String languageIsoIdentifier, int unitNumber, int lessonNumber) {
      // Looks up the resource id for the unit and lesson first, then flatMaps into a load step
      // that also carries the language identifier.
      Single single = this.getLessonTranslationResourceIdUseCase.execute(new ErrorUtils.ResourceIdRequest(unitNumber, lessonNumber)).flatMap(new ScopedFunc(this, languageIsoIdentifier));
      // Mapping happens before caching, so the cache only ever receives mapped translations; if
      // any earlier step fails, the caching step is skipped and the previous cache stays.
      return single.map(new ContentRequestMapper(this.lessonTranslationsMapper)).map(new CacheAndReturnFunc(this));
   }

   /**
    * Passes the resource id and the language identifier to the loader in that order, after
    * null-checking both.
    */
   private static final Single loadTranslationResource(LessonTranslationsRepository2 this$0, String $languageIsoIdentifier, String resourceId) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($languageIsoIdentifier, "$languageIsoIdentifier");
      LessonTranslationsResourcesLoader loader = this$0.lessonTranslationsResourcesLoader;
      Intrinsics.checkNotNullExpressionValue(resourceId, "resourceId");
      return loader.load(resourceId, $languageIsoIdentifier);
   }

   public Single<LessonTranslations> getLessonTranslations(LessonTranslationsRepository2.LessonTranslationRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      // onErrorReturn sits last, so a failure while reading the language, looking up the resource
      // id, loading or mapping is replaced by EmptyErrorHandler's result instead of reaching the
      // subscriber as an error.
      Single single = this.getCurrentLanguageDataUseCase.getLanguage().map(LanguageIdentifierMapper.INSTANCE).flatMap(new ResolveLanguageFunc(this, request)).onErrorReturn(EmptyErrorHandler.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(single, "getCurrentLanguageDataUseCase\n            .execute()\n            .map { it.identifier }\n            .flatMap { languageIsoIdentifier ->\n                if (isCacheHit(languageIsoIdentifier, request.unitNumber, request.lessonNumber)) {\n                    Single.just(cache.translations)\n                } else {\n                    lessonTranslationsSingle(languageIsoIdentifier, request.unitNumber, request.lessonNumber)\n                }\n            }\n            .onErrorReturn { EMPTY_LESSON_TRANSLATION }");
      return single;
   }

   public final TranslationsCache getCache() {
      return cache;
   }

   /**
    * Value object keyed by unit and lesson number; equality and hashing both use the two fields.
    */
   public static final class LessonTranslationRequest {

      private final int unitNumber;
      private final int lessonNumber;

      public LessonTranslationRequest(int unitNumber, int lessonNumber) {
         this.unitNumber = unitNumber;
         this.lessonNumber = lessonNumber;
      }

      public final int getLessonNumber() {
         return lessonNumber;
      }

      public final int getUnitNumber() {
         return unitNumber;
      }

      public boolean equals(Object o) {
         if(this == o) {
            return true;
         } else if(!(o instanceof LessonTranslationsRepository2.LessonTranslationRequest)) {
            return false;
         } else {
        	LessonTranslationsRepository2.LessonTranslationRequest other = (LessonTranslationsRepository2.LessonTranslationRequest)o;
            if(this.unitNumber != other.unitNumber) {
               return false;
            } else {
               return this.lessonNumber == other.lessonNumber;
            }
         }
      }

      public int hashCode() {
         // Example: unit 2, lesson 3 hashes to 2 * 31 + 3 = 65; unit 0, lesson 65 gives the same
         // hash but is not equal.
         return Integer.hashCode(this.unitNumber) * 31 + Integer.hashCode(this.lessonNumber);
      }

      public String toString() {
         return "Request(unitNumber=" + this.unitNumber + ", lessonNumber=" + this.lessonNumber + ")";
      }
   }

   /**
    * Immutable holder of one LessonTranslations; a new instance stands for a newly cached lesson.
    */
   public static final class TranslationsCache {

      public static final LessonTranslationsRepository2.TranslationsCache.Companion Companion = new LessonTranslationsRepository2.TranslationsCache.Companion((DefaultArgsMarker)null);
      /**
       * Shared instance wrapping LessonTranslations.EMPTY; getEmptyCache always returns this same
       * object.
       */
      private static final LessonTranslationsRepository2.TranslationsCache EMPTY = new LessonTranslationsRepository2.TranslationsCache(LessonTranslations.EMPTY);
      private final LessonTranslations translations;

      public TranslationsCache(LessonTranslations translations) {
         Intrinsics.checkNotNullParameter(translations, "translations");
         this.translations = translations;
      }

      public static final LessonTranslationsRepository2.TranslationsCache getEMPTY() {
         return EMPTY;
      }

      public final LessonTranslations getTranslations() {
         return translations;
      }


      public static final class Companion {

         private Companion() {
         }

         /**
          * The marker argument is ignored; this only calls the private constructor.
          */
         public Companion(DefaultArgsMarker marker) {
            this();
         }

         public final LessonTranslationsRepository2.TranslationsCache getEmptyCache() {
            return LessonTranslationsRepository2.TranslationsCache.getEMPTY();
         }
      }
   }
}
