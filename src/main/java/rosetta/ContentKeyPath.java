package rosetta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A path of content names into an animation; "*" matches one name, "**" any number of them.
 * Once resolved it holds the element it reaches.
 */
public class ContentKeyPath {
    private final List<String> keys;
    private KeyPathElement resolvedElement;

    public ContentKeyPath(String... keys) {
        this.keys = Arrays.asList(keys);
    }

    private ContentKeyPath(ContentKeyPath keyPath) {
        this.keys = new ArrayList<>(keyPath.keys);
        this.resolvedElement = keyPath.resolvedElement;
    }

    ContentKeyPath addKey(String key) {
        ContentKeyPath newKeyPath = new ContentKeyPath(this);
        newKeyPath.keys.add(key);
        return newKeyPath;
    }

    ContentKeyPath resolve(KeyPathElement element) {
        ContentKeyPath keyPath = new ContentKeyPath(this);
        keyPath.resolvedElement = element;
        return keyPath;
    }

    /** Whether the key at this depth is the last one needed to reach the named content. */
    boolean fullyResolvesTo(String key, int depth) {
        if (depth >= keys.size()) {
            return false;
        }
        boolean isLastDepth = depth == keys.size() - 1;
        String keyAtDepth = keys.get(depth);
        if (!keyAtDepth.equals("**")) {
            boolean matches = keyAtDepth.equals(key) || keyAtDepth.equals("*");
            return (isLastDepth || (depth == keys.size() - 2 && endsWithGlobstar())) && matches;
        }
        if (!isLastDepth && keys.get(depth + 1).equals(key)) {
            return depth == keys.size() - 2 || (depth == keys.size() - 3 && endsWithGlobstar());
        }
        if (isLastDepth) {
            return true;
        }
        if (depth + 1 < keys.size() - 1) {
            return false;
        }
        return keys.get(depth + 1).equals(key);
    }

    private boolean endsWithGlobstar() {
        return keys.get(keys.size() - 1).equals("**");
    }
}
