/*
 * Static pass-throughs: clamp and lerp forward to Lottie's MiscUtils. The key-path helpers add
 * content to an accumulator when a key path fully resolves to the content's name at the given
 * depth. That check is written once for Lottie's KeyPath and once for the package's
 * ContentKeyPath. The other resolve names only chain into those two bodies, and none of them goes
 * deeper than the given depth.
 */
package rosetta;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.utils.MiscUtils;

import java.util.List;

/**
 * The copied animation pieces' numeric and key path helpers: Lottie's MiscUtils, which does the work.
 */
final class MathUtils {

    private MathUtils() {
    }

    /**
     * For example, clamp(12, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
     */
    static int clamp(int number, int min, int max) {
        return MiscUtils.clamp(number, min, max);
    }

    static float clamp(float number, float min, float max) {
        return MiscUtils.clamp(number, min, max);
    }

    static int lerp(int a, int b, float percentage) {
        return MiscUtils.lerp(a, b, percentage);
    }

    static float lerp(float a, float b, float percentage) {
        return MiscUtils.lerp(a, b, percentage);
    }

    /**
     * Adds the content to the accumulator, under the partial key path that reaches it, when the key path
     * resolves to it fully at this depth.
     */
    static <C extends Content & KeyPathElement> void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
            KeyPath currentPartialKeyPath, C content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            // addKey extends the partial path with the content's name, and resolve attaches the
            // content to it. Only full matches reach the accumulator, so a partial match at this
            // depth adds nothing.
            accumulator.add(currentPartialKeyPath.addKey(content.getName()).resolve(content));
        }
    }

    static void resolveKeyPathElement(ContentKeyPath keyPath, int depth, List<ContentKeyPath> accumulator,
            ContentKeyPath currentPartialKeyPath, rosetta.KeyPathElement content) {
        // The same rule as the Lottie variant, applied to ContentKeyPath and the package's own
        // KeyPathElement.
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(content.getName()).resolve(content));
        }
    }

    static void resolveKeyPath(ContentKeyPath keyPath, int depth, List<ContentKeyPath> accumulator,
            ContentKeyPath currentPartialKeyPath, rosetta.KeyPathElement content) {
        resolveKeyPathElement(keyPath, depth, accumulator, currentPartialKeyPath, content);
    }

    /**
     * Makes a single check at this depth through resolveKeyPath and calls nothing deeper.
     */
    static <C extends Content & KeyPathElement> void resolveKeyPathRecursive(KeyPath keyPath, int depth,
            List<KeyPath> accumulator, KeyPath currentPartialKeyPath, C content) {
        resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, content);
    }

    /**
     * Generic overload for Lottie content, also forwarding to resolveKeyPath; the compiler picks
     * it by the KeyPath and content types.
     */
    static <C extends Content & KeyPathElement> void resolveKeyPathElement(KeyPath keyPath, int depth,
            List<KeyPath> accumulator, KeyPath currentPartialKeyPath, C content) {
        resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, content);
    }
}
