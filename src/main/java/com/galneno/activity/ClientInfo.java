/*
 * Carries a client's app, device, display, microphone, locale and brand details as one Apache
 * Thrift struct, and reads or writes it in two encodings. read and write look up a scheme factory
 * by the protocol's scheme class. The standard scheme tags each value with a field id and type.
 * The tuple scheme writes the five required strings by position, then a nine-bit presence set.
 * Strings count as present when non-null, and the six primitive fields use bits in one shared
 * byte. The nested field enum maps ids and wire names to fields for the generic accessors.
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
 * Mutable struct whose public fields can be assigned directly. Doing that for a primitive field
 * skips its presence bit: assigning displayWidth = 720 leaves isSetDisplayWidth() false, and the
 * tuple writer then drops the value. Use the typed setters whenever presence matters.
 */
public class ClientInfo implements TBase<ClientInfo, ClientInfo.ClientInfoField>, Serializable, Cloneable {

    /**
     * Struct name that the standard writer passes to writeStructBegin before it writes any field.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ClientInfo");

    /**
     * Each descriptor pairs the wire name and field id with a type. The id and type must match the
     * cases in the standard reader, or incoming values are
     * skipped instead of stored.
     */
    private static final TField APP_NAME_FIELD_DESC = new TField("app_name", TType.STRING, (short) 1);

    private static final TField APP_VERSION_FIELD_DESC = new TField("app_version", TType.STRING, (short) 2);

    private static final TField DEVICE_NAME_FIELD_DESC = new TField("device_name", TType.STRING, (short) 3);

    private static final TField DEVICE_OS_FIELD_DESC = new TField("device_os", TType.STRING, (short) 4);

    private static final TField DEVICE_OS_VERSION_FIELD_DESC = new TField("device_os_version", TType.STRING, (short) 5);

    /**
     * The three display fields are 16-bit, so the largest storable value is 32767. The setters
     * take short, so callers must narrow wider values themselves.
     */
    private static final TField DISPLAY_WIDTH_FIELD_DESC = new TField("display_width", TType.I16, (short) 6);

    private static final TField DISPLAY_HEIGHT_FIELD_DESC = new TField("display_height", TType.I16, (short) 7);

    private static final TField DISPLAY_DENSITY_FIELD_DESC = new TField("display_density", TType.I16, (short) 8);

    /**
     * Sample rate is the only 32-bit integer field. Both readers use readI32 for it, so this
     * descriptor type must stay I32 to match.
     */
    private static final TField AUDIO_MIC_SAMPLE_RATE_FIELD_DESC = new TField("audio_mic_sample_rate", TType.I32, (short) 9);

    private static final TField AUDIO_MIC_ENABLED_FIELD_DESC = new TField("audio_mic_enabled", TType.BOOL, (short) 10);

    private static final TField SYSTEM_LOCALE_FIELD_DESC = new TField("system_locale", TType.STRING, (short) 11);

    private static final TField BRAND_FIELD_DESC = new TField("brand", TType.STRING, (short) 12);

    /**
     * The second of the two fields that toString prints only when set. It is also the only
     * primitive that the standard writer gates on its presence bit.
     */
    private static final TField MACHINE_VISION_SUPPORTED_FIELD_DESC = new TField("machine_vision_supported", TType.BOOL, (short) 13);

    /**
     * Id 99 leaves a gap after 13. This descriptor, the standard reader's case 99 and the enum's
     * findByThriftId all depend on this exact number, so renumbering means changing all three.
     */
    private static final TField APP_TYPE_FIELD_DESC = new TField("app_type", TType.STRING, (short) 99);

    /**
     * Keyed by scheme class. read and write use the protocol's getScheme() result as the key, so
     * only the standard and tuple schemes registered in the static block below can be reached.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Presence bits for the six primitive fields: bit 0 width, 1 height, 2 density, 3 sample rate,
     * 4 mic enabled, 5 machine vision. A byte holds eight bits, so two spare bits remain. String
     * fields have no bit: null means absent.
     */
    private byte __isset_bitfield = 0;

    /**
     * Public like every field. Null marks it absent, so assigning null directly has the same
     * effect as unsetAppName().
     */
    public String appName;

    public String appVersion;

    public String deviceName;

    public String deviceOs;

    public String deviceOsVersion;

    /**
     * Zero both by default and after clear(). Only bit 0 of the presence byte tells a stored 0
     * from an absent width.
     */
    public short displayWidth;

    public short displayHeight;

    public short displayDensity;

    /**
     * Presence is tracked by bit 3. unsetAudioMicSampleRate() clears only that bit and keeps the
     * number.
     */
    public int audioMicSampleRate;

    /**
     * A false here cannot be told from an absent value without checking bit 4.
     */
    public boolean audioMicEnabled;

    public String systemLocale;

    public String brand;

    /**
     * Uses bit 5 of the presence byte. This is the only primitive whose presence isEqualTo and
     * toString take into account.
     */
    public boolean machineVisionSupported;

    /**
     * Handled last in every ordering here (toString, both writers, compareTo), matching its field
     * id of 99.
     */
    public String appType;

    /**
     * Filled once by the second static block and then wrapped as unmodifiable, so callers can read
     * the field requirements but cannot change them.
     */
    public static final Map<ClientInfoField, FieldMetaData> META_DATA_MAP;

    // Initialize scheme factories
    static {
        // Each factory builds a new scheme object for every read or write call. The scheme classes
        // have no fields, so nothing carries over between calls.
        SCHEME_FACTORIES.put(StandardScheme.class, new ClientInfoStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new ClientInfoTupleSchemeFactory());
    }

