/*
 * Names the four fields of a settings structure for Thrift, pairing each with a field id from 1 to
 * 4 and a wire name, so serialization code can map between ids, names and constants. The name
 * table is built once in the static block from every constant. findByThriftId returns null for an
 * unknown id, while findByThriftIdOrThrow turns that null into an IllegalArgumentException.
 */
package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum SettingsField implements TFieldIdEnum {
    SERVER_ORIGIN_GUID((short) 1, "server_origin_guid"),
    MINUTES_AVAILABLE_TO_LEARN((short) 2, "minutes_available_to_learn"),
    SPEECH_ENABLED((short) 3, "speech_enabled"),
    LANGUAGE_ID((short) 4, "language_id");

    private static final Map<String, SettingsField> byName = new HashMap<String, SettingsField>();

    static {
        // Keys come from getFieldName, so two constants sharing a wire name would leave only the
        // later one findable.
        for (SettingsField field : EnumSet.allOf(SettingsField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short _thriftId;
    private final String _fieldName;

    SettingsField(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    public static SettingsField findByName(String name) {
        return byName.get(name);
    }

    public static SettingsField findByThriftId(int id) {
        switch (id) {
            case 1:
                return SERVER_ORIGIN_GUID;
            case 2:
                return MINUTES_AVAILABLE_TO_LEARN;
            case 3:
                return SPEECH_ENABLED;
            case 4:
                return LANGUAGE_ID;
            default:
                return null;
        }
    }

    public static SettingsField findByThriftIdOrThrow(int id) {
        SettingsField fields = findByThriftId(id);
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
