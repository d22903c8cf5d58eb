/*
 * Contract for storing and loading lists of SpeechResponseScore by id.
 */
package rosetta;

import java.util.List;

public interface ContentCache {

    void insert(SpeechResponseScore response, String speechId, int index);

    List<SpeechResponseScore> load(String id);

    void save(String id, List<SpeechResponseScore> text);

}
