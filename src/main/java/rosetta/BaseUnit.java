/*
 * Abstract base for content units that hold an immutable code, length, count and ContentType, with
 * subclasses supplying matches and describe. The shared value -1 marks an unset index, offset or
 * flag. It is exposed through the static getters and through the companion instance, which only
 * delegates to them.
 */
package rosetta;

public abstract class BaseUnit {
    private static final int UNSET_FLAG;
    private static final int UNSET_INDEX;
    private static final int UNSET_OFFSET;
    public static final Companion companion = new Companion(null);
    private final int code;
    private final int count;
    private final int length;
    private final ContentType kind;

    static {
        UNSET_FLAG = -1;
        UNSET_INDEX = -1;
        UNSET_OFFSET = -1;
    }

    public static final int getUnsetIndex() {
        return UNSET_INDEX;
    }

    public static final int getUnsetOffset() {
        return UNSET_OFFSET;
    }

    public static final int getUnsetFlag() {
        return UNSET_FLAG;
    }

    public abstract boolean matches(BaseUnit other);

    public int getCount() {
        return count;
    }

    public int getLength() {
        return length;
    }

    public int getCode() {
        return code;
    }

    public ContentType getKind() {
        return kind;
    }

    /**
     * type goes through a not-null check before any field is assigned. code, length and count
     * accept any int, including the -1 unset values.
     */
    public BaseUnit(int code, int length, int count, ContentType type) {
        Preconditions5.checkParameterNotNull(type, "type");
        this.code = code;
        this.length = length;
        this.count = count;
        this.kind = type;
    }

    public abstract String describe();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker defaultArgsMarker) {
            this();
        }

        public final int getUnsetIndex() {
            return BaseUnit.getUnsetIndex();
        }

        public final int getUnsetOffset() {
            return BaseUnit.getUnsetOffset();
        }

        public final int getUnsetFlag() {
            return BaseUnit.getUnsetFlag();
        }
    }
}
