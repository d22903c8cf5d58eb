/*
 * Single-method contract; DownloadQueue implements anyMatch as "any item downloaded".
 */
package com.galneno.course.domain.model;

public interface ItemCollection {

    boolean anyMatch();
}
