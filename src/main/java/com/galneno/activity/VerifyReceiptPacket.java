/*
 * Holds the result of a receipt check as two strings, a required return code and an optional
 * return message, and moves it through Apache Thrift protocols. The static blocks register two
 * serializers keyed by scheme class and publish per-field metadata. read and write pick the
 * serializer matching the protocol's scheme and hand the work to it. A field counts as set exactly
 * when its string is non-null, so clearing, unsetting and assigning null all mean the same thing.
 * The standard scheme validates on both read and write, rejecting a packet whose return code is
 * null.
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
 * Thrift struct carrying the result of a receipt verification: a required
 * return code and an optional return message.
 */
@SuppressWarnings("all") public class VerifyReceiptPacket implements TBase<VerifyReceiptPacket, VerifyReceiptPacket.VerifyReceiptPacketField>, Serializable, Cloneable {
  /**
   * Struct descriptor that the standard scheme passes to writeStructBegin at the start of every
   * encoded packet.
   */
  private static final TStruct STRUCT_DESC = new TStruct("VerifyReceiptPacket");

  /**
   * Ids 10 and 20 are what goes on the wire; they must match the enum constants and the case
   * labels in the standard read switch, or fields are skipped as unknown.
   */
  private static final TField FIELD_RETURN_CODE_DESC = new TField("return_code", TType.STRING, (short)10);
  private static final TField FIELD_RETURN_MESSAGE_DESC = new TField("return_message", TType.STRING, (short)20);

  /**
   * Keyed by the class that TProtocol.getScheme() returns; read and write do a plain lookup here,
   * so a protocol reporting any other scheme class finds no factory.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  /**
   * Filled once by the field-metadata static block below and wrapped as unmodifiable, so callers
   * can read it but not change it.
   */
  public static final Map<VerifyReceiptPacketField, FieldMetaData> FIELD_META_DATA;

  static {
    // Runs at class initialisation, before any read or write can look a scheme up.
    SCHEMES.put(StandardScheme.class, new VerifyReceiptPacketStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new VerifyReceiptPacketTupleSchemeFactory());
  }

  /**
   * Null means unset; there is no separate isset flag for either field.
   */
  public String returnCode; // Required
  public String returnMessage; // Optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum VerifyReceiptPacketField implements TFieldIdEnum {
    RETURN_CODE((short)10, "return_code"),
    RETURN_MESSAGE((short)20, "return_message");

    /**
     * Lets callers look a field up by its wire name, for example "return_message" gives
     * RETURN_MESSAGE; filled from every constant in the static block below.
     */
    private static final Map<String, VerifyReceiptPacketField> byName = new HashMap<String, VerifyReceiptPacketField>();

