/*
 * Decodes a function definition action. A header holds the function name, register count,
 * optimization flags and named arguments. The body of nested actions that follows is decoded with
 * the registry's action decoder until the stated body length is consumed.
 */
package rosetta;

import com.flagstone.transform.coder.Context;
import com.flagstone.transform.coder.SWFDecoder;
import com.flagstone.transform.coder.SWFFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NewFunction2 {

	private final transient String name;
	private final transient int registerCount;
	private final transient int optimizations;
	private final transient List<com.flagstone.transform.action.Action> actions;
	private final transient Map<String, Integer> arguments;
	private transient int totalLength;
	private transient int actionsLength;

	/**
	 * Decodes a NewFunction2 action.
	 * 
	 * @param transform
	 *            the decoder the action is read from.
	 * @param context
	 *            the context that supplies the decoder for the nested actions.
	 */
	public NewFunction2(final SWFDecoder transform,final Context context)
		throws IOException {
		SWFFactory<com.flagstone.transform.action.Action> decoder=context.getRegistry().getActionDecoder();
		 
		totalLength = transform.readUnsignedShort();

		name = transform.readString();

		final int argumentCount = transform.readUnsignedShort();
		registerCount = transform.readByte();
		// Two bytes, high byte first.
		optimizations = (transform.readByte() << 8) + transform.readByte();

		// A LinkedHashMap keeps arguments in stream order. A repeated name keeps its first
		// position but takes the later register index.
		arguments = new LinkedHashMap<>(argumentCount);

		for (int i = 0; i < argumentCount; i++) {
			final int index = transform.readByte();
			arguments.put(transform.readString(), index);
		}

		actionsLength = transform.readUnsignedShort();

		transform.mark();

		// totalLength becomes the first length field plus the body length.
		totalLength += actionsLength;

		actions = new ArrayList<>();

		// Each decoder call reads the next nested action into the list. A body length of zero
		// leaves actions empty.
		while (transform.bytesRead() < actionsLength) {
			decoder.getObject(actions, transform,context);
		}
		transform.check(actionsLength);
		transform.unmark();
	}

	@Override
	public String toString() {
		return String
			.format(
				"NewFunction2: { name=%s; registerCount=%d; optimizations=%s; arguments=%s; actions=%s}",
				name, registerCount, optimizations, arguments, actions);

	}
}
