package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

@SuppressWarnings("all")
public enum ValidateEmailResultField implements TFieldIdEnum {
    SUCCESS((short)0, "success"),
    EX((short)1, "ex");

    private static final Map<String, ValidateEmailResultField> byName = new HashMap<String, ValidateEmailResultField>();

    static {
      for (ValidateEmailResultField field : EnumSet.allOf(ValidateEmailResultField.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the ValidateEmailResultField with the given thrift id, or null if its not found.
     */
    public static ValidateEmailResultField findByThriftId(int fieldId) {
      switch(fieldId) {
        case 0: // SUCCESS
          return SUCCESS;
        case 1: // EX
          return EX;
        default:
          return null;
      }
    }

    /**
     * Find the ValidateEmailResultField with the given thrift id, throwing an exception
     * if it is not found.
     */
    public static ValidateEmailResultField findByThriftIdOrThrow(int fieldId) {
      ValidateEmailResultField fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the ValidateEmailResultField with the given name, or null if its not found.
     */
    public static ValidateEmailResultField findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    ValidateEmailResultField(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
}
