/*
 * A Thrift argument struct with no fields. read consumes and skips every field until the stop
 * marker, and write emits only the stop marker. Because there are no fields, the per-field
 * accessors throw, and every instance compares equal.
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
 * Arguments of finish (finish_args): none. The session to end is the one of the caller's cookie.
 */
@SuppressWarnings("all")
public class FinishArgs implements TBase<FinishArgs, EmptyFieldIdEnum>, java.io.Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("finish_args");

  public FinishArgs() {
  }

  public FinishArgs deepCopy() {
    return new FinishArgs();
  }

  public void clear() {
  }

  /**
   * No id names a field, so every lookup gives null.
   */
  public EmptyFieldIdEnum fieldForId(int fieldId) {
    return null;
  }

  public boolean isSet(EmptyFieldIdEnum field) {
    // With no fields, asking about one is always an error.
    throw new IllegalArgumentException();
  }

  public Object getFieldValue(EmptyFieldIdEnum field) {
    throw new IllegalStateException();
  }

  public void setFieldValue(EmptyFieldIdEnum field, Object value) {
    throw new IllegalStateException();
  }

  /**
   * All instances are equal because there is nothing to compare.
   */
  public int compareTo(FinishArgs other) {
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == TType.STOP) break;
      // Every incoming field is skipped, so fields sent by a peer are discarded while the stream
      // stays aligned.
      TProtocolUtil.skip(iprot, field.type);
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // The stop marker alone encodes the empty struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    return "finish_args()";
  }
}
