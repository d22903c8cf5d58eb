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

    // The unnamed "__container" group matches any key path and takes no depth of its own.
    private static boolean isContainer(String key) {
        return "__container".equals(key);
    }

    /** Whether the content named key can lie on this path at this depth. */
    boolean matches(String key, int depth) {
        if (isContainer(key)) {
            return true;
        }
        if (depth >= keys.size()) {
            return false;
        }
        String keyAtDepth = keys.get(depth);
        return keyAtDepth.equals(key) || keyAtDepth.equals("**") || keyAtDepth.equals("*");
    }

    /** How many keys the content named key uses up: "**" only ends where its next key names it. */
    int depthIncrement(String key, int depth) {
        if (isContainer(key)) {
            return 0;
        }
        if (!keys.get(depth).equals("**")) {
            return 1;
        }
        if (depth == keys.size() - 1) {
            return 0;
        }
        return keys.get(depth + 1).equals(key) ? 2 : 0;
    }

    /** Whether the search goes on into the children of the content named key. */
    boolean shouldDescend(String key, int depth) {
        return isContainer(key) || depth < keys.size() - 1 || keys.get(depth).equals("**");
    }

    private boolean endsWithGlobstar() {
        return keys.get(keys.size() - 1).equals("**");
    }
}
