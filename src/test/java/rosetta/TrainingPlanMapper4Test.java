/*
 * Checks TrainingPlanMapper4 with real Android resources from the Robolectric application. One
 * TrainingPlanDetails becomes one details card, and the completed-plan view model puts that card
 * before two more items. A single AndroidResourceProvider is shared by the mapper, its resource
 * mapper, the span formatter and the text helper, so expected strings come from the same app
 * through getString. The same details object is passed to both mapper methods.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import air.com.galneno.mobile.CoursePlaye.R;

import android.app.Application;

import com.galneno.core.utils.AndroidResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plan's details become its card (level text from the level, goals translated with empty keys
 * dropped); the completed-plan home shows the next level's cards, then the continue-learning and
 * change-level cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrainingPlanMapper4Test {

    @Test
    public void detailsBecomeCardsAndTheCompletedHomeAddsItsTwoCards() {
        Application app = RuntimeEnvironment.getApplication();
        AndroidResourceProvider resources = new AndroidResourceProvider(app, app.getPackageName());
        TrainingPlanMapper4 mapper = new TrainingPlanMapper4(resources, new TrainingPlanResourceMapper(resources),
                new TextSpanFormatter(app, resources), new LocalizedTextHelper(resources));
        // The id is built from language, level and plan name; the card must carry this same id.
        TrainingPlanId planId = new TrainingPlanId("FRA", SkillLevel.BEGINNER, "traveler");
        // LinkedHashMap keeps the goals in order 1 then 2; goal 2 has an empty key.
        Map<Integer, String> goals = new LinkedHashMap<>();
        goals.put(1, "_training_plan_sel_plan_descr");
        goals.put(2, "");
        // Among the arguments are 15 with the minutes key, 5 with the days key and 2 with the
        // weeks key. Only the minutes text is checked, formatted with 15. Empty strings and maps
        // fill the remaining slots.
        TrainingPlanDetails details = new TrainingPlanDetails(planId, "traveler", "beginner",
                15, "_training_plan_sel_plan_num_mins", "", 5, "_training_plan_sel_plan_num_days", "", 2,
                "_training_plan_sel_plan_num_weeks", "", "_training_plan_sel_plan_hdg_youll_learn", goals, "",
                Collections.emptyMap(), "", Collections.emptyMap());

        List<ResponseMarker> cards = mapper.toResponseMarkers(Collections.singletonList(details));

        assertEquals(1, cards.size());
        TrainingPlanDetailsCardViewModel card = (TrainingPlanDetailsCardViewModel) cards.get(0);
        assertEquals(planId, card.getTrainingPlanId());
        // The card's level is the app's translated beginner level string.
        assertEquals(app.getString(R.string.level_beginner), card.getLevel());
        assertEquals(app.getString(R.string._training_plan_sel_plan_num_mins, 15), card.getSessionDurationMin());
        // Only goal 1 is left, translated; goal 2's empty key produces no entry.
        assertEquals(Arrays.asList(app.getString(R.string._training_plan_sel_plan_descr)), card.getGoalKeys());

        TrainingPlanCompletedHomeViewModel completed =
                mapper.toCompletedViewModel(Collections.singletonList(details), "FRA", "traveler");
        List<ResponseMarker> items = completed.getTrainingPlanDetailsItems();
        // The one card, then a ContinueLearningEvent, then a NoOpListener, in that order.
        assertEquals(3, items.size());
        // The completed home holds a card equal to the one toResponseMarkers built from the same
        // details.
        assertEquals(card, items.get(0));
        assertTrue(items.get(1) instanceof ContinueLearningEvent);
        assertTrue(items.get(2) instanceof NoOpListener);
    }
}
