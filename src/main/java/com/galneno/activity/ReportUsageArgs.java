/*
 * Holds the six arguments of a usage report, three identifier strings, two int counts and a
 * language string, and moves them to and from a Thrift protocol. String fields count as set when
 * non-null, while the two ints keep their set state in the setFieldBits byte. read and write look
 * up the scheme factory registered for the protocol's scheme class. That scheme then encodes
 * fields either by id (standard) or behind a leading six-bit presence mask (tuple). The generic
 * accessors switch on ReportUsageArgsField, whose ids must agree with the field descriptors below
 * and with the standard scheme's id cases.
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

public class ReportUsageArgs
    implements TBase<ReportUsageArgs, ReportUsageArgs.ReportUsageArgsField>, Serializable,
    Cloneable {

    /**
     * The short in each descriptor is the wire field
     * id, which must match ReportUsageArgsField and the id cases in the standard scheme's read.
     */
    private static final TStruct STRUCT_DESC = new TStruct("report_usage_args");
    /**
     * These descriptors are used only by the standard scheme's write; the tuple scheme puts no
     * field ids, types or names on the wire.
     */
    private static final TField APP_IDENTIFIER_FIELD_DESC = new TField("app_identifier", TType.STRING,
        (short) 10);
    private static final TField APP_VERSION_FIELD_DESC = new TField("app_version", TType.STRING,
        (short) 20);
    private static final TField SESSION_IDENTIFIER_FIELD_DESC = new TField("session_identifier",
        TType.STRING, (short) 30);
    private static final TField STARTED_AGO_FIELD_DESC = new TField("started_ago", TType.I32,
        (short) 50);
    private static final TField USAGE_LENGTH_FIELD_DESC = new TField("usage_length", TType.I32,
        (short) 60);
    private static final TField LANGUAGE_FIELD_DESC = new TField("language", TType.STRING, (short) 70);
    /**
     * Keyed by the scheme class a protocol reports from getScheme. A protocol whose scheme class
     * was not registered in the static block makes get return null, and the chained getScheme call
     * then throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();
    /**
     * Unmodifiable EnumMap built once in the static block, so iteration follows the enum's
     * declaration order.
     */
    public static final Map<ReportUsageArgsField, FieldMetaData> metaDataMap;

    static {
        // Both factories must be registered before any read or write call, which the class
        // initializer guarantees.
        schemeFactories.put(StandardScheme.class, new ReportUsageArgsStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new ReportUsageArgsTupleSchemeFactory());
        // DEFAULT means neither required nor optional, so
        // validate has nothing to enforce.
        Map<ReportUsageArgsField, FieldMetaData> tmpMap = new EnumMap<>(ReportUsageArgsField.class);
        tmpMap.put(ReportUsageArgsField.APP_IDENTIFIER,
            new FieldMetaData("app_identifier", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(ReportUsageArgsField.APP_VERSION,
            new FieldMetaData("app_version", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(ReportUsageArgsField.SESSION_IDENTIFIER,
            new FieldMetaData("session_identifier", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(ReportUsageArgsField.STARTED_AGO,
            new FieldMetaData("started_ago", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
        tmpMap.put(ReportUsageArgsField.USAGE_LENGTH,
            new FieldMetaData("usage_length", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
        tmpMap.put(ReportUsageArgsField.LANGUAGE,
            new FieldMetaData("language", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in Thrift's class-keyed metadata registry, so code that looks up
        // struct metadata by class finds these six entries.
        FieldMetaData.addStructMetaDataMap(ReportUsageArgs.class, metaDataMap);
    }

    public String appIdentifier;

    public String appVersion;

    public String sessionIdentifier;

    public int startedAgo;

    public int usageLength;

    public String language;
    /**
     * Set flags for the two int fields, which cannot use null: bit 0 is startedAgo and bit 1 is
     * usageLength. A fresh object has both bits clear and both ints at 0.
     */
    private byte setFieldBits = (byte) 0;

    public ReportUsageArgs() {
    }

    /**
     * Strings are shared by reference, since String is immutable. The bit byte is copied first, so
     * the ints keep the same set state as in other.
     */
    public ReportUsageArgs(ReportUsageArgs other) {
        setFieldBits = other.setFieldBits;
        if (other.isSetAppIdentifier()) {
            appIdentifier = other.appIdentifier;
        }
        if (other.isSetAppVersion()) {
            appVersion = other.appVersion;
        }
        if (other.isSetSessionIdentifier()) {
            sessionIdentifier = other.sessionIdentifier;
        }
        // The ints are copied whatever their bits say, so an unset int still carries over its
        // stored value.
        startedAgo = other.startedAgo;
        usageLength = other.usageLength;
        if (other.isSetLanguage()) {
            language = other.language;
        }
    }

    public String getSessionIdentifier() {
        return this.sessionIdentifier;
    }

    public int getStartedAgo() {
        return this.startedAgo;
    }

    public int getUsageLength() {
        return this.usageLength;
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch, which would
     * otherwise throw NullPointerException.
     */
    @Override public boolean isSet(ReportUsageArgsField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case APP_IDENTIFIER:
                return isSetAppIdentifier();
            case APP_VERSION:
                return isSetAppVersion();
            case SESSION_IDENTIFIER:
                return isSetSessionIdentifier();
            case STARTED_AGO:
                return isSetStartedAgo();
            case USAGE_LENGTH:
                return isSetUsageLength();
            case LANGUAGE:
                return isSetLanguage();
        }
        // The switch covers every constant, so this is reached only if a constant is added to the
        // enum without a case here.
        throw new IllegalStateException();
    }

    public boolean isSetAppIdentifier() {
        return this.appIdentifier != null;
    }

    public boolean isSetAppVersion() {
        return this.appVersion != null;
    }

    public boolean isSetLanguage() {
        return this.language != null;
    }

    public boolean isSetSessionIdentifier() {
        return this.sessionIdentifier != null;
    }

    /**
     * Reads bit 0 of setFieldBits; the stored value is not consulted, so a set 0 and an unset 0
     * are told apart only here.
     */
    public boolean isSetStartedAgo() {
        return EncodingUtils.testBit(setFieldBits, 0);
    }

    public boolean isSetUsageLength() {
        return EncodingUtils.testBit(setFieldBits, 1);
    }

    public ReportUsageArgs setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
        return this;
    }

    /**
     * Passing true does nothing, because a string counts as set exactly when it is non-null; only
     * false changes state, by nulling the value.
     */
    public void setAppIdentifierIsSet(boolean value) {
        if (!value) {
            this.appIdentifier = null;
        }
    }

    public ReportUsageArgs setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public void setAppVersionIsSet(boolean value) {
        if (!value) {
            this.appVersion = null;
        }
    }

    /**
     * A null value unsets the field; otherwise the value is cast, so a value of the wrong type
     * throws ClassCastException. A null field throws NullPointerException from the switch.
     */
    @SuppressWarnings("unchecked") @Override
    public void setFieldValue(ReportUsageArgsField field, Object value) {
        switch (field) {
            case APP_IDENTIFIER:
                if (value == null) {
                    unsetAppIdentifier();
                } else {
                    setAppIdentifier((String) value);
                }
                break;

            case APP_VERSION:
                if (value == null) {
                    unsetAppVersion();
                } else {
                    setAppVersion((String) value);
                }
                break;

            case SESSION_IDENTIFIER:
                if (value == null) {
                    unsetSessionIdentifier();
                } else {
                    setSessionIdentifier((String) value);
                }
                break;

            case STARTED_AGO:
                if (value == null) {
                    unsetStartedAgo();
                } else {
                    // The Integer is unboxed into the primitive setter, which also sets bit 0.
                    setStartedAgo((Integer) value);
                }
                break;

            case USAGE_LENGTH:
                if (value == null) {
                    unsetUsageLength();
                } else {
                    setUsageLength((Integer) value);
                }
                break;

            case LANGUAGE:
                if (value == null) {
                    unsetLanguage();
                } else {
                    setLanguage((String) value);
                }
                break;

        }
    }

    public ReportUsageArgs setLanguage(String language) {
        this.language = language;
        return this;
    }

    public void setLanguageIsSet(boolean value) {
        if (!value) {
            this.language = null;
        }
    }

    public ReportUsageArgs setSessionIdentifier(String sessionIdentifier) {
        this.sessionIdentifier = sessionIdentifier;
        return this;
    }

    public void setSessionIdentifierIsSet(boolean value) {
        if (!value) {
            this.sessionIdentifier = null;
        }
    }

    /**
     * Both the value and its flag are updated, so calling setStartedAgo(0) makes the field set
     * even though the value matches the default.
     */
    public ReportUsageArgs setStartedAgo(int startedAgo) {
        this.startedAgo = startedAgo;
        setStartedAgoIsSet(true);
        return this;
    }

    /**
     * Flags are cleared and the ints are reset to 0, so a cleared object matches a freshly
     * constructed one under isEqualTo and toString.
     */
    @Override public void clear() {
        this.appIdentifier = null;
        this.appVersion = null;
        this.sessionIdentifier = null;
        setStartedAgoIsSet(false);
        this.startedAgo = 0;
        setUsageLengthIsSet(false);
        this.usageLength = 0;
        this.language = null;
    }

    /**
     * Sets or clears bit 0 only; startedAgo itself is left unchanged.
     */
    public void setStartedAgoIsSet(boolean value) {
        setFieldBits = EncodingUtils.setBit(setFieldBits, 0, value);
    }

    public ReportUsageArgs setUsageLength(int usageLength) {
        this.usageLength = usageLength;
        setUsageLengthIsSet(true);
        return this;
    }

    /**
     * Any non-ReportUsageArgs argument, including null, gives false; otherwise the comparison is
     * done field by field in isEqualTo.
     */
    @Override public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        if (other instanceof ReportUsageArgs) {
            return isEqualTo((ReportUsageArgs) other);
        }
        return false;
    }

    /**
     * Sets or clears bit 1 only; usageLength itself is left unchanged.
     */
    public void setUsageLengthIsSet(boolean value) {
        setFieldBits = EncodingUtils.setBit(setFieldBits, 1, value);
    }

    public void unsetAppIdentifier() {
        this.appIdentifier = null;
    }

    public void unsetAppVersion() {
        this.appVersion = null;
    }

    @Override public int hashCode() {
        return 0;
    }

    public void unsetLanguage() {
        this.language = null;
    }

    public void unsetSessionIdentifier() {
        this.sessionIdentifier = null;
    }

    /**
     * Only the flag is cleared, and startedAgo keeps its last value. isEqualTo, toString and the
     * standard scheme's write still see that value.
     */
    public void unsetStartedAgo() {
        setFieldBits = EncodingUtils.clearBit(setFieldBits, 0);
    }

    /**
     * If other is a subclass, the order falls back to comparing class names. Otherwise fields are
     * compared in id order, and the first difference decides. For each field, unset sorts before
     * set, because Boolean false is less than true; when both are set, the values are compared.
     * Example: this has no appIdentifier and other has "a", so false.compareTo(true) gives a
     * negative result and this sorts first. A null other throws NullPointerException at getClass.
     */
    @Override public int compareTo(ReportUsageArgs other) {
        if (!ReportUsageArgs.class.equals(other.getClass())) {
            return ReportUsageArgs.class.getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetAppIdentifier()).compareTo(other.isSetAppIdentifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppIdentifier()) {
            lastComparison = TBaseHelper.compareTo(this.appIdentifier, other.appIdentifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAppVersion()).compareTo(other.isSetAppVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppVersion()) {
            lastComparison = TBaseHelper.compareTo(this.appVersion, other.appVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison =
            Boolean.valueOf(isSetSessionIdentifier()).compareTo(other.isSetSessionIdentifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSessionIdentifier()) {
            lastComparison =
                TBaseHelper.compareTo(this.sessionIdentifier, other.sessionIdentifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStartedAgo()).compareTo(other.isSetStartedAgo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStartedAgo()) {
            lastComparison = TBaseHelper.compareTo(this.startedAgo, other.startedAgo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUsageLength()).compareTo(other.isSetUsageLength());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUsageLength()) {
            lastComparison = TBaseHelper.compareTo(this.usageLength, other.usageLength);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLanguage()).compareTo(other.isSetLanguage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLanguage()) {
            lastComparison = TBaseHelper.compareTo(this.language, other.language);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public void unsetUsageLength() {
        setFieldBits = EncodingUtils.clearBit(setFieldBits, 1);
    }

    /**
     * The copy constructor shares the immutable strings and copies the ints and flags, so no state
     * is shared that either object can change in the other.
     */
    @Override public ReportUsageArgs deepCopy() {
        return new ReportUsageArgs(this);
    }

    /**
     * Each string must be absent on both sides, or present on both and equal by String.equals.
     * Example: null against "" is unequal, because only one side is set.
     */
    public boolean isEqualTo(ReportUsageArgs other) {
        if (other == null) {
            return false;
        }

        boolean thisPresentAppIdentifier = isSetAppIdentifier();
        boolean otherPresentAppIdentifier = other.isSetAppIdentifier();
        if (thisPresentAppIdentifier || otherPresentAppIdentifier) {
            if (!(thisPresentAppIdentifier && otherPresentAppIdentifier)) {
                return false;
            }
            if (!this.appIdentifier.equals(other.appIdentifier)) {
                return false;
            }
        }

        boolean thisPresentAppVersion = isSetAppVersion();
        boolean otherPresentAppVersion = other.isSetAppVersion();
        if (thisPresentAppVersion || otherPresentAppVersion) {
            if (!(thisPresentAppVersion && otherPresentAppVersion)) {
                return false;
            }
            if (!this.appVersion.equals(other.appVersion)) {
                return false;
            }
        }

        boolean thisPresentSessionIdentifier = isSetSessionIdentifier();
        boolean otherPresentSessionIdentifier = other.isSetSessionIdentifier();
        if (thisPresentSessionIdentifier || otherPresentSessionIdentifier) {
            if (!(thisPresentSessionIdentifier && otherPresentSessionIdentifier)) {
                return false;
            }
            if (!this.sessionIdentifier.equals(other.sessionIdentifier)) {
                return false;
            }
        }

        // The ints are compared by value without checking their flags, so an unset startedAgo of 0
        // equals a set startedAgo of 0 here, although compareTo orders them differently.
        if (this.startedAgo != other.startedAgo) {
            return false;
        }

        if (this.usageLength != other.usageLength) {
            return false;
        }

        boolean thisPresentLanguage = isSetLanguage();
        boolean otherPresentLanguage = other.isSetLanguage();
        if (thisPresentLanguage || otherPresentLanguage) {
            if (!(thisPresentLanguage && otherPresentLanguage)) {
                return false;
            }
            if (!this.language.equals(other.language)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Called after the standard read and before the standard write. It has nothing to check,
     * because all six fields are registered as DEFAULT rather than required.
     */
    public void validate() throws TException {
        // no required fields to check
    }

    /**
     * Returns null for any id without a field, such as 40.
     */
    @Override public ReportUsageArgsField fieldForId(int fieldId) {
        return ReportUsageArgsField.findByThriftId(fieldId);
    }

    public String getAppIdentifier() {
        return this.appIdentifier;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    /**
     * Dispatches to whichever scheme matches the protocol. Fields missing from the input keep
     * their current values, because neither scheme clears the object before reading.
     */
    @Override public void read(TProtocol iprot) throws TException {
        schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * The ints are returned boxed as Integer, and returned even when their flag is clear, so an
     * unset field reads as its stored value, 0 by default.
     */
    @Override public Object getFieldValue(ReportUsageArgsField field) {
        switch (field) {
            case APP_IDENTIFIER:
                return getAppIdentifier();
            case APP_VERSION:
                return getAppVersion();
            case SESSION_IDENTIFIER:
                return getSessionIdentifier();
            case STARTED_AGO:
                return getStartedAgo();
            case USAGE_LENGTH:
                return getUsageLength();
            case LANGUAGE:
                return getLanguage();
        }
        throw new IllegalStateException();
    }

    public String getLanguage() {
        return this.language;
    }

    /**
     * Null strings print as "null", and the ints always print their stored value. Example: a fresh
     * object gives report_usage_args(app_identifier:null, app_version:null,
     * session_identifier:null, started_ago:0, usage_length:0, language:null).
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder("report_usage_args(");
        sb.append("app_identifier:");
        if (this.appIdentifier == null) {
            sb.append("null");
        } else {
            sb.append(this.appIdentifier);
        }
        sb.append(", ");
        sb.append("app_version:");
        if (this.appVersion == null) {
            sb.append("null");
        } else {
            sb.append(this.appVersion);
        }
        sb.append(", ");
        sb.append("session_identifier:");
        if (this.sessionIdentifier == null) {
            sb.append("null");
        } else {
            sb.append(this.sessionIdentifier);
        }
        sb.append(", ");
        sb.append("started_ago:");
        sb.append(this.startedAgo);
        sb.append(", ");
        sb.append("usage_length:");
        sb.append(this.usageLength);
        sb.append(", ");
        sb.append("language:");
        if (this.language == null) {
            sb.append("null");
        } else {
            sb.append(this.language);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * The scheme is chosen the same way as in read, so a value written with one scheme must be
     * read back with the same scheme.
     */
    @Override public void write(TProtocol oprot) throws TException {
        schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * The ids are not consecutive: 10, 20, 30, 50, 60 and 70, with no field at 40. The ids matter
     * on the standard wire, while the declaration order fixes the metadata order.
     */
    public enum ReportUsageArgsField implements TFieldIdEnum {
        APP_IDENTIFIER((short) 10, "app_identifier"),
        APP_VERSION((short) 20, "app_version"),
        SESSION_IDENTIFIER((short) 30, "session_identifier"),
        STARTED_AGO((short) 50, "started_ago"),
        USAGE_LENGTH((short) 60, "usage_length"),
        LANGUAGE((short) 70, "language");

        /**
         * Filled once during enum initialization; findByName returns null for any name not listed
         * here, and matching is case-sensitive.
         */
        private final static Map<String, ReportUsageArgsField> byName = new HashMap<>();

        static {
            for (ReportUsageArgsField field : EnumSet.allOf(ReportUsageArgsField.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        ReportUsageArgsField(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public static ReportUsageArgsField findByName(String name) {
            return byName.get(name);
        }

        /**
         * The parameter is an int, so values outside the short range, and unused ids such as 40,
         * simply fall to the default and return null.
         */
        public static ReportUsageArgsField findByThriftId(int fieldId) {
            switch (fieldId) {
                case 10:
                    return APP_IDENTIFIER;
                case 20:
                    return APP_VERSION;
                case 30:
                    return SESSION_IDENTIFIER;
                case 50:
                    return STARTED_AGO;
                case 60:
                    return USAGE_LENGTH;
                case 70:
                    return LANGUAGE;
                default:
                    return null;
            }
        }

        /**
         * For callers that need a field: the null from findByThriftId becomes an
         * IllegalArgumentException whose message names the id.
         */
        public static ReportUsageArgsField findByThriftIdOrThrow(int fieldId) {
            ReportUsageArgsField fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        @Override public String getFieldName() {
            return _fieldName;
        }

        @Override public short getThriftFieldId() {
            return _thriftId;
        }
    }

    /**
     * Reads and writes each field with a header carrying its id and type, so a reader can skip
     * fields it does not know.
     */
    private static class ReportUsageArgsStandardScheme
        extends StandardScheme<ReportUsageArgs> {

        /**
         * Loops over field headers until a STOP header. A field is stored only when both its id
         * and its wire type match; otherwise it is skipped with TProtocolUtil.skip, which keeps
         * the stream aligned. Example: an input holding only id 50 as I32 7 sets startedAgo to 7
         * and sets bit 0, leaving every other field as it was.
         */
        @Override public void read(TProtocol iprot, ReportUsageArgs struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 10:
                        if (schemeField.type == TType.STRING) {
                            struct.appIdentifier = iprot.readString();
                            // The assignment above already makes the string count as set; with
                            // true this call changes nothing.
                            struct.setAppIdentifierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20:
                        if (schemeField.type == TType.STRING) {
                            struct.appVersion = iprot.readString();
                            struct.setAppVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 30:
                        if (schemeField.type == TType.STRING) {
                            struct.sessionIdentifier = iprot.readString();
                            struct.setSessionIdentifierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 50:
                        if (schemeField.type == TType.I32) {
                            struct.startedAgo = iprot.readI32();
                            // The int has no null state, so the flag has to be set explicitly
                            // here, or the value would be read back as unset.
                            struct.setStartedAgoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 60:
                        if (schemeField.type == TType.I32) {
                            struct.usageLength = iprot.readI32();
                            struct.setUsageLengthIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 70:
                        if (schemeField.type == TType.STRING) {
                            struct.language = iprot.readString();
                            struct.setLanguageIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, including skipped and unknown ones, to keep the
                // protocol's begin and end calls paired.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only after the whole struct, including the STOP header, has been consumed.
            struct.validate();
        }

        /**
         * Fields are written in ascending id order. Null strings are left out, but both ints are
         * always written whatever their flags. A reader of this encoding therefore sees startedAgo
         * and usageLength as set, with value 0 if they were never assigned.
         */
        @Override public void write(TProtocol oprot, ReportUsageArgs struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.appIdentifier != null) {
                oprot.writeFieldBegin(APP_IDENTIFIER_FIELD_DESC);
                oprot.writeString(struct.appIdentifier);
                oprot.writeFieldEnd();
            }
            if (struct.appVersion != null) {
                oprot.writeFieldBegin(APP_VERSION_FIELD_DESC);
                oprot.writeString(struct.appVersion);
                oprot.writeFieldEnd();
            }
            if (struct.sessionIdentifier != null) {
                oprot.writeFieldBegin(SESSION_IDENTIFIER_FIELD_DESC);
                oprot.writeString(struct.sessionIdentifier);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(STARTED_AGO_FIELD_DESC);
            oprot.writeI32(struct.startedAgo);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(USAGE_LENGTH_FIELD_DESC);
            oprot.writeI32(struct.usageLength);
            oprot.writeFieldEnd();
            if (struct.language != null) {
                oprot.writeFieldBegin(LANGUAGE_FIELD_DESC);
                oprot.writeString(struct.language);
                oprot.writeFieldEnd();
            }
            // The STOP header is what ends the read loop; without it, a reader would continue into
            // whatever data follows.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class ReportUsageArgsStandardSchemeFactory
        implements SchemeFactory {

        /**
         * A new scheme instance is returned on every call, so each read or write gets its own.
         */
        @Override public ReportUsageArgsStandardScheme getScheme() {
            return new ReportUsageArgsStandardScheme();
        }
    }

    /**
     * Writes no ids or types, only a six-bit presence mask followed by the present values in a
     * fixed order. Reader and writer must therefore agree on the bit count, the bit positions and
     * the value order, and unknown fields cannot be skipped.
     */
    private static class ReportUsageArgsTupleScheme
        extends TupleScheme<ReportUsageArgs> {

        @Override public void read(TProtocol prot, ReportUsageArgs struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Bit i of the mask is field i in declaration order: 0 appIdentifier, 1 appVersion, 2
            // sessionIdentifier, 3 startedAgo, 4 usageLength, 5 language.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.appIdentifier = iprot.readString();
                struct.setAppIdentifierIsSet(true);
            }
            if (incoming.get(1)) {
                struct.appVersion = iprot.readString();
                struct.setAppVersionIsSet(true);
            }
            if (incoming.get(2)) {
                struct.sessionIdentifier = iprot.readString();
                struct.setSessionIdentifierIsSet(true);
            }
            if (incoming.get(3)) {
                struct.startedAgo = iprot.readI32();
                struct.setStartedAgoIsSet(true);
            }
            if (incoming.get(4)) {
                struct.usageLength = iprot.readI32();
                struct.setUsageLengthIsSet(true);
            }
            if (incoming.get(5)) {
                struct.language = iprot.readString();
                struct.setLanguageIsSet(true);
            }
        }

        /**
         * Example: with appIdentifier "a" and usageLength 5 set, bits 0 and 4 are set, and the
         * output is the mask, then the string "a", then the int 5.
         */
        @Override public void write(TProtocol prot, ReportUsageArgs struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetAppIdentifier()) {
                optionals.set(0);
            }
            if (struct.isSetAppVersion()) {
                optionals.set(1);
            }
            if (struct.isSetSessionIdentifier()) {
                optionals.set(2);
            }
            if (struct.isSetStartedAgo()) {
                optionals.set(3);
            }
            if (struct.isSetUsageLength()) {
                optionals.set(4);
            }
            if (struct.isSetLanguage()) {
                optionals.set(5);
            }
            // The width of 6 must equal the width passed to readBitSet, or the values after the
            // mask would be misread.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetAppIdentifier()) {
                oprot.writeString(struct.appIdentifier);
            }
            if (struct.isSetAppVersion()) {
                oprot.writeString(struct.appVersion);
            }
            if (struct.isSetSessionIdentifier()) {
                oprot.writeString(struct.sessionIdentifier);
            }
            // Unlike the standard write, the ints are written only when their flag is set, so a
            // never-assigned int stays unset after a tuple round trip.
            if (struct.isSetStartedAgo()) {
                oprot.writeI32(struct.startedAgo);
            }
            if (struct.isSetUsageLength()) {
                oprot.writeI32(struct.usageLength);
            }
            if (struct.isSetLanguage()) {
                oprot.writeString(struct.language);
            }
        }
    }

    private static class ReportUsageArgsTupleSchemeFactory
        implements SchemeFactory {

        /**
         * Like the standard factory, this returns a fresh scheme on every call.
         */
        @Override public ReportUsageArgsTupleScheme getScheme() {
            return new ReportUsageArgsTupleScheme();
        }
    }
}
