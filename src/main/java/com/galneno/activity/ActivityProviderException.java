/*
 * Represents a Thrift-serializable exception with a required error type, a required error message,
 * a required localized message and an optional standardized error code, and moves it to and from a
 * Thrift protocol. Each field counts as set exactly when it is non-null; the copy, equality,
 * ordering, clear and toString members all follow that rule. read and write look up a scheme
 * factory by the protocol's scheme class, so data goes either through the standard scheme (tagged
 * fields, validated on both sides) or the tuple scheme (fixed order plus a one-bit presence mask).
 * A static block registers both factories and the per-field metadata when the class loads, and the
 * Fields enum maps wire ids and names to fields.
 */
package com.galneno.activity;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * A checked exception that is also a Thrift struct, so it can be thrown locally and carried over
 * the wire. Its four fields are public, so callers may assign them directly and skip the setters.
 */
public class ActivityProviderException
        extends TException
        implements TBase<ActivityProviderException, ActivityProviderException.Fields>,
                   Serializable,
                   Cloneable {
    /**
     * Struct header that only the standard scheme writes; the tuple scheme has no header.
     */
    private static final TStruct structDesc = new TStruct("ActivityProviderException");
    /**
     * The ids 1 to 4 must match the Fields enum
     * and the cases in the standard read switch.
     */
    private static final TField typeField = new TField("type", TType.I32, (short)1);
    /**
     * Ids 2 to 4 for the three string fields, so a standard-scheme reader can match each one by id
     * and by the TType.STRING type.
     */
    private static final TField errorMessageField = new TField("error_message", TType.STRING, (short)2);
    private static final TField localizedMessageField = new TField("localized_message", TType.STRING, (short)3);
    private static final TField standardizedErrorCodeField = new TField("standardized_error_code", TType.STRING, (short)4);
    /**
     * Null means unset for every field here; there is no separate presence bit, so assigning null
     * by hand is the same as calling the matching unset method.
     */
    public ErrorCode type;
    public String errorMessage;
    public String localizedMessage;
    public String standardizedErrorCode;
    /**
     * Keyed by scheme class and filled only in the static block, so read and write resolve just
     * StandardScheme and TupleScheme protocols; any other scheme class finds no factory.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Read-only map from each Fields constant to its name, requirement level and value type, built
     * in the static block.
     */
    public static final Map<ActivityProviderException.Fields, FieldMetaData> metaDataMap;

    public ActivityProviderException() {
    }

    /**
     * Copies only the fields that are set, so unset ones stay null. The values are copied by
     * reference, which leaves the copy independent here because the strings are immutable and the
     * type is an enum.
     */
    public ActivityProviderException(ActivityProviderException other) {
        if (other.isSetType()) {
            this.type = other.type;
        }

        if (other.isSetErrorMessage()) {
            this.errorMessage = other.errorMessage;
        }

        if (other.isSetLocalizedMessage()) {
            this.localizedMessage = other.localizedMessage;
        }

        if (other.isSetStandardizedErrorCode()) {
            this.standardizedErrorCode = other.standardizedErrorCode;
        }

    }

    /**
     * Returns null for an unknown id rather than throwing; findByThriftIdOrThrow is the throwing
     * form.
     */
    public ActivityProviderException.Fields fieldForId(int fieldId) {
        return ActivityProviderException.Fields.findByThriftId(fieldId);
    }

    /**
     * Hands decoding to the scheme that matches this protocol; with the standard scheme, validate
     * runs at the end and throws if a required field never arrived.
     */
    public void read(TProtocol iprot) throws TException {
        schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Encoding also goes through the scheme; the standard scheme validates before it writes
     * anything, so a struct that lacks a required field produces no output.
     */
    public void write(TProtocol oprot) throws TException {
        schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Returns this so setters can be chained, for example new
     * ActivityProviderException().setType(t).setErrorMessage(m).
     */
    public ActivityProviderException setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public void unsetErrorMessage() {
        this.errorMessage = null;
    }

    /** Returns true if field errorMessage is set (has been assigned a value) and false otherwise */
    public boolean isSetErrorMessage() {
        return this.errorMessage != null;
    }

    /**
     * Passing false clears the field; passing true does nothing, because presence comes only from
     * a non-null value. The schemes call it with true right after assigning.
     */
    public void setErrorMessageIsSet(boolean value) {
        if (!value) {
            this.errorMessage = null;
        }

    }

    /**
     * Returns the localized_message field (id 3) as stored, with no lookup or formatting.
     */
    public String getLocalizedMessageText() {
        return this.localizedMessage;
    }

    public ActivityProviderException setLocalizedMessage(String localizedMessage) {
        this.localizedMessage = localizedMessage;
        return this;
    }

    public void unsetLocalizedMessage() {
        this.localizedMessage = null;
    }

    /** Returns true if field localizedMessage is set (has been assigned a value) and false otherwise */
    public boolean isSetLocalizedMessage() {
        return this.localizedMessage != null;
    }

    public void setLocalizedMessageIsSet(boolean value) {
        if (!value) {
            this.localizedMessage = null;
        }

    }

    public String getStandardizedErrorCode() {
        return this.standardizedErrorCode;
    }

    public ActivityProviderException setStandardizedErrorCode(String standardizedErrorCode) {
        this.standardizedErrorCode = standardizedErrorCode;
        return this;
    }

    public void unsetStandardizedErrorCode() {
        this.standardizedErrorCode = null;
    }

    /** Returns true if field standardizedErrorCode is set (has been assigned a value) and false otherwise */
    public boolean isSetStandardizedErrorCode() {
        return this.standardizedErrorCode != null;
    }

    public void setStandardizedErrorCodeIsSet(boolean value) {
        if (!value) {
            this.standardizedErrorCode = null;
        }

    }

    public ErrorCode getType() {
        return this.type;
    }

    public ActivityProviderException setType(ErrorCode type) {
        this.type = type;
        return this;
    }

    public void unsetType() {
        this.type = null;
    }

    /** Returns true if field type is set (has been assigned a value) and false otherwise */
    public boolean isSetType() {
        return this.type != null;
    }

    public void setTypeIsSet(boolean value) {
        if (!value) {
            this.type = null;
        }

    }

    /**
     * Null unsets the field, any other value is cast to the field's type and set. A value of the
     * wrong class makes the cast throw ClassCastException.
     */
    public void setFieldValue(ActivityProviderException.Fields field, Object value) {
        switch(field) {
        case TYPE:
            if (value == null) {
                this.unsetType();
            } else {
                this.setType((ErrorCode)value);
            }
            break;
        case ERROR_MESSAGE:
            if (value == null) {
                this.unsetErrorMessage();
            } else {
                this.setErrorMessage((String)value);
            }
            break;
        case LOCALIZED_MESSAGE:
            if (value == null) {
                this.unsetLocalizedMessage();
            } else {
                this.setLocalizedMessage((String)value);
            }
            break;
        case STANDARDIZED_ERROR_CODE:
            if (value == null) {
                this.unsetStandardizedErrorCode();
            } else {
                this.setStandardizedErrorCode((String)value);
            }
        }

    }

    /**
     * Returns the raw value, which is null when the field is unset; localized_message goes through
     * getLocalizedMessageText.
     */
    public Object getFieldValue(ActivityProviderException.Fields field) {
        switch(field) {
        case TYPE:
            return this.getType();
        case ERROR_MESSAGE:
            return this.getErrorMessage();
        case LOCALIZED_MESSAGE:
            return this.getLocalizedMessageText();
        case STANDARDIZED_ERROR_CODE:
            return this.getStandardizedErrorCode();
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field up front and otherwise gives that field's presence, which is the same
     * as a non-null test.
     */
    public boolean isSet(ActivityProviderException.Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case TYPE:
                return this.isSetType();
            case ERROR_MESSAGE:
                return this.isSetErrorMessage();
            case LOCALIZED_MESSAGE:
                return this.isSetLocalizedMessage();
            case STANDARDIZED_ERROR_CODE:
                return this.isSetStandardizedErrorCode();
            default:
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Anything that is not an ActivityProviderException, null included, is unequal; the rest goes
     * to fieldsEqual.
     */
    public boolean equals(Object that) {
        return that == null?false:(that instanceof ActivityProviderException?this.fieldsEqual((ActivityProviderException)that):false);
    }

    /**
     * Checks the fields in id order and stops at the first difference. Two unset fields match; one
     * set and one unset do not. For example, both with type set to the same constant, equal
     * messages and no standardized code gives true, but giving only one of them a code gives
     * false.
     */
    public boolean fieldsEqual(ActivityProviderException that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_type = this.isSetType();
            boolean that_present_type = that.isSetType();
            if(!this_present_type && !that_present_type || this_present_type && that_present_type && this.type.equals(that.type)) {
                boolean this_present_errorMessage = this.isSetErrorMessage();
                boolean that_present_errorMessage = that.isSetErrorMessage();
                if(!this_present_errorMessage && !that_present_errorMessage || this_present_errorMessage && that_present_errorMessage && this.errorMessage.equals(that.errorMessage)) {
                    boolean this_present_localizedMessage = this.isSetLocalizedMessage();
                    boolean that_present_localizedMessage = that.isSetLocalizedMessage();
                    if(!this_present_localizedMessage && !that_present_localizedMessage || this_present_localizedMessage && that_present_localizedMessage && this.localizedMessage.equals(that.localizedMessage)) {
                        boolean this_present_standardizedErrorCode = this.isSetStandardizedErrorCode();
                        boolean that_present_standardizedErrorCode = that.isSetStandardizedErrorCode();
                        return (!this_present_standardizedErrorCode && !that_present_standardizedErrorCode) || this_present_standardizedErrorCode && that_present_standardizedErrorCode && this.standardizedErrorCode.equals(that.standardizedErrorCode);
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * The constant value agrees with equals whatever the field values are, since equal instances
     * always get the same hash.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by fields in id order. For each field, an unset field sorts before a set one because
     * Boolean false is less than true, and two set values are then compared with TBaseHelper. For
     * example, a struct without a type is less than any struct with one, whatever its messages
     * say.
     */
    public int compareTo(ActivityProviderException other) {
        // For another runtime class, the result is ordered by fully qualified class name instead
        // of by field values.
        if (!ActivityProviderException.class.equals(other.getClass())) {
            return ActivityProviderException.class.getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            ActivityProviderException typedOther = other;
            lastComparison = Boolean.valueOf(this.isSetType()).compareTo(Boolean.valueOf(other.isSetType()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetType()) {
                    lastComparison = TBaseHelper.compareTo(this.type, typedOther.type);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetErrorMessage()).compareTo(Boolean.valueOf(other.isSetErrorMessage()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetErrorMessage()) {
                        lastComparison = TBaseHelper.compareTo(this.errorMessage, typedOther.errorMessage);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetLocalizedMessage()).compareTo(Boolean.valueOf(other.isSetLocalizedMessage()));
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetLocalizedMessage()) {
                            lastComparison = TBaseHelper.compareTo(this.localizedMessage, typedOther.localizedMessage);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetStandardizedErrorCode()).compareTo(Boolean.valueOf(other.isSetStandardizedErrorCode()));
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetStandardizedErrorCode()) {
                                lastComparison = TBaseHelper.compareTo(this.standardizedErrorCode, typedOther.standardizedErrorCode);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            return 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Same as the copy constructor, which already gives an independent copy here.
     */
    public ActivityProviderException deepCopy() {
        return new ActivityProviderException(this);
    }

    /**
     * Returns every field to unset. The struct then fails validate until the three required fields
     * are assigned again.
     */
    public void clear() {
        this.type = null;
        this.errorMessage = null;
        this.localizedMessage = null;
        this.standardizedErrorCode = null;
    }

    /**
     * Always prints the three required fields, showing null for unset ones, but adds
     * standardized_error_code only when it is set. For example: ActivityProviderException(type:X,
     * error_message:m, localized_message:l).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ActivityProviderException(");
        sb.append("type:");
        if(this.type == null) {
            sb.append("null");
        } else {
            sb.append(this.type);
        }

        sb.append(", ");
        sb.append("error_message:");
        if(this.errorMessage == null) {
            sb.append("null");
        } else {
            sb.append(this.errorMessage);
        }

        sb.append(", ");
        sb.append("localized_message:");
        if(this.localizedMessage == null) {
            sb.append("null");
        } else {
            sb.append(this.localizedMessage);
        }

        if(this.isSetStandardizedErrorCode()) {
            sb.append(", ");
            sb.append("standardized_error_code:");
            if(this.standardizedErrorCode == null) {
                sb.append("null");
            } else {
                sb.append(this.standardizedErrorCode);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks the required fields in id order and reports only the first missing one, with the
     * struct's toString in the message. standardized_error_code is optional and never checked.
     */
    public void validate() throws TException {
        if(this.type == null) {
            throw new TProtocolException("Required field \'type\' was not present! Struct: " + this.toString());
        } else if(this.errorMessage == null) {
            throw new TProtocolException("Required field \'error_message\' was not present! Struct: " + this.toString());
        } else if(this.localizedMessage == null) {
            throw new TProtocolException("Required field \'localized_message\' was not present! Struct: " + this.toString());
        }
    }

    static {
        // Registers both encodings so that read and write can find them by the protocol's scheme
        // class.
        schemeFactories.put(StandardScheme.class, new ActivityProviderException.ActivityProviderExceptionStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new ActivityProviderException.ActivityProviderExceptionTupleSchemeFactory());
        Map<ActivityProviderException.Fields, FieldMetaData> tmpMap = new EnumMap<ActivityProviderException.Fields, FieldMetaData>(ActivityProviderException.Fields.class);
        // The requirement levels must agree with validate(). Enum metadata uses TType.ENUM even
        // though the value travels as an i32.
        tmpMap.put(ActivityProviderException.Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.REQUIRED, new EnumMetaData(TType.ENUM, ErrorCode.class)));
        tmpMap.put(ActivityProviderException.Fields.ERROR_MESSAGE, new FieldMetaData("error_message", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(ActivityProviderException.Fields.LOCALIZED_MESSAGE, new FieldMetaData("localized_message", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(ActivityProviderException.Fields.STANDARDIZED_ERROR_CODE, new FieldMetaData("standardized_error_code", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        // Wrapped as read-only so that code outside the class cannot change the shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata in Thrift's global registry under this class, so code that works
        // with any struct through FieldMetaData can find these fields.
        FieldMetaData.addStructMetaDataMap(ActivityProviderException.class, metaDataMap);
    }

    /**
     * Links each field to its wire id and its wire name; the ids must match the TField constants
     * and the standard read switch.
     */
    public static enum Fields implements TFieldIdEnum {
        TYPE((short)1, "type"),
        ERROR_MESSAGE((short)2, "error_message"),
        LOCALIZED_MESSAGE((short)3, "localized_message"),
        STANDARDIZED_ERROR_CODE((short)4, "standardized_error_code");
        /**
         * Filled in the enum's static block, which runs after the constants exist, so findByName
         * works once the enum has loaded.
         */
        private static final Map<String, ActivityProviderException.Fields> byName = new HashMap<String, ActivityProviderException.Fields>();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Fixed switch from wire id to field; 0, 5 and any other id give null.
         */
        public static ActivityProviderException.Fields findByThriftId(int fieldId) {
            switch(fieldId) {
            case 1:
                return TYPE;
            case 2:
                return ERROR_MESSAGE;
            case 3:
                return LOCALIZED_MESSAGE;
            case 4:
                return STANDARDIZED_ERROR_CODE;
            default:
                return null;
            }
        }

        /**
         * For example, id 7 throws IllegalArgumentException with the message "Field 7 doesn't
         * exist!".
         */
        public static ActivityProviderException.Fields findByThriftIdOrThrow(int fieldId) {
            ActivityProviderException.Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches the wire name exactly, such as "error_message", not the Java name errorMessage;
         * unknown names give null.
         */
        public static ActivityProviderException.Fields findByName(String name) {
            return byName.get(name);
        }

        private Fields(short thriftId, String fieldName) {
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
            for (ActivityProviderException.Fields field : EnumSet.allOf(ActivityProviderException.Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Compact encoding with no field headers or ids, so reader and writer must use exactly the
     * same layout.
     */
    private static class ActivityProviderExceptionTupleScheme extends TupleScheme<ActivityProviderException> {
        private ActivityProviderExceptionTupleScheme() {
        }

        /**
         * Writes the three required fields unconditionally and without validating, so the type,
         * error message and localized message must all be set before this is called.
         */
        public void write(TProtocol prot, ActivityProviderException struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            oprot.writeI32(struct.type.getValue());
            oprot.writeString(struct.errorMessage);
            oprot.writeString(struct.localizedMessage);
            // One presence bit, bit 0, for the single optional field.
            BitSet optionals = new BitSet();
            if(struct.isSetStandardizedErrorCode()) {
                optionals.set(0);
            }

            // Width 1 matches the readBitSet(1) on the read side; changing one without the other
            // would misalign everything that follows.
            oprot.writeBitSet(optionals, 1);
            // The code string follows the mask only when bit 0 is set, as the reader expects.
            if(struct.isSetStandardizedErrorCode()) {
                oprot.writeString(struct.standardizedErrorCode);
            }

        }

        /**
         * Reads in the same order that write uses: the type as an i32, the two messages, the mask,
         * and then the optional code. Unlike the standard read, it never calls validate.
         */
        public void read(TProtocol prot, ActivityProviderException struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The i32 is mapped back through ErrorCode.findByValue, the reverse of the getValue
            // call used when writing.
            struct.type = ErrorCode.findByValue(iprot.readI32());
            struct.setTypeIsSet(true);
            struct.errorMessage = iprot.readString();
            struct.setErrorMessageIsSet(true);
            struct.localizedMessage = iprot.readString();
            struct.setLocalizedMessageIsSet(true);
            // Bit 0 tells whether a code string follows; if it is clear, the field stays as it was
            // before the read.
            BitSet incoming = iprot.readBitSet(1);
            if(incoming.get(0)) {
                struct.standardizedErrorCode = iprot.readString();
                struct.setStandardizedErrorCodeIsSet(true);
            }

        }
    }

    /**
     * Returns a new scheme object on each call, so no scheme state is shared between reads or
     * writes.
     */
    private static class ActivityProviderExceptionTupleSchemeFactory implements SchemeFactory {
        private ActivityProviderExceptionTupleSchemeFactory() {
        }

        public ActivityProviderException.ActivityProviderExceptionTupleScheme getScheme() {
            return new ActivityProviderException.ActivityProviderExceptionTupleScheme();
        }
    }

    /**
     * Tagged encoding: each field is written with its id and type, so fields can come in any order
     * and unknown ones can be skipped.
     */
    private static class ActivityProviderExceptionStandardScheme extends StandardScheme<ActivityProviderException> {
        private ActivityProviderExceptionStandardScheme() {
        }

        /**
         * Loops over fields until the STOP marker, assigning each field whose id and type match
         * and skipping the rest.
         */
        public void read(TProtocol iprot, ActivityProviderException struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // STOP ends the struct. validate runs only here, after all fields have been seen,
                // because the required fields may arrive in any order.
                if(schemeField.type == TType.STOP) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Assigns by id; a later duplicate of the same id overwrites the earlier value.
                switch(schemeField.id) {
                case 1:
                    if(schemeField.type == TType.I32) {
                        struct.type = ErrorCode.findByValue(iprot.readI32());
                        struct.setTypeIsSet(true);
                    } else {
                        // A known id with an unexpected wire type is skipped, and the field keeps
                        // its old value.
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if(schemeField.type == TType.STRING) {
                        struct.errorMessage = iprot.readString();
                        struct.setErrorMessageIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if(schemeField.type == TType.STRING) {
                        struct.localizedMessage = iprot.readString();
                        struct.setLocalizedMessageIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                // With a matching type the break exits the switch; with any other type control
                // falls through to default and the value is skipped, the same as for the other
                // ids.
                case 4:
                    if(schemeField.type == TType.STRING) {
                        struct.standardizedErrorCode = iprot.readString();
                        struct.setStandardizedErrorCodeIsSet(true);
                        break;
                    }
                // Unknown ids are skipped, so data carrying extra fields can still be read.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called after each field, whether it was assigned or skipped.
                iprot.readFieldEnd();
            }
        }

        /**
         * Validation comes first, so a struct missing a required field throws before any bytes are
         * written.
         */
        public void write(TProtocol oprot, ActivityProviderException struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ActivityProviderException.structDesc);
            // After validate succeeds, these three null checks always pass; only the optional code
            // can be left out.
            if(struct.type != null) {
                oprot.writeFieldBegin(ActivityProviderException.typeField);
                oprot.writeI32(struct.type.getValue());
                oprot.writeFieldEnd();
            }

            if(struct.errorMessage != null) {
                oprot.writeFieldBegin(ActivityProviderException.errorMessageField);
                oprot.writeString(struct.errorMessage);
                oprot.writeFieldEnd();
            }

            if(struct.localizedMessage != null) {
                oprot.writeFieldBegin(ActivityProviderException.localizedMessageField);
                oprot.writeString(struct.localizedMessage);
                oprot.writeFieldEnd();
            }

            // The optional code is written only when set, so readers see no field 4 when it is
            // absent.
            if(struct.standardizedErrorCode != null && struct.isSetStandardizedErrorCode()) {
                oprot.writeFieldBegin(ActivityProviderException.standardizedErrorCodeField);
                oprot.writeString(struct.standardizedErrorCode);
                oprot.writeFieldEnd();
            }

            // The STOP marker is what ends the standard read loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Like the tuple factory, it returns a new scheme object each time.
     */
    private static class ActivityProviderExceptionStandardSchemeFactory implements SchemeFactory {
        private ActivityProviderExceptionStandardSchemeFactory() {
        }

        public ActivityProviderException.ActivityProviderExceptionStandardScheme getScheme() {
            return new ActivityProviderException.ActivityProviderExceptionStandardScheme();
        }
    }
}
