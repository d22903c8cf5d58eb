/*
 * Holds one group of activities as a Thrift struct with four numbered fields: a required uri, an
 * optional playable flag, an optional display name and an optional SortOrder mode. It converts the
 * struct to and from a Thrift protocol. The nested field enum maps wire ids and names to fields,
 * and the static descriptors and metadata map record each field's type and requirement. read and
 * write hand off to a standard or tuple scheme chosen by the protocol's scheme class. For the two
 * strings and the mode, a non-null value marks the field as present; for the primitive playable
 * flag, presence is tracked in a private bit field, so equals, compareTo, toString and the writers
 * ask the isSet methods rather than the raw values.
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
 * Thrift struct for group of activities.
 */
public class ActivityGroup implements TBase<ActivityGroup, ActivityGroup.ActivityGroupField>, Serializable, Cloneable {
  /**
   * Field identifiers of ActivityGroup.
   */
  public enum ActivityGroupField implements TFieldIdEnum {
    /**
     * Uri for group
     */
    URI((short)1, "uri"),
    /**
     * Is this group 'playable'
     */
    PLAYABLE((short)2, "playable"),
    /**
     * Display name for group.
     */
    LOCALIZED_DISPLAY_NAME((short)3, "localized_display_name"),
    /**
     * Sort order for its activities
     * 
     * @see SortOrder
     */
    ACTIVITY_MODE((short)4, "activity_mode");

    /**
     * Name-to-field index used by findByName, filled once by the static block below from every
     * constant's wire name. findByName("activity_mode") returns ACTIVITY_MODE, while any other
     * string, including a Java constant name such as "URI", returns null.
     */
    private static final Map<String, ActivityGroupField> byName = new HashMap<String, ActivityGroupField>();

