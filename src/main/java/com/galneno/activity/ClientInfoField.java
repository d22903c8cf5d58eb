package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

@SuppressWarnings("all")
public enum ClientInfoField implements TFieldIdEnum {
  /**
   * Field id 1 is what goes on the wire and "client_info" is the name lookup key. Both must match
   * the peer's IDL, or the field is skipped or misread.
   */
  CLIENT_INFO((short)1, "client_info");

  private static final Map<String, ClientInfoField> byName = new HashMap<String, ClientInfoField>();

  static {
    // Builds the name index once at class load. Names must be unique, or a later constant replaces
    // the earlier entry.
    for (ClientInfoField field : EnumSet.allOf(ClientInfoField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  public static ClientInfoField findByThriftId(int fieldId) {
    // Lookup by id uses this switch, not the map, so a new constant needs its own case here.
    switch(fieldId) {
      case 1: // CLIENT_INFO
        return CLIENT_INFO;
      default:
        return null;
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, throwing an exception
   * if it is not found.
   */
  public static ClientInfoField findByThriftIdOrThrow(int fieldId) {
    ClientInfoField fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the _Fields constant that matches name, or null if its not found.
   */
  public static ClientInfoField findByName(String name) {
    // Unknown names and null both return null.
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ClientInfoField(short thriftId, String fieldName) {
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
