/*
 * Unchecked exception for settings errors, with the four standard constructors plus a static check
 * that throws it when an item type is not among the allowed ones.
 */
package com.galneno.domain.settings;

import java.util.Arrays;

import rosetta.Stream;

public final class SettingsException extends RuntimeException {

    public SettingsException() {
    }

    public SettingsException(String message) {
        super(message);
    }

    public SettingsException(String message, Throwable cause) {
        super(message, cause);
    }

    public SettingsException(Throwable cause) {
        super(cause);
    }

    public static void validateItemType(SettingsItemType itemType, SettingsItemType... allowedItemTypes) {
        boolean isAllowedItemType = Stream.of(allowedItemTypes).anyMatch(item -> item == itemType);

        if (!isAllowedItemType) {
            // The message lists both sides; for example itemType ITEM with allowed GROUP ends in
            // "Allowed types: [GROUP]".
            throw new SettingsException("Wrong SettingsItemType.\nCurrent type: " + itemType + "\nAllowed types: "
                    + Arrays.toString(allowedItemTypes));
        }
    }
}
