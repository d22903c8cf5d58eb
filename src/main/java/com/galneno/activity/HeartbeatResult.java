/*
 * Carries the heartbeat reply, whose one optional field is named ex on the wire and exception in
 * Java. read fills it only from a STRUCT at id 1 and skips the rest, and write sends it only when
 * non-null, so a reply with no fields carries no exception. compareTo orders by presence first and
 * then by the exception's own compareTo.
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
 * Reply of heartbeat (heartbeat_result). Heartbeat returns nothing, so the only field is
 * 1 ex, the declared exception.
 */
@SuppressWarnings("all")
public class HeartbeatResult implements TBase<HeartbeatResult, HeartbeatResultField>, java.io.Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("heartbeat_result");
  private static final TField EX_FIELD_DESC = new TField("ex", TType.STRUCT, (short)1);

  public SQRLException exception;

  public HeartbeatResult() {
  }

  /** Performs a deep copy on <i>other</i>. */
  public HeartbeatResult(HeartbeatResult other) {
    // The exception is rebuilt through its copy constructor, which copies its three fields, so the
    // copy does not share the original's SQRLException object.
    this.exception = other.exception == null ? null : new SQRLException(other.exception);
  }

  public HeartbeatResult deepCopy() {
    return new HeartbeatResult(this);
  }

  public void clear() {
    this.exception = null;
  }

  public HeartbeatResultField fieldForId(int fieldId) {
    return HeartbeatResultField.findByThriftId(fieldId);
  }

  public boolean isSet(HeartbeatResultField field) {
    // With a single field the argument is ignored; every question is answered by exception alone.
    return exception != null;
  }

  public Object getFieldValue(HeartbeatResultField field) {
    return exception;
  }

  public void setFieldValue(HeartbeatResultField field, Object value) {
    exception = (SQRLException) value;
  }

  public int compareTo(HeartbeatResult other) {
    // An unset exception sorts before a set one; only when both are set are their contents
    // compared.
    int last = Boolean.compare(exception != null, other.exception != null);
    return last == 0 && exception != null ? exception.compareTo(other.exception) : last;
  }

  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == TType.STOP) break;
      if (field.id == 1 && field.type == TType.STRUCT) {
        // Each occurrence gets a new object, so a repeated id 1 replaces the earlier one.
        exception = new SQRLException();
        exception.read(iprot);
      } else {
        TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (exception != null) {
      oprot.writeFieldBegin(EX_FIELD_DESC);
      exception.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    return "heartbeat_result(ex:" + exception + ")";
  }
}
