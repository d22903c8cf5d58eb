package rosetta;

public final class AudioSampleSourceProvider implements Factory<ComponentFactory2> {

    private final AppModule2 component;

    public AudioSampleSourceProvider(AppModule2 component) {
        this.component = component;
    }

    /**
     * Nothing is cached here; every get() asks the module again.
     */
    @Override
    public ComponentFactory2 get() {
        return provide(this.component);
    }

    public static AudioSampleSourceProvider create(AppModule2 component) {
        return new AudioSampleSourceProvider(component);
    }

    public static ComponentFactory2 provide(AppModule2 component) {
        return Preconditions2.checkNonNullProvidesReturn(component.provideAudioSampleSource());
    }
}
