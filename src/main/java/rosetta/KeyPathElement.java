package rosetta;

import java.util.List;

/**
 * A content that a key path can reach and that takes value callbacks for its properties.
 */
public interface KeyPathElement {
    String getName();

    void resolveKeyPath(ContentKeyPath keyPath, int depth, List<ContentKeyPath> accumulator,
            ContentKeyPath currentPartialKeyPath);

    <T> void addValueCallback(T property, KeyframeValueCallback<T> callback);
}
