/*
 * Maps the two fields of a Thrift struct to their wire ids and names: id 10 is "token" and id 20
 * is "source". Protocol code can then go from an id or a name to the constant and back.
 */
package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum TokenSourceField implements TFieldIdEnum {

    TOKEN((short) 10, "token"), SOURCE((short) 20, "source");

    /**
     * The static block below fills this once all constants are constructed.
     */
    private static final Map<String, TokenSourceField> byName = new HashMap<>();
    private final short _thriftId;
    private final String _fieldName;

    static {
        for (TokenSourceField field : EnumSet.allOf(TokenSourceField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    public static TokenSourceField findByName(String name) {
        return byName.get(name);
    }

    /**
     * The ids are sparse, so values in between, such as 15, return null just like any other
     * unknown id.
     */
    public static TokenSourceField findByThriftId(int fieldId) {
        switch (fieldId) {
            case 10:
                return TOKEN;
            case 20:
                return SOURCE;
            default:
                return null;
        }
    }

    TokenSourceField(short thriftId, String fieldName) {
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

    /**
     * Throwing variant: an unknown id such as 11 gives IllegalArgumentException instead of null.
     */
    public static TokenSourceField findByThriftIdOrThrow(int fieldId) {
        TokenSourceField field = findByThriftId(fieldId);
        if (field == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }
        return field;
    }
}
