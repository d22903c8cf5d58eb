package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

@SuppressWarnings("all")
public enum HeartbeatResultField implements TFieldIdEnum {
  /**
   * Field id 1 carries the exception on the wire, and "ex" is its name lookup key. Both must match
   * the peer's IDL.
   */
  EX((short)1, "ex");

  private static final Map<String, HeartbeatResultField> byName = new HashMap<String, HeartbeatResultField>();

  static {
    // Name index built once at class load; field names must stay unique or entries overwrite each
    // other.
    for (HeartbeatResultField field : EnumSet.allOf(HeartbeatResultField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  public static HeartbeatResultField findByThriftId(int fieldId) {
    // Only id 1 is known; any other id returns null.
    switch(fieldId) {
      case 1: // EX
        return EX;
      default:
        return null;
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, throwing an exception
   * if it is not found.
   */
  public static HeartbeatResultField findByThriftIdOrThrow(int fieldId) {
    HeartbeatResultField fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the _Fields constant that matches name, or null if its not found.
   */
  public static HeartbeatResultField findByName(String name) {
    // Unknown names and null both return null.
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  HeartbeatResultField(short thriftId, String fieldName) {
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
