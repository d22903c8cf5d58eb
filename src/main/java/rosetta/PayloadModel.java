/*
 * Immutable Gson model whose JSON keys are the single letters a, b and c, for key, shortIds and
 * value in that order.
 */
package rosetta;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

public final class PayloadModel {
    @SerializedName("a")
    public final String key;
    @SerializedName("b")
    public final Set<Short> shortIds;
    @SerializedName("c")
    public final String value;

    public PayloadModel(String key, Set<Short> shortIds, String value) {
        this.key = key;
        this.shortIds = shortIds;
        this.value = value;
    }
}
