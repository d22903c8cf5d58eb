/*
 * Builds an ExtendedLearningDataStore on each get by resolving four javax.inject Providers and
 * passing the results, together with a fixed FragmentModule, to
 * module.provideExtendedLearningViewModel. create only wraps the constructor. The static
 * provideExtendedLearning takes already-resolved values, so it can be called without a factory
 * instance. Every store passes through Preconditions2.checkNonNullProvidesReturn before it is
 * returned.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.ui.extendedlearning.ExtendedLearningDataStore;

import rx.Scheduler;

public final class ExtendedLearningPresenterFactory implements Factory<ExtendedLearningDataStore> {
   private final FragmentModule module;
   /**
    * The two Scheduler providers share a type, so the compiler cannot catch a swap; only their
    * positions tell subscribe and observe apart.
    */
   private final Provider<Scheduler> subscribeScheduler;
   private final Provider<Scheduler> observeScheduler;
   private final Provider<CourseStatusLoader> interactor;
   private final Provider<OnlineStatusProvider> session;

   @Override
   public ExtendedLearningDataStore get() {
      // Each get resolves every Provider again, so whether collaborators are shared between stores
      // depends on how those Providers are bound. The argument order must match
      // provideExtendedLearning: subscribe scheduler first, then observe scheduler.
      return provideExtendedLearning(this.module, this.subscribeScheduler.get(), this.observeScheduler.get(), this.interactor.get(), this.session.get());
   }

   public ExtendedLearningPresenterFactory(FragmentModule module, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler, Provider<CourseStatusLoader> interactor, Provider<OnlineStatusProvider> session) {
      this.module = module;
      this.subscribeScheduler = subscribeScheduler;
      this.observeScheduler = observeScheduler;
      this.interactor = interactor;
      this.session = session;
   }

   public static ExtendedLearningPresenterFactory create(FragmentModule module, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler, Provider<CourseStatusLoader> interactor, Provider<OnlineStatusProvider> session) {
      return new ExtendedLearningPresenterFactory(module, subscribeScheduler, observeScheduler, interactor, session);
   }

   public static ExtendedLearningDataStore provideExtendedLearning(FragmentModule module, Scheduler subscribeScheduler, Scheduler observeScheduler, CourseStatusLoader interactor, OnlineStatusProvider session) {
      // The module receives the same four values in the same order; swapping the two schedulers
      // would still compile.
      ExtendedLearningDataStore dataStore = module.provideExtendedLearningViewModel(subscribeScheduler, observeScheduler, interactor, session);
      Preconditions2.checkNonNullProvidesReturn(dataStore);
      return dataStore;
   }
}
