/*
 * Contract for fetching a user's lessons and progress for a course, identified by course id,
 * course file path and template id, with a listener set through setListener; both fetches may
 * throw Thrift's TException.
 */
package rosetta;

import java.util.List;
import java.util.Map;

import com.galneno.activity.ProductsPacket;
import com.galneno.activity.VerifyReceiptPacket;

import org.apache.thrift.TException;

public interface LessonSyncService {
    void setListener(EnvironmentConfig listener);

    ProductsPacket fetchLessons(String userId,
                                String courseId, String courseFilePath, String templateId, List<Map<String, String>> lessons) throws TException;

    VerifyReceiptPacket fetchProgress(String userId,
                                      String courseId, String courseFilePath, String templateId) throws TException;
}
