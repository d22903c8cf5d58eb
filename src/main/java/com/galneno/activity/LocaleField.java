package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

/**
 * Maps wire id 1 and the name "locale" to a single constant. Any other id gives null from
 * findByThriftId and IllegalArgumentException from findByThriftIdOrThrow.
 */
public enum LocaleField implements TFieldIdEnum {
  LOCALE((short)1, "locale");

  /**
   * Filled once by the static block below. Lookups are exact-match, so a name differing only in
   * case returns null.
   */
  private static final Map<String, LocaleField> byName = new HashMap<String, LocaleField>();

  static {
    for (LocaleField field : EnumSet.allOf(LocaleField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the LocaleField constant that matches fieldId, or null if its not found.
   */
  public static LocaleField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // LOCALE
        return LOCALE;
      default:
        return null;
    }
  }

  /**
   * Find the LocaleField constant that matches fieldId, throwing an exception
   * if it is not found.
   */
  public static LocaleField findByThriftIdOrThrow(int fieldId) {
    LocaleField fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the LocaleField constant that matches name, or null if its not found.
   */
  public static LocaleField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  LocaleField(short thriftId, String fieldName) {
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
