package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Decodes one event handler from the coder: the events it fires on, an optional key code and its
 * actions.
 */
public final class EventHandler {
    /**
     * Each event owns one distinct bit, from 1 at position 0 to 262144 at position 18. FLAG_EVENTS
     * below must stay its exact inverse.
     */
    private static final Map<ClipEvent, Integer> EVENT_FLAGS;
    
    static {
        EVENT_FLAGS = new LinkedHashMap<>();

        EVENT_FLAGS.put(ClipEvent.LOAD, 1);
        EVENT_FLAGS.put(ClipEvent.ENTER_FRAME, 2);
        EVENT_FLAGS.put(ClipEvent.UNLOAD, 4);

        EVENT_FLAGS.put(ClipEvent.MOUSE_MOVE, 8);
        EVENT_FLAGS.put(ClipEvent.MOUSE_DOWN, 16);
        EVENT_FLAGS.put(ClipEvent.MOUSE_UP, 32);

        EVENT_FLAGS.put(ClipEvent.KEY_DOWN, 64);
        EVENT_FLAGS.put(ClipEvent.KEY_UP, 128);
        EVENT_FLAGS.put(ClipEvent.DATA, 256);

        EVENT_FLAGS.put(ClipEvent.INITIALIZE, 512);

        EVENT_FLAGS.put(ClipEvent.PRESS, 1024);
        EVENT_FLAGS.put(ClipEvent.RELEASE, 2048);
        EVENT_FLAGS.put(ClipEvent.RELEASE_OUT, 4096);
        EVENT_FLAGS.put(ClipEvent.ROLL_OVER, 8192);
        EVENT_FLAGS.put(ClipEvent.ROLL_OUT, 16384);
        EVENT_FLAGS.put(ClipEvent.DRAG_OVER, 32768);
        EVENT_FLAGS.put(ClipEvent.DRAG_OUT, 65536);

        EVENT_FLAGS.put(ClipEvent.KEY_PRESS, 131072);

        EVENT_FLAGS.put(ClipEvent.CONSTRUCT, 262144);
    }

    /**
     * Inverse of EVENT_FLAGS. The decode loop reads positions 0 to 18, so a flag above 262144
     * would never be read.
     */
    private static final Map<Integer, ClipEvent> FLAG_EVENTS;
    
    static {
        FLAG_EVENTS = new LinkedHashMap<>();

        FLAG_EVENTS.put(1, ClipEvent.LOAD);
        FLAG_EVENTS.put(2, ClipEvent.ENTER_FRAME);
        FLAG_EVENTS.put(4, ClipEvent.UNLOAD);

        FLAG_EVENTS.put(8, ClipEvent.MOUSE_MOVE);
        FLAG_EVENTS.put(16, ClipEvent.MOUSE_DOWN);
        FLAG_EVENTS.put(32, ClipEvent.MOUSE_UP);

        FLAG_EVENTS.put(64, ClipEvent.KEY_DOWN);
        FLAG_EVENTS.put(128, ClipEvent.KEY_UP);
        FLAG_EVENTS.put(256, ClipEvent.DATA);

        FLAG_EVENTS.put(512, ClipEvent.INITIALIZE);

        FLAG_EVENTS.put(1024, ClipEvent.PRESS);
        FLAG_EVENTS.put(2048, ClipEvent.RELEASE);
        FLAG_EVENTS.put(4096, ClipEvent.RELEASE_OUT);
        FLAG_EVENTS.put(8192, ClipEvent.ROLL_OVER);
        FLAG_EVENTS.put(16384, ClipEvent.ROLL_OUT);
        FLAG_EVENTS.put(32768, ClipEvent.DRAG_OVER);
        FLAG_EVENTS.put(65536, ClipEvent.DRAG_OUT);

        FLAG_EVENTS.put(131072, ClipEvent.KEY_PRESS);

        FLAG_EVENTS.put(262144, ClipEvent.CONSTRUCT);
    }

    /**
     * Button events use bits 1 to 64 only. BUTTON_EVENTS must stay its inverse.
     */
    private static final Map<ClipEvent, Integer> BUTTON_CODES;
    
    static {
        BUTTON_CODES = new LinkedHashMap<>();

        BUTTON_CODES.put(ClipEvent.ROLL_OVER, 1);
        BUTTON_CODES.put(ClipEvent.ROLL_OUT, 2);
        BUTTON_CODES.put(ClipEvent.PRESS, 4);
        BUTTON_CODES.put(ClipEvent.RELEASE, 8);
        BUTTON_CODES.put(ClipEvent.DRAG_OUT, 16);
        BUTTON_CODES.put(ClipEvent.DRAG_OVER, 32);
        BUTTON_CODES.put(ClipEvent.RELEASE_OUT, 64);
    }

    private static final Map<Integer, ClipEvent> BUTTON_EVENTS;

