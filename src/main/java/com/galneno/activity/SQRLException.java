/*
 * Serves both as a Thrift struct and as a throwable Java exception: it extends TException, and
 * getMessage reports all three fields through toString. read turns the i32 at id 1 into an
 * ErrorCode2 and takes the strings at ids 2 and 4, skipping anything else, while write sends only
 * the non-null fields. fieldForId, getFieldValue and setFieldValue give id-keyed access to the
 * same three fields.
 */
package com.galneno.activity;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The session service's declared exception (sqrl_exception): 1 type (ErrorCode2 as i32),
 * 2 error_message, 4 standardized_error_code (the ids of ActivityProviderException). It travels as the "ex" field of a result struct.
 */
@SuppressWarnings("all")
public class SQRLException extends TException implements TBase<SQRLException, SQRLException.Field>, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("sqrl_exception");
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short)1);
  private static final TField ERROR_MESSAGE_FIELD_DESC = new TField("error_message", TType.STRING, (short)2);
  /**
   * Id 4 follows id 2 with no id 3; these descriptors must match the ids that read checks.
   */
  private static final TField STANDARDIZED_ERROR_CODE_FIELD_DESC = new TField("standardized_error_code", TType.STRING, (short)4);

  public ErrorCode2 type;
  public String errorMessage;
  public String standardizedErrorCode;

  public enum Field implements TFieldIdEnum {
    TYPE((short)1, "type"), ERROR_MESSAGE((short)2, "error_message"), STANDARDIZED_ERROR_CODE((short)4, "standardized_error_code");

    private final short thriftId;
    private final String fieldName;

    Field(short thriftId, String fieldName) {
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

  public SQRLException() {
  }

  /**
   * Leaves standardizedErrorCode null, so write omits field 4 for exceptions built this way.
   */
  public SQRLException(ErrorCode2 type, String errorMessage) {
    this.type = type;
    this.errorMessage = errorMessage;
  }

  /** Performs a deep copy on <i>other</i>. */
  public SQRLException(SQRLException other) {
    // Copies references to all three fields; the two strings are immutable.
    this.type = other.type;
    this.errorMessage = other.errorMessage;
    this.standardizedErrorCode = other.standardizedErrorCode;
  }

  public SQRLException deepCopy() {
    return new SQRLException(this);
  }

  public void clear() {
    this.type = null;
    this.errorMessage = null;
    this.standardizedErrorCode = null;
  }

  public ErrorCode2 getType() {
    return this.type;
  }

  public String getErrorMessage() {
    return this.errorMessage;
  }

  public String getStandardizedErrorCode() {
    return this.standardizedErrorCode;
  }

  @Override
  public String getMessage() {
    // The message is built on each call from the current fields, e.g. an exception with only
    // errorMessage "x" reports "sqrl_exception(type:null, error_message:x,
    // standardized_error_code:null)".
    return toString();
  }

  public Field fieldForId(int fieldId) {
    // Linear search over the three constants, so any id without a constant, 3 included, yields
    // null.
    for (Field field : Field.values()) {
      if (field.getThriftFieldId() == fieldId) return field;
    }
    return null;
  }

  public boolean isSet(Field field) {
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(Field field) {
    switch (field) {
      case TYPE: return type;
      case ERROR_MESSAGE: return errorMessage;
      // Any argument other than TYPE and ERROR_MESSAGE yields standardizedErrorCode.
      default: return standardizedErrorCode;
    }
  }

  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case TYPE: type = (ErrorCode2) value; break;
      case ERROR_MESSAGE: errorMessage = (String) value; break;
      default: standardizedErrorCode = (String) value;
    }
  }

  public boolean equalsTo(SQRLException that) {
    // type is compared by identity, and each string goes through String.valueOf, so a null field
    // equals another null field.
    return that != null && type == that.type && TBaseHelper.compareTo(String.valueOf(errorMessage), String.valueOf(that.errorMessage)) == 0
        && TBaseHelper.compareTo(String.valueOf(standardizedErrorCode), String.valueOf(that.standardizedErrorCode)) == 0;
  }

  public int compareTo(SQRLException other) {
    // A null type counts as 0, so it ties with a type whose value is 0 and the comparison moves on
    // to errorMessage.
    int last = Integer.compare(type == null ? 0 : type.getValue(), other.type == null ? 0 : other.type.getValue());
    if (last != 0) return last;
    last = String.valueOf(errorMessage).compareTo(String.valueOf(other.errorMessage));
    return last != 0 ? last : String.valueOf(standardizedErrorCode).compareTo(String.valueOf(other.standardizedErrorCode));
  }

  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == TType.STOP) break;
      if (field.id == 1 && field.type == TType.I32) {
        // The number read is turned into a constant through ErrorCode2.findByValue; the raw i32 is
        // not kept.
        type = ErrorCode2.findByValue(iprot.readI32());
      } else if (field.id == 2 && field.type == TType.STRING) {
        errorMessage = iprot.readString();
      } else if (field.id == 4 && field.type == TType.STRING) {
        standardizedErrorCode = iprot.readString();
      } else {
        TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // Each field is written only when non-null, and no field with id 3 is ever written.
    if (type != null) {
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(type.getValue());
      oprot.writeFieldEnd();
    }
    if (errorMessage != null) {
      oprot.writeFieldBegin(ERROR_MESSAGE_FIELD_DESC);
      oprot.writeString(errorMessage);
      oprot.writeFieldEnd();
    }
    if (standardizedErrorCode != null) {
      oprot.writeFieldBegin(STANDARDIZED_ERROR_CODE_FIELD_DESC);
      oprot.writeString(standardizedErrorCode);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    return "sqrl_exception(type:" + type + ", error_message:" + errorMessage + ", standardized_error_code:" + standardizedErrorCode + ")";
  }
}
