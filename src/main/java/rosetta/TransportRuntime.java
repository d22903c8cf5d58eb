/*
 * Process-wide entry point for sending events. initialize builds the component once using
 * double-checked locking on a volatile field. getInstance returns the runtime from that component,
 * or throws if initialize has not run. Constructing the runtime triggers the WorkInitializer's
 * context scheduling. onResult stamps each AudioSourceSpec with wall-clock and uptime readings,
 * its payload, name and sequence number, then passes it to the uploader together with the spec at
 * the request's priority. createFactory builds an EncoderFactory from a backend's encodings and a
 * TransportContext made from its name and extras.
 */
package rosetta;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TransportRuntime implements ResultCallback2 {
    /**
     * volatile so that a component built by one thread is seen fully built by others that read it
     * without the lock.
     */
    private static volatile TransportRuntimeComponent instance = null;
    private final Timestamped wallClock;
    private final Timestamped uptimeClock;
    private final EventListener4 uploader;
    private final Uploader jobInfoScheduler;

    @Inject
    TransportRuntime(
            Timestamped wallClock,
            Timestamped uptimeClock,
            EventListener4 uploader,
            Uploader jobInfoScheduler,
            WorkInitializer jobSchedulerInitializer) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.uploader = uploader;
        this.jobInfoScheduler = jobInfoScheduler;
        // Runs on every construction, before the runtime is used. Creating a runtime therefore
        // always schedules the contexts.
        jobSchedulerInitializer.ensureContextsScheduled();
    }

    private Attributes2 createTransportContext(AudioSourceSpec audioSourceSpec) {
        Attributes2.AttributesBuilder defaultBuilder = Attributes2.newBuilder();
        // Two separate clocks: the timestamp comes from the wall clock and createdAt from the
        // uptime clock.
        defaultBuilder.setTimestamp(wallClock.getTimestamp());
        defaultBuilder.setCreatedAt(uptimeClock.getTimestamp());
        defaultBuilder.setName(audioSourceSpec.mimeType());
        defaultBuilder.setDetails(
                new EncodedPayload(audioSourceSpec.format(), audioSourceSpec.encodedBytes()));
        // The position is the source request's sequence number.
        defaultBuilder.setPosition(audioSourceSpec.sourceRequest().getSequenceNumber());
        return defaultBuilder.build();
    }

    public static TransportRuntime getInstance() {
        // The volatile field is read once, so the null check and the return use the same value.
        TransportRuntimeComponent component = instance;
        if (component != null) {
            return component.getTransportRuntime();
        } else {
            // Any call before initialize fails here.
            throw new IllegalStateException("Not initialized!");
        }
    }

    private static Set<Encoding> getSupportedEncodings(ExtrasHolder transport) {
        // Backends that implement SetProvider report their own encodings, wrapped as unmodifiable.
        // Every other backend gets only the "proto" encoding.
        if (transport instanceof SetProvider) {
            return Collections.unmodifiableSet(((SetProvider) transport).getItemSet());
        }
        return Collections.singleton(Encoding.of("proto"));
    }

    public static void initialize(Context applicationContext) {
        // The outer check skips the lock once the component exists. The inner check stops a second
        // build when two threads pass the outer check together. Later calls, even with another
        // context, change nothing.
        if (instance == null) {
            synchronized(TransportRuntime.class) {
                if (instance == null) {
                    TransportRuntimeComponent.Builder builder = DataTransportComponent.builder();
                    builder.setContext(applicationContext);
                    instance = builder.build();
                }
            }
        }
    }


    @Override
    public void onResult(AudioSourceSpec audioSourceSpec, ErrorCallback errorCallback) {
        // The request's priority replaces the one in the spec, and the error callback goes to the
        // uploader unchanged.
        uploader.onEvent(
                audioSourceSpec.sourceSpec().withPriority(audioSourceSpec.sourceRequest().getPriority()),
                createTransportContext(audioSourceSpec),
                errorCallback);
    }

    public Uploader getJobInfoScheduler() {
        return jobInfoScheduler;
    }

    public LoaderFactory createFactory(ExtrasHolder backend) {
        Set<Encoding> encodings = getSupportedEncodings(backend);
        TransportContext.TransportContextBuilder builder = TransportContext.builder();
        builder.setName(backend.getName());
        builder.setExtras(backend.getExtras());
        TransportContext context = builder.build();
        // The factory receives this runtime, so what it builds can reach onResult.
        return new EncoderFactory(encodings, context, this);
    }
}
