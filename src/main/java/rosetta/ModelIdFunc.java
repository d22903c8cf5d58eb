/*
 * Stateless singleton Rx function that maps each emitted DownloadQueue to the result of its
 * isNotEmpty check.
 */
package rosetta;

import com.galneno.course.domain.model.DownloadQueue;
import rx.functions.Func1;

public final class ModelIdFunc implements Func1 {
    public static final ModelIdFunc INSTANCE = new ModelIdFunc();

    private ModelIdFunc() {
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return ((DownloadQueue) obj).isNotEmpty();
    }
}
