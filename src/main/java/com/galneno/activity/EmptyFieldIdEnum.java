/*
 * Thrift field-id enum that declares no constants, for a struct with no fields. Its lookup helpers
 * therefore never find anything: the name map stays empty, id lookup returns null and the throwing
 * variant always throws.
 */
package com.galneno.activity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum EmptyFieldIdEnum implements TFieldIdEnum
{
	;
	
	/**
	 * Stays empty because the loop below has no constants to visit, so findByName returns null for
	 * every name.
	 */
	private static final Map<String,EmptyFieldIdEnum> byName = new HashMap<String,EmptyFieldIdEnum>();
	
	static {
		for (EmptyFieldIdEnum field : EnumSet.allOf(EmptyFieldIdEnum.class))
		{
			byName.put(field.getFieldName(), field);
		}
	}
	private final short _thriftId;
	
	private final String _fieldName;
	
	EmptyFieldIdEnum(short thriftId, String fieldName)
	{
		_thriftId = thriftId;
		_fieldName = fieldName;
	}
	
	public static EmptyFieldIdEnum findByName(String name)
	{
		return byName.get(name);
	}
	
	/**
	 * The switch has only a default branch, so every id maps to null.
	 */
	public static EmptyFieldIdEnum findByThriftId(int fieldId)
	{
		switch (fieldId)
		{
			default:
				return null;
		}
	}
	
	/**
	 * Always throws IllegalArgumentException, since findByThriftId never returns a constant.
	 */
	public static EmptyFieldIdEnum findByThriftIdOrThrow(int fieldId)
	{
		EmptyFieldIdEnum fields = findByThriftId(fieldId);
		if (fields == null)
			throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
		return fields;
	}
	
	@Override
	public String getFieldName()
	{
		return _fieldName;
	}
	
	@Override
	public short getThriftFieldId()
	{
		return _thriftId;
	}
}
