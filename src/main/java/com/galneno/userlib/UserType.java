/*
 * Lists three user kinds, treats only INSTITUTIONAL as an enterprise user, and provides an
 * unchecked exception that names an unsupported kind.
 */
package com.galneno.userlib;

public enum UserType {
    CONSUMER, SUBSCRIBER, INSTITUTIONAL;

    public boolean isEnterpriseUser() {
        return this == INSTITUTIONAL;
    }

    public static class UnsupportedUserTypeException extends RuntimeException {
        public UnsupportedUserTypeException(UserType userType) {
            super("Unsupported user type: " + userType);
        }
    }
}
