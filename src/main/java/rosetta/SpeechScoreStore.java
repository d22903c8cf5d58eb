package rosetta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the challenge scores of each video in memory, one score per speech interaction in
 * interaction order, by video id.
 */
public final class SpeechScoreStore implements ContentCache {
    private final Map<String, List<SpeechResponseScore>> scores = new HashMap<>();

    /**
     * Replaces the score at the interaction's index; a video with no stored scores is left alone.
     */
    @Override
    public synchronized void insert(SpeechResponseScore response, String speechId, int index) {
        List<SpeechResponseScore> videoScores = scores.get(speechId);
        if (videoScores != null) {
            videoScores.set(index, response);
        }
    }

    @Override
    public synchronized List<SpeechResponseScore> load(String id) {
        List<SpeechResponseScore> videoScores = scores.get(id);
        return videoScores == null ? null : new ArrayList<>(videoScores);
    }

    @Override
    public synchronized void save(String id, List<SpeechResponseScore> text) {
        scores.put(id, new ArrayList<>(text));
    }
}
