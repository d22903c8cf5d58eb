/*
 * A Thrift struct of five optional string fields, with a null field meaning unset. getFieldValue
 * and setFieldValue map each Field constant to its Java field, and the copy, clear, comparison,
 * read and write methods all loop over Field.values() through those two switches. read keeps only
 * string fields with a known id and skips everything else, while write emits only the fields that
 * are set, followed by a stop marker.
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
 * Credentials sent with start (auth_info): a user name with either a password or an auth token of
 * a given type, and the enterprise namespace. All fields are optional strings.
 */
@SuppressWarnings("all")
public class AuthInfo implements TBase<AuthInfo, AuthInfo.Field>, java.io.Serializable, Cloneable {
  /**
   * The struct name is written by write only; read does not check it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("auth_info");

  public String username;
  public String password;
  public String authToken;
  public String authTokenType;
  public String rsNamespace;

  /**
   * Wire ids 1 to 5 in declaration order; these ids, not the Java names, identify fields on the
   * wire, so they must not change.
   */
  public enum Field implements TFieldIdEnum {
    USERNAME((short)1, "username"), PASSWORD((short)2, "password"), AUTH_TOKEN((short)3, "auth_token"),
    AUTH_TOKEN_TYPE((short)4, "auth_token_type"), RS_NAMESPACE((short)5, "rs_namespace");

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

  public AuthInfo() {
  }

  /** Performs a deep copy on <i>other</i>. */
  public AuthInfo(AuthInfo other) {
    // Strings are immutable, so copying the references gives a copy independent of other.
    for (Field field : Field.values()) {
      setFieldValue(field, other.getFieldValue(field));
    }
  }

  public AuthInfo deepCopy() {
    return new AuthInfo(this);
  }

  public void clear() {
    for (Field field : Field.values()) {
      setFieldValue(field, null);
    }
  }

  public AuthInfo setUsername(String username) {
    this.username = username;
    return this;
  }

  public AuthInfo setPassword(String password) {
    this.password = password;
    return this;
  }

  public AuthInfo setAuthToken(String authToken) {
    this.authToken = authToken;
    return this;
  }

  public AuthInfo setAuthTokenType(String authTokenType) {
    this.authTokenType = authTokenType;
    return this;
  }

  public AuthInfo setRsNamespace(String rsNamespace) {
    this.rsNamespace = rsNamespace;
    return this;
  }

  /**
   * A linear search over five constants; an unknown id returns null, which read turns into a skip.
   */
  public Field fieldForId(int fieldId) {
    for (Field field : Field.values()) {
      if (field.getThriftFieldId() == fieldId) return field;
    }
    return null;
  }

  /**
   * Only null counts as unset; an empty string is set and gets written.
   */
  public boolean isSet(Field field) {
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(Field field) {
    switch (field) {
      case USERNAME: return username;
      case PASSWORD: return password;
      case AUTH_TOKEN: return authToken;
      case AUTH_TOKEN_TYPE: return authTokenType;
      // The four other constants are matched above, so only RS_NAMESPACE reaches the default arm.
      // A null field makes the switch throw NullPointerException.
      default: return rsNamespace;
    }
  }

  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case USERNAME: username = (String) value; break;
      case PASSWORD: password = (String) value; break;
      case AUTH_TOKEN: authToken = (String) value; break;
      case AUTH_TOKEN_TYPE: authTokenType = (String) value; break;
      // A value that is not a String throws ClassCastException here.
      default: rsNamespace = (String) value;
    }
  }

  public boolean isEqualTo(AuthInfo that) {
    return that != null && compareTo(that) == 0;
  }

  public int compareTo(AuthInfo other) {
    for (Field field : Field.values()) {
      // Each value goes through String.valueOf, so unset compares as the text null. Example: unset
      // username against alice gives null compared with alice, which is positive, and later fields
      // are never looked at.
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
      Field field = fieldForId(tField.id);
      // A known id arriving with a non-string type is skipped rather than misread.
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
    for (Field field : Field.values()) {
      // Unset fields are omitted entirely, so a reader sees them as absent.
      if (isSet(field)) {
        oprot.writeFieldBegin(new TField(field.getFieldName(), TType.STRING, field.getThriftFieldId()));
        oprot.writeString((String) getFieldValue(field));
        oprot.writeFieldEnd();
      }
    }
    // The stop marker ends the reader's field loop; without it, read would keep consuming the
    // stream.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // The password is left out so it never reaches a log.
    return "auth_info(username:" + username + ", auth_token_type:" + authTokenType + ", rs_namespace:" + rsNamespace + ")";
  }
}
