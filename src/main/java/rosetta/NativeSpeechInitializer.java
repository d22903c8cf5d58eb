/*
 * Starts the RSpeechImpl speech singleton for the stored Context. Both init methods first destroy
 * any existing singleton so that each call starts from a fresh engine. The handler variant also
 * passes a caller-supplied Handler, along with the flags.
 */
package rosetta;

import android.content.Context;
import android.os.Handler;

import com.galneno.speech.RSpeechImpl;

public final class NativeSpeechInitializer implements SpeechInitializer {

	private final Context context;

	public NativeSpeechInitializer(Context context) {
		Preconditions5.checkParameterNotNull(context, "context");
		this.context = context;
	}

	private final RSpeechImpl getSpeech() {
		return RSpeechImpl.INSTANCE;
	}

	@Override
	public void initSpeech(int flags) {
		getSpeech().destroySingleton();
		getSpeech().initWithParameters(context, flags);
	}

	@Override
	public void initSpeechWithHandler(Handler handler, int flags) {
		Preconditions5.checkParameterNotNull(handler, "handler");
		getSpeech().destroySingleton();
		getSpeech().initWithParameters(context, handler, flags);
	}

}
