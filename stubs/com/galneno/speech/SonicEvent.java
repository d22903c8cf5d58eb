// Stand-in for the speech engine's task event (part of the native engine, which cannot be had): the
// task it comes from and its kind.
package com.galneno.speech;

public class SonicEvent {
    public static final String START = "start";
    public static final String UPDATE = "update";
    public static final String SUCCESS = "success";
    public static final String ERROR = "error";
    public static final String INTERRUPT = "interrupt";
    public static final String END = "end";

    private final Object source;
    private final String type;

    public SonicEvent(Object source, String type) {
        this.source = source;
        this.type = type;
    }

    public Object getSource() {
        return source;
    }

    public String getType() {
        return type;
    }
}
