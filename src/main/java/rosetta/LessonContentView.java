/*
 * Presenter-bound view that switches between showing content and an empty state.
 */
package rosetta;

import com.galneno.core.PresenterView;

public interface LessonContentView extends PresenterView<TrainingPlanEmptyView> {

	void showContent();

	void showEmptyState();
}
