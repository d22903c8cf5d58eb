package com.galneno.activity;

import org.apache.thrift.TEnum;

@SuppressWarnings("all")
public enum LanguageProductType implements TEnum {
  /**
   * Wire value 2 is the only value this enum accepts.
   */
  LANGUAGE_PRODUCT_IDENTIFIER(2);

  private final int value;

  private LanguageProductType(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  @Override
  public int getValue() {
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static LanguageProductType findByValue(int value) { 
    // Any value other than 2, such as 0 or 1, returns null, so callers must handle null.
    switch (value) {
      case 2:
        return LANGUAGE_PRODUCT_IDENTIFIER;
      default:
        return null;
    }
  }
}
