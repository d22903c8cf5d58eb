package rosetta;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value object for one given step of the conversation practice player (view type 2 in
 * ConversationPlayerAdapter): the step id, its mode and the bubble it shows.
 */
public final class PlaySoundViewModel extends LabeledCode {

    private final String id;

    private final int mode;

    private final LightBubbleViewModel state;

    public PlaySoundViewModel(String id, int mode, LightBubbleViewModel state) {
        super(id, mode, 2, null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(state, "state");
        this.id = id;
        this.mode = mode;
        this.state = state;
    }

    // Copies the view model, taking each argument whose bit is set in the mask from the source: 1
    // is id, 2 mode, 4 state.
    public static PlaySoundViewModel copy(PlaySoundViewModel item, String id, int mode, LightBubbleViewModel state, int mask, Object unused) {
        if ((mask & 1) != 0) {
            id = item.id;
        }
        if ((mask & 2) != 0) {
            mode = item.mode;
        }
        if ((mask & 4) != 0) {
            state = item.state;
        }
        return new PlaySoundViewModel(id, mode, state);
    }

    @Override
    public String getName() {
        return this.id;
    }

    public final int getMode() {
        return this.mode;
    }

    public final LightBubbleViewModel getState() {
        return this.state;
    }
}
