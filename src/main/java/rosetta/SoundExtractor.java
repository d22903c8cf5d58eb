package rosetta;

import com.galneno.resourceloader.data.ResourceData;

import rx.functions.Func1;

/**
 * Stateless shared instance mapping a ResourceData to its Sound; any other input fails the cast.
 */
public final class SoundExtractor implements Func1 {

    public static final SoundExtractor INSTANCE = new SoundExtractor();

    private SoundExtractor() {
    }

    @Override
    public final Object call(Object obj) {
        return ((ResourceData) obj).toResource();
    }
}
