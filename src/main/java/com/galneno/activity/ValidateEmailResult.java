/*
 * Carries the reply of validate_email, a string-to-string map or the declared exception, between
 * Java objects and a Thrift protocol. read decodes the map entry by entry into a HashMap and the
 * exception through its own read. write encodes whichever is set, preferring success, and the
 * ValidateEmailResultField enum routes the generic accessors onto the two public fields.
 */
package com.galneno.activity;

import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Reply of validate_email (validate_email_result): 0 success, a map<string,string> (key "status"),
 * or 1 ex, the declared exception.
 */
@SuppressWarnings("all")
public class ValidateEmailResult implements TBase<ValidateEmailResult, ValidateEmailResultField>, java.io.Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("validate_email_result");
  private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.MAP, (short)0);
  private static final TField EX_FIELD_DESC = new TField("ex", TType.STRUCT, (short)1);

  public Map<String, String> success;
  public SQRLException ex;

  public ValidateEmailResult() {
  }

  /** Performs a deep copy on <i>other</i>. */
  public ValidateEmailResult(ValidateEmailResult other) {
    // A fresh HashMap keeps later puts on either copy apart; keys and values are immutable
    // strings, so nothing deeper needs copying.
    this.success = other.success == null ? null : new HashMap<String, String>(other.success);
    this.ex = other.ex == null ? null : new SQRLException(other.ex);
  }

  public ValidateEmailResult deepCopy() {
    return new ValidateEmailResult(this);
  }

  public void clear() {
    this.success = null;
    this.ex = null;
  }

  public boolean isSetSuccess() {
    return this.success != null;
  }

  public ValidateEmailResultField fieldForId(int fieldId) {
    return ValidateEmailResultField.findByThriftId(fieldId);
  }

  public boolean isSet(ValidateEmailResultField field) {
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(ValidateEmailResultField field) {
    // Anything but SUCCESS, null included, reads ex.
    return field == ValidateEmailResultField.SUCCESS ? success : ex;
  }

  public void setFieldValue(ValidateEmailResultField field, Object value) {
    if (field == ValidateEmailResultField.SUCCESS) {
      // The cast is unchecked: a non-map value throws ClassCastException here, while a map holding
      // non-string entries only fails when write passes them to writeString.
      success = (Map<String, String>) value;
    } else {
      ex = (SQRLException) value;
    }
  }

  public int compareTo(ValidateEmailResult other) {
    // Presence decides first, with unset below set; then the maps are compared through
    // TBaseHelper, then the exception the same way.
    int last = Boolean.compare(isSetSuccess(), other.isSetSuccess());
    if (last == 0 && isSetSuccess()) last = TBaseHelper.compareTo(success, other.success);
    if (last == 0) last = Boolean.compare(ex != null, other.ex != null);
    return last == 0 && ex != null ? ex.compareTo(other.ex) : last;
  }

  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == TType.STOP) break;
      if (field.id == 0 && field.type == TType.MAP) {
        TMap map = iprot.readMapBegin();
        // The requested capacity is twice the announced entry count; for 3 entries that is 6,
        // which HashMap rounds up to 8, so the reply fits without resizing.
        success = new HashMap<String, String>(2 * map.size);
        for (int i = 0; i < map.size; ++i) {
          // On the wire each entry is a key followed by its value, so the key must be read first;
          // a repeated key keeps the last value read.
          String key = iprot.readString();
          success.put(key, iprot.readString());
        }
        iprot.readMapEnd();
      } else if (field.id == 1 && field.type == TType.STRUCT) {
        ex = new SQRLException();
        ex.read(iprot);
      } else {
        // Unknown ids, or id 0 arriving with a type other than MAP, are skipped whole.
        TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (isSetSuccess()) {
      oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
      // The header declares key type, value type and entry count, so the count must match the
      // entries written next; they come out in HashMap iteration order, not in the order they were
      // put.
      oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, success.size()));
      for (Map.Entry<String, String> entry : success.entrySet()) {
        oprot.writeString(entry.getKey());
        oprot.writeString(entry.getValue());
      }
      oprot.writeMapEnd();
      oprot.writeFieldEnd();
    } else if (ex != null) {
      oprot.writeFieldBegin(EX_FIELD_DESC);
      ex.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    return "validate_email_result(success:" + success + ", ex:" + ex + ")";
  }
}
