package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

@SuppressWarnings("all")
public enum UriField implements TFieldIdEnum {
  /**
   * Ids 1 and 2 are the wire ids and the names are the lookup keys. Renumbering either constant
   * breaks decoding against peers built from the same IDL.
   */
  URI((short)1, "uri"),
  SERVER_ORIGIN_GUID((short)2, "server_origin_guid");

  private static final Map<String, UriField> byName = new HashMap<String, UriField>();

  static {
    // Fills the name index once at class load. Duplicate names would make the later constant
    // overwrite the earlier one.
    for (UriField field : EnumSet.allOf(UriField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  public static UriField findByThriftId(int fieldId) {
    // Each constant needs a case here; ids without one decode as null.
    switch(fieldId) {
      case 1: // URI
        return URI;
      case 2: // SERVER_ORIGIN_GUID
        return SERVER_ORIGIN_GUID;
      default:
        return null;
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, throwing an exception
   * if it is not found.
   */
  public static UriField findByThriftIdOrThrow(int fieldId) {
    UriField fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the _Fields constant that matches name, or null if its not found.
   */
  public static UriField findByName(String name) {
    // Unknown names and null both return null.
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  UriField(short thriftId, String fieldName) {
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