    static {
        BUTTON_EVENTS = new LinkedHashMap<>();

        BUTTON_EVENTS.put(1, ClipEvent.ROLL_OVER);
        BUTTON_EVENTS.put(2, ClipEvent.ROLL_OUT);
        BUTTON_EVENTS.put(4, ClipEvent.PRESS);
        BUTTON_EVENTS.put(8, ClipEvent.RELEASE);
        BUTTON_EVENTS.put(16, ClipEvent.DRAG_OUT);
        BUTTON_EVENTS.put(32, ClipEvent.DRAG_OVER);
        BUTTON_EVENTS.put(64, ClipEvent.RELEASE_OUT);
    }

    /**
     * Unlike BUTTON_CODES, DRAG_OVER is 128 and DRAG_OUT is 256 here, and bits 32 and 64 map to no
     * event.
     */
    private static final Map<ClipEvent, Integer> DRAG_CODES;

    static {
        DRAG_CODES = new LinkedHashMap<>();

        DRAG_CODES.put(ClipEvent.ROLL_OVER, 1);
        DRAG_CODES.put(ClipEvent.ROLL_OUT, 2);
        DRAG_CODES.put(ClipEvent.PRESS, 4);
        DRAG_CODES.put(ClipEvent.RELEASE, 8);
        DRAG_CODES.put(ClipEvent.RELEASE_OUT, 16);
        DRAG_CODES.put(ClipEvent.DRAG_OVER, 128);
        DRAG_CODES.put(ClipEvent.DRAG_OUT, 256);
    }

    private static final Map<Integer, ClipEvent> DRAG_EVENTS;

    static {
        DRAG_EVENTS = new LinkedHashMap<>();

        DRAG_EVENTS.put(1, ClipEvent.ROLL_OVER);
        DRAG_EVENTS.put(2, ClipEvent.ROLL_OUT);
        DRAG_EVENTS.put(4, ClipEvent.PRESS);
        DRAG_EVENTS.put(8, ClipEvent.RELEASE);
        DRAG_EVENTS.put(16, ClipEvent.RELEASE_OUT);
        DRAG_EVENTS.put(128, ClipEvent.DRAG_OVER);
        DRAG_EVENTS.put(256, ClipEvent.DRAG_OUT);
    }
    /**
     * EnumSet keeps events in declaration order and collapses a bit seen twice into one entry.
     */
    private Set<ClipEvent> events = EnumSet.noneOf(ClipEvent.class);
    private transient int length;
    private transient int flags;
    private int key;
    private List<Object> actions;

    public EventHandler(final int definedFlags, final com.flagstone.transform.coder.SWFDecoder coder,
            final com.flagstone.transform.coder.Context context) throws IOException {
        // In this branch definedFlags is the action length, not an event mask.
        if (context.contains(2) && context.get(2) == 34) {
            // Button events: the low 9 bits hold the event flags, the bits above hold the key code
            this.length = definedFlags;
            final int value = coder.readUnsignedShort();
            // Worked example: value 0x0A05 gives flags 0x005 (ROLL_OVER and PRESS) and key 0x0A00
            // >> 9 = 5. The key occupies 7 bits, so it ranges 0 to 127.
            this.flags = value & 0x1ff;
            this.key = (value & 0xfe00) >> 9;

            int i;
            if (context.contains(18)) {
                for (i = 0; i < 9; ++i) {
                    final int flag = this.flags & 1 << i;
                    // Unset bits give 0, which is not a key here, so they are skipped. Bits 32 and
                    // 64 are ignored in this layout.
                    if (DRAG_EVENTS.containsKey(flag)) {
                        this.events.add(DRAG_EVENTS.get(flag));
                    }
                }
            } else {
                for (i = 0; i < 9; ++i) {
                    final int flag = this.flags & 1 << i;
                    if (flag != 0 && BUTTON_EVENTS.containsKey(flag)) {
                        this.events.add(BUTTON_EVENTS.get(flag));
                    }
                }
            }
        } else {
            // Here definedFlags is the event mask and the length comes from the coder.
            this.flags = definedFlags;
            this.length = coder.readInt();
            // The key is counted in the length, so one is subtracted and the rest covers only the
            // actions.
            if ((this.flags & EventHandler.EVENT_FLAGS.get(ClipEvent.KEY_PRESS)) != 0x0) {
                this.key = coder.readByte();
                --this.length;
            }

            // Nineteen positions reach 262144. Any higher bits in flags are ignored.
            for (int i = 0; i < 19; ++i) {
                final int flag = this.flags & 1 << i;
                if (flag != 0 && EventHandler.FLAG_EVENTS.containsKey(flag)) {
                    this.events.add(EventHandler.FLAG_EVENTS.get(flag));
                }
            }
        }

        this.actions = new ArrayList<>();

        final com.flagstone.transform.coder.SWFFactory<Object> actionCoder = context.getRegistry().getActionDecoder();
        // With no action decoder the whole body is kept as one RawAction. A zero length leaves
        // actions empty.
        if (actionCoder == null) {
            final int byteCount = this.length;
            if (byteCount != 0) {
                final byte[] bytes = new byte[byteCount];
                coder.readBytes(bytes);
                this.actions.add(new RawAction(bytes));
            }
        } else {
            coder.mark();
            // Decoding repeats while coder.b() is below length, between the h() and y() calls.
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