    // Build field metadata map for ClientInfo
    static {
        // The five string fields marked REQUIRED are exactly the ones validate() insists on.
        Map<ClientInfoField, FieldMetaData> tmpMap = new EnumMap<ClientInfoField, FieldMetaData>(ClientInfoField.class);
        // EnumMap keeps entries in enum declaration order, so iterating the finished map follows
        // ids 1 through 13, then 99.
        tmpMap.put(ClientInfoField.APP_NAME, new FieldMetaData(
                "app_name", 
                TFieldRequirementType.REQUIRED, 
                new FieldValueMetaData(TType.STRING)
        ));
        tmpMap.put(ClientInfoField.APP_VERSION, new FieldMetaData(
                "app_version", 
                TFieldRequirementType.REQUIRED,
                new FieldValueMetaData(TType.STRING)
        ));
        tmpMap.put(ClientInfoField.DEVICE_NAME, new FieldMetaData(
                "device_name", 
                TFieldRequirementType.REQUIRED,
                new FieldValueMetaData(TType.STRING)
        ));
        tmpMap.put(ClientInfoField.DEVICE_OS, new FieldMetaData(
                "device_os",
                TFieldRequirementType.REQUIRED,
                new FieldValueMetaData(TType.STRING)
        ));
        tmpMap.put(ClientInfoField.DEVICE_OS_VERSION, new FieldMetaData(
                "device_os_version",
                TFieldRequirementType.REQUIRED,
                new FieldValueMetaData(TType.STRING)
        ));
        // Fields marked DEFAULT are not checked by validate(). For the primitives this means an
        // absent width is still sent as 0 by the standard writer.
        tmpMap.put(ClientInfoField.DISPLAY_WIDTH, new FieldMetaData(
                "display_width",
                TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I16)
        ));
        tmpMap.put(ClientInfoField.DISPLAY_HEIGHT, new FieldMetaData(
                "display_height",
                TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I16)
        ));
        tmpMap.put(ClientInfoField.DISPLAY_DENSITY, new FieldMetaData(
                "display_density",
                TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I16)
        ));
        tmpMap.put(ClientInfoField.AUDIO_MIC_SAMPLE_RATE, new FieldMetaData(
                "audio_mic_sample_rate",
                TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)
        ));
        tmpMap.put(ClientInfoField.AUDIO_MIC_ENABLED, new FieldMetaData(
                "audio_mic_enabled",
                TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.BOOL)
        ));
        tmpMap.put(ClientInfoField.SYSTEM_LOCALE, new FieldMetaData(
                "system_locale", 
                TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)
        ));
        // Only brand and machine_vision_supported are OPTIONAL here. Nothing in this class reads
        // these marks, so editing them alone changes no behavior of these methods.
        tmpMap.put(ClientInfoField.BRAND, new FieldMetaData(
                "brand",
                TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)
        ));
        tmpMap.put(ClientInfoField.MACHINE_VISION_SUPPORTED, new FieldMetaData(
                "machine_vision_supported",
                TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.BOOL)
        ));
        tmpMap.put(ClientInfoField.APP_TYPE, new FieldMetaData(
                "app_type",
                TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)
        ));
        // Registers the map in Thrift's class-keyed metadata registry, where library code can look
        // it up by ClientInfo.class.
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ClientInfo.class, META_DATA_MAP);
    }

    /**
     * Leaves every string null and the presence byte 0. A new instance therefore fails validate()
     * until the five required strings are set.
     */
    public ClientInfo() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ClientInfo(ClientInfo other) {
        // The presence byte is copied whole, so each primitive keeps its set or unset state. The
        // primitive values below are copied whether set or not.
        __isset_bitfield = other.__isset_bitfield;
        if (other.isSetAppName()) {
            // Strings are immutable, so sharing the reference gives the copy an independent value.
            this.appName = other.appName;
        }
        if (other.isSetAppVersion()) {
            this.appVersion = other.appVersion;
        }
        if (other.isSetDeviceName()) {
            this.deviceName = other.deviceName;
        }
        if (other.isSetDeviceOs()) {
            this.deviceOs = other.deviceOs;
        }
        if (other.isSetDeviceOsVersion()) {
            this.deviceOsVersion = other.deviceOsVersion;
        }
        // Copied whether or not set. An unset field still carries its stored number: a width left
        // at 720 after unsetDisplayWidth() arrives in the copy as 720 with bit 0 clear.
        this.displayWidth = other.displayWidth;
        this.displayHeight = other.displayHeight;
        this.displayDensity = other.displayDensity;
        this.audioMicSampleRate = other.audioMicSampleRate;
        this.audioMicEnabled = other.audioMicEnabled;
        if (other.isSetSystemLocale()) {
            this.systemLocale = other.systemLocale;
        }
        if (other.isSetBrand()) {
            this.brand = other.brand;
        }
        this.machineVisionSupported = other.machineVisionSupported;
        if (other.isSetAppType()) {
            this.appType = other.appType;
        }
    }

    @Override
    public ClientInfo deepCopy() {
        // Delegates to the copy constructor. Every field is a primitive or an immutable string, so
        // the result shares no mutable state with this instance.
        return new ClientInfo(this);
    }

    /**
     * @see org.apache.thrift.TBase#clear()
     */
    @Override
    public void clear() {
        // Strings are cleared by nulling them, because null is their only marker of presence.
        this.appName = null;
        this.appVersion = null;
        this.deviceName = null;
        this.deviceOs = null;
        this.deviceOsVersion = null;
        // Each primitive has its bit cleared and its value zeroed. A cleared instance therefore
        // matches a new one both in isEqualTo, which compares raw values, and in compareTo, which
        // looks at the bits.
        setDisplayWidthIsSet(false);
        this.displayWidth = 0;
        setDisplayHeightIsSet(false);
        this.displayHeight = 0;
        setDisplayDensityIsSet(false);
        this.displayDensity = 0;
        setAudioMicSampleRateIsSet(false);
        this.audioMicSampleRate = 0;
        setAudioMicEnabledIsSet(false);
        this.audioMicEnabled = false;
        this.systemLocale = null;
        this.brand = null;
        setMachineVisionSupportedIsSet(false);
        this.machineVisionSupported = false;
        this.appType = null;
    }

    public String getAppName() {
        return this.appName;
    }

    /**
     * Passing null makes the field absent, like unsetAppName(). The method returns this so setters
     * can be chained.
     */
    public ClientInfo setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public void unsetAppName() {
        this.appName = null;
    }

    /**
     * Returns true if field appName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAppName() {
        return this.appName != null;
    }

    /**
     * A string field's presence is just whether it is non-null. Passing true does nothing, and
     * only false has an effect, by nulling the value.
     */
    public void setAppNameIsSet(boolean value) {
        if (!value) {
            this.appName = null;
        }
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    /**
     * A null passed here makes validate() throw later, because app_version is one of the required
     * strings.
     */
    public ClientInfo setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public void unsetAppVersion() {
        this.appVersion = null;
    }

    /**
     * Returns true if field appVersion is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAppVersion() {
        return this.appVersion != null;
    }

    /**
     * Same rule as the other string fields: true is a no-op, and false discards the stored
     * version.
     */
    public void setAppVersionIsSet(boolean value) {
        if (!value) {
            this.appVersion = null;
        }
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public ClientInfo setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public void unsetDeviceName() {
        this.deviceName = null;
    }

    /**
     * Returns true if field deviceName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDeviceName() {
        return this.deviceName != null;
    }

    public void setDeviceNameIsSet(boolean value) {
        if (!value) {
            this.deviceName = null;
        }
    }

    public String getDeviceOs() {
        return this.deviceOs;
    }

    /**
     * A chained setter with no checking. Any string, including an empty one, satisfies validate().
     */
    public ClientInfo setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
        return this;
    }

    public void unsetDeviceOs() {
        this.deviceOs = null;
    }

    /**
     * Returns true if field deviceOs is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDeviceOs() {
        return this.deviceOs != null;
    }

    public void setDeviceOsIsSet(boolean value) {
        if (!value) {
            this.deviceOs = null;
        }
    }

    public String getDeviceOsVersion() {
        return this.deviceOsVersion;
    }

    /**
     * Setting null here has the same effect as unsetDeviceOsVersion().
     */
    public ClientInfo setDeviceOsVersion(String deviceOsVersion) {
        this.deviceOsVersion = deviceOsVersion;
        return this;
    }

    public void unsetDeviceOsVersion() {
        this.deviceOsVersion = null;
    }

    /**
     * Returns true if field deviceOsVersion is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDeviceOsVersion() {
        return this.deviceOsVersion != null;
    }

    public void setDeviceOsVersionIsSet(boolean value) {
        if (!value) {
            this.deviceOsVersion = null;
        }
    }

    public short getDisplayWidth() {
        return this.displayWidth;
    }

    /**
     * Stores the value, then sets bit 0. Both steps are needed because the tuple writer and
     * compareTo look only at the bit when deciding presence.
     */
    public ClientInfo setDisplayWidth(short displayWidth) {
        this.displayWidth = displayWidth;
        setDisplayWidthIsSet(true);
        return this;
    }

    /**
     * Clears bit 0 only, so the stored number stays. After setDisplayWidth(720) and then this
     * call, getDisplayWidth() still returns 720, and isEqualTo still compares it.
     */
    public void unsetDisplayWidth() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
    }

    /**
     * Returns true if field displayWidth is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDisplayWidth() {
        // Tests bit 0 of the shared presence byte. The width value itself is never consulted.
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    /**
     * setBit with true turns bit 0 on and with false turns it off. The width value is left
     * untouched either way.
     */
    public void setDisplayWidthIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public short getDisplayHeight() {
        return this.displayHeight;
    }

    /**
     * Marks bit 1 so both writers and compareTo treat the height as present.
     */
    public ClientInfo setDisplayHeight(short displayHeight) {
        this.displayHeight = displayHeight;
        setDisplayHeightIsSet(true);
        return this;
    }

    /**
     * Like unsetDisplayWidth, this clears the bit (here bit 1) but keeps the stored height.
     */
    public void unsetDisplayHeight() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 1);
    }

    /**
     * Returns true if field displayHeight is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDisplayHeight() {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public void setDisplayHeightIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
    }

    public short getDisplayDensity() {
        return this.displayDensity;
    }

    /**
     * Density shares the presence byte at bit 2. The tuple writer sends the value only if this bit
     * is on.
     */
    public ClientInfo setDisplayDensity(short displayDensity) {
        this.displayDensity = displayDensity;
        setDisplayDensityIsSet(true);
        return this;
    }

    /**
     * Clears bit 2. getDisplayDensity() keeps returning the last stored number.
     */
    public void unsetDisplayDensity() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 2);
    }

    /**
     * Returns true if field displayDensity is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDisplayDensity() {
        return EncodingUtils.testBit(this.__isset_bitfield, 2);
    }

    public void setDisplayDensityIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, value);
    }

    public int getAudioMicSampleRate() {
        return this.audioMicSampleRate;
    }

    /**
     * Takes a full int and marks bit 3. The value is written with writeI32 by both schemes.
     */
    public ClientInfo setAudioMicSampleRate(int audioMicSampleRate) {
        this.audioMicSampleRate = audioMicSampleRate;
        setAudioMicSampleRateIsSet(true);
        return this;
    }

    /**
     * Clears bit 3 only. A sample rate of 44100 stays readable through the getter after this call.
     */
    public void unsetAudioMicSampleRate() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 3);
    }

    /**
     * Returns true if field audioMicSampleRate is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAudioMicSampleRate() {
        return EncodingUtils.testBit(this.__isset_bitfield, 3);
    }

    public void setAudioMicSampleRateIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 3, value);
    }

    public boolean getAudioMicEnabled() {
        return this.audioMicEnabled;
    }

    /**
     * Sets bit 4. Without it, a stored true would look absent to the tuple writer and be left out.
     */
    public ClientInfo setAudioMicEnabled(boolean audioMicEnabled) {
        this.audioMicEnabled = audioMicEnabled;
        setAudioMicEnabledIsSet(true);
        return this;
    }

    /**
     * Clears bit 4. The standard writer still sends the raw flag, because it writes this field
     * unconditionally.
     */
    public void unsetAudioMicEnabled() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 4);
    }

    /**
     * Returns true if field audioMicEnabled is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAudioMicEnabled() {
        return EncodingUtils.testBit(this.__isset_bitfield, 4);
    }

    public void setAudioMicEnabledIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 4, value);
    }

    public String getSystemLocale() {
        return this.systemLocale;
    }

    /**
     * Not required. A null locale is left out by the standard writer and clears tuple bit 5.
     */
    public ClientInfo setSystemLocale(String systemLocale) {
        this.systemLocale = systemLocale;
        return this;
    }

    public void unsetSystemLocale() {
        this.systemLocale = null;
    }

    /**
     * Returns true if field systemLocale is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSystemLocale() {
        return this.systemLocale != null;
    }

    public void setSystemLocaleIsSet(boolean value) {
        if (!value) {
            this.systemLocale = null;
        }
    }

    public String getBrand() {
        return this.brand;
    }

    /**
     * Brand is optional. With null here, the standard writer omits the field and toString leaves
     * it out entirely.
     */
    public ClientInfo setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public void unsetBrand() {
        this.brand = null;
    }

    /**
     * Returns true if field brand is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBrand() {
        return this.brand != null;
    }

    public void setBrandIsSet(boolean value) {
        if (!value) {
            this.brand = null;
        }
    }

    /**
     * Returns the raw flag, which is false when never set. Pair it with
     * isSetMachineVisionSupported() to tell false from absent.
     */
    public boolean isMachineVisionSupported() {
        return this.machineVisionSupported;
    }

    /**
     * Stores the flag and sets bit 5, which the standard writer checks before sending this field.
     */
    public ClientInfo setMachineVisionSupported(boolean machineVisionSupported) {
        this.machineVisionSupported = machineVisionSupported;
        setMachineVisionSupportedIsSet(true);
        return this;
    }

    /**
     * Clears bit 5. The standard writer then omits the field, and isEqualTo treats this instance
     * as having no value.
     */
    public void unsetMachineVisionSupported() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 5);
    }

    /**
     * Returns true if field machineVisionSupported is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMachineVisionSupported() {
        return EncodingUtils.testBit(this.__isset_bitfield, 5);
    }

    public void setMachineVisionSupportedIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 5, value);
    }

    public String getAppType() {
        return this.appType;
    }

    /**
     * A null appType means the standard writer omits id 99 and the tuple writer leaves bit 8
     * clear.
     */
    public ClientInfo setAppType(String appType) {
        this.appType = appType;
        return this;
    }

    public void unsetAppType() {
        this.appType = null;
    }

    /**
     * Returns true if field appType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAppType() {
        return this.appType != null;
    }

    public void setAppTypeIsSet(boolean value) {
        if (!value) {
            this.appType = null;
        }
    }

    /**
     * Generic setter used by Thrift tooling. A null value goes to the field's unset method; any
     * other value is cast to the field's boxed type. Passing an Integer for DISPLAY_WIDTH throws
     * ClassCastException, and a null field throws NullPointerException from the switch.
     */
    @Override
    public void setFieldValue(ClientInfoField field, Object value) {
        switch (field) {
            case APP_NAME:
                if (value == null) {
                    unsetAppName();
                } else {
                    setAppName((String) value);
                }
                break;

            case APP_VERSION:
                if (value == null) {
                    unsetAppVersion();
                } else {
                    setAppVersion((String) value);
                }
                break;

            case DEVICE_NAME:
                if (value == null) {
                    unsetDeviceName();
                } else {
                    setDeviceName((String) value);
                }
                break;

            case DEVICE_OS:
                if (value == null) {
                    unsetDeviceOs();
                } else {
                    setDeviceOs((String) value);
                }
                break;

            case DEVICE_OS_VERSION:
                if (value == null) {
                    unsetDeviceOsVersion();
                } else {
                    setDeviceOsVersion((String) value);
                }
                break;

            case DISPLAY_WIDTH:
                if (value == null) {
                    unsetDisplayWidth();
                } else {
                    // The cast Short is unboxed for the call, and setDisplayWidth then marks bit
                    // 0.
                    setDisplayWidth((Short) value);
                }
                break;

            case DISPLAY_HEIGHT:
                if (value == null) {
                    unsetDisplayHeight();
                } else {
                    setDisplayHeight((Short) value);
                }
                break;

            case DISPLAY_DENSITY:
                if (value == null) {
                    unsetDisplayDensity();
                } else {
                    setDisplayDensity((Short) value);
                }
                break;

            case AUDIO_MIC_SAMPLE_RATE:
                if (value == null) {
                    unsetAudioMicSampleRate();
                } else {
                    setAudioMicSampleRate((Integer) value);
                }
                break;

            case AUDIO_MIC_ENABLED:
                if (value == null) {
                    unsetAudioMicEnabled();
                } else {
                    setAudioMicEnabled((Boolean) value);
                }
                break;

            case SYSTEM_LOCALE:
                if (value == null) {
                    unsetSystemLocale();
                } else {
                    setSystemLocale((String) value);
                }
                break;

            case BRAND:
                if (value == null) {
                    unsetBrand();
                } else {
                    setBrand((String) value);
                }
                break;

            case MACHINE_VISION_SUPPORTED:
                if (value == null) {
                    unsetMachineVisionSupported();
                } else {
                    setMachineVisionSupported((Boolean) value);
                }
                break;

            case APP_TYPE:
                if (value == null) {
                    unsetAppType();
                } else {
                    setAppType((String) value);
                }
                break;

        }
    }

    /**
     * Returns the stored value even when the field is absent, with primitives boxed. An unset
     * width comes back as a Short of 0, so check isSet first.
     */
    @Override
    public Object getFieldValue(ClientInfoField field) {
        switch (field) {
            case APP_NAME:
                return getAppName();
            case APP_VERSION:
                return getAppVersion();
            case DEVICE_NAME:
                return getDeviceName();
            case DEVICE_OS:
                return getDeviceOs();
            case DEVICE_OS_VERSION:
                return getDeviceOsVersion();
            case DISPLAY_WIDTH:
                return getDisplayWidth();
            case DISPLAY_HEIGHT:
                return getDisplayHeight();
            case DISPLAY_DENSITY:
                return getDisplayDensity();
            case AUDIO_MIC_SAMPLE_RATE:
                return getAudioMicSampleRate();
            case AUDIO_MIC_ENABLED:
                return getAudioMicEnabled();
            case SYSTEM_LOCALE:
                return getSystemLocale();
            case BRAND:
                return getBrand();
            case MACHINE_VISION_SUPPORTED:
                // Boxed explicitly; the other primitive cases are boxed automatically by the
                // return.
                return Boolean.valueOf(isMachineVisionSupported());
            case APP_TYPE:
                return getAppType();
        }
        // Reached only if an enum constant has no case above. A null field never gets here,
        // because switching on null throws first.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(ClientInfoField field) {
        // Checked explicitly here, unlike the two methods above, so a null field gives
        // IllegalArgumentException instead of NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case APP_NAME:
                return isSetAppName();
            case APP_VERSION:
                return isSetAppVersion();
            case DEVICE_NAME:
                return isSetDeviceName();
            case DEVICE_OS:
                return isSetDeviceOs();
            case DEVICE_OS_VERSION:
                return isSetDeviceOsVersion();
            case DISPLAY_WIDTH:
                return isSetDisplayWidth();
            case DISPLAY_HEIGHT:
                return isSetDisplayHeight();
            case DISPLAY_DENSITY:
                return isSetDisplayDensity();
            case AUDIO_MIC_SAMPLE_RATE:
                return isSetAudioMicSampleRate();
            case AUDIO_MIC_ENABLED:
                return isSetAudioMicEnabled();
            case SYSTEM_LOCALE:
                return isSetSystemLocale();
            case BRAND:
                return isSetBrand();
            case MACHINE_VISION_SUPPORTED:
                return isSetMachineVisionSupported();
            case APP_TYPE:
                return isSetAppType();
        }
        throw new IllegalStateException();
    }

    /**
     * Accepts any instanceof ClientInfo and hands it to isEqualTo for the field-by-field
     * comparison.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ClientInfo) {
            return this.isEqualTo((ClientInfo) that);
        }
        return false;
    }

    /**
     * For each string field, both sides must agree on presence, and when both have it the values
     * must be equal. A field absent on both sides counts as equal.
     */
    public boolean isEqualTo(ClientInfo that) {
        if (that == null) {
            return false;
        }

        // The true && form has no effect. Presence here is just non-null.
        boolean thisPresentAppName = true && this.isSetAppName();
        boolean thatPresentAppName = true && that.isSetAppName();
        if (thisPresentAppName || thatPresentAppName) {
            if (!(thisPresentAppName && thatPresentAppName)) {
                return false;
            }
            // Reaching this line means both values are non-null, so equals is never called on
            // null.
            if (!this.appName.equals(that.appName)) {
                return false;
            }
        }

        boolean thisPresentAppVersion = true && this.isSetAppVersion();
        boolean thatPresentAppVersion = true && that.isSetAppVersion();
        if (thisPresentAppVersion || thatPresentAppVersion) {
            if (!(thisPresentAppVersion && thatPresentAppVersion)) {
                return false;
            }
            if (!this.appVersion.equals(that.appVersion)) {
                return false;
            }
        }

        boolean thisPresentDeviceName = true && this.isSetDeviceName();
        boolean thatPresentDeviceName = true && that.isSetDeviceName();
        if (thisPresentDeviceName || thatPresentDeviceName) {
            if (!(thisPresentDeviceName && thatPresentDeviceName)) {
                return false;
            }
            if (!this.deviceName.equals(that.deviceName)) {
                return false;
            }
        }

        boolean thisPresentDeviceOs = true && this.isSetDeviceOs();
        boolean thatPresentDeviceOs = true && that.isSetDeviceOs();
        if (thisPresentDeviceOs || thatPresentDeviceOs) {
            if (!(thisPresentDeviceOs && thatPresentDeviceOs)) {
                return false;
            }
            if (!this.deviceOs.equals(that.deviceOs)) {
                return false;
            }
        }

        boolean thisPresentDeviceOsVersion = true && this.isSetDeviceOsVersion();
        boolean thatPresentDeviceOsVersion = true && that.isSetDeviceOsVersion();
        if (thisPresentDeviceOsVersion || thatPresentDeviceOsVersion) {
            if (!(thisPresentDeviceOsVersion && thatPresentDeviceOsVersion)) {
                return false;
            }
            if (!this.deviceOsVersion.equals(that.deviceOsVersion)) {
                return false;
            }
        }

        // The five primitives are compared by raw value without checking presence bits. An
        // instance whose width was never set (0) equals one whose width was explicitly set to 0.
        if (this.displayWidth != that.displayWidth) {
            return false;
        }

        if (this.displayHeight != that.displayHeight) {
            return false;
        }

        if (this.displayDensity != that.displayDensity) {
            return false;
        }

        if (this.audioMicSampleRate != that.audioMicSampleRate) {
            return false;
        }

        if (this.audioMicEnabled != that.audioMicEnabled) {
            return false;
        }

        boolean thisPresentSystemLocale = true && this.isSetSystemLocale();
        boolean thatPresentSystemLocale = true && that.isSetSystemLocale();
        if (thisPresentSystemLocale || thatPresentSystemLocale) {
            if (!(thisPresentSystemLocale && thatPresentSystemLocale)) {
                return false;
            }
            if (!this.systemLocale.equals(that.systemLocale)) {
                return false;
            }
        }

        boolean thisPresentBrand = true && this.isSetBrand();
        boolean thatPresentBrand = true && that.isSetBrand();
        if (thisPresentBrand || thatPresentBrand) {
            if (!(thisPresentBrand && thatPresentBrand)) {
                return false;
            }
            if (!this.brand.equals(that.brand)) {
                return false;
            }
        }

        // machine_vision_supported does check presence. An explicitly set false therefore differs
        // from a never-set false, even though both fields hold false.
        boolean thisPresentMachineVisionSupported = true && this.isSetMachineVisionSupported();
        boolean thatPresentMachineVisionSupported = true && that.isSetMachineVisionSupported();
        if (thisPresentMachineVisionSupported || thatPresentMachineVisionSupported) {
            if (!(thisPresentMachineVisionSupported && thatPresentMachineVisionSupported)) {
                return false;
            }
            if (this.machineVisionSupported != that.machineVisionSupported) {
                return false;
            }
        }

        boolean thisPresentAppType = true && this.isSetAppType();
        boolean thatPresentAppType = true && that.isSetAppType();
        if (thisPresentAppType || thatPresentAppType) {
            if (!(thisPresentAppType && thatPresentAppType)) {
                return false;
            }
            if (!this.appType.equals(that.appType)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, so equal instances always share a hash, as the equals contract
        // requires.
        return 0;
    }

    @Override
    public int compareTo(ClientInfo other) {
        // Instances of different runtime classes, such as a subclass, are ordered by class name
        // before any field is looked at. A null other throws NullPointerException.
        if (!ClientInfo.class.equals(other.getClass())) {
            return ClientInfo.class.getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        // Presence is compared first, using Boolean ordering where false comes before true. If
        // this lacks appName and other has it, the result is -1 and the values are never read.
        lastComparison = Boolean.valueOf(isSetAppName()).compareTo(other.isSetAppName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppName()) {
            // Reached only when both sides have appName, so TBaseHelper compares two non-null
            // strings.
            lastComparison = TBaseHelper.compareTo(this.appName, other.appName);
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
        lastComparison = Boolean.valueOf(isSetDeviceName()).compareTo(other.isSetDeviceName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceName()) {
            lastComparison = TBaseHelper.compareTo(this.deviceName, other.deviceName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceOs()).compareTo(other.isSetDeviceOs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceOs()) {
            lastComparison = TBaseHelper.compareTo(this.deviceOs, other.deviceOs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceOsVersion()).compareTo(other.isSetDeviceOsVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceOsVersion()) {
            lastComparison = TBaseHelper.compareTo(this.deviceOsVersion, other.deviceOsVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike isEqualTo, primitives are ordered by presence bit first. An unset width of 0
        // sorts before a set width of 0, so compareTo returns -1 for two objects that isEqualTo
        // calls equal.
        lastComparison = Boolean.valueOf(isSetDisplayWidth()).compareTo(other.isSetDisplayWidth());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDisplayWidth()) {
            // The numbers are compared only when both are set. For example, 720 against 1080 gives
            // a negative result.
            lastComparison = TBaseHelper.compareTo(this.displayWidth, other.displayWidth);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDisplayHeight()).compareTo(other.isSetDisplayHeight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDisplayHeight()) {
            lastComparison = TBaseHelper.compareTo(this.displayHeight, other.displayHeight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDisplayDensity()).compareTo(other.isSetDisplayDensity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDisplayDensity()) {
            lastComparison = TBaseHelper.compareTo(this.displayDensity, other.displayDensity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAudioMicSampleRate()).compareTo(other.isSetAudioMicSampleRate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAudioMicSampleRate()) {
            lastComparison = TBaseHelper.compareTo(this.audioMicSampleRate, other.audioMicSampleRate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAudioMicEnabled()).compareTo(other.isSetAudioMicEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAudioMicEnabled()) {
            lastComparison = TBaseHelper.compareTo(this.audioMicEnabled, other.audioMicEnabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSystemLocale()).compareTo(other.isSetSystemLocale());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSystemLocale()) {
            lastComparison = TBaseHelper.compareTo(this.systemLocale, other.systemLocale);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrand()).compareTo(other.isSetBrand());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrand()) {
            lastComparison = TBaseHelper.compareTo(this.brand, other.brand);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMachineVisionSupported()).compareTo(other.isSetMachineVisionSupported());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMachineVisionSupported()) {
            // Compared only when both flags are set, with false ordered before true.
            lastComparison = TBaseHelper.compareTo(this.machineVisionSupported, other.machineVisionSupported);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAppType()).compareTo(other.isSetAppType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppType()) {
            lastComparison = TBaseHelper.compareTo(this.appType, other.appType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field matches in presence and, where present, in value.
        return 0;
    }

    public ClientInfoField fieldForId(int fieldId) {
        // Returns null for any id this struct does not define, such as 14.
        return ClientInfoField.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Picks the factory by the scheme class the protocol reports and creates a fresh scheme
        // for this call. Nothing is cleared first, so fields missing from the input keep the
        // values this object already held.
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Dispatches the same way as read. The standard path validates before writing; the tuple
        // path does not.
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ClientInfo(");
        // Tracks whether a separator is needed. The first eleven entries, app_name through
        // system_locale, are always printed, so the flag only matters around the two optional
        // fields.
        boolean first = true;

        sb.append("app_name:");
        if (this.appName == null) {
            sb.append("null");
        } else {
            sb.append(this.appName);
        }
        // Once app_name is printed the flag stays false for the rest of the method, so every later
        // entry gets a leading comma.
        first = false;
        if (!first) sb.append(", ");
        sb.append("app_version:");
        if (this.appVersion == null) {
            sb.append("null");
        } else {
            sb.append(this.appVersion);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("device_name:");
        if (this.deviceName == null) {
            sb.append("null");
        } else {
            sb.append(this.deviceName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("device_os:");
        if (this.deviceOs == null) {
            sb.append("null");
        } else {
            sb.append(this.deviceOs);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("device_os_version:");
        if (this.deviceOsVersion == null) {
            sb.append("null");
        } else {
            sb.append(this.deviceOsVersion);
        }
        first = false;
        if (!first) sb.append(", ");
        // Primitives are printed from the raw value without checking presence, so an unset width
        // shows as display_width:0.
        sb.append("display_width:");
        sb.append(this.displayWidth);
        first = false;
        if (!first) sb.append(", ");
        sb.append("display_height:");
        sb.append(this.displayHeight);
        first = false;
        if (!first) sb.append(", ");
        sb.append("display_density:");
        sb.append(this.displayDensity);
        first = false;
        if (!first) sb.append(", ");
        sb.append("audio_mic_sample_rate:");
        sb.append(this.audioMicSampleRate);
        first = false;
        if (!first) sb.append(", ");
        sb.append("audio_mic_enabled:");
        sb.append(this.audioMicEnabled);
        first = false;
        if (!first) sb.append(", ");
        sb.append("system_locale:");
        if (this.systemLocale == null) {
            sb.append("null");
        } else {
            sb.append(this.systemLocale);
        }
        first = false;
        // Brand and machine vision appear only when set. An instance with neither jumps straight
        // from system_locale to app_type.
        if (isSetBrand()) {
            if (!first) sb.append(", ");
            sb.append("brand:");
            if (this.brand == null) {
                sb.append("null");
            } else {
                sb.append(this.brand);
            }
            first = false;
        }
        if (isSetMachineVisionSupported()) {
            if (!first) sb.append(", ");
            sb.append("machine_vision_supported:");
            sb.append(this.machineVisionSupported);
            first = false;
        }
        // app_type is always printed, as app_type:null when absent. A typical result is
        // ClientInfo(app_name:Cam, ..., system_locale:en_US, app_type:null).
        if (!first) sb.append(", ");
        sb.append("app_type:");
        if (this.appType == null) {
            sb.append("null");
        } else {
            sb.append(this.appType);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only the five required strings, and only for null. Empty strings pass, and the
     * primitive and optional fields are never checked.
     */
    public void validate() throws TException {
        // check for required fields
        if (appName == null) {
            // The message embeds the full toString() output, so every field value appears in the
            // exception.
            throw new TProtocolException("Required field 'app_name' was not present! Struct: " + toString());
        }
        if (appVersion == null) {
            throw new TProtocolException("Required field 'app_version' was not present! Struct: " + toString());
        }
        if (deviceName == null) {
            throw new TProtocolException("Required field 'device_name' was not present! Struct: " + toString());
        }
        if (deviceOs == null) {
            throw new TProtocolException("Required field 'device_os' was not present! Struct: " + toString());
        }
        if (deviceOsVersion == null) {
            throw new TProtocolException("Required field 'device_os_version' was not present! Struct: " + toString());
        }
    }

    /**
     * Handed out for the tag-based encoding; each call yields a separate scheme instance.
     */
    private static class ClientInfoStandardSchemeFactory implements SchemeFactory {
        @Override
        public ClientInfoStandardScheme getScheme() {
            return new ClientInfoStandardScheme();
        }
    }

    /**
     * Tag-based encoding: each value is preceded by its id and type. Fields can therefore arrive
     * in any order, and unknown ids are tolerated.
     */
    private static class ClientInfoStandardScheme extends StandardScheme<ClientInfo> {
        @Override
        public void read(TProtocol iprot, ClientInfo struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                // Each pass reads one field header. The loop ends only on a STOP header.
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == TType.STOP) {
                    break;
                }

                // Dispatches on the numeric id. These case numbers must match the FIELD_DESC ids
                // and the enum.
                switch (schemeField.id) {
                    // app_name [required]
                    case 1:
                        if (schemeField.type == TType.STRING) {
                            struct.appName = iprot.readString();
                            // Changes nothing for a string field. Its presence is whatever
                            // non-nullness the value just read has.
                            struct.setAppNameIsSet(true);
                        } else {
                            // A known id that arrives with a different wire type is skipped, and
                            // the field keeps its old value. If app_name is sent as I32, it is
                            // discarded, and validate() below may then throw.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // app_version [required]
                    case 2:
                        if (schemeField.type == TType.STRING) {
                            struct.appVersion = iprot.readString();
                            struct.setAppVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // device_name [required]
                    case 3:
                        if (schemeField.type == TType.STRING) {
                            struct.deviceName = iprot.readString();
                            struct.setDeviceNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // device_os [required]
                    case 4:
                        if (schemeField.type == TType.STRING) {
                            struct.deviceOs = iprot.readString();
                            struct.setDeviceOsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // device_os_version [required]
                    case 5:
                        if (schemeField.type == TType.STRING) {
                            struct.deviceOsVersion = iprot.readString();
                            struct.setDeviceOsVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // display_width
                    case 6:
                        if (schemeField.type == TType.I16) {
                            struct.displayWidth = iprot.readI16();
                            // Setting bit 0 here is what lets the tuple writer and compareTo see
                            // the width as present.
                            struct.setDisplayWidthIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // display_height
                    case 7:
                        if (schemeField.type == TType.I16) {
                            struct.displayHeight = iprot.readI16();
                            struct.setDisplayHeightIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // display_density
                    case 8:
                        if (schemeField.type == TType.I16) {
                            struct.displayDensity = iprot.readI16();
                            struct.setDisplayDensityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // audio_mic_sample_rate
                    case 9:
                        if (schemeField.type == TType.I32) {
                            struct.audioMicSampleRate = iprot.readI32();
                            struct.setAudioMicSampleRateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // audio_mic_enabled
                    case 10:
                        if (schemeField.type == TType.BOOL) {
                            struct.audioMicEnabled = iprot.readBool();
                            struct.setAudioMicEnabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // system_locale
                    case 11:
                        if (schemeField.type == TType.STRING) {
                            struct.systemLocale = iprot.readString();
                            struct.setSystemLocaleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // brand [optional]
                    case 12:
                        if (schemeField.type == TType.STRING) {
                            struct.brand = iprot.readString();
                            struct.setBrandIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // machine_vision_supported [optional]
                    case 13:
                        if (schemeField.type == TType.BOOL) {
                            struct.machineVisionSupported = iprot.readBool();
                            struct.setMachineVisionSupportedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // app_type
                    case 99:
                        if (schemeField.type == TType.STRING) {
                            struct.appType = iprot.readString();
                            struct.setAppTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this struct does not know, such as 14, are skipped together with their
                    // value. Senders with extra fields can therefore still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field before the next header is read, whether the value was stored
                // or skipped.
                iprot.readFieldEnd();
            }
            // Runs only after STOP has been seen. The required-field check follows, so a partially
            // filled struct is still left in place when it throws.
            iprot.readStructEnd();

            // check for required fields
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, ClientInfo struct) throws TException {
            // Runs before writeStructBegin, so a missing required string throws before anything is
            // written to the protocol.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Once validate() has passed, the five required strings are non-null, so these five
            // checks always write them.
            if (struct.appName != null) {
                oprot.writeFieldBegin(APP_NAME_FIELD_DESC);
                oprot.writeString(struct.appName);
                oprot.writeFieldEnd();
            }
            if (struct.appVersion != null) {
                oprot.writeFieldBegin(APP_VERSION_FIELD_DESC);
                oprot.writeString(struct.appVersion);
                oprot.writeFieldEnd();
            }
            if (struct.deviceName != null) {
                oprot.writeFieldBegin(DEVICE_NAME_FIELD_DESC);
                oprot.writeString(struct.deviceName);
                oprot.writeFieldEnd();
            }
            if (struct.deviceOs != null) {
                oprot.writeFieldBegin(DEVICE_OS_FIELD_DESC);
                oprot.writeString(struct.deviceOs);
                oprot.writeFieldEnd();
            }
            if (struct.deviceOsVersion != null) {
                oprot.writeFieldBegin(DEVICE_OS_VERSION_FIELD_DESC);
                oprot.writeString(struct.deviceOsVersion);
                oprot.writeFieldEnd();
            }
            // The five primitives are written unconditionally, ignoring their presence bits. An
            // unset width goes out as 0, and the standard reader then marks it as set.
            oprot.writeFieldBegin(DISPLAY_WIDTH_FIELD_DESC);
            oprot.writeI16(struct.displayWidth);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DISPLAY_HEIGHT_FIELD_DESC);
            oprot.writeI16(struct.displayHeight);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DISPLAY_DENSITY_FIELD_DESC);
            oprot.writeI16(struct.displayDensity);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(AUDIO_MIC_SAMPLE_RATE_FIELD_DESC);
            oprot.writeI32(struct.audioMicSampleRate);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(AUDIO_MIC_ENABLED_FIELD_DESC);
            oprot.writeBool(struct.audioMicEnabled);
            oprot.writeFieldEnd();
            // The locale is written only if non-null. The reader then leaves the receiving
            // object's locale unchanged.
            if (struct.systemLocale != null) {
                oprot.writeFieldBegin(SYSTEM_LOCALE_FIELD_DESC);
                oprot.writeString(struct.systemLocale);
                oprot.writeFieldEnd();
            }
            if (struct.brand != null) {
                // isSetBrand() is the same non-null test as the enclosing check.
                if (struct.isSetBrand()) {
                    oprot.writeFieldBegin(BRAND_FIELD_DESC);
                    oprot.writeString(struct.brand);
                    oprot.writeFieldEnd();
                }
            }
            // Machine vision is the one primitive this writer gates on its presence bit. An unset
            // flag is left off the wire instead of being sent as false.
            if (struct.isSetMachineVisionSupported()) {
                oprot.writeFieldBegin(MACHINE_VISION_SUPPORTED_FIELD_DESC);
                oprot.writeBool(struct.machineVisionSupported);
                oprot.writeFieldEnd();
            }
            if (struct.appType != null) {
                oprot.writeFieldBegin(APP_TYPE_FIELD_DESC);
                oprot.writeString(struct.appType);
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field list, and the reader's loop depends on it to finish.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Handed out for the positional encoding; each call yields a separate scheme instance.
     */
    private static class ClientInfoTupleSchemeFactory implements SchemeFactory {
        @Override
        public ClientInfoTupleScheme getScheme() {
            return new ClientInfoTupleScheme();
        }
    }

    /**
     * Positional encoding with no ids or types. Writer and reader must agree exactly on the order
     * of values and on the nine-bit presence layout.
     */
    private static class ClientInfoTupleScheme extends TupleScheme<ClientInfo> {
        @Override
        public void write(TProtocol prot, ClientInfo struct) throws TException {
            // The cast throws ClassCastException if this scheme is used with a protocol that is
            // not a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The required strings go first, with no presence marker. The reader assumes all five
            // are there.
            oprot.writeString(struct.appName);
            oprot.writeString(struct.appVersion);
            oprot.writeString(struct.deviceName);
            oprot.writeString(struct.deviceOs);
            oprot.writeString(struct.deviceOsVersion);
            // These bit positions differ from the presence byte. Tuple bit 7 is machine vision,
            // which is bit 5 in __isset_bitfield, and bits 5, 6 and 8 cover the locale, brand and
            // app type strings.
            BitSet optionals = new BitSet();
            if (struct.isSetDisplayWidth()) {
                optionals.set(0);
            }
            if (struct.isSetDisplayHeight()) {
                optionals.set(1);
            }
            if (struct.isSetDisplayDensity()) {
                optionals.set(2);
            }
            if (struct.isSetAudioMicSampleRate()) {
                optionals.set(3);
            }
            if (struct.isSetAudioMicEnabled()) {
                optionals.set(4);
            }
            if (struct.isSetSystemLocale()) {
                optionals.set(5);
            }
            if (struct.isSetBrand()) {
                optionals.set(6);
            }
            if (struct.isSetMachineVisionSupported()) {
                optionals.set(7);
            }
            if (struct.isSetAppType()) {
                optionals.set(8);
            }
            // Writes exactly nine bits. The reader's readBitSet(9) must use the same count.
            oprot.writeBitSet(optionals, 9);
            // Values follow in bit order, and only for set bits. With only bits 0 and 6 set, the
            // stream carries a width and then a brand.
            if (struct.isSetDisplayWidth()) {
                oprot.writeI16(struct.displayWidth);
            }
            if (struct.isSetDisplayHeight()) {
                oprot.writeI16(struct.displayHeight);
            }
            if (struct.isSetDisplayDensity()) {
                oprot.writeI16(struct.displayDensity);
            }
            if (struct.isSetAudioMicSampleRate()) {
                oprot.writeI32(struct.audioMicSampleRate);
            }
            if (struct.isSetAudioMicEnabled()) {
                oprot.writeBool(struct.audioMicEnabled);
            }
            if (struct.isSetSystemLocale()) {
                oprot.writeString(struct.systemLocale);
            }
            if (struct.isSetBrand()) {
                oprot.writeString(struct.brand);
            }
            if (struct.isSetMachineVisionSupported()) {
                oprot.writeBool(struct.machineVisionSupported);
            }
            if (struct.isSetAppType()) {
                oprot.writeString(struct.appType);
            }
        }

        @Override
        public void read(TProtocol prot, ClientInfo struct) throws TException {
            // Needs a TTupleProtocol for the same reason as write. The stream must come from the
            // tuple writer above.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The five required strings are read by position, with no presence check, and always
            // in this order.
            struct.appName = iprot.readString();
            struct.setAppNameIsSet(true);
            struct.appVersion = iprot.readString();
            struct.setAppVersionIsSet(true);
            struct.deviceName = iprot.readString();
            struct.setDeviceNameIsSet(true);
            struct.deviceOs = iprot.readString();
            struct.setDeviceOsIsSet(true);
            struct.deviceOsVersion = iprot.readString();
            struct.setDeviceOsVersionIsSet(true);
            // Reads the nine presence bits written by the writer. Each set bit means one value
            // follows, in the order below.
            BitSet incoming = iprot.readBitSet(9);
            // The order of these blocks must mirror the writer. Swapping two would make the reader
            // take the wrong bytes for every later field.
            if (incoming.get(0)) {
                struct.displayWidth = iprot.readI16();
                struct.setDisplayWidthIsSet(true);
            }
            if (incoming.get(1)) {
                struct.displayHeight = iprot.readI16();
                struct.setDisplayHeightIsSet(true);
            }
            if (incoming.get(2)) {
                struct.displayDensity = iprot.readI16();
                struct.setDisplayDensityIsSet(true);
            }
            if (incoming.get(3)) {
                struct.audioMicSampleRate = iprot.readI32();
                struct.setAudioMicSampleRateIsSet(true);
            }
            if (incoming.get(4)) {
                struct.audioMicEnabled = iprot.readBool();
                struct.setAudioMicEnabledIsSet(true);
            }
            if (incoming.get(5)) {
                struct.systemLocale = iprot.readString();
                struct.setSystemLocaleIsSet(true);
            }
            if (incoming.get(6)) {
                struct.brand = iprot.readString();
                struct.setBrandIsSet(true);
            }
            if (incoming.get(7)) {
                struct.machineVisionSupported = iprot.readBool();
                struct.setMachineVisionSupportedIsSet(true);
            }
            // No validate() call follows, unlike the standard reader. The five required strings
            // were taken by position above.
            if (incoming.get(8)) {
                struct.appType = iprot.readString();
                struct.setAppTypeIsSet(true);
            }
        }
    }

    /**
     * Maps each field to its numeric wire id and its wire name. Used as the metadata map key and
     * by the generic get, set and isSet methods.
     */
    public enum ClientInfoField implements TFieldIdEnum {
        APP_NAME((short) 1, "app_name"),
        APP_VERSION((short) 2, "app_version"),
        DEVICE_NAME((short) 3, "device_name"),
        DEVICE_OS((short) 4, "device_os"),
        DEVICE_OS_VERSION((short) 5, "device_os_version"),
        DISPLAY_WIDTH((short) 6, "display_width"),
        DISPLAY_HEIGHT((short) 7, "display_height"),
        DISPLAY_DENSITY((short) 8, "display_density"),
        AUDIO_MIC_SAMPLE_RATE((short) 9, "audio_mic_sample_rate"),
        AUDIO_MIC_ENABLED((short) 10, "audio_mic_enabled"),
        SYSTEM_LOCALE((short) 11, "system_locale"),
        BRAND((short) 12, "brand"),
        MACHINE_VISION_SUPPORTED((short) 13, "machine_vision_supported"),
        APP_TYPE((short) 99, "app_type");

        /**
         * Keyed by wire names such as app_name. It is filled once, when the enum class
         * initializes.
         */
        private static final Map<String, ClientInfoField> byName = new HashMap<String, ClientInfoField>();

        static {
            // Loads every constant into the name map. Two constants sharing a name would leave
            // only the later one.
            for (ClientInfoField field : EnumSet.allOf(ClientInfoField.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;

        private final String _fieldName;

        ClientInfoField(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Lookup by numeric id. It returns null for any id not listed, including every id between
         * 13 and 99.
         */
        public static ClientInfoField findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // APP_NAME
                    return APP_NAME;
                case 2: // APP_VERSION
                    return APP_VERSION;
                case 3: // DEVICE_NAME
                    return DEVICE_NAME;
                case 4: // DEVICE_OS
                    return DEVICE_OS;
                case 5: // DEVICE_OS_VERSION
                    return DEVICE_OS_VERSION;
                case 6: // DISPLAY_WIDTH
                    return DISPLAY_WIDTH;
                case 7: // DISPLAY_HEIGHT
                    return DISPLAY_HEIGHT;
                case 8: // DISPLAY_DENSITY
                    return DISPLAY_DENSITY;
                case 9: // AUDIO_MIC_SAMPLE_RATE
                    return AUDIO_MIC_SAMPLE_RATE;
                case 10: // AUDIO_MIC_ENABLED
                    return AUDIO_MIC_ENABLED;
                case 11: // SYSTEM_LOCALE
                    return SYSTEM_LOCALE;
                case 12: // BRAND
                    return BRAND;
                case 13: // MACHINE_VISION_SUPPORTED
                    return MACHINE_VISION_SUPPORTED;
                case 99: // APP_TYPE
                    return APP_TYPE;
                default:
                    return null;
            }
        }

        /**
         * Throws IllegalArgumentException naming the missing id instead of returning null.
         */
        public static ClientInfoField findByThriftIdOrThrow(int fieldId) {
            ClientInfoField fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Expects the wire name (app_name), not the constant name (APP_NAME). It returns null for
         * an unknown name.
         */
        public static ClientInfoField findByName(String name) {
            return byName.get(name);
        }

        @Override
        public short getThriftFieldId() {
            // The same id appears in the matching FIELD_DESC and in the standard reader's case for
            // this field.
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }
}
