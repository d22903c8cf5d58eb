/*
 * Holds a user's per-language settings as ten optional nested preference structs and converts them
 * to and from Apache Thrift streams. The Fields enum ties each member to its wire id and name. The
 * field descriptors and the metadata map repeat those ids and names, and both scheme classes rely
 * on them. A call to read or write picks either the field-tagged standard scheme or the compact
 * tuple scheme from the protocol's scheme class, and that scheme reads or writes the public fields
 * directly. A field counts as present simply when it is non-null, and the isSet, equality,
 * ordering, copy and validation code all test it that way.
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
import org.apache.thrift.meta_data.StructMetaData;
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
 * There are no separate isset flags or primitive defaults. Each of the ten members is a nested
 * struct reference, and a member is set exactly when it is non-null, so assigning null anywhere
 * unsets it.
 */
public class LanguageSpecificPreferences implements TBase<LanguageSpecificPreferences, LanguageSpecificPreferences.Fields>, Serializable, Cloneable {
    
    /**
     * Maps each member to its wire id and wire name. The ids run 1 through 9 and then 11, with no
     * 10, so an enum's ordinal and its thrift id differ for the last constant.
     */
    public enum Fields implements TFieldIdEnum {
        CASE_SENSITIVITY((short) 1, "case_sensitivity"),
        DIACRITIC_SENSITIVITY((short) 2, "diacritic_sensitivity"),
        KEYBOARD_LAYOUT((short) 3, "keyboard_layout"),
        PUNCTUATION_SENSITIVITY((short) 4, "punctuation_sensitivity"),
        SCRIPT_SYSTEM((short) 5, "script_system"),
        SPEECH_DIFFICULTY((short) 6, "speech_difficulty"),
        USE_SPEECH((short) 7, "use_speech"),
        CURRICULUM_TYPE((short) 8, "curriculum_type"),
        TEACH_ME_ALPHABET((short) 9, "teach_me_alphabet"),
        PE_CHI_USER_GOALS_SCRIPT_OPTIONS((short) 11, "pe_chi_user_goals_script_options");

        /**
         * Keyed by wire name, not by the Java constant name. It is filled once by the static block
         * below and never changed afterward.
         */
        private static final Map<String, Fields> byName = new HashMap();
        private final String _fieldName;
        private final short _thriftId;

