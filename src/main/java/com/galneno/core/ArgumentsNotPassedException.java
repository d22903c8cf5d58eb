/*
 * Provides unchecked exceptions for an activity or fragment that did not receive its expected
 * arguments. Two shared instances are built once when the class loads. Every static getter and
 * every Factory method returns one of those same two objects, so their stack trace is the one
 * captured at class initialisation, not at the throw site. The public constructor makes a fresh
 * instance with any message.
 */
package com.galneno.core;

/**
 * Thrown when the expected arguments were not passed to an activity or a fragment.
 */
public final class ArgumentsNotPassedException extends RuntimeException {

    private static final ArgumentsNotPassedException activityException =
            new ArgumentsNotPassedException("Arguments are not passed to activity");

    private static final ArgumentsNotPassedException fragmentException =
            new ArgumentsNotPassedException("Arguments are not passed to fragment");

    /**
     * The only Factory instance, since its constructor is private; both of its methods delegate to
     * the static getters.
     */
    public static final Factory factory = new Factory();

    public ArgumentsNotPassedException(String exceptionMessage) {
        super(exceptionMessage);
    }

    public static final ArgumentsNotPassedException getActivityException() {
        return activityException;
    }

    public static final ArgumentsNotPassedException getFragmentException() {
        return fragmentException;
    }

    public static ArgumentsNotPassedException forActivity() {
        return activityException;
    }

    public static ArgumentsNotPassedException forFragment() {
        return fragmentException;
    }

    public static final class Factory {
        private Factory(){}

        public final ArgumentsNotPassedException activityException() {
            return ArgumentsNotPassedException.getActivityException();
        }

        public final ArgumentsNotPassedException fragmentException() {
            return ArgumentsNotPassedException.getFragmentException();
        }

    }
}
