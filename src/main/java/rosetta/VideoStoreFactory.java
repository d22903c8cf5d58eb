/*
 * Factory whose get asks the VideoModule for a store on every call, caching nothing, and fails
 * through Preconditions2 if the module returns null; create only wraps the constructor.
 */
package rosetta;

public final class VideoStoreFactory implements Factory<VideoStore> {
    private final VideoModule provider;

    public VideoStoreFactory(VideoModule provider) {
        this.provider = provider;
    }

    public static VideoStoreFactory create(VideoModule provider) {
        return new VideoStoreFactory(provider);
    }

    public static VideoStore provideChecked(VideoModule instance) {
        VideoStore store = instance.provideVideoStore();
        Preconditions2.checkNonNullProvidesReturn(store);
        return store;
    }

    @Override
    public VideoStore get() {
        return provideChecked(this.provider);
    }
}
