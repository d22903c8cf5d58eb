package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

/**
 * The wire ids are 10 and 20, not consecutive. Ids in between, such as 15, are unknown: they give
 * null from findByThriftId and IllegalArgumentException from findByThriftIdOrThrow.
 */
public enum CredentialsField implements TFieldIdEnum {
  EMAIL((short)10, "email"),
  PASSWORD((short)20, "password");

  /**
   * Keyed by the wire names "email" and "password". Any other name, including one differing only
   * in case, returns null.
   */
  private static final Map<String, CredentialsField> byName = new HashMap<String, CredentialsField>();

  static {
    for (CredentialsField field : EnumSet.allOf(CredentialsField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the CredentialsField constant that matches fieldId, or null if its not found.
   */
  public static CredentialsField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 10: // EMAIL
        return EMAIL;
      case 20: // PASSWORD
        return PASSWORD;
      default:
        return null;
    }
  }

  /**
   * Find the CredentialsField constant that matches fieldId, throwing an exception
   * if it is not found.
   */
  public static CredentialsField findByThriftIdOrThrow(int fieldId) {
    CredentialsField fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the CredentialsField constant that matches name, or null if its not found.
   */
  public static CredentialsField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  CredentialsField(short thriftId, String fieldName) {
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
