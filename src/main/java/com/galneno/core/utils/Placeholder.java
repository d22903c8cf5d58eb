/*
 * An empty marker interface that declares no methods for implementers.
 */
package com.galneno.core.utils;

public interface Placeholder {

}
