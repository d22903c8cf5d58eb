/*
 * Serializes the empty argument struct of get_activity_states: write sends only a STOP marker, and
 * read consumes and discards every field until STOP. With no fields, the field-access methods have
 * nothing to address and throw, and compareTo treats all instances as equal.
 */
package com.galneno.activity;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Arguments of get_activity_states (get_activity_states_args): none. The states returned are those of the caller's cookie.
 */
@SuppressWarnings("all")
public class GetActivityStatesArgs implements TBase<GetActivityStatesArgs, EmptyFieldIdEnum>, java.io.Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("get_activity_states_args");

  public GetActivityStatesArgs() {
  }

  public GetActivityStatesArgs deepCopy() {
    return new GetActivityStatesArgs();
  }

  public void clear() {
  }

  public EmptyFieldIdEnum fieldForId(int fieldId) {
    // No wire id maps to a field, so every id yields null.
    return null;
  }

  public boolean isSet(EmptyFieldIdEnum field) {
    // There is no field to test, so any call throws instead of answering.
    throw new IllegalArgumentException();
  }

  public Object getFieldValue(EmptyFieldIdEnum field) {
    throw new IllegalStateException();
  }

  public void setFieldValue(EmptyFieldIdEnum field, Object value) {
    throw new IllegalStateException();
  }

  public int compareTo(GetActivityStatesArgs other) {
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == TType.STOP) break;
      // Each field is discarded by its declared type, so a peer that sends extra fields is still
      // read cleanly up to STOP.
      TProtocolUtil.skip(iprot, field.type);
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    return "get_activity_states_args()";
  }
}
