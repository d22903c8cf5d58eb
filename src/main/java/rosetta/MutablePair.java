/*
 * Mutable two-slot holder whose equality and hash follow its current values, so changing them
 * while the pair is a hash key or set member changes where lookups find it.
 */
package rosetta;

public class MutablePair<T> {
    T first;
    T second;

    private static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public void set(T t, T t2) {
        this.first = t;
        this.second = t2;
    }

    // Only equal to a MutablePair holding equal values.
    public boolean equals(Object obj) {
        if (!(obj instanceof MutablePair)) {
            return false;
        }
        MutablePair<?> pair2 = (MutablePair<?>) obj;
        boolean a = objectsEqual(pair2.first, this.first);
        if (a && objectsEqual(pair2.second, this.second)) {
            return true;
        }
        return false;
    }

    /**
     * Null slots hash as 0, and swapped values give the same hash because XOR is symmetric.
     */
    public int hashCode() {
        T t = this.first;
        int i = 0;
        int hashCode = t == null ? 0 : t.hashCode();
        t = this.second;
        if (t != null) {
            i = t.hashCode();
        }
        return hashCode ^ i;
    }

    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
