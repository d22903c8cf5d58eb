/*
 * A Thrift struct of four optional Boolean fields, with null meaning unset. The generic accessors
 * switch over the Fields constants, and copy, comparison and write loop over those constants in
 * declaration order. isValue folds the fields into the one setting in force. read keeps only bool
 * fields with ids 1 to 4 and skips the rest.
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
 * A boolean user preference (boolean_preference), laid out like DoublePreference: 1 value,
 * 2 default_value, 3 use_default_value, 4 is_editable, all bools. A null field is unset.
 */
@SuppressWarnings("all")
public class BooleanPreference implements TBase<BooleanPreference, BooleanPreference.Fields>, java.io.Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("boolean_preference");

  public Boolean value;
  public Boolean defaultValue;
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

  public BooleanPreference() {
  }

  /** Performs a deep copy on <i>other</i>. */
  public BooleanPreference(BooleanPreference other) {
    for (Fields field : Fields.values()) {
      setFieldValue(field, other.getFieldValue(field));
    }
  }

  public BooleanPreference deepCopy() {
    return new BooleanPreference(this);
  }

  public void clear() {
    // Chained assignment sets both fields to null, leaving every field unset.
    value = defaultValue = null;
    useDefaultValue = isEditable = null;
  }

  /** The preference in force: the default when use_default_value says so, else the value. */
  public boolean isValue() {
    // Example: with use_default_value true, default_value false and value true, the default is
    // chosen and the result is false. With use_default_value null or false, value is used, and a
    // null value also gives false.
    return Boolean.TRUE.equals(Boolean.TRUE.equals(useDefaultValue) ? defaultValue : value);
  }

  public Fields fieldForId(int fieldId) {
    // This relies on the constants being declared in id order: id 3 gives values()[2], which is
    // USE_DEFAULT_VALUE. Ids outside 1 to 4 give null.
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
      case VALUE: value = (Boolean) object; break;
      case DEFAULT_VALUE: defaultValue = (Boolean) object; break;
      case USE_DEFAULT_VALUE: useDefaultValue = (Boolean) object; break;
      default: isEditable = (Boolean) object;
    }
  }

  @Override
  public boolean equals(Object that) {
    // Any non-BooleanPreference, including null, is unequal.
    return that instanceof BooleanPreference && equalsTo((BooleanPreference) that);
  }

  public boolean equalsTo(BooleanPreference that) {
    return that != null && compareTo(that) == 0;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which keeps hashCode consistent with equals for any field
    // values.
    return 0;
  }

  public int compareTo(BooleanPreference other) {
    for (Fields field : Fields.values()) {
      // Values compare as the texts false, null and true, so false sorts before unset, and unset
      // sorts before true. Example: value false against value true gives a negative result.
      int last = String.valueOf(getFieldValue(field)).compareTo(String.valueOf(other.getFieldValue(field)));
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
      // A known id with a non-bool type is skipped rather than misread.
      if (field != null && tField.type == TType.BOOL) {
        setFieldValue(field, iprot.readBool());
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
        oprot.writeFieldBegin(new TField(field.getFieldName(), TType.BOOL, field.getThriftFieldId()));
        // isSet has just ruled out null, so unboxing for writeBool cannot throw.
        oprot.writeBool((Boolean) getFieldValue(field));
        oprot.writeFieldEnd();
      }
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    return "boolean_preference(value:" + value + ", default_value:" + defaultValue + ", use_default_value:" + useDefaultValue + ", is_editable:" + isEditable + ")";
  }
}
