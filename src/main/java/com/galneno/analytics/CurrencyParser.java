package com.galneno.analytics;

import java.util.Currency;

/** Parses currency values.*/

public interface CurrencyParser {
  /**
   * Returns a Currency for a code or symbol string; CurrencyCodeResolver defines the fallback.
   */
  public Currency parse(String code);
}
