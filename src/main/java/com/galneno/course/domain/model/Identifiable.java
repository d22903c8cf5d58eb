/*
 * Anything that exposes a string identifier through getId.
 */
package com.galneno.course.domain.model;

public interface Identifiable {

    String getId();
}
