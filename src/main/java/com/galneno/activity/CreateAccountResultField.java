/*
 * Maps the two members of an account-creation result, a success value under field id 0 and an
 * exception under id 1, to their Thrift ids and wire names. A name table filled once in the static
 * block from every constant serves findByName. Lookup by id is a switch that returns null for any
 * other id.
 */
package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum CreateAccountResultField implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    EX((short) 1, "ex");

    private static final Map<String, CreateAccountResultField> byName = new HashMap<String, CreateAccountResultField>();

    static {
        for (CreateAccountResultField field : EnumSet.allOf(CreateAccountResultField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short _thriftId;
    private final String _fieldName;

    CreateAccountResultField(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    public static CreateAccountResultField findByName(String name) {
        return byName.get(name);
    }

    public static CreateAccountResultField findByThriftId(int id) {
        switch (id) {
            case 0:
                return SUCCESS;
            case 1:
                return EX;
            default:
                return null;
        }
    }

    /**
     * Example: id 2 gets null from findByThriftId, so this throws IllegalArgumentException with
     * the message "Field 2 doesn't exist!".
     */
    public static CreateAccountResultField findByThriftIdOrThrow(int id) {
        CreateAccountResultField fields = findByThriftId(id);
        if (fields == null) {
            throw new IllegalArgumentException(
                    "Field " + id + " doesn't exist!");
        }
        return fields;
    }

    @Override
    public String getFieldName() {
        return _fieldName;
    }

    @Override
    public short getThriftFieldId() {
        return _thriftId;
    }
}
