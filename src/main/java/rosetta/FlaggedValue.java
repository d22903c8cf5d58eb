/*
 * Immutable pair of a Payload and a boolean flag with value equality.
 */
package rosetta;

public final class FlaggedValue {

    public final Payload value;

    public final boolean flag;

    public FlaggedValue(final Payload value, final boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public boolean equals(final Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final FlaggedValue that = (FlaggedValue) obj;

        if (flag != that.flag) {
            return false;
        }
        // A null value matches only another null value; otherwise Payload.equals decides.
        if (value != null ? !value.equals(that.value) : that.value != null) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // A null value hashes as 0, so a null value with flag true gives 1, and a value hash V
        // with flag true gives 31*V+1.
        int result = value != null ? value.hashCode() : 0;
        result = 31 * result + (flag ? 1 : 0);
        return result;
    }
}
