// Stand-in for the speech engine's task event (part of the native engine, which cannot be had): the
// task it comes from and its kind.
package com.galneno.speech;

public class SonicEvent {
    public static final int START = 0;
    public static final int UPDATE = 1;
    public static final int SUCCESS = 2;
    public static final int ERROR = 3;
    public static final int INTERRUPT = 4;
    public static final int END = 5;

    private final Object source;
    private final int type;

    public SonicEvent(Object source, int type) {
        this.source = source;
        this.type = type;
    }

    public Object getSource() {
        return source;
    }

    public int getType() {
        return type;
    }
}
