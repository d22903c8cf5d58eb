/*
 * Holds the outcome of a finish call as one optional SQRLException and moves it to and from Thrift
 * protocols. read and write look up the protocol's scheme class in a static map and hand the
 * struct to either a field-tagged standard scheme or a compact tuple scheme. Both schemes fill or
 * emit only the single exception field. Whether that field is set is tracked only by the exception
 * reference being non-null, so setters, copying, equality, ordering and both schemes all key off
 * that one null check. The Field2 enum and metaDataMap expose the field by id 1 and the name "ex"
 * for Thrift's field-based access.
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

@SuppressWarnings("all")
public class FinishResult implements TBase<FinishResult, FinishResult.Field2>, Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard writer; the tuple scheme never uses it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("finish_result");

  /**
   * Id 1 must equal the case used in the standard reader.
   */
  private static final TField EX_FIELD_DESC = new TField("ex", TType.STRUCT, (short)1);

  /**
   * Maps the scheme class a protocol reports to a factory, and read and write get a new scheme
   * object from it on each call. Only the standard and tuple classes are registered, so a protocol
   * reporting any other scheme class makes get return null.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new FinishResultStandardSchemeFactory());
    schemes.put(TupleScheme.class, new FinishResultTupleSchemeFactory());
  }

  /**
   * The only payload; null means unset, and no separate set flag exists for this reference field.
   */
  public SQRLException exception;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum Field2 implements TFieldIdEnum {
    EX((short)1, "ex");

    /**
     * Filled once from every constant, keyed by wire name, for findByName; an unknown name gives
     * null.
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
      // Any id other than 1 gives null, matching the standard reader, which skips every other id.
      switch(fieldId) {
        case 1: // EX
          return EX;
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
      // Example: id 2 is not a field, so findByThriftId returns null and this throws
      // IllegalArgumentException with 2 in the message.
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

  public static final Map<Field2, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in enum order; the map is wrapped read-only and registered under this
    // class in Thrift's static metadata registry.
    Map<Field2, FieldMetaData> tmpMap = new EnumMap<Field2, FieldMetaData>(Field2.class);
    tmpMap.put(Field2.EX, new FieldMetaData("ex", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRUCT)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(FinishResult.class, metaDataMap);
  }

  public FinishResult() {
  }

  /** Performs a deep copy on <i>other</i>. */
  public FinishResult(FinishResult other) {
    // Copies through SQRLException's copy constructor only when present, so an unset source leaves
    // this copy's field null.
    if (other.isSetException()) {
      this.exception = new SQRLException(other.exception);
    }
  }

  public FinishResult deepCopy() {
    return new FinishResult(this);
  }

  @Override
  public void clear() {
    this.exception = null;
  }

  public SQRLException getException() {
    return this.exception;
  }

  public FinishResult setException(SQRLException exception) {
    this.exception = exception;
    return this;
  }

  public void unsetException() {
    this.exception = null;
  }

  /** Returns true if field exception is set (has been assigned a value) and false otherwise */
  public boolean isSetException() {
    return this.exception != null;
  }

  /**
   * Passing true does nothing, because being set means being non-null; callers must assign
   * exception first, as both readers do.
   */
  public void setExceptionIsSet(boolean value) {
    if (!value) {
      this.exception = null;
    }
  }

  public void setFieldValue(Field2 field, Object value) {
    switch (field) {
    case EX:
      // A null value unsets the field; any other value must be a SQRLException, or the cast throws
      // ClassCastException.
      if (value == null) {
        unsetException();
      } else {
        setException((SQRLException)value);
      }
      break;

    }
  }

  public Object getFieldValue(Field2 field) {
    switch (field) {
    case EX:
      return getException();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(Field2 field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case EX:
      return isSetException();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FinishResult)
      return this.equals((FinishResult)that);
    return false;
  }

  public boolean equals(FinishResult that) {
    if (that == null)
      return false;

    // Two results are equal when both lack an exception, or both hold exceptions that equalsTo
    // reports equal; one set and one unset is unequal.
    boolean this_present_exception = true && this.isSetException();
    boolean that_present_exception = true && that.isSetException();
    if (this_present_exception || that_present_exception) {
      if (!(this_present_exception && that_present_exception))
        return false;
      if (!this.exception.equalsTo(that.exception))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which stays consistent with equals whatever the field holds.
    return 0;
  }

  public int compareTo(FinishResult other) {
    // An object of a different runtime class is ordered by class name before any field is
    // examined.
    if (!FinishResult.class.equals(other.getClass())) {
      return FinishResult.class.getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    FinishResult typedOther = other;

    // Boolean ordering puts false before true, so a result without an exception sorts before one
    // that carries an exception.
    lastComparison = Boolean.valueOf(isSetException()).compareTo(typedOther.isSetException());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetException()) {
      lastComparison = TBaseHelper.compareTo(this.exception, typedOther.exception);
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
    // A TTupleProtocol reports the tuple scheme and other protocols report the standard scheme,
    // which picks the nested implementation below.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("finish_result(");

    sb.append("ex:");
    if (this.exception == null) {
      sb.append("null");
    } else {
      sb.append(this.exception);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // no required fields
  }

  private static class FinishResultStandardSchemeFactory implements SchemeFactory {
    public FinishResultStandardScheme getScheme() {
      return new FinishResultStandardScheme();
    }
  }

  private static class FinishResultStandardScheme extends StandardScheme<FinishResult> {

    public void read(TProtocol iprot, FinishResult struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        // STOP marks the end of the struct's fields and is the only way out of this loop.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // EX
            // A field with id 1 but a type other than STRUCT is skipped, not read, so exception
            // keeps whatever value it had.
            if (schemeField.type == TType.STRUCT) {
              struct.exception = new SQRLException();
              struct.exception.read(iprot);
              struct.setExceptionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped by their declared type, so input that carries extra fields
            // is still read and those fields are dropped.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, FinishResult struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // An unset exception is left out entirely, so the reader sees only STOP and leaves exception
      // null.
      if (struct.exception != null) {
        oprot.writeFieldBegin(EX_FIELD_DESC);
        struct.exception.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class FinishResultTupleSchemeFactory implements SchemeFactory {
    public FinishResultTupleScheme getScheme() {
      return new FinishResultTupleScheme();
    }
  }

  private static class FinishResultTupleScheme extends TupleScheme<FinishResult> {

    @Override
    public void write(TProtocol prot, FinishResult struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // One bit records whether an exception follows; the tuple format carries no field ids, so
      // writer and reader must agree on the bit count and order.
      BitSet optionals = new BitSet();
      if (struct.isSetException()) {
        optionals.set(0);
      }
      // Example: with an exception set, the bit set is {0}, a single 1 bit is written, and the
      // exception's own encoding follows; when unset, a 0 bit is written and nothing follows.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetException()) {
        struct.exception.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, FinishResult struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads exactly the one bit the writer emitted; if it is clear, the field is left untouched.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.exception = new SQRLException();
        struct.exception.read(iprot);
        struct.setExceptionIsSet(true);
      }
    }
  }

}