        static {
            // EnumSet.allOf iterates in declaration order. Every wire name is distinct, so no
            // entry overwrites another.
            for (Fields field : EnumSet.allOf(Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Exact, case-sensitive lookup on the wire name. For example, "use_speech" returns
         * USE_SPEECH, while "useSpeech" or "USE_SPEECH" return null, so callers must handle null.
         */
        public static Fields findByName(String str) {
            return byName.get(str);
        }

        /**
         * Uses an explicit switch instead of the byName map. For example, 11 returns
         * PE_CHI_USER_GOALS_SCRIPT_OPTIONS, while 10, 0, negative values and anything above 11
         * return null.
         */
        public static Fields findByThriftId(int i) {
            switch (i) {
                case 1:
                    return CASE_SENSITIVITY;
                case 2:
                    return DIACRITIC_SENSITIVITY;
                case 3:
                    return KEYBOARD_LAYOUT;
                case 4:
                    return PUNCTUATION_SENSITIVITY;
                case 5:
                    return SCRIPT_SYSTEM;
                case 6:
                    return SPEECH_DIFFICULTY;
                case 7:
                    return USE_SPEECH;
                case 8:
                    return CURRICULUM_TYPE;
                case 9:
                    return TEACH_ME_ALPHABET;
                case 11:
                    return PE_CHI_USER_GOALS_SCRIPT_OPTIONS;
                default:
                    return null;
            }
        }

        /**
         * Throwing variant of findByThriftId for callers that cannot handle null. An id of 10
         * produces the message "Field 10 doesn't exist!".
         */
        public static Fields findByThriftIdOrThrow(int i) {
            Fields findByThriftId = findByThriftId(i);
            if (findByThriftId != null) {
                return findByThriftId;
            }
            throw new IllegalArgumentException("Field " + i + " doesn't exist!");
        }

        /**
         * Each constant keeps its id as a short because Thrift field headers carry a 16-bit id.
         */
        Fields(short s, String str) {
            this._thriftId = s;
            this._fieldName = str;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }
    /**
     * Hands out a new StandardSchemeImpl on every call. The scheme keeps no state of its own, so
     * separate reads and writes share nothing.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public StandardScheme<LanguageSpecificPreferences> getScheme() {
            return new StandardSchemeImpl();
        }
    }

    /**
     * Field-tagged encoding in which every written field carries its id and type. This lets a
     * reader skip ids it does not know and accept fields in any order.
     */
    private static class StandardSchemeImpl extends StandardScheme<LanguageSpecificPreferences> {
        private StandardSchemeImpl() {
        }

        /**
         * Fills the given instance in place and never clears it first. A field absent from the
         * stream keeps whatever value the target already held, so a reused object can mix old and
         * newly read members.
         */
        public void read(TProtocol tProtocol, LanguageSpecificPreferences languageSpecificPreferences) throws TException {
            tProtocol.readStructBegin();
            while (true) {
                // Each loop pass consumes one field header. Its id chooses the member, and its
                // type decides between decoding the value and skipping it.
                TField readFieldBegin = tProtocol.readFieldBegin();
                // The STOP marker ends the struct. Validation runs only after readStructEnd, so a
                // failing nested validate throws after the whole struct has been consumed from the
                // stream.
                if (readFieldBegin.type == TType.STOP) {
                    tProtocol.readStructEnd();
                    languageSpecificPreferences.validateFields();
                    return;
                }
                // Dispatches on the raw wire id. If an id appears twice in one stream, the second
                // occurrence replaces the first, because each case assigns a new instance.
                switch (readFieldBegin.id) {
                    case 1:
                        // A known id that arrives with any other
                        // type is skipped rather than rejected. Unknown ids are skipped in the
                        // default branch. Both let a reader accept data written with a different
                        // field set.
                        if (readFieldBegin.type == TType.STRUCT) {
                            // A new instance is assigned before reading, so the nested read starts
                            // from an empty object. It does not write into one the caller may
                            // still be holding.
                            languageSpecificPreferences.caseSensitivity = new BooleanPreference();
                            languageSpecificPreferences.caseSensitivity.read(tProtocol);
                            // Passing true has no effect, since setCaseSensitivityIsSet only acts
                            // on false. The assignment above already makes the member count as
                            // set.
                            languageSpecificPreferences.setCaseSensitivityIsSet(true);
                            break;
                        }
                        // Skipping consumes the whole value according to its wire type, which
                        // keeps the stream aligned on the next field header.
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    case 2:
                        if (readFieldBegin.type == TType.STRUCT) {
                            languageSpecificPreferences.diacriticSensitivity = new BooleanPreference();
                            languageSpecificPreferences.diacriticSensitivity.read(tProtocol);
                            languageSpecificPreferences.setDiacriticSensitivityIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    case 3:
                        if (readFieldBegin.type == TType.STRUCT) {
                            languageSpecificPreferences.keyboardLayout = new StringPreference();
                            languageSpecificPreferences.keyboardLayout.read(tProtocol);
                            languageSpecificPreferences.setKeyboardLayoutIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    case 4:
                        if (readFieldBegin.type == TType.STRUCT) {
                            languageSpecificPreferences.punctuationSensitivity = new BooleanPreference();
                            languageSpecificPreferences.punctuationSensitivity.read(tProtocol);
                            languageSpecificPreferences.setPunctuationSensitivityIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    case 5:
                        if (readFieldBegin.type == TType.STRUCT) {
                            languageSpecificPreferences.scriptSystem = new StringPreference();
                            languageSpecificPreferences.scriptSystem.read(tProtocol);
                            languageSpecificPreferences.setScriptSystemIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    case 6:
                        if (readFieldBegin.type == TType.STRUCT) {
                            // Speech difficulty is the only member decoded as an I16Preference.
                            // All other members use BooleanPreference or StringPreference.
                            languageSpecificPreferences.speechDifficulty = new I16Preference();
                            languageSpecificPreferences.speechDifficulty.read(tProtocol);
                            languageSpecificPreferences.setSpeechDifficultyIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    case 7:
                        if (readFieldBegin.type == TType.STRUCT) {
                            languageSpecificPreferences.useSpeech = new BooleanPreference();
                            languageSpecificPreferences.useSpeech.read(tProtocol);
                            languageSpecificPreferences.setUseSpeechIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    case 8:
                        if (readFieldBegin.type == TType.STRUCT) {
                            languageSpecificPreferences.curriculumType = new StringPreference();
                            languageSpecificPreferences.curriculumType.read(tProtocol);
                            languageSpecificPreferences.setCurriculumTypeIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    case 9:
                        if (readFieldBegin.type == TType.STRUCT) {
                            languageSpecificPreferences.teachMeAlphabet = new BooleanPreference();
                            languageSpecificPreferences.teachMeAlphabet.read(tProtocol);
                            languageSpecificPreferences.setTeachMeAlphabetIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    // Id 11 directly follows id 9 in this switch. A field tagged 10 therefore
                    // falls through to the default branch and is skipped.
                    case 11:
                        if (readFieldBegin.type == TType.STRUCT) {
                            languageSpecificPreferences.peChiUserGoalsScriptOptions = new StringPreference();
                            languageSpecificPreferences.peChiUserGoalsScriptOptions.read(tProtocol);
                            languageSpecificPreferences.setPeChiUserGoalsScriptOptionsIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    // Catches id 10 and any id outside 1 to 9 and 11.
                    default:
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                }
                // Runs after every field, whether it was decoded or skipped, so each
                // readFieldBegin is paired with a readFieldEnd.
                tProtocol.readFieldEnd();
            }
        }

        /**
         * Validates first, so if a nested validate throws, nothing at all has been written to the
         * protocol. Fields are then emitted in ascending id order from 1 to 9, then 11.
         */
        public void write(TProtocol tProtocol, LanguageSpecificPreferences languageSpecificPreferences) throws TException {
            languageSpecificPreferences.validateFields();
            tProtocol.writeStructBegin(LanguageSpecificPreferences.STRUCT_DESC);
            // Unset members are left out entirely instead of being written as empty structs. A
            // reader filling an existing object keeps its own value for them.
            if (languageSpecificPreferences.caseSensitivity != null) {
                tProtocol.writeFieldBegin(LanguageSpecificPreferences.CASE_SENSITIVITY_FIELD_DESC);
                languageSpecificPreferences.caseSensitivity.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (languageSpecificPreferences.diacriticSensitivity != null) {
                tProtocol.writeFieldBegin(LanguageSpecificPreferences.DIACRITIC_SENSITIVITY_FIELD_DESC);
                languageSpecificPreferences.diacriticSensitivity.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (languageSpecificPreferences.keyboardLayout != null) {
                tProtocol.writeFieldBegin(LanguageSpecificPreferences.KEYBOARD_LAYOUT_FIELD_DESC);
                languageSpecificPreferences.keyboardLayout.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (languageSpecificPreferences.punctuationSensitivity != null) {
                tProtocol.writeFieldBegin(LanguageSpecificPreferences.PUNCTUATION_SENSITIVITY_FIELD_DESC);
                languageSpecificPreferences.punctuationSensitivity.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (languageSpecificPreferences.scriptSystem != null) {
                tProtocol.writeFieldBegin(LanguageSpecificPreferences.SCRIPT_SYSTEM_FIELD_DESC);
                languageSpecificPreferences.scriptSystem.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (languageSpecificPreferences.speechDifficulty != null) {
                tProtocol.writeFieldBegin(LanguageSpecificPreferences.SPEECH_DIFFICULTY_FIELD_DESC);
                languageSpecificPreferences.speechDifficulty.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (languageSpecificPreferences.useSpeech != null) {
                tProtocol.writeFieldBegin(LanguageSpecificPreferences.USE_SPEECH_FIELD_DESC);
                languageSpecificPreferences.useSpeech.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (languageSpecificPreferences.curriculumType != null) {
                tProtocol.writeFieldBegin(LanguageSpecificPreferences.CURRICULUM_TYPE_FIELD_DESC);
                languageSpecificPreferences.curriculumType.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (languageSpecificPreferences.teachMeAlphabet != null) {
                tProtocol.writeFieldBegin(LanguageSpecificPreferences.TEACH_ME_ALPHABET_FIELD_DESC);
                languageSpecificPreferences.teachMeAlphabet.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            if (languageSpecificPreferences.peChiUserGoalsScriptOptions != null) {
                tProtocol.writeFieldBegin(LanguageSpecificPreferences.PE_CHI_USER_GOALS_SCRIPT_OPTIONS_FIELD_DESC);
                languageSpecificPreferences.peChiUserGoalsScriptOptions.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            // The stop marker is what the read loop waits for. Without it, a reader would go on
            // treating the bytes that follow as fields of this struct.
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    /**
     * Supplies the compact tuple encoding. Like the standard factory, it creates a new stateless
     * scheme object on every call.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public TupleScheme<LanguageSpecificPreferences> getScheme() {
            return new TupleSchemeImpl();
        }
    }

    /**
     * Tuple encoding writes no field headers, only a presence mask followed by values. Writer and
     * reader must therefore agree exactly on the member list and its order.
     */
    private static class TupleSchemeImpl extends TupleScheme<LanguageSpecificPreferences> {
        private TupleSchemeImpl() {
        }

        /**
         * No validateFields call happens here, unlike the standard write. The output is a 10-bit
         * presence mask followed by the values of the set members.
         */
        public void write(TProtocol tProtocol, LanguageSpecificPreferences languageSpecificPreferences) throws TException {
            // The cast throws ClassCastException if the protocol is not a TTupleProtocol.
            TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
            BitSet bitSet = new BitSet();
            // Bit positions follow the member order, not the thrift ids. Bit 9 stands for id 11.
            // For example, with only keyboard layout and speech difficulty set, bits 2 and 5 are
            // on and every other bit is off.
            if (languageSpecificPreferences.isCaseSensitivitySet()) {
                bitSet.set(0);
            }
            if (languageSpecificPreferences.isDiacriticSensitivitySet()) {
                bitSet.set(1);
            }
            if (languageSpecificPreferences.isKeyboardLayoutSet()) {
                bitSet.set(2);
            }
            if (languageSpecificPreferences.isPunctuationSensitivitySet()) {
                bitSet.set(3);
            }
            if (languageSpecificPreferences.isScriptSystemSet()) {
                bitSet.set(4);
            }
            if (languageSpecificPreferences.isSpeechDifficultySet()) {
                bitSet.set(5);
            }
            if (languageSpecificPreferences.isUseSpeechSet()) {
                bitSet.set(6);
            }
            if (languageSpecificPreferences.isCurriculumTypeSet()) {
                bitSet.set(7);
            }
            if (languageSpecificPreferences.isTeachMeAlphabetSet()) {
                bitSet.set(8);
            }
            if (languageSpecificPreferences.isPeChiUserGoalsScriptOptionsSet()) {
                bitSet.set(9);
            }
            // The width of 10 must equal the width passed to readBitSet in read and the number of
            // members. Adding a member means widening both sides and appending a new bit.
            tTupleProtocol.writeBitSet(bitSet, 10);
            // Values follow in the same bit order with no tags between them. The reader recovers
            // each value's boundaries only from this order and the mask.
            if (languageSpecificPreferences.isCaseSensitivitySet()) {
                languageSpecificPreferences.caseSensitivity.write(tTupleProtocol);
            }
            if (languageSpecificPreferences.isDiacriticSensitivitySet()) {
                languageSpecificPreferences.diacriticSensitivity.write(tTupleProtocol);
            }
            if (languageSpecificPreferences.isKeyboardLayoutSet()) {
                languageSpecificPreferences.keyboardLayout.write(tTupleProtocol);
            }
            if (languageSpecificPreferences.isPunctuationSensitivitySet()) {
                languageSpecificPreferences.punctuationSensitivity.write(tTupleProtocol);
            }
            if (languageSpecificPreferences.isScriptSystemSet()) {
                languageSpecificPreferences.scriptSystem.write(tTupleProtocol);
            }
            if (languageSpecificPreferences.isSpeechDifficultySet()) {
                languageSpecificPreferences.speechDifficulty.write(tTupleProtocol);
            }
            if (languageSpecificPreferences.isUseSpeechSet()) {
                languageSpecificPreferences.useSpeech.write(tTupleProtocol);
            }
            if (languageSpecificPreferences.isCurriculumTypeSet()) {
                languageSpecificPreferences.curriculumType.write(tTupleProtocol);
            }
            if (languageSpecificPreferences.isTeachMeAlphabetSet()) {
                languageSpecificPreferences.teachMeAlphabet.write(tTupleProtocol);
            }
            if (languageSpecificPreferences.isPeChiUserGoalsScriptOptionsSet()) {
                languageSpecificPreferences.peChiUserGoalsScriptOptions.write(tTupleProtocol);
            }
        }

        /**
         * Mirrors write. Members whose bit is clear are left unchanged on the target, and unlike
         * the standard read, validateFields is not called afterward.
         */
        public void read(TProtocol tProtocol, LanguageSpecificPreferences languageSpecificPreferences) throws TException {
            TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
            // Reads exactly 10 bits. This width must match the one written, or every following
            // value would be read from the wrong position.
            BitSet readBitSet = tTupleProtocol.readBitSet(10);
            if (readBitSet.get(0)) {
                languageSpecificPreferences.caseSensitivity = new BooleanPreference();
                languageSpecificPreferences.caseSensitivity.read(tTupleProtocol);
                languageSpecificPreferences.setCaseSensitivityIsSet(true);
            }
            if (readBitSet.get(1)) {
                languageSpecificPreferences.diacriticSensitivity = new BooleanPreference();
                languageSpecificPreferences.diacriticSensitivity.read(tTupleProtocol);
                languageSpecificPreferences.setDiacriticSensitivityIsSet(true);
            }
            if (readBitSet.get(2)) {
                languageSpecificPreferences.keyboardLayout = new StringPreference();
                languageSpecificPreferences.keyboardLayout.read(tTupleProtocol);
                languageSpecificPreferences.setKeyboardLayoutIsSet(true);
            }
            if (readBitSet.get(3)) {
                languageSpecificPreferences.punctuationSensitivity = new BooleanPreference();
                languageSpecificPreferences.punctuationSensitivity.read(tTupleProtocol);
                languageSpecificPreferences.setPunctuationSensitivityIsSet(true);
            }
            if (readBitSet.get(4)) {
                languageSpecificPreferences.scriptSystem = new StringPreference();
                languageSpecificPreferences.scriptSystem.read(tTupleProtocol);
                languageSpecificPreferences.setScriptSystemIsSet(true);
            }
            if (readBitSet.get(5)) {
                // Bit 5 is the only bit decoded as an I16Preference, matching its position in
                // write.
                languageSpecificPreferences.speechDifficulty = new I16Preference();
                languageSpecificPreferences.speechDifficulty.read(tTupleProtocol);
                languageSpecificPreferences.setSpeechDifficultyIsSet(true);
            }
            if (readBitSet.get(6)) {
                languageSpecificPreferences.useSpeech = new BooleanPreference();
                languageSpecificPreferences.useSpeech.read(tTupleProtocol);
                languageSpecificPreferences.setUseSpeechIsSet(true);
            }
            if (readBitSet.get(7)) {
                languageSpecificPreferences.curriculumType = new StringPreference();
                languageSpecificPreferences.curriculumType.read(tTupleProtocol);
                languageSpecificPreferences.setCurriculumTypeIsSet(true);
            }
            if (readBitSet.get(8)) {
                languageSpecificPreferences.teachMeAlphabet = new BooleanPreference();
                languageSpecificPreferences.teachMeAlphabet.read(tTupleProtocol);
                languageSpecificPreferences.setTeachMeAlphabetIsSet(true);
            }
            if (readBitSet.get(9)) {
                languageSpecificPreferences.peChiUserGoalsScriptOptions = new StringPreference();
                languageSpecificPreferences.peChiUserGoalsScriptOptions.read(tTupleProtocol);
                languageSpecificPreferences.setPeChiUserGoalsScriptOptionsIsSet(true);
            }
        }
    }

    /**
     * Keyed by scheme class. read and write look up the value of tProtocol.getScheme() here, and a
     * protocol reporting any other scheme class finds no factory, so the subsequent getScheme call
     * fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES;
    /**
     * Each descriptor pairs the wire name with the struct type and the field id. Name and id must
     * agree with the Fields enum and with both read switches. Otherwise written data is read into
     * the wrong field or skipped as unknown.
     */
    private static final TField CASE_SENSITIVITY_FIELD_DESC = new TField("case_sensitivity", TType.STRUCT, (short) 1);
    /**
     * The descriptors are declared alphabetically, but write emits them in id order. Declaration
     * order has no effect on the wire.
     */
    private static final TField CURRICULUM_TYPE_FIELD_DESC = new TField("curriculum_type", TType.STRUCT, (short) 8);
    private static final TField DIACRITIC_SENSITIVITY_FIELD_DESC = new TField("diacritic_sensitivity", TType.STRUCT, (short) 2);
    /**
     * Public, read-only view of the per-field metadata. It is built in the static block and also
     * registered with Thrift under this class.
     */
    public static final Map<Fields, FieldMetaData> FIELD_METADATA_MAP;
    private static final TField KEYBOARD_LAYOUT_FIELD_DESC = new TField("keyboard_layout", TType.STRUCT, (short) 3);
    private static final TField PE_CHI_USER_GOALS_SCRIPT_OPTIONS_FIELD_DESC = new TField("pe_chi_user_goals_script_options", TType.STRUCT, (short) 11);
    private static final TField PUNCTUATION_SENSITIVITY_FIELD_DESC = new TField("punctuation_sensitivity", TType.STRUCT, (short) 4);
    private static final TField SCRIPT_SYSTEM_FIELD_DESC = new TField("script_system", TType.STRUCT, (short) 5);
    private static final TField SPEECH_DIFFICULTY_FIELD_DESC = new TField("speech_difficulty", TType.STRUCT, (short) 6);
    /**
     * Only the struct name is given. The standard scheme passes it to writeStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("LanguageSpecificPreferences");
    private static final TField TEACH_ME_ALPHABET_FIELD_DESC = new TField("teach_me_alphabet", TType.STRUCT, (short) 9);
    private static final TField USE_SPEECH_FIELD_DESC = new TField("use_speech", TType.STRUCT, (short) 7);
    /**
     * Public members can be assigned directly. Doing so has the same effect as the setters, since
     * presence is only the null check.
     */
    public BooleanPreference caseSensitivity;
    public StringPreference curriculumType;
    public BooleanPreference diacriticSensitivity;
    public StringPreference keyboardLayout;
    public StringPreference peChiUserGoalsScriptOptions;
    public BooleanPreference punctuationSensitivity;
    public StringPreference scriptSystem;
    public I16Preference speechDifficulty;
    public BooleanPreference teachMeAlphabet;
    public BooleanPreference useSpeech;

    static {
        // Filled once during class initialization and never changed afterward, so every later
        // lookup sees the same two factories.
        SCHEME_FACTORIES = new HashMap();
        SCHEME_FACTORIES.put(StandardScheme.class, new StandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new TupleSchemeFactory());
        // EnumMap keeps entries in Fields declaration order, which is also ascending id order.
        Map enumMap = new EnumMap(Fields.class);
        // DEFAULT is Thrift's requirement level that is neither required nor optional.
        // Nothing in this class enforces that the field is present. Each StructMetaData names the
        // nested struct class the field holds.
        enumMap.put(Fields.CASE_SENSITIVITY, new FieldMetaData("case_sensitivity", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        enumMap.put(Fields.DIACRITIC_SENSITIVITY, new FieldMetaData("diacritic_sensitivity", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        enumMap.put(Fields.KEYBOARD_LAYOUT, new FieldMetaData("keyboard_layout", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, StringPreference.class)));
        enumMap.put(Fields.PUNCTUATION_SENSITIVITY, new FieldMetaData("punctuation_sensitivity", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        enumMap.put(Fields.SCRIPT_SYSTEM, new FieldMetaData("script_system", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, StringPreference.class)));
        enumMap.put(Fields.SPEECH_DIFFICULTY, new FieldMetaData("speech_difficulty", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, I16Preference.class)));
        enumMap.put(Fields.USE_SPEECH, new FieldMetaData("use_speech", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        enumMap.put(Fields.CURRICULUM_TYPE, new FieldMetaData("curriculum_type", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, StringPreference.class)));
        enumMap.put(Fields.TEACH_ME_ALPHABET, new FieldMetaData("teach_me_alphabet", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        enumMap.put(Fields.PE_CHI_USER_GOALS_SCRIPT_OPTIONS, new FieldMetaData("pe_chi_user_goals_script_options", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, StringPreference.class)));
        // Wrapped as unmodifiable, so no caller can add or replace metadata entries.
        FIELD_METADATA_MAP = Collections.unmodifiableMap(enumMap);
        // Registers the map in Thrift's global metadata registry keyed by this class.
        // FieldMetaData.getStructMetaDataMap can then return it for LanguageSpecificPreferences.
        FieldMetaData.addStructMetaDataMap(LanguageSpecificPreferences.class, FIELD_METADATA_MAP);
    }

    /**
     * Leaves every member null, so isSet reports false for all of them and a standard write emits
     * only the stop marker.
     */
    public LanguageSpecificPreferences() {
    }

    /**
     * Copies only the members that are set in the source, each as a new instance built by passing
     * the source's instance to that type's constructor. Members unset in the source stay null
     * here.
     */
    public LanguageSpecificPreferences(LanguageSpecificPreferences languageSpecificPreferences) {
        if (languageSpecificPreferences.isCaseSensitivitySet()) {
            this.caseSensitivity = new BooleanPreference(languageSpecificPreferences.caseSensitivity);
        }
        if (languageSpecificPreferences.isDiacriticSensitivitySet()) {
            this.diacriticSensitivity = new BooleanPreference(languageSpecificPreferences.diacriticSensitivity);
        }
        if (languageSpecificPreferences.isKeyboardLayoutSet()) {
            this.keyboardLayout = new StringPreference(languageSpecificPreferences.keyboardLayout);
        }
        if (languageSpecificPreferences.isPunctuationSensitivitySet()) {
            this.punctuationSensitivity = new BooleanPreference(languageSpecificPreferences.punctuationSensitivity);
        }
        if (languageSpecificPreferences.isScriptSystemSet()) {
            this.scriptSystem = new StringPreference(languageSpecificPreferences.scriptSystem);
        }
        if (languageSpecificPreferences.isSpeechDifficultySet()) {
            this.speechDifficulty = new I16Preference(languageSpecificPreferences.speechDifficulty);
        }
        if (languageSpecificPreferences.isUseSpeechSet()) {
            this.useSpeech = new BooleanPreference(languageSpecificPreferences.useSpeech);
        }
        if (languageSpecificPreferences.isCurriculumTypeSet()) {
            this.curriculumType = new StringPreference(languageSpecificPreferences.curriculumType);
        }
        if (languageSpecificPreferences.isTeachMeAlphabetSet()) {
            this.teachMeAlphabet = new BooleanPreference(languageSpecificPreferences.teachMeAlphabet);
        }
        if (languageSpecificPreferences.isPeChiUserGoalsScriptOptionsSet()) {
            this.peChiUserGoalsScriptOptions = new StringPreference(languageSpecificPreferences.peChiUserGoalsScriptOptions);
        }
    }

    /**
     * Only false has an effect, and it clears the member. True does nothing, because presence
     * comes from non-null, so a value has to be assigned through the setter.
     */
    public void setTeachMeAlphabetIsSet(boolean z) {
        if (!z) {
            this.teachMeAlphabet = null;
        }
    }

    /**
     * Returns the held reference itself, so changes made to the returned object show up in this
     * struct.
     */
    public BooleanPreference getCaseSensitivity() {
        return this.caseSensitivity;
    }

    /**
     * Returns this so setters can be chained. Passing null unsets the member.
     */
    public LanguageSpecificPreferences setUseSpeech(BooleanPreference useSpeech2) {
        this.useSpeech = useSpeech2;
        return this;
    }

    public StringPreference getCurriculumType() {
        return this.curriculumType;
    }

    /**
     * Clears use speech only when z is false, the same pattern as the other IsSet methods.
     */
    public void setUseSpeechIsSet(boolean z) {
        if (!z) {
            this.useSpeech = null;
        }
    }

    /**
     * Identical in effect to setCaseSensitivity(null) or setCaseSensitivityIsSet(false).
     */
    public void unsetCaseSensitivity() {
        this.caseSensitivity = null;
    }

    public void unsetCurriculumType() {
        this.curriculumType = null;
    }

    public BooleanPreference getDiacriticSensitivity() {
        return this.diacriticSensitivity;
    }

    public void unsetDiacriticSensitivity() {
        this.diacriticSensitivity = null;
    }

    public void unsetKeyboardLayout() {
        this.keyboardLayout = null;
    }

    /**
     * Returns null for an unset member. The default branch cannot be reached with a non-null
     * constant, and a null field throws NullPointerException from the enum switch.
     */
    public Object getFieldValue(Fields field) {
        switch (field) {
            case CASE_SENSITIVITY:
                return getCaseSensitivity();
            case DIACRITIC_SENSITIVITY:
                return getDiacriticSensitivity();
            case KEYBOARD_LAYOUT:
                return getKeyboardLayout();
            case PUNCTUATION_SENSITIVITY:
                return getPunctuationSensitivity();
            case SCRIPT_SYSTEM:
                return getScriptSystem();
            case SPEECH_DIFFICULTY:
                return getSpeechDifficulty();
            case USE_SPEECH:
                return getUseSpeech();
            case CURRICULUM_TYPE:
                return getCurriculumType();
            case TEACH_ME_ALPHABET:
                return getTeachMeAlphabet();
            case PE_CHI_USER_GOALS_SCRIPT_OPTIONS:
                return getPeChiUserGoalsScriptOptions();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unsetting this member also clears bit 9 in the next tuple write.
     */
    public void unsetPeChiUserGoalsScriptOptions() {
        this.peChiUserGoalsScriptOptions = null;
    }

    public StringPreference getKeyboardLayout() {
        return this.keyboardLayout;
    }

    public void unsetPunctuationSensitivity() {
        this.punctuationSensitivity = null;
    }

    public void unsetScriptSystem() {
        this.scriptSystem = null;
    }

    public void unsetSpeechDifficulty() {
        this.speechDifficulty = null;
    }

    public void unsetTeachMeAlphabet() {
        this.teachMeAlphabet = null;
    }

    public void unsetUseSpeech() {
        this.useSpeech = null;
    }

    /**
     * Returns the held reference or null, like every other getter.
     */
    public StringPreference getPeChiUserGoalsScriptOptions() {
        return this.peChiUserGoalsScriptOptions;
    }

    /**
     * Checks only the members that are set and delegates each check to the nested struct's
     * validate. Nothing here requires any member to be present. Both write paths and the standard
     * read reach this method, but the tuple read does not.
     */
    public void validateFields() throws TException {
        if (this.caseSensitivity != null) {
            this.caseSensitivity.validate();
        }
        if (this.diacriticSensitivity != null) {
            this.diacriticSensitivity.validate();
        }
        if (this.keyboardLayout != null) {
            this.keyboardLayout.validate();
        }
        if (this.punctuationSensitivity != null) {
            this.punctuationSensitivity.validate();
        }
        if (this.scriptSystem != null) {
            this.scriptSystem.validate();
        }
        if (this.speechDifficulty != null) {
            this.speechDifficulty.validate();
        }
        if (this.useSpeech != null) {
            this.useSpeech.validate();
        }
        if (this.curriculumType != null) {
            this.curriculumType.validate();
        }
        if (this.teachMeAlphabet != null) {
            this.teachMeAlphabet.validate();
        }
        if (this.peChiUserGoalsScriptOptions != null) {
            this.peChiUserGoalsScriptOptions.validate();
        }
    }

    public BooleanPreference getPunctuationSensitivity() {
        return this.punctuationSensitivity;
    }

    public StringPreference getScriptSystem() {
        return this.scriptSystem;
    }

    public I16Preference getSpeechDifficulty() {
        return this.speechDifficulty;
    }

    public BooleanPreference getTeachMeAlphabet() {
        return this.teachMeAlphabet;
    }

    public BooleanPreference getUseSpeech() {
        return this.useSpeech;
    }

    /**
     * Rejects a null field explicitly with IllegalArgumentException, unlike getFieldValue and
     * setFieldValue. Otherwise it forwards to the matching presence check.
     */
    public boolean isSet(Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case CASE_SENSITIVITY:
                return isCaseSensitivitySet();
            case DIACRITIC_SENSITIVITY:
                return isDiacriticSensitivitySet();
            case KEYBOARD_LAYOUT:
                return isKeyboardLayoutSet();
            case PUNCTUATION_SENSITIVITY:
                return isPunctuationSensitivitySet();
            case SCRIPT_SYSTEM:
                return isScriptSystemSet();
            case SPEECH_DIFFICULTY:
                return isSpeechDifficultySet();
            case USE_SPEECH:
                return isUseSpeechSet();
            case CURRICULUM_TYPE:
                return isCurriculumTypeSet();
            case TEACH_ME_ALPHABET:
                return isTeachMeAlphabetSet();
            case PE_CHI_USER_GOALS_SCRIPT_OPTIONS:
                return isPeChiUserGoalsScriptOptionsSet();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Presence is the only state per member. Every isXSet method is a null test, so a set member
     * never holds a null value.
     */
    public boolean isCaseSensitivitySet() {
        return this.caseSensitivity != null;
    }

    public boolean isCurriculumTypeSet() {
        return this.curriculumType != null;
    }

    public boolean isDiacriticSensitivitySet() {
        return this.diacriticSensitivity != null;
    }

    public boolean isKeyboardLayoutSet() {
        return this.keyboardLayout != null;
    }

    public boolean isPeChiUserGoalsScriptOptionsSet() {
        return this.peChiUserGoalsScriptOptions != null;
    }

    public boolean isPunctuationSensitivitySet() {
        return this.punctuationSensitivity != null;
    }

    public boolean isScriptSystemSet() {
        return this.scriptSystem != null;
    }

    public boolean isSpeechDifficultySet() {
        return this.speechDifficulty != null;
    }

    /**
     * Resets every member to null, after which each presence check returns false and a tuple write
     * emits an all-zero mask with no values.
     */
    public void clear() {
        this.caseSensitivity = null;
        this.diacriticSensitivity = null;
        this.keyboardLayout = null;
        this.punctuationSensitivity = null;
        this.scriptSystem = null;
        this.speechDifficulty = null;
        this.useSpeech = null;
        this.curriculumType = null;
        this.teachMeAlphabet = null;
        this.peChiUserGoalsScriptOptions = null;
    }

    public boolean isTeachMeAlphabetSet() {
        return this.teachMeAlphabet != null;
    }

    public boolean isUseSpeechSet() {
        return this.useSpeech != null;
    }

    /**
     * Accepts subclasses through instanceof, then compares member by member in deepEquals. Any
     * other type and null give false.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof LanguageSpecificPreferences) {
            return deepEquals((LanguageSpecificPreferences) obj);
        }
        return false;
    }

    /**
     * Supports chained construction, for example new
     * LanguageSpecificPreferences().setCaseSensitivity(a).setUseSpeech(b), which leaves the other
     * eight members unset.
     */
    public LanguageSpecificPreferences setCaseSensitivity(BooleanPreference booleanPreference) {
        this.caseSensitivity = booleanPreference;
        return this;
    }

    /**
     * Clears case sensitivity only when z is false, so the standard and tuple reads can call it
     * with true without any effect.
     */
    public void setCaseSensitivityIsSet(boolean z) {
        if (!z) {
            this.caseSensitivity = null;
        }
    }

    /**
     * Assigns the reference as given without copying it, so the caller and this struct share the
     * nested object.
     */
    public LanguageSpecificPreferences setCurriculumType(StringPreference stringPreference) {
        this.curriculumType = stringPreference;
        return this;
    }

    public int hashCode() {
        return 0;
    }

    public void setCurriculumTypeIsSet(boolean z) {
        if (!z) {
            this.curriculumType = null;
        }
    }

    public LanguageSpecificPreferences setDiacriticSensitivity(BooleanPreference booleanPreference) {
        this.diacriticSensitivity = booleanPreference;
        return this;
    }

    public void setDiacriticSensitivityIsSet(boolean z) {
        if (!z) {
            this.diacriticSensitivity = null;
        }
    }

    /**
     * A null value unsets the member, and any other value is cast to the member's type, so a value
     * of the wrong type throws ClassCastException. A null field throws NullPointerException from
     * the switch.
     */
    public void setFieldValue(Fields field, Object obj) {
        switch (field) {
            case CASE_SENSITIVITY:
                if (obj == null) {
                    unsetCaseSensitivity();
                    return;
                } else {
                    setCaseSensitivity((BooleanPreference) obj);
                    return;
                }
            case DIACRITIC_SENSITIVITY:
                if (obj == null) {
                    unsetDiacriticSensitivity();
                    return;
                } else {
                    setDiacriticSensitivity((BooleanPreference) obj);
                    return;
                }
            case KEYBOARD_LAYOUT:
                if (obj == null) {
                    unsetKeyboardLayout();
                    return;
                } else {
                    setKeyboardLayout((StringPreference) obj);
                    return;
                }
            case PUNCTUATION_SENSITIVITY:
                if (obj == null) {
                    unsetPunctuationSensitivity();
                    return;
                } else {
                    setPunctuationSensitivity((BooleanPreference) obj);
                    return;
                }
            case SCRIPT_SYSTEM:
                if (obj == null) {
                    unsetScriptSystem();
                    return;
                } else {
                    setScriptSystem((StringPreference) obj);
                    return;
                }
            case SPEECH_DIFFICULTY:
                if (obj == null) {
                    unsetSpeechDifficulty();
                    return;
                } else {
                    setSpeechDifficulty((I16Preference) obj);
                    return;
                }
            case USE_SPEECH:
                if (obj == null) {
                    unsetUseSpeech();
                    return;
                } else {
                    setUseSpeech((BooleanPreference) obj);
                    return;
                }
            case CURRICULUM_TYPE:
                if (obj == null) {
                    unsetCurriculumType();
                    return;
                } else {
                    setCurriculumType((StringPreference) obj);
                    return;
                }
            case TEACH_ME_ALPHABET:
                if (obj == null) {
                    unsetTeachMeAlphabet();
                    return;
                } else {
                    setTeachMeAlphabet((BooleanPreference) obj);
                    return;
                }
            case PE_CHI_USER_GOALS_SCRIPT_OPTIONS:
                if (obj == null) {
                    unsetPeChiUserGoalsScriptOptions();
                    return;
                } else {
                    setPeChiUserGoalsScriptOptions((StringPreference) obj);
                    return;
                }
            // Unreachable for a non-null constant, since every Fields value has its own case.
            default:
                return;
        }
    }

    public LanguageSpecificPreferences setKeyboardLayout(StringPreference stringPreference) {
        this.keyboardLayout = stringPreference;
        return this;
    }

    public void setKeyboardLayoutIsSet(boolean z) {
        if (!z) {
            this.keyboardLayout = null;
        }
    }

    /**
     * Orders by member in id order. For each member, unset sorts before set, and two set values
     * are compared by TBaseHelper. The first difference decides the result.
     */
    public int compareTo(LanguageSpecificPreferences languageSpecificPreferences) {
        int compareTo2;
        int compareTo3;
        int compareTo4;
        int compareTo5;
        int compareTo6;
        int compareTo7;
        int compareTo8;
        int compareTo9;
        int compareTo10;
        int compareTo11;
        // Compares class names when the argument is a subclass, so two distinct classes never
        // compare as equal.
        if (!LanguageSpecificPreferences.class.equals(languageSpecificPreferences.getClass())) {
            return LanguageSpecificPreferences.class.getName().compareTo(languageSpecificPreferences.getClass().getName());
        }
        // Boolean false sorts before true. If this lacks case sensitivity and the other has it,
        // the result is -1 and this sorts first.
        int compareTo12 = Boolean.valueOf(isCaseSensitivitySet()).compareTo(Boolean.valueOf(languageSpecificPreferences.isCaseSensitivitySet()));
        if (compareTo12 != 0) {
            return compareTo12;
        }
        // Values are compared only when both sides are set, because the presence check just above
        // has already matched.
        if (isCaseSensitivitySet() && (compareTo11 = TBaseHelper.compareTo(this.caseSensitivity, languageSpecificPreferences.caseSensitivity)) != 0) {
            return compareTo11;
        }
        int compareTo13 = Boolean.valueOf(isDiacriticSensitivitySet()).compareTo(Boolean.valueOf(languageSpecificPreferences.isDiacriticSensitivitySet()));
        if (compareTo13 != 0) {
            return compareTo13;
        }
        if (isDiacriticSensitivitySet() && (compareTo10 = TBaseHelper.compareTo(this.diacriticSensitivity, languageSpecificPreferences.diacriticSensitivity)) != 0) {
            return compareTo10;
        }
        int compareTo14 = Boolean.valueOf(isKeyboardLayoutSet()).compareTo(Boolean.valueOf(languageSpecificPreferences.isKeyboardLayoutSet()));
        if (compareTo14 != 0) {
            return compareTo14;
        }
        if (isKeyboardLayoutSet() && (compareTo9 = TBaseHelper.compareTo(this.keyboardLayout, languageSpecificPreferences.keyboardLayout)) != 0) {
            return compareTo9;
        }
        int compareTo15 = Boolean.valueOf(isPunctuationSensitivitySet()).compareTo(Boolean.valueOf(languageSpecificPreferences.isPunctuationSensitivitySet()));
        if (compareTo15 != 0) {
            return compareTo15;
        }
        if (isPunctuationSensitivitySet() && (compareTo8 = TBaseHelper.compareTo(this.punctuationSensitivity, languageSpecificPreferences.punctuationSensitivity)) != 0) {
            return compareTo8;
        }
        int compareTo16 = Boolean.valueOf(isScriptSystemSet()).compareTo(Boolean.valueOf(languageSpecificPreferences.isScriptSystemSet()));
        if (compareTo16 != 0) {
            return compareTo16;
        }
        if (isScriptSystemSet() && (compareTo7 = TBaseHelper.compareTo(this.scriptSystem, languageSpecificPreferences.scriptSystem)) != 0) {
            return compareTo7;
        }
        int compareTo17 = Boolean.valueOf(isSpeechDifficultySet()).compareTo(Boolean.valueOf(languageSpecificPreferences.isSpeechDifficultySet()));
        if (compareTo17 != 0) {
            return compareTo17;
        }
        if (isSpeechDifficultySet() && (compareTo6 = TBaseHelper.compareTo(this.speechDifficulty, languageSpecificPreferences.speechDifficulty)) != 0) {
            return compareTo6;
        }
        int compareTo18 = Boolean.valueOf(isUseSpeechSet()).compareTo(Boolean.valueOf(languageSpecificPreferences.isUseSpeechSet()));
        if (compareTo18 != 0) {
            return compareTo18;
        }
        if (isUseSpeechSet() && (compareTo5 = TBaseHelper.compareTo(this.useSpeech, languageSpecificPreferences.useSpeech)) != 0) {
            return compareTo5;
        }
        int compareTo19 = Boolean.valueOf(isCurriculumTypeSet()).compareTo(Boolean.valueOf(languageSpecificPreferences.isCurriculumTypeSet()));
        if (compareTo19 != 0) {
            return compareTo19;
        }
        if (isCurriculumTypeSet() && (compareTo4 = TBaseHelper.compareTo(this.curriculumType, languageSpecificPreferences.curriculumType)) != 0) {
            return compareTo4;
        }
        int compareTo20 = Boolean.valueOf(isTeachMeAlphabetSet()).compareTo(Boolean.valueOf(languageSpecificPreferences.isTeachMeAlphabetSet()));
        if (compareTo20 != 0) {
            return compareTo20;
        }
        if (isTeachMeAlphabetSet() && (compareTo3 = TBaseHelper.compareTo(this.teachMeAlphabet, languageSpecificPreferences.teachMeAlphabet)) != 0) {
            return compareTo3;
        }
        int compareTo21 = Boolean.valueOf(isPeChiUserGoalsScriptOptionsSet()).compareTo(Boolean.valueOf(languageSpecificPreferences.isPeChiUserGoalsScriptOptionsSet()));
        if (compareTo21 != 0) {
            return compareTo21;
        }
        // The final member uses the inverted test: if it is unset on both sides or compares equal,
        // the whole result is 0.
        if (!isPeChiUserGoalsScriptOptionsSet() || (compareTo2 = TBaseHelper.compareTo(this.peChiUserGoalsScriptOptions, languageSpecificPreferences.peChiUserGoalsScriptOptions)) == 0) {
            return 0;
        }
        return compareTo2;
    }

    public LanguageSpecificPreferences setPeChiUserGoalsScriptOptions(StringPreference stringPreference) {
        this.peChiUserGoalsScriptOptions = stringPreference;
        return this;
    }

    /**
     * Delegates to the copy constructor, so only set members are carried over.
     */
    public LanguageSpecificPreferences deepCopy() {
        return new LanguageSpecificPreferences(this);
    }

    public void setPeChiUserGoalsScriptOptionsIsSet(boolean z) {
        if (!z) {
            this.peChiUserGoalsScriptOptions = null;
        }
    }

    /**
     * The protocol chooses the scheme, so the same object can be decoded from either encoding
     * through this single entry point.
     */
    public void read(TProtocol tProtocol) throws TException {
        SCHEME_FACTORIES.get(tProtocol.getScheme()).getScheme().read(tProtocol, this);
    }

    /**
     * For each member, both unset counts as a match, exactly one set returns false, and both set
     * defers to the nested equalsTo. A null argument gives false.
     */
    public boolean deepEquals(LanguageSpecificPreferences languageSpecificPreferences) {
        if (languageSpecificPreferences == null) {
            return false;
        }
        boolean isCaseSensitivitySet = isCaseSensitivitySet();
        boolean isCaseSensitivitySet2 = languageSpecificPreferences.isCaseSensitivitySet();
        // Example: this has case sensitivity and the other does not. The first part is true, the
        // second is true because the other side is unset, so the method returns false.
        if ((isCaseSensitivitySet || isCaseSensitivitySet2) && (!isCaseSensitivitySet || !isCaseSensitivitySet2 || !this.caseSensitivity.equalsTo(languageSpecificPreferences.caseSensitivity))) {
            return false;
        }
        boolean isDiacriticSensitivitySet = isDiacriticSensitivitySet();
        boolean isDiacriticSensitivitySet2 = languageSpecificPreferences.isDiacriticSensitivitySet();
        if ((isDiacriticSensitivitySet || isDiacriticSensitivitySet2) && (!isDiacriticSensitivitySet || !isDiacriticSensitivitySet2 || !this.diacriticSensitivity.equalsTo(languageSpecificPreferences.diacriticSensitivity))) {
            return false;
        }
        boolean isKeyboardLayoutSet = isKeyboardLayoutSet();
        boolean isKeyboardLayoutSet2 = languageSpecificPreferences.isKeyboardLayoutSet();
        if ((isKeyboardLayoutSet || isKeyboardLayoutSet2) && (!isKeyboardLayoutSet || !isKeyboardLayoutSet2 || !this.keyboardLayout.equalsTo(languageSpecificPreferences.keyboardLayout))) {
            return false;
        }
        boolean isPunctuationSensitivitySet = isPunctuationSensitivitySet();
        boolean isPunctuationSensitivitySet2 = languageSpecificPreferences.isPunctuationSensitivitySet();
        if ((isPunctuationSensitivitySet || isPunctuationSensitivitySet2) && (!isPunctuationSensitivitySet || !isPunctuationSensitivitySet2 || !this.punctuationSensitivity.equalsTo(languageSpecificPreferences.punctuationSensitivity))) {
            return false;
        }
        boolean isScriptSystemSet = isScriptSystemSet();
        boolean isScriptSystemSet2 = languageSpecificPreferences.isScriptSystemSet();
        if ((isScriptSystemSet || isScriptSystemSet2) && (!isScriptSystemSet || !isScriptSystemSet2 || !this.scriptSystem.equalsTo(languageSpecificPreferences.scriptSystem))) {
            return false;
        }
        boolean isSpeechDifficultySet = isSpeechDifficultySet();
        boolean isSpeechDifficultySet2 = languageSpecificPreferences.isSpeechDifficultySet();
        if ((isSpeechDifficultySet || isSpeechDifficultySet2) && (!isSpeechDifficultySet || !isSpeechDifficultySet2 || !this.speechDifficulty.equalsTo(languageSpecificPreferences.speechDifficulty))) {
            return false;
        }
        boolean isUseSpeechSet = isUseSpeechSet();
        boolean isUseSpeechSet2 = languageSpecificPreferences.isUseSpeechSet();
        if ((isUseSpeechSet || isUseSpeechSet2) && (!isUseSpeechSet || !isUseSpeechSet2 || !this.useSpeech.equalsTo(languageSpecificPreferences.useSpeech))) {
            return false;
        }
        boolean isCurriculumTypeSet = isCurriculumTypeSet();
        boolean isCurriculumTypeSet2 = languageSpecificPreferences.isCurriculumTypeSet();
        if ((isCurriculumTypeSet || isCurriculumTypeSet2) && (!isCurriculumTypeSet || !isCurriculumTypeSet2 || !this.curriculumType.equalsTo(languageSpecificPreferences.curriculumType))) {
            return false;
        }
        boolean isTeachMeAlphabetSet = isTeachMeAlphabetSet();
        boolean isTeachMeAlphabetSet2 = languageSpecificPreferences.isTeachMeAlphabetSet();
        if ((isTeachMeAlphabetSet || isTeachMeAlphabetSet2) && (!isTeachMeAlphabetSet || !isTeachMeAlphabetSet2 || !this.teachMeAlphabet.equalsTo(languageSpecificPreferences.teachMeAlphabet))) {
            return false;
        }
        boolean isPeChiUserGoalsScriptOptionsSet = isPeChiUserGoalsScriptOptionsSet();
        boolean isPeChiUserGoalsScriptOptionsSet2 = languageSpecificPreferences.isPeChiUserGoalsScriptOptionsSet();
        // The last member uses the positive form: true if it is unset on both sides or both are
        // set and equal, otherwise false.
        if ((!isPeChiUserGoalsScriptOptionsSet && !isPeChiUserGoalsScriptOptionsSet2) || (isPeChiUserGoalsScriptOptionsSet && isPeChiUserGoalsScriptOptionsSet2 && this.peChiUserGoalsScriptOptions.equalsTo(languageSpecificPreferences.peChiUserGoalsScriptOptions))) {
            return true;
        }
        return false;
    }

    public LanguageSpecificPreferences setPunctuationSensitivity(BooleanPreference booleanPreference) {
        this.punctuationSensitivity = booleanPreference;
        return this;
    }

    /**
     * Returns null for ids with no member, such as 10, the same as Fields.findByThriftId.
     */
    public Fields fieldForId(int i) {
        return Fields.findByThriftId(i);
    }

    public void setPunctuationSensitivityIsSet(boolean z) {
        if (!z) {
            this.punctuationSensitivity = null;
        }
    }

    /**
     * Lists all ten members in id order with their wire names, printing "null" for unset ones. For
     * example, an empty instance prints "LanguageSpecificPreferences(case_sensitivity:null,
     * diacritic_sensitivity:null, ..." through pe_chi_user_goals_script_options:null, followed by
     * a closing parenthesis.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("LanguageSpecificPreferences(");
        stringBuilder.append("case_sensitivity:");
        if (this.caseSensitivity == null) {
            stringBuilder.append("null");
        } else {
            // Uses the nested struct's own string form through StringBuilder.append(Object).
            stringBuilder.append(this.caseSensitivity);
        }
        stringBuilder.append(", ");
        stringBuilder.append("diacritic_sensitivity:");
        if (this.diacriticSensitivity == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.diacriticSensitivity);
        }
        stringBuilder.append(", ");
        stringBuilder.append("keyboard_layout:");
        if (this.keyboardLayout == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.keyboardLayout);
        }
        stringBuilder.append(", ");
        stringBuilder.append("punctuation_sensitivity:");
        if (this.punctuationSensitivity == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.punctuationSensitivity);
        }
        stringBuilder.append(", ");
        stringBuilder.append("script_system:");
        if (this.scriptSystem == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.scriptSystem);
        }
        stringBuilder.append(", ");
        stringBuilder.append("speech_difficulty:");
        if (this.speechDifficulty == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.speechDifficulty);
        }
        stringBuilder.append(", ");
        stringBuilder.append("use_speech:");
        if (this.useSpeech == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.useSpeech);
        }
        stringBuilder.append(", ");
        stringBuilder.append("curriculum_type:");
        if (this.curriculumType == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.curriculumType);
        }
        stringBuilder.append(", ");
        stringBuilder.append("teach_me_alphabet:");
        if (this.teachMeAlphabet == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.teachMeAlphabet);
        }
        stringBuilder.append(", ");
        stringBuilder.append("pe_chi_user_goals_script_options:");
        if (this.peChiUserGoalsScriptOptions == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.peChiUserGoalsScriptOptions);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Returns this for chaining. A null argument unsets script system, which is bit 4 in the tuple
     * mask.
     */
    public LanguageSpecificPreferences setScriptSystem(StringPreference stringPreference) {
        this.scriptSystem = stringPreference;
        return this;
    }

    /**
     * Clears script system when z is false and otherwise leaves it as it is.
     */
    public void setScriptSystemIsSet(boolean z) {
        if (!z) {
            this.scriptSystem = null;
        }
    }

    /**
     * Chooses the encoding the same way as read. The standard path validates before writing, and
     * the tuple path writes without validating.
     */
    public void write(TProtocol tProtocol) throws TException {
        SCHEME_FACTORIES.get(tProtocol.getScheme()).getScheme().write(tProtocol, this);
    }

    /**
     * Speech difficulty is the only member of type I16Preference, and setFieldValue casts to that
     * type for SPEECH_DIFFICULTY.
     */
    public LanguageSpecificPreferences setSpeechDifficulty(I16Preference i16Preference) {
        this.speechDifficulty = i16Preference;
        return this;
    }

    /**
     * Clears speech difficulty when z is false. Passing true changes nothing.
     */
    public void setSpeechDifficultyIsSet(boolean z) {
        if (!z) {
            this.speechDifficulty = null;
        }
    }

    /**
     * Returns this for chaining. Null unsets teach me alphabet, which is id 9 and bit 8.
     */
    public LanguageSpecificPreferences setTeachMeAlphabet(BooleanPreference booleanPreference) {
        this.teachMeAlphabet = booleanPreference;
        return this;
    }
}
