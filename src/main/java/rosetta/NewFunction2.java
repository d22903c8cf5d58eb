package rosetta;

import com.flagstone.transform.coder.Context;
import com.flagstone.transform.coder.SWFDecoder;
import com.flagstone.transform.coder.SWFFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A decoded NewFunction2 action: its name, register count, optimization flags, named arguments and
 * nested actions.
 */
public final class NewFunction2 {

	private final transient String name;
	private final transient int registerCount;
	private final transient int optimizations;
	private final transient List<Object> actions;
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
		SWFFactory<Object> decoder=context.c().a();
		 
		totalLength = transform.q();

		name = transform.o();

		final int argumentCount = transform.q();
		registerCount = transform.j();
		// Two bytes, high byte first.
		optimizations = (transform.j() << 8) + transform.j();

		// Keeps arguments in the order they are read. A repeated name keeps its first position but
		// takes the later index.
		arguments = new LinkedHashMap<>(argumentCount);

		for (int i = 0; i < argumentCount; i++) {
			final int index = transform.j();
			// Each name maps to the index read just before it.
			arguments.put(transform.o(), index);
		}

		actionsLength = transform.q();

		transform.h();

		// From here totalLength also counts the nested actions, e.g. 20 + 35 = 55.
		totalLength += actionsLength;

		actions = new ArrayList<>();

		while (transform.b() < actionsLength) {
			// Each call appends what it decodes to actions.
			decoder.getObject(actions, transform,context);
		}
		transform.c(actionsLength);
		transform.y();
	}

	@Override
	public String toString() {
		return String
			.format(
				"NewFunction2: { name=%s; registerCount=%d; optimizations=%s; arguments=%s; actions=%s}",
				name, registerCount, optimizations, arguments, actions);

	}
}
