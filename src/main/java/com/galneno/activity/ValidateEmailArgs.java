/*
 * Carries the single argument of an email validation call, a required email string under field id
 * 10, and serializes it through Thrift. The email counts as present when non-null. validate
 * rejects a missing email, and the standard codec runs validate after reading and before writing.
 * read and write dispatch on the protocol's scheme class through the schemeFactories map. The
 * standard scheme writes a tagged field and a stop marker, while the tuple scheme writes the bare
 * string with no presence mask.
 */
package com.galneno.activity;

import java.io.Serializable;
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

public class ValidateEmailArgs implements TBase<ValidateEmailArgs, ValidateEmailArgs.Fields>, Serializable, Cloneable {

    private static final TStruct structDesc = new TStruct("validate_email_args");
    /**
     * Id 10 must match Fields.EMAIL and the case labels in both
     * read paths, or encoded data will not line up.
     */
    private static final TField emailFieldDesc = new TField("email", TType.STRING, (short) 10);
    /**
     * read and write look this map up with the protocol's scheme class; both entries are added in
     * the static block when the class initializes.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories =
            new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<Fields, FieldMetaData> metaDataMap;

    static {
        schemeFactories.put(StandardScheme.class, new ValidateEmailArgsStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new ValidateEmailArgsTupleSchemeFactory());
        Map<Fields, FieldMetaData> localMetaDataMap =
                new EnumMap<Fields, FieldMetaData>(Fields.class);
        // validate() enforces the REQUIRED email.
        localMetaDataMap.put(Fields.EMAIL,
                new FieldMetaData("email", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(localMetaDataMap);
        FieldMetaData.addStructMetaDataMap(ValidateEmailArgs.class, metaDataMap);
    }

    /**
     * Left null by the no-argument constructor, so an email must be set before a standard write,
     * or validate throws.
     */
    public String email; // required

    public ValidateEmailArgs() {}

    /**
     * Copies the reference when set; strings are immutable, so this also serves as deepCopy.
     */
    public ValidateEmailArgs(ValidateEmailArgs other) {
        if (other.isSetEmail()) {
            email = other.email;
        }
    }

