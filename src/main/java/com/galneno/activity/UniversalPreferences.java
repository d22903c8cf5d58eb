/*
 * Holds one user's preference record as 50 optional slots, each a BooleanPreference,
 * DoublePreference or StringPreference wrapper, and moves the record through Apache Thrift by
 * implementing TBase. A slot counts as set exactly when its field is non-null, so the per-field
 * get, set, isSet, unset and setIsSet methods, the copy constructor, equals, compareTo, toString
 * and validate all rest on null checks. The _Fields enum ties each slot to a numeric wire id and a
 * snake_case wire name; the static metadata map and the TField descriptors repeat those pairs and
 * must agree with it. read and write pick one of two nested schemes from the protocol: the
 * standard scheme writes tagged fields in ascending id order and skips unknown ids on read, while
 * the tuple scheme writes a 50-bit presence mask and then the set values in declaration order.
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
 * Implementing TBase lets Thrift's protocols and helpers, such as TBaseHelper.compareTo and the
 * FieldMetaData registry, handle this record generically through the _Fields constants,
 * fieldForId, getFieldValue, setFieldValue and isSet. Ordering, equality and copying are each
 * defined slot by slot over the same 50 fields. Adding a slot therefore means extending the enum,
 * the metadata map, the descriptors, both schemes and every per-field switch or chain of checks
 * together, in the same position.
 */
public class UniversalPreferences implements TBase<UniversalPreferences, UniversalPreferences._Fields>, Serializable, Cloneable {
    /**
     * Struct name handed to writeStructBegin by the standard scheme's write; the tuple scheme
     * never writes it, and the standard read ignores whatever readStructBegin returns.
     */
    private static final TStruct STRUCT_DESC = new TStruct("UniversalPreferences");

    /**
     * Each descriptor carries the wire name, the STRUCT type tag and the numeric id that the
     * standard write emits in front of a slot's value. The id must match the _Fields constant and
     * the case label in the standard read switch; if they drift apart, a written slot comes back
     * in a different slot or is skipped as unknown.
     */
    private static final TField CONFIRM_ON_QUIT_FIELD_DESC = new TField("confirm_on_quit", TType.STRUCT, (short) 1);
    private static final TField USE_ONLINE_FEATURES_FIELD_DESC = new TField("use_online_features", TType.STRUCT, (short) 2);
    /**
     * sound_volume is the only descriptor whose value is a DoublePreference; the type tag is still
     * STRUCT because the wrapper, not a bare double, goes on the wire.
     */
    private static final TField SOUND_VOLUME_FIELD_DESC = new TField("sound_volume", TType.STRUCT, (short) 3);
    private static final TField SOUND_INPUT_DEVICE_FIELD_DESC = new TField("sound_input_device", TType.STRUCT, (short) 4);
    private static final TField DISABLE_FEEDBACK_SOUNDS_FIELD_DESC = new TField("disable_feedback_sounds", TType.STRUCT, (short) 5);
    private static final TField SPEECH_CONFIGURATION_SETTINGS_FIELD_DESC = new TField("speech_configuration_settings", TType.STRUCT, (short) 6);
    private static final TField AUTO_ADVANCE_FIELD_DESC = new TField("auto_advance", TType.STRUCT, (short) 7);
    /**
     * Ids jump from 7 to 10 here; 8 and 9 belong to no slot, so findByThriftId returns null for
     * them and the standard read skips such fields.
     */
    private static final TField CURRENT_LOCALE_FIELD_DESC = new TField("current_locale", TType.STRUCT, (short) 10);
    /**
     * The address and profile descriptors run from 14 to 30, leaving 11 to 13 and 19 unused; every
     * one of them carries a StringPreference value.
     */
    private static final TField ADDRESS_LINE_1_FIELD_DESC = new TField("address_line_1", TType.STRUCT, (short) 14);
    private static final TField ADDRESS_LINE_2_FIELD_DESC = new TField("address_line_2", TType.STRUCT, (short) 15);
    private static final TField BIRTH_DATE_FIELD_DESC = new TField("birth_date", TType.STRUCT, (short) 16);
    private static final TField CITY_FIELD_DESC = new TField("city", TType.STRUCT, (short) 17);
    private static final TField COUNTRY_ISO_FIELD_DESC = new TField("country_iso", TType.STRUCT, (short) 18);
    private static final TField FIRST_NAME_FIELD_DESC = new TField("first_name", TType.STRUCT, (short) 20);
    private static final TField GENDER_FIELD_DESC = new TField("gender", TType.STRUCT, (short) 21);
    private static final TField LAST_NAME_FIELD_DESC = new TField("last_name", TType.STRUCT, (short) 22);
    private static final TField POSTAL_CODE_FIELD_DESC = new TField("postal_code", TType.STRUCT, (short) 23);
    private static final TField PREFERRED_NAME_FIELD_DESC = new TField("preferred_name", TType.STRUCT, (short) 24);
    private static final TField STATE_PROVINCE_FIELD_DESC = new TField("state_province", TType.STRUCT, (short) 25);
    private static final TField TIME_ZONE_FIELD_DESC = new TField("time_zone", TType.STRUCT, (short) 26);
    private static final TField MOBILE_COUNTRY_CODE_FIELD_DESC = new TField("mobile_country_code", TType.STRUCT, (short) 27);
    private static final TField MOBILE_NUMBER_FIELD_DESC = new TField("mobile_number", TType.STRUCT, (short) 28);
    private static final TField CONTACT_PHONE_COUNTRY_CODE_FIELD_DESC = new TField("contact_phone_country_code", TType.STRUCT, (short) 29);
    private static final TField CONTACT_PHONE_NUMBER_FIELD_DESC = new TField("contact_phone_number", TType.STRUCT, (short) 30);
    /**
     * Ids 31 through 34 are unused, so speech_voice_type follows contact_phone_number directly at
     * 35.
     */
    private static final TField SPEECH_VOICE_TYPE_FIELD_DESC = new TField("speech_voice_type", TType.STRUCT, (short) 35);
    private static final TField CONSIDERED_CHILD_FOR_SPEECH_FIELD_DESC = new TField("considered_child_for_speech", TType.STRUCT, (short) 36);
    /**
     * Ids 40 to 51 hold BooleanPreference values only; 37 to 39 are unused.
     */
    private static final TField TIME_AS_24_HOUR_FIELD_DESC = new TField("time_as_24_hour", TType.STRUCT, (short) 40);
    private static final TField SHOW_CITY_ON_MINI_PROFILE_FIELD_DESC = new TField("show_city_on_mini_profile", TType.STRUCT, (short) 41);
    private static final TField SHOW_STATE_ON_MINI_PROFILE_FIELD_DESC = new TField("show_state_on_mini_profile", TType.STRUCT, (short) 42);
    private static final TField CONTACT_BY_EMAIL_FIELD_DESC = new TField("contact_by_email", TType.STRUCT, (short) 43);
    private static final TField CONTACT_BY_PHONE_FIELD_DESC = new TField("contact_by_phone", TType.STRUCT, (short) 44);
    private static final TField CONTACT_BY_POSTAL_MAIL_FIELD_DESC = new TField("contact_by_postal_mail", TType.STRUCT, (short) 45);
    private static final TField CONTACT_BY_TEXT_MESSAGE_FIELD_DESC = new TField("contact_by_text_message", TType.STRUCT, (short) 46);
    private static final TField CONTACT_FOR_REMINDERS_FIELD_DESC = new TField("contact_for_reminders", TType.STRUCT, (short) 47);
    private static final TField CONTACT_TO_DISCUSS_LEARNING_GOALS_FIELD_DESC = new TField("contact_to_discuss_learning_goals", TType.STRUCT, (short) 48);
    private static final TField DONT_SHOW_TOTALE_VIDEOS_FIELD_DESC = new TField("dont_show_totale_videos", TType.STRUCT, (short) 49);
    private static final TField DONT_SHOW_RECENT_ACHIEVEMENTS_FIELD_DESC = new TField("dont_show_recent_achievements", TType.STRUCT, (short) 50);
    private static final TField WEEK_STARTS_ON_MONDAY_FIELD_DESC = new TField("week_starts_on_monday", TType.STRUCT, (short) 51);
    /**
     * Ids 52 through 59 are unused; numbering resumes at 60 with avatar_file.
     */
    private static final TField AVATAR_FILE_FIELD_DESC = new TField("avatar_file", TType.STRUCT, (short) 60);
    private static final TField SIMBIO_LANGUAGE_ISO_CODE_FIELD_DESC = new TField("simbio_language_iso_code", TType.STRUCT, (short) 61);
    private static final TField VETTED_FIELD_DESC = new TField("vetted", TType.STRUCT, (short) 62);
    /**
     * The can_ flags fill 70 to 78 without gaps, and 63 to 69 are unused.
     */
    private static final TField CAN_CHAT_FIELD_DESC = new TField("can_chat", TType.STRUCT, (short) 70);
    private static final TField CAN_CONTACT_LIVE_SUPPORT_FIELD_DESC = new TField("can_contact_live_support", TType.STRUCT, (short) 71);
    private static final TField CAN_EDIT_PROFILE_FIELD_DESC = new TField("can_edit_profile", TType.STRUCT, (short) 72);
    private static final TField CAN_EDIT_PROFILE_BIRTH_DATE_FIELD_DESC = new TField("can_edit_profile_birth_date", TType.STRUCT, (short) 73);
    private static final TField CAN_EDIT_PROFILE_COUNTRY_FIELD_DESC = new TField("can_edit_profile_country", TType.STRUCT, (short) 74);
    private static final TField CAN_PLAY_DUO_FIELD_DESC = new TField("can_play_duo", TType.STRUCT, (short) 75);
    private static final TField CAN_PLAY_SIMBIO_FIELD_DESC = new TField("can_play_simbio", TType.STRUCT, (short) 76);
    private static final TField CAN_PLAY_SOCIAL_APPS_WITH_MEMBERS_OF_OWN_VILLAGE_FIELD_DESC = new TField("can_play_social_apps_with_members_of_own_village", TType.STRUCT, (short) 77);
    /**
     * 78 is the highest declared id; findByThriftId returns null for anything above it.
     */
    private static final TField CAN_VIEW_NEWSFEED_FIELD_DESC = new TField("can_view_newsfeed", TType.STRUCT, (short) 78);

    /**
     * Maps the scheme class a protocol reports to a factory for the matching scheme. Only
     * StandardScheme and TupleScheme get entries, and read and write look the map up again on
     * every call instead of caching a scheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();

    static {
        // This static block runs after the map's initializer above because static initializers
        // execute in textual order, so the map already exists when these entries go in.
        SCHEME_FACTORIES.put(StandardScheme.class, new UniversalPreferencesStandardSchemeFactory());
        // The tuple entry is the path a TTupleProtocol takes, since that protocol reports
        // TupleScheme as its scheme and so reaches the compact bit-mask encoding further down.
        SCHEME_FACTORIES.put(TupleScheme.class, new UniversalPreferencesTupleSchemeFactory());
    }

    /**
     * The slots are public, so callers may read and assign them directly. Presence is the non-null
     * value itself, with no separate flag, which makes a direct assignment and the matching setter
     * equivalent.
     */
    public BooleanPreference confirmOnQuit;
    public BooleanPreference useOnlineFeatures;
    /**
     * soundVolume is the only slot typed DoublePreference; setFieldValue, the copy constructor and
     * both read paths must use that type for it and no other.
     */
    public DoublePreference soundVolume;

    /**
     * 22 of the 50 slots hold a StringPreference; this class never inspects the string they carry,
     * it only stores, compares, validates and serializes the wrapper.
     */
    public StringPreference soundInputDevice;

    public BooleanPreference disableFeedbackSounds;

    public StringPreference speechConfigurationSettings;

    public BooleanPreference autoAdvance;

    public StringPreference currentLocale;

    /**
     * The address and personal-detail slots from here to contactPhoneNumber are all
     * StringPreference values with wire ids 14 to 30.
     */
    public StringPreference addressLine1;
    public StringPreference addressLine2;
    public StringPreference birthDate;
    public StringPreference city;
    public StringPreference countryIso;
    public StringPreference firstName;
    public StringPreference gender;
    public StringPreference lastName;
    public StringPreference postalCode;
    public StringPreference preferredName;
    public StringPreference stateProvince;
    public StringPreference timeZone;
    public StringPreference mobileCountryCode;
    public StringPreference mobileNumber;
    public StringPreference contactPhoneCountryCode;
    public StringPreference contactPhoneNumber;
    public StringPreference speechVoiceType;
    /**
     * 27 slots hold a BooleanPreference; as with the other types, only the wrapper's presence and
     * its own equals, compareTo, validate and serialization matter here.
     */
    public BooleanPreference consideredChildForSpeech;
    public BooleanPreference timeAs24Hour;
    public BooleanPreference showCityOnMiniProfile;
    public BooleanPreference showStateOnMiniProfile;

    /**
     * The contact_ flags sit at wire ids 43 to 48 and tuple bits 29 to 34.
     */
    public BooleanPreference contactByEmail;
    public BooleanPreference contactByPhone;
    public BooleanPreference contactByPostalMail;
    public BooleanPreference contactByTextMessage;
    public BooleanPreference contactForReminders;
    public BooleanPreference contactToDiscussLearningGoals;

    /**
     * These three flags use wire ids 49 to 51 and tuple bits 35 to 37.
     */
    public BooleanPreference dontShowTotaleVideos;
    public BooleanPreference dontShowRecentAchievements;
    public BooleanPreference weekStartsOnMonday;

    /**
     * avatarFile and simbioLanguageIsoCode are the last two StringPreference slots, ids 60 and 61.
     */
    public StringPreference avatarFile;
    public StringPreference simbioLanguageIsoCode;
    public BooleanPreference vetted;
    /**
     * From canChat on, every slot is a BooleanPreference, with wire ids 70 to 78 and tuple bits 41
     * to 49.
     */
    public BooleanPreference canChat;
    public BooleanPreference canContactLiveSupport;
    public BooleanPreference canEditProfile;
    public BooleanPreference canEditProfileBirthDate;
    public BooleanPreference canEditProfileCountry;
    public BooleanPreference canPlayDuo;
    public BooleanPreference canPlaySimbio;
    public BooleanPreference canPlaySocialAppsWithMembersOfOwnVillage;
    public BooleanPreference canViewNewsfeed;

    /**
     * Read-only view from each _Fields constant to its wire name, requirement level and value
     * class. It is assigned once in the static block below, and because the backing map is an
     * EnumMap its iteration follows enum declaration order.
     */
    public static final Map<UniversalPreferences._Fields, FieldMetaData> META_DATA_MAP;

    @Override
    public UniversalPreferences._Fields fieldForId(final int fieldId) {
        return UniversalPreferences._Fields.findByThriftId(fieldId);
    }

