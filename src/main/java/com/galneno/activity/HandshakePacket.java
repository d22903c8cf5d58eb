/*
 * Holds a message with two required numbers, a heartbeat interval in seconds and a server
 * timestamp, plus three optional parts: a welcome struct, a forced-update warning struct and a
 * two-level map from string keys to string-to-string maps. Presence of the two numbers is tracked
 * in a small bit field, while presence of each object field is simply whether it is non-null.
 * Reading and writing go through a static registry that maps the protocol's scheme class to either
 * a tagged field-by-field scheme or a compact tuple scheme. Both schemes must agree with the field
 * ids and bit positions declared here. Copying, equality, ordering, validation and generic field
 * access all dispatch on the nested field enum.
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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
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
 * Implements the Thrift TBase contract so generic Thrift code can read, write, copy, compare and
 * inspect instances by field enum; deep copies are made through the copy constructor and deepCopy.
 */
public class HandshakePacket implements TBase<HandshakePacket, HandshakePacket.HandshakePacketField>, Serializable, Cloneable {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme; the tuple scheme writes
   * no struct header.
   */
  private static final TStruct STRUCT_DESC = new TStruct("HandshakePacket");

  /**
   * Wire descriptors for the tagged scheme, each pairing a field name with its wire type and
   * numeric id; ids 1 to 5 must match the cases in findByThriftId and in the standard reader's
   * switch, or the reader skips those fields as unknown.
   */
  private static final TField HEARTBEAT_INTERVAL_SECONDS_FIELD_DESC = new TField("heartbeat_interval_seconds", TType.I32, (short)1);
  private static final TField SERVER_TIMESTAMP_FIELD_DESC = new TField("server_timestamp", TType.I64, (short)2);
  private static final TField WELCOME_PACKET_FIELD_DESC = new TField("welcome_packet", TType.STRUCT, (short)3);
  private static final TField FORCED_UPDATE_WARNING_FIELD_DESC = new TField("forced_update_warning", TType.STRUCT, (short)4);
  private static final TField SUPPORT_LINKS_FIELD_DESC = new TField("support_links", TType.MAP, (short)5);

  /**
   * Registry from scheme class to factory, filled once in the static block below; read and write
   * look up the entry keyed by the protocol's getScheme() result on every call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  /**
   * Required on the wire; a value of 0 cannot be told apart from "never assigned" by looking at
   * the field, which is why presence is tracked separately in the isset bit field.
   */
  public int heartbeatIntervalSeconds;
  
  /**
   * Required 64-bit value; like the interval it needs an isset bit because a primitive cannot be
   * null.
   */
  public long serverTimestamp;
  
  /**
   * Optional; null means absent, and isSetWelcomePacket only tests for non-null.
   */
  public WelcomePacket welcomePacket;
  
  public ForcedUpdateWarning forcedUpdateWarning;
  
