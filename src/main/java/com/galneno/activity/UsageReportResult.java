/*
 * Carries the reply of the usage-reporting calls, which holds at most the declared exception. read
 * keeps field 1 and discards every other field, write emits only that exception, and the generic
 * accessors answer for EX alone.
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
 * Reply of report_usage and report_additional_usage: only the declared exception (1 ex) is kept;
 * the acknowledgement at id 0 is skipped, since the reporter does not read it.
 */
@SuppressWarnings("all")
public class UsageReportResult implements TBase<UsageReportResult, ReportUsageResultField>, java.io.Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("report_usage_result");
  private static final TField EX_FIELD_DESC = new TField("ex", TType.STRUCT, (short)1);

  public SQRLException ex;

  public UsageReportResult() {
  }

  public UsageReportResult(UsageReportResult other) {
    // The exception is rebuilt through its copy constructor; a null one stays null.
    this.ex = other.ex == null ? null : new SQRLException(other.ex);
  }

  public UsageReportResult deepCopy() {
    return new UsageReportResult(this);
  }

  public void clear() {
    this.ex = null;
  }

  public ReportUsageResultField fieldForId(int fieldId) {
    return ReportUsageResultField.findByThriftId(fieldId);
  }

  public boolean isSet(ReportUsageResultField field) {
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(ReportUsageResultField field) {
    // Any field but EX reads null, so isSet reports false for it.
    return field == ReportUsageResultField.EX ? ex : null;
  }

  public void setFieldValue(ReportUsageResultField field, Object value) {
    // A value for any other field is dropped without error.
    if (field == ReportUsageResultField.EX) {
      ex = (SQRLException) value;
    }
  }

  public int compareTo(UsageReportResult other) {
    // A result without ex sorts before one with it; two exceptions are compared by their own
    // compareTo.
    int last = Boolean.compare(ex != null, other.ex != null);
    return last == 0 && ex != null ? ex.compareTo(other.ex) : last;
  }

  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == TType.STOP) break;
      // Field 0 and any unknown field fall into the skip branch, so their bytes are consumed and
      // nothing is kept.
      if (field.id == 1 && field.type == TType.STRUCT) {
        ex = new SQRLException();
        ex.read(iprot);
      } else {
        TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // With ex null, only the STOP marker is written.
    if (ex != null) {
      oprot.writeFieldBegin(EX_FIELD_DESC);
      ex.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    return "report_usage_result(ex:" + ex + ")";
  }
}
