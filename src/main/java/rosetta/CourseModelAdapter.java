/*
 * Maps each Segment it is given to the result of the offline tracking repository's wrapWithStatus
 * call.
 */
package rosetta;

import com.galneno.course.domain.model.Segment;

public final class CourseModelAdapter implements ValueMapper4 {
    public final OfflineTrackingRepository offlineTrackingRepository;

    public CourseModelAdapter(OfflineTrackingRepository offlineTrackingRepository) {
        this.offlineTrackingRepository = offlineTrackingRepository;
    }

    @Override
    public final Object apply(Object obj) {
        // Any argument that is not a Segment fails the cast with ClassCastException.
        return this.offlineTrackingRepository.wrapWithStatus((Segment) obj);
    }
}
