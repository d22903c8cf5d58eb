/*
 * Holds a user's context record of eight optional fields and moves it to and from Apache Thrift
 * protocols. The public read and write look up a scheme in schemeFactories by the protocol's
 * scheme class. The standard scheme writes tagged fields ended by a STOP marker and skips unknown
 * ids when reading. The tuple scheme writes a presence bit set and then the present values in
 * field order. A string field counts as present when it is non-null, and the two booleans record
 * presence in issetBitfield. Setters, copying, equality, ordering and toString all consult these
 * flags.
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

/**
 * The public fields can be assigned directly. A boolean assigned that way stays unset until its
 * bit is set, so write, equalsTo and compareTo ignore it. The setIsAdministrator and
 * setIsHomeschoolUser setters keep value and flag together.
 */
public class UserContext implements TBase<UserContext, UserContext.UserContextField>, Serializable, Cloneable {
    /**
     * Descriptors supply the names, wire types and ids that the standard scheme writes. Ids 1 to 8
     * must stay in step with the case labels in the standard read, with UserContextField, and with
     * the tuple bit positions, where the bit is the id minus one.
     */
    private static final TStruct STRUCT_DESC = new TStruct("UserContext");
    private static final TField GUID_FIELD_DESC = new TField("guid", TType.STRING, (short) 1);
    private static final TField STUDIO_PREFERRED_NAME_FIELD_DESC = new TField("studio_preferred_name", TType.STRING, (short) 2);
    private static final TField LAST_RUN_COURSE_FIELD_DESC = new TField("last_run_course", TType.STRING, (short) 3);
    private static final TField IS_ADMINISTRATOR_FIELD_DESC = new TField("is_administrator", TType.BOOL, (short) 4);
    private static final TField INSTITUTION_ROOT_GROUP_GUID_FIELD_DESC = new TField("institution_root_group_guid", TType.STRING, (short) 5);
    private static final TField IS_HOMESCHOOL_USER_FIELD_DESC = new TField("is_homeschool_user", TType.BOOL, (short) 6);
    private static final TField VERTICAL_FIELD_DESC = new TField("vertical", TType.STRING, (short) 7);
    private static final TField SSO_PROVIDED_EMAIL_FIELD_DESC = new TField("sso_provided_email", TType.STRING, (short) 8);
    /**
     * Maps a scheme class to the factory that builds a new scheme object for each read or write
     * call. The static block below fills it with two entries, standard and tuple.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap();

    /**
     * Per-field metadata, assigned once in the static block as an unmodifiable map and also
     * registered with FieldMetaData under this class.
     */
    public static final Map<UserContextField, FieldMetaData> metaDataMap;

    // Bit 0: is_administrator set, bit 1: is_homeschool_user set
    private byte issetBitfield = 0;

    /**
     * A string field counts as set exactly when it is non-null, so assigning null here unsets it.
     */
    public String guid;
    public String studioPreferredName;
    public String lastRunCourse;
    /**
     * A primitive boolean cannot be null, so its presence is kept in issetBitfield. A value of
     * false alone does not tell whether the field was ever set.
     */
    public boolean isAdministrator;
    public String institutionRootGroupGuid;
    public boolean isHomeschoolUser;
    public String vertical;
    public String ssoProvidedEmail;

