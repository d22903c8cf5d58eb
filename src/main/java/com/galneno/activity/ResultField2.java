package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

/**
 * Field ids 0 and 1 with their wire names. Id 0 is the slot Thrift gives a service method's return
 * value, which is why numbering starts at 0 here.
 */
public enum ResultField2 implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    EX((short) 1, "ex");

    private static final Map<String, ResultField2> byName = new HashMap<String, ResultField2>();

    static {
        for (ResultField2 field : EnumSet.allOf(ResultField2.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short _thriftId;
    private final String _fieldName;

    ResultField2(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    public static ResultField2 findByName(String name) {
        return byName.get(name);
    }

    /**
     * Unknown ids return null so callers can skip them. findByThriftIdOrThrow turns that into
     * IllegalArgumentException.
     */
    public static ResultField2 findByThriftId(int id) {
        switch (id) {
            case 0:
                return SUCCESS;
            case 1:
                return EX;
            default:
                return null;
        }
    }

    public static ResultField2 findByThriftIdOrThrow(int id) {
        ResultField2 fields = findByThriftId(id);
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
