/*
 * Holds one user's preference record and converts it to and from a Thrift protocol. The record has
 * a universal preferences struct, a language-specific one, an optional partial-set flag and a list
 * of validation errors. read and write look up the protocol's scheme class in SCHEMES and pass the
 * work to a new standard-scheme or tuple-scheme object. The standard scheme writes tagged fields
 * and ends them with a stop marker. The tuple scheme writes a four-bit presence mask and then the
 * present values in a fixed order. The three reference fields count as present when non-null, the
 * boolean when bit 0 of __isset_bitfield is set, and validate runs around standard reads and
 * writes but not tuple ones.
 */
package com.galneno.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements the Thrift TBase contract, so generic Thrift code can read, write, copy, compare and
 * reach each field through a UserPreferencesFields key.
 */
public class UserPreferences implements TBase<UserPreferences, UserPreferences.UserPreferencesFields>, Serializable, Cloneable {
    /**
     * Struct name that the standard scheme passes to writeStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("UserPreferences");
    /**
     * The short is the field id used on the wire.
     */
    private static final TField UNIVERSAL_FIELD_DESC = new TField("universal", TType.STRUCT, (short) 1);
    /**
     * The ids 2, 3 and 4 in these descriptors must match the enum constants, findByThriftId and
     * the case labels in the standard read, or fields will be skipped as unknown.
     */
    private static final TField LANGUAGE_SPECIFIC_FIELD_DESC = new TField("language_specific", TType.STRUCT, (short) 2);
    private static final TField PARTIAL_SET_WARNING_FIELD_DESC = new TField("partial_set_warning", TType.BOOL, (short) 3);
    private static final TField VALIDATION_ERRORS_FIELD_DESC = new TField("validation_errors", TType.LIST, (short) 4);
    /**
     * Keyed by the scheme class a protocol reports from getScheme() and filled in the static
     * block; a protocol reporting any other class makes get return null, and read or write then
     * throws a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();
    /**
     * Unmodifiable after the static block and registered with FieldMetaData under this class.
     */
    public static final Map<UserPreferencesFields, FieldMetaData> metaDataMap;
    /**
     * Only bit 0 is used, for partial_set_warning, because a primitive boolean has no null to mark
     * absence.
     */
    private byte __isset_bitfield = 0;
    public LanguageSpecificPreferences language_specific;
    /**
     * On its own, false here cannot be told apart from "never set"; bit 0 of __isset_bitfield
     * carries that difference.
     */
    public boolean partial_set_warning;
    public UniversalPreferences universal;
    /**
     * Null means absent; an empty list counts as present and is written as a list of length zero.
     */
    public List<ValidationError> validation_errors;

    /**
     * Links each field's wire id to its wire name, for lookups by number or by name.
     */
    public enum UserPreferencesFields implements TFieldIdEnum {
        UNIVERSAL((short) 1, "universal"),
        LANGUAGE_SPECIFIC((short) 2, "language_specific"),
        PARTIAL_SET_WARNING((short) 3, "partial_set_warning"),
        VALIDATION_ERRORS((short) 4, "validation_errors");

        /**
         * Keys are the wire names, for example "language_specific", not the constant names.
         */
        private static final Map<String, UserPreferencesFields> byName = new HashMap();
        private final String _fieldName;
        private final short _thriftId;

        static {
            for (UserPreferencesFields fields : EnumSet.allOf(UserPreferencesFields.class)) {
                byName.put(fields.getFieldName(), fields);
            }
        }

