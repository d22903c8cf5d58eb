package rosetta;

import java.util.Set;

/**
 * Holds the references exactly as passed. The set is stored without copying.
 */
public final class PayloadModel {
    @pl0("a")
    public final String key;
    @pl0("b")
    public final Set<Short> shortIds;
    @pl0("c")
    public final String value;

    public PayloadModel(String key, Set<Short> shortIds, String value) {
        this.key = key;
        this.shortIds = shortIds;
        this.value = value;
    }
}
