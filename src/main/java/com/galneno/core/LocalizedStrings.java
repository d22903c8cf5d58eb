/*
 * Text for a prompt: title, message, action label and cancel label.
 */
package com.galneno.core;

public interface LocalizedStrings {

    String getTitle();

    String getMessage();

    String getActionLabel();

    String getCancelLabel();
}
