/*
 * Holds three values: a required install id string, a required ClientInfo struct and an optional
 * AuthInfo struct, encoded as a Thrift struct in either the standard or the tuple scheme. read and
 * write look up the protocol's scheme class in schemeFactories and delegate to a nested scheme,
 * which reads or writes the nested structs through their own read and write on the same protocol.
 * validate throws TProtocolException when install_id or client_info is null, and otherwise
 * validates whichever nested structs are present; the standard scheme calls it after reading and
 * before writing. A field counts as present when it is non-null, so copying, equality, ordering
 * and encoding all branch on null checks.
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

public class StartArgs implements TBase<StartArgs, StartArgs.StartArgsField>, Serializable, Cloneable {

    /**
     * Struct name given to writeStructBegin by the standard scheme; toString writes its own
     * literal prefix separately.
     */
    private static final TStruct structDesc = new TStruct("start_args");
    /**
     * Field id 1 must match INSTALL_ID and case 1 in the standard read switch.
     */
    private static final TField installIdField = new TField("install_id", TType.STRING, (short) 1);
    /**
     * The nested STRUCT value writes its own fields between field
     * begin and end.
     */
    private static final TField clientInfoField = new TField("client_info", TType.STRUCT, (short) 2);
    /**
     * Field id 3 must match AUTH_INFO and case 3 in the standard read switch.
     */
    private static final TField authInfoField = new TField("auth_info", TType.STRUCT, (short) 3);
    /**
     * Keyed by the protocol's scheme class. A protocol whose scheme class is neither key gets null
     * and fails with a NullPointerException on read or write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();

    static {
        schemeFactories.put(StandardScheme.class, new StartArgsStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new StartArgsTupleSchemeFactory());
    }

    /**
     * Filled once below, wrapped unmodifiable, and registered with Thrift's global metadata
     * registry under this class.
     */
    public static final Map<StartArgsField, FieldMetaData> metaDataMap;

    static {
        Map<StartArgsField, FieldMetaData> fieldMetaData = new EnumMap<>(StartArgsField.class);
        // validate enforces that install_id and client_info are present; auth_info has the
        // default requirement.
        fieldMetaData.put(StartArgsField.INSTALL_ID, new FieldMetaData(
            "install_id", TFieldRequirementType.REQUIRED,
            new FieldValueMetaData(TType.STRING)));
        // StructMetaData records ClientInfo as the nested type, so generic code can find that
        // struct's own metadata.
        fieldMetaData.put(StartArgsField.CLIENT_INFO, new FieldMetaData(
            "client_info", TFieldRequirementType.REQUIRED,
            new StructMetaData(TType.STRUCT, ClientInfo.class)));
        fieldMetaData.put(StartArgsField.AUTH_INFO, new FieldMetaData(
            "auth_info", TFieldRequirementType.DEFAULT,
            new StructMetaData(TType.STRUCT, AuthInfo.class)));
        metaDataMap = Collections.unmodifiableMap(fieldMetaData);
        FieldMetaData.addStructMetaDataMap(StartArgs.class, metaDataMap);
    }

    /**
     * Required; null makes validate throw.
     */
    public String installId;

    /**
     * Required; null makes validate throw. When non-null, validate also validates it.
     */
    public ClientInfo clientInfo;

    /**
     * Optional; null means absent, and a present value is validated with the rest.
     */
    public AuthInfo authInfo;

    public StartArgs() {
    }

    /**
     * Builds new ClientInfo and AuthInfo objects from the originals, so the copy does not share
     * those instances with other. The immutable install id string is shared.
     */
    public StartArgs(StartArgs other) {
        if (other.isSetInstallId()) {
            installId = other.installId;
        }

        if (other.isSetClientInfo()) {
            clientInfo = new ClientInfo(other.clientInfo);
        }

        if (other.isSetAuthInfo()) {
            authInfo = new AuthInfo(other.authInfo);
        }

    }

    public boolean isSetInstallId() {
        return installId != null;
    }

    /**
     * Stores the given instance without copying and returns this for chaining.
     */
    public StartArgs setAuthInfo(AuthInfo authInfo) {
        this.authInfo = authInfo;
        return this;
    }

    /**
     * true has no effect, because presence is non-null; false clears auth info.
     */
    public void setAuthInfoIsSet(boolean value) {
        if (!value) {
            authInfo = null;
        }

    }

    /**
     * Stores the given instance without copying; later changes to it show through this struct.
     */
    public StartArgs setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    /**
     * true has no effect; false clears client info.
     */
    public void setClientInfoIsSet(boolean value) {
        if (!value) {
            clientInfo = null;
        }

    }

    public void unsetAuthInfo() {
        authInfo = null;
    }

    public void unsetClientInfo() {
        clientInfo = null;
    }

    public void unsetInstallId() {
        installId = null;
    }

    /**
     * Checks install_id before client_info, so when both are null the message names install_id.
     * The message includes toString of the whole struct. Once both required fields are present, it
     * validates the nested client info and, only if present, the auth info, and any TException
     * they throw passes through.
     */
    public void validate() throws TException {
        if (installId == null) {
            throw new TProtocolException(
                "Required field 'install_id' was not present! Struct: " + toString());
        } else if (clientInfo == null) {
            throw new TProtocolException(
                "Required field 'client_info' was not present! Struct: " + toString());
        } else {
            if (clientInfo != null) {
                clientInfo.validate();
            }

            if (authInfo != null) {
                authInfo.validate();
            }

        }
    }

    /**
     * Nulls all three fields, so validate fails until install_id and client_info are set again.
     */
    public void clear() {
        installId = null;
        clientInfo = null;
        authInfo = null;
    }

    /**
     * Any object that passes instanceof, including a subclass, goes to doEquals; null and other
     * types are unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof StartArgs) {
            return doEquals((StartArgs) that);
        } else {
            return false;
        }
    }

    /**
     * Objects of different runtime classes are ordered by class name. Otherwise each field in id
     * order is compared first by presence, with absent before present, and then by value, where
     * the nested structs are compared through TBaseHelper. Example: both install ids are "x" and
     * only this has client info, so Boolean.valueOf(true).compareTo(false) gives 1 and auth info
     * is never compared.
     */
    public int compareTo(StartArgs other) {
        if (!StartArgs.class.equals(other.getClass())) {
            return StartArgs.class.getName().compareTo(other.getClass().getName());
        } else {
            int result = Boolean.valueOf(isSetInstallId()).compareTo(other.isSetInstallId());
            if (result != 0) {
                return result;
            } else {
                if (isSetInstallId()) {
                    result = TBaseHelper.compareTo(installId, other.installId);
                    if (result != 0) {
                        return result;
                    }
                }

                result = Boolean.valueOf(isSetClientInfo()).compareTo(other.isSetClientInfo());
                if (result != 0) {
                    return result;
                } else {
                    if (isSetClientInfo()) {
                        result = TBaseHelper.compareTo(clientInfo, other.clientInfo);
                        if (result != 0) {
                            return result;
                        }
                    }

                    result = Boolean.valueOf(isSetAuthInfo()).compareTo(other.isSetAuthInfo());
                    if (result != 0) {
                        return result;
                    } else {
                        if (isSetAuthInfo()) {
                            result = TBaseHelper.compareTo(authInfo, other.authInfo);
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

    /**
     * Delegates to the copy constructor, which builds new nested objects.
     */
    public StartArgs deepCopy() {
        return new StartArgs(this);
    }

    /**
     * Fields are compared in id order and the method stops at the first mismatch. Nested structs
     * are compared with their isEqualTo, reached only when both sides are non-null. Example: equal
     * install ids with client info on one side only gives false before auth info is examined.
     */
    public boolean doEquals(StartArgs other) {
        if (other == null) {
            return false;
        } else {
            boolean thisPresent = isSetInstallId();
            boolean otherPresent = other.isSetInstallId();
            if (!thisPresent && !otherPresent || thisPresent && otherPresent && installId.equals(other.installId)) {
                thisPresent = isSetClientInfo();
                otherPresent = other.isSetClientInfo();
                if (!thisPresent && !otherPresent || thisPresent && otherPresent && clientInfo.isEqualTo(other.clientInfo)) {
                    thisPresent = isSetAuthInfo();
                    otherPresent = other.isSetAuthInfo();
                    if (!thisPresent && !otherPresent) {
                        return true;
                    } else {
                        return thisPresent && otherPresent && authInfo.isEqualTo(other.authInfo);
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
     * Returns null for an id outside 1 to 3.
     */
    public StartArgsField fieldForId(int fieldId) {
        return StartArgsField.findByThriftId(fieldId);
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    /**
     * Returns the nested objects themselves, not copies; a null field throws a
     * NullPointerException from the enum switch.
     */
    public Object getFieldValue(StartArgsField field) {
        switch (field) {
            case INSTALL_ID:
                return getInstallId();
            case CLIENT_INFO:
                return getClientInfo();
            case AUTH_INFO:
                return getAuthInfo();
            default:
                throw new IllegalStateException();
        }
    }

    public String getInstallId() {
        return installId;
    }

    /**
     * Constant for every instance, which agrees with equals because equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * A null field is rejected with IllegalArgumentException; otherwise it reports whether the
     * matching field is non-null.
     */
    public boolean isSet(StartArgsField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case INSTALL_ID:
                    return isSetInstallId();
                case CLIENT_INFO:
                    return isSetClientInfo();
                case AUTH_INFO:
                    return isSetAuthInfo();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean isSetAuthInfo() {
        return authInfo != null;
    }

    public boolean isSetClientInfo() {
        return clientInfo != null;
    }

    /**
     * Dispatches by the protocol's scheme class; the standard scheme validates after reading.
     */
    public void read(TProtocol protocol) throws TException {
        schemeFactories.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    /**
     * A null value unsets the field; any other value is cast to the field's type, so a wrong type
     * throws ClassCastException. AUTH_INFO is the last case, so it needs no break.
     */
    public void setFieldValue(StartArgsField field, Object value) {
        switch (field) {
            case INSTALL_ID:
                if (value == null) {
                    unsetInstallId();
                } else {
                    setInstallId((String) value);
                }
                break;
            case CLIENT_INFO:
                if (value == null) {
                    unsetClientInfo();
                } else {
                    setClientInfo((ClientInfo) value);
                }
                break;
            case AUTH_INFO:
                if (value == null) {
                    unsetAuthInfo();
                } else {
                    setAuthInfo((AuthInfo) value);
                }
        }

    }

    /**
     * Stores the string and returns this for chaining.
     */
    public StartArgs setInstallId(String installId) {
        this.installId = installId;
        return this;
    }

    /**
     * true has no effect; false clears the install id.
     */
    public void setInstallIdIsSet(boolean value) {
        if (!value) {
            installId = null;
        }

    }

    /**
     * Nested structs are appended through their own toString, and absent fields print as null, for
     * example start_args(install_id:x, client_info:null, auth_info:null).
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("start_args(");
        builder.append("install_id:");
        String installIdValue = installId;
        if (installIdValue == null) {
            builder.append("null");
        } else {
            builder.append(installIdValue);
        }

        builder.append(", ");
        builder.append("client_info:");
        ClientInfo clientInfoValue = clientInfo;
        if (clientInfoValue == null) {
            builder.append("null");
        } else {
            builder.append(clientInfoValue);
        }

        builder.append(", ");
        builder.append("auth_info:");
        AuthInfo authInfoValue = authInfo;
        if (authInfoValue == null) {
            builder.append("null");
        } else {
            builder.append(authInfoValue);
        }

        builder.append(")");
        return builder.toString();
    }

    /**
     * Same lookup as read. The standard path validates before writing anything.
     */
    public void write(TProtocol protocol) throws TException {
        schemeFactories.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    /**
     * Wire ids 1 to 3 repeat by hand in findByThriftId and the standard read switch, so all three
     * must change together.
     */
    public enum StartArgsField implements TFieldIdEnum {
        INSTALL_ID((short) 1, "install_id"),
        CLIENT_INFO((short) 2, "client_info"),
        AUTH_INFO((short) 3, "auth_info");

        /**
         * Filled from allOf in the static block below, after all constants exist.
         */
        private static final Map<String, StartArgsField> byName = new HashMap<>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (StartArgsField field : EnumSet.allOf(StartArgsField.class)) {
                byName.put(field.getFieldName(), field);
            }

        }

        StartArgsField(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Exact, case-sensitive lookup by wire name; an unknown name returns null.
         */
        public static StartArgsField findByName(String name) {
            return byName.get(name);
        }

        /**
         * Example: 3 gives AUTH_INFO, while 4 gives null.
         */
        public static StartArgsField findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return INSTALL_ID;
                case 2:
                    return CLIENT_INFO;
                case 3:
                    return AUTH_INFO;
                default:
                    return null;
            }
        }

        /**
         * Example: id 9 throws IllegalArgumentException with "Field 9 doesn't exist!".
         */
        public static StartArgsField findByThriftIdOrThrow(int fieldId) {
            StartArgsField field = findByThriftId(fieldId);
            if (field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return field;
            }
        }

        public String getFieldName() {
            return _fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }
    }

    /**
     * Tagged encoding: fields may arrive in any order, and unknown or mistyped fields are skipped.
     */
    private static class StartArgsStandardScheme extends StandardScheme<StartArgs> {
        /**
         * Loops over field headers until STOP. A nested struct's read consumes its own fields up
         * to its own stop marker, which leaves the protocol at this struct's next header.
         */
        public void read(TProtocol protocol, StartArgs struct) throws TException {
            protocol.readStructBegin();

            while (true) {
                TField field = protocol.readFieldBegin();
                if (field.type == TType.STOP) {
                    protocol.readStructEnd();
                    // Validation follows STOP. If a required field never arrived, the fields read
                    // so far are already assigned and a TProtocolException is thrown.
                    struct.validate();
                    return;
                }

                switch (field.id) {
                    case 1:
                        if (field.type == TType.STRING) {
                            struct.installId = protocol.readString();
                            struct.setInstallIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == TType.STRUCT) {
                            // A fresh ClientInfo is created before reading, so nothing from an
                            // earlier value carries over.
                            struct.clientInfo = new ClientInfo();
                            struct.clientInfo.read(protocol);
                            struct.setClientInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 3:
                        // A mistyped id 3 is skipped, leaving auth info as it was.
                        if (field.type == TType.STRUCT) {
                            struct.authInfo = new AuthInfo();
                            struct.authInfo.read(protocol);
                            struct.setAuthInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    // Unknown ids are skipped with their whole value, nested structs included.
                    default:
                        TProtocolUtil.skip(protocol, field.type);
                }

                // Closes each field before the loop reads the next header.
                protocol.readFieldEnd();
            }
        }

        /**
         * Validation runs first, so a struct that is missing a required field throws before a
         * single byte is written.
         */
        public void write(TProtocol protocol, StartArgs struct) throws TException {
            struct.validate();
            protocol.writeStructBegin(StartArgs.structDesc);
            if (struct.installId != null) {
                protocol.writeFieldBegin(StartArgs.installIdField);
                protocol.writeString(struct.installId);
                protocol.writeFieldEnd();
            }

            // Absent fields are left out entirely and come back null on the reading side.
            if (struct.clientInfo != null) {
                protocol.writeFieldBegin(StartArgs.clientInfoField);
                struct.clientInfo.write(protocol);
                protocol.writeFieldEnd();
            }

            if (struct.authInfo != null) {
                protocol.writeFieldBegin(StartArgs.authInfoField);
                struct.authInfo.write(protocol);
                protocol.writeFieldEnd();
            }

            // The stop marker ends the loop in read.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    /**
     * Returns a new, stateless standard scheme on each call.
     */
    private static class StartArgsStandardSchemeFactory implements SchemeFactory {
        private StartArgsStandardSchemeFactory() {
        }

        public StartArgsStandardScheme getScheme() {
            return new StartArgsStandardScheme();
        }
    }

    /**
     * Required fields are written bare, with no presence flag, so reader and writer must agree on
     * their order and on the bit layout.
     */
    private static class StartArgsTupleScheme extends TupleScheme<StartArgs> {
        private StartArgsTupleScheme() {
        }

        public void read(TProtocol protocol, StartArgs struct) throws TException {
            TTupleProtocol tuple = (TTupleProtocol) protocol;
            // Required fields come first; only the optional auth info is flagged in the bit set.
            struct.installId = tuple.readString();
            struct.setInstallIdIsSet(true);
            // A fresh ClientInfo reads its own tuple encoding from the same protocol.
            struct.clientInfo = new ClientInfo();
            struct.clientInfo.read(tuple);
            struct.setClientInfoIsSet(true);
            // One bit, which must equal the width written by writeBitSet in write.
            BitSet present = tuple.readBitSet(1);
            if (present.get(0)) {
                struct.authInfo = new AuthInfo();
                struct.authInfo.read(tuple);
                struct.setAuthInfoIsSet(true);
            }

        }

        /**
         * Does not call validate. It writes installId and clientInfo in that order, then the
         * one-bit presence set, then auth info only when the bit is set. Example: with no auth
         * info, the bit set is empty and the encoding ends after it.
         */
        public void write(TProtocol protocol, StartArgs struct) throws TException {
            TTupleProtocol tuple = (TTupleProtocol) protocol;
            tuple.writeString(struct.installId);
            struct.clientInfo.write(tuple);
            BitSet present = new BitSet();
            if (struct.isSetAuthInfo()) {
                present.set(0);
            }

            // The width of 1 matches readBitSet(1); any mismatch shifts every value that follows.
            tuple.writeBitSet(present, 1);
            if (struct.isSetAuthInfo()) {
                struct.authInfo.write(tuple);
            }

        }
    }

    /**
     * Returns a new, stateless tuple scheme on each call.
     */
    private static class StartArgsTupleSchemeFactory implements SchemeFactory {
        private StartArgsTupleSchemeFactory() {
        }

        public StartArgsTupleScheme getScheme() {
            return new StartArgsTupleScheme();
        }
    }
}
