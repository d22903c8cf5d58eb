/*
 * Thrift struct holding four string fields, each counted as present exactly when it is non-null.
 * Reading and writing go through SCHEME_FACTORIES, keyed by the scheme class the protocol reports.
 * The standard scheme writes tagged fields ended by a stop marker and skips unknown ones on read.
 * The tuple scheme writes a four-bit presence mask followed by the present values in a fixed
 * order. The nested field enum ties each wire id and name to a constant, and the static block
 * registers per-field metadata with Thrift.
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

public class WebServiceCredentials implements TBase<WebServiceCredentials, WebServiceCredentials.WebServiceCredentialsField>, Serializable, Cloneable {
    /**
     * Wire descriptors used by the standard scheme when writing; their ids 1 to 4 must match the
     * enum constants and the case labels in the standard reader.
     */
    private static final TStruct STRUCT_DESC = new TStruct("WebServiceCredentials");
    private static final TField WEB_SERVICE_NAME_FIELD_DESC = new TField("web_service_name", TType.STRING, (short) 1);
    private static final TField WEB_SERVICE_BASE_URL_FIELD_DESC = new TField("web_service_base_url", TType.STRING, (short) 2);
    private static final TField WEB_SERVICE_ACCESS_KEY_FIELD_DESC = new TField("web_service_access_key", TType.STRING, (short) 3);
    private static final TField USER_ID_FIELD_DESC = new TField("user_id", TType.STRING, (short) 4);
    /**
     * Maps a scheme class to the factory that encodes this struct; read and write look entries up
     * by the protocol's getScheme() result.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Read-only per-field metadata (name, requirement, STRING type), also registered globally for
     * this class in the static block.
     */
    public static final Map<WebServiceCredentialsField, FieldMetaData> metaDataMap;
    /**
     * Each of these four public fields is treated as unset when null; there is no separate
     * presence flag.
     */
    public String webServiceName;
    public String webServiceBaseUrl;
    public String webServiceAccessKey;
    public String userId;

    static {
        // Only these two scheme classes are registered, so read and write support only standard
        // and tuple protocols.
        SCHEME_FACTORIES.put(StandardScheme.class, new WebServiceCredentialsStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new WebServiceCredentialsTupleSchemeFactory());

        // EnumMap keeps entries in enum order, that is, by field id.
        Map<WebServiceCredentialsField, FieldMetaData> tmpMap = new EnumMap<WebServiceCredentialsField, FieldMetaData>(WebServiceCredentialsField.class);
        tmpMap.put(WebServiceCredentialsField.WEB_SERVICE_NAME, new FieldMetaData("web_service_name", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(WebServiceCredentialsField.WEB_SERVICE_BASE_URL, new FieldMetaData("web_service_base_url", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(WebServiceCredentialsField.WEB_SERVICE_ACCESS_KEY, new FieldMetaData("web_service_access_key", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(WebServiceCredentialsField.USER_ID, new FieldMetaData("user_id", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        // Wrapped read-only before it is published, so callers cannot change the shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(WebServiceCredentials.class, metaDataMap);
    }

    /**
     * Field identifiers for this struct, used by the generic TBase accessors (setFieldValue,
     * getFieldValue, isSet) and by fieldForId.
     */
    public enum WebServiceCredentialsField implements TFieldIdEnum {
        WEB_SERVICE_NAME((short) 1, "web_service_name"),
        WEB_SERVICE_BASE_URL((short) 2, "web_service_base_url"),
        WEB_SERVICE_ACCESS_KEY((short) 3, "web_service_access_key"),
        USER_ID((short) 4, "user_id");
        /**
         * Built once at class load from every constant's wire name.
         */
        private static final Map<String, WebServiceCredentialsField> byName = new HashMap<String, WebServiceCredentialsField>();

        static {
            for (WebServiceCredentialsField field : EnumSet
                    .allOf(WebServiceCredentialsField.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        WebServiceCredentialsField(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Looks up by wire name such as "user_id", not by constant name; an unknown name gives
         * null.
         */
        public static WebServiceCredentialsField findByName(String name) {
            return byName.get(name);
        }

        /**
         * Unknown ids return null, so a caller can tell an unrecognised field apart from a known
         * one.
         */
        public static WebServiceCredentialsField findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // WEB_SERVICE_NAME
                    return WEB_SERVICE_NAME;
                case 2: // WEB_SERVICE_BASE_URL
                    return WEB_SERVICE_BASE_URL;
                case 3: // WEB_SERVICE_ACCESS_KEY
                    return WEB_SERVICE_ACCESS_KEY;
                case 4: // USER_ID
                    return USER_ID;
                default:
                    return null;
            }
        }

        /**
         * Like findByThriftId but throws IllegalArgumentException for an unknown id, for example
         * 5.
         */
        public static WebServiceCredentialsField findByThriftIdOrThrow(int fieldId) {
            WebServiceCredentialsField fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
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

    /**
     * Leaves all four fields null, so every isSet check starts out false.
     */
    public WebServiceCredentials() {
    }

    /**
     * Copies only fields that are set; unset ones stay null, which is the same state. Sharing
     * String references is enough because strings are immutable.
     */
    public WebServiceCredentials(WebServiceCredentials other) {
        if (other.isSetWebServiceName()) {
            this.webServiceName = other.webServiceName;
        }
        if (other.isSetWebServiceBaseUrl()) {
            this.webServiceBaseUrl = other.webServiceBaseUrl;
        }
        if (other.isSetWebServiceAccessKey()) {
            this.webServiceAccessKey = other.webServiceAccessKey;
        }
        if (other.isSetUserId()) {
            this.userId = other.userId;
        }
    }

    @Override
    public WebServiceCredentials deepCopy() {
        // Builds the copy through the copy constructor.
        return new WebServiceCredentials(this);
    }

    @Override
    public void clear() {
        // Nulling a field is how it becomes unset; after this, equalsTo treats the object as equal
        // to a newly constructed one.
        this.webServiceName = null;
        this.webServiceBaseUrl = null;
        this.webServiceAccessKey = null;
        this.userId = null;
    }

    public String getWebServiceName() {
        return this.webServiceName;
    }

    /**
     * Returns this so calls can be chained; passing null unsets the field.
     */
    public WebServiceCredentials setWebServiceName(String webServiceName) {
        this.webServiceName = webServiceName;
        return this;
    }

    public void unsetWebServiceName() {
        this.webServiceName = null;
    }

    /**
     * Returns true if field web_service_name is set (has been assigned a value) and false otherwise
     */
    public boolean isSetWebServiceName() {
        return this.webServiceName != null;
    }

    /**
     * Passing true does nothing, because presence comes only from non-null; only false clears the
     * value.
     */
    public void setWebServiceNameIsSet(boolean value) {
        if (!value) {
            this.webServiceName = null;
        }
    }

    public String getWebServiceBaseUrl() {
        return this.webServiceBaseUrl;
    }

    /**
     * Returns this for chaining; null unsets.
     */
    public WebServiceCredentials setWebServiceBaseUrl(String webServiceBaseUrl) {
        this.webServiceBaseUrl = webServiceBaseUrl;
        return this;
    }

    public void unsetWebServiceBaseUrl() {
        this.webServiceBaseUrl = null;
    }

    /**
     * Returns true if field web_service_base_url is set (has been assigned a value) and false otherwise
     */
    public boolean isSetWebServiceBaseUrl() {
        return this.webServiceBaseUrl != null;
    }

    /**
     * Same rule as the other IsSet setters: true is a no-op, false clears.
     */
    public void setWebServiceBaseUrlIsSet(boolean value) {
        if (!value) {
            this.webServiceBaseUrl = null;
        }
    }

    public String getWebServiceAccessKey() {
        return this.webServiceAccessKey;
    }

    /**
     * Returns this for chaining; null unsets.
     */
    public WebServiceCredentials setWebServiceAccessKey(String webServiceAccessKey) {
        this.webServiceAccessKey = webServiceAccessKey;
        return this;
    }

    public void unsetWebServiceAccessKey() {
        this.webServiceAccessKey = null;
    }

    /**
     * Returns true if field web_service_access_key is set (has been assigned a value) and false otherwise
     */
    public boolean isSetWebServiceAccessKey() {
        return this.webServiceAccessKey != null;
    }

    /**
     * true is a no-op; false clears the access key.
     */
    public void setWebServiceAccessKeyIsSet(boolean value) {
        if (!value) {
            this.webServiceAccessKey = null;
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Returns this for chaining; null unsets.
     */
    public WebServiceCredentials setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public void unsetUserId() {
        this.userId = null;
    }

    /**
     * Returns true if field user_id is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUserId() {
        return this.userId != null;
    }

    /**
     * true is a no-op; false clears the user id.
     */
    public void setUserIdIsSet(boolean value) {
        if (!value) {
            this.userId = null;
        }
    }

    /**
     * Generic setter used through the TBase interface: null unsets the field, and any non-String
     * value fails the cast with ClassCastException.
     */
    @Override
    public void setFieldValue(WebServiceCredentialsField field, Object value) {
        switch (field) {
            case WEB_SERVICE_NAME:
                if (value == null) {
                    unsetWebServiceName();
                } else {
                    setWebServiceName((String) value);
                }
                break;

            case WEB_SERVICE_BASE_URL:
                if (value == null) {
                    unsetWebServiceBaseUrl();
                } else {
                    setWebServiceBaseUrl((String) value);
                }
                break;

            case WEB_SERVICE_ACCESS_KEY:
                if (value == null) {
                    unsetWebServiceAccessKey();
                } else {
                    setWebServiceAccessKey((String) value);
                }
                break;

            case USER_ID:
                if (value == null) {
                    unsetUserId();
                } else {
                    setUserId((String) value);
                }
                break;

        }
    }

    /**
     * Returns the raw field value, null when unset. A null field makes the enum switch throw
     * NullPointerException; the trailing throw is reached only if a constant has no case.
     */
    @Override
    public Object getFieldValue(WebServiceCredentialsField field) {
        switch (field) {
            case WEB_SERVICE_NAME:
                return getWebServiceName();

            case WEB_SERVICE_BASE_URL:
                return getWebServiceBaseUrl();

            case WEB_SERVICE_ACCESS_KEY:
                return getWebServiceAccessKey();

            case USER_ID:
                return getUserId();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(WebServiceCredentialsField field) {
        // Rejects null before the switch, so callers get IllegalArgumentException rather than a
        // NullPointerException from switching on null.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case WEB_SERVICE_NAME:
                return isSetWebServiceName();
            case WEB_SERVICE_BASE_URL:
                return isSetWebServiceBaseUrl();
            case WEB_SERVICE_ACCESS_KEY:
                return isSetWebServiceAccessKey();
            case USER_ID:
                return isSetUserId();
        }
        throw new IllegalStateException();
    }

    /**
     * Accepts any object, and anything that is not a WebServiceCredentials is unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof WebServiceCredentials)
            return this.equalsTo((WebServiceCredentials) that);
        return false;
    }

    /**
     * Checks each field in id order: both unset counts as equal, exactly one set makes the objects
     * unequal, and both set compares values with String.equals. For example, a name of "x" against
     * an unset name returns false at the first field.
     */
    public boolean equalsTo(WebServiceCredentials that) {
        if (that == null)
            return false;

        boolean this_present_webServiceName = true && this.isSetWebServiceName();
        boolean that_present_webServiceName = true && that.isSetWebServiceName();
        if (this_present_webServiceName || that_present_webServiceName) {
            if (!(this_present_webServiceName && that_present_webServiceName))
                return false;
            if (!this.webServiceName.equals(that.webServiceName))
                return false;
        }

        boolean this_present_webServiceBaseUrl = true && this.isSetWebServiceBaseUrl();
        boolean that_present_webServiceBaseUrl = true && that.isSetWebServiceBaseUrl();
        if (this_present_webServiceBaseUrl || that_present_webServiceBaseUrl) {
            if (!(this_present_webServiceBaseUrl && that_present_webServiceBaseUrl))
                return false;
            if (!this.webServiceBaseUrl.equals(that.webServiceBaseUrl))
                return false;
        }

        boolean this_present_webServiceAccessKey = true && this.isSetWebServiceAccessKey();
        boolean that_present_webServiceAccessKey = true && that.isSetWebServiceAccessKey();
        if (this_present_webServiceAccessKey || that_present_webServiceAccessKey) {
            if (!(this_present_webServiceAccessKey && that_present_webServiceAccessKey))
                return false;
            if (!this.webServiceAccessKey.equals(that.webServiceAccessKey))
                return false;
        }

        boolean this_present_userId = true && this.isSetUserId();
        boolean that_present_userId = true && that.isSetUserId();
        if (this_present_userId || that_present_userId) {
            if (!(this_present_userId && that_present_userId))
                return false;
            if (!this.userId.equals(that.userId))
                return false;
        }

        return true;
    }

    /**
     * Returns the same value for every instance, so objects that are equal under equalsTo always
     * share a hash code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first, then field by field in id order. For each field, presence is
     * compared before value, so unset sorts first because false precedes true. Example: if this
     * has no name and other has "a", Boolean false compared with true gives -1 and the method
     * stops there.
     */
    @Override
    public int compareTo(WebServiceCredentials other) {
        if (!WebServiceCredentials.class.equals(other.getClass())) {
            return WebServiceCredentials.class.getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetWebServiceName()).compareTo(other.isSetWebServiceName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are set, because the presence check above
        // already returned when they differ.
        if (isSetWebServiceName()) {
            lastComparison = TBaseHelper.compareTo(this.webServiceName, other.webServiceName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWebServiceBaseUrl()).compareTo(other.isSetWebServiceBaseUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWebServiceBaseUrl()) {
            lastComparison = TBaseHelper.compareTo(this.webServiceBaseUrl, other.webServiceBaseUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWebServiceAccessKey()).compareTo(other.isSetWebServiceAccessKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWebServiceAccessKey()) {
            lastComparison = TBaseHelper.compareTo(this.webServiceAccessKey, other.webServiceAccessKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserId()).compareTo(other.isSetUserId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserId()) {
            lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when all four fields match in both presence and value.
        return 0;
    }

    /**
     * Maps a wire id to its constant, or to null for unknown ids.
     */
    @Override
    public WebServiceCredentialsField fieldForId(int fieldId) {
        return WebServiceCredentialsField.findByThriftId(fieldId);
    }

    /**
     * Picks the encoder by the protocol's scheme class. A scheme class outside the two registered
     * ones gets null from the map, and the call fails with NullPointerException.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Same dispatch as read, so both sides of a connection must use the same scheme for the
        // encodings to line up.
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints all four fields in id order, writing "null" for unset ones; for example, a struct
     * with only user_id "u" prints "WebServiceCredentials(web_service_name:null,
     * web_service_base_url:null, web_service_access_key:null, user_id:u)".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WebServiceCredentials(");

        sb.append("web_service_name:");
        if (this.webServiceName == null) {
            sb.append("null");
        } else {
            sb.append(this.webServiceName);
        }
        sb.append(", ");
        sb.append("web_service_base_url:");
        if (this.webServiceBaseUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.webServiceBaseUrl);
        }
        sb.append(", ");
        sb.append("web_service_access_key:");
        if (this.webServiceAccessKey == null) {
            sb.append("null");
        } else {
            sb.append(this.webServiceAccessKey);
        }
        sb.append(", ");
        sb.append("user_id:");
        if (this.userId == null) {
            sb.append("null");
        } else {
            sb.append(this.userId);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks and so never throws; it is still called after each standard read and before
     * each standard write.
     */
    public void validate() throws TException {
        // no required fields to check
    }

    /**
     * Hands out a new scheme object on every getScheme call.
     */
    private static class WebServiceCredentialsStandardSchemeFactory implements SchemeFactory {
        @Override
        public WebServiceCredentialsStandardScheme getScheme() {
            return new WebServiceCredentialsStandardScheme();
        }
    }

    /**
     * Tagged-field encoding: each field carries its own id and type, so fields may arrive in any
     * order and unknown ones can be skipped.
     */
    private static class WebServiceCredentialsStandardScheme extends StandardScheme<WebServiceCredentials> {

        @Override
        public void read(TProtocol iprot, WebServiceCredentials struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Loops until the STOP marker that the writer emits after the last field.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // WEB_SERVICE_NAME
                        // The value is taken only when the wire type is STRING; a field with id 1
                        // but another type is skipped, not misread.
                        if (schemeField.type == TType.STRING) {
                            struct.webServiceName = iprot.readString();
                            // The value has already been assigned, so this call changes nothing;
                            // passing true never alters the field.
                            struct.setWebServiceNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // WEB_SERVICE_BASE_URL
                        if (schemeField.type == TType.STRING) {
                            struct.webServiceBaseUrl = iprot.readString();
                            struct.setWebServiceBaseUrlIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // WEB_SERVICE_ACCESS_KEY
                        if (schemeField.type == TType.STRING) {
                            struct.webServiceAccessKey = iprot.readString();
                            struct.setWebServiceAccessKeyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // USER_ID
                        if (schemeField.type == TType.STRING) {
                            struct.userId = iprot.readString();
                            struct.setUserIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped by type, which lets this reader accept data carrying
                    // fields it doesn't know.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field's end must be read before the next field header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after the whole struct has been consumed, so the stream is positioned past it
            // even if a check were to fail.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, WebServiceCredentials struct) throws TException {
            // Runs before anything is written, so the output never holds a partial struct from
            // this check.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out of the output altogether; the reader then leaves them
            // null.
            if (struct.webServiceName != null) {
                oprot.writeFieldBegin(WEB_SERVICE_NAME_FIELD_DESC);
                oprot.writeString(struct.webServiceName);
                oprot.writeFieldEnd();
            }
            if (struct.webServiceBaseUrl != null) {
                oprot.writeFieldBegin(WEB_SERVICE_BASE_URL_FIELD_DESC);
                oprot.writeString(struct.webServiceBaseUrl);
                oprot.writeFieldEnd();
            }
            if (struct.webServiceAccessKey != null) {
                oprot.writeFieldBegin(WEB_SERVICE_ACCESS_KEY_FIELD_DESC);
                oprot.writeString(struct.webServiceAccessKey);
                oprot.writeFieldEnd();
            }
            if (struct.userId != null) {
                oprot.writeFieldBegin(USER_ID_FIELD_DESC);
                oprot.writeString(struct.userId);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the reader's field loop; without it the reader would keep
            // reading into the next data.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class WebServiceCredentialsTupleSchemeFactory implements SchemeFactory {
        @Override
        public WebServiceCredentialsTupleScheme getScheme() {
            return new WebServiceCredentialsTupleScheme();
        }
    }

    /**
     * Compact encoding with no per-field headers: a four-bit presence mask, then only the set
     * values in id order. Writer and reader must agree on the bit positions, the width and the
     * order. For example, with only name and user_id set, bits 0 and 3 go out, followed by two
     * strings.
     */
    private static class WebServiceCredentialsTupleScheme extends TupleScheme<WebServiceCredentials> {

        @Override
        public void write(TProtocol prot, WebServiceCredentials struct) throws TException {
            // The cast means this scheme works only with a TTupleProtocol; any other protocol
            // throws ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetWebServiceName()) {
                optionals.set(0);
            }
            if (struct.isSetWebServiceBaseUrl()) {
                optionals.set(1);
            }
            if (struct.isSetWebServiceAccessKey()) {
                optionals.set(2);
            }
            if (struct.isSetUserId()) {
                optionals.set(3);
            }
            // The width of 4 must match the readBitSet(4) in read.
            oprot.writeBitSet(optionals, 4);
            // Values follow in the same order as the bits, because nothing on the wire marks which
            // string belongs to which field.
            if (struct.isSetWebServiceName()) {
                oprot.writeString(struct.webServiceName);
            }
            if (struct.isSetWebServiceBaseUrl()) {
                oprot.writeString(struct.webServiceBaseUrl);
            }
            if (struct.isSetWebServiceAccessKey()) {
                oprot.writeString(struct.webServiceAccessKey);
            }
            if (struct.isSetUserId()) {
                oprot.writeString(struct.userId);
            }
        }

        @Override
        public void read(TProtocol prot, WebServiceCredentials struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the mask written above; each set bit means the next string belongs to that
            // field, taken in bit order.
            BitSet incoming = iprot.readBitSet(4);
            // Clear bits leave the field untouched, so a reused struct keeps any value it had
            // before.
            if (incoming.get(0)) {
                struct.webServiceName = iprot.readString();
                struct.setWebServiceNameIsSet(true);
            }
            if (incoming.get(1)) {
                struct.webServiceBaseUrl = iprot.readString();
                struct.setWebServiceBaseUrlIsSet(true);
            }
            if (incoming.get(2)) {
                struct.webServiceAccessKey = iprot.readString();
                struct.setWebServiceAccessKeyIsSet(true);
            }
            if (incoming.get(3)) {
                struct.userId = iprot.readString();
                struct.setUserIdIsSet(true);
            }
        }
    }

}