    @Override
    public void clear() {
        email = null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof ValidateEmailArgs) {
            return equalsTo((ValidateEmailArgs) o);
        }
        return false;
    }

    /**
     * When other is a different class, orders by class name. Otherwise an unset email sorts before
     * a set one, because Boolean false compares below true, and two set emails compare by
     * TBaseHelper.compareTo.
     */
    @Override
    public int compareTo(ValidateEmailArgs other) {
        if (!ValidateEmailArgs.class.equals(other.getClass())) {
            return ValidateEmailArgs.class.getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison =
                Boolean.valueOf(isSetEmail()).compareTo(other.isSetEmail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEmail()) {
            lastComparison = TBaseHelper.compareTo(this.email, other.email);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public ValidateEmailArgs deepCopy() {
        return new ValidateEmailArgs(this);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Equal when both emails are null, or both are set and equal by String.equals. One null and
     * one set is unequal, and checking presence first keeps equals from being called on null.
     */
    public boolean equalsTo(ValidateEmailArgs other) {
        if (other == null) {
            return false;
        }

        boolean thisPresent = this.isSetEmail();
        boolean otherPresent = other.isSetEmail();
        if (thisPresent || otherPresent) {
            if (!(thisPresent && otherPresent)) {
                return false;
            }
            if (!this.email.equals(other.email)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public Fields fieldForId(int fieldId) {
        return Fields.findByThriftId(fieldId);
    }

    public String getEmail() {
        return this.email;
    }

    /**
     * A null field fails at the switch with NullPointerException, whereas isSet throws
     * IllegalArgumentException.
     */
    @Override
    public Object getFieldValue(Fields field) {
        switch (field) {
            case EMAIL:
                return getEmail();

            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean isSet(Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case EMAIL:
                return isSetEmail();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSetEmail() {
        return this.email != null;
    }

    public ValidateEmailArgs setEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * Only false matters, clearing the email. True does nothing since presence is a non-null
     * value, so the readers can call it right after assigning.
     */
    public void setEmailSet(boolean value) {
        if (!value) {
            this.email = null;
        }
    }

    /**
     * A null value unsets the email; any other value is cast to String and throws
     * ClassCastException if it is not one.
     */
    @Override
    public void setFieldValue(Fields field, Object value) {
        switch (field) {
            case EMAIL:
                if (value == null) {
                    unsetEmail();
                } else {
                    setEmail((String) value);
                }
                break;

        }
    }

    /**
     * Fills this instance in place through the codec picked by the protocol's scheme class;
     * nothing is cleared first.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void unsetEmail() {
        this.email = null;
    }

    /**
     * When email is null, throws TProtocolException naming the struct through toString, e.g.
     * "Required field 'email' was not present! Struct: validate_email_args(email:null)".
     */
    public void validate() throws TException {
        if (email == null) {
            throw new TProtocolException("Required field 'email' was not present! Struct: " +
                    toString());
        }
    }

    /**
     * Prints the struct's wire name validate_email_args, not the Java class name.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("validate_email_args(");
        sb.append("email:");
        String _val = this.email;
        sb.append(_val == null ? "null" : _val);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public enum Fields implements TFieldIdEnum {
        EMAIL((short) 10, "email");

        private static final Map<String, Fields> byName = new HashMap<String, Fields>();

        static {
            for (Fields field : EnumSet.allOf(Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public static Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Only 10 maps to EMAIL; every other id gives null, which findByThriftIdOrThrow turns into
         * IllegalArgumentException.
         */
        public static Fields findByThriftId(int id) {
            switch (id) {
                case 10:
                    return EMAIL;
                default:
                    return null;
            }
        }

        public static Fields findByThriftIdOrThrow(int id) {
            Fields fields = findByThriftId(id);
            if (fields == null) {
                throw new IllegalArgumentException(
                        "Field " + id + " doesn't exist!");
            }
            return fields;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }
    }

    private static class ValidateEmailArgsStandardSchemeFactory implements SchemeFactory {
        @Override
        public ValidateEmailArgsStandardScheme getScheme() {
            return new ValidateEmailArgsStandardScheme();
        }
    }

    private static class ValidateEmailArgsStandardScheme extends StandardScheme<ValidateEmailArgs> {
        /**
         * Reads fields until STOP. Id 10 with STRING type sets the email; anything else, including
         * id 10 with another type, is skipped so the stream stays aligned. The closing validate
         * rejects input that supplied no email and found none already held.
         */
        @Override
        public void read(TProtocol iprot, ValidateEmailArgs struct) throws TException {
            TField fieldInfo;
            iprot.readStructBegin();
            while (true) {
                fieldInfo = iprot.readFieldBegin();
                if (fieldInfo.type == TType.STOP) {
                    break;
                }
                switch (fieldInfo.id) {
                    case 10:
                        if (fieldInfo.type == TType.STRING) {
                            struct.email = iprot.readString();
                            struct.setEmailSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, fieldInfo.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, fieldInfo.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Validates before anything is written, so a missing email throws before the struct begins
         * on the wire.
         */
        @Override
        public void write(TProtocol oprot, ValidateEmailArgs struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(structDesc);
            if (struct.email != null) {
                oprot.writeFieldBegin(emailFieldDesc);
                oprot.writeString(struct.email);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Hands out a new stateless codec on each call.
     */
    private static class ValidateEmailArgsTupleSchemeFactory implements SchemeFactory {
        @Override
        public ValidateEmailArgsTupleScheme getScheme() {
            return new ValidateEmailArgsTupleScheme();
        }
    }

    private static class ValidateEmailArgsTupleScheme extends TupleScheme<ValidateEmailArgs> {
        /**
         * Reads one string straight into email, with no mask or field id, matching the writer
         * below; validate is not called on this path.
         */
        @Override
        public void read(TProtocol prot, ValidateEmailArgs struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.email = iprot.readString();
            struct.setEmailSet(true);
        }

        /**
         * Writes only the string, relying on email being required; with no presence flag, the
         * reader reads exactly one string back.
         */
        @Override
        public void write(TProtocol prot, ValidateEmailArgs struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeString(struct.email);
        }
    }

}
