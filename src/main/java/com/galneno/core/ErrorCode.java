package com.galneno.core;

/**
 * Each constant is a singleton, so extra and extraCode set through setError or setExtra stay on
 * that constant for every later caller until they are set again.
 */
public enum ErrorCode {
    RS100("unknown error"),
    RS201("bad username"),
    RS202("bad password"),
    RS301("lcp error"),
    RS333("lcp kill"),
    RS401("thrift error"),
    RS501("bad resource"),
    RS502("resource load error"),
    RS503("resource fetch error"),
    RS504("resource manager not available"),
    RS505("offline resource manager not available"),
    RS509("prefetch already running"),
    RS510("no sdcard"),
    RS511("unable to create dir"),
    RS512("bad speech model"),
    RS513("failed model download"),
    RS600("sound pool error"),
    RS601("sound not in pool"),
    RS602("sound could not be prepared"),
    RS603("player failed to init"),
    RS604("player failed to play");

    private final String message;
    private String extra;
    private String extraCode;

    ErrorCode(String message) {
        this.message = message;
        this.extra = null;
        this.extraCode = null;
    }

    /**
     * Includes additional information if exists.
     *
     * @return String of error codes.
     */
    public String getErrorCodes() {
        // super.toString() is the constant name. RS202 with extraCode "E7" gives "RS202, E7", and
        // without an extraCode it gives just "RS202".
        return super.toString() + (extraCode != null ? ", " + extraCode : "");
    }

    /**
     * Error message to display.
     *
     * @return Brief english language description of error code.
     */
    public String getMessage() {
        return this.message;
    }

    /**
     * Set the Exception that was caught and wrap its message.
     */
    public ErrorCode setError(Exception exception) {
        // Stores the exception's message, which can be null, and clears extraCode.
        return setExtra(exception.getMessage(), null);
    }

    public ErrorCode setError(String extra) {
        return setExtra(extra, null);
    }

    /**
     * Set the Error that was caught with a code and error message.
     */
    public ErrorCode setError(String extraCode, String extra) {
        // Both parts go into extra. ("E7", "timeout") stores "E7: timeout" as extra and "E7" as
        // extraCode.
        return setExtra(extraCode + ": " + extra, extraCode);
    }

    public ErrorCode setExtra(String extra) {
        return setExtra(extra, null);
    }

    public ErrorCode setExtra(String extra, String extraCode) {
        this.extra = extra;
        this.extraCode = extraCode;

        return this;
    }
}