    /**
     * Builds a new standard scheme on each getScheme call. The scheme keeps no state between
     * calls.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        @Override
        public UserContextStandardScheme getScheme() {
            return new UserContextStandardScheme();
        }
    }

    private static class UserContextStandardScheme extends StandardScheme<UserContext> {
        private UserContextStandardScheme() {
        }

        /**
         * Reads field headers until STOP and dispatches on the id. Each recognised field
         * overwrites its value and is marked set. Fields absent from the stream keep whatever the
         * struct already held, so reading into a reused instance can mix old and new values unless
         * clear is called first.
         */
        @Override
        public void read(TProtocol iprot, UserContext struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    // validate runs only after the whole struct has been consumed, so it sees
                    // every field read from the stream.
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                } else {
                    switch (schemeField.id) {
                        case 1:
                            // A known id arriving with a different wire type than expected is
                            // skipped rather than rejected, so the field
                            // keeps its previous value.
                            if (schemeField.type == TType.STRING) {
                                struct.guid = iprot.readString();
                                struct.setGuidIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        case 2:
                            if (schemeField.type == TType.STRING) {
                                struct.studioPreferredName = iprot.readString();
                                struct.setStudioPreferredNameIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        case 3:
                            if (schemeField.type == TType.STRING) {
                                struct.lastRunCourse = iprot.readString();
                                struct.setLastRunCourseIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        case 4:
                            if (schemeField.type == TType.BOOL) {
                                // Storing the value is not enough for a boolean: the flag must
                                // also be set, or write and equalsTo would treat the field as
                                // absent.
                                struct.isAdministrator = iprot.readBool();
                                struct.setIsAdministratorIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        case 5:
                            if (schemeField.type == TType.STRING) {
                                struct.institutionRootGroupGuid = iprot.readString();
                                struct.setInstitutionRootGroupGuidIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        case 6:
                            if (schemeField.type == TType.BOOL) {
                                struct.isHomeschoolUser = iprot.readBool();
                                struct.setIsHomeschoolUserIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        case 7:
                            if (schemeField.type == TType.STRING) {
                                struct.vertical = iprot.readString();
                                struct.setVerticalIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        case 8:
                            if (schemeField.type == TType.STRING) {
                                struct.ssoProvidedEmail = iprot.readString();
                                struct.setSsoProvidedEmailIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        // Ids outside 1 to 8 are skipped by their wire type, so the next header is
                        // read from the correct position.
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                    }
                    // Every field, whether kept or skipped, is closed before the next header is
                    // read.
                    iprot.readFieldEnd();
                }
            }
        }

        /**
         * Writes only present fields, each as header, value and end, in id order, and then a STOP
         * marker. A reader therefore cannot tell an absent field from one that was never set.
         */
        @Override
        public void write(TProtocol oprot, UserContext struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(UserContext.STRUCT_DESC);
            // guid is checked only for null, which is the same test that isSetGuid makes for a
            // string.
            if (struct.guid != null) {
                oprot.writeFieldBegin(UserContext.GUID_FIELD_DESC);
                oprot.writeString(struct.guid);
                oprot.writeFieldEnd();
            }
            if (struct.studioPreferredName != null && struct.isSetStudioPreferredName()) {
                oprot.writeFieldBegin(UserContext.STUDIO_PREFERRED_NAME_FIELD_DESC);
                oprot.writeString(struct.studioPreferredName);
                oprot.writeFieldEnd();
            }
            if (struct.lastRunCourse != null && struct.isSetLastRunCourse()) {
                oprot.writeFieldBegin(UserContext.LAST_RUN_COURSE_FIELD_DESC);
                oprot.writeString(struct.lastRunCourse);
                oprot.writeFieldEnd();
            }
            // Booleans are written according to their flag, not their value. A struct holding
            // isAdministrator false with the flag set emits the field with false, while an unset
            // one emits nothing.
            if (struct.isSetIsAdministrator()) {
                oprot.writeFieldBegin(UserContext.IS_ADMINISTRATOR_FIELD_DESC);
                oprot.writeBool(struct.isAdministrator);
                oprot.writeFieldEnd();
            }
            if (struct.institutionRootGroupGuid != null && struct.isSetInstitutionRootGroupGuid()) {
                oprot.writeFieldBegin(UserContext.INSTITUTION_ROOT_GROUP_GUID_FIELD_DESC);
                oprot.writeString(struct.institutionRootGroupGuid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetIsHomeschoolUser()) {
                oprot.writeFieldBegin(UserContext.IS_HOMESCHOOL_USER_FIELD_DESC);
                oprot.writeBool(struct.isHomeschoolUser);
                oprot.writeFieldEnd();
            }
            if (struct.vertical != null && struct.isSetVertical()) {
                oprot.writeFieldBegin(UserContext.VERTICAL_FIELD_DESC);
                oprot.writeString(struct.vertical);
                oprot.writeFieldEnd();
            }
            if (struct.ssoProvidedEmail != null && struct.isSetSsoProvidedEmail()) {
                oprot.writeFieldBegin(UserContext.SSO_PROVIDED_EMAIL_FIELD_DESC);
                oprot.writeString(struct.ssoProvidedEmail);
                oprot.writeFieldEnd();
            }

            // The STOP marker ends the reader's loop. Without it the reader would treat the
            // following bytes as another field header.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Supplies the compact tuple scheme. It writes no field headers, so both ends must agree on
     * the field list and its order.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        @Override
        public UserContextTupleScheme getScheme() {
            return new UserContextTupleScheme();
        }
    }

    private static class UserContextTupleScheme extends TupleScheme<UserContext> {
        private UserContextTupleScheme() {
        }

        /**
         * Example: with only guid and is_homeschool_user set, bits 0 and 5 are written, then the
         * guid string, then one bool. Nothing is written for the other six fields.
         */
        @Override
        public void write(TProtocol prot, UserContext struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetGuid()) {
                optionals.set(0);
            }
            if (struct.isSetStudioPreferredName()) {
                optionals.set(1);
            }
            if (struct.isSetLastRunCourse()) {
                optionals.set(2);
            }
            if (struct.isSetIsAdministrator()) {
                optionals.set(3);
            }
            if (struct.isSetInstitutionRootGroupGuid()) {
                optionals.set(4);
            }
            if (struct.isSetIsHomeschoolUser()) {
                optionals.set(5);
            }
            if (struct.isSetVertical()) {
                optionals.set(6);
            }
            if (struct.isSetSsoProvidedEmail()) {
                optionals.set(7);
            }
            // The width 8 must equal the field count and match readBitSet(8) on the read side.
            // Changing either one alone shifts every value that follows.
            oprot.writeBitSet(optionals, 8);
            // Values follow in the same order as the bits, because the reader consumes them by
            // position.
            if (struct.isSetGuid()) {
                oprot.writeString(struct.guid);
            }
            if (struct.isSetStudioPreferredName()) {
                oprot.writeString(struct.studioPreferredName);
            }
            if (struct.isSetLastRunCourse()) {
                oprot.writeString(struct.lastRunCourse);
            }
            if (struct.isSetIsAdministrator()) {
                oprot.writeBool(struct.isAdministrator);
            }
            if (struct.isSetInstitutionRootGroupGuid()) {
                oprot.writeString(struct.institutionRootGroupGuid);
            }
            if (struct.isSetIsHomeschoolUser()) {
                oprot.writeBool(struct.isHomeschoolUser);
            }
            if (struct.isSetVertical()) {
                oprot.writeString(struct.vertical);
            }
            if (struct.isSetSsoProvidedEmail()) {
                oprot.writeString(struct.ssoProvidedEmail);
            }
        }

        /**
         * Reads the presence bits and then each present value in bit order. Unlike the standard
         * read it does not call validate. Like the standard read, it leaves fields whose bits are
         * clear untouched.
         */
        @Override
        public void read(TProtocol prot, UserContext struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly 8 bits, matching the width used by write.
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                struct.guid = iprot.readString();
                struct.setGuidIsSet(true);
            }
            if (incoming.get(1)) {
                struct.studioPreferredName = iprot.readString();
                struct.setStudioPreferredNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.lastRunCourse = iprot.readString();
                struct.setLastRunCourseIsSet(true);
            }
            if (incoming.get(3)) {
                struct.isAdministrator = iprot.readBool();
                struct.setIsAdministratorIsSet(true);
            }
            if (incoming.get(4)) {
                struct.institutionRootGroupGuid = iprot.readString();
                struct.setInstitutionRootGroupGuidIsSet(true);
            }
            if (incoming.get(5)) {
                struct.isHomeschoolUser = iprot.readBool();
                struct.setIsHomeschoolUserIsSet(true);
            }
            if (incoming.get(6)) {
                struct.vertical = iprot.readString();
                struct.setVerticalIsSet(true);
            }
            if (incoming.get(7)) {
                struct.ssoProvidedEmail = iprot.readString();
                struct.setSsoProvidedEmailIsSet(true);
            }
        }
    }

    /**
     * Ties each field to its wire id and wire name. These ids must agree with the FIELD_DESC
     * constants and the scheme case labels.
     */
    public enum UserContextField implements TFieldIdEnum {
        GUID((short) 1, "guid"),
        STUDIO_PREFERRED_NAME((short) 2, "studio_preferred_name"),
        LAST_RUN_COURSE((short) 3, "last_run_course"),
        IS_ADMINISTRATOR((short) 4, "is_administrator"),
        INSTITUTION_ROOT_GROUP_GUID((short) 5, "institution_root_group_guid"),
        IS_HOMESCHOOL_USER((short) 6, "is_homeschool_user"),
        VERTICAL((short) 7, "vertical"),
        SSO_PROVIDED_EMAIL((short) 8, "sso_provided_email");

        /**
         * Lookup table from wire name to constant, filled once by the static block below.
         */
        private static final Map<String, UserContextField> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (UserContextField field : EnumSet.allOf(UserContextField.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Keys are the wire names, such as studio_preferred_name. A Java-style name like
         * studioPreferredName, or any other unknown name, returns null.
         */
        public static UserContextField findByName(String name) {
            return byName.get(name);
        }

        /**
         * Returns null for any id outside 1 to 8, and fieldForId passes that null on to its
         * caller.
         */
        public static UserContextField findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return GUID;
                case 2:
                    return STUDIO_PREFERRED_NAME;
                case 3:
                    return LAST_RUN_COURSE;
                case 4:
                    return IS_ADMINISTRATOR;
                case 5:
                    return INSTITUTION_ROOT_GROUP_GUID;
                case 6:
                    return IS_HOMESCHOOL_USER;
                case 7:
                    return VERTICAL;
                case 8:
                    return SSO_PROVIDED_EMAIL;
                default:
                    return null;
            }
        }

        /**
         * For an unknown id, such as 9, this throws IllegalArgumentException with the message
         * "Field 9 doesn't exist!".
         */
        public static UserContextField findByThriftIdOrThrow(int fieldId) {
            UserContextField fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }

        private UserContextField(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }
    }

    static {
        // These two registrations are what read and write look up by the protocol's scheme class.
        // A protocol reporting any other scheme class finds no entry.
        schemeFactories.put(StandardScheme.class, new StandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new TupleSchemeFactory());
        // EnumMap keeps its entries in field declaration order, which is id order.
        Map<UserContextField, FieldMetaData> tmpMap = new EnumMap(UserContextField.class);
        // DEFAULT on guid versus OPTIONAL on every other field is the only place guid is marked
        // differently; validate enforces none of them. Value types must agree with the FIELD_DESC
        // constants.
        tmpMap.put(UserContextField.GUID, new FieldMetaData("guid", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(UserContextField.STUDIO_PREFERRED_NAME, new FieldMetaData("studio_preferred_name", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(UserContextField.LAST_RUN_COURSE, new FieldMetaData("last_run_course", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(UserContextField.IS_ADMINISTRATOR, new FieldMetaData("is_administrator", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(UserContextField.INSTITUTION_ROOT_GROUP_GUID, new FieldMetaData("institution_root_group_guid", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(UserContextField.IS_HOMESCHOOL_USER, new FieldMetaData("is_homeschool_user", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(UserContextField.VERTICAL, new FieldMetaData("vertical", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(UserContextField.SSO_PROVIDED_EMAIL, new FieldMetaData("sso_provided_email", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        // The map is wrapped as unmodifiable before it is published, so callers cannot change the
        // shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UserContext.class, metaDataMap);
    }

    public UserContext() {
    }

    /**
     * Copies the flag byte first, so both booleans keep their set state. Strings are copied only
     * when non-null, which leaves absent fields null. Sharing String references is enough because
     * strings are immutable.
     */
    public UserContext(UserContext other) {
        this.issetBitfield = other.issetBitfield;
        if (other.isSetGuid()) {
            this.guid = other.guid;
        }
        if (other.isSetStudioPreferredName()) {
            this.studioPreferredName = other.studioPreferredName;
        }
        if (other.isSetLastRunCourse()) {
            this.lastRunCourse = other.lastRunCourse;
        }
        // Booleans are copied unconditionally. If the copied bitfield says a boolean is unset, it
        // still counts as absent whatever its value.
        this.isAdministrator = other.isAdministrator;
        if (other.isSetInstitutionRootGroupGuid()) {
            this.institutionRootGroupGuid = other.institutionRootGroupGuid;
        }
        this.isHomeschoolUser = other.isHomeschoolUser;
        if (other.isSetVertical()) {
            this.vertical = other.vertical;
        }
        if (other.isSetSsoProvidedEmail()) {
            this.ssoProvidedEmail = other.ssoProvidedEmail;
        }
    }

    /**
     * The copy constructor serves as the deep copy, since every field is either a String or a
     * primitive.
     */
    @Override
    public UserContext deepCopy() {
        return new UserContext(this);
    }

    /**
     * Resets every field to absent: strings to null, and each boolean to a cleared flag and false.
     * After this the struct equals a new UserContext().
     */
    @Override
    public void clear() {
        this.guid = null;
        this.studioPreferredName = null;
        this.lastRunCourse = null;
        setIsAdministratorIsSet(false);
        this.isAdministrator = false;
        this.institutionRootGroupGuid = null;
        setIsHomeschoolUserIsSet(false);
        this.isHomeschoolUser = false;
        this.vertical = null;
        this.ssoProvidedEmail = null;
    }

    /**
     * Returns null for an unknown id rather than throwing.
     */
    @Override
    public UserContextField fieldForId(int fieldId) {
        return UserContextField.findByThriftId(fieldId);
    }

    public String getInstitutionRootGroupGuid() {
        return this.institutionRootGroupGuid;
    }

    public String getLastRunCourse() {
        return this.lastRunCourse;
    }

    public String getSsoProvidedEmail() {
        return this.ssoProvidedEmail;
    }

    public String getStudioPreferredName() {
        return this.studioPreferredName;
    }

    public String getVertical() {
        return this.vertical;
    }

    /**
     * Returns the stored value whether or not the field is set. An unset field reads false, the
     * same as one set to false, so use isSetIsAdministrator to tell them apart.
     */
    public boolean isAdministrator() {
        return this.isAdministrator;
    }

    public boolean isHomeschoolUser() {
        return this.isHomeschoolUser;
    }

    @Override
    public boolean isSet(UserContextField field) {
        // A null field is rejected with IllegalArgumentException before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case GUID:
                return isSetGuid();
            case STUDIO_PREFERRED_NAME:
                return isSetStudioPreferredName();
            case LAST_RUN_COURSE:
                return isSetLastRunCourse();
            case IS_ADMINISTRATOR:
                return isSetIsAdministrator();
            case INSTITUTION_ROOT_GROUP_GUID:
                return isSetInstitutionRootGroupGuid();
            case IS_HOMESCHOOL_USER:
                return isSetIsHomeschoolUser();
            case VERTICAL:
                return isSetVertical();
            case SSO_PROVIDED_EMAIL:
                return isSetSsoProvidedEmail();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null value unsets the field instead of storing null. Other values are cast, so a value of
     * the wrong type throws ClassCastException. A Boolean is unboxed into the primitive setter,
     * which also marks the field set. A null field makes the enum switch throw
     * NullPointerException.
     */
    @Override
    public void setFieldValue(UserContextField field, Object value) {
        switch (field) {
            case GUID:
                if (value == null) {
                    unsetGuid();
                    break;
                }
                setGuid((String) value);
                break;
            case STUDIO_PREFERRED_NAME:
                if (value == null) {
                    unsetStudioPreferredName();
                    break;
                }
                setStudioPreferredName((String) value);
                break;
            case LAST_RUN_COURSE:
                if (value == null) {
                    unsetLastRunCourse();
                    break;
                }
                setLastRunCourse((String) value);
                break;
            case IS_ADMINISTRATOR:
                if (value == null) {
                    unsetIsAdministrator();
                    break;
                }
                setIsAdministrator((Boolean) value);
                break;
            case INSTITUTION_ROOT_GROUP_GUID:
                if (value == null) {
                    unsetInstitutionRootGroupGuid();
                    break;
                }
                setInstitutionRootGroupGuid((String) value);
                break;
            case IS_HOMESCHOOL_USER:
                if (value == null) {
                    unsetIsHomeschoolUser();
                    break;
                }
                setIsHomeschoolUser((Boolean) value);
                break;
            case VERTICAL:
                if (value == null) {
                    unsetVertical();
                    break;
                }
                setVertical((String) value);
                break;
            case SSO_PROVIDED_EMAIL:
                if (value == null) {
                    unsetSsoProvidedEmail();
                    break;
                }
                setSsoProvidedEmail((String) value);
                break;
            default:
                break;
        }
    }

    /**
     * String fields return their value directly. Boolean fields break out of the switch and return
     * their value autoboxed. An unset boolean gives false rather than null.
     */
    @Override
    public Object getFieldValue(UserContextField field) {
        boolean flag;
        switch (field) {
            case GUID:
                return getGuid();
            case STUDIO_PREFERRED_NAME:
                return getStudioPreferredName();
            case LAST_RUN_COURSE:
                return getLastRunCourse();
            case IS_ADMINISTRATOR:
                flag = isAdministrator();
                break;
            case INSTITUTION_ROOT_GROUP_GUID:
                return getInstitutionRootGroupGuid();
            case IS_HOMESCHOOL_USER:
                flag = isHomeschoolUser();
                break;
            case VERTICAL:
                return getVertical();
            case SSO_PROVIDED_EMAIL:
                return getSsoProvidedEmail();
            default:
                throw new IllegalStateException();
        }
        return flag;
    }

    /**
     * Accepts any UserContext, including subclasses, and defers to equalsTo.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof UserContext) {
            return equalsTo((UserContext) that);
        }
        return false;
    }

    /**
     * Compares the fields in id order. A field present on only one side makes the structs unequal.
     * Present on both sides, the values are compared. Absent on both, the field is skipped.
     * Example: two structs with is_administrator unset, holding true and false, are equal, because
     * an unset boolean's value is ignored.
     */
    public boolean equalsTo(UserContext that) {
        if (that == null) {
            return false;
        }
        boolean this_present_guid = true && isSetGuid();
        boolean that_present_guid = true && that.isSetGuid();
        if (this_present_guid || that_present_guid) {
            if (!this_present_guid || !that_present_guid) {
                return false;
            }
            // For strings, present means non-null, so equals is always called on a non-null
            // receiver here.
            if (!this.guid.equals(that.guid)) {
                return false;
            }
        }
        boolean this_present_studio_preferred_name = true && isSetStudioPreferredName();
        boolean that_present_studio_preferred_name = true && that.isSetStudioPreferredName();
        if (this_present_studio_preferred_name || that_present_studio_preferred_name) {
            if (!this_present_studio_preferred_name || !that_present_studio_preferred_name) {
                return false;
            }
            if (!this.studioPreferredName.equals(that.studioPreferredName)) {
                return false;
            }
        }
        boolean this_present_last_run_course = true && isSetLastRunCourse();
        boolean that_present_last_run_course = true && that.isSetLastRunCourse();
        if (this_present_last_run_course || that_present_last_run_course) {
            if (!this_present_last_run_course || !that_present_last_run_course) {
                return false;
            }
            if (!this.lastRunCourse.equals(that.lastRunCourse)) {
                return false;
            }
        }
        boolean this_present_is_administrator = true && isSetIsAdministrator();
        boolean that_present_is_administrator = true && that.isSetIsAdministrator();
        if (this_present_is_administrator || that_present_is_administrator) {
            if (!this_present_is_administrator || !that_present_is_administrator) {
                return false;
            }
            if (this.isAdministrator != that.isAdministrator) {
                return false;
            }
        }
        boolean this_present_institution_root_group_guid = true && isSetInstitutionRootGroupGuid();
        boolean that_present_institution_root_group_guid = true && that.isSetInstitutionRootGroupGuid();
        if (this_present_institution_root_group_guid || that_present_institution_root_group_guid) {
            if (!this_present_institution_root_group_guid || !that_present_institution_root_group_guid) {
                return false;
            }
            if (!this.institutionRootGroupGuid.equals(that.institutionRootGroupGuid)) {
                return false;
            }
        }
        boolean this_present_is_homeschool_user = true && isSetIsHomeschoolUser();
        boolean that_present_is_homeschool_user = true && that.isSetIsHomeschoolUser();
        if (this_present_is_homeschool_user || that_present_is_homeschool_user) {
            if (!this_present_is_homeschool_user || !that_present_is_homeschool_user) {
                return false;
            }
            if (this.isHomeschoolUser != that.isHomeschoolUser) {
                return false;
            }
        }
        boolean this_present_vertical = true && isSetVertical();
        boolean that_present_vertical = true && that.isSetVertical();
        if (this_present_vertical || that_present_vertical) {
            if (!this_present_vertical || !that_present_vertical) {
                return false;
            }
            if (!this.vertical.equals(that.vertical)) {
                return false;
            }
        }
        boolean this_present_sso_provided_email = true && isSetSsoProvidedEmail();
        boolean that_present_sso_provided_email = true && that.isSetSsoProvidedEmail();
        if (this_present_sso_provided_email || that_present_sso_provided_email) {
            if (!this_present_sso_provided_email || !that_present_sso_provided_email) {
                return false;
            }
            if (!this.ssoProvidedEmail.equals(that.ssoProvidedEmail)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every instance hashes to 0. This stays consistent with equalsTo, because equal structs
     * always share a hash code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * When the classes differ, orders by class name. Otherwise it compares field by field in id
     * order. For each field, absent sorts before present, since Boolean false compares below true.
     * Two present values are compared with TBaseHelper. Example: a struct with guid unset sorts
     * before one whose guid is "a", whatever the other fields hold.
     */
    @Override
    public int compareTo(UserContext other) {
        // Calling other.getClass() throws NullPointerException when other is null.
        if (!UserContext.class.equals(other.getClass())) {
            return UserContext.class.getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetGuid()).compareTo(Boolean.valueOf(other.isSetGuid()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGuid()) {
            lastComparison = TBaseHelper.compareTo(this.guid, other.guid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStudioPreferredName()).compareTo(Boolean.valueOf(other.isSetStudioPreferredName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStudioPreferredName()) {
            lastComparison = TBaseHelper.compareTo(this.studioPreferredName, other.studioPreferredName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLastRunCourse()).compareTo(Boolean.valueOf(other.isSetLastRunCourse()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastRunCourse()) {
            lastComparison = TBaseHelper.compareTo(this.lastRunCourse, other.lastRunCourse);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsAdministrator()).compareTo(Boolean.valueOf(other.isSetIsAdministrator()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsAdministrator()) {
            // Present booleans compare false before true.
            lastComparison = TBaseHelper.compareTo(this.isAdministrator, other.isAdministrator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInstitutionRootGroupGuid()).compareTo(Boolean.valueOf(other.isSetInstitutionRootGroupGuid()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInstitutionRootGroupGuid()) {
            lastComparison = TBaseHelper.compareTo(this.institutionRootGroupGuid, other.institutionRootGroupGuid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsHomeschoolUser()).compareTo(Boolean.valueOf(other.isSetIsHomeschoolUser()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsHomeschoolUser()) {
            lastComparison = TBaseHelper.compareTo(this.isHomeschoolUser, other.isHomeschoolUser);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVertical()).compareTo(Boolean.valueOf(other.isSetVertical()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVertical()) {
            lastComparison = TBaseHelper.compareTo(this.vertical, other.vertical);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSsoProvidedEmail()).compareTo(Boolean.valueOf(other.isSetSsoProvidedEmail()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSsoProvidedEmail()) {
            lastComparison = TBaseHelper.compareTo(this.ssoProvidedEmail, other.ssoProvidedEmail);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * The protocol's getScheme decides between standard and tuple encoding. A new scheme object is
     * obtained for every call.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * guid is always printed, shown as guid:null when absent. Other fields appear only when set.
     * Example: a struct with only is_administrator set to true prints UserContext(guid:null,
     * is_administrator:true).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UserContext(");
        sb.append("guid:");
        if (this.guid == null) {
            sb.append("null");
        } else {
            sb.append(this.guid);
        }
        if (isSetStudioPreferredName()) {
            sb.append(", ");
            sb.append("studio_preferred_name:");
            if (this.studioPreferredName == null) {
                sb.append("null");
            } else {
                sb.append(this.studioPreferredName);
            }
        }
        if (isSetLastRunCourse()) {
            sb.append(", ");
            sb.append("last_run_course:");
            if (this.lastRunCourse == null) {
                sb.append("null");
            } else {
                sb.append(this.lastRunCourse);
            }
        }
        if (isSetIsAdministrator()) {
            sb.append(", ");
            sb.append("is_administrator:");
            sb.append(this.isAdministrator);
        }
        if (isSetInstitutionRootGroupGuid()) {
            sb.append(", ");
            sb.append("institution_root_group_guid:");
            if (this.institutionRootGroupGuid == null) {
                sb.append("null");
            } else {
                sb.append(this.institutionRootGroupGuid);
            }
        }
        if (isSetIsHomeschoolUser()) {
            sb.append(", ");
            sb.append("is_homeschool_user:");
            sb.append(this.isHomeschoolUser);
        }
        if (isSetVertical()) {
            sb.append(", ");
            sb.append("vertical:");
            if (this.vertical == null) {
                sb.append("null");
            } else {
                sb.append(this.vertical);
            }
        }
        if (isSetSsoProvidedEmail()) {
            sb.append(", ");
            sb.append("sso_provided_email:");
            if (this.ssoProvidedEmail == null) {
                sb.append("null");
            } else {
                sb.append(this.ssoProvidedEmail);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty: no field is required, so every combination of set and unset fields passes. Both
     * schemes that call it continue unaffected.
     */
    public void validate() throws TException {
    }

    public String getGuid() {
        return this.guid;
    }

    /**
     * Returns this so calls can be chained. Passing null has the same effect as unsetGuid.
     */
    public UserContext setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public void unsetGuid() {
        this.guid = null;
    }

    /**
     * For a string, presence means non-null. Passing true changes nothing, and passing false
     * clears the value. The readers pass true right after storing a value.
     */
    public void setGuidIsSet(boolean value) {
        if (!value) {
            this.guid = null;
        }
    }

    public UserContext setStudioPreferredName(String studioPreferredName) {
        this.studioPreferredName = studioPreferredName;
        return this;
    }

    public void unsetStudioPreferredName() {
        this.studioPreferredName = null;
    }

    public void setStudioPreferredNameIsSet(boolean value) {
        if (!value) {
            this.studioPreferredName = null;
        }
    }

    public UserContext setLastRunCourse(String lastRunCourse) {
        this.lastRunCourse = lastRunCourse;
        return this;
    }

    public void unsetLastRunCourse() {
        this.lastRunCourse = null;
    }

    public void setLastRunCourseIsSet(boolean value) {
        if (!value) {
            this.lastRunCourse = null;
        }
    }

    /**
     * Stores the value and sets bit 0 together, which is what makes a later write emit the field.
     */
    public UserContext setIsAdministrator(boolean isAdministrator) {
        this.isAdministrator = isAdministrator;
        setIsAdministratorIsSet(true);
        return this;
    }

    /**
     * Clears only the flag. The stored value stays and is still returned by isAdministrator().
     */
    public void unsetIsAdministrator() {
        this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, 0);
    }

    public void setIsAdministratorIsSet(boolean value) {
        // EncodingUtils.setBit sets or clears bit 0 of the byte according to value, leaving bit 1
        // unchanged.
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 0, value);
    }

    public UserContext setInstitutionRootGroupGuid(String institutionRootGroupGuid) {
        this.institutionRootGroupGuid = institutionRootGroupGuid;
        return this;
    }

    public void unsetInstitutionRootGroupGuid() {
        this.institutionRootGroupGuid = null;
    }

    public void setInstitutionRootGroupGuidIsSet(boolean value) {
        if (!value) {
            this.institutionRootGroupGuid = null;
        }
    }

    /**
     * Follows the same pattern as setIsAdministrator, but uses bit 1.
     */
    public UserContext setIsHomeschoolUser(boolean isHomeschoolUser) {
        this.isHomeschoolUser = isHomeschoolUser;
        setIsHomeschoolUserIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 only. The value stays and isHomeschoolUser() still returns it.
     */
    public void unsetIsHomeschoolUser() {
        this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, 1);
    }

    public void setIsHomeschoolUserIsSet(boolean value) {
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 1, value);
    }

    public UserContext setVertical(String vertical) {
        this.vertical = vertical;
        return this;
    }

    public void unsetVertical() {
        this.vertical = null;
    }

    public void setVerticalIsSet(boolean value) {
        if (!value) {
            this.vertical = null;
        }
    }

    public UserContext setSsoProvidedEmail(String ssoProvidedEmail) {
        this.ssoProvidedEmail = ssoProvidedEmail;
        return this;
    }

    public void unsetSsoProvidedEmail() {
        this.ssoProvidedEmail = null;
    }

    public void setSsoProvidedEmailIsSet(boolean value) {
        if (!value) {
            this.ssoProvidedEmail = null;
        }
    }

    /**
     * Presence of a string field is a null check. The two boolean checks below test their bits
     * instead.
     */
    public boolean isSetGuid() {
        return this.guid != null;
    }

    public boolean isSetLastRunCourse() {
        return this.lastRunCourse != null;
    }

    /**
     * Reads bit 0 of issetBitfield. Only the boolean setters, unset, setIsAdministratorIsSet,
     * clear and the copy constructor change it.
     */
    public boolean isSetIsAdministrator() {
        return EncodingUtils.testBit(this.issetBitfield, 0);
    }

    public boolean isSetInstitutionRootGroupGuid() {
        return this.institutionRootGroupGuid != null;
    }

    /**
     * Reads bit 1 of issetBitfield, which is independent of bit 0.
     */
    public boolean isSetIsHomeschoolUser() {
        return EncodingUtils.testBit(this.issetBitfield, 1);
    }

    public boolean isSetSsoProvidedEmail() {
        return this.ssoProvidedEmail != null;
    }

    public boolean isSetVertical() {
        return this.vertical != null;
    }

    public boolean isSetStudioPreferredName() {
        return this.studioPreferredName != null;
    }
}
