/*
 * Decodes an event handler record from an SWFDecoder into a set of events, a key code and a list
 * of actions. When context entry 2 equals 34, the button layout is used: a 16-bit word whose low 9
 * bits are flags and whose top 7 bits are the key, with definedFlags giving the byte length of the
 * actions. Otherwise definedFlags are the flags and a 32-bit length follows, plus a key byte when
 * KEY_PRESS is set. Set bits become events through the lookup tables, and whether the context
 * holds 18 picks the button table. Actions go through the registry's action decoder, or are kept
 * as one raw ActionData block when the registry has none.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventHandler {
    /**
     * One bit per event in the non-button layout, from bit 0 (LOAD) up to bit 18 (CONSTRUCT). The
     * constructor reads it only for the KEY_PRESS bit.
     */
    private static final Map<com.flagstone.transform.Event, Integer> EVENT_FLAGS;
    
    static {
        EVENT_FLAGS = new LinkedHashMap<>();

        EVENT_FLAGS.put(com.flagstone.transform.Event.LOAD, 1);
        EVENT_FLAGS.put(com.flagstone.transform.Event.ENTER_FRAME, 2);
        EVENT_FLAGS.put(com.flagstone.transform.Event.UNLOAD, 4);

        EVENT_FLAGS.put(com.flagstone.transform.Event.MOUSE_MOVE, 8);
        EVENT_FLAGS.put(com.flagstone.transform.Event.MOUSE_DOWN, 16);
        EVENT_FLAGS.put(com.flagstone.transform.Event.MOUSE_UP, 32);

        EVENT_FLAGS.put(com.flagstone.transform.Event.KEY_DOWN, 64);
        EVENT_FLAGS.put(com.flagstone.transform.Event.KEY_UP, 128);
        EVENT_FLAGS.put(com.flagstone.transform.Event.DATA, 256);

        EVENT_FLAGS.put(com.flagstone.transform.Event.INITIALIZE, 512);

        EVENT_FLAGS.put(com.flagstone.transform.Event.PRESS, 1024);
        EVENT_FLAGS.put(com.flagstone.transform.Event.RELEASE, 2048);
        EVENT_FLAGS.put(com.flagstone.transform.Event.RELEASE_OUT, 4096);
        EVENT_FLAGS.put(com.flagstone.transform.Event.ROLL_OVER, 8192);
        EVENT_FLAGS.put(com.flagstone.transform.Event.ROLL_OUT, 16384);
        EVENT_FLAGS.put(com.flagstone.transform.Event.DRAG_OVER, 32768);
        EVENT_FLAGS.put(com.flagstone.transform.Event.DRAG_OUT, 65536);

        EVENT_FLAGS.put(com.flagstone.transform.Event.KEY_PRESS, 131072);

        EVENT_FLAGS.put(com.flagstone.transform.Event.CONSTRUCT, 262144);
    }

    /**
     * Inverse of EVENT_FLAGS, used to decode each set bit. For example, flags 65 (1 + 64) decode
     * to LOAD and KEY_DOWN.
     */
    private static final Map<Integer, com.flagstone.transform.Event> FLAG_EVENTS;
    
    static {
        FLAG_EVENTS = new LinkedHashMap<>();

        FLAG_EVENTS.put(1, com.flagstone.transform.Event.LOAD);
        FLAG_EVENTS.put(2, com.flagstone.transform.Event.ENTER_FRAME);
        FLAG_EVENTS.put(4, com.flagstone.transform.Event.UNLOAD);

        FLAG_EVENTS.put(8, com.flagstone.transform.Event.MOUSE_MOVE);
        FLAG_EVENTS.put(16, com.flagstone.transform.Event.MOUSE_DOWN);
        FLAG_EVENTS.put(32, com.flagstone.transform.Event.MOUSE_UP);

        FLAG_EVENTS.put(64, com.flagstone.transform.Event.KEY_DOWN);
        FLAG_EVENTS.put(128, com.flagstone.transform.Event.KEY_UP);
        FLAG_EVENTS.put(256, com.flagstone.transform.Event.DATA);

        FLAG_EVENTS.put(512, com.flagstone.transform.Event.INITIALIZE);

        FLAG_EVENTS.put(1024, com.flagstone.transform.Event.PRESS);
        FLAG_EVENTS.put(2048, com.flagstone.transform.Event.RELEASE);
        FLAG_EVENTS.put(4096, com.flagstone.transform.Event.RELEASE_OUT);
        FLAG_EVENTS.put(8192, com.flagstone.transform.Event.ROLL_OVER);
        FLAG_EVENTS.put(16384, com.flagstone.transform.Event.ROLL_OUT);
        FLAG_EVENTS.put(32768, com.flagstone.transform.Event.DRAG_OVER);
        FLAG_EVENTS.put(65536, com.flagstone.transform.Event.DRAG_OUT);

        FLAG_EVENTS.put(131072, com.flagstone.transform.Event.KEY_PRESS);

        FLAG_EVENTS.put(262144, com.flagstone.transform.Event.CONSTRUCT);
    }

    private static final Map<com.flagstone.transform.Event, Integer> BUTTON_CODES;
    
    static {
        BUTTON_CODES = new LinkedHashMap<>();

        BUTTON_CODES.put(com.flagstone.transform.Event.ROLL_OVER, 1);
        BUTTON_CODES.put(com.flagstone.transform.Event.ROLL_OUT, 2);
        BUTTON_CODES.put(com.flagstone.transform.Event.PRESS, 4);
        BUTTON_CODES.put(com.flagstone.transform.Event.RELEASE, 8);
        BUTTON_CODES.put(com.flagstone.transform.Event.DRAG_OUT, 16);
        BUTTON_CODES.put(com.flagstone.transform.Event.DRAG_OVER, 32);
        BUTTON_CODES.put(com.flagstone.transform.Event.RELEASE_OUT, 64);
    }

    /**
     * Used for button records when the context lacks 18. Bits 7 and 8 have no entry, so they
     * decode to no event.
     */
    private static final Map<Integer, com.flagstone.transform.Event> BUTTON_EVENTS;

    static {
        BUTTON_EVENTS = new LinkedHashMap<>();

        BUTTON_EVENTS.put(1, com.flagstone.transform.Event.ROLL_OVER);
        BUTTON_EVENTS.put(2, com.flagstone.transform.Event.ROLL_OUT);
        BUTTON_EVENTS.put(4, com.flagstone.transform.Event.PRESS);
        BUTTON_EVENTS.put(8, com.flagstone.transform.Event.RELEASE);
        BUTTON_EVENTS.put(16, com.flagstone.transform.Event.DRAG_OUT);
        BUTTON_EVENTS.put(32, com.flagstone.transform.Event.DRAG_OVER);
        BUTTON_EVENTS.put(64, com.flagstone.transform.Event.RELEASE_OUT);
    }

    private static final Map<com.flagstone.transform.Event, Integer> DRAG_CODES;

    static {
        DRAG_CODES = new LinkedHashMap<>();

        DRAG_CODES.put(com.flagstone.transform.Event.ROLL_OVER, 1);
        DRAG_CODES.put(com.flagstone.transform.Event.ROLL_OUT, 2);
        DRAG_CODES.put(com.flagstone.transform.Event.PRESS, 4);
        DRAG_CODES.put(com.flagstone.transform.Event.RELEASE, 8);
        DRAG_CODES.put(com.flagstone.transform.Event.RELEASE_OUT, 16);
        DRAG_CODES.put(com.flagstone.transform.Event.DRAG_OVER, 128);
        DRAG_CODES.put(com.flagstone.transform.Event.DRAG_OUT, 256);
    }

    /**
     * Matches the button table up to 8. From there RELEASE_OUT is 16 and DRAG_OVER and DRAG_OUT
     * are 128 and 256, so bits 32 and 64 decode to nothing.
     */
    private static final Map<Integer, com.flagstone.transform.Event> DRAG_EVENTS;

    static {
        DRAG_EVENTS = new LinkedHashMap<>();

        DRAG_EVENTS.put(1, com.flagstone.transform.Event.ROLL_OVER);
        DRAG_EVENTS.put(2, com.flagstone.transform.Event.ROLL_OUT);
        DRAG_EVENTS.put(4, com.flagstone.transform.Event.PRESS);
        DRAG_EVENTS.put(8, com.flagstone.transform.Event.RELEASE);
        DRAG_EVENTS.put(16, com.flagstone.transform.Event.RELEASE_OUT);
        DRAG_EVENTS.put(128, com.flagstone.transform.Event.DRAG_OVER);
        DRAG_EVENTS.put(256, com.flagstone.transform.Event.DRAG_OUT);
    }
    /**
     * An EnumSet keeps events in the Event enum's declaration order, not bit order, and a repeated
     * event is stored once.
     */
    private Set<com.flagstone.transform.Event> events = EnumSet.noneOf(com.flagstone.transform.Event.class);
    /**
     * Byte count of the action data; it bounds the action decoding loop and the raw read.
     */
    private transient int length;
    private transient int flags;
    private int key;
    private List<com.flagstone.transform.action.Action> actions;

    public EventHandler(final int definedFlags, final com.flagstone.transform.coder.SWFDecoder coder,
            final com.flagstone.transform.coder.Context context) throws IOException {
        if (context.contains(2) && context.get(2) == 34) {
            // Button events: the low 9 bits hold the event flags, the bits above hold the key code
            this.length = definedFlags;
            final int value = coder.readUnsignedShort();
            this.flags = value & 0x1ff;
            // For example, the value 0x0C05 gives flags 0x005 and key 0x0C00 >> 9 = 6.
            this.key = (value & 0xfe00) >> 9;

            int i;
            if (context.contains(18)) {
                for (i = 0; i < 9; ++i) {
                    final int flag = this.flags & 1 << i;
                    // There is no zero test here, but a clear bit yields flag 0 and DRAG_EVENTS
                    // has no key 0, so the result matches the other loop.
                    if (DRAG_EVENTS.containsKey(flag)) {
                        this.events.add(DRAG_EVENTS.get(flag));
                    }
                }
            } else {
                for (i = 0; i < 9; ++i) {
                    final int flag = this.flags & 1 << i;
                    // For example, flags 5 add ROLL_OVER (bit 1) and PRESS (bit 4).
                    if (flag != 0 && BUTTON_EVENTS.containsKey(flag)) {
                        this.events.add(BUTTON_EVENTS.get(flag));
                    }
                }
            }
        } else {
            this.flags = definedFlags;
            // In this layout the length includes the key byte, so it is decremented after that
            // byte is read, leaving only the action bytes.
            this.length = coder.readInt();
            if ((this.flags & EventHandler.EVENT_FLAGS.get(com.flagstone.transform.Event.KEY_PRESS)) != 0x0) {
                this.key = coder.readByte();
                --this.length;
            }

            // Bits 0 to 18 cover every FLAG_EVENTS key, from 1 up to 262144 = 1 << 18.
            for (int i = 0; i < 19; ++i) {
                final int flag = this.flags & 1 << i;
                if (flag != 0 && EventHandler.FLAG_EVENTS.containsKey(flag)) {
                    this.events.add(EventHandler.FLAG_EVENTS.get(flag));
                }
            }
        }

        this.actions = new ArrayList<>();

        final com.flagstone.transform.coder.SWFFactory<com.flagstone.transform.action.Action> actionCoder = context.getRegistry().getActionDecoder();
        // With no action decoder, the action bytes are kept unparsed as a single ActionData; a
        // length of 0 adds nothing.
        if (actionCoder == null) {
            final int byteCount = this.length;
            if (byteCount != 0) {
                final byte[] bytes = new byte[byteCount];
                coder.readBytes(bytes);
                this.actions.add(new com.flagstone.transform.action.ActionData(bytes));
            }
        } else {
            // bytesRead counts from this mark, so the loop stops once length bytes of actions have
            // been consumed. Each getObject call appends to actions.
            coder.mark();
            while (coder.bytesRead() < this.length) {
                actionCoder.getObject(this.actions, coder, context);
            }
            coder.unmark();
        }
    }
    
    @Override
    public String toString() {
        return String.format("EventHandler: { events=%s; key=%s; actions=%s}", this.events, this.key, this.actions);
    }
}
