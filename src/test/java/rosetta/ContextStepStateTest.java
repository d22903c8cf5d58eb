package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import org.junit.Test;

/**
 * Conversation practice: a context step's row is status 1 until the step is finished and 0 after;
 * an unchanged status keeps the same row, a changed one gives a new row for the same step.
 */
public class ContextStepStateTest {

    private final FrameTransformer mapper = new PathStepResolver();

    private final ConversationPracticePathStep step = new ConversationPracticePathStep("step-1", "context", "Hello",
            CollectionsKt.emptyList(), CollectionsKt.emptyList(), MapsKt.emptyMap(), ActivityMeta.DEFAULT.get(),
            Sound.Companion.empty(), "");

    @Test
    public void statusFollowsWhetherTheStepIsFinished() {
        PathState open = mapper.transform(null, step, false, 0);
        assertEquals("step-1", open.getName());
        assertEquals(1, open.getStatus());
        assertEquals(1, open.getCode());

        assertSame(open, mapper.transform(open, step, false, 0));

        PathState finished = mapper.transform(open, step, true, 0);
        assertNotSame(open, finished);
        assertEquals("step-1", finished.getName());
        assertEquals(0, finished.getStatus());
    }
}
