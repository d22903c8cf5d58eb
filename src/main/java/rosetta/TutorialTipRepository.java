/*
 * Holds a fixed, in-memory table of tutorial tips, each an ExecutionState built from a content
 * string, a button string, an event kind, two flags and a label. Act tips are keyed by path index
 * and then by act index. Path-end tips are keyed by path index alone. selectSpan and selectBetween
 * return the start or end tip of a path/act pair through getTipPair, and selectAt returns a path's
 * end tip. A missing entry yields an EMPTY object instead of a null. getLabels lists all twenty
 * labels used in the table.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TutorialTipRepository implements RangeSelector {
    /**
     * Outer key is the path index, inner key the act index. Each TipPair holds a start tip and an
     * end tip, with ExecutionState.EMPTY where a pair has no end tip.
     */
    private Map<Integer, Map<Integer, TipPair>> tipsByPathAndAct = new HashMap();
    /**
     * Tips for the end of a whole path, keyed by path index; only paths 1, 6 and 7 have one.
     */
    private Map<Integer, ExecutionState> pathEndTips;

    public TutorialTipRepository() {
        Map<Integer, ExecutionState> hashMap = new HashMap<>();
        this.pathEndTips = hashMap;
        // Path-end tips use EventKind.STEP_END. Their label strings also appear in getLabels, so
        // the two lists must change together.
        hashMap.put(1, new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_1_end_content, R.string.lesson_zero_tutorial_tip_path_index_1_end_button, ExecutionState.EventKind.STEP_END, false, "path_1_end", false));
        this.pathEndTips.put(6, new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_6_end_content, R.string.lesson_zero_tutorial_tip_path_index_6_end_button, ExecutionState.EventKind.STEP_END, false, "path_6_end", false));
        this.pathEndTips.put(7, new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_7_end_content, R.string.lesson_zero_tutorial_tip_path_index_7_end_button, ExecutionState.EventKind.STEP_END, false, "path_7_end", false));
        // Inner maps are sized to the number of acts they hold, two here and one for paths 2 to
        // 13.
        Map<Integer, TipPair> hashMap2 = new HashMap(2);
        // This act-0 start tip is the only entry whose last flag is true; it has no end tip.
        hashMap2.put(0, new TipPair(new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_0_act_index_0_act_start_content, R.string.lesson_zero_tutorial_tip_path_index_0_act_index_0_act_start_button, ExecutionState.EventKind.ACT_START, false, "path_0_act_0_start", true), ExecutionState.EMPTY));
        // Path 0 act 1 is the only pair carrying a real end tip, which is what selectBetween(0, 1)
        // returns.
        hashMap2.put(1, new TipPair(new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_0_act_index_1_act_start_content, R.string.lesson_zero_tutorial_tip_path_index_0_act_index_1_act_start_button, ExecutionState.EventKind.ACT_START, false, "path_0_act_1_start", false), new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_0_act_index_1_act_end_content, R.string.lesson_zero_tutorial_tip_path_index_0_act_index_1_act_end_button, ExecutionState.EventKind.STEP_END, false, "path_0_act_1_end", false)));
        this.tipsByPathAndAct.put(0, hashMap2);
        Map<Integer, TipPair> hashMap3 = new HashMap(2);
        // Path 1 stores only acts 2 and 3, so getTipPair(1, 0) finds the path but misses the act
        // and falls back to TipPair.EMPTY.
        hashMap3.put(2, new TipPair(new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_1_act_index_2_act_start_content, R.string.lesson_zero_tutorial_tip_path_index_1_act_index_2_act_start_button, ExecutionState.EventKind.ACT_START, false, "path_1_act_2_start", false), ExecutionState.EMPTY));
        // The first flag is true only here and in the act-0 start tips of paths 7, 9, 10 and 11.
        hashMap3.put(3, new TipPair(new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_1_act_index_3_act_start_content, R.string.lesson_zero_tutorial_tip_path_index_1_act_index_3_act_start_button, ExecutionState.EventKind.ACT_START, true, "path_1_act_3_start", false), ExecutionState.EMPTY));
        this.tipsByPathAndAct.put(1, hashMap3);
        // Paths 2 to 13 each hold a single act-0 start tip with ExecutionState.EMPTY as the end
        // tip.
        Map<Integer, TipPair> hashMap4 = new HashMap(1);
        hashMap4.put(0, new TipPair(new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_2_act_index_0_act_start_content, R.string.lesson_zero_tutorial_tip_path_index_2_act_index_0_act_start_button, ExecutionState.EventKind.ACT_START, false, "path_2_act_0_start", false), ExecutionState.EMPTY));
        this.tipsByPathAndAct.put(2, hashMap4);
        Map<Integer, TipPair> hashMap5 = new HashMap(1);
        hashMap5.put(0, new TipPair(new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_3_act_index_0_act_start_content, R.string.lesson_zero_tutorial_tip_path_index_3_act_index_0_act_start_button, ExecutionState.EventKind.ACT_START, false, "path_3_act_0_start", false), ExecutionState.EMPTY));
        this.tipsByPathAndAct.put(3, hashMap5);
        Map<Integer, TipPair> hashMap6 = new HashMap(1);
        hashMap6.put(0, new TipPair(new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_4_act_index_0_act_start_content, R.string.lesson_zero_tutorial_tip_path_index_4_act_index_0_act_start_button, ExecutionState.EventKind.ACT_START, false, "path_4_act_0_start", false), ExecutionState.EMPTY));
        this.tipsByPathAndAct.put(4, hashMap6);
        Map<Integer, TipPair> hashMap7 = new HashMap(1);
        hashMap7.put(0, new TipPair(new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_5_act_index_0_act_start_content, R.string.lesson_zero_tutorial_tip_path_index_5_act_index_0_act_start_button, ExecutionState.EventKind.ACT_START, false, "path_5_act_0_start", false), ExecutionState.EMPTY));
        this.tipsByPathAndAct.put(5, hashMap7);
        Map<Integer, TipPair> hashMap8 = new HashMap(1);
        // Path 6 has both an act-0 start tip here and a path-end tip in pathEndTips.
        hashMap8.put(0, new TipPair(new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_6_act_index_0_act_start_content, R.string.lesson_zero_tutorial_tip_path_index_6_act_index_0_act_start_button, ExecutionState.EventKind.ACT_START, false, "path_6_act_0_start", false), ExecutionState.EMPTY));
        this.tipsByPathAndAct.put(6, hashMap8);
        Map<Integer, TipPair> hashMap9 = new HashMap(1);
        hashMap9.put(0, new TipPair(new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_7_act_index_0_act_start_content, R.string.lesson_zero_tutorial_tip_path_index_7_act_index_0_act_start_button, ExecutionState.EventKind.ACT_START, true, "path_7_act_0_start", false), ExecutionState.EMPTY));
        this.tipsByPathAndAct.put(7, hashMap9);
        Map<Integer, TipPair> hashMap10 = new HashMap(1);
        hashMap10.put(0, new TipPair(new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_8_act_index_0_act_start_content, R.string.lesson_zero_tutorial_tip_path_index_8_act_index_0_act_start_button, ExecutionState.EventKind.ACT_START, false, "path_8_act_0_start", false), ExecutionState.EMPTY));
        this.tipsByPathAndAct.put(8, hashMap10);
        Map<Integer, TipPair> hashMap11 = new HashMap(1);
        hashMap11.put(0, new TipPair(new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_9_act_index_0_act_start_content, R.string.lesson_zero_tutorial_tip_path_index_9_act_index_0_act_start_button, ExecutionState.EventKind.ACT_START, true, "path_9_act_0_start", false), ExecutionState.EMPTY));
        this.tipsByPathAndAct.put(9, hashMap11);
        Map<Integer, TipPair> hashMap12 = new HashMap(1);
        hashMap12.put(0, new TipPair(new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_10_act_index_0_act_start_content, R.string.lesson_zero_tutorial_tip_path_index_10_act_index_0_act_start_button, ExecutionState.EventKind.ACT_START, true, "path_10_act_0_start", false), ExecutionState.EMPTY));
        this.tipsByPathAndAct.put(10, hashMap12);
        Map<Integer, TipPair> hashMap13 = new HashMap(1);
        hashMap13.put(0, new TipPair(new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_11_act_index_0_act_start_content, R.string.lesson_zero_tutorial_tip_path_index_11_act_index_0_act_start_button, ExecutionState.EventKind.ACT_START, true, "path_11_act_0_start", false), ExecutionState.EMPTY));
        this.tipsByPathAndAct.put(11, hashMap13);
        Map<Integer, TipPair> hashMap14 = new HashMap(1);
        hashMap14.put(0, new TipPair(new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_12_act_index_0_act_start_content, R.string.lesson_zero_tutorial_tip_path_index_12_act_index_0_act_start_button, ExecutionState.EventKind.ACT_START, false, "path_12_act_0_start", false), ExecutionState.EMPTY));
        this.tipsByPathAndAct.put(12, hashMap14);
        Map<Integer, TipPair> hashMap15 = new HashMap(1);
        hashMap15.put(0, new TipPair(new ExecutionState(R.string.lesson_zero_tutorial_tip_path_index_13_act_index_0_act_start_content, R.string.lesson_zero_tutorial_tip_path_index_13_act_index_0_act_start_button, ExecutionState.EventKind.ACT_START, false, "path_13_act_0_start", false), ExecutionState.EMPTY));
        this.tipsByPathAndAct.put(13, hashMap15);
    }

    @Override // rosetta.RangeSelector
    public List<String> getLabels() {
        // Each call builds a new list through an anonymous ArrayList subclass filled in an
        // instance initializer. A caller can change its copy without affecting later calls. The
        // order is fixed by these add calls, not by the maps, so path_7_end comes before
        // path_7_act_0_start.
        return new ArrayList<String>(20) { // from class: rosetta.TutorialTipRepository.1
            {
                add("path_0_act_0_start");
                add("path_0_act_1_start");
                add("path_0_act_1_end");
                add("path_1_act_2_start");
                add("path_1_act_3_start");
                add("path_1_end");
                add("path_2_act_0_start");
                add("path_3_act_0_start");
                add("path_4_act_0_start");
                add("path_5_act_0_start");
                add("path_6_act_0_start");
                add("path_6_end");
                add("path_7_end");
                add("path_7_act_0_start");
                add("path_8_act_0_start");
                add("path_9_act_0_start");
                add("path_10_act_0_start");
                add("path_11_act_0_start");
                add("path_12_act_0_start");
                add("path_13_act_0_start");
            }
        };
    }

    @Override // rosetta.RangeSelector
    public ExecutionState selectSpan(int i, int i2) {
        // Example: selectSpan(0, 1) returns the path_0_act_1_start tip. An unknown pair such as
        // (14, 0) goes through TipPair.EMPTY, so the result is that object's startTip.
        return getTipPair(i, i2).startTip;
    }

    @Override // rosetta.RangeSelector
    public ExecutionState selectAt(int i) {
        // The int is boxed to match the map's Integer keys. A path with no end tip, such as 0,
        // gets ExecutionState.EMPTY instead of a null.
        ExecutionState executionState = this.pathEndTips.get(Integer.valueOf(i));
        return executionState == null ? ExecutionState.EMPTY : executionState;
    }

    @Override // rosetta.RangeSelector
    public ExecutionState selectBetween(int i, int i2) {
        // Of the stored pairs only (0, 1) returns a real end tip. Others, such as selectBetween(1,
        // 2), return ExecutionState.EMPTY, and unknown pairs return TipPair.EMPTY's endTip.
        return getTipPair(i, i2).endTip;
    }

    /**
     * Two-step lookup, first by path and then by act. A miss at either level returns the shared
     * TipPair.EMPTY instead of the null a map gives.
     */
    public TipPair getTipPair(int i, int i2) {
        Map<Integer, TipPair> map = this.tipsByPathAndAct.get(Integer.valueOf(i));
        if (map == null) {
            return TipPair.EMPTY;
        }
        TipPair tipPair = map.get(Integer.valueOf(i2));
        return tipPair == null ? TipPair.EMPTY : tipPair;
    }
}
