package rosetta;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Conversation practice: the challenge bubble's state as the bubble module's mapper picks it, in
 * the codes ChallengeBubbleView shows. In pair-bubble mode 0 a speaking step (type 6) records and
 * any other step is shown disabled; in another mode the bubble is inactive in assessment mode and
 * unfocused otherwise.
 */
public class ChallengeBubbleStateTest {

    private final ChallengeBubbleStateMapper mapper = new PcmBitDepthResolver();

    @Test
    public void bubbleStateFollowsStepTypeFocusAndAssessment() {
        assertEquals(ChallengeBubbleViewModel.ChallengeBubbleState.RECORDING, mapper.resolve(6, 0, false));
        assertEquals(ChallengeBubbleViewModel.ChallengeBubbleState.DISABLED_TRANSPARENT, mapper.resolve(4, 0, true));
        assertEquals(ChallengeBubbleViewModel.ChallengeBubbleState.INACTIVE_TRANSPARENT, mapper.resolve(6, 1, true));
        assertEquals(ChallengeBubbleViewModel.ChallengeBubbleState.UNFOCUSED_BLUE, mapper.resolve(6, 1, false));
    }
}
