/*
 * A single-method interface that turns an int code into a String name.
 */
package com.galneno.analytics;

public interface ErrorMessageResolver {
    String getErrorName(int i);
}