    static {
        // An EnumMap keyed by _Fields keeps entries in declaration order, which here is also
        // ascending wire id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Every entry is OPTIONAL, so no slot is demanded by validate or by either scheme, and an
        // instance with all 50 slots unset is a legal value.
        tmpMap.put(_Fields.CONFIRM_ON_QUIT, new FieldMetaData("confirm_on_quit", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.USE_ONLINE_FEATURES, new FieldMetaData("use_online_features", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        // Each entry names the slot's declared wrapper class; here it is DoublePreference, the
        // only one, and it must stay in step with the soundVolume field's type for reflective
        // users of the metadata.
        tmpMap.put(_Fields.SOUND_VOLUME,
                new FieldMetaData("sound_volume", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, DoublePreference.class)));
        tmpMap.put(_Fields.SOUND_INPUT_DEVICE,
                new FieldMetaData("sound_input_device", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.DISABLE_FEEDBACK_SOUNDS,
                new FieldMetaData("disable_feedback_sounds", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.SPEECH_CONFIGURATION_SETTINGS,
                new FieldMetaData("speech_configuration_settings", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.AUTO_ADVANCE,
                new FieldMetaData("auto_advance", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.CURRENT_LOCALE,
                new FieldMetaData("current_locale", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.ADDRESS_LINE_1,
                new FieldMetaData("address_line_1", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.ADDRESS_LINE_2,
                new FieldMetaData("address_line_2", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.BIRTH_DATE,
                new FieldMetaData("birth_date", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.CITY, new FieldMetaData("city", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.COUNTRY_ISO,
                new FieldMetaData("country_iso", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.FIRST_NAME,
                new FieldMetaData("first_name", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.GENDER, new FieldMetaData("gender", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.LAST_NAME,
                new FieldMetaData("last_name", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.POSTAL_CODE,
                new FieldMetaData("postal_code", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.PREFERRED_NAME,
                new FieldMetaData("preferred_name", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.STATE_PROVINCE,
                new FieldMetaData("state_province", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.TIME_ZONE,
                new FieldMetaData("time_zone", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.MOBILE_COUNTRY_CODE,
                new FieldMetaData("mobile_country_code", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.MOBILE_NUMBER,
                new FieldMetaData("mobile_number", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.CONTACT_PHONE_COUNTRY_CODE,
                new FieldMetaData("contact_phone_country_code", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.CONTACT_PHONE_NUMBER,
                new FieldMetaData("contact_phone_number", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.SPEECH_VOICE_TYPE,
                new FieldMetaData("speech_voice_type", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(
                _Fields.CONSIDERED_CHILD_FOR_SPEECH, new FieldMetaData("considered_child_for_speech", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.TIME_AS_24_HOUR,
                new FieldMetaData("time_as_24_hour", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.SHOW_CITY_ON_MINI_PROFILE,
                new FieldMetaData("show_city_on_mini_profile", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.SHOW_STATE_ON_MINI_PROFILE,
                new FieldMetaData("show_state_on_mini_profile", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.CONTACT_BY_EMAIL,
                new FieldMetaData("contact_by_email", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.CONTACT_BY_PHONE,
                new FieldMetaData("contact_by_phone", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.CONTACT_BY_POSTAL_MAIL,
                new FieldMetaData("contact_by_postal_mail", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.CONTACT_BY_TEXT_MESSAGE,
                new FieldMetaData("contact_by_text_message", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.CONTACT_FOR_REMINDERS,
                new FieldMetaData("contact_for_reminders", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.CONTACT_TO_DISCUSS_LEARNING_GOALS,
                new FieldMetaData("contact_to_discuss_learning_goals", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.DONT_SHOW_TOTALE_VIDEOS,
                new FieldMetaData("dont_show_totale_videos", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.DONT_SHOW_RECENT_ACHIEVEMENTS,
                new FieldMetaData("dont_show_recent_achievements", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.WEEK_STARTS_ON_MONDAY,
                new FieldMetaData("week_starts_on_monday", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.AVATAR_FILE,
                new FieldMetaData("avatar_file", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.SIMBIO_LANGUAGE_ISO_CODE,
                new FieldMetaData("simbio_language_iso_code", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, StringPreference.class)));
        tmpMap.put(_Fields.VETTED, new FieldMetaData("vetted", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.CAN_CHAT, new FieldMetaData("can_chat", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.CAN_CONTACT_LIVE_SUPPORT,
                new FieldMetaData("can_contact_live_support", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.CAN_EDIT_PROFILE,
                new FieldMetaData("can_edit_profile", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.CAN_EDIT_PROFILE_BIRTH_DATE,
                new FieldMetaData("can_edit_profile_birth_date", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.CAN_EDIT_PROFILE_COUNTRY,
                new FieldMetaData("can_edit_profile_country", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.CAN_PLAY_DUO, new FieldMetaData("can_play_duo", TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.CAN_PLAY_SIMBIO,
                new FieldMetaData("can_play_simbio", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(
                _Fields.CAN_PLAY_SOCIAL_APPS_WITH_MEMBERS_OF_OWN_VILLAGE, new FieldMetaData("can_play_social_apps_with_members_of_own_village",
                TFieldRequirementType.OPTIONAL,
                new StructMetaData(TType.STRUCT, BooleanPreference.class)));
        tmpMap.put(_Fields.CAN_VIEW_NEWSFEED,
                new FieldMetaData("can_view_newsfeed", TFieldRequirementType.OPTIONAL,
                        new StructMetaData(TType.STRUCT, BooleanPreference.class)));

        // The unmodifiable wrapper stops callers of this public constant from adding, replacing or
        // removing entries; the FieldMetaData objects inside are the same ones built above.
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);

        // Registers the map under this class in Thrift's global metadata registry, so
        // FieldMetaData.getStructMetaDataMap for UniversalPreferences returns it. This runs once,
        // when the class is initialized.
        FieldMetaData.addStructMetaDataMap(UniversalPreferences.class, META_DATA_MAP);
    }

    /**
     * Leaves every slot null, so a fresh instance writes only the field stop under the standard
     * scheme or an all-clear 50-bit mask under the tuple scheme.
     */
    public UniversalPreferences() {
    }

    /**
     * Copies presence slot by slot: for each set slot in other, a new wrapper is built with that
     * type's copy constructor, so the two instances hold distinct wrapper objects; unset slots
     * stay null. other must be non-null, because its isSet methods are called right away.
     */
    public UniversalPreferences(UniversalPreferences other) {
        // Testing presence first keeps an unset slot null here instead of handing null to the
        // wrapper's copy constructor.
        if (other.isSetConfirmOnQuit()) {
            this.confirmOnQuit = new BooleanPreference(other.confirmOnQuit);
        }
        if (other.isSetUseOnlineFeatures()) {
            this.useOnlineFeatures = new BooleanPreference(other.useOnlineFeatures);
        }
        if (other.isSetSoundVolume()) {
            // The DoublePreference constructor is used for soundVolume alone; every other slot
            // goes through BooleanPreference or StringPreference according to its declared type.
            this.soundVolume = new DoublePreference(other.soundVolume);
        }
        if (other.isSetSoundInputDevice()) {
            this.soundInputDevice = new StringPreference(other.soundInputDevice);
        }
        if (other.isSetDisableFeedbackSounds()) {
            this.disableFeedbackSounds = new BooleanPreference(other.disableFeedbackSounds);
        }
        if (other.isSetSpeechConfigurationSettings()) {
            this.speechConfigurationSettings = new StringPreference(other.speechConfigurationSettings);
        }
        if (other.isSetAutoAdvance()) {
            this.autoAdvance = new BooleanPreference(other.autoAdvance);
        }
        if (other.isSetCurrentLocale()) {
            this.currentLocale = new StringPreference(other.currentLocale);
        }
        if (other.isSetAddressLine1()) {
            this.addressLine1 = new StringPreference(other.addressLine1);
        }
        if (other.isSetAddressLine2()) {
            this.addressLine2 = new StringPreference(other.addressLine2);
        }
        if (other.isSetBirthDate()) {
            this.birthDate = new StringPreference(other.birthDate);
        }
        if (other.isSetCity()) {
            this.city = new StringPreference(other.city);
        }
        if (other.isSetCountryIso()) {
            this.countryIso = new StringPreference(other.countryIso);
        }
        if (other.isSetFirstName()) {
            this.firstName = new StringPreference(other.firstName);
        }
        if (other.isSetGender()) {
            this.gender = new StringPreference(other.gender);
        }
        if (other.isSetLastName()) {
            this.lastName = new StringPreference(other.lastName);
        }
        if (other.isSetPostalCode()) {
            this.postalCode = new StringPreference(other.postalCode);
        }
        if (other.isSetPreferredName()) {
            this.preferredName = new StringPreference(other.preferredName);
        }
        if (other.isSetStateProvince()) {
            this.stateProvince = new StringPreference(other.stateProvince);
        }
        if (other.isSetTimeZone()) {
            this.timeZone = new StringPreference(other.timeZone);
        }
        if (other.isSetMobileCountryCode()) {
            this.mobileCountryCode = new StringPreference(other.mobileCountryCode);
        }
        if (other.isSetMobileNumber()) {
            this.mobileNumber = new StringPreference(other.mobileNumber);
        }
        if (other.isSetContactPhoneCountryCode()) {
            this.contactPhoneCountryCode = new StringPreference(other.contactPhoneCountryCode);
        }
        if (other.isSetContactPhoneNumber()) {
            this.contactPhoneNumber = new StringPreference(other.contactPhoneNumber);
        }
        if (other.isSetSpeechVoiceType()) {
            this.speechVoiceType = new StringPreference(other.speechVoiceType);
        }
        if (other.isSetConsideredChildForSpeech()) {
            this.consideredChildForSpeech = new BooleanPreference(other.consideredChildForSpeech);
        }
        if (other.isSetTimeAs24Hour()) {
            this.timeAs24Hour = new BooleanPreference(other.timeAs24Hour);
        }
        if (other.isSetShowCityOnMiniProfile()) {
            this.showCityOnMiniProfile = new BooleanPreference(other.showCityOnMiniProfile);
        }
        if (other.isSetShowStateOnMiniProfile()) {
            this.showStateOnMiniProfile = new BooleanPreference(other.showStateOnMiniProfile);
        }
        if (other.isSetContactByEmail()) {
            this.contactByEmail = new BooleanPreference(other.contactByEmail);
        }
        if (other.isSetContactByPhone()) {
            this.contactByPhone = new BooleanPreference(other.contactByPhone);
        }
        if (other.isSetContactByPostalMail()) {
            this.contactByPostalMail = new BooleanPreference(other.contactByPostalMail);
        }
        if (other.isSetContactByTextMessage()) {
            this.contactByTextMessage = new BooleanPreference(other.contactByTextMessage);
        }
        if (other.isSetContactForReminders()) {
            this.contactForReminders = new BooleanPreference(other.contactForReminders);
        }
        if (other.isSetContactToDiscussLearningGoals()) {
            this.contactToDiscussLearningGoals = new BooleanPreference(other.contactToDiscussLearningGoals);
        }
        if (other.isSetDontShowTotaleVideos()) {
            this.dontShowTotaleVideos = new BooleanPreference(other.dontShowTotaleVideos);
        }
        if (other.isSetDontShowRecentAchievements()) {
            this.dontShowRecentAchievements = new BooleanPreference(other.dontShowRecentAchievements);
        }
        if (other.isSetWeekStartsOnMonday()) {
            this.weekStartsOnMonday = new BooleanPreference(other.weekStartsOnMonday);
        }
        if (other.isSetAvatarFile()) {
            this.avatarFile = new StringPreference(other.avatarFile);
        }
        if (other.isSetSimbioLanguageIsoCode()) {
            this.simbioLanguageIsoCode = new StringPreference(other.simbioLanguageIsoCode);
        }
        if (other.isSetVetted()) {
            this.vetted = new BooleanPreference(other.vetted);
        }
        if (other.isSetCanChat()) {
            this.canChat = new BooleanPreference(other.canChat);
        }
        if (other.isSetCanContactLiveSupport()) {
            this.canContactLiveSupport = new BooleanPreference(other.canContactLiveSupport);
        }
        if (other.isSetCanEditProfile()) {
            this.canEditProfile = new BooleanPreference(other.canEditProfile);
        }
        if (other.isSetCanEditProfileBirthDate()) {
            this.canEditProfileBirthDate = new BooleanPreference(other.canEditProfileBirthDate);
        }
        if (other.isSetCanEditProfileCountry()) {
            this.canEditProfileCountry = new BooleanPreference(other.canEditProfileCountry);
        }
        if (other.isSetCanPlayDuo()) {
            this.canPlayDuo = new BooleanPreference(other.canPlayDuo);
        }
        if (other.isSetCanPlaySimbio()) {
            this.canPlaySimbio = new BooleanPreference(other.canPlaySimbio);
        }
        if (other.isSetCanPlaySocialAppsWithMembersOfOwnVillage()) {
            this.canPlaySocialAppsWithMembersOfOwnVillage = new BooleanPreference(other.canPlaySocialAppsWithMembersOfOwnVillage);
        }
        if (other.isSetCanViewNewsfeed()) {
            this.canViewNewsfeed = new BooleanPreference(other.canViewNewsfeed);
        }
    }

    /**
     * Returns the stored wrapper itself, not a copy, so changes made through it appear in this
     * struct and in anything written from it later; null means address_line_1 (id 14, tuple bit 8)
     * is unset.
     */
    public StringPreference getAddressLine1() {
        return this.addressLine1;
    }

    /**
     * Presence test behind the address_line_1 steps of the copy constructor, equals, compareTo,
     * isSet and the tuple write.
     */
    public boolean isSetAddressLine1() {
        return addressLine1 != null;
    }

    /**
     * Stores the reference as given and returns this so calls can be chained, e.g. new
     * UniversalPreferences().setAddressLine2(a).setCity(c). Passing null leaves address_line_2
     * unset, the same state unsetAddressLine2 produces.
     */
    public UniversalPreferences setAddressLine2(final StringPreference addressLine2) {
        this.addressLine2 = addressLine2;
        return this;
    }

    /**
     * setFieldValue routes DISABLE_FEEDBACK_SOUNDS values here; the wrapper is kept by reference,
     * so a caller that changes it afterwards changes this slot too.
     */
    public UniversalPreferences setDisableFeedbackSounds(BooleanPreference disableFeedbackSounds) {
        this.disableFeedbackSounds = disableFeedbackSounds;
        return this;
    }

    /**
     * Clears can_chat (id 70, tuple bit 41); setFieldValue sends a null CAN_CHAT value here, and a
     * cleared slot is left out of both write paths.
     */
    public void unsetCanChat() {
        this.canChat = null;
    }

    /**
     * Returns the stored address_line_2 wrapper (id 15, tuple bit 9) by reference, or null when it
     * is unset.
     */
    public StringPreference getAddressLine2() {
        return this.addressLine2;
    }

    /**
     * True exactly when address_line_2 holds a wrapper; the tuple write sets bit 9 from this
     * result.
     */
    public boolean isSetAddressLine2() {
        return addressLine2 != null;
    }

    /**
     * Only false has an effect: it nulls the slot. true cannot mark an absent slot present,
     * because presence is the non-null value itself; both read paths call it with true only after
     * they have already assigned a new wrapper.
     */
    public void setAddressLine2IsSet(final boolean value) {
        if (!value) {
            addressLine2 = null;
        }
    }

    /**
     * Same rule as the other IsSet methods: false clears disable_feedback_sounds, while true
     * leaves the slot as it is, including leaving a null slot unset.
     */
    public void setDisableFeedbackSoundsIsSet(boolean value) {
        if (!value) {
            disableFeedbackSounds = null;
        }
    }

    /**
     * Clears can_contact_live_support (id 71, tuple bit 42); setFieldValue uses this for a null
     * CAN_CONTACT_LIVE_SUPPORT value.
     */
    public void unsetCanContactLiveSupport() {
        this.canContactLiveSupport = null;
    }

    /**
     * Returns the auto_advance wrapper (id 7, tuple bit 6) by reference; null means unset, and
     * getFieldValue returns the same object.
     */
    public BooleanPreference getAutoAdvance() {
        return this.autoAdvance;
    }

    /**
     * Presence test for auto_advance, the last slot before the id gap at 8 and 9.
     */
    public boolean isSetAutoAdvance() {
        return autoAdvance != null;
    }

    /**
     * Stores auto_advance and returns this for chaining; null unsets the slot, matching what
     * setFieldValue does for a null AUTO_ADVANCE value.
     */
    public UniversalPreferences setAutoAdvance(BooleanPreference autoAdvance) {
        this.autoAdvance = autoAdvance;
        return this;
    }

    /**
     * Stores dont_show_recent_achievements (id 50, tuple bit 36) by reference and returns this;
     * null leaves the slot unset.
     */
    public UniversalPreferences setDontShowRecentAchievements(BooleanPreference dontShowRecentAchievements) {
        this.dontShowRecentAchievements = dontShowRecentAchievements;
        return this;
    }

    /**
     * Clears can_edit_profile (id 72, tuple bit 43), so getCanEditProfile returns null and neither
     * write path emits it.
     */
    public void unsetCanEditProfile() {
        this.canEditProfile = null;
    }

    /**
     * Returns the avatar_file wrapper (id 60, tuple bit 38) by reference, or null when it is
     * unset.
     */
    public StringPreference getAvatarFile() {
        return this.avatarFile;
    }

    /**
     * Presence test for avatar_file; in compareTo this slot is checked after week_starts_on_monday
     * and before simbio_language_iso_code.
     */
    public boolean isSetAvatarFile() {
        return avatarFile != null;
    }

    /**
     * false clears auto_advance; true has no effect because the slot's presence already follows
     * from whether it is non-null.
     */
    public void setAutoAdvanceIsSet(boolean value) {
        if (!value) {
            this.autoAdvance = null;
        }
    }

    /**
     * false clears dont_show_recent_achievements; true is what both read paths pass right after
     * storing a freshly read wrapper, and it changes nothing.
     */
    public void setDontShowRecentAchievementsIsSet(final boolean value) {
        if (!value) {
            dontShowRecentAchievements = null;
        }
    }

    /**
     * Clears can_edit_profile_birth_date (id 73, tuple bit 44); a null value for
     * CAN_EDIT_PROFILE_BIRTH_DATE in setFieldValue comes here.
     */
    public void unsetCanEditProfileBirthDate() {
        this.canEditProfileBirthDate = null;
    }

    /**
     * Returns the birth_date wrapper (id 16, tuple bit 10) by reference. This class never parses
     * the date it carries; apart from storing it, the only check is the wrapper's own validate.
     */
    public StringPreference getBirthDate() {
        return this.birthDate;
    }

    /**
     * Presence test for birth_date, used by equals, compareTo, the copy constructor, isSet and the
     * tuple write.
     */
    public boolean isSetBirthDate() {
        return birthDate != null;
    }

    /**
     * Stores avatar_file and returns this for chaining; null unsets it, so later writes leave id
     * 60 out.
     */
    public UniversalPreferences setAvatarFile(StringPreference avatarFile) {
        this.avatarFile = avatarFile;
        return this;
    }

    /**
     * Stores dont_show_totale_videos (id 49, tuple bit 35) by reference and returns this; null
     * unsets the slot.
     */
    public UniversalPreferences setDontShowTotaleVideos(final BooleanPreference dontShowTotaleVideos) {
        this.dontShowTotaleVideos = dontShowTotaleVideos;
        return this;
    }

    /**
     * Clears can_edit_profile_country (id 74, tuple bit 45) so both write paths skip it.
     */
    public void unsetCanEditProfileCountry() {
        this.canEditProfileCountry = null;
    }

    /**
     * Returns the can_chat wrapper by reference, or null when the slot is unset; this is also what
     * getFieldValue gives for CAN_CHAT.
     */
    public BooleanPreference getCanChat() {
        return this.canChat;
    }

    /**
     * Presence test for can_chat; the tuple write turns a true result into bit 41.
     */
    public boolean isSetCanChat() {
        return canChat != null;
    }

    /**
     * false clears avatar_file; true leaves the slot unchanged, whether or not it currently holds
     * a wrapper.
     */
    public void setAvatarFileIsSet(boolean value) {
        if (!value) {
            this.avatarFile = null;
        }
    }

    /**
     * false clears dont_show_totale_videos; true is a no-op, as in every IsSet method of this
     * class.
     */
    public void setDontShowTotaleVideosIsSet(final boolean value) {
        if (!value) {
            dontShowTotaleVideos = null;
        }
    }

    /**
     * Clears can_play_duo (id 75, tuple bit 46); setFieldValue routes a null CAN_PLAY_DUO value
     * here.
     */
    public void unsetCanPlayDuo() {
        this.canPlayDuo = null;
    }

    /**
     * Returns the can_contact_live_support wrapper by reference; null means the slot is unset.
     */
    public BooleanPreference getCanContactLiveSupport() {
        return this.canContactLiveSupport;
    }

    /**
     * Presence test for can_contact_live_support, id 71.
     */
    public boolean isSetCanContactLiveSupport() {
        return canContactLiveSupport != null;
    }

    /**
     * Stores birth_date and returns this; null unsets it, so id 16 disappears from the next
     * standard write and bit 10 stays clear in the tuple mask.
     */
    public UniversalPreferences setBirthDate(StringPreference birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            // Every case has the same shape: null goes to the unset method, anything else to the
            // typed setter after a cast that must name the slot's declared wrapper type.
            case CONFIRM_ON_QUIT:
                if (value == null) {
                    unsetConfirmOnQuit();
                } else {
                    setConfirmOnQuit((BooleanPreference) value);
                }
                break;
            case USE_ONLINE_FEATURES:
                if (value == null) {
                    unsetUseOnlineFeatures();
                } else {
                    setUseOnlineFeatures((BooleanPreference) value);
                }
                break;
            // SOUND_VOLUME is the one case that casts to DoublePreference; a BooleanPreference or
            // StringPreference passed here fails the cast.
            case SOUND_VOLUME:
                if (value == null) {
                    unsetSoundVolume();
                } else {
                    setSoundVolume((DoublePreference) value);
                }
                break;
            case SOUND_INPUT_DEVICE:
                if (value == null) {
                    unsetSoundInputDevice();
                } else {
                    setSoundInputDevice((StringPreference) value);
                }
                break;
            case DISABLE_FEEDBACK_SOUNDS:
                if (value == null) {
                    unsetDisableFeedbackSounds();
                } else {
                    setDisableFeedbackSounds((BooleanPreference) value);
                }
                break;
            case SPEECH_CONFIGURATION_SETTINGS:
                if (value == null) {
                    unsetSpeechConfigurationSettings();
                } else {
                    setSpeechConfigurationSettings((StringPreference) value);
                }
                break;
            case AUTO_ADVANCE:
                if (value == null) {
                    unsetAutoAdvance();
                } else {
                    setAutoAdvance((BooleanPreference) value);
                }
                break;
            case CURRENT_LOCALE:
                if (value == null) {
                    unsetCurrentLocale();
                } else {
                    setCurrentLocale((StringPreference) value);
                }
                break;
            // The address and profile cases from here through CONTACT_PHONE_NUMBER all cast to
            // StringPreference.
            case ADDRESS_LINE_1:
                if (value == null) {
                    unsetAddressLine1();
                } else {
                    setAddressLine1((StringPreference) value);
                }
                break;
            case ADDRESS_LINE_2:
                if (value == null) {
                    unsetAddressLine2();
                } else {
                    setAddressLine2((StringPreference) value);
                }
                break;
            case BIRTH_DATE:
                if (value == null) {
                    unsetBirthDate();
                } else {
                    setBirthDate((StringPreference) value);
                }
                break;
            case CITY:
                if (value == null) {
                    unsetCity();
                } else {
                    setCity((StringPreference) value);
                }
                break;
            case COUNTRY_ISO:
                if (value == null) {
                    unsetCountryIso();
                } else {
                    setCountryIso((StringPreference) value);
                }
                break;
            case FIRST_NAME:
                if (value == null) {
                    unsetFirstName();
                } else {
                    setFirstName((StringPreference) value);
                }
                break;
            case GENDER:
                if (value == null) {
                    unsetGender();
                } else {
                    setGender((StringPreference) value);
                }
                break;
            case LAST_NAME:
                if (value == null) {
                    unsetLastName();
                } else {
                    setLastName((StringPreference) value);
                }
                break;
            case POSTAL_CODE:
                if (value == null) {
                    unsetPostalCode();
                } else {
                    setPostalCode((StringPreference) value);
                }
                break;
            case PREFERRED_NAME:
                if (value == null) {
                    unsetPreferredName();
                } else {
                    setPreferredName((StringPreference) value);
                }
                break;
            case STATE_PROVINCE:
                if (value == null) {
                    unsetStateProvince();
                } else {
                    setStateProvince((StringPreference) value);
                }
                break;
            case TIME_ZONE:
                if (value == null) {
                    unsetTimeZone();
                } else {
                    setTimeZone((StringPreference) value);
                }
                break;
            case MOBILE_COUNTRY_CODE:
                if (value == null) {
                    unsetMobileCountryCode();
                } else {
                    setMobileCountryCode((StringPreference) value);
                }
                break;
            case MOBILE_NUMBER:
                if (value == null) {
                    unsetMobileNumber();
                } else {
                    setMobileNumber((StringPreference) value);
                }
                break;
            case CONTACT_PHONE_COUNTRY_CODE:
                if (value == null) {
                    unsetContactPhoneCountryCode();
                } else {
                    setContactPhoneCountryCode((StringPreference) value);
                }
                break;
            case CONTACT_PHONE_NUMBER:
                if (value == null) {
                    unsetContactPhoneNumber();
                } else {
                    setContactPhoneNumber((StringPreference) value);
                }
                break;
            case SPEECH_VOICE_TYPE:
                if (value == null) {
                    unsetSpeechVoiceType();
                } else {
                    setSpeechVoiceType((StringPreference) value);
                }
                break;
            case CONSIDERED_CHILD_FOR_SPEECH:
                if (value == null) {
                    unsetConsideredChildForSpeech();
                } else {
                    setConsideredChildForSpeech((BooleanPreference) value);
                }
                break;
            case TIME_AS_24_HOUR:
                if (value == null) {
                    unsetTimeAs24Hour();
                } else {
                    setTimeAs24Hour((BooleanPreference) value);
                }
                break;
            case SHOW_CITY_ON_MINI_PROFILE:
                if (value == null) {
                    unsetShowCityOnMiniProfile();
                } else {
                    setShowCityOnMiniProfile((BooleanPreference) value);
                }
                break;
            case SHOW_STATE_ON_MINI_PROFILE:
                if (value == null) {
                    unsetShowStateOnMiniProfile();
                } else {
                    setShowStateOnMiniProfile((BooleanPreference) value);
                }
                break;
            case CONTACT_BY_EMAIL:
                if (value == null) {
                    unsetContactByEmail();
                } else {
                    setContactByEmail((BooleanPreference) value);
                }
                break;
            case CONTACT_BY_PHONE:
                if (value == null) {
                    unsetContactByPhone();
                } else {
                    setContactByPhone((BooleanPreference) value);
                }
                break;
            case CONTACT_BY_POSTAL_MAIL:
                if (value == null) {
                    unsetContactByPostalMail();
                } else {
                    setContactByPostalMail((BooleanPreference) value);
                }
                break;
            case CONTACT_BY_TEXT_MESSAGE:
                if (value == null) {
                    unsetContactByTextMessage();
                } else {
                    setContactByTextMessage((BooleanPreference) value);
                }
                break;
            case CONTACT_FOR_REMINDERS:
                if (value == null) {
                    unsetContactForReminders();
                } else {
                    setContactForReminders((BooleanPreference) value);
                }
                break;
            case CONTACT_TO_DISCUSS_LEARNING_GOALS:
                if (value == null) {
                    unsetContactToDiscussLearningGoals();
                } else {
                    setContactToDiscussLearningGoals((BooleanPreference) value);
                }
                break;
            case DONT_SHOW_TOTALE_VIDEOS:
                if (value == null) {
                    unsetDontShowTotaleVideos();
                } else {
                    setDontShowTotaleVideos((BooleanPreference) value);
                }
                break;
            case DONT_SHOW_RECENT_ACHIEVEMENTS:
                if (value == null) {
                    unsetDontShowRecentAchievements();
                } else {
                    setDontShowRecentAchievements((BooleanPreference) value);
                }
                break;
            case WEEK_STARTS_ON_MONDAY:
                if (value == null) {
                    unsetWeekStartsOnMonday();
                } else {
                    setWeekStartsOnMonday((BooleanPreference) value);
                }
                break;
            case AVATAR_FILE:
                if (value == null) {
                    unsetAvatarFile();
                } else {
                    setAvatarFile((StringPreference) value);
                }
                break;
            case SIMBIO_LANGUAGE_ISO_CODE:
                if (value == null) {
                    unsetSimbioLanguageIsoCode();
                } else {
                    setSimbioLanguageIsoCode((StringPreference) value);
                }
                break;
            case VETTED:
                if (value == null) {
                    unsetVetted();
                } else {
                    setVetted((BooleanPreference) value);
                }
                break;
            // From CAN_CHAT to the end, every case casts to BooleanPreference.
            case CAN_CHAT:
                if (value == null) {
                    unsetCanChat();
                } else {
                    setCanChat((BooleanPreference) value);
                }
                break;
            case CAN_CONTACT_LIVE_SUPPORT:
                if (value == null) {
                    unsetCanContactLiveSupport();
                } else {
                    setCanContactLiveSupport((BooleanPreference) value);
                }
                break;
            case CAN_EDIT_PROFILE:
                if (value == null) {
                    unsetCanEditProfile();
                } else {
                    setCanEditProfile((BooleanPreference) value);
                }
                break;
            case CAN_EDIT_PROFILE_BIRTH_DATE:
                if (value == null) {
                    unsetCanEditProfileBirthDate();
                } else {
                    setCanEditProfileBirthDate((BooleanPreference) value);
                }
                break;
            case CAN_EDIT_PROFILE_COUNTRY:
                if (value == null) {
                    unsetCanEditProfileCountry();
                } else {
                    setCanEditProfileCountry((BooleanPreference) value);
                }
                break;
            case CAN_PLAY_DUO:
                if (value == null) {
                    unsetCanPlayDuo();
                } else {
                    setCanPlayDuo((BooleanPreference) value);
                }
                break;
            case CAN_PLAY_SIMBIO:
                if (value == null) {
                    unsetCanPlaySimbio();
                } else {
                    setCanPlaySimbio((BooleanPreference) value);
                }
                break;
            case CAN_PLAY_SOCIAL_APPS_WITH_MEMBERS_OF_OWN_VILLAGE:
                if (value == null) {
                    unsetCanPlaySocialAppsWithMembersOfOwnVillage();
                } else {
                    setCanPlaySocialAppsWithMembersOfOwnVillage((BooleanPreference) value);
                }
                break;
            case CAN_VIEW_NEWSFEED:
                if (value == null) {
                    unsetCanViewNewsfeed();
                } else {
                    setCanViewNewsfeed((BooleanPreference) value);
                }
                break;
            // Every current _Fields constant has its own case above, so this branch is reached by
            // none of them; a constant added to the enum without a case here would make
            // setFieldValue do nothing for it.
            default:
                break;
        }
    }

    /**
     * Clears can_play_simbio (id 76, tuple bit 47).
     */
    public void unsetCanPlaySimbio() {
        this.canPlaySimbio = null;
    }

    /**
     * Returns the can_edit_profile wrapper by reference; null means unset.
     */
    public BooleanPreference getCanEditProfile() {
        return this.canEditProfile;
    }

    /**
     * Presence test for can_edit_profile, checked in compareTo and equals after
     * can_contact_live_support.
     */
    public boolean isSetCanEditProfile() {
        return canEditProfile != null;
    }

    /**
     * false clears birth_date; true leaves it as it is, since only a non-null value can make the
     * slot present.
     */
    public void setBirthDateIsSet(boolean value) {
        if (!value) {
            birthDate = null;
        }
    }

    /**
     * Stores first_name (id 20, tuple bit 13) by reference and returns this; null unsets it.
     */
    public UniversalPreferences setFirstName(final StringPreference firstName) {
        this.firstName = firstName;
        return this;
    }

    /**
     * Clears can_play_social_apps_with_members_of_own_village (id 77, tuple bit 48), the slot with
     * the longest wire name.
     */
    public void unsetCanPlaySocialAppsWithMembersOfOwnVillage() {
        this.canPlaySocialAppsWithMembersOfOwnVillage = null;
    }

    /**
     * Returns the can_edit_profile_birth_date wrapper by reference, or null when unset.
     */
    public BooleanPreference getCanEditProfileBirthDate() {
        return this.canEditProfileBirthDate;
    }

    /**
     * Presence test for can_edit_profile_birth_date, id 73.
     */
    public boolean isSetCanEditProfileBirthDate() {
        return canEditProfileBirthDate != null;
    }

    /**
     * Stores can_chat and returns this for chaining; setFieldValue casts a non-null CAN_CHAT value
     * to BooleanPreference before calling this.
     */
    public UniversalPreferences setCanChat(BooleanPreference canChat) {
        this.canChat = canChat;
        return this;
    }

    /**
     * false clears first_name; true has no effect on an unset slot.
     */
    public void setFirstNameIsSet(boolean value) {
        if (!value) {
            this.firstName = null;
        }
    }

    /**
     * Clears can_view_newsfeed (id 78, tuple bit 49), the last slot in every ordering this class
     * uses.
     */
    public void unsetCanViewNewsfeed() {
        this.canViewNewsfeed = null;
    }

    /**
     * Returns the can_edit_profile_country wrapper by reference; null means unset.
     */
    public BooleanPreference getCanEditProfileCountry() {
        return this.canEditProfileCountry;
    }

    /**
     * Presence test for can_edit_profile_country, id 74.
     */
    public boolean isSetCanEditProfileCountry() {
        return canEditProfileCountry != null;
    }

    /**
     * false clears can_chat; both read paths call this with true right after storing a new
     * wrapper, where it changes nothing.
     */
    public void setCanChatIsSet(final boolean value) {
        if (!value) {
            canChat = null;
        }
    }

    /**
     * Stores gender (id 21, tuple bit 14) by reference and returns this; null unsets it.
     */
    public UniversalPreferences setGender(StringPreference gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Clears city (id 17, tuple bit 11); a null CITY value in setFieldValue lands here.
     */
    public void unsetCity() {
        this.city = null;
    }

    /**
     * Returns the can_play_duo wrapper by reference, or null when unset.
     */
    public BooleanPreference getCanPlayDuo() {
        return this.canPlayDuo;
    }

    /**
     * Presence test for can_play_duo, id 75.
     */
    public boolean isSetCanPlayDuo() {
        return canPlayDuo != null;
    }

    /**
     * Stores can_contact_live_support and returns this; null leaves the slot unset.
     */
    public UniversalPreferences setCanContactLiveSupport(BooleanPreference canContactLiveSupport) {
        this.canContactLiveSupport = canContactLiveSupport;
        return this;
    }

    /**
     * false clears gender; true leaves it unchanged.
     */
    public void setGenderIsSet(boolean value) {
        if (!value) {
            gender = null;
        }
    }

    /**
     * Clears confirm_on_quit (id 1, tuple bit 0), the first slot that compareTo and equals
     * examine.
     */
    public void unsetConfirmOnQuit() {
        this.confirmOnQuit = null;
    }

    /**
     * Returns the can_play_simbio wrapper by reference; null means unset.
     */
    public BooleanPreference getCanPlaySimbio() {
        return this.canPlaySimbio;
    }

    /**
     * Presence test for can_play_simbio, id 76.
     */
    public boolean isSetCanPlaySimbio() {
        return canPlaySimbio != null;
    }

    /**
     * false clears can_contact_live_support; true is a no-op.
     */
    public void setCanContactLiveSupportIsSet(boolean value) {
        if (!value) {
            this.canContactLiveSupport = null;
        }
    }

    /**
     * Stores last_name (id 22, tuple bit 15) by reference and returns this; null unsets it.
     */
    public UniversalPreferences setLastName(StringPreference lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * Clears considered_child_for_speech (id 36, tuple bit 25).
     */
    public void unsetConsideredChildForSpeech() {
        this.consideredChildForSpeech = null;
    }

    /**
     * Returns the wrapper for can_play_social_apps_with_members_of_own_village by reference, or
     * null when unset.
     */
    public BooleanPreference getCanPlaySocialAppsWithMembersOfOwnVillage() {
        return this.canPlaySocialAppsWithMembersOfOwnVillage;
    }

    /**
     * Presence test for id 77; the tuple write maps a true result to bit 48.
     */
    public boolean isSetCanPlaySocialAppsWithMembersOfOwnVillage() {
        return canPlaySocialAppsWithMembersOfOwnVillage != null;
    }

    /**
     * Stores can_edit_profile and returns this; setFieldValue calls it for non-null
     * CAN_EDIT_PROFILE values.
     */
    public UniversalPreferences setCanEditProfile(BooleanPreference canEditProfile) {
        this.canEditProfile = canEditProfile;
        return this;
    }

    /**
     * false clears last_name; true changes nothing.
     */
    public void setLastNameIsSet(final boolean value) {
        if (!value) {
            this.lastName = null;
        }
    }

    /**
     * Clears contact_by_email (id 43, tuple bit 29).
     */
    public void unsetContactByEmail() {
        this.contactByEmail = null;
    }

    /**
     * Returns the can_view_newsfeed wrapper by reference; null means unset.
     */
    public BooleanPreference getCanViewNewsfeed() {
        return this.canViewNewsfeed;
    }

    /**
     * Presence test for can_view_newsfeed; when the two sides differ here and everything before
     * matched, compareTo and equals decide on this last slot.
     */
    public boolean isSetCanViewNewsfeed() {
        return canViewNewsfeed != null;
    }

    /**
     * false clears can_edit_profile; true leaves it as it is.
     */
    public void setCanEditProfileIsSet(boolean value) {
        if (!value) {
            this.canEditProfile = null;
        }
    }

    /**
     * Stores mobile_country_code (id 27, tuple bit 20) by reference and returns this; null unsets
     * it.
     */
    public UniversalPreferences setMobileCountryCode(StringPreference mobileCountryCode) {
        this.mobileCountryCode = mobileCountryCode;
        return this;
    }

    /**
     * Clears contact_by_phone (id 44, tuple bit 30).
     */
    public void unsetContactByPhone() {
        this.contactByPhone = null;
    }

    /**
     * Returns the city wrapper by reference, or null when unset.
     */
    public StringPreference getCity() {
        return this.city;
    }

    /**
     * Presence test for city, id 17.
     */
    public boolean isSetCity() {
        return city != null;
    }

    /**
     * Stores can_edit_profile_birth_date and returns this for chaining; null unsets it.
     */
    public UniversalPreferences setCanEditProfileBirthDate(BooleanPreference canEditProfileBirthDate) {
        this.canEditProfileBirthDate = canEditProfileBirthDate;
        return this;
    }

    /**
     * false clears mobile_country_code; true has no effect.
     */
    public void setMobileCountryCodeIsSet(boolean value) {
        if (!value) {
            this.mobileCountryCode = null;
        }
    }

    /**
     * Clears contact_by_postal_mail (id 45, tuple bit 31).
     */
    public void unsetContactByPostalMail() {
        this.contactByPostalMail = null;
    }

    /**
     * Returns the confirm_on_quit wrapper by reference; null means unset.
     */
    public BooleanPreference getConfirmOnQuit() {
        return this.confirmOnQuit;
    }

    /**
     * compareTo checks this presence first, so an instance without confirm_on_quit sorts before
     * one that has it, whatever the other 49 slots hold.
     */
    public boolean isSetConfirmOnQuit() {
        return confirmOnQuit != null;
    }

    /**
     * false clears can_edit_profile_birth_date; true is a no-op.
     */
    public void setCanEditProfileBirthDateIsSet(boolean value) {
        if (!value) {
            this.canEditProfileBirthDate = null;
        }
    }

    /**
     * Stores mobile_number (id 28, tuple bit 21) by reference and returns this; null unsets it.
     */
    public UniversalPreferences setMobileNumber(StringPreference mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
    }

    /**
     * Clears contact_by_text_message (id 46, tuple bit 32).
     */
    public void unsetContactByTextMessage() {
        this.contactByTextMessage = null;
    }

    /**
     * Returns the considered_child_for_speech wrapper by reference, or null when unset.
     */
    public BooleanPreference getConsideredChildForSpeech() {
        return this.consideredChildForSpeech;
    }

    /**
     * Presence test for considered_child_for_speech, id 36.
     */
    public boolean isSetConsideredChildForSpeech() {
        return consideredChildForSpeech != null;
    }

    /**
     * Stores can_edit_profile_country and returns this; null leaves it unset.
     */
    public UniversalPreferences setCanEditProfileCountry(BooleanPreference canEditProfileCountry) {
        this.canEditProfileCountry = canEditProfileCountry;
        return this;
    }

    /**
     * false clears mobile_number; true leaves it unchanged.
     */
    public void setMobileNumberIsSet(boolean value) {
        if (!value) {
            this.mobileNumber = null;
        }
    }

    /**
     * Clears contact_for_reminders (id 47, tuple bit 33).
     */
    public void unsetContactForReminders() {
        this.contactForReminders = null;
    }

    /**
     * Returns the contact_by_email wrapper by reference; null means unset.
     */
    public BooleanPreference getContactByEmail() {
        return this.contactByEmail;
    }

    /**
     * Presence test for contact_by_email, id 43.
     */
    public boolean isSetContactByEmail() {
        return contactByEmail != null;
    }

    /**
     * false clears can_edit_profile_country; true changes nothing.
     */
    public void setCanEditProfileCountryIsSet(boolean value) {
        if (!value) {
            this.canEditProfileCountry = null;
        }
    }

    /**
     * Stores postal_code (id 23, tuple bit 16) by reference and returns this; null unsets it.
     */
    public UniversalPreferences setPostalCode(StringPreference postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    /**
     * Clears contact_phone_country_code (id 29, tuple bit 22).
     */
    public void unsetContactPhoneCountryCode() {
        this.contactPhoneCountryCode = null;
    }

    /**
     * Returns the contact_by_phone wrapper by reference, or null when unset.
     */
    public BooleanPreference getContactByPhone() {
        return this.contactByPhone;
    }

    /**
     * Presence test for contact_by_phone, id 44.
     */
    public boolean isSetContactByPhone() {
        return contactByPhone != null;
    }

    /**
     * Stores can_play_duo and returns this; null unsets it.
     */
    public UniversalPreferences setCanPlayDuo(BooleanPreference canPlayDuo) {
        this.canPlayDuo = canPlayDuo;
        return this;
    }

    /**
     * false clears postal_code; true is a no-op.
     */
    public void setPostalCodeIsSet(final boolean value) {
        if (!value) {
            this.postalCode = null;
        }
    }

    /**
     * Clears contact_phone_number (id 30, tuple bit 23).
     */
    public void unsetContactPhoneNumber() {
        this.contactPhoneNumber = null;
    }

    /**
     * Returns the contact_by_postal_mail wrapper by reference; null means unset.
     */
    public BooleanPreference getContactByPostalMail() {
        return this.contactByPostalMail;
    }

    /**
     * Presence test for contact_by_postal_mail, id 45.
     */
    public boolean isSetContactByPostalMail() {
        return contactByPostalMail != null;
    }

    /**
     * false clears can_play_duo; true leaves it as it is.
     */
    public void setCanPlayDuoIsSet(boolean value) {
        if (!value) {
            this.canPlayDuo = null;
        }
    }

    /**
     * Stores preferred_name (id 24, tuple bit 17) by reference and returns this; null unsets it.
     */
    public UniversalPreferences setPreferredName(final StringPreference preferredName) {
        this.preferredName = preferredName;
        return this;
    }

    /**
     * Clears contact_to_discuss_learning_goals (id 48, tuple bit 34).
     */
    public void unsetContactToDiscussLearningGoals() {
        this.contactToDiscussLearningGoals = null;
    }

    /**
     * Returns the contact_by_text_message wrapper by reference, or null when unset.
     */
    public BooleanPreference getContactByTextMessage() {
        return this.contactByTextMessage;
    }

    /**
     * Presence test for contact_by_text_message, id 46.
     */
    public boolean isSetContactByTextMessage() {
        return contactByTextMessage != null;
    }

    /**
     * Stores can_play_simbio and returns this; null unsets it.
     */
    public UniversalPreferences setCanPlaySimbio(BooleanPreference canPlaySimbio) {
        this.canPlaySimbio = canPlaySimbio;
        return this;
    }

    /**
     * false clears preferred_name; true has no effect.
     */
    public void setPreferredNameIsSet(final boolean value) {
        if (!value) {
            this.preferredName = null;
        }
    }

    /**
     * Clears country_iso (id 18, tuple bit 12).
     */
    public void unsetCountryIso() {
        this.countryIso = null;
    }

    /**
     * Returns the contact_for_reminders wrapper by reference; null means unset.
     */
    public BooleanPreference getContactForReminders() {
        return this.contactForReminders;
    }

    /**
     * Presence test for contact_for_reminders, id 47.
     */
    public boolean isSetContactForReminders() {
        return contactForReminders != null;
    }

    /**
     * false clears can_play_simbio; true is a no-op.
     */
    public void setCanPlaySimbioIsSet(boolean value) {
        if (!value) {
            this.canPlaySimbio = null;
        }
    }

    /**
     * Stores show_city_on_mini_profile (id 41, tuple bit 27) by reference and returns this; null
     * unsets it.
     */
    public UniversalPreferences setShowCityOnMiniProfile(final BooleanPreference showCityOnMiniProfile) {
        this.showCityOnMiniProfile = showCityOnMiniProfile;
        return this;
    }

    /**
     * Clears current_locale (id 10, tuple bit 7).
     */
    public void unsetCurrentLocale() {
        this.currentLocale = null;
    }

    /**
     * Returns the contact_phone_country_code wrapper by reference, or null when unset.
     */
    public StringPreference getContactPhoneCountryCode() {
        return this.contactPhoneCountryCode;
    }

    /**
     * Presence test for contact_phone_country_code, id 29.
     */
    public boolean isSetContactPhoneCountryCode() {
        return contactPhoneCountryCode != null;
    }

    /**
     * Stores the id 77 flag and returns this for chaining; null unsets it.
     */
    public UniversalPreferences setCanPlaySocialAppsWithMembersOfOwnVillage(BooleanPreference canPlaySocialAppsWithMembersOfOwnVillage) {
        this.canPlaySocialAppsWithMembersOfOwnVillage = canPlaySocialAppsWithMembersOfOwnVillage;
        return this;
    }

    /**
     * false clears show_city_on_mini_profile; true leaves it unchanged.
     */
    public void setShowCityOnMiniProfileIsSet(boolean value) {
        if (!value) {
            this.showCityOnMiniProfile = null;
        }
    }

    /**
     * Clears disable_feedback_sounds (id 5, tuple bit 4).
     */
    public void unsetDisableFeedbackSounds() {
        this.disableFeedbackSounds = null;
    }

    /**
     * Returns the contact_phone_number wrapper by reference; null means unset.
     */
    public StringPreference getContactPhoneNumber() {
        return this.contactPhoneNumber;
    }

    /**
     * Presence test for contact_phone_number, id 30, the last id before the gap at 31 to 34.
     */
    public boolean isSetContactPhoneNumber() {
        return contactPhoneNumber != null;
    }

    /**
     * false clears the id 77 flag; true changes nothing.
     */
    public void setCanPlaySocialAppsWithMembersOfOwnVillageIsSet(final boolean value) {
        if (!value) {
            canPlaySocialAppsWithMembersOfOwnVillage = null;
        }
    }

    /**
     * Stores show_state_on_mini_profile (id 42, tuple bit 28) by reference and returns this; null
     * unsets it.
     */
    public UniversalPreferences setShowStateOnMiniProfile(final BooleanPreference showStateOnMiniProfile) {
        this.showStateOnMiniProfile = showStateOnMiniProfile;
        return this;
    }

    /**
     * Clears dont_show_recent_achievements (id 50, tuple bit 36).
     */
    public void unsetDontShowRecentAchievements() {
        this.dontShowRecentAchievements = null;
    }

    /**
     * Returns the contact_to_discuss_learning_goals wrapper by reference, or null when unset.
     */
    public BooleanPreference getContactToDiscussLearningGoals() {
        return this.contactToDiscussLearningGoals;
    }

    /**
     * Presence test for contact_to_discuss_learning_goals, id 48.
     */
    public boolean isSetContactToDiscussLearningGoals() {
        return contactToDiscussLearningGoals != null;
    }

    /**
     * Stores can_view_newsfeed and returns this; null unsets it.
     */
    public UniversalPreferences setCanViewNewsfeed(final BooleanPreference canViewNewsfeed) {
        this.canViewNewsfeed = canViewNewsfeed;
        return this;
    }

    /**
     * false clears show_state_on_mini_profile; true is a no-op.
     */
    public void setShowStateOnMiniProfileIsSet(final boolean value) {
        if (!value) {
            showStateOnMiniProfile = null;
        }
    }

    /**
     * Clears dont_show_totale_videos (id 49, tuple bit 35).
     */
    public void unsetDontShowTotaleVideos() {
        this.dontShowTotaleVideos = null;
    }

    /**
     * Returns the country_iso wrapper by reference; null means unset. The code is kept as an
     * opaque StringPreference and never checked against a country list here.
     */
    public StringPreference getCountryIso() {
        return this.countryIso;
    }

    /**
     * Presence test for country_iso, id 18.
     */
    public boolean isSetCountryIso() {
        return countryIso != null;
    }

    /**
     * false clears can_view_newsfeed; true leaves it as it is.
     */
    public void setCanViewNewsfeedIsSet(final boolean value) {
        if (!value) {
            canViewNewsfeed = null;
        }
    }

    /**
     * Stores simbio_language_iso_code (id 61, tuple bit 39) by reference and returns this; null
     * unsets it.
     */
    public UniversalPreferences setSimbioLanguageIsoCode(StringPreference simbioLanguageIsoCode) {
        this.simbioLanguageIsoCode = simbioLanguageIsoCode;
        return this;
    }

    /**
     * Clears first_name (id 20, tuple bit 13).
     */
    public void unsetFirstName() {
        this.firstName = null;
    }

    /**
     * Returns the current_locale wrapper by reference, or null when unset.
     */
    public StringPreference getCurrentLocale() {
        return this.currentLocale;
    }

    /**
     * Presence test for current_locale, id 10.
     */
    public boolean isSetCurrentLocale() {
        return currentLocale != null;
    }

    /**
     * Stores city and returns this; null unsets it.
     */
    public UniversalPreferences setCity(StringPreference city) {
        this.city = city;
        return this;
    }

    /**
     * false clears simbio_language_iso_code; true has no effect.
     */
    public void setSimbioLanguageIsoCodeIsSet(final boolean value) {
        if (!value) {
            simbioLanguageIsoCode = null;
        }
    }

    /**
     * Clears gender (id 21, tuple bit 14).
     */
    public void unsetGender() {
        this.gender = null;
    }

    /**
     * Returns the disable_feedback_sounds wrapper by reference; null means unset.
     */
    public BooleanPreference getDisableFeedbackSounds() {
        return this.disableFeedbackSounds;
    }

    /**
     * Presence test for disable_feedback_sounds, id 5.
     */
    public boolean isSetDisableFeedbackSounds() {
        return disableFeedbackSounds != null;
    }

    /**
     * false clears city; true is a no-op.
     */
    public void setCityIsSet(boolean value) {
        if (!value) {
            city = null;
        }
    }

    /**
     * Stores sound_input_device (id 4, tuple bit 3) by reference and returns this; null unsets it.
     */
    public UniversalPreferences setSoundInputDevice(StringPreference soundInputDevice) {
        this.soundInputDevice = soundInputDevice;
        return this;
    }

    /**
     * Clears last_name (id 22, tuple bit 15).
     */
    public void unsetLastName() {
        this.lastName = null;
    }

    /**
     * Returns the dont_show_recent_achievements wrapper by reference, or null when unset.
     */
    public BooleanPreference getDontShowRecentAchievements() {
        return this.dontShowRecentAchievements;
    }

    /**
     * Presence test for dont_show_recent_achievements, id 50.
     */
    public boolean isSetDontShowRecentAchievements() {
        return dontShowRecentAchievements != null;
    }

    /**
     * Stores confirm_on_quit and returns this for chaining; null unsets it.
     */
    public UniversalPreferences setConfirmOnQuit(BooleanPreference confirmOnQuit) {
        this.confirmOnQuit = confirmOnQuit;
        return this;
    }

    /**
     * false clears sound_input_device; true leaves it unchanged.
     */
    public void setSoundInputDeviceIsSet(boolean value) {
        if (!value) {
            soundInputDevice = null;
        }
    }

    /**
     * Clears mobile_country_code (id 27, tuple bit 20).
     */
    public void unsetMobileCountryCode() {
        this.mobileCountryCode = null;
    }

    @Override
    public void clear() {
        this.confirmOnQuit = null;
        this.useOnlineFeatures = null;
        this.soundVolume = null;
        this.soundInputDevice = null;
        this.disableFeedbackSounds = null;
        this.speechConfigurationSettings = null;
        this.autoAdvance = null;
        this.currentLocale = null;
        this.addressLine1 = null;
        this.addressLine2 = null;
        this.birthDate = null;
        this.city = null;
        this.countryIso = null;
        this.firstName = null;
        this.gender = null;
        this.lastName = null;
        this.postalCode = null;
        this.preferredName = null;
        this.stateProvince = null;
        this.timeZone = null;
        this.mobileCountryCode = null;
        this.mobileNumber = null;
        this.contactPhoneCountryCode = null;
        this.contactPhoneNumber = null;
        this.speechVoiceType = null;
        this.consideredChildForSpeech = null;
        this.timeAs24Hour = null;
        this.showCityOnMiniProfile = null;
        this.showStateOnMiniProfile = null;
        this.contactByEmail = null;
        this.contactByPhone = null;
        this.contactByPostalMail = null;
        this.contactByTextMessage = null;
        this.contactForReminders = null;
        this.contactToDiscussLearningGoals = null;
        this.dontShowTotaleVideos = null;
        this.dontShowRecentAchievements = null;
        this.weekStartsOnMonday = null;
        this.avatarFile = null;
        this.simbioLanguageIsoCode = null;
        this.vetted = null;
        this.canChat = null;
        this.canContactLiveSupport = null;
        this.canEditProfile = null;
        this.canEditProfileBirthDate = null;
        this.canEditProfileCountry = null;
        this.canPlayDuo = null;
        this.canPlaySimbio = null;
        this.canPlaySocialAppsWithMembersOfOwnVillage = null;
        this.canViewNewsfeed = null;
    }

    /**
     * Returns the dont_show_totale_videos wrapper by reference; null means unset.
     */
    public BooleanPreference getDontShowTotaleVideos() {
        return this.dontShowTotaleVideos;
    }

    /**
     * Presence test for dont_show_totale_videos, id 49.
     */
    public boolean isSetDontShowTotaleVideos() {
        return dontShowTotaleVideos != null;
    }

    /**
     * false clears confirm_on_quit; true changes nothing.
     */
    public void setConfirmOnQuitIsSet(final boolean value) {
        if (!value) {
            confirmOnQuit = null;
        }
    }

    /**
     * Stores sound_volume (id 3, tuple bit 2) and returns this; the parameter is the
     * DoublePreference type, unlike every other setter.
     */
    public UniversalPreferences setSoundVolume(DoublePreference soundVolume) {
        this.soundVolume = soundVolume;
        return this;
    }

    /**
     * Clears mobile_number (id 28, tuple bit 21).
     */
    public void unsetMobileNumber() {
        this.mobileNumber = null;
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CONFIRM_ON_QUIT:
                return getConfirmOnQuit();
            case USE_ONLINE_FEATURES:
                return getUseOnlineFeatures();
            case SOUND_VOLUME:
                return getSoundVolume();
            case SOUND_INPUT_DEVICE:
                return getSoundInputDevice();
            case DISABLE_FEEDBACK_SOUNDS:
                return getDisableFeedbackSounds();
            case SPEECH_CONFIGURATION_SETTINGS:
                return getSpeechConfigurationSettings();
            case AUTO_ADVANCE:
                return getAutoAdvance();
            case CURRENT_LOCALE:
                return getCurrentLocale();
            case ADDRESS_LINE_1:
                return getAddressLine1();
            case ADDRESS_LINE_2:
                return getAddressLine2();
            case BIRTH_DATE:
                return getBirthDate();
            case CITY:
                return getCity();
            case COUNTRY_ISO:
                return getCountryIso();
            case FIRST_NAME:
                return getFirstName();
            case GENDER:
                return getGender();
            case LAST_NAME:
                return getLastName();
            case POSTAL_CODE:
                return getPostalCode();
            case PREFERRED_NAME:
                return getPreferredName();
            case STATE_PROVINCE:
                return getStateProvince();
            case TIME_ZONE:
                return getTimeZone();
            case MOBILE_COUNTRY_CODE:
                return getMobileCountryCode();
            case MOBILE_NUMBER:
                return getMobileNumber();
            case CONTACT_PHONE_COUNTRY_CODE:
                return getContactPhoneCountryCode();
            case CONTACT_PHONE_NUMBER:
                return getContactPhoneNumber();
            case SPEECH_VOICE_TYPE:
                return getSpeechVoiceType();
            case CONSIDERED_CHILD_FOR_SPEECH:
                return getConsideredChildForSpeech();
            case TIME_AS_24_HOUR:
                return getTimeAs24Hour();
            case SHOW_CITY_ON_MINI_PROFILE:
                return getShowCityOnMiniProfile();
            case SHOW_STATE_ON_MINI_PROFILE:
                return getShowStateOnMiniProfile();
            case CONTACT_BY_EMAIL:
                return getContactByEmail();
            case CONTACT_BY_PHONE:
                return getContactByPhone();
            case CONTACT_BY_POSTAL_MAIL:
                return getContactByPostalMail();
            case CONTACT_BY_TEXT_MESSAGE:
                return getContactByTextMessage();
            case CONTACT_FOR_REMINDERS:
                return getContactForReminders();
            case CONTACT_TO_DISCUSS_LEARNING_GOALS:
                return getContactToDiscussLearningGoals();
            case DONT_SHOW_TOTALE_VIDEOS:
                return getDontShowTotaleVideos();
            case DONT_SHOW_RECENT_ACHIEVEMENTS:
                return getDontShowRecentAchievements();
            case WEEK_STARTS_ON_MONDAY:
                return getWeekStartsOnMonday();
            case AVATAR_FILE:
                return getAvatarFile();
            case SIMBIO_LANGUAGE_ISO_CODE:
                return getSimbioLanguageIsoCode();
            case VETTED:
                return getVetted();
            case CAN_CHAT:
                return getCanChat();
            case CAN_CONTACT_LIVE_SUPPORT:
                return getCanContactLiveSupport();
            case CAN_EDIT_PROFILE:
                return getCanEditProfile();
            case CAN_EDIT_PROFILE_BIRTH_DATE:
                return getCanEditProfileBirthDate();
            case CAN_EDIT_PROFILE_COUNTRY:
                return getCanEditProfileCountry();
            case CAN_PLAY_DUO:
                return getCanPlayDuo();
            case CAN_PLAY_SIMBIO:
                return getCanPlaySimbio();
            case CAN_PLAY_SOCIAL_APPS_WITH_MEMBERS_OF_OWN_VILLAGE:
                return getCanPlaySocialAppsWithMembersOfOwnVillage();
            case CAN_VIEW_NEWSFEED:
                return getCanViewNewsfeed();
            default:
                // Reached by no current constant, since each _Fields value has a case above.
                throw new IllegalStateException();
        }
    }

    /**
     * Presence test for first_name, id 20.
     */
    public boolean isSetFirstName() {
        return firstName != null;
    }

    /**
     * Stores considered_child_for_speech (id 36, tuple bit 25) by reference and returns this; null
     * unsets it.
     */
    public UniversalPreferences setConsideredChildForSpeech(BooleanPreference consideredChildForSpeech) {
        this.consideredChildForSpeech = consideredChildForSpeech;
        return this;
    }

    /**
     * false clears sound_volume; true is a no-op.
     */
    public void setSoundVolumeIsSet(final boolean value) {
        if (!value) {
            soundVolume = null;
        }
    }

    /**
     * Clears postal_code (id 23, tuple bit 16).
     */
    public void unsetPostalCode() {
        this.postalCode = null;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof UniversalPreferences) {
            // The cast selects the typed overload defined further down; without it this call would
            // resolve to the same method and recurse.
            return this.equals((UniversalPreferences) that);
        }
        return false;
    }

    /**
     * Returns the first_name wrapper by reference, or null when unset.
     */
    public StringPreference getFirstName() {
        return this.firstName;
    }

    /**
     * Presence test for gender, id 21.
     */
    public boolean isSetGender() {
        return gender != null;
    }

    /**
     * false clears considered_child_for_speech; true leaves it as it is.
     */
    public void setConsideredChildForSpeechIsSet(boolean value) {
        if (!value) {
            consideredChildForSpeech = null;
        }
    }

    /**
     * Stores speech_configuration_settings (id 6, tuple bit 5) by reference and returns this; null
     * unsets it.
     */
    public UniversalPreferences setSpeechConfigurationSettings(StringPreference speechConfigurationSettings) {
        this.speechConfigurationSettings = speechConfigurationSettings;
        return this;
    }

    /**
     * Clears preferred_name (id 24, tuple bit 17).
     */
    public void unsetPreferredName() {
        this.preferredName = null;
    }

    /**
     * Returns the gender wrapper by reference; null means unset. Its content is never interpreted
     * by this class.
     */
    public StringPreference getGender() {
        return this.gender;
    }

    /**
     * Presence test for last_name, id 22.
     */
    public boolean isSetLastName() {
        return lastName != null;
    }

    /**
     * Stores contact_by_email and returns this; null unsets it.
     */
    public UniversalPreferences setContactByEmail(BooleanPreference contactByEmail) {
        this.contactByEmail = contactByEmail;
        return this;
    }

    /**
     * false clears speech_configuration_settings; true has no effect.
     */
    public void setSpeechConfigurationSettingsIsSet(boolean value) {
        if (!value) {
            speechConfigurationSettings = null;
        }
    }

    /**
     * Clears show_city_on_mini_profile (id 41, tuple bit 27).
     */
    public void unsetShowCityOnMiniProfile() {
        this.showCityOnMiniProfile = null;
    }

    /**
     * Returns the last_name wrapper by reference, or null when unset.
     */
    public StringPreference getLastName() {
        return this.lastName;
    }

    /**
     * Presence test for mobile_country_code, id 27.
     */
    public boolean isSetMobileCountryCode() {
        return mobileCountryCode != null;
    }

    /**
     * false clears contact_by_email; true is a no-op.
     */
    public void setContactByEmailIsSet(final boolean value) {
        if (!value) {
            contactByEmail = null;
        }
    }

    /**
     * Stores speech_voice_type (id 35, tuple bit 24) by reference and returns this; null unsets
     * it.
     */
    public UniversalPreferences setSpeechVoiceType(StringPreference speechVoiceType) {
        this.speechVoiceType = speechVoiceType;
        return this;
    }

    /**
     * Clears show_state_on_mini_profile (id 42, tuple bit 28).
     */
    public void unsetShowStateOnMiniProfile() {
        this.showStateOnMiniProfile = null;
    }

    // Every instance yields the same hash code.
    @Override
    public int hashCode() {
        // A constant keeps the rule that objects equal under the equals methods here share a hash
        // code, whichever slots they hold.
        return 0;
    }

    /**
     * Returns the mobile_country_code wrapper by reference; null means unset.
     */
    public StringPreference getMobileCountryCode() {
        return this.mobileCountryCode;
    }

    /**
     * Presence test for mobile_number, id 28.
     */
    public boolean isSetMobileNumber() {
        return mobileNumber != null;
    }

    /**
     * Stores contact_by_phone and returns this; null unsets it.
     */
    public UniversalPreferences setContactByPhone(final BooleanPreference contactByPhone) {
        this.contactByPhone = contactByPhone;
        return this;
    }

    /**
     * false clears speech_voice_type; true leaves it unchanged.
     */
    public void setSpeechVoiceTypeIsSet(boolean value) {
        if (!value) {
            speechVoiceType = null;
        }
    }

    /**
     * Clears simbio_language_iso_code (id 61, tuple bit 39).
     */
    public void unsetSimbioLanguageIsoCode() {
        this.simbioLanguageIsoCode = null;
    }

    /**
     * Returns the mobile_number wrapper by reference, or null when unset.
     */
    public StringPreference getMobileNumber() {
        return this.mobileNumber;
    }

    /**
     * Presence test for postal_code, id 23.
     */
    public boolean isSetPostalCode() {
        return postalCode != null;
    }

    /**
     * false clears contact_by_phone; true changes nothing.
     */
    public void setContactByPhoneIsSet(final boolean value) {
        if (!value) {
            contactByPhone = null;
        }
    }

    /**
     * Stores state_province (id 25, tuple bit 18) by reference and returns this; null unsets it.
     */
    public UniversalPreferences setStateProvince(StringPreference stateProvince) {
        this.stateProvince = stateProvince;
        return this;
    }

    /**
     * Clears sound_input_device (id 4, tuple bit 3).
     */
    public void unsetSoundInputDevice() {
        this.soundInputDevice = null;
    }

    /**
     * Returns the postal_code wrapper by reference; null means unset.
     */
    public StringPreference getPostalCode() {
        return this.postalCode;
    }

    /**
     * Presence test for preferred_name, id 24.
     */
    public boolean isSetPreferredName() {
        return preferredName != null;
    }

    /**
     * Stores contact_by_postal_mail and returns this; null unsets it.
     */
    public UniversalPreferences setContactByPostalMail(final BooleanPreference contactByPostalMail) {
        this.contactByPostalMail = contactByPostalMail;
        return this;
    }

    /**
     * false clears state_province; true is a no-op.
     */
    public void setStateProvinceIsSet(boolean value) {
        if (!value) {
            stateProvince = null;
        }
    }

    /**
     * Clears sound_volume (id 3, tuple bit 2), the only DoublePreference slot.
     */
    public void unsetSoundVolume() {
        this.soundVolume = null;
    }

    /**
     * Returns the preferred_name wrapper by reference, or null when unset.
     */
    public StringPreference getPreferredName() {
        return this.preferredName;
    }

    /**
     * Presence test for show_city_on_mini_profile, id 41.
     */
    public boolean isSetShowCityOnMiniProfile() {
        return showCityOnMiniProfile != null;
    }

    /**
     * false clears contact_by_postal_mail; true leaves it as it is.
     */
    public void setContactByPostalMailIsSet(boolean value) {
        if (!value) {
            this.contactByPostalMail = null;
        }
    }

    /**
     * Stores time_as_24_hour (id 40, tuple bit 26) by reference and returns this; null unsets it.
     */
    public UniversalPreferences setTimeAs24Hour(BooleanPreference timeAs24Hour) {
        this.timeAs24Hour = timeAs24Hour;
        return this;
    }

    /**
     * Clears speech_configuration_settings (id 6, tuple bit 5).
     */
    public void unsetSpeechConfigurationSettings() {
        this.speechConfigurationSettings = null;
    }

    /**
     * Returns the show_city_on_mini_profile wrapper by reference; null means unset.
     */
    public BooleanPreference getShowCityOnMiniProfile() {
        return this.showCityOnMiniProfile;
    }

    /**
     * Presence test for show_state_on_mini_profile, id 42.
     */
    public boolean isSetShowStateOnMiniProfile() {
        return showStateOnMiniProfile != null;
    }

    /**
     * Stores contact_by_text_message and returns this; null unsets it.
     */
    public UniversalPreferences setContactByTextMessage(final BooleanPreference contactByTextMessage) {
        this.contactByTextMessage = contactByTextMessage;
        return this;
    }

    /**
     * false clears time_as_24_hour; true has no effect.
     */
    public void setTimeAs24HourIsSet(boolean value) {
        if (!value) {
            timeAs24Hour = null;
        }
    }

    /**
     * Clears speech_voice_type (id 35, tuple bit 24).
     */
    public void unsetSpeechVoiceType() {
        this.speechVoiceType = null;
    }

    /**
     * Returns the show_state_on_mini_profile wrapper by reference, or null when unset.
     */
    public BooleanPreference getShowStateOnMiniProfile() {
        return this.showStateOnMiniProfile;
    }

    /**
     * Presence test for simbio_language_iso_code, id 61.
     */
    public boolean isSetSimbioLanguageIsoCode() {
        return simbioLanguageIsoCode != null;
    }

    /**
     * false clears contact_by_text_message; true is a no-op.
     */
    public void setContactByTextMessageIsSet(final boolean value) {
        if (!value) {
            contactByTextMessage = null;
        }
    }

    /**
     * Stores time_zone (id 26, tuple bit 19) by reference and returns this; null unsets it.
     */
    public UniversalPreferences setTimeZone(StringPreference timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    /**
     * Clears state_province (id 25, tuple bit 18).
     */
    public void unsetStateProvince() {
        this.stateProvince = null;
    }

    /**
     * Returns the simbio_language_iso_code wrapper by reference; null means unset.
     */
    public StringPreference getSimbioLanguageIsoCode() {
        return this.simbioLanguageIsoCode;
    }

    /**
     * Presence test for sound_input_device, id 4.
     */
    public boolean isSetSoundInputDevice() {
        return soundInputDevice != null;
    }

    /**
     * Stores contact_for_reminders and returns this; null unsets it.
     */
    public UniversalPreferences setContactForReminders(BooleanPreference contactForReminders) {
        this.contactForReminders = contactForReminders;
        return this;
    }

    /**
     * false clears time_zone; true leaves it unchanged.
     */
    public void setTimeZoneIsSet(boolean value) {
        if (!value) {
            timeZone = null;
        }
    }

    /**
     * Clears time_as_24_hour (id 40, tuple bit 26).
     */
    public void unsetTimeAs24Hour() {
        this.timeAs24Hour = null;
    }

    /**
     * Returns the sound_input_device wrapper by reference, or null when unset.
     */
    public StringPreference getSoundInputDevice() {
        return this.soundInputDevice;
    }

    /**
     * Presence test for sound_volume, id 3.
     */
    public boolean isSetSoundVolume() {
        return soundVolume != null;
    }

    /**
     * false clears contact_for_reminders; true changes nothing.
     */
    public void setContactForRemindersIsSet(final boolean value) {
        if (!value) {
            contactForReminders = null;
        }
    }

    /**
     * Stores use_online_features (id 2, tuple bit 1) by reference and returns this; null unsets
     * it.
     */
    public UniversalPreferences setUseOnlineFeatures(final BooleanPreference useOnlineFeatures) {
        this.useOnlineFeatures = useOnlineFeatures;
        return this;
    }

    /**
     * Clears time_zone (id 26, tuple bit 19).
     */
    public void unsetTimeZone() {
        this.timeZone = null;
    }

    /**
     * Returns the sound_volume DoublePreference by reference; null means unset.
     */
    public DoublePreference getSoundVolume() {
        return this.soundVolume;
    }

    /**
     * Presence test for speech_configuration_settings, id 6.
     */
    public boolean isSetSpeechConfigurationSettings() {
        return speechConfigurationSettings != null;
    }

    /**
     * Stores contact_phone_country_code and returns this; null unsets it.
     */
    public UniversalPreferences setContactPhoneCountryCode(StringPreference contactPhoneCountryCode) {
        this.contactPhoneCountryCode = contactPhoneCountryCode;
        return this;
    }

    /**
     * false clears use_online_features; true is a no-op.
     */
    public void setUseOnlineFeaturesIsSet(boolean value) {
        if (!value) {
            useOnlineFeatures = null;
        }
    }

    /**
     * Clears use_online_features (id 2, tuple bit 1).
     */
    public void unsetUseOnlineFeatures() {
        this.useOnlineFeatures = null;
    }

    /**
     * Returns the speech_configuration_settings wrapper by reference, or null when unset.
     */
    public StringPreference getSpeechConfigurationSettings() {
        return this.speechConfigurationSettings;
    }

    /**
     * Presence test for speech_voice_type, id 35.
     */
    public boolean isSetSpeechVoiceType() {
        return speechVoiceType != null;
    }

    /**
     * false clears contact_phone_country_code; true leaves it as it is.
     */
    public void setContactPhoneCountryCodeIsSet(final boolean value) {
        if (!value) {
            contactPhoneCountryCode = null;
        }
    }

    /**
     * Stores vetted (id 62, tuple bit 40) by reference and returns this; null unsets it.
     */
    public UniversalPreferences setVetted(BooleanPreference vetted) {
        this.vetted = vetted;
        return this;
    }

    /**
     * Clears vetted (id 62, tuple bit 40).
     */
    public void unsetVetted() {
        this.vetted = null;
    }

    @Override
    public void read(TProtocol protocol) throws TException {
        SCHEME_FACTORIES.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    /**
     * Returns the speech_voice_type wrapper by reference; null means unset.
     */
    public StringPreference getSpeechVoiceType() {
        return this.speechVoiceType;
    }

    /**
     * Presence test for state_province, id 25.
     */
    public boolean isSetStateProvince() {
        return stateProvince != null;
    }

    /**
     * Stores contact_phone_number and returns this; null unsets it.
     */
    public UniversalPreferences setContactPhoneNumber(StringPreference contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
        return this;
    }

    /**
     * false clears vetted; true has no effect.
     */
    public void setVettedIsSet(boolean value) {
        if (!value) {
            vetted = null;
        }
    }

    /**
     * Clears week_starts_on_monday (id 51, tuple bit 37).
     */
    public void unsetWeekStartsOnMonday() {
        this.weekStartsOnMonday = null;
    }

    /**
     * Returns the state_province wrapper by reference, or null when unset.
     */
    public StringPreference getStateProvince() {
        return this.stateProvince;
    }

    /**
     * Presence test for time_as_24_hour, id 40.
     */
    public boolean isSetTimeAs24Hour() {
        return timeAs24Hour != null;
    }

    /**
     * false clears contact_phone_number; true is a no-op.
     */
    public void setContactPhoneNumberIsSet(boolean value) {
        if (!value) {
            contactPhoneNumber = null;
        }
    }

    /**
     * Stores week_starts_on_monday and returns this; null unsets it.
     */
    public UniversalPreferences setWeekStartsOnMonday(BooleanPreference weekStartsOnMonday) {
        this.weekStartsOnMonday = weekStartsOnMonday;
        return this;
    }

    /**
     * Checks only nested values: each set slot's own validate runs in declaration order, and the
     * first TException stops the walk with the remaining slots unchecked. Unset slots are skipped,
     * and because every slot is optional an instance with nothing set passes.
     */
    public void validate() throws TException {
        // The null guard is what makes an unset slot acceptable; without it an empty struct would
        // fail on the first slot.
        if (confirmOnQuit != null) {
            confirmOnQuit.validate();
        }
        if (useOnlineFeatures != null) {
            useOnlineFeatures.validate();
        }
        if (soundVolume != null) {
            soundVolume.validate();
        }
        if (soundInputDevice != null) {
            soundInputDevice.validate();
        }
        if (disableFeedbackSounds != null) {
            disableFeedbackSounds.validate();
        }
        if (speechConfigurationSettings != null) {
            speechConfigurationSettings.validate();
        }
        if (autoAdvance != null) {
            autoAdvance.validate();
        }
        if (currentLocale != null) {
            currentLocale.validate();
        }
        // From here to showCityOnMiniProfile the checks go through this.; the meaning is the same
        // as the unqualified checks above and below.
        if (this.addressLine1 != null) {
            this.addressLine1.validate();
        }
        if (this.addressLine2 != null) {
            this.addressLine2.validate();
        }
        if (this.birthDate != null) {
            this.birthDate.validate();
        }
        if (this.city != null) {
            this.city.validate();
        }
        if (this.countryIso != null) {
            this.countryIso.validate();
        }
        if (this.firstName != null) {
            this.firstName.validate();
        }
        if (this.gender != null) {
            this.gender.validate();
        }
        if (this.lastName != null) {
            this.lastName.validate();
        }
        if (this.postalCode != null) {
            this.postalCode.validate();
        }
        if (this.preferredName != null) {
            this.preferredName.validate();
        }
        if (this.stateProvince != null) {
            this.stateProvince.validate();
        }
        if (this.timeZone != null) {
            this.timeZone.validate();
        }
        if (this.mobileCountryCode != null) {
            this.mobileCountryCode.validate();
        }
        if (this.mobileNumber != null) {
            this.mobileNumber.validate();
        }
        if (this.contactPhoneCountryCode != null) {
            this.contactPhoneCountryCode.validate();
        }
        if (this.contactPhoneNumber != null) {
            this.contactPhoneNumber.validate();
        }
        if (this.speechVoiceType != null) {
            this.speechVoiceType.validate();
        }
        if (this.consideredChildForSpeech != null) {
            this.consideredChildForSpeech.validate();
        }
        if (this.timeAs24Hour != null) {
            this.timeAs24Hour.validate();
        }
        if (this.showCityOnMiniProfile != null) {
            this.showCityOnMiniProfile.validate();
        }
        if (showStateOnMiniProfile != null) {
            showStateOnMiniProfile.validate();
        }
        if (contactByEmail != null) {
            contactByEmail.validate();
        }
        if (contactByPhone != null) {
            contactByPhone.validate();
        }
        if (contactByPostalMail != null) {
            contactByPostalMail.validate();
        }
        if (contactByTextMessage != null) {
            contactByTextMessage.validate();
        }
        if (contactForReminders != null) {
            contactForReminders.validate();
        }
        if (contactToDiscussLearningGoals != null) {
            contactToDiscussLearningGoals.validate();
        }
        if (dontShowTotaleVideos != null) {
            dontShowTotaleVideos.validate();
        }
        if (dontShowRecentAchievements != null) {
            dontShowRecentAchievements.validate();
        }
        if (weekStartsOnMonday != null) {
            weekStartsOnMonday.validate();
        }
        if (avatarFile != null) {
            avatarFile.validate();
        }
        if (simbioLanguageIsoCode != null) {
            simbioLanguageIsoCode.validate();
        }
        if (vetted != null) {
            vetted.validate();
        }
        if (canChat != null) {
            canChat.validate();
        }
        if (canContactLiveSupport != null) {
            canContactLiveSupport.validate();
        }
        if (canEditProfile != null) {
            canEditProfile.validate();
        }
        if (canEditProfileBirthDate != null) {
            canEditProfileBirthDate.validate();
        }
        if (canEditProfileCountry != null) {
            canEditProfileCountry.validate();
        }
        if (canPlayDuo != null) {
            canPlayDuo.validate();
        }
        if (canPlaySimbio != null) {
            canPlaySimbio.validate();
        }
        if (canPlaySocialAppsWithMembersOfOwnVillage != null) {
            canPlaySocialAppsWithMembersOfOwnVillage.validate();
        }
        if (canViewNewsfeed != null) {
            canViewNewsfeed.validate();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UniversalPreferences(");
        // Labels use the snake_case wire names from the descriptors, not the Java field names.
        sb.append("confirm_on_quit:");
        if (this.confirmOnQuit == null) {
            sb.append("null");
        } else {
            sb.append(this.confirmOnQuit);
        }
        // The separator follows every slot but the last, so the output never ends with a trailing
        // comma.
        sb.append(", ");
        sb.append("use_online_features:");
        if (this.useOnlineFeatures == null) {
            sb.append("null");
        } else {
            sb.append(this.useOnlineFeatures);
        }
        sb.append(", ");
        sb.append("sound_volume:");
        if (this.soundVolume == null) {
            sb.append("null");
        } else {
            sb.append(this.soundVolume);
        }
        sb.append(", ");
        sb.append("sound_input_device:");
        if (this.soundInputDevice == null) {
            sb.append("null");
        } else {
            sb.append(this.soundInputDevice);
        }
        sb.append(", ");
        sb.append("disable_feedback_sounds:");
        if (this.disableFeedbackSounds == null) {
            sb.append("null");
        } else {
            sb.append(this.disableFeedbackSounds);
        }
        sb.append(", ");
        sb.append("speech_configuration_settings:");
        if (this.speechConfigurationSettings == null) {
            sb.append("null");
        } else {
            sb.append(this.speechConfigurationSettings);
        }
        sb.append(", ");
        sb.append("auto_advance:");
        if (this.autoAdvance == null) {
            sb.append("null");
        } else {
            sb.append(this.autoAdvance);
        }
        sb.append(", ");
        sb.append("current_locale:");
        if (this.currentLocale == null) {
            sb.append("null");
        } else {
            sb.append(this.currentLocale);
        }
        sb.append(", ");
        sb.append("address_line_1:");
        if (this.addressLine1 == null) {
            sb.append("null");
        } else {
            sb.append(this.addressLine1);
        }
        sb.append(", ");
        sb.append("address_line_2:");
        if (this.addressLine2 == null) {
            sb.append("null");
        } else {
            sb.append(this.addressLine2);
        }
        sb.append(", ");
        sb.append("birth_date:");
        if (this.birthDate == null) {
            sb.append("null");
        } else {
            sb.append(this.birthDate);
        }
        sb.append(", ");
        sb.append("city:");
        if (this.city == null) {
            sb.append("null");
        } else {
            sb.append(this.city);
        }
        sb.append(", ");
        sb.append("country_iso:");
        if (this.countryIso == null) {
            sb.append("null");
        } else {
            sb.append(this.countryIso);
        }
        sb.append(", ");
        sb.append("first_name:");
        if (this.firstName == null) {
            sb.append("null");
        } else {
            sb.append(this.firstName);
        }
        sb.append(", ");
        sb.append("gender:");
        if (this.gender == null) {
            sb.append("null");
        } else {
            sb.append(this.gender);
        }
        sb.append(", ");
        sb.append("last_name:");
        if (this.lastName == null) {
            sb.append("null");
        } else {
            sb.append(this.lastName);
        }
        sb.append(", ");
        sb.append("postal_code:");
        if (this.postalCode == null) {
            sb.append("null");
        } else {
            sb.append(this.postalCode);
        }
        sb.append(", ");
        sb.append("preferred_name:");
        if (this.preferredName == null) {
            sb.append("null");
        } else {
            sb.append(this.preferredName);
        }
        sb.append(", ");
        sb.append("state_province:");
        if (this.stateProvince == null) {
            sb.append("null");
        } else {
            sb.append(this.stateProvince);
        }
        sb.append(", ");
        sb.append("time_zone:");
        if (this.timeZone == null) {
            sb.append("null");
        } else {
            sb.append(this.timeZone);
        }
        sb.append(", ");
        sb.append("mobile_country_code:");
        if (this.mobileCountryCode == null) {
            sb.append("null");
        } else {
            sb.append(this.mobileCountryCode);
        }
        sb.append(", ");
        sb.append("mobile_number:");
        if (this.mobileNumber == null) {
            sb.append("null");
        } else {
            sb.append(this.mobileNumber);
        }
        sb.append(", ");
        sb.append("contact_phone_country_code:");
        if (this.contactPhoneCountryCode == null) {
            sb.append("null");
        } else {
            sb.append(this.contactPhoneCountryCode);
        }
        sb.append(", ");
        sb.append("contact_phone_number:");
        if (this.contactPhoneNumber == null) {
            sb.append("null");
        } else {
            sb.append(this.contactPhoneNumber);
        }
        sb.append(", ");
        sb.append("speech_voice_type:");
        if (this.speechVoiceType == null) {
            sb.append("null");
        } else {
            sb.append(this.speechVoiceType);
        }
        sb.append(", ");
        sb.append("considered_child_for_speech:");
        if (this.consideredChildForSpeech == null) {
            sb.append("null");
        } else {
            sb.append(this.consideredChildForSpeech);
        }
        sb.append(", ");
        sb.append("time_as_24_hour:");
        if (this.timeAs24Hour == null) {
            sb.append("null");
        } else {
            sb.append(this.timeAs24Hour);
        }
        sb.append(", ");
        sb.append("show_city_on_mini_profile:");
        if (this.showCityOnMiniProfile == null) {
            sb.append("null");
        } else {
            sb.append(this.showCityOnMiniProfile);
        }
        sb.append(", ");
        sb.append("show_state_on_mini_profile:");
        if (this.showStateOnMiniProfile == null) {
            sb.append("null");
        } else {
            sb.append(this.showStateOnMiniProfile);
        }
        sb.append(", ");
        sb.append("contact_by_email:");
        if (this.contactByEmail == null) {
            sb.append("null");
        } else {
            sb.append(this.contactByEmail);
        }
        sb.append(", ");
        sb.append("contact_by_phone:");
        if (this.contactByPhone == null) {
            sb.append("null");
        } else {
            sb.append(this.contactByPhone);
        }
        sb.append(", ");
        sb.append("contact_by_postal_mail:");
        if (this.contactByPostalMail == null) {
            sb.append("null");
        } else {
            sb.append(this.contactByPostalMail);
        }
        sb.append(", ");
        sb.append("contact_by_text_message:");
        if (this.contactByTextMessage == null) {
            sb.append("null");
        } else {
            sb.append(this.contactByTextMessage);
        }
        sb.append(", ");
        sb.append("contact_for_reminders:");
        if (this.contactForReminders == null) {
            sb.append("null");
        } else {
            sb.append(this.contactForReminders);
        }
        sb.append(", ");
        sb.append("contact_to_discuss_learning_goals:");
        if (this.contactToDiscussLearningGoals == null) {
            sb.append("null");
        } else {
            sb.append(this.contactToDiscussLearningGoals);
        }
        sb.append(", ");
        sb.append("dont_show_totale_videos:");
        if (this.dontShowTotaleVideos == null) {
            sb.append("null");
        } else {
            sb.append(this.dontShowTotaleVideos);
        }
        sb.append(", ");
        sb.append("dont_show_recent_achievements:");
        if (this.dontShowRecentAchievements == null) {
            sb.append("null");
        } else {
            sb.append(this.dontShowRecentAchievements);
        }
        sb.append(", ");
        sb.append("week_starts_on_monday:");
        if (this.weekStartsOnMonday == null) {
            sb.append("null");
        } else {
            sb.append(this.weekStartsOnMonday);
        }
        sb.append(", ");
        sb.append("avatar_file:");
        if (this.avatarFile == null) {
            sb.append("null");
        } else {
            sb.append(this.avatarFile);
        }
        sb.append(", ");
        sb.append("simbio_language_iso_code:");
        if (this.simbioLanguageIsoCode == null) {
            sb.append("null");
        } else {
            sb.append(this.simbioLanguageIsoCode);
        }
        sb.append(", ");
        sb.append("vetted:");
        if (this.vetted == null) {
            sb.append("null");
        } else {
            sb.append(this.vetted);
        }
        sb.append(", ");
        sb.append("can_chat:");
        if (this.canChat == null) {
            sb.append("null");
        } else {
            sb.append(this.canChat);
        }
        sb.append(", ");
        sb.append("can_contact_live_support:");
        if (this.canContactLiveSupport == null) {
            sb.append("null");
        } else {
            sb.append(this.canContactLiveSupport);
        }
        sb.append(", ");
        sb.append("can_edit_profile:");
        if (this.canEditProfile == null) {
            sb.append("null");
        } else {
            sb.append(this.canEditProfile);
        }
        sb.append(", ");
        sb.append("can_edit_profile_birth_date:");
        if (this.canEditProfileBirthDate == null) {
            sb.append("null");
        } else {
            sb.append(this.canEditProfileBirthDate);
        }
        sb.append(", ");
        sb.append("can_edit_profile_country:");
        if (this.canEditProfileCountry == null) {
            sb.append("null");
        } else {
            sb.append(this.canEditProfileCountry);
        }
        sb.append(", ");
        sb.append("can_play_duo:");
        if (this.canPlayDuo == null) {
            sb.append("null");
        } else {
            sb.append(this.canPlayDuo);
        }
        sb.append(", ");
        sb.append("can_play_simbio:");
        if (this.canPlaySimbio == null) {
            sb.append("null");
        } else {
            sb.append(this.canPlaySimbio);
        }
        sb.append(", ");
        sb.append("can_play_social_apps_with_members_of_own_village:");
        if (this.canPlaySocialAppsWithMembersOfOwnVillage == null) {
            sb.append("null");
        } else {
            sb.append(this.canPlaySocialAppsWithMembersOfOwnVillage);
        }
        sb.append(", ");
        sb.append("can_view_newsfeed:");
        if (this.canViewNewsfeed == null) {
            sb.append("null");
        } else {
            sb.append(this.canViewNewsfeed);
        }
        // The closing parenthesis pairs with the one opened in the StringBuilder's initial text.
        return sb.append(")").toString();
    }

    /**
     * Returns the time_as_24_hour wrapper by reference; null means unset.
     */
    public BooleanPreference getTimeAs24Hour() {
        return this.timeAs24Hour;
    }

    /**
     * Presence test for time_zone, id 26.
     */
    public boolean isSetTimeZone() {
        return timeZone != null;
    }

    /**
     * Stores contact_to_discuss_learning_goals and returns this; null unsets it.
     */
    public UniversalPreferences setContactToDiscussLearningGoals(BooleanPreference contactToDiscussLearningGoals) {
        this.contactToDiscussLearningGoals = contactToDiscussLearningGoals;
        return this;
    }

    /**
     * false clears week_starts_on_monday; true leaves it unchanged.
     */
    public void setWeekStartsOnMondayIsSet(boolean value) {
        if (!value) {
            weekStartsOnMonday = null;
        }
    }

    @Override
    public int compareTo(UniversalPreferences other) {
        // An argument whose runtime class is not exactly this class is ordered by class name
        // instead of by slots. other must be non-null, since getClass is called on it here.
        if (!UniversalPreferences.class.equals(other.getClass())) {
            return UniversalPreferences.class.getName().compareTo(other.getClass().getName());
        }
        // Boolean.valueOf(...).compareTo gives -1, 0 or 1; a nonzero value means exactly one side
        // has the slot set.
        int lastComparison = Boolean.valueOf(isSetConfirmOnQuit()).compareTo(Boolean.valueOf(other.isSetConfirmOnQuit()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are set, because the presence check above has
        // already returned when just one is.
        if (isSetConfirmOnQuit()) {
            // TBaseHelper.compareTo hands the two wrappers to their own compareTo, so the value
            // ordering is whatever BooleanPreference defines.
            lastComparison = TBaseHelper.compareTo(this.confirmOnQuit, other.confirmOnQuit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUseOnlineFeatures()).compareTo(Boolean.valueOf(other.isSetUseOnlineFeatures()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseOnlineFeatures()) {
            lastComparison = TBaseHelper.compareTo(this.useOnlineFeatures, other.useOnlineFeatures);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSoundVolume()).compareTo(Boolean.valueOf(other.isSetSoundVolume()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSoundVolume()) {
            // For sound_volume the value ordering comes from DoublePreference's compareTo.
            lastComparison = TBaseHelper.compareTo(this.soundVolume, other.soundVolume);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSoundInputDevice()).compareTo(Boolean.valueOf(other.isSetSoundInputDevice()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSoundInputDevice()) {
            // The StringPreference slots, starting here, are ordered by that type's compareTo.
            lastComparison = TBaseHelper.compareTo(this.soundInputDevice, other.soundInputDevice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDisableFeedbackSounds()).compareTo(Boolean.valueOf(other.isSetDisableFeedbackSounds()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDisableFeedbackSounds()) {
            lastComparison = TBaseHelper.compareTo(this.disableFeedbackSounds, other.disableFeedbackSounds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpeechConfigurationSettings()).compareTo(Boolean.valueOf(other.isSetSpeechConfigurationSettings()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpeechConfigurationSettings()) {
            lastComparison = TBaseHelper.compareTo(this.speechConfigurationSettings, other.speechConfigurationSettings);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAutoAdvance()).compareTo(Boolean.valueOf(other.isSetAutoAdvance()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAutoAdvance()) {
            lastComparison = TBaseHelper.compareTo(this.autoAdvance, other.autoAdvance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCurrentLocale()).compareTo(Boolean.valueOf(other.isSetCurrentLocale()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCurrentLocale()) {
            lastComparison = TBaseHelper.compareTo(this.currentLocale, other.currentLocale);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAddressLine1()).compareTo(Boolean.valueOf(other.isSetAddressLine1()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddressLine1()) {
            lastComparison = TBaseHelper.compareTo(this.addressLine1, other.addressLine1);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAddressLine2()).compareTo(Boolean.valueOf(other.isSetAddressLine2()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddressLine2()) {
            lastComparison = TBaseHelper.compareTo(this.addressLine2, other.addressLine2);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBirthDate()).compareTo(Boolean.valueOf(other.isSetBirthDate()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBirthDate()) {
            lastComparison = TBaseHelper.compareTo(this.birthDate, other.birthDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCity()).compareTo(Boolean.valueOf(other.isSetCity()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCity()) {
            lastComparison = TBaseHelper.compareTo(this.city, other.city);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCountryIso()).compareTo(Boolean.valueOf(other.isSetCountryIso()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountryIso()) {
            lastComparison = TBaseHelper.compareTo(this.countryIso, other.countryIso);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFirstName()).compareTo(Boolean.valueOf(other.isSetFirstName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFirstName()) {
            lastComparison = TBaseHelper.compareTo(this.firstName, other.firstName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGender()).compareTo(Boolean.valueOf(other.isSetGender()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGender()) {
            lastComparison = TBaseHelper.compareTo(this.gender, other.gender);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLastName()).compareTo(Boolean.valueOf(other.isSetLastName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastName()) {
            lastComparison = TBaseHelper.compareTo(this.lastName, other.lastName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPostalCode()).compareTo(Boolean.valueOf(other.isSetPostalCode()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPostalCode()) {
            lastComparison = TBaseHelper.compareTo(this.postalCode, other.postalCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPreferredName()).compareTo(Boolean.valueOf(other.isSetPreferredName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPreferredName()) {
            lastComparison = TBaseHelper.compareTo(this.preferredName, other.preferredName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStateProvince()).compareTo(Boolean.valueOf(other.isSetStateProvince()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStateProvince()) {
            lastComparison = TBaseHelper.compareTo(this.stateProvince, other.stateProvince);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTimeZone()).compareTo(Boolean.valueOf(other.isSetTimeZone()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimeZone()) {
            lastComparison = TBaseHelper.compareTo(this.timeZone, other.timeZone);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMobileCountryCode()).compareTo(Boolean.valueOf(other.isSetMobileCountryCode()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMobileCountryCode()) {
            lastComparison = TBaseHelper.compareTo(this.mobileCountryCode, other.mobileCountryCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMobileNumber()).compareTo(Boolean.valueOf(other.isSetMobileNumber()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMobileNumber()) {
            lastComparison = TBaseHelper.compareTo(this.mobileNumber, other.mobileNumber);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContactPhoneCountryCode()).compareTo(Boolean.valueOf(other.isSetContactPhoneCountryCode()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContactPhoneCountryCode()) {
            lastComparison = TBaseHelper.compareTo(this.contactPhoneCountryCode, other.contactPhoneCountryCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContactPhoneNumber()).compareTo(Boolean.valueOf(other.isSetContactPhoneNumber()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContactPhoneNumber()) {
            lastComparison = TBaseHelper.compareTo(this.contactPhoneNumber, other.contactPhoneNumber);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpeechVoiceType()).compareTo(Boolean.valueOf(other.isSetSpeechVoiceType()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpeechVoiceType()) {
            lastComparison = TBaseHelper.compareTo(this.speechVoiceType, other.speechVoiceType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConsideredChildForSpeech()).compareTo(Boolean.valueOf(other.isSetConsideredChildForSpeech()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConsideredChildForSpeech()) {
            lastComparison = TBaseHelper.compareTo(this.consideredChildForSpeech, other.consideredChildForSpeech);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTimeAs24Hour()).compareTo(Boolean.valueOf(other.isSetTimeAs24Hour()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimeAs24Hour()) {
            lastComparison = TBaseHelper.compareTo(this.timeAs24Hour, other.timeAs24Hour);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShowCityOnMiniProfile()).compareTo(Boolean.valueOf(other.isSetShowCityOnMiniProfile()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowCityOnMiniProfile()) {
            lastComparison = TBaseHelper.compareTo(this.showCityOnMiniProfile, other.showCityOnMiniProfile);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShowStateOnMiniProfile()).compareTo(Boolean.valueOf(other.isSetShowStateOnMiniProfile()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowStateOnMiniProfile()) {
            lastComparison = TBaseHelper.compareTo(this.showStateOnMiniProfile, other.showStateOnMiniProfile);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContactByEmail()).compareTo(Boolean.valueOf(other.isSetContactByEmail()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContactByEmail()) {
            lastComparison = TBaseHelper.compareTo(this.contactByEmail, other.contactByEmail);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContactByPhone()).compareTo(Boolean.valueOf(other.isSetContactByPhone()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContactByPhone()) {
            lastComparison = TBaseHelper.compareTo(this.contactByPhone, other.contactByPhone);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContactByPostalMail()).compareTo(Boolean.valueOf(other.isSetContactByPostalMail()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContactByPostalMail()) {
            lastComparison = TBaseHelper.compareTo(this.contactByPostalMail, other.contactByPostalMail);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContactByTextMessage()).compareTo(Boolean.valueOf(other.isSetContactByTextMessage()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContactByTextMessage()) {
            lastComparison = TBaseHelper.compareTo(this.contactByTextMessage, other.contactByTextMessage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContactForReminders()).compareTo(Boolean.valueOf(other.isSetContactForReminders()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContactForReminders()) {
            lastComparison = TBaseHelper.compareTo(this.contactForReminders, other.contactForReminders);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContactToDiscussLearningGoals()).compareTo(Boolean.valueOf(other.isSetContactToDiscussLearningGoals()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContactToDiscussLearningGoals()) {
            lastComparison = TBaseHelper.compareTo(this.contactToDiscussLearningGoals, other.contactToDiscussLearningGoals);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDontShowTotaleVideos()).compareTo(Boolean.valueOf(other.isSetDontShowTotaleVideos()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDontShowTotaleVideos()) {
            lastComparison = TBaseHelper.compareTo(this.dontShowTotaleVideos, other.dontShowTotaleVideos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDontShowRecentAchievements()).compareTo(Boolean.valueOf(other.isSetDontShowRecentAchievements()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDontShowRecentAchievements()) {
            lastComparison = TBaseHelper.compareTo(this.dontShowRecentAchievements, other.dontShowRecentAchievements);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWeekStartsOnMonday()).compareTo(Boolean.valueOf(other.isSetWeekStartsOnMonday()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWeekStartsOnMonday()) {
            lastComparison = TBaseHelper.compareTo(this.weekStartsOnMonday, other.weekStartsOnMonday);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAvatarFile()).compareTo(Boolean.valueOf(other.isSetAvatarFile()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAvatarFile()) {
            lastComparison = TBaseHelper.compareTo(this.avatarFile, other.avatarFile);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSimbioLanguageIsoCode()).compareTo(Boolean.valueOf(other.isSetSimbioLanguageIsoCode()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSimbioLanguageIsoCode()) {
            lastComparison = TBaseHelper.compareTo(this.simbioLanguageIsoCode, other.simbioLanguageIsoCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVetted()).compareTo(Boolean.valueOf(other.isSetVetted()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVetted()) {
            lastComparison = TBaseHelper.compareTo(this.vetted, other.vetted);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanChat()).compareTo(Boolean.valueOf(other.isSetCanChat()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanChat()) {
            lastComparison = TBaseHelper.compareTo(this.canChat, other.canChat);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanContactLiveSupport()).compareTo(Boolean.valueOf(other.isSetCanContactLiveSupport()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanContactLiveSupport()) {
            lastComparison = TBaseHelper.compareTo(this.canContactLiveSupport, other.canContactLiveSupport);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanEditProfile()).compareTo(Boolean.valueOf(other.isSetCanEditProfile()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanEditProfile()) {
            lastComparison = TBaseHelper.compareTo(this.canEditProfile, other.canEditProfile);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanEditProfileBirthDate()).compareTo(Boolean.valueOf(other.isSetCanEditProfileBirthDate()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanEditProfileBirthDate()) {
            lastComparison = TBaseHelper.compareTo(this.canEditProfileBirthDate, other.canEditProfileBirthDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanEditProfileCountry()).compareTo(Boolean.valueOf(other.isSetCanEditProfileCountry()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanEditProfileCountry()) {
            lastComparison = TBaseHelper.compareTo(this.canEditProfileCountry, other.canEditProfileCountry);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanPlayDuo()).compareTo(Boolean.valueOf(other.isSetCanPlayDuo()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanPlayDuo()) {
            lastComparison = TBaseHelper.compareTo(this.canPlayDuo, other.canPlayDuo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanPlaySimbio()).compareTo(Boolean.valueOf(other.isSetCanPlaySimbio()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanPlaySimbio()) {
            lastComparison = TBaseHelper.compareTo(this.canPlaySimbio, other.canPlaySimbio);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanPlaySocialAppsWithMembersOfOwnVillage()).compareTo(Boolean.valueOf(other.isSetCanPlaySocialAppsWithMembersOfOwnVillage()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanPlaySocialAppsWithMembersOfOwnVillage()) {
            lastComparison = TBaseHelper.compareTo(this.canPlaySocialAppsWithMembersOfOwnVillage, other.canPlaySocialAppsWithMembersOfOwnVillage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanViewNewsfeed()).compareTo(Boolean.valueOf(other.isSetCanViewNewsfeed()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanViewNewsfeed()) {
            lastComparison = TBaseHelper.compareTo(this.canViewNewsfeed, other.canViewNewsfeed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when every slot has the same presence on both sides and equal values
        // wherever set.
        return 0;
    }

    /**
     * Returns the time_zone wrapper by reference, or null when unset; the zone text is never
     * parsed here.
     */
    public StringPreference getTimeZone() {
        return this.timeZone;
    }

    /**
     * Presence test for use_online_features, id 2.
     */
    public boolean isSetUseOnlineFeatures() {
        return useOnlineFeatures != null;
    }

    /**
     * false clears contact_to_discuss_learning_goals; true changes nothing.
     */
    public void setContactToDiscussLearningGoalsIsSet(boolean value) {
        if (!value) {
            contactToDiscussLearningGoals = null;
        }
    }

    /**
     * Clears address_line_1 (id 14, tuple bit 8).
     */
    public void unsetAddressLine1() {
        this.addressLine1 = null;
    }

    /**
     * Returns the use_online_features wrapper by reference; null means unset.
     */
    public BooleanPreference getUseOnlineFeatures() {
        return this.useOnlineFeatures;
    }

    /**
     * Presence test for vetted, id 62.
     */
    public boolean isSetVetted() {
        return vetted != null;
    }

    /**
     * Stores country_iso and returns this; null unsets it.
     */
    public UniversalPreferences setCountryIso(StringPreference countryIso) {
        this.countryIso = countryIso;
        return this;
    }

    /**
     * Clears address_line_2 (id 15, tuple bit 9).
     */
    public void unsetAddressLine2() {
        this.addressLine2 = null;
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        SCHEME_FACTORIES.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    @Override
    public UniversalPreferences deepCopy() {
        return new UniversalPreferences(this);
    }

    /**
     * Returns the vetted wrapper by reference, or null when unset.
     */
    public BooleanPreference getVetted() {
        return this.vetted;
    }

    /**
     * Presence test for week_starts_on_monday, id 51.
     */
    public boolean isSetWeekStartsOnMonday() {
        return weekStartsOnMonday != null;
    }

    /**
     * false clears country_iso; true is a no-op.
     */
    public void setCountryIsoIsSet(boolean value) {
        if (!value) {
            countryIso = null;
        }
    }

    /**
     * Clears auto_advance (id 7, tuple bit 6).
     */
    public void unsetAutoAdvance() {
        this.autoAdvance = null;
    }

    /**
     * A slot matches when both sides are unset, or both are set and the wrappers' equals agrees; a
     * slot set on one side only makes the instances unequal. Example: a with city set and b
     * without it are unequal even if every other slot matches.
     */
    public boolean equals(UniversalPreferences that) {
        if (that == null) {
            return false;
        }
        boolean thisPresent = this.isSetConfirmOnQuit();
        boolean thatPresent = that.isSetConfirmOnQuit();
        // When neither side has the slot, the whole block is skipped and two unset slots count as
        // equal without touching either null field.
        if (thisPresent || thatPresent) {
            // Exactly one side is set here, which is a mismatch.
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            // Both sides are set at this point, so dereferencing this.confirmOnQuit cannot meet
            // null.
            if (!this.confirmOnQuit.equals(that.confirmOnQuit)) {
                return false;
            }
        }
        thisPresent = this.isSetUseOnlineFeatures();
        thatPresent = that.isSetUseOnlineFeatures();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.useOnlineFeatures.equals(that.useOnlineFeatures)) {
                return false;
            }
        }
        thisPresent = this.isSetSoundVolume();
        thatPresent = that.isSetSoundVolume();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.soundVolume.equals(that.soundVolume)) {
                return false;
            }
        }
        thisPresent = this.isSetSoundInputDevice();
        thatPresent = that.isSetSoundInputDevice();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.soundInputDevice.equals(that.soundInputDevice)) {
                return false;
            }
        }
        thisPresent = this.isSetDisableFeedbackSounds();
        thatPresent = that.isSetDisableFeedbackSounds();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.disableFeedbackSounds.equals(that.disableFeedbackSounds)) {
                return false;
            }
        }
        thisPresent = this.isSetSpeechConfigurationSettings();
        thatPresent = that.isSetSpeechConfigurationSettings();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.speechConfigurationSettings.equals(that.speechConfigurationSettings)) {
                return false;
            }
        }
        thisPresent = this.isSetAutoAdvance();
        thatPresent = that.isSetAutoAdvance();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.autoAdvance.equals(that.autoAdvance)) {
                return false;
            }
        }
        thisPresent = this.isSetCurrentLocale();
        thatPresent = that.isSetCurrentLocale();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.currentLocale.equals(that.currentLocale)) {
                return false;
            }
        }
        thisPresent = this.isSetAddressLine1();
        thatPresent = that.isSetAddressLine1();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.addressLine1.equals(that.addressLine1)) {
                return false;
            }
        }
        thisPresent = this.isSetAddressLine2();
        thatPresent = that.isSetAddressLine2();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.addressLine2.equals(that.addressLine2)) {
                return false;
            }
        }
        thisPresent = this.isSetBirthDate();
        thatPresent = that.isSetBirthDate();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.birthDate.equals(that.birthDate)) {
                return false;
            }
        }
        thisPresent = this.isSetCity();
        thatPresent = that.isSetCity();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.city.equals(that.city)) {
                return false;
            }
        }
        thisPresent = this.isSetCountryIso();
        thatPresent = that.isSetCountryIso();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.countryIso.equals(that.countryIso)) {
                return false;
            }
        }
        thisPresent = this.isSetFirstName();
        thatPresent = that.isSetFirstName();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.firstName.equals(that.firstName)) {
                return false;
            }
        }
        thisPresent = this.isSetGender();
        thatPresent = that.isSetGender();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.gender.equals(that.gender)) {
                return false;
            }
        }
        thisPresent = this.isSetLastName();
        thatPresent = that.isSetLastName();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.lastName.equals(that.lastName)) {
                return false;
            }
        }
        thisPresent = this.isSetPostalCode();
        thatPresent = that.isSetPostalCode();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.postalCode.equals(that.postalCode)) {
                return false;
            }
        }
        thisPresent = this.isSetPreferredName();
        thatPresent = that.isSetPreferredName();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.preferredName.equals(that.preferredName)) {
                return false;
            }
        }
        thisPresent = this.isSetStateProvince();
        thatPresent = that.isSetStateProvince();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.stateProvince.equals(that.stateProvince)) {
                return false;
            }
        }
        thisPresent = this.isSetTimeZone();
        thatPresent = that.isSetTimeZone();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.timeZone.equals(that.timeZone)) {
                return false;
            }
        }
        thisPresent = this.isSetMobileCountryCode();
        thatPresent = that.isSetMobileCountryCode();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.mobileCountryCode.equals(that.mobileCountryCode)) {
                return false;
            }
        }
        thisPresent = this.isSetMobileNumber();
        thatPresent = that.isSetMobileNumber();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.mobileNumber.equals(that.mobileNumber)) {
                return false;
            }
        }
        thisPresent = this.isSetContactPhoneCountryCode();
        thatPresent = that.isSetContactPhoneCountryCode();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.contactPhoneCountryCode.equals(that.contactPhoneCountryCode)) {
                return false;
            }
        }
        thisPresent = this.isSetContactPhoneNumber();
        thatPresent = that.isSetContactPhoneNumber();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.contactPhoneNumber.equals(that.contactPhoneNumber)) {
                return false;
            }
        }
        thisPresent = this.isSetSpeechVoiceType();
        thatPresent = that.isSetSpeechVoiceType();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.speechVoiceType.equals(that.speechVoiceType)) {
                return false;
            }
        }
        thisPresent = this.isSetConsideredChildForSpeech();
        thatPresent = that.isSetConsideredChildForSpeech();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.consideredChildForSpeech.equals(that.consideredChildForSpeech)) {
                return false;
            }
        }
        thisPresent = this.isSetTimeAs24Hour();
        thatPresent = that.isSetTimeAs24Hour();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.timeAs24Hour.equals(that.timeAs24Hour)) {
                return false;
            }
        }
        thisPresent = this.isSetShowCityOnMiniProfile();
        thatPresent = that.isSetShowCityOnMiniProfile();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.showCityOnMiniProfile.equals(that.showCityOnMiniProfile)) {
                return false;
            }
        }
        thisPresent = this.isSetShowStateOnMiniProfile();
        thatPresent = that.isSetShowStateOnMiniProfile();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.showStateOnMiniProfile.equals(that.showStateOnMiniProfile)) {
                return false;
            }
        }
        thisPresent = this.isSetContactByEmail();
        thatPresent = that.isSetContactByEmail();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.contactByEmail.equals(that.contactByEmail)) {
                return false;
            }
        }
        thisPresent = this.isSetContactByPhone();
        thatPresent = that.isSetContactByPhone();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.contactByPhone.equals(that.contactByPhone)) {
                return false;
            }
        }
        thisPresent = this.isSetContactByPostalMail();
        thatPresent = that.isSetContactByPostalMail();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.contactByPostalMail.equals(that.contactByPostalMail)) {
                return false;
            }
        }
        thisPresent = this.isSetContactByTextMessage();
        thatPresent = that.isSetContactByTextMessage();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.contactByTextMessage.equals(that.contactByTextMessage)) {
                return false;
            }
        }
        thisPresent = this.isSetContactForReminders();
        thatPresent = that.isSetContactForReminders();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.contactForReminders.equals(that.contactForReminders)) {
                return false;
            }
        }
        thisPresent = this.isSetContactToDiscussLearningGoals();
        thatPresent = that.isSetContactToDiscussLearningGoals();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.contactToDiscussLearningGoals.equals(that.contactToDiscussLearningGoals)) {
                return false;
            }
        }
        thisPresent = this.isSetDontShowTotaleVideos();
        thatPresent = that.isSetDontShowTotaleVideos();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.dontShowTotaleVideos.equals(that.dontShowTotaleVideos)) {
                return false;
            }
        }
        thisPresent = this.isSetDontShowRecentAchievements();
        thatPresent = that.isSetDontShowRecentAchievements();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.dontShowRecentAchievements.equals(that.dontShowRecentAchievements)) {
                return false;
            }
        }
        thisPresent = this.isSetWeekStartsOnMonday();
        thatPresent = that.isSetWeekStartsOnMonday();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.weekStartsOnMonday.equals(that.weekStartsOnMonday)) {
                return false;
            }
        }
        thisPresent = this.isSetAvatarFile();
        thatPresent = that.isSetAvatarFile();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.avatarFile.equals(that.avatarFile)) {
                return false;
            }
        }
        thisPresent = this.isSetSimbioLanguageIsoCode();
        thatPresent = that.isSetSimbioLanguageIsoCode();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.simbioLanguageIsoCode.equals(that.simbioLanguageIsoCode)) {
                return false;
            }
        }
        thisPresent = this.isSetVetted();
        thatPresent = that.isSetVetted();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.vetted.equals(that.vetted)) {
                return false;
            }
        }
        thisPresent = this.isSetCanChat();
        thatPresent = that.isSetCanChat();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.canChat.equals(that.canChat)) {
                return false;
            }
        }
        thisPresent = this.isSetCanContactLiveSupport();
        thatPresent = that.isSetCanContactLiveSupport();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.canContactLiveSupport.equals(that.canContactLiveSupport)) {
                return false;
            }
        }
        thisPresent = this.isSetCanEditProfile();
        thatPresent = that.isSetCanEditProfile();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.canEditProfile.equals(that.canEditProfile)) {
                return false;
            }
        }
        thisPresent = this.isSetCanEditProfileBirthDate();
        thatPresent = that.isSetCanEditProfileBirthDate();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.canEditProfileBirthDate.equals(that.canEditProfileBirthDate)) {
                return false;
            }
        }
        thisPresent = this.isSetCanEditProfileCountry();
        thatPresent = that.isSetCanEditProfileCountry();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.canEditProfileCountry.equals(that.canEditProfileCountry)) {
                return false;
            }
        }
        thisPresent = this.isSetCanPlayDuo();
        thatPresent = that.isSetCanPlayDuo();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.canPlayDuo.equals(that.canPlayDuo)) {
                return false;
            }
        }
        thisPresent = this.isSetCanPlaySimbio();
        thatPresent = that.isSetCanPlaySimbio();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.canPlaySimbio.equals(that.canPlaySimbio)) {
                return false;
            }
        }
        thisPresent = this.isSetCanPlaySocialAppsWithMembersOfOwnVillage();
        thatPresent = that.isSetCanPlaySocialAppsWithMembersOfOwnVillage();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.canPlaySocialAppsWithMembersOfOwnVillage.equals(that.canPlaySocialAppsWithMembersOfOwnVillage)) {
                return false;
            }
        }
        thisPresent = this.isSetCanViewNewsfeed();
        thatPresent = that.isSetCanViewNewsfeed();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.canViewNewsfeed.equals(that.canViewNewsfeed)) {
                return false;
            }
        }
        // Every one of the 50 slots agreed in presence and, where set, in value.
        return true;
    }

    /**
     * Returns the week_starts_on_monday wrapper by reference; null means unset.
     */
    public BooleanPreference getWeekStartsOnMonday() {
        return this.weekStartsOnMonday;
    }

    /**
     * Stores address_line_1 and returns this for chaining; null unsets it.
     */
    public UniversalPreferences setAddressLine1(StringPreference addressLine1) {
        this.addressLine1 = addressLine1;
        return this;
    }

    /**
     * Stores current_locale (id 10, tuple bit 7) by reference and returns this; null unsets it.
     */
    public UniversalPreferences setCurrentLocale(StringPreference currentLocale) {
        this.currentLocale = currentLocale;
        return this;
    }

    /**
     * Clears avatar_file (id 60, tuple bit 38).
     */
    public void unsetAvatarFile() {
        this.avatarFile = null;
    }

    @Override
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue and setFieldValue, a null field is rejected here explicitly, with
        // IllegalArgumentException rather than a NullPointerException from the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case CONFIRM_ON_QUIT:
                return isSetConfirmOnQuit();
            case USE_ONLINE_FEATURES:
                return isSetUseOnlineFeatures();
            case SOUND_VOLUME:
                return isSetSoundVolume();
            case SOUND_INPUT_DEVICE:
                return isSetSoundInputDevice();
            case DISABLE_FEEDBACK_SOUNDS:
                return isSetDisableFeedbackSounds();
            case SPEECH_CONFIGURATION_SETTINGS:
                return isSetSpeechConfigurationSettings();
            case AUTO_ADVANCE:
                return isSetAutoAdvance();
            case CURRENT_LOCALE:
                return isSetCurrentLocale();
            case ADDRESS_LINE_1:
                return isSetAddressLine1();
            case ADDRESS_LINE_2:
                return isSetAddressLine2();
            case BIRTH_DATE:
                return isSetBirthDate();
            case CITY:
                return isSetCity();
            case COUNTRY_ISO:
                return isSetCountryIso();
            case FIRST_NAME:
                return isSetFirstName();
            case GENDER:
                return isSetGender();
            case LAST_NAME:
                return isSetLastName();
            case POSTAL_CODE:
                return isSetPostalCode();
            case PREFERRED_NAME:
                return isSetPreferredName();
            case STATE_PROVINCE:
                return isSetStateProvince();
            case TIME_ZONE:
                return isSetTimeZone();
            case MOBILE_COUNTRY_CODE:
                return isSetMobileCountryCode();
            case MOBILE_NUMBER:
                return isSetMobileNumber();
            case CONTACT_PHONE_COUNTRY_CODE:
                return isSetContactPhoneCountryCode();
            case CONTACT_PHONE_NUMBER:
                return isSetContactPhoneNumber();
            case SPEECH_VOICE_TYPE:
                return isSetSpeechVoiceType();
            case CONSIDERED_CHILD_FOR_SPEECH:
                return isSetConsideredChildForSpeech();
            case TIME_AS_24_HOUR:
                return isSetTimeAs24Hour();
            case SHOW_CITY_ON_MINI_PROFILE:
                return isSetShowCityOnMiniProfile();
            case SHOW_STATE_ON_MINI_PROFILE:
                return isSetShowStateOnMiniProfile();
            case CONTACT_BY_EMAIL:
                return isSetContactByEmail();
            case CONTACT_BY_PHONE:
                return isSetContactByPhone();
            case CONTACT_BY_POSTAL_MAIL:
                return isSetContactByPostalMail();
            case CONTACT_BY_TEXT_MESSAGE:
                return isSetContactByTextMessage();
            case CONTACT_FOR_REMINDERS:
                return isSetContactForReminders();
            case CONTACT_TO_DISCUSS_LEARNING_GOALS:
                return isSetContactToDiscussLearningGoals();
            case DONT_SHOW_TOTALE_VIDEOS:
                return isSetDontShowTotaleVideos();
            case DONT_SHOW_RECENT_ACHIEVEMENTS:
                return isSetDontShowRecentAchievements();
            case WEEK_STARTS_ON_MONDAY:
                return isSetWeekStartsOnMonday();
            case AVATAR_FILE:
                return isSetAvatarFile();
            case SIMBIO_LANGUAGE_ISO_CODE:
                return isSetSimbioLanguageIsoCode();
            case VETTED:
                return isSetVetted();
            case CAN_CHAT:
                return isSetCanChat();
            case CAN_CONTACT_LIVE_SUPPORT:
                return isSetCanContactLiveSupport();
            case CAN_EDIT_PROFILE:
                return isSetCanEditProfile();
            case CAN_EDIT_PROFILE_BIRTH_DATE:
                return isSetCanEditProfileBirthDate();
            case CAN_EDIT_PROFILE_COUNTRY:
                return isSetCanEditProfileCountry();
            case CAN_PLAY_DUO:
                return isSetCanPlayDuo();
            case CAN_PLAY_SIMBIO:
                return isSetCanPlaySimbio();
            case CAN_PLAY_SOCIAL_APPS_WITH_MEMBERS_OF_OWN_VILLAGE:
                return isSetCanPlaySocialAppsWithMembersOfOwnVillage();
            case CAN_VIEW_NEWSFEED:
                return isSetCanViewNewsfeed();
            default:
                // Reached by no current constant, since every _Fields value has a case above.
                throw new IllegalStateException();
        }
    }

    /**
     * false clears address_line_1; true leaves it as it is.
     */
    public void setAddressLine1IsSet(boolean value) {
        if (!value) {
            addressLine1 = null;
        }
    }

    /**
     * false clears current_locale; true has no effect.
     */
    public void setCurrentLocaleIsSet(boolean value) {
        if (!value) {
            currentLocale = null;
        }
    }

    /**
     * Clears birth_date (id 16, tuple bit 10).
     */
    public void unsetBirthDate() {
        this.birthDate = null;
    }

    /**
     * Hands out a new standard scheme object each time read or write asks for one; the scheme
     * holds no fields, so nothing carries over between calls.
     */
    private static class UniversalPreferencesStandardSchemeFactory implements SchemeFactory {
        @Override
        public UniversalPreferencesStandardScheme getScheme() {
            return new UniversalPreferencesStandardScheme();
        }
    }

    /**
     * Declaration order fixes the tuple bit of each slot (CONFIRM_ON_QUIT is bit 0,
     * CAN_VIEW_NEWSFEED bit 49) and the order in which compareTo, equals, toString, validate and
     * the standard write visit slots. Each constant's short is its wire id and its string its wire
     * name, and both must match the TField descriptors and the metadata map.
     */
    public enum _Fields implements TFieldIdEnum {
        CONFIRM_ON_QUIT((short) 1, "confirm_on_quit"),
        USE_ONLINE_FEATURES((short) 2, "use_online_features"),
        SOUND_VOLUME((short) 3, "sound_volume"),
        SOUND_INPUT_DEVICE((short) 4, "sound_input_device"),
        DISABLE_FEEDBACK_SOUNDS((short) 5, "disable_feedback_sounds"),
        SPEECH_CONFIGURATION_SETTINGS((short) 6, "speech_configuration_settings"),
        AUTO_ADVANCE((short) 7, "auto_advance"),
        /**
         * Ids and bit positions diverge from here: CURRENT_LOCALE is wire id 10 but tuple bit 7,
         * so the two numberings must never be mixed.
         */
        CURRENT_LOCALE((short) 10, "current_locale"),
        ADDRESS_LINE_1((short) 14, "address_line_1"),
        ADDRESS_LINE_2((short) 15, "address_line_2"),
        BIRTH_DATE((short) 16, "birth_date"),
        CITY((short) 17, "city"),
        COUNTRY_ISO((short) 18, "country_iso"),
        FIRST_NAME((short) 20, "first_name"),
        GENDER((short) 21, "gender"),
        LAST_NAME((short) 22, "last_name"),
        POSTAL_CODE((short) 23, "postal_code"),
        PREFERRED_NAME((short) 24, "preferred_name"),
        STATE_PROVINCE((short) 25, "state_province"),
        TIME_ZONE((short) 26, "time_zone"),
        MOBILE_COUNTRY_CODE((short) 27, "mobile_country_code"),
        MOBILE_NUMBER((short) 28, "mobile_number"),
        CONTACT_PHONE_COUNTRY_CODE((short) 29, "contact_phone_country_code"),
        CONTACT_PHONE_NUMBER((short) 30, "contact_phone_number"),
        SPEECH_VOICE_TYPE((short) 35, "speech_voice_type"),
        CONSIDERED_CHILD_FOR_SPEECH((short) 36, "considered_child_for_speech"),
        TIME_AS_24_HOUR((short) 40, "time_as_24_hour"),
        SHOW_CITY_ON_MINI_PROFILE((short) 41, "show_city_on_mini_profile"),
        SHOW_STATE_ON_MINI_PROFILE((short) 42, "show_state_on_mini_profile"),
        CONTACT_BY_EMAIL((short) 43, "contact_by_email"),
        CONTACT_BY_PHONE((short) 44, "contact_by_phone"),
        CONTACT_BY_POSTAL_MAIL((short) 45, "contact_by_postal_mail"),
        CONTACT_BY_TEXT_MESSAGE((short) 46, "contact_by_text_message"),
        CONTACT_FOR_REMINDERS((short) 47, "contact_for_reminders"),
        CONTACT_TO_DISCUSS_LEARNING_GOALS((short) 48, "contact_to_discuss_learning_goals"),
        DONT_SHOW_TOTALE_VIDEOS((short) 49, "dont_show_totale_videos"),
        DONT_SHOW_RECENT_ACHIEVEMENTS((short) 50, "dont_show_recent_achievements"),
        WEEK_STARTS_ON_MONDAY((short) 51, "week_starts_on_monday"),
        /**
         * AVATAR_FILE is wire id 60 and tuple bit 38; inserting a constant anywhere before it
         * would shift every later tuple bit.
         */
        AVATAR_FILE((short) 60, "avatar_file"),
        SIMBIO_LANGUAGE_ISO_CODE((short) 61, "simbio_language_iso_code"),
        VETTED((short) 62, "vetted"),
        CAN_CHAT((short) 70, "can_chat"),
        CAN_CONTACT_LIVE_SUPPORT((short) 71, "can_contact_live_support"),
        CAN_EDIT_PROFILE((short) 72, "can_edit_profile"),
        CAN_EDIT_PROFILE_BIRTH_DATE((short) 73, "can_edit_profile_birth_date"),
        CAN_EDIT_PROFILE_COUNTRY((short) 74, "can_edit_profile_country"),
        CAN_PLAY_DUO((short) 75, "can_play_duo"),
        CAN_PLAY_SIMBIO((short) 76, "can_play_simbio"),
        CAN_PLAY_SOCIAL_APPS_WITH_MEMBERS_OF_OWN_VILLAGE((short) 77, "can_play_social_apps_with_members_of_own_village"),
        CAN_VIEW_NEWSFEED((short) 78, "can_view_newsfeed");

        /**
         * Reverse index from wire name to constant, filled once by the static block below and only
         * read afterwards through findByName.
         */
        private static final Map<String, UniversalPreferences._Fields> byName = new HashMap<>();

        static {
            // Enum constants are constructed before this block runs, so getFieldName already
            // returns each wire name here; a duplicated name would overwrite the earlier
            // constant's entry.
            for (final UniversalPreferences._Fields field : EnumSet.allOf(UniversalPreferences._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Keeps the wire id and wire name that the getters below expose; both are final and fixed
         * per constant.
         */
        _Fields(final short thriftId, final String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * A switch over the declared wire ids; any other value, such as the gap ids 8 and 9, a
         * negative number or anything above 78, returns null.
         */
        public static UniversalPreferences._Fields findByThriftId(final int id) {
            switch (id) {
                case 1:
                    return CONFIRM_ON_QUIT;
                case 2:
                    return USE_ONLINE_FEATURES;
                case 3:
                    return SOUND_VOLUME;
                case 4:
                    return SOUND_INPUT_DEVICE;
                case 5:
                    return DISABLE_FEEDBACK_SOUNDS;
                case 6:
                    return SPEECH_CONFIGURATION_SETTINGS;
                case 7:
                    return AUTO_ADVANCE;
                case 10:
                    return CURRENT_LOCALE;
                case 14:
                    return ADDRESS_LINE_1;
                case 15:
                    return ADDRESS_LINE_2;
                case 16:
                    return BIRTH_DATE;
                case 17:
                    return CITY;
                case 18:
                    return COUNTRY_ISO;
                case 20:
                    return FIRST_NAME;
                case 21:
                    return GENDER;
                case 22:
                    return LAST_NAME;
                case 23:
                    return POSTAL_CODE;
                case 24:
                    return PREFERRED_NAME;
                case 25:
                    return STATE_PROVINCE;
                case 26:
                    return TIME_ZONE;
                case 27:
                    return MOBILE_COUNTRY_CODE;
                case 28:
                    return MOBILE_NUMBER;
                case 29:
                    return CONTACT_PHONE_COUNTRY_CODE;
                case 30:
                    return CONTACT_PHONE_NUMBER;
                case 35:
                    return SPEECH_VOICE_TYPE;
                case 36:
                    return CONSIDERED_CHILD_FOR_SPEECH;
                case 40:
                    return TIME_AS_24_HOUR;
                case 41:
                    return SHOW_CITY_ON_MINI_PROFILE;
                case 42:
                    return SHOW_STATE_ON_MINI_PROFILE;
                case 43:
                    return CONTACT_BY_EMAIL;
                case 44:
                    return CONTACT_BY_PHONE;
                case 45:
                    return CONTACT_BY_POSTAL_MAIL;
                case 46:
                    return CONTACT_BY_TEXT_MESSAGE;
                case 47:
                    return CONTACT_FOR_REMINDERS;
                case 48:
                    return CONTACT_TO_DISCUSS_LEARNING_GOALS;
                case 49:
                    return DONT_SHOW_TOTALE_VIDEOS;
                case 50:
                    return DONT_SHOW_RECENT_ACHIEVEMENTS;
                case 51:
                    return WEEK_STARTS_ON_MONDAY;
                case 60:
                    return AVATAR_FILE;
                case 61:
                    return SIMBIO_LANGUAGE_ISO_CODE;
                case 62:
                    return VETTED;
                case 70:
                    return CAN_CHAT;
                case 71:
                    return CAN_CONTACT_LIVE_SUPPORT;
                case 72:
                    return CAN_EDIT_PROFILE;
                case 73:
                    return CAN_EDIT_PROFILE_BIRTH_DATE;
                case 74:
                    return CAN_EDIT_PROFILE_COUNTRY;
                case 75:
                    return CAN_PLAY_DUO;
                case 76:
                    return CAN_PLAY_SIMBIO;
                case 77:
                    return CAN_PLAY_SOCIAL_APPS_WITH_MEMBERS_OF_OWN_VILLAGE;
                case 78:
                    return CAN_VIEW_NEWSFEED;
                default:
                    return null;
            }
        }

        /**
         * Turns the null from findByThriftId into IllegalArgumentException, e.g. id 8 gives the
         * message "Field 8 doesn't exist!".
         */
        public static UniversalPreferences._Fields findByThriftIdOrThrow(final int fieldId) {
            final UniversalPreferences._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Looks up by wire name, not by constant name or Java field name: "can_chat" gives
         * CAN_CHAT, while "CAN_CHAT" or "canChat" give null.
         */
        public static UniversalPreferences._Fields findByName(final String name) {
            return byName.get(name);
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

    /**
     * Tagged encoding: every set slot is written with its own field header, so a reader can take
     * fields in any order and skip ids it does not know.
     */
    private static class UniversalPreferencesStandardScheme extends StandardScheme<UniversalPreferences> {
        /**
         * Fills struct from the stream without clearing it first, so a slot absent from the input
         * keeps whatever value struct held before read; call clear first to start from an empty
         * record.
         */
        public void read(final TProtocol iprot, final UniversalPreferences struct) throws TException {
            // The struct header's contents are not used; only the field headers that follow drive
            // the loop.
            iprot.readStructBegin();
            // Loops over field headers until the STOP marker, handling one field per iteration.
            while (true) {
                final TField schemeField = iprot.readFieldBegin();
                // The STOP marker written at the end of write is the only exit from this loop.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // Matching is by wire id, not position; if an id repeats, the later value replaces
                // the earlier one.
                switch (schemeField.id) {
                    case 1: // CONFIRM_ON_QUIT
                        // A header with a known id but a type other than STRUCT is skipped,
                        // leaving the slot as it was before read.
                        if (schemeField.type == TType.STRUCT) {
                            // A new wrapper replaces the slot instead of filling the old one, so
                            // an object a caller still holds from a getter is not overwritten.
                            struct.confirmOnQuit = new BooleanPreference();
                            struct.confirmOnQuit.read(iprot);
                            // Passing true is a no-op, because the slot is already non-null after
                            // the assignment above.
                            struct.setConfirmOnQuitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // USE_ONLINE_FEATURES
                        if (schemeField.type == TType.STRUCT) {
                            struct.useOnlineFeatures = new BooleanPreference();
                            struct.useOnlineFeatures.read(iprot);
                            struct.setUseOnlineFeaturesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // sound_volume is decoded into a DoublePreference; all other ids use
                    // BooleanPreference or StringPreference.
                    case 3: // SOUND_VOLUME
                        if (schemeField.type == TType.STRUCT) {
                            struct.soundVolume = new DoublePreference();
                            struct.soundVolume.read(iprot);
                            struct.setSoundVolumeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // SOUND_INPUT_DEVICE
                        if (schemeField.type == TType.STRUCT) {
                            struct.soundInputDevice = new StringPreference();
                            struct.soundInputDevice.read(iprot);
                            struct.setSoundInputDeviceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // DISABLE_FEEDBACK_SOUNDS
                        if (schemeField.type == TType.STRUCT) {
                            struct.disableFeedbackSounds = new BooleanPreference();
                            struct.disableFeedbackSounds.read(iprot);
                            struct.setDisableFeedbackSoundsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // SPEECH_CONFIGURATION_SETTINGS
                        if (schemeField.type == TType.STRUCT) {
                            struct.speechConfigurationSettings = new StringPreference();
                            struct.speechConfigurationSettings.read(iprot);
                            struct.setSpeechConfigurationSettingsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // AUTO_ADVANCE
                        if (schemeField.type == TType.STRUCT) {
                            struct.autoAdvance = new BooleanPreference();
                            struct.autoAdvance.read(iprot);
                            struct.setAutoAdvanceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Id 10 directly follows 7 in the switch; ids 8 and 9 fall through to the
                    // default branch and are skipped.
                    case 10: // CURRENT_LOCALE
                        if (schemeField.type == TType.STRUCT) {
                            struct.currentLocale = new StringPreference();
                            struct.currentLocale.read(iprot);
                            struct.setCurrentLocaleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // ADDRESS_LINE_1
                        if (schemeField.type == TType.STRUCT) {
                            struct.addressLine1 = new StringPreference();
                            struct.addressLine1.read(iprot);
                            struct.setAddressLine1IsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // ADDRESS_LINE_2
                        if (schemeField.type == TType.STRUCT) {
                            struct.addressLine2 = new StringPreference();
                            struct.addressLine2.read(iprot);
                            struct.setAddressLine2IsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // BIRTH_DATE
                        if (schemeField.type == TType.STRUCT) {
                            struct.birthDate = new StringPreference();
                            struct.birthDate.read(iprot);
                            struct.setBirthDateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // CITY
                        if (schemeField.type == TType.STRUCT) {
                            struct.city = new StringPreference();
                            struct.city.read(iprot);
                            struct.setCityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // COUNTRY_ISO
                        if (schemeField.type == TType.STRUCT) {
                            struct.countryIso = new StringPreference();
                            struct.countryIso.read(iprot);
                            struct.setCountryIsoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // FIRST_NAME
                        if (schemeField.type == TType.STRUCT) {
                            struct.firstName = new StringPreference();
                            struct.firstName.read(iprot);
                            struct.setFirstNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21: // GENDER
                        if (schemeField.type == TType.STRUCT) {
                            struct.gender = new StringPreference();
                            struct.gender.read(iprot);
                            struct.setGenderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 22: // LAST_NAME
                        if (schemeField.type == TType.STRUCT) {
                            struct.lastName = new StringPreference();
                            struct.lastName.read(iprot);
                            struct.setLastNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 23: // POSTAL_CODE
                        if (schemeField.type == TType.STRUCT) {
                            struct.postalCode = new StringPreference();
                            struct.postalCode.read(iprot);
                            struct.setPostalCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 24: // PREFERRED_NAME
                        if (schemeField.type == TType.STRUCT) {
                            struct.preferredName = new StringPreference();
                            struct.preferredName.read(iprot);
                            struct.setPreferredNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 25: // STATE_PROVINCE
                        if (schemeField.type == TType.STRUCT) {
                            struct.stateProvince = new StringPreference();
                            struct.stateProvince.read(iprot);
                            struct.setStateProvinceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 26: // TIME_ZONE
                        if (schemeField.type == TType.STRUCT) {
                            struct.timeZone = new StringPreference();
                            struct.timeZone.read(iprot);
                            struct.setTimeZoneIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 27: // MOBILE_COUNTRY_CODE
                        if (schemeField.type == TType.STRUCT) {
                            struct.mobileCountryCode = new StringPreference();
                            struct.mobileCountryCode.read(iprot);
                            struct.setMobileCountryCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 28: // MOBILE_NUMBER
                        if (schemeField.type == TType.STRUCT) {
                            struct.mobileNumber = new StringPreference();
                            struct.mobileNumber.read(iprot);
                            struct.setMobileNumberIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 29: // CONTACT_PHONE_COUNTRY_CODE
                        if (schemeField.type == TType.STRUCT) {
                            struct.contactPhoneCountryCode = new StringPreference();
                            struct.contactPhoneCountryCode.read(iprot);
                            struct.setContactPhoneCountryCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 30: // CONTACT_PHONE_NUMBER
                        if (schemeField.type == TType.STRUCT) {
                            struct.contactPhoneNumber = new StringPreference();
                            struct.contactPhoneNumber.read(iprot);
                            struct.setContactPhoneNumberIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 35: // SPEECH_VOICE_TYPE
                        if (schemeField.type == TType.STRUCT) {
                            struct.speechVoiceType = new StringPreference();
                            struct.speechVoiceType.read(iprot);
                            struct.setSpeechVoiceTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 36: // CONSIDERED_CHILD_FOR_SPEECH
                        if (schemeField.type == TType.STRUCT) {
                            struct.consideredChildForSpeech = new BooleanPreference();
                            struct.consideredChildForSpeech.read(iprot);
                            struct.setConsideredChildForSpeechIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 40: // TIME_AS_24_HOUR
                        if (schemeField.type == TType.STRUCT) {
                            struct.timeAs24Hour = new BooleanPreference();
                            struct.timeAs24Hour.read(iprot);
                            struct.setTimeAs24HourIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 41: // SHOW_CITY_ON_MINI_PROFILE
                        if (schemeField.type == TType.STRUCT) {
                            struct.showCityOnMiniProfile = new BooleanPreference();
                            struct.showCityOnMiniProfile.read(iprot);
                            struct.setShowCityOnMiniProfileIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 42: // SHOW_STATE_ON_MINI_PROFILE
                        if (schemeField.type == TType.STRUCT) {
                            struct.showStateOnMiniProfile = new BooleanPreference();
                            struct.showStateOnMiniProfile.read(iprot);
                            struct.setShowStateOnMiniProfileIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 43: // CONTACT_BY_EMAIL
                        if (schemeField.type == TType.STRUCT) {
                            struct.contactByEmail = new BooleanPreference();
                            struct.contactByEmail.read(iprot);
                            struct.setContactByEmailIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 44: // CONTACT_BY_PHONE
                        if (schemeField.type == TType.STRUCT) {
                            struct.contactByPhone = new BooleanPreference();
                            struct.contactByPhone.read(iprot);
                            struct.setContactByPhoneIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 45: // CONTACT_BY_POSTAL_MAIL
                        if (schemeField.type == TType.STRUCT) {
                            struct.contactByPostalMail = new BooleanPreference();
                            struct.contactByPostalMail.read(iprot);
                            struct.setContactByPostalMailIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 46: // CONTACT_BY_TEXT_MESSAGE
                        if (schemeField.type == TType.STRUCT) {
                            struct.contactByTextMessage = new BooleanPreference();
                            struct.contactByTextMessage.read(iprot);
                            struct.setContactByTextMessageIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 47: // CONTACT_FOR_REMINDERS
                        if (schemeField.type == TType.STRUCT) {
                            struct.contactForReminders = new BooleanPreference();
                            struct.contactForReminders.read(iprot);
                            struct.setContactForRemindersIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 48: // CONTACT_TO_DISCUSS_LEARNING_GOALS
                        if (schemeField.type == TType.STRUCT) {
                            struct.contactToDiscussLearningGoals = new BooleanPreference();
                            struct.contactToDiscussLearningGoals.read(iprot);
                            struct.setContactToDiscussLearningGoalsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 49: // DONT_SHOW_TOTALE_VIDEOS
                        if (schemeField.type == TType.STRUCT) {
                            struct.dontShowTotaleVideos = new BooleanPreference();
                            struct.dontShowTotaleVideos.read(iprot);
                            struct.setDontShowTotaleVideosIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 50: // DONT_SHOW_RECENT_ACHIEVEMENTS
                        if (schemeField.type == TType.STRUCT) {
                            struct.dontShowRecentAchievements = new BooleanPreference();
                            struct.dontShowRecentAchievements.read(iprot);
                            struct.setDontShowRecentAchievementsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 51: // WEEK_STARTS_ON_MONDAY
                        if (schemeField.type == TType.STRUCT) {
                            struct.weekStartsOnMonday = new BooleanPreference();
                            struct.weekStartsOnMonday.read(iprot);
                            struct.setWeekStartsOnMondayIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 60: // AVATAR_FILE
                        if (schemeField.type == TType.STRUCT) {
                            struct.avatarFile = new StringPreference();
                            struct.avatarFile.read(iprot);
                            struct.setAvatarFileIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 61: // SIMBIO_LANGUAGE_ISO_CODE
                        if (schemeField.type == TType.STRUCT) {
                            struct.simbioLanguageIsoCode = new StringPreference();
                            struct.simbioLanguageIsoCode.read(iprot);
                            struct.setSimbioLanguageIsoCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 62: // VETTED
                        if (schemeField.type == TType.STRUCT) {
                            struct.vetted = new BooleanPreference();
                            struct.vetted.read(iprot);
                            struct.setVettedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 70: // CAN_CHAT
                        if (schemeField.type == TType.STRUCT) {
                            struct.canChat = new BooleanPreference();
                            struct.canChat.read(iprot);
                            struct.setCanChatIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 71: // CAN_CONTACT_LIVE_SUPPORT
                        if (schemeField.type == TType.STRUCT) {
                            struct.canContactLiveSupport = new BooleanPreference();
                            struct.canContactLiveSupport.read(iprot);
                            struct.setCanContactLiveSupportIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 72: // CAN_EDIT_PROFILE
                        if (schemeField.type == TType.STRUCT) {
                            struct.canEditProfile = new BooleanPreference();
                            struct.canEditProfile.read(iprot);
                            struct.setCanEditProfileIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 73: // CAN_EDIT_PROFILE_BIRTH_DATE
                        if (schemeField.type == TType.STRUCT) {
                            struct.canEditProfileBirthDate = new BooleanPreference();
                            struct.canEditProfileBirthDate.read(iprot);
                            struct.setCanEditProfileBirthDateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 74: // CAN_EDIT_PROFILE_COUNTRY
                        if (schemeField.type == TType.STRUCT) {
                            struct.canEditProfileCountry = new BooleanPreference();
                            struct.canEditProfileCountry.read(iprot);
                            struct.setCanEditProfileCountryIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 75: // CAN_PLAY_DUO
                        if (schemeField.type == TType.STRUCT) {
                            struct.canPlayDuo = new BooleanPreference();
                            struct.canPlayDuo.read(iprot);
                            struct.setCanPlayDuoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 76: // CAN_PLAY_SIMBIO
                        if (schemeField.type == TType.STRUCT) {
                            struct.canPlaySimbio = new BooleanPreference();
                            struct.canPlaySimbio.read(iprot);
                            struct.setCanPlaySimbioIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 77: // CAN_PLAY_SOCIAL_APPS_WITH_MEMBERS_OF_OWN_VILLAGE
                        if (schemeField.type == TType.STRUCT) {
                            struct.canPlaySocialAppsWithMembersOfOwnVillage = new BooleanPreference();
                            struct.canPlaySocialAppsWithMembersOfOwnVillage.read(iprot);
                            struct.setCanPlaySocialAppsWithMembersOfOwnVillageIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 78: // CAN_VIEW_NEWSFEED
                        if (schemeField.type == TType.STRUCT) {
                            struct.canViewNewsfeed = new BooleanPreference();
                            struct.canViewNewsfeed.read(iprot);
                            struct.setCanViewNewsfeedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this class does not declare, such as 8, 9 or anything above 78, are
                    // skipped by type, so input carrying extra fields still decodes.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field, whether decoded or skipped, is closed before the next header is
                // read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Validation runs only after all fields are in place, so a nested value that fails
            // raises TException with struct already partly or fully filled.
            struct.validate();
        }

        /**
         * Emits the struct in the tagged form that read above consumes.
         */
        public void write(final TProtocol oprot, final UniversalPreferences struct) throws TException {
            // validate runs before any byte is written, so a failing nested value aborts with
            // nothing emitted for this struct.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Unset slots are left out entirely; because the checks follow declaration order, set
            // slots go out in ascending wire id order.
            if (struct.confirmOnQuit != null) {
                oprot.writeFieldBegin(CONFIRM_ON_QUIT_FIELD_DESC);
                struct.confirmOnQuit.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.useOnlineFeatures != null) {
                oprot.writeFieldBegin(USE_ONLINE_FEATURES_FIELD_DESC);
                struct.useOnlineFeatures.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.soundVolume != null) {
                oprot.writeFieldBegin(SOUND_VOLUME_FIELD_DESC);
                struct.soundVolume.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.soundInputDevice != null) {
                oprot.writeFieldBegin(SOUND_INPUT_DEVICE_FIELD_DESC);
                struct.soundInputDevice.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.disableFeedbackSounds != null) {
                oprot.writeFieldBegin(DISABLE_FEEDBACK_SOUNDS_FIELD_DESC);
                struct.disableFeedbackSounds.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.speechConfigurationSettings != null) {
                oprot.writeFieldBegin(SPEECH_CONFIGURATION_SETTINGS_FIELD_DESC);
                struct.speechConfigurationSettings.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.autoAdvance != null) {
                oprot.writeFieldBegin(AUTO_ADVANCE_FIELD_DESC);
                struct.autoAdvance.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.currentLocale != null) {
                oprot.writeFieldBegin(CURRENT_LOCALE_FIELD_DESC);
                struct.currentLocale.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.addressLine1 != null) {
                oprot.writeFieldBegin(ADDRESS_LINE_1_FIELD_DESC);
                struct.addressLine1.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.addressLine2 != null) {
                oprot.writeFieldBegin(ADDRESS_LINE_2_FIELD_DESC);
                struct.addressLine2.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.birthDate != null) {
                oprot.writeFieldBegin(BIRTH_DATE_FIELD_DESC);
                struct.birthDate.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.city != null) {
                oprot.writeFieldBegin(CITY_FIELD_DESC);
                struct.city.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.countryIso != null) {
                oprot.writeFieldBegin(COUNTRY_ISO_FIELD_DESC);
                struct.countryIso.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.firstName != null) {
                oprot.writeFieldBegin(FIRST_NAME_FIELD_DESC);
                struct.firstName.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.gender != null) {
                oprot.writeFieldBegin(GENDER_FIELD_DESC);
                struct.gender.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.lastName != null) {
                oprot.writeFieldBegin(LAST_NAME_FIELD_DESC);
                struct.lastName.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.postalCode != null) {
                oprot.writeFieldBegin(POSTAL_CODE_FIELD_DESC);
                struct.postalCode.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.preferredName != null) {
                oprot.writeFieldBegin(PREFERRED_NAME_FIELD_DESC);
                struct.preferredName.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.stateProvince != null) {
                oprot.writeFieldBegin(STATE_PROVINCE_FIELD_DESC);
                struct.stateProvince.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.timeZone != null) {
                oprot.writeFieldBegin(TIME_ZONE_FIELD_DESC);
                struct.timeZone.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.mobileCountryCode != null) {
                oprot.writeFieldBegin(MOBILE_COUNTRY_CODE_FIELD_DESC);
                struct.mobileCountryCode.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.mobileNumber != null) {
                oprot.writeFieldBegin(MOBILE_NUMBER_FIELD_DESC);
                struct.mobileNumber.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.contactPhoneCountryCode != null) {
                oprot.writeFieldBegin(CONTACT_PHONE_COUNTRY_CODE_FIELD_DESC);
                struct.contactPhoneCountryCode.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.contactPhoneNumber != null) {
                oprot.writeFieldBegin(CONTACT_PHONE_NUMBER_FIELD_DESC);
                struct.contactPhoneNumber.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.speechVoiceType != null) {
                oprot.writeFieldBegin(SPEECH_VOICE_TYPE_FIELD_DESC);
                struct.speechVoiceType.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.consideredChildForSpeech != null) {
                oprot.writeFieldBegin(CONSIDERED_CHILD_FOR_SPEECH_FIELD_DESC);
                struct.consideredChildForSpeech.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.timeAs24Hour != null) {
                oprot.writeFieldBegin(TIME_AS_24_HOUR_FIELD_DESC);
                struct.timeAs24Hour.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.showCityOnMiniProfile != null) {
                oprot.writeFieldBegin(SHOW_CITY_ON_MINI_PROFILE_FIELD_DESC);
                struct.showCityOnMiniProfile.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.showStateOnMiniProfile != null) {
                oprot.writeFieldBegin(SHOW_STATE_ON_MINI_PROFILE_FIELD_DESC);
                struct.showStateOnMiniProfile.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.contactByEmail != null) {
                oprot.writeFieldBegin(CONTACT_BY_EMAIL_FIELD_DESC);
                struct.contactByEmail.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.contactByPhone != null) {
                oprot.writeFieldBegin(CONTACT_BY_PHONE_FIELD_DESC);
                struct.contactByPhone.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.contactByPostalMail != null) {
                oprot.writeFieldBegin(CONTACT_BY_POSTAL_MAIL_FIELD_DESC);
                struct.contactByPostalMail.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.contactByTextMessage != null) {
                oprot.writeFieldBegin(CONTACT_BY_TEXT_MESSAGE_FIELD_DESC);
                struct.contactByTextMessage.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.contactForReminders != null) {
                oprot.writeFieldBegin(CONTACT_FOR_REMINDERS_FIELD_DESC);
                struct.contactForReminders.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.contactToDiscussLearningGoals != null) {
                oprot.writeFieldBegin(CONTACT_TO_DISCUSS_LEARNING_GOALS_FIELD_DESC);
                struct.contactToDiscussLearningGoals.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.dontShowTotaleVideos != null) {
                oprot.writeFieldBegin(DONT_SHOW_TOTALE_VIDEOS_FIELD_DESC);
                struct.dontShowTotaleVideos.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.dontShowRecentAchievements != null) {
                oprot.writeFieldBegin(DONT_SHOW_RECENT_ACHIEVEMENTS_FIELD_DESC);
                struct.dontShowRecentAchievements.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.weekStartsOnMonday != null) {
                oprot.writeFieldBegin(WEEK_STARTS_ON_MONDAY_FIELD_DESC);
                struct.weekStartsOnMonday.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.avatarFile != null) {
                oprot.writeFieldBegin(AVATAR_FILE_FIELD_DESC);
                struct.avatarFile.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.simbioLanguageIsoCode != null) {
                oprot.writeFieldBegin(SIMBIO_LANGUAGE_ISO_CODE_FIELD_DESC);
                struct.simbioLanguageIsoCode.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.vetted != null) {
                oprot.writeFieldBegin(VETTED_FIELD_DESC);
                struct.vetted.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.canChat != null) {
                oprot.writeFieldBegin(CAN_CHAT_FIELD_DESC);
                struct.canChat.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.canContactLiveSupport != null) {
                oprot.writeFieldBegin(CAN_CONTACT_LIVE_SUPPORT_FIELD_DESC);
                struct.canContactLiveSupport.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.canEditProfile != null) {
                oprot.writeFieldBegin(CAN_EDIT_PROFILE_FIELD_DESC);
                struct.canEditProfile.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.canEditProfileBirthDate != null) {
                oprot.writeFieldBegin(CAN_EDIT_PROFILE_BIRTH_DATE_FIELD_DESC);
                struct.canEditProfileBirthDate.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.canEditProfileCountry != null) {
                oprot.writeFieldBegin(CAN_EDIT_PROFILE_COUNTRY_FIELD_DESC);
                struct.canEditProfileCountry.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.canPlayDuo != null) {
                oprot.writeFieldBegin(CAN_PLAY_DUO_FIELD_DESC);
                struct.canPlayDuo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.canPlaySimbio != null) {
                oprot.writeFieldBegin(CAN_PLAY_SIMBIO_FIELD_DESC);
                struct.canPlaySimbio.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.canPlaySocialAppsWithMembersOfOwnVillage != null) {
                oprot.writeFieldBegin(CAN_PLAY_SOCIAL_APPS_WITH_MEMBERS_OF_OWN_VILLAGE_FIELD_DESC);
                struct.canPlaySocialAppsWithMembersOfOwnVillage.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.canViewNewsfeed != null) {
                oprot.writeFieldBegin(CAN_VIEW_NEWSFEED_FIELD_DESC);
                struct.canViewNewsfeed.write(oprot);
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the read loop on the other side; without it the reader
            // would go on reading field headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Hands out a new tuple scheme object each time read or write asks for one.
     */
    private static class UniversalPreferencesTupleSchemeFactory implements SchemeFactory {

        @Override
        public UniversalPreferencesTupleScheme getScheme() {
            return new UniversalPreferencesTupleScheme();
        }
    }

    /**
     * Compact encoding with no field headers: a presence mask followed by the set values, so both
     * sides must share the exact slot order and count. Unlike the standard scheme it has no way to
     * skip data it does not understand.
     */
    private static class UniversalPreferencesTupleScheme extends TupleScheme<UniversalPreferences> {

        @Override
        public void write(final TProtocol prot, final UniversalPreferences struct) throws TException {
            // Requires a TTupleProtocol; any other protocol type fails this cast with
            // ClassCastException. No validate call happens on this path, unlike the standard
            // write.
            final TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i records whether the i-th slot in declaration order is set; wire ids play no
            // part here.
            final BitSet optionals = new BitSet();
            if (struct.isSetConfirmOnQuit()) {
                // Bit 0 is confirm_on_quit; each following check sets the next bit for the next
                // slot.
                optionals.set(0);
            }
            if (struct.isSetUseOnlineFeatures()) {
                optionals.set(1);
            }
            if (struct.isSetSoundVolume()) {
                // Bit 2 is sound_volume, the only DoublePreference slot; its value is written
                // through DoublePreference when this bit is on.
                optionals.set(2);
            }
            if (struct.isSetSoundInputDevice()) {
                optionals.set(3);
            }
            if (struct.isSetDisableFeedbackSounds()) {
                optionals.set(4);
            }
            if (struct.isSetSpeechConfigurationSettings()) {
                optionals.set(5);
            }
            if (struct.isSetAutoAdvance()) {
                optionals.set(6);
            }
            if (struct.isSetCurrentLocale()) {
                // current_locale gets bit 7 although its wire id is 10.
                optionals.set(7);
            }
            if (struct.isSetAddressLine1()) {
                optionals.set(8);
            }
            if (struct.isSetAddressLine2()) {
                optionals.set(9);
            }
            if (struct.isSetBirthDate()) {
                optionals.set(10);
            }
            if (struct.isSetCity()) {
                optionals.set(11);
            }
            if (struct.isSetCountryIso()) {
                optionals.set(12);
            }
            if (struct.isSetFirstName()) {
                optionals.set(13);
            }
            if (struct.isSetGender()) {
                optionals.set(14);
            }
            if (struct.isSetLastName()) {
                optionals.set(15);
            }
            if (struct.isSetPostalCode()) {
                optionals.set(16);
            }
            if (struct.isSetPreferredName()) {
                optionals.set(17);
            }
            if (struct.isSetStateProvince()) {
                optionals.set(18);
            }
            if (struct.isSetTimeZone()) {
                optionals.set(19);
            }
            if (struct.isSetMobileCountryCode()) {
                optionals.set(20);
            }
            if (struct.isSetMobileNumber()) {
                optionals.set(21);
            }
            if (struct.isSetContactPhoneCountryCode()) {
                optionals.set(22);
            }
            if (struct.isSetContactPhoneNumber()) {
                optionals.set(23);
            }
            if (struct.isSetSpeechVoiceType()) {
                optionals.set(24);
            }
            if (struct.isSetConsideredChildForSpeech()) {
                optionals.set(25);
            }
            if (struct.isSetTimeAs24Hour()) {
                optionals.set(26);
            }
            if (struct.isSetShowCityOnMiniProfile()) {
                optionals.set(27);
            }
            if (struct.isSetShowStateOnMiniProfile()) {
                optionals.set(28);
            }
            if (struct.isSetContactByEmail()) {
                optionals.set(29);
            }
            if (struct.isSetContactByPhone()) {
                optionals.set(30);
            }
            if (struct.isSetContactByPostalMail()) {
                optionals.set(31);
            }
            if (struct.isSetContactByTextMessage()) {
                optionals.set(32);
            }
            if (struct.isSetContactForReminders()) {
                optionals.set(33);
            }
            if (struct.isSetContactToDiscussLearningGoals()) {
                optionals.set(34);
            }
            if (struct.isSetDontShowTotaleVideos()) {
                optionals.set(35);
            }
            if (struct.isSetDontShowRecentAchievements()) {
                optionals.set(36);
            }
            if (struct.isSetWeekStartsOnMonday()) {
                optionals.set(37);
            }
            if (struct.isSetAvatarFile()) {
                optionals.set(38);
            }
            if (struct.isSetSimbioLanguageIsoCode()) {
                optionals.set(39);
            }
            if (struct.isSetVetted()) {
                // vetted is bit 40 here but wire id 62.
                optionals.set(40);
            }
            if (struct.isSetCanChat()) {
                optionals.set(41);
            }
            if (struct.isSetCanContactLiveSupport()) {
                optionals.set(42);
            }
            if (struct.isSetCanEditProfile()) {
                optionals.set(43);
            }
            if (struct.isSetCanEditProfileBirthDate()) {
                optionals.set(44);
            }
            if (struct.isSetCanEditProfileCountry()) {
                optionals.set(45);
            }
            if (struct.isSetCanPlayDuo()) {
                optionals.set(46);
            }
            if (struct.isSetCanPlaySimbio()) {
                optionals.set(47);
            }
            if (struct.isSetCanPlaySocialAppsWithMembersOfOwnVillage()) {
                optionals.set(48);
            }
            if (struct.isSetCanViewNewsfeed()) {
                // Bit 49 is the last one; the mask below is written with exactly 50 bits to cover
                // bits 0 to 49.
                optionals.set(49);
            }
            // Width 50 matches the slot count and the readBitSet(50) call in read. Example: with
            // only sound_volume and can_chat set, bits 2 and 41 are on and exactly two values
            // follow.
            oprot.writeBitSet(optionals, 50);
            // Values follow in the same order as the bits, each written by its wrapper with no
            // field header in front.
            if (struct.isSetConfirmOnQuit()) {
                struct.confirmOnQuit.write(oprot);
            }
            if (struct.isSetUseOnlineFeatures()) {
                struct.useOnlineFeatures.write(oprot);
            }
            if (struct.isSetSoundVolume()) {
                struct.soundVolume.write(oprot);
            }
            if (struct.isSetSoundInputDevice()) {
                struct.soundInputDevice.write(oprot);
            }
            if (struct.isSetDisableFeedbackSounds()) {
                struct.disableFeedbackSounds.write(oprot);
            }
            if (struct.isSetSpeechConfigurationSettings()) {
                struct.speechConfigurationSettings.write(oprot);
            }
            if (struct.isSetAutoAdvance()) {
                struct.autoAdvance.write(oprot);
            }
            if (struct.isSetCurrentLocale()) {
                struct.currentLocale.write(oprot);
            }
            if (struct.isSetAddressLine1()) {
                struct.addressLine1.write(oprot);
            }
            if (struct.isSetAddressLine2()) {
                struct.addressLine2.write(oprot);
            }
            if (struct.isSetBirthDate()) {
                struct.birthDate.write(oprot);
            }
            if (struct.isSetCity()) {
                struct.city.write(oprot);
            }
            if (struct.isSetCountryIso()) {
                struct.countryIso.write(oprot);
            }
            if (struct.isSetFirstName()) {
                struct.firstName.write(oprot);
            }
            if (struct.isSetGender()) {
                struct.gender.write(oprot);
            }
            if (struct.isSetLastName()) {
                struct.lastName.write(oprot);
            }
            if (struct.isSetPostalCode()) {
                struct.postalCode.write(oprot);
            }
            if (struct.isSetPreferredName()) {
                struct.preferredName.write(oprot);
            }
            if (struct.isSetStateProvince()) {
                struct.stateProvince.write(oprot);
            }
            if (struct.isSetTimeZone()) {
                struct.timeZone.write(oprot);
            }
            if (struct.isSetMobileCountryCode()) {
                struct.mobileCountryCode.write(oprot);
            }
            if (struct.isSetMobileNumber()) {
                struct.mobileNumber.write(oprot);
            }
            if (struct.isSetContactPhoneCountryCode()) {
                struct.contactPhoneCountryCode.write(oprot);
            }
            if (struct.isSetContactPhoneNumber()) {
                struct.contactPhoneNumber.write(oprot);
            }
            if (struct.isSetSpeechVoiceType()) {
                struct.speechVoiceType.write(oprot);
            }
            if (struct.isSetConsideredChildForSpeech()) {
                struct.consideredChildForSpeech.write(oprot);
            }
            if (struct.isSetTimeAs24Hour()) {
                struct.timeAs24Hour.write(oprot);
            }
            if (struct.isSetShowCityOnMiniProfile()) {
                struct.showCityOnMiniProfile.write(oprot);
            }
            if (struct.isSetShowStateOnMiniProfile()) {
                struct.showStateOnMiniProfile.write(oprot);
            }
            if (struct.isSetContactByEmail()) {
                struct.contactByEmail.write(oprot);
            }
            if (struct.isSetContactByPhone()) {
                struct.contactByPhone.write(oprot);
            }
            if (struct.isSetContactByPostalMail()) {
                struct.contactByPostalMail.write(oprot);
            }
            if (struct.isSetContactByTextMessage()) {
                struct.contactByTextMessage.write(oprot);
            }
            if (struct.isSetContactForReminders()) {
                struct.contactForReminders.write(oprot);
            }
            if (struct.isSetContactToDiscussLearningGoals()) {
                struct.contactToDiscussLearningGoals.write(oprot);
            }
            if (struct.isSetDontShowTotaleVideos()) {
                struct.dontShowTotaleVideos.write(oprot);
            }
            if (struct.isSetDontShowRecentAchievements()) {
                struct.dontShowRecentAchievements.write(oprot);
            }
            if (struct.isSetWeekStartsOnMonday()) {
                struct.weekStartsOnMonday.write(oprot);
            }
            if (struct.isSetAvatarFile()) {
                struct.avatarFile.write(oprot);
            }
            if (struct.isSetSimbioLanguageIsoCode()) {
                struct.simbioLanguageIsoCode.write(oprot);
            }
            if (struct.isSetVetted()) {
                struct.vetted.write(oprot);
            }
            if (struct.isSetCanChat()) {
                struct.canChat.write(oprot);
            }
            if (struct.isSetCanContactLiveSupport()) {
                struct.canContactLiveSupport.write(oprot);
            }
            if (struct.isSetCanEditProfile()) {
                struct.canEditProfile.write(oprot);
            }
            if (struct.isSetCanEditProfileBirthDate()) {
                struct.canEditProfileBirthDate.write(oprot);
            }
            if (struct.isSetCanEditProfileCountry()) {
                struct.canEditProfileCountry.write(oprot);
            }
            if (struct.isSetCanPlayDuo()) {
                struct.canPlayDuo.write(oprot);
            }
            if (struct.isSetCanPlaySimbio()) {
                struct.canPlaySimbio.write(oprot);
            }
            if (struct.isSetCanPlaySocialAppsWithMembersOfOwnVillage()) {
                struct.canPlaySocialAppsWithMembersOfOwnVillage.write(oprot);
            }
            // The last value written; the reader stops after it because no further bits exist.
            if (struct.isSetCanViewNewsfeed()) {
                struct.canViewNewsfeed.write(oprot);
            }
        }

        @Override
        public void read(final TProtocol prot, final UniversalPreferences struct) throws TException {
            // Requires a TTupleProtocol, the same cast write makes; any other protocol type fails
            // with ClassCastException.
            final TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly 50 bits, matching the width write used; the value bytes follow right
            // after the mask.
            final BitSet incoming = iprot.readBitSet(50);
            // Bits are consumed in the same order write set them; taking them in any other order
            // would feed one wrapper another slot's bytes.
            if (incoming.get(0)) {
                // A new wrapper replaces the slot, so objects previously handed out by getters are
                // not overwritten.
                struct.confirmOnQuit = new BooleanPreference();
                struct.confirmOnQuit.read(iprot);
                // true is a no-op here, since the slot became non-null on the line above.
                struct.setConfirmOnQuitIsSet(true);
            }
            if (incoming.get(1)) {
                struct.useOnlineFeatures = new BooleanPreference();
                struct.useOnlineFeatures.read(iprot);
                struct.setUseOnlineFeaturesIsSet(true);
            }
            if (incoming.get(2)) {
                // Bit 2 is decoded as a DoublePreference, matching the type write used for
                // sound_volume.
                struct.soundVolume = new DoublePreference();
                struct.soundVolume.read(iprot);
                struct.setSoundVolumeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.soundInputDevice = new StringPreference();
                struct.soundInputDevice.read(iprot);
                struct.setSoundInputDeviceIsSet(true);
            }
            if (incoming.get(4)) {
                struct.disableFeedbackSounds = new BooleanPreference();
                struct.disableFeedbackSounds.read(iprot);
                struct.setDisableFeedbackSoundsIsSet(true);
            }
            if (incoming.get(5)) {
                struct.speechConfigurationSettings = new StringPreference();
                struct.speechConfigurationSettings.read(iprot);
                struct.setSpeechConfigurationSettingsIsSet(true);
            }
            if (incoming.get(6)) {
                struct.autoAdvance = new BooleanPreference();
                struct.autoAdvance.read(iprot);
                struct.setAutoAdvanceIsSet(true);
            }
            if (incoming.get(7)) {
                // Bit 7 holds current_locale, whose wire id is 10; ids play no part in this
                // scheme.
                struct.currentLocale = new StringPreference();
                struct.currentLocale.read(iprot);
                struct.setCurrentLocaleIsSet(true);
            }
            if (incoming.get(8)) {
                struct.addressLine1 = new StringPreference();
                struct.addressLine1.read(iprot);
                struct.setAddressLine1IsSet(true);
            }
            if (incoming.get(9)) {
                struct.addressLine2 = new StringPreference();
                struct.addressLine2.read(iprot);
                struct.setAddressLine2IsSet(true);
            }
            if (incoming.get(10)) {
                struct.birthDate = new StringPreference();
                struct.birthDate.read(iprot);
                struct.setBirthDateIsSet(true);
            }
            if (incoming.get(11)) {
                struct.city = new StringPreference();
                struct.city.read(iprot);
                struct.setCityIsSet(true);
            }
            if (incoming.get(12)) {
                struct.countryIso = new StringPreference();
                struct.countryIso.read(iprot);
                struct.setCountryIsoIsSet(true);
            }
            if (incoming.get(13)) {
                struct.firstName = new StringPreference();
                struct.firstName.read(iprot);
                struct.setFirstNameIsSet(true);
            }
            if (incoming.get(14)) {
                struct.gender = new StringPreference();
                struct.gender.read(iprot);
                struct.setGenderIsSet(true);
            }
            if (incoming.get(15)) {
                struct.lastName = new StringPreference();
                struct.lastName.read(iprot);
                struct.setLastNameIsSet(true);
            }
            if (incoming.get(16)) {
                struct.postalCode = new StringPreference();
                struct.postalCode.read(iprot);
                struct.setPostalCodeIsSet(true);
            }
            if (incoming.get(17)) {
                struct.preferredName = new StringPreference();
                struct.preferredName.read(iprot);
                struct.setPreferredNameIsSet(true);
            }
            if (incoming.get(18)) {
                struct.stateProvince = new StringPreference();
                struct.stateProvince.read(iprot);
                struct.setStateProvinceIsSet(true);
            }
            if (incoming.get(19)) {
                struct.timeZone = new StringPreference();
                struct.timeZone.read(iprot);
                struct.setTimeZoneIsSet(true);
            }
            if (incoming.get(20)) {
                struct.mobileCountryCode = new StringPreference();
                struct.mobileCountryCode.read(iprot);
                struct.setMobileCountryCodeIsSet(true);
            }
            if (incoming.get(21)) {
                struct.mobileNumber = new StringPreference();
                struct.mobileNumber.read(iprot);
                struct.setMobileNumberIsSet(true);
            }
            if (incoming.get(22)) {
                struct.contactPhoneCountryCode = new StringPreference();
                struct.contactPhoneCountryCode.read(iprot);
                struct.setContactPhoneCountryCodeIsSet(true);
            }
            if (incoming.get(23)) {
                struct.contactPhoneNumber = new StringPreference();
                struct.contactPhoneNumber.read(iprot);
                struct.setContactPhoneNumberIsSet(true);
            }
            if (incoming.get(24)) {
                struct.speechVoiceType = new StringPreference();
                struct.speechVoiceType.read(iprot);
                struct.setSpeechVoiceTypeIsSet(true);
            }
            if (incoming.get(25)) {
                struct.consideredChildForSpeech = new BooleanPreference();
                struct.consideredChildForSpeech.read(iprot);
                struct.setConsideredChildForSpeechIsSet(true);
            }
            if (incoming.get(26)) {
                struct.timeAs24Hour = new BooleanPreference();
                struct.timeAs24Hour.read(iprot);
                struct.setTimeAs24HourIsSet(true);
            }
            if (incoming.get(27)) {
                struct.showCityOnMiniProfile = new BooleanPreference();
                struct.showCityOnMiniProfile.read(iprot);
                struct.setShowCityOnMiniProfileIsSet(true);
            }
            if (incoming.get(28)) {
                struct.showStateOnMiniProfile = new BooleanPreference();
                struct.showStateOnMiniProfile.read(iprot);
                struct.setShowStateOnMiniProfileIsSet(true);
            }
            if (incoming.get(29)) {
                struct.contactByEmail = new BooleanPreference();
                struct.contactByEmail.read(iprot);
                struct.setContactByEmailIsSet(true);
            }
            if (incoming.get(30)) {
                struct.contactByPhone = new BooleanPreference();
                struct.contactByPhone.read(iprot);
                struct.setContactByPhoneIsSet(true);
            }
            if (incoming.get(31)) {
                struct.contactByPostalMail = new BooleanPreference();
                struct.contactByPostalMail.read(iprot);
                struct.setContactByPostalMailIsSet(true);
            }
            if (incoming.get(32)) {
                struct.contactByTextMessage = new BooleanPreference();
                struct.contactByTextMessage.read(iprot);
                struct.setContactByTextMessageIsSet(true);
            }
            if (incoming.get(33)) {
                struct.contactForReminders = new BooleanPreference();
                struct.contactForReminders.read(iprot);
                struct.setContactForRemindersIsSet(true);
            }
            if (incoming.get(34)) {
                struct.contactToDiscussLearningGoals = new BooleanPreference();
                struct.contactToDiscussLearningGoals.read(iprot);
                struct.setContactToDiscussLearningGoalsIsSet(true);
            }
            if (incoming.get(35)) {
                struct.dontShowTotaleVideos = new BooleanPreference();
                struct.dontShowTotaleVideos.read(iprot);
                struct.setDontShowTotaleVideosIsSet(true);
            }
            if (incoming.get(36)) {
                struct.dontShowRecentAchievements = new BooleanPreference();
                struct.dontShowRecentAchievements.read(iprot);
                struct.setDontShowRecentAchievementsIsSet(true);
            }
            if (incoming.get(37)) {
                struct.weekStartsOnMonday = new BooleanPreference();
                struct.weekStartsOnMonday.read(iprot);
                struct.setWeekStartsOnMondayIsSet(true);
            }
            if (incoming.get(38)) {
                struct.avatarFile = new StringPreference();
                struct.avatarFile.read(iprot);
                struct.setAvatarFileIsSet(true);
            }
            if (incoming.get(39)) {
                struct.simbioLanguageIsoCode = new StringPreference();
                struct.simbioLanguageIsoCode.read(iprot);
                struct.setSimbioLanguageIsoCodeIsSet(true);
            }
            if (incoming.get(40)) {
                // Bit 40 is vetted, wire id 62.
                struct.vetted = new BooleanPreference();
                struct.vetted.read(iprot);
                struct.setVettedIsSet(true);
            }
            if (incoming.get(41)) {
                struct.canChat = new BooleanPreference();
                struct.canChat.read(iprot);
                struct.setCanChatIsSet(true);
            }
            if (incoming.get(42)) {
                struct.canContactLiveSupport = new BooleanPreference();
                struct.canContactLiveSupport.read(iprot);
                struct.setCanContactLiveSupportIsSet(true);
            }
            if (incoming.get(43)) {
                struct.canEditProfile = new BooleanPreference();
                struct.canEditProfile.read(iprot);
                struct.setCanEditProfileIsSet(true);
            }
            if (incoming.get(44)) {
                struct.canEditProfileBirthDate = new BooleanPreference();
                struct.canEditProfileBirthDate.read(iprot);
                struct.setCanEditProfileBirthDateIsSet(true);
            }
            if (incoming.get(45)) {
                struct.canEditProfileCountry = new BooleanPreference();
                struct.canEditProfileCountry.read(iprot);
                struct.setCanEditProfileCountryIsSet(true);
            }
            if (incoming.get(46)) {
                struct.canPlayDuo = new BooleanPreference();
                struct.canPlayDuo.read(iprot);
                struct.setCanPlayDuoIsSet(true);
            }
            if (incoming.get(47)) {
                struct.canPlaySimbio = new BooleanPreference();
                struct.canPlaySimbio.read(iprot);
                struct.setCanPlaySimbioIsSet(true);
            }
            if (incoming.get(48)) {
                struct.canPlaySocialAppsWithMembersOfOwnVillage = new BooleanPreference();
                struct.canPlaySocialAppsWithMembersOfOwnVillage.read(iprot);
                struct.setCanPlaySocialAppsWithMembersOfOwnVillageIsSet(true);
            }
            // Bit 49, can_view_newsfeed, is the final slot; after it the stream belongs to
            // whatever follows this struct.
            if (incoming.get(49)) {
                struct.canViewNewsfeed = new BooleanPreference();
                struct.canViewNewsfeed.read(iprot);
                struct.setCanViewNewsfeedIsSet(true);
            }
        }
    }

}
