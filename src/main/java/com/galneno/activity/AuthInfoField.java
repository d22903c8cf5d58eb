package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

@SuppressWarnings("all")
public enum AuthInfoField implements TFieldIdEnum {
  /**
   * Field id 1 is the wire id and "auth_info" is the name lookup key. Both must agree with the
   * peer's IDL.
   */
  AUTH_INFO((short)1, "auth_info");

  private static final Map<String, AuthInfoField> byName = new HashMap<String, AuthInfoField>();

  static {
    // Builds the name index once at class load. Names must be unique, or the later constant
    // replaces the earlier one.
    for (AuthInfoField field : EnumSet.allOf(AuthInfoField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  public static AuthInfoField findByThriftId(int fieldId) {
    // Ids other than 1 return null; the OrThrow variant turns that null into an exception.
    switch(fieldId) {
      case 1: // AUTH_INFO
        return AUTH_INFO;
      default:
        return null;
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, throwing an exception
   * if it is not found.
   */
  public static AuthInfoField findByThriftIdOrThrow(int fieldId) {
    AuthInfoField fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the _Fields constant that matches name, or null if its not found.
   */
  public static AuthInfoField findByName(String name) {
    // Unknown names and null both return null.
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  AuthInfoField(short thriftId, String fieldName) {
    _thriftId = thriftId;
    _fieldName = fieldName;
  }

  @Override
  public short getThriftFieldId() {
    return _thriftId;
  }

  @Override
  public String getFieldName() {
    return _fieldName;
  }
}
