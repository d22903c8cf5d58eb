/*
 * Injection factory that obtains a ChunkListFactory from AppModule2.provideAudioSampleSource and
 * routes the result through Preconditions2.checkNonNullProvidesReturn; get() and the static
 * provide do the same work, the latter without an instance.
 */
package rosetta;

public final class AudioSampleSourceProvider implements Factory<ChunkListFactory> {

    private final AppModule2 component;

    public AudioSampleSourceProvider(AppModule2 component) {
        this.component = component;
    }

    @Override
    public ChunkListFactory get() {
        return provide(this.component);
    }

    public static AudioSampleSourceProvider create(AppModule2 component) {
        return new AudioSampleSourceProvider(component);
    }

    public static ChunkListFactory provide(AppModule2 component) {
        return Preconditions2.checkNonNullProvidesReturn(component.provideAudioSampleSource());
    }
}
