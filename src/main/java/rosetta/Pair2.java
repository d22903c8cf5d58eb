/*
 * Holds two final values and compares them field by field, with a null field equal only to null.
 */
package rosetta;

public class Pair2<F, S> {
    public final F first;
    public final S second;


    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair2))
            return false;

        Pair2 p = (Pair2) o;
        return java.util.Objects.equals(p.first, first) && java.util.Objects.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR means (x, y) and (y, x) share a hash, and any pair of two equal values hashes to 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" +
            String.valueOf(first) + " " + String.valueOf(second) +
            "}";
    }

}
