package rosetta;

import java.util.Collections;
import java.util.List;

/**
 * The image of an act: policy, resource and its text scripts (script id and string).
 */
public final class StepActImage {
    public static final StepActImage EMPTY = new StepActImage("", "", Collections.<StringPair8>emptyList());

    public final String policy;
    public final String resource;
    public final List<StringPair8> textScripts;

    public StepActImage(String policy, String resource, List<StringPair8> textScripts) {
        this.policy = policy;
        this.resource = resource;
        this.textScripts = textScripts;
    }
}
