package rosetta;

import java.util.Collections;
import java.util.List;

/**
 * The text of an act: its policy and text scripts.
 */
public final class ActContent {
    public static final ActContent EMPTY = new ActContent("", Collections.<StepTextScriptData>emptyList());

    private final String id;
    public final List<StepTextScriptData> textScripts;

    public ActContent(String id, List<StepTextScriptData> textScripts) {
        this.id = id;
        this.textScripts = textScripts;
    }

    public String getId() {
        return id;
    }
}
