/*
 * Declares parsing of an input stream into either a PhrasebookTopicGroup or a ConfigResponse, each
 * delivered as an rx Single, with one callback interface per result type.
 */
package rosetta;

import java.io.InputStream;

import rx.Single;

public interface DocumentParser {
   Single<PhrasebookTopicGroup> parseDocument(InputStream inputStream);

   Single<ConfigResponse> parseReport(InputStream inputStream);

   public interface ReportCallback {
      void onReportReady(ConfigResponse response);
   }

   public interface DocumentCallback {
      void onDocumentReady(PhrasebookTopicGroup group);
   }
}
