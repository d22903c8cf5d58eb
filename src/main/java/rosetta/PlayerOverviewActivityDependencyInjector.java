package rosetta;

import com.galneno.playeroverview.PathPlayerOverviewLessonView;
import com.galneno.playeroverview.PathPlayerOverviewScreenExpandableHintButton;

/**
 * Injects the views of the player overview from their activity's component.
 */
public interface PlayerOverviewActivityDependencyInjector {
    void injectLessonView(PathPlayerOverviewLessonView lessonView);

    void injectHintButton(PathPlayerOverviewScreenExpandableHintButton hintButton);
}
