/*
 * Holds one validation failure as a Thrift struct: an attribute name, a list of messages, a code
 * string and a string-to-string options map, each counted as set when it is non-null. read and
 * write pick a serializer from SCHEME_FACTORIES by the protocol's scheme class. The standard form
 * tags each field with an id and type and skips unknown or mistyped fields, while the tuple form
 * prefixes a four-bit presence mask and writes bare values. Field2 ties each field to its wire id
 * and name, the static metadata map describes the fields to Thrift, and copying, equality,
 * ordering and both serializers all walk the fields in id order 1 to 4.
 */
package com.galneno.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class ValidationError implements TBase<ValidationError, ValidationError.Field2>, Serializable, Cloneable {
    /**
     * The ids 1 to 4 in these descriptors must match the Field2 ids, the case labels in the
     * standard reader and, shifted down by one, the bit positions 0 to 3 in the tuple scheme;
     * changing one place alone makes data read back into the wrong field.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ValidationError");
    private static final TField ATTRIBUTE_NAME_FIELD_DESC = new TField("attribute_name", TType.STRING, (short) 1);
    private static final TField MESSAGES_FIELD_DESC = new TField("messages", TType.LIST, (short) 2);
    private static final TField CODE_FIELD_DESC = new TField("code", TType.STRING, (short) 3);
    private static final TField OPTIONS_FIELD_DESC = new TField("options", TType.MAP, (short) 4);
    /**
     * Keyed by the scheme class a protocol reports; read and write look up here, so a protocol
     * reporting any other class gets null back and fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
    public static final Map<Field2, FieldMetaData> FIELD_META_DATA_MAP;
    /**
     * Public fields may be assigned directly; presence is tracked only by whether the value is
     * null, with no separate flag fields, so assigning null here unsets the field just as the
     * unset methods do.
     */
    public String attribute_name;
    public String code;
    public List<String> messages;
    public Map<String, String> options;

    static {
        SCHEME_FACTORIES.put(StandardScheme.class, new ValidationError.ValidationErrorStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new ValidationError.ValidationErrorTupleSchemeFactory());
        Map<Field2, FieldMetaData> metaDataMap = new EnumMap<>(ValidationError.Field2.class);
        // DEFAULT requiredness is neither required nor optional. That
        // is why validate has nothing to enforce.
        metaDataMap.put(ValidationError.Field2.ATTRIBUTE_NAME, new FieldMetaData("attribute_name", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        metaDataMap.put(ValidationError.Field2.MESSAGES, new FieldMetaData("messages", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
        metaDataMap.put(ValidationError.Field2.CODE, new FieldMetaData("code", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        metaDataMap.put(ValidationError.Field2.OPTIONS, new FieldMetaData("options", TFieldRequirementType.DEFAULT, new MapMetaData(TType.MAP, new FieldValueMetaData(TType.STRING), new FieldValueMetaData(TType.STRING))));
        // Wrapped read-only so holders of this public map cannot change the shared field
        // descriptions.
        FIELD_META_DATA_MAP = Collections.unmodifiableMap(metaDataMap);
        // Registers the descriptions under this class so that Thrift's metadata lookup by class
        // can find them.
        FieldMetaData.addStructMetaDataMap(ValidationError.class, FIELD_META_DATA_MAP);
    }

    public ValidationError() {
    }

    /**
     * Deep copy: the list and map get new containers holding the same String elements, so later
     * adds or removes on either object leave the other untouched, while sharing the Strings
     * themselves is harmless because they are immutable. The copy always uses ArrayList and
     * HashMap whatever types the source held, and a null other throws NullPointerException.
     */
    public ValidationError(ValidationError other) {
        if (other.isSetAttributeName()) {
            this.attribute_name = other.attribute_name;
        }

        if (other.isSetMessages()) {
            List<String> messagesCopy = new ArrayList<>();
            Iterator<String> messageIterator = other.messages.iterator();

            while (messageIterator.hasNext()) {
                String message = messageIterator.next();
                messagesCopy.add(message);
            }

            this.messages = messagesCopy;
        }

        if (other.isSetCode()) {
            this.code = other.code;
        }

        if (other.isSetOptions()) {
            Map<String, String> optionsCopy = new HashMap<>();
            Iterator<Entry<String, String>> optionIterator = other.options.entrySet().iterator();

            while (optionIterator.hasNext()) {
                Entry<String, String> option = optionIterator.next();
                optionsCopy.put(option.getKey(), option.getValue());
            }

            this.options = optionsCopy;
        }

    }

    /**
     * Each of the four presence checks is a plain null test.
     */
    public boolean isSetAttributeName() {
        return this.attribute_name != null;
    }

    public boolean isSetCode() {
        return this.code != null;
    }

    public boolean isSetMessages() {
        return this.messages != null;
    }

    public boolean isSetOptions() {
        return this.options != null;
    }

    public ValidationError setAttributeName(String attributeName) {
        this.attribute_name = attributeName;
        return this;
    }

    /**
     * Passing true does nothing because presence follows the value; the readers call this with
     * true only after they have assigned a non-null value, so the call keeps them symmetric with
     * the clearing case.
     */
    public void setAttributeNameIsSet(boolean isSet) {
        if (!isSet) {
            this.attribute_name = null;
        }

    }

    public ValidationError setCode(String code) {
        this.code = code;
        return this;
    }

    public void setCodeIsSet(boolean isSet) {
        if (!isSet) {
            this.code = null;
        }

    }

    /**
     * Generic setter keyed by Field2, where a null value clears the field. The casts are
     * unchecked, so a value that is not a String, List or Map at all throws ClassCastException
     * here, while a List or Map with other element types is stored as it is. A null field throws
     * NullPointerException at the switch.
     */
    public void setFieldValue(Field2 field, Object value) {
        switch (field) {
            case ATTRIBUTE_NAME:
                if (value == null) {
                    this.unsetAttributeName();
                } else {
                    this.setAttributeName((String) value);
                }
                break;
            case MESSAGES:
                if (value == null) {
                    this.unsetMessages();
                } else {
                    this.setMessages((List<String>) value);
                }
                break;
            case CODE:
                if (value == null) {
                    this.unsetCode();
                } else {
                    this.setCode((String) value);
                }
                break;
            case OPTIONS:
                if (value == null) {
                    this.unsetOptions();
                } else {
                    this.setOptions((Map<String, String>) value);
                }
        }

    }

    public ValidationError setMessages(List<String> messages) {
        this.messages = messages;
        return this;
    }

    public void setMessagesIsSet(boolean isSet) {
        if (!isSet) {
            this.messages = null;
        }

    }

    public ValidationError setOptions(Map<String, String> options) {
        this.options = options;
        return this;
    }

    public void setOptionsIsSet(boolean isSet) {
        if (!isSet) {
            this.options = null;
        }

    }

    public void unsetAttributeName() {
        this.attribute_name = null;
    }

    public void unsetCode() {
        this.code = null;
    }

    public void unsetMessages() {
        this.messages = null;
    }

    public void unsetOptions() {
        this.options = null;
    }

    /**
     * The standard scheme calls this after reading and before writing; the tuple scheme never
     * calls it.
     */
    public void validate() throws TException {
    }

    /**
     * Leaves the object in the same state as a new instance, with all four fields unset.
     */
    public void clear() {
        this.attribute_name = null;
        this.messages = null;
        this.code = null;
        this.options = null;
    }

    /**
     * A subclass instance passes the instanceof test and is compared through deepEquals, whereas
     * compareTo treats any other class separately.
     */
    public boolean equals(Object other) {
        return other == null ? false : (other instanceof ValidationError ? this.deepEquals((ValidationError) other) : false);
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order. For each field the presence flags are compared first,
     * with false before true, so an unset field sorts before a set one; only when both are set are
     * the values compared, and the first nonzero result is returned. Example: A with
     * attribute_name "a" and B with attribute_name unset compare true against false, so A is
     * greater and a positive value comes back before messages is looked at. An object of another
     * class is ordered by class name instead, and a null other throws NullPointerException at
     * getClass.
     */
    public int compareTo(ValidationError other) {
        boolean sameClass = ValidationError.class.equals(other.getClass());
        if (!sameClass) {
            return ValidationError.class.getName().compareTo(other.getClass().getName());
        } else {
            int result = Boolean.valueOf(this.isSetAttributeName()).compareTo(other.isSetAttributeName());
            if (result != 0) {
                return result;
            } else {
                if (this.isSetAttributeName()) {
                    result = TBaseHelper.compareTo(this.attribute_name, other.attribute_name);
                    if (result != 0) {
                        return result;
                    }
                }

                result = Boolean.valueOf(this.isSetMessages()).compareTo(other.isSetMessages());
                if (result != 0) {
                    return result;
                } else {
                    if (this.isSetMessages()) {
                        result = TBaseHelper.compareTo(this.messages, other.messages);
                        if (result != 0) {
                            return result;
                        }
                    }

                    result = Boolean.valueOf(this.isSetCode()).compareTo(other.isSetCode());
                    if (result != 0) {
                        return result;
                    } else {
                        if (this.isSetCode()) {
                            result = TBaseHelper.compareTo(this.code, other.code);
                            if (result != 0) {
                                return result;
                            }
                        }

                        result = Boolean.valueOf(this.isSetOptions()).compareTo(other.isSetOptions());
                        if (result != 0) {
                            return result;
                        } else {
                            if (this.isSetOptions()) {
                                result = TBaseHelper.compareTo(this.options, other.options);
                                if (result != 0) {
                                    return result;
                                }
                            }

                            return 0;
                        }
                    }
                }
            }
        }
    }

    public ValidationError deepCopy() {
        return new ValidationError(this);
    }

    /**
     * A field matches when both sides are unset, or both are set with equal values; one set and
     * one unset means unequal. Lists must match element by element in order, while maps ignore
     * entry order, following the List and Map equals contracts.
     */
    public boolean deepEquals(ValidationError other) {
        if (other == null) {
            return false;
        } else {
            boolean thisPresent = this.isSetAttributeName();
            boolean thatPresent = other.isSetAttributeName();
            if (thisPresent || thatPresent) {
                if (!thisPresent || !thatPresent) {
                    return false;
                }

                if (!this.attribute_name.equals(other.attribute_name)) {
                    return false;
                }
            }

            thisPresent = this.isSetMessages();
            thatPresent = other.isSetMessages();
            if (thisPresent || thatPresent) {
                if (!thisPresent || !thatPresent) {
                    return false;
                }

                if (!this.messages.equals(other.messages)) {
                    return false;
                }
            }

            thisPresent = this.isSetCode();
            thatPresent = other.isSetCode();
            if (thisPresent || thatPresent) {
                if (!thisPresent || !thatPresent) {
                    return false;
                }

                if (!this.code.equals(other.code)) {
                    return false;
                }
            }

            thisPresent = this.isSetOptions();
            thatPresent = other.isSetOptions();
            if (thisPresent || thatPresent) {
                if (!thisPresent || !thatPresent) {
                    return false;
                }

                if (!this.options.equals(other.options)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns null for any id other than 1 to 4.
     */
    public ValidationError.Field2 fieldForId(int fieldId) {
        return ValidationError.Field2.findByThriftId(fieldId);
    }

    public String getAttributeName() {
        return this.attribute_name;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Returns null for an unset field. A null field throws NullPointerException at the switch; the
     * default branch cannot be reached with the current four constants.
     */
    public Object getFieldValue(ValidationError.Field2 field) {
        switch (field) {
            case ATTRIBUTE_NAME:
                return this.getAttributeName();
            case MESSAGES:
                return this.getMessages();
            case CODE:
                return this.getCode();
            case OPTIONS:
                return this.getOptions();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<String> getMessages() {
        return this.messages;
    }

    public void read(TProtocol protocol) throws TException {
        // The serializer is chosen on every call from the protocol's scheme class, and each call
        // gets a new scheme object from the factory.
        SCHEME_FACTORIES.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    public Map<String, String> getOptions() {
        return this.options;
    }

    /**
     * Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
     */
    public boolean isSet(ValidationError.Field2 field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case ATTRIBUTE_NAME:
                    return this.isSetAttributeName();
                case MESSAGES:
                    return this.isSetMessages();
                case CODE:
                    return this.isSetCode();
                case OPTIONS:
                    return this.isSetOptions();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Prints all four fields in id order, unset ones as null, in the form
     * ValidationError(attribute_name:..., messages:[...], code:..., options:{...}); the list and
     * map text comes from their own toString.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("ValidationError(");
        builder.append("attribute_name:");
        if (this.attribute_name == null) {
            builder.append("null");
        } else {
            builder.append(this.attribute_name);
        }

        builder.append(", ");
        builder.append("messages:");
        if (this.messages == null) {
            builder.append("null");
        } else {
            builder.append(this.messages);
        }

        builder.append(", ");
        builder.append("code:");
        if (this.code == null) {
            builder.append("null");
        } else {
            builder.append(this.code);
        }

        builder.append(", ");
        builder.append("options:");
        if (this.options == null) {
            builder.append("null");
        } else {
            builder.append(this.options);
        }

        builder.append(")");
        return builder.toString();
    }

    public void write(TProtocol protocol) throws TException {
        // Same per-call dispatch as read, so a given protocol always writes and reads through the
        // same scheme.
        SCHEME_FACTORIES.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    /**
     * The compact form carries no field ids or types, so writer and reader must agree on the four
     * fields and their order; presence travels only in the leading bit mask.
     */
    private static class ValidationErrorTupleScheme extends TupleScheme<ValidationError> {
        private ValidationErrorTupleScheme() {
        }

        public void read(TProtocol protocol, ValidationError struct) throws TException {
            // Reached only through the SCHEME_FACTORIES entry for TupleScheme; a protocol that is
            // not a TTupleProtocol would fail here with ClassCastException.
            TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
            // One bit per optional field tells which values follow.
            BitSet incoming = tupleProtocol.readBitSet(4);
            // Shared loop counter for both the messages and options loops below.
            int index;
            if (incoming.get(0)) {
                struct.attribute_name = tupleProtocol.readString();
                struct.setAttributeNameIsSet(true);
            }

            TList listHeader;
            if (incoming.get(1)) {
                // The tuple form sends only the element count. The string element type is
                // implied, so the header is built here rather than read.
                listHeader = new TList(TType.STRING, tupleProtocol.readI32());
                // The count read from the stream sizes the list before the strings are read one by
                // one.
                struct.messages = new ArrayList<>(listHeader.size);

                for (index = 0; index < listHeader.size; ++index) {
                    String message = tupleProtocol.readString();
                    struct.messages.add(message);
                }

                struct.setMessagesIsSet(true);
            }

            if (incoming.get(2)) {
                struct.code = tupleProtocol.readString();
                struct.setCodeIsSet(true);
            }

            if (incoming.get(3)) {
                TMap mapHeader = new TMap(TType.STRING, TType.STRING, tupleProtocol.readI32());
                // Twice the entry count leaves room under HashMap's 0.75 load factor; e.g. 3
                // options ask for capacity 6, which HashMap rounds up to 8 with a resize threshold
                // of 6, so the 3 puts never trigger a rehash.
                struct.options = new HashMap<>(2 * mapHeader.size);

                for (index = 0; index < mapHeader.size; ++index) {
                    String key = tupleProtocol.readString();
                    String value = tupleProtocol.readString();
                    struct.options.put(key, value);
                }

                struct.setOptionsIsSet(true);
            }

        }

        /**
         * Writes the mask first, then only the set fields in bit order 0 to 3, each collection as
         * an i32 count followed by its strings, with map entries as key then value. Example: with
         * only code set, the mask has just bit 2 and a single string follows it.
         */
        public void write(TProtocol protocol, ValidationError struct) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
            BitSet optionals = new BitSet();
            if (struct.isSetAttributeName()) {
                optionals.set(0);
            }

            if (struct.isSetMessages()) {
                optionals.set(1);
            }

            if (struct.isSetCode()) {
                optionals.set(2);
            }

            if (struct.isSetOptions()) {
                optionals.set(3);
            }

            // The width 4 must equal the width passed to readBitSet in read, or the two sides
            // disagree on how many mask bits there are.
            tupleProtocol.writeBitSet(optionals, 4);
            if (struct.isSetAttributeName()) {
                tupleProtocol.writeString(struct.attribute_name);
            }

            if (struct.isSetMessages()) {
                // The count goes out before the elements because the reader has no end marker and
                // relies on it to know how many strings follow.
                tupleProtocol.writeI32(struct.messages.size());
                Iterator<String> messageIterator = struct.messages.iterator();

                while (messageIterator.hasNext()) {
                    String message = messageIterator.next();
                    tupleProtocol.writeString(message);
                }
            }

            if (struct.isSetCode()) {
                tupleProtocol.writeString(struct.code);
            }

            if (struct.isSetOptions()) {
                tupleProtocol.writeI32(struct.options.size());
                Iterator<Entry<String, String>> optionIterator = struct.options.entrySet().iterator();

                while (optionIterator.hasNext()) {
                    Entry<String, String> option = optionIterator.next();
                    tupleProtocol.writeString(option.getKey());
                    tupleProtocol.writeString(option.getValue());
                }
            }

        }
    }

    private static class ValidationErrorTupleSchemeFactory implements SchemeFactory {
        private ValidationErrorTupleSchemeFactory() {
        }

        /**
         * Returns a fresh scheme per call; the scheme keeps no fields, so nothing carries over
         * between calls.
         */
        public ValidationError.ValidationErrorTupleScheme getScheme() {
            return new ValidationError.ValidationErrorTupleScheme();
        }
    }

    private static class ValidationErrorStandardScheme extends StandardScheme<ValidationError> {
        private ValidationErrorStandardScheme() {
        }

        public void read(TProtocol protocol, ValidationError struct) throws TException {
            // Reads field headers in a loop until the stop marker; each header's id selects the
            // target field and its wire type is checked before any value is decoded, so fields may
            // arrive in any order.
            protocol.readStructBegin();

            while (true) {
                TField field = protocol.readFieldBegin();
                // Type 0 is the stop marker that ends the struct.
                if (field.type == TType.STOP) {
                    protocol.readStructEnd();
                    struct.validate();
                    return;
                }

                // The list and map headers are declared outside the switch so the case branches
                // can share them.
                TMap mapHeader;
                TList listHeader;
                switch (field.id) {
                    case 1:
                        // A known field id carrying an unexpected type is skipped rather than
                        // failing the read.
                        if (field.type == TType.STRING) {
                            struct.attribute_name = protocol.readString();
                            struct.setAttributeNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == TType.LIST) {
                            listHeader = protocol.readListBegin();
                            // The header size pre-sizes the ArrayList; the element type in the
                            // header is not checked, as every element is read as a string.
                            struct.messages = new ArrayList<>(listHeader.size);

                            for (int index = 0; index < listHeader.size; ++index) {
                                String message = protocol.readString();
                                struct.messages.add(message);
                            }

                            // Closing the list keeps the protocol positioned at the end of the
                            // field before readFieldEnd runs.
                            protocol.readListEnd();
                            struct.setMessagesIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 3:
                        if (field.type == TType.STRING) {
                            struct.code = protocol.readString();
                            struct.setCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 4:
                        if (field.type == TType.MAP) {
                            mapHeader = protocol.readMapBegin();
                            // Sized at twice the entry count, as in the tuple reader, so the puts
                            // fit without rehashing.
                            struct.options = new HashMap<>(2 * mapHeader.size);

                            for (int index = 0; index < mapHeader.size; ++index) {
                                String key = protocol.readString();
                                String value = protocol.readString();
                                struct.options.put(key, value);
                            }

                            protocol.readMapEnd();
                            struct.setOptionsIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    default:
                        // Ids other than 1 to 4 are skipped whole, so data written with additional
                        // fields can still be read into this struct.
                        TProtocolUtil.skip(protocol, field.type);
                }

                // Runs after every field, including skipped ones, so the protocol's field framing
                // stays in step.
                protocol.readFieldEnd();
            }
        }

        /**
         * Null fields are left out entirely, and the reader treats a missing field as unset.
         * Written fields appear in id order, and the closing stop marker is what ends the reader's
         * loop.
         */
        public void write(TProtocol protocol, ValidationError struct) throws TException {
            struct.validate();
            protocol.writeStructBegin(ValidationError.STRUCT_DESC);
            if (struct.attribute_name != null) {
                protocol.writeFieldBegin(ValidationError.ATTRIBUTE_NAME_FIELD_DESC);
                protocol.writeString(struct.attribute_name);
                protocol.writeFieldEnd();
            }

            if (struct.messages != null) {
                protocol.writeFieldBegin(ValidationError.MESSAGES_FIELD_DESC);
                // The header records the element type and the count before any element, so the
                // count must match the number of strings written after it.
                protocol.writeListBegin(new TList(TType.STRING, struct.messages.size()));
                Iterator<String> messageIterator = struct.messages.iterator();

                while (messageIterator.hasNext()) {
                    String message = messageIterator.next();
                    protocol.writeString(message);
                }

                protocol.writeListEnd();
                protocol.writeFieldEnd();
            }

            if (struct.code != null) {
                protocol.writeFieldBegin(ValidationError.CODE_FIELD_DESC);
                protocol.writeString(struct.code);
                protocol.writeFieldEnd();
            }

            if (struct.options != null) {
                protocol.writeFieldBegin(ValidationError.OPTIONS_FIELD_DESC);
                // As with the list, the map header's count must equal the number of key and value
                // pairs written below it.
                protocol.writeMapBegin(new TMap(TType.STRING, TType.STRING, struct.options.size()));
                Iterator<Entry<String, String>> optionIterator = struct.options.entrySet().iterator();

                while (optionIterator.hasNext()) {
                    Entry<String, String> option = optionIterator.next();
                    protocol.writeString(option.getKey());
                    protocol.writeString(option.getValue());
                }

                protocol.writeMapEnd();
                protocol.writeFieldEnd();
            }

            // Without the stop marker the standard reader would keep reading field headers past
            // the end of this struct.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    private static class ValidationErrorStandardSchemeFactory implements SchemeFactory {
        private ValidationErrorStandardSchemeFactory() {
        }

        public ValidationError.ValidationErrorStandardScheme getScheme() {
            return new ValidationError.ValidationErrorStandardScheme();
        }
    }

    /**
     * Links each field to its wire id and its name for the generic accessors; ids come from
     * findByThriftId and names from byName.
     */
    public static enum Field2 implements TFieldIdEnum {
        ATTRIBUTE_NAME((short) 1, "attribute_name"),
        MESSAGES((short) 2, "messages"),
        CODE((short) 3, "code"),
        OPTIONS((short) 4, "options");

        /**
         * Filled once in the static block below; a HashMap suffices because it is only read after
         * class initialization.
         */
        private static final Map<String, ValidationError.Field2> byName = new HashMap<>();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for an unknown name; lookups must use the underscore form, so
         * "attributeName" misses while "attribute_name" finds ATTRIBUTE_NAME.
         */
        public static ValidationError.Field2 findByName(String name) {
            return byName.get(name);
        }

        /**
         * Returns null for an unknown id; the "OrThrow" variant below turns that null into an
         * exception.
         */
        public static ValidationError.Field2 findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ATTRIBUTE_NAME;
                case 2:
                    return MESSAGES;
                case 3:
                    return CODE;
                case 4:
                    return OPTIONS;
                default:
                    return null;
            }
        }

        /**
         * Example: id 5 throws IllegalArgumentException with the message "Field 5 doesn't exist!".
         */
        public static ValidationError.Field2 findByThriftIdOrThrow(int fieldId) {
            ValidationError.Field2 field = findByThriftId(fieldId);
            if (field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return field;
            }
        }

        private Field2(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Enum static blocks run after all constants are constructed, so each getFieldName
            // already has its value when byName is filled.
            Iterator<ValidationError.Field2> fieldIterator = EnumSet.allOf(ValidationError.Field2.class).iterator();

            while (fieldIterator.hasNext()) {
                ValidationError.Field2 field = fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
