/*
 * RxJava Func2 that casts its two inputs to a ConversationPracticeApiPath and a Map and merges
 * them through CourseDataManager.combinePathData.
 */
package rosetta;

import java.util.Map;

import rx.functions.Func2;

public final class ResponseCombiner implements Func2 {
    public final CourseDataManager owner;

    public ResponseCombiner(CourseDataManager courseDataManager) {
        this.owner = courseDataManager;
    }

    @Override
    public final Object call(Object x0, Object x1) {
        return this.owner.combinePathData((ConversationPracticeApiPath) x0, (Map) x1);
    }
}
