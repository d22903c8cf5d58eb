/*
 * Holds the reply of create_account as two struct slots, success and ex, each of which is null
 * when absent. read fills whichever slot arrives with a fresh WelcomePacket or SQRLException and
 * skips any other field. write sends at most one of them, and compareTo orders by which slots are
 * set before comparing their contents.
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
 * Reply of create_account (create_account_result): 0 success, the new account's welcome packet, or 1 ex, the declared
 * exception. At most one of the two is set.
 */
@SuppressWarnings("all")
public class CreateAccountResult implements TBase<CreateAccountResult, CreateAccountResultField>, java.io.Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("create_account_result");
  /**
   * Descriptors are shared constants, reused by every write call.
   */
  private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
  private static final TField EX_FIELD_DESC = new TField("ex", TType.STRUCT, (short)1);

  public WelcomePacket success;
  public SQRLException ex;

  public CreateAccountResult() {
  }

  /** Performs a deep copy on <i>other</i>. */
  public CreateAccountResult(CreateAccountResult other) {
    // Each non-null slot is copied through its own class's copy constructor; a null slot stays
    // null.
    this.success = other.success == null ? null : new WelcomePacket(other.success);
    this.ex = other.ex == null ? null : new SQRLException(other.ex);
  }

  public CreateAccountResult deepCopy() {
    return new CreateAccountResult(this);
  }

  public void clear() {
    this.success = null;
    this.ex = null;
  }

  public boolean isSetSuccess() {
    return this.success != null;
  }

  public CreateAccountResultField fieldForId(int fieldId) {
    return CreateAccountResultField.findByThriftId(fieldId);
  }

  public boolean isSet(CreateAccountResultField field) {
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(CreateAccountResultField field) {
    // Anything other than SUCCESS selects ex, since only two constants exist.
    return field == CreateAccountResultField.SUCCESS ? success : ex;
  }

  public void setFieldValue(CreateAccountResultField field, Object value) {
    if (field == CreateAccountResultField.SUCCESS) {
      success = (WelcomePacket) value;
    } else {
      ex = (SQRLException) value;
    }
  }

  public int compareTo(CreateAccountResult other) {
    // Boolean.compare puts false before true, so a result without success sorts before one with
    // it; contents are compared only when both sides have success.
    int last = Boolean.compare(isSetSuccess(), other.isSetSuccess());
    if (last == 0 && isSetSuccess()) last = success.compareTo(other.success);
    if (last == 0) last = Boolean.compare(ex != null, other.ex != null);
    // The same rule then applies to ex: presence first, then its own compareTo only when both are
    // set.
    return last == 0 && ex != null ? ex.compareTo(other.ex) : last;
  }

  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == TType.STOP) break;
      // Both the id and the struct type must match, or the field is skipped by the last branch.
      if (field.id == 0 && field.type == TType.STRUCT) {
        // Each arrival creates a new object, so a repeated field replaces the earlier one.
        success = new WelcomePacket();
        success.read(iprot);
      } else if (field.id == 1 && field.type == TType.STRUCT) {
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
    // Only one field is written: the success value, else the exception.
    if (isSetSuccess()) {
      oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
      success.write(oprot);
      oprot.writeFieldEnd();
    } else if (ex != null) {
      oprot.writeFieldBegin(EX_FIELD_DESC);
      ex.write(oprot);
      oprot.writeFieldEnd();
    }
    // With neither slot set, only the stop marker is written.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    return "create_account_result(success:" + success + ", ex:" + ex + ")";
  }
}
