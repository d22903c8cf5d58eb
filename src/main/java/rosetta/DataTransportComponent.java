/*
 * Hand-wired dependency-injection component that builds a transport runtime from one Android
 * Context given to its builder. initialize creates the providers in dependency order: executor,
 * context, backend registry, event store, the Rx store that also serves as the record store,
 * scheduler config and work scheduler, and then the scheduler, uploader and work initializer that
 * feed one TransportRuntime. Providers wrapped in DoubleCheck.provider hand out a single instance
 * for the component's lifetime. The lambda providers build a new object on each get.
 */
package rosetta;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

final class DataTransportComponent
  extends TransportRuntimeComponent
{
  private Provider<Executor> executor;
  /**
   * Memoized below and passed into several constructor slots, sometimes twice in one call, and
   * also returned by getRecordStore, so all of those consumers share one Rx object.
   */
  private Provider<Rx> uploaderProvider;
  private Provider<Context> context;
  private Provider eventStore;
  private Provider backendsProvider;
  private Provider backendRegistry;
  private Provider<DefaultScheduler> jobSchedulerFactory;
  private Provider<Uploader> jobInfoSchedulerProvider;
  private Provider<WorkInitializer> jobSchedulerExecutor;
  private Provider<TransportRuntime> transportRuntimeProvider;
  private Provider<SchedulerConfig> schedulerConfigProvider;
  private Provider<WorkScheduler> jobSchedulerConfigProvider;
  
  /**
   * Only reachable through build(), which has already checked that the context was set.
   */
  private DataTransportComponent(Context context)
  {
    initialize(context);
  }
  
  public static TransportRuntimeComponent.Builder builder()
  {
    return new DataTransportComponentBuilder();
  }

  private static final class DataTransportComponentBuilder
    implements TransportRuntimeComponent.Builder
  {
    private Context context;

    private DataTransportComponentBuilder() {
    }
    
    /**
     * Delegates to setContext, so a null context is rejected here too.
     */
    public TransportRuntimeComponent.Builder a(Context context) {
      setContext(context);
      return this;
    }
    
    public DataTransportComponentBuilder setContext(Context context) {
      Preconditions2.checkNotNull(context);
      this.context = context;
      return this;
    }
    
    @Override
    public TransportRuntimeComponent build() {
      // Fails here if neither a nor setContext was called before build.
      Preconditions2.checkMustBeSet(this.context, Context.class);
      return new DataTransportComponent(this.context);
    }
  }
  
  private void initialize(Context context) {
    // Memoized, so DefaultScheduler, Uploader and WorkInitializer all receive the same Executor.
    this.executor = DoubleCheck.provider(ExecutorFactory.create());
    
    this.context = InstanceFactory.create(context);
    this.backendsProvider = CreationContextFactory_Factory.create(this.context, (Provider) TimestampedFactory.getInstance(), (Provider) TimestampedProvider.getInstance());
    this.backendRegistry = DoubleCheck.provider(MetadataBackendRegistry_Factory.create(this.context, this.backendsProvider));
    
    // Not memoized itself; it is read only by the memoized RxFactory provider on the next line.
    this.eventStore = SchemaManagerFactory.create(this.context, EventStoreModule_DbNameFactory.create(), IntegerProvider.create());
    this.uploaderProvider = DoubleCheck.provider(RxFactory.create(TimestampedFactory.getInstance(), TimestampedProvider.getInstance(), CacheConfigFactory.create(), this.eventStore));
    
    this.schedulerConfigProvider = SchedulerConfigFactory.create(TimestampedFactory.getInstance());
    
    // The factory takes the provider references as they are now, so uploaderProvider and
    // schedulerConfigProvider must be assigned above this line.
    this.jobSchedulerConfigProvider = WorkSchedulerFactory.create(this.context, (Provider) this.uploaderProvider, this.schedulerConfigProvider, TimestampedProvider.getInstance());
    
    // Each get builds a new DefaultScheduler. uploaderProvider fills two parameters, and because
    // it is memoized both receive the same instance.
    this.jobSchedulerFactory = () -> new DefaultScheduler(this.executor.get(), (BackendRegistry) this.backendRegistry.get(), this.jobSchedulerConfigProvider.get(), this.uploaderProvider.get(), this.uploaderProvider.get());
    this.jobInfoSchedulerProvider = () -> new Uploader(this.context.get(), (BackendRegistry) this.backendRegistry.get(), this.uploaderProvider.get(), this.jobSchedulerConfigProvider.get(), this.executor.get(), this.uploaderProvider.get(), TimestampedFactory.provideInstance());

    this.jobSchedulerExecutor = WorkInitializer_Factory.create(this.executor, (Provider) this.uploaderProvider, this.jobSchedulerConfigProvider, (Provider) this.uploaderProvider);
    // Memoizing the runtime means the unmemoized scheduler and uploader lambdas run only once for
    // each component.
    this.transportRuntimeProvider = DoubleCheck.provider(() -> new TransportRuntime(TimestampedFactory.provideInstance(), TimestampedProvider.provideTimestamped(), this.jobSchedulerFactory.get(), this.jobInfoSchedulerProvider.get(), this.jobSchedulerExecutor.get()));
  }

  @Override
  RecordStore getRecordStore() {
    // Returns the shared Rx instance that the scheduler and uploader were also given.
    return this.uploaderProvider.get();
  }
  
  @Override
  TransportRuntime getTransportRuntime() {
    return this.transportRuntimeProvider.get();
  }
}
