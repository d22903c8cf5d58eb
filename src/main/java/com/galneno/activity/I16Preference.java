/*
 * Moves one 16-bit integer preference across a Thrift protocol. Most methods loop over the Fields
 * constants and go through getFieldValue and setFieldValue, and the wire type of each field is
 * derived from its id alone. Equality is defined by compareTo, which walks the fields in id order
 * and stops at the first difference.
 */
package com.galneno.activity;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * A 16-bit integer user preference (i16_preference), laid out like DoublePreference: 1 value and
 * 2 default_value (i16), 3 use_default_value and 4 is_editable (bool). A null field is unset.
 */
@SuppressWarnings("all")
public class I16Preference implements TBase<I16Preference, I16Preference.Fields>, java.io.Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("i16_preference");

  /**
   * Boxed rather than primitive so that an unset field can be told apart from 0 or false.
   */
  public Short value;
  public Short defaultValue;
  public Boolean useDefaultValue;
  public Boolean isEditable;

  public enum Fields implements TFieldIdEnum {
    VALUE((short)1, "value"), DEFAULT_VALUE((short)2, "default_value"), USE_DEFAULT_VALUE((short)3, "use_default_value"), IS_EDITABLE((short)4, "is_editable");

    private final short thriftId;
    private final String fieldName;

    Fields(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return thriftId;
    }

    public String getFieldName() {
      return fieldName;
    }
  }

  public I16Preference() {
  }

  /** Performs a deep copy on <i>other</i>. */
  public I16Preference(I16Preference other) {
    // Copies each field through the accessors; Short and Boolean values are immutable, so sharing
    // them leaves the copy independent.
    for (Fields field : Fields.values()) {
      setFieldValue(field, other.getFieldValue(field));
    }
  }

  public I16Preference deepCopy() {
    return new I16Preference(this);
  }

  public void clear() {
    value = defaultValue = null;
    useDefaultValue = isEditable = null;
  }

  public Fields fieldForId(int fieldId) {
    // Relies on the constants being declared in id order 1 to 4: id 3 gives values()[2], which is
    // USE_DEFAULT_VALUE, and ids outside 1..4 give null.
    return fieldId >= 1 && fieldId <= 4 ? Fields.values()[fieldId - 1] : null;
  }

  public boolean isSet(Fields field) {
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(Fields field) {
    switch (field) {
      case VALUE: return value;
      case DEFAULT_VALUE: return defaultValue;
      case USE_DEFAULT_VALUE: return useDefaultValue;
      default: return isEditable;
    }
  }

  public void setFieldValue(Fields field, Object object) {
    switch (field) {
      case VALUE: value = (Short) object; break;
      case DEFAULT_VALUE: defaultValue = (Short) object; break;
      case USE_DEFAULT_VALUE: useDefaultValue = (Boolean) object; break;
      default: isEditable = (Boolean) object;
    }
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof I16Preference && equalsTo((I16Preference) that);
  }

  public boolean equalsTo(I16Preference that) {
    return that != null && compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps equal objects with equal hashes, since equals goes through compareTo
    // and not through the individual fields.
    return 0;
  }

  public int compareTo(I16Preference other) {
    for (Fields field : Fields.values()) {
      Object mine = getFieldValue(field), theirs = other.getFieldValue(field);
      // Two set values compare by their natural order; if either is null both go through
      // String.valueOf, so null against Short 5 compares "null" with "5" and is positive, while
      // false against null compares "false" with "null" and is negative.
      int last = mine != null && theirs != null ? ((Comparable) mine).compareTo(theirs)
          : String.valueOf(mine).compareTo(String.valueOf(theirs));
      if (last != 0) return last;
    }
    return 0;
  }

  public void validate() throws TException {
    // no required fields
  }

  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField tField = iprot.readFieldBegin();
      if (tField.type == TType.STOP) break;
      Fields field = fieldForId(tField.id);
      // The expected type comes from the id: id 2 must arrive as I16 and id 4 as BOOL, and a known
      // id with the other type is skipped, leaving that field as it was.
      if (field != null && tField.type == (field.getThriftFieldId() <= 2 ? TType.I16 : TType.BOOL)) {
        setFieldValue(field, field.getThriftFieldId() <= 2 ? (Object) iprot.readI16() : (Object) iprot.readBool());
      } else {
        TProtocolUtil.skip(iprot, tField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    for (Fields field : Fields.values()) {
      if (isSet(field)) {
        // Ids 1 and 2 are the numeric fields; unset fields are left out entirely, so a reader sees
        // them as absent rather than as 0 or false.
        boolean number = field.getThriftFieldId() <= 2;
        oprot.writeFieldBegin(new TField(field.getFieldName(), number ? TType.I16 : TType.BOOL, field.getThriftFieldId()));
        if (number) {
          oprot.writeI16((Short) getFieldValue(field));
        } else {
          oprot.writeBool((Boolean) getFieldValue(field));
        }
        oprot.writeFieldEnd();
      }
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    return "i16_preference(value:" + value + ", default_value:" + defaultValue + ", use_default_value:" + useDefaultValue + ", is_editable:" + isEditable + ")";
  }
}
