/*
 * Carries a forced-update notice across a Thrift protocol. read goes field by field through
 * fieldForId and setFieldValue, and write sends only the non-null fields, so an unset field stays
 * absent after a round trip. isEqualTo is defined through compareTo, which compares message first
 * and then updateUrl.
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
 * The handshake's notice that this client version must be updated (forced_update_warning):
 * 1 message, 2 update_url. Both are optional strings.
 */
@SuppressWarnings("all")
public class ForcedUpdateWarning implements TBase<ForcedUpdateWarning, ForcedUpdateWarning.Field>, java.io.Serializable, Cloneable {
  /**
   * The struct name and the two descriptors are what write puts on the wire; the ids and types
   * here must agree with the ones read and fieldForId expect.
   */
  private static final TStruct STRUCT_DESC = new TStruct("forced_update_warning");
  private static final TField MESSAGE_FIELD_DESC = new TField("message", TType.STRING, (short)1);
  private static final TField UPDATE_URL_FIELD_DESC = new TField("update_url", TType.STRING, (short)2);

  public String message;
  public String updateUrl;

  public enum Field implements TFieldIdEnum {
    MESSAGE((short)1, "message"), UPDATE_URL((short)2, "update_url");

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

  public ForcedUpdateWarning() {
  }

  /** Performs a deep copy on <i>other</i>. */
  public ForcedUpdateWarning(ForcedUpdateWarning other) {
    // Strings are immutable, so copying the references gives a copy that shares no mutable state
    // with other.
    this.message = other.message;
    this.updateUrl = other.updateUrl;
  }

  public ForcedUpdateWarning deepCopy() {
    return new ForcedUpdateWarning(this);
  }

  public void clear() {
    this.message = null;
    this.updateUrl = null;
  }

  public Field fieldForId(int fieldId) {
    // Id 1 gives MESSAGE, id 2 gives UPDATE_URL, and any other id gives null, which read treats as
    // a field to skip.
    return fieldId == 1 ? Field.MESSAGE : fieldId == 2 ? Field.UPDATE_URL : null;
  }

  public boolean isSet(Field field) {
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(Field field) {
    // Any argument other than MESSAGE, null included, yields updateUrl.
    return field == Field.MESSAGE ? message : updateUrl;
  }

  public void setFieldValue(Field field, Object value) {
    if (field == Field.MESSAGE) {
      message = (String) value;
    } else {
      updateUrl = (String) value;
    }
  }

  public boolean isEqualTo(ForcedUpdateWarning that) {
    return that != null && compareTo(that) == 0;
  }

  public int compareTo(ForcedUpdateWarning other) {
    // String.valueOf turns null into "null", so neither side throws; message decides first, e.g.
    // "a" against "b" gives a negative result before updateUrl is looked at.
    int last = String.valueOf(message).compareTo(String.valueOf(other.message));
    return last != 0 ? last : String.valueOf(updateUrl).compareTo(String.valueOf(other.updateUrl));
  }

  public void validate() throws TException {
    // no required fields
  }

  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField tField = iprot.readFieldBegin();
      if (tField.type == TType.STOP) break;
      Field field = fieldForId(tField.id);
      // A known id with a non-STRING type is skipped like an unknown id; a repeated id overwrites
      // the field, so the last value read wins.
      if (field != null && tField.type == TType.STRING) {
        setFieldValue(field, iprot.readString());
      } else {
        TProtocolUtil.skip(iprot, tField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (message != null) {
      oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
      oprot.writeString(message);
      oprot.writeFieldEnd();
    }
    if (updateUrl != null) {
      oprot.writeFieldBegin(UPDATE_URL_FIELD_DESC);
      oprot.writeString(updateUrl);
      oprot.writeFieldEnd();
    }
    // The STOP marker ends the reader's field loop; without it read would run on into whatever
    // data follows.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    return "forced_update_warning(message:" + message + ", update_url:" + updateUrl + ")";
  }
}
