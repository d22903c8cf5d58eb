/*
 * Holds a preference made of a string value, a default string and two boolean flags, and
 * serializes it with Apache Thrift through either a field-tagged standard scheme or a compact
 * tuple scheme. read and write look up the protocol's scheme class in SCHEME_FACTORIES and hand
 * the struct to a fresh scheme instance. Presence is tracked in two ways: the strings count as set
 * when non-null, while the booleans use bits 0 and 1 of __isset_bitfield. Equality, ordering,
 * toString and both schemes all consult these presence checks, so an unset flag is treated
 * differently from one set to false.
 */
package com.galneno.activity;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class StringPreference implements TBase<StringPreference, StringPreference.Field2>,
        Serializable, Cloneable {

    /**
     * These descriptors give the name, wire type and id that the standard scheme writes; ids 1 to
     * 4 must match Field2 and the read switch.
     */
    private static final TStruct STRUCT_DESC = new TStruct("StringPreference");

    private static final TField VALUE_FIELD_DESC = new TField("value",
            TType.STRING, (short) 1);

    private static final TField DEFAULT_VALUE_FIELD_DESC = new TField(
            "default_value", TType.STRING, (short) 2);

    private static final TField USE_DEFAULT_VALUE_FIELD_DESC = new TField(
            "use_default_value", TType.BOOL, (short) 3);

    private static final TField IS_EDITABLE_FIELD_DESC = new TField(
            "is_editable", TType.BOOL, (short) 4);

    /**
     * Keyed by the scheme class a protocol reports. It is declared before the closing static
     * block, so the map already exists when that block fills it.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();

    /**
     * Built in the closing static block as an unmodifiable EnumMap that marks every field
     * OPTIONAL.
     */
    public static final Map<Field2, FieldMetaData> META_DATA_MAP;

    /**
     * Presence bits for the two boolean fields: bit 0 for useDefaultValue and bit 1 for
     * isEditable. Primitives cannot be null, so without these bits an unassigned flag would look
     * the same as false.
     */
    private byte __isset_bitfield = 0;

    public String value;

    public String defaultValue;

    public boolean useDefaultValue;

    public boolean isEditable;

    /**
     * Field-tagged encoding: each present field is written with its descriptor, and reading loops
     * over tagged fields, so fields may arrive in any order.
     */
    private static class StringPreferenceStandardScheme extends StandardScheme<StringPreference> {

        @Override
        public void read(TProtocol iprot, StringPreference struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A STOP type ends the struct; it is the loop's only exit.
                if (schemeField.type == TType.STOP) {
                    break;
                }

                // Each case checks the wire type as well as the id. A known id with an unexpected
                // type is skipped rather than failing the read, and so is an unknown id.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == TType.STRING) {
                            struct.value = iprot.readString();
                            // For strings, presence follows from the non-null value just read;
                            // passing true leaves it unchanged.
                            struct.setValueIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == TType.STRING) {
                            struct.defaultValue = iprot.readString();
                            struct.setDefaultValueIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == TType.BOOL) {
                            struct.useDefaultValue = iprot.readBool();
                            // Sets bit 0, so the flag counts as present even when the value read
                            // is false.
                            struct.setUseDefaultValueIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == TType.BOOL) {
                            struct.isEditable = iprot.readBool();
                            struct.setIsEditableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // validate has no checks, so any combination of present fields is accepted.
            struct.validate();
        }

        /**
         * Validation runs before writeStructBegin, so a failing check would leave the protocol
         * untouched.
         */
        @Override
        public void write(TProtocol oprot, StringPreference struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Strings are written only when non-null, and booleans only when their presence bit is
            // set, so a flag never assigned is left out rather than sent as false.
            if (struct.value != null && struct.isSetValue()) {
                oprot.writeFieldBegin(VALUE_FIELD_DESC);
                oprot.writeString(struct.value);
                oprot.writeFieldEnd();
            }
            if (struct.defaultValue != null && struct.isSetDefaultValue()) {
                oprot.writeFieldBegin(DEFAULT_VALUE_FIELD_DESC);
                oprot.writeString(struct.defaultValue);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUseDefaultValue()) {
                oprot.writeFieldBegin(USE_DEFAULT_VALUE_FIELD_DESC);
                oprot.writeBool(struct.useDefaultValue);
                oprot.writeFieldEnd();
            }
            if (struct.isSetIsEditable()) {
                oprot.writeFieldBegin(IS_EDITABLE_FIELD_DESC);
                oprot.writeBool(struct.isEditable);
                oprot.writeFieldEnd();
            }
            // This STOP marker is what the read loop waits for.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Returns a new scheme object on every call, and read and write request one each time.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        @Override
        public StringPreferenceStandardScheme getScheme() {
            return new StringPreferenceStandardScheme();
        }
    }

    /**
     * Compact encoding with no field ids: a 4-bit presence mask comes first, then only the present
     * values in the fixed order value, defaultValue, useDefaultValue, isEditable. Reader and
     * writer must agree on both that order and the bit numbering.
     */
    private static class StringPreferenceTupleScheme extends TupleScheme<StringPreference> {

        @Override
        public void write(TProtocol prot, StringPreference struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Mask bits 0 to 3 follow field order and differ from the __isset_bitfield bits, where
            // the booleans sit at 0 and 1. For example, if only isEditable is set, mask bit 3 is
            // set and a single bool follows the mask.
            BitSet optionals = new BitSet();
            if (struct.isSetValue()) {
                optionals.set(0);
            }
            if (struct.isSetDefaultValue()) {
                optionals.set(1);
            }
            if (struct.isSetUseDefaultValue()) {
                optionals.set(2);
            }
            if (struct.isSetIsEditable()) {
                optionals.set(3);
            }
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetValue()) {
                oprot.writeString(struct.value);
            }
            if (struct.isSetDefaultValue()) {
                oprot.writeString(struct.defaultValue);
            }
            if (struct.isSetUseDefaultValue()) {
                oprot.writeBool(struct.useDefaultValue);
            }
            if (struct.isSetIsEditable()) {
                oprot.writeBool(struct.isEditable);
            }
        }

        @Override
        public void read(TProtocol prot, StringPreference struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 4 bits, then consumes a value only when its bit is set, in mask
            // order. This path does not call validate.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.value = iprot.readString();
                struct.setValueIsSet(true);
            }
            if (incoming.get(1)) {
                struct.defaultValue = iprot.readString();
                struct.setDefaultValueIsSet(true);
            }
            if (incoming.get(2)) {
                struct.useDefaultValue = iprot.readBool();
                struct.setUseDefaultValueIsSet(true);
            }
            if (incoming.get(3)) {
                struct.isEditable = iprot.readBool();
                struct.setIsEditableIsSet(true);
            }
        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        @Override
        public StringPreferenceTupleScheme getScheme() {
            return new StringPreferenceTupleScheme();
        }
    }

    /**
     * Links each field to its Thrift id and wire name. findByName takes the wire name, such as
     * "default_value", not the constant name.
     */
    public enum Field2 implements TFieldIdEnum {
        VALUE((short) 1, "value"),

        DEFAULT_VALUE((short) 2, "default_value"),

        USE_DEFAULT_VALUE((short) 3, "use_default_value"),

        IS_EDITABLE((short) 4, "is_editable");

        private static final Map<String, Field2> byName = new HashMap<>();

        private final short _thriftId;

        private final String _fieldName;

        static {
            // Runs after every constant has been constructed, since the constructors cannot reach
            // the static map.
            for (Field2 field2 : EnumSet.allOf(Field2.class)) {
                byName.put(field2.getFieldName(), field2);
            }
        }

        Field2(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public static Field2 findByName(String name) {
            return byName.get(name);
        }

        /**
         * Ids outside 1 to 4 return null, and fieldForId passes that null on.
         */
        public static Field2 findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return VALUE;
                case 2:
                    return DEFAULT_VALUE;
                case 3:
                    return USE_DEFAULT_VALUE;
                case 4:
                    return IS_EDITABLE;
                default:
                    return null;
            }
        }

        /**
         * Throwing variant: an id of 5 gives IllegalArgumentException.
         */
        public static Field2 findByThriftIdOrThrow(int fieldId) {
            Field2 fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    public StringPreference() {

    }

    /**
     * Copies the presence bits along with the values, so the copy reports the same isSet results.
     * The strings are shared by reference and are immutable.
     */
    public StringPreference(StringPreference other) {
        __isset_bitfield = other.__isset_bitfield;
        if (other.isSetValue()) {
            value = other.value;
        }
        if (other.isSetDefaultValue()) {
            defaultValue = other.defaultValue;
        }
        useDefaultValue = other.useDefaultValue;
        isEditable = other.isEditable;
    }

    @Override
    public StringPreference deepCopy() {
        return new StringPreference(this);
    }

    @Override
    public void clear() {
        value = null;
        defaultValue = null;
        setUseDefaultValueIsSet(false);
        useDefaultValue = false;
        setIsEditableIsSet(false);
        isEditable = false;
    }

    public String getValue() {
        return value;
    }

    /**
     * Passing null makes isSetValue false, the same as calling unsetValue.
     */
    public StringPreference setValue(String value) {
        this.value = value;
        return this;
    }

    public void unsetValue() {
        value = null;
    }

    /**
     * Presence is simply non-null; there is no bit for strings.
     */
    public boolean isSetValue() {
        return value != null;
    }

    /**
     * Only false has an effect, by nulling the string; true cannot make a null value present.
     */
    public void setValueIsSet(boolean value) {
        if (!value) {
            this.value = null;
        }
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public StringPreference setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public void unsetDefaultValue() {
        defaultValue = null;
    }

    public boolean isSetDefaultValue() {
        return defaultValue != null;
    }

    public void setDefaultValueIsSet(boolean value) {
        if (!value) {
            defaultValue = null;
        }
    }

    public boolean getUseDefaultValue() {
        return useDefaultValue;
    }

    /**
     * Also sets bit 0, so after setUseDefaultValue(false) the struct differs from one where the
     * setter was never called, in equals, compareTo, toString and serialization.
     */
    public StringPreference setUseDefaultValue(boolean useDefaultValue) {
        this.useDefaultValue = useDefaultValue;
        setUseDefaultValueIsSet(true);
        return this;
    }

    public void unsetUseDefaultValue() {
        // Clears only the bit; the stored boolean keeps its last value but is ignored while unset.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, 0);
    }

    public boolean isSetUseDefaultValue() {
        return EncodingUtils.testBit(__isset_bitfield, 0);
    }

    public void setUseDefaultValueIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 0, value);
    }

    public boolean getIsEditable() {
        return isEditable;
    }

    public StringPreference setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
        // Sets bit 1 alongside the value.
        setIsEditableIsSet(true);
        return this;
    }

    public void unsetIsEditable() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, 1);
    }

    public boolean isSetIsEditable() {
        return EncodingUtils.testBit(__isset_bitfield, 1);
    }

    public void setIsEditableIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 1, value);
    }

    /**
     * Generic setter keyed by Field2: null unsets the field, and anything else is cast to String
     * or Boolean, so a value of the wrong type throws ClassCastException.
     */
    @Override
    public void setFieldValue(Field2 field, Object value) {
        switch (field) {
            case VALUE:
                if (value == null) {
                    unsetValue();
                } else {
                    setValue((String) value);
                }
                break;
            case DEFAULT_VALUE:
                if (value == null) {
                    unsetDefaultValue();
                } else {
                    setDefaultValue((String)value);
                }
                break;
            case USE_DEFAULT_VALUE:
                if (value == null) {
                    unsetUseDefaultValue();
                } else {
                    setUseDefaultValue((Boolean) value);
                }
                break;
            case IS_EDITABLE:
                if (value == null) {
                    unsetIsEditable();
                } else {
                    setIsEditable((Boolean) value);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Booleans come back boxed and are returned even when unset, so an unset flag reads as false;
     * use isSet to tell the two apart.
     */
    @Override
    public Object getFieldValue(Field2 field) {
        switch (field) {
            case VALUE:
                return getValue();
            case DEFAULT_VALUE:
                return getDefaultValue();
            case USE_DEFAULT_VALUE:
                return getUseDefaultValue();
            case IS_EDITABLE:
                return getIsEditable();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean isSet(Field2 field) {
        // A null field is rejected with IllegalArgumentException before the switch runs.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case VALUE:
                return isSetValue();
            case DEFAULT_VALUE:
                return isSetDefaultValue();
            case USE_DEFAULT_VALUE:
                return isSetUseDefaultValue();
            case IS_EDITABLE:
                return isSetIsEditable();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof StringPreference) {
            return equalsTo((StringPreference) that);
        }
        return false;
    }

    /**
     * Compares field by field using presence. A field set on only one side makes the structs
     * unequal, fields unset on both sides are ignored, and values are compared only when both
     * sides have them. For example, two new instances are equal, but one after
     * setIsEditable(false) is not equal to a new one.
     */
    public boolean equalsTo(StringPreference that) {
        if (that == null) {
            return false;
        }

        boolean thisSet = isSetValue();
        boolean thatSet = that.isSetValue();
        if (thisSet || thatSet) {
            if (!(thisSet && thatSet)) {
                return false;
            }
            // value is non-null here, because both sides reported it set.
            if (!value.equals(that.value)) {
                return false;
            }
        }

        thisSet = isSetDefaultValue();
        thatSet = that.isSetDefaultValue();
        if (thisSet || thatSet) {
            if (!(thisSet && thatSet)) {
                return false;
            }
            if (!defaultValue.equals(that.defaultValue)) {
                return false;
            }
        }

        thisSet = isSetUseDefaultValue();
        thatSet = that.isSetUseDefaultValue();
        if (thisSet || thatSet) {
            if (!(thisSet && thatSet)) {
                return false;
            }
            if (useDefaultValue != that.useDefaultValue) {
                return false;
            }
        }

        thisSet = isSetIsEditable();
        thatSet = that.isSetIsEditable();
        if (thisSet || thatSet) {
            if (!(thisSet && thatSet)) {
                return false;
            }
            if (isEditable != that.isEditable) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders fields in id order, comparing presence first and then the value. An unset field sorts
     * before a set one because Boolean false precedes true. For example, a struct without value
     * sorts before one whose value is "a", whatever the later fields hold.
     */
    @Override
    public int compareTo(StringPreference other) {
        // An argument whose runtime class is not exactly StringPreference is ordered by class name
        // instead.
        if (!StringPreference.class.equals(other.getClass())) {
            return StringPreference.class.getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        lastComparison = Boolean.valueOf(isSetValue()).compareTo(other.isSetValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValue()) {
            lastComparison = TBaseHelper.compareTo(value, other.value);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDefaultValue()).compareTo(other.isSetDefaultValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDefaultValue()) {
            lastComparison = TBaseHelper.compareTo(defaultValue, other.defaultValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUseDefaultValue()).compareTo(
                other.isSetUseDefaultValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseDefaultValue()) {
            lastComparison = TBaseHelper.compareTo(useDefaultValue, other.useDefaultValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsEditable()).compareTo(other.isSetIsEditable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsEditable()) {
            lastComparison = TBaseHelper.compareTo(isEditable, other.isEditable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public Field2 fieldForId(int fieldId) {
        return Field2.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only present fields, in id order, separated by commas, with first suppressing the
     * separator before the first field. For example, if only isEditable is set, the result is
     * StringPreference(is_editable:true).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StringPreference(");
        boolean first = true;

        if (isSetValue()) {
            sb.append("value:");
            if (this.value == null) {
                sb.append("null");
            } else {
                sb.append(this.value);
            }
            first = false;
        }
        if (isSetDefaultValue()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("default_value:");
            if (this.defaultValue == null) {
                sb.append("null");
            } else {
                sb.append(this.defaultValue);
            }
            first = false;
        }
        if (isSetUseDefaultValue()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("use_default_value:");
            sb.append(this.useDefaultValue);
            first = false;
        }
        if (isSetIsEditable()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("is_editable:");
            sb.append(this.isEditable);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, since every field is optional.
     */
    public void validate() throws TException {

    }

    static {
        // Registers the two factories that read and write dispatch to.
        SCHEME_FACTORIES.put(StandardScheme.class, new StandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new TupleSchemeFactory());
        Map<Field2, FieldMetaData> tmpMap = new EnumMap<>(Field2.class);
        tmpMap.put(Field2.VALUE, new FieldMetaData("value", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(Field2.DEFAULT_VALUE, new FieldMetaData("default_value", TFieldRequirementType
                .OPTIONAL, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(Field2.USE_DEFAULT_VALUE, new FieldMetaData("use_default_value",
                TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(Field2.IS_EDITABLE, new FieldMetaData("is_editable",
                TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata in Thrift's global registry, keyed by this class.
        FieldMetaData.addStructMetaDataMap(StringPreference.class, META_DATA_MAP);
    }
}
