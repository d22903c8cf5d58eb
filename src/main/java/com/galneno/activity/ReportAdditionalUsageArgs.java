/*
 * Carries the arguments of a report-additional-usage call, a session identifier string and an int
 * usage length, and serializes them through Thrift's standard or tuple scheme, chosen by the
 * protocol's scheme class. The string counts as set when it is non-null. The primitive int keeps
 * its own set flag in a bit of __isset_bitfield, which setUsageLength turns on and
 * unsetUsageLength clears without touching the stored value. Copying, ordering and the tuple
 * scheme consult these set tests, whereas equals and the standard writer use usageLength's value
 * directly. Field2 and metaDataMap map ids 10 and 20 and their wire names to the fields.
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

@SuppressWarnings("all")
public class ReportAdditionalUsageArgs implements TBase<ReportAdditionalUsageArgs, ReportAdditionalUsageArgs.Field2>, Serializable, Cloneable {
  /**
   * Name used only by the standard writer's writeStructBegin.
   */
  private static final TStruct STRUCT_DESC = new TStruct("report_additional_usage_args");

  /**
   * Ids 10 and 20 must match the cases in the standard reader and in Field2.findByThriftId,
   * because the wire carries only ids and types, not these names.
   */
  private static final TField SESSION_IDENTIFIER_FIELD_DESC = new TField("session_identifier", TType.STRING, (short)10);
  private static final TField USAGE_LENGTH_FIELD_DESC = new TField("usage_length", TType.I32, (short)20);

  /**
   * Maps scheme class to factory, and each read or write asks the factory for a new scheme object;
   * only the standard and tuple classes are registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ReportAdditionalUsageArgsStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ReportAdditionalUsageArgsTupleSchemeFactory());
  }

  /**
   * Null means unset; no separate flag exists for this reference field.
   */
  public String sessionIdentifier;
  /**
   * Defaults to 0; whether it was assigned is tracked by bit 0 of __isset_bitfield, because an int
   * cannot be null.
   */
  public int usageLength;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum Field2 implements TFieldIdEnum {
    SESSION_IDENTIFIER((short)10, "session_identifier"),
    USAGE_LENGTH((short)20, "usage_length");

    /**
     * Built once from every constant, keyed by wire name such as "usage_length".
     */
    private static final Map<String, Field2> byName = new HashMap<String, Field2>();

    static {
      for (Field2 field : EnumSet.allOf(Field2.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the Field2 with the given thrift id, or null if its not found.
     */
    public static Field2 findByThriftId(int fieldId) {
      // Example: id 20 returns USAGE_LENGTH, while id 15 falls to default and returns null.
      switch(fieldId) {
        case 10: // SESSION_IDENTIFIER
          return SESSION_IDENTIFIER;
        case 20: // USAGE_LENGTH
          return USAGE_LENGTH;
        default:
          return null;
      }
    }

    /**
     * Find the Field2 with the given thrift id, throwing an exception
     * if it is not found.
     */
    public static Field2 findByThriftIdOrThrow(int fieldId) {
      Field2 fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the Field2 with the given name, or null if its not found.
     */
    public static Field2 findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    Field2(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __USAGELENGTH_ISSET_ID = 0;
  /**
   * Flag bits are positioned by the *_ISSET_ID constants; only bit 0 is used, for usageLength, and
   * a byte has room for eight such flags.
   */
  private byte __isset_bitfield = 0;
  public static final Map<Field2, FieldMetaData> metaDataMap;
  static {
    // Both entries use DEFAULT requirement, which matches validate checking no required fields.
    Map<Field2, FieldMetaData> tmpMap = new EnumMap<Field2, FieldMetaData>(Field2.class);
    tmpMap.put(Field2.SESSION_IDENTIFIER, new FieldMetaData("session_identifier", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(Field2.USAGE_LENGTH, new FieldMetaData("usage_length", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ReportAdditionalUsageArgs.class, metaDataMap);
  }

  public ReportAdditionalUsageArgs() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ReportAdditionalUsageArgs(ReportAdditionalUsageArgs other) {
    // Copies the flag bits, so the usage length's set state carries over even though the int is
    // copied unconditionally; the String reference is shared, since Strings are immutable.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetSessionIdentifier()) {
      this.sessionIdentifier = other.sessionIdentifier;
    }
    this.usageLength = other.usageLength;
  }

  public ReportAdditionalUsageArgs deepCopy() {
    return new ReportAdditionalUsageArgs(this);
  }

  @Override
  public void clear() {
    // Resets both the flag and the value, so a cleared struct reads back as unset with usageLength
    // 0.
    this.sessionIdentifier = null;
    setUsageLengthIsSet(false);
    this.usageLength = 0;
  }

  public String getSessionIdentifier() {
    return this.sessionIdentifier;
  }

  public ReportAdditionalUsageArgs setSessionIdentifier(String sessionIdentifier) {
    this.sessionIdentifier = sessionIdentifier;
    return this;
  }

  public void unsetSessionIdentifier() {
    this.sessionIdentifier = null;
  }

  /** Returns true if field sessionIdentifier is set (has been assigned a value) and false otherwise */
  public boolean isSetSessionIdentifier() {
    return this.sessionIdentifier != null;
  }

  /**
   * Passing true does nothing here; sessionIdentifier must already be non-null to count as set.
   */
  public void setSessionIdentifierIsSet(boolean value) {
    if (!value) {
      this.sessionIdentifier = null;
    }
  }

  public int getUsageLength() {
    return this.usageLength;
  }

  public ReportAdditionalUsageArgs setUsageLength(int usageLength) {
    this.usageLength = usageLength;
    // Only this setter marks the field set; assigning the public field directly does not, so the
    // tuple writer and compareTo would still treat the field as unset.
    setUsageLengthIsSet(true);
    return this;
  }

  public void unsetUsageLength() {
    // Clears only the flag bit, and the stored int keeps its value. Example: after
    // setUsageLength(5) and then unsetUsageLength(), isSetUsageLength is false but getUsageLength
    // still returns 5.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __USAGELENGTH_ISSET_ID);
  }

  /** Returns true if field usageLength is set (has been assigned a value) and false otherwise */
  public boolean isSetUsageLength() {
    return EncodingUtils.testBit(__isset_bitfield, __USAGELENGTH_ISSET_ID);
  }

  public void setUsageLengthIsSet(boolean value) {
    // EncodingUtils.setBit sets or clears bit 0 according to value. Example: from 0, setting gives
    // 1; from 1, clearing gives 0.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USAGELENGTH_ISSET_ID, value);
  }

  public void setFieldValue(Field2 field, Object value) {
    switch (field) {
    case SESSION_IDENTIFIER:
      if (value == null) {
        unsetSessionIdentifier();
      } else {
        setSessionIdentifier((String)value);
      }
      break;

    case USAGE_LENGTH:
      // A null value clears the flag; otherwise the value must be an Integer, which is unboxed
      // into setUsageLength and so marked set.
      if (value == null) {
        unsetUsageLength();
      } else {
        setUsageLength((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(Field2 field) {
    switch (field) {
    case SESSION_IDENTIFIER:
      return getSessionIdentifier();

    case USAGE_LENGTH:
      // The int is boxed to an Integer and returned even when unset, in which case it is 0 or the
      // last value stored.
      return getUsageLength();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(Field2 field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SESSION_IDENTIFIER:
      return isSetSessionIdentifier();
    case USAGE_LENGTH:
      return isSetUsageLength();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ReportAdditionalUsageArgs)
      return this.equals((ReportAdditionalUsageArgs)that);
    return false;
  }

  public boolean equals(ReportAdditionalUsageArgs that) {
    if (that == null)
      return false;

    // Session identifiers match when both are null, or both are non-null and equal by
    // String.equals.
    boolean this_present_sessionIdentifier = true && this.isSetSessionIdentifier();
    boolean that_present_sessionIdentifier = true && that.isSetSessionIdentifier();
    if (this_present_sessionIdentifier || that_present_sessionIdentifier) {
      if (!(this_present_sessionIdentifier && that_present_sessionIdentifier))
        return false;
      if (!this.sessionIdentifier.equals(that.sessionIdentifier))
        return false;
    }

    // usageLength is always compared by value, regardless of its isset flag
    boolean this_present_usageLength = true;
    boolean that_present_usageLength = true;
    if (this_present_usageLength || that_present_usageLength) {
      if (!(this_present_usageLength && that_present_usageLength))
        return false;
      // Example: one struct holding an unflagged 0 and another holding a flagged 0 are equal here,
      // because only the numbers are checked.
      if (this.usageLength != that.usageLength)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which stays consistent with equals whatever the fields hold.
    return 0;
  }

  public int compareTo(ReportAdditionalUsageArgs other) {
    // An object of a different runtime class is ordered by class name before any field is
    // considered.
    if (!ReportAdditionalUsageArgs.class.equals(other.getClass())) {
      return ReportAdditionalUsageArgs.class.getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ReportAdditionalUsageArgs typedOther = other;

    // Fields are compared in id order, session identifier first; within each field, unset sorts
    // before set, and only two set values are compared by content.
    lastComparison = Boolean.valueOf(isSetSessionIdentifier()).compareTo(typedOther.isSetSessionIdentifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionIdentifier()) {
      lastComparison = TBaseHelper.compareTo(this.sessionIdentifier, typedOther.sessionIdentifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, this step uses the flag: two structs both holding 0, one flagged and one not,
    // differ here, and the unflagged one sorts first.
    lastComparison = Boolean.valueOf(isSetUsageLength()).compareTo(typedOther.isSetUsageLength());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUsageLength()) {
      lastComparison = TBaseHelper.compareTo(this.usageLength, typedOther.usageLength);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public Field2 fieldForId(int fieldId) {
    return Field2.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Dispatches on the protocol's scheme class to the standard or tuple implementation below.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("report_additional_usage_args(");

    sb.append("session_identifier:");
    if (this.sessionIdentifier == null) {
      sb.append("null");
    } else {
      sb.append(this.sessionIdentifier);
    }
    sb.append(", ");
    sb.append("usage_length:");
    // The int is printed whether or not its flag is set.
    sb.append(this.usageLength);
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // no required fields
  }

  private static class ReportAdditionalUsageArgsStandardSchemeFactory implements SchemeFactory {
    public ReportAdditionalUsageArgsStandardScheme getScheme() {
      return new ReportAdditionalUsageArgsStandardScheme();
    }
  }

  private static class ReportAdditionalUsageArgsStandardScheme extends StandardScheme<ReportAdditionalUsageArgs> {

    public void read(TProtocol iprot, ReportAdditionalUsageArgs struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Dispatches by id only; a known id that arrives with an unexpected type is skipped, and
        // that field stays unchanged.
        switch (schemeField.id) {
          case 10: // SESSION_IDENTIFIER
            if (schemeField.type == TType.STRING) {
              struct.sessionIdentifier = iprot.readString();
              struct.setSessionIdentifierIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // USAGE_LENGTH
            if (schemeField.type == TType.I32) {
              // The flag is set here explicitly because the reader assigns the public field rather
              // than calling setUsageLength.
              struct.usageLength = iprot.readI32();
              struct.setUsageLengthIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped by type, so extra fields in the input are dropped without
            // error.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, ReportAdditionalUsageArgs struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null identifier is omitted, so a reader of this output leaves that field null.
      if (struct.sessionIdentifier != null) {
        oprot.writeFieldBegin(SESSION_IDENTIFIER_FIELD_DESC);
        oprot.writeString(struct.sessionIdentifier);
        oprot.writeFieldEnd();
      }
      // usage_length is written every time, flagged or not, so a reader of this output always
      // finds it set, including when it is 0.
      oprot.writeFieldBegin(USAGE_LENGTH_FIELD_DESC);
      oprot.writeI32(struct.usageLength);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ReportAdditionalUsageArgsTupleSchemeFactory implements SchemeFactory {
    public ReportAdditionalUsageArgsTupleScheme getScheme() {
      return new ReportAdditionalUsageArgsTupleScheme();
    }
  }

  private static class ReportAdditionalUsageArgsTupleScheme extends TupleScheme<ReportAdditionalUsageArgs> {

    @Override
    public void write(TProtocol prot, ReportAdditionalUsageArgs struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 flags the session identifier and bit 1 the usage length, and the values follow in
      // that same order with no ids, so read must test the bits in this order.
      BitSet optionals = new BitSet();
      if (struct.isSetSessionIdentifier()) {
        optionals.set(0);
      }
      if (struct.isSetUsageLength()) {
        optionals.set(1);
      }
      // Example: identifier set and length unset gives {0}, written as the two bits 1 and 0,
      // followed only by the string; with both set, the string is followed by the int.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetSessionIdentifier()) {
        oprot.writeString(struct.sessionIdentifier);
      }
      if (struct.isSetUsageLength()) {
        oprot.writeI32(struct.usageLength);
      }
    }

    @Override
    public void read(TProtocol prot, ReportAdditionalUsageArgs struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same two bits; a clear bit leaves that field as it was.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.sessionIdentifier = iprot.readString();
        struct.setSessionIdentifierIsSet(true);
      }
      if (incoming.get(1)) {
        struct.usageLength = iprot.readI32();
        struct.setUsageLengthIsSet(true);
      }
    }
  }

}