    static {
      for (VerifyReceiptPacketField field : EnumSet.allOf(VerifyReceiptPacketField.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the field constant that matches fieldId, or null if its not found.
     */
    public static VerifyReceiptPacketField findByThriftId(int fieldId) {
      // Maps a numeric wire id to its constant, for example 20 gives RETURN_MESSAGE, while an
      // unknown id such as 15 gives null.
      switch(fieldId) {
        case 10: // RETURN_CODE
          return RETURN_CODE;
        case 20: // RETURN_MESSAGE
          return RETURN_MESSAGE;
        default:
          return null;
      }
    }

    /**
     * Find the field constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static VerifyReceiptPacketField findByThriftIdOrThrow(int fieldId) {
      // Same lookup, but an unknown id such as 15 raises IllegalArgumentException with "Field 15
      // doesn't exist!" instead of returning null.
      VerifyReceiptPacketField fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the field constant that matches name, or null if its not found.
     */
    public static VerifyReceiptPacketField findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    VerifyReceiptPacketField(short thriftId, String fieldName) {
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

  // field metadata
  static {
    // EnumMap keeps entries in declaration order, which is also ascending id order.
    Map<VerifyReceiptPacketField, FieldMetaData> tmpMap = new EnumMap<VerifyReceiptPacketField, FieldMetaData>(VerifyReceiptPacketField.class);
    tmpMap.put(VerifyReceiptPacketField.RETURN_CODE, new FieldMetaData("return_code", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(VerifyReceiptPacketField.RETURN_MESSAGE, new FieldMetaData("return_message", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    FIELD_META_DATA = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so generic Thrift code can look up field requirements and
    // types by struct class.
    FieldMetaData.addStructMetaDataMap(VerifyReceiptPacket.class, FIELD_META_DATA);
  }

  public VerifyReceiptPacket() {
  }

  public VerifyReceiptPacket(
    String returnCode)
  {
    this();
    this.returnCode = returnCode;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public VerifyReceiptPacket(VerifyReceiptPacket other) {
    // Copies only non-null fields; Strings are immutable, so sharing the reference is enough for
    // an independent copy.
    if (other.isSetReturnCode()) {
      this.returnCode = other.returnCode;
    }
    if (other.isSetReturnMessage()) {
      this.returnMessage = other.returnMessage;
    }
  }

  public VerifyReceiptPacket deepCopy() {
    return new VerifyReceiptPacket(this);
  }

  @Override
  public void clear() {
    this.returnCode = null;
    this.returnMessage = null;
  }

  public String getReturnCode() {
    return this.returnCode;
  }

  public VerifyReceiptPacket setReturnCode(String returnCode) {
    this.returnCode = returnCode;
    return this;
  }

  public void unsetReturnCode() {
    this.returnCode = null;
  }

  /** Returns true if field returnCode is set (has been assigned a value) and false otherwise */
  public boolean isSetReturnCode() {
    return this.returnCode != null;
  }

  /**
   * Passing true does nothing, since set-ness comes from the field being non-null; the read paths
   * call it with true right after assigning a value. Passing false nulls the field.
   */
  public void setReturnCodeIsSet(boolean value) {
    if (!value) {
      this.returnCode = null;
    }
  }

  public String getReturnMessage() {
    return this.returnMessage;
  }

  public VerifyReceiptPacket setReturnMessage(String returnMessage) {
    this.returnMessage = returnMessage;
    return this;
  }

  public void unsetReturnMessage() {
    this.returnMessage = null;
  }

  /** Returns true if field returnMessage is set (has been assigned a value) and false otherwise */
  public boolean isSetReturnMessage() {
    return this.returnMessage != null;
  }

  public void setReturnMessageIsSet(boolean value) {
    if (!value) {
      this.returnMessage = null;
    }
  }

  /**
   * A null value unsets the field; a non-null value is cast to String, so a value of any other
   * type throws ClassCastException.
   */
  public void setFieldValue(VerifyReceiptPacketField field, Object value) {
    switch (field) {
    case RETURN_CODE:
      if (value == null) {
        unsetReturnCode();
      } else {
        setReturnCode((String)value);
      }
      break;

    case RETURN_MESSAGE:
      if (value == null) {
        unsetReturnMessage();
      } else {
        setReturnMessage((String)value);
      }
      break;

    }
  }

  /**
   * Returns the raw field, which is null when unset; the trailing throw is reached only if a
   * constant has no case here.
   */
  public Object getFieldValue(VerifyReceiptPacketField field) {
    switch (field) {
    case RETURN_CODE:
      return getReturnCode();

    case RETURN_MESSAGE:
      return getReturnMessage();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(VerifyReceiptPacketField field) {
    // A null field is rejected up front, because switching on a null enum would otherwise throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case RETURN_CODE:
      return isSetReturnCode();
    case RETURN_MESSAGE:
      return isSetReturnMessage();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof VerifyReceiptPacket)
      return this.isEqualTo((VerifyReceiptPacket)that);
    return false;
  }

  /**
   * A field takes part only if it is set: both unset counts as equal, one set fails. For example,
   * code "0" without a message against code "0" with message "ok" passes the first block and
   * returns false in the second.
   */
  public boolean isEqualTo(VerifyReceiptPacket that) {
    if (that == null)
      return false;

    boolean this_present_returnCode = true && this.isSetReturnCode();
    boolean that_present_returnCode = true && that.isSetReturnCode();
    if (this_present_returnCode || that_present_returnCode) {
      if (!(this_present_returnCode && that_present_returnCode))
        return false;
      if (!this.returnCode.equals(that.returnCode))
        return false;
    }

    boolean this_present_returnMessage = true && this.isSetReturnMessage();
    boolean that_present_returnMessage = true && that.isSetReturnMessage();
    if (this_present_returnMessage || that_present_returnMessage) {
      if (!(this_present_returnMessage && that_present_returnMessage))
        return false;
      if (!this.returnMessage.equals(that.returnMessage))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Fields are compared in id order, and for each one an unset value sorts before a set one
   * because false compares below true. For example, two packets with code "0" where only the
   * second has a message give a negative result.
   */
  public int compareTo(VerifyReceiptPacket other) {
    // An argument of a different runtime class is ordered by class name instead of by field
    // values.
    if (!VerifyReceiptPacket.class.equals(other.getClass())) {
      return VerifyReceiptPacket.class.getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetReturnCode()).compareTo(other.isSetReturnCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReturnCode()) {
      lastComparison = TBaseHelper.compareTo(this.returnCode, other.returnCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReturnMessage()).compareTo(other.isSetReturnMessage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReturnMessage()) {
      lastComparison = TBaseHelper.compareTo(this.returnMessage, other.returnMessage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public VerifyReceiptPacketField fieldForId(int fieldId) {
    return VerifyReceiptPacketField.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The scheme is chosen per call from the protocol, so the same packet can be read from
    // binary-style or tuple protocols.
    SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // return_code is always printed, as "null" when unset, but return_message only when set,
    // giving for example "VerifyReceiptPacket(return_code:0, return_message:ok)".
    StringBuilder sb = new StringBuilder("VerifyReceiptPacket(");
    boolean first = true;

    sb.append("return_code:");
    if (this.returnCode == null) {
      sb.append("null");
    } else {
      sb.append(this.returnCode);
    }
    first = false;
    if (isSetReturnMessage()) {
      if (!first) sb.append(", ");
      sb.append("return_message:");
      if (this.returnMessage == null) {
        sb.append("null");
      } else {
        sb.append(this.returnMessage);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only the return code is checked; a null message is valid because that field is optional.
   */
  public void validate() throws TException {
    // check for required fields
    if (returnCode == null) {
      throw new TProtocolException("Required field 'return_code' was not present! Struct: " + toString());
    }
  }

  private static class VerifyReceiptPacketStandardSchemeFactory implements SchemeFactory {
    public VerifyReceiptPacketStandardScheme getScheme() {
      return new VerifyReceiptPacketStandardScheme();
    }
  }

  private static class VerifyReceiptPacketStandardScheme extends StandardScheme<VerifyReceiptPacket> {

    /**
     * Reads field headers until STOP. Unknown ids and known ids with a non-string type are
     * skipped, so extra fields from the peer are tolerated. Validation runs only after the whole
     * struct is consumed, so a missing return code throws TProtocolException after the input has
     * been read.
     */
    public void read(TProtocol iprot, VerifyReceiptPacket struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 10: // RETURN_CODE
            if (schemeField.type == TType.STRING) {
              struct.returnCode = iprot.readString();
              struct.setReturnCodeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // RETURN_MESSAGE
            if (schemeField.type == TType.STRING) {
              struct.returnMessage = iprot.readString();
              struct.setReturnMessageIsSet(true);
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
      struct.validate();
    }

    public void write(TProtocol oprot, VerifyReceiptPacket struct) throws TException {
      // Validating before writeStructBegin means a packet without a return code throws before any
      // bytes reach the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.returnCode != null) {
        oprot.writeFieldBegin(FIELD_RETURN_CODE_DESC);
        oprot.writeString(struct.returnCode);
        oprot.writeFieldEnd();
      }
      // When the message is null, the field is left out entirely rather than written as an empty
      // string.
      if (struct.returnMessage != null) {
        if (struct.isSetReturnMessage()) {
          oprot.writeFieldBegin(FIELD_RETURN_MESSAGE_DESC);
          oprot.writeString(struct.returnMessage);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class VerifyReceiptPacketTupleSchemeFactory implements SchemeFactory {
    public VerifyReceiptPacketTupleScheme getScheme() {
      return new VerifyReceiptPacketTupleScheme();
    }
  }

  private static class VerifyReceiptPacketTupleScheme extends TupleScheme<VerifyReceiptPacket> {

    @Override
    public void write(TProtocol prot, VerifyReceiptPacket struct) throws TException {
      // The tuple encoding has no field headers: the return code comes first, then a one-bit
      // presence set, then the message only if bit 0 is on. Reader and writer must keep exactly
      // this order. This path does not call validate.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeString(struct.returnCode);
      BitSet optionals = new BitSet();
      if (struct.isSetReturnMessage()) {
        optionals.set(0);
      }
      // With a message present, the set {0} is written with a width of 1, matching readBitSet(1)
      // on the reading side; with no message, the set is empty.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetReturnMessage()) {
        oprot.writeString(struct.returnMessage);
      }
    }

    @Override
    public void read(TProtocol prot, VerifyReceiptPacket struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The code is read unconditionally because the tuple format always carries the required
      // field and has no presence bit for it.
      struct.returnCode = iprot.readString();
      struct.setReturnCodeIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.returnMessage = iprot.readString();
        struct.setReturnMessageIsSet(true);
      }
    }
  }

}
