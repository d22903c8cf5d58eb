/*
 * Describes one field of a response: its kind, the name it appears under in the response, the
 * underlying field name, its arguments, whether it is optional, and the conditions attached to it.
 * The static helpers forward to one shared Builder, which picks the kind and replaces null
 * arguments or conditions with empty collections, so the stored collections are never null.
 * CustomField adds a scalar type descriptor, and Directive and PossibleTypes are condition kinds
 * with value equality. Equality and hash codes cover every stored property, so two fields made
 * from equal inputs compare equal.
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public class ResponseField {

    /**
     * Shared builder behind all the static factory methods; the null marker is ignored by the
     * constructor.
     */
    public static final Builder BUILDER = new Builder(null);

    /**
     * Stored as given, not copied, so later changes to the caller's map are seen by equals and
     * hashCode.
     */
    private final Map<String, Object> arguments;

    private final List<Condition> conditions;

    private final String fieldName;

    private final boolean optional;

    private final String responseName;

    /**
     * Compared by reference in equals, which works because each enum constant exists once.
     */
    private final Type2 type;

    /**
     * Returns the stored list itself, which has not been copied.
     */
    public final List<Condition> getConditions() {
        return conditions;
    }

    /**
     * Unlike the builder methods, this constructor requires non-null arguments and conditions.
     * LONG, DOUBLE, ENUM and FRAGMENTS fields can only be made here, since no builder method
     * produces those kinds.
     */
    public ResponseField(
            Type2 type, String responseName, String fieldName, Map<String, ? extends Object> arguments, boolean optional,
            List<? extends Condition> conditions) {
        // Each check throws at once for a null, before any field is assigned.
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(responseName, "responseName");
        Intrinsics.checkParameterIsNotNull(fieldName, "fieldName");
        Intrinsics.checkParameterIsNotNull(arguments, "arguments");
        Intrinsics.checkParameterIsNotNull(conditions, "conditions");

        this.type = type;
        this.responseName = responseName;
        this.fieldName = fieldName;
        // The raw casts only drop the wildcard types; the same collection objects are kept.
        this.arguments = (Map) arguments;
        this.optional = optional;
        this.conditions = (List) conditions;
    }

    /**
     * Each static factory only forwards to the matching builder method, so null arguments or
     * conditions passed here become empty collections.
     */
    public static final ResponseField forBoolean(
            String responseName, String fieldName, Map<String, ? extends Object> arguments, boolean optional,
            List<? extends Condition> conditions) {
        return BUILDER.booleanField(responseName, fieldName, arguments, optional, conditions);
    }

    /**
     * scalarType comes before conditions here and in the builder, but after conditions in the
     * CustomField constructor.
     */
    public static final CustomField forCustomType(
            String responseName, String fieldName, Map<String, ? extends Object> arguments, boolean optional,
            ClassDescriptor scalarType, List<? extends Condition> conditions) {
        return BUILDER.customField(responseName, fieldName, arguments, optional, scalarType, conditions);
    }

    /**
     * Fragment fields are always made with no arguments and are never optional.
     */
    public static final ResponseField forFragment(
            String responseName, String fieldName, List<? extends Condition> conditions) {
        return BUILDER.fragmentField(responseName, fieldName, conditions);
    }

    public static final ResponseField forInt(
            String responseName, String fieldName, Map<String, ? extends Object> arguments, boolean optional,
            List<? extends Condition> conditions) {
        return BUILDER.intField(responseName, fieldName, arguments, optional, conditions);
    }

    public static final ResponseField forList(
            String responseName, String fieldName, Map<String, ? extends Object> arguments, boolean optional,
            List<? extends Condition> conditions) {
        return BUILDER.listField(responseName, fieldName, arguments, optional, conditions);
    }

    public static final ResponseField forObject(
            String responseName, String fieldName, Map<String, ? extends Object> arguments, boolean optional,
            List<? extends Condition> conditions) {
        return BUILDER.objectField(responseName, fieldName, arguments, optional, conditions);
    }

    public static final ResponseField forString(
            String responseName, String fieldName, Map<String, ? extends Object> arguments, boolean optional,
            List<? extends Condition> conditions) {
        return BUILDER.stringField(responseName, fieldName, arguments, optional, conditions);
    }

    public final String getFieldName() {
        return this.fieldName;
    }

    public final String getResponseName() {
        return this.responseName;
    }

    public final boolean isOptional() {
        return this.optional;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ResponseField)) {
            return false;
        } else {
            Type2 ownType = this.type;
            ResponseField other = (ResponseField) obj;
            if (ownType != other.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.responseName, other.responseName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fieldName, other.fieldName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.arguments, other.arguments)) {
                return false;
            } else {
                // The optional flags are compared first; the fields are equal only if the flags
                // and the condition lists both match.
                return this.optional != other.optional ? false : !!Intrinsics.areEqual(this.conditions, other.conditions);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field's hash, in the same
        // order that equals checks the fields. The optional flag adds 1231 for true and 1237 for
        // false, the values Boolean.hashCode defines. No null check is needed because the
        // constructor rejects nulls.
        return ((((this.type.hashCode() * 31 + this.responseName.hashCode()) * 31 + this.fieldName.hashCode()) * 31 + this.arguments
                .hashCode()) * 31 + Boolean.hashCode(this.optional)) * 31 + this.conditions.hashCode();
    }

    /**
     * Kinds of field value; builder methods exist for only some of them.
     */
    public static enum Type2 {

        STRING,
        INT,
        LONG,
        DOUBLE,
        BOOLEAN,
        ENUM,
        OBJECT,
        LIST,
        CUSTOM,
        FRAGMENT,
        FRAGMENTS
    }

    public static final class CustomField extends ResponseField {

        private final ClassDescriptor scalarType;

        public CustomField(
                String responseName, String fieldName, Map<String, ? extends Object> arguments, boolean optional,
                List<? extends ResponseField.Condition> conditions, ClassDescriptor scalarType) {
            // Null arguments and conditions are replaced before the superclass constructor sees
            // them, so this constructor accepts null in those two places.
            super(ResponseField.Type2.CUSTOM, responseName, fieldName, arguments == null ? MapsKt.emptyMap() : arguments,
                    optional, conditions == null ? CollectionsKt.emptyList() : conditions);
            Intrinsics.checkParameterIsNotNull(responseName, "responseName");
            Intrinsics.checkParameterIsNotNull(fieldName, "fieldName");
            // Only scalarType is newly checked here; the superclass constructor has already
            // rejected null names.
            Intrinsics.checkParameterIsNotNull(scalarType, "scalarType");
            this.scalarType = scalarType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ResponseField.CustomField)) {
                return false;
            } else if (!super.equals(obj)) {
                return false;
            } else {
                // Adds the scalar type to the base comparison.
                return !!Intrinsics.areEqual(this.scalarType, ((ResponseField.CustomField) obj).scalarType);
            }
        }

        @Override
        public int hashCode() {
            // One more multiply-by-31 step folds the scalar type into the base hash.
            return super.hashCode() * 31 + this.scalarType.hashCode();
        }

        public final ClassDescriptor getScalarType() {
            return this.scalarType;
        }
    }

    /**
     * Condition made of a variable name and an inversion flag; two directives are equal when both
     * the name and the flag match.
     */
    public static final class Directive extends Condition {

        private String variableName;

        private boolean inverted;

        public Directive() {
        }

        public final String getVariableName() {
            return this.variableName;
        }

        public final boolean isInverted() {
            return this.inverted;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ResponseField.Directive)) {
                return false;
            } else if (!Intrinsics.areEqual(this.variableName, ((ResponseField.Directive) obj).variableName)) {
                return false;
            } else {
                return this.inverted != ((ResponseField.Directive) obj).inverted ? false : !!true;
            }
        }

        @Override
        public int hashCode() {
            // A null name contributes 0, so the hash then equals Boolean.hashCode(inverted), for
            // example 1231 when inverted is true.
            return (this.variableName != null ? this.variableName.hashCode() : 0) * 31 + Boolean.hashCode(this.inverted);
        }
    }

    /**
     * Condition holding a list of type names; equality and hash come from that list, and a null
     * list hashes to 0.
     */
    public static final class PossibleTypes extends Condition {

        private List<String> possibleTypes;

        public PossibleTypes() {
        }

        public final List<String> getPossibleTypes() {
            return this.possibleTypes;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ResponseField.PossibleTypes)) {
                return false;
            } else {
                return !!Intrinsics.areEqual(this.possibleTypes, ((ResponseField.PossibleTypes) obj).possibleTypes);
            }
        }

        @Override
        public int hashCode() {
            return this.possibleTypes != null ? this.possibleTypes.hashCode() : 0;
        }
    }

    /**
     * Base type for conditions with no members of its own; plain instances compare by reference,
     * and the subclasses define value equality.
     */
    public static class Condition {

        public Condition() {
        }
    }

    /**
     * Each method checks the names, fills null arguments and conditions with empty collections and
     * fixes the kind. The only way to create a builder is the marker constructor, since the
     * no-argument one is private.
     */
    public static final class Builder {

        private Builder() {
        }

        public final ResponseField.CustomField customField(
                String responseName, String fieldName, Map<String, ? extends Object> arguments, boolean optional,
                ClassDescriptor scalarType, List<? extends ResponseField.Condition> conditions) {
            Intrinsics.checkParameterIsNotNull(responseName, "responseName");
            Intrinsics.checkParameterIsNotNull(fieldName, "fieldName");
            Intrinsics.checkParameterIsNotNull(scalarType, "scalarType");
            // The CustomField constructor applies the same null substitution again, which has no
            // effect on values already replaced here.
            return new ResponseField.CustomField(responseName, fieldName,
                    arguments == null ? MapsKt.emptyMap() : arguments, optional,
                    conditions == null ? CollectionsKt.emptyList() : conditions, scalarType);
        }

        public final ResponseField booleanField(
                String responseName, String fieldName, Map<String, ? extends Object> arguments, boolean optional,
                List<? extends ResponseField.Condition> conditions) {
            Intrinsics.checkParameterIsNotNull(responseName, "responseName");
            Intrinsics.checkParameterIsNotNull(fieldName, "fieldName");
            return new ResponseField(
                    ResponseField.Type2.BOOLEAN, responseName, fieldName, arguments == null ? MapsKt.emptyMap() : arguments,
                    optional, conditions == null ? CollectionsKt.emptyList() : conditions);
        }

        public final ResponseField intField(
                String responseName, String fieldName, Map<String, ? extends Object> arguments, boolean optional,
                List<? extends ResponseField.Condition> conditions) {
            Intrinsics.checkParameterIsNotNull(responseName, "responseName");
            Intrinsics.checkParameterIsNotNull(fieldName, "fieldName");
            return new ResponseField(ResponseField.Type2.INT, responseName, fieldName,
                    arguments == null ? MapsKt.emptyMap() : arguments, optional,
                    conditions == null ? CollectionsKt.emptyList() : conditions);
        }

        public final ResponseField stringField(
                String responseName, String fieldName, Map<String, ? extends Object> arguments, boolean optional,
                List<? extends ResponseField.Condition> conditions) {
            Intrinsics.checkParameterIsNotNull(responseName, "responseName");
            Intrinsics.checkParameterIsNotNull(fieldName, "fieldName");
            return new ResponseField(
                    ResponseField.Type2.STRING, responseName, fieldName, arguments == null ? MapsKt.emptyMap() : arguments,
                    optional, conditions == null ? CollectionsKt.emptyList() : conditions);
        }

        public final ResponseField objectField(
                String responseName, String fieldName, Map<String, ? extends Object> arguments, boolean optional,
                List<? extends ResponseField.Condition> conditions) {
            Intrinsics.checkParameterIsNotNull(responseName, "responseName");
            Intrinsics.checkParameterIsNotNull(fieldName, "fieldName");
            return new ResponseField(
                    ResponseField.Type2.OBJECT, responseName, fieldName, arguments == null ? MapsKt.emptyMap() : arguments,
                    optional, conditions == null ? CollectionsKt.emptyList() : conditions);
        }

        public final ResponseField listField(
                String responseName, String fieldName, Map<String, ? extends Object> arguments, boolean optional,
                List<? extends ResponseField.Condition> conditions) {
            Intrinsics.checkParameterIsNotNull(responseName, "responseName");
            Intrinsics.checkParameterIsNotNull(fieldName, "fieldName");
            return new ResponseField(ResponseField.Type2.LIST, responseName, fieldName,
                    arguments == null ? MapsKt.emptyMap() : arguments, optional,
                    conditions == null ? CollectionsKt.emptyList() : conditions);
        }

        public final ResponseField fragmentField(
                String responseName, String fieldName, List<? extends ResponseField.Condition> conditions) {
            Intrinsics.checkParameterIsNotNull(responseName, "responseName");
            Intrinsics.checkParameterIsNotNull(fieldName, "fieldName");
            // Always FRAGMENT with empty arguments and optional false, whatever the caller passes.
            return new ResponseField(ResponseField.Type2.FRAGMENT, responseName, fieldName, MapsKt.emptyMap(), false,
                    conditions == null ? CollectionsKt.emptyList() : conditions);
        }

        /**
         * The marker is not used; this only runs the private constructor, which lets BUILDER be
         * created with a null marker.
         */
        public Builder(DefaultArgsMarker marker) {
            this();
        }
    }
}
