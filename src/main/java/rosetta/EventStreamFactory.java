/*
 * Factory for the module's EventStream. Both get and the static provideResourceHelper ask the
 * module on every call and cache nothing. The precondition check turns a null result from the
 * module into a failure.
 */
package rosetta;

public final class EventStreamFactory implements Factory<EventStream> {

    private final AppModule3 module;

    public EventStreamFactory(AppModule3 module) {
        this.module = module;
    }

    public static EventStreamFactory create(AppModule3 module) {
        return new EventStreamFactory(module);
    }

    public static EventStream provideResourceHelper(AppModule3 instance) {
        EventStream eventStream = instance.provideResourceHelper();
        Preconditions2.checkNonNullProvidesReturn(eventStream);
        return eventStream;
    }

    @Override
    public EventStream get() {
        return provideResourceHelper(module);
    }
}
