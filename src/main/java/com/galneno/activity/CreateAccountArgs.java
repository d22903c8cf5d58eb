/*
 * A Thrift struct of five optional string fields for account creation, with null meaning unset.
 * The Field enum holds the wire ids, which are spaced by ten, and the generic accessors switch
 * between those constants and the Java fields. Copy, clear, comparison and write all loop over
 * Field.values() through the accessors, and read keeps only string fields with known ids.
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
 * Arguments of create_account (create_account_args): 10 username, 20 password, 30 first_name,
 * 40 last_name, 50 country_code. All are strings.
 */
@SuppressWarnings("all")
public class CreateAccountArgs implements TBase<CreateAccountArgs, CreateAccountArgs.Field>, java.io.Serializable, Cloneable {
  /**
   * Only write uses the struct name; read does not check it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("create_account_args");

  public String username;
  public String password;
  public String firstName;
  public String lastName;
  public String countryCode;

  /**
   * Ids are 10 to 50 in steps of ten, so fieldForId cannot index into values() and has to search.
   */
  public enum Field implements TFieldIdEnum {
    USERNAME((short)10, "username"), PASSWORD((short)20, "password"), FIRST_NAME((short)30, "first_name"),
    LAST_NAME((short)40, "last_name"), COUNTRY_CODE((short)50, "country_code");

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

  public CreateAccountArgs() {
  }

  /** Performs a deep copy on <i>other</i>. */
  public CreateAccountArgs(CreateAccountArgs other) {
    // Strings are immutable, so copying the references yields an independent copy.
    for (Field field : Field.values()) {
      setFieldValue(field, other.getFieldValue(field));
    }
  }

  public CreateAccountArgs deepCopy() {
    return new CreateAccountArgs(this);
  }

  public void clear() {
    // Setting each field to null leaves all five unset, so write then emits only the stop marker.
    for (Field field : Field.values()) {
      setFieldValue(field, null);
    }
  }

  public CreateAccountArgs setUsername(String username) {
    this.username = username;
    return this;
  }

  public CreateAccountArgs setPassword(String password) {
    this.password = password;
    return this;
  }

  public CreateAccountArgs setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * The setters return this so calls can be chained; their order here does not affect wire order,
   * which follows the enum.
   */
  public CreateAccountArgs setCountryCode(String countryCode) {
    this.countryCode = countryCode;
    return this;
  }

  public CreateAccountArgs setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public Field fieldForId(int fieldId) {
    // Example: id 30 gives FIRST_NAME, while id 3 matches nothing and returns null, so read skips
    // it.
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
      case USERNAME: return username;
      case PASSWORD: return password;
      case FIRST_NAME: return firstName;
      case LAST_NAME: return lastName;
      // Only COUNTRY_CODE reaches the default arm, since the four others are matched above.
      default: return countryCode;
    }
  }

  public void setFieldValue(Field field, Object value) {
    switch (field) {
      case USERNAME: username = (String) value; break;
      case PASSWORD: password = (String) value; break;
      case FIRST_NAME: firstName = (String) value; break;
      case LAST_NAME: lastName = (String) value; break;
      default: countryCode = (String) value;
    }
  }

  public boolean isEqualTo(CreateAccountArgs that) {
    return that != null && compareTo(that) == 0;
  }

  public int compareTo(CreateAccountArgs other) {
    for (Field field : Field.values()) {
      // Fields are compared in enum order, username first. Each compare runs on String.valueOf, so
      // unset reads as the text null, and the first difference decides the result.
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
      // A known id with a non-string type is skipped, not misread.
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
      // Unset fields are omitted, and the set ones go out in ascending id order.
      if (isSet(field)) {
        oprot.writeFieldBegin(new TField(field.getFieldName(), TType.STRING, field.getThriftFieldId()));
        oprot.writeString((String) getFieldValue(field));
        oprot.writeFieldEnd();
      }
    }
    // The stop marker lets the reader's loop end.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // The password is left out so it never reaches a log.
    return "create_account_args(username:" + username + ", first_name:" + firstName + ", last_name:" + lastName + ", country_code:" + countryCode + ")";
  }
}
