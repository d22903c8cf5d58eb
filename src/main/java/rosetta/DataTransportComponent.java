package rosetta;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Dependency graph for one Context, wired once in the constructor. a() and b() read from the
 * uploader and transport-runtime providers.
 */
final class DataTransportComponent
  extends os
{
  private Provider<Executor> executor;
  private Provider<eu> uploaderProvider;
  private Provider<Context> context;
  private Provider eventStore;
  private Provider backendsProvider;
  private Provider backendRegistry;
  private Provider<ws> jobSchedulerFactory;
  private Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.m> jobInfoSchedulerProvider;
  private Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.q> jobSchedulerExecutor;
  private Provider<ns> transportRuntimeProvider;
  private Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.g> schedulerConfigProvider;
  private Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.s> jobSchedulerConfigProvider;
  
  /**
   * Private, so instances come only from the builder, which hands over the stored context.
   */
  private DataTransportComponent(Context context)
  {
    initialize(context);
  }
  
  public static os.a builder()
  {
    return new DataTransportComponentBuilder();
  }

  private static final class DataTransportComponentBuilder
    implements os.a
  {
    private Context context;

    private DataTransportComponentBuilder() {
    }
    
    @Override
    public os.a a(Context context) {
      setContext(context);
      return this;
    }
    
    /**
     * Must be called before build; build passes this.context on, so without it the component is
     * built from a null context.
     */
    public DataTransportComponentBuilder setContext(Context context) {
      a75.b(context);
      this.context = ((Context)context);
      return this;
    }
    
    @Override
    public os build() {
      a75.a(this.context, Context.class);
      return new DataTransportComponent(this.context);
    }
  }
  
  /**
   * Order matters here. Each provider field is assigned before a later call reads it, and reading
   * a field that is not yet set would wire in null.
   */
  private void initialize(Context context) {
    this.executor = DoubleCheck.provider(fs.a());
    
    this.context = InstanceFactory.create(context);
    this.backendsProvider = com.google.android.datatransport.runtime.backends.j.a(this.context, ou.a(), pu.a());
    this.backendRegistry = DoubleCheck.provider(com.google.android.datatransport.runtime.backends.l.a(this.context, this.backendsProvider));
    
    this.eventStore = lu.a(this.context, it_2.a(), jt.a());
    this.uploaderProvider = DoubleCheck.provider(fu.a(ou.a(), pu.a(), kt.a(), this.eventStore));
    
    this.schedulerConfigProvider = at.b(ou.a());
    
    this.jobSchedulerConfigProvider = ct.a(this.context, (Provider) this.uploaderProvider, this.schedulerConfigProvider, pu.a());
    
    // uploaderProvider fills two parameters here. The raw casts let it stand in where other
    // element types are declared, so a type mismatch shows only at runtime, when get() is used.
    this.jobSchedulerFactory = xs.a(this.executor, this.backendRegistry, this.jobSchedulerConfigProvider, (Provider) this.uploaderProvider, (Provider) this.uploaderProvider);
    this.jobInfoSchedulerProvider = com.google.android.datatransport.runtime.scheduling.jobscheduling.n.a(this.context, this.backendRegistry, (Provider) this.uploaderProvider, this.jobSchedulerConfigProvider, this.executor, (Provider) this.uploaderProvider, ou.a());

    this.jobSchedulerExecutor = com.google.android.datatransport.runtime.scheduling.jobscheduling.r.a(this.executor, (Provider) this.uploaderProvider, this.jobSchedulerConfigProvider, (Provider) this.uploaderProvider);
    this.transportRuntimeProvider = DoubleCheck.provider(ps.a(ou.a(), pu.a(), (Provider) this.jobSchedulerFactory, this.jobInfoSchedulerProvider, this.jobSchedulerExecutor));
  }

  @Override
  ft a() {
    return this.uploaderProvider.get();
  }
  
  @Override
  ns b() {
    return this.transportRuntimeProvider.get();
  }
}