        private UserPreferencesFields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Returns null for a name that is not one of the four wire names.
         */
        public static UserPreferencesFields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Any id outside 1 to 4 returns null, for example 5; fieldForId passes that null straight
         * on.
         */
        public static UserPreferencesFields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return UNIVERSAL;
                case 2:
                    return LANGUAGE_SPECIFIC;
                case 3:
                    return PARTIAL_SET_WARNING;
                case 4:
                    return VALIDATION_ERRORS;
                default:
                    return null;
            }
        }

        /**
         * For example, id 7 throws IllegalArgumentException with the message "Field 7 doesn't
         * exist!".
         */
        public static UserPreferencesFields findByThriftIdOrThrow(int fieldId) {
            UserPreferencesFields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }

        public String getFieldName() {
            return this._fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }
    }

    /**
     * Field-tagged encoding: each value is preceded by its id and type, so fields can come in any
     * order and unknown ones can be skipped.
     */
    private static class UserPreferencesStandardScheme extends StandardScheme<UserPreferences> {
        private UserPreferencesStandardScheme() {
        }

        /**
         * Loops until the STOP field. A known id with an unexpected type is skipped with
         * TProtocolUtil.skip, not rejected, and unknown ids are skipped too, so extra fields do
         * not stop the parse. Each accepted field gets a new object before reading, so any earlier
         * value in the target is replaced.
         */
        public void read(TProtocol iprot, UserPreferences struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type != TType.STRUCT) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.universal = new UniversalPreferences();
                        struct.universal.read(iprot);
                        struct.setUniversalIsSet(true);
                        break;
                    case 2:
                        if (schemeField.type != TType.STRUCT) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.language_specific = new LanguageSpecificPreferences();
                        struct.language_specific.read(iprot);
                        struct.setLanguageSpecificIsSet(true);
                        break;
                    case 3:
                        if (schemeField.type != TType.BOOL) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.partial_set_warning = iprot.readBool();
                        struct.setPartialSetWarningIsSet(true);
                        break;
                    case 4:
                        if (schemeField.type != TType.LIST) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        // The list header gives the element count; each element is then read as a
                        // whole ValidationError struct.
                        TList _list15 = iprot.readListBegin();
                        // The header count is used as the initial capacity; the list still fills
                        // through add.
                        struct.validation_errors = new ArrayList(_list15.size);
                        for (int _i16 = 0; _i16 < _list15.size; _i16++) {
                            ValidationError _elem17 = new ValidationError();
                            _elem17.read(iprot);
                            struct.validation_errors.add(_elem17);
                        }
                        iprot.readListEnd();
                        struct.setValidationErrorsIsSet(true);
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after all fields are assigned, so if a nested check throws, the struct is left
            // already filled.
            struct.validate();
        }

        /**
         * validate runs first, so a failing nested check throws before any bytes are written.
         * Reference fields are written only when non-null and the boolean only when its bit is
         * set; an unset boolean is left out, and a later read leaves it false with the bit clear.
         */
        public void write(TProtocol oprot, UserPreferences struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(UserPreferences.STRUCT_DESC);
            if (struct.universal != null) {
                oprot.writeFieldBegin(UserPreferences.UNIVERSAL_FIELD_DESC);
                struct.universal.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.language_specific != null) {
                oprot.writeFieldBegin(UserPreferences.LANGUAGE_SPECIFIC_FIELD_DESC);
                struct.language_specific.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPartialSetWarning()) {
                oprot.writeFieldBegin(UserPreferences.PARTIAL_SET_WARNING_FIELD_DESC);
                oprot.writeBool(struct.partial_set_warning);
                oprot.writeFieldEnd();
            }
            if (struct.validation_errors != null) {
                oprot.writeFieldBegin(UserPreferences.VALIDATION_ERRORS_FIELD_DESC);
                // The header states the STRUCT element type and count, which the standard read
                // relies on to loop.
                oprot.writeListBegin(new TList(TType.STRUCT, struct.validation_errors.size()));
                for (ValidationError _iter18 : struct.validation_errors) {
                    _iter18.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // This marker is what ends the read loop on the receiving side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class UserPreferencesStandardSchemeFactory implements SchemeFactory {
        private UserPreferencesStandardSchemeFactory() {
        }

        public UserPreferencesStandardScheme getScheme() {
            return new UserPreferencesStandardScheme();
        }
    }

    /**
     * Compact encoding without field ids or types: writer and reader must agree exactly on field
     * order and on the four-bit mask layout.
     */
    private static class UserPreferencesTupleScheme extends TupleScheme<UserPreferences> {
        private UserPreferencesTupleScheme() {
        }

        public void write(TProtocol prot, UserPreferences struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 3 follow the field ids in order; for example, only universal and
            // validation_errors present gives bits 0 and 3.
            BitSet optionals = new BitSet();
            if (struct.isSetUniversal()) {
                optionals.set(0);
            }
            if (struct.isSetLanguageSpecific()) {
                optionals.set(1);
            }
            if (struct.isSetPartialSetWarning()) {
                optionals.set(2);
            }
            if (struct.isSetValidationErrors()) {
                optionals.set(3);
            }
            // Four bits, one per field, written before any value so the reader knows which values
            // follow.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetUniversal()) {
                struct.universal.write(oprot);
            }
            if (struct.isSetLanguageSpecific()) {
                struct.language_specific.write(oprot);
            }
            if (struct.isSetPartialSetWarning()) {
                oprot.writeBool(struct.partial_set_warning);
            }
            if (struct.isSetValidationErrors()) {
                // Only the element count is written, without an element type; the reader assumes
                // STRUCT elements.
                oprot.writeI32(struct.validation_errors.size());
                for (ValidationError _iter29 : struct.validation_errors) {
                    _iter29.write(oprot);
                }
            }
        }

        /**
         * Reads the same four-bit mask and then only the flagged values, in the same order as
         * write. Fields whose bit is clear are left as they were in the target, not reset.
         */
        public void read(TProtocol prot, UserPreferences struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.universal = new UniversalPreferences();
                struct.universal.read(iprot);
                struct.setUniversalIsSet(true);
            }
            if (incoming.get(1)) {
                struct.language_specific = new LanguageSpecificPreferences();
                struct.language_specific.read(iprot);
                struct.setLanguageSpecificIsSet(true);
            }
            if (incoming.get(2)) {
                struct.partial_set_warning = iprot.readBool();
                struct.setPartialSetWarningIsSet(true);
            }
            if (incoming.get(3)) {
                // Rebuilds a list header locally from the bare count, because the tuple encoding
                // sends no element type.
                TList _list30 = new TList(TType.STRUCT, iprot.readI32());
                struct.validation_errors = new ArrayList(_list30.size);
                for (int _i31 = 0; _i31 < _list30.size; _i31++) {
                    ValidationError _elem32 = new ValidationError();
                    _elem32.read(iprot);
                    struct.validation_errors.add(_elem32);
                }
                struct.setValidationErrorsIsSet(true);
            }
        }
    }

    private static class UserPreferencesTupleSchemeFactory implements SchemeFactory {
        private UserPreferencesTupleSchemeFactory() {
        }

        public UserPreferencesTupleScheme getScheme() {
            return new UserPreferencesTupleScheme();
        }
    }

    static {
        // Each factory's getScheme returns a new scheme object per call; read and write reach them
        // through these two keys.
        SCHEMES.put(StandardScheme.class, new UserPreferencesStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new UserPreferencesTupleSchemeFactory());
        // Only partial_set_warning is optional, which is why it also has its own isset bit.
        Map<UserPreferencesFields, FieldMetaData> tmpMap = new EnumMap(UserPreferencesFields.class);
        // UNIVERSAL, LANGUAGE_SPECIFIC and VALIDATION_ERRORS use the DEFAULT requirement, and
        // their nested types are recorded so generic code can walk into them.
        tmpMap.put(UserPreferencesFields.UNIVERSAL, new FieldMetaData("universal", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, UniversalPreferences.class)));
        tmpMap.put(UserPreferencesFields.LANGUAGE_SPECIFIC, new FieldMetaData("language_specific", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, LanguageSpecificPreferences.class)));
        tmpMap.put(UserPreferencesFields.PARTIAL_SET_WARNING, new FieldMetaData("partial_set_warning", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(UserPreferencesFields.VALIDATION_ERRORS, new FieldMetaData("validation_errors", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, ValidationError.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map so generic metadata lookups by class find these field descriptions.
        FieldMetaData.addStructMetaDataMap(UserPreferences.class, metaDataMap);
    }

    /**
     * Leaves every reference field null and bit 0 clear, so no field counts as set.
     */
    public UserPreferences() {
        UserPreferencesFields userPreferencesFields = UserPreferencesFields.PARTIAL_SET_WARNING;
    }

    public UserPreferences(UserPreferences other) {
        UserPreferencesFields userPreferencesFields = UserPreferencesFields.PARTIAL_SET_WARNING;
        // Copying the whole bitfield carries over whether partial_set_warning is set, along with
        // its value on the next lines.
        this.__isset_bitfield = other.__isset_bitfield;
        if (other.isSetUniversal()) {
            // Nested structs go through their own copy constructors; absent fields stay null in
            // the copy.
            this.universal = new UniversalPreferences(other.universal);
        }
        if (other.isSetLanguageSpecific()) {
            this.language_specific = new LanguageSpecificPreferences(other.language_specific);
        }
        this.partial_set_warning = other.partial_set_warning;
        if (other.isSetValidationErrors()) {
            // A new ArrayList holds a copy-constructed ValidationError for each source element, in
            // the same order.
            List<ValidationError> __this__validation_errors = new ArrayList();
            for (ValidationError other_element : other.validation_errors) {
                __this__validation_errors.add(new ValidationError(other_element));
            }
            this.validation_errors = __this__validation_errors;
        }
    }

    /**
     * Same as the copy constructor; TBase callers use this name.
     */
    public UserPreferences deepCopy() {
        return new UserPreferences(this);
    }

    /**
     * Clears both the presence bit and the value, so getPartialSetWarning returns false
     * afterwards; the reference fields return to null.
     */
    public void clear() {
        this.universal = null;
        this.language_specific = null;
        setPartialSetWarningIsSet(false);
        this.partial_set_warning = false;
        this.validation_errors = null;
    }

    public UniversalPreferences getUniversal() {
        return this.universal;
    }

    /**
     * Returns this for chaining; passing null makes the field absent.
     */
    public UserPreferences setUniversal(UniversalPreferences universal) {
        this.universal = universal;
        return this;
    }

    public void unsetUniversal() {
        this.universal = null;
    }

    public boolean isSetUniversal() {
        return this.universal != null;
    }

    /**
     * Passing true has no effect, because presence comes only from a non-null value; passing false
     * nulls the field. The scheme readers call it with true after assigning, where it is a no-op.
     */
    public void setUniversalIsSet(boolean value) {
        if (!value) {
            this.universal = null;
        }
    }

    public LanguageSpecificPreferences getLanguageSpecific() {
        return this.language_specific;
    }

    public UserPreferences setLanguageSpecific(LanguageSpecificPreferences language_specific) {
        this.language_specific = language_specific;
        return this;
    }

    public void unsetLanguageSpecific() {
        this.language_specific = null;
    }

    public boolean isSetLanguageSpecific() {
        return this.language_specific != null;
    }

    public void setLanguageSpecificIsSet(boolean value) {
        if (!value) {
            this.language_specific = null;
        }
    }

    public boolean getPartialSetWarning() {
        return this.partial_set_warning;
    }

    /**
     * Sets the bit as well, so even false counts as present and is written.
     */
    public UserPreferences setPartialSetWarning(boolean partial_set_warning) {
        this.partial_set_warning = partial_set_warning;
        setPartialSetWarningIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored value stays. For example, after setPartialSetWarning(true)
     * then this call, isSetPartialSetWarning is false but getPartialSetWarning still returns true.
     */
    public void unsetPartialSetWarning() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
    }

    public boolean isSetPartialSetWarning() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public void setPartialSetWarningIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public List<ValidationError> getValidationErrors() {
        return this.validation_errors;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here.
     */
    public UserPreferences setValidationErrors(List<ValidationError> validation_errors) {
        this.validation_errors = validation_errors;
        return this;
    }

    public void unsetValidationErrors() {
        this.validation_errors = null;
    }

    public boolean isSetValidationErrors() {
        return this.validation_errors != null;
    }

    public void setValidationErrorsIsSet(boolean value) {
        if (!value) {
            this.validation_errors = null;
        }
    }

    /**
     * Null unsets the field; otherwise the value is cast to the field's type, and a wrong type
     * throws ClassCastException. The list cast is raw, so element types are not checked here. A
     * Boolean is unboxed and also sets the presence bit.
     */
    public void setFieldValue(UserPreferencesFields field, Object value) {
        switch (field) {
            case UNIVERSAL:
                if (value == null) {
                    unsetUniversal();
                    return;
                } else {
                    setUniversal((UniversalPreferences) value);
                    return;
                }
            case LANGUAGE_SPECIFIC:
                if (value == null) {
                    unsetLanguageSpecific();
                    return;
                } else {
                    setLanguageSpecific((LanguageSpecificPreferences) value);
                    return;
                }
            case PARTIAL_SET_WARNING:
                if (value == null) {
                    unsetPartialSetWarning();
                    return;
                } else {
                    setPartialSetWarning(((Boolean) value).booleanValue());
                    return;
                }
            case VALIDATION_ERRORS:
                if (value == null) {
                    unsetValidationErrors();
                    return;
                } else {
                    setValidationErrors((List) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns the stored value whether or not the field is set; for the flag an unset field still
     * yields a boxed Boolean, for example Boolean.FALSE after construction.
     */
    public Object getFieldValue(UserPreferencesFields field) {
        switch (field) {
            case UNIVERSAL:
                return getUniversal();
            case LANGUAGE_SPECIFIC:
                return getLanguageSpecific();
            case PARTIAL_SET_WARNING:
                return Boolean.valueOf(getPartialSetWarning());
            case VALIDATION_ERRORS:
                return getValidationErrors();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException.
     */
    public boolean isSet(UserPreferencesFields field) {
        if (field != null) {
            switch (field) {
                case UNIVERSAL:
                    return isSetUniversal();
                case LANGUAGE_SPECIFIC:
                    return isSetLanguageSpecific();
                case PARTIAL_SET_WARNING:
                    return isSetPartialSetWarning();
                case VALIDATION_ERRORS:
                    return isSetValidationErrors();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Any non-UserPreferences argument, including null, is unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof UserPreferences) {
            return deepEquals((UserPreferences) that);
        }
        return false;
    }

    /**
     * For each field: both absent counts as equal, one absent as unequal, both present compares
     * the values. universal is compared with equals, language_specific with deepEquals, and the
     * list with List.equals, element by element in order. Two records with the flag unset are
     * equal even if their stored booleans differ.
     */
    public boolean deepEquals(UserPreferences that) {
        if (that == null) {
            return false;
        }
        boolean this_present_universal = isSetUniversal();
        boolean that_present_universal = that.isSetUniversal();
        if ((this_present_universal || that_present_universal) && !(this_present_universal && that_present_universal && this.universal.equals(that.universal))) {
            return false;
        }
        boolean this_present_language_specific = isSetLanguageSpecific();
        boolean that_present_language_specific = that.isSetLanguageSpecific();
        if ((this_present_language_specific || that_present_language_specific) && !(this_present_language_specific && that_present_language_specific && this.language_specific.deepEquals(that.language_specific))) {
            return false;
        }
        boolean this_present_partial_set_warning = isSetPartialSetWarning();
        boolean that_present_partial_set_warning = that.isSetPartialSetWarning();
        if ((this_present_partial_set_warning || that_present_partial_set_warning) && !(this_present_partial_set_warning && that_present_partial_set_warning && this.partial_set_warning == that.partial_set_warning)) {
            return false;
        }
        boolean this_present_validation_errors = isSetValidationErrors();
        boolean that_present_validation_errors = that.isSetValidationErrors();
        if (this_present_validation_errors || that_present_validation_errors) {
            return this_present_validation_errors && that_present_validation_errors && this.validation_errors.equals(that.validation_errors);
        } else {
            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first when the classes differ, then field by field in id order.
     * Presence decides before value, and absent sorts first: if this has universal and other does
     * not, Boolean.TRUE.compareTo(Boolean.FALSE) returns 1. The first nonzero result wins.
     */
    public int compareTo(UserPreferences other) {
        if (!UserPreferences.class.equals(other.getClass())) {
            return UserPreferences.class.getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetUniversal()).compareTo(Boolean.valueOf(other.isSetUniversal()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUniversal()) {
            lastComparison = TBaseHelper.compareTo(this.universal, other.universal);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLanguageSpecific()).compareTo(Boolean.valueOf(other.isSetLanguageSpecific()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLanguageSpecific()) {
            lastComparison = TBaseHelper.compareTo(this.language_specific, other.language_specific);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPartialSetWarning()).compareTo(Boolean.valueOf(other.isSetPartialSetWarning()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPartialSetWarning()) {
            lastComparison = TBaseHelper.compareTo(this.partial_set_warning, other.partial_set_warning);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetValidationErrors()).compareTo(Boolean.valueOf(other.isSetValidationErrors()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValidationErrors()) {
            lastComparison = TBaseHelper.compareTo(this.validation_errors, other.validation_errors);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for ids outside 1 to 4.
     */
    public UserPreferencesFields fieldForId(int fieldId) {
        return UserPreferencesFields.findByThriftId(fieldId);
    }

    /**
     * The protocol's scheme class picks standard or tuple decoding; see SCHEMES for an
     * unregistered class.
     */
    public void read(TProtocol iprot) throws TException {
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Mirrors read: the same lookup selects the encoder.
     */
    public void write(TProtocol oprot) throws TException {
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Absent reference fields print as "null", while the flag is printed only when set. For
     * example, a new instance prints "UserPreferences(universal:null, language_specific:null,
     * validation_errors:null)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("UserPreferences(");
        sb.append("universal:");
        if (this.universal == null) {
            sb.append("null");
        } else {
            sb.append(this.universal);
        }
        sb.append(", ");
        sb.append("language_specific:");
        if (this.language_specific == null) {
            sb.append("null");
        } else {
            sb.append(this.language_specific);
        }
        if (isSetPartialSetWarning()) {
            sb.append(", ");
            sb.append("partial_set_warning:");
            sb.append(this.partial_set_warning);
        }
        sb.append(", ");
        sb.append("validation_errors:");
        if (this.validation_errors == null) {
            sb.append("null");
        } else {
            sb.append(this.validation_errors);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only nested structs that are present: universal through validate and
     * language_specific through validateFields. The flag and the list elements are not visited
     * here.
     */
    public void validate() throws TException {
        if (this.universal != null) {
            this.universal.validate();
        }
        if (this.language_specific != null) {
            this.language_specific.validateFields();
        }
    }
}