    static {
      for (ActivityGroupField field : EnumSet.allOf(ActivityGroupField.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the field constant that matches fieldId, or null if its not found.
     */
    public static ActivityGroupField findByThriftId(int fieldId) {
      // Maps a numeric wire id to its constant; ids outside 1 to 4 return null, so fieldForId
      // reports them as unknown rather than throwing.
      switch(fieldId) {
        case 1: // URI
          return URI;
        case 2: // PLAYABLE
          return PLAYABLE;
        case 3: // LOCALIZED_DISPLAY_NAME
          return LOCALIZED_DISPLAY_NAME;
        case 4: // ACTIVITY_MODE
          return ACTIVITY_MODE;
        default:
          return null;
      }
    }

    /**
     * Find the field constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static ActivityGroupField findByThriftIdOrThrow(int fieldId) {
      // For callers that treat an unknown id as an error: findByThriftIdOrThrow(5), for example,
      // throws IllegalArgumentException with a message naming field 5.
      ActivityGroupField fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the field constant that matches name, or null if its not found.
     */
    public static ActivityGroupField findByName(String name) {
      return byName.get(name);
    }

    /**
     * Fixed per constant and returned by getThriftFieldId and getFieldName; the ids must agree
     * with the numbers in the descriptors and in the schemes' switch cases below.
     */
    private final short _thriftId;
    private final String _fieldName;

    ActivityGroupField(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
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
   * Descriptors the standard scheme writes ahead of each field; their types and ids must match the
   * checks in ActivityGroupStandardScheme.read, or a written field would be skipped when read
   * back.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ActivityGroup");
  private static final TField URI_FIELD_DESC = new TField("uri", TType.STRING, (short)1);
  private static final TField PLAYABLE_FIELD_DESC = new TField("playable", TType.BOOL, (short)2);
  private static final TField LOCALIZED_DISPLAY_NAME_FIELD_DESC = new TField("localized_display_name", TType.STRING, (short)3);
  private static final TField ACTIVITY_MODE_FIELD_DESC = new TField("activity_mode", TType.I32, (short)4);

  /**
   * Maps a protocol's scheme class to the factory that builds the matching serializer; read and
   * write look up the protocol's getScheme() here, and only StandardScheme and TupleScheme are
   * registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    SCHEME_FACTORIES.put(StandardScheme.class, new ActivityGroupStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new ActivityGroupTupleSchemeFactory());
  }

  /**
   * Uri for group
   */
  public String uri;
  /**
   * Is this group 'playable'
   */
  public boolean playable;
  /**
   * Display name for group.
   */
  public String localizedDisplayName;
  /**
   * Sort order for its activities
   * 
   * @see SortOrder
   */
  public SortOrder activityMode;

  // isset id assignments
  private static final int __PLAYABLE_ISSET_ID = 0;
  /**
   * Holds one presence bit per primitive field. Only bit __PLAYABLE_ISSET_ID (0) is used, because
   * a boolean cannot be null and so cannot signal absence the way the reference fields do.
   * Assigning the public playable field directly leaves this bit unchanged.
   */
  private byte __isset_bitfield = 0;
  /**
   * Immutable, enum-keyed record of each field's name, requirement and type. It marks only uri as
   * REQUIRED, the one field validate checks, and is registered with FieldMetaData so generic
   * Thrift code can look it up by class.
   */
  public static final Map<ActivityGroupField, FieldMetaData> metaDataMap;
  static {
    Map<ActivityGroupField, FieldMetaData> tmpMap = new EnumMap<ActivityGroupField, FieldMetaData>(ActivityGroupField.class);
    tmpMap.put(ActivityGroupField.URI, new FieldMetaData("uri", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(ActivityGroupField.PLAYABLE, new FieldMetaData("playable", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(ActivityGroupField.LOCALIZED_DISPLAY_NAME, new FieldMetaData("localized_display_name", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(ActivityGroupField.ACTIVITY_MODE, new FieldMetaData("activity_mode", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, SortOrder.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ActivityGroup.class, metaDataMap);
  }

  /**
   * playable starts false with its presence bit clear, so it counts as unset. activityMode starts
   * as SERVER_ORDERED, which is non-null and so counts as set from the start; a fresh instance
   * therefore writes activity_mode unless it is unset.
   */
  public ActivityGroup() {
    this.playable = false;

    this.activityMode = SortOrder.SERVER_ORDERED;

  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ActivityGroup(ActivityGroup other) {
    // Copying the bit field first carries over the playable presence flag. The strings are
    // immutable and the mode is shared by reference, so plain assignment gives a copy that later
    // setters on either object do not affect.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetUri()) {
      this.uri = other.uri;
    }
    // Copied unconditionally because a primitive has no null; whether it counts as set comes from
    // the bit copied above.
    this.playable = other.playable;
    if (other.isSetLocalizedDisplayName()) {
      this.localizedDisplayName = other.localizedDisplayName;
    }
    if (other.isSetActivityMode()) {
      this.activityMode = other.activityMode;
    }
  }

  @Override
  public ActivityGroup deepCopy() {
    return new ActivityGroup(this);
  }

  @Override
  public void clear() {
    // Returns to the constructor's state rather than an empty one: activityMode goes back to
    // SERVER_ORDERED, so isSetActivityMode is still true after clear.
    this.uri = null;
    setPlayableIsSet(false);
    this.playable = false;
    this.localizedDisplayName = null;
    this.activityMode = SortOrder.SERVER_ORDERED;
  }

  /**
   * Uri for group
   */
  public String getUri() {
    return this.uri;
  }

  /**
   * Uri for group
   */
  public ActivityGroup setUri(String uri) {
    // Passing null here has the same effect as unsetUri, since presence of uri is only a non-null
    // check.
    this.uri = uri;
    return this;
  }

  public void unsetUri() {
    this.uri = null;
  }

  /** Returns true if field uri is set (has been assigned a value) and false otherwise */
  public boolean isSetUri() {
    return this.uri != null;
  }

  /**
   * Passing true does nothing because presence follows from the value; only false has an effect,
   * clearing uri. The readers call it with true after assigning, which changes nothing.
   */
  public void setUriIsSet(boolean value) {
    if (!value) {
      this.uri = null;
    }
  }

  /**
   * Is this group 'playable'
   */
  public boolean isPlayable() {
    return this.playable;
  }

  /**
   * Is this group 'playable'
   */
  public ActivityGroup setPlayable(boolean playable) {
    // Sets both the value and its presence bit. After setPlayable(false), isSetPlayable is true
    // and the field is written, unlike a fresh instance whose value is also false.
    this.playable = playable;
    setPlayableIsSet(true);
    return this;
  }

  public void unsetPlayable() {
    // Clears only the presence bit. The stored value is kept and isPlayable still returns it, but
    // the writers, equals and compareTo then treat the field as absent.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PLAYABLE_ISSET_ID);
  }

  /** Returns true if field playable is set (has been assigned a value) and false otherwise */
  public boolean isSetPlayable() {
    // Presence is read from bit 0 of the bit field, independent of the flag's current value.
    return EncodingUtils.testBit(__isset_bitfield, __PLAYABLE_ISSET_ID);
  }

  public void setPlayableIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PLAYABLE_ISSET_ID, value);
  }

  /**
   * Display name for group.
   */
  public String getLocalizedDisplayName() {
    return this.localizedDisplayName;
  }

  /**
   * Display name for group.
   */
  public ActivityGroup setLocalizedDisplayName(String localizedDisplayName) {
    this.localizedDisplayName = localizedDisplayName;
    return this;
  }

  public void unsetLocalizedDisplayName() {
    this.localizedDisplayName = null;
  }

  /** Returns true if field localizedDisplayName is set (has been assigned a value) and false otherwise */
  public boolean isSetLocalizedDisplayName() {
    return this.localizedDisplayName != null;
  }

  public void setLocalizedDisplayNameIsSet(boolean value) {
    if (!value) {
      this.localizedDisplayName = null;
    }
  }

  /**
   * Sort order for its activities
   * 
   * @see SortOrder
   */
  public SortOrder getActivityMode() {
    return this.activityMode;
  }

  /**
   * Sort order for its activities
   * 
   * @see SortOrder
   */
  public ActivityGroup setActivityMode(SortOrder activityMode) {
    this.activityMode = activityMode;
    return this;
  }

  /**
   * After this, getActivityMode returns null and the mode is omitted on write; the SERVER_ORDERED
   * default is not restored.
   */
  public void unsetActivityMode() {
    this.activityMode = null;
  }

  /** Returns true if field activityMode is set (has been assigned a value) and false otherwise */
  public boolean isSetActivityMode() {
    return this.activityMode != null;
  }

  public void setActivityModeIsSet(boolean value) {
    if (!value) {
      this.activityMode = null;
    }
  }

  @Override
  public void setFieldValue(ActivityGroupField field, Object value) {
    // A null value unsets the field; otherwise the value is cast to the field's type, so a value
    // of the wrong class throws ClassCastException. For PLAYABLE the Boolean is unboxed and its
    // presence bit is set through setPlayable.
    switch (field) {
    case URI:
      if (value == null) {
        unsetUri();
      } else {
        setUri((String)value);
      }
      break;

    case PLAYABLE:
      if (value == null) {
        unsetPlayable();
      } else {
        setPlayable((Boolean)value);
      }
      break;

    case LOCALIZED_DISPLAY_NAME:
      if (value == null) {
        unsetLocalizedDisplayName();
      } else {
        setLocalizedDisplayName((String)value);
      }
      break;

    case ACTIVITY_MODE:
      if (value == null) {
        unsetActivityMode();
      } else {
        setActivityMode((SortOrder)value);
      }
      break;

    default:
      break;
    }
  }

  @Override
  public Object getFieldValue(ActivityGroupField field) {
    switch (field) {
    case URI:
      return getUri();

    case PLAYABLE:
      // Boxes the flag and returns it even when its presence bit is clear, so callers must use
      // isSet to tell false from absent.
      return Boolean.valueOf(isPlayable());

    case LOCALIZED_DISPLAY_NAME:
      return getLocalizedDisplayName();

    case ACTIVITY_MODE:
      return getActivityMode();

    default:
      throw new IllegalStateException();
    }
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(ActivityGroupField field) {
    // Rejects null up front; without this check, switching on a null enum would throw
    // NullPointerException instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case URI:
      return isSetUri();
    case PLAYABLE:
      return isSetPlayable();
    case LOCALIZED_DISPLAY_NAME:
      return isSetLocalizedDisplayName();
    case ACTIVITY_MODE:
      return isSetActivityMode();
    default:
      throw new IllegalStateException();
    }
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ActivityGroup)
      return this.fieldsEqual((ActivityGroup)that);
    return false;
  }

  /**
   * Compares field by field with presence taken into account: a field set on one side only makes
   * the objects unequal, and a field unset on both sides is ignored. For example, a fresh instance
   * and one given setPlayable(false) differ, even though both hold false.
   */
  public boolean fieldsEqual(ActivityGroup that) {
    if (that == null)
      return false;

    // The true && prefix does not change the result; each presence flag equals the matching isSet
    // call.
    boolean this_present_uri = true && this.isSetUri();
    boolean that_present_uri = true && that.isSetUri();
    if (this_present_uri || that_present_uri) {
      if (!(this_present_uri && that_present_uri))
        return false;
      if (!this.uri.equals(that.uri))
        return false;
    }

    boolean this_present_playable = true && this.isSetPlayable();
    boolean that_present_playable = true && that.isSetPlayable();
    if (this_present_playable || that_present_playable) {
      if (!(this_present_playable && that_present_playable))
        return false;
      if (this.playable != that.playable)
        return false;
    }

    boolean this_present_localizedDisplayName = true && this.isSetLocalizedDisplayName();
    boolean that_present_localizedDisplayName = true && that.isSetLocalizedDisplayName();
    if (this_present_localizedDisplayName || that_present_localizedDisplayName) {
      if (!(this_present_localizedDisplayName && that_present_localizedDisplayName))
        return false;
      if (!this.localizedDisplayName.equals(that.localizedDisplayName))
        return false;
    }

    boolean this_present_activityMode = true && this.isSetActivityMode();
    boolean that_present_activityMode = true && that.isSetActivityMode();
    if (this_present_activityMode || that_present_activityMode) {
      if (!(this_present_activityMode && that_present_activityMode))
        return false;
      if (!this.activityMode.equals(that.activityMode))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(ActivityGroup other) {
    // An object of a different runtime class, such as a subclass, is ordered by class name before
    // any field is looked at.
    if (!ActivityGroup.class.equals(other.getClass())) {
      return ActivityGroup.class.getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, presence first. Boolean false sorts before true, so an
    // object without uri comes before one with it. Values are compared only when both objects have
    // the field, and the first nonzero result is returned. For example, two groups with equal uris
    // where only the second has playable set give a negative result at the playable step.
    lastComparison = Boolean.valueOf(isSetUri()).compareTo(other.isSetUri());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUri()) {
      lastComparison = TBaseHelper.compareTo(this.uri, other.uri);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPlayable()).compareTo(other.isSetPlayable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPlayable()) {
      lastComparison = TBaseHelper.compareTo(this.playable, other.playable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLocalizedDisplayName()).compareTo(other.isSetLocalizedDisplayName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLocalizedDisplayName()) {
      lastComparison = TBaseHelper.compareTo(this.localizedDisplayName, other.localizedDisplayName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetActivityMode()).compareTo(other.isSetActivityMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActivityMode()) {
      lastComparison = TBaseHelper.compareTo(this.activityMode, other.activityMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public ActivityGroupField fieldForId(int fieldId) {
    return ActivityGroupField.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Picks the serializer by the protocol's scheme class, so the same struct reads field-tagged
    // data from standard protocols and positional data from TTupleProtocol; a new scheme instance
    // is made on each call.
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // uri is printed unconditionally, null included; the other fields appear only when set, each
    // with a leading comma, because first is already false once uri is printed.
    StringBuilder sb = new StringBuilder("ActivityGroup(");
    boolean first = true;

    sb.append("uri:");
    if (this.uri == null) {
      sb.append("null");
    } else {
      sb.append(this.uri);
    }
    first = false;
    if (isSetPlayable()) {
      if (!first) sb.append(", ");
      sb.append("playable:");
      sb.append(this.playable);
      first = false;
    }
    if (isSetLocalizedDisplayName()) {
      if (!first) sb.append(", ");
      sb.append("localized_display_name:");
      if (this.localizedDisplayName == null) {
        sb.append("null");
      } else {
        sb.append(this.localizedDisplayName);
      }
      first = false;
    }
    if (isSetActivityMode()) {
      if (!first) sb.append(", ");
      sb.append("activity_mode:");
      if (this.activityMode == null) {
        sb.append("null");
      } else {
        sb.append(this.activityMode);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only uri, so the optional fields may all be absent. The standard scheme calls this on
   * both read and write, so in that scheme a struct without uri can neither be written nor read
   * back without an exception.
   */
  public void validate() throws TException {
    // check for required fields
    if (uri == null) {
      throw new TProtocolException("Required field 'uri' was not present! Struct: " + toString());
    }
  }

  private static class ActivityGroupStandardSchemeFactory implements SchemeFactory {
    @Override
    public ActivityGroupStandardScheme getScheme() {
      return new ActivityGroupStandardScheme();
    }
  }

  private static class ActivityGroupStandardScheme extends StandardScheme<ActivityGroup> {

    @Override
    public void read(TProtocol iprot, ActivityGroup struct) throws TException {
      TField schemeField;
      // Reads fields in whatever order they arrive until a STOP marker; if an id repeats, the last
      // value read is kept.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // A known id with an unexpected wire type, and any id not listed, is skipped with
        // TProtocolUtil.skip. This keeps the stream aligned, so unknown or mismatched data does
        // not abort the read.
        switch (schemeField.id) {
          case 1: // URI
            if (schemeField.type == TType.STRING) {
              struct.uri = iprot.readString();
              struct.setUriIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PLAYABLE
            if (schemeField.type == TType.BOOL) {
              struct.playable = iprot.readBool();
              struct.setPlayableIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // LOCALIZED_DISPLAY_NAME
            if (schemeField.type == TType.STRING) {
              struct.localizedDisplayName = iprot.readString();
              struct.setLocalizedDisplayNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ACTIVITY_MODE
            if (schemeField.type == TType.I32) {
              // The mode travels as an i32 and is turned back into a constant by
              // SortOrder.findByValue. Because setActivityModeIsSet(true) changes nothing, the
              // field counts as set only if that lookup returns a non-null constant.
              struct.activityMode = SortOrder.findByValue(iprot.readI32());
              struct.setActivityModeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct is read, so a missing uri is reported with the other
      // fields already filled in and shown through toString in the message.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, ActivityGroup struct) throws TException {
      // Runs before writeStructBegin, so a struct without uri throws before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.uri != null) {
        oprot.writeFieldBegin(URI_FIELD_DESC);
        oprot.writeString(struct.uri);
        oprot.writeFieldEnd();
      }
      // Written only when the presence bit is set, so a value assigned straight to the public
      // field without setPlayable is not sent.
      if (struct.isSetPlayable()) {
        oprot.writeFieldBegin(PLAYABLE_FIELD_DESC);
        oprot.writeBool(struct.playable);
        oprot.writeFieldEnd();
      }
      if (struct.localizedDisplayName != null) {
        if (struct.isSetLocalizedDisplayName()) {
          oprot.writeFieldBegin(LOCALIZED_DISPLAY_NAME_FIELD_DESC);
          oprot.writeString(struct.localizedDisplayName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.activityMode != null) {
        if (struct.isSetActivityMode()) {
          oprot.writeFieldBegin(ACTIVITY_MODE_FIELD_DESC);
          oprot.writeI32(struct.activityMode.getValue());
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the struct; the read loop above needs it to exit.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ActivityGroupTupleSchemeFactory implements SchemeFactory {
    @Override
    public ActivityGroupTupleScheme getScheme() {
      return new ActivityGroupTupleScheme();
    }
  }

  private static class ActivityGroupTupleScheme extends TupleScheme<ActivityGroup> {

    @Override
    public void write(TProtocol prot, ActivityGroup struct) throws TException {
      // Tuple encoding carries no field ids or types. uri goes first, with no null check and no
      // validate call, then a three-bit mask of which optional fields follow, then those values in
      // bit order. For example, with playable and activityMode set the mask has bits 0 and 2,
      // followed by a bool and then an i32.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeString(struct.uri);
      BitSet optionals = new BitSet();
      if (struct.isSetPlayable()) {
        optionals.set(0);
      }
      if (struct.isSetLocalizedDisplayName()) {
        optionals.set(1);
      }
      if (struct.isSetActivityMode()) {
        optionals.set(2);
      }
      // The width 3 must match readBitSet(3) in read, and the bit positions and value order here
      // must match read exactly, since nothing in the data says which field a value belongs to.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetPlayable()) {
        oprot.writeBool(struct.playable);
      }
      if (struct.isSetLocalizedDisplayName()) {
        oprot.writeString(struct.localizedDisplayName);
      }
      if (struct.isSetActivityMode()) {
        oprot.writeI32(struct.activityMode.getValue());
      }
    }

    @Override
    public void read(TProtocol prot, ActivityGroup struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Read unconditionally because the tuple writer always sends uri first; unlike the standard
      // scheme, this reader does not call validate.
      struct.uri = iprot.readString();
      struct.setUriIsSet(true);
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.playable = iprot.readBool();
        struct.setPlayableIsSet(true);
      }
      if (incoming.get(1)) {
        struct.localizedDisplayName = iprot.readString();
        struct.setLocalizedDisplayNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.activityMode = SortOrder.findByValue(iprot.readI32());
        struct.setActivityModeIsSet(true);
      }
    }
  }

}
