/*
 * Holds three optional strings, a language code, a course name and a language name, and serializes
 * them through Thrift. A field counts as present when it is non-null. The isSet checks, the copy
 * constructor, equality, ordering, toString and both wire formats all read presence that way, and
 * unset and setXSet(false) clear a field by assigning null. read and write pick a codec from the
 * static schemeFactories map by the protocol's scheme class. The standard scheme writes tagged
 * fields ended by a stop marker; the tuple scheme writes a three-bit presence mask followed by the
 * present values in field order.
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

public class Localization implements TBase<Localization, Localization.Fields>, Serializable, Cloneable {

    /**
     * Descriptors used by the standard writer; ids 1, 2 and 3 must agree with Fields and with the
     * case labels in LocalizationStandardScheme.read, or encoded data will not line up.
     */
    private static final TStruct structDesc = new TStruct("Localization");
    private static final TField isoLanguageCodeFieldDesc =
            new TField("iso_language_code", TType.STRING, (short) 1);
    private static final TField courseNameFieldDesc =
            new TField("course_name", TType.STRING, (short) 2);
    private static final TField languageNameFieldDesc =
            new TField("language_name", TType.STRING, (short) 3);
    /**
     * Keyed by scheme class, the value a protocol returns from getScheme(); read and write look
     * this map up, and it is filled in the static block below, which runs when the class
     * initializes.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories =
            new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Per-field metadata, wrapped read-only and registered under Localization.class with
     * FieldMetaData so generic Thrift code can find field names, requirement levels and types by
     * struct class. All three fields are DEFAULT, so validate checks none of them.
     */
    public static final Map<Fields, FieldMetaData> metaDataMap;

    static {
        schemeFactories.put(StandardScheme.class, new LocalizationStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new LocalizationTupleSchemeFactory());
        Map<Fields, FieldMetaData> localMetaDataMap =
                new EnumMap<Fields, FieldMetaData>(Fields.class);
        localMetaDataMap.put(Fields.ISO_LANGUAGE_CODE, new FieldMetaData(
                "iso_language_code", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        localMetaDataMap.put(Fields.COURSE_NAME,
                new FieldMetaData("course_name", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        localMetaDataMap.put(Fields.LANGUAGE_NAME,
                new FieldMetaData("language_name", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(localMetaDataMap);
        FieldMetaData.addStructMetaDataMap(Localization.class, metaDataMap);
    }

    /**
     * Public fields may be assigned directly; a null value is what marks a field as unset.
     */
    public String isoLanguageCode;
    public String courseName;
    public String languageName;

    public Localization() {}

    /**
     * Copies field by field, and fields unset in other stay null here; strings are immutable, so
     * sharing the references is enough for deepCopy.
     */
    public Localization(Localization other) {
        if (other.isSetIsoLanguageCode()) {
            isoLanguageCode = other.isoLanguageCode;
        }
        if (other.isSetCourseName()) {
            courseName = other.courseName;
        }
        if (other.isSetLanguageName()) {
            languageName = other.languageName;
        }
    }

    public boolean isSetLanguageName() {
        return this.languageName != null;
    }

    public Localization setCourseName(String courseName) {
        this.courseName = courseName;
        return this;
    }

    /**
     * Only false has an effect, clearing the field. True does nothing because presence already
     * follows from a non-null value, which is why the readers can call it right after assigning.
     */
    public void setCourseNameSet(boolean value) {
        if (!value) {
            this.courseName = null;
        }
    }

    /**
     * Generic setter keyed by Fields: a null value unsets the field, and any other value is cast
     * to String, so a non-String value throws ClassCastException.
     */
    @Override
    public void setFieldValue(Fields field, Object value) {
        switch (field) {
            case ISO_LANGUAGE_CODE:
                if (value == null) {
                    unsetIsoLanguageCode();
                } else {
                    setIsoLanguageCode((String) value);
                }
                break;

            case COURSE_NAME:
                if (value == null) {
                    unsetCourseName();
                } else {
                    setCourseName((String) value);
                }
                break;

            case LANGUAGE_NAME:
                if (value == null) {
                    unsetLanguageName();
                } else {
                    setLanguageName((String) value);
                }
                break;

        }
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * Localization().setIsoLanguageCode(code).setCourseName(name).
     */
    public Localization setIsoLanguageCode(String isoLanguageCode) {
        this.isoLanguageCode = isoLanguageCode;
        return this;
    }

    public void setIsoLanguageCodeSet(boolean value) {
        if (!value) {
            this.isoLanguageCode = null;
        }
    }

    public Localization setLanguageName(String languageName) {
        this.languageName = languageName;
        return this;
    }

    public void setLanguageNameSet(boolean value) {
        if (!value) {
            this.languageName = null;
        }
    }

    public void unsetCourseName() {
        this.courseName = null;
    }

    public void unsetIsoLanguageCode() {
        this.isoLanguageCode = null;
    }

    public void unsetLanguageName() {
        this.languageName = null;
    }

    public void validate() throws TException {
        // no required fields
    }

    @Override
    public void clear() {
        this.isoLanguageCode = null;
        this.courseName = null;
        this.languageName = null;
    }

    /**
     * Delegates to equalsTo for any Localization, subclasses included; null and other types give
     * false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof Localization) {
            return equalsTo((Localization) o);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * When other is a different class, orders by class name. Otherwise it compares field by field
     * in id order. For each field an unset value sorts before a set one, because Boolean false
     * compares below true: this without a language code against other with one gives -1 at the
     * first step. Set values are compared with TBaseHelper.compareTo, and the first non-zero
     * result wins.
     */
    @Override
    public int compareTo(Localization other) {
        if (!Localization.class.equals(other.getClass())) {
            return Localization.class.getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetIsoLanguageCode())
                .compareTo(other.isSetIsoLanguageCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Contents are compared only when both sides are set; the step above has already returned
        // if just one side was set.
        if (isSetIsoLanguageCode()) {
            lastComparison = TBaseHelper.compareTo(this.isoLanguageCode, other.isoLanguageCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison =
                Boolean.valueOf(isSetCourseName()).compareTo(other.isSetCourseName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCourseName()) {
            lastComparison = TBaseHelper.compareTo(this.courseName, other.courseName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison =
                Boolean.valueOf(isSetLanguageName()).compareTo(other.isSetLanguageName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLanguageName()) {
            lastComparison = TBaseHelper.compareTo(this.languageName, other.languageName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public Localization deepCopy() {
        return new Localization(this);
    }

    /**
     * Two instances are equal when every field is either unset in both or set in both with equal
     * strings. A field set on one side only makes them unequal, e.g. courseName "A" against null.
     */
    public boolean equalsTo(Localization other) {
        if (other == null) {
            return false;
        }

        boolean thisPresent = this.isSetIsoLanguageCode();
        boolean otherPresent = other.isSetIsoLanguageCode();
        // If either side is set, both must be; this also keeps the equals call below from running
        // on a null receiver.
        if (thisPresent || otherPresent) {
            if (!(thisPresent && otherPresent)) {
                return false;
            }
            if (!this.isoLanguageCode.equals(other.isoLanguageCode)) {
                return false;
            }
        }

        thisPresent = this.isSetCourseName();
        otherPresent = other.isSetCourseName();
        if (thisPresent || otherPresent) {
            if (!(thisPresent && otherPresent)) {
                return false;
            }
            if (!this.courseName.equals(other.courseName)) {
                return false;
            }
        }

        thisPresent = this.isSetLanguageName();
        otherPresent = other.isSetLanguageName();
        if (thisPresent || otherPresent) {
            if (!(thisPresent && otherPresent)) {
                return false;
            }
            if (!this.languageName.equals(other.languageName)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns null for any id other than 1 to 3.
     */
    @Override
    public Fields fieldForId(int fieldId) {
        return Fields.findByThriftId(fieldId);
    }

    public String getCourseName() {
        return this.courseName;
    }

    /**
     * Generic getter keyed by Fields; a null field fails at the switch with NullPointerException.
     */
    @Override
    public Object getFieldValue(Fields field) {
        switch (field) {
            case ISO_LANGUAGE_CODE:
                return getIsoLanguageCode();

            case COURSE_NAME:
                return getCourseName();

            case LANGUAGE_NAME:
                return getLanguageName();

            default:
                throw new IllegalStateException();
        }
    }

    public String getIsoLanguageCode() {
        return this.isoLanguageCode;
    }

    public String getLanguageName() {
        return this.languageName;
    }

    /**
     * Unlike getFieldValue, rejects a null field up front with IllegalArgumentException.
     */
    @Override
    public boolean isSet(Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ISO_LANGUAGE_CODE:
                return isSetIsoLanguageCode();
            case COURSE_NAME:
                return isSetCourseName();
            case LANGUAGE_NAME:
                return isSetLanguageName();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Dispatches on the protocol's scheme class to a fresh standard or tuple codec, which fills
     * this instance in place. Fields absent from the input keep whatever value this instance
     * already had, since neither codec clears anything first.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public boolean isSetCourseName() {
        return this.courseName != null;
    }

    public boolean isSetIsoLanguageCode() {
        return this.isoLanguageCode != null;
    }

    /**
     * Prints every field in id order under its wire name, writing null for unset ones, e.g.
     * Localization(iso_language_code:en, course_name:null, language_name:English).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Localization(");
        sb.append("iso_language_code:");
        String isoLanguageCode = this.isoLanguageCode;
        if (isoLanguageCode == null) {
            sb.append("null");
        } else {
            sb.append(isoLanguageCode);
        }
        sb.append(", ");
        sb.append("course_name:");
        String courseName = this.courseName;
        if (courseName == null) {
            sb.append("null");
        } else {
            sb.append(courseName);
        }
        sb.append(", ");
        sb.append("language_name:");
        String languageName = this.languageName;
        if (languageName == null) {
            sb.append("null");
        } else {
            sb.append(languageName);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Same dispatch as read; the chosen codec decides whether unset fields are left out or flagged
     * in a bit mask.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Field identifiers for this struct, with ids 1 to 3 and wire names matching the descriptors
     * above.
     */
    public enum Fields implements TFieldIdEnum {
        ISO_LANGUAGE_CODE((short) 1, "iso_language_code"),
        COURSE_NAME((short) 2, "course_name"),
        LANGUAGE_NAME((short) 3, "language_name");

        /**
         * Filled once from every constant by the static block; findByName returns null for an
         * unknown name.
         */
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
         * Switch over the wire ids; any other id, including 0 or a negative one, yields null.
         */
        public static Fields findByThriftId(int id) {
            switch (id) {
                case 1:
                    return ISO_LANGUAGE_CODE;
                case 2:
                    return COURSE_NAME;
                case 3:
                    return LANGUAGE_NAME;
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

    /**
     * Returns a new codec on each call; the codec keeps no state between calls.
     */
    private static class LocalizationStandardSchemeFactory implements SchemeFactory {
        public LocalizationStandardScheme getScheme() {
            return new LocalizationStandardScheme();
        }
    }

    private static class LocalizationStandardScheme extends StandardScheme<Localization> {
        /**
         * Reads fields until the STOP marker, in whatever order they arrive. A known id with the
         * expected STRING type is stored. A known id with another type, or an unknown id, is
         * passed to TProtocolUtil.skip so the rest of the stream stays aligned. A field repeated
         * in the input overwrites the earlier value.
         */
        @Override
        public void read(TProtocol iprot, Localization struct) throws TException {
            TField fieldInfo;
            iprot.readStructBegin();
            while (true) {
                fieldInfo = iprot.readFieldBegin();
                if (fieldInfo.type == TType.STOP) {
                    break;
                }
                switch (fieldInfo.id) {
                    case 1:
                        if (fieldInfo.type == TType.STRING) {
                            struct.isoLanguageCode = iprot.readString();
                            struct.setIsoLanguageCodeSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, fieldInfo.type);
                        }
                        break;
                    case 2:
                        if (fieldInfo.type == TType.STRING) {
                            struct.courseName = iprot.readString();
                            struct.setCourseNameSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, fieldInfo.type);
                        }
                        break;
                    case 3:
                        if (fieldInfo.type == TType.STRING) {
                            struct.languageName = iprot.readString();
                            struct.setLanguageNameSet(true);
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
            // Runs once the whole struct has been read; since validate is empty, it rejects no
            // input.
            struct.validate();
        }

        /**
         * Writes each non-null field with its descriptor, in id order, and leaves null fields out
         * entirely; writeFieldStop marks the end so the reader's loop can stop.
         */
        public void write(TProtocol oprot, Localization struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(structDesc);
            if (struct.isoLanguageCode != null) {
                oprot.writeFieldBegin(isoLanguageCodeFieldDesc);
                oprot.writeString(struct.isoLanguageCode);
                oprot.writeFieldEnd();
            }
            if (struct.courseName != null) {
                oprot.writeFieldBegin(courseNameFieldDesc);
                oprot.writeString(struct.courseName);
                oprot.writeFieldEnd();
            }
            if (struct.languageName != null) {
                oprot.writeFieldBegin(languageNameFieldDesc);
                oprot.writeString(struct.languageName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class LocalizationTupleSchemeFactory implements SchemeFactory {
        public LocalizationTupleScheme getScheme() {
            return new LocalizationTupleScheme();
        }
    }

    private static class LocalizationTupleScheme extends TupleScheme<Localization> {
        /**
         * Reads a three-bit mask written by the tuple writer: bit 0 is the language code, bit 1
         * the course name and bit 2 the language name. It then reads exactly one string per set
         * bit, in that order. No field ids travel on this path, so both sides must use this exact
         * field list.
         */
        @Override
        public void read(TProtocol prot, Localization struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.isoLanguageCode = iprot.readString();
                struct.setIsoLanguageCodeSet(true);
            }
            if (incoming.get(1)) {
                struct.courseName = iprot.readString();
                struct.setCourseNameSet(true);
            }
            if (incoming.get(2)) {
                struct.languageName = iprot.readString();
                struct.setLanguageNameSet(true);
            }
        }

        /**
         * Builds the mask from the isSet checks, writes it as 3 bits, then writes the present
         * strings in the same order. Example: with only courseName set, the mask is {1} followed
         * by one string, and the reader sees bit 1 and stores that string in courseName.
         */
        @Override
        public void write(TProtocol prot, Localization struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetIsoLanguageCode()) {
                optionals.set(0);
            }
            if (struct.isSetCourseName()) {
                optionals.set(1);
            }
            if (struct.isSetLanguageName()) {
                optionals.set(2);
            }
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetIsoLanguageCode()) {
                oprot.writeString(struct.isoLanguageCode);
            }
            if (struct.isSetCourseName()) {
                oprot.writeString(struct.courseName);
            }
            if (struct.isSetLanguageName()) {
                oprot.writeString(struct.languageName);
            }
        }
    }

}
