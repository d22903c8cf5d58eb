/*
 * XML-mapped score_threshold element holding a type string and a percent; the constructor
 * parameters carry the same @Element names, so the XML library can build instances through it.
 */
package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "score_threshold")
public final class ScoreThreshold {

    @Element(name = "type")
    public final String type;

    @Element(name = "percent")
    public final Double percent;

    public ScoreThreshold(@Element(name = "type") String type, @Element(name = "percent") Double percent) {
        this.type = type;
        this.percent = percent;
    }
}