  /**
   * Optional outer map from a string key to an inner string-to-string map; null means absent,
   * while an empty map counts as set and is still written.
   */
  public Map<String,Map<String,String>> supportLinks;
  
  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum HandshakePacketField implements TFieldIdEnum {
    /**
     * Each constant pairs the wire id with the wire name; findByThriftId maps ids back to
     * constants and the byName table maps names back.
     */
    HEARTBEAT_INTERVAL_SECONDS((short)1, "heartbeat_interval_seconds"),
    SERVER_TIMESTAMP((short)2, "server_timestamp"),
    WELCOME_PACKET((short)3, "welcome_packet"),
    FORCED_UPDATE_WARNING((short)4, "forced_update_warning"),
    SUPPORT_LINKS((short)5, "support_links");

    /**
     * Name lookup table, filled once by the static block from every constant; findByName returns
     * null for any name outside the five field names.
     */
    private static final Map<String, HandshakePacketField> byName = new HashMap<String, HandshakePacketField>();

    static {
      // Registers each constant under its wire name, e.g. "server_timestamp" maps to
      // SERVER_TIMESTAMP.
      for (HandshakePacketField field : EnumSet.allOf(HandshakePacketField.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the field constant that matches fieldId, or null if its not found.
     */
    public static HandshakePacketField findByThriftId(int fieldId) {
      // An id outside 1 to 5 returns null, and fieldForId passes that null straight on to its
      // callers.
      switch(fieldId) {
        case 1: // HEARTBEAT_INTERVAL_SECONDS
          return HEARTBEAT_INTERVAL_SECONDS;
        case 2: // SERVER_TIMESTAMP
          return SERVER_TIMESTAMP;
        case 3: // WELCOME_PACKET
          return WELCOME_PACKET;
        case 4: // FORCED_UPDATE_WARNING
          return FORCED_UPDATE_WARNING;
        case 5: // SUPPORT_LINKS
          return SUPPORT_LINKS;
        default:
          return null;
      }
    }

    /**
     * Find the field constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static HandshakePacketField findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 6 raises IllegalArgumentException
      // naming the id instead of returning null.
      HandshakePacketField fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the field constant that matches name, or null if its not found.
     */
    public static HandshakePacketField findByName(String name) {
      return byName.get(name);
    }

    /**
     * Numeric id written on the wire and the snake_case name used for name lookups.
     */
    private final short _thriftId;
    private final String _fieldName;

    HandshakePacketField(short thriftId, String fieldName) {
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

  // isset id assignments
  private static final int __HEARTBEATINTERVALSECONDS_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield: bit 0 marks the interval as set and bit 1 the
   * timestamp.
   */
  private static final int __SERVERTIMESTAMP_ISSET_ID = 1;
  /**
   * Presence flags for the two primitive fields; after setHeartbeatIntervalSeconds(30) and
   * setServerTimestamp(t) it holds binary 11, i.e. 3, and clear() returns it to 0.
   */
  private byte __isset_bitfield = 0;
  /**
   * Per-field metadata, read-only after class initialization, recording each field's requirement
   * level and value type.
   */
  public static final Map<HandshakePacketField, FieldMetaData> metaDataMap;
  static {
    // Both schemes are registered during class initialization, before any instance exists, because
    // read and write look them up on every call.
    schemes.put(StandardScheme.class, new HandshakePacketStandardSchemeFactory());
    schemes.put(TupleScheme.class, new HandshakePacketTupleSchemeFactory());
    // EnumMap keeps entries in enum declaration order, so the metadata iterates in wire id order.
    Map<HandshakePacketField, FieldMetaData> tmpMap = new EnumMap<HandshakePacketField, FieldMetaData>(HandshakePacketField.class);
    tmpMap.put(HandshakePacketField.HEARTBEAT_INTERVAL_SECONDS, new FieldMetaData("heartbeat_interval_seconds", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(HandshakePacketField.SERVER_TIMESTAMP, new FieldMetaData("server_timestamp", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(HandshakePacketField.WELCOME_PACKET, new FieldMetaData("welcome_packet", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, WelcomePacket.class)));
    tmpMap.put(HandshakePacketField.FORCED_UPDATE_WARNING, new FieldMetaData("forced_update_warning", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, ForcedUpdateWarning.class)));
    // The nested MapMetaData describes string keys mapping to maps of string to string, mirroring
    // the supportLinks field type.
    tmpMap.put(HandshakePacketField.SUPPORT_LINKS, new FieldMetaData("support_links", TFieldRequirementType.OPTIONAL, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new MapMetaData(TType.MAP, 
                new FieldValueMetaData(TType.STRING), 
                new FieldValueMetaData(TType.STRING)))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the metadata under this class so generic Thrift utilities can find it by class.
    FieldMetaData.addStructMetaDataMap(HandshakePacket.class, metaDataMap);
  }

  /**
   * Leaves both primitives at 0 with their isset bits clear, so until both setters are called the
   * isset tests report the required fields as missing.
   */
  public HandshakePacket() {
    this.welcomePacket = null;
    this.forcedUpdateWarning = null;
    this.supportLinks = null;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public HandshakePacket(HandshakePacket other) {
    // Copies the presence bits first so the primitives keep the source's set or unset state,
    // including a value of 0 that was never set.
    __isset_bitfield = other.__isset_bitfield;
    this.heartbeatIntervalSeconds = other.heartbeatIntervalSeconds;
    this.serverTimestamp = other.serverTimestamp;
    // Nested structs are copied through their copy constructors only when present; an absent
    // source leaves the field null.
    if (other.isSetWelcomePacket()) {
      this.welcomePacket = new WelcomePacket(other.welcomePacket);
    }
    if (other.isSetForcedUpdateWarning()) {
      this.forcedUpdateWarning = new ForcedUpdateWarning(other.forcedUpdateWarning);
    }
    // Rebuilds both map levels as new HashMaps so later edits to either packet's maps do not reach
    // the other; the String keys and values are shared, which is harmless because strings are
    // immutable.
    if (other.isSetSupportLinks()) {
      Map<String,Map<String,String>> __this__supportLinks = new HashMap<String,Map<String,String>>();
      for (Map.Entry<String, Map<String,String>> other_element : other.supportLinks.entrySet()) {

        String other_element_key = other_element.getKey();
        Map<String,String> other_element_value = other_element.getValue();

        String __this__supportLinks_copy_key = other_element_key;

        // A fresh inner map for each outer key; e.g. a source entry "faq" mapping to {"en" -> "x"}
        // becomes a new map holding that same single pair.
        Map<String,String> __this__supportLinks_copy_value = new HashMap<String,String>();
        for (Map.Entry<String, String> other_element_value_element : other_element_value.entrySet()) {

          String other_element_value_element_key = other_element_value_element.getKey();
          String other_element_value_element_value = other_element_value_element.getValue();

          String __this__supportLinks_copy_value_copy_key = other_element_value_element_key;

          String __this__supportLinks_copy_value_copy_value = other_element_value_element_value;

          __this__supportLinks_copy_value.put(__this__supportLinks_copy_value_copy_key, __this__supportLinks_copy_value_copy_value);
        }

        __this__supportLinks.put(__this__supportLinks_copy_key, __this__supportLinks_copy_value);
      }
      this.supportLinks = __this__supportLinks;
    }
  }

  @Override
  public HandshakePacket deepCopy() {
    // Delegates to the copy constructor, so the result shares no map with this instance.
    return new HandshakePacket(this);
  }

  @Override
  public void clear() {
    // Clears each isset bit as well as zeroing the value; zeroing alone would leave the field
    // reported as set.
    setHeartbeatIntervalSecondsIsSet(false);
    this.heartbeatIntervalSeconds = 0;
    setServerTimestampIsSet(false);
    this.serverTimestamp = 0;
    this.welcomePacket = null;
    this.forcedUpdateWarning = null;
    this.supportLinks = null;
  }

  public int getHeartbeatIntervalSeconds() {
    return this.heartbeatIntervalSeconds;
  }

  /**
   * Setting a primitive also sets its presence bit, and returns this so calls can be chained.
   */
  public HandshakePacket setHeartbeatIntervalSeconds(int heartbeatIntervalSeconds) {
    this.heartbeatIntervalSeconds = heartbeatIntervalSeconds;
    setHeartbeatIntervalSecondsIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the old number stays in the field and still shows in toString
   * and in matches.
   */
  public void unsetHeartbeatIntervalSeconds() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __HEARTBEATINTERVALSECONDS_ISSET_ID);
  }

  /** Returns true if field heartbeatIntervalSeconds is set (has been assigned a value) and false otherwise */
  public boolean isSetHeartbeatIntervalSeconds() {
    return EncodingUtils.testBit(__isset_bitfield, __HEARTBEATINTERVALSECONDS_ISSET_ID);
  }

  /**
   * Lets callers flip the bit directly; the readers use it to mark a value present right after
   * assigning the field.
   */
  public void setHeartbeatIntervalSecondsIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HEARTBEATINTERVALSECONDS_ISSET_ID, value);
  }

  public long getServerTimestamp() {
    return this.serverTimestamp;
  }

  public HandshakePacket setServerTimestamp(long serverTimestamp) {
    this.serverTimestamp = serverTimestamp;
    setServerTimestampIsSet(true);
    return this;
  }

  public void unsetServerTimestamp() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SERVERTIMESTAMP_ISSET_ID);
  }

  /** Returns true if field serverTimestamp is set (has been assigned a value) and false otherwise */
  public boolean isSetServerTimestamp() {
    return EncodingUtils.testBit(__isset_bitfield, __SERVERTIMESTAMP_ISSET_ID);
  }

  public void setServerTimestampIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SERVERTIMESTAMP_ISSET_ID, value);
  }

  public WelcomePacket getWelcomePacket() {
    return this.welcomePacket;
  }

  /**
   * No isset bit for object fields, so assigning null here has the same effect as unsetting.
   */
  public HandshakePacket setWelcomePacket(WelcomePacket welcomePacket) {
    this.welcomePacket = welcomePacket;
    return this;
  }

  public void unsetWelcomePacket() {
    this.welcomePacket = null;
  }

  /** Returns true if field welcomePacket is set (has been assigned a value) and false otherwise */
  public boolean isSetWelcomePacket() {
    return this.welcomePacket != null;
  }

  /**
   * Only false has an effect, by nulling the field; true does nothing because presence is defined
   * by non-null, so readers call it after assigning an instance.
   */
  public void setWelcomePacketIsSet(boolean value) {
    if (!value) {
      this.welcomePacket = null;
    }
  }

  public ForcedUpdateWarning getForcedUpdateWarning() {
    return this.forcedUpdateWarning;
  }

  public HandshakePacket setForcedUpdateWarning(ForcedUpdateWarning forcedUpdateWarning) {
    this.forcedUpdateWarning = forcedUpdateWarning;
    return this;
  }

  public void unsetForcedUpdateWarning() {
    this.forcedUpdateWarning = null;
  }

  /** Returns true if field forcedUpdateWarning is set (has been assigned a value) and false otherwise */
  public boolean isSetForcedUpdateWarning() {
    return this.forcedUpdateWarning != null;
  }

  public void setForcedUpdateWarningIsSet(boolean value) {
    if (!value) {
      this.forcedUpdateWarning = null;
    }
  }

  public Map<String,Map<String,String>> getSupportLinks() {
    return this.supportLinks;
  }

  /**
   * Stores the caller's map itself rather than a copy, so later changes to that map show up in
   * this packet.
   */
  public HandshakePacket setSupportLinks(Map<String,Map<String,String>> supportLinks) {
    this.supportLinks = supportLinks;
    return this;
  }

  public void unsetSupportLinks() {
    this.supportLinks = null;
  }

  /** Returns true if field supportLinks is set (has been assigned a value) and false otherwise */
  public boolean isSetSupportLinks() {
    return this.supportLinks != null;
  }

  public void setSupportLinksIsSet(boolean value) {
    if (!value) {
      this.supportLinks = null;
    }
  }

  /**
   * Generic setter keyed by the field enum; null unsets the field and any other value is cast to
   * the field's type, so a wrongly typed value raises ClassCastException.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void setFieldValue(HandshakePacketField field, Object value) {
    switch (field) {
    case HEARTBEAT_INTERVAL_SECONDS:
      if (value == null) {
        unsetHeartbeatIntervalSeconds();
      } else {
        // Unboxes the Integer; the setter then marks the field present.
        setHeartbeatIntervalSeconds((Integer)value);
      }
      break;

    case SERVER_TIMESTAMP:
      if (value == null) {
        unsetServerTimestamp();
      } else {
        setServerTimestamp((Long)value);
      }
      break;

    case WELCOME_PACKET:
      if (value == null) {
        unsetWelcomePacket();
      } else {
        setWelcomePacket((WelcomePacket)value);
      }
      break;

    case FORCED_UPDATE_WARNING:
      if (value == null) {
        unsetForcedUpdateWarning();
      } else {
        setForcedUpdateWarning((ForcedUpdateWarning)value);
      }
      break;

    case SUPPORT_LINKS:
      if (value == null) {
        unsetSupportLinks();
      } else {
        setSupportLinks((Map<String,Map<String,String>>)value);
      }
      break;

    }
  }

  /**
   * Primitives are boxed and returned whether or not they are set, so an unset interval comes back
   * as 0; object fields come back null when absent.
   */
  @Override
  public Object getFieldValue(HandshakePacketField field) {
    switch (field) {
    case HEARTBEAT_INTERVAL_SECONDS:
      return Integer.valueOf(getHeartbeatIntervalSeconds());

    case SERVER_TIMESTAMP:
      return Long.valueOf(getServerTimestamp());

    case WELCOME_PACKET:
      return getWelcomePacket();

    case FORCED_UPDATE_WARNING:
      return getForcedUpdateWarning();

    case SUPPORT_LINKS:
      return getSupportLinks();

    }
    // Reached only if an enum constant has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(HandshakePacketField field) {
    // Rejects null with IllegalArgumentException; switching on a null enum would otherwise throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case HEARTBEAT_INTERVAL_SECONDS:
      return isSetHeartbeatIntervalSeconds();
    case SERVER_TIMESTAMP:
      return isSetServerTimestamp();
    case WELCOME_PACKET:
      return isSetWelcomePacket();
    case FORCED_UPDATE_WARNING:
      return isSetForcedUpdateWarning();
    case SUPPORT_LINKS:
      return isSetSupportLinks();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Only instances of this class or its subclasses can compare equal; the field-by-field
    // comparison lives in matches.
    if (that == null)
      return false;
    if (that instanceof HandshakePacket)
      return this.matches((HandshakePacket)that);
    return false;
  }

  public boolean matches(HandshakePacket that) {
    if (that == null)
      return false;

    // The two required numbers are treated as always present, so their raw values are compared
    // whether or not their isset bits are on.
    boolean this_present_heartbeatIntervalSeconds = true;
    boolean that_present_heartbeatIntervalSeconds = true;
    if (this_present_heartbeatIntervalSeconds || that_present_heartbeatIntervalSeconds) {
      if (!(this_present_heartbeatIntervalSeconds && that_present_heartbeatIntervalSeconds))
        return false;
      if (this.heartbeatIntervalSeconds != that.heartbeatIntervalSeconds)
        return false;
    }

    boolean this_present_serverTimestamp = true;
    boolean that_present_serverTimestamp = true;
    if (this_present_serverTimestamp || that_present_serverTimestamp) {
      if (!(this_present_serverTimestamp && that_present_serverTimestamp))
        return false;
      if (this.serverTimestamp != that.serverTimestamp)
        return false;
    }

    // A field present on one side only makes the packets unequal; when present on both sides, the
    // contents decide.
    boolean this_present_welcomePacket = true && this.isSetWelcomePacket();
    boolean that_present_welcomePacket = true && that.isSetWelcomePacket();
    if (this_present_welcomePacket || that_present_welcomePacket) {
      if (!(this_present_welcomePacket && that_present_welcomePacket))
        return false;
      if (!this.welcomePacket.deepEquals(that.welcomePacket))
        return false;
    }

    boolean this_present_forcedUpdateWarning = true && this.isSetForcedUpdateWarning();
    boolean that_present_forcedUpdateWarning = true && that.isSetForcedUpdateWarning();
    if (this_present_forcedUpdateWarning || that_present_forcedUpdateWarning) {
      if (!(this_present_forcedUpdateWarning && that_present_forcedUpdateWarning))
        return false;
      if (!this.forcedUpdateWarning.isEqualTo(that.forcedUpdateWarning))
        return false;
    }

    // The nested maps are compared with Map.equals, which checks keys and inner maps entry by
    // entry.
    boolean this_present_supportLinks = true && this.isSetSupportLinks();
    boolean that_present_supportLinks = true && that.isSetSupportLinks();
    if (this_present_supportLinks || that_present_supportLinks) {
      if (!(this_present_supportLinks && that_present_supportLinks))
        return false;
      if (!this.supportLinks.equals(that.supportLinks))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Instances of another class are ordered by class name; otherwise fields are compared in id
   * order, stopping at the first difference.
   */
  @Override
  public int compareTo(HandshakePacket other) {
    if (!HandshakePacket.class.equals(other.getClass())) {
      return HandshakePacket.class.getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field the presence flags are compared first, and Boolean orders false before true,
    // so a packet with the interval unset sorts before one with it set, whatever the values.
    lastComparison = Boolean.valueOf(isSetHeartbeatIntervalSeconds()).compareTo(other.isSetHeartbeatIntervalSeconds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when this side is set, which after the check above means both sides
    // are set.
    if (isSetHeartbeatIntervalSeconds()) {
      lastComparison = TBaseHelper.compareTo(this.heartbeatIntervalSeconds, other.heartbeatIntervalSeconds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServerTimestamp()).compareTo(other.isSetServerTimestamp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServerTimestamp()) {
      lastComparison = TBaseHelper.compareTo(this.serverTimestamp, other.serverTimestamp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWelcomePacket()).compareTo(other.isSetWelcomePacket());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWelcomePacket()) {
      lastComparison = TBaseHelper.compareTo(this.welcomePacket, other.welcomePacket);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetForcedUpdateWarning()).compareTo(other.isSetForcedUpdateWarning());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForcedUpdateWarning()) {
      lastComparison = TBaseHelper.compareTo(this.forcedUpdateWarning, other.forcedUpdateWarning);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSupportLinks()).compareTo(other.isSetSupportLinks());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSupportLinks()) {
      lastComparison = TBaseHelper.compareTo(this.supportLinks, other.supportLinks);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Used by generic Thrift code to turn a wire id into a field constant; returns null for unknown
   * ids.
   */
  @Override
  public HandshakePacketField fieldForId(int fieldId) {
    return HandshakePacketField.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Picks the factory matching the protocol's scheme, standard or tuple, and has a fresh scheme
    // instance fill this object.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Same dispatch for writing; only the standard scheme runs validate before writing.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // The required numbers are always printed; optional parts appear only when set, each preceded
    // by ", ".
    StringBuilder sb = new StringBuilder("HandshakePacket(");
    boolean first = true;

    sb.append("heartbeat_interval_seconds:");
    sb.append(this.heartbeatIntervalSeconds);
    first = false;
    // first was just set to false, so the separator is always written before server_timestamp.
    if (!first) sb.append(", ");
    sb.append("server_timestamp:");
    sb.append(this.serverTimestamp);
    first = false;
    if (isSetWelcomePacket()) {
      if (!first) sb.append(", ");
      sb.append("welcome_packet:");
      if (this.welcomePacket == null) {
        sb.append("null");
      } else {
        sb.append(this.welcomePacket);
      }
      first = false;
    }
    if (isSetForcedUpdateWarning()) {
      if (!first) sb.append(", ");
      sb.append("forced_update_warning:");
      if (this.forcedUpdateWarning == null) {
        sb.append("null");
      } else {
        sb.append(this.forcedUpdateWarning);
      }
      first = false;
    }
    if (isSetSupportLinks()) {
      if (!first) sb.append(", ");
      sb.append("support_links:");
      if (this.supportLinks == null) {
        sb.append("null");
      } else {
        sb.append(this.supportLinks);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the nested structs; the two primitive fields cannot be checked here because 0 is a
   * valid value, so the standard reader checks their isset bits itself.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (welcomePacket != null) {
      welcomePacket.validate();
    }
    if (forcedUpdateWarning != null) {
      forcedUpdateWarning.validate();
    }
  }

  /**
   * Factory held in the registry; each getScheme call returns a new scheme object.
   */
  private static class HandshakePacketStandardSchemeFactory implements SchemeFactory {
    @Override
    public HandshakePacketStandardScheme getScheme() {
      return new HandshakePacketStandardScheme();
    }
  }

  /**
   * Tagged encoding: every field carries its id and type, so a reader can skip fields it does not
   * know or whose type does not match.
   */
  private static class HandshakePacketStandardScheme extends StandardScheme<HandshakePacket> {

    @Override
    public void read(TProtocol iprot, HandshakePacket struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers until the STOP marker, so fields may arrive in any order.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // HEARTBEAT_INTERVAL_SECONDS
            // A field whose wire type differs from the expected type is skipped rather than
            // rejected, leaving that field unset.
            if (schemeField.type == TType.I32) {
              struct.heartbeatIntervalSeconds = iprot.readI32();
              struct.setHeartbeatIntervalSecondsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SERVER_TIMESTAMP
            if (schemeField.type == TType.I64) {
              struct.serverTimestamp = iprot.readI64();
              struct.setServerTimestampIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // WELCOME_PACKET
            if (schemeField.type == TType.STRUCT) {
              // A fresh nested struct is created and filled from the stream, replacing any earlier
              // value.
              struct.welcomePacket = new WelcomePacket();
              struct.welcomePacket.read(iprot);
              struct.setWelcomePacketIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // FORCED_UPDATE_WARNING
            if (schemeField.type == TType.STRUCT) {
              struct.forcedUpdateWarning = new ForcedUpdateWarning();
              struct.forcedUpdateWarning.read(iprot);
              struct.setForcedUpdateWarningIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SUPPORT_LINKS
            if (schemeField.type == TType.MAP) {
              {
                // The map header gives the entry count; a capacity of 2*size keeps the map under
                // the default 0.75 load factor, e.g. 3 entries give capacity 6, so no rehash
                // happens while filling.
                TMap outerMap = iprot.readMapBegin();
                struct.supportLinks = new HashMap<String,Map<String,String>>(2*outerMap.size);
                for (int i = 0; i < outerMap.size; ++i)
                {
                  String key;
                  Map<String,String> links;
                  // Each outer entry is a key string followed by a complete inner map with its own
                  // header and end marker.
                  key = iprot.readString();
                  {
                    TMap innerMap = iprot.readMapBegin();
                    links = new HashMap<String,String>(2*innerMap.size);
                    for (int j = 0; j < innerMap.size; ++j)
                    {
                      String linkKey;
                      String linkValue;
                      linkKey = iprot.readString();
                      linkValue = iprot.readString();
                      // A duplicate key in the stream overwrites the earlier value, so the last
                      // occurrence wins.
                      links.put(linkKey, linkValue);
                    }
                    iprot.readMapEnd();
                  }
                  struct.supportLinks.put(key, links);
                }
                iprot.readMapEnd();
              }
              struct.setSupportLinksIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped, so a message carrying extra fields is still accepted.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd runs after every field, skipped ones included, to keep the protocol state
        // in step.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetHeartbeatIntervalSeconds()) {
        // The required checks run only after STOP, since the fields may appear anywhere in the
        // stream; a missing interval or timestamp aborts the read with TProtocolException.
        throw new TProtocolException("Required field 'heartbeat_interval_seconds' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetServerTimestamp()) {
        throw new TProtocolException("Required field 'server_timestamp' was not found in serialized data! Struct: " + toString());
      }
      // Validates the nested structs last, so a read either returns with them checked or throws.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, HandshakePacket struct) throws TException {
      // Validation runs before anything is written, so a failing nested struct leaves the output
      // untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Required fields are written from their current values without consulting the isset bits.
      oprot.writeFieldBegin(HEARTBEAT_INTERVAL_SECONDS_FIELD_DESC);
      oprot.writeI32(struct.heartbeatIntervalSeconds);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SERVER_TIMESTAMP_FIELD_DESC);
      oprot.writeI64(struct.serverTimestamp);
      oprot.writeFieldEnd();
      // Optional fields are written only when non-null; absent ones leave no bytes on the wire.
      if (struct.welcomePacket != null) {
        if (struct.isSetWelcomePacket()) {
          oprot.writeFieldBegin(WELCOME_PACKET_FIELD_DESC);
          struct.welcomePacket.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.forcedUpdateWarning != null) {
        if (struct.isSetForcedUpdateWarning()) {
          oprot.writeFieldBegin(FORCED_UPDATE_WARNING_FIELD_DESC);
          struct.forcedUpdateWarning.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.supportLinks != null) {
        if (struct.isSetSupportLinks()) {
          oprot.writeFieldBegin(SUPPORT_LINKS_FIELD_DESC);
          {
            // The outer header declares string keys, map values and the entry count; each inner
            // map then gets its own header with its own size.
            oprot.writeMapBegin(new TMap(TType.STRING, TType.MAP, struct.supportLinks.size()));
            for (Map.Entry<String, Map<String,String>> entry : struct.supportLinks.entrySet())
            {
              oprot.writeString(entry.getKey());
              {
                oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, entry.getValue().size()));
                for (Map.Entry<String, String> link : entry.getValue().entrySet())
                {
                  oprot.writeString(link.getKey());
                  oprot.writeString(link.getValue());
                }
                oprot.writeMapEnd();
              }
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // STOP marks the end of the fields; the standard reader's loop relies on it to terminate.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Second registry entry, used when the protocol reports the tuple scheme.
   */
  private static class HandshakePacketTupleSchemeFactory implements SchemeFactory {
    @Override
    public HandshakePacketTupleScheme getScheme() {
      return new HandshakePacketTupleScheme();
    }
  }

  /**
   * Compact encoding with no field ids or type tags, so both sides must write and read values in
   * exactly the same order; the two methods below mirror each other.
   */
  private static class HandshakePacketTupleScheme extends TupleScheme<HandshakePacket> {

    @Override
    public void write(TProtocol prot, HandshakePacket struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The two required numbers come first with no presence marker, and the reader assumes they
      // are always there.
      oprot.writeI32(struct.heartbeatIntervalSeconds);
      oprot.writeI64(struct.serverTimestamp);
      // One presence bit per optional field: bit 0 the welcome packet, bit 1 the forced-update
      // warning, bit 2 the support links; e.g. with only the links set the bits are {2}, and the
      // reader goes straight to the map.
      BitSet optionals = new BitSet();
      if (struct.isSetWelcomePacket()) {
        optionals.set(0);
      }
      if (struct.isSetForcedUpdateWarning()) {
        optionals.set(1);
      }
      if (struct.isSetSupportLinks()) {
        optionals.set(2);
      }
      // Exactly three bits are written, matching readBitSet(3) in read.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetWelcomePacket()) {
        struct.welcomePacket.write(oprot);
      }
      if (struct.isSetForcedUpdateWarning()) {
        struct.forcedUpdateWarning.write(oprot);
      }
      // Maps carry only an I32 count before their entries, with no type bytes; inner maps do the
      // same.
      if (struct.isSetSupportLinks()) {
        {
          oprot.writeI32(struct.supportLinks.size());
          for (Map.Entry<String, Map<String,String>> entry : struct.supportLinks.entrySet())
          {
            oprot.writeString(entry.getKey());
            {
              oprot.writeI32(entry.getValue().size());
              for (Map.Entry<String, String> link : entry.getValue().entrySet())
              {
                oprot.writeString(link.getKey());
                oprot.writeString(link.getValue());
              }
            }
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, HandshakePacket struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Marks the required fields present unconditionally, since this encoding always carries
      // them.
      struct.heartbeatIntervalSeconds = iprot.readI32();
      struct.setHeartbeatIntervalSecondsIsSet(true);
      struct.serverTimestamp = iprot.readI64();
      struct.setServerTimestampIsSet(true);
      // The bits must be read before any optional value; the values then follow in bit order 0, 1,
      // 2, as the writer emitted them.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.welcomePacket = new WelcomePacket();
        struct.welcomePacket.read(iprot);
        struct.setWelcomePacketIsSet(true);
      }
      if (incoming.get(1)) {
        struct.forcedUpdateWarning = new ForcedUpdateWarning();
        struct.forcedUpdateWarning.read(iprot);
        struct.setForcedUpdateWarningIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // The TMap only carries the count read from the stream; the key and value types are
          // fixed here rather than read.
          TMap outerMap = new TMap(TType.STRING, TType.MAP, iprot.readI32());
          struct.supportLinks = new HashMap<String,Map<String,String>>(2*outerMap.size);
          for (int i = 0; i < outerMap.size; ++i)
          {
            String key;
            Map<String,String> links;
            key = iprot.readString();
            {
              TMap innerMap = new TMap(TType.STRING, TType.STRING, iprot.readI32());
              // Same 2*size sizing as the standard reader; a later duplicate key overwrites an
              // earlier one.
              links = new HashMap<String,String>(2*innerMap.size);
              for (int j = 0; j < innerMap.size; ++j)
              {
                String linkKey;
                String linkValue;
                linkKey = iprot.readString();
                linkValue = iprot.readString();
                links.put(linkKey, linkValue);
              }
            }
            struct.supportLinks.put(key, links);
          }
        }
        // Marks the links as present; the map is already non-null at this point.
        struct.setSupportLinksIsSet(true);
      }
    }
  }

}
