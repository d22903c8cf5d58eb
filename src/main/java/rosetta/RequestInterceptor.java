/*
 * Contract: isAllowed tests a string; handle takes a view and string map.
 */
package rosetta;

import java.util.Map;

public interface RequestInterceptor {
    void handle(TrainingPlanView trainingPlanView, Map<String, String> map);

    boolean isAllowed(String str);
}
