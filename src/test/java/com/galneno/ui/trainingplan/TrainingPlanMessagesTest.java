/*
 * Checks the plan-home message lookups against the numbering they share: plan days count from one
 * across the whole plan, so a day's week and its place in that week follow from five days per
 * week. Static Companion calls pick welcome texts by plan day and congrats texts by completed
 * week. A view-model factory built from stub collaborators maps a week and day back to a plan day.
 */
package com.galneno.ui.trainingplan;

import static org.junit.Assert.assertEquals;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.Language;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import java.lang.reflect.Proxy;
import java.util.Collections;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rosetta.ContentPathProvider;
import rosetta.CourseModelOperations;
import rosetta.LessonLabelFormatter;
import rosetta.LocaleProvider;
import rosetta.ResourceTranslator;
import rosetta.TrainingPlanViewModelFactory;

/**
 * The plan home's day and week texts: plan days run five to a week, a week's first day greets with
 * that week's welcome (the sixth week is the final one) and a completed week names its ordinal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrainingPlanMessagesTest {

    @Test
    public void aWeeksFirstDayGreetsWithThatWeeksWelcome() {
        // Day 1 opens week 1, day 6 is the first day of week 2, and day 26 = 5 × 5 + 1 is the
        // first day of week 6. Day 7 is the second day of week 2, so it gets a day-two text
        // instead of a welcome.
        assertWelcome(1, R.string._training_plan_welcome_title_start, R.string._training_plan_welcome_message_start);
        assertWelcome(6, R.string._training_plan_welcome_title_second_week, R.string._training_plan_welcome_message_second_week);
        assertWelcome(26, R.string._training_plan_welcome_title_final_week, R.string._training_plan_welcome_message_final_week);
        assertWelcome(7, R.string._training_plan_title_day2_var1, R.string._training_plan_message_day2_var1);
    }

    @Test
    public void aCompletedWeekNamesItsOrdinal() {
        // Week 3 yields two resources: a value resource for the ordinal and a separate resource
        // for the week wording.
        TrainingPlanWeekCompletedCongratsMessage third =
                TrainingPlanMessages.Companion.buildWeekCompletedCongratsMessage(3, Language.ESP);
        assertEquals(R.string._training_plan_compl_wk_ordinal_num_3, third.getYouveCompletedWeekMessageValueRes());
        assertEquals(R.string._training_plan_compl_wk_ordinal_num_week, third.getYouveCompletedWeekMessageRes());
        // Week 6, the last week, takes the final ordinal instead of a number.
        assertEquals(R.string._training_plan_compl_wk_ordinal_num_final,
                TrainingPlanMessages.Companion.buildWeekCompletedCongratsMessage(6, Language.ESP).getYouveCompletedWeekMessageValueRes());
    }

    @Test
    public void theSecondActiveDayOfWeekThreeIsPlanDayTwelve() {
        // Every method on these stubs returns null, so the position lookup must not call anything
        // on them that returns a primitive.
        ResourceProvider resources = proxy(ResourceProvider.class);
        TrainingPlanViewModelFactory factory = new TrainingPlanViewModelFactory(resources, proxy(CourseModelOperations.class),
                proxy(LocaleProvider.class), new TextSpanFormatter(null, resources), proxy(ContentPathProvider.class),
                proxy(ResourceTranslator.class), new LessonLabelFormatter(null, resources));
        // The expected 12 traces as (3 − 1) × 5 + 2: two full five-day weeks come before week
        // three, then its second day.
        WeeklyProgressViewModel weekThree = new WeeklyProgressViewModel(false,
                Collections.<Integer, DailyProgressViewModel>emptyMap(), "", "", 0, 3, 5, 2);
        assertEquals(12, factory.getTrainingPlanPosition(weekThree));
    }

    private static void assertWelcome(int planDay, int title, int message) {
        TrainingPlanWelcomeMessage welcome = TrainingPlanMessages.Companion.getDayMessage(planDay);
        assertEquals(title, welcome.getTitleStringRes());
        assertEquals(message, welcome.getSubtitleStringRes());
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type) {
        // The handler answers null to every call, so a stubbed method with a primitive return type
        // would throw NullPointerException when invoked.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> null);
    }
}
