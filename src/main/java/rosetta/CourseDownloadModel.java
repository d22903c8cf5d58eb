/*
 * Holds download progress for one Segment. The constructors fill the DownloadProgress fields from
 * explicit values, from another model, from a UnitInfo2 or from a UnitSnapshot. Equality and hash
 * code read only progressDetails, so two models with the same segment but different status or
 * counts are equal and hash alike.
 */
package rosetta;

import com.galneno.course.domain.model.DownloadProgress;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.Segment;

public final class CourseDownloadModel extends DownloadProgress {
    public final Segment progressDetails;

    public CourseDownloadModel(DownloadStatus status, int done, int pending, int capacity, Segment progressDetails) {
        // Always passes the fixed 1280 as the second DownloadProgress argument; no constructor
        // here lets a caller change it.
        super(status, 1280, done, pending, capacity);
        this.progressDetails = progressDetails;
    }
    public CourseDownloadModel(CourseDownloadModel courseDownloadModel) {
        // Rebuilds from the source's getters: getProgress is passed as done and getTotal as
        // capacity. The Segment reference is shared with the source, not cloned.
        this(courseDownloadModel.getStatus(), courseDownloadModel.getProgress(), courseDownloadModel.getPending(), courseDownloadModel.getTotal(), courseDownloadModel.progressDetails);
    }
    /**
     * Starts with done and pending at 0. Capacity (its position) and segment come from unitInfo.
     */
    public CourseDownloadModel(UnitInfo2 unitInfo, DownloadStatus status) {
        this(status, 0, 0, unitInfo.getPosition(), unitInfo.segment);
    }
    public CourseDownloadModel(UnitSnapshot unitSnapshot) {
        // A downloaded snapshot becomes DOWNLOADED and any other becomes PAUSED. Done and pending
        // start at 0.
        this(unitSnapshot.downloaded ? DownloadStatus.DOWNLOADED : DownloadStatus.PAUSED, 0, 0, unitSnapshot.capacity, unitSnapshot.segment);
    }
    @Override
    public boolean equals(Object object) {
        if(this == object) return true;
        if(object != null) {
            Class curClass = object.getClass();
            if(CourseDownloadModel.class == curClass) {
                CourseDownloadModel target = (CourseDownloadModel)object;
                Segment segment = this.progressDetails;
                Segment segment1 = target.progressDetails;
                // Two null segments count as equal; a null on one side only gives false.
                if(segment != null) {
                    return segment.equals(segment1);
                }
                else {
                    return segment1 == null;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Segment segment = this.progressDetails;
        int hashCodeToReturn = 0;
        if(segment != null) {
            hashCodeToReturn = segment.hashCode();
        }
        return hashCodeToReturn;
    }
}
