package rosetta;

import java.util.Map;

import rx.functions.Func1;

public final class ResultMapFunc implements Func1 {
    public final CourseContentLoader owner;
    public final CourseContentLoader.ContentBundle key;

    public ResultMapFunc(CourseContentLoader owner, CourseContentLoader.ContentBundle contentBundle) {
        this.owner = owner;
        this.key = contentBundle;
    }

    @Override
    public final Object call(Object obj) {
        return this.owner.buildContentResult(this.key, (Map) obj);
    }
}
