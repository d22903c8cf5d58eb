/*
 * Supplies a list of id strings and a list of name strings.
 */
package com.galneno.domain;

import java.util.List;

public interface StringListSource {

    List<String> getIds();

    List<String> getNames();
}
