package com.galneno.stubs;

import com.galneno.stubs.records.TaggableRecordsStub;
import com.galneno.stubs.stories.StoriesStub;

/**
 * Puts the course stand-ins on the session stand-in's address: the content server at /data/ (encrypted puddle)
 * and /unencrypted/ (plain puddle), the progress service at /tracking_service/ and the stories service at
 * /stories_api/ (the welcome packet's tracking_service and stories_api credentials point there), the taggable
 * records service at /taggable_records/ (where the records Retrofit posts, whatever its base). The welcome
 * packet must carry ContentServerStub.decryptionKeys() as its static decryption keys for the encrypted files to open.
 */
public final class CourseStubs {

    public final ContentServerStub content = new ContentServerStub();
    public final ProgressServiceStub progress = new ProgressServiceStub();
    public final TaggableRecordsStub records = new TaggableRecordsStub();
    public final StoriesStub stories = new StoriesStub();

    private CourseStubs() {
    }

    public static CourseStubs mountOn(SessionServiceStub session) {
        CourseStubs stubs = new CourseStubs();
        session.mount("/data/", stubs.content.handler());
        session.mount("/unencrypted/", stubs.content.handler());
        session.mount("/tracking_service/", stubs.progress.handler());
        session.mount("/taggable_records/", stubs.records);
        session.mount("/stories_api/", stubs.stories);
        return stubs;
    }
}
